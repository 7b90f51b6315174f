package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司工具：init 保存应用上下文，show / showToast 显示一条短吐司。
 * Calls from a background thread (for example an OkHttp interceptor) are posted to the main
 * thread, where a Toast has to be made.
 */
public class ToastUtils {

    public static Context appContext;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 初始化，在 Application.onCreate 中调用
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * 显示短吐司
     */
    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 同 show
     */
    public static void showToast(CharSequence text) {
        show(text);
    }
}
