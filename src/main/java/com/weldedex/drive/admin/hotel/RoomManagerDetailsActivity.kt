/*
 * Runs the add-or-edit screen for a hotel room. A non-empty injected goodID puts it in edit mode:
 * initData asks the presenter for the room and the category list, and the two success callbacks
 * may come back in either order. Each callback aligns categoryposition with whatever the other has
 * already stored, and getGoodbyIDSuccess fills the form through fullView. The image grid,
 * imageList, ends in a placeholder add cell; picked images are uploaded, and each finished upload
 * adds a gallery entry to goodimageList, indexed in galleryByPath by local path so a delete
 * removes the matching entry. On submit, fulldata writes the form into the loaded room (edit) or a
 * new one (add) and hands it to the presenter.
 */
package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityRoomManagerDetailsBinding
import com.weldedex.drive.admin.hotel.adapter.AddImageAdapter
import com.weldedex.drive.admin.hotel.contract.ActivityRoomPriceManagerContract
import com.weldedex.drive.admin.hotel.presenter.ActivityRoomPriceManagerPresenter
import com.weldedex.drive.data.resp.CategoryAll
import com.weldedex.drive.data.resp.GoodsSkuResp
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
import com.weldedex.drive.data.resp.UploaderModel
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ChooseDialog
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.orhanobut.logger.Logger
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

/**
 * Acts as the presenter's view; the SKU and dated-price callbacks are left empty on this screen.
 */
@Route(path = ARouterPath.RoomManagerDetailsActivity)
class RoomManagerDetailsActivity : RxMvpActivity<ActivityRoomManagerDetailsBinding, ActivityRoomPriceManagerContract.View, ActivityRoomPriceManagerContract.Presenter>(),ActivityRoomPriceManagerContract.View {
    override fun createPresenter(): ActivityRoomPriceManagerContract.Presenter {
        return ActivityRoomPriceManagerPresenter()
    }

    override fun getViewBinding(): ActivityRoomManagerDetailsBinding {
        return ActivityRoomManagerDetailsBinding.inflate(layoutInflater)

    }

    private lateinit var addImageAdapter:AddImageAdapter
    /**
     * Backs the grid; addImageBean (path "-1") is the add cell, kept last while fewer than
     * MAX_COUNT images are shown and dropped once the grid is full.
     */
    private var imageList: MutableList<ImageBean> = ArrayList()
    /**
     * Gallery entries put into the submitted object: loaded ones in edit mode plus one per
     * finished upload, holding the server URL.
     */
    private var goodimageList: MutableList<SellerGooddetails.GoodsGalleryListDTO> = ArrayList()
    /**
     * Keyed by a cell's local path, or by the original URL for loaded images, so a grid delete can
     * find its gallery entry.
     */
    private val galleryByPath = HashMap<String?, SellerGooddetails.GoodsGalleryListDTO>()
    private val addImageBean = ImageBean()
    private val REQUEST_CODE = 1111
    private val MAX_COUNT = 3
    /**
     * Set by inittitel from goodID; picks update or add on submit and whether initData loads the
     * room.
     */
    var isEdit: Boolean =false
    /**
     * Filled from the launching intent by the generated injector; empty means a new room.
     */
    @JvmField
    @Autowired
    var goodID = ""
    var gooddetails:SellerGooddetails? =null
    var categorylist:List<CategoryAll.ChildrenDTO>? = null
    /**
     * Index into categorylist of the chosen room type, read by fulldata on submit.
     */
    var categoryposition = 0

    /**
     * inittitel sets isEdit from goodID, so goodID must already be injected here. The placeholder
     * is added before the adapter is built, so the grid starts with one add cell.
     */
    override fun initView(savedInstanceState: Bundle?) {
        inittitel()
        addImageBean.imagePath ="-1"
        imageList.add(addImageBean)
        vb.rvImage.layoutManager = GridLayoutManager(context,3)
        addImageAdapter = AddImageAdapter(context,imageList)
        vb.rvImage.adapter  = addImageAdapter
    }

