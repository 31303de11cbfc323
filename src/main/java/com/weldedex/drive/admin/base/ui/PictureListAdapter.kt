/*
 * RecyclerView adapter that shows a list of image strings as rounded, center-cropped pictures and
 * reports taps by adapter position. Each holder loads its string through ImageLoaderUtil, using an
 * 8 dp corner radius and a placeholder drawable. An optional fixed width and height, set once
 * through setImgWH, is applied to the image view before each load.
 */
package com.weldedex.drive.admin.base.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ItemPictureBinding
import com.weldedex.drive.admin.utils.ViewUtils
import com.ml512.common.utils.ImageLoaderUtil

class PictureListAdapter(private val context: Context, private var dataList: List<String?>) :
    RecyclerView.Adapter<PictureListAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var w = 0
    private var h = 0

    private var resetWH = false

    inner class ViewHolder(var vb: ItemPictureBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the item is being
                // removed or is not yet laid out, and that value is passed on unchanged.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(data: String?) {
            // Null entries still count in getItemCount but load nothing.
            if (data != null) {
                val radius = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                if (resetWH) {
                    ViewUtils.resetWH(vb.ivPic, w, h)
                }
                ImageLoaderUtil.loadCenterCrop(vb.ivPic, data, R.drawable.ic_load_default, radius)
            }
        }
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    /**
     * 获取数据的数量
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Only holders bound after this call get the new size; once set, resetWH stays true for the
     * life of the adapter.
     */
    fun setImgWH(w: Int, h: Int) {
        this.w = w
        this.h = h
        resetWH = true
    }

    fun getItemImageViewId(): Int {
        return R.id.ivPic
    }
}
