/*
 * Drives the signed-in user's profile page: avatar, name and phone, an advertisement list, update
 * status, record and credit-report entries, and loan-apply images. Lifecycle hooks and
 * pull-to-refresh call refreshData, which fires view-model requests only while an authorization
 * token is stored. Each result arrives through a LiveData observer registered in onPostInit and
 * either updates views or fills a cached field. Click handlers then act on that cached state: the
 * credit entry uses creditReport, the update entry uses versionInfo, and apply-image taps request
 * supplemental info whose result opens a dialog or the applying screen.
 */
package com.renvotro.loan.ui.mine.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.databinding.FragmentMineBinding;
import com.renvotro.loan.dialog.HomeSupplyDialog;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendResult;
import com.renvotro.loan.ui.home.bean.HomeInfoBean;
import com.renvotro.loan.ui.mine.MineAdapter;
import com.renvotro.loan.ui.mine.bean.AdvertiseBean;
import com.renvotro.loan.ui.mine.bean.LoginBean;
import com.renvotro.loan.ui.mine.bean.VersionInfo;
import com.renvotro.loan.ui.mine.vm.MineViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.AppInfoUtils;
import app.common.ImageLoader;
import app.common.LoadingDialogs;
import app.common.PreferenceUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flow.NextStepRouter;
import flow.ReportApi;

import toast.ToastUtils;

import com.lxj.xpopup.XPopup;

