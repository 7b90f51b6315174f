/*
 * Runs the two account-logoff requests for the cancel-account screen and hands each Boolean answer
 * to its own LiveData.
 */
package com.renvotro.loan.ui.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;

import app.network.ResponseObserver;

public class CancelAccountViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> cancelCheckResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelApplyResult = new MutableLiveData<>();

    /**
     * Calls logoff with 2; the result lands only in cancelCheckResult, so observers of the apply
     * result are not triggered.
     */
    public void requestCancelCheck() {
        subscribeRequest(api.logoff(2), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                cancelCheckResult.postValue(aBoolean);
            }
        });
    }

    /**
     * Same endpoint with argument 1, reported through cancelApplyResult; postValue lets the
     * callback deliver from any thread.
     */
    public void requestCancelApply() {
        subscribeRequest(api.logoff(1), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                cancelApplyResult.postValue(aBoolean);
            }
        });
    }
}
