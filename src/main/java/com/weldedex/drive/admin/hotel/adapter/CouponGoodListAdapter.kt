/*
 * Binds rows of goods that can be picked for a coupon, with a checkbox that mirrors the item's
 * iscCheck flag, a thumbnail, the goods name and the price.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.CouponGoodslistItem
import com.ml512.common.utils.ImageLoaderUtil

class CouponGoodListAdapter:BaseQuickAdapter<CouponGoodslistItem, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_coupon_goods_iteam, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CouponGoodslistItem?
    ) {

            // A null item skips every setter, so the recycled row keeps the views of whichever
            // item it showed before.
            if (item!=null){
                holder.getView<CheckBox>(R.id.checkbox).isChecked= item.iscCheck

                // The image is loaded only when small is non-null; otherwise a recycled row keeps
                // its previous picture.
                if (item.small!=null)
                ImageLoaderUtil.loadCenterCropRadius4(holder.getView(R.id.iv_icon),item.small)

                holder.setText(R.id.tv_titel,item.goods_name)
                holder.setText(R.id.tv_price,item.price.toString())
            }
    }
}
