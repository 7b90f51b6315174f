/*
 * Holds one name/value pair as two plain strings; nothing here checks them, and both stay null
 * until set.
 */
package com.renvotro.loan.ui.auth.bean;

/**
 * 补充信息的一项（字段名、字段值），sent as a JSON array.
 */
public class ExtendInfoBean {
    private String fieldName;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