    override fun initListener() {
        addImageAdapter.setOnItemClickListener(object :AddImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Only the placeholder opens the picker; taps on real images do nothing here.
                if(TextUtils.equals(imageList[position].imagePath,"-1")){
                    XXPermissions.with(context)
                        .permission(Permission.CAMERA)
                        .permission(Permission.READ_PHONE_STATE)
                        .request(object :OnPermissionCallback{
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // all is false when only some permissions were granted, and then
                                // no picker opens.
                                if (!all){
                                    ToastUtils.showShort("请手动授予权限后重新尝试")
                                }else{
                                    addPic()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                                    XXPermissions.startPermissionActivity(applicationContext,permissions);
                                } else {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                                }
                            }
                        })

                }
            }

            override fun onItemDeleteClick(position: Int) {
                val removed = imageList.removeAt(position)
                // The gallery entry is found by the image's path, since uploads append to
                // goodimageList as they finish and the order can differ from imageList.
                galleryByPath.remove(removed.imagePath)?.let { goodimageList.remove(it) }
                // Restores the placeholder: an empty list gets it back, and a list whose last cell
                // is a real image gets it appended. E.g. 3 full images with no placeholder, delete
                // one: 2 images plus the placeholder.
                if (imageList.size == 0) {
                    imageList.add(addImageBean)
                } else if (imageList.size in 1..MAX_COUNT) {
                    val lastImageBean = imageList[imageList.size -1]
                    if(TextUtils.equals(lastImageBean.imagePath,"-1")){

                    }else{
                        imageList.add(addImageBean)
                    }
                }
                addImageAdapter.notifyDataSetChanged()
            }
        })

        vb.ivFangjianJia.setOnClickListener {
            // An empty field (the form starts empty, showing the hint 0) counts as 0.
            var chuangweishu = vb.tvChuangweishuliang.text?.toString()?.toIntOrNull()?:0
            chuangweishu++;
            vb.tvChuangweishuliang.setText(chuangweishu.toString())
        }
        // Decrement stops at 0, so the count never goes negative.
        vb.ivFangjianJian.setOnClickListener {
            var chuangweishu = vb.tvChuangweishuliang.text?.toString()?.toIntOrNull()?:0
            if  (chuangweishu > 0){
                chuangweishu--;
                vb.tvChuangweishuliang.setText(chuangweishu.toString())
            }
        }

        // Same stepper, for the guest count field.
        vb.ivRuzhuJia.setOnClickListener {
            var chuangweishu = vb.tvRuzhurenshu.text?.toString()?.toIntOrNull()?:0
            chuangweishu++;
            vb.tvRuzhurenshu.setText(chuangweishu.toString())
        }
        vb.ivRuzhuJian.setOnClickListener {
            var chuangweishu = vb.tvRuzhurenshu.text?.toString()?.toIntOrNull()?:0
            if  (chuangweishu > 0){
                chuangweishu --;
                vb.tvRuzhurenshu.setText(chuangweishu.toString())
            }

        }
        vb.btSubmit.setOnClickListener {
                if (isEdit){
                    // gooddetails is only set once getGoodbyIDSuccess has run. Submitting in edit
                    // mode before the load finishes does nothing.
                    gooddetails?.let { presenter.upateGoods(goodID, fulldata(it)!!) }
                }else{
                    val s = SellerGooddetails()
                    // fulldata returns the object it was given, so the !! holds for a fresh
                    // object.
                    presenter.addGoods(fulldata(s)!!)
                }
        }
    }

    /**
     * Writes the form into good in place and returns it (null in, null out). Numeric fields that
     * don't parse keep the previous value. Switches map to 1/0 for market_enable and to "1"/"2"
     * for the amenity flags, and fullView checks a switch only for "1".
     */
    private fun fulldata(good: SellerGooddetails?): SellerGooddetails?{
        good?.apply {
            market_enable = if (vb.switchZhuangtai.isChecked){
                1
            }else{
                0
            }
            vb.tvFangjianmingcheng.text?.toString()?.let { goods_name = it }
            // Category is set only once the list has loaded; before that the object keeps its
            // existing category.
            categorylist?.let {
                category_id = it[categoryposition].category_id
                category_name = it[categoryposition].name
            }
            vb.tvFangjianshuoming.text?.toString()?.let { goods_bed_type = it }
            vb.tvChuangweishuliang.text?.toString()?.let { goods_pop = it }
            vb.tvRuzhurenshu.text?.toString()?.let { goods_pop = it }
            vb.tvFenchengbili.text?.toString()?.toDoubleOrNull()?.let { region_rate = it }
            vb.tvFangjianjiage.text?.toString()?.toDoubleOrNull()?.let { price = it }
            goods_eat = if (vb.switchcompatZaocan.isChecked){ "1" }else{ "2"}
            goods_window = if (vb.switchcompatChuanghu.isChecked){ "1" }else{ "2"}
            goods_air = if (vb.switchcompatKongtiao.isChecked){ "1" }else{ "2"}
            goods_wc = if (vb.switchcompatXieshoujian.isChecked){ "1" }else{ "2"}
            // The list is shared by reference, so later changes to goodimageList show up in the
            // submitted object. In edit mode it already holds the loaded gallery (fullView copied
            // it) plus the new uploads.
            goods_gallery_list =goodimageList
        }
        return good
    }

    /**
     * Builds one gallery entry per image from goodID and its local path, in list order.
     */
    private fun localList2parme( imageList: List<ImageBean>):   List<SellerGooddetails.GoodsGalleryListDTO>{
        val goodsGalleryListDTOS = ArrayList<SellerGooddetails.GoodsGalleryListDTO>()
         imageList.forEach(){
             val dto = SellerGooddetails.GoodsGalleryListDTO(goodID, it.imagePath)
             goodsGalleryListDTOS.add(dto)
         }
       return  goodsGalleryListDTOS
    }


    /**
     * Both requests go out together; see getGoodbyIDSuccess and getAllCategorySuccess for how
     * their order is handled.
     */
    override fun initData() {
        if (isEdit){
            presenter.getGoodbyID(goodID)
        }
        presenter.getAllCategory()
    }
    /**
     * Fills the form from gooddetails; it does nothing outside edit mode or before the room has
     * loaded.
     */
    private fun fullView(){
        if (isEdit){
            gooddetails?.apply {
                // The intro HTML is only rendered; fulldata never writes intro, so an update keeps
                // the loaded value.
                vb.miaoshu.loadDataWithBaseURL(null,
                    AppUtil.getHtmlData(this.intro)!!, "text/html", "utf-8",
                    null)
                vb.switchZhuangtai.isChecked = this.market_enable==1
                vb.tvFangjianmingcheng.setText(this.goods_name ?:"-")
                vb.tvFangjianleixing.text = this.category_name ?:"-"
                vb.tvFangjianshuoming.setText(this.goods_bed_type?:"-")

                vb.tvFenchengbili.setText(this.region_rate.toString())
                vb.tvFangjianjiage.setText(this.price.toString())
                // Both counters come from goods_pop with non-digits removed, e.g. "2 people" gives
                // "2"; a null goods_pop shows "0".
                val chuangweishuliang = this.goods_pop?.let { keepDigital(it) }
                vb.tvChuangweishuliang.setText(chuangweishuliang ?:"0")
                vb.tvRuzhurenshu.setText(chuangweishuliang ?:"0")
                vb.switchcompatZaocan.isChecked = this.goods_eat =="1"
                vb.switchcompatChuanghu.isChecked= this.goods_window =="1"
                vb.switchcompatKongtiao.isChecked = this.goods_air =="1"
                vb.switchcompatXieshoujian.isChecked = this.goods_wc =="1"
                this.goods_gallery_list?.let { galleryList ->
                    galleryList.forEach {
                        val localImg = ImageBean()
                        localImg.imagePath = it.original
                        // Inserted before the last cell so the placeholder stays at the end.
                        imageList.add(imageList.size -1,localImg)
                        // The copy keeps img_id and sort and is keyed by its original URL, so
                        // deleting the cell removes it from the submitted list.
                        val dto = SellerGooddetails.GoodsGalleryListDTO(it.img_id, goodID, it.original, it.sort)
                        goodimageList.add(dto)
                        galleryByPath[it.original] = dto
                    }
                    // Once the grid holds MAX_COUNT images, the last cell, which is the
                    // placeholder, is dropped to block further adds. For example, 3 loaded images
                    // plus the placeholder makes 4 cells, and the placeholder is removed.
                    if (imageList.size > MAX_COUNT){
                        imageList.removeAt(imageList.size -1)
                    }
                    addImageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Picked images go in before the placeholder. If that exceeds MAX_COUNT, the last cell is
     * dropped, e.g. 2 images + placeholder + 1 picked = 4 cells, so the placeholder goes. Each
     * file then starts an upload, and its gallery entry exists only after uploaderFileSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val pathList = bundle.getParcelableArrayList<ImageBean>("ImageBeans")
                    if(pathList!=null){
                        imageList.addAll(imageList.size -1,pathList)
                        if (imageList.size > MAX_COUNT){
                            imageList.removeAt(imageList.size -1)
                        }
                        addImageAdapter.notifyDataSetChanged()
                        pathList.forEach {
                            presenter.uploaderFile(1,it.imagePath)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Offers camera or gallery; both results return through onActivityResult with REQUEST_CODE.
     */
    fun addPic(){

        val mChooseDialog = ChooseDialog(context)
        mChooseDialog.setChooseType(1)
        mChooseDialog.setCustomListener(object :ChooseDialog.CustomListener{
            override fun onChooseOne() {
                val imagePicker: ImagePicker = ImagePicker().pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtil.getCachePath("image"))
                imagePicker.start(this@RoomManagerDetailsActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                val imagePicker: ImagePicker = ImagePicker().pickType(ImagePickType.MULTI)
                    .maxNum(MAX_COUNT - imageList.size + 1)
                    .cachePath(AppUtil.getCachePath("image"))
                imagePicker.start(this@RoomManagerDetailsActivity, REQUEST_CODE)
            }

            override fun onCancel() {
            }
        })

        mChooseDialog.show();
    }

    /**
     * Sets isEdit and the title text, zeroes the title bar's top margin (the cast needs its layout
     * params to be LinearLayout ones) and wires the back arrow to finish.
     */
    private fun inittitel(){
        Logger.d("HotelOrderDetailsActivity : goodID:"+goodID)
        isEdit = goodID.isNotEmpty()
        var s = if (isEdit){"修改房间"}else{"新增房间"}
        var layout =   findViewById<RelativeLayout>(R.id.rl_titelview)
        if (layout!=null){
            var layoutParams = layout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            val tv_titel = findViewById<TextView>(R.id.tv_titel)
            tv_titel!!.text =s;
        }
        var iv_left = findViewById<ImageView>(R.id.iv_left)
        if(iv_left!=null){
            iv_left.setOnClickListener { finish() }
        }

    }

    /**
     * Closes the screen only after a successful save; on failure the form stays filled for another
     * try.
     */
    override fun upateGoodsSuccess() {
        ToastUtil.showToast("更新房间成功")
        finish()
    }

    override fun upateGoodsFaile() {
        ToastUtil.showToast("新增房间失败")
    }

    override fun addGoodsSuccess() {
        ToastUtil.showToast("新增房间成功")
        finish()
    }

    override fun addGoodsFaile(message: String) {
        Logger.e("addGoodsFaile "+ message )
    }

    /**
     * When the category list has already arrived, this points categoryposition at the room's
     * category; indexOfFirst gives -1 when there is no match, so maxOf falls back to 0. Then it
     * fills the form.
     */
    override fun getGoodbyIDSuccess(sellergooddetails: SellerGooddetails) {
        Logger.d("getGoodbyIDSuccess"+Gson().toJson(sellergooddetails))
        gooddetails = sellergooddetails
        categorylist?.let { categoryposition = maxOf(0, it.indexOfFirst { c -> c.category_id == sellergooddetails.category_id }) }
        fullView()
    }

    override fun getGoodbyIDFaile() {
        Logger.e("getGoodbyIDFaile")
        ToastUtil.showToast("更新房间失败")
    }

    /**
     * Matches the upload to grid cells by local path. A cell deleted before this runs gets no
     * entry, and a path present twice adds one entry per cell, with the map keeping the last.
     */
    override fun uploaderFileSuccess(file: String, model: UploaderModel) {
        Logger.e("uploaderFileSuccess")
        imageList.forEach {
            if(it.imagePath ==file){
                val dto = SellerGooddetails.GoodsGalleryListDTO( goodID, model.url)
                goodimageList.add(dto)
                galleryByPath[file] = dto
            }
        }
    }

    /**
     * No gallery entry is added, so the image stays in the grid but is not submitted.
     */
    override fun uploaderFileFaile(file: String) {
        ToastUtil.showToast("图片上传失败")
    }

    /**
     * Only the first top-level category's children serve as room types; an empty response leaves
     * the type field and picker untouched.
     */
    override fun getAllCategorySuccess(categoryall: ArrayList<CategoryAll>) {

        if (categoryall.size >0 ){
            categorylist = categoryall.get(0).children;
            // On edit categoryposition starts at the room's own type, otherwise at 0, so this
            // throws if the children list is empty.
            gooddetails?.let { g -> categoryposition = maxOf(0, categorylist!!.indexOfFirst { it.category_id == g.category_id }) }
            vb.tvFangjianleixing.text = categorylist!![categoryposition].name;
            // The type picker becomes tappable only once categories are loaded.
            vb.tvFangjianleixing.setOnClickListener {
                showBottomSheetDialog()
            }
        }
    }

    override fun getAllCategoryFaile() {

    }

    override fun getGoodsSKUSuccess(skulist: ArrayList<GoodsSkuResp>) {

    }

    override fun getGoodsSKUFaile(message: String) {

    }

    override fun queryGoodsWithDateSuccess(body: List<QueryGoodsWithDateResp>) {

    }

    override fun queryGoodsWithDateFaile(message: String) {

    }

    override fun upateGoodsWithDateSuccess(body: List<UpdateGoodsSkuResp>) {

    }

    override fun upateGoodsWithDateFaile(message: String) {

    }
    /**
     * Rows for the type picker, one map per category holding its name under "name", cleared and
     * refilled on each opening.
     */
    private val dataList: MutableList<Map<String, Any?>> = ArrayList<Map<String, Any?>>()

    //listview展示数据
    private fun getData(): List<Map<String, Any?>> {

        //关键代码段，获取数据
        if (categorylist != null) {
            dataList.clear()
            for (city in categorylist!!) {
                val map: MutableMap<String, Any?> = HashMap()
                map.put("name",  city.name)
                dataList.add(map)
            }
        }
        return dataList
    }

    /**
     * Lists the category names in a bottom sheet that back or outside taps can't close. A tap
     * stores the row index as categoryposition, which matches categorylist because getData builds
     * the rows in the same order.
     */
    private fun showBottomSheetDialog() {
        //对话框
        val dialog: com.google.android.material.bottomsheet.BottomSheetDialog =
            com.google.android.material.bottomsheet.BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.menu, null)
        val menu = view.findViewById<View>(R.id.menu) as ListView

        //listview展示数据
        val data = ArrayList<Any?>()
        val simpleAdapter = SimpleAdapter(
            this, getData() as MutableList<out MutableMap<String, Any?>>, R.layout.menu_listview,
            arrayOf("name"), intArrayOf(R.id.name)
        )
        menu.adapter = simpleAdapter
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()

        //点击选中房间类型
        menu.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                dialog.dismiss()
                Logger.d("onItemClick "+position)
                categoryposition = position
                vb.tvFangjianleixing.text = categorylist!![position].name;
            }
    }

    /**
     * Joins every digit in order, e.g. "a1b2" gives "12"; a string with no digits gives "".
     */
    fun keepDigital(oldString: String): String {
        val buffer = StringBuffer()
        val pattern =  Pattern.compile("\\d")
        val matcher: Matcher = pattern.matcher(oldString)
        while (matcher.find()) {
            buffer.append(matcher.group())
        }
        return buffer.toString()
    }
}
