/*
 * Shows one repayment plan installment and runs its repayment flow. Every resume reloads the
 * detail by repayPlanId, and that detail sets the bank area, the early-settle button, the repay
 * button label and bankCardId. The repay button's label picks the path: "确认还款" submits type 0 at
 * once, while "提前还款" and the early-settle button first request a trial, show a confirm dialog, and
 * then submit type 1 or 2. Results come back through the view model's live data. An auth-code
 * answer either opens the SMS dialog or queries the status, a true result also queries it, and the
 * status routes to the in-progress, success or fail screen.
 */
package com.renvotro.loan.ui.repayment.activity;

import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityRepaymentDetailBinding;
import com.renvotro.loan.dialog.EarlyRepayDialog;
import com.renvotro.loan.dialog.EarlySettleDialog;
import com.renvotro.loan.dialog.SendCodeDialog;
import com.renvotro.loan.ui.auth.bean.NeedAuthCode;
import com.renvotro.loan.ui.repayment.bean.RepayStatusBean;
import com.renvotro.loan.ui.repayment.bean.RepayTrialBean;
import com.renvotro.loan.ui.repayment.bean.RepaymentDetailBean;
import com.renvotro.loan.ui.repayment.vm.RepaymentViewModel;

import app.common.ActivityNavigator;
import app.common.BankKindRegistry;
import app.common.KeyboardUtils;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.XPopup;

public class RepaymentDetailsActivity extends BaseActivity<ActivityRepaymentDetailBinding, RepaymentViewModel> {

    /**
     * loanId and repayId are passed on when opening bank rebinding; repayId and repayPlanId also
     * go into every trial and repay request.
     */
    public String loanId; //贷款id
    public String repayId; //还款id
    public String repayPlanId; //还款计划id
    /**
     * Filled only from the latest detail and sent only by submitRepay; it stays null until a
     * detail arrives.
     */
    public String bankCardId; //银行卡Id

    public SendCodeDialog sendCodeDialog;
    /**
     * Set on each showSmsDialog call and read by the dialog listener when the user confirms or
     * resends.
     */
    public int smsRepaymentType; //验证码对应的还款类型
    public String smsAuthId;
    public long codeTime = 0;
    /**
     * Value the reused SMS dialog's countdown is reset to when it is shown again.
     */
    public final int codeCountdown = 60;

    @Override
    public void initData() {
        loanId = getIntent().getStringExtra("userProductLoanId");
        repayId = getIntent().getStringExtra("userProductRepayId");
        repayPlanId = getIntent().getStringExtra("userProductRepayPlanId");
    }

    @Override
    public void onPostInit() {
        // The observers are registered once; later loads only push new values through them.
        viewModel.detailLiveData.observe(this, repaymentDetailBean -> {
            refreshDetail(repaymentDetailBean);
        });

        viewModel.trialLiveData.observe(this, this::handleTrialResult);
        viewModel.authCodeLiveData.observe(this, this::handleAuthCode);
        viewModel.repayResultLiveData.observe(this, this::handleAuthSent);

        viewModel.statusLiveData.observe(this, this::handleRepayStatus);
    }

