/*
 * Backs the loan request screen: loading loan data, running a trial calculation, sending the
 * application, verifying its SMS code, and loading agreements and the loan result. Each method
 * issues one request and posts its response into a matching field. The answer from applyLoan
 * arrives in authCode and the answer from verifyLoanSms in loanSuccess, and both of these use
 * SingleLiveData while the others use MutableLiveData.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.ApplyLoanBean;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;
import com.renvotro.loan.ui.auth.bean.NeedAuthCode;
import com.renvotro.loan.ui.auth.bean.TrialBean;
import com.renvotro.loan.utils.SingleLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ResponseObserver;

/**
 * @desc: BorrowMoneyViewModel
 */
public class BorrowMoneyViewModel extends BaseViewModel {


    public MutableLiveData<ApplyLoanBean> applyLoan = new MutableLiveData<>();
    public MutableLiveData<TrialBean> trial = new MutableLiveData<>();
    public MutableLiveData<List<ApiAgreementBean>> agreements = new MutableLiveData<>();
    public SingleLiveData<NeedAuthCode> authCode = new SingleLiveData<>();
    public SingleLiveData<Boolean> loanSuccess = new SingleLiveData<>();
    public MutableLiveData<LoanResultBean> loanResult = new MutableLiveData<>();

    /**
     * checkAuth
     * @param params
     */
    public void checkAuth(Map<String,Object> params){
        // checkAuth calls applyLoan with the caller's params as a built body. The NeedAuthCode it
        // returns is posted unchanged to authCode.
        subscribeRequest(api.applyLoan(buildJsonBody(params)), new ResponseObserver<NeedAuthCode>() {
            @Override
            public void onSuccess(NeedAuthCode bean) {
                authCode.postValue(bean);
            }
        });
    }

    /**
     * loadApplyLoan
     * @param loanId
     */
    public void loadApplyLoan(String loanId){
        // The loan id goes straight into the query. There is no emptiness check here, unlike
        // BindBankViewModel.loadBindBank.
        subscribeRequest(api.getLoanDataQuery(loanId), new ResponseObserver<ApplyLoanBean>() {
            @Override
            public void onSuccess(ApplyLoanBean bean) {
                applyLoan.postValue(bean);
            }
        });
    }

    /**
     * loadLoanResult
     * @param loanId
     */
    public void loadLoanResult(String loanId){
        // This is the same getLoanResult request LoaningViewModel makes, posting into this view
        // model's own loanResult.
        subscribeRequest(api.getLoanResult(loanId), new ResponseObserver<LoanResultBean>() {
            @Override
            public void onSuccess(LoanResultBean bean) {
                loanResult.postValue(bean);
            }
        });
    }

    /**
     * loadAgreements
     * @param params
     */
    public void loadAgreements(HashMap<String,Object> params){
        subscribeRequest(api.queryAgreement(params), new ResponseObserver<List<ApiAgreementBean>>() {
            @Override
            public void onSuccess(List<ApiAgreementBean> data) {
                agreements.postValue(data);
            }
        });
    }

    /**
     * submitLoanCheck
     * @param params
     */
    public void submitLoanCheck(Map<String,Object> params){
        // The server's Boolean is posted as is, so loanSuccess can carry false as well as true.
        // Failures post nothing.
        subscribeRequest(api.verifyLoanSms(buildJsonBody(params)), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                loanSuccess.postValue(bean);
            }
        });
    }

    /**
     * loadTrial
     * @param params
     */
    public void loadTrial(Map<String,Object> params){
        // Responses may arrive out of order when several trials are requested quickly. The last
        // response to arrive wins, not necessarily the last request, and postValue keeps only the
        // latest value pending for the main thread.
        subscribeRequest(api.loanTrial(buildJsonBody(params)), new ResponseObserver<TrialBean>() {
            @Override
            public void onSuccess(TrialBean bean) {
                trial.postValue(bean);
            }
        });
    }
}
