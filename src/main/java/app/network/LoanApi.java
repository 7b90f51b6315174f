/*
 * Declares the Retrofit endpoints of the loan backend, each returning an RxJava Observable of
 * BaseResponse wrapping the typed data. JSON bodies are built with RetrofitProvider.createJsonBody
 * or createJsonBodyFromMap, and replies pass through NullSafeConverterFactory and then Gson. Each
 * call is usually consumed by a ResponseObserver, which calls onSuccess only when the code is 200.
 * Every path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path part the base URL has.
 */
package app.network;

import com.renvotro.loan.base.BaseResponse;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.ApiBankBean;
import com.renvotro.loan.ui.auth.bean.ApplyLoanBean;
import com.renvotro.loan.ui.auth.bean.ApplyRecordBean;
import com.renvotro.loan.ui.auth.bean.ApplyResultBean;
import com.renvotro.loan.ui.auth.bean.BindBankCardBean;
import com.renvotro.loan.ui.auth.bean.ConsumeBean;
import com.renvotro.loan.ui.auth.bean.CreditApplyBean;
import com.renvotro.loan.ui.auth.bean.DisplayChannelBean;
import com.renvotro.loan.ui.auth.bean.IdCardOcrBean;
import com.renvotro.loan.ui.auth.bean.IdentityInfoBean;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;
import com.renvotro.loan.ui.auth.bean.NeedAuthCode;
import com.renvotro.loan.ui.auth.bean.ProvinceBean;
import com.renvotro.loan.ui.auth.bean.SkipLinkBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.auth.bean.TrialBean;
import com.renvotro.loan.ui.auth.bean.UserRegionBean;
import com.renvotro.loan.ui.home.bean.ApplyImmediatelyBean;
import com.renvotro.loan.ui.home.bean.HomeCreditBean;
import com.renvotro.loan.ui.home.bean.HomeInfoBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.bean.UserAuthBean;
import com.renvotro.loan.ui.mine.bean.AdvertiseBean;
import com.renvotro.loan.ui.mine.bean.LoginBean;
import com.renvotro.loan.ui.mine.bean.VersionInfo;
import com.renvotro.loan.ui.repayment.bean.RepaySettleBean;
import com.renvotro.loan.ui.repayment.bean.RepayStatusBean;
import com.renvotro.loan.ui.repayment.bean.RepayTrialBean;
import com.renvotro.loan.ui.repayment.bean.RepaymentBean;
import com.renvotro.loan.ui.repayment.bean.RepaymentDetailBean;
import com.renvotro.loan.ui.repayment.bean.RepaymentRecordBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

public interface LoanApi {

    /**
     * 获取用户授权状态
     */
    @GET("/app/form/getUserAuth")
    Observable<BaseResponse<UserAuthBean>> getUserAuth();

