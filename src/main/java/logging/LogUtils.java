package logging;

import android.util.Log;

/**
 * 日志工具。A message is written to android.util.Log only when its priority (Log.VERBOSE for
 * print, Log.DEBUG for debug, Log.INFO for log, Log.WARN for logTagged) is at least the level set
 * with setLogLevel: Integer.MIN_VALUE writes everything, Integer.MAX_VALUE nothing.
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    public static int logLevel = Log.VERBOSE;

    /**
     * 设置日志级别
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void print(String msg) {
        if (Log.VERBOSE >= logLevel) {
            Log.v(TAG, msg);
        }
    }

    public static void debug(String msg) {
        if (Log.DEBUG >= logLevel) {
            Log.d(TAG, msg);
        }
    }

    public static void log(String msg) {
        if (Log.INFO >= logLevel) {
            Log.i(TAG, msg);
        }
    }

    public static void logTagged(String tag, String msg) {
        if (Log.WARN >= logLevel) {
            Log.w(tag, msg);
        }
    }
}
