/*
 * Lists the settled records of one product credit, whose name and credit id come from the string
 * extras "name" and "userProductCreditId". It uses the same ConsumeViewModel request as the
 * consumption screen but passes 5 as the second argument, and it shows the result through the
 * consumeList observer. Pull-to-refresh repeats that same request.
 */
package com.renvotro.loan.ui.auth.activity;

import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivitySettledRecordBinding;
import com.renvotro.loan.ui.auth.adapter.RecordConsumeAdapter;
import com.renvotro.loan.ui.auth.vm.ConsumeViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class RecordSettledActivity extends BaseActivity<ActivitySettledRecordBinding, ConsumeViewModel> {

    public String productName;
    public String userProductCreditId;
    public RecordConsumeAdapter adapter;


    @Override
    public void initData() {
        productName = getIntent().getStringExtra("name");
        // A missing extra leaves userProductCreditId null, and that null is passed on to the
        // request unchanged.
        userProductCreditId = getIntent().getStringExtra("userProductCreditId");
        viewModel.loadConsumeList(userProductCreditId, 5);
        viewModel.consumeList.observe(this, this::showRecords);
    }


    @Override
    public void initView() {
        setTitleText("结清记录");
        binding.tvTitle.setText(productName + "-消费记录");
        // Built with false, where the consumption screen passes true to the same adapter.
        adapter = new RecordConsumeAdapter(false);
        binding.recyclerView.setAdapter(adapter);

        //刷新
        binding.smartRefresh.setOnRefreshListener(this::refreshRecords);
    }

    /**
     * A null or empty list shows the empty state with the settled-records message; the adapter is
     * given the list either way.
     */
    private void showRecords(List records){
        if (records == null || records.isEmpty()){
            binding.llData.setVisibility(View.GONE);
            binding.llNoneData.setVisibility(View.VISIBLE);
            binding.tvEmptyContent.setText("暂无结清记录");
        }else {
            binding.llData.setVisibility(View.VISIBLE);
            binding.llNoneData.setVisibility(View.GONE);
        }
        adapter.setList(records);
    }

    /**
     * The indicator closes after 500 ms no matter when the reload returns.
     */
    private void refreshRecords(RefreshLayout refreshLayout) {
        binding.smartRefresh.finishRefresh(500);
        viewModel.loadConsumeList(userProductCreditId, 5);
    }
}
