package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the one-key login SDK's GetPhoneInfoListener (com.chuanglan.shanyan_sdk.listener):
 * the result of OneKeyLoginManager.getPhoneInfo (fetching the SIM's number ahead of sign-in).
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
