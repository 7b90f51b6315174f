/*
 * Lists settled loans by product name only. The stv_record view is registered for child clicks so
 * the host screen can respond per row.
 */
package com.renvotro.loan.ui.repayment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvotro.loan.ui.repayment.bean.RepaySettleBean;
import com.yongxinhua.charlies.R;

public class RepaymentSettledAdapter extends BaseQuickAdapter<RepaySettleBean, BaseViewHolder> {
    public RepaymentSettledAdapter() {
        super(R.layout.item_repayment_settled);
        addChildClickViewIds(R.id.stv_record);
    }

    @Override
    public void convert(BaseViewHolder helper, RepaySettleBean item) {
        // None of the bean's other fields appear in the row.
        helper.setText(R.id.tv_name, item.getProductName());
    }
}
