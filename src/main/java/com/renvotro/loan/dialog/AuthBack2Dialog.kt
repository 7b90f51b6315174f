/*
 * Shows a centered popup with two choices for leaving a flow: declining closes the popup and then
 * finishes the hosting Activity, while continuing only closes the popup.
 */
package com.renvotro.loan.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogAuthBack2Binding
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R

class AuthBack2Dialog(context: Context) : CenterPopupView(context) {
    private val context = context

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_auth_back_2
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAuthBack2Binding.bind(contentView)
        binding.stvNo.setOnClickListener {
            onNoClick(it)
        }
        binding.stvContinue.setOnClickListener {
            onContinueClick(it)
        }
    }

    /**
     * The popup is dismissed before the host is finished, and the context given to the constructor
     * must be an Activity for the finish call.
     */
    private fun onNoClick(view: View) {
        dismiss()
        (context as Activity).finish()
    }

    private fun onContinueClick(view: View) {
        dismiss()
    }
}
