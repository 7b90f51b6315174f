/*
 * Shows a centered early-repayment summary from a RepayTrialBean, with the amount, the period
 * label and fee rows parsed from the remark. Confirming forwards the click to the caller's
 * listener and then closes the popup, while cancel and close only close it.
 */
package com.renvotro.loan.dialog

import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogEarlyRepayBinding
import com.renvotro.loan.ui.repayment.adapter.FeeInfoAdapter
import com.renvotro.loan.ui.repayment.bean.RepayTrialBean
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R

class EarlyRepayDialog(
    context: Context,
    private val repayTrialBean: RepayTrialBean,
    private val listener: View.OnClickListener
) : CenterPopupView(context) {
    private lateinit var binding: DialogEarlyRepayBinding
    private val feeAdapter = FeeInfoAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_early_repay
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEarlyRepayBinding.bind(contentView)
        binding.tvAmount.text = repayTrialBean.amount
        binding.tvPeriodNo.text = "第" + repayTrialBean.loanPeriod + "期"
        val remark = repayTrialBean.remark
        // Each piece between full-width commas becomes one fee row, so "A，B" gives two rows and a
        // remark with no such comma gives one.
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
        // The listener runs first, with the confirm button as its view.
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
