/*
 * Holds one product record as a flat set of mostly string and int fields, which its getters and
 * setters read and write without checks or conversion. It is Serializable, so an instance, its
 * nested productDto and its lists of the two static nested types can travel together through Java
 * serialization. It also implements MultiItemEntity, whose getItemType returns the itemType field,
 * so a multi-type list adapter can pick a layout per record. Apart from that and toString, no
 * member computes anything from another field.
 */
package com.renvotro.loan.ui.home.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeDayBean implements Serializable, MultiItemEntity {
    private String name;
    /**
     * id and productId are separate strings; nothing here ties one to the other.
     */
    private String id;
    private String productId;
    private String productName;
    private String logo;
    /**
     * moneySection and ageSection are kept as raw strings; no range is parsed or checked here.
     */
    private String moneySection;
    private String ageSection;
    private String description;
    private String label;
    private String pushTime;
    private int achieveLimited;
    /**
     * type and productType are independent ints; nothing keeps them in step, and both read 0 until
     * set.
     */
    private int type;
    private int productType;
    private String trait;
    private String address;
    private String customerPhone;
    private String skipUrl;
    private String channelSign;
    /**
     * Backs getItemType; it stays 0 until setItemType is called, and the adapter looks up whatever
     * layout is registered for that value.
     */
    private int itemType;
    private int state;
    private String pushNum;
    private String auditCode;
    private String failureReason;
    /**
     * failureReason and loanFailReason are two independent strings; setting one leaves the other
     * as it was.
     */
    private String loanFailReason;
    private String auditTime;
    private String lendingTime;
    /**
     * A list field distinct from the String applyCondition below; the two are never synced.
     */
    private List<String> applyConditionStrs;
    private List<BigApplyConditionDTO> bigApplyCondition;
    private String applyCondition;
    private String bigAgreementFile;
    private String bigAgreementName;
    private String baseInfoName;
    private String lastLoanTime;
    /**
     * Defaults to 0.0 when never set; as a double it holds binary fractions, so a value such as
     * 0.1 is stored only approximately.
     */
    private double residue;
    private String settlementTime;
    private List<String> loanTime;
    private int applyStatus;
    private int skipType;
    private int vip;
    /**
     * Each element pairs a name with a url; the list reference is stored and returned as is.
     */
    private List<XdApiAgreementDTO> xdApiAgreementList;
    private String agreementName;
    private String agreementUrl;
    /**
     * Like the other int fields, reads 0 when never set, which this class cannot tell apart from
     * an explicit 0.
     */
    private int agreementSwitch;

    private int instApiState;
    private int localState;
    private String apiCompanyAddress;
    private String apiCompanyName;
    private String apiName;
    private String strikeUrl;
    private String predict;

    private double dayRate;//日利率
    private String productCompanyName;//放款主体
    private String auditConfirmTime;
    private String companyName;
    /**
     * An int, unlike dayRate, so it holds only whole numbers.
     */
    private int downLoanRate;

    private int middlePageSwitch;

    /**
     * Boxed, unlike the other int fields, so it is null when never set; unboxing that null into an
     * int throws NullPointerException.
     */
    private Integer nextStep;

    private String apiLogo;
    private String registerUrl;
    private String h5Url;
    /**
     * Explicitly false, which is also the default for a boolean field; toString leaves it out.
     */
    private boolean isHomeFromBigApply = false;
    private int isKlhdProduct;

    /**
     * A nested bean of this same class, null unless set; Java serialization writes it along with
     * the outer bean and handles a bean that refers back to itself without looping.
     */
    private HomeDayBean productDto;
    /**
     * isLimitIncreaseChannel and isRepeatLoanAllowed are plain ints, not booleans, and read 0 when
     * unset.
     */
    private int isLimitIncreaseChannel;

    private String userProductProgressId;
    private int isRepeatLoanAllowed;

    public String getLendingTime() {
        return lendingTime;
    }

    public void setLendingTime(String lendingTime) {
        this.lendingTime = lendingTime;
    }

    public int getIsRepeatLoanAllowed() {
        return isRepeatLoanAllowed;
    }

    public void setIsRepeatLoanAllowed(int isRepeatLoanAllowed) {
        this.isRepeatLoanAllowed = isRepeatLoanAllowed;
    }

    public String getApiLogo() {
        return apiLogo;
    }

    public void setApiLogo(String apiLogo) {
        this.apiLogo = apiLogo;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public boolean isHomeFromBigApply() {
        return isHomeFromBigApply;
    }

    /**
     * The accessor pair drops the field's is prefix, so bean-property tools name this property
     * homeFromBigApply while tools that read fields directly see isHomeFromBigApply.
     */
    public void setHomeFromBigApply(boolean homeFromBigApply) {
        isHomeFromBigApply = homeFromBigApply;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserProductProgressId() {
        return userProductProgressId;
    }

    /**
     * The parameter is named userProgressId, but the value lands in userProductProgressId, the
     * same field getUserProductProgressId returns.
     */
    public void setUserProductProgressId(String userProgressId) {
        this.userProductProgressId = userProgressId;
    }

    public int getIsLimitIncreaseChannel() {
        return isLimitIncreaseChannel;
    }

    public void setIsLimitIncreaseChannel(int isLimitIncreaseChannel) {
        this.isLimitIncreaseChannel = isLimitIncreaseChannel;
    }

    /**
     * Returns the nested bean itself, not a copy, so changes made through it show up in this
     * bean's productDto.
     */
    public HomeDayBean getProductDto() {
        return productDto;
    }

    public void setProductDto(HomeDayBean productDto) {
        this.productDto = productDto;
    }

    public int getMiddlePageSwitch() {
        return middlePageSwitch;
    }

    public void setMiddlePageSwitch(int middlePageSwitch) {
        this.middlePageSwitch = middlePageSwitch;
    }

    public int getIsKlhdProduct() {
        return isKlhdProduct;
    }

    public void setIsKlhdProduct(int isKlhdProduct) {
        this.isKlhdProduct = isKlhdProduct;
    }

    public double getDayRate() {
        return dayRate;
    }

    public void setDayRate(double dayRate) {
        this.dayRate = dayRate;
    }

    public String getProductCompanyName() {
        return productCompanyName;
    }

    public void setProductCompanyName(String productCompanyName) {
        this.productCompanyName = productCompanyName;
    }

    public String getAuditConfirmTime() {
        return auditConfirmTime;
    }

    public void setAuditConfirmTime(String auditConfirmTime) {
        this.auditConfirmTime = auditConfirmTime;
    }

    public String getStrikeUrl() {
        return strikeUrl;
    }

    public void setStrikeUrl(String strikeUrl) {
        this.strikeUrl = strikeUrl;
    }

    public String getBaseInfoName() {
        return baseInfoName;
    }

    public void setBaseInfoName(String baseInfoName) {
        this.baseInfoName = baseInfoName;
    }

    public int getDownLoanRate() {
        return downLoanRate;
    }

    public void setDownLoanRate(int downLoanRate) {
        this.downLoanRate = downLoanRate;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getInstApiState() {
        return instApiState;
    }

    public void setInstApiState(int instApiState) {
        this.instApiState = instApiState;
    }

    public String getApiCompanyAddress() {
        return apiCompanyAddress;
    }

    public void setApiCompanyAddress(String apiCompanyAddress) {
        this.apiCompanyAddress = apiCompanyAddress;
    }

    public String getApiCompanyName() {
        return apiCompanyName;
    }

    public void setApiCompanyName(String apiCompanyName) {
        this.apiCompanyName = apiCompanyName;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getPredict() {
        return predict;
    }

    public void setPredict(String predict) {
        this.predict = predict;
    }

    public int getAgreementSwitch() {
        return agreementSwitch;
    }

    public void setAgreementSwitch(int agreementSwitch) {
        this.agreementSwitch = agreementSwitch;
    }

    public String getApplyCondition() {
        return applyCondition;
    }

    public void setApplyCondition(String applyCondition) {
        this.applyCondition = applyCondition;
    }

    public String getBigAgreementFile() {
        return bigAgreementFile;
    }

    public void setBigAgreementFile(String bigAgreementFile) {
        this.bigAgreementFile = bigAgreementFile;
    }

    public String getBigAgreementName() {
        return bigAgreementName;
    }

    public void setBigAgreementName(String bigAgreementName) {
        this.bigAgreementName = bigAgreementName;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    /**
     * Returns the stored list object, so callers that add or remove elements change this bean's
     * data.
     */
    public List<BigApplyConditionDTO> getBigApplyCondition() {
        return bigApplyCondition;
    }

    public void setBigApplyCondition(List<BigApplyConditionDTO> bigApplyCondition) {
        this.bigApplyCondition = bigApplyCondition;
    }

    public List<XdApiAgreementDTO> getXdApiAgreementList() {
        return xdApiAgreementList;
    }

    public void setXdApiAgreementList(List<XdApiAgreementDTO> xdApiAgreementList) {
        this.xdApiAgreementList = xdApiAgreementList;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    /**
     * Returns the strings as stored; this class never parses them into times.
     */
    public List<String> getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(List<String> loanTime) {
        this.loanTime = loanTime;
    }

    public List<String> getApplyConditionStrs() {
        return applyConditionStrs;
    }

    /**
     * Despite the parameter name applyCondition, this replaces only the applyConditionStrs list;
     * the String applyCondition field keeps its value.
     */
    public void setApplyConditionStrs(List<String> applyCondition) {
        this.applyConditionStrs = applyCondition;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    /**
     * Prints only eleven of the fields in a fixed order; a null string shows inside quotes, so an
     * unnamed bean prints name='null', and productDto is left out, so nested beans never appear.
     */
    @Override
    public String toString() {
        return "HomeDayBean{" +
                "name='" + name + '\'' +
                ", productType=" + productType +
                ", address='" + address + '\'' +
                ", companyName='" + companyName + '\'' +
                ", instApiState=" + instApiState +
                ", localState=" + localState +
                ", apiName='" + apiName + '\'' +
                ", apiCompanyName='" + apiCompanyName + '\'' +
                ", apiCompanyAddress='" + apiCompanyAddress + '\'' +
                ", productName='" + productName + '\'' +
                ", productCompanyName='" + productCompanyName + '\'' +
                '}';
    }

    public double getResidue() {
        return residue;
    }

    /**
     * Stores the value as given; negative or NaN amounts are not rejected.
     */
    public void setResidue(double residue) {
        this.residue = residue;
    }

    public String getLastLoanTime() {
        return lastLoanTime;
    }

    public void setLastLoanTime(String lastLoanTime) {
        this.lastLoanTime = lastLoanTime;
    }

    public String getTrait() {
        return trait;
    }

    public void setTrait(String trait) {
        this.trait = trait;
    }

    public int getLocalState() {
        return localState;
    }

    public void setLocalState(int localState) {
        this.localState = localState;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getChannelSign() {
        return channelSign;
    }

    public void setChannelSign(String channelSign) {
        this.channelSign = channelSign;
    }

    public String getAuditCode() {
        return auditCode;
    }

    public void setAuditCode(String auditCode) {
        this.auditCode = auditCode;
    }

    public String getLoanFailReason() {
        return loanFailReason;
    }

    public void setLoanFailReason(String loanFailReason) {
        this.loanFailReason = loanFailReason;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * Required by MultiItemEntity; returns the stored itemType, 0 when never set, with no mapping
     * from productType or any other field.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Accepts any int; whether it matches a registered layout is left to the adapter.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPushNum() {
        return pushNum;
    }

    public void setPushNum(String pushNum) {
        this.pushNum = pushNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAgeSection() {
        return ageSection;
    }

    public void setAgeSection(String ageSection) {
        this.ageSection = ageSection;
    }

    public String getMoneySection() {
        return moneySection;
    }

    public void setMoneySection(String moneySection) {
        this.moneySection = moneySection;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getAchieveLimited() {
        return achieveLimited;
    }

    public void setAchieveLimited(int achieveLimited) {
        this.achieveLimited = achieveLimited;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    /**
     * Returns null when no value was set, so check for null before unboxing.
     */
    public Integer getNextStep() {
        return nextStep;
    }

    /**
     * Accepts null, which clears the value.
     */
    public void setNextStep(Integer nextStep) {
        this.nextStep = nextStep;
    }

    /**
     * Static nested, so instances hold no reference to an enclosing HomeDayBean; being
     * Serializable lets a list of them travel with the outer bean.
     */
    public static class BigApplyConditionDTO implements Serializable {
        private String id;
        private int type;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Another static nested Serializable holder pairing a name with a url; neither field is
     * checked, so both may be null.
     */
    public static class XdApiAgreementDTO implements Serializable {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored string unchanged; no parsing or validation happens here.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
