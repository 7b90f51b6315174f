/*
 * Two static helpers for an activity: one changes the brightness of that activity's window only,
 * the other builds and shows a titled two-button dialog.
 */
package helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Window brightness and a simple two-button dialog.
 */
public class DialogUtils {

    /**
     * 设置当前窗口亮度：0..1, or -1 for the system brightness.
     */
    public static void setScreenBrightness(Activity activity, float brightness) {
        // setAttributes is what applies the changed value to the window; a value below zero, such
        // as -1, hands brightness back to the system setting.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 显示对话框（标题、内容、确定、取消）
     */
    public static AlertDialog showDialog(Activity activity, String title, String message,
                                         String positive, String negative,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        // show() creates and displays the dialog in one step; a null listener still lets its
        // button dismiss it.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }
}
