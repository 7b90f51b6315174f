/*
 * Lists bound bank cards, each with a tick image, and allows one selection. Tapping a row's tick
 * stores its position in selectedPosition and redraws the whole list. Callers read the choice back
 * through getSelectedItem.
 */
package com.renvotro.loan.ui.auth.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import app.common.BankKindRegistry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvotro.loan.ui.auth.bean.BindBankCardBean
import com.yongxinhua.charlies.R

class SelectBankAdapter :
    BaseQuickAdapter<BindBankCardBean.BindBankCardDatasBean, BaseViewHolder>(R.layout.item_select_bank) {
    /**
     * -1 means nothing is selected; any other value is used as an index into data.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: BindBankCardBean.BindBankCardDatasBean) {
        // 加载银行图标 BankIcon
        BankKindRegistry.getInstance().setBankIcon(item.bankName,
            helper.getView<ImageView>(R.id.iv_bank_logo)
        )
        val bankName = item.bankName
        val cardNo = item.cardNo
        // Keeps the last four digits of the card number, e.g. 6222001234 gives 1234, shown as
        // name(1234).
        val substring = cardNo.substring(item.cardNo.length - 4)
        helper.setText(R.id.tv_bank_name, "$bankName($substring)")
        helper.setImageResource(
            R.id.iv_select,
            if (selectedPosition == helper.layoutPosition) R.drawable.icon_bank_selected else R.drawable.icon_bank_unselete
        )
        // The listener is set again on each bind so it reads the holder's current position.
        // Tapping the row that is already selected keeps it selected.
        helper.getView<ImageView>(R.id.iv_select).setOnClickListener { v: View? ->
            updateSelectedPosition(helper.layoutPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Uses a full refresh so the previously ticked row also redraws unticked.
        notifyDataSetChanged()
    }

    fun getSelectedItem(): BindBankCardBean.BindBankCardDatasBean? {
        // Returns null until a row has been chosen.
        return if (selectedPosition==-1) null else data[selectedPosition]
    }
}
