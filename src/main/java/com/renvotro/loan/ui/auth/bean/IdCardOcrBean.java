/*
 * Holds the text fields of an identity card: name, number, gender, birthday, nation, address,
 * issuing authority and expiry date. Every field is a string with plain accessors, and the class
 * parses none of them.
 */
package com.renvotro.loan.ui.auth.bean;

public class IdCardOcrBean {
    private String authority;
    private String birthday;
    private String gender;
    private String idCardAddress;
    /**
     * The expiry date and birthday are unparsed strings, so checking whether the card has expired
     * means parsing them first.
     */
    private String idCardExpireDate;
    private String idCardNum;
    private String name;
    private String nation;

    public String getAuthority() {
        return authority;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public String getIdCardExpireDate() {
        return idCardExpireDate;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public void setIdCardExpireDate(String idCardExpireDate) {
        this.idCardExpireDate = idCardExpireDate;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Prints only name and idCardNum and leaves out the other six fields, so two beans that differ
     * only in their address print the same. Null fields print as the word null, so a fresh bean
     * gives IdCardOcrBean{name='null', idCardNum='null'}.
     */
    @Override
    public String toString() {
        return "IdCardOcrBean{" +
                "name='" + name + '\'' +
                ", idCardNum='" + idCardNum + '\'' +
                '}';
    }
}
