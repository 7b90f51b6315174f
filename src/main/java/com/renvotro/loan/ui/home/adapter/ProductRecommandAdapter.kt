package com.renvotro.loan.ui.home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import app.common.ImageLoader
import app.common.ShapeTextStyler
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvotro.loan.ui.home.bean.ProductBean
import com.hjq.shape.view.ShapeTextView
import com.yongxinhua.charlies.R

/**
 * Recommended-product list where itemType 1 uses item_product_first and type 2 uses item_product.
 * Both layouts must contain every id bound in convert. Binding follows the same rules as the home
 * product card. The apply button is registered as a child click view, so taps go to a child click
 * listener set by the caller and are not handled here. The limit branches set the button's shape
 * fill directly.
 */
class ProductRecommandAdapter : BaseMultiItemQuickAdapter<ProductBean, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_product_first)
        addItemType(2, R.layout.item_product)
        // Registering the id lets the caller tell a button tap apart from a row tap.
        addChildClickViewIds(R.id.stv_apply) // 需要响应立即申请的按钮
    }

    override fun convert(helper: BaseViewHolder, item: ProductBean) {

        ImageLoader.loadRoundedImage(context,
            item.logo,
            helper.getView<ImageView>(R.id.iv_logo),
            12
        )
        helper.setText(R.id.tv_product_name, item.name)
        // Shows 50000 when maxQuota is null or empty.
        helper.setText(R.id.tv_amount, if (TextUtils.isEmpty(item.maxQuota)) "50000" else item.maxQuota)
        if (item.productType == 1) {
            // Uses the last term only, e.g. [6, 12] gives 期限12期. A null or empty list gives 期限36期.
            if (item.terms == null || item.terms.isEmpty()) {
                helper.setText(R.id.tv_duration, "期限36期")
            } else {
                helper.setText(R.id.tv_duration,
                    "期限" + item.terms.last().toString() + "期"
                )
            }

            // The re-download state needs the DOWNLOAD_APP_H5 step and a click count above zero.
            // Otherwise this branch hides the tip with setVisible, where the other type uses
            // setGone.
            if ("DOWNLOAD_APP_H5" == item.nextSteps && item.threeLinkClickCount > 0) {
                helper.setVisible(R.id.tv_tips, true)
                helper.setText(R.id.stv_apply, "重新下载")
                ShapeTextStyler.applyCornerStyle(context,
                    helper.getView<ShapeTextView>(R.id.stv_apply),
                    R.color.colorF4F2FF,
                    R.color.color0048FF,
                    25
                )
            } else {
                helper.setVisible(R.id.tv_tips, false)
                helper.setText(R.id.stv_apply, "立即提现")
                ShapeTextStyler.applyCornerStyle(context,
                    helper.getView<ShapeTextView>(R.id.stv_apply),
                    R.color.color0048FF,
                    com.just.agentweb.R.color.white,
                    25
                )
            }
        } else {
            helper.setGone(R.id.tv_tips, true)
            // The range runs first to last in list order, e.g. [3, 12] gives 期限3-12个月. A null or
            // empty list gives 期限3-36个月.
            if (item.terms == null || item.terms.isEmpty()) {
                helper.setText(R.id.tv_duration, "期限3-36个月")
            } else {
                helper.setText(R.id.tv_duration,
                    "期限" + item.terms[0].toString() + "-" + item.terms.last().toString() + "个月"
                )
            }
            // achieveLimited 1 shows the full-for-today label on a #E0E0E0 fill; other values set
            // white text on a #0048FF fill.
            if (item.achieveLimited == 1) {
                helper.setText(R.id.stv_apply, "今日申请已满")
                helper.getView<ShapeTextView>(R.id.stv_apply).shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#E0E0E0")).intoBackground()
            } else {
                helper.setText(R.id.stv_apply, "立即申请")
                helper.setTextColor(R.id.stv_apply, Color.WHITE)
                helper.getView<ShapeTextView>(R.id.stv_apply).shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#0048FF")).intoBackground()
            }
        }
    }
}
