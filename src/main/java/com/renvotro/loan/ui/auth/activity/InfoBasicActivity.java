/*
 * Collects the basic-information step: six picker rows are filled from string arrays, and submit
 * reads each row's chosen text and turns it into a numeric code for the view model. Rows are
 * validated in screen order, and the first empty one stops submission with a toast. A true save
 * result opens the contact screen with the same productId and closes this one. Events on the bus
 * key basic_item_change keep the next unfilled row expanded.
 */
package com.renvotro.loan.ui.auth.activity;

import android.text.TextUtils;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityInfoBasicBinding;
import com.renvotro.loan.ui.auth.vm.BasicViewModel;
import com.renvotro.loan.view.BasicItemView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.AppInfoUtils;
import app.common.LoadingDialogs;

import flow.BackDialogs;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoBasicActivity extends BaseActivity<ActivityInfoBasicBinding, BasicViewModel> {
    public String productId;
    /**
     * Zero-based positions of the choices, recomputed on each submit from the displayed text.
     */
    public int educationIndex;
    public int marriageIndex;
    public int monthlyIncomeIndex;
    public int jobIndex;
    public int industryIndex;

    public String[] educationOptions;
    public String[] marriageOptions;
    public String[] monthlyIncomeOptions;
    public String[] jobOptions;
    public String[] industryOptions;
    public String[] socialFundOptions;
    public String[] accumulationFundOptions;
    /**
     * Rows in screen order; onItemChanged scans this order, so the first empty row in the list is
     * the one that opens next.
     */
    public List<BasicItemView> basicItemViews = new ArrayList<>();

    @Override
    public void initData() {
        educationOptions = getResources().getStringArray(R.array.jycd);
        marriageOptions = getResources().getStringArray(R.array.hyzk);
        monthlyIncomeOptions = getResources().getStringArray(R.array.ysr);
        jobOptions = getResources().getStringArray(R.array.yyzz);
        industryOptions = getResources().getStringArray(R.array.gshy);
        socialFundOptions = getResources().getStringArray(R.array.social_fund);
        accumulationFundOptions = getResources().getStringArray(R.array.social_fund);

        binding.itemEducation.setData(Arrays.asList(educationOptions));
        binding.itemMarriage.setData(Arrays.asList(marriageOptions));
        binding.itemMonthIncome.setData(Arrays.asList(monthlyIncomeOptions));
        binding.itemJob.setData(Arrays.asList(jobOptions));
        binding.itemIndustry.setData(Arrays.asList(industryOptions));
        binding.itemAccumulationFund.setData(Arrays.asList(accumulationFundOptions));

        // Only these six rows take part in the expand-next logic.
        basicItemViews.add(binding.itemEducation);
        basicItemViews.add(binding.itemMarriage);
        basicItemViews.add(binding.itemMonthIncome);
        basicItemViews.add(binding.itemJob);
        basicItemViews.add(binding.itemIndustry);
        basicItemViews.add(binding.itemAccumulationFund);

        // Opens the first row so the form starts at education.
        binding.itemEducation.setExpanded(true);
    }

    @Override
    public void initView() {
        setTitleText("基础信息");
        productId = getIntent().getStringExtra("productId");
        setBackClickListener(this::onBackClick);
        binding.stvNext.setOnClickListener(this::onNextClick);
        // Events on this bus key call onItemChanged while the activity's lifecycle is active.
        LiveEventBus.get("basic_item_change", Boolean.class).observe(this, this::onItemChanged);
    }

    @Override
    public void onPostInit() {
        viewModel.result.observe(this, this::onSaveResult);
    }

    /**
     * Only success navigates; false leaves the user on the filled form.
     */
    private void onSaveResult(Boolean result) {
        if (result) {
            ActivityNavigator.openInfoContact(this, productId);
            finish();
        }
    }

    public final void submit() {
        Map<String, Object> params = new HashMap<>();
        // A missing productId is sent as the string "0".
        params.put("productId", TextUtils.isEmpty(productId) ? "0" : productId);

        String education = binding.itemEducation.getRightText();
        if (TextUtils.isEmpty(education)) {
            ToastUtils.showToast("请选择您的学历");
            return;
        }
        // Most codes are one-based positions in the option arrays: choosing the third education
        // option gives index 2 and sends 3. Text not found in the array gives -1 and sends 0.
        educationIndex = Arrays.asList(educationOptions).indexOf(education);
        params.put("education", educationIndex + 1);

        String marriage = binding.itemMarriage.getRightText();
        if (TextUtils.isEmpty(marriage)) {
            ToastUtils.showToast("请选择您的婚姻状况");
            return;
        }
        marriageIndex = Arrays.asList(marriageOptions).indexOf(marriage);
        params.put("maritalStatue", marriageIndex + 1);

        String monthIncome = binding.itemMonthIncome.getRightText();
        if (TextUtils.isEmpty(monthIncome)) {
            ToastUtils.showToast("请选择您的月收入");
            return;
        }
        monthlyIncomeIndex = Arrays.asList(monthlyIncomeOptions).indexOf(monthIncome);
        // Monthly income is sent as the zero-based index without adding one, so the first option
        // sends 0.
        params.put("monthlyIncome", monthlyIncomeIndex);

        String job = binding.itemJob.getRightText();
        if (TextUtils.isEmpty(job)) {
            ToastUtils.showToast("请选择您的职业类型");
            return;
        }
        jobIndex = Arrays.asList(jobOptions).indexOf(job);
        params.put("professionType", jobIndex + 1);

        String industry = binding.itemIndustry.getRightText();
        if (TextUtils.isEmpty(industry)) {
            ToastUtils.showToast("请选择所属行业");
            return;
        }
        industryIndex = Arrays.asList(industryOptions).indexOf(industry);
        params.put("industry", industryIndex + 1);

        String accumulationFund = binding.itemAccumulationFund.getRightText();
        if (TextUtils.isEmpty(accumulationFund)) {
            ToastUtils.showToast("请选择本地公积金缴纳");
            return;
        }
        // Only the exact texts "无" and "有" map to 0 and 1; any other text passes validation but
        // adds no hasHousingFund key.
        if ("无".equals(accumulationFund)) {
            params.put("hasHousingFund", 0);
        } else if ("有".equals(accumulationFund)) {
            params.put("hasHousingFund", 1);
        }

        params.toString();
        // Reached only when every row is filled; the loading dialog is shown before the request.
        LoadingDialogs.showLoading(this);
        viewModel.submitForm(params);
    }

    /**
     * On true, collapses every row, then expands the first row with no selected text; if all rows
     * are filled, none stays open. False does nothing.
     */
    private void onItemChanged(Boolean expanded) {
        if (expanded) {
            clearItemEditing();
            for (int i = 0; i < basicItemViews.size(); i++) {
                BasicItemView itemView = basicItemViews.get(i);
                String rightText = itemView.getRightText();
                if (TextUtils.isEmpty(rightText)) {
                    itemView.setExpanded(true);
                    return;
                }
            }
        }
    }

    /**
     * Used as the first step of onItemChanged, so at most one row is expanded once that method
     * finishes.
     */
    public final void clearItemEditing() {
        for (BasicItemView itemView : basicItemViews) {
            itemView.setExpanded(false);
        }
    }

    private void onBackClick(View v) {
        // Shows the same exit dialog as system back, with code 2.
        BackDialogs.showAuthBack(this, 2);
    }

    @Override
    public void onBackPressed() {
        BackDialogs.showAuthBack(this, 2);
    }

    private void onNextClick(View v) {
        if (AppInfoUtils.allowClick()) {
            submit();
        }
    }
}
