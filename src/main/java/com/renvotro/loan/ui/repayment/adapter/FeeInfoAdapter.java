/*
 * Binds each fee string to the tv_fee text view of one item_fee_info row, one string per list row.
 */
package com.renvotro.loan.ui.repayment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yongxinhua.charlies.R;

public class FeeInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeeInfoAdapter() {
        super(R.layout.item_fee_info);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_fee, item);
    }
}
