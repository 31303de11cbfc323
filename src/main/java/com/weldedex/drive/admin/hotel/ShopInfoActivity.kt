/*
 * Gathers a shop application into one ShopInfoModel: pickers and uploads write into it as they
 * finish, and submit copies the typed fields in just before anything is sent. The presenter
 * answers through the View callbacks. getCategories and getShopInfo fill the list and the form,
 * uploaderFile returns an image URL, and checkShopName has to report success before applyShopInfo
 * is called. The image and location pickers come back through onActivityResult, told apart by the
 * request codes in the companion.
 */
package com.weldedex.drive.admin.hotel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.arouter.ARouterPath
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.ml512.common.utils.ImageLoaderUtil
import com.ml512.common.utils.SellerGroup
import com.ml512.common.utils.UserModule
import com.weldedex.drive.admin.base.ui.CustomAddressPicker
import com.weldedex.drive.admin.databinding.ActivityShopInfoActivityBinding
import com.weldedex.drive.admin.hotel.adapter.CategoryAdapter
import com.weldedex.drive.admin.hotel.contract.ShopInfoContract
import com.weldedex.drive.admin.hotel.presenter.ShopInfoPresenter
import com.weldedex.drive.data.resp.CategoryModel
import com.weldedex.drive.data.resp.ShopInfoModel
import com.weldedex.drive.data.resp.UploaderModel
import java.io.File

/**
 * Shop application: category, shop photo and licence, name, region with its map location,
 * address, hours and the person in charge. With isUpdate = 1 the form starts from the stored
 * application. Submitting checks the name with the server first, then sends the application.
 */
