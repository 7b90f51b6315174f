/*
 * Binds one product card per row: a rounded logo, the name, the maximum amount, a term text, and
 * an apply button whose label and colours depend on product type and state. productType 1 shows a
 * single term count and can show a re-download state. Any other type shows a month range and a
 * daily-limit state. Every branch sets tv_tips and the button, so recycled rows carry nothing
 * over.
 */
package com.renvotro.loan.ui.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import app.common.ImageLoader
import app.common.ShapeTextStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvotro.loan.ui.home.bean.ProductBean
import com.hjq.shape.view.ShapeTextView
import com.yongxinhua.charlies.R

class HomeProductAdapter :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_product) {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        ImageLoader.loadRoundedImage(context,
            item.logo,
            holder.getView<ImageView>(R.id.iv_logo),
            12)
        holder.setText(R.id.tv_product_name, item.name)
        // Falls back to 50000 when maxQuota is null or empty.
        holder.setText(R.id.tv_amount, if (TextUtils.isEmpty(item.maxQuota)) "50000" else item.maxQuota)
        if (item.productType == 1) {
            // Uses the last entry of terms, e.g. [3, 6, 12] gives 期限12期. A null or empty list
            // gives 期限36期.
            if (item.terms == null || item.terms.isEmpty()) {
                holder.setText(R.id.tv_duration, "期限36期")
            } else {
                holder.setText(R.id.tv_duration,
                    "期限" + item.terms.last().toString() + "期"
                )
            }
            // The re-download state needs both the DOWNLOAD_APP_H5 step and at least one earlier
            // link click. It shows the tip and a light button; otherwise the tip is gone and the
            // button is solid blue.
            if ("DOWNLOAD_APP_H5" == item.nextSteps && item.threeLinkClickCount > 0) {
                holder.setVisible(R.id.tv_tips, true)
                holder.setText(R.id.stv_apply, "重新下载")
                ShapeTextStyler.applyCornerStyle(context,
                    holder.getView<ShapeTextView>(R.id.stv_apply),
                    R.color.colorF4F2FF,
                    R.color.color0048FF,
                    25)
            } else {
                holder.setGone(R.id.tv_tips, true)
                holder.setText(R.id.stv_apply, "立即提现")
                ShapeTextStyler.applyCornerStyle(context,
                    holder.getView<ShapeTextView>(R.id.stv_apply),
                    R.color.color0048FF,
                    com.just.agentweb.R.color.white,
                    25)
            }
        } else {
            holder.setGone(R.id.tv_tips, true)
            // The range runs from the first to the last entry in list order, e.g. [3, 6, 12] gives
            // 期限3-12个月 and a single [6] gives 期限6-6个月. A null or empty list gives 期限3-36个月.
            if (item.terms == null || item.terms.isEmpty()) {
                holder.setText(R.id.tv_duration, "期限3-36个月")
            } else {
                holder.setText(R.id.tv_duration,
                    "期限" + item.terms[0].toString() + "-" + item.terms.last().toString() + "个月")
            }
            // achieveLimited 1 greys the button and shows the full-for-today label; any other
            // value keeps the blue apply button.
            if (item.achieveLimited == 1) {
                holder.setText(R.id.stv_apply, "今日申请已满")
                ShapeTextStyler.applyCornerStyle(context,
                    holder.getView<ShapeTextView>(R.id.stv_apply),
                    R.color.colorE0E0E0,
                    com.just.agentweb.R.color.white,
                    25)
            } else {
                holder.setText(R.id.stv_apply, "立即申请")
                ShapeTextStyler.applyCornerStyle(context,
                    holder.getView<ShapeTextView>(R.id.stv_apply),
                    R.color.color0048FF,
                    com.just.agentweb.R.color.white,
                    25)
            }
        }
    }
}
