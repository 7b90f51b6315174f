/*
 * Shows the user's repayment orders in a list backed by RepaymentViewModel. The fragment asks the
 * view model for the list on resume, when it is shown again and on pull-to-refresh, and replaces
 * the adapter contents whenever repaymentListLiveData emits. A tap on a child view in a row opens
 * a fee-detail popup, the repayment-in-progress screen, a NextStepRouter route or the record
 * screen for that order. When NextStepRouter reports both isVariantAny and isSpecialTestPhone, the
 * list is hidden and an included static layout is shown instead; its go-repay button shows a fixed
 * toast and its record icon opens RepaymentFakeRecordActivity.
 */
package com.renvotro.loan.ui.repayment.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentRepaymentBinding;
import com.renvotro.loan.databinding.LayoutRepaymentEmptyBinding;
import com.renvotro.loan.dialog.RepayDetailsDialog;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.repayment.activity.RepaymentFakeRecordActivity;
import com.renvotro.loan.ui.repayment.adapter.RepaymentAdapter;
import com.renvotro.loan.ui.repayment.bean.RepaymentBean;
import com.renvotro.loan.ui.repayment.vm.RepaymentViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ActivityNavigator;

import flow.NextStepRouter;

import toast.ToastUtils;

import java.util.List;

import com.lxj.xpopup.XPopup;

public class RepaymentFragment extends BaseFragment<FragmentRepaymentBinding, RepaymentViewModel> {

    /**
     * Set in setupAdapter during initView. updateList dereferences it, so it must exist before the
     * LiveData first delivers a list.
     */
    public RepaymentAdapter adapter;

    public static RepaymentFragment newInstance() {
        return new RepaymentFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupAdapter();
        // Both checks must pass for the static layout. The two visibility calls below keep exactly
        // one of the static layout and the recycler view on screen.
        boolean putawayRepayment = NextStepRouter.isVariantAny() && NextStepRouter.isSpecialTestPhone();
        binding.includeRepaymentPutaway.putawayRepayment.setVisibility(putawayRepayment? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(putawayRepayment? View.GONE : View.VISIBLE);
        binding.includeRepaymentPutaway.stvGoRepay.setOnClickListener(RepaymentFragment::onStaleRepayClick);
        binding.includeRepaymentPutaway.ivRepayRecord.setOnClickListener(this::onRepayRecordClick);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    private void onRepayRecordClick(View view) {
        startActivity(new Intent(requireContext(), RepaymentFakeRecordActivity.class));
    }

    public static void onStaleRepayClick(View view) {
        ToastUtils.show("未到还款日期");
    }

    public final void setupAdapter() {
        // The empty view is inflated with no parent, so its root gets no layout params from a
        // container. The adapter shows it while the list has no items.
        LayoutRepaymentEmptyBinding binding = LayoutRepaymentEmptyBinding.bind(getLayoutInflater().inflate(R.layout.layout_repayment_empty, null, false));
        binding.tvText.setText("暂时还没有待还款订单，先去借一笔吧");
        adapter = new RepaymentAdapter();
        adapter.setEmptyView(binding.getRoot());
        this.binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the click with no action.
        RepaymentBean bean = (RepaymentBean) adapter.getItem(position);
        if(bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_detail_fee:
                new XPopup.Builder(requireContext())
                        .asCustom(new RepayDetailsDialog(requireContext(), bean.getRemainRepayAmount(), bean.getRemark()))
                        .show();
                break;
            case R.id.stv_go_repay:
                // Status 1 opens the in-progress screen by plan id. Any other status copies the
                // row's loan, repay and plan ids into a ProductBean, and NextStepRouter picks the
                // screen from getNextStep.
                if(bean.getRepayPlanStatus() == 1) {
                    ActivityNavigator.openRepaymentIng(requireContext(), bean.getUserProductRepayPlanId());
                }
                else {
                    ProductBean productBean = new ProductBean();
                    productBean.setUserProductLoanId(bean.getUserProductLoanId());
                    productBean.setUserProductRepayId(bean.getUserProductRepayId());
                    productBean.setUserProductRepayPlanId(bean.getUserProductRepayPlanId());
                    NextStepRouter.handleNextStep(requireContext(), bean.getNextStep(), productBean);
                }
                break;
            case R.id.tv_repay_record:
                // Records are looked up by the repay id, not by the plan id that the in-progress
                // screen uses.
                ActivityNavigator.openRepaymentRecord(requireContext(), bean.getUserProductRepayId());
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The spinner closes after a fixed 500 ms delay instead of when the reload finishes, so it
        // does not wait for the network reply.
        binding.smartRefresh.finishRefresh(500);
        refreshData();
    }

    /**
     * onResume does not run when a hidden fragment is shown again inside the same activity, so the
     * list is also reloaded here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onPostInit() {
        // The fragment is the lifecycle owner, so each list posted by loadRepaymentList replaces
        // the adapter data only while the fragment is at least started.
        viewModel.repaymentListLiveData.observe(this, this::updateList);
    }

    public final void refreshData() {
        viewModel.loadRepaymentList();
    }

    private void updateList(List<RepaymentBean> list) {
        adapter.setList(list);
    }
}
