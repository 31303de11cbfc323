/*
 * Drives a form for creating a new goods record or editing an existing one. initData requests
 * categories and tags from the presenter, and a non-null goodsData makes initView request that
 * record, whose reply fills the form. A picked image goes from onActivityResult to the presenter's
 * upload, and the upload result sets the thumbnail. The Next button runs fullData, which writes
 * the form into the shared goods object, then routes to the picture screen with goods and
 * isCreate. categorylist and categoryposition are shared by the category callback, the category
 * sheet and fullData; tagList and selectTagList are shared by the tag sheet and addTagView.
 */
package com.weldedex.drive.admin.product.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityAddGoodsBinding
import com.weldedex.drive.admin.product.contract.AddGoodsContract
import com.weldedex.drive.admin.product.presenter.AddGoodsPresenter
import com.weldedex.drive.data.resp.GoodsCategory
import com.weldedex.drive.data.resp.GoodsTag
import com.weldedex.drive.data.resp.SellerGoodList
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

@Route(path = ARouterPath.AddGoodsActivity)
class AddGoodsActivity :
    RxMvpActivity<ActivityAddGoodsBinding, AddGoodsContract.View, AddGoodsContract.Presenter>(),
    AddGoodsContract.View {

    /**
     * Filled from the intent by the ARouter injector; when it is non-null, initView switches the
     * screen to edit mode.
     */
    @JvmField
    var goodsData: SellerGoodList.Data? = null
    /**
     * Bundle key under which goods is handed to the picture screen.
     */
    val GOODS = "goodsdetail"
    /**
     * The single object the form is written into; getGoodInfoSuccess replaces it wholesale, so
     * fields this form never touches, such as goods_id, carry over from the loaded record.
     */
    var goods: SellerGooddetails = SellerGooddetails()
    override fun createPresenter(): AddGoodsContract.Presenter = AddGoodsPresenter()
    private val MAX_COUNT = 1
    /**
     * Most recent pick; uploaderFileSuccess compares its path with the uploaded file so that a
     * result for an older pick is ignored.
     */
    var imageBean: ImageBean? = null
    /**
     * Index into categorylist that fullData reads; set by getAllCategorySuccess and by taps in the
     * category sheet.
     */
    var categoryposition: Int = 0
    var tagposition: Int = 0
    /**
     * Passed to getGoodTags in initData, so only that one page of tags is ever loaded.
     */
    var page_no: Int = 0
    var page_size: Int = 10

    /**
     * Assigned only by getAllCategorySuccess, and only for a non-empty list; the category sheet
     * cannot open earlier, because its click listener is attached in that same method.
     */
    lateinit var categorylist: ArrayList<GoodsCategory>
    override fun getViewBinding(): ActivityAddGoodsBinding =
        ActivityAddGoodsBinding.inflate(layoutInflater);
    /**
     * Forwarded to the picture screen under "isCreate"; cleared in initView when goodsData is
     * present.
     */
    var isCreate = true
    /**
     * The goodsData check must run before the title is chosen, because it is what clears isCreate.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val tv_titel: TextView = findViewById(R.id.tv_titel)
        tv_titel.text = "添加商品"
        val ivLeft: ImageView? = findViewById(R.id.iv_left)
        if (ivLeft != null) {
            ivLeft.setOnClickListener { finish() }
        }
        vb.rlTitelview.ivLeft.setOnClickListener { finish() }
        vb.btNext.setOnClickListener {
            Logger.d("发送1： goods_id: " + goods.goods_id)
            // fullData writes into goods as it goes, so a false result can still leave some fields
            // of goods updated.
            if (fullData(goods)) {
                Logger.d("发送2： goods_id: " + goods.goods_id)
                val bundle = Bundle()
                bundle.putSerializable(GOODS, goods);
                bundle.putBoolean("isCreate", isCreate)
                ARouter.getInstance().build("/main/activity/AddGoodsPicActivity").with(bundle)
                    .navigation()

            } else {
                ToastUtil.showToast("请检查必要参数未填写")
            }
        }
        vb.goodsHomePic.setOnClickListener {
            addPic()
        }
        vb.tvAddTag.setOnClickListener {
            showTagBottomSheetDialog()
        }
        goodsData?.let {
            isCreate = false
            // Edit mode: the form is filled later by getGoodInfoSuccess once the presenter
            // replies.
            presenter.getGoodInfo(it.goods_id.toLong())
        }
        if (isCreate) {
            vb.rlTitelview.tvTitel.text = "添加商品"
        } else {
            vb.rlTitelview.tvTitel.text = "编辑商品"
        }
    }

    // 把表单内容写入 goods，必填项为空时返回 false
    fun fullData(goods: SellerGooddetails): Boolean {
        // categorylist is lateinit, so this block is skipped until getAllCategorySuccess has
        // stored a list.
        if (::categorylist.isInitialized) categorylist.let {
            goods.category_id = it[categoryposition].category_id
            goods.category_name = it[categoryposition].name
        }
        // The switch is encoded as "1" when checked and "2" otherwise; getGoodInfoSuccess reads
        // "1" back the same way.
        goods.goods_eat = if (vb.switchIsBar.isChecked) "1" else "2"
        // Optional: an empty field keeps whatever sn goods already held.
        vb.etGoodsNum.text?.takeIf { it.isNotEmpty() }?.let { goods.sn = it.toString() }
        vb.goodsName.text?.takeIf { it.isNotEmpty() }?.let {
            goods.goods_name = vb.goodsName.text.toString()
        } ?: run {
            vb.goodsName.isFocusable = true
            return false
        }
        vb.marketPrice.text?.let {
            val mktcost: String = it.toString()
            if (mktcost.isEmpty()) {
                vb.marketPrice.isFocusable = true
                return false
            } else
                goods.mktprice = mktcost.toDoubleOrNull() ?: return false
        } ?: run {
            vb.marketPrice.isFocusable = true
            return false
        }
        vb.sellPrice.text?.let {
            val price: String = it.toString()
            if (price.isEmpty()) {
                vb.sellPrice.isFocusable = true
                return false
            } else
                goods.price = price.toDoubleOrNull() ?: return false
        } ?: run {
            vb.sellPrice.isFocusable = true
            return false
        }
        vb.areaCommission.text?.let {
            val region_rate: String = it.toString()
            if (region_rate.isEmpty()) {
                vb.areaCommission.isFocusable = true
                return false
            } else
                goods.region_rate = ((region_rate.toDoubleOrNull() ?: return false) / 100)
        } ?: return false
        vb.sellCommission.text?.let {
            val distribute_rate: String = it.toString()
            if (distribute_rate.isEmpty()) {
                vb.sellCommission.isFocusable = true
                return false
            } else {
                val distribute_rate: String = it.toString()
                goods.distribute_rate = (distribute_rate.toDoubleOrNull() ?: return false) / 100
            }
        } ?: run {
            vb.sellCommission.isFocusable = true
            return false
        }
        // Set to 1 on every successful fill, whatever the loaded record held.
        goods.market_enable = 1
        return true
    }

    /**
     * Both requests are sent in create and edit mode alike; in edit mode the category reply uses
     * goodsData to pick the starting category.
     */
    override fun initData() {
        presenter.getAllCategory("0")
        presenter.getGoodTags(page_no, page_size)
    }

    override fun initListener() {
    }

    /**
     * Both choices start the picker with request code 1025, which is what onActivityResult
     * matches.
     */
    private fun addPic() {
        val chooseDialog = ChooseDialog(context)
        chooseDialog.setChooseType(1)
        chooseDialog.setCustomListener(object : ChooseDialog.CustomListener {
            override fun onChooseOne() {
                ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)//设置选取类型
                    .cachePath(
                        AppUtil.getCachePath(
                            "image"
                        )
                    )//设置缓存地址
                    .start(this@AddGoodsActivity, 1025)
            }

            override fun onChooseTwo() {
                ImagePicker()
                    .pickType(ImagePickType.SINGLE) //设置选取类型
                    .maxNum(MAX_COUNT)//设置最大选择数量
                    .cachePath(
                        AppUtil.getCachePath(
                            "image"
                        )
                    )//设置缓存地址
                    .start(this@AddGoodsActivity, 1025)
            }

            override fun onCancel() {
            }
        })
        chooseDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the first returned image is used; it is uploaded at once, and the thumbnail changes
        // only when that upload succeeds.
        if (requestCode == 1025 && RESULT_OK == resultCode && data != null) {
            //获取选择器返回的数据
            val images: ArrayList<ImageBean>? =
                data.getParcelableArrayListExtra("ImageBeans")
            Log.e("helly", "onActivityResult: ${images?.get(0)}")
            imageBean = images?.get(0)
            imageBean?.let {
                presenter.uploaderFile(1, imageBean?.imagePath)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * An empty list leaves categorylist unset and the selector without a click listener, so
     * fullData then skips the category fields.
     */
    override fun getAllCategorySuccess(goodsCategory: ArrayList<GoodsCategory>) {
        if (goodsCategory.size > 0) {
            val category: GoodsCategory = goodsCategory[0]
            this.categorylist = goodsCategory
            // categoryposition starts at the edited goods' own category, or at 0 for new goods,
            // and that category is shown until the user picks another.
            goodsData?.let { g -> categoryposition = maxOf(0, goodsCategory.indexOfFirst { it.category_id == g.category_id }) }
            vb.selectGoodsType.text = categorylist[categoryposition].name
            vb.selectGoodsType.setOnClickListener {
                showBottomSheetDialog()
            }
        }
    }

    override fun getAllCategoryFaile() {
        ToastUtil.showToast("请检查网络")
    }

    /**
     * The file argument is matched against the current pick's path; a mismatch means the result
     * belongs to an earlier pick and is dropped.
     */
    override fun uploaderFileSuccess(file: String?, model: UploaderModel) {
        Logger.e("uploaderFileSuccess")
        if (imageBean?.imagePath == file) {
            goods.thumbnail = model.url
            ImageLoaderUtil.load(vb.goodsHomePic, model.url)
            vb.defaultPic.visibility = View.GONE
            vb.addGoodsTips.visibility = View.GONE
        }
    }

    override fun uploaderFileFaile(file: String?) {
        ToastUtil.showToast(file)
    }

    var tagList: List<GoodsTag.DataDTO> = ArrayList()
    /**
     * An empty reply keeps the previous tagList, which otherwise starts empty, so the tag sheet
     * then shows no rows.
     */
    override fun getGoodTagsSuccess(goodsTagList: List<GoodsTag.DataDTO>) {
        if (goodsTagList.size > 0) {
            this.tagList = goodsTagList
        }
    }

    override fun getGoodTagsFaile() {
        ToastUtil.showToast("获取标签失败")
    }

    /**
     * Restores the text fields and the switch only; the category is chosen separately in
     * getAllCategorySuccess and tags are not restored.
     */
    override fun getGoodInfoSuccess(goodsInfo: SellerGooddetails) {
        goods = goodsInfo
        Logger.d("goods:" + goodsInfo)
        goodsInfo.thumbnail?.let {
            ImageLoaderUtil.load(vb.goodsHomePic, it)
        }
        goodsInfo.goods_eat?.let {
            vb.switchIsBar.isChecked = it == "1"
        }
        goodsInfo.goods_name?.let {
            vb.goodsName.setText(it)
        }
        goodsInfo.sn?.let {
            vb.etGoodsNum.setText(it)
        }
        // Prices are shown through Double.toString, so 12.0 appears as "12.0".
        goodsInfo.mktprice?.let {
            vb.marketPrice.setText(it.toString())
        }
        goodsInfo.price?.let {
            vb.sellPrice.setText(it.toString())
        }
        goodsInfo.region_rate?.let {
            // Rates come back as fractions and are shown as whole percentages, rounded; 0.29
            // becomes 29 although 0.29*100 is 28.999...
            vb.areaCommission.setText((Math.round(it*100)).toString())
        }
        goodsInfo.distribute_rate?.let {
            vb.sellCommission.setText((Math.round(it*100)).toString())
        }
    }

    override fun getGoodInfoFail(message: String) {
        ToastUtil.showToast( "查询失败")
    }

    private val tagDataList: MutableList<Map<String, Any>> = ArrayList()



    /**
     * Holds tagList positions already shown as chips; a position that is already present is
     * ignored on a second tap.
     */
    var selectTagList: ArrayList<Int>? = ArrayList()
    /**
     * The sheet lists tag names in tagList order, so a row position is also a tagList index.
     * Picking adds a chip, and the add button is hidden once three are chosen: after taps on 0, 4
     * and 2 the size is 3, which is greater than 2.
     */
    private fun showTagBottomSheetDialog() {
        val dialog = BottomSheetDialog(this)

        val view = LayoutInflater.from(this).inflate(R.layout.menu, null)
        //初始化控件
        val lv = view.findViewById<View>(R.id.menu) as ListView
        val datas = ArrayList<Map<String, Any>>()
        val simpleAdapter = SimpleAdapter(
            this, getTagData(), R.layout.menu_listview,
            arrayOf("name"), intArrayOf(R.id.name)
        )
        lv.adapter = simpleAdapter

        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        //在 sheet 中点击事件
        lv.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view1, position, id ->
                dialog.dismiss()
                Logger.d("onItemClick $position")
                if (selectTagList?.contains(position) == false) {
                    selectTagList?.add(position)
                    addTagView(position)
                    if (selectTagList?.size!! > 2){
                        vb.tvAddTag.visibility = View.GONE
                    }
                }
            }
    }

    /**
     * index must be a valid position in tagList; the chip is appended to llGoodsTag in tap order.
     */
    fun addTagView(index: Int) {
        var textView = TextView(context)
        var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        params.leftMargin = (DisplayMetricsUtil.getRealPX(16))
        textView.setTextSize(10F);
        textView.text = tagList[index].tag_name
        textView.setPadding(
            DisplayMetricsUtil.getRealPX(32), DisplayMetricsUtil.getRealPX(16),
            DisplayMetricsUtil.getRealPX(32), DisplayMetricsUtil.getRealPX(16)
        )
        textView.setTextColor(resources.getColor(com.ml512.common.ui.R.color.colorAccent))
        textView.setBackground(getDrawable(com.ml512.common.ui.R.drawable.shape_bt_1af48f5c_radius_bg))
        textView.setLayoutParams(params)
        vb.llGoodsTag.addView(textView)
    }

    /**
     * The sheet cannot be cancelled, so it closes only when a row is tapped; row positions match
     * categorylist indexes because getData keeps the list order.
     */
    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(this)

        val view = LayoutInflater.from(this).inflate(R.layout.menu, null)
        //初始化控件
        val lv = view.findViewById<View>(R.id.menu) as ListView
        val datas = ArrayList<Map<String, Any>>()
        val simpleAdapter = SimpleAdapter(
            this, getData(), R.layout.menu_listview,
            arrayOf("name"), intArrayOf(R.id.name)
        )
        lv.adapter = simpleAdapter

        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        //在 sheet 中点击事件
        lv.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                dialog.dismiss()
                Logger.d("onItemClick $position")
                categoryposition = position
                vb.selectGoodsType.text = categorylist[position].name
            }
    }

    private val dataList: MutableList<Map<String, Any>> = ArrayList()
    /**
     * dataList is cleared on every call, so opening the sheet again does not repeat rows.
     */
    private fun getData(): List<Map<String, Any>> {
        categorylist?.let {
            dataList.clear()
            for (category in it) {
                val map = HashMap<String, Any>()
                val name = category.name
                map["name"] = name
                dataList.add(map)
            }
        }

        return dataList
    }

    /**
     * Same rebuild as getData, from tagList into tagDataList, keyed by "name" to match the
     * adapter's from array.
     */
    private fun getTagData(): List<Map<String, Any>> {
        if (tagList != null) {
            tagDataList.clear()
            for (category in tagList!!) {
                val map = HashMap<String, Any>()
                val name = category.tag_name
                map["name"] = name
                tagDataList.add(map)
            }
        }

        return tagDataList
    }
}
