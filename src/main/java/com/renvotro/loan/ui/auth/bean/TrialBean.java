/*
 * Wraps a list of RepayPlanBean rows, which stays null until set and is returned and stored as the
 * same reference.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

/**
 * Description: 试算还款方式
 */
public class TrialBean {
    private List<RepayPlanBean> loanTrialPlanList;

    public List<RepayPlanBean> getLoanTrialPlanList() {
        return loanTrialPlanList;
    }

    public void setLoanTrialPlanList(List<RepayPlanBean> loanTrialPlanList) {
        this.loanTrialPlanList = loanTrialPlanList;
    }
}
