/*
 * Shows a strip of promotion dates, each with its date, weekday, a product badge, and larger text
 * for the selected date. Two flags on each item drive the row. product sets the badge text, the
 * badge background and the root's selected state, and select sets the text size to 13 or 10.
 * setItemProduct and setItemSelected change the items and then call notifyDataSetChanged, so every
 * row is bound again. getSelected reads back the selected index.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.PromotionDateGoodsResp

class MarkeDataAdapter() :
    BaseQuickAdapter<PromotionDateGoodsResp, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_sku_date, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PromotionDateGoodsResp?
    ) {

        holder.setText(R.id.tv_date, item?.sku_date?:"-")
        holder.setText(R.id.tv_week, item?.sku_week?:"-")

        // product is force-unwrapped, so a null item or a null flag throws NullPointerException
        // during bind; select below works the same way.
        if (item?.product!!) {
            holder.getView<LinearLayout>(R.id.ll_root).isSelected = true
            holder.setText(R.id.tv_select, "已选产品")
            holder.setBackgroundResource(
                R.id.tv_select,
                com.ml512.common.ui.R.drawable.shape_bt_select_5_bg
            )
        } else {
            holder.getView<LinearLayout>(R.id.ll_root).isSelected = false
            holder.setText(R.id.tv_select, "未选产品")
            holder.setBackgroundResource(
                R.id.tv_select,
                com.ml512.common.ui.R.drawable.shape_bt_unselect_5_bg
            )
        }

        if (item?.select!!) {
            holder.getView<TextView>(R.id.tv_date).textSize = 13f
            holder.getView<TextView>(R.id.tv_week).textSize = 13f

        } else {
            holder.getView<TextView>(R.id.tv_date).textSize = 10f
            holder.getView<TextView>(R.id.tv_week).textSize = 10f
        }


    }

    fun setItemProduct(position: Int, isSelect: Boolean) {

        // Positions outside 0 to itemCount - 1 are ignored and cause no refresh.
        if (position in 0..<itemCount) {

            items[position].product = isSelect


            notifyDataSetChanged()
        }


    }
    /**
     * Returns the index of the first item whose select is true. It returns 0 when none is
     * selected, which looks the same as the first item being selected. A null select throws.
     */
    fun getSelected(): Int {
        items.forEachIndexed { index, promotionDateGoodsResp ->
            if (promotionDateGoodsResp.select!!){
                return index
            }
        }
return 0

    }

    /**
     * Leaves only the given position selected. For position 2 of 4 items, the flags become false,
     * false, true, false. The counter follows the list order of forEach.
     */
    fun setItemSelected(position: Int) {

        if (position in 0..<itemCount) {
            var index = 0
            items.forEach {
                items[index].select = (index == position)
                index++
            }

            notifyDataSetChanged()
        }


    }

}
