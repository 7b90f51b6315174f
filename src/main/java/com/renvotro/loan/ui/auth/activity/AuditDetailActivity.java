/*
 * Shows the review results for one loan application batch and keeps them current. initData reads
 * the batchId and an optional matched product from the intent, shows a match dialog when the
 * product says so, requests the credit report address and decides from preferences whether the
 * report icon may show. Each CreditApplyBean emitted by the view model rebuilds the counters, the
 * status text, the progress bar and the grouped result list. onResume, pull-to-refresh and a timer
 * ticking every 5 seconds all reload the same batch until the screen is destroyed.
 */
package com.renvotro.loan.ui.auth.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityAuditDetailBinding;
import com.renvotro.loan.dialog.BigLoanMatchDialog;
import com.renvotro.loan.ui.auth.adapter.RecordAuditAdapter;
import com.renvotro.loan.ui.auth.bean.CreditApplyBean;
import com.renvotro.loan.ui.auth.bean.MatchProductBean;
import com.renvotro.loan.ui.auth.vm.AuditDetailViewModel;
import com.renvotro.loan.view.IndicatorSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ActivityNavigator;
import app.common.CountDownHelper;
import app.common.PreferenceUtils;
import app.common.SpanBuilder;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtils;

import com.lxj.xpopup.XPopup;

public class AuditDetailActivity extends BaseActivity<ActivityAuditDetailBinding, AuditDetailViewModel> {

    /**
     * Key for every loadCreditApply call; when null or empty, refresh and polling load nothing and
     * onResume shows the failed state instead.
     */
    public String batchId;
    /**
     * Filled by the creditReport observer; openCreditReport ignores it while it is empty or equal
     * to "0".
     */
    public String creditReportUrl;
    public MatchProductBean matchProduct;
    /**
     * One adapter instance for the screen's lifetime, attached in initView and refilled from
     * resultList.
     */
    public RecordAuditAdapter auditAdapter = new RecordAuditAdapter();
    /**
     * Reused on every update; fillResultList clears it first, so repeated polls replace rows
     * instead of appending them.
     */
    public List<CreditApplyBean.ApplyCreditResult> resultList = new ArrayList<>();//全部审核列表
    //总申请数
    public int applyTotalCount;
    //审核通过数
    public int passCount;
    //审核中数量
    public int pendingReviewCount;
    //审核失败数量
    public int reviewFailedCount;
    /**
     * Read from preferences in initData: 2 always allows the report icon and the look-other
     * button, 1 allows them only when creditReportEnabled is true, any other value hides them. The
     * same rule is repeated in initData, bindApplyData, showAuditFailed and onResume.
     */
    public int loanType;
    public boolean creditReportEnabled;//是否显示征信报告
    /**
     * Holds the most recently started animator; each startProgressAnimation call with a positive
     * value creates a new one.
     */
    public ValueAnimator progressAnimator;
    /**
     * Created lazily on the first startCountdown and reused on later resumes; cancelled only in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;//审核记录倒计时，每5秒刷新一遍
    /**
     * Set by the close button so that onResume does not show the report icon again.
     */
    private boolean creditReportClosed;//用户已关闭征信报告图标

