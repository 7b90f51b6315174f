/*
 * Shows a centered XPopup dialog built from the identity-help layout, and its single OK button
 * simply dismisses it.
 */
package com.renvotro.loan.dialog

import android.content.Context

import com.renvotro.loan.databinding.DialogIdentityHelpBinding
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R

class IdentityHelpDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogIdentityHelpBinding;

    override fun onCreate() {
        super.onCreate()
        // The contentView exists only after super.onCreate inflates the layout, so the binding
        // must be created after that call.
        binding = DialogIdentityHelpBinding.bind(contentView)
        binding.stvOk.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_identity_help
}
