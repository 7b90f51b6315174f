/*
 * Wraps an int applyType and a list of SupplyExtendBean fields, which stays null until set and is
 * returned and stored as the same reference.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

/**
 * 补充资料返回结果
 */

public class SupplyExtendResult {
    private int applyType;
    private List<SupplyExtendBean> list;

    public int getApplyType() {
        return applyType;
    }

    public List<SupplyExtendBean> getList() {
        return list;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setList(List<SupplyExtendBean> list) {
        this.list = list;
    }
}
