/*
 * Collects the app's shared string constants: an API key, two agreement page addresses, event
 * names, keys for guide pages and other settings, and three phone number strings. All are public
 * static finals that other classes read directly.
 */
package app.common;

public class AppConstants {
    public static final String API_KEY = "YOUR_APP_ID";
    /**
     * OneKeyLoginUi passes this and REGISTER_PROTOCOL_URL to setAppPrivacyTwo and setAppPrivacyOne
     * in both login configs, so editing either one changes the agreement links on both login
     * pages.
     */
    public static final String SECRET_PROTOCOL_URL = "https://web.example/protocol/secret.html";
    public static final String REGISTER_PROTOCOL_URL = "https://web.example/protocol/register.html";

    public static final String EVENT_USER_INFO_UPDATED = "user_info_update_success";//更新个人信息成功
    public static final String EVENT_MAIN_SELECT_INDEX = "update_main_select_index";//主面底部选择
	public static final String EVENT_QUICK_PRODUCT_UPDATED = "update_quick_product";
    public static final String EVENT_REPAYMENT_CHANGED = "repayment_change";
    public static final String EVENT_BASIC_ITEM_CHANGED = "basic_item_change";
    public static final String LOAN_REPAY_GUIDE_URL = "loan_repay_guide_url"; //借款还款指导
    public static final String PREVENT_FRAUD_GUIDE_URL = "prevent_fraud_guide_url"; //防骗指导

    public static final String CREDIT_REPORT_QUERY = "credit_report_query";
    public static final String SERVICE_PHONE = "service_phone";
    public static final String APPEND_APPLY_RECORDS = "append_apply_records";

    public static final String PHONE_NUMBER_ONE = "10000000000";
    public static final String PHONE_NUMBER_TWO = "10000000001";
    public static final String PHONE_NUMBER_THREE = "10000000002";
}
