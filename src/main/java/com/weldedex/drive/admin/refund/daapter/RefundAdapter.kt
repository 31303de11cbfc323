/*
 * Binds refund list entries into rows of the same shared layout, filling order number, refund
 * status, the first goods line and the times. Rows are inflated in onCreateViewHolder and filled
 * in onBindViewHolder, where the mutable orderType is checked on every bind.
 */
package com.weldedex.drive.admin.refund.daapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.RefundListResp
import com.ml512.common.utils.DateUtil
import com.ml512.common.utils.ImageLoaderUtil

/**
 * Default orderType is 1; values outside 0 to 2 leave rows unbound.
 */
class RefundAdapter(var orderType: Int = 1) :
    BaseQuickAdapter<RefundListResp.DataDTO, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_refund_item, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RefundListResp.DataDTO?
    ) {
        when (orderType) {
            0, 1, 2 -> {
                holder.setText(
                    R.id.order_num,
                    "订单编号：" + item?.order_sn
                )

                // Status comes from refund_status_text, the only field that differs from the
                // after-sale row binding.
                holder.setText(
                    R.id.order_status,
                    "订单状态：${item?.refund_status_text}"
                )
                // Only goods_list[0] is displayed; when the list is null or empty the goods views
                // keep their previous contents.
                if (item?.goods_list != null && item.goods_list!!.size > 0) {
                    holder.setText(
                        R.id.goods_name,
                        item.goods_list!![0]?.goods_name + ""
                    )
                    // ship_num goes through toInt before display, so the quantity shows as a whole
                    // number.
                    holder.setText(
                        R.id.goods_num,
                        item.goods_list!![0].ship_num.toInt()
                            .toString() + ""
                    )
                    holder.setText(
                        R.id.refund_num,
                        "x" + item.goods_list!![0].return_num
                    )
                    holder.setText(
                        R.id.goods_price,
                        "￥" + item.goods_list!![0].price
                    )

                    ImageLoaderUtil.loadCenterCropRadius4(
                        holder.getView(R.id.order_img),
                        item.goods_list!![0].goods_image
                    )
                }

                // Both time fields read create_time; a null item passes the string null to
                // stampToDate.
                holder.setText(
                    R.id.buy_time,
                    DateUtil.stampToDate(item?.create_time.toString() + "")
                )
                holder.setText(
                    R.id.request_time,
                    DateUtil.stampToDate(item?.create_time.toString() + "")
                )
            }
        }
    }


}
