/*
 * Base RxJava observer for API calls that turns each BaseResponse into a callback. onNext and
 * onError both close the loading dialog first. A reply with code 200 goes to onSuccess with its
 * data. Any other code shows the server message and goes to onServerError. Transport and parsing
 * failures are mapped to fixed toast messages.
 */
package app.network;

import android.text.TextUtils;

import com.renvotro.loan.base.BaseResponse;

import app.common.LoadingDialogs;
import utils.NetworkUtils;

import toast.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import com.google.gson.JsonParseException;

import retrofit2.HttpException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public abstract class ResponseObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> tResponse) {
        LoadingDialogs.dismissLoading();
        // On a non-200 code, onSuccess is skipped and the code goes to onServerError as a decimal
        // string, so 60002 becomes "60002"; a null or empty message shows no toast.
        if (tResponse.getCode() != 200) {
            if (!TextUtils.isEmpty(tResponse.getMsg())) {
                ToastUtils.show(tResponse.getMsg());
            }
            onServerError(tResponse.getCode() + "");
            return;
        }
        // data is passed on as is, so onSuccess can receive null.
        onSuccess(tResponse.getData());
    }

    @Override
    public void onError(Throwable throwable) {
        LoadingDialogs.dismissLoading();
        // Connectivity is checked before the exception type, so while offline every failure,
        // UnknownHostException included, shows only the network-check message.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show("请检查网络连接");
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtils.show("网络连接超时");
        } else if (throwable instanceof ConnectException) {
            ToastUtils.show("网络连接异常");
        } else if (throwable instanceof IllegalArgumentException) {
            ToastUtils.show("参数错误");
        } else if (throwable instanceof UnknownHostException) {
            ToastUtils.show("无法访问网络");
        } else if (throwable instanceof HttpException) {
            ToastUtils.show("网络请求错误，请稍后再试");
        } else if ((throwable instanceof JSONException || throwable instanceof JsonParseException || throwable instanceof ParseException)) {
            ToastUtils.show("数据解析异常");
        } else {
            ToastUtils.show("服务异常");
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Empty by default; subclasses override it to react to specific codes.
     */
    public  void onServerError(String code){

    }

    public abstract void onSuccess(T result);
}
