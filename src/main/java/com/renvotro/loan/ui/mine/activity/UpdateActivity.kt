/*
 * Screen that reads a serialized VersionInfo from the launching intent and, when the update image
 * is tapped, shows that version in an UpdateDialog popup.
 */
package com.renvotro.loan.ui.mine.activity

import com.renvotro.loan.base.BaseActivity
import com.renvotro.loan.base.BaseViewModel
import com.renvotro.loan.databinding.ActivityUpdateBinding
import com.renvotro.loan.dialog.UpdateDialog
import com.renvotro.loan.ui.mine.bean.VersionInfo
import com.lxj.xpopup.XPopup
import me.jessyan.autosize.R

class UpdateActivity : BaseActivity<ActivityUpdateBinding, BaseViewModel>() {
    @JvmField
    var versionInfo: VersionInfo? = null
    override fun initView() {
        setTitleText(getString(R.string.app_name))
        binding.ivUpdate.setOnClickListener {
            // Taps do nothing while versionInfo is still null.
            versionInfo?.let {
                showUpdateDialog(it)
            }
        }
    }

    fun showUpdateDialog(info: VersionInfo) {
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnTouchOutside(true)
            .asCustom(UpdateDialog(this, info))
            .show()
    }

    override fun initData() {
        // The cast is to a non-null type, so it throws if the "versionInfo" extra is absent.
        versionInfo = intent.extras?.getSerializable("versionInfo") as VersionInfo
    }
}
