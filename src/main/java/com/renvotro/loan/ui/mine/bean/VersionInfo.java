/*
 * Describes one app version: device type, download address, force-update flag, update time,
 * description and version number. The accessors copy values straight in and out. The version
 * number is a string and the force flag is an int, so comparing versions or testing the flag is up
 * to callers.
 */
package com.renvotro.loan.ui.mine.bean;

import java.io.Serializable;

/**
 * Being Serializable lets an instance be passed whole in an Intent extra or Bundle.
 */
public class VersionInfo implements Serializable {
    private int    deviceType;	//设备类型
    private String fileUrl;	    //下载地址
    private int    forceUpdate;	// 是否强制更新
    private String updateTime;	    // 更新时间
    private String versionDesc;	    // 更新信息
    private String versionNum;  // 版本号

    public int getDeviceType() {
        return deviceType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
