package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the one-key login SDK's InitListener (com.chuanglan.shanyan_sdk.listener): the
 * result of OneKeyLoginManager.init.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
