/*
 * Runs the home tab of the loan app. onPostInit registers observers on HomeViewModel, and
 * refreshHomeData requests version and config data on every resume. One of four pre-inflated top
 * layouts is placed in binding.container according to login, authentication and application
 * status. Without an authorization token the page shows the top-1 layout with a login button and
 * stops; with one, the observers fill the page as results arrive. handleUserAuth sets authComplete
 * and userAuth, which the home info rendering reads, so the auth result must arrive before the
 * home info result for the page to render correctly. bindHomeInfo and handleConfigResult also
 * store remainingProducts and appendApplyRecords, which showProductList later merges into the
 * recommended list.
 */
package com.renvotro.loan.ui.home.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentHomeBinding;
import com.renvotro.loan.databinding.LayoutHomeTop1Binding;
import com.renvotro.loan.databinding.LayoutHomeTop2Binding;
import com.renvotro.loan.databinding.LayoutHomeTop3Binding;
import com.renvotro.loan.databinding.LayoutHomeTop4Binding;
import com.renvotro.loan.databinding.LayoutRepaymentEmptyBinding;
import com.renvotro.loan.dialog.HomeAuthedDialog;
import com.renvotro.loan.dialog.HomeBorrowAgainDialog;
import com.renvotro.loan.dialog.HomeExpireRemindDialog;
import com.renvotro.loan.dialog.HomeSupplyDialog;
import com.renvotro.loan.dialog.HomeUnAuthDialog;
import com.renvotro.loan.dialog.UpdateDialog;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendResult;
import com.renvotro.loan.ui.home.adapter.HomeProductAdapter;
import com.renvotro.loan.ui.home.adapter.KingItemAdapter;
import com.renvotro.loan.ui.home.adapter.PassedProductAdapter;
import com.renvotro.loan.ui.home.bean.ApplyImmediatelyBean;
import com.renvotro.loan.ui.home.bean.ConfigResult;
import com.renvotro.loan.ui.home.bean.HomeCreditBean;
import com.renvotro.loan.ui.home.bean.HomeInfoBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.bean.UserAuthBean;
import com.renvotro.loan.ui.home.vm.HomeViewModel;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.ui.mine.bean.AdvertiseBean;
import com.renvotro.loan.ui.mine.bean.LoginBean;
import com.renvotro.loan.ui.mine.bean.VersionInfo;
import com.renvotro.loan.view.IndicatorSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.AppInfoUtils;
import app.common.DateUtils2;
import app.common.PreferenceUtils;
import app.common.SpanBuilder;
import app.common.ViewAnimationHelper;

import flow.NextStepRouter;
import flow.ReportApi;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtils;

import com.lxj.xpopup.XPopup;

