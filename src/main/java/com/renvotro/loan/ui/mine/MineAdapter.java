/*
 * Binds each AdvertiseBean to one row of the single item_mine_adver layout: its icon goes into the
 * logo image through ImageLoader, and its name and description go into the two text views.
 */
package com.renvotro.loan.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvotro.loan.ui.mine.bean.AdvertiseBean;
import com.yongxinhua.charlies.R;

import app.common.ImageLoader;

public class MineAdapter extends BaseQuickAdapter<AdvertiseBean, BaseViewHolder> {


    public MineAdapter() {
        super(R.layout.item_mine_adver);
    }

    @Override
    public void convert(BaseViewHolder helper, AdvertiseBean item) {
        // convert runs for every row that is bound, so the icon string is handed to ImageLoader
        // each time a row is reused.
        ImageLoader.loadImage(getContext(), item.getIcon(), helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_description, item.getDescription());

    }


}
