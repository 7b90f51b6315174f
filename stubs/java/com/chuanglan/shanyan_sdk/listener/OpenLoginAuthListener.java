package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the one-key login SDK's OpenLoginAuthListener (com.chuanglan.shanyan_sdk.listener):
 * whether OneKeyLoginManager.openLoginAuth could start the sign-in.
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
