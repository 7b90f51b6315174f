/*
 * Adds a logout request to AgreementViewModel; a successful response, whatever its payload, posts
 * true to logoutResult for the screen to observe.
 */
package com.renvotro.loan.ui.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.ui.launch.vm.AgreementViewModel;

import app.network.ResponseObserver;

public class SettingViewModel extends AgreementViewModel {

    public MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();
    public void logout() {
        subscribeRequest(api.logout(), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                logoutResult.postValue(true);
            }
        });
    }
}
