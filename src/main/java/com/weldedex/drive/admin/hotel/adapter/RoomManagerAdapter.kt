/*
 * Binds SellerGoodList.Data rooms to layout_room_manager_iteam rows. cartype sets the action
 * button label, and each text falls back to "-" when the item or field is null. The thumbnail
 * falls back to a fixed remote image. A null item is still bound, so the row shows all
 * placeholders instead of stale data.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.SellerGoodList
import com.ml512.common.utils.ImageLoaderUtil

/**
 * cartype 0 and 1 set the button label; any other value leaves the text the layout or a recycled
 * row already has.
 */
class RoomManagerAdapter(var cartype: Int = 0) :
    BaseQuickAdapter<SellerGoodList.Data, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_room_manager_iteam, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SellerGoodList.Data?) {
        when (cartype) {
            0 -> holder.setText(R.id.bt_iteam_updown, "编辑房间")
            1 -> holder.setText(R.id.bt_iteam_updown, "修改房价")
            else -> {}
        }

        holder.setText(R.id.tv_titel, item?.goods_name ?: "-")
        holder.setText(R.id.tv_chuangweishuliang, "床位数量:${item?.goods_pop ?: "-"}")
        holder.setText(R.id.tv_ruzhurenshu, "入住人数:${item?.goods_pop ?: "-"}")
        holder.setText(R.id.tv_zaocan, (item?.goods_bed_type ?: "-").toString())
        // The currency sign is added even to the placeholder: 128 gives "￥128" and null gives
        // "￥-".
        holder.setText(R.id.tv_fangjia, "￥${item?.price?.toString() ?: "-"}")
        holder.setText(R.id.tv_yajin, "￥${item?.cost?.toString() ?: "-"}")
        var url = item?.thumbnail ?: "https://img0.baidu.com/it/u=4286378561,2019335954&fm=253&fmt=auto&app=138&f=JPEG?w=143&h=160"
        ImageLoaderUtil.loadCenterCropRadius4(
            holder.getView<ImageView>(R.id.iv_icon),
            url
        )
    }
}
