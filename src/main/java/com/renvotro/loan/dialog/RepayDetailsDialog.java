/*
 * Shows a centered popup with a repayment total and a list of fee entries. The constructor only
 * stores the two strings. onCreate binds the layout, writes the total, splits the fee text on the
 * full-width comma into non-empty pieces and hands them to the fee adapter. The close icon and the
 * confirm button both just dismiss the popup, so nothing is reported back to the caller.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvotro.loan.databinding.DialogRepayDetailsBinding;
import com.renvotro.loan.ui.repayment.adapter.FeeInfoAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款明细对话框。
 */
public class RepayDetailsDialog extends CenterPopupView {

    public DialogRepayDetailsBinding binding;

    public String totalAmount;
    public String feeText;

    /**
     * Filled once in onCreate. For example, "A，，B" splits into "A", "" and "B", and the empty
     * middle piece is skipped, leaving the two entries "A" and "B".
     */
    public List<String> feeList = new ArrayList<>();
    public FeeInfoAdapter feeAdapter;

    public RepayDetailsDialog(@NonNull Context context, String totalAmount, String feeText) {
        super(context);
        this.totalAmount = totalAmount;
        this.feeText = feeText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_repay_details;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogRepayDetailsBinding.bind(contentView);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.stvOk.setOnClickListener(this::onConfirmClick);
        binding.tvTotal.setText(totalAmount);
        // A null or empty fee text skips the split, so the adapter still gets the list, just
        // empty.
        if (!TextUtils.isEmpty(feeText)) {
            String[] split = feeText.split("，");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    feeList.add(s);
                }
            }
        }
        feeAdapter = new FeeInfoAdapter();
        binding.rvFee.setAdapter(feeAdapter);
        feeAdapter.setList(feeList);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        dismiss();
    }
}
