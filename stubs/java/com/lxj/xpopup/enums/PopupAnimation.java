package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): the show/hide animation a popup is
 * built with. This stand-in shows and hides popups at once, so the value is only kept.
 */
public enum PopupAnimation {
    NoAnimation
}
