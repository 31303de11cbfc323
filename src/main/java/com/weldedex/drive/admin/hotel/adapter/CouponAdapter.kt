/*
 * Binds coupon list items into rows, filling in the title, the validity range, the usage counts,
 * the price and a draw-status label. The orderType given at construction is read on each bind.
 * Every branch of the switch sets the status label through getdraw, and the price is written after
 * the switch for every type. Nulls in item fields mostly show as "-".
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.CouponListRespItem
import com.ml512.common.utils.Constant.COUPON_TYPE
import com.ml512.common.utils.DateUtil

class CouponAdapter(var orderType: COUPON_TYPE = COUPON_TYPE.RUNING) :
    BaseQuickAdapter<CouponListRespItem, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_coupon_iteam, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CouponListRespItem?
    ) {

        when (orderType) {
            COUPON_TYPE.RUNING -> {
                holder.setText(R.id.tv_status, getdraw(item?.isDraw))
            }

            COUPON_TYPE.WEIKAISHI -> {
                holder.setText(R.id.tv_status, getdraw(item?.isDraw))
            }
            COUPON_TYPE.YIJIESHU -> {
                holder.setText(R.id.tv_status, getdraw(item?.isDraw))

            }
            else -> {
                holder.setText(R.id.tv_status, getdraw(item?.isDraw))
                holder.setText(R.id.tv_couponPrice, item?.couponPrice?.toString()?:"-")
            }


        }


        holder.setText(R.id.tv_titel, item?.title?:"-")

        // startTime and endTime are each turned into a string and formatted on their own by
        // DateUtil.stampToDate2, then joined with "~ ".
        holder.setText(R.id.tv_startTime,
            DateUtil.stampToDate2(item?.startTime?.toString())+"~ "+DateUtil.stampToDate2(
                item?.endTime?.toString()))


        holder.setText(R.id.tv_usedNum,  "已使用: "+(item?.usedNum?.toString()?:"-"))
        // receivedNum is concatenated directly, so a null value shows as the text "null" rather
        // than "-".
        holder.setText(R.id.tv_endTime,  "已领取:"+item?.receivedNum)

        holder.setText(R.id.tv_couponPrice, item?.couponPrice?.toString()?:"-")





    }

    /**
     * Maps the isDraw code to a label: "1" gives 未领取 and "2" gives 已领取. Any other value gives "0",
     * and so does null, because Kotlin's nullable equals returns false for null.
     */
    private fun getdraw(draw: String?): String {
        if (draw.equals("1")) {
            return "未领取"

        } else if (draw.equals("2")) {
            return "已领取"

        } else {
            return "0"
        }
    }


}
