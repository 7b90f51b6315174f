/*
 * Lists the repayment plan records for one repayId taken from the intent. Records are loaded at
 * start and again on pull-to-refresh, and every list the view model posts replaces the adapter
 * contents. A child-view click on a plan in status 0, 3 or 4 builds a ProductBean from the
 * record's ids and hands it, with the record's nextStep, to NextStepRouter. Clicks on plans in
 * other statuses do nothing.
 */
package com.renvotro.loan.ui.repayment.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityRepaymentRecordBinding;
import com.renvotro.loan.databinding.LayoutEmptyBinding;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.repayment.adapter.RepaymentRecordAdapter;
import com.renvotro.loan.ui.repayment.bean.RepaymentRecordBean;
import com.renvotro.loan.ui.repayment.vm.RepaymentViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.LoadingDialogs;

import flow.NextStepRouter;

import java.util.List;

/**
 * 还款记录
 */
public class RepaymentRecordActivity extends BaseActivity<ActivityRepaymentRecordBinding, RepaymentViewModel> {

    public RepaymentRecordAdapter adapter;
    public String repayId;  //还款id

    @Override
    public void initData() {
        repayId = getIntent().getStringExtra("userProductRepayId");
        LoadingDialogs.showLoading(this);
        viewModel.loadRecords(repayId);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();

        initAdapter();

        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    public final void initAdapter() {
        // Inflated without a parent and filled with its own image and text before being attached
        // as the empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        LayoutEmptyBinding layoutEmptyBinding = LayoutEmptyBinding.bind(emptyView);
        layoutEmptyBinding.ivBg.setImageResource(R.drawable.bg_empty_record);
        layoutEmptyBinding.tvContent.setText("暂无还款记录");
        adapter = new RepaymentRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // Fires only for child views the adapter registers as clickable, not for whole-row taps.
        adapter.setOnItemChildClickListener(this::onItemClick);
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field, which is the same adapter that raised the click.
        RepaymentRecordBean repaymentRecordBean = this.adapter.getItem(position);
        // Only statuses 0, 3 and 4 lead anywhere; other records ignore the click.
        if (repaymentRecordBean.getRepayPlanStatus() == 0 || repaymentRecordBean.getRepayPlanStatus() == 3 || repaymentRecordBean.getRepayPlanStatus() == 4) {
            ProductBean productBean = new ProductBean();
            productBean.setUserProductLoanId(repaymentRecordBean.getUserProductLoanId());
            productBean.setUserProductRepayId(repaymentRecordBean.getUserProductRepayId());
            productBean.setUserProductRepayPlanId(repaymentRecordBean.getUserProductRepayPlanId());
            // The next screen is chosen by the record's nextStep, with the three ids carried in
            // the ProductBean.
            NextStepRouter.handleNextStep(this, repaymentRecordBean.getNextStep(), productBean);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        //延迟0.5秒关闭刷新
        binding.smartRefresh.finishRefresh(500);
        // The refresh indicator closes after 500 ms whether or not the reload has returned.
        viewModel.loadRecords(repayId);
    }

    @Override
    public void onPostInit() {
        viewModel.recordListLiveData.observe(this, this::showRecords);
    }

    private void showRecords(List<RepaymentRecordBean> list) {
        // The list is replaced outright, and an empty list shows the "暂无还款记录" empty view.
        adapter.setList(list);
    }

}
