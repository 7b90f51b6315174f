/*
 * Renders one row per period of a repayment record. Status 2 shows a completed-payment block, and
 * any other status shows a repay button instead. Only the repay button is registered for child
 * clicks, so the host screen handles that tap.
 */
package com.renvotro.loan.ui.repayment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvotro.loan.ui.repayment.bean.RepaymentRecordBean;
import com.yongxinhua.charlies.R;

public class RepaymentRecordAdapter extends BaseQuickAdapter<RepaymentRecordBean, BaseViewHolder> {
    public RepaymentRecordAdapter() {
        super(R.layout.item_repayment_record);
        addChildClickViewIds(R.id.stv_go_repay);
    }

    @Override
    public void convert(BaseViewHolder helper, RepaymentRecordBean item) {
        helper.setText(R.id.tv_period_no, "第" + item.getRepayPeriodNo() + "期");
        helper.setText(R.id.tv_repay_amount, "¥" + item.getAmount());
        // Status 2 shows the status icon and the paid block with success time and paid amount, and
        // hides the button. Both branches set all three views because a recycled row keeps its
        // earlier visibility.
        if (item.getRepayPlanStatus() == 2) {
            helper.setVisible(R.id.iv_status, true);
            helper.setGone(R.id.stv_go_repay, true);
            helper.setVisible(R.id.ll_already_repay, true);
            helper.setText(R.id.tv_repaid_time, item.getRepaySuccessTime());
            helper.setText(R.id.tv_repaid_amount, "还款金额：¥" + item.getPaidAmount());
        } else {
            helper.setGone(R.id.iv_status, true);
            helper.setVisible(R.id.stv_go_repay, true);
            helper.setGone(R.id.ll_already_repay, true);
            // Status 1 (repaying) labels the button "还款中"; every other unpaid status gets "去还款".
            if (item.getRepayPlanStatus() == 1) {
                helper.setText(R.id.stv_go_repay, "还款中");
            } else {
                helper.setText(R.id.stv_go_repay, "去还款");
            }
        }
    }
}
