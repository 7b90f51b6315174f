/*
 * Lists approved products in two layouts chosen by each item's itemType: type 1 uses item_pass_1
 * and type 2 uses item_pass_2. Both show the provider name and amount. Both swap the button image
 * for a clicked variant in the re-download case. A button tap sends the item to NextStepRouter.
 * The adapter starts with no data.
 */
package com.renvotro.loan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvotro.loan.ui.home.bean.ProductBean
import com.yongxinhua.charlies.R
import flow.NextStepRouter

class PassedProductAdapter :
    BaseMultiItemQuickAdapter<ProductBean, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_pass_1)
        addItemType(2, R.layout.item_pass_2)
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // Sets location to 3 on every bind, so the item handed to NextStepRouter carries that
        // value.
        item.location = 3
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_name, "此额度由" + item.productName + "提供")
                holder.setText(R.id.tv_amount, item.canLoanMaxAmount)
                // When the list holds a single item, the divider is gone.
                holder.setGone(R.id.divider, data.size == 1)
                // The clicked image and the tip appear only when the step is DOWNLOAD_APP_H5 and
                // threeLinkClickCount is above zero.
                if ("DOWNLOAD_APP_H5" == item.nextSteps && item.threeLinkClickCount > 0) {
                    holder.setVisible(R.id.tv_tips1, true)
                    holder.setImageResource(R.id.btn_apply1, R.drawable.btn_home_first_clicked)
                } else {
                    holder.setGone(R.id.tv_tips1, true)
                    holder.setImageResource(R.id.btn_apply1, R.drawable.btn_home_first_unclick)
                }
                // The listener is set anew on each bind so a tap uses the item now in this holder.
                holder.getView<ImageView>(R.id.btn_apply1).setOnClickListener { v: View? ->
                    NextStepRouter.handleNextStep(
                        context, item.nextSteps, item
                    )
                }
            }

            2 -> {
                holder.setText(R.id.tv_name, "此额度由" + item.productName + "提供")
                holder.setText(R.id.tv_amount, item.canLoanMaxAmount)
                // Same rule as type 1, using the type 2 ids and images; type 2 binds no divider.
                if ("DOWNLOAD_APP_H5" == item.nextSteps && item.threeLinkClickCount > 0) {
                    holder.setVisible(R.id.tv_tips2, true)
                    holder.setImageResource(R.id.btn_apply2, R.drawable.btn_home_other_clicked)
                } else {
                    holder.setGone(R.id.tv_tips2, true)
                    holder.setImageResource(R.id.btn_apply2, R.drawable.btn_home_other_unclick)
                }
                holder.getView<ImageView>(R.id.btn_apply2).setOnClickListener { v: View? ->
                    NextStepRouter.handleNextStep(
                        context, item.nextSteps, item
                    )
                }
            }
        }
    }
}
