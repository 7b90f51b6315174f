package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the one-key login SDK's ShanYanCustomInterface (com.chuanglan.shanyan_sdk.tool): a
 * tap on a view added to the sign-in page with ShanYanUIConfig.Builder.addCustomView.
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
