/*
 * Fetches the apply-record list for a requested state and the display-channel setting, and
 * publishes each result through its own LiveData for the screen to observe.
 */
package com.renvotro.loan.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import app.network.ResponseObserver;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ApplyRecordBean;
import com.renvotro.loan.ui.auth.bean.DisplayChannelBean;

public class ApplyRecordViewModel extends BaseViewModel {
    public MutableLiveData<ApplyRecordBean> applyRecord = new MutableLiveData<>();
    public MutableLiveData<DisplayChannelBean> displayChannel = new MutableLiveData<>();

    public void loadRecord(int state) {
        subscribeRequest(api.getApplyRecordList(state), new ResponseObserver<ApplyRecordBean>() {
            @Override
            public void onSuccess(ApplyRecordBean t) {
                // The response is stamped with the requested state, so observers know which state
                // the record answers.
                t.setState(state);
                applyRecord.setValue(t);
            }
        });
    }

    public void loadDisplayChannel(){
        subscribeRequest(api.getDisplayChannel(), new ResponseObserver<DisplayChannelBean>() {
            @Override
            public void onSuccess(DisplayChannelBean t) {
                // Null responses are dropped, so observers never receive null from this request.
                if(t!=null) {
                    displayChannel.setValue(t);
                }
            }
        });
    }

}
