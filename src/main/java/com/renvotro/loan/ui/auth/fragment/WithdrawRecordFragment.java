/*
 * Shows the withdraw tab of the loan record list, wired like the settled tab but requesting record
 * type 0. On each resume, unhide or pull-to-refresh it reloads the channel flag and the records.
 * The record observer toggles an expiry banner and fills the adapter. The adapter draws each row
 * in one of three layouts, chosen by credit audit state and loan order status. Tapping a row's
 * withdraw button routes the button's step through NextStepRouter. For highlighted pending rows it
 * also stores the loan id in preferences, so the adapter stops highlighting that row.
 */
package com.renvotro.loan.ui.auth.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentRecordWithdrawBinding;
import com.renvotro.loan.databinding.ItemRecordWithdrawBinding;
import com.renvotro.loan.databinding.LayoutEmptyBinding;
import com.renvotro.loan.ui.auth.bean.ApplyRecordBean;
import com.renvotro.loan.ui.auth.bean.DisplayChannelBean;
import com.renvotro.loan.ui.auth.bean.ProductRecordBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.vm.ApplyRecordViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.DensityUtils;
import app.common.ImageLoader;
import app.common.PreferenceUtils;
import app.common.SpanBuilder;

import flow.NextStepRouter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import logging.LogUtils;

public class WithdrawRecordFragment extends BaseFragment<FragmentRecordWithdrawBinding, ApplyRecordViewModel> {

    public static WithdrawRecordFragment newInstance() {
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        return fragment;
    }

    /**
     * updateExpireReminder and handleItemClick dereference this, so initView has to run before the
     * first record update is delivered.
     */
    public WithdrawRecordAdapter adapter;

    @Override
    public void initData() {
        viewModel.displayChannel.observe(this, this::onChannelChanged);
        // A single record observer both updates the banner and fills the list; there is no
        // separate list observer.
        viewModel.applyRecord.observe(this, this::updateExpireReminder);
    }

    @Override
    public void initView() {
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null, false);
        LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.bind(emptyView);
        emptyBinding.ivBg.setImageResource(R.drawable.bg_empty_apply_record);
        emptyBinding.tvContent.setText("暂无申请记录");

