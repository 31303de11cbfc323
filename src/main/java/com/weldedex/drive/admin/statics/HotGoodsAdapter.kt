/*
 * Binds hot-selling goods rows from the layout layout_hot_sale_item. Each row shows its 1-based
 * rank, the goods name, and the all_num count written into the view with id goods_price; the
 * divider is hidden on the first row only.
 */
package com.weldedex.drive.admin.statics

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.Statistics.HotSaleBean

class HotGoodsAdapter : BaseQuickAdapter<HotSaleBean.DataDTO?, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_hot_sale_item, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: HotSaleBean.DataDTO?
    ) {
        // The rank counts from 1, so the first row shows 1.
        holder.setText(R.id.index,(position + 1).toString())
        holder.setText(R.id.goods_name,item?.goods_name)
        // When the item is null, Kotlin's toString on a null value shows the text "null" rather
        // than leaving the view blank.
        holder.setText(R.id.goods_price,item?.all_num.toString())
        // Both branches set the visibility because holders are reused. A holder that once showed
        // row 0 must have its divider restored.
        if (position==0){
            holder.getView<View>(R.id.line).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }


}
