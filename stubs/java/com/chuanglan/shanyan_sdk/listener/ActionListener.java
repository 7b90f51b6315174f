package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the one-key login SDK's ActionListener (com.chuanglan.shanyan_sdk.listener): user
 * actions on the sign-in page (type 3: the privacy box was tapped).
 */
public interface ActionListener {
    void onAction(int type, int code, String message);
}
