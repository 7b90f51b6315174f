/*
 * Backs the supplementary information step: loading region data by type and the list of extra
 * fields, then saving the main form and the extra field answers. submitInfo signals completion
 * through submitted, while extendList and userRegion carry loaded data for the screen.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.ExtendInfoBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.auth.bean.UserRegionBean;
import com.renvotro.loan.utils.SingleLiveData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import app.network.ResponseObserver;

/**
 * @desc: SupplyViewModel
 */
public class SupplyViewModel extends BaseViewModel {

    public MutableLiveData<UserRegionBean> userRegion = new MutableLiveData<>();
    public MutableLiveData<List<SupplyExtendBean>> extendList = new MutableLiveData<>();
    public SingleLiveData<Boolean> submitted = new SingleLiveData<>();


    /**
     * 提交补充信息
     * @param infoList
     */
    public void submitExtendInfo(List<ExtendInfoBean> infoList){
        // The extra field answers are serialized with Gson into a JSON array and sent as an
        // application/json body, instead of going through buildJsonBody like the map-based
        // submits. For example, two ExtendInfoBean items become a two-element array.
        RequestBody body = RequestBody.create(new Gson().toJson(infoList), MediaType.get("application/json; charset=utf-8"));
        subscribeRequest(api.saveSupplementalExtInfo(body), new ResponseObserver<String>() {
            @Override
            public void onSuccess(String bean) {

            }
        });
    }


    /**
     * 加载补充信息字段
     */
    public void loadExtendList(){
        subscribeRequest(api.getSupplementalExtInfo(), new ResponseObserver<List<SupplyExtendBean>>() {
            @Override
            public void onSuccess(List<SupplyExtendBean> data) {
                extendList.postValue(data);
            }
        });
    }

    /**
     * 获取用户地址信息
     */
    public void loadUserRegion(String type){
        // The type string is passed through as the query value. Each response replaces userRegion,
        // so only one region type is held at a time.
        subscribeRequest(api.getGeoRegion(type), new ResponseObserver<UserRegionBean>() {
            @Override
            public void onSuccess(UserRegionBean data) {
                userRegion.postValue(data);
            }
        });
    }

    /**
     * This is the map-based form save, and true is posted to submitted only on success.
     */
    public void submitInfo(Map<String,Object> formParams){
        subscribeRequest(api.saveSupplementalInfo(buildJsonBody(formParams)), new ResponseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                submitted.postValue(true);
            }
        });
    }
}
