/*
 * Binds one instalment of a repayment plan per row: the period label, due time, amount, and a fee
 * breakdown taken from the remark.
 */
package com.renvotro.loan.ui.auth.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvotro.loan.ui.auth.bean.RepayPlanBean
import com.yongxinhua.charlies.R

class RepayPlanAdapter :
    BaseQuickAdapter<RepayPlanBean, BaseViewHolder>(R.layout.item_repay_plan) {
    override fun convert(holder: BaseViewHolder, item: RepayPlanBean) {
        holder.setText(R.id.tv_periods, item.repayCurrPeriodNo + "期")
        holder.setText(R.id.tv_repay_time, item.repayCurrDueTime)
        holder.setText(R.id.tv_repay_money, "¥" + item.repayCurrAmount)
        val remark = item.remark
        if (!TextUtils.isEmpty(remark)) {
            // Full-width commas become plus signs, so a remark "A，B" reads "A+B". An empty remark
            // clears the text so a recycled row shows no old breakdown.
            holder.setText(R.id.tv_fee_detail, remark.replace("，", "+"))
        } else {
            holder.setText(R.id.tv_fee_detail, "")
        }
        // The connector line above a row shows only from the second row on, so the first
        // instalment has none.
        holder.setVisible(R.id.line_up,holder.layoutPosition>0)
    }
}
