/*
 * Shows the consumption records of one product credit and offers buttons to continue drawing
 * credit or to repay, each of which asks ConsumeViewModel for a jump link and then opens it.
 * initData reads the ProductBean from the launching intent, requests the list for its credit id
 * and observes both the list and the link LiveData, while initView builds the titles, the adapter
 * and the listeners. The record list reaches showRecords and the link reaches handleSkipLink only
 * through those observers. The title bar's right action opens the settled-records screen with the
 * same name and credit id.
 */
package com.renvotro.loan.ui.auth.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.common.ActivityNavigator;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityConsumeRecordBinding;
import com.renvotro.loan.ui.auth.adapter.RecordConsumeAdapter;
import com.renvotro.loan.ui.auth.bean.SkipLinkBean;
import com.renvotro.loan.ui.auth.vm.ConsumeViewModel;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class RecordConsumeActivity extends BaseActivity<ActivityConsumeRecordBinding, ConsumeViewModel> {

    public ProductBean productBean;

    public String productName;
    public String userProductCreditId;
    public RecordConsumeAdapter adapter;

    @Override
    public void initData() {
        // The launching intent must carry a ProductBean under "productBean", because the next line
        // dereferences it at once.
        productBean = (ProductBean) getIntent().getSerializableExtra("productBean");
        productName = productBean.getProductName();
        userProductCreditId = productBean.getUserProductCreditId();
        // Passes null as the second argument, where the settled screen passes 5 to the same
        // method, which is the only difference between the two requests.
        viewModel.loadConsumeList(userProductCreditId, null);
        // Observing with this activity as lifecycle owner means results are delivered only while
        // it is started, and the observers are removed when it is destroyed.
        viewModel.consumeList.observe(this, this::showRecords);
        viewModel.skipLink.observe(this, this::handleSkipLink);
    }

    @Override
    public void initView() {
        setTitleText("消费记录");
        // Relies on productName having been read from the intent in initData.
        binding.tvTitle.setText(productName + "-消费记录");
        baseBinding.titleBar.setRightTextWithDrawable("结清记录", R.drawable.icon_settled_record, 1);
        baseBinding.titleBar.setRightClickListener(this::onTitleRightClick);
        adapter = new RecordConsumeAdapter(true);
        binding.recyclerView.setAdapter(adapter);

        //继续提现
        binding.stvContinue.setOnClickListener(this::onContinueClick);
        //去还款
        binding.stvRepay.setOnClickListener(this::onRepayClick);
        //刷新
        binding.smartRefresh.setOnRefreshListener(this::refreshRecords);
    }

    /**
     * Builds the request for a jump link: productId and nextStep always go in, while the repay and
     * loan ids are added only when non-empty, so a null or "" id leaves its key out. For example,
     * a repay id of "" and a loan id of "L1" give the keys productId, nextStep and
     * userProductLoanId. The answer comes back through the skipLink observer to handleSkipLink.
     */
    public final void submitNextStep(String nextStep){
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productBean.getProductId());
        params.put("nextStep", nextStep);
        if (!TextUtils.isEmpty(productBean.getUserProductRepayId())){
            params.put("userProductRepayId", productBean.getUserProductRepayId());
        }
        if (!TextUtils.isEmpty(productBean.getUserProductLoanId())){
            params.put("userProductLoanId", productBean.getUserProductLoanId());
        }
        viewModel.loadSkipLink(params);
    }

    private void onContinueClick(View view) {
        submitNextStep("CONTINUE_CREDIT_LIMIT");
    }

    private void onRepayClick(View view) {
        submitNextStep("REPAY_SKIP_H5");
    }

    private void onTitleRightClick(View view) {
        ActivityNavigator.openRecordSettled(this, productName, userProductCreditId);
    }

    /**
     * A null or empty list switches to the empty-state view with its message, and any other list
     * shows the data view; the adapter receives the list in both cases.
     */
    private void showRecords(List records){
        if (records == null || records.isEmpty()){
            binding.llData.setVisibility(View.GONE);
            binding.llNoneData.setVisibility(View.VISIBLE);
            binding.tvEmptyContent.setText("暂无消费记录");
        }else {
            binding.llData.setVisibility(View.VISIBLE);
            binding.llNoneData.setVisibility(View.GONE);
        }
        adapter.setList(records);
    }

    /**
     * A null link is ignored. An isOuter of 1 sends the URL to whatever app handles ACTION_VIEW,
     * and any other value opens it in the in-app web view titled with productName.
     */
    private void handleSkipLink(SkipLinkBean bean) {
        if (bean == null) return;
        //isOuter 0调取内部浏览器显示 1显示外部浏览器
        if (bean.getIsOuter() == 1){
            Uri uri = Uri.parse(bean.getUrl());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }else {
            ActivityNavigator.openWebViewWithType(this, 0,
                    productName, bean.getUrl());
        }
    }

    /**
     * finishRefresh(500) stops the pull-to-refresh indicator after a 500 ms delay, whether or not
     * the reload has answered, and the new list arrives later through the consumeList observer.
     */
    private void refreshRecords(RefreshLayout refreshLayout) {
        binding.smartRefresh.finishRefresh(500);
        viewModel.loadConsumeList(userProductCreditId, null);
    }
}
