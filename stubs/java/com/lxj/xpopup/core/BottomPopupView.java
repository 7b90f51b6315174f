package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a full-width popup at the bottom
 * of the screen. bottomPopupContainer holds the view inflated from getImplLayoutId() as its only
 * child.
 */
public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomPopupContainer = popupContainer;
    }
}
