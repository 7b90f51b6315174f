package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core): a popup placed at the top of
 * the screen, moved down by the builder's offsetY.
 */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
