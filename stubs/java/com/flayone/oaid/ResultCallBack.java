package com.flayone.oaid;

/**
 * Stand-in for the OAID helper's ResultCallBack (com.flayone.oaid): receives the device's id.
 */
public interface ResultCallBack {
    void onResult(String result);
}
