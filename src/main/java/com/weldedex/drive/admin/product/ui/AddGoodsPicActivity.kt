/*
 * Collects gallery pictures for a SellerGooddetails taken from the intent extras, uploads each
 * picked picture, and submits the goods as new or as an edit. initView reads the goods and the
 * mode. In edit mode initData shows the goods' existing thumbnails. Picker results come back
 * through onActivityResult, which uploads each picture. uploaderFileSuccess appends the returned
 * url to goodimageList and shows the picture. Commit attaches goodimageList to the goods and calls
 * addGoods or upateGoods, depending on isCreate.
 */
package com.weldedex.drive.admin.product.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.weldedex.drive.admin.databinding.ActivityAddGoodsPicBinding
import com.weldedex.drive.admin.product.contract.AddGoodsPicContract
import com.weldedex.drive.admin.product.presenter.AddGoodsPicPresenter
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UploaderModel
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ChooseDialog
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.ml512.common.utils.DisplayMetricsUtil
import com.ml512.common.utils.ImageLoaderUtil
import com.ml512.common.utils.Log
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.AddGoodsPicActivity)
class AddGoodsPicActivity : RxMvpActivity<ActivityAddGoodsPicBinding, AddGoodsPicContract.View, AddGoodsPicContract.Presenter>(),AddGoodsPicContract.View {


    override fun createPresenter(): AddGoodsPicContract.Presenter {
        return AddGoodsPicPresenter()
    }

    override fun getViewBinding(): ActivityAddGoodsPicBinding {
        return ActivityAddGoodsPicBinding.inflate(layoutInflater)
    }

    /**
     * REQUEST_CODE marks picker results in onActivityResult. MAX_COUNT limits how many local picks
     * imageList may hold.
     */
    private val REQUEST_CODE = 1111
    private val MAX_COUNT = 3
    /**
     * Holds the local pictures picked during this session. Its size is checked against MAX_COUNT,
     * and its paths are matched against upload results.
     */
    private val imageList: MutableList<ImageBean> = mutableListOf()
    /**
     * Holds the gallery entries sent on commit. In edit mode initData replaces it with the goods'
     * own list, so new uploads are appended to that same list.
     */
    private var goodimageList: MutableList<SellerGooddetails.GoodsGalleryListDTO> = mutableListOf()

    // true是新增，false是编辑
    var isCreate = true

    override fun initView(savedInstanceState: Bundle?) {

        (intent?.extras)?.let {
           // The extras must carry a SellerGooddetails under "goodsdetail", otherwise the cast
           // fails. If there are no extras at all, goods stays unset and the log line below
           // throws.
           goods = it.getSerializable("goodsdetail")  as SellerGooddetails
            // Bundle.getBoolean returns false for a missing key, so an intent without "isCreate"
            // opens in edit mode.
            isCreate = it.getBoolean("isCreate")
        }
        Logger.d("接受： goods_id: ${goods.goods_id}")


        vb.rlTitelview.tvTitel.text = "添加商品"
        vb.rlTitelview.ivLeft.setOnClickListener {
            finish()
        }

    }

    lateinit var goods: SellerGooddetails
    override fun initListener() {

        vb.addPic.setOnClickListener {
            addPic()
        }
        vb.btCommit.setOnClickListener {
            // The gallery is attached right before submitting, so the request carries every url
            // uploaded so far.
            goods.goods_gallery_list = goodimageList
            Log.e("helly", goods.toString())
            if (isCreate) {
                presenter.addGoods(goods)
            } else {
                presenter.upateGoods(this.goods.goods_id, goods)
            }
        }

    }

