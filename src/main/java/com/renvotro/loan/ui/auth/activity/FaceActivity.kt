/*
 * Runs the face-verification entry screen. initData asks FaceViewModel for agreements and ID-card
 * OCR data and observes both, filling the masked name and the clickable agreement text. The
 * confirm button requires the agreement checkbox to be ticked, then requests camera permission and
 * opens face verification only if it is granted. Tapping any agreement title shows a loading
 * indicator and an AgreementDialog, whose agree and disagree callbacks set the checkbox.
 */
package com.renvotro.loan.ui.auth.activity

import android.graphics.Bitmap
import android.os.Handler
import android.view.animation.AnimationUtils

import com.renvotro.loan.base.BaseActivity
import com.renvotro.loan.databinding.ActivityFaceBinding
import com.renvotro.loan.dialog.AgreementDialog
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean
import com.renvotro.loan.ui.auth.bean.IdCardOcrBean
import com.renvotro.loan.ui.auth.vm.FaceViewModel
import com.yongxinhua.charlies.R

import app.common.ActivityNavigator
import app.common.LoadingDialogs

import span.ClickableLinkSpan
import span.ColorTextSpan
import span.SpanBuilder

import toast.ToastUtils

import com.lxj.xpopup.XPopup

import permission.PermissionRequester

class FaceActivity : BaseActivity<ActivityFaceBinding, FaceViewModel>() {

    /**
     * This value is read from the launching Intent's extras and is null when missing. It is passed
     * unchanged to the view model and the navigator.
     */
    private var productId: String? = null
    private var idCardInfo: IdCardOcrBean? = null
    /**
     * The observer replaces this list on each emission. It stays empty until the first emission
     * and is then handed to AgreementDialog.
     */
    private var agreements: List<ApiAgreementBean> = mutableListOf()
    private val agreementTitles = mutableListOf<String>()

    override fun initData() {
        productId = intent.extras?.getString("productId")
        viewModel.loadAgreements(productId)
        viewModel.agreements.observe(this) { agreementList ->
            agreements = agreementList
            setupAgreementText(agreementList)
        }
        viewModel.loadOcrInfo()
        viewModel.ocrInfo.observe(this) { info ->
            idCardInfo = info
            val builder = SpanBuilder()
            builder.append(ColorTextSpan("请确认", resources.getColor(R.color.color666666)))
            // The name is masked to its first character plus two asterisks, so a three-character
            // name shows only its first character followed by **.
            builder.append(ColorTextSpan("${info.name[0]}**", resources.getColor(R.color.color366DF7)))
            builder.append(ColorTextSpan("操作", resources.getColor(R.color.color666666)))
            binding.tvName.text = builder.build()
        }
    }

    override fun initView() {
        setTitleText("人脸识别")
        binding.stvConfirm.setOnClickListener {
            // An unticked box stops the flow here with a shake animation and a toast.
            if (!binding.shapeCheckBox.isChecked) {
                binding.llAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim))
                ToastUtils.show("请先阅读并勾选协议")
                return@setOnClickListener
            }
            PermissionRequester.with(this).permission(
                "android.permission.CAMERA"
            ).request { permissions, allGranted ->
                if (allGranted) {
                    // If the OCR data has not arrived yet, idCardInfo is null and the navigator
                    // receives null for both the name and the ID number.
                    ActivityNavigator.openFaceVerify(this, productId, idCardInfo?.name, idCardInfo?.idCardNum)
                }
            }
        }
    }

    private fun setupAgreementText(agreements: List<ApiAgreementBean>) {
        // This method runs on every agreements emission, so the list is cleared first to stop
        // titles from piling up.
        agreementTitles.clear()
        // More than one agreement adds a second, loan-related title: a size of 2 gives two
        // clickable titles, and a size of 0 or 1 gives only the face-authorization title.
        if (agreements.size > 1) {
            agreementTitles.add("《人脸验证个人信息授权协议》")
            agreementTitles.add("《借款相关协议》")
        } else {
            agreementTitles.add("《人脸验证个人信息授权协议》")
        }
        val span = SpanBuilder()
        span.append(ColorTextSpan("我已阅读并同意", resources.getColor(R.color.color666666)))
        // Every title uses the same click handler, so whichever one is tapped, startFaceFlow runs.
        agreementTitles.forEach { title ->
            span.append(
                ColorTextSpan(
                    title,
                    resources.getColor(R.color.color2547EC)
                ).setClickSpan(ClickableLinkSpan(binding.tvLink) { widget, linkClickListener ->
                    startFaceFlow()
                }.setHighlightColor(resources.getColor(R.color.colorFFD53F)))
            )
        }
        binding.tvLink.text = span.build()
    }

    private fun startFaceFlow() {
        // The loader is hidden after 1500 ms on a timer, independent of whether the agreement
        // dialog is still open.
        LoadingDialogs.showLoading(this)
        showAgreementDialog()
        // the loading indicator is hidden again after a fixed delay
        Handler().postDelayed({ LoadingDialogs.dismissLoading() }, 1500)
    }

    private fun showAgreementDialog() {
        // The dialog receives the agreements and idCardInfo values held at click time, which may
        // still be the empty list and null.
        XPopup.Builder(this@FaceActivity)
            .asCustom(AgreementDialog(this@FaceActivity, agreements, idCardInfo, false,
                object: AgreementDialog.AgreementListener {
                    override fun onAgree(result: Bitmap?, content: String?) {
                        // Agreeing ticks the checkbox, and that check is the only thing the
                        // confirm button tests before it requests the camera.
                        binding.shapeCheckBox.isChecked = true
                    }
                    override fun onDisagree(result: Bitmap?, content: String?) {
                        // Disagreeing unticks the box, so confirm is blocked again.
                        binding.shapeCheckBox.isChecked = false
                    }
                })).show()
    }

}
