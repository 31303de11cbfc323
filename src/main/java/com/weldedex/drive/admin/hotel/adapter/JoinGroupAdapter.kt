/*
 * Binds group-buy promotion rows: the promotion name, a start–end range joined with " 至 ", the
 * number of people needed, the purchase limit, and an action button. The button's text and
 * background follow the item's status. WAIT and UNDERWAY give the same "查看活动" label and shape. A
 * status outside the three handled values, null included, leaves the button's text and background
 * as the recycled row had them.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.QueryMarketListResp
import com.ml512.common.utils.AppUtil

class JoinGroupAdapter() :
    BaseQuickAdapter<QueryMarketListResp.DataDTO, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_join_group_iteam, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: QueryMarketListResp.DataDTO?
    ) {

        holder.setText(R.id.tv_huodongmingcheng, item?.promotion_name ?: "-")
        // Each timestamp is formatted on its own by AppUtil.formatSimpleDateBySecond before the
        // two are joined.
        holder.setText(
            R.id.tv_huodngshijian,
            AppUtil.formatSimpleDateBySecond(item?.start_time) + " 至 " + AppUtil.formatSimpleDateBySecond(item?.end_time)
        )
        // required_num and limit_num are converted with toString, and a null item or a null field
        // shows "-".
        holder.setText(R.id.tv_cantuanrenshu, item?.required_num?.toString() ?: "-")
        holder.setText(R.id.tv_xiangoushuliang, item?.limit_num?.toString() ?: "-")

        // "END" sets the grey shape; WAIT and UNDERWAY set the layout's own background again.
        when (item?.status) {

            "WAIT" -> {
                holder.setText(R.id.tv_chakanhuodong, "查看活动")
                holder.setBackgroundResource(
                    R.id.tv_chakanhuodong,
                    com.ml512.common.ui.R.drawable.shape_bt_f48f5c_f4_radius_10_bg
                )
            }

            "UNDERWAY" -> {
                holder.setText(R.id.tv_chakanhuodong, "查看活动")
                holder.setBackgroundResource(
                    R.id.tv_chakanhuodong,
                    com.ml512.common.ui.R.drawable.shape_bt_f48f5c_f4_radius_10_bg
                )

            }
            "END" -> {
                holder.setText(R.id.tv_chakanhuodong, "已结束")
                holder.setBackgroundResource(
                    R.id.tv_chakanhuodong,
                    com.ml512.common.ui.R.drawable.shape_bt_b4b4b4_f4_radius_10_bg
                )
            }

        }

    }
}
