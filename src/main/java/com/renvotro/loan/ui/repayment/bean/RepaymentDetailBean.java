/*
 * Mutable, Serializable holder for the detail of one repayment: amount, loan period, bank name and
 * card id, plan status and three flags. The flags tell a screen whether to ask for a bank card
 * rebind and whether to offer advance repayment or early settlement; this class only stores them
 * and applies no rule between them. All fields are Strings, ints or booleans, so the whole object
 * serializes without further types.
 */
package com.renvotro.loan.ui.repayment.bean;

import java.io.Serializable;

public class RepaymentDetailBean implements Serializable {

    private String amount;
    private String bankName;
    private String loanPeriod;
    /**
     * The booleans default to false, and the int status to 0, when never set.
     */
    private boolean needRebindBankCard;
    private int repayPlanStatus;
    private boolean showAdvanceRepaymentButton;
    private boolean showEarlySettlementButton;
    private String userProductBankCardId;

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public int getRepayPlanStatus() {
        return repayPlanStatus;
    }

    public String getUserProductBankCardId() {
        return userProductBankCardId;
    }

    public boolean isNeedRebindBankCard() {
        return needRebindBankCard;
    }

    public boolean isShowAdvanceRepaymentButton() {
        return showAdvanceRepaymentButton;
    }

    public boolean isShowEarlySettlementButton() {
        return showEarlySettlementButton;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public void setNeedRebindBankCard(boolean needRebindBankCard) {
        this.needRebindBankCard = needRebindBankCard;
    }

    public void setRepayPlanStatus(int repayPlanStatus) {
        this.repayPlanStatus = repayPlanStatus;
    }

    public void setShowAdvanceRepaymentButton(boolean showAdvanceRepaymentButton) {
        this.showAdvanceRepaymentButton = showAdvanceRepaymentButton;
    }

    public void setShowEarlySettlementButton(boolean showEarlySettlementButton) {
        this.showEarlySettlementButton = showEarlySettlementButton;
    }

    public void setUserProductBankCardId(String userProductBankCardId) {
        this.userProductBankCardId = userProductBankCardId;
    }
}
