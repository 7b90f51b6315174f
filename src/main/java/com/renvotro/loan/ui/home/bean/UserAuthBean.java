/*
 * Records seven items, each as an int state paired with a String time: bank, basics, contacts,
 * face, identity, screenshot and supplement. Every member is a plain getter or setter over one
 * field, with no logic linking a state to its time.
 */
package com.renvotro.loan.ui.home.bean;

public class UserAuthBean {
    /**
     * Each int state reads 0 until set and each String time reads null; setting a state never
     * updates its paired time, so a caller may see a nonzero state with a null time.
     */
    private int bankAuth;
    /**
     * Times are kept as Strings exactly as given; nothing parses or compares them, so any date
     * format handling belongs to the caller.
     */
    private String bankTime;

    private int basics;
    private String basicsTime;

    private int contacts;
    private String contactsTime;

    private int face;
    private String faceTime;

    private int identityAuth;
    private String identityTime;

    private int screenshot;
    private String screenshotTime;

    /**
     * supplement and supplementTime follow the same pairing as the other six; the class does not
     * count or combine the states into one overall result.
     */
    private int supplement;
    private String supplementTime;

    public int getBankAuth() {
        return bankAuth;
    }

    public String getBankTime() {
        return bankTime;
    }

    public int getBasics() {
        return basics;
    }

    public String getBasicsTime() {
        return basicsTime;
    }

    public int getContacts() {
        return contacts;
    }

    public String getContactsTime() {
        return contactsTime;
    }

    public int getFace() {
        return face;
    }

    public String getFaceTime() {
        return faceTime;
    }

    public int getIdentityAuth() {
        return identityAuth;
    }

    public String getIdentityTime() {
        return identityTime;
    }

    public int getScreenshot() {
        return screenshot;
    }

    public String getScreenshotTime() {
        return screenshotTime;
    }

    public int getSupplement() {
        return supplement;
    }

    public String getSupplementTime() {
        return supplementTime;
    }

    public void setBankAuth(int bankAuth) {
        this.bankAuth = bankAuth;
    }

    public void setBankTime(String bankTime) {
        this.bankTime = bankTime;
    }

    public void setBasics(int basics) {
        this.basics = basics;
    }

    public void setBasicsTime(String basicsTime) {
        this.basicsTime = basicsTime;
    }

    public void setContacts(int contacts) {
        this.contacts = contacts;
    }

    public void setContactsTime(String contactsTime) {
        this.contactsTime = contactsTime;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public void setFaceTime(String faceTime) {
        this.faceTime = faceTime;
    }

    public void setIdentityAuth(int identityAuth) {
        this.identityAuth = identityAuth;
    }

    public void setIdentityTime(String identityTime) {
        this.identityTime = identityTime;
    }

    public void setScreenshot(int screenshot) {
        this.screenshot = screenshot;
    }

    public void setScreenshotTime(String screenshotTime) {
        this.screenshotTime = screenshotTime;
    }

    public void setSupplement(int supplement) {
        this.supplement = supplement;
    }

    public void setSupplementTime(String supplementTime) {
        this.supplementTime = supplementTime;
    }
}
