/*
 * Holds a person's name and ID card number together with a list of bound bank cards, each
 * described by the nested BindBankCardDatasBean. Both classes are plain data with accessors. The
 * nested class is static, so a card object can be created and passed around without an outer
 * instance.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

public class BindBankCardBean {

    private String idCardNum;
    private String name;
    /**
     * Null until set, and the setter keeps the given list reference rather than copying it.
     */
    private List<BindBankCardDatasBean> cards;

    public List<BindBankCardDatasBean> getCards() {
        return cards;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getName() {
        return name;
    }

    public void setCards(List<BindBankCardDatasBean> cards) {
        this.cards = cards;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores cardNo and fourCardNo as two separate strings; nothing here derives one from the
     * other, so whoever fills the bean has to set both consistently.
     */
    public static class BindBankCardDatasBean {

        private String bankCode;
        private String bankName;
        private String cardNo;
        private String fourCardNo;
        private String reservedPhone;
        private String userProductBankCardId;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getFourCardNo() {
            return fourCardNo;
        }

        public String getReservedPhone() {
            return reservedPhone;
        }

        public String getUserProductBankCardId() {
            return userProductBankCardId;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setFourCardNo(String fourCardNo) {
            this.fourCardNo = fourCardNo;
        }

        public void setReservedPhone(String reservedPhone) {
            this.reservedPhone = reservedPhone;
        }

        public void setUserProductBankCardId(String userProductBankCardId) {
            this.userProductBankCardId = userProductBankCardId;
        }
    }
}
