/*
 * Makes the Done and Next keyboard actions on the given EditText fields hide the soft keyboard.
 */
package app.common;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import logging.LogUtils;

public class EditorActionUtils {
    public static void bindEnterKeyAction(Context context,EditText... editTexts) {
        if (editTexts == null) {
            return;
        }
        for (EditText editText : editTexts) {
            editText.setOnEditorActionListener(((v, actionId, event) -> onEditorAction(context, v, actionId, event)));
        }
    }

    public static boolean onEditorAction(Context context, TextView v, int actionId, KeyEvent event) {
        LogUtils.debug("actionId："+ actionId);
        if(actionId == EditorInfo.IME_ACTION_DONE||
                actionId ==  EditorInfo.IME_ACTION_NEXT){
            KeyboardUtils.hideKeyboard(context,v);
            // Returning false for Done and Next leaves the event unconsumed, so the system's
            // default handling, such as moving focus on Next, still runs. Any other action returns
            // true and is consumed here.
            return false;
        }
        return true;
    }
}