    /**
     * 用户登录
     */
    @POST("/app/form/login-user")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody body);

    /**
     * 发送短信验证码
     */
    @POST("/app/form/get-code")
    Observable<BaseResponse<Object>> sendVerifyCode(@Body RequestBody body);

    /**
     * 获取登录用户相关信息
     */
    @GET("/app/form/getLoginUser")
    Observable<BaseResponse<LoginBean>> getLoginUser();

    /**
     * 用户登出
     */
    @GET("/app/form/outLogin")
    Observable<BaseResponse<Object>> logout();


    /**
     * 提交用户基本信息
     */
    @POST("/app/form/user-material/save-base-info")
    Observable<BaseResponse<String>> saveBaseInfo(@Body RequestBody body);

    /**
     * 获取用户信息
     */
    @GET("/app/form/user-material/get-id-card")
    Observable<BaseResponse<IdentityInfoBean>> getIdCard();

    /**
     * 提交联系信息
     */
    @POST("/app/form/user-material/save-concat-info")
    Observable<BaseResponse<String>> saveConcatInfo(@Body RequestBody body);

    /**
     * 提交补充信息列表
     */
    @POST("/app/form/user-material/save-supplemental-info")
    Observable<BaseResponse<String>> saveSupplementalInfo(@Body RequestBody body);

    /**
     * 获取补充扩展信息列表
     */
    @GET("/app/form/user-material/get-supplemental-ext-info")
    Observable<BaseResponse<List<SupplyExtendBean>>> getSupplementalExtInfo();

    /**
     * 提交补充扩展信息列表
     */
    @POST("/app/form/user-material/save-supplemental-ext-info")
    Observable<BaseResponse<String>> saveSupplementalExtInfo(@Body RequestBody body);

    /**
     * 个人认证
     */
    @POST("/app/form/user-material/auth-person")
    Observable<BaseResponse<String>> authPerson(@Body RequestBody body);

    /**
     * 查询贷超首页信息
     */
    @GET("/app/form/product-operate/product-home-info")
    Observable<BaseResponse<HomeInfoBean>> getHomeInfo();

    /**
     * 查询贷超产品列表
     */
    @GET("/app/form/product-operate/loan-market")
    Observable<BaseResponse<List<ProductBean>>> getLoanMarket();

    /**
     * 贷超产品申请
     */
    @POST("/app/form/product-operate/loan-market/apply")
    Observable<BaseResponse<ApplyImmediatelyBean>> applyImmediately(@Body RequestBody body);

    /**
     * 查询借款申请数据
     */
    @GET("/app/form/product-operate/loan-data-query/{userProductLoanId}")
    Observable<BaseResponse<ApplyLoanBean>> getLoanDataQuery(@Path("userProductLoanId") String userProductLoanId);

    /**
     * 查询借款结果
     */
    @GET("/app/form/product-operate/loan-result/{userProductLoanId}")
    Observable<BaseResponse<LoanResultBean>> getLoanResult(@Path("userProductLoanId") String userProductLoanId);

    /**
     * 查询还款列表(账单)
     */
    @GET("/app/form/product-operate/repayment-list")
    Observable<BaseResponse<List<RepaymentBean>>> getRepaymentList();

    /**
     * 查询还款产品结清账单
     */
    @GET("/app/form/product-operate/repayment-settle-list")
    Observable<BaseResponse<List<RepaySettleBean>>> getRepaymentSettleList();

    /**
     * 查询还款计划
     */
    @GET("/app/form/product-operate/repayment-plan-query")
    Observable<BaseResponse<List<RepaymentRecordBean>>> queryRepaymentPlan(@Query("userProductRepayId") String userProductRepayId);

    /**
     * 查询还款详情
     */
    @GET("/app/form/product-operate/repayment-info-query")
    Observable<BaseResponse<RepaymentDetailBean>> queryRepaymentInfo(@Query("userProductRepayPlanId") String userProductRepayPlanId);

    /**
     * 查询还款结果
     */
    @POST("/app/form/product-operate/repayment-result-query")
    Observable<BaseResponse<RepayStatusBean>> queryRepaymentResult(@Query("userProductRepayPlanId") String userProductRepayPlanId);

    /**
     * 借款试算
     */
    @POST("/app/form/product-operate/loan-trial")
    Observable<BaseResponse<TrialBean>> loanTrial(@Body RequestBody body);

    /**
     * 还款试算
     */
    @POST("/app/form/product-operate/repayment-trial")
    Observable<BaseResponse<RepayTrialBean>> repaymentTrial(@Body RequestBody body);

    /**
     * 协议查询
     */
    @GET("/app/form/product-operate/agreement-query")
    Observable<BaseResponse<List<ApiAgreementBean>>> queryAgreement(@QueryMap HashMap<String, Object> map);

    /**
     * 提交借款申请
     */
    @POST("/app/form/product-operate/loan-apply")
    Observable<BaseResponse<NeedAuthCode>> applyLoan(@Body RequestBody body);

    /**
     * 执行还款申请
     */
    @POST("/app/form/product-operate/repayment-apply")
    Observable<BaseResponse<NeedAuthCode>> applyRepayment(@Body RequestBody body);

    /**
     * 弹窗点击埋点
     */
    @POST("/app/form/buried-point/popup-click")
    Observable<BaseResponse<Object>> popupClick();

    /**
     * 广告点击埋点
     */
    @POST("/app/form/buried-point/ads-click")
    Observable<BaseResponse<Object>> adsClick(@Body RequestBody body);

    /**
     * 查询借款申请消费记录
     */
    @GET("/app/form/product-operate/get-repay-list")
    Observable<BaseResponse<List<ConsumeBean>>> getRepayList(@QueryMap HashMap<String, Object> map);

    /**
     * 跳转链接查询
     */
    @GET("/app/form/product-operate/third-link-query")
    Observable<BaseResponse<SkipLinkBean>> queryThirdLink(@QueryMap HashMap<String, Object> map);

    /**
     * 获取银行卡列表
     */
    @GET("/app/form/product-operate/bank-card-list")
    Observable<BaseResponse<List<ApiBankBean>>> getBankCardList(@QueryMap HashMap<String, Object> map);

    /**
     * 申请额度
     */
    @POST("/app/form/product-operate/credit-apply")
    Observable<BaseResponse<String>> applyCredit();

    /**
     * 申请额度(v2)
     */
    @POST("/app/form/product-operate/credit-apply/v2")
    Observable<BaseResponse<ApplyResultBean>> applyCreditV2();

    /**
     * 额度申请结果查询
     */
    @GET("/app/form/product-operate/credit-result-query/{applyCreditBatchId}")
    Observable<BaseResponse<CreditApplyBean>> queryCreditResult(@Path("applyCreditBatchId") String applyCreditBatchId);

    /**
     * 获取已绑定银行卡列表
     */
    @GET("/app/form/product-operate/binding-card-list")
    Observable<BaseResponse<BindBankCardBean>> getBindingCardList(@QueryMap HashMap<String, Object> map);

    /**
     * 绑卡申请
     */
    @POST("/app/form/product-operate/apply-bind-card")
    Observable<BaseResponse<NeedAuthCode>> applyBindCard(@Body RequestBody body);

    /**
     * 绑卡确认
     */
    @POST("/app/form/product-operate/bind-card-confirm")
    Observable<BaseResponse<NeedAuthCode>> confirmBindCard(@Body RequestBody body);

    /**
     * 查询借款申请记录
     */
    @GET("/app/form/product-operate/apply-record-list")
    Observable<BaseResponse<ApplyRecordBean>> getApplyRecordList(@Query("state") int state);

    /**
     * 还款申请验证码验证
     */
    @POST("/app/form/product-operate/verify-repayment-sms")
    Observable<BaseResponse<Object>> verifyRepaymentSms(@Body RequestBody body);

    /**
     * 借款申请验证码验证
     */
    @POST("/app/form/product-operate/loan-sms-verify")
    Observable<BaseResponse<Boolean>> verifyLoanSms(@Body RequestBody body);

    /**
     * 身份证上传
     */
    @POST("/app/form/user-material/id-card-upload")
    Observable<BaseResponse<IdCardOcrBean>> uploadIdCardImage(@Body RequestBody body);

    /**
     * 身份证识别并返回身份证信息
     */
    @POST("/app/form/common/id-card-img-check")
    Observable<BaseResponse<IdentityInfoBean>> checkIdCardImage(@Body RequestBody body);

    /**
     * 弹窗点击记录埋点
     */
    @POST("/app/form/buried-point/popup-click/record")
    Observable<BaseResponse<Object>> recordPopupClick(@Body RequestBody body);

    /**
     * 查询系统配置信息
     */
    @GET("/app/form/common/get-system-config")
    Observable<BaseResponse<String>> getSystemConfig(@Query("configKey") String configKey);

    /**
     * 查询渠道展示配置
     */
    @GET("/app/form/product-operate/getDisplayChannel")
    Observable<BaseResponse<DisplayChannelBean>> getDisplayChannel();

    /**
     * 查询临期检查结果
     */
    @GET("/app/form/product-operate/advent-period-check")
    Observable<BaseResponse<HomeCreditBean>> getAdventPeriodCheck();

    /**
     * 一键登录
     */
    @POST("/app/form/oneKeyLogin")
    Observable<BaseResponse<LoginBean>> oneKeyLogin(@Body RequestBody body);

    /**
     * 文件上传
     */
    @POST("/app/form/file/upload")
    Observable<BaseResponse<String>> uploadFile(@Body RequestBody body);

    /**
     * 查询协议列表
     */
    @GET("/app/form/getAgreementList")
    Observable<BaseResponse<List<ApiAgreementBean>>> getAgreementList(@Query("productId") String productId, @Query("type") int type);

    /**
     * 查询版本信息
     */
    @GET("/app/form/common/get-last-version")
    Observable<BaseResponse<VersionInfo>> getLastVersion(@Query("deviceType") int deviceType);

    /**
     * 查询地区数据列表
     */
    @GET("/app/form/common/region-list")
    Observable<BaseResponse<List<ProvinceBean>>> getRegionList();

    /**
     * 查询地区信息
     */
    @GET("/app/form/common/geo-region")
    Observable<BaseResponse<UserRegionBean>> getGeoRegion(@Query("geoCode") String geoCode);

    /**
     * 上传截图
     */
    @Multipart
    @POST("/app/form/file/upload/screenshot")
    Observable<BaseResponse<Boolean>> uploadScreenshot(@Part MultipartBody.Part file);

    /**
     * 提交意见反馈
     */
    @POST("/app/form/common/add-feedback")
    Observable<BaseResponse<String>> addFeedback(@Body RequestBody body);

    /**
     * 注销用户
     */
    @GET("/app/form/logoff")
    Observable<BaseResponse<Boolean>> logoff(@Query("option") int option);

    /**
     * 申请额度(v3)
     */
    @POST("/app/form/product-operate/credit-apply/v3/{applyType}")
    Observable<BaseResponse<ApplyResultBean>> applyCreditV3(@Path("applyType") int applyType);

    /**
     * 获取广告列表
     */
    @GET("/app/form/common/list-ads")
    Observable<BaseResponse<List<AdvertiseBean>>> listAds(@Query("type") int type);
}
