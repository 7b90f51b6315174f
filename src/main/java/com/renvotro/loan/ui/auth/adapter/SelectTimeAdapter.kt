/*
 * Shows loan term choices as labels with a 期 suffix and highlights one selected entry. The adapter
 * sets no click listener of its own. The caller reports a tap through updateSelectedPosition,
 * which redraws every row, and reads the chosen string with getSelectedItem.
 */
package com.renvotro.loan.ui.auth.adapter

import android.annotation.SuppressLint
import app.common.ShapeTextStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.yongxinhua.charlies.R

class SelectTimeAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_loan_time) {
    /**
     * -1 means no term has been chosen.
     */
    var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Redraws all rows so the old selection loses its highlight.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_time, item + "期")
        val tvTime = holder.getView<ShapeTextView>(R.id.tv_time)
        // Both branches restyle the view because recycled holders keep their previous style. The
        // selected row uses the EAF2FF/366DF7 colours; other rows use the F5F5F5/333333 set.
        if (selectedPosition == holder.layoutPosition) {
            ShapeTextStyler.applySolidStyle(context,
                tvTime,
                R.color.colorEAF2FF,
                R.color.color366DF7,
                R.color.color366DF7
            )
        } else {
            ShapeTextStyler.applySolidStyle(context,
                tvTime,
                R.color.colorF5F5F5,
                R.color.colorF5F5F5,
                R.color.color333333
            )
        }
    }

    fun getSelectedItem(): String? {
        // Null until a term is selected; otherwise returns the raw string without the 期 suffix.
        return if (selectedPosition==-1) null else data[selectedPosition]
    }
}
