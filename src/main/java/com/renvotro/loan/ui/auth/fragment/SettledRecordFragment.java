/*
 * Shows the settled tab of the loan record list. Each time the fragment resumes, is unhidden or is
 * pulled to refresh, it asks ApplyRecordViewModel for the channel flag and for record type 2. The
 * two LiveData observers then push the results into the more-quota button and the list adapter.
 * The nested adapter fills a row only when its repay status is 5, and shows the borrow-again
 * button, tagged with the reborrow step, when the record offers one. Tapping that button reads the
 * tag back, copies the record's ids into a ProductBean and hands both to NextStepRouter.
 */
package com.renvotro.loan.ui.auth.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentRecordSettledBinding;
import com.renvotro.loan.databinding.ItemRecordSettledBinding;
import com.renvotro.loan.databinding.LayoutEmptyBinding;
import com.renvotro.loan.ui.auth.bean.ApplyRecordBean;
import com.renvotro.loan.ui.auth.bean.DisplayChannelBean;
import com.renvotro.loan.ui.auth.bean.ProductRecordBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.vm.ApplyRecordViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ImageLoader;

import flow.NextStepRouter;

import java.util.List;

import logging.LogUtils;

public class SettledRecordFragment extends BaseFragment<FragmentRecordSettledBinding, ApplyRecordViewModel> {

    /**
     * updateRecordList and handleItemClick dereference this, so initView has to have set it before
     * the first record update is delivered.
     */
    public SettledRecordAdapter adapter;

    @Override
    public void initData() {
        // Both observers use the fragment as lifecycle owner, so results only arrive while it is
        // at least started; every request made by loadData is answered here.
        viewModel.displayChannel.observe(this, this::onChannelChanged);
        viewModel.applyRecord.observe(this, this::updateRecordList);
    }

    @Override
    public void initView() {
        // Inflated without a parent and handed to the adapter, which shows it instead of rows
        // whenever the list set by updateRecordList is empty.
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null, false);
        LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.bind(emptyView);
        emptyBinding.ivBg.setImageResource(R.drawable.bg_empty_apply_record);
        emptyBinding.tvContent.setText("暂无申请记录");

