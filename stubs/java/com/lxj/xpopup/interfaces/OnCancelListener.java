package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces): the cancel button of a
 * popup built by XPopup.Builder.asConfirm was tapped.
 */
public interface OnCancelListener {
    void onCancel();
}
