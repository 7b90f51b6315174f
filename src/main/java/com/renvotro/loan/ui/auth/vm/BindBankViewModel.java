/*
 * Backs the bank card binding flow: loading the binding card list and bank list, requesting a
 * binding SMS code, confirming it, and loading agreements. loadBindBank fires two independent
 * requests with the same map, so bindResult and bankList can arrive in either order.
 * requestSmsCode and requestAuthCode call different endpoints and post into needAuthCode and
 * smsAuthCode respectively. The first of them stamps the caller's count onto the response before
 * posting.
 */
package com.renvotro.loan.ui.auth.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.ApiBankBean;
import com.renvotro.loan.ui.auth.bean.BindBankCardBean;
import com.renvotro.loan.ui.auth.bean.NeedAuthCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ResponseObserver;

/**
 * @desc: BindBankViewModel
 */
public class BindBankViewModel extends BaseViewModel {


    public MutableLiveData<BindBankCardBean> bindResult = new MutableLiveData<>();
    public MutableLiveData<List<ApiBankBean>> bankList = new MutableLiveData<>();
    public MutableLiveData<List<ApiAgreementBean>> agreements = new MutableLiveData<>();
    public MutableLiveData<NeedAuthCode> needAuthCode = new MutableLiveData<>();
    public MutableLiveData<NeedAuthCode> smsAuthCode = new MutableLiveData<>();



    /**
     * loadBindBank
     * @param loanId
     * @param repayId
     */
    public void loadBindBank(String loanId,String repayId){
        // Empty or null ids are left out of the map rather than sent blank, since
        // TextUtils.isEmpty treats null and "" alike. For example, repayId null and loanId "12"
        // sends only userProductLoanId=12, and both empty sends an empty map.
        HashMap<String,Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(repayId)){
            params.put("userProductRepayId",repayId);
        }
        if(!TextUtils.isEmpty(loanId)){
            params.put("userProductLoanId",loanId);
        }
        subscribeRequest(api.getBindingCardList(params), new ResponseObserver<BindBankCardBean>() {
            @Override
            public void onSuccess(BindBankCardBean bean) {
                bindResult.postValue(bean);
            }
        });
        // The same map instance goes to both requests, and nothing changes it after it is built.
        subscribeRequest(api.getBankCardList(params), new ResponseObserver<List<ApiBankBean>>() {
            @Override
            public void onSuccess(List<ApiBankBean> bean) {
                bankList.postValue(bean);
            }
        });

    }

    /**
     * requestSmsCode
     * @param params
     */
    public void requestSmsCode(Map<String,Object> params, int smsCodeCount){
        subscribeRequest(api.applyBindCard(buildJsonBody(params)), new ResponseObserver<NeedAuthCode>() {
            @Override
            public void onSuccess(NeedAuthCode bean) {
                // The caller's count is written onto the server's bean before posting, so
                // needAuthCode observers see it alongside the server fields. For example, passing
                // 2 yields a bean whose smsCodeCount is 2.
                bean.setSmsCodeCount(smsCodeCount);
                needAuthCode.postValue(bean);
            }
        });
    }

    /**
     * requestAuthCode
     * @param params
     */
    public void requestAuthCode(Map<String,Object> params){
        // Confirmation posts into smsAuthCode rather than needAuthCode, so the request step and
        // the confirm step are observed separately.
        subscribeRequest(api.confirmBindCard(buildJsonBody(params)), new ResponseObserver<NeedAuthCode>() {
            @Override
            public void onSuccess(NeedAuthCode bean) {
                smsAuthCode.postValue(bean);
            }
        });
    }

    /**
     * loadAgreements
     * @param params
     */
    public void loadAgreements(HashMap<String,Object> params){
        // Agreements here come from queryAgreement with a caller-built map, not from
        // getAgreementList as in the identity screens.
        subscribeRequest(api.queryAgreement(params), new ResponseObserver<List<ApiAgreementBean>>() {
            @Override
            public void onSuccess(List<ApiAgreementBean> data) {
                agreements.postValue(data);
            }
        });
    }
}
