/*
 * Sends fire-and-forget click reports to the loan API: ad clicks, product popup clicks and a popup
 * click that takes no parameters. Where needed, each call builds a JSON body from a map. It then
 * makes a fresh service and subscribes off the main thread with an observer whose success handler
 * does nothing, so callers get no result back.
 */
package flow;

import app.network.LoanApi;
import app.network.ResponseObserver;
import app.network.RetrofitProvider;

import com.renvotro.loan.base.BaseResponse;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportApi {
   public  static void reportAd(String adId,int type) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("adId",adId);
        paramMap.put("type",type);

        subscribeAsync(createService().adsClick(
                buildRequestBody(paramMap)
        ), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }
    /**
     * The next-step router calls this with the product's id, location and repeat-loan flag; the
     * map stores the last two under the keys location and isRepeatLoan.
     */
    static  public void reportProduct(String productId, int productPosition, int repeatState) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productId",productId);
        paramMap.put("location",productPosition);
        paramMap.put("isRepeatLoan",repeatState);

        subscribeAsync(createService().recordPopupClick(
                buildRequestBody(paramMap)
        ), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    static public void reportDefault() {
        subscribeAsync(createService().popupClick(), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    /**
     * RxJava applies the first subscribeOn, so the request runs on io and results arrive on the
     * main thread.
     */
    public static <T> void subscribeAsync(Observable<BaseResponse<T>> observable, Observer<BaseResponse<T>> observer) {
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static LoanApi createService() {
        return RetrofitProvider.getRetrofit().create(LoanApi.class);
    }

    public static  RequestBody buildRequestBody(Map<String, Object> param) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
    }
}
