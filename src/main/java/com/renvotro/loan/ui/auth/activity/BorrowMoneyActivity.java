/*
 * A loan application screen. On every resume it loads the product's loan terms, shows the largest
 * allowed amount and the last listed period, and requests a repayment trial; each trial result
 * then triggers an agreement request. Confirming checks agreement consent and sends the amount,
 * period and card to an auth check. If the server asks for an SMS code, a reusable dialog collects
 * it; otherwise the loan result is loaded. The result status picks an in-progress, success or
 * failure screen. Shared fields (product id, bank name and card id, loaded terms, agreements) and
 * the displayed amount and period text link these steps.
 */
package com.renvotro.loan.ui.auth.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityBorrowMoneyBinding;
import com.renvotro.loan.dialog.AgreementDialog;
import com.renvotro.loan.dialog.SelectMoneyTimeDialog;
import com.renvotro.loan.dialog.SendCodeDialog;
import com.renvotro.loan.ui.auth.adapter.RepayPlanAdapter;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.ApplyLoanBean;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;
import com.renvotro.loan.ui.auth.bean.NeedAuthCode;
import com.renvotro.loan.ui.auth.bean.RepayPlanBean;
import com.renvotro.loan.ui.auth.bean.TrialBean;
import com.renvotro.loan.ui.auth.vm.BorrowMoneyViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.BankKindRegistry;
import app.common.DecimalUtils;
import app.common.KeyboardUtils;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.XPopup;

/**
 * The generic arguments tie this screen to its view binding and to the view model whose LiveData
 * results drive every step after loading.
 */
public class BorrowMoneyActivity extends BaseActivity<ActivityBorrowMoneyBinding, BorrowMoneyViewModel> {

    /**
     * Tracks whether the repayment plan panel is open; each tap on the plan label flips it.
     */
    public boolean planExpanded;
    public String productLoanId;
    public String bankCardId;
    public String bankName;
    public ApplyLoanBean applyLoan;
    /**
     * Starts as an empty list so the agreement link check works before any load; only non-null
     * lists replace it.
     */
    public List<ApiAgreementBean> agreements = new ArrayList<>();
    public RepayPlanAdapter repayPlanAdapter;
    public SendCodeDialog sendCodeDialog;
    /**
     * Holds the latest auth id so the one reused SMS dialog listener always submits the current
     * one.
     */
    public String authId;
    public final int codeDuration = 60;

    public long countdownSeconds;

    @Override
    public void initData() {
        // Read once; every later request is keyed by this product loan id.
        productLoanId = getIntent().getStringExtra("userProductLoanId");
    }