        adapter = new SettledRecordAdapter();
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // Only the borrow-again image is registered, so taps elsewhere on a row never reach
        // handleItemClick.
        adapter.addChildClickViewIds(R.id.iv_borrow_again);
        adapter.setOnItemChildClickListener((quickAdapter, v, position) -> handleItemClick(quickAdapter, v, position));
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.ivMoreQuota.setOnClickListener(this::onMoreQuotaClick);
    }

    /**
     * Called on every resume, unhide and pull-to-refresh, so the tab always re-fetches instead of
     * keeping old data.
     */
    public final void loadData() {
        viewModel.loadDisplayChannel();
        viewModel.loadRecord(2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide do not get onResume, so becoming visible triggers the
        // reload here.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void updateRecordList(ApplyRecordBean recordBean) {
        adapter.setList(recordBean.getCreditLoanInfoVOS());
    }

    private void onChannelChanged(DisplayChannelBean channelBean) {
        updateMoreQuotaVisibility(channelBean.getIsShowNewChannel());
    }

    /**
     * When both router checks are true the button stays hidden whatever the flag; otherwise only a
     * flag of exactly 1 shows it, so 0 or 2 both give GONE.
     */
    public final void updateMoreQuotaVisibility(int isShowNewChannel) {
        if (NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()) {
            binding.ivMoreQuota.setVisibility(View.GONE);
        } else {
            binding.ivMoreQuota.setVisibility(isShowNewChannel == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void onMoreQuotaClick(View v) {
        NextStepRouter.showSupplyDialog(requireContext(), 1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Ends the spinner after a fixed 500 ms delay, whether or not loadData's requests have
        // finished.
        binding.smartRefresh.finishRefresh(500);
        loadData();
    }

    private void handleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProductRecordBean item = this.adapter.getItem(position);
        // bindSettledItem sets this tag to LOAN_REBORROW or LOAN_REBORROW_SKIP_H5, and the button
        // is visible only in that branch.
        String nextStep = (String) view.getTag();
        LogUtils.log("已结清记录nextStep：" + nextStep);
        ProductBean product = new ProductBean();
        product.setProductId(item.getProductId());
        product.setProductName(item.getProductName());
        product.setLogo(item.getLogo());
        product.setNextSteps(nextStep);
        product.setUserProductCreditId(item.getUserProductCreditId());
        product.setUserProductLoanId(item.getUserProductLoanId());
        product.setUserProductRepayId(item.getUserProductRepayId());
        product.setUserProductRepayPlanId(item.getUserProductRepayPlanId());
        product.setIsRepeatLoan(item.getIsRepeatLoan());
        NextStepRouter.handleNextStep(requireContext(), nextStep, product);
    }

    public static SettledRecordFragment newInstance() {
        SettledRecordFragment fragment = new SettledRecordFragment();
        return fragment;
    }

    /**
     * convert stores the current row's binding in a field, and bindSettledItem then writes through
     * that field.
     */
    public static class SettledRecordAdapter extends BaseQuickAdapter<ProductRecordBean, BaseDataBindingHolder<ItemRecordSettledBinding>> {
        public ItemRecordSettledBinding binding;

        public SettledRecordAdapter() {
            super(R.layout.item_record_settled);
        }

        @Override
        public void convert(BaseDataBindingHolder<ItemRecordSettledBinding> holder, ProductRecordBean item) {
            // bindSettledItem reads this field instead of taking the holder, so it must be
            // assigned first on each bind.
            this.binding = holder.getDataBinding();
            bindSettledItem(item);
        }

        public final void bindSettledItem(ProductRecordBean item) {
            List<String> nextSteps = item.getNextSteps();
            Integer repayStatus = item.getRepayStatus();
            // The status is boxed, so it is null-checked first; rows with any other status, or
            // none, get nothing written here.
            if (repayStatus != null && repayStatus == 5) { // 已结清
                binding.tvTime.setText("结清时间：" + item.getRepaySettlementTime());
                ImageLoader.loadRoundedImage(getContext(), item.getLogo(), binding.ivLogo, 4);
                binding.tvProductName.setText(item.getProductName());
                binding.tvAmount.setText(item.getLoanTotalAmount());
                binding.tvPeriod.setText("放款期限：" + item.getRepayTotalPeriods() + "期");
                // An empty period count hides the whole line instead of showing the label around
                // an empty value.
                binding.tvPeriod.setVisibility(TextUtils.isEmpty(item.getRepayTotalPeriods())? View.GONE: View.VISIBLE);
                binding.tvIncreaseAmount.setText(item.getCanLoanMaxAmount());
                // Either reborrow step switches the row to the reborrow look: settled background,
                // borrow-again button, status image and increase-amount views on, status text off.
                if (nextSteps.contains("LOAN_REBORROW") || nextSteps.contains("LOAN_REBORROW_SKIP_H5")) {
                    binding.bgSettled.setVisibility(View.VISIBLE);
                    binding.ivBorrowAgain.setVisibility(View.VISIBLE);
                    binding.viewStub.setVisibility(View.VISIBLE);

                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ivStatus.setVisibility(View.VISIBLE);

                    binding.ivIncrease.setVisibility(View.VISIBLE);
                    binding.llIncreaseMoney.setVisibility(View.VISIBLE);
                    binding.tvIncrease.setVisibility(View.VISIBLE);

                    // When both steps are present, LOAN_REBORROW wins because it is tested first.
                    if (nextSteps.contains("LOAN_REBORROW")) {
                        binding.ivBorrowAgain.setTag("LOAN_REBORROW");
                    } else if (nextSteps.contains("LOAN_REBORROW_SKIP_H5")) {
                        binding.ivBorrowAgain.setTag("LOAN_REBORROW_SKIP_H5");
                    }
                } else {
                    binding.bgSettled.setVisibility(View.GONE);
                    binding.ivBorrowAgain.setVisibility(View.GONE);
                    binding.viewStub.setVisibility(View.GONE);

                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.ivStatus.setVisibility(View.GONE);

                    binding.ivIncrease.setVisibility(View.GONE);
                    binding.llIncreaseMoney.setVisibility(View.GONE);
                    binding.tvIncrease.setVisibility(View.GONE);
                }
            }
        }
    }

}
