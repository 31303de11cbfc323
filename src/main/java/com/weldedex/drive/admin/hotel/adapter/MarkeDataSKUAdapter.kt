/*
 * Lists the SKUs of a promotion date with name, original price, stock and thumbnail. Each row also
 * has a select toggle and an editable group-price field, which is shown only while the SKU is
 * selected. Text typed into that field is parsed into the item's sales_price and reported to
 * listener with the row's position. setItemSelected flips one SKU's flag and binds every row
 * again.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.PromotionDateGoodsResp
import com.ml512.common.utils.ImageLoaderUtil

class MarkeDataSKUAdapter() :
    BaseQuickAdapter<PromotionDateGoodsResp.SkuVolistDTO, QuickViewHolder>() {

    /**
     * This is optional; when it is null, edits still update sales_price but no one is notified.
     */
    var listener: onEditListener? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_sku, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PromotionDateGoodsResp.SkuVolistDTO?
    ) {



        holder.setText(R.id.tv_titel, item?.goods_name?:"-")
        // A null original price or null stock shows "0.0", not "-".
        holder.setText(R.id.tv_yuanjia, item?.origin_price?.toString()?:"0.0")
        holder.setText(R.id.tv_kucun, item?.enable_quantity?.toString()?:"0.0")
        val etPintuan = holder.getView<EditText>(R.id.tv_pintuan)
        (etPintuan.getTag(R.id.tv_pintuan) as? TextWatcher)?.let { etPintuan.removeTextChangedListener(it) }
        // The text is set while no watcher is attached, so binding neither writes sales_price back
        // nor calls the listener.
        holder.setText(R.id.tv_pintuan, item?.sales_price?.toString()?:"0.0")
        // if_selected is force-unwrapped, so a null item or a null flag throws. After this line,
        // item is known to be non-null, which the watcher relies on.
        holder.getView<ImageView>(R.id.iv_selcet).isSelected = item?.if_selected!!
        if (item?.if_selected!!){
            holder.getView<LinearLayout>(R.id.ll_pintuan).visibility = View.VISIBLE
        }else{
            holder.getView<LinearLayout>(R.id.ll_pintuan).visibility = View.GONE
        }

        ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_pic),item?.thumbnail)

        // The watcher from the previous bind is removed before the text is set, so a recycled
        // EditText only carries the watcher for the current item and position.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                try {
                    // Text that will not parse, such as an empty field or "1.2", throws here and
                    // is caught. sales_price then keeps its last value and the listener is not
                    // called. Typing "12.5" sets sales_price to 12.5 and calls onEditMod(position,
                    // "12.5").
                    item.sales_price = str.toDouble()
                    if (listener!=null){
                        listener!!.onEditMod(position,str)
                    }
                } catch (e: Exception) {
                }
            }
        }
        etPintuan.addTextChangedListener(watcher)
        // The tag keyed by R.id.tv_pintuan holds this watcher, so the next bind of this view can
        // find and remove it.
        etPintuan.setTag(R.id.tv_pintuan, watcher)


    }


    /**
     * Callback that receives the row index and the raw text each time a price edit parses.
     */
    interface onEditListener{
        fun onEditMod(index:Int,content:String)
    }
    /**
     * Flips if_selected only at the given position and leaves the others unchanged. For example,
     * false becomes true, and the price field appears after the refresh. A null flag at that
     * position throws, and out-of-range positions are ignored.
     */
    fun setItemSelected(position: Int) {

        if (position in 0..<itemCount) {
            var index = 0
            items.forEach {
                if (index==position){
                    items[index].if_selected =!items[index].if_selected!!
                }
                index++
            }

            notifyDataSetChanged()
        }


    }

}
