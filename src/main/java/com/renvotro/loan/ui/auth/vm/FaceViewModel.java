/*
 * Handles face verification: sending the SDK token to the server, and loading agreements and the
 * stored recognition data from the identity record. A successful verification posts the returned
 * string into faceToken. A server error instead closes the verification screen and shows a toast,
 * posting nothing. loadOcrInfo reuses the getIdCard request but posts only its OCR part.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.activity.FaceVerifyActivity;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.IdCardOcrBean;
import com.renvotro.loan.ui.auth.bean.IdentityInfoBean;

import app.common.ActivityTracker;
import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import app.network.ResponseObserver;

/**
 * @desc: FaceViewModel
 */
public class FaceViewModel extends BaseViewModel {


    public MutableLiveData<List<ApiAgreementBean>>  agreements = new MutableLiveData<>();
    public MutableLiveData<IdCardOcrBean>  ocrInfo = new MutableLiveData<>();
    public MutableLiveData<String> faceToken = new MutableLiveData<>();



    /**
     * 验证人脸信息
     * @param sdkToken
     * @param bizToken
     */
    public void verifyFace(String sdkToken,String bizToken){
        HashMap<String,Object> params = new HashMap<>();
        params.put("sdkToken",sdkToken);
        subscribeRequest(api.authPerson(buildJsonBody(params)), new ResponseObserver<String>() {
            @Override
            public void onServerError(String code) {
                // Every server error code takes this path, closing FaceVerifyActivity through
                // ActivityTracker before the toast and leaving faceToken unchanged.
                ActivityTracker.getInstance().finishActivity(FaceVerifyActivity.class);
                ToastUtils.showToast("\u4eba\u8138\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }

            @Override
            public void onSuccess(String bean) {
                faceToken.postValue(bean);
            }
        });
    }

    /**
     * 加载协议信息
     */
    public void loadAgreements(String productId){
        // The agreement list is requested here with 2 as the second argument, where
        // AuthenticViewModel passes 1.
        subscribeRequest(api.getAgreementList(productId,2), new ResponseObserver<List<ApiAgreementBean>>() {
            @Override
            public void onSuccess(List<ApiAgreementBean> data) {
                agreements.postValue(data);
            }
        });
    }

    /**
     * 加载证件OCR信息
     */
    public void loadOcrInfo(){
        subscribeRequest(api.getIdCard(), new ResponseObserver<IdentityInfoBean>() {
            @Override
            public void onSuccess(IdentityInfoBean data) {
                // A null response posts nothing. A non-null one posts its OCR part, which may
                // itself be null.
                if(data != null){
                    ocrInfo.postValue(data.getOcrInfo());
                }

            }
        });
    }
}
