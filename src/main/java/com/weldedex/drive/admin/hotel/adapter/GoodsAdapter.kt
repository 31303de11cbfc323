/*
 * Binds seller goods rows with name, stock, price, label, thumbnail, the on/off-shelf buttons and
 * a low-stock warning. The warning compares the item's quantity with a threshold read from SpUtil.
 * orderType is set at construction and defaults to 1. Only -1, 0 and 1 bind anything, so other
 * values leave rows unfilled.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.utils.ImageLoaderUtil
import com.ml512.common.utils.SpUtil

class GoodsAdapter(var orderType: Int = 1) :
    BaseQuickAdapter<SellerGoodList.Data, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_goods_iteam, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SellerGoodList.Data?
    ) {
        when (orderType) {

            -1, 0, 1 -> {
                holder.setText(R.id.tv_titel, item?.goods_name?:"-")
                // When market_enable is 1, shangjia is hidden and xiajia is shown, and 0 does the
                // reverse. Any other value leaves both buttons as the recycled row had them.
                if (item?.market_enable == 1) {
                    holder.setGone(R.id.bt_iteam_shangjia, true)
                    holder.setGone(R.id.bt_iteam_xiajia, false)
                }
                if (item?.market_enable == 0) {
                    holder.setGone(R.id.bt_iteam_shangjia, false)
                    holder.setGone(R.id.bt_iteam_xiajia, true)
                }

                holder.setText(R.id.tv_kucun, item?.quantity?:"-")
                holder.setText(R.id.tv_payMoney, item?.price?.toString()?:"-")
                holder.setText(R.id.tv_taocan, item?.goods_label?:"-")
                // The warning is hidden first on every bind, so a recycled row never keeps the
                // previous item's warning.
                holder.getView<TextView>(R.id.tv_kucunyujing).visibility = View.INVISIBLE
                // A threshold of -1 turns the check off. With a threshold of 5, a quantity of "3"
                // shows the warning, while "5" or "abc" does not.
                val b = SpUtil.getWarningCount()
                if (b != -1 && item !=null) {
                    if (item.quantity!=null)
                    // A quantity that is not a whole number shows no warning.
                    if (item.quantity?.toIntOrNull()?.let { it < b } == true) {
                        holder.getView<TextView>(R.id.tv_kucunyujing).visibility = View.VISIBLE
                    }
                }
                // The thumbnail is loaded only when it is non-null.
                if (item != null && item.thumbnail!=null) {
                    ImageLoaderUtil.loadCenterCropRadius4(
                        holder.getView<ImageView>(R.id.iv_icon),
                        item.thumbnail
                    )
                }


            }

        }
    }

}
