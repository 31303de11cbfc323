/*
 * Shows hotel guest comments as list rows and lets the operator write or edit a reply inline.
 * onBindViewHolder fills the avatar, name, time, text and pictures, then puts the row in one of
 * two states, depending on whether the reply has content. In both states, taps on tv_huifu or
 * tv_xiugai make et_content editable and relabel tv_xiugai to "确认". A later tap with non-empty
 * text sends it through postNewRating, which reports progress to the optional listener.
 * bindPictures shows either one image or a three-column grid, and both open the OpenImage viewer
 * on tap.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.base.ui.PictureListAdapter
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.MemberListReq
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.ml512.common.utils.ImageLoaderUtil
import com.orhanobut.logger.Logger

/**
 * listener gets onLoadingStart/onLoadingStop around each reply request; when it is null, requests
 * still run but give no progress feedback.
 */
class RatingAdapter(var orderType: Int = 0, var listener: onAdapterLister? = null) :
    BaseQuickAdapter<MemberListReq.Data, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_rating_iteam, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MemberListReq.Data?
    ) {
        // Returning here leaves a recycled row showing whatever it was last bound with.
        if (item == null) {
            return
        }

        // Only a null memberFace uses the fixed fallback image; any other value, including an
        // empty one, is passed to the loader unchanged.
        ImageLoaderUtil.loadCircleHeader(
            holder.getView<ImageView>(R.id.iv_icon),
            item?.memberFace
                ?: "https://img2.baidu.com/it/u=4000778563,1781157045&fm=253&fmt=auto&app=138&f=JPEG?w=200&h=200"
        )
        holder.setText(R.id.tv_titel, item?.memberName)
        holder.setText(R.id.tv_shijian, AppUtil.formatDateTimeBySecond(item.createTime))
        holder.setText(R.id.tv_pigjia, item?.content)

        // 检查图片列表
        if(item?.images.isNullOrEmpty()){
            // 不显示图片列表
            holder.setGone(R.id.rv_picture, true)
            // Both picture views are hidden so that a recycled row does not show another comment's
            // images.
            holder.setGone(R.id.iv_one_pic, true)
        }else{
            holder.setGone(R.id.rv_picture, false)
            // The list is non-empty here, and bindPictures decides which of the two picture views
            // stays visible.
            bindPictures(holder, item?.images!!)
        }

        // 处理回复状态
        if (item.reply?.content.isNullOrEmpty()) {
            // 没有回复时的显示逻辑
            holder.setGone(R.id.tv_huifu, false)
            // The reply panel stays hidden until tv_huifu is tapped, and clearing et_content keeps
            // a recycled row from showing another comment's reply.
            holder.setGone(R.id.ll_reply, true)
            holder.setGone(R.id.tv_xiugai, false)
            holder.setText(R.id.et_content, "")

            // The confirm listener on tv_xiugai is attached only inside this click, so sending
            // needs a tap on tv_huifu first.
            holder.getView<TextView>(R.id.tv_huifu)!!.setOnClickListener {
                holder.setGone(R.id.ll_reply, false)
                holder.setText(R.id.tv_xiugai, "确认")
                val editText = holder.getView<EditText>(R.id.et_content)
                editText.isEnabled = true

                // 确认按钮点击事件
                holder.getView<TextView>(R.id.tv_xiugai)!!.setOnClickListener {
                    val content = editText.text?.toString()
                    // Empty input is ignored and the row stays in edit mode. Otherwise the field
                    // locks and both buttons hide right away, without waiting for the response;
                    // they come back only when the row is bound again.
                    if (!content.isNullOrEmpty()) {
                        postNewRating(item.commentId, content)
                        editText.isEnabled = false
                        holder.setGone(R.id.tv_xiugai, true)
                        holder.setGone(R.id.tv_huifu, true)
                    }
                }
            }
        } else {
            // 已有回复时的显示逻辑
            holder.setGone(R.id.tv_huifu, true)
            holder.setGone(R.id.ll_reply, false)
            // An existing reply starts read-only; tv_xiugai is the only way into editing it.
            holder.setText(R.id.et_content, item.reply?.content)

            val editText = holder.getView<EditText>(R.id.et_content)!!
            editText.isEnabled = false
            holder.setText(R.id.tv_xiugai, "修改")
            // The edit button is shown here so the toggle below can be reached.
            holder.setGone(R.id.tv_xiugai, false)

            // 修改按钮点击事件
            holder.getView<TextView>(R.id.tv_xiugai)!!.setOnClickListener {
                // The enabled state of the field doubles as the mode flag. For example, the first
                // tap enables the field and shows "确认"; after the text is edited, a second tap
                // sends it and locks the row.
                if (!editText.isEnabled) {
                    // 开始编辑模式
                    editText.isEnabled = true
                    holder.setText(R.id.tv_xiugai, "确认")
                } else {
                    // 确认修改
                    val content = editText.text?.toString()
                    if (!content.isNullOrEmpty()) {
                        postNewRating(item.commentId, content)
                        editText.isEnabled = false
                        holder.setGone(R.id.tv_xiugai, true)
                        holder.setGone(R.id.tv_huifu, true)
                    }
                }
            }
        }

    }

    /**
     * Sends the reply text for commentId. The response body is not read, and the row is not
     * updated from it; success and error both end the loading state.
     */
    private fun postNewRating(commentId: String, input: String) {
        RetrofitManager.getInstance().getService(ApiService::class.java).replycomments(commentId, input)
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<Ordersapplycancelresp>() {
                override fun onStart() {
                    super.onStart()
                    listener?.onLoadingStart()
                }
                override fun onNext(t: Ordersapplycancelresp?) {
                    listener?.onLoadingStop()
                }
                override fun onError(rxException: RxException?) {
                    // A message is logged and toasted only when it is non-null, but loading is
                    // stopped either way.
                    rxException?.msg?.let {
                        Logger.e(it)
                        ToastUtil.showToast(it)
                    }
                    listener?.onLoadingStop()
                }
            })
    }


    /**
     * Both branches do the same thing: open the reply panel in edit mode with the "确认" label,
     * whether or not a reply exists.
     */
    private fun handHuiqu(item: MemberListReq.Data?, holder: QuickViewHolder) {
        if (item?.reply == null) {
            // 没有回复的处理逻辑
            holder.setGone(R.id.ll_reply, false)
            holder.setText(R.id.tv_xiugai, "确认")
            holder.getView<EditText>(R.id.et_content).isEnabled = true
        } else {
            // 已有回复的处理逻辑
            holder.setGone(R.id.ll_reply, false)
            holder.setText(R.id.tv_xiugai, "确认")
            holder.getView<EditText>(R.id.et_content).isEnabled = true
        }
    }


    /**
     * Exactly one URL goes to iv_one_pic; any other count uses the grid. For example, 4 URLs fill
     * two rows of a 3-column grid.
     */
    fun bindPictures(holder: QuickViewHolder, albums: List<String?>){

        if (albums.size == 1) {

            ImageLoaderUtil.loadCenterCropRadius4(holder.getView<ImageView>(R.id.iv_one_pic), albums.get(0))
            holder.setGone(R.id.rv_picture, true)
            holder.setGone(R.id.iv_one_pic, false)

            holder.getView<ImageView>(R.id.iv_one_pic)!!.setOnClickListener {
                // The tapped ImageView is given as the source, with the same center-crop scale, so
                // the viewer opens from that image.
                OpenImage.with(context)
                    .setClickImageView(holder.getView<ImageView>(R.id.iv_one_pic))
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrl(albums[0], MediaType.IMAGE)
                    .show()
            }

        } else {
            // 设置布局管理器
            val layoutManager = GridLayoutManager(context, 3)
            layoutManager.isSmoothScrollbarEnabled = true
            // 获取 RecyclerView
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_picture)

            // A new layout manager and PictureListAdapter are created on every bind, replacing
            // those of a recycled row. Turning nested scrolling off keeps the grid from scrolling
            // inside the outer list.
            recyclerView!!.setHasFixedSize(true)
            recyclerView!!.setNestedScrollingEnabled(false)
            // 设置 RecyclerView 属性
            recyclerView.setLayoutManager(layoutManager)

            // 设置适配器
            var pictureListAdapter = PictureListAdapter(context, albums)
            recyclerView!!.setAdapter(pictureListAdapter)
            holder.setGone(R.id.rv_picture, false)
            holder.setGone(R.id.iv_one_pic, true)

            // The viewer gets the whole list and starts at the tapped position; getImageViewId
            // returns the same view id for every cell.
            pictureListAdapter.setOnItemClickListener(object : PictureListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    OpenImage.with(context)
                        .setClickRecyclerView(holder.getView<RecyclerView>(R.id.rv_picture), object : SourceImageViewIdGet<OpenImageUrl> {
                            override fun getImageViewId(
                                data: OpenImageUrl,
                                position: Int
                            ): Int {
                                return pictureListAdapter.getItemImageViewId()
                            }

                        })
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(albums, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show()
                }
            })
        }
    }

    /**
     * Implemented by the screen to show and hide a loading indicator around postNewRating.
     */
    interface onAdapterLister{
        fun onLoadingStart()
        fun onLoadingStop()
    }
}
