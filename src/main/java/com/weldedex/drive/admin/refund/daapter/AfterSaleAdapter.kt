/*
 * Binds after-sale list entries into rows of one shared layout, filling order number, service
 * status, the first goods line and the times. The adapter library calls onCreateViewHolder to
 * inflate each row and onBindViewHolder to fill it. orderType is a mutable field read on every
 * bind, so changing it affects only rows bound afterwards.
 */
package com.weldedex.drive.admin.refund.daapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.AfterSaleListResp
import com.ml512.common.utils.DateUtil
import com.ml512.common.utils.ImageLoaderUtil

/**
 * orderType defaults to 1; only 0, 1 and 2 produce any binding.
 */
class AfterSaleAdapter(var orderType: Int = 1) :
        BaseQuickAdapter<AfterSaleListResp.DataDTO, QuickViewHolder>() {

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
            item: AfterSaleListResp.DataDTO?
    ) {
        // Any other orderType sets no text or image, so a recycled row keeps whatever it showed
        // before.
        when (orderType) {
            0, 1, 2 -> {
                // With a null item, string concatenation yields the label followed by the text
                // null.
                holder.setText(
                        R.id.order_num,
                        "订单编号：" + item?.order_sn
                )

                holder.setText(
                        R.id.order_status,
                        "订单状态：${item?.service_status_text}"
                )
                // Only the first goods entry is shown; a null or empty list skips name, count,
                // price and image, leaving those views as they were.
                if (item?.goods_list != null && item.goods_list!!.size > 0) {
                    holder.setText(
                            R.id.goods_name,
                            item.goods_list!![0]?.goods_name + ""
                    )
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

                // Purchase and request times are both taken from create_time, so the two fields
                // always show the same value.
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
