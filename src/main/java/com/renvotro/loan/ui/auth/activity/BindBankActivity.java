/*
 * Binds a bank card for a loan or repayment flow. Loan and repay ids come from the intent, and the
 * view model loads the user's saved cards, the bank list and the agreements, each handled when its
 * observed result arrives. The user either takes a saved card, which fills the bind form, or fills
 * the form by hand. Requesting a code sends the form values, and results from needAuthCode and
 * smsAuthCode start a countdown, open the reusable SMS dialog or finish with success. The shared
 * fields authId, bankCardId and selectedBank carry state from the code step into the confirm call.
 */
package com.renvotro.loan.ui.auth.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityBindBankBinding;
import com.renvotro.loan.dialog.AgreementDialog;
import com.renvotro.loan.dialog.SelectBankDialog;
import com.renvotro.loan.dialog.SendCodeDialog;
import com.renvotro.loan.ui.auth.adapter.SelectBankAdapter;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.ApiBankBean;
import com.renvotro.loan.ui.auth.bean.BindBankCardBean;
import com.renvotro.loan.ui.auth.bean.NeedAuthCode;
import com.renvotro.loan.ui.auth.vm.BindBankViewModel;
import com.yongxinhua.charlies.R;

import app.common.AppInfoUtils;
import app.common.EditorActionUtils;
import app.common.MaskUtils;
import app.common.RxTimer;

import toast.ToastUtils;

import form.FormWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.XPopup;

/**
 * 描    述：绑定银行卡
 */
public class BindBankActivity extends BaseActivity<ActivityBindBankBinding, BindBankViewModel> {

    /**
     * Set only by a needAuthCode result whose smsCodeCount is 1; the inline submit sends it with
     * the typed code, and it stays null until such a result arrives.
     */
    public String authId;
    /**
     * Card id from the last needAuthCode result that asked for a code; every confirm sends it as
     * userProductBankCardId, null before that.
     */
    public String bankCardId;
    public long tickMillis;
    public List<ApiBankBean> bankList = new ArrayList<>();
    /**
     * Set from the bank picker or rebuilt from a saved card; requestSmsCode stops while it is null
     * and sends its name and code.
     */
    public ApiBankBean selectedBank;
    public BindBankCardBean bindBankCard;
    public SelectBankAdapter bankAdapter;
    /**
     * Starts empty so the agreement link's isEmpty check works before any agreements load.
     */
    public List<ApiAgreementBean> agreements = new ArrayList<>();
    public String productLoanId;
    public String productRepayId;
    /**
     * 获取短信验证码剩余秒数
     */
    public int remainingSeconds = 60;

    /**
     * Length of each countdown, and the value the reused dialog's timer is reset to.
     */
    public final int codeDuration = 60;

    public SendCodeDialog sendCodeDialog;

    /**
     * Kept apart from authId, so a dialog round never changes what the inline submit sends.
     */
    private String dialogAuthId;

    @Override
    public void initData() {
        productLoanId = getIntent().getStringExtra("userProductLoanId");
        productRepayId = getIntent().getStringExtra("userProductRepayId");
        viewModel.loadBindBank(productLoanId, productRepayId);
        // Each handler returns early on null, so a null result leaves the screen as it was.
        viewModel.bindResult.observe(this, this::showBindCard);
        viewModel.bankList.observe(this, this::setBankList);
        HashMap<String, Object> params = new HashMap<>();
        params.put("agreementType", 1);
        params.put("userProductLoanId", productLoanId);
        viewModel.loadAgreements(params);
        viewModel.agreements.observe(this, this::showAgreements);
        viewModel.needAuthCode.observe(this, this::handleBindResult);
        viewModel.smsAuthCode.observe(this, this::handleSmsResult);
    }

