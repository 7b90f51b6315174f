/*
 * Shows a centered prompt for a user with unfinished verification and, on apply, sends them to the
 * first unfinished step in a UserAuthBean. The face step goes through a network call whose result
 * picks the face screen or a HomeSupplyDialog. The popup is dismissed right after routing starts,
 * so that result arrives after it has closed and is handled with its context.
 */
package com.renvotro.loan.dialog

import android.content.Context
import android.view.View
import com.renvotro.loan.databinding.DialogHomeUnauthBinding
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean
import com.renvotro.loan.ui.home.bean.UserAuthBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.yongxinhua.charlies.R
import app.common.ActivityNavigator
import flow.ReportApi
import app.network.LoanApi
import app.network.ResponseObserver
import app.network.RetrofitProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeUnAuthDialog(
    context: Context,
    private val userAuthBean: UserAuthBean
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_unauth
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogHomeUnauthBinding.bind(contentView)
        binding.stvCancel.setOnClickListener { onCancelClick(it) }
        binding.stvApply.setOnClickListener { onApplyClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onApplyClick(view: View) {
        ReportApi.reportDefault()

        // The checks run in a fixed order and stop at the first zero: identity or screenshot, then
        // basics, contacts, supplement and face. For example, identityAuth 1, screenshot 1 and
        // basics 0 open only the basic info screen. If no value is zero, nothing opens, but the
        // popup still closes.
        if (userAuthBean.identityAuth == 0 || userAuthBean.screenshot == 0) {
            ActivityNavigator.openInfoAuthentication(context, null)
        } else if (userAuthBean.basics == 0) {
            ActivityNavigator.openInfoBasic(context, null)
        } else if (userAuthBean.contacts == 0) {
            ActivityNavigator.openInfoContact(context, null)
        } else if (userAuthBean.supplement == 0) {
            ActivityNavigator.openInfoSupply(context, null)
        } else if (userAuthBean.face == 0) {
            getSupplyExtendInfo()
        }

        dismiss()
    }

    private fun getSupplyExtendInfo() {
        // The request runs off the main thread and its result is delivered on the main thread, so
        // the navigation in onSuccess happens on the UI thread.
        RetrofitProvider.getRetrofit().create(LoanApi::class.java)
            .getSupplementalExtInfo()
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<SupplyExtendBean>>() {
                override fun onSuccess(result: List<SupplyExtendBean>?) {
                    if (result == null || result.isEmpty()) {
                        //face
                        ActivityNavigator.openFace(context, null)
                    } else {
                        //extendField
                        XPopup.Builder(context).asCustom(
                            HomeSupplyDialog(context, result, false, 0)
                        ).show()
                    }
                }
            })
    }
}
