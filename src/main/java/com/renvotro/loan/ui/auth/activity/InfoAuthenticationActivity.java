/*
 * Runs the ID-card step of the authentication flow: the user photographs both sides of the card,
 * the images are uploaded, the card is recognised, and an agreement dialog collects a signature.
 * Tapping a card image sets isFrontSide and launches CameraActivity. The returned path is uploaded
 * for that side, and the view model's front and back URL streams refill the thumbnails and URL
 * fields. Next requires both URLs and requests recognition. The result opens the agreement dialog,
 * and a true faceUploaded value opens the basic-info screen and closes this one.
 */
package com.renvotro.loan.ui.auth.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityInfoAuthenticationBinding;
import com.renvotro.loan.dialog.AgreementDialog;
import com.renvotro.loan.dialog.IdentityHelpDialog;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.IdCardOcrBean;
import com.renvotro.loan.ui.auth.bean.IdentityInfoBean;
import com.renvotro.loan.ui.auth.vm.AuthenticViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import common.BitmapUtils;
import app.common.ImageLoader;
import app.common.LoadingDialogs;

import flow.BackDialogs;
import flow.NextStepRouter;

import span.ClickableLinkSpan;
import span.ColorTextSpan;
import span.LinkClickListener;
import span.SpanBuilder;

import toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

public class InfoAuthenticationActivity extends BaseActivity<ActivityInfoAuthenticationBinding, AuthenticViewModel> {
    /**
     * Holds the side chosen by the last tap and is read again when the camera result arrives, so
     * the upload is tagged with whatever value it holds at that moment.
     */
    public boolean isFrontSide = true;
    public String productId;
    /**
     * Starts as an empty bean, so a link tap before recognition passes this empty bean to the
     * dialog; each recognition result replaces it.
     */
    public IdCardOcrBean ocrBean = new IdCardOcrBean();
    /**
     * Empty until an upload or saved identity info supplies a URL; the Next check treats an empty
     * value as not uploaded.
     */
    public String frontImageUrl = "";
    public String backImageUrl = "";
    public ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Passed to every agreement dialog; it stays empty until the view model delivers a non-null
     * list.
     */
    public List<ApiAgreementBean> agreementList = new ArrayList<>();
    public List<String> agreementNames = new ArrayList<>();