    @Override
    public void onPostInit() {
        // Each observer handles one step of the flow, so results arrive in whatever order the view
        // model posts them.
        viewModel.agreements.observe(this, this::showAgreements);
        viewModel.applyLoan.observe(this, this::bindApplyLoan);
        viewModel.trial.observe(this, this::showTrial);
        viewModel.authCode.observe(this, this::handleNeedAuth);
        viewModel.loanSuccess.observe(this, this::refreshOnFlag);
        viewModel.loanResult.observe(this, this::handleLoanResult);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initView() {
        setTitleText("借款");
        repayPlanAdapter = new RepayPlanAdapter();
        binding.rvPlan.setAdapter(repayPlanAdapter);
        setClickListeners(this::onViewClick, binding.stvSelectMoneyTime, binding.tvPlan, binding.tvAddBank, binding.llBankInfo, binding.tvLink, binding.stvConfirm);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes a card bound on the bank screen show up when the user
        // comes back.
        viewModel.loadApplyLoan(productLoanId);
    }

    private void showAgreements(List<ApiAgreementBean> list) {
        if (list != null) {
            this.agreements = list;
            // INVISIBLE keeps the row's space. submitLoan asks for consent only while this row is
            // VISIBLE, so an empty list skips the checkbox check. A null list leaves the earlier
            // state unchanged.
            if (agreements.isEmpty()) {
                binding.llAgreement.setVisibility(View.INVISIBLE);
            } else {
                binding.llAgreement.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindApplyLoan(ApplyLoanBean data) {
        this.applyLoan = data;

        // 金额
        int loanApplyAmount = Integer.parseInt(DecimalUtils.truncateToScale(0, data.getCanLoanMaxAmount()));

        // 期限
        List<String> canLoanPeriods = data.getCanLoanPeriods();
        // Defaults to the last listed period; an empty period list would throw
        // IndexOutOfBoundsException here.
        String loanTimeLimit = canLoanPeriods.get(canLoanPeriods.size() - 1);

        // 记录配置
        binding.tvBorrowMoney.setText(loanApplyAmount + "");
        // The "期" suffix is stripped again in submitLoan, e.g. "12" shows as "12期" and is sent
        // back as "12".
        binding.itemViewTimeLimit.setRightText(loanTimeLimit + "期");
        binding.itemViewProductName.setRightText(data.getCompanyName());
        bankCardId = data.getUserProductBankCardId();
        bankName = data.getBankName();

        // An empty bank name means no card is bound, so the add-card entry is shown instead and
        // confirming routes to binding.
        if (TextUtils.isEmpty(bankName)) {
            binding.llBankInfo.setVisibility(View.GONE);
            binding.tvAddBank.setVisibility(View.VISIBLE);
        } else {
            binding.llBankInfo.setVisibility(View.VISIBLE);
            binding.tvAddBank.setVisibility(View.GONE);
            binding.ivBankLogo.setImageResource(BankKindRegistry.getInstance().getBankDrawable(bankName));
            binding.tvBankName.setText(bankName);
        }

        //拉取试算数据
        Map<String, Object> params = new HashMap<>();
        // Here the amount goes in as an int, while applySelectedTerms sends the String picked in
        // the dialog.
        params.put("loanPeriod", loanTimeLimit);
        params.put("loanApplyAmount", loanApplyAmount);
        params.put("userProductLoanId", productLoanId);
        viewModel.loadTrial(params);
    }

    private void showTrial(TrialBean data) {
        // Agreements are fetched again after every trial, including ones made after a new amount
        // or period is picked.
        requestAgreements();
        List<RepayPlanBean> loanTrialPlanList = data.getLoanTrialPlanList();
        repayPlanAdapter.setList(loanTrialPlanList);
    }

    private void handleNeedAuth(NeedAuthCode data) {
        if (data == null) {
            return;
        }
        // Only 1 asks for SMS verification; any other value goes straight to loading the loan
        // result.
        if (data.getNeedAuthCode() == 1) {
            // 弹出短信校验
            showSendCodeDialog(data.getAuthId());
        } else {
            // 直接拉取相关数据
            viewModel.loadLoanResult(productLoanId);
        }
    }

    private void refreshOnFlag(Boolean bool) {
        // Only a true value from the view model leads to fetching the loan result.
        if (bool) {
            viewModel.loadLoanResult(productLoanId);
        }
    }

    private void handleLoanResult(LoanResultBean data) {
        // Posted before the null check, so other listeners are told to refresh even when no result
        // came back.
        LiveEventBus.get("update_quick_product").post(true);
        if (data != null) {
            // 1 opens the in-progress screen, 2 the success screen, and 3 or 11 the failure
            // screen, each closing this one. Any other status leaves the user here.
            switch (data.getLoanOrderStatus()) {
                case 1:
                    ActivityNavigator.openLoaning(this, productLoanId);
                    finish();
                    break;
                case 2:
                    ActivityNavigator.openLoanSuccess(this, data);
                    finish();
                    break;
                case 3:
                case 11:
                    ActivityNavigator.openLoanFail(this, data);
                    finish();
                    break;
            }
        }


    }

    //==========================================VM==============================================
    //==========================================点击==============================================
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.stv_select_money_time:
                // Depends on applyLoan having been set by bindApplyLoan before the user taps.
                showSelectMoneyTimeDialog(applyLoan);
                break;
            case R.id.tv_plan:
                // The GIF is loaded each time the panel opens; closing only hides the panel.
                planExpanded = !planExpanded;
                if (planExpanded) {
                    binding.tvPlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_plan_fold, 0);
                    binding.flPlan.setVisibility(View.VISIBLE);
                    Glide.with(this).asGif()
                            .load(R.drawable.gif_rocket)
                            .into(binding.ivLoading);
                } else {
                    binding.tvPlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_plan_expand, 0);
                    binding.flPlan.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_bank_info:
            case R.id.tv_add_bank:
                ActivityNavigator.openBindBank(this, productLoanId, "");
                break;
            case R.id.tv_link:
                // The dialog's listener sets the consent checkbox to match agree or disagree.
                if (!agreements.isEmpty()) {
                    new XPopup.Builder(this).asCustom(new AgreementDialog(this, agreements, null, false, new AgreementCheckListener())).show();
                }
                break;
            case R.id.stv_confirm:
                // Without a bound card, the user is sent to binding instead of submitting.
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.show("请先绑定银行卡");
                    ActivityNavigator.openBindBank(this, productLoanId, "");
                } else {
                    submitLoan();
                }
                break;
        }
    }

