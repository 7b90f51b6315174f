package flow;

import app.network.LoanApi;
import app.network.ResponseObserver;
import app.network.RetrofitProvider;

import e9.g0_2;
import e9.z_2;

import java.util.HashMap;
import java.util.Map;

import u5.b0_2;
import u5.i0_2;

/**
 * Click reporting that ignores the result: each call builds a new service and does nothing with a
 * successful response.
 */
public class ReportApi {
   public  static void reportAd(String adId,int type) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("adId",adId);
        paramMap.put("type",type);

        // onSuccess is left empty, and no error callback is overridden here, so failures get only
        // ResponseObserver's own handling.
        subscribeAsync(createService().reportAdClick(
                buildRequestBody(paramMap)
        ), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }
    static  public void reportProduct(String productId, int productPosition, int repeatState) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productId",productId);
        paramMap.put("location",productPosition);
        paramMap.put("isRepeatLoan",repeatState);

        subscribeAsync(createService().reportProductClick(
                buildRequestBody(paramMap)
        ), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    /**
     * Unlike the other reports, this one sends no request body.
     */
    static public void reportDefault() {
        subscribeAsync(createService().popupClick(), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    public static <T> void subscribeAsync(b0_2<T> observable, i0_2<T> observer) {
        observable.subscribeOn(x6.b.d())
                .subscribeOn(x6.b.e())
                .observeOn(x5.a_2.c()).subscribe(observer);
    }

    public static LoanApi createService() {
        return RetrofitProvider.getRetrofit().create(LoanApi.class);
    }

    /**
     * Sends the map serialized as JSON with a UTF-8 content type. Keys must match the names the
     * endpoint expects.
     */
    public static  g0_2 buildRequestBody(Map<String, Object> param) {
        return g0_2.create(z_2.j("application/json; charset=utf-8"), new r3.f_2().y(param));
    }
}