    @Override
    public void initData() {
        // May be null when the extra is missing; later checks use TextUtils.isEmpty, which treats
        // null and empty alike.
        batchId = getIntent().getExtras().getString("batchId");
        // The dialog opens only when the product exists and its isResult flag is true.
        matchProduct = (MatchProductBean) getIntent().getSerializableExtra("matchProduct");//展示大贷匹配弹窗
        if (matchProduct != null && matchProduct.isResult()) {
            new XPopup.Builder(this)
                    .asCustom(new BigLoanMatchDialog(this,matchProduct))
                    .show();
        }
        // The answer arrives asynchronously through the creditReport observer registered in
        // onPostInit.
        viewModel.loadCreditReport();//获取征信报告地址
        // Example: loanType 1 with the flag false takes the else branch and hides the icon;
        // loanType 2 shows it whatever the flag says.
        loanType = PreferenceUtils.getDefaultInt(PreferenceUtils.loanHideKey, 0);
        creditReportEnabled = PreferenceUtils.getDefaultBoolean(PreferenceUtils.identityAuthKey, false);
        if (loanType == 2 ||
                (loanType == 1 && creditReportEnabled)) {
            binding.ivCreditReport.setVisibility(View.VISIBLE);
        } else {
            binding.ivCreditReport.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostInit() {
        // Every emission runs bindApplyData; null emissions are skipped there and leave the
        // previous screen untouched.
        viewModel.creditApply.observe(this, this::bindApplyData);
        ((AuditDetailViewModel) viewModel).creditReport.observe(this, this::setCreditReportUrl);
    }

    /**
     * 绑定审核结果列表
     *
     * @param creditApply
     */
    private void bindApplyData(CreditApplyBean creditApply) {
        if (creditApply != null) {
            // The counts are stored in fields before anything else because fillResultList reads
            // the fields, not the bean.
            applyTotalCount = creditApply.getApplyTotalCount();
            passCount = creditApply.getPassCount();
            pendingReviewCount = creditApply.getPendingReviewCount();
            reviewFailedCount = creditApply.getReviewFailedCount();
            binding.tvApplyAmount.setText(getString(R.string.total_count_apply, applyTotalCount));
            binding.tvAmountPassed.setText(String.valueOf(passCount));
            binding.tvAmountAuditing.setText(String.valueOf(pendingReviewCount));
            binding.tvAmountFail.setText(String.valueOf(reviewFailedCount));

            // A positive total takes the normal path; zero or a negative total falls back to the
            // failed state.
            if (applyTotalCount > 0) {//申请数大于0
                // Resets the bar to 0 and attaches the label listener before the animation below
                // moves it.
                setupIndicatorSeekBar();
                // Pending reviews take precedence, so the waiting message shows even when some
                // applications have already passed.
                if (pendingReviewCount > 0) {//有待审核数，显示待审核图标
                    binding.ivTitle.setImageResource(R.drawable.icon_auditing);
                    binding.tvReminder.setText("您提交的借款申请正在加急审核中，请耐心等待…");
                } else {//没有待审核数，显示审核完成图标
                    binding.ivTitle.setImageResource(R.drawable.icon_audit_finish);
                    // Every review is finished here: any pass shows the total amount in two
                    // colours, none shows the failure text and the look-other button under the
                    // loanType rule.
                    if (passCount > 0) {
                        //显示匹配的实际额度，有特殊颜色
                        SpanBuilder.of(binding.tvReminder)
                                .append("恭喜您获得总额度")
                                .appendForegroundColor(Color.parseColor("#333333"))
                                .append(creditApply.getTotalCanLoanAmount() + "元")
                                .appendForegroundColor(Color.parseColor("#FD364C"))
                                .apply();
                    } else {
                        binding.tvReminder.setText("很遗憾，本次未通过任何审核～");
                        if (loanType == 2 ||
                                (loanType == 1 && creditReportEnabled)) {
                            binding.stvLookOther.setVisibility(View.VISIBLE);
                        } else {
                            binding.stvLookOther.setVisibility(View.GONE);
                        }
                    }
                }
                // Used as the bar's end percentage; a value of 0 or below starts no animation and
                // the bar stays at 0.
                startProgressAnimation(creditApply.getReviewOverProportion());
                fillResultList(creditApply);
            } else {//没有申请数，没有贷款记录
                showAuditFailed();
            }
        }
    }

    /**
     * 申请数为0，显示无审核结果
     */
    public final void showAuditFailed() {
        // Sets the whole zero-application state by hand: counters at 0, bar animated to 100, list
        // and report icon hidden, home button shown. onResume reverses the list, icon and home
        // button when a batchId exists.
        setupIndicatorSeekBar();
        binding.ivTitle.setImageResource(R.drawable.icon_audit_finish);
        binding.tvReminder.setText("很遗憾，审核失败～");
        if (loanType == 2 ||
                (loanType == 1 && creditReportEnabled)) {
            binding.stvLookOther.setVisibility(View.VISIBLE);
        } else {
            binding.stvLookOther.setVisibility(View.GONE);
        }
        binding.tvApplyAmount.setText(getString(R.string.total_count_apply, 0));
        binding.tvAmountPassed.setText(String.valueOf(0));
        binding.tvAmountAuditing.setText(String.valueOf(0));
        binding.tvAmountFail.setText(String.valueOf(0));
        startProgressAnimation(100);
        binding.recyclerView.setVisibility(View.GONE);
        binding.ivCreditReport.setVisibility(View.GONE);
        binding.stvHome.setVisibility(View.VISIBLE);
    }

    /**
     * 将记录合并到一个resultList
     *
     * @param creditApply
     */
    public final void fillResultList(CreditApplyBean creditApply) {
        // Builds up to three groups, each a header row of type 0 whose label carries the count,
        // followed by the bean's items retagged 2 for passed, 1 for pending and 3 for rejected.
        // Example: pass 2, pending 0, failed 1 with matching lists gives 5 rows: header, two
        // passed items, header, one failed item.
        List<CreditApplyBean.ApplyCreditResult> passList = new ArrayList<>();
        if (passCount > 0) {
            passList.add(new CreditApplyBean.ApplyCreditResult("审核通过" + passCount, R.drawable.icon_audit_passed, 0));
            // The header number comes from passCount while the rows come from the list, so the two
            // can differ if the server's count and list disagree.
            for (CreditApplyBean.ApplyCreditResult item : creditApply.getApprovedApplyCreditResultList()) {
                // setType changes the bean's own items rather than copies.
                item.setType(2);
                passList.add(item);
            }
        }
        List<CreditApplyBean.ApplyCreditResult> auditList = new ArrayList<>();
        if (pendingReviewCount > 0) {
            auditList.add(new CreditApplyBean.ApplyCreditResult("审核中" + pendingReviewCount, R.drawable.icon_audit_going, 0));
            for (CreditApplyBean.ApplyCreditResult item : creditApply.getReviewApplyCreditResultList()) {
                item.setType(1);
                auditList.add(item);
            }
        }
        List<CreditApplyBean.ApplyCreditResult> failList = new ArrayList<>();
        if (reviewFailedCount > 0) {
            failList.add(new CreditApplyBean.ApplyCreditResult("审核失败" + reviewFailedCount, R.drawable.icon_audit_fail, 0));
            for (CreditApplyBean.ApplyCreditResult item : creditApply.getRejectedApplyCreditResultList()) {
                item.setType(3);
                failList.add(item);
            }
        }

        // Groups are added in a fixed order: passed, then pending, then failed.
        resultList.clear();
        if (passCount > 0) {
            resultList.addAll(passList);
        }
        if (pendingReviewCount > 0) {
            resultList.addAll(auditList);
        }
        if (reviewFailedCount > 0) {
            resultList.addAll(failList);
        }
        auditAdapter.setList(resultList);
    }

    /**
     * 配置进度条
     */
    public final void setupIndicatorSeekBar() {
        // The layout params are fetched once and mutated on every indicator update, then
        // reassigned to apply the new margin.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                binding.tvProgressValue.getLayoutParams();
        // Starting from 0 lets each update animate from an empty bar.
        binding.indicatorSeekBar.setProgress(0);
        binding.indicatorSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.IndicatorChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onIndicatorUpdate(SeekBar seekBar, int progress, float juJingOffsetToSeekBarLength) {
                LogUtils.print("progress：" + progress);
                binding.tvProgressValue.setText(progress + "%");
                layoutParams.leftMargin = (int) (juJingOffsetToSeekBarLength);
                binding.tvProgressValue.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * 动态开始进度动画
     *
     * @param finish 大于0才有动画效果
     */
    public final void startProgressAnimation(int finish) {
        // Zero or negative values do nothing, leaving whatever progress the bar already has.
        if (finish > 0) {
            // Runs linearly from 0 to finish over 1500 ms; for finish 60 that is about 4 points
            // every 100 ms.
            progressAnimator = ValueAnimator.ofInt(0, finish);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(1500);
            progressAnimator.addUpdateListener(this::onProgressAnimated);
            progressAnimator.start();
        }
    }

    /**
     * 进度动画更新
     *
     * @param animation
     */
    private void onProgressAnimated(ValueAnimator animation) {
        // ofInt produces Integer values, so the cast is valid.
        int value = (int) animation.getAnimatedValue();
        binding.indicatorSeekBar.setProgress(value);
    }

    /**
     * 审核记录倒计时，每5秒刷新一遍
     */
    public final void startCountdown() {
        // Creating the timer only once keeps repeated resumes from building several timers.
        if (countDownTimer == null) {
            // The largest long is passed as the total duration with a 5000 ms interval, so ticks
            // keep coming every 5 seconds until the timer is cancelled.
            countDownTimer = CountDownHelper.createCountDown(Long.MAX_VALUE, 5000, new CountDownHelper.CountDownListener() {
                @Override
                public void onTick2(Long l) {
                    // Without a batchId a tick does nothing.
                    if (!TextUtils.isEmpty(batchId)) {
                        viewModel.loadCreditApply(AuditDetailActivity.this.batchId);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
        countDownTimer.start();
    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();
        // The adapter already holds resultList, so later setList calls refresh this view.
        binding.recyclerView.setAdapter(auditAdapter);
        binding.ivBack.setOnClickListener(this::onBackClick);//返回
        binding.ivClose.setOnClickListener(this::onCloseClick);//隐藏征信报告
        binding.ivCreditReport.setOnClickListener(this::openCreditReport);//打开征信报告
        binding.stvLookOther.setOnClickListener(this::onLookOtherClick);//查看其它产品
        binding.stvHome.setOnClickListener(this::onHomeClick);//返回首页

        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 关闭页面
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 设置征信报告地址
     *
     * @param url
     */
    private void setCreditReportUrl(String url) {
        this.creditReportUrl = url;
    }

    /**
     * 关闭征信提示
     *
     * @param view
     */
    private void onCloseClick(View view) {
        creditReportClosed = true;
        binding.ivCreditReport.setVisibility(View.GONE);
    }

    /**
     * 查看其它产品
     *
     * @param view
     */
    private void onLookOtherClick(View view) {
        jumpToMainTab(1);
    }

    /**
     * 回到首页
     *
     * @param view
     */
    private void onHomeClick(View view) {
        jumpToMainTab(0);
    }

    /**
     * 跳转到主页标签
     *
     * @param index
     */
    public final void jumpToMainTab(int index) {
        // The tab index is posted with a 100 ms delay and this screen finishes at once; 0 is sent
        // by the home button, 1 by the look-other button.
        LiveEventBus.get("update_main_select_index").postDelay(index, 100);
        finish();
    }

    /**
     * 打开征信报告页面
     *
     * @param view
     */
    private void openCreditReport(View view) {
        // An empty address or the value "0" means no report, and the click is ignored.
        if (!TextUtils.isEmpty(creditReportUrl) && !creditReportUrl.equals("0")) {
            ActivityNavigator.openWebView(this, "信用报告", creditReportUrl);
        }
    }

    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed after 500 ms whether or not the reload below has finished.
        binding.smartRefresh.finishRefresh(500);//结束刷新
        if (!TextUtils.isEmpty(batchId)) {
            viewModel.loadCreditApply(batchId);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the 5-second polling so no load is requested after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the batch and shows again the list, the report icon (when its
        // visibility rule allows and the user has not closed it) and hidden home button that
        // showAuditFailed may have changed. Without a batchId the page falls back to
        // the failed state.
        if (!TextUtils.isEmpty(batchId)) {
            viewModel.loadCreditApply(batchId);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if ((loanType == 2 || (loanType == 1 && creditReportEnabled)) && !creditReportClosed) {
                binding.ivCreditReport.setVisibility(View.VISIBLE);
            }
            binding.stvHome.setVisibility(View.GONE);
        } else {
            showAuditFailed();
        }
        // Runs after the first reload; a missing batchId still starts the timer, but its ticks
        // load nothing.
        startCountdown();
    }
}
