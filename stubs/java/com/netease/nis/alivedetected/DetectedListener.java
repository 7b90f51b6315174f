package com.netease.nis.alivedetected;

/**
 * Stand-in for the liveness SDK's DetectedListener (com.netease.nis.alivedetected): what
 * AliveDetector tells its caller, on the main thread, while a check runs.
 */
public interface DetectedListener {
    /** The camera is ready and the check begins. */
    void onReady(boolean isInitSuccess);

    /** The steps of this check, in order. */
    void onActionCommands(ActionType[] actionTypes);

    /** The current step (or ACTION_PASSED when step currentStepIndex is done) and its tip. */
    void onStateTipChanged(ActionType actionType, String stateTip, int currentStepIndex);

    /** All steps are done; the result is being checked. */
    void onCheck();

    /** The check's result, with the token the app's server verifies. */
    void onPassed(boolean isPassed, String token);

    void onError(int code, String msg, String token);

    /** The steps were not done within the time out. */
    void onOverTime();
}
