/*
 * Shows a centered popup for a product the user is already authorized for, filled from a
 * HomeCreditBean with its logo, name and maximum loan amount. Confirming copies the product fields
 * into a new ProductBean and passes it, with the bean's next steps, to NextStepRouter before
 * closing, while cancel and close only close.
 */
package com.renvotro.loan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogHomeAuthedBinding
import com.renvotro.loan.ui.home.bean.HomeCreditBean
import com.renvotro.loan.ui.home.bean.ProductBean
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R
import app.common.ImageLoader
import flow.NextStepRouter

class HomeAuthedDialog(
    context: Context,
    private val creditBean: HomeCreditBean
) : CenterPopupView(context) {
    private val context = context
    private lateinit var binding: DialogHomeAuthedBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_authed
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DialogHomeAuthedBinding.bind(contentView)
        ImageLoader.loadRoundedImage(
            context,
            creditBean.logo,
            binding.ivLogo,
            8
        )
        binding.tvProductName.text = creditBean.productName
        val canLoanMaxAmount = creditBean.canLoanMaxAmount
        // A null or empty maximum falls back to the fixed text "5000", and any other value,
        // including "0", is shown as it is.
        if (canLoanMaxAmount == null || canLoanMaxAmount.isEmpty()) {
            binding.tvAmount.text = "5000"
        } else {
            binding.tvAmount.text = creditBean.canLoanMaxAmount
        }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.stvCancel.setOnClickListener { onCancelClick(it) }
        binding.stvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Identity, logo, loan id, next steps and the repeat-loan flag come from the credit bean,
        // and location is set to 2 on the new bean.
        val bean = ProductBean().apply {
            productId = creditBean.productId
            productName = creditBean.productName
            logo = creditBean.logo
            userProductLoanId = creditBean.userProductLoanId
            nextSteps = creditBean.nextSteps
            isRepeatLoan = creditBean.isRepeatLoan
            location = 2
        }
        // Routing runs while the popup is still showing, and dismiss follows.
        NextStepRouter.handleNextStep(context, creditBean.nextSteps, bean)
        dismiss()
    }
}
