/*
 * Queries the credit review result for one application id and posts the returned bean into
 * creditApply. No error callback is overridden, so failures post nothing and observers keep the
 * earlier value.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.CreditApplyBean;

import app.network.ResponseObserver;

/**
 * @desc: AuditDetailViewModel
 */
public class AuditDetailViewModel extends BaseViewModel {

    public MutableLiveData<CreditApplyBean> creditApply = new MutableLiveData<>();

    /**
     * 加载授信申请详情
     * @param applyId
     */
    public void loadCreditApply(String applyId){
        subscribeRequest(api.queryCreditResult(applyId), new ResponseObserver<CreditApplyBean>() {
            @Override
            public void onSuccess(CreditApplyBean bean) {
                creditApply.postValue(bean);
            }
        });
    }

}
