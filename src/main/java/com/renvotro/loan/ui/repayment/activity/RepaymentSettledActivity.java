/*
 * Lists settled loans. The list is requested and observed in initData, and the adapter with its
 * empty view is built in initView. Each posted list replaces the adapter contents, and a
 * child-view click opens the repayment record screen for that item's repay id.
 */
package com.renvotro.loan.ui.repayment.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityRepaymentSettledBinding;
import com.renvotro.loan.databinding.LayoutEmptyBinding;
import com.renvotro.loan.ui.repayment.adapter.RepaymentSettledAdapter;
import com.renvotro.loan.ui.repayment.vm.RepaymentViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;

import java.util.List;

/**
 * 结清记录
 */
public class RepaymentSettledActivity extends BaseActivity<ActivityRepaymentSettledBinding, RepaymentViewModel> {

    public RepaymentSettledAdapter adapter;

    @Override
    public void initData() {
        // The request is sent before the observer is attached; LiveData hands its latest value to
        // a new observer, so a quick answer is not lost.
        viewModel.loadSettleList();
        viewModel.settleListLiveData.observe(this, this::showRecords);
    }

    @Override
    public void initView() {
        setTitleText("结清记录");
        initAdapter();
    }

    public final void initAdapter() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        LayoutEmptyBinding layoutEmptyBinding = LayoutEmptyBinding.bind(emptyView);
        layoutEmptyBinding.ivBg.setImageResource(R.drawable.bg_empty_record);
        layoutEmptyBinding.tvContent.setText("暂无结清记录");
        adapter = new RepaymentSettledAdapter();
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter field and passes only its repay id on.
        ActivityNavigator.openRepaymentRecord(this, this.adapter.getItem(position).getUserProductRepayId());
    }

    /**
     * Takes a raw List and passes it on unchecked to the adapter.
     */
    private void showRecords(List list) {
        adapter.setList(list);
    }
}
