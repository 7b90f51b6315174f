package com.renvotro.loan.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvotro.loan.ui.mine.bean.LoginBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.common.PreferenceUtils;

import e9.g0_2;
import e9.z_2;

import app.network.LoanApi;
import app.network.ResponseObserver;
import app.network.RetrofitProvider;

import u5.b0_2;
import u5.i0_2;

import x5.a_2;
import x6.b;

import java.util.Map;

/**
 * The type Base view model.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Each ViewModel instance creates its own LoanApi when it is constructed.
     */
    public LoanApi api = RetrofitProvider.getRetrofit().create(LoanApi.class);

    /**
     * 封装Rx请求
     *
     * @param observable the observable
     * @param observer   the observer
     */
    public <T> void subscribeRequest(b0_2<T> observable, i0_2<T> observer) {
        // The callbacks below call LiveData.setValue, which is allowed only on the main thread, so
        // the observeOn scheduler must deliver results there.
        observable.subscribeOn(b.d())
                .subscribeOn(b.e())
                .observeOn(a_2.c())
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
        subscribeRequest(api.getSystemConfig("credit_report_query"), observer);
    }

    // 用户信息
    public MutableLiveData<LoginBean> userInfo = new MutableLiveData<>();

    // 获取用户信息
    public void loadUserInfo() {
        // LiveData is updated first, then preferences are saved, and the event is posted last, so
        // event listeners can read the stored values.
        ResponseObserver<LoginBean> observer = new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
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

    public g0_2 buildJsonBody(Map<String, Object> body) {
        // The content type is fixed to JSON with UTF-8. The map becomes the body text through the
        // call below.
        return g0_2.create(
          z_2.j("application/json; charset=utf-8"),
          new r3.f_2().y(body)
        );
    }
}
