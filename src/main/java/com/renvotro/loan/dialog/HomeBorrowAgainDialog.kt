/*
 * Shows a centered repeat-loan offer from a HomeCreditBean, using its re-loan logo, name and
 * amount rather than the main product fields. Applying closes the popup and then calls
 * NextStepRouter.showSupplyDialog with 3, while the close button only closes.
 */
package com.renvotro.loan.dialog

import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogHomeBorrowAgainBinding
import com.renvotro.loan.ui.home.bean.HomeCreditBean
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R
import app.common.ImageLoader
import flow.NextStepRouter

class HomeBorrowAgainDialog(
    context: Context,
    private val creditBean: HomeCreditBean
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_borrow_again
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogHomeBorrowAgainBinding.bind(contentView)
        ImageLoader.loadRoundedImage(
            context,
            creditBean.reLoanProductLogo,
            binding.ivLogo,
            6
        )
        binding.tvProductName.text = creditBean.reLoanProductName
        binding.tvAmount.text = creditBean.canReLoanProductAmount
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.stvApply.setOnClickListener { onApplyClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onApplyClick(view: View) {
        // Closing comes first, and the router call is given the popup's context rather than the
        // popup itself.
        dismiss()
        NextStepRouter.showSupplyDialog(context, 3)
    }
}
