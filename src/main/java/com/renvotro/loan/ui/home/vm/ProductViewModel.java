/*
 * Holds the product list and the apply-now result for product screens. HomeViewModel extends it,
 * so its load chain can call loadProducts directly.
 */
package com.renvotro.loan.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import app.network.ResponseObserver;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.home.bean.ApplyImmediatelyBean;
import com.renvotro.loan.ui.home.bean.ProductBean;

import java.util.HashMap;
import java.util.List;

public class ProductViewModel extends BaseViewModel {

    public MutableLiveData<List<ProductBean>> products = new MutableLiveData<>();

    public MutableLiveData<ApplyImmediatelyBean> applyImmediately = new MutableLiveData<>();


    public void applyProduct(String id) {
        // The map becomes the JSON request body with a single field, e.g. id "42" gives
        // {"productId":"42"}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", id);
        subscribeRequest(api.applyImmediately(buildJsonBody(params)), new ResponseObserver<ApplyImmediatelyBean>() {
            @Override
            public void onSuccess(ApplyImmediatelyBean t) {
                applyImmediately.postValue(t);
            }
        });
    }

    public void loadProducts() {
        subscribeRequest(api.getLoanMarket(), new ResponseObserver<List<ProductBean>>() {
            @Override
            public void onSuccess(List<ProductBean> t) {
                // The list is posted unfiltered, so an empty or null list reaches observers
                // unchanged.
                products.postValue(t);
            }
        });
    }
}
