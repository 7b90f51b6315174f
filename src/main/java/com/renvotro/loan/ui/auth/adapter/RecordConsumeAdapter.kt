/*
 * Binds one consumption or repayment record per row into item_consume_record. The consume flag is
 * fixed for the adapter and picks the row icon and hides the settlement line. repayStatus picks
 * the status label, its colour and which amount is shown.
 */
package com.renvotro.loan.ui.auth.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvotro.loan.ui.auth.bean.ConsumeBean
import com.yongxinhua.charlies.R

//消费记录 adapter
class RecordConsumeAdapter(var consume: Boolean) :
    BaseQuickAdapter<ConsumeBean, BaseViewHolder>(R.layout.item_consume_record) {
    override fun convert(holder: BaseViewHolder, item: ConsumeBean) {
        holder.setImageResource(R.id.iv_type, if (consume) R.drawable.icon_consume else R.drawable.icon_settled)
        holder.setText(R.id.tv_consume_time, item.loanTime)
        // Status 5 shows the settled label in grey (#999999); any other value shows the
        // pending-repayment label in orange (#FFAC4E).
        holder.setText(R.id.tv_status, (if (item.repayStatus == 5) "已结清" else "待还款"))
        holder.setTextColor(
            R.id.tv_status,
            Color.parseColor(if (item.repayStatus == 5) "#999999" else "#FFAC4E")
        )
        // Settled rows show the amount paid and other rows the loan total, e.g. status 5 with
        // repayPaidTotalAmount 300 shows ¥300.
        holder.setText(R.id.tv_consume_amount, "¥" + if (item.repayStatus == 5) item.repayPaidTotalAmount else item.loanTotalAmount)
        holder.setText(
            R.id.tv_settle_time,
            "已还款 ¥" + item.repayPaidTotalAmount + " " + item.repaySettlementTime
        )
        holder.setGone(R.id.tv_settle_time, consume)
        // Only the last row hides its divider, so the list ends without a trailing line.
        holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
    }
}
