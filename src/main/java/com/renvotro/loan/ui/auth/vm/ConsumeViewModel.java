/*
 * Loads the repayment list for one credit id, optionally filtered by status, and fetches a
 * third-party link. Each result is posted to its own LiveData field.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ConsumeBean;
import com.renvotro.loan.ui.auth.bean.SkipLinkBean;

import java.util.HashMap;
import java.util.List;

import app.network.ResponseObserver;

/**
 * @desc: ConsumeViewModel
 */
public class ConsumeViewModel extends BaseViewModel {

    public MutableLiveData<List<ConsumeBean>> consumeList = new MutableLiveData<>();
    public MutableLiveData<SkipLinkBean> skipLink = new MutableLiveData<>();


    /**
     * loadConsumeList
     * @param userProductCreditId
     * @param repayStatus
     */
    public void loadConsumeList(String userProductCreditId,Integer repayStatus){
        // userProductCreditId is always put, even when null. repayStatus is added only when
        // non-null, so passing null simply omits the repayStatus key, while passing 0 sends
        // repayStatus=0.
        HashMap<String,Object> params = new HashMap<>();
        params.put("userProductCreditId",userProductCreditId);
        if(repayStatus != null){
            params.put("repayStatus",repayStatus);
        }
        subscribeRequest(api.getRepayList(params), new ResponseObserver<List<ConsumeBean>>() {
            @Override
            public void onSuccess(List<ConsumeBean> bean) {
                consumeList.postValue(bean);
            }
        });
    }


    /**
     * loadSkipLink
     * @param params
     */
    public void loadSkipLink(HashMap<String,Object> params){
        // The caller builds the whole query map, and it is passed to queryThirdLink unchanged.
        subscribeRequest(api.queryThirdLink(params), new ResponseObserver<SkipLinkBean>() {
            @Override
            public void onSuccess(SkipLinkBean bean) {
                skipLink.postValue(bean);
            }
        });
    }

}
