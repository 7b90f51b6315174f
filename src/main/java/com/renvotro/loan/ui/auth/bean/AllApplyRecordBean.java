/*
 * Holds four independent boolean flags, each read and written only through its own is-method and
 * setter. Nothing links one flag to another, and every flag reads false until a setter or a
 * deserializer assigns it.
 */
package com.renvotro.loan.ui.auth.bean;

public class AllApplyRecordBean {
    private boolean submit;
    private boolean apply;
    private boolean jieTu;
    private boolean applyNow;

    public boolean isApply() {
        return apply;
    }

    public boolean isApplyNow() {
        return applyNow;
    }

    public boolean isJieTu() {
        return jieTu;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public void setApplyNow(boolean applyNow) {
        this.applyNow = applyNow;
    }

    public void setJieTu(boolean jieTu) {
        this.jieTu = jieTu;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }
}
