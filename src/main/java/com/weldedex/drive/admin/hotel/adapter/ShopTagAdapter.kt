/*
 * Shows each shop tag string as one row of activity_shop_tag_item by writing it into tv_shop_tag.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R

class ShopTagAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_shop_tag, item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.activity_shop_tag_item, parent)
    }
}
