package com.flayone.oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the OAID helper's MyOAID (com.flayone.oaid): the device's advertising id. Here it
 * is a random UUID made on first use and kept in the app's SharedPreferences ("oaid"), so it stays
 * the same until the app's data is cleared. The callback gets it at once.
 */
public class MyOAID {
    private static final String PREFS = "oaid";
    private static final String KEY = "oaid";

    public static void getOAID(Context context, ResultCallBack callBack) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String oaid = prefs.getString(KEY, null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, oaid).apply();
        }
        callBack.onResult(oaid);
    }
}
