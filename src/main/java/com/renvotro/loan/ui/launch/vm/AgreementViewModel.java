/*
 * Requests the agreement list for the given user id with a fixed type value of 3 and posts it to
 * agreementsLiveData; only success is handled here, so a failure posts nothing.
 */
package com.renvotro.loan.ui.launch.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;

import java.util.List;

import app.network.ResponseObserver;

public class AgreementViewModel extends BaseViewModel {

    public MutableLiveData<List<ApiAgreementBean>> agreementsLiveData = new MutableLiveData<>();

    public void loadAgreements(String userId) {
        subscribeRequest(api.getAgreementList(userId, 3), new ResponseObserver<List<ApiAgreementBean>>() {
            @Override
            public void onSuccess(List<ApiAgreementBean> data) {
                agreementsLiveData.postValue(data);
            }

        });
    }

}
