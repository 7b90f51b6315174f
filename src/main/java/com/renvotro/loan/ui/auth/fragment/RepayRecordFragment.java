/*
 * Shows the to-repay entries of the apply-record list with the same load-and-observe cycle as the
 * failed list, but using record argument 1. When both NextStepRouter checks hold, a static
 * placeholder replaces the list and no data is requested. Each row picks one of two layouts
 * depending on whether pending repay info is present. It styles up to two action buttons, plus a
 * borrow-again section. Taps on registered buttons turn the button's tag into a ProductBean with
 * location 5 for the router, and the phone text opens the dialer.
 */
package com.renvotro.loan.ui.auth.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentRecordRepaymentBinding;
import com.renvotro.loan.databinding.ItemRecordRepayBinding;
import com.renvotro.loan.databinding.LayoutEmptyBinding;
import com.renvotro.loan.ui.auth.bean.ApplyRecordBean;
import com.renvotro.loan.ui.auth.bean.DisplayChannelBean;
import com.renvotro.loan.ui.auth.bean.ProductRecordBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.vm.ApplyRecordViewModel;
import com.yongxinhua.charlies.R;

import app.common.ImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flow.NextStepRouter;

import toast.ToastUtils;

import java.util.List;

import logging.LogUtils;

/**
 * 申请记录-待还款
 */
public class RepayRecordFragment extends BaseFragment<FragmentRecordRepaymentBinding, ApplyRecordViewModel> {

    /**
     * Created in initView and used by the records observer and the click handler.
     */
    public RepayRecordAdapter adapter;

    public static RepayRecordFragment newInstance() {
        return new RepayRecordFragment();
    }

    @Override
    public void initData() {

        viewModel.displayChannel.observe(this, this::onChannelChanged);

        viewModel.applyRecord.observe(this, this::onRecordsLoaded);
    }

    @Override
    public void initView() {

        //自定义空状态
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null, false);
        LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.bind(emptyView);
        emptyBinding.ivBg.setImageResource(R.drawable.bg_empty_apply_record);
        emptyBinding.tvContent.setText("暂无申请记录");

        adapter = new RepayRecordAdapter();
        binding.recycleView.setAdapter(adapter);
        //空状态
        adapter.setEmptyView(emptyView);
        // onItemChildClick treats the tag of each of these five buttons as the next step.
        adapter.addChildClickViewIds(R.id.stv_repay1, R.id.stv_repay2, R.id.stv_continue1, R.id.stv_continue2, R.id.stv_borrow_again);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.ivMoreQuota.setOnClickListener(this::onMoreQuotaClick);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads on re-show because showing a hidden fragment does not trigger onResume.
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void onChannelChanged(DisplayChannelBean displayChannelBean) {
        updateMoreQuota(displayChannelBean.getIsShowNewChannel());
    }

    private void onRecordsLoaded(ApplyRecordBean applyRecordBean) {
        adapter.setList(applyRecordBean.getCreditLoanInfoVOS());
    }

    private void onRefresh(RefreshLayout refresh) {
        // Stops the animation after 500 ms; fresh data comes later through the observers.
        binding.smartRefresh.finishRefresh(500);
        loadData();
    }

    private void onItemChildClick(BaseQuickAdapter<?,?> baseQuickAdapter,View view,int position){
        ProductRecordBean productRecordBean = adapter.getItem(position);

        // For the borrow-again button the tag is LOAN_REBORROW or LOAN_REBORROW_SKIP_H5, as set in
        // bindRepayRecord.
        String nextStep = (String) view.getTag();
        LogUtils.log("待还款记录nextStep："+ nextStep);
        ProductBean productBean = new ProductBean();
        productBean.setProductId(productRecordBean.getProductId());
        productBean.setProductName(productRecordBean.getProductName());
        productBean.setLogo(productRecordBean.getLogo());
        productBean.setNextSteps(nextStep);
        productBean.setUserProductCreditId(productRecordBean.getUserProductCreditId());
        productBean.setUserProductLoanId(productRecordBean.getUserProductLoanId());
        productBean.setUserProductRepayId(productRecordBean.getUserProductRepayId());
        productBean.setUserProductRepayPlanId(productRecordBean.getUserProductRepayPlanId());
        productBean.setIsRepeatLoan(productRecordBean.getIsRepeatLoan());
        // Location 5 is the one field this list adds beyond what the failed list sets; it goes to
        // the router unchanged.
        productBean.setLocation(5);

        NextStepRouter.handleNextStep(requireContext(),nextStep,productBean);
    }

    private void onMoreQuotaClick(View view) {
        NextStepRouter.showSupplyDialog(requireContext(),1);
    }

