/*
 * Shows a centered retention popup. Continuing only dismisses it, while declining dismisses it and
 * then calls BackDialogs.showWebRetain2 with the same constructor context.
 */
package com.renvotro.loan.dialog

import android.content.Context

import com.renvotro.loan.databinding.DialogWebRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R

import flow.BackDialogs

class WebRetainDialog(private val context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DialogWebRetainBinding.bind(contentView)
        binding.tvNo.setOnClickListener {
            // The popup is dismissed before BackDialogs.showWebRetain2 runs, so this dialog is
            // already closing when the next call starts.
            dismiss()
            BackDialogs.showWebRetain2(context)
        }
        binding.stvContinue.setOnClickListener {
            dismiss()
        }
    }
    override fun getImplLayoutId() = R.layout.dialog_web_retain
}
