/*
 * Shows a centered popup whose body is a layout chosen by the caller and placed in a shared frame.
 * Declining closes it and then calls BackDialogs.showAuthBack2 with the same context, while
 * continuing only closes it.
 */
package com.renvotro.loan.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.renvotro.loan.databinding.DialogAuthBackBinding
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R
import flow.BackDialogs

class AuthBackDialog(context: Context, private val layoutId: Int) : CenterPopupView(context) {
    private val context = context

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_auth_back
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAuthBackBinding.bind(contentView)
        // Clearing the frame first leaves only the caller's layout in it, whatever the base layout
        // put there.
        binding.container.removeAllViews()
        binding.container.addView(LayoutInflater.from(context).inflate(layoutId, null))
        binding.tvNo.setOnClickListener { onNoClick(it) }
        binding.stvContinue.setOnClickListener { onContinueClick(it) }
    }

    private fun onNoClick(view: View) {
        dismiss()
        BackDialogs.showAuthBack2(context)
    }

    private fun onContinueClick(view: View) {
        dismiss()
    }
}
