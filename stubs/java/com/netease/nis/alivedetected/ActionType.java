package com.netease.nis.alivedetected;

/**
 * Stand-in for the liveness SDK's ActionType (com.netease.nis.alivedetected): the steps of a
 * liveness check, each with an id and a tip for the user.
 */
public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0", "请正对手机屏幕"),
    ACTION_TURN_HEAD_TO_RIGHT("1", "慢慢右转头"),
    ACTION_TURN_HEAD_TO_LEFT("2", "慢慢左转头"),
    ACTION_OPEN_MOUTH("3", "张张嘴"),
    ACTION_BLINK_EYES("4", "眨眨眼"),
    ACTION_PASSED("5", "动作通过"),
    ACTION_ERROR("-1", "检测出错");

    private final String actionID;
    private final String actionTip;

    ActionType(String actionID, String actionTip) {
        this.actionID = actionID;
        this.actionTip = actionTip;
    }

    public String getActionID() {
        return actionID;
    }

    public String getActionTip() {
        return actionTip;
    }
}