        adapter = new WithdrawRecordAdapter();
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // Only the withdraw button is registered for child clicks; the phone text gets its own
        // listener in convert.
        adapter.addChildClickViewIds(R.id.stv_withdraw);
        adapter.setOnItemChildClickListener((quickAdapter, v, position) -> handleItemClick(quickAdapter, v, position));
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.ivMoreQuota.setOnClickListener(this::onMoreQuotaClick);
    }

    public final void loadData() {
        viewModel.loadDisplayChannel();
        // Unlike the settled tab, this tab requests record type 0.
        viewModel.loadRecord(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show/hide switching skips onResume, so becoming visible triggers the reload here.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void updateExpireReminder(ApplyRecordBean applyRecordBean) {
        // Both conditions must hold. For example, count 3 with state 0 shows the banner with 3
        // formatted into the string resource, while count 3 with state 1, or count 0, hides it.
        if (applyRecordBean.getHasAdventPeriodQuotaCount() > 0 && applyRecordBean.getState() == 0) {
            binding.tvExpireReminder.setVisibility(View.VISIBLE);
            binding.tvExpireReminder.setText(getString(R.string.record_expire_reminder, applyRecordBean.getHasAdventPeriodQuotaCount()));
        } else {
            binding.tvExpireReminder.setVisibility(View.GONE);
        }
        // The list is replaced whichever banner branch ran.
        adapter.setList(applyRecordBean.getCreditLoanInfoVOS());
    }

    private void onChannelChanged(DisplayChannelBean channelBean) {
        updateMoreQuotaVisibility(channelBean.getIsShowNewChannel());
    }

    public final void updateMoreQuotaVisibility(int isShowNewChannel) {
        // When both router checks are true the button stays hidden; otherwise only a flag of
        // exactly 1 shows it.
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
        // Ends the spinner after a fixed 500 ms delay, whether or not the requests started by
        // loadData have finished.
        binding.smartRefresh.finishRefresh(500);
        loadData();
    }

    private void handleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProductRecordBean item = this.adapter.getItem(position);
        // The step comes from the clicked button's tag, not from the record's step list;
        // bindWithdrawItem sets no tag itself.
        String nextStep = (String) view.getTag();
        LogUtils.log("待提现记录nextStep：" + nextStep);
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
        // Unlike the settled tab, the product also carries location 5.
        product.setLocation(5);
        NextStepRouter.handleNextStep(requireContext(), nextStep, product);
        // Remember opened highlighted records so the highlight is not shown again
        if (item.getCreditAuditState() == 2 && item.getIsHighlight() == 1) {
            // This runs after routing, so the highlight is cleared only for a row whose button was
            // actually tapped.
            Set<String> strings = PreferenceUtils.getDefaultStringSet(PreferenceUtils.recordWithdrawListKey);
            // A null set means nothing has been stored yet, so a new one is started.
            if (strings == null) {
                strings = new HashSet<>();
            }
            // The set ignores an id that is already present, so repeated taps leave the stored
            // contents unchanged.
            strings.add(item.getUserProductLoanId());
            PreferenceUtils.saveStringSet(PreferenceUtils.recordWithdrawListKey, strings);
            // Rebinding this row runs bindWithdrawItem again. There isHighlightRead now returns
            // true, so the badge, the gradient background and the extra top padding are replaced
            // by the plain layout.
            this.adapter.notifyItemChanged(position);
        }
    }

    /**
     * Single-layout adapter. convert stores the row's binding in a field that bindWithdrawItem
     * writes through, so the two must be called in that order.
     */
    public static class WithdrawRecordAdapter extends BaseQuickAdapter<ProductRecordBean, BaseDataBindingHolder<ItemRecordWithdrawBinding>> {
        public ItemRecordWithdrawBinding binding;

        public WithdrawRecordAdapter() {
            super(R.layout.item_record_withdraw);
        }

        @Override
        public void convert(BaseDataBindingHolder<ItemRecordWithdrawBinding> holder, ProductRecordBean item) {
            // Assigned before bindWithdrawItem runs, because that method reads this field rather
            // than the holder.
            this.binding = holder.getDataBinding();
            bindWithdrawItem(item);
            // The listener is set again on every bind, so a recycled row dials the number of the
            // record it now shows.
            binding.tvPhone.setOnClickListener(view -> {
                dialPhone(item, view);
            });
        }

        private void dialPhone(ProductRecordBean item, View view) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getCsPhone()));
            getContext().startActivity(intent);
        }

        /**
         * Returns false while no set is stored, so highlighted rows stay highlighted until
         * handleItemClick records their id.
         */
        public final boolean isHighlightRead(String userProductLoanId) {
            Set<String> strings = PreferenceUtils.getDefaultStringSet(PreferenceUtils.recordWithdrawListKey);
            if (strings == null) return false;
            return strings.contains(userProductLoanId);
        }

        @SuppressLint("SetTextI18n")
        public final void bindWithdrawItem(ProductRecordBean item) {
            List<String> nextSteps = item.getNextSteps();
            int creditAuditState = item.getCreditAuditState();
            int loanOrderStatus = item.getLoanOrderStatus();
            // Rows matching none of these conditions are left untouched. The branches below test
            // state 2, then state 4, so the last branch covers loan order status 1 with any other
            // audit state.
            if (creditAuditState == 2 || creditAuditState == 4 || loanOrderStatus == 1) {
                binding.tvTime.setText("通过时间：" + item.getCreditAuditEndTime());
                ImageLoader.loadRoundedImage(getContext(), item.getLogo(), binding.ivLogo, 4);
                binding.tvProductName.setText(item.getProductName());
                binding.tvCompanyName.setText(item.getCompanyName());
                binding.tvCompanyName.setVisibility(TextUtils.isEmpty(item.getCompanyName())? View.GONE: View.VISIBLE);
                binding.tvPhone.setText(item.getCsPhone());
                binding.tvPhone.setVisibility(TextUtils.isEmpty(item.getCsPhone())? View.GONE: View.VISIBLE);
                binding.tvAmount.setText(item.getCanLoanMaxAmount());
                binding.tvPeriod.setText("放款期限：" + item.getCanLoanPeriods() + "期");
                if (creditAuditState == 2) {
                    binding.tvStatus.setText("待提现");
                    binding.tvStatus.setTextColor(Color.parseColor("#FFAC4E"));

                    // The highlight needs both the server flag and an id not yet stored by
                    // handleItemClick; the gradient and 8 dp top padding make room for the badge.
                    if (item.getIsHighlight() == 1 && !isHighlightRead(item.getUserProductLoanId())) {
                        binding.flNewHighLight.setVisibility(View.VISIBLE);
                        binding.parent.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFF6EC")).intoBackground();
                        binding.llNormal.setPadding(0, DensityUtils.dp2px(getContext(), 8.0F), 0 ,0);
                    } else {
                        binding.flNewHighLight.setVisibility(View.GONE);
                        binding.parent.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
                        binding.llNormal.setPadding(0, 0, 0 ,0);
                    }
                    // Only the first next step drives the button; a null or empty list hides it.
                    if (nextSteps != null && !nextSteps.isEmpty()) {
                        binding.stvWithdraw.setVisibility(View.VISIBLE);
                        String nextStep = nextSteps.get(0);
                        // For example, a first step of DOWNLOAD_APP_H5 with a link click count of
                        // 1 restyles the button, relabels it and swaps in the download tips; with
                        // a count of 0 the normal colors and tips apply.
                        if (item.getThreeLinkClickCount() > 0 && nextStep.equals("DOWNLOAD_APP_H5")) {
                            NextStepRouter.styleActionButton(binding.stvWithdraw, nextStep, Color.parseColor("#F4F2FF"), Color.parseColor("#0048FF"));
                            binding.stvWithdraw.setText("重新下载");
                            binding.llTipsDownload.setVisibility(View.VISIBLE);
                            binding.llTips.setVisibility(View.GONE);
                        } else {
                            NextStepRouter.styleActionButton(binding.stvWithdraw, nextStep, Color.parseColor("#FF685D"), Color.parseColor("#FFFFFF"));
                            binding.llTipsDownload.setVisibility(View.GONE);
                            binding.llTips.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.stvWithdraw.setVisibility(View.GONE);
                    }
                    // With the flag at 1, the tip is built from three colored segments, and the
                    // middle one starts with the day count. For example, 7 gives a middle segment
                    // beginning with 7.
                    if (item.getIsShowCreditValidateTime() == 1) {
                        binding.tvExpireTime.setVisibility(View.VISIBLE);
                        binding.tvExpireTime.setText("额度有效期至：" + item.getCreditValidateTime());
                        SpanBuilder.of(binding.tvTip).append("您的额度将在").appendForegroundColor(Color.parseColor("#333333")).append(item.getHasAdventPeriodQuotaDay() + "天后到期").appendForegroundColor(Color.parseColor("#FE3E50")).append("，请及时使用").appendForegroundColor(Color.parseColor("#333333")).apply();
                        binding.ivTip.setImageResource(R.drawable.icon_expire_reminder2);
                    } else {
                        binding.tvExpireTime.setVisibility(View.GONE);
                        binding.tvTip.setText("审核成功，请及时提现，避免过期");
                        binding.ivTip.setImageResource(R.drawable.icon_pass);
                    }
                } else if (creditAuditState == 4) {
                    binding.tvStatus.setText("已过期");
                    binding.tvStatus.setTextColor(Color.parseColor("#999999"));
                    // Each branch sets its own background, badge and padding, because a recycled
                    // row otherwise keeps what the previous record left there.
                    binding.parent.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F1F1F1")).intoBackground();
                    binding.flNewHighLight.setVisibility(View.GONE);
                    binding.llNormal.setPadding(0, 0, 0 ,0);
                    if (nextSteps != null && !nextSteps.isEmpty()) {
                        binding.stvWithdraw.setVisibility(View.VISIBLE);
                        String nextStep = nextSteps.get(0);
                        NextStepRouter.styleActionButton(binding.stvWithdraw, nextStep, Color.parseColor("#FFFFFF"), Color.parseColor("#0048FF"));
                    } else {
                        binding.stvWithdraw.setVisibility(View.GONE);
                    }
                    if (item.getIsShowCreditValidateTime() == 1) {
                        binding.tvExpireTime.setVisibility(View.VISIBLE);
                        binding.tvExpireTime.setText("额度有效期至：" + item.getCreditValidateTime());
                    } else {
                        binding.tvExpireTime.setVisibility(View.GONE);
                    }
                    binding.llTips.setVisibility(View.VISIBLE);
                    binding.llTipsDownload.setVisibility(View.GONE);
                    binding.tvTip.setText("您可以重新申请授信额度，建议保持良好的征信记录");
                    binding.tvTip.setTextSize(12);
                    binding.ivTip.setImageResource(R.drawable.icon_expire_reminder3);
                } else {
                    // Reached only when loanOrderStatus is 1 and the audit state is neither 2 nor
                    // 4.
                    binding.tvStatus.setText("放款中");
                    binding.flNewHighLight.setVisibility(View.GONE);
                    binding.llNormal.setPadding(0, 0, 0 ,0);
                    binding.tvStatus.setTextColor(Color.parseColor("#FFAC4E"));
                    binding.parent.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
                    if (nextSteps != null && !nextSteps.isEmpty()) {
                        binding.stvWithdraw.setVisibility(View.VISIBLE);
                        String nextStep = nextSteps.get(0);
                        NextStepRouter.styleActionButton(binding.stvWithdraw, nextStep, Color.parseColor("#0048FF"), Color.parseColor("#FFFFFF"));
                    } else {
                        binding.stvWithdraw.setVisibility(View.GONE);
                    }
                    if (item.getIsShowCreditValidateTime() == 1) {
                        binding.tvExpireTime.setVisibility(View.VISIBLE);
                        binding.tvExpireTime.setText("额度有效期至：" + item.getCreditValidateTime());
                    } else {
                        binding.tvExpireTime.setVisibility(View.GONE);
                    }
                    binding.llTips.setVisibility(View.VISIBLE);
                    binding.llTipsDownload.setVisibility(View.GONE);
                    binding.tvTip.setText("正在放款中，请及时关注放款进度");
                    binding.ivTip.setImageResource(R.drawable.icon_loan_ing);
                }
            }
        }
    }

}
