/*
 * Loads the home screen data as a chain of requests, each started only after the previous one
 * succeeds: version info, then user auth, then the append_apply_records config and home info, then
 * advertisements and the inherited product list. A failed request therefore stops every load after
 * it. Each result goes into its own LiveData. loadHomeCredit and loadSupplyExtend stand outside
 * the chain and are called on their own.
 */
package com.renvotro.loan.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import app.network.ResponseObserver;

import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendResult;
import com.renvotro.loan.ui.home.bean.ConfigResult;
import com.renvotro.loan.ui.home.bean.HomeCreditBean;
import com.renvotro.loan.ui.home.bean.HomeInfoBean;
import com.renvotro.loan.ui.home.bean.UserAuthBean;
import com.renvotro.loan.ui.mine.bean.AdvertiseBean;
import com.renvotro.loan.ui.mine.bean.VersionInfo;

import java.util.List;

public class HomeViewModel extends ProductViewModel {
    public MutableLiveData<VersionInfo> versionInfo = new MutableLiveData<>();
    public MutableLiveData<UserAuthBean> userAuth = new MutableLiveData<>();
    public MutableLiveData<HomeInfoBean> homeInfo = new MutableLiveData<>();
    public MutableLiveData<List<AdvertiseBean>> advertises = new MutableLiveData<>();
    public MutableLiveData<HomeCreditBean> homeCredit = new MutableLiveData<>();
    public MutableLiveData<SupplyExtendResult> supplyExtend = new MutableLiveData<>();
    public MutableLiveData<ConfigResult> configResult = new MutableLiveData<>();

    /**
     * 获取应用的版本信息
     */
    public void loadVersionInfo() {
        subscribeRequest(api.getLastVersion(2), new ResponseObserver<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo t) {
                // postValue can be called off the main thread. If several values are posted before
                // the main thread runs, observers receive only the last one.
                versionInfo.postValue(t);
                loadUserAuth();
            }
        });
    }


    /**
     * 获取用户资信信息
     */
    public void loadUserAuth() {
        subscribeRequest(api.getUserAuth(), new ResponseObserver<UserAuthBean>() {
            @Override
            public void onSuccess(UserAuthBean t) {
                userAuth.postValue(t);
                // Both requests are started together, so configResult may arrive before or after
                // homeInfo.
                loadConfig("append_apply_records");
                loadHomeInfo();
            }
        });
    }

    /**
     * 获取首页信息
     */
    public void loadHomeInfo() {
        subscribeRequest(api.getHomeInfo(), new ResponseObserver<HomeInfoBean>() {
            @Override
            public void onSuccess(HomeInfoBean t) {
                homeInfo.postValue(t);
                loadAdvertises();
                loadProducts();
            }
        });
    }

    /**
     * 获取广告
     */
    public void loadAdvertises() {
        subscribeRequest(api.listAds(1), new ResponseObserver<List<AdvertiseBean>>() {
            @Override
            public void onSuccess(List<AdvertiseBean> t) {
                advertises.postValue(t);
            }
        });
    }

    public void loadHomeCredit() {
        subscribeRequest(api.getAdventPeriodCheck(), new ResponseObserver<HomeCreditBean>() {
            @Override
            public void onSuccess(HomeCreditBean t) {
                homeCredit.postValue(t);
            }
        });
    }


    /**
     * 获取补充资料扩展部分
     */
    public void loadSupplyExtend(int applyType) {
        subscribeRequest(api.getSupplementalExtInfo(), new ResponseObserver<List<SupplyExtendBean>>() {
            @Override
            public void onSuccess(List<SupplyExtendBean> t) {
                // The list is wrapped with the caller's applyType, so observers can tell which
                // apply flow asked for it.
                SupplyExtendResult result = new SupplyExtendResult();
                result.setApplyType(applyType);
                result.setList(t);
                supplyExtend.postValue(result);
            }
        });
    }

    public void loadConfig(String key) {
        subscribeRequest(api.getSystemConfig(key), new ResponseObserver<String>() {
            @Override
            public void onSuccess(String t) {
                // Pairing the key with its value lets one LiveData carry results for different
                // config keys, so observers must check getKey.
                ConfigResult result = new ConfigResult();
                result.setKey(key);
                result.setResult(t);
                // Unlike the other loaders this uses setValue, which requires the main thread, so
                // it relies on the success callback being delivered there.
                configResult.setValue(result);
            }
        });
    }
}
