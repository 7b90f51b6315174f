/*
 * Shows a centered early-settlement summary from a RepayTrialBean: the total, the amount already
 * paid, the period and fee rows parsed from the remark. Only the confirm button calls the caller's
 * listener, and cancel and close just dismiss.
 */
package com.renvotro.loan.dialog

import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogEarlySettleBinding
import com.renvotro.loan.ui.repayment.adapter.FeeInfoAdapter
import com.renvotro.loan.ui.repayment.bean.RepayTrialBean
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R

class EarlySettleDialog(
    context: Context,
    private val repayTrialBean: RepayTrialBean,
    private val listener: View.OnClickListener
) : CenterPopupView(context) {
    private lateinit var binding: DialogEarlySettleBinding
    private val feeAdapter = FeeInfoAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_early_settle
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEarlySettleBinding.bind(contentView)
        binding.tvTotal.text = repayTrialBean.amount
        binding.tvRepairedAmount.text = repayTrialBean.paidAmount
        // Only a suffix is added here, so a loanPeriod of 3 shows as 3期 with no prefix.
        binding.tvPeriodNo.text = repayTrialBean.loanPeriod + "期"
        val remark = repayTrialBean.remark
        // Each piece separated by a full-width comma becomes one row, and with no such comma the
        // whole remark is one row.
        val list = remark.split("，")
        feeAdapter.setList(list)
        binding.rvFee.adapter = feeAdapter
        binding.stvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        binding.stvCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before the popup closes and receives the confirm button as its view.
        listener.onClick(view)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
