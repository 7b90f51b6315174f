/*
 * Holds the LiveData behind the profile page and fills each one from a network request through
 * subscribeRequest. Each load method only starts a request; observers of the matching LiveData get
 * the result. These callbacks post only on success, so a failed request leaves the previous value
 * in place.
 */
package com.renvotro.loan.ui.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendResult;
import com.renvotro.loan.ui.home.bean.HomeInfoBean;
import com.renvotro.loan.ui.mine.bean.AdvertiseBean;
import com.renvotro.loan.ui.mine.bean.VersionInfo;

import app.network.ResponseObserver;

import java.util.List;

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<VersionInfo> versionInfo = new MutableLiveData<>();//版本更新信息
    public MutableLiveData<List<AdvertiseBean>> advertises = new MutableLiveData<>();//广告内容
    public MutableLiveData<HomeInfoBean> homeInfo = new MutableLiveData<>();//首页业务基本信息
    /**
     * Carries the supplemental info together with the apply type that asked for it.
     */
    public MutableLiveData<SupplyExtendResult> supplyResult = new MutableLiveData<>();

    /**
     * 请求首页业务状态信息
     */
    public void loadHomeInfo() {
        subscribeRequest(api.getHomeInfo(), new ResponseObserver<HomeInfoBean>() {
            @Override
            public void onSuccess(HomeInfoBean data) {
                homeInfo.postValue(data);
            }
        });
    }

    /**
     * 请求广告
     */
    public void loadAdvertises() {
        subscribeRequest(api.listAds(2), new ResponseObserver<List<AdvertiseBean>>() {
            @Override
            public void onSuccess(List<AdvertiseBean> data) {
                advertises.postValue(data);
            }
        });
    }

    public void loadSupplyExtend(int applyType) {
        // The endpoint takes no apply type, so the value is captured by the callback and stored in
        // the result; without it the observer could not tell a type-1 request from a type-2 one.
        subscribeRequest(api.getSupplementalExtInfo(), new ResponseObserver<List<SupplyExtendBean>>() {
            @Override
            public void onSuccess(List<SupplyExtendBean> data) {
                SupplyExtendResult result = new SupplyExtendResult();
                result.setApplyType(applyType);
                result.setList(data);
                supplyResult.postValue(result);
            }
        });
    }


    public void loadVersionInfo() {
        subscribeRequest(api.getLastVersion(2), new ResponseObserver<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                // The qualified name is needed because the callback parameter shadows the field.
                MineViewModel.this.versionInfo.postValue(versionInfo);
            }
        });
    }
}
