/*
 * A centered popup with continue and cancel buttons; each tap reports to the ConfirmTwiceListener
 * and then dismisses, so each showing reports at most one answer.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvotro.loan.databinding.DialogConfirmTwiceBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

public class ConfirmTwiceDialog extends CenterPopupView {

    public DialogConfirmTwiceBinding binding;

    public Context context;
    public ConfirmTwiceListener listener;

    public ConfirmTwiceDialog(@NonNull Context context, ConfirmTwiceListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm_twice;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogConfirmTwiceBinding.bind(getPopupImplView());
        binding.stvContinue.setOnClickListener(view -> onContinueClick(view));
        binding.stvCancel.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * The callback runs before dismiss; with a null listener the button only closes the popup.
     */
    private void onContinueClick(View view) {
        if (listener != null) {
            listener.onContinue();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * The dialog's caller receives exactly one of these two methods for each button tap, depending
     * on which button was pressed.
     */
    public interface ConfirmTwiceListener {

        void onContinue();

        void onCancel();
    }
}
