/*
 * Describes one supplementary-data field: its fieldName, filedLabel, an int filedType, an int
 * isLimitIncreaseChannel flag and a list of label/value options. Each method only reads or writes
 * a field, and the options list stays null until set.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

/**
 * 补充资料-item
 */
public class SupplyExtendBean {

    private String fieldName;
    private String filedLabel;
    /**
     * An int type code that this class only stores. It reads 0 when unset.
     */
    private int filedType;
    private int isLimitIncreaseChannel;
    /**
     * Returned and stored as the same reference, so no copy is made.
     */
    private List<OptionsBean> options;

    public String getFieldName() {
        return fieldName;
    }

    public String getFiledLabel() {
        return filedLabel;
    }

    public int getFiledType() {
        return filedType;
    }

    public int getIsLimitIncreaseChannel() {
        return isLimitIncreaseChannel;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFiledLabel(String filedLabel) {
        this.filedLabel = filedLabel;
    }

    public void setFiledType(int filedType) {
        this.filedType = filedType;
    }

    public void setIsLimitIncreaseChannel(int isLimitIncreaseChannel) {
        this.isLimitIncreaseChannel = isLimitIncreaseChannel;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    /**
     * A static nested pair of a display label and a submitted value, both Strings. It can be built
     * without a SupplyExtendBean instance.
     */
    public static class OptionsBean {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
