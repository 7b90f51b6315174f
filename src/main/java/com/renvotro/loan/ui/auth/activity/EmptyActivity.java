/*
 * Shows an empty screen titled to say no recommended product is available; it loads no data.
 */
package com.renvotro.loan.ui.auth.activity;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityEmptyBinding;

public class EmptyActivity extends BaseActivity<ActivityEmptyBinding, BaseViewModel> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("暂无推荐产品");
    }
}
