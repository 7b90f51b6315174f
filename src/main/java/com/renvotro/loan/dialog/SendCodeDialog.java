/*
 * Collects a verification code in a centered popup and offers a resend button guarded by a
 * countdown. onCreate sets the title and content, wires the enter key on the code field and starts
 * the countdown at once. The countdown keeps the resend text disabled until it finishes. Resend
 * restarts the countdown and reports the current time in seconds. Confirm passes the entered code
 * to the listener and closes. setCodeTime changes the duration after creation by rebuilding the
 * timer, and onDestroy cancels it.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvotro.loan.databinding.DialogSendBankCodeBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

import app.common.CountDownHelper;
import app.common.EditorActionUtils;

import toast.ToastUtils;

/**
 * 发送验证码对话框。
 */
public class SendCodeDialog extends CenterPopupView {

    public Context context;
    public DialogSendBankCodeBinding binding;
    public String title;
    public String content;
    /**
     * Created lazily by startCountDown and reused afterwards. onDestroy and setCodeTime set it
     * back to null, so the next start builds a new one from the current codeTime.
     */
    public CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds. The default of 60 becomes a 60000 ms timer ticking every 1000
     * ms.
     */
    public int codeTime = 60;
    public OnSendCodeListener listener;

    public interface OnSendCodeListener {
        void onResend(long currentTime);

        void onConfirm(String code);
    }

    public SendCodeDialog(@NonNull Context context, String title, String content, SendCodeDialog.OnSendCodeListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_send_bank_code;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogSendBankCodeBinding.bind(contentView);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        EditorActionUtils.bindEnterKeyAction(context, binding.etCode);
        startCountDown();
        binding.tvCode.setOnClickListener(this::onSendCodeClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onSendCodeClick(View v) {
        startCountDown();
        if (listener != null) {
            // Whole seconds since the epoch; for example, 1712345678901 ms becomes 1712345678.
            long now = System.currentTimeMillis() / 1000;
            listener.onResend(now);
        }
    }

    private void onConfirmClick(View v) {
        // Without a listener, confirm does nothing, not even dismiss.
        if (listener != null) {
            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请先输入验证码");
                return;
            }
            listener.onConfirm(code);
            // The field is cleared before dismissing, so a reused popup opens with an empty code
            // field.
            binding.etCode.setText("");
            dismiss();
        }
    }

    private void onCloseClick(View v) {
        binding.etCode.setText("");
        dismiss();
    }

    public final void startCountDown() {
        // Built only when none exists, so repeated calls reuse one timer object whose length was
        // fixed by codeTime at creation.
        if (countDownTimer == null) {
            countDownTimer = CountDownHelper.createCountDown(codeTime * 1000L, 1000, new CountDownHelper.CountDownListener() {
                @Override
                public void onTick2(Long millisUntilFinished) {
                    binding.tvCode.setEnabled(false);
                    binding.tvCode.setText("重新获取·" + millisUntilFinished + "S");
                }

                @Override
                public void onFinish() {
                    binding.tvCode.setEnabled(true);
                    binding.tvCode.setText("获取验证码");
                }
            });
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCodeTime(int time) {
        this.codeTime = time;
        // Rebuilds only after onCreate has bound the view and a timer exists. Before that, storing
        // codeTime is enough, because the first start in onCreate reads it. The label is updated
        // at once so the new value shows before the first tick.
        if (binding != null && countDownTimer != null) {
            binding.tvCode.setText("重新获取·" + time + "S");
            countDownTimer.cancel();
            countDownTimer = null;
            startCountDown();
        }
    }
}
