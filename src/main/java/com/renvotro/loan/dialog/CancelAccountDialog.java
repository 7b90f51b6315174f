/*
 * A bottom sheet with a close icon and a confirm button; confirm forwards the tapped view to the
 * given click listener and then dismisses, while close only dismisses. Views are looked up by id,
 * not through view binding.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.yongxinhua.charlies.R;

public class CancelAccountDialog extends BottomPopupView {

    public View.OnClickListener confirmListener;

    public CancelAccountDialog(@NonNull Context context, View.OnClickListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cancel_account;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.tv_confirm).setOnClickListener(view -> onConfirmClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // A null listener is allowed: confirm then just closes the sheet. The listener runs before
        // dismiss while the sheet is still showing.
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }
}
