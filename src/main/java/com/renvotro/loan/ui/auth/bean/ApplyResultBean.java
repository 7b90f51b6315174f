/*
 * Pairs a batch id string with one MatchProductBean and implements Serializable. Serializing an
 * instance also serializes a non-null creditApplyVO, so that field's type must be serializable
 * too.
 */
package com.renvotro.loan.ui.auth.bean;

import java.io.Serializable;

public class ApplyResultBean implements Serializable {

    private String creditApplyBatchId;
    private MatchProductBean creditApplyVO;

    public String getCreditApplyBatchId() {
        return creditApplyBatchId;
    }

    public MatchProductBean getCreditApplyVO() {
        return creditApplyVO;
    }

    public void setCreditApplyBatchId(String creditApplyBatchId) {
        this.creditApplyBatchId = creditApplyBatchId;
    }

    public void setCreditApplyVO(MatchProductBean creditApplyVO) {
        this.creditApplyVO = creditApplyVO;
    }
}
