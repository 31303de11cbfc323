/*
 * Shows ImageBean entries as an image-picker list. An entry whose path is "-1" is drawn as an
 * add-image tile with its delete button hidden, and every other entry shows its picture with a
 * delete button. Taps on a row or on its delete button go to a single OnItemClickListener along
 * with the adapter position. The adapter only reads dataList, so the caller must change that list
 * and send notifications itself.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ItemAddImageBinding
import com.lwkandroid.imagepicker.data.ImageBean
import com.ml512.common.utils.ImageLoaderUtil

class AddImageAdapter(private val context: Context, private val dataList: List<ImageBean>) :
    RecyclerView.Adapter<AddImageAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDeleteClick(position: Int)
    }

    /**
     * Null until it is set, and clicks are dropped while it is null; setting a new listener
     * replaces the old one.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    inner class ViewHolder(var vb: ItemAddImageBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            // The listeners are attached once per holder, not on every bind. The position is read
            // at click time, so it follows later moves; for a holder being removed it can be
            // RecyclerView.NO_POSITION (-1), and that value is passed on as it is.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(
                    bindingAdapterPosition
                )
            }
            vb.tvDelete.setOnClickListener {
                onItemClickListener?.onItemDeleteClick(
                    bindingAdapterPosition
                )
            }
        }
        fun bindData(bean: ImageBean?) {
            // A null bean leaves the holder's views as they were last bound.
            bean?.let { bean->
                val path = bean.getImagePath()
                // TextUtils.equals treats a null path as not equal to "-1", so a null path takes
                // the picture branch.
                if (TextUtils.equals(path, "-1")){
                    vb.tvDelete.visibility = View.GONE
                    ImageLoaderUtil.load(vb.ivPic,R.mipmap.icon_add_image)
                }else{
                    vb.tvDelete.visibility = View.VISIBLE
                    ImageLoaderUtil.loadCenterCropRadius4(vb.ivPic,path)
                }
            }
        }
    }


}
