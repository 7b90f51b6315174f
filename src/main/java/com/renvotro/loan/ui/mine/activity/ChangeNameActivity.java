/*
 * Edits the nickname that start() puts on the intent as "name". The field uses filters from
 * createEmojiAndLengthFilters(16). A clear icon follows whether the field is empty. The "done"
 * title-bar action reads the text and prompts when it is empty.
 */
package com.renvotro.loan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityChangeNameBinding;
import com.renvotro.loan.ui.mine.vm.SettingViewModel;
import com.yongxinhua.charlies.R;

import app.common.TextInputFilters;

import toast.ToastUtils;

public class ChangeNameActivity extends BaseActivity<ActivityChangeNameBinding, SettingViewModel> {

    @Override
    public void initView() {
        setTitleText("修改昵称");
        baseBinding.titleBar.setRightTitle("完成");
        baseBinding.titleBar.setRightTextColor(getResources().getColor(R.color.color2D2F31));
        baseBinding.titleBar.setRightClickListener(v -> onSaveClick(v));
        binding.etName.setFilters(TextInputFilters.createEmojiAndLengthFilters(16));
        // The text is set after the filters are installed, so TextView applies them to the
        // incoming name as well.
        binding.etName.setText(getIntent().getStringExtra("name"));
        // The watcher is added after setText, so it does not run for the initial name. The delete
        // icon keeps its existing visibility until the first edit.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty covers the zero-length case. A single space counts as text and
                // keeps the icon visible.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivDelete.setOnClickListener(v -> onClearClick(v));
    }

    private void onSaveClick(View view) {
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入新昵称");
        }
    }

    @Override
    public void initData() {

    }

    private void onClearClick(View view) {
        // Setting empty text fires afterTextChanged, which hides the delete icon.
        binding.etName.setText("");
    }

    /**
     * A null name leaves the field empty, because TextView treats null text as an empty string.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
