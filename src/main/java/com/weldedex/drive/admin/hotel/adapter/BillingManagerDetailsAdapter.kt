/*
 * Binds division detail records to rows that show the order id, time, amount paid, and the
 * platform, area-owner and merchant shares. Any missing value falls back to "-".
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.DivisionDetailsResp

class BillingManagerDetailsAdapter(var cartype:Int = 0) : BaseQuickAdapter<DivisionDetailsResp.ResultDTO.WebPageDTO.DataDTO, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_billing_manager_details_iteam, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DivisionDetailsResp.ResultDTO.WebPageDTO.DataDTO?
    ) {
        // The id and time are used directly as text, while the amounts below go through toString.
        holder.setText(R.id.tv_dingdan_id,item?.goods_id?:"-" )
        holder.setText(R.id.tv_dingan_shijian,item?.update_time?:"-" )
        // A null amount shows as "￥-" because the currency sign is added outside the elvis.
        holder.setText(R.id.tv_xiaofeisuode,"￥${item?.pay_price?.toString()?:"-"}" )
        holder.setText(R.id.tv_fuwufeikoudian,"￥${item?.platform_division_amount?.toString()?:"-"}" )
        holder.setText(R.id.tv_quyukoudian,"￥${item?.owner_division_amount?.toString()?:"-"}" )
        holder.setText(R.id.tv_shanghudaozhang,"￥${item?.merchant_division_amount?.toString()?:"-"}" )

    }
}
