/*
 * Links three file URLs, a general file and the card's front and back images, with an
 * IdCardOcrBean that holds the card's text fields.
 */
package com.renvotro.loan.ui.auth.bean;

public class IdentityInfoBean {
    private String fileUrl;
    private String idCardBackUrl;
    private String idCardFrontUrl;

    /**
     * Null until set, so calling getOcrInfo().getName() on a bean without OCR data throws a
     * NullPointerException.
     */
    private IdCardOcrBean ocrInfo;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public IdCardOcrBean getOcrInfo() {
        return ocrInfo;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setOcrInfo(IdCardOcrBean ocrInfo) {
        this.ocrInfo = ocrInfo;
    }
}