    @Override
    public void initView() {
        setTitleText("还款详情");

        binding.stvEarlySettle.setOnClickListener(this::onEarlySettleClick);
        binding.stvRepay.setOnClickListener(this::onRepayClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means returning from the bind-bank screen shows the current
        // card and bank state.
        viewModel.loadDetail(repayPlanId);
    }

    /**
     * A null detail is ignored, so the previous display and bankCardId stay as they were.
     */
    private void refreshDetail(RepaymentDetailBean repaymentDetailBean) {
        if (repaymentDetailBean != null) {
            //还款金额、期数、逾期状况
            binding.tvRepayAmount.setText(repaymentDetailBean.getAmount());
            binding.tvRepayNo.setText("第" + repaymentDetailBean.getLoanPeriod() + "期");
            // The overdue badge shows only when repayPlanStatus equals 4.
            binding.ivOverdue.setVisibility(repaymentDetailBean.getRepayPlanStatus() == 4 ? View.VISIBLE : View.GONE);

            //当前绑定银行卡
            if (repaymentDetailBean.isNeedRebindBankCard()) {
                binding.llAbnormalBank.setVisibility(View.VISIBLE);
                binding.llNormalBank.setVisibility(View.GONE);
                // Both the rebind button and a tap on the normal bank row open the same bind-bank
                // screen with loanId and repayId.
                binding.stvBindAgain.setOnClickListener(this::onBindAgainClick);
            } else {
                binding.llAbnormalBank.setVisibility(View.GONE);
                binding.llNormalBank.setVisibility(View.VISIBLE);
                binding.tvBank.setText(repaymentDetailBean.getBankName());
                // The logo resource is looked up by bank name, so the name must match what the
                // registry knows.
                int bankRes = BankKindRegistry.getInstance().getBankDrawable(repaymentDetailBean.getBankName());
                binding.ivBankLogo.setImageResource(bankRes);
                binding.llNormalBank.setOnClickListener(this::onBankClick);
            }

            //提前结清按钮的状态
            binding.stvEarlySettle.setVisibility(repaymentDetailBean.isShowEarlySettlementButton() ? View.VISIBLE : View.GONE);
            //提前还款
            binding.stvRepay.setText(repaymentDetailBean.isShowAdvanceRepaymentButton() ? "提前还款" : "确认还款");
            // bankCardId is replaced on each non-null detail, so a rebound card is used by the
            // next submitRepay.
            bankCardId = repaymentDetailBean.getUserProductBankCardId();
        }
    }

    private void onBindAgainClick(View view) {
        ActivityNavigator.openBindBank(this, loanId, repayId);
    }

    private void onBankClick(View view) {
        ActivityNavigator.openBindBank(this, loanId, repayId);
    }

    private void onEarlySettleClick(View view) {
        requestTrial(2);
    }

    private void onRepayClick(View v) {
        // The button's text acts as the state, so these cases must match the exact strings set in
        // refreshDetail; any other text does nothing.
        String repayStatus = binding.stvRepay.getText().toString();
        switch (repayStatus) {
            case "提前还款":
                requestTrial(1);
                break;
            case "确认还款":
                submitRepay(0);
                break;
        }
    }

    /**
     * Type 1 opens the early-repay dialog and type 2 the early-settle dialog; other types and null
     * show nothing.
     */
    private void handleTrialResult(RepayTrialBean repayTrialBean) {
        if (repayTrialBean != null) {
            if (repayTrialBean.getRepaymentType() == 1) {
                showEarlyRepayDialog(repayTrialBean);
            } else if (repayTrialBean.getRepaymentType() == 2) {
                showEarlySettleDialog(repayTrialBean);
            }

        }
    }

    /**
     * When needAuthCode is 1, the SMS dialog opens with the returned type and authId; any other
     * value goes straight to a status query.
     */
    private void handleAuthCode(NeedAuthCode needAuthCode) {
        if (needAuthCode == null)
            return;
        //是否需要验证码
        if (needAuthCode.getNeedAuthCode() == 1) {
            showSmsDialog(needAuthCode.getRepaymentType(), needAuthCode.getAuthId());
        } else {
            viewModel.loadStatus(repayPlanId);
        }
    }

    /**
     * Only a true result triggers the status query; false leaves the screen as it is.
     */
    private void handleAuthSent(Boolean result) {
        if (result) {
            viewModel.loadStatus(repayPlanId);
        }
    }

    /**
     * Statuses 1, 2 and 3 open the next screen and finish this one. Statuses 0 and 4 only toast
     * and stay here, as does any other value.
     */
    private void handleRepayStatus(RepayStatusBean repayStatusBean) {
        /**
         *@desc 还款结果 0待还款，1还款中，2还款成功，3还款失败，4逾期
         */
        switch (repayStatusBean.getRepayStatus()) {
            case 0:
                ToastUtils.showToast("待还款");
                break;
            case 1:
                ActivityNavigator.openRepaymentIng(this, repayPlanId);
                finish();
                break;
            case 2:
                ActivityNavigator.openRepaymentSuccess(this);
                finish();
                break;
            case 3:
                // An empty message makes the fail screen hide its message view.
                ActivityNavigator.openRepaymentFail(this, "");
                finish();
                break;
            case 4:
                ToastUtils.showToast("逾期中");
                break;
        }
    }

    /**
     * Sends the bank card id but no auth fields; resending the SMS code also goes through here
     * with the pending type.
     */
    public final void submitRepay(int repaymentType) {
        //repaymentType 还款类型：0确认还款、1提前还款、2提前结清
        HashMap<String, Object> params = new HashMap<>();
        params.put("userProductRepayId", repayId);
        params.put("userProductRepayPlanId", repayPlanId);
        params.put("userProductBankCardId", bankCardId);
        params.put("repaymentTypeEnum", repaymentType);
        viewModel.requestRepay(params, repaymentType);
    }

    /**
     * Unlike submitRepay, this sends the user's code and authId and leaves out the bank card id.
     */
    public final void repayWithAuth(int repaymentType, String authCode, String authId) {
        //repaymentType 还款类型：0确认还款、1提前还款、2提前结清
        Map<String, Object> params = new HashMap<>();
        params.put("userProductRepayId", repayId);
        params.put("userProductRepayPlanId", repayPlanId);
        params.put("repaymentTypeEnum", repaymentType);
        params.put("authCode", authCode);
        params.put("authId", authId);
        viewModel.submitRepayment(params);
    }

    /**
     * The type goes both into the request and to loadTrial, so the trial result can report which
     * dialog to open.
     */
    public final void requestTrial(int repaymentType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userProductRepayId", repayId);
        params.put("userProductRepayPlanId", repayPlanId);
        params.put("repaymentTypeEnum", repaymentType);
        viewModel.loadTrial(params, repaymentType);
    }

    /**
     * Confirming this dialog submits type 1, and the settle dialog below submits type 2.
     */
    public final void showEarlyRepayDialog(RepayTrialBean earlyRepayValue) {
        new XPopup.Builder(this)
                .asCustom(new EarlyRepayDialog(this, earlyRepayValue, this::onEarlyRepayConfirm))
                .show();
    }

    public final void showEarlySettleDialog(RepayTrialBean repayTrialBean) {
        new XPopup.Builder(this)
                .asCustom(new EarlySettleDialog(this, repayTrialBean, this::onEarlySettleConfirm))
                .show();
    }

    private void onEarlyRepayConfirm(View view) {
        //repaymentType 还款类型：1提前还款、2提前结清
        submitRepay(1);
    }

    private void onEarlySettleConfirm(View view) {
        //repaymentType 还款类型：2提前结清
        submitRepay(2);
    }

    /**
     * 弹出验证码弹窗
     */
    public final void showSmsDialog(int repaymentType, String authId) {
        // The dialog is built once and then reused. On reuse only its countdown is reset to
        // codeCountdown, so the listener reads the latest type and authId from the fields.
        smsRepaymentType = repaymentType;
        smsAuthId = authId;
        // Only the first call builds the dialog and its listener.
        if (sendCodeDialog == null) {
            sendCodeDialog = new SendCodeDialog(this, "短信校验", "还款前需要进行短信校验", new SendCodeDialog.OnSendCodeListener() {
                @Override
                public void onConfirm(String value) {
                    repayWithAuth(smsRepaymentType, value, smsAuthId);
                    //隐藏软键盘
                    KeyboardUtils.hideActivityKeyboard(RepaymentDetailsActivity.this);
                }

                @Override
                public void onResend(long time) {
                    codeTime = time;
                    // Resend repeats the submission with the pending type rather than calling a
                    // separate send-code request.
                    submitRepay(smsRepaymentType);
                }
            });

        } else {
            //验证码弹窗已创建过，那么调用setCodeTime
            sendCodeDialog.setCodeTime(codeCountdown);
        }
        // The same dialog instance is shown again on every call.
        new XPopup.Builder(this)
                .asCustom(sendCodeDialog)
                .show();
    }

}
