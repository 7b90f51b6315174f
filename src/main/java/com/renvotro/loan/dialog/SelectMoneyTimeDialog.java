/*
 * Lets the user pick a loan amount on a ruler and a term from a list in a centered popup, then
 * sends both to a listener. onCreate fills the term list, parses the default term and amount as
 * whole numbers, and seeds the ruler and the amount text. The ruler's change callback keeps the
 * amount text current, and the term adapter tracks the tapped row. Confirm reads the amount back
 * from the text view and the term from the adapter, so the text view is the only place the chosen
 * amount is kept.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvotro.loan.databinding.DialogSelectMoneyTimeBinding;
import com.renvotro.loan.ui.auth.adapter.SelectTimeAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

import app.common.DecimalUtils;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 期限和金额选择对话框。
 */
public class SelectMoneyTimeDialog extends CenterPopupView {

    public DialogSelectMoneyTimeBinding binding;
    public List<String> terms;
    public String defaultTerm;
    public String defaultMoney;
    public SelectTimeAdapter timeAdapter;
    public SelectMoneyTimeDialog.OnMoneyTimeConfirmListener listener;

    public interface OnMoneyTimeConfirmListener {
        void onMoneyTimeConfirmed(String money, String time);
    }

    public SelectMoneyTimeDialog(@NonNull Context context, String money, String time, List<String> terms, SelectMoneyTimeDialog.OnMoneyTimeConfirmListener listener) {
        super(context);
        this.terms = new ArrayList<>();
        this.defaultMoney = money;
        this.defaultTerm = time;
        this.terms = terms;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_money_time;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogSelectMoneyTimeBinding.bind(contentView);
        setupTimeAdapter();
        // Integer.parseInt needs a plain integer string, so each default must come out of
        // truncateToScale at scale 0 in that form. Otherwise a NumberFormatException is thrown
        // here.
        int send = Integer.parseInt(DecimalUtils.truncateToScale(0, defaultTerm));
        int current = Integer.parseInt(DecimalUtils.truncateToScale(0, defaultMoney));
        binding.tvMoney.setText(String.valueOf(current));
        // The amount text starts from the same parsed amount passed to the ruler, so the two agree
        // before any drag.
        binding.rulerWeight.setValue(current, send, current, 100);
        binding.rulerWeight.setOnValueChangeListener(this::onRulerValueChanged);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.stvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public final void setupTimeAdapter() {
        timeAdapter = new SelectTimeAdapter();
        timeAdapter.setList(terms);
        binding.recyclerView.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(this::onTimeItemClick);
    }

    private void onTimeItemClick(BaseQuickAdapter baseQuickAdapter, View v, int i) {
        timeAdapter.updateSelectedPosition(i);
    }

    private void onRulerValueChanged(float v) {
        // The cast drops any fraction, so 2550.8 shows as 2550. That text is what confirm later
        // sends.
        binding.tvMoney.setText(String.valueOf((int) v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        String money = binding.tvMoney.getText().toString();
        String time = timeAdapter.getSelectedItem();
        // The term is checked before the amount, so with both missing only the term prompt
        // appears.
        if (TextUtils.isEmpty(time)) {
            ToastUtils.show("请选择借款期限");
            return;
        } else if (TextUtils.isEmpty(money)) {
            ToastUtils.show("请选择借款额度");
            return;
        }
        // dismiss sits inside this branch, so without a listener the popup stays open after a
        // valid confirm.
        if (listener != null) {
            listener.onMoneyTimeConfirmed(money, time);
            dismiss();
        }
    }
}
