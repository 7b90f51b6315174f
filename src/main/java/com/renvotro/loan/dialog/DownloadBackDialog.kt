/*
 * Shows a centered popup built from the web-back layout: declining dismisses it and finishes the
 * host Activity, and continuing just dismisses it, so the user stays on the current screen.
 */
package com.renvotro.loan.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogWebBackBinding
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R

class DownloadBackDialog(context: Context) : CenterPopupView(context) {
    private val context = context

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_web_back
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogWebBackBinding.bind(contentView)
        binding.stvNo.setOnClickListener {
            onNoClick(it)
        }
        binding.stvContinue.setOnClickListener {
            onContinueClick(it)
        }
    }

    /**
     * The popup is dismissed before its host is finished, and that host must be the context given
     * here.
     */
    private fun onNoClick(view: View) {
        dismiss()
        (context as Activity).finish()
    }

    private fun onContinueClick(view: View) {
        dismiss()
    }
}
