/*
 * Shows a centered retention popup with two buttons. The decline button dismisses the popup and
 * finishes the hosting screen, while the continue button only dismisses it and leaves the page
 * open.
 */
package com.renvotro.loan.dialog

import android.app.Activity
import android.content.Context

import com.renvotro.loan.databinding.DialogWebRetain2Binding
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R

class WebRetain2Dialog(private val context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DialogWebRetain2Binding.bind(contentView)
        binding.stvNo.setOnClickListener {
            // The context given to the constructor must be an Activity, because this handler casts
            // it in order to finish the screen.
            dismiss()
            (context as Activity).finish()
        }
        binding.stvContinue.setOnClickListener {
            dismiss()
        }
    }
    override fun getImplLayoutId() = R.layout.dialog_web_retain_2
}
