package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the liveness SDK's AliveDetector (com.netease.nis.alivedetected). It has no camera
 * and no face detection: startDetect() plays a check through the listener on the main thread, a
 * step every STEP_MILLIS: onReady, onActionCommands (straight ahead, open mouth, blink), then for
 * each step the step's tip and ACTION_PASSED, then onCheck and onPassed(true, token) with a new
 * token "alive-<uuid>". When the time out passes before that, onOverTime is called instead.
 * stopDetect() stops a running check; startDetect() begins a new one.
 */
public class AliveDetector {
    static final long STEP_MILLIS = 600;
    private static final ActionType[] ACTIONS = {
            ActionType.ACTION_STRAIGHT_AHEAD, ActionType.ACTION_OPEN_MOUTH, ActionType.ACTION_BLINK_EYES};

    private static AliveDetector instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetectedListener listener;
    private long timeOutMillis = 30_000;

    public static synchronized AliveDetector getInstance() {
        if (instance == null) {
            instance = new AliveDetector();
        }
        return instance;
    }

    /** Binds the detector to the preview; the stand-in shows nothing on it. */
    public void init(Context context, NISCameraPreview cameraPreview, String businessId) {
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    /** How strict the face check is; the stand-in passes every face, so it is not used. */
    public void setSensitivity(int sensitivity) {
    }

    public void setTimeOut(long timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
    }

    public void startDetect() {
        stopDetect();
        long at = STEP_MILLIS;
        post(at, () -> listener.onReady(true));
        post(at, () -> listener.onActionCommands(ACTIONS.clone()));
        for (int i = 0; i < ACTIONS.length; i++) {
            int step = i;
            at += STEP_MILLIS;
            post(at, () -> listener.onStateTipChanged(ACTIONS[step], ACTIONS[step].getActionTip(), step));
            at += STEP_MILLIS;
            post(at, () -> listener.onStateTipChanged(ActionType.ACTION_PASSED, ActionType.ACTION_PASSED.getActionTip(), step));
        }
        at += STEP_MILLIS;
        if (at > timeOutMillis) {
            post(timeOutMillis, () -> {
                stopDetect();
                listener.onOverTime();
            });
            return;
        }
        post(at, () -> listener.onCheck());
        String token = "alive-" + UUID.randomUUID();
        post(at + STEP_MILLIS, () -> listener.onPassed(true, token));
    }

    public void stopDetect() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopDetect();
        listener = null;
    }

    private void post(long delayMillis, Runnable step) {
        handler.postDelayed(() -> {
            if (listener != null) {
                step.run();
            }
        }, delayMillis);
    }
}