    public final void loadData() {
        // 满足条件时隐藏列表，显示占位布局，不加载记录
        if(NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()){
            binding.recycleView.setVisibility(View.GONE);
            binding.includeRecordPutaway.parent.setVisibility(View.VISIBLE);
            // The placeholder button only shows a toast; setting the listener again on each load
            // just replaces the old one.
            binding.includeRecordPutaway.stvGoRepay.setOnClickListener(RepayRecordFragment::onGoRepayClick);
        }else {
            // Both visibilities are reset because an earlier call may have taken the placeholder
            // branch.
            binding.includeRecordPutaway.parent.setVisibility(View.GONE);
            binding.recycleView.setVisibility(View.VISIBLE);
            viewModel.loadDisplayChannel();
            // Requests records with argument 1, where the failed list uses 3.
            viewModel.loadRecord(1);
        }
    }

    public final void updateMoreQuota(int isShowNewChannel) {
        // Hidden in the placeholder case, matching loadData, which then skips the channel request
        // anyway.
        if(NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()){
            binding.ivMoreQuota.setVisibility(View.GONE);
        }else {
            binding.ivMoreQuota.setVisibility(isShowNewChannel ==1 ?View.VISIBLE : View.GONE);
        }
    }

    public static void onGoRepayClick(View view){
        ToastUtils.show("未到还款日期");
    }

    public static class RepayRecordAdapter extends BaseQuickAdapter<ProductRecordBean, BaseDataBindingHolder<ItemRecordRepayBinding>> {

        /**
         * Set in convert just before bindRepayRecord and dialPhone's row are bound;
         * bindRepayRecord reads it, so that order matters.
         */
        public ItemRecordRepayBinding binding;

        public RepayRecordAdapter() {
            super(R.layout.item_record_repay);
        }

        @Override
        public void convert(BaseDataBindingHolder<ItemRecordRepayBinding> holder, ProductRecordBean item) {
            this.binding = holder.getDataBinding();
            // Hidden on every bind, and only the single DOWNLOAD_APP_H5 case shows it again, so a
            // reused row does not keep the tip.
            binding.ivTipsDownload.setVisibility(View.GONE);
            bindRepayRecord(item);

            // The lambda captures this row's item, so the dialed number matches the row even after
            // the shared binding field moves on.
            binding.tvPhone.setOnClickListener(view -> dialPhone(item,view));
        }

