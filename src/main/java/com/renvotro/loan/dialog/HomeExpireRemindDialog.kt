/*
 * Shows a centered reminder with a day count and records that it was handled. Every button first
 * stores today's date under PreferenceUtils.timeCreditClickNextKey and then closes, and the look
 * button also calls ActivityNavigator.openRecordApply with 0.
 */
package com.renvotro.loan.dialog

import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogHomeExpireRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R
import app.common.ActivityNavigator
import app.common.DateUtils2
import app.common.PreferenceUtils

class HomeExpireRemindDialog(
    context: Context,
    private val day: String
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_expire_remind
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogHomeExpireRemindBinding.bind(contentView)
        // The day string is not parsed, only given a suffix, so "3" shows as 3天 and any text
        // passes through.
        binding.tvDay.text = day + "天"
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.stvCancel.setOnClickListener { onCancelClick(it) }
        binding.stvLook.setOnClickListener { onLookClick(it) }
    }

    private fun onCloseClick(view: View) {
        saveRemindState()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        saveRemindState()
        dismiss()
    }

    private fun onLookClick(view: View) {
        saveRemindState()
        ActivityNavigator.openRecordApply(context, 0)
        dismiss()
    }

    private fun saveRemindState() {
        // Whatever string DateUtils2.today returns is stored and replaces any earlier value under
        // the key.
        val dateTime = DateUtils2.today()
        PreferenceUtils.saveStringToDefault(PreferenceUtils.timeCreditClickNextKey, dateTime)
    }
}
