/*
 * Builds request maps for sending an SMS code, one-key token login and phone-code login, turns
 * each into a JSON body and posts successful results to LiveData. It extends AgreementViewModel,
 * so the same view model can also load agreements.
 */
package com.renvotro.loan.ui.launch.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.ui.mine.bean.LoginBean;

import app.common.AppInfoUtils;

import java.util.HashMap;
import java.util.Map;

import app.network.ResponseObserver;

public class LoginViewModel extends AgreementViewModel {

    public MutableLiveData<Boolean> codeSentResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> loginResult = new MutableLiveData<>();

    /**
     * Only success posts true; failures post nothing, so observers never see a false value from
     * this call.
     */
    public void sendSmsCode(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("isH5", 0);
        params.put("channelSign", AppInfoUtils.getAppSecret());
        subscribeRequest(this.api.sendVerifyCode(buildJsonBody(params)), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                codeSentResult.postValue(true);
            }
        });
    }

    /**
     * The token and udid come from the caller; phoneType carries the device model and phoneModel
     * is always 1.
     */
    public void loginByToken(String token, String udid) {
        Map<String, Object> params = new HashMap<>();
        params.put("channelSign", AppInfoUtils.getAppSecret());
        params.put("token", token);
        params.put("udid", udid);
        params.put("phoneType", AppInfoUtils.getDeviceModel());
        params.put("phoneModel", 1);
        subscribeRequest(this.api.oneKeyLogin(buildJsonBody(params)), new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                loginResult.postValue(data);
            }
        });
    }

    public void loginByPhoneCode(String phone, String code, String udid) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("isH5", 0);
        params.put("channelSign", AppInfoUtils.getAppSecret());
        params.put("udid", udid);
        params.put("phoneType", AppInfoUtils.getDeviceModel());
        params.put("phoneModel", 1);
        // Both login paths post to the same loginResult, so one observer handles either login.
        subscribeRequest(this.api.login(buildJsonBody(params)), new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                loginResult.postValue(data);
            }
        });
    }
}