/**
 * The generic arguments fix the binding and view model types used through the binding and
 * viewModel fields below.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    // True when identity, basics, contacts, supplement and face authentication are all done.
    public boolean authComplete = false;

    // Tracks whether the "unauthenticated" dialog has already been scheduled once.
    public boolean unAuthDialogShown = false;

    // Ensures the request made after full authentication runs only once.
    public boolean guideShown = false;

    // Local cache of the user's authentication state.
    public UserAuthBean userAuth;

    /**
     * Built in checkVersionUpdate the first time a newer version is reported, then reused.
     * handleUserAuth skips its follow-up requests and dialogs while this popup is showing.
     */
    public BasePopupView updateDialog;
    /**
     * Created on the first showAuthedDialog call and reused, so later calls show the popup built
     * with the first HomeCreditBean.
     */
    public BasePopupView authedDialog;
    /**
     * Created on the first showBorrowAgainDialog call and reused with the HomeCreditBean it was
     * built with.
     */
    public BasePopupView borrowAgainDialog;
    /**
     * Created on the first showExpireRemindDialog call and reused with the days value it was built
     * with.
     */
    public BasePopupView expireRemindDialog;

    /**
     * Adapter for the rvKing row of AdvertiseBean items, filled by showKingList.
     */
    public KingItemAdapter kingAdapter;
    /**
     * Adapter for the recommended product list. showProductList caps it at five items, and the
     * "Look more" handler checks whether it is empty.
     */
    public HomeProductAdapter productAdapter;

    // View bindings for the four top layouts that can be swapped into the container
    public LayoutHomeTop1Binding top1Binding;
    public LayoutHomeTop2Binding top2Binding;
    public LayoutHomeTop3Binding top3Binding;
    public LayoutHomeTop4Binding top4Binding;

    /**
     * Raw config value. Only the exact string "1" makes showProductList prepend pending-withdrawal
     * records. It stays null until a config result with key append_apply_records arrives.
     */
    public String appendApplyRecords;
    /**
     * Set from the service_phone config. The service row dials it only when it is non-empty.
     */
    public String servicePhone;

    /**
     * Pending-withdrawal products not shown in the top layouts: the whole pending list in status
     * 1, or everything after the first three in statuses 2 and 3. It starts as an empty list, so
     * showProductList can iterate it before any home info arrives.
     */
    public List<ProductBean> remainingProducts = new ArrayList<>();
    /**
     * Product whose apply request is in flight. handleApplyResult reads its name and logo, so it
     * is assigned before applyProduct is called. It starts as an empty bean rather than null.
     */
    public ProductBean selectedProduct = new ProductBean();

    /**
     * Filled by handleConfigResult. Each matching click opens a web view only when the URL is
     * non-empty.
     */
    public String loanRepayGuideUrl;
    public String preventFraudGuideUrl;
    /**
     * Besides empty, the string "0" also stops the credit report entry from opening anything.
     */
    public String creditReportUrl;

    // -------------------------------------------------------------------------
    // Factory
    // -------------------------------------------------------------------------

    public static HomeFragment newInstance() {
        // No arguments are passed; all state comes from the view model and preferences.
        return new HomeFragment();
    }

    // -------------------------------------------------------------------------
    // BaseFragment lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void initData() {
    }

    /**
     * Every observer uses the fragment as its lifecycle owner, so callbacks arrive only while the
     * fragment is at least started and are removed when it is destroyed.
     */
    @Override
    public void onPostInit() {
        viewModel.versionInfo.observe(this, this::handleVersionInfo);
        viewModel.userAuth.observe(this, this::handleUserAuth);
        viewModel.homeInfo.observe(this, this::handleHomeInfo);
        viewModel.homeCredit.observe(this, this::handleCreditState);
        viewModel.advertises.observe(this, this::showKingList);
        viewModel.products.observe(this, this::handleProductList);
        viewModel.applyImmediately.observe(this, this::handleApplyResult);
        viewModel.configResult.observe(this, this::handleConfigResult);
        viewModel.supplyExtend.observe(this, this::handleSupplyResult);
    }

    /**
     * The order matters. The top layouts must exist before refreshHomeData or any observer touches
     * top1Binding to top4Binding. productAdapter must exist before the Look more handler or
     * showProductList use it.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void initView() {
        // 1. Status bar padding for the title bar
        immersionBar.titleBar(binding.llTitle).init();

        // 2. Greeting with the last four digits of the cached login phone
        showUserGreeting();

        // 3. Inflate the four top layout variants once; they are swapped into the container later.
        inflateTopLayouts();

        // 4. Set up the RecyclerViews (King items and recommended products)
        initRecyclerViews();

        // 5. Set up click listeners
        setClickListeners(v -> {
           // One listener is shared by the five views passed after the lambda, and the switch
           // dispatches on the view id.
           switch (v.getId()) {
               case R.id.tv_look_more: // Recommended products "Look more" button
                   // An empty authorization token means the user is logged out. Each case of this
                   // switch then sends the user to login instead of performing its action.
                   if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                       ActivityNavigator.openLoginAndClearTasks(getActivity());
                   } else if (productAdapter.getData().isEmpty()) {   // 暂无推荐产品
                       ActivityNavigator.openEmpty(getActivity());
                   } else {
                       ((MainActivity)requireActivity()).selectTab(1);
                   }break;
               case R.id.ll_loan_repay_guide:  //  Loan/repayment guide link
                   if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                       ActivityNavigator.openLoginAndClearTasks(getActivity());
                   } else {
                       // Before the loan_repay_guide_url config result arrives, the tap does
                       // nothing.
                       if (!TextUtils.isEmpty(loanRepayGuideUrl)) {
                           ActivityNavigator.openWebView(getActivity(), "借还款指南", loanRepayGuideUrl);
                       }
                   }
                   break;
               case R.id.ll_prevent_swindled_guide:  //  Anti-fraud guide link
                   if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                       ActivityNavigator.openLoginAndClearTasks(getActivity());
                   } else {
                       if (!TextUtils.isEmpty(preventFraudGuideUrl)) {
                           ActivityNavigator.openWebView(getActivity(), "防诈骗指南", preventFraudGuideUrl);
                       }
                   }
                   break;
               case R.id.iv_risk: // Credit report query (opened in a web view)
                   if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                       ActivityNavigator.openLoginAndClearTasks(getActivity());
                   } else {
                       // A config value of "0" is treated like an empty one, so the report entry
                       // opens nothing.
                       if (!TextUtils.isEmpty(creditReportUrl) && !creditReportUrl.equals("0")) {
                           ActivityNavigator.openWebView(getContext(), "信用报告", creditReportUrl);
                       }
                   }
                   break;
               case R.id.ll_service: // Customer service phone
                   if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                       ActivityNavigator.openLoginAndClearTasks(getActivity());
                   } else {
                       if (!TextUtils.isEmpty(servicePhone)) {
                           // ACTION_DIAL only fills the dialer with the number; the user still has
                           // to place the call.
                           startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone)));
                       }
                   }
                   break;
           }
        }, binding.tvLookMore, binding.llLoanRepayGuide, binding.llPreventSwindledGuide,
                binding.ivRisk, binding.llService);

        // 6. Pull-to-refresh
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes after 500 ms, however long the reloaded data takes to
            // arrive.
            binding.smartRefresh.finishRefresh(500);
            refreshHomeData();
        });

        // 7. Reload quick products when an update event is posted
        LiveEventBus.get("update_quick_product", Boolean.class)
                .observe(this, ignored -> viewModel.loadProducts());
    }

    /**
     * Reads the serialized LoginBean from preferences. When none is saved, the greeting view keeps
     * its layout text and style. For a phone ending in 1234, the text becomes the greeting prefix
     * followed by 1234.
     */
    public final void showUserGreeting() {
        LoginBean loginBean = (LoginBean) PreferenceUtils.getSerializable(PreferenceUtils.userInfoKey);
        if (loginBean != null) {
            String phone = loginBean.getPhone();
            binding.tvHiUser.setTextSize(20);
            binding.tvHiUser.setTextColor(Color.WHITE);
            binding.tvHiUser.setText("Hi, 用户" + phone.substring(phone.length() - 4));
        }
    }

    /**
     * Because this runs on every resume, coming back from the login, auth or apply screens
     * re-requests the data that drives the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refresh every time the fragment becomes visible
        refreshHomeData();
    }

    // -------------------------------------------------------------------------
    // View initialisation helpers
    // -------------------------------------------------------------------------

    public final void inflateTopLayouts() {
        // Inflated with no parent, so each root stays detached until refreshHomeData,
        // handleHomeInfo or bindHomeInfo adds it to binding.container. The same view instances are
        // reused for the fragment's lifetime, and Android refuses to add a view that already has a
        // parent. Every caller therefore clears the container before adding one of these roots.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_top_1, null);
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_top_2, null);
        View view3 = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_top_3, null);
        View view4 = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_top_4, null);
        top1Binding = LayoutHomeTop1Binding.bind(view1);
        top2Binding = LayoutHomeTop2Binding.bind(view2);
        top3Binding = LayoutHomeTop3Binding.bind(view3);
        top4Binding = LayoutHomeTop4Binding.bind(view4);
    }

    /**
     * Creates both adapters and their click handling. This must run before showKingList or
     * showProductList receive data.
     */
    public final void initRecyclerViews() {
        // --- King item row --------------------------------------------------
        kingAdapter = new KingItemAdapter();
        binding.rvKing.setAdapter(kingAdapter);
        kingAdapter.setOnItemClickListener((adapter, v, position) -> {
            AdvertiseBean item = kingAdapter.getItem(position);
            if (item != null) {
                // The ad is reported with 1 as the second argument before anything opens. The
                // report is sent even when the item has no link.
                ReportApi.reportAd(item.getId(), 1);
                if (!TextUtils.isEmpty(item.getLink()))
                ActivityNavigator.openWebView(getActivity(), item.getName(), item.getLink());
            }
        });

        // --- Product list row -----------------------------------------------
        productAdapter = new HomeProductAdapter();
        binding.rvProduct.setAdapter(productAdapter);
        // 无数据时展示空视图
        LayoutRepaymentEmptyBinding emptyBinding = LayoutRepaymentEmptyBinding.bind(
                getLayoutInflater().inflate(R.layout.layout_repayment_empty, null, false));
        emptyBinding.tvText.setText("很抱歉，暂无产品");
        productAdapter.setEmptyView(emptyBinding.getRoot());
        // Only taps on the stv_apply child reach the listener below; taps elsewhere on a row do
        // nothing.
        productAdapter.addChildClickViewIds(R.id.stv_apply); //为单个子view设置点击事件
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductBean item = productAdapter.getItem(position);
            // Type 1 is the marker that showProductList puts on pending-withdrawal records. Those
            // records go through NextStepRouter with their own next steps instead of an apply
            // request.
            if (item.getProductType() == 1) {   // 可提现产品
                // The location is set on the bean before routing, so NextStepRouter receives the
                // bean with it already set.
                item.setLocation(3);
                NextStepRouter.handleNextStep(requireContext(), item.getNextSteps(), item);
            } else {
                // Stored before the request so that handleApplyResult can title and brand the web
                // view with this product.
                selectedProduct = item;
                // When getAchieveLimited is non-zero, the tap only updates selectedProduct and
                // sends no request.
                if (item.getAchieveLimited() == 0) {
                    viewModel.applyProduct(item.getId()); // 申请该产品
                }
            }
        });
    }

    // -------------------------------------------------------------------------
    // Data refresh
    // -------------------------------------------------------------------------

    public final void refreshHomeData() {
        // The token decides the path. Logged out renders top 1 locally and returns. Logged in only
        // fires requests, whose results come back through the observers.
        String token = PreferenceUtils.getAuthorization();
        if (TextUtils.isEmpty(token)) {
            // Not logged in: show the default top layout
            ((MainActivity) requireActivity()).setTabBarVisible(true);
            // Clears whichever top layout was shown, so top1's root, which may still be attached
            // from an earlier render, can be added again.
            binding.container.removeAllViews();
            binding.container.addView(top1Binding.getRoot());
            // Under isVariantAny, the rate line gets a fixed text and the fund source line is
            // shown. Otherwise the fund source is hidden and the rate text keeps its current
            // content.
            if (NextStepRouter.isVariantAny()) {
                top1Binding.tvRateDuration.setText("综合年化利率2%-22%｜最长可借36期");
                top1Binding.tvFundSource.setVisibility(View.VISIBLE);
            } else {
                top1Binding.tvFundSource.setVisibility(View.GONE);
            }
            // In the logged-out state the apply button only leads to login.
            top1Binding.stvApply.setOnClickListener(this::onApplyClick);
            return;
        }
        // Logged in: reload home data and the config values
        viewModel.loadVersionInfo();
        viewModel.loadConfig("loan_repay_guide_url");
        viewModel.loadConfig("prevent_fraud_guide_url");
        viewModel.loadConfig("credit_report_query");
        viewModel.loadConfig("service_phone");
    }

    // -------------------------------------------------------------------------
    // LiveData observers
    // -------------------------------------------------------------------------

    private void handleVersionInfo(VersionInfo versionInfo) {
        // A null version result is ignored.
        if (versionInfo != null) {
            checkVersionUpdate(versionInfo);
        }
    }

    private void handleUserAuth(UserAuthBean result) {
        // Stored before the null check, so a null result clears userAuth but leaves authComplete
        // as it was. With authComplete false, bindHomeInfo then leaves the top area empty.
        userAuth=result;
        if (result == null) {
            return;
        }
        // Authentication is complete only when all five steps are done.
        authComplete =
                result.getIdentityAuth() == 1
                        && result.getBasics() == 1
                        && result.getContacts() == 1
                        && result.getSupplement() == 1
                        && result.getFace() == 1;

        // Persisted under identityAuthKey as the combined five-step flag.
        PreferenceUtils.saveBooleanToDefault(PreferenceUtils.identityAuthKey,authComplete);

        // Skip while the update dialog is showing.
        if (updateDialog != null && updateDialog.isShow()) {
            return;
        }

        if (authComplete) {
            // Run the post-authentication request only once.
            if (!guideShown) {
                // The homeCredit result then reaches handleCreditState, which may show one of the
                // credit dialogs.
                viewModel.loadHomeCredit();
                guideShown = true;
            }
        } else {
            // Not fully authenticated: show the unauthenticated dialog once, after 200 ms.
            if (!unAuthDialogShown) {
                // Handler() binds to the calling thread's looper, which is the main thread for
                // LiveData observers, so the dialog is posted to the UI thread with the result
                // captured now. The flag is set at once, so a second auth result within the 200 ms
                // does not schedule another dialog.
                new Handler().postDelayed(() -> showUnAuthDialogDelayed(result), 200);
                unAuthDialogShown = true;
            }
        }

    }

    /**
     * At most one dialog is shown per result. A near-expiry quota takes priority. Otherwise a
     * non-empty reLoanProductName selects the borrow-again dialog, and a first credit needs both
     * productName and nextSteps before its dialog appears.
     */
    private void handleCreditState(HomeCreditBean creditBean) {
        if (creditBean != null) {
            if (creditBean.getHasAdventPeriodQuota() == 1) {    // 临期额度
                String saved = PreferenceUtils.getDefaultString(PreferenceUtils.timeCreditClickNextKey, "");
                // The reminder is suppressed when the string stored under timeCreditClickNextKey
                // equals DateUtils2.today(), so one stored value silences it for as long as
                // today() returns that value.
                if (!DateUtils2.today().equals(saved)) {
                    showExpireRemindDialog(creditBean.getDays());
                }
            } else {
                if (TextUtils.isEmpty(creditBean.getReLoanProductName())) {     // 新客授信
                    if (!TextUtils.isEmpty(creditBean.getProductName()) && !TextUtils.isEmpty(creditBean.getNextSteps())) {
                        showAuthedDialog(creditBean);
                    }
                } else {    // 老客授信
                    showBorrowAgainDialog(creditBean);
                }
            }
        }
    }

    /**
     * A null or empty list hides the row. A later non-empty list fills the adapter but does not
     * make the row visible again here; applyStatusVisibility sets that visibility.
     */
    private void showKingList(List<AdvertiseBean> list) {
        if (list != null && !list.isEmpty()) {
            kingAdapter.setList(list);
        } else {
            binding.rvKing.setVisibility(View.GONE);
        }
    }

    private void handleHomeInfo(HomeInfoBean homeInfoBean) {
        if (homeInfoBean != null) {
            int loanHide = homeInfoBean.getLoanHide();
            // loanHide is saved and then passed on together with the current authComplete, so this
            // result needs the auth result to have arrived first.
            PreferenceUtils.saveIntToDefault(PreferenceUtils.loanHideKey, loanHide);
            // Controls the visibility of the king row, the product list and the risk entry
            applyStatusVisibility(loanHide, authComplete);
            // For the special test phone under isVariantAny, status rendering is bypassed. Top 4
            // is shown with a fixed repayment count of "1", and its button switches to tab 2.
            if (NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()) {
                binding.container.removeAllViews();
                binding.container.addView(top4Binding.getRoot());
                top4Binding.llOnlyRepayment.setVisibility(View.VISIBLE);
                top4Binding.llRepaymentFinish.setVisibility(View.GONE);
                top4Binding.tvAmountRepayment.setText("1");
                top4Binding.stvRepay.setOnClickListener(this::onRepayTabClick);
            } else {
                bindHomeInfo(homeInfoBean);
            }
        }
    }

    /**
     * Delegates directly to showProductList.
     */
    private void handleProductList(List<ProductBean> products) {
        showProductList(products);
    }

    private void handleApplyResult(ApplyImmediatelyBean result) {
        // An applyState of 1 opens the returned downUrl in a web view titled and branded with
        // selectedProduct. Any other value shows a failure toast.
        if (result.getApplyState() == 1) {
            ActivityNavigator.openWebViewWithLogo(requireContext(), selectedProduct.getName(), result.getDownUrl(), selectedProduct.getLogo(), true);
        } else {
            ToastUtils.show("申请失败，请稍后再次申请");
        }

    }

    private void handleConfigResult(ConfigResult result) {
        if (result != null) {
            // Keys not listed here are ignored. Each value replaces the previous one stored for
            // its key.
            switch (result.getKey()) {
                case "loan_repay_guide_url":  //  Loan/repayment guide link
                    loanRepayGuideUrl = result.getResult();
                    break;
                case "prevent_fraud_guide_url":   //  Anti-fraud guide link
                    preventFraudGuideUrl = result.getResult();
                    break;
                case "credit_report_query":   //  Credit report query link
                    creditReportUrl = result.getResult();
                    break;
                case "service_phone": // Customer service phone
                    servicePhone = result.getResult();
                    // The service row is only made visible here and never hidden, so an empty
                    // phone leaves it as the layout set it.
                    if (!TextUtils.isEmpty(servicePhone)) {
                        binding.llService.setVisibility(View.VISIBLE);
                        binding.tvServicePhone.setText(servicePhone);
                    }
                    break;
                case "append_apply_records": // Whether pending-withdrawal records are appended to the product list
                    appendApplyRecords = result.getResult();
                    break;
            }
        }
    }

    /**
     * Non-empty supplement items open HomeSupplyDialog with whether face auth is done and the
     * apply type. With no items, a missing face step opens face capture; otherwise the apply flow
     * opens with the same apply type. Both paths read userAuth, so the auth result must have
     * arrived before any supply result.
     */
    private void handleSupplyResult(SupplyExtendResult result) {
        List<SupplyExtendBean> lists = result.getList();
        if (lists != null && !lists.isEmpty()) {
            new XPopup.Builder(requireContext()).asCustom(
                            new HomeSupplyDialog(requireContext(), lists, userAuth.getFace() == 1, result.getApplyType())
                    ).show();
        } else {
            if (userAuth.getFace() == 0) {
                ActivityNavigator.openFace(requireContext(), null);
            } else {
                ActivityNavigator.openGoApplying(requireContext(), result.getApplyType());
            }
        }
    }

    // -------------------------------------------------------------------------
    // Unauthenticated dialog
    // -------------------------------------------------------------------------

    /**
     * Shows the dialog asking the user to finish authentication.
     */
    public final void showUnAuthDialog(UserAuthBean userAuth) {
        // Builds a new popup on every call, unlike the cached credit and update dialogs.
        new XPopup.Builder(requireContext()).asCustom(
                new HomeUnAuthDialog(requireContext(), userAuth)
        ).show();

    }

    /**
     * Called after a 200 ms delay when the user is not fully authenticated.
     */
    private void showUnAuthDialogDelayed(UserAuthBean result) {
        // Target of the delayed post in handleUserAuth; it only forwards the captured result.
        showUnAuthDialog(result);
    }

    // -------------------------------------------------------------------------
    // Status-based UI rendering
    // -------------------------------------------------------------------------

    /**
     * Renders the top of the home page based on the user's current
     * application state.
     */
    public final void bindHomeInfo(HomeInfoBean homeInfo) {

        // Clear the container before adding the layout for the current state
        binding.container.removeAllViews();

        // 提额通道展示且全部审核失败时使用另一张顶部背景
        if (homeInfo.getIsShowLimitIncreaseChannel() == 1
                && homeInfo.getIsAllReviewFailed() == 1) {
            // The alternate background needs both flags at 1; any other pair uses the default
            // background.
            binding.ivTop.setImageResource(R.drawable.home_bg_top2);
        } else {
            binding.ivTop.setImageResource(R.drawable.home_bg_top);
        }

        // May be null; every use below is guarded.
        HomeInfoBean.DefaultProductInfo defaultProductInfo = homeInfo.getDefaultProductInfo();

        // authComplete comes from the last auth result. Before one arrives it is false, and the
        // unauthenticated branch runs.
        if (authComplete) {

            int applyCount = homeInfo.getApplyTotalCount();
            int reviewCount = homeInfo.getPendingReviewCount();
            int approvedCount = homeInfo.getPassCount();
            int rejectedCount = homeInfo.getReviewFailedCount();
            int overReviewCount = homeInfo.getReviewOverProportion();
            int withdrawnCount = homeInfo.getPendingWithdrawalCount();
            int repaymentCount = homeInfo.getPendingRepaymentCount();

            // Boxed so that a missing status can be told apart from status 0.
            Integer applyStatus = homeInfo.getAppHomeStatus();

            // Without a status, top 1 is shown only when there is no credit batch id. With a batch
            // id the container stays empty. Either way the return skips refreshApplyEntries.
            if (applyStatus == null) {
                String creditBatchId = homeInfo.getCreditApplyBatchId();
                if (TextUtils.isEmpty(creditBatchId)) {
                    binding.container.addView(top1Binding.getRoot());
                    if (defaultProductInfo != null) {
                        // The authenticated path shows loanMoney, where the unauthenticated path
                        // first shows maxBorrowable.
                        top1Binding.tvAmount.setText(defaultProductInfo.getLoanMoney());
                        if (NextStepRouter.isVariantAny()) {
                            top1Binding.tvRateDuration.setText("综合年化利率2%-22%｜最长可借36期");
                            top1Binding.tvFundSource.setVisibility(View.VISIBLE);
                        } else {
                            top1Binding.tvRateDuration
                                    .setText(getString(R.string.home_rate_and_duration,
                                            defaultProductInfo.getInterest(),
                                            defaultProductInfo.getLoanTime()));
                            top1Binding.tvFundSource.setVisibility(View.GONE);
                        }
                    }
                    top1Binding.tvReminder.setText("认证完成即可领取额度(元)");
                    top1Binding.tvReminder.setTextColor(getResources().getColor(R.color.colorFF2C1E));
                    top1Binding.ivAuthReminder.setVisibility(View.VISIBLE);
                    // The apply button here requests supply extension items with argument 0.
                    top1Binding.stvApply.setOnClickListener(this::onApplyButtonClick);
                }
                return;
            }

            // Statuses 0 and 1 use top 2. Status 2 uses top 2 or top 3 depending on the pending
            // withdrawals. Status 3 uses top 3, and statuses 4 and 5 use top 4. Any other value
            // leaves the container empty.
            switch (applyStatus) {
                // Status 0 always shows the auditing icon and the waiting tip and does not set up
                // the withdrawal row.
                case 0:
                    // top 2
                    binding.container.addView(top2Binding.getRoot());
                    top2Binding.ivStatus.setImageResource(R.drawable.icon_auditing);
                    top2Binding.tvTips.setText("您提交的借款申请正在加急审核中，请耐心等待…");
                    setupSeekBarIndicator(top2Binding.indicatorSeekBar, top2Binding.tvValue);
                    top2Binding.tvApplyAmount.setText(getString(R.string.total_count_apply, applyCount));
                    top2Binding.tvAmountPassed.setText(String.valueOf(approvedCount));
                    top2Binding.tvAmountAuditing.setText(String.valueOf(reviewCount));
                    top2Binding.tvAmountFail.setText(String.valueOf(rejectedCount));
                    // overReviewCount is the progress target. Zero or a negative value leaves the
                    // bar at the 0 set by setupSeekBarIndicator.
                    animateSeekBar(overReviewCount, top2Binding.indicatorSeekBar);

                    top2Binding.stvAuditDetail.setOnClickListener(v -> {
                        ActivityNavigator.openAuditDetail(requireContext(), homeInfo.getCreditApplyBatchId());
                    });
                    break;
                // Status 1 picks the tip and icon from the counts: approvals first, then pending
                // reviews, otherwise none passed. For example, applyCount 5, approved 0 and review
                // 2 give the waiting tip with the auditing icon. With applyCount 0, the waiting
                // tip stays and the icon keeps whatever was last set on this reused binding.
                case 1:
                    // top 2
                    binding.container.addView(top2Binding.getRoot());
                    top2Binding.tvTips.setText("您提交的借款申请正在加急审核中，请耐心等待…");
                    setupSeekBarIndicator(top2Binding.indicatorSeekBar, top2Binding.tvValue);
                    top2Binding.tvApplyAmount.setText(getString(R.string.total_count_apply, applyCount));
                    top2Binding.tvAmountPassed.setText(String.valueOf(approvedCount));
                    top2Binding.tvAmountAuditing.setText(String.valueOf(reviewCount));
                    top2Binding.tvAmountFail.setText(String.valueOf(rejectedCount));
                    if (applyCount > 0) {
                        if (approvedCount > 0) {
                            top2Binding.tvTips.setText("恭喜你，申请通过" + approvedCount + "家机构");
                            top2Binding.ivStatus.setImageResource(R.drawable.icon_audit_finish);
                        } else if (reviewCount > 0) {
                            top2Binding.tvTips.setText("您提交的借款申请正在加急审核中，请耐心等待…");
                            top2Binding.ivStatus.setImageResource(R.drawable.icon_auditing);
                        } else {
                            top2Binding.tvTips.setText("很遗憾，本次未通过任何审核～");
                            top2Binding.ivStatus.setImageResource(R.drawable.icon_audit_finish);
                        }
                    }
                    animateSeekBar(overReviewCount, top2Binding.indicatorSeekBar);

                    // The withdrawal row is shown only when withdrawnCount > 0, but its gif, text
                    // and click are set in both cases.
                    top2Binding.llInsertWithdraw.setVisibility(withdrawnCount > 0 ? View.VISIBLE : View.GONE);
                    Glide.with(this).asGif().load(R.drawable.gif_home_withdraw).into(top2Binding.ivWithdraw);
                    top2Binding.tvWithdrawCount.setText(getString(R.string.count_withdraw, withdrawnCount));
                    top2Binding.llInsertWithdraw.setOnClickListener(this::onInsertWithdrawClick);

                    // 设置图标
                    setupInsertImage(homeInfo.getIsShowLimitIncreaseChannel(), top2Binding.ivInsert);
                    // The badge is hidden at zero, but its text is still set; a count of 3 gives
                    // "+3".
                    top2Binding.flCountInsert.setVisibility(homeInfo.getLimitIncreaseChannelPendingWithdrawalCount() > 0 ? View.VISIBLE : View.GONE);
                    top2Binding.tvCountInsert.setText("+" + homeInfo.getLimitIncreaseChannelPendingWithdrawalCount());
                    List<ProductBean> products = homeInfo.getPendingWithdrawalList();
                    if (products != null) {
                        // A null list keeps the previous remainingProducts. Here the whole pending
                        // list is kept, not just a tail.
                        remainingProducts = products;
                    }
                    // Both animations are started again on every status 1 render.
                    ViewAnimationHelper.pulseScale(top2Binding.bgInsert);
                    ViewAnimationHelper.bounceIn(top2Binding.tvCountInsert);

                    top2Binding.stvAuditDetail.setOnClickListener(v -> {
                        ActivityNavigator.openAuditDetail(requireContext(), homeInfo.getCreditApplyBatchId());
                    });
                    break;
                // In status 2, an empty pending-withdrawal list reuses top 2 as a final audit
                // summary; otherwise top 3 lists the passed products.
                case 2:
                    List<ProductBean> passList = homeInfo.getPendingWithdrawalList();
                    if (passList == null || passList.isEmpty()) {
                        binding.container.addView(top2Binding.getRoot());
                        top2Binding.ivStatus.setImageResource(R.drawable.icon_audit_finish);
                        setupSeekBarIndicator(top2Binding.indicatorSeekBar, top2Binding.tvValue);
                        top2Binding.tvApplyAmount.setText(getString(R.string.total_count_apply, applyCount));
                        top2Binding.tvAmountPassed.setText(String.valueOf(approvedCount));
                        top2Binding.tvAmountAuditing.setText(String.valueOf(reviewCount));
                        top2Binding.tvAmountFail.setText(String.valueOf(rejectedCount));
                        if (applyCount > 0) {
                            if (approvedCount > 0) {
                                top2Binding.tvTips.setText("恭喜你，申请通过" + approvedCount + "家机构");
                            } else if (reviewCount > 0) {
                                top2Binding.tvTips.setText("您提交的借款申请正在加急审核中，请耐心等待…");
                            } else {
                                top2Binding.tvTips.setText("很遗憾，本次未通过任何审核～");
                            }
                        } else {
                            // applyCount 0 gets a failed-review tip here, unlike status 1, where
                            // the waiting tip stays.
                            top2Binding.tvTips.setText("很遗憾，审核失败～");
                        }

                        animateSeekBar(overReviewCount, top2Binding.indicatorSeekBar);

                        // 设置图标
                        setupInsertImage(homeInfo.getIsShowLimitIncreaseChannel(), top2Binding.ivInsert);

                        top2Binding.stvAuditDetail.setOnClickListener(v -> {
                            ActivityNavigator.openAuditDetail(requireContext(), homeInfo.getCreditApplyBatchId());
                        });
                    } else {
                        // top3
                        binding.container.addView(top3Binding.getRoot());

                        top3Binding.tvTotalQuota.setText("恭喜您，当前获得总额度¥" + homeInfo.getTotalCanLoanAmount());
                        // A local adapter for top 3's list, separate from the productAdapter
                        // field; a new one is created on every render.
                        BaseQuickAdapter productAdapter = new PassedProductAdapter();
                        top3Binding.rvProduct.setAdapter(productAdapter);

                        List<ProductBean> data = new ArrayList<>();
                        for (int i = 0; i < passList.size(); i++) {
                            ProductBean product = passList.get(i);
                            // The first product gets item type 1 and the rest get type 2. This
                            // mutates the beans returned in homeInfo.
                            if (i == 0) {
                                product.setItemType(1);
                            } else {
                                product.setItemType(2);
                            }
                            data.add(product);
                        }
                        // At most three products are shown. For example, five passed products show
                        // items 0 to 2 and put items 3 and 4 into remainingProducts. subList
                        // returns views of data, so remainingProducts shares its backing list.
                        // With three or fewer, remainingProducts keeps its earlier value.
                        if (data.size() > 3) {
                            productAdapter.setList(data.subList(0, 3));
                            remainingProducts = data.subList(3, data.size());
                        } else {
                            productAdapter.setList(data);
                        }

                        // The bottom withdrawal summary needs more than one pending withdrawal;
                        // one or zero hides llBottom.
                        if (withdrawnCount > 1) {
                            top3Binding.llBottom.setVisibility(View.VISIBLE);
                            top3Binding.llOnlyWithdraw.setVisibility(View.VISIBLE);
                            top3Binding.llWithdrawReapy.setVisibility(View.GONE);

                            // Builds the count sentence with the number in a different color from
                            // the surrounding text.
                            SpanBuilder.of(top3Binding.tvWithdraw)
                                    .append("您共有待提现订单 ")
                                    .appendForegroundColor(Color.parseColor("#333333"))
                                    .append(withdrawnCount + "")
                                    .appendForegroundColor(Color.parseColor("#0048FF"))
                                    .append(" 笔")
                                    .appendForegroundColor(Color.parseColor("#333333"))
                                    .apply();

                            Glide.with(this).asGif().load(R.drawable.gif_home_withdraw).into(top3Binding.ivWithdraw);
                            top3Binding.llOnlyWithdraw.setOnClickListener(this::onWithdrawOnlyClick);
                        } else {
                            top3Binding.llBottom.setVisibility(View.GONE);
                        }
                        // 设置图标
                        setupInsertImage(homeInfo.getIsShowLimitIncreaseChannel(), top3Binding.ivInsert);

                        // The all-failed image also opens the audit detail for the current credit
                        // batch.
                        top3Binding.ivFailAll.setVisibility(homeInfo.getIsAllReviewFailed() == 1 ? View.VISIBLE : View.GONE);
                        top3Binding.ivFailAll.setOnClickListener(v -> {
                            ActivityNavigator.openAuditDetail(requireContext(), homeInfo.getCreditApplyBatchId());
                        });
                    }
                    break;
                // Status 3 always shows both the withdraw and repay entries with their counts. Its
                // loop also tolerates a null pending list.
                case 3:
                    // top 3
                    binding.container.addView(top3Binding.getRoot());

                    top3Binding.tvTotalQuota.setText("恭喜您，当前获得总额度¥" + homeInfo.getTotalCanLoanAmount());

                    BaseQuickAdapter productAdapter = new PassedProductAdapter();
                    top3Binding.rvProduct.setAdapter(productAdapter);

                    List<ProductBean> products3 = homeInfo.getPendingWithdrawalList();
                    List<ProductBean> data = new ArrayList<>();
                    for (int i = 0; products3 != null && i < products3.size(); i++) {
                        ProductBean product = products3.get(i);
                        if (i == 0) {
                            product.setItemType(1);
                        } else {
                            product.setItemType(2);
                        }
                        data.add(product);
                    }
                    if (data.size() > 3) {
                        productAdapter.setList(data.subList(0, 3));
                        remainingProducts = data.subList(3, data.size());
                    } else {
                        productAdapter.setList(data);
                    }
                    top3Binding.llBottom.setVisibility(View.VISIBLE);
                    top3Binding.llOnlyWithdraw.setVisibility(View.GONE);
                    top3Binding.llWithdrawReapy.setVisibility(View.VISIBLE);

                    Glide.with(this).asGif().load(R.drawable.gif_home_withdraw).into(top3Binding.ivHomeWithdraw);
                    Glide.with(this).asGif().load(R.drawable.gif_home_repay).into(top3Binding.ivHomeRepay);
                    // 待提现
                    SpanBuilder.of(top3Binding.tvAmountWithdraw)
                            .append("待提现 ")
                            .appendForegroundColor(Color.parseColor("#333333"))
                            .append(withdrawnCount + "")
                            .appendForegroundColor(Color.parseColor("#0048FF"))
                            .apply();
                    // 待还款
                    SpanBuilder.of(top3Binding.tvAmountRepayment)
                            .append("待还款 ")
                            .appendForegroundColor(Color.parseColor("#333333"))
                            .append(repaymentCount + "")
                            .appendForegroundColor(Color.parseColor("#0048FF"))
                            .apply();
                    top3Binding.llWithdraw.setOnClickListener(this::onWithdrawClick);
                    top3Binding.llRepay.setOnClickListener(this::onRepayClick);
                    // 设置图标
                    setupInsertImage(homeInfo.getIsShowLimitIncreaseChannel(), top3Binding.ivInsert);

                    top3Binding.ivFailAll.setVisibility(homeInfo.getIsAllReviewFailed() == 1 ? View.VISIBLE : View.GONE);
                    top3Binding.ivFailAll.setOnClickListener(v -> {
                        ActivityNavigator.openAuditDetail(requireContext(), homeInfo.getCreditApplyBatchId());
                    });
                    break;
                // Status 4 shows the repayment count. Its button opens the repayment records,
                // whereas the special test phone path switches tabs.
                case 4:
                    // top 4
                    binding.container.addView(top4Binding.getRoot());

                    top4Binding.llOnlyRepayment.setVisibility(View.VISIBLE);
                    top4Binding.llRepaymentFinish.setVisibility(View.GONE);
                    top4Binding.tvAmountRepayment.setText(repaymentCount + "");
                    top4Binding.stvRepay.setOnClickListener(this::onRepayOnlyClick);

                    // 设置图标
                    setupInsertImage(homeInfo.getIsShowLimitIncreaseChannel(), top4Binding.ivInsert);

                    top4Binding.ivFailAll.setVisibility(homeInfo.getIsAllReviewFailed() == 1 ? View.VISIBLE : View.GONE);
                    top4Binding.ivFailAll.setOnClickListener(v -> {
                        ActivityNavigator.openAuditDetail(requireContext(), homeInfo.getCreditApplyBatchId());
                    });
                    break;
                // Status 5 shows the finished-repayment panel. The look button is hidden when the
                // stored user status is 3, the same value that hides the product area in
                // applyStatusVisibility.
                case 5:
                    binding.container.addView(top4Binding.getRoot());

                    top4Binding.llOnlyRepayment.setVisibility(View.GONE);
                    top4Binding.llRepaymentFinish.setVisibility(View.VISIBLE);

                    int userStatus = PreferenceUtils.getDefaultInt(PreferenceUtils.userStatusKey, 0);
                    top4Binding.stvLook.setVisibility(userStatus == 3 ? View.GONE : View.VISIBLE);
                    top4Binding.stvLook.setOnClickListener(this::onLookMoreClick);

                    // 设置图标
                    setupInsertImage(homeInfo.getIsShowLimitIncreaseChannel(), top4Binding.ivInsert);

                    top4Binding.ivFailAll.setVisibility(homeInfo.getIsAllReviewFailed() == 1 ? View.VISIBLE : View.GONE);
                    top4Binding.ivFailAll.setOnClickListener(v -> {
                        ActivityNavigator.openAuditDetail(requireContext(), homeInfo.getCreditApplyBatchId());
                    });
                    break;
            }
            // Runs for statuses 0 to 5 and for unknown values alike, but not when the status is
            // null, since that case returned above.
            refreshApplyEntries(homeInfo.getIsShowNewChannel(), homeInfo.getIsShowReLoanChannel());
        } else {
            // ── Authentication not finished ──
            // Show the top-1 layout and route the apply button to the first missing step.
            if (userAuth == null) {
                return;
            }
            binding.container.addView(top1Binding.getRoot());

            if (defaultProductInfo != null) {
                // The maximum borrowable amount is shown first. Once identity and screenshot are
                // done, loanMoney replaces it below.
                top1Binding.tvAmount.setText(defaultProductInfo.getMaxBorrowable());
                // 可选开关——更新利率和期限标签文字.
                if (NextStepRouter.isVariantAny()) {
                    top1Binding.tvRateDuration.setText("综合年化利率2%-22%｜最长可借36期");
                    top1Binding.tvFundSource.setVisibility(View.VISIBLE);
                } else {
                    top1Binding.tvRateDuration
                            .setText(getString(R.string.home_rate_and_duration,
                                    defaultProductInfo.getInterest(),
                                    defaultProductInfo.getLoanTime()));
                    top1Binding.tvFundSource.setVisibility(View.GONE);
                }
            }
            // Steps are checked in order: identity or screenshot, basics, contacts, supplement,
            // face. The first missing step decides the reminder and the button target, and later
            // steps are not checked. For example, identity 1, screenshot 1, basics 1 and contacts
            // 0 route the button to the contact screen.
            if (userAuth.getIdentityAuth() == 0 || userAuth.getScreenshot() == 0) {
                top1Binding.tvReminder.setText("最高额度(元)");
                top1Binding.tvReminder.setTextColor(getResources().getColor(R.color.color999999));
                top1Binding.stvApply.setOnClickListener(this::onApplyMaxClick);
                return;
            }
            if (defaultProductInfo != null) {
                top1Binding.tvAmount.setText(defaultProductInfo.getLoanMoney());
            }
            if (userAuth.getBasics() == 0) {
                top1Binding.tvReminder.setText("认证完成即可领取额度(元)");
                top1Binding.tvReminder.setTextColor(getResources().getColor(R.color.colorFF2C1E));
                top1Binding.ivAuthReminder.setVisibility(View.VISIBLE);
                top1Binding.stvApply.setOnClickListener(this::onApplyAuthClick);
                return;
            }
            if (userAuth.getContacts() == 0) {
                top1Binding.tvReminder.setText("认证完成即可领取额度(元)");
                top1Binding.tvReminder.setTextColor(getResources().getColor(R.color.colorFF2C1E));
                top1Binding.ivAuthReminder.setVisibility(View.VISIBLE);
                top1Binding.stvApply.setOnClickListener(this::onApplyContactsClick);
                return;
            }
            if (userAuth.getSupplement() == 0) {
                top1Binding.tvReminder.setText("认证完成即可领取额度(元)");
                top1Binding.tvReminder.setTextColor(getResources().getColor(R.color.colorFF2C1E));
                top1Binding.ivAuthReminder.setVisibility(View.VISIBLE);
                top1Binding.stvApply.setOnClickListener(this::onApplySupplementClick);
                return;
            }
            // The face step goes through loadSupplyExtend(0). handleSupplyResult opens the face
            // screen only if no supplement items come back.
            if (userAuth.getFace() == 0) {
                top1Binding.tvReminder.setText("认证完成即可领取额度(元)");
                top1Binding.tvReminder.setTextColor(getResources().getColor(R.color.colorFF2C1E));
                top1Binding.ivAuthReminder.setVisibility(View.VISIBLE);
                top1Binding.stvApply.setOnClickListener(this::onApplyFaceClick);
            }
        }
    }

    /**
     * A stored userStatusKey of 3 hides the King row, product area and risk icon whatever loanHide
     * is. Otherwise loanHide 2 shows them, 1 shows them only when authComplete, and 0 and 3 hide
     * them. Whenever they are shown the tab bar is hidden, and the reverse. Other loanHide values
     * change nothing.
     */
    public final void applyStatusVisibility(int loanHide, boolean authComplete) {
        int appStatus = PreferenceUtils.getDefaultInt(PreferenceUtils.userStatusKey, 0);
        if (appStatus == 3) {
            // hidden
            binding.rvKing.setVisibility(View.GONE);
            binding.llProduct.setVisibility(View.GONE);
            binding.ivRisk.setVisibility(View.GONE);
            ((MainActivity) requireActivity()).setTabBarVisible(true);
        } else {
            switch (loanHide) {
                case 0:
                    binding.rvKing.setVisibility(View.GONE);
                    binding.llProduct.setVisibility(View.GONE);
                    binding.ivRisk.setVisibility(View.GONE);
                    ((MainActivity) requireActivity()).setTabBarVisible(true);
                    break;
                case 1:
                    if (authComplete) {
                        binding.rvKing.setVisibility(View.VISIBLE);
                        binding.llProduct.setVisibility(View.VISIBLE);
                        binding.ivRisk.setVisibility(View.VISIBLE);
                        ((MainActivity) requireActivity()).setTabBarVisible(false);
                    } else {
                        binding.rvKing.setVisibility(View.GONE);
                        binding.llProduct.setVisibility(View.GONE);
                        binding.ivRisk.setVisibility(View.GONE);
                        ((MainActivity) requireActivity()).setTabBarVisible(true);
                    }
                    break;
                case 2:
                    binding.rvKing.setVisibility(View.VISIBLE);
                    binding.llProduct.setVisibility(View.VISIBLE);
                    binding.ivRisk.setVisibility(View.VISIBLE);
                    ((MainActivity) requireActivity()).setTabBarVisible(false);
                    break;
                case 3:
                    binding.rvKing.setVisibility(View.GONE);
                    binding.llProduct.setVisibility(View.GONE);
                    binding.ivRisk.setVisibility(View.GONE);
                    ((MainActivity) requireActivity()).setTabBarVisible(true);
                    break;
            }
        }
    }

    /**
     * Built once with the first days value, so later calls re-show that same popup. It cannot be
     * dismissed by back press or by touching outside.
     */
    public final void showExpireRemindDialog(String days) {
        if (expireRemindDialog == null) {
            expireRemindDialog = new XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new HomeExpireRemindDialog(requireContext(), days));
        }
            expireRemindDialog.show();
    }

    /**
     * Called from handleCreditState for a first credit. The popup is built once with the first
     * creditBean and cannot be dismissed by back press or outside touch.
     */
    public final void showAuthedDialog(HomeCreditBean creditBean) {
        if (authedDialog == null) {
            authedDialog = new XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    new HomeAuthedDialog(requireContext(), creditBean)
            );
        }
        authedDialog.show();
    }

    /**
     * Called from handleCreditState when a re-loan product name is present. The popup is built
     * once and is not dismissible by back press or outside touch.
     */
    public final void showBorrowAgainDialog(HomeCreditBean creditBean) {
        if (borrowAgainDialog == null) {
            borrowAgainDialog = new XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    new HomeBorrowAgainDialog(requireContext(), creditBean)
            );
        }
        borrowAgainDialog.show();
    }

    /**
     * 设置追加借款的视图内容.
     */
    public final void showProductList(List<ProductBean> products) {
        // With "1", the remainingProducts are copied into the list's field names, marked
        // productType 1 and saved. The fetched products follow them, and only the first five
        // entries are shown. For example, 2 pending plus 4 fetched gives 6 entries, so both
        // pending and three fetched items appear.
        if ("1".equals(appendApplyRecords)) {   // 会持久化追加记录
            List<ProductBean> pendingWithdrawList = new ArrayList<>();
            for (ProductBean item : this.remainingProducts) {
                // Mutates the beans in remainingProducts in place, so the same objects carry both
                // sets of fields afterwards.
                item.setId(item.getProductId());
                item.setName(item.getProductName());
                item.setMaxQuota(item.getCanLoanMaxAmount());
                item.setProductType(1); //不同逻辑标识
                pendingWithdrawList.add(item);
            }

            // Saved before the fetched products are appended, so the stored list holds only the
            // pending-withdrawal records.
            PreferenceUtils.saveObject(PreferenceUtils.appendRecordWithdrawKey, pendingWithdrawList);

            pendingWithdrawList.addAll(products);

            if (pendingWithdrawList.size() > 5) {
                productAdapter.setList(pendingWithdrawList.subList(0, 5));
            } else {
                productAdapter.setList(pendingWithdrawList);
            }
        } else {
            // Any other config value, including null before the config arrives, removes the saved
            // records.
            PreferenceUtils.removeKey(requireContext(), PreferenceUtils.appendRecordWithdrawKey);

            // A null list leaves the adapter's current contents untouched.
            if (products != null) {
                if (products.size() > 5) {
                    productAdapter.setList(products.subList(0, 5));
                } else {
                    productAdapter.setList(products);
                }
            }
        }

    }

    public final void refreshApplyEntries(int isShowNewChannel, int isShowReloadChannel) {
        // The special test phone under isVariantAny never shows the entry row.
        if (NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()) {
            binding.newInsertTwo.setVisibility(View.GONE);
        } else {
            // Both flags at 0 hide the entry row, and both at 1 show separate new and old images.
            // Any other pair shows one image, which is the new one only when isShowNewChannel is
            // 1. For example, (0, 1) shows the old image, and its click calls loadSupplyExtend(2).
            if (isShowNewChannel == 0 && isShowReloadChannel == 0) {
                binding.newInsertTwo.setVisibility(View.GONE);
            } else {
                binding.newInsertTwo.setVisibility(View.VISIBLE);
                if (isShowNewChannel == 1 && isShowReloadChannel == 1) {
                    binding.ivApplySingle.setVisibility(View.GONE);
                    binding.ivApplyNew.setVisibility(View.VISIBLE);
                    binding.ivApplyOld.setVisibility(View.VISIBLE);

                    binding.ivApplyNew.setOnClickListener(this::onApplyNewClick);
                    binding.ivApplyOld.setOnClickListener(this::onApplyOldClick);
                } else {
                    binding.ivApplyNew.setVisibility(View.GONE);
                    binding.ivApplyOld.setVisibility(View.GONE);
                    binding.ivApplySingle.setVisibility(View.VISIBLE);
                    binding.ivApplySingle.setImageResource(
                            isShowNewChannel == 1 ? R.drawable.bg_apply_new2 : R.drawable.bg_apply_old2);
                    // isShowNewChannel is captured, so the click picks argument 1 or 2 from the
                    // flags of this render.
                    binding.ivApplySingle.setOnClickListener(v -> onApplySingleClick(isShowNewChannel, v));
                }
            }
        }
    }

    /**
     * Shows the limit-increase entry as an animated image when the channel is enabled.
     */
    public final void setupInsertImage(int isShowLimitIncreaseChannel, ImageView ivInsert) {
        // Under the special test phone and variant, the entry is hidden and no click is set.
        // Otherwise the gif is loaded and the click is set even when the image is hidden.
        if (NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()) {
            ivInsert.setVisibility(View.GONE);
        } else {
            Glide.with(this).asGif().load(R.drawable.gif_new_insert).into(ivInsert);
            ivInsert.setVisibility(isShowLimitIncreaseChannel == 1 ? View.VISIBLE : View.GONE);
            ivInsert.setOnClickListener(this::onInsertImageClick);
        }
    }

    // --------------------  top -----------------

    private void onApplyClick(View v) {
        ActivityNavigator.openLoginAndClearTasks(getActivity());
    }

    private void onApplyNewClick(View v) {
        // The loadSupplyExtend argument is 1 from the new-channel entry, 2 from the old-channel
        // entry, and 0 from the insert image, the face step and the top-1 apply button.
        viewModel.loadSupplyExtend(1);
    }
    private void onApplyOldClick(View v) {
        viewModel.loadSupplyExtend(2);
    }

    /**
     * Switches MainActivity to tab index 2; used by the special test phone's top 4 button.
     */
    private void onRepayTabClick(View v) {
        ((MainActivity) requireActivity()).selectTab(2);
    }

    private void onInsertImageClick(View view) {
        viewModel.loadSupplyExtend(0);
    }

    /**
     * Reached when basics is the first missing step; opens the basic info screen with null as the
     * second argument.
     */
    private void onApplyAuthClick(View view) {
        ActivityNavigator.openInfoBasic(requireContext(), null);
    }

    /**
     * Reached when contacts is the first missing step.
     */
    private void onApplyContactsClick(View view) {
        ActivityNavigator.openInfoContact(requireContext(), null);
    }

    /**
     * Reached when supplement is the first missing step.
     */
    private void onApplySupplementClick(View view) {
        ActivityNavigator.openInfoSupply(requireContext(), null);
    }

    private void onApplyFaceClick(View view) {
        viewModel.loadSupplyExtend(0);
    }

    /**
     * Reached when identity or screenshot is missing, before any other step is checked.
     */
    private void onApplyMaxClick(View view) {
        ActivityNavigator.openInfoAuthentication(requireContext(), null);
    }

    /**
     * Used by the authenticated top 1 shown when both the status and the batch id are absent.
     */
    private void onApplyButtonClick(View view) {
        viewModel.loadSupplyExtend(0);
    }
    /**
     * Same mapping as the two-image case: 1 for the new channel, otherwise 2.
     */
    private void onApplySingleClick(int isShowNewChannel, View v) {
        if (isShowNewChannel == 1) {
            viewModel.loadSupplyExtend(1);
        } else {
            viewModel.loadSupplyExtend(2);
        }
    }

    // ------------------- top 2 / 3 / 4 ------------------------

    private void onInsertWithdrawClick(View view) {
        // Withdraw-related entries pass 0 to openRecordApply, repay entries pass 1, and the status
        // 5 look button passes 2.
        ActivityNavigator.openRecordApply(requireContext(), 0);
    }

    private void onWithdrawOnlyClick(View view) {
        ActivityNavigator.openRecordApply(requireContext(), 0);
    }

    private void onWithdrawClick(View view) {
        ActivityNavigator.openRecordApply(requireContext(), 0);
    }

    private void onRepayClick(View view) {
        ActivityNavigator.openRecordApply(requireContext(), 1);
    }

    private void onRepayOnlyClick(View view) {
        ActivityNavigator.openRecordApply(requireContext(), 1);
    }

    private void onLookMoreClick(View v) {
        ActivityNavigator.openRecordApply(requireContext(), 2);
    }

    // -------------------------------------------------------------------------
    // UI helpers
    // -------------------------------------------------------------------------

    /**
     * Animates the review progress bar from 0 to [targetProgress]
     * over 1500ms with a linear interpolator.
     */
    public final void animateSeekBar(int targetProgress, IndicatorSeekBar indicatorSeekBar) {
        // Non-positive targets skip the animation. A new animator starts on every render, so each
        // render animates again from 0.
        if (targetProgress > 0) {
            ValueAnimator animator = ValueAnimator.ofInt(0, (int) targetProgress);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1500L);
            // Each frame sets the bar's progress to the animated int. With the linear interpolator
            // and a target of 60, the value is 30 at 750 ms.
            animator.addUpdateListener(animation -> updateSeekBarProgress(indicatorSeekBar, animation));
            animator.start();
        }
    }

    /**
     * getAnimatedValue holds an Integer because the animator was made with ofInt, which is what
     * makes the int cast valid.
     */
    public static void updateSeekBarProgress(IndicatorSeekBar indicatorSeekBar, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        indicatorSeekBar.setProgress(progress);
    }

    /**
     * Configures the indicator seek bar on the status layout:
     * - Sets the initial progress to 0
     * - Positions the floating % label to follow the thumb as progress changes
     * - Sets the progress text to "{progress}%"
     */
    public final void setupSeekBarIndicator(IndicatorSeekBar indicatorSeekBar, TextView tvValue) {
        // The same LayoutParams object is changed on every update and set back, which makes the
        // label lay out again at the new margin.
        final FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) tvValue.getLayoutParams();
        // Reset to 0 before any animation, because the top 2 binding is reused across renders.
        indicatorSeekBar.setProgress(0);
        // Installs this label-following listener for the bar, replacing any set on an earlier
        // render.
        indicatorSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.IndicatorChangeListener() {
            @Override
            public void onIndicatorUpdate(SeekBar seekBar, int progress, float thumbCenterX) {
                LogUtils.debug("progress：" + progress);
                tvValue.setText(progress + "%");
                // The label's left edge is placed at the thumb's centre x, so the label starts at
                // the thumb rather than being centred on it.
                lp.leftMargin = (int) thumbCenterX;
                tvValue.setLayoutParams(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { /* intentionally empty */ }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { /* intentionally empty */ }
        });
    }

    /**
     * Compares the latest version with the installed one and shows the update dialog
     * only if the latest is newer and the dialog was not postponed today.
     */
    public final void checkVersionUpdate(VersionInfo versionInfo) {
        // Compares the server's versionNum with the installed version name. Any result other than
        // 1, including equal versions, stops here.
        String versionName = AppInfoUtils.getVersionName(requireContext());
        int result = AppInfoUtils.compareVersions(versionInfo.getVersionNum(), versionName);
        if (result != 1) {     // == 1: Update required.
            return;
        }
        // The dialog is built once, with the first newer VersionInfo, and reused on later checks.
        if (updateDialog == null) {
            updateDialog = new XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new UpdateDialog(requireContext(), versionInfo));
        }
        // Skip if the update was already postponed today.
        String saved = PreferenceUtils.getDefaultString(PreferenceUtils.timeUpdateClickNextKey, "");
        if (!DateUtils2.today().equals(saved)) {
            updateDialog.show();
        }
    }
}
