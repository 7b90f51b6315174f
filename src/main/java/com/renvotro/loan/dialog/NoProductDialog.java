/*
 * A centered popup with a close icon and an OK button, and both of them simply dismiss it.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvotro.loan.databinding.DialogErrorNoProductBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

public class NoProductDialog extends CenterPopupView {

    public DialogErrorNoProductBinding binding;

    public NoProductDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_no_product;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogErrorNoProductBinding.bind(getPopupImplView());
        // Both handlers dismiss and report nothing back, so the caller gets no signal about which
        // control was used.
        binding.ivClose.setOnClickListener(view -> onCloseClick(view));
        binding.stvOk.setOnClickListener(view -> onOkClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOkClick(View view) {
        dismiss();
    }
}