    @Override
    public void initData() {
        productId = getIntent().getStringExtra("productId");
        viewModel.loadAgreements(productId);
        viewModel.loadIdentityInfo();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initView() {
        setTitleText("身份认证");
        NextStepRouter.isVariantTwo();
        buildAgreementText();
        // Registered during initView because the activity result API requires launchers to be
        // registered before the activity is started.
        registerCameraLauncher();
        setClickListeners(this::onClick,
                binding.ivIdentityFront,
                binding.ivIdentityBack,
                binding.ivIdentityHelp,
                binding.stvNext);
        setBackClickListener(this::onExitClick);
    }

    @Override
    public void onPostInit() {
        viewModel.agreements.observe(this, this::setAgreements);
        viewModel.identityInfo.observe(this, this::applyIdentityInfo);
        viewModel.frontImageUrl.observe(this, this::setFrontImageUrl);
        viewModel.backImageUrl.observe(this, this::setBackImageUrl);
        viewModel.idCardOcr.observe(this, this::setOcrBean);
        viewModel.faceUploaded.observe(this, this::onAgreementSaved);
    }

    private void setAgreements(List<ApiAgreementBean> list) {
        if (list != null) {
            agreementList = list;
        }
    }

    /**
     * Prefills both sides from saved identity info. Both URL fields are overwritten, but a side's
     * thumbnail and success background change only when its URL is non-empty.
     */
    private void applyIdentityInfo(IdentityInfoBean info) {
        if (info == null) {
            return;
        }
        frontImageUrl = info.getIdCardFrontUrl();
        backImageUrl = info.getIdCardBackUrl();
        if (!TextUtils.isEmpty(frontImageUrl)) {
            binding.bgIdentityFront.setImageResource(R.drawable.bg_upload_success);
            ImageLoader.loadRoundedImage(this, frontImageUrl, binding.ivIdentityFront, 8);
        }
        if (!TextUtils.isEmpty(backImageUrl)) {
            binding.bgIdentityBack.setImageResource(R.drawable.bg_upload_success);
            ImageLoader.loadRoundedImage(this, backImageUrl, binding.ivIdentityBack, 8);
        }
    }

    private void setFrontImageUrl(String url) {
        frontImageUrl = url;
        if (!TextUtils.isEmpty(frontImageUrl)) {
            binding.bgIdentityFront.setImageResource(R.drawable.bg_upload_success);
            ImageLoader.loadRoundedImage(this, frontImageUrl, binding.ivIdentityFront, 8);
        }
    }

    private void setBackImageUrl(String url) {
        backImageUrl = url;
        if (!TextUtils.isEmpty(backImageUrl)) {
            binding.bgIdentityBack.setImageResource(R.drawable.bg_upload_success);
            ImageLoader.loadRoundedImage(this, backImageUrl, binding.ivIdentityBack, 8);
        }
    }

    /**
     * A recognition result both stores the bean and opens the dialog with the agreement-text flag
     * set, so recognition leads straight to the signing step.
     */
    private void setOcrBean(IdCardOcrBean bean) {
        ocrBean = bean;
        showAgreementDialog(true, bean);
    }

    /**
     * True opens basic info with the same productId and closes this screen; false only shows a
     * toast, and the user can sign again.
     */
    private void onAgreementSaved(Boolean result) {
        if (result) {
            ActivityNavigator.openInfoBasic(this, productId);
            finish();
        } else {
            ToastUtils.showToast("保存协议失败,请重新申请");
        }
    }

    @Override
    public void onBackPressed() {
        BackDialogs.showAuthBack(this, 1);
    }

    /**
     * Builds the consent line: a grey prefix, then each name in agreementNames in blue, each
     * clickable with a highlight colour; it appends to agreementNames, so it is called once from
     * initView.
     */
    public final void buildAgreementText() {
        agreementNames.add("《实名认证授权同意书》");
        agreementNames.add("《数据查询授权说明书》");

        SpanBuilder builder = new SpanBuilder();
        builder.append(new ColorTextSpan("我已阅读并同意", getResources().getColor(R.color.color666666)));
        for (String name : agreementNames) {
            builder.append(new ColorTextSpan(name, getResources().getColor(R.color.color2547EC))
                    .setClickSpan(new ClickableLinkSpan(binding.tvLink, this::onLinkClick)
                            .setHighlightColor(getResources().getColor(R.color.colorFFD53F))));
        }
        binding.tvLink.setText(builder.build());
    }

    /**
     * Any agreement link opens the dialog with the flag false, using the recognition bean stored
     * so far.
     */
    private void onLinkClick(TextView view, LinkClickListener listener) {
        showAgreementDialog(false, ocrBean);
    }

    public final void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult);
    }

    /**
     * A cancelled capture is ignored; on RESULT_OK the imagePath extra is uploaded for the side
     * held in isFrontSide.
     */
    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            String imagePath = result.getData().getStringExtra("imagePath");
            viewModel.uploadIdImage(imagePath, isFrontSide);
        }
    }

    public final void showAgreementDialog(boolean showAgreementText, IdCardOcrBean bean) {
        new XPopup.Builder(this)
                .asCustom(new AgreementDialog(
                        this,
                        agreementList,
                        bean,
                        showAgreementText,
                        new AgreementDialog.AgreementListener() {
                            @Override
                            public void onAgree(Bitmap bitmap, String name) {
                                // Agreeing always ticks the checkbox, but only a non-null bitmap
                                // is written to a file and uploaded, with a loading dialog shown
                                // first.
                                binding.shapeCheckBox.setChecked(true);
                                if (bitmap != null) {
                                    File imageFile = BitmapUtils.saveBitmap(bitmap);
                                    LoadingDialogs.showLoading(InfoAuthenticationActivity.this);
                                    viewModel.uploadImage(imageFile);
                                }
                            }

                            @Override
                            public void onDisagree(Bitmap bitmap, String name) {
                                binding.shapeCheckBox.setChecked(false);
                            }
                        }))
                .show();
    }

    /**
     * Dispatches by view id; the two card-image branches set the side before opening the camera,
     * because openCamera reads isFrontSide to build the intent.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_identity_front) {
            isFrontSide = true;
            openCamera();
        } else if (id == R.id.iv_identity_back) {
            isFrontSide = false;
            openCamera();
        } else if (id == R.id.iv_identity_help) {
            new XPopup.Builder(this)
                    .asCustom(new IdentityHelpDialog(this))
                    .show();
        } else if (id == R.id.stv_next) {
            // Front is checked before back, so with neither side uploaded only the front-side
            // toast appears.
            if (TextUtils.isEmpty(frontImageUrl)) {
                ToastUtils.showToast("请上传身份证人像面");
                return;
            }
            if (TextUtils.isEmpty(backImageUrl)) {
                ToastUtils.showToast("请上传身份证国徽面");
                return;
            }
            LoadingDialogs.showLoading(this);
            viewModel.recognizeIdCard(frontImageUrl, backImageUrl);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    public final void openCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        // 0 = front side, 1 = back side
        intent.putExtra("type", isFrontSide ? 0 : 1);
        // For example, tapping the back image sets isFrontSide to false, so type 1 is sent and the
        // returned path is uploaded as the back side.
        cameraLauncher.launch(intent);
    }

    private void onExitClick(View v) {
        BackDialogs.showAuthBack(this, 1);
    }
}