    /**
     * With no saved cards the bind form is shown; otherwise the saved-card list is filled and the
     * user can use one or switch to the form.
     */
    private void showBindCard(BindBankCardBean card) {
        if (null == card) {
            return;
        }
        this.bindBankCard = card;
        binding.tvName.setText(card.getName());
        binding.tvIdNum.setText(MaskUtils.maskBankCard(card.getIdCardNum()));
        List<BindBankCardBean.BindBankCardDatasBean> datasList = bindBankCard.getCards();
        if (null == datasList || datasList.size() == 0) {
            switchBindView(true);
        } else {
            switchBindView(false);
            bankAdapter.setList(datasList);
        }
    }

    private void showAgreements(List<ApiAgreementBean> agreements) {
        if (null == agreements) {
            return;
        }
        this.agreements = agreements;
        // INVISIBLE keeps the row's space, and both click handlers require the checkbox only while
        // the row is VISIBLE, so no agreements means no tick is needed.
        if (this.agreements.isEmpty()) {
            binding.llAgreement.setVisibility(View.INVISIBLE);
        } else {
            binding.llAgreement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback from SelectBankDialog; sets both the bank used in requests and the text the
     * validators check.
     */
    private void showSelectedBank(ApiBankBean bank) {
        this.selectedBank = bank;
        binding.itemBank.setRightText(bank.getBankName());
    }

    /**
     * A null list here makes showBankPicker return without opening.
     */
    private void setBankList(List<ApiBankBean> list) {
        this.bankList = list;
    }

    @Override
    public void initView() {
        setTitleText("绑定银行卡");
        FormWatcher.with(this)
                .addView(binding.tvName)
                .addView(binding.tvIdNum)
                .addView(binding.itemBankNumber.getRightView())
                .addView(binding.itemBank.getRightView())
                .addView(binding.itemPhone.getRightView())
                .setSubmitView(binding.stvSubmit)
                .setAlpha(true)
                .build();

        EditorActionUtils.bindEnterKeyAction(this, binding.etCode);

        bankAdapter = new SelectBankAdapter();
        binding.recyclerView.setAdapter(bankAdapter);

        binding.itemBank.setOnClickListener(this::showBankPicker);

        binding.tvLink.setOnClickListener(this::onAgreementLinkClick);

        binding.tvCode.setOnClickListener(this::onSendCodeClick);

        binding.stvSubmit.setOnClickListener(this::onSubmitClick);

        binding.stvChange.setOnClickListener(this::onChangeCardClick);

        binding.stvUse.setOnClickListener(this::onUseCardClick);
    }

    private void showBankPicker(View v) {
        if (null == bankList || bankList.isEmpty()) {
            return;
        }
        new XPopup
                .Builder(this)
                .offsetY(-100)
                .asCustom(new SelectBankDialog(this, bankList, this::showSelectedBank))
                .show();
    }

    /**
     * The dialog's listener only syncs the checkbox, so agreeing here counts the same as ticking
     * it.
     */
    private void onAgreementLinkClick(View v) {
        if (!agreements.isEmpty()) {
            new XPopup.Builder(this)
                    .asCustom(new AgreementDialog(
                            this,
                            agreements,
                            null,
                            false,
                            new AgreementCheckListener()))
                    .show();
        }
    }

    /**
     * Checks run in order phone, card number, bank, agreement; the first failure shows a toast and
     * stops, and allowClick drops rapid repeat taps.
     */
    private void onSendCodeClick(View v) {
        if (!AppInfoUtils.allowClick()) {
            return;
        }
        if (TextUtils.isEmpty(binding.itemPhone.getRightText())) {
            ToastUtils.show("请输入预留手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.itemBankNumber.getRightText())) {
            ToastUtils.show("请输入您的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(binding.itemBank.getRightText())) {
            ToastUtils.show("请选择所属银行");
            return;
        }
        if (binding.llAgreement.getVisibility() == View.VISIBLE) {
            if (!binding.shapeCheckBox.isChecked()) {
                ToastUtils.show("请同意相关协议");
                binding.llAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                return;
            }
        }
        // Type 1 marks a request from the form, as opposed to 2 from the dialog's resend.
        requestSmsCode(1);
    }

    /**
     * 获取短信验证码 type 1：普通，2：弹窗内重新获取
     */
    public final void requestSmsCode(int type) {
        // A bank name typed into the row without using the picker or a saved card still leaves
        // this null.
        if (selectedBank == null) {
            ToastUtils.show("请选择银行卡");
            return;
        }
        // Only spaces in the phone are stripped, e.g. "138 1234 5678" becomes "13812345678"; the
        // card number is sent as typed.
        String phone = binding.itemPhone.getRightText().replaceAll(" ", "");
        Map<String, Object> params = new HashMap<>();
        // Each flow id is added only when non-empty, so a request may carry the loan id, the repay
        // id, both or neither.
        if (!TextUtils.isEmpty(productLoanId)) {
            params.put("userProductLoanId", productLoanId);
        }
        if (!TextUtils.isEmpty(productRepayId)) {
            params.put("userProductRepayId", productRepayId);
        }
        params.put("cardNo", binding.itemBankNumber.getRightText()); //银行卡号
        params.put("bankName", selectedBank.getBankName()); //银行名称
        params.put("bankCode", selectedBank.getBankCode()); // 银行代码
        params.put("reservedPhone", phone); //预留手机号
        params.put("bindType", 0); //绑卡类型 0：绑卡
        viewModel.requestSmsCode(params, type);
    }

    /**
     * Same checks as sending a code, with the code field checked first.
     */
    private void onSubmitClick(View v) {
        if (!AppInfoUtils.allowClick()) {
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(binding.itemPhone.getRightText())) {
            ToastUtils.show("请输入预留手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.itemBankNumber.getRightText())) {
            ToastUtils.show("请输入您的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(binding.itemBank.getRightText())) {
            ToastUtils.show("请选择所属银行");
            return;
        }
        if (binding.llAgreement.getVisibility() == View.VISIBLE) {
            if (!binding.shapeCheckBox.isChecked()) {
                ToastUtils.show("请同意相关协议");
                binding.llAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                return;
            }
        }

        // Uses the field authId, which is null unless an inline-code result has arrived.
        confirmBind(authId, binding.etCode.getText().toString());
    }

    /**
     * 绑卡
     *
     * @param code 验证码
     */
    public final void confirmBind(String authId, String code) {
        // Shared by the inline submit and the dialog's confirm; only the authId and code differ
        // between them.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(productLoanId)) {
            params.put("userProductLoanId", productLoanId);
        }
        if (!TextUtils.isEmpty(productRepayId)) {
            params.put("userProductRepayId", productRepayId);
        }
        params.put("userProductBankCardId", bankCardId);
        params.put("authId", authId);
        params.put("authCode", code);
        viewModel.requestAuthCode(params);
    }

    private void onChangeCardClick(View v) {
        switchBindView(true);
    }

    private void onUseCardClick(View v) {
        // The adapter may return null when nothing is selected; selectCard then shows a toast.
        BindBankCardBean.BindBankCardDatasBean card = bankAdapter.getSelectedItem();
        selectCard(card);
    }

    public final void selectCard(BindBankCardBean.BindBankCardDatasBean card) {
        if (card == null) {
            ToastUtils.show("请选择你要绑定的卡");
            return;
        }
        // Rebuilt from the card's code and name because the picker was never used, so
        // requestSmsCode's null check passes.
        selectedBank = new ApiBankBean(card.getBankCode(), card.getBankName());
        binding.itemBankNumber.setRightText(card.getCardNo());
        binding.itemBank.setRightText(card.getBankName());
        binding.itemPhone.setRightText(card.getReservedPhone());
        // Shows the bind form already filled from the saved card.
        switchBindView(true);
    }

    public final void switchBindView(boolean bindView) {
        // Exactly one of the two panels is visible after each call.
        if (bindView) {
            binding.llBindBank.setVisibility(View.VISIBLE);
            binding.llSelectBank.setVisibility(View.GONE);
        } else {
            binding.llBindBank.setVisibility(View.GONE);
            binding.llSelectBank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 弹窗输入验证码
     */
    public final void showSmsDialog(String authId) {
        // The dialog is built once and reused. On later calls its timer is reset to
        // codeDuration and its confirm uses the latest authId.
        dialogAuthId = authId;
        // The first call creates the dialog with its listener.
        if (sendCodeDialog == null) {
            sendCodeDialog = new SendCodeDialog(this, "短信验证", "需要您再次绑卡验证",
                    new SendCodeDialog.OnSendCodeListener() {
                        @Override
                        public void onResend(long value) {
                            tickMillis = value;
                            // Each resend sends a type-2 code request with the current form
                            // values.
                            requestSmsCode(2);
                        }

                        @Override
                        public void onConfirm(String code) {
                            // Reads the field at confirm time, so it gets the authId of the most
                            // recent showSmsDialog call.
                            confirmBind(dialogAuthId, code);
                        }
                    });
        } else {
            sendCodeDialog.setCodeTime(codeDuration);
        }

        new XPopup.Builder(this)
                .asCustom(sendCodeDialog)
                .show();
    }

    /**
     * 是否需要输入验证码回调
     */
    private void handleBindResult(NeedAuthCode result) {
        if (null == result) {
            return;
        }
        // needAuthCode 1 with smsCodeCount 1 uses the inline field and countdown, 2 opens the
        // dialog, and any other count does nothing; any needAuthCode other than 1 counts as
        // success.
        if (result.getNeedAuthCode() == 1) { //需要
            this.bankCardId = result.getUserProductBankCardId();
            int smsCount = result.getSmsCodeCount();
            String authId = result.getAuthId();
            if (smsCount == 1) { //普通短信验证
                this.authId = authId;
                // Reset before the timer starts so the first tick shows 59 even after an earlier
                // countdown.
                remainingSeconds = codeDuration;
                startCountdown();
            } else if (smsCount == 2) { //再次短信验证
                showSmsDialog(authId);
            }
        } else {
            finishBindSuccess();
        }
    }

    /**
     * 短信验证，验证码通过回调
     */
    private void handleSmsResult(NeedAuthCode result) {
        if (null == result) {
            return;
        }
        // Unlike handleBindResult, any result needing a code opens the dialog, whatever its SMS
        // count.
        if (result.getNeedAuthCode() == 1) {// 需要确认
            showSmsDialog(result.getAuthId());
        } else {
            finishBindSuccess();
        }
    }

    public final void finishBindSuccess() {
        // Ends the activity after the toast, so no later result is handled here.
        ToastUtils.show("绑卡成功");
        finish();
    }

    public final void startCountdown() {
        // Ticks once every 1000 ms until onCountdownTick disposes the timer.
        RxTimer.startInterval(1000L, value -> {
            onCountdownTick(value);
        });
    }

    private void onCountdownTick(long value) {
        // Decremented before the check: from 60, ticks show 59S down to 1S, and the 60th tick
        // reaches 0, stops the timer and re-enables the button.
        remainingSeconds--;
        if (remainingSeconds > 0) {
            binding.tvCode.setEnabled(false);
            binding.tvCode.setText("重新获取·" + remainingSeconds + "S");
        } else {
            // Stops the interval through RxTimer's static dispose.
            RxTimer.dispose();
            binding.tvCode.setEnabled(true);
            binding.tvCode.setText("获取验证码");
        }
    }

    /**
     * 协议弹窗的同意/不同意回调，同步勾选框状态
     */
    public class AgreementCheckListener implements AgreementDialog.AgreementListener {

        /**
         * The bitmap and user id are ignored; only the checkbox state changes.
         */
        @Override
        public void onDisagree(Bitmap bitmap, String userId) {
            binding.shapeCheckBox.setChecked(false);
        }

        @Override
        public void onAgree(Bitmap bitmap, String userId) {
            binding.shapeCheckBox.setChecked(true);
        }
    }
}
