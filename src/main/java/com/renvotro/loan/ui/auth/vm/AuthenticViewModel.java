/*
 * Drives identity verification: uploading ID card photos one side at a time, sending the two
 * returned image URLs for recognition, uploading a face screenshot, and loading agreements and the
 * saved identity result. Each method fires one request through the inherited subscribeRequest and
 * posts its result into its own LiveData field. The side flag decides whether frontImageUrl or
 * backImageUrl is set. recognizeIdCard takes the URLs that uploadIdImage posts, so both sides must
 * be uploaded before both of its arguments are known.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.IdCardOcrBean;
import com.renvotro.loan.ui.auth.bean.IdentityInfoBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.network.ResponseObserver;

/**
 * @desc: AuthenticViewModel
 */
public class AuthenticViewModel extends BaseViewModel {


    /**
     * Both URL fields are filled from the upload response's file URL, and each holds only the
     * latest upload for its side.
     */
    public MutableLiveData<String> frontImageUrl = new MutableLiveData<>();
    public MutableLiveData<String> backImageUrl= new MutableLiveData<>();
    public MutableLiveData<IdCardOcrBean> idCardOcr= new MutableLiveData<>();
    public MutableLiveData<IdentityInfoBean>  identityInfo = new MutableLiveData<>();
    public MutableLiveData<List<ApiAgreementBean>> agreements = new MutableLiveData<>();
    public MutableLiveData<Boolean> faceUploaded = new MutableLiveData<>();

    /**
     * 上传证件照
     * @param imagePath
     */
    public void uploadIdImage(String imagePath,boolean front){
        File file = new File(imagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The form sends the image under "imgFile" plus an isFront flag of "1" or "0". For
        // example, front=true sends isFront=1 and the URL later lands in frontImageUrl.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imgFile", file.getName(),requestFile)
                .addFormDataPart("isFront",front ? "1" : "0")
                .build();
        subscribeRequest(api.checkIdCardImage(requestBody), new ResponseObserver<IdentityInfoBean>() {
            @Override
            public void onSuccess(IdentityInfoBean bean) {
                String url = bean.getFileUrl();
                // The captured front flag routes the URL. Front and back uploads in flight at the
                // same time therefore land in separate fields, whichever response returns first.
                if(front){
                    frontImageUrl.postValue(url);
                } else {
                    backImageUrl.postValue(url);
                }

            }
        });
    }

    /**
     * 上传图片，成功后删除本地文件
     * @param file
     */
    public void uploadImage(File file){

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // Unlike uploadIdImage, this sends a single part named "image" rather than a full form
        // with extra fields.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        subscribeRequest(api.uploadScreenshot(body), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                faceUploaded.postValue(bean);
                // The local file is deleted only after a successful response. On failure it stays
                // on disk.
                file.delete();
            }
        });

    }

    /**
     * OCR识别证件号
     * @param frontUrl
     * @param backUrl
     */
    public void recognizeIdCard(String frontUrl,String backUrl){
        // Both URLs are put in a map that the inherited buildJsonBody turns into the request body.
        // A null URL still occupies its key, since HashMap accepts null values.
        HashMap<String,Object> params = new HashMap<>();
           params.put("idCardFrontUrl",frontUrl);
           params.put("idCardBackUrl",backUrl);
        subscribeRequest(api.uploadIdCardImage(buildJsonBody(params)), new ResponseObserver<IdCardOcrBean>() {
            @Override
            public void onSuccess(IdCardOcrBean bean) {
                idCardOcr.postValue(bean);
            }
        });
    }


    /**
     * 加载协议信息
     */
    public void loadAgreements(String productId){
        // The agreement list is requested here with 1 as the second argument, while FaceViewModel
        // asks the same endpoint with 2.
        subscribeRequest(api.getAgreementList(productId,1), new ResponseObserver<List<ApiAgreementBean>>() {
            @Override
            public void onSuccess(List<ApiAgreementBean> data) {
                agreements.postValue(data);
            }
        });
    }

    /**
     * 加载实名身份认证结果
     */
    public void loadIdentityInfo(){
        // This is the same getIdCard request FaceViewModel makes, but here the whole bean is
        // posted, null included.
        subscribeRequest(api.getIdCard(), new ResponseObserver<IdentityInfoBean>() {
            @Override
            public void onSuccess(IdentityInfoBean bean) {
                identityInfo.postValue(bean);
            }
        });
    }
}
