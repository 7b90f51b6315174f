/*
 * Collects two contacts: a direct relative chosen from one array, and another contact chosen from
 * a second array, each with a name and phone. submit validates the fields in screen order and
 * stops at the first problem with a toast. Otherwise it builds the request map and hands it to the
 * view model. A true result opens the supplementary-info screen and closes this one.
 */
package com.renvotro.loan.ui.auth.activity;

import android.text.TextUtils;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityInfoContactBinding;
import com.renvotro.loan.ui.auth.vm.ContactViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.AppInfoUtils;
import app.common.LoadingDialogs;
import app.common.TextInputFilters;

import flow.BackDialogs;

import toast.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class InfoContactActivity extends BaseActivity<ActivityInfoContactBinding, ContactViewModel> {
    public String productId;
    public String[] relationOptions;
    public String[] otherContactOptions;

    @Override
    public void initData() {
        relationOptions = getResources().getStringArray(R.array.zsqs);
        otherContactOptions = getResources().getStringArray(R.array.qtlxr);
        binding.itemContact.setData(Arrays.asList(relationOptions));
        binding.itemOtherContact.setData(Arrays.asList(otherContactOptions));
    }

    @Override
    public void onPostInit() {
        viewModel.result.observe(this, this::onSaveResult);
    }

    @Override
    public void initView() {
        setTitleText("联系人信息");
        productId = getIntent().getStringExtra("productId");
        // Both name fields get input filters built with a limit of 12; submit itself checks only
        // the minimum of 2.
        binding.itemContactName.getRightEditText().setFilters(TextInputFilters.createEmojiAndLengthFilters(12));
        binding.itemOtherContactName.getRightEditText().setFilters(TextInputFilters.createEmojiAndLengthFilters(12));
        setBackClickListener(this::onBackClick);
        binding.stvNext.setOnClickListener(this::onNextClick);
    }

    private void onSaveResult(Boolean result) {
        if (result) {
            ActivityNavigator.openInfoSupply(this, productId);
            finish();
        }
    }

    public final void submit() {
        Map<String, Object> params = new HashMap<>();
        // A missing productId is sent as the string "0".
        params.put("productId", TextUtils.isEmpty(productId) ? "0" : productId);

        String relation = binding.itemContact.getRightText();
        if (TextUtils.isEmpty(relation)) {
            ToastUtils.showToast("请选择直属亲属关系");
            return;
        }
        // The relation code is the one-based position in relationOptions, so the first option
        // sends 1.
        int relationIndex = Arrays.asList(relationOptions).indexOf(relation);
        params.put("directConcatRel", relationIndex + 1);

        String relationName = binding.itemContactName.getRightText();
        if (TextUtils.isEmpty(relationName)) {
            ToastUtils.showToast("请输入直属亲属姓名");
            return;
        }
        if (relationName.length() < 2) {
            ToastUtils.showToast("直属亲属姓名必须在2-12字符之间");
            return;
        }
        params.put("directConcatName", relationName);

        String relationPhone = binding.itemContactPhone.getRightText();
        // Spaces are removed before the empty check, so "123 4567 8901" is sent as "12345678901",
        // and a field holding only spaces counts as empty.
        relationPhone = relationPhone.replaceAll(String.valueOf(' '), "");
        if (TextUtils.isEmpty(relationPhone)) {
            ToastUtils.showToast("请输入直属亲属电话");
            return;
        }
        params.put("directConcatPhone", relationPhone);

        String otherContact = binding.itemOtherContact.getRightText();
        if (TextUtils.isEmpty(otherContact)) {
            ToastUtils.showToast("请选择其他联系人");
            return;
        }
        // The other contact is coded by its text with fixed values 5 to 8, not by its array
        // position; text that matches no case passes but adds no otherConcatRel key.
        switch (otherContact) {
            case "同学":
                params.put("otherConcatRel", 5);
                break;
            case "同事":
                params.put("otherConcatRel", 6);
                break;
            case "朋友":
                params.put("otherConcatRel", 7);
                break;
            case "其他":
                params.put("otherConcatRel", 8);
                break;
        }

        String otherContactName = binding.itemOtherContactName.getRightText();
        if (TextUtils.isEmpty(otherContactName)) {
            ToastUtils.showToast("请输入其他联系人的姓名");
            return;
        }
        if (otherContactName.length() < 2) {
            ToastUtils.showToast("其他联系人的姓名必须在2-12字符之间");
            return;
        }
        params.put("otherConcatName", otherContactName);

        String otherContactPhone = binding.itemOtherContactPhone.getRightText();
        otherContactPhone = otherContactPhone.replaceAll(String.valueOf(' '), "");
        if (TextUtils.isEmpty(otherContactPhone)) {
            ToastUtils.showToast("请输入其他联系人的电话");
            return;
        }
        params.put("otherConcatPhone", otherContactPhone);

        params.toString();
        // Reached only after all six fields pass; the loading dialog is shown before the request.
        LoadingDialogs.showLoading(this);
        viewModel.submitContacts(params);
    }

    private void onBackClick(View v) {
        // Shows the same exit dialog as system back, with code 3.
        BackDialogs.showAuthBack(this, 3);
    }

    @Override
    public void onBackPressed() {
        BackDialogs.showAuthBack(this, 3);
    }

    private void onNextClick(View v) {
        if (AppInfoUtils.allowClick()) {
            submit();
        }
    }
}
