/*
 * Fetches the credit application result for one numeric id and publishes it through applyResult.
 * Observers receive either the returned bean or, for one specific server code, null.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ApplyResultBean;

import app.network.ResponseObserver;

/**
 * @desc: ApplyViewModel
 */
public class ApplyViewModel extends BaseViewModel {

    public MutableLiveData<ApplyResultBean> applyResult = new MutableLiveData<>();

    /**
     * 加载申请结果
     * @param uuid
     */
    public void loadApplyResult(int uuid){
        subscribeRequest(api.applyCreditV3(uuid), new ResponseObserver<ApplyResultBean>() {
            @Override
            public void onServerError(String code) {
                // Only server code "60004" posts null into applyResult. Any other server error
                // code posts nothing, so observers keep the previous value.
                if("60004".equals(code)){
                    applyResult.postValue(null);
                }
            }

            @Override
            public void onSuccess(ApplyResultBean bean) {
                applyResult.postValue(bean);
            }
        });
    }

}
