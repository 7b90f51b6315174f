/*
 * Submits the contact form and posts true to result once the server returns successfully.
 */
package com.renvotro.loan.ui.auth.vm;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.utils.SingleLiveData;

import java.util.Map;

import app.network.ResponseObserver;

/**
 * @desc: ContactViewModel
 */
public class ContactViewModel extends BaseViewModel {

    public SingleLiveData<Boolean> result = new SingleLiveData<>();

    public void submitContacts(Map<String,Object> formParams){
        // The response string is ignored and failures post nothing, so result never carries false.
        subscribeRequest(api.saveConcatInfo(buildJsonBody(formParams)), new ResponseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                result.postValue(true);
            }
        });
    }
}
