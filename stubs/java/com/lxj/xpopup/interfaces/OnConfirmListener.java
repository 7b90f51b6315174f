package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces): the confirm button of a
 * popup built by XPopup.Builder.asConfirm was tapped.
 */
public interface OnConfirmListener {
    void onConfirm();
}
