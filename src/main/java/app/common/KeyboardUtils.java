/*
 * Static helpers that hide, toggle or request the soft keyboard through the InputMethodManager
 * system service, working either from a given view's window or from an Activity's window.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * 隐藏键盘。
     *
     * @param context 用于获取输入法服务的上下文
     * @param view 调用此方法的视图，通常是一个 EditText 或其他输入控件
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the view is null or the service lookup returns null, nothing happens and no error
        // is raised.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 在 Activity 中隐藏键盘。
     *
     * @param activity 当前的 Activity
     */
    public static void hideActivityKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view belongs to the activity's window, so its token works even when no view in
        // the activity holds focus.
        View view = activity.getWindow().getDecorView();
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 使用 toggleSoftInput 方法来切换键盘的显示与隐藏
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showInputOnFocus(EditText editText,Activity activity) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is requested first, so the window's soft input mode, set to always visible, can
        // bring the keyboard up for this EditText when the window takes input focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
