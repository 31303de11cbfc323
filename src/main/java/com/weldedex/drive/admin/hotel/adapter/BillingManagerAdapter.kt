/*
 * Binds division list records to billing rows. Each row shows the goods name, quantity, package
 * name, unit price, and today's and this month's division amounts, with "-" standing in for any
 * missing value.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.DivisionListResp
import com.ml512.common.utils.ImageLoaderUtil

class BillingManagerAdapter(var cartype:Int = 0) : BaseQuickAdapter<DivisionListResp.ResultBean.WebPageBean.DataBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_billing_manager_iteam, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DivisionListResp.ResultBean.WebPageBean.DataBean?
    ) {
        // The button label is fixed and is the same on every row.
        holder.setText(R.id.bt_iteam_updown,"查看明细")
        holder.setText(R.id.tv_titel,item?.goods_name?:"-" )
        holder.setText(R.id.tv_kucun,item?.quantity?.toString()?:"-" )
        holder.setText(R.id.tv_taocan,item?.package_name?:"-" )
        // The currency sign sits outside the elvis, so a null price shows as "￥-", while a price
        // whose toString is 12.5 shows as "￥12.5".
        holder.setText(R.id.tv_danjia,"￥${item?.price?.toString()?:"-"}" )
        holder.setText(R.id.tv_dayin,"￥${item?.today_division?.toString()?:"-"}" )
        holder.setText(R.id.tv_monthin,"￥${item?.month_division?.toString()?:"-"}" )
        // When the item or its small image is missing, a fixed remote image is loaded instead.
        ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_icon),item?.small?:"https://img0.baidu.com/it/u=4286378561,2019335954&fm=253&fmt=auto&app=138&f=JPEG?w=143&h=160")
    }
}