        public final void bindRepayRecord(ProductRecordBean item) {
            Integer repayStatus = item.getRepayStatus();
            // A null status returns before any view is touched.
            if (repayStatus == null) return;
            // Status 1 shows 还款中; any other non-null value, such as 0 or 2, shows 已放款.
            if (repayStatus == 1) {
                binding.tvStatus.setText("还款中");
            } else {
                binding.tvStatus.setText("已放款");
            }
            binding.tvTime.setText("放款时间：" + item.getLoanTime());

            ImageLoader.loadRoundedImage(getContext(), item.getLogo(), binding.ivLogo, 4);
            binding.tvProductName.setText(item.getProductName());

            binding.tvCompanyName.setText(item.getCompanyName());
            // The company name is hidden when null or empty; the phone line below follows the same
            // rule.
            binding.tvCompanyName.setVisibility(TextUtils.isEmpty(item.getCompanyName()) ? View.GONE : View.VISIBLE);

            binding.tvPhone.setText(item.getCsPhone());
            binding.tvPhone.setVisibility(TextUtils.isEmpty(item.getCsPhone()) ? View.GONE : View.VISIBLE);

            binding.tvAmount.setText(item.getLoanTotalAmount());
            binding.tvPeriod.setText("放款期限：" + item.getRepayTotalPeriods() + "期");
            binding.tvPeriod.setVisibility(TextUtils.isEmpty(item.getRepayTotalPeriods()) ? View.GONE : View.VISIBLE);
            // For example, amount "5000" and periods "12" give 放款金额5000元｜分12期.
            binding.tvAmountPeriod.setText("放款金额" + item.getLoanTotalAmount()+ "元｜分"+ item.getRepayTotalPeriods()+"期");

            List<String> nextSteps = item.getNextSteps();
            ProductRecordBean.RepayInfoBean repayInfo = item.getPendingRepayInfo();

            // Pending repay info selects the layout: with it, llRepayInfo and the second button
            // row (stvRepay2, stvContinue2); without it, rlNormal and the first row.
            if (repayInfo != null) {
                binding.rlNormal.setVisibility(View.GONE);
                binding.llRepayInfo.setVisibility(View.VISIBLE);
                binding.tvRepayAmount.setText(repayInfo.getTotalRemainRepayAmount());
                binding.tvTimeEnd.setText("最近一期到期时间：" + repayInfo.getRepayDueTime());
                // Overdue shows the overdue days and hides the remaining-days text. When not
                // overdue, the remaining days show only above 0: expirationTime 3 gives (剩余3天到期),
                // and 0 hides both.
                binding.tvOverdueTime.setVisibility(repayInfo.isOverdue() ? View.VISIBLE : View.GONE);
                if (repayInfo.isOverdue()) {
                    binding.tvOverdueTime.setText("已逾期" + repayInfo.getExpirationTime() + "天");
                    binding.tvDayEnd.setVisibility(View.GONE);
                } else {
                    binding.tvDayEnd.setText("(剩余" + repayInfo.getExpirationTime() + "天到期)");
                    binding.tvDayEnd.setVisibility(repayInfo.getExpirationTime() > 0 ? View.VISIBLE : View.GONE);
                }
                //渲染按钮
                if (nextSteps == null || nextSteps.isEmpty()) {
                    binding.llButton2.setVisibility(View.GONE);
                }else {
                    binding.llButton2.setVisibility(View.VISIBLE);
                    // One step shows only the primary button and two show both; longer lists match
                    // neither branch and leave the buttons' visibility unchanged.
                    if (nextSteps.size() == 1) {        //单按钮
                        binding.stvRepay2.setVisibility(View.VISIBLE);
                        binding.stvContinue2.setVisibility(View.GONE);

                        NextStepRouter.styleActionButton(binding.stvRepay2,nextSteps.get(0),
                                Color.parseColor("#0048FF"),Color.parseColor("#FFFFFF"));
                    }else if (nextSteps.size() == 2){       //双按钮
                        binding.stvRepay2.setVisibility(View.VISIBLE);
                        binding.stvContinue2.setVisibility(View.VISIBLE);

                        NextStepRouter.styleActionButton(binding.stvRepay2,nextSteps.get(0),
                                Color.parseColor("#0048FF"),Color.parseColor("#FFFFFF"));
                        // The second button takes the colors in reverse order to the first, white
                        // then #0048FF.
                        NextStepRouter.styleActionButton(binding.stvContinue2,nextSteps.get(1),
                                Color.parseColor("#FFFFFF"),Color.parseColor("#0048FF"));
                    }
                }
            } else {
                binding.llRepayInfo.setVisibility(View.GONE);
                binding.rlNormal.setVisibility(View.VISIBLE);
                //渲染按钮
                if (nextSteps == null || nextSteps.isEmpty()) {
                    binding.llButton1.setVisibility(View.GONE);
                } else {
                    binding.llButton1.setVisibility(View.VISIBLE);
                    if (nextSteps.size() == 1) {//单按钮
                        binding.stvRepay1.setVisibility(View.VISIBLE);
                        binding.stvContinue1.setVisibility(View.GONE);
                        //额外兼容重新下载
                        if (nextSteps.get(0).equals("DOWNLOAD_APP_H5")) {
                            binding.stvRepay1.setText("重新下载");
                            binding.stvRepay1.getShapeDrawableBuilder()
                                    .setSolidColor(Color.parseColor("#F4F2FF"))
                                    .intoBackground();
                            binding.stvRepay1.getTextColorBuilder()
                                    .setTextColor(Color.parseColor("#0048FF"))
                                    .intoTextColor();
                            binding.stvRepay1.setTag(nextSteps.get(0));
                            binding.ivTipsDownload.setVisibility(View.VISIBLE); //重新下载指引
                        } else {
                            NextStepRouter.styleActionButton(binding.stvRepay1, nextSteps.get(0),
                                    Color.parseColor("#0048FF"), Color.parseColor("#FFFFFF"));
                        }
                    } else if (nextSteps.size() == 2) {//双按钮
                        binding.stvRepay1.setVisibility(View.VISIBLE);
                        binding.stvContinue1.setVisibility(View.VISIBLE);

                        NextStepRouter.styleActionButton(binding.stvRepay1, nextSteps.get(0),
                                Color.parseColor("#0048FF"), Color.parseColor("#FFFFFF"));
                        // In this row the second button uses #F7F7F7 where the pending-info row
                        // uses #FFFFFF.
                        NextStepRouter.styleActionButton(binding.stvContinue1, nextSteps.get(1),
                                Color.parseColor("#F7F7F7"), Color.parseColor("#0048FF"));
                    }
                }
            }
            //渲染再借一笔部分
            if(nextSteps != null && (nextSteps.contains("LOAN_REBORROW") || nextSteps.contains("LOAN_REBORROW_SKIP_H5"))){
                binding.llBorrowAgain.setVisibility(View.VISIBLE);
                binding.tvQuota.setText(item.getCanLoanMaxAmount());
                // If both steps are present, LOAN_REBORROW is the one stored in the tag.
                if(nextSteps.contains("LOAN_REBORROW")){
                    binding.stvBorrowAgain.setTag("LOAN_REBORROW");
                }else if (nextSteps.contains("LOAN_REBORROW_SKIP_H5")){
                    binding.stvBorrowAgain.setTag("LOAN_REBORROW_SKIP_H5");
                }
            }else {
                binding.llBorrowAgain.setVisibility(View.GONE);
            }
        }

        private void dialPhone(ProductRecordBean item, View view) {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getCsPhone()));
            getContext().startActivity(intent);
        }
    }
}
