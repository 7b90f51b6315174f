/*
 * Renders one repayment-plan row per RepaymentBean and switches between an overdue layout and a
 * normal layout on repayPlanStatus. Taps on the record link, the fee detail icon and the repay
 * button are reported through the base adapter's child-click listener, so the hosting screen
 * decides what each tap does.
 */
package com.renvotro.loan.ui.repayment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvotro.loan.ui.repayment.bean.RepaymentBean;
import com.yongxinhua.charlies.R;

public class RepaymentAdapter extends BaseQuickAdapter<RepaymentBean, BaseViewHolder> {
    public RepaymentAdapter() {
        super(R.layout.item_repayment);
        // These ids must stay registered here, or the host's child-click listener never receives
        // taps on those views.
        addChildClickViewIds(R.id.tv_repay_record, R.id.iv_detail_fee, R.id.stv_go_repay);
    }

    @Override
    public void convert(BaseViewHolder holder, RepaymentBean item) {
        // The title joins product name and period, so product "A" with period "3" shows "A-第3期".
        holder.setText(R.id.tv_name, item.getProductName() + "-第" + item.getRepayPeriodNo() + "期");
        holder.setText(R.id.tv_amount, item.getAmount());
        holder.setText(R.id.tv_repay_time, "还款日：" + item.getRepayDueTime());
        holder.setVisible(R.id.iv_overdue, item.getRepayPlanStatus() == 4);
        // Status 4 is the overdue case. Each branch sets both time views because rows are recycled
        // and would otherwise keep the previous row's visibility.
        if (item.getRepayPlanStatus() == 4) {
            holder.setText(R.id.tv_overdue_amount, "已还金额：¥" + item.getPaidAmount() + "｜逾期金额：¥" + item.getOverdueFee());
            holder.setGone(R.id.tv_remind_time, true);
            // TextUtils.isEmpty is true for both null and "", so either value hides the overdue
            // line.
            holder.setGone(R.id.tv_overdue_time, TextUtils.isEmpty(item.getTimeRemark()));
            holder.setText(R.id.tv_overdue_time, item.getTimeRemark());
        } else {
            holder.setText(R.id.tv_overdue_amount, "已还金额：¥" + item.getPaidAmount());
            holder.setGone(R.id.tv_overdue_time, true);
            holder.setGone(R.id.tv_remind_time, TextUtils.isEmpty(item.getTimeRemark()));
            // Only the normal branch wraps the remark in parentheses.
            holder.setText(R.id.tv_remind_time, "(" + item.getTimeRemark() + ")");
        }
        // Status 1 labels the button "还款中"; every other status, including 4, shows "去还款".
        holder.setText(R.id.stv_go_repay, item.getRepayPlanStatus() == 1 ? "还款中" : "去还款");

    }
}
