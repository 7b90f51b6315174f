/*
 * Collects the supplementary details for a loan application and submits them through
 * SupplyViewModel, then opens face verification once the submit result is true. The fixed items
 * are loan purpose, housing type, living and company addresses, company name and a server-defined
 * list of extra fields. initData loads the two option lists and requests the extra fields;
 * onPostInit observes the region, the extra-field list and the submit result. initView starts the
 * location permission flow; a granted location is turned into a region that prefills both address
 * items. submitSupplyInfo checks each field in turn, stops at the first blank one with a toast,
 * and sends the request only when all of them pass.
 */
package com.renvotro.loan.ui.auth.activity;

import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityInfoSupplyBinding;
import com.renvotro.loan.databinding.LayoutSupplyInfoBinding;
import com.renvotro.loan.dialog.PermissionTipsDialog;
import com.renvotro.loan.dialog.SelectExtendInfoDialog;
import com.renvotro.loan.ui.auth.bean.ExtendInfoBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.auth.bean.UserRegionBean;
import com.renvotro.loan.ui.auth.vm.SupplyViewModel;
import com.renvotro.loan.view.BasicItemView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.AppInfoUtils;
import app.common.LocationHelper;
import app.common.TextInputFilters;

import flow.BackDialogs;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import permission.PermissionRequester;
import permission.PermissionCallback;

/**
 * 信息补充
 */
public class InfoSupplyActivity extends BaseActivity<ActivityInfoSupplyBinding, SupplyViewModel> {

    public String productId;
    public String[] loanPurposes;
    public String[] housingTypes;
    /**
     * Order matters: onBasicItemChange walks this list from the start and expands the first item
     * with no value, so usage comes before house type.
     */
    public List<BasicItemView> itemViews = new ArrayList<>();
    /**
     * Links each extra-field definition to its inflated row so submitSupplyInfo can read the value
     * back. Being a HashMap, iteration at submit follows hash order rather than display order, so
     * the first blank field reported need not be the topmost one.
     */
    public Map<SupplyExtendBean, View> extendViews = new HashMap<>();
    /**
     * Holds "longitude,latitude", for example "116.4,39.9". It is set only when every location
     * permission is granted and a last location exists; otherwise it stays null and is left out of
     * the submit params.
     */
    public String location;
    /**
     * Static, so all instances of this activity share one reference. onDestroy dismisses and
     * clears it so the tips dialog does not outlive the screen.
     */
    public static BasePopupView popupView;
    /**
     * Set by either permission callback. showLocationPermissionTips checks it so the tips dialog
     * is not opened after the user has already answered within the 100 ms delay.
     */
    private boolean locationPermissionAnswered;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    public void initData() {
        // The position of each entry matters: submitSupplyInfo sends the 1-based index of the
        // chosen text as the code, not the text itself.
        loanPurposes = getResources().getStringArray(R.array.dkyt);
        housingTypes = getResources().getStringArray(R.array.zflx);

        binding.itemUsage.setData(Arrays.asList(loanPurposes));
        binding.itemHouseType.setData(Arrays.asList(housingTypes));
        itemViews.add(binding.itemUsage);
        itemViews.add(binding.itemHouseType);
        binding.itemUsage.setExpanded(true);

        // The result arrives later through extendList, which onPostInit observes and routes to
        // showSupplyInfo.
        viewModel.loadExtendList();
    }

    @Override
    public void onPostInit() {
        viewModel.userRegion.observe(this, this::fillAddress);
        viewModel.extendList.observe(this, this::showSupplyInfo);
        viewModel.submitted.observe(this, this::onSubmitResult);
    }

    @Override
    public void initView() {
        setTitleText("补充信息");
        productId = getIntent().getStringExtra("productId");
        requestLocation();

        // The three free-text items, living detail address, company name and company detail
        // address, all get the same filters built with a limit of 16.
        binding.itemDetailAddress.getRightEditText().setFilters(TextInputFilters.createEmojiAndLengthFilters(16));
        binding.itemCompanyName.getRightEditText().setFilters(TextInputFilters.createEmojiAndLengthFilters(16));
        binding.itemCompanyDetailAddress.getRightEditText().setFilters(TextInputFilters.createEmojiAndLengthFilters(16));
        setBackClickListener(this::onBackClick);

        binding.stvNext.setOnClickListener(this::onNextClick);

        // On each true event, all items collapse and the first one still empty is expanded, which
        // steers the user to the next unfilled item. If every item has a value, all stay
        // collapsed.
        LiveEventBus.get("basic_item_change", Boolean.class)
                .observe(this, this::onBasicItemChange);
    }

    private void onBackClick(View view) {
        // The toolbar back arrow and the system back key both open the same dialog rather than
        // closing the screen directly.
        BackDialogs.showAuthBack(this, 4);
    }

    @Override
    public void onBackPressed() {
        BackDialogs.showAuthBack(this, 4);
    }

