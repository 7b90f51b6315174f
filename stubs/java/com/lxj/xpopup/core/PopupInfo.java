package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options XPopup.Builder collects and
 * hands to the popup it builds.
 */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean destroyOnDismiss = false;
    public int offsetY = 0;
    public PopupAnimation popupAnimation;
}