    override fun initData() {

        if (!isCreate){
            goods.goods_gallery_list?.let {
                goodimageList = it
                val screenWidth: Int = DisplayMetricsUtil.getDisplayMetricsWith()
                // On a 1080 px wide screen this gives 1080 / 3 - 100 = 260 px square thumbnails,
                // each with a 30 px right margin.
                val imageWidth = screenWidth / 3 - 100
                for (i in it) {
                    val imageView = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(imageWidth, imageWidth)
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 30
                    imageView.layoutParams = layoutParams
                    vb.listPic.addView(imageView)
                    ImageLoaderUtil.loadCenterCropRadius4(imageView, i.thumbnail)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE === requestCode && resultCode == RESULT_OK && data != null) {
            //返回已选择的图片数据
            val mImageList =
                data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            if (mImageList != null) {
                // The limit is checked against the count before the new picks are added. With 2
                // pictures already held, a new pick passes (2 < 3) and is added. Only the multi
                // picker caps how many come back in one pick.
                if (imageList.size >= MAX_COUNT) {
                    ToastUtil.showToast("最多只能上传" + MAX_COUNT + "张图片")
                    return
                } else {
                    imageList.addAll(mImageList)
                    for (imageBean in mImageList) {
                        val i = imageBean.imagePath
                        // Each picture is uploaded on its own with type 1. Its result comes back
                        // through uploaderFileSuccess or uploaderFileFaile, identified by the file
                        // string.
                        presenter.uploaderFile(1, i)
                        showLoading()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun addPic() {
        var choosePhotoDialog: ChooseDialog = ChooseDialog(context)
        choosePhotoDialog.setChooseType(1)
        choosePhotoDialog.setCustomListener(object : ChooseDialog.CustomListener {

            // The camera picker takes REQUEST_CODE, so its result goes through the same MAX_COUNT
            // check in onActivityResult.
            override fun onChooseOne() {
                val imagePicker = ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtil.getCachePath("image"))
                imagePicker.start(this@AddGoodsPicActivity, REQUEST_CODE)

            }
            override fun onChooseTwo() {

                val imagePicker = ImagePicker()
                    .pickType(ImagePickType.MULTI)
                    .maxNum(MAX_COUNT - imageList.size)
                    .cachePath(AppUtil.getCachePath("image"))
                imagePicker.start(this@AddGoodsPicActivity, REQUEST_CODE)
            }


            override fun onCancel() {
            }
        })
        choosePhotoDialog.show()
    }

    /**
     * Called once for each finished upload. It turns the matching local pick into a gallery entry
     * that uses the server url, and shows that picture.
     */
    override fun uploaderFileSuccess(file: String, model: UploaderModel) {

        val screenWidth: Int = DisplayMetricsUtil.getDisplayMetricsWith()
        val imageWidth = screenWidth / 3 - 100

        for (img in imageList){
            // The match is a substring test, so every held path that contains file gets its own
            // entry and thumbnail.
            if (img.imagePath.contains(file)){
                var goodsGalleryList =  SellerGooddetails.GoodsGalleryListDTO(model.url)
                goodimageList.add(goodsGalleryList)
                val imageView = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(imageWidth, imageWidth)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 30
                imageView.layoutParams = layoutParams
                vb.listPic.addView(imageView)
                ImageLoaderUtil.loadCenterCropRadius4(imageView, model.url)

            }

        }
        hideLoading()
    }

    override fun uploaderFileFaile(file: String) {
        hideLoading()

        ToastUtil.showToast("图片上传失败")

        // The failed picture no longer counts towards MAX_COUNT, so it can be picked again.
        imageList.removeAll { it.imagePath.contains(file) }
    }

    override fun upateGoodsSuccess() {
        ToastUtil.showToast("编辑成功")

        // Both success callbacks make this same removeActivity(2) call after showing their toast.
        removeActivity(2)


    }

    override fun upateGoodsFaile(message: String?) {
        ToastUtil.showToast(message)
    }

    override fun addGoodsSuccess() {
        ToastUtil.showToast("上架成功")

        removeActivity(2)
    }

    override fun addGoodsFaile(message: String?) {
        ToastUtil.showToast(message)
    }
}
