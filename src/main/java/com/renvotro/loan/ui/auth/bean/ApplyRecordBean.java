/*
 * Groups a list of ProductRecordBean entries with two int values, a state code and a count, all
 * read and written through plain accessors.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

public class ApplyRecordBean {

    private int hasAdventPeriodQuotaCount;
    private int state;
    /**
     * Null until set, so code that loops over getCreditLoanInfoVOS must handle null as well as an
     * empty list.
     */
    private List<ProductRecordBean> creditLoanInfoVOS;

    public List<ProductRecordBean> getCreditLoanInfoVOS() {
        return creditLoanInfoVOS;
    }

    public int getHasAdventPeriodQuotaCount() {
        return hasAdventPeriodQuotaCount;
    }

    public int getState() {
        return state;
    }

    public void setCreditLoanInfoVOS(List<ProductRecordBean> creditLoanInfoVOS) {
        this.creditLoanInfoVOS = creditLoanInfoVOS;
    }

    public void setHasAdventPeriodQuotaCount(int hasAdventPeriodQuotaCount) {
        this.hasAdventPeriodQuotaCount = hasAdventPeriodQuotaCount;
    }

    public void setState(int state) {
        this.state = state;
    }
}