import java.util.List;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Created in initView; onAdvertisesChanged replaces its whole list with each advertisement
     * response, so it must exist before data arrives.
     */
    public MineAdapter adapter;
    /**
     * Last report URL delivered by the view model, read only when the query-credit entry is
     * tapped; null until the first response.
     */
    public String creditReport;
    /**
     * Latest version info from the view model; while it is null, tapping the update entry does
     * nothing.
     */
    public VersionInfo versionInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPostInit() {
        // Each LiveData is observed with the fragment as lifecycle owner, so callbacks only reach
        // it while it is active and stop once it is destroyed.
        viewModel.userInfo.observe(this, this::onLoginChanged);
        viewModel.versionInfo.observe(this, this::updateVersionHint);
        viewModel.creditReport.observe(this, this::onCreditReportChanged);
        viewModel.advertises.observe(this, this::onAdvertisesChanged);
        viewModel.homeInfo.observe(this, this::handleHomeInfo);
        viewModel.supplyResult.observe(this, this::showSupplyDialog);
    }

    @Override
    public void initView() {
        adapter = new MineAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The apply images get their listeners later, in updateApplyButtons, because which images
        // show depends on home info.
        adapter.setOnItemClickListener(this::onAdvertiseClick);
        binding.tvOnlyApplyRecord.setOnClickListener(this::onOnlyApplyRecordClick);
        binding.tvApplyRecord.setOnClickListener(this::onApplyRecordClick);
        binding.tvQueryCredit.setOnClickListener(this::onQueryCreditClick);
        binding.itemViewSetting.setOnClickListener(this::onSettingClick);
        binding.itemViewUpdate.setOnClickListener(this::onUpdateClick);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment again triggers a reload; hiding it does nothing.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    public final void refreshData() {
        // With no authorization token every request is skipped, so the views keep whatever they
        // showed before. This runs from onResume, onHiddenChanged and pull-to-refresh, so one
        // visit can start several rounds of the same five requests.
        if (!TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
            viewModel.loadUserInfo();
            viewModel.loadVersionInfo();
            viewModel.loadCreditReport();
            viewModel.loadAdvertises();
            viewModel.loadHomeInfo();
        }
    }

    private void onLoginChanged(LoginBean loginBean) {
        showUserInfo(loginBean);
    }

    public final void showUserInfo(LoginBean loginBean) {
        // A null user leaves the previous avatar, name and phone in place.
        if (loginBean != null) {
            ImageLoader.loadImage(getActivity(), loginBean.getHeadUrl(), binding.ivAvatar);
            binding.tvName.setText(loginBean.getNickName());
            binding.tvPhone.setText(loginBean.getPhone());
        }
    }

    private void onCreditReportChanged(String reportUrl) {
        this.creditReport = reportUrl;
    }

    public final void openCreditReport(String reportUrl) {
        // An empty URL or the literal "0" counts as having no report, so the tap is ignored.
        if (!TextUtils.isEmpty(reportUrl) && !reportUrl.equals("0")) {
            ActivityNavigator.openWebView(getContext(), "信用报告", reportUrl);
        }
    }

    private void onAdvertisesChanged(List<AdvertiseBean> advertiseBeans) {
        adapter.setList(advertiseBeans);
    }

    private void handleHomeInfo(HomeInfoBean homeInfoBean) {
        // loanHide is saved to default preferences before the buttons are updated, so the stored
        // value matches what the buttons show.
        int loanHide = homeInfoBean.getLoanHide();
        PreferenceUtils.saveIntToDefault(PreferenceUtils.loanHideKey, loanHide);
        updateRecordButtons(loanHide);
        updateApplyButtons(homeInfoBean.getIsShowNewChannel(), homeInfoBean.getIsShowReLoanChannel());
    }

    private void onOnlyApplyRecordClick(View view) {
        ActivityNavigator.openRecordApply(requireContext(), 0);
    }

    private void onApplyRecordClick(View view) {
        ActivityNavigator.openRecordApply(requireContext(), 0);
    }

    private void onQueryCreditClick(View view) {
        openCreditReport(creditReport);
    }

    private void onSettingClick(View view) {
        ActivityNavigator.openSetting(requireContext());
    }

    private void onUpdateClick(View view) {
        if (versionInfo != null) {
            // Compares the server version string with the installed version name; only a result of
            // 1 leads to updating, where isVariantAny builds get a toast pointing to the app
            // market and others open the update screen.
            if (AppInfoUtils.compareVersions(versionInfo.getVersionNum(), AppInfoUtils.getVersionName(requireContext())) == 1) {
                if (NextStepRouter.isVariantAny()) {
                    ToastUtils.show("请前往应用市场进行更新");
                } else {
                    ActivityNavigator.openUpdate(requireContext(), versionInfo);
                }
            } else {
                // Otherwise a loading message shows for one second before showLatestVersionToast
                // dismisses it and toasts; the static method reference keeps the delayed task from
                // holding the fragment.
                LoadingDialogs.showLoadingMessage(requireContext(), "检查更新中");
                new Handler().postDelayed(MineFragment::showLatestVersionToast, 1000);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        // Ends the refresh animation after 500 ms without waiting for the requests started just
        // above.
        binding.smartRefresh.finishRefresh(500);
    }

    private void updateVersionHint(VersionInfo versionInfo) {
        // The field is stored first, so a null response also clears the info that onUpdateClick
        // relies on.
        this.versionInfo = versionInfo;
        if (versionInfo != null) {
            // A result of 0 or below shows the up-to-date hint, anything above it the new-version
            // hint.
            int defaultInt = AppInfoUtils.compareVersions(versionInfo.getVersionNum(), AppInfoUtils.getVersionName(getContext()));
            if (defaultInt <= 0) { // 当前是新版本
                binding.tvUpdateHint.setText("当前已经是最新版本");
            } else {
                binding.tvUpdateHint.setText("有新版本可供更新");
            }
        }
    }

    public static void showLatestVersionToast() {
        LoadingDialogs.dismissLoading();
        ToastUtils.show("当前已经是最新版了");
    }

    private void onAdvertiseClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter field rather than the callback parameter, and a null
        // item is ignored. The ad is reported through ReportApi.reportAd with 2 before its page
        // opens, titled with the ad name.
        AdvertiseBean advertiseBean = this.adapter.getItem(position);
        if (advertiseBean != null) {
            ReportApi.reportAd(advertiseBean.getId(), 2);
            ActivityNavigator.openWebViewWithRightUrl(requireContext(), advertiseBean.getName(), advertiseBean.getLink(), advertiseBean.getSpareServiceUrl());
        }
    }

    public final void updateApplyButtons(int isShowNewChannel, int isShowReLoanChannel) {
        // Special test phones on isVariantAny builds never see the apply area, whatever the
        // channel flags say.
        if (NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()) {
            binding.newInsertTwo.setVisibility(View.GONE);
        } else if (isShowNewChannel == 0 && isShowReLoanChannel == 0) { //新老渠道都不需要显示
            binding.newInsertTwo.setVisibility(View.GONE);
        } else {
            binding.newInsertTwo.setVisibility(View.VISIBLE);
            if (isShowNewChannel == 1 && isShowReLoanChannel == 1) {//只有都需要显示的时候才显示两个
                binding.ivApplySingle.setVisibility(View.GONE);
                binding.ivApplyNew.setVisibility(View.VISIBLE);
                binding.ivApplyOld.setVisibility(View.VISIBLE);
                // These listeners are set again on every home-info update; each call replaces the
                // view's previous listener.
                binding.ivApplyNew.setOnClickListener(this::onApplyNewClick);
                binding.ivApplyOld.setOnClickListener(this::onApplyOldClick);
            } else {
                // Exactly one flag set: isShowNewChannel 1 with isShowReLoanChannel 0 shows
                // bg_apply_new2 and a tap requests apply type 1, while 0 with 1 shows
                // bg_apply_old2 and type 2. Any isShowNewChannel other than 1 is treated as the
                // old channel.
                binding.ivApplyNew.setVisibility(View.GONE);
                binding.ivApplyOld.setVisibility(View.GONE);
                binding.ivApplySingle.setVisibility(View.VISIBLE);
                binding.ivApplySingle.setImageResource(isShowNewChannel == 1 ? R.drawable.bg_apply_new2 : R.drawable.bg_apply_old2);
                binding.ivApplySingle.setOnClickListener(view -> {
                    onApplySingleClick(isShowNewChannel, view);
                });
            }
        }
    }

    private void onApplySingleClick(int newStatus, View view) {
        // Maps the new-channel flag to apply type 1 and every other value to 2, matching
        // onApplyNewClick and onApplyOldClick.
        if (newStatus == 1) {
            viewModel.loadSupplyExtend(1);
        } else {
            viewModel.loadSupplyExtend(2);
        }
    }

    private void onApplyNewClick(View view) {
        viewModel.loadSupplyExtend(1);
    }

    private void onApplyOldClick(View view) {
        viewModel.loadSupplyExtend(2);
    }

    private void showSupplyDialog(SupplyExtendResult supplyResult) {
        List<SupplyExtendBean> list = supplyResult.getList();
        // A null or empty item list means no dialog: the user goes straight to the applying screen
        // with the requested apply type.
        if (list == null || list.isEmpty()) {
            ActivityNavigator.openGoApplying(requireContext(), supplyResult.getApplyType());
        } else {
            // Otherwise the items and apply type are shown in a HomeSupplyDialog popup.
            new XPopup.Builder(requireContext())
                    .asCustom(new HomeSupplyDialog(requireContext(), list, true, supplyResult.getApplyType()))
                    .show();
        }
    }

    /**
     * 根据动态开关 和产品开关配置，决定哪些按钮显示出来
     */
    public final void updateRecordButtons(int loanHide) {
        // A stored userStatus of 2 overrides loanHide and shows only the apply-record-only entry;
        // a missing status reads as 0.
        int userStatus = PreferenceUtils.getDefaultInt(PreferenceUtils.userStatusKey, 0);
        if (userStatus == 2) {
            binding.tvOnlyApplyRecord.setVisibility(View.VISIBLE);
            binding.tvApplyRecord.setVisibility(View.GONE);
            binding.tvQueryCredit.setVisibility(View.GONE);
        } else {
            // loanHide 0 or 3 also shows only that entry, 1 depends on identity auth, and 2 always
            // shows the full record and credit entries. Any other value leaves visibility as it
            // was.
            if (loanHide == 0 || loanHide == 3) {
                binding.tvOnlyApplyRecord.setVisibility(View.VISIBLE);
                binding.tvApplyRecord.setVisibility(View.GONE);
                binding.tvQueryCredit.setVisibility(View.GONE);
            } else if (loanHide == 1) {
                // For example, status 0 and loanHide 1 with the auth flag true shows tvApplyRecord
                // and tvQueryCredit, while the flag false or missing shows only tvOnlyApplyRecord.
                boolean credit = PreferenceUtils.getDefaultBoolean(PreferenceUtils.identityAuthKey, false);
                if (credit) {
                    binding.tvOnlyApplyRecord.setVisibility(View.GONE);
                    binding.tvApplyRecord.setVisibility(View.VISIBLE);
                    binding.tvQueryCredit.setVisibility(View.VISIBLE);
                } else {
                    binding.tvOnlyApplyRecord.setVisibility(View.VISIBLE);
                    binding.tvApplyRecord.setVisibility(View.GONE);
                    binding.tvQueryCredit.setVisibility(View.GONE);
                }
            } else if (loanHide == 2) {
                binding.tvOnlyApplyRecord.setVisibility(View.GONE);
                binding.tvApplyRecord.setVisibility(View.VISIBLE);
                binding.tvQueryCredit.setVisibility(View.VISIBLE);
            }
        }
    }
}