@Route(path = ARouterPath.ShopInfoActivity)
class ShopInfoActivity : RxMvpActivity<ActivityShopInfoActivityBinding, ShopInfoContract.View, ShopInfoContract.Presenter>(),
    ShopInfoContract.View {

    companion object {
        /**
         * Request codes for the pickers. The two image codes are also passed to the upload as its
         * type, and uploaderSuccess tells them apart only by checking for REQUEST_SHOP_IMG.
         */
        const val REQUEST_SHOP_IMG = 1
        const val REQUEST_LICENCE_IMG = 2
        const val REQUEST_LOCATION = 3
    }

    /**
     * ARouter injection fills this, and initView then overwrites it from the "isUpdate" extra.
     * Only 1 loads the stored application; any other value starts from an empty model.
     */
    @Autowired
    @JvmField
    var isUpdate: Int = 0

    /**
     * Replaced as a whole by getShopInfoSuccess, so anything set into it before the stored
     * application arrives gives way to the stored values.
     */
    private var model = ShopInfoModel()
    /**
     * Shows the categories; a tap reports the chosen CategoryModel to the listener set in
     * initListener.
     */
    private val categoryAdapter = CategoryAdapter()

    override fun createPresenter(): ShopInfoContract.Presenter {
        return ShopInfoPresenter()
    }

    override fun getViewBinding(): ActivityShopInfoActivityBinding {
        return ActivityShopInfoActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        isUpdate = intent.getIntExtra("isUpdate", 0)
        // The title follows the same isUpdate test as the stored-data request in initData.
        vb.title.tvTitel.text = if (isUpdate == 1) "修改门店信息" else "店铺入驻"
        vb.recyclerView.adapter = categoryAdapter
        // The hotel-only section is shown just when the logged-in seller group equals
        // SellerGroup.HOTEL.value. With no user info it stays hidden.
        vb.llHotelView.visibility =
            if (UserModule.getUserInfo()?.seller_group == SellerGroup.HOTEL.value) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        vb.title.ivLeft.setOnClickListener { finish() }
        categoryAdapter.categoryListener {
            // Only the category id goes into the model; the name is shown and is not stored.
            model.goodsManagementCategory = it.categoryId
            vb.tvBusinessInfo.text = it.name
        }
        vb.tvShopRegion.setOnClickListener {
            val picker = CustomAddressPicker(this)
            // Province and city codes are parsed with toInt, so they must be numeric strings. The
            // county is kept only in the space-joined region text, for example "A B C", and that
            // text is what submit checks as the region.
            picker.setOnAddressPickedListener { province, city, county ->
                model.shopProvinceId = province.code.toInt()
                model.shopCityId = city.code.toInt()
                model.shopRegion = "${province.name} ${city.name} ${county.name}"
                vb.tvShopRegion.text = model.shopRegion
                // The exact spot of the shop is then picked on the map.
                LDRouter.toSelLocationActivity(this, REQUEST_LOCATION, model.mapLong, model.mapLat)
            }
            picker.show()
        }
        vb.tvBeginTime.setOnClickListener { pickTime(vb.tvBeginTime) }
        vb.tvEndTime.setOnClickListener { pickTime(vb.tvEndTime) }
        vb.ivShopImg.setOnClickListener { pickImage(REQUEST_SHOP_IMG) }
        vb.ivLicenceImg.setOnClickListener { pickImage(REQUEST_LICENCE_IMG) }
        vb.btCommit.setOnClickListener { submit() }
    }

    override fun initData() {
        // The category list is always requested; the stored application is requested only in
        // update mode.
        presenter.getCategories()
        if (isUpdate == 1) {
            presenter.getShopInfo()
        }
    }

    private fun pickTime(view: TextView) {
        val picker = TimePicker(this)
        picker.wheelLayout.setTimeMode(0)
        // The third value is dropped. For example, hour 9 and minute 5 show as "09:05".
        picker.setOnTimePickedListener { hour, minute, _ ->
            view.text = String.format("%02d:%02d", hour, minute)
        }
        picker.show()
    }

    private fun pickImage(requestCode: Int) {
        // Exactly one image. The request code decides which model field the result fills once it
        // returns through onActivityResult.
        ImagePicker().pickType(ImagePickType.SINGLE).maxNum(1)
            .cachePath(AppUtil.getCachePath("image"))
            .start(this, requestCode)
    }

    /**
     * Copies the form into the model; the first required field left empty is named in a toast.
     */
    private fun submit() {
        model.shopName = vb.etShopName.text.toString().trim()
        model.scope = vb.etShopDesc.text.toString().trim()
        model.shopAdd = vb.etShopAddress.text.toString().trim()
        model.companyPhone = vb.etShopPhone.text.toString().trim()
        // Times and the hotel fields are taken as shown, untrimmed. They are copied even while the
        // hotel section is hidden.
        model.startDate = vb.tvBeginTime.text.toString()
        model.endDate = vb.tvEndTime.text.toString()
        model.linkName = vb.etResponsibleName.text.toString().trim()
        model.linkPhone = vb.etResponsiblePhone.text.toString().trim()
        model.companyEmail = vb.etResponsibleEmail.text.toString().trim()
        model.opening_date = vb.tvOpenYear.text.toString()
        model.renovation_date = vb.tvBeautifulYear.text.toString()
        model.floor_sum = vb.tvLayersNum.text.toString()
        model.room_sum = vb.tvRoomNum.text.toString()
        // Checked in this order, and only the first empty one is reported. For example, with no
        // category and no logo, only the category message shows. Phone, email, hours and the hotel
        // fields are not required.
        val missing = when {
            model.goodsManagementCategory.isNullOrEmpty() -> "请选择经营类目"
            model.shopLogo.isNullOrEmpty() -> "请上传店铺门头照"
            model.licenceImg.isNullOrEmpty() -> "请上传营业执照"
            model.shopName.isNullOrEmpty() -> "请输入店铺名称"
            model.shopRegion.isNullOrEmpty() -> "请选择所在地区"
            model.shopAdd.isNullOrEmpty() -> "请输入详细地址"
            model.linkName.isNullOrEmpty() -> "请输入负责人姓名"
            model.linkPhone.isNullOrEmpty() -> "请输入负责人手机号"
            else -> null
        }
        if (missing != null) {
            ToastUtil.showToast(missing)
            return
        }
        // The when above has ruled out null and empty, so the assertion holds. The application
        // itself goes out later, from checkShopNameSuccess.
        presenter.checkShopName(model.shopName!!)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data changes nothing, so the model keeps its
        // earlier location or image.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_LOCATION) {
            // If either coordinate is missing from the result, that coordinate is set to 0.0.
            model.mapLong = data.getDoubleExtra("longitude", 0.0)
            model.mapLat = data.getDoubleExtra("latitude", 0.0)
        } else if (requestCode == REQUEST_SHOP_IMG || requestCode == REQUEST_LICENCE_IMG) {
            // Only the first picked image is used. An empty list uploads nothing, and requestCode
            // is passed on so uploaderSuccess knows which field to fill.
            data.getParcelableArrayListExtra<ImageBean>("ImageBeans")?.firstOrNull()?.let {
                presenter.uploaderFile(requestCode, File(it.imagePath))
            }
        }
    }

    override fun applyShopInfoSuccess() {
        ToastUtil.showToast("提交成功")
        // A seller still waiting to open sees the review status next.
        if (UserModule.getUserInfo()?.seller_disable != "OPEN") {
            LDRouter.ShopLoadingActivity()
        }
        // The screen closes in both cases.
        finish()
    }

    override fun checkShopNameSuccess() {
        // This is the only call to applyShopInfo, so the application is sent only after the name
        // check reports success. It sends the same model that submit just filled.
        presenter.applyShopInfo(model)
    }

    override fun getCategoriesSuccess(categoryModels: List<CategoryModel>) {
        categoryAdapter.submitList(categoryModels)
        showCategory()
    }

    /**
     * Marks the model's category in the list once both have arrived, in whichever order.
     */
    private fun showCategory() {
        // Nothing is marked while the list is still empty or when no id matches, for example on a
        // new application whose category is still null.
        categoryAdapter.items.firstOrNull { it.categoryId == model.goodsManagementCategory }?.let {
            categoryAdapter.setSelCategory(it)
            vb.tvBusinessInfo.text = it.name
        }
    }

    /**
     * The parameter model shadows the field, hence this.model. Any type other than
     * REQUEST_SHOP_IMG is treated as the licence.
     */
    override fun uploaderSuccess(type: Int, model: UploaderModel) {
        if (type == REQUEST_SHOP_IMG) {
            this.model.shopLogo = model.url
            ImageLoaderUtil.loadCenterCropRadius4(vb.ivShopImg, model.url)
        } else {
            this.model.licenceImg = model.url
            ImageLoaderUtil.loadCenterCropRadius4(vb.ivLicenceImg, model.url)
        }
    }

    override fun getShopInfoSuccess(model: ShopInfoModel) {
        // From here on, the stored model is the one that pickers, uploads and submit write into.
        this.model = model
        vb.etShopName.setText(model.shopName)
        vb.etShopDesc.setText(model.scope)
        vb.etShopAddress.setText(model.shopAdd)
        vb.etShopPhone.setText(model.companyPhone)
        vb.tvShopRegion.text = model.shopRegion
        vb.tvBeginTime.text = model.startDate
        vb.tvEndTime.text = model.endDate
        vb.etResponsibleName.setText(model.linkName)
        vb.etResponsiblePhone.setText(model.linkPhone)
        vb.etResponsibleEmail.setText(model.companyEmail)
        vb.tvOpenYear.text = model.opening_date
        vb.tvBeautifulYear.text = model.renovation_date
        vb.tvLayersNum.text = model.floor_sum
        vb.tvRoomNum.text = model.room_sum
        // A null image URL leaves that image view as it was.
        model.shopLogo?.let { ImageLoaderUtil.loadCenterCropRadius4(vb.ivShopImg, it) }
        model.licenceImg?.let { ImageLoaderUtil.loadCenterCropRadius4(vb.ivLicenceImg, it) }
        showCategory()
    }
}