    private void onBasicItemChange(Boolean clicked) {
        if (clicked) {
            deselectAllItems();
            for (int i = 0; i < itemViews.size(); i++) {
                BasicItemView view = itemViews.get(i);
                if (TextUtils.isEmpty(view.getRightText())) {
                    view.setExpanded(true);
                    return;
                }
            }
        }
    }

    public final void deselectAllItems() {
        for (BasicItemView basicItemView : itemViews) {
            basicItemView.setExpanded(false);
        }
    }

    private void onNextClick(View view) {
        if (AppInfoUtils.allowClick()) {
            submitSupplyInfo();
        }
    }

    private void onSubmitResult(Boolean success) {
        // A false result leaves the user on this screen to retry.
        if (!success) {
            return;
        }

        // finish() removes this screen from the back stack, so back from face verification does
        // not return here.
        ActivityNavigator.openFace(this, productId);
        finish();
    }

    private void showSupplyInfo(List<SupplyExtendBean> extendVoList) {
        // A null or empty list leaves the extra-info section as it is.
        if (extendVoList == null || extendVoList.isEmpty()) {
            return;
        }

        binding.tvSupplyInfo.setVisibility(View.VISIBLE);
        binding.llSupply.setVisibility(View.VISIBLE);
        // Clearing both the rows and the map keeps them in step if the list is delivered again.
        binding.llSupply.removeAllViews();
        extendViews.clear();

        for (SupplyExtendBean extendBean : extendVoList) {
            View itemView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_supply_info, null);
            LayoutSupplyInfoBinding itemBinding = LayoutSupplyInfoBinding.bind(itemView);
            itemBinding.tvName.setText(extendBean.getFiledLabel());
            // Type 0 is a free-text field and any other type is a picker. submitSupplyInfo repeats
            // the same test to decide whether to read the EditText or the TextView tag.
            if (extendBean.getFiledType() == 0) {
                itemBinding.editRight.setHint("请输入" + extendBean.getFiledLabel());
                itemBinding.tvRight.setVisibility(View.GONE);
                itemBinding.editRight.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvRight.setHint("请选择" + extendBean.getFiledLabel());
                itemBinding.tvRight.setVisibility(View.VISIBLE);
                itemBinding.editRight.setVisibility(View.GONE);
                itemBinding.tvRight.setOnClickListener((view) -> {
                    //选择器弹窗
                    showSelectDialog(extendBean, itemBinding, view);
                });
            }

            extendViews.put(extendBean, itemView);
            binding.llSupply.addView(itemView);
        }
    }

    private void showSelectDialog(SupplyExtendBean supplyExtendBean,
                                  LayoutSupplyInfoBinding itemBinding,
                                  View view) {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCustom(new SelectExtendInfoDialog(this,
                        supplyExtendBean.getFiledLabel(),
                        supplyExtendBean.getOptions(),
                        (option) -> fillOption(itemBinding, option)))
                .show();
    }

    /**
     * The visible text is the option label, but the tag holds the option value, and the tag is
     * what submitSupplyInfo sends.
     */
    private static void fillOption(LayoutSupplyInfoBinding itemBinding, SupplyExtendBean.OptionsBean optionsBean) {
        itemBinding.tvRight.setText(optionsBean.getLabel());
        itemBinding.tvRight.setTag(optionsBean.getValue());
    }

    public void submitSupplyInfo() {

        Map<String, Object> params = new HashMap<>();
        // A missing productId is sent as "0".
        params.put("productId", TextUtils.isEmpty(productId)
                ? "0"
                :productId);
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }
        String loanUsage = binding.itemUsage.getRightText();
        if (TextUtils.isEmpty(loanUsage)) {
            ToastUtils.show("请选择借款用途");
            return;
        }
        // indexOf plus one gives a 1-based code: the second array entry is sent as 2. Text not
        // found in the array gives -1 and so 0.
        int loanIndex = Arrays.asList(loanPurposes).indexOf(loanUsage);
        params.put("loanPurpose", loanIndex + 1);
        String houseType = binding.itemHouseType.getRightText();
        if (TextUtils.isEmpty(houseType)) {
            ToastUtils.show("请选择住房类型");
            return;
        }
        int houseIndex = Arrays.asList(housingTypes).indexOf(houseType);
        params.put("housingType", houseIndex + 1);
        if (TextUtils.isEmpty(binding.itemDwellAddress.getRightText())) {
            ToastUtils.show("请选择现居住地址");
            return;
        }
        // The expected format is the one fillAddress writes. For example, "A-B-C" gives province
        // A, city B and district C. Two parts omit the district, and one part asks the user to
        // pick again.
        String[] addressParts = binding.itemDwellAddress.getRightText().split("-");
        if (addressParts.length <= 1) {
            ToastUtils.show("请重新选择现居住地址");
            return;
        }

        params.put("livingProvince", addressParts[0]);
        params.put("livingCity", addressParts[1]);
        if (addressParts.length > 2) {
            params.put("livingDistrict", addressParts[2]);
        }
        String dwellDetail = binding.itemDetailAddress.getRightText();
        if (TextUtils.isEmpty(dwellDetail)) {
            ToastUtils.show("请输入现居详细地址");
            return;
        }
        params.put("livingAddress", dwellDetail);

        String companyName = binding.itemCompanyName.getRightText();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入公司名称");
            return;
        }
        params.put("companyName", companyName);

        if (TextUtils.isEmpty(binding.itemCompanyAddress.getRightText())) {
            ToastUtils.show("请选择公司地址");
            return;
        }
        String[] companyAddrParts = binding.itemCompanyAddress.getRightText().split("-");
        if (companyAddrParts.length <= 1) {
            ToastUtils.show("请重新选择公司地址");
            return;
        }

        params.put("companyProvince", companyAddrParts[0]);
        params.put("companyCity", companyAddrParts[1]);
        if (companyAddrParts.length > 2) {
            params.put("companyDistrict", companyAddrParts[2]);
        }
        String companyDetail = binding.itemCompanyDetailAddress.getRightText();
        if (TextUtils.isEmpty(companyDetail)) {
            ToastUtils.show("请输入公司详细地址");
            return;
        }
        params.put("companyAddress", companyDetail);

        // Extra-field values are gathered only after every fixed field has passed, and a blank
        // extra field aborts the whole submit.
        List<ExtendInfoBean> extendInfoList = new ArrayList<>();
        if (!extendViews.isEmpty()) {
            for (SupplyExtendBean extendBean : extendViews.keySet()) {
                View itemView = extendViews.get(extendBean);
                ExtendInfoBean infoBean = new ExtendInfoBean();
                if (extendBean.getFiledType() == 0) {
                    //输入框
                    EditText editText = itemView.findViewById(R.id.edit_right);
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        ToastUtils.show("请输入" + extendBean.getFiledLabel() + "信息");
                        return;
                    }
                    infoBean.setFieldName(extendBean.getFieldName());
                    infoBean.setFieldValue(editText.getText().toString());
                } else {
                    //选择弹窗
                    TextView textView = itemView.findViewById(R.id.tv_right);
                    if (TextUtils.isEmpty(textView.getText().toString())) {
                        ToastUtils.show("请选择" + extendBean.getFiledLabel() + "信息");
                        return;
                    }
                    infoBean.setFieldName(extendBean.getFieldName());
                    // For picker rows the value sent is the tag set by fillOption, not the
                    // displayed label.
                    infoBean.setFieldValue((String)textView.getTag());
                }
                extendInfoList.add(infoBean);
            }
        }

        params.toString();

        // The main info is always sent. Extra info follows as a separate call only when there are
        // extra fields. Only the result of submitInfo is observed through submitted, and that
        // drives navigation.
        viewModel.submitInfo(params);

        if (!extendInfoList.isEmpty()) {
            viewModel.submitExtendInfo(extendInfoList);
        }

    }

    /**
     * The tips dialog is scheduled 100 ms later and the permission request starts at once. When
     * the check runs, the dialog appears only if the user has not yet answered and the permissions
     * are not already granted.
     */
    public final void requestLocation() {
        //未授权时延迟展示定位权限说明
        new Handler().postDelayed(() -> {
            showLocationPermissionTips();
        }, 100);

        PermissionRequester.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean permanently) {
                        locationPermissionAnswered = true;
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        locationPermissionAnswered = true;
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                        // all is true only when both permissions are granted, so a partial grant
                        // fetches no location. A null last location also leaves the address
                        // unfilled.
                        if (all) {
                            Location location = LocationHelper.getInstance(InfoSupplyActivity.this)
                                    .getLastLocation();
                            if (location != null) {
                                InfoSupplyActivity.this.location = location.getLongitude() + "," +
                                        location.getLatitude();
                                viewModel.loadUserRegion(InfoSupplyActivity.this.location);
                            }
                        }
                    }
                });
    }

    private void fillAddress(UserRegionBean bean) {
        // Produces the dash-joined form that submitSupplyInfo splits. Both living and company
        // address get the same value, and the user can change either one.
        String address = bean.getProvince() + "-" +
                bean.getCity() + "-" +
                bean.getCounty();
        binding.itemDwellAddress.setRightText(address);
        binding.itemCompanyAddress.setRightText(address);
    }

    private void showLocationPermissionTips() {
        // Both conditions must hold: no callback has fired yet and neither permission is already
        // granted.
        if (!locationPermissionAnswered && !PermissionRequester.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION")) {
            (popupView = new XPopup.Builder(this)
                    .asCustom(new PermissionTipsDialog(this, "定位权限使用说明",
                            "1.开启定位权限，可以快速定位您所在位置的城市"))).show();
        }
    }

}
