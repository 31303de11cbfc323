/*
 * Drives a screen that refuses a refund and can attach up to MAX_COUNT photos. Tapping the add
 * tile asks for camera and phone-state permissions, then addPic lets the user pick the camera or a
 * multi-select gallery. onActivityResult rebuilds the preview row and starts one presenter upload
 * per image. uploaderFileSuccess appends each returned URL to imgs, and the commit button sends
 * orderSn, "2", service_sn and imgs to presenter.refuseRefund.
 */
package com.weldedex.drive.admin.refund.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.weldedex.drive.admin.databinding.ActivityRefuseRefundBinding
import com.weldedex.drive.admin.refund.contract.RefuseRefundContract
import com.weldedex.drive.admin.refund.presenter.RefuseRefundPresenter
import com.weldedex.drive.data.resp.UploaderModel
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.ui.widget.ChooseDialog
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.ml512.common.utils.DisplayMetricsUtil
import com.ml512.common.utils.ImageLoaderUtil
import com.ml512.common.utils.Log
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.RefuseRefundActivity)
class RefuseRefundActivity : RxMvpActivity<ActivityRefuseRefundBinding, RefuseRefundContract.View,
        RefuseRefundContract.Presenter>(), RefuseRefundContract.View {


    /**
     * This is the add tile, and the same instance is reused after every selection. initListener
     * attaches its click handler, so initView must run before initListener.
     */
    lateinit var imageView: ImageView


    /**
     * This is lateinit, so reading it before the route injector sets it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var orderSn: String

    @Autowired
    lateinit var service_sn: String

    override fun createPresenter(): RefuseRefundContract.Presenter {
        return RefuseRefundPresenter()
    }

    override fun getViewBinding(): ActivityRefuseRefundBinding {
        return ActivityRefuseRefundBinding.inflate(layoutInflater)

    }

    override fun initView(savedInstanceState: Bundle?) {
        imageView = ImageView(this@RefuseRefundActivity)

        vb.refuseCommit.setOnClickListener {

            Log.e("helly", imgs.size.toString())
            // imgs always keeps its leading empty element, so the request carries one more entry
            // than there are uploaded URLs. Uploads still pending at this moment are not included.
            presenter.refuseRefund(orderSn, "2", service_sn, imgs)
        }
        vb.rlTitelview.ivLeft.setOnClickListener { finish() }
        vb.rlTitelview.tvTitel.text = "拒绝退款"
        // The tile is square and `with` pixels on each side. For example, a 1080 px wide display
        // gives 1080 / 3 - 100 = 260 px.
        val params = LinearLayout.LayoutParams(with, with)
        imageView.layoutParams = params
        imageView.background = getDrawable(R.drawable.icon_refuse_bg)
        vb.llImg.addView(imageView)
    }

    override fun initData() {

    }

    override fun initListener() {
        imageView.setOnClickListener { // 申请获取摄像头权限
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // A partial grant shows a toast and never opens the picker.
                        if (!all) {
                            ToastUtils.showShort("请给与App权限后重新尝试")
                            return
                        }
                        addPic()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // A permanent denial opens the system settings page for the denied
                        // permissions.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(applicationContext, permissions)
                        } else {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        }
                    }
                })
        }
    }

    /**
     * Starts with one element, and uploaded URLs are appended after it. A new selection starts it
     * afresh.
     */
    var imgs: Array<String> = arrayOf("")
    var with: Int = DisplayMetricsUtil.getDisplayMetricsWith() / 3 - 100
    private val REQUEST_CODE = 1111

    /**
     * This holds the latest picker result, which uploaderFileSuccess searches to match uploaded
     * files.
     */
    private var imageList: List<ImageBean> = ArrayList()

    private val MAX_COUNT = 3
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result, a different request code or null data leaves the row and imgs
        // unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val imageBeans = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            if (imageBeans != null) {
                imageList = imageBeans
                // imgs is reset before the new uploads start, so URLs from an earlier selection
                // are dropped.
                imgs = arrayOf("")
                vb.llImg.removeAllViews()
                for (image in imageBeans) {
                    val imagePath: String = image.imagePath
                    // Each upload's URL arrives later through uploaderFileSuccess or
                    // uploaderFileFaile.
                    presenter.uploaderFile(1, imagePath)
                    val imageView = ImageView(context)
                    val params = LinearLayout.LayoutParams(with, with)
                    params.rightMargin = 30
                    imageView.layoutParams = params
                    vb.llImg.addView(imageView)
                    ImageLoaderUtil.loadCenterCropRadius4(imageView, image.imagePath)
                }
                // The add tile is re-appended only while fewer than MAX_COUNT images are shown, so
                // the row never offers more than MAX_COUNT pictures.
                if (imageBeans.size < MAX_COUNT) {
                    // removeAllViews detached this tile above, so it can be added again without a
                    // parent conflict, and it keeps its click listener.
                    vb.llImg.addView(this.imageView)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 添加图片
     */
    fun addPic() {
        //照片选择弹窗
        val chooseDialog = ChooseDialog(context)
        chooseDialog.setChooseType(1)
        chooseDialog.setCustomListener(object : ChooseDialog.CustomListener {
            override fun onChooseOne() {
                // The camera result comes back under the same REQUEST_CODE, so onActivityResult
                // handles it exactly like a gallery pick.
                ImagePicker().pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtil.getCachePath("image")).start(this@RefuseRefundActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                // Limits the gallery to MAX_COUNT images. The result replaces any earlier
                // selection.
                ImagePicker().pickType(ImagePickType.MULTI)
                    .maxNum(MAX_COUNT)
                    .cachePath(AppUtil.getCachePath("image"))
                    .start(this@RefuseRefundActivity, REQUEST_CODE)
            }

            override fun onCancel() {

            }
        })
        chooseDialog.show()
    }

    override fun refuseSuccess() {
        removeActivity(2)
        ToastUtil.showToast("已拒绝")
    }

    override fun refuseFail() {
        ToastUtil.showToast("提交失败")
    }

    override fun uploaderFileSuccess(file: String, model: UploaderModel) {
        for (image in imageList) {
            // The check is a substring match against every picked path. If two picked paths both
            // contain file, the URL is appended twice.
            if (image.imagePath.contains(file)) {
                imgs = imgs.plus(model.url)
            }
        }
    }

    /**
     * A failed upload adds nothing to imgs, so a later commit is sent without that image.
     */
    override fun uploaderFileFaile(file: String) {
    }


}
