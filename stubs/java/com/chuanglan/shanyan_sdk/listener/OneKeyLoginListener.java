package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the one-key login SDK's OneKeyLoginListener (com.chuanglan.shanyan_sdk.listener):
 * the sign-in result: code 1000 with a JSON result holding the token, 1011 when the user went back.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
