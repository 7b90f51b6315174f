/*
 * Shows the failed entries of the apply-record list. Each resume or re-show calls loadData, which
 * asks the view model for the display channel and for records with argument 3. The results come
 * back through two observers: one toggles the more-quota icon, the other replaces the adapter
 * list. The adapter writes the first next step into the reapply button's tag, and a tap turns that
 * tag and the row's ids into a ProductBean for NextStepRouter.
 */
package com.renvotro.loan.ui.auth.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentRecordFailBinding;
import com.renvotro.loan.databinding.ItemRecordFailBinding;
import com.renvotro.loan.databinding.LayoutEmptyBinding;
import com.renvotro.loan.ui.auth.bean.ApplyRecordBean;
import com.renvotro.loan.ui.auth.bean.DisplayChannelBean;
import com.renvotro.loan.ui.auth.bean.ProductRecordBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.vm.ApplyRecordViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flow.NextStepRouter;

import java.util.List;

import logging.LogUtils;

/**
 * 申请记录-审核失败
 */
public class FailRecordFragment extends BaseFragment<FragmentRecordFailBinding, ApplyRecordViewModel> {

    /**
     * Created in initView; both observers and the click handler dereference it, so they depend on
     * initView having run first.
     */
    public FailRecordAdapter adapter;

    public static FailRecordFragment newInstance() {
        return new FailRecordFragment();
    }

    @Override
    public void initData() {

        // Observers use the fragment as lifecycle owner, so each emission runs its handler on the
        // main thread and replaces what the previous one set.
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

        adapter = new FailRecordAdapter();
        binding.recycleView.setAdapter(adapter);

        //空状态
        adapter.setEmptyView(emptyView);
        // Only the reapply button is registered, so taps on other views in a row never reach
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.stv_reapply);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.ivMoreQuota.setOnClickListener(this::onMoreQuotaClick);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is shown again after being hidden gets no new onResume, so it also
        // reloads here to stay current.
        if (!hidden) {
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
        // Replaces the whole list with the latest response rather than appending to it.
        adapter.setList(applyRecordBean.getCreditLoanInfoVOS());
    }

    private void onRefresh(RefreshLayout refresh) {
        // Ends the refresh animation after 500 ms whether or not the requests have finished; the
        // data arrives later through the observers.
        binding.smartRefresh.finishRefresh(500);
        loadData();
    }

    private void onItemChildClick(BaseQuickAdapter<?,?> baseQuickAdapter,View view,int position){
        ProductRecordBean productRecordBean = adapter.getItem(position);

        // The tag is the first next step that bindFailedRecord stored, or null when reapply is not
        // offered; it is passed on to the router as is.
        String nextStep = (String) view.getTag();
        LogUtils.log("审核失败记录nextStep："+ nextStep);

        // The step comes from the tapped button, while ids, name and logo are copied from the
        // row's record.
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

        NextStepRouter.handleNextStep(requireContext(),nextStep,productBean);
    }

    private void onMoreQuotaClick(View view) {
        NextStepRouter.showSupplyDialog(requireContext(),1);
    }

    public final void loadData() {
        // The two requests go out together, and each result reaches its own observer independently
        // of the other.
        viewModel.loadDisplayChannel();
        viewModel.loadRecord(3);
    }

    public final void updateMoreQuota(int isShowNewChannel) {
        // When both router checks hold, the icon is hidden whatever the channel value is.
        if(NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()){
            binding.ivMoreQuota.setVisibility(View.GONE);
        }else {
            // Only the value 1 shows the icon; 0, 2 or any other value hides it.
            binding.ivMoreQuota.setVisibility(isShowNewChannel ==1 ?View.VISIBLE : View.GONE);
        }
    }

    public static class FailRecordAdapter extends BaseQuickAdapter<ProductRecordBean,BaseDataBindingHolder<ItemRecordFailBinding>> {

        /**
         * Holds the binding of the row being bound. convert sets it just before bindFailedRecord
         * reads it, so those two calls must stay in that order.
         */
        public ItemRecordFailBinding binding;

        public FailRecordAdapter() {
            super(R.layout.item_record_fail);
        }

        @Override
        public void convert(BaseDataBindingHolder<ItemRecordFailBinding> holder, ProductRecordBean item) {
            this.binding = holder.getDataBinding();
            bindFailedRecord(item);
        }

        public final void bindFailedRecord(ProductRecordBean item) {
            List<String> nextSteps = item.getNextSteps();
            int creditAuditState = item.getCreditAuditState();
            int orderStatus = item.getLoanOrderStatus();
            // Only rows with credit audit state 3 or loan order status 3 are bound; other rows
            // leave the row views untouched.
            if (creditAuditState == 3 || orderStatus == 3) {
                // The audit check wins: a record with both values equal to 3 is shown as 审核失败, not
                // 放款失败.
                if (creditAuditState == 3) {
                    binding.tvStatus.setText("审核失败");
                    binding.llMoneyFail.setVisibility(View.GONE);
                    binding.tvPeriodFail.setVisibility(View.GONE);
                    binding.llReapply.setVisibility(item.getIsReapply() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvApplyTime.setText(getContext().getString(R.string.apply_again_time, item.getReapplyTime()));
                    // Stores the step only when reapply is offered and the list is non-empty;
                    // otherwise it clears the tag so a reused row does not carry an earlier item's
                    // step.
                    if (item.getIsReapply() == 1 && nextSteps != null && (nextSteps.size() > 0)) {
                        binding.stvReapply.setTag(nextSteps.get(0));
                    } else {
                        binding.stvReapply.setTag(null);
                    }
                } else {
                    // A loan failure shows amount and period and hides the reapply row, so its
                    // button cannot be tapped.
                    binding.tvStatus.setText("放款失败");
                    binding.llMoneyFail.setVisibility(View.VISIBLE);
                    binding.tvPeriodFail.setVisibility(View.VISIBLE);
                    binding.llReapply.setVisibility(View.GONE);
                    binding.tvMoneyFail.setText(item.getLoanTotalAmount());
                    binding.tvPeriodFail.setText("放款期限：" + item.getRepayTotalPeriods() + "期");
                }
                binding.tvFailReason.setText("失败原因：" + item.getFailureReason());
                // The text is always set, then hidden when the reason is null or empty.
                binding.tvFailReason.setVisibility(TextUtils.isEmpty(item.getFailureReason()) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
