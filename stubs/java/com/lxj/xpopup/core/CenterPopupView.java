package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): a popup centred on the screen.
 * contentView is the view inflated from getImplLayoutId(), set before onCreate() runs.
 */
public class CenterPopupView extends BasePopupView {
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    void onImplViewAdded(View view) {
        contentView = view;
    }
}
