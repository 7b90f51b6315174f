/*
 * Base view model that gives each screen a Retrofit LoanApi client and a helper that runs requests
 * in the background and delivers results on the main thread. Two shared loaders fill LiveData
 * fields: one holds the credit report configuration text, the other the logged-in user. The user
 * is also cached in preferences and announced on LiveEventBus. buildJsonBody turns a map into a
 * JSON request body.
 */
package com.renvotro.loan.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvotro.loan.ui.mine.bean.LoginBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.common.PreferenceUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.LoanApi;
import app.network.ResponseObserver;
import app.network.RetrofitProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The type Base view model.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Created whenever a view model instance is constructed, so each instance has its own client.
     */
    public LoanApi api = RetrofitProvider.getRetrofit().create(LoanApi.class);

    /**
     * 封装Rx请求
     *
     * @param observable the observable
     * @param observer   the observer
     */
    public <T> void subscribeRequest(Observable<BaseResponse<T>> observable, Observer<BaseResponse<T>> observer) {
        // Results are observed on the main thread, which the ResponseObserver callbacks below rely
        // on because they call MutableLiveData.setValue.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 授信报告数据
    public MutableLiveData<String> creditReport = new MutableLiveData<>();

    // 获取授信报告数据
    public void loadCreditReport() {

        ResponseObserver<String> observer = new ResponseObserver<String>() {

            @Override
            public void onSuccess(String s) {
                creditReport.setValue(s);
            }
        };
        // Requests the system configuration under the key "credit_report_query" and stores the
        // returned string as it is.
        subscribeRequest(api.getSystemConfig("credit_report_query"), observer);
    }

    // 用户信息
    public MutableLiveData<LoginBean> userInfo = new MutableLiveData<>();

    // 获取用户信息
    public void loadUserInfo() {
        ResponseObserver<LoginBean> observer = new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // Updates the LiveData first, then preferences, then posts true on
                // "user_info_update_success", so listeners to that event can already read the
                // saved values.
                userInfo.setValue(loginBean);
                PreferenceUtils.saveIntToDefault(PreferenceUtils.userStatusKey, loginBean.getStatus());
                PreferenceUtils.saveIntToDefault(PreferenceUtils.putAwayKey, loginBean.getPutaway());
                PreferenceUtils.saveObject(PreferenceUtils.userInfoKey, loginBean);

                // 用户信息获取成功
                LiveEventBus.get("user_info_update_success").post(true);
            }
        };
        subscribeRequest(api.getLoginUser(), observer);
    }

    public RequestBody buildJsonBody(Map<String, Object> body) {
        // Gson serializes the map into the body text, so an empty map gives "{}".
        return RequestBody.create(
          MediaType.parse("application/json; charset=utf-8"),
          new Gson().toJson(body)
        );
    }
}
