/*
 * Binds order records to rows of a quick-adapter list, filling each row from one Data item and its
 * first sku. The orderType chosen for the adapter picks which labels the two row buttons get, and
 * whether the first button is shown. Each bind first makes that button visible, then one branch
 * sets the title, buttons, price, start date, order number and image. Any missing value along a
 * nullable chain is shown as "-".
 */
package com.weldedex.drive.admin.hotel.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.Data
import com.ml512.common.utils.Constant
import com.ml512.common.utils.ImageLoaderUtil

class OrderAdapter(
    var orderType: Constant.ORDER_TYPE=Constant.ORDER_TYPE.ALL
) : BaseQuickAdapter<Data, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        // Every viewType inflates the same row layout, so all branching happens in
        // onBindViewHolder.
        return QuickViewHolder(R.layout.layout_order_iteam,parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Data?) {
        // Rows are recycled, so a row that a COMPLETE or CANCELLED bind hid would otherwise stay
        // hidden when it is reused for another order type.
        holder.setVisible(R.id.bt_iteam_kucun,true)
        // ALL, WAIT_SHIP and the else branch set the same button labels. WAIT_ROG uses hexiao and
        // chakandingdan instead.
        when(orderType){
            Constant.ORDER_TYPE.ALL->{
                 // Falls back to "-" when the item, its skuList, the first sku or that sku's name
                 // is null.
                 val name = item?.skuList?.get(0)?.name?:"-"
                holder.setText(R.id.tv_titel,name)
                holder.setText(R.id.bt_iteam_kucun, context.getString(R.string.judan))
                holder.setText(R.id.bt_iteam_updown, context.getString(R.string.jiedan))
                // The yuan sign is always added, so a null payMoney shows "￥-". A payMoney whose
                // toString is 12.5 shows "￥12.5".
                holder.setText(R.id.tv_payMoney,"￥"+(item?.payMoney?.toString()?:"-"))
                holder.setText(R.id.tv_startDate,item?.startDate?:"-")
                holder.setText(R.id.tv_order_num,item?.order_num?.toString()?:"-")
                // The image is passed to loadCenterCropRadius4 only when the first sku has a
                // goodsImage.
                item?.skuList?.get(0)?.goodsImage?.let {
                    ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_icon),it)
                }
            }
            Constant.ORDER_TYPE.WAIT_PAY->{

            }
            Constant.ORDER_TYPE.WAIT_SHIP->{
                val name = item?.skuList?.get(0)?.name?:"-"
                holder.setText(R.id.tv_titel,name)
                holder.setText(R.id.bt_iteam_kucun, context.getString(R.string.judan))
                holder.setText(R.id.bt_iteam_updown, context.getString(R.string.jiedan))
                holder.setText(R.id.tv_payMoney,"￥"+(item?.payMoney?.toString()?:"-"))
                holder.setText(R.id.tv_startDate,item?.startDate?:"-")
                holder.setText(R.id.tv_order_num,item?.order_num?.toString()?:"-")
                item?.skuList?.get(0)?.goodsImage?.let {
                    ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_icon),it)
                }
            }
            Constant.ORDER_TYPE.WAIT_ROG->{
                val name = item?.skuList?.get(0)?.name?:"-"
                holder.setText(R.id.tv_titel,name)
                // Same fields as ALL, but both buttons get the hexiao and chakandingdan strings.
                holder.setText(R.id.bt_iteam_kucun, context.getString(R.string.hexiao))
                holder.setText(R.id.bt_iteam_updown, context.getString(R.string.chakandingdan))
                holder.setText(R.id.tv_payMoney,"￥"+(item?.payMoney?.toString()?:"-"))
                holder.setText(R.id.tv_startDate,item?.startDate?:"-")
                holder.setText(R.id.tv_order_num,item?.order_num?.toString()?:"-")
                item?.skuList?.get(0)?.goodsImage?.let {
                    ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_icon),it)
                }
            }
            Constant.ORDER_TYPE.WAIT_COMMENT->{

            }
            Constant.ORDER_TYPE.WAIT_CHASE->{

            }
            // Only the second button stays visible here. The first one is hidden, and it is shown
            // again at the start of every bind.
            Constant.ORDER_TYPE.COMPLETE->{
                val name = item?.skuList?.get(0)?.name?:"-"
                holder.setText(R.id.tv_titel,name)
                holder.setVisible(R.id.bt_iteam_kucun,false)
                holder.setText(R.id.bt_iteam_updown, context.getString(R.string.chakandingdan))
                holder.setText(R.id.tv_payMoney,"￥"+(item?.payMoney?.toString()?:"-"))
                holder.setText(R.id.tv_startDate,item?.startDate?:"-")
                holder.setText(R.id.tv_order_num,item?.order_num?.toString()?:"-")
                item?.skuList?.get(0)?.goodsImage?.let {
                    ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_icon),it)
                }
            }
            // Binds exactly like COMPLETE: the first button is hidden and the second reads
            // chakandingdan.
            Constant.ORDER_TYPE.CANCELLED->{
                val name = item?.skuList?.get(0)?.name?:"-"
                holder.setText(R.id.tv_titel,name)
                holder.setVisible(R.id.bt_iteam_kucun,false)
                holder.setText(R.id.bt_iteam_updown, context.getString(R.string.chakandingdan))
                holder.setText(R.id.tv_payMoney,"￥"+(item?.payMoney?.toString()?:"-"))
                holder.setText(R.id.tv_startDate,item?.startDate?:"-")
                holder.setText(R.id.tv_order_num,item?.order_num?.toString()?:"-")
                item?.skuList?.get(0)?.goodsImage?.let {
                    ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_icon),it)
                }
            }
            Constant.ORDER_TYPE.REFUND->{

            }
            else->{
                // Any ORDER_TYPE value not matched by an earlier branch is bound with the same
                // labels and fields as ALL.
                val name = item?.skuList?.get(0)?.name?:"-"
                holder.setText(R.id.tv_titel,name)
                holder.setText(R.id.bt_iteam_kucun, context.getString(R.string.judan))
                holder.setText(R.id.bt_iteam_updown, context.getString(R.string.jiedan))
                holder.setText(R.id.tv_payMoney,"￥"+(item?.payMoney?.toString()?:"-"))
                holder.setText(R.id.tv_startDate,item?.startDate?:"-")
                holder.setText(R.id.tv_order_num,item?.order_num?.toString()?:"-")
                item?.skuList?.get(0)?.goodsImage?.let {
                    ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_icon),it)
                }
            }
        }
    }
}
