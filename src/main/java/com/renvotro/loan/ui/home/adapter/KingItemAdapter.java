/*
 * Binds each item's icon and name into the item_king_kong row layout for a list adapter.
 */
package com.renvotro.loan.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvotro.loan.ui.mine.bean.AdvertiseBean;
import com.yongxinhua.charlies.R;

import app.common.ImageLoader;

public class KingItemAdapter extends BaseQuickAdapter<AdvertiseBean, BaseViewHolder> {
    public KingItemAdapter() {
        super(R.layout.item_king_kong);
    }

    @Override
    public void convert(BaseViewHolder holder, AdvertiseBean entity) {
        // A null or empty icon string sets the bundled default drawable instead of loading, which
        // also replaces any image left in a recycled row.
        if (!TextUtils.isEmpty(entity.getIcon())) {
            ImageLoader.loadImage(getContext(), entity.getIcon(), (ImageView) holder.getView(R.id.iv_logo));
        } else {
            holder.setImageResource(R.id.iv_logo, R.drawable.icon_king_default);
        }
        holder.setText(R.id.tv_name, entity.getName());
    }
}
