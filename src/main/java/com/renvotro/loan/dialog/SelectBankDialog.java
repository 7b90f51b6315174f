/*
 * Shows a wheel of bank entries in a bottom popup and returns the chosen one to a listener on
 * confirm. onCreate configures the wheel as non-cyclic with five visible rows and preselects the
 * first bank. The wheel's selection callback keeps selectedBank in step with the wheel. Confirm
 * hands over whatever selectedBank holds at that moment, then closes.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvotro.loan.databinding.DialogSelectBankBinding;
import com.renvotro.loan.ui.auth.bean.ApiBankBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.yongxinhua.charlies.R;

import java.util.List;

import wheel.ListWheelAdapter;

/**
 * 银行选择对话框。
 */
public class SelectBankDialog extends BottomPopupView {

    public Context context;
    /**
     * Must be non-null and non-empty before onCreate, since its first element is read as the
     * default selection.
     */
    public List<ApiBankBean> banks;
    public ApiBankBean selectedBank;
    public DialogSelectBankBinding binding;

    public SelectBankDialog.OnBankSelectListener listener;

    public interface OnBankSelectListener {
        void onBankSelected(ApiBankBean bank);
    }

    public SelectBankDialog(@NonNull Context context, List<ApiBankBean> banks, SelectBankDialog.OnBankSelectListener listener) {
        super(context);
        this.context = context;
        this.banks = banks;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_bank;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogSelectBankBinding.bind(getPopupImplView());
        binding.wheelView.setCyclic(false);
        binding.wheelView.setLineSpacingMultiplier(2.5f);
        binding.wheelView.setItemsVisibleCount(5);
        binding.wheelView.setAdapter(new ListWheelAdapter<>(banks));
        // Defaults to the first bank, so confirming without scrolling still returns a bank rather
        // than null.
        selectedBank = banks.get(0);
        binding.wheelView.setOnItemSelectedListener(this::onBankItemSelected);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.stvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The wheel index goes straight into banks, the same list the adapter was built from, so
     * positions match.
     */
    private void onBankItemSelected(int i) {
        selectedBank = banks.get(i);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Without a listener, confirm still closes the popup but reports nothing.
        if (listener != null) {
            listener.onBankSelected(selectedBank);
        }
        dismiss();
    }
}