    //==========================================点击==============================================
    //==========================================逻辑==============================================
    private void applySelectedTerms(String money, String timeLimit) {
        // Called back from the amount and period dialog; the text set here is what submitLoan
        // later reads.
        binding.tvBorrowMoney.setText(money);
        binding.itemViewTimeLimit.setRightText(timeLimit + "期");

        //拉取试算数据
        HashMap<String, Object> params = new HashMap<>();
        params.put("userProductLoanId", productLoanId);
        params.put("loanApplyAmount", money);
        params.put("loanPeriod", timeLimit);
        viewModel.loadTrial(params);
    }

    public final void requestAgreements() {
        HashMap<String, Object> params = new HashMap<>();
        // Type 2 selects the set of agreements shown on this loan screen.
        params.put("agreementType", 2);
        params.put("userProductLoanId", productLoanId);
        viewModel.loadAgreements(params);
    }

    /**
     * The server's reply feeds the loanSuccess observer and so decides if the loan result is
     * fetched.
     */
    public final void submitAuthCode(String authCode, String authId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userProductLoanId", productLoanId);
        params.put("authCode", authCode);
        params.put("authId", authId);
        viewModel.submitLoanCheck(params);
    }

    public final void showSelectMoneyTimeDialog(ApplyLoanBean data) {
        new XPopup.Builder(this).asCustom(new SelectMoneyTimeDialog(
                this,
                data.getCanLoanMaxAmount(),
                data.getCanLoanMinAmount(),
                data.getCanLoanPeriods(),
                this::applySelectedTerms)).show();
    }

    public final void showSendCodeDialog(final String authId) {
        // The dialog and its listener are built only on the first call. Later calls reuse that
        // dialog and only restart its countdown at codeDuration (60), so the listener reads the
        // latest authId from the field.
        this.authId = authId;
        if (sendCodeDialog == null) {
            sendCodeDialog = new SendCodeDialog(this, "短信校验", "确认借款前需要进行短信校验", new SendCodeDialog.OnSendCodeListener() {
                @Override
                public void onConfirm(String code) {
                    // Reads the field, not the captured parameter, since the listener is built
                    // once and kept for later calls.
                    submitAuthCode(code, BorrowMoneyActivity.this.authId);
                    KeyboardUtils.hideActivityKeyboard(BorrowMoneyActivity.this);
                }

                @Override
                public void onResend(long duration) {
                    countdownSeconds = duration;
                    // Resending repeats the whole auth check, so a new response calls this method
                    // again with a fresh authId.
                    submitLoan();
                }
            });
        } else {
            sendCodeDialog.setCodeTime(codeDuration);
        }
        // The dialog is shown on every call, whether newly built or reused.
        new XPopup.Builder(this).asCustom(sendCodeDialog).show();
    }

    public final void submitLoan() {
        // Consent is enforced only while the agreements row is visible; the row shakes to point
        // the user at the checkbox.
        if (binding.llAgreement.getVisibility() == View.VISIBLE) {
            if (!binding.shapeCheckBox.isChecked()) {
                ToastUtils.show("请同意相关协议");
                binding.llAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                return;
            }
        }
        // Amount and period come from the displayed text, so they hold the loaded defaults or the
        // last dialog choice.
        String loanApplyAmount = binding.tvBorrowMoney.getText().toString();
        String loanPeriod = binding.itemViewTimeLimit.getRightText().replace("期", "");
        Map<String, Object> params = new HashMap<>();
        params.put("userProductLoanId", productLoanId);
        params.put("userProductBankCardId", bankCardId);
        params.put("loanApplyAmount", loanApplyAmount);
        params.put("loanPeriod", loanPeriod);

        viewModel.checkAuth(params);
    }

    /**
     * Keeps the on-screen checkbox in step with the choice made in the agreement dialog; the
     * bitmap and name are not used.
     */
    public class AgreementCheckListener implements AgreementDialog.AgreementListener {

        @Override
        public void onDisagree(Bitmap bitmap, String name) {
            binding.shapeCheckBox.setChecked(false);
        }

        @Override
        public void onAgree(Bitmap bitmap, String name) {
            binding.shapeCheckBox.setChecked(true);
        }
    }
}
