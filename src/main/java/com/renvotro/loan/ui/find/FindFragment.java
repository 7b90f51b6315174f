/*
 * Shows a pull-to-refresh product list that puts a locally stored list ahead of the products the
 * view model loads, and acts on taps in it. Pulling to refresh, resuming, becoming visible again
 * and each apply response all call loadProducts, and every products result rebuilds productList
 * from scratch. A tap either hands the product to NextStepRouter or asks the view model to apply
 * for it, with selectedProduct holding that product until the applyImmediately response arrives.
 */
package com.renvotro.loan.ui.find;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentFindBinding;
import com.renvotro.loan.databinding.LayoutRepaymentEmptyBinding;
import com.renvotro.loan.ui.home.adapter.ProductRecommandAdapter;
import com.renvotro.loan.ui.home.bean.ApplyImmediatelyBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.vm.ProductViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ActivityNavigator;
import app.common.PreferenceUtils;

import flow.NextStepRouter;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment<FragmentFindBinding, ProductViewModel> {

    public List<ProductBean> productList = new ArrayList<>();
    public ProductRecommandAdapter productAdapter;
    /**
     * Starts as a freshly built bean and is replaced on each apply tap, so handleApplyResult reads
     * the name and logo of whichever product was tapped last.
     */
    public ProductBean selectedProduct = new ProductBean();

    @Override
    public void initView() {
        initAdapter();
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation after a 500 ms delay without waiting for the load, whose
        // result comes back through the products observer.
        binding.smartRefresh.finishRefresh(500);
        viewModel.loadProducts();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPostInit() {
        viewModel.products.observe(this, this::updateProductList);
        viewModel.applyImmediately.observe(this, applyResult -> handleApplyResult(applyResult));
    }

    public final void initAdapter() {
        // Inflated with no parent and not attached, so the adapter can take it as its empty view.
        LayoutRepaymentEmptyBinding emptyBinding = LayoutRepaymentEmptyBinding.bind(getLayoutInflater().inflate(R.layout.layout_repayment_empty, null, false));
        emptyBinding.tvText.setText("很抱歉，暂无产品");
        productAdapter = new ProductRecommandAdapter();
        productAdapter.setEmptyView(emptyBinding.getRoot());
        binding.rvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProductBean product = productAdapter.getItem(position);
        // Type 1 products get location 3 and go to the routing flow; every other type goes through
        // the apply request.
        if (product.getProductType() == 1) {
            product.setLocation(3);
            NextStepRouter.handleNextStep(requireContext(), product.getNextSteps(), product);
        } else {
            selectedProduct = product;
            // 请求申请接口
            if (product.getAchieveLimited() == 0) {
                viewModel.applyProduct(product.getId());
            }
        }
    }

    private void updateProductList(List products){
        productList.clear();
        // The stored list, when present, goes first: with 2 stored and 3 loaded items the list
        // holds 5, index 0 gets item type 1 and indexes 1 to 4 get type 2.
        ArrayList<ProductBean> appendList = (ArrayList<ProductBean>) PreferenceUtils.getSerializable(PreferenceUtils.appendRecordWithdrawKey);
        if (appendList != null) {
            productList.addAll(appendList);
        }
        productList.addAll(products);
        for (int i = 0; i < productList.size(); i++) {
            ProductBean product =  productList.get(i);
            if (i == 0) {
                product.setItemType(1);
            } else {
                product.setItemType(2);
            }
        }
        // When both sources are empty, the adapter shows the empty view set in initAdapter.
        productAdapter.setList(productList);
    }

    private void handleApplyResult(ApplyImmediatelyBean applyResult) {
        if (applyResult.getApplyState() == 1) {
            // 跳转到html页面
            ActivityNavigator.openWebViewWithLogo(requireContext(), selectedProduct.getName(), applyResult.getDownUrl(), selectedProduct.getLogo(), true);
        } else {
            ToastUtils.show("申请失败，请稍后再次申请");
        }
        // Reloads whether or not the apply succeeded.
        viewModel.loadProducts();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.loadProducts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadProducts();
    }

    public static FindFragment newInstance() {
        return new FindFragment();
    }
}
