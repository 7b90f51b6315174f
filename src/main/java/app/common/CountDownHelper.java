/*
 * Wraps CountDownTimer so that a CountDownListener receives whole seconds left; the returned timer
 * is not started here.
 */
package app.common;

import android.os.CountDownTimer;

public class CountDownHelper {
    public interface CountDownListener {
        void onTick2(Long seconds);
        void onFinish();
    };

    public static CountDownTimer createCountDown(long millisInFuture, long countDownInterval, CountDownListener listener) {
        return new CountDownTimer(millisInFuture,countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    // Adding 1 after the truncating division rounds up: 4500 ms left reports 5 and
                    // 200 ms reports 1, so a tick never shows 0.
                    listener.onTick2(millisUntilFinished/1000+1);
                }
            }
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    };
}
