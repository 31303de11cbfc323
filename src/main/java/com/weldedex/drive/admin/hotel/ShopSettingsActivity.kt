/*
 * Loads a shop record, shows it in an editable form and sends the edited record back through the
 * presenter. initData calls sellershops, and sellershopsSuccess stores the returned ShopInfo in
 * sellerShop. It then calls fullShopInfo, which fills the views and attaches listeners that write
 * every edit straight into that same object. The tag dialogs change both classi_fication and the
 * tag adapter together. The commit button checks the required fields and hands sellerShop to
 * sellershopsPut, and sellershopsPutSuccess shows a toast and closes the screen.
 */
package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.dialog.InputDialog
import com.hjq.dialog.MessageDialog
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivityShopSettingsBinding
import com.weldedex.drive.admin.hotel.adapter.ShopTagAdapter
import com.weldedex.drive.admin.hotel.contract.ShopSettingsContract
import com.weldedex.drive.admin.hotel.presenter.ShopSettingsPresenter
import com.weldedex.drive.data.requ.ShopInfo
import com.weldedex.drive.data.resp.GoodsTag
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.DisplayMetricsUtil
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

/**
 * Registered under ARouterPath.ShopSettingsActivity, so it can be opened by that route path.
 */
@Route(path = ARouterPath.ShopSettingsActivity)
class ShopSettingsActivity :
    RxMvpActivity<ActivityShopSettingsBinding, ShopSettingsContract.View, ShopSettingsContract.Presenter>(),
    ShopSettingsContract.View {

    /**
     * This is the single copy of the shop that every view edits. It is null until
     * sellershopsSuccess runs, and all writes go through ?., so edits made before loading are
     * dropped.
     */
    private var sellerShop: ShopInfo? = null
    /**
     * The bottom-sheet list and addTagView both index into this. Because it is lateinit, reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tagList: List<GoodsTag.DataDTO>
    /**
     * Holds the bottom-sheet positions already picked, so the same tag view is not added twice.
     */
    var selectTagList = ArrayList<Int>()
    /**
     * Mirrors sellerShop.classi_fication row for row, so a position in the adapter is also an
     * index into that list.
     */
    private var shopTagAdapter: ShopTagAdapter = ShopTagAdapter()
    /**
     * Reused backing list for the SimpleAdapter. getTagData rebuilds it with one "name" entry per
     * tag.
     */
    private val tagDataList: MutableList<Map<String, Any>> = ArrayList()

    override fun createPresenter(): ShopSettingsContract.Presenter {
        return ShopSettingsPresenter()
    }

    override fun getViewBinding(): ActivityShopSettingsBinding {
        return ActivityShopSettingsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
    }

    override fun initListener() {
        // Checks run in this order: name, hours, address, tags, phone. The first missing field
        // shows its toast and stops, so one tap gives one message. A null sellerShop fails the
        // first check, because a null name counts as empty.
        vb.btCommit.setOnClickListener {
            if (sellerShop?.shop_name.isNullOrEmpty()) {
                ToastUtil.showToast("请输入店铺名称")
                return@setOnClickListener
            }

            if (sellerShop?.start_date.isNullOrEmpty() || sellerShop?.end_date.isNullOrEmpty()) {
                ToastUtil.showToast("请输入营业时间")
                return@setOnClickListener
            }
            if (sellerShop?.shop_add.isNullOrEmpty()) {
                ToastUtil.showToast("请输入详细地址")
                return@setOnClickListener
            }
            if (sellerShop?.classi_fication.isNullOrEmpty()) {
                ToastUtil.showToast("请输入店铺标签")
                return@setOnClickListener
            }

            if (sellerShop?.link_phone.isNullOrEmpty()) {
                ToastUtil.showToast("请输入联系电话")
                return@setOnClickListener
            }
            // Reached only when every check passed. The presenter receives the same object the
            // listeners have been editing.
            sellerShop?.let {
                presenter.sellershopsPut(it)
            }
        }
    }

    /**
     * Starts the load. The form stays empty until the result reaches sellershopsSuccess.
     */
    override fun initData() {
        presenter.sellershops()
    }

    /**
     * 初始化标题栏
     */
    private fun initTitle() {

        vb.title.tvTitel.text = "店铺设置"

        vb.title.ivLeft.setOnClickListener {
            finish()
        }
    }

    /**
     * 页面返回回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * 填充店铺信息
     */
    private fun fullShopInfo() {
        // The fields are filled only when a shop has loaded, but the listeners below are attached
        // either way.
        if (sellerShop != null) {
            vb.etShopName.setText(sellerShop?.shop_name)

            // tvDianpudizhi and etShopAddress both show and write shop_add, so an edit in either
            // one replaces the value the other wrote.
            vb.tvDianpudizhi.setText(sellerShop?.shop_add)
            vb.tvStartDate.setText(sellerShop?.start_date)
            vb.tvEndDate.setText(sellerShop?.end_date)
            // A null address or phone is shown as an empty field.
            vb.etShopAddress.setText(sellerShop?.shop_add ?: "")
            vb.etShopPhone.setText(sellerShop?.link_phone ?: "")



            sellerShop?.classi_fication?.let {
                shopTagAdapter.addAll(it)
            }
            vb.recyclerShopTag.adapter = shopTagAdapter

            // The add-tag button hides at three or more tags. For example, with 2 tags it stays
            // visible, and adding a third hides it. The same rule is re-applied after each add and
            // each delete.
            vb.tvShopAddTag.visibility =
                if (!sellerShop?.classi_fication.isNullOrEmpty() && sellerShop?.classi_fication!!.size >= 3) View.GONE else View.VISIBLE
        }



        // The setText calls above run before these watchers exist, so filling the form does not
        // write back into sellerShop.
        vb.etShopName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text is ignored, so the model keeps its last non-empty name when the field
                // is cleared.
                if (s.toString().isEmpty()) {
                    return
                }
                sellerShop?.shop_name = s.toString()
            }
        })

        vb.tvDianpudizhi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    return
                }
                sellerShop?.shop_add = s.toString()
            }
        })

        // Opens a time wheel preset from the stored start time, falling back to 09:00.
        vb.tvStartDate.setOnClickListener {
            var startHour = 9
            var startMiner = 0
            sellerShop?.start_date?.let {
                // For example, "08:30" splits into 8 and 30. A value without exactly one colon
                // keeps 9:00. A part that is not a number falls back on its own, so "x:30" gives
                // 9:30.
                val startList = it.split(":")
                if (startList.isNotEmpty() && startList.size == 2) {
                    startHour = startList[0].toIntOrNull() ?: 9
                    startMiner = startList[1].toIntOrNull() ?: 0
                }
            }
            val picker: TimePicker = TimePicker(this)
            // 24-hour mode without seconds
            picker.wheelLayout.setTimeMode(0)
            picker.wheelLayout.setDefaultValue(TimeEntity.target(startHour, startMiner, 0))
            // Each part is padded to two digits, so hour 7 and minute 5 are stored as "07:05", the
            // same form the parsing above reads back. The seconds value is not used.
            picker.setOnTimePickedListener { hour, minute, second ->
                val hourStr = if (hour < 10) {
                    "0$hour"
                } else {
                    hour.toString()
                }
                val minuteStr = if (minute < 10) {
                    "0$minute"
                } else {
                    minute.toString()
                }
                sellerShop?.start_date = "$hourStr:$minuteStr"
                vb.tvStartDate.text = sellerShop?.start_date
                // The label is recolored only once a time has actually been picked.
                vb.tvStartDate.setTextColor(ContextCompat.getColor(this, R.color.colors_333333))
            }
            picker.show()
        }

        // Works like the start time, but defaults to 17:00 when the stored end time is missing or
        // has no single colon.
        vb.tvEndDate.setOnClickListener {
            var endHour = 17
            var endMiner = 0
            sellerShop?.end_date?.let {
                val endList = it.split(":")
                if (endList.isNotEmpty() && endList.size == 2) {
                    endHour = endList[0].toIntOrNull() ?: 17
                    endMiner = endList[1].toIntOrNull() ?: 0
                }
            }

            val picker: TimePicker = TimePicker(this)
            // 24-hour mode without seconds
            picker.wheelLayout.setTimeMode(0)
            picker.wheelLayout.setDefaultValue(TimeEntity.target(endHour, endMiner, 0))
            picker.setOnTimePickedListener { hour, minute, second ->
                val hourStr = if (hour < 10) {
                    "0$hour"
                } else {
                    hour.toString()
                }
                val minuteStr = if (minute < 10) {
                    "0$minute"
                } else {
                    minute.toString()
                }
                sellerShop?.end_date = "$hourStr:$minuteStr"
                vb.tvEndDate.text = sellerShop?.end_date
                vb.tvEndDate.setTextColor(ContextCompat.getColor(this, R.color.colors_333333))
            }
            picker.show()
        }

        // Like the name watcher, an empty phone text leaves the last non-empty link_phone in
        // place.
        vb.etShopPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    return
                }
                sellerShop?.link_phone = s.toString()
            }
        })

        vb.etShopAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    return
                }
                sellerShop?.shop_add = s.toString()
            }

        })
        // A long press asks whether to delete that tag. Returning true consumes the press so no
        // click follows.
        shopTagAdapter.setOnItemLongClickListener(object : BaseQuickAdapter.OnItemLongClickListener<String> {
            override fun onLongClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int): Boolean {
                showDelTag(position)
                return true
            }
        })

        vb.tvShopAddTag.setOnClickListener {
            showInputTag()
        }
    }


    /**
     * 删除店铺标签
     */
    private fun showDelTag(position: Int) {
        MessageDialog.Builder(this)
            .setTitle("是否删除标签")
            .setMessage("" + shopTagAdapter.getItem(position))
            .setConfirm("确认")
            .setCancel("取消")
            .setListener {
                // Removes the same position from the model and from the adapter. The two line up
                // because the adapter was filled from classi_fication in order.
                sellerShop?.classi_fication?.removeAt(position)
                shopTagAdapter.removeAt(position)
                shopTagAdapter.notifyDataSetChanged()
                vb.tvShopAddTag.visibility =
                    if (!sellerShop?.classi_fication.isNullOrEmpty() && sellerShop?.classi_fication!!.size >= 3) View.GONE else View.VISIBLE
            }
            .show()
    }


    /**
     * Input is capped at six characters. An empty entry returns with no change; any other entry is
     * appended to both the model and the adapter.
     */
    private fun showInputTag() {
        InputDialog.Builder(this)
            .setTitle("请输入标签")
            .setHint("不超过6个字")
            .setConfirm("确认")
            .setInputMax(6)
            .setCancel("取消")
            .setListener { dialog, content ->
                if (content.isNullOrEmpty()) {
                    return@setListener
                }

                Logger.d("content:" + content)
                sellerShop?.classi_fication?.add(content)
                shopTagAdapter.add(content)
                shopTagAdapter.notifyDataSetChanged()
                vb.tvShopAddTag.visibility =
                    if (!sellerShop?.classi_fication.isNullOrEmpty() && sellerShop?.classi_fication!!.size >= 3) View.GONE else View.VISIBLE

            }
            .show()

    }

    /**
     * 展示标签
     */
    private fun showTagBottomSheetDialog() {
        // Lists the tagList names in a bottom sheet that cannot be cancelled. Tapping a row closes
        // it and adds a tag view for that position.
        val dialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.menu, null)
        val listView = view.findViewById<View>(R.id.menu) as ListView
        val adapter = ArrayList<Map<String, Any>>()
        listView.adapter = SimpleAdapter(
            this,
            getTagData(),
            R.layout.menu_listview,
            arrayOf("name"),
            intArrayOf(R.id.name)
        )
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()

        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                dialog.dismiss()
                Logger.d("onItemClick $position")
                // A position already in selectTagList is skipped, so each tag appears at most once
                // in llGoodsTag.
                if (!selectTagList.contains(position)) {
                    selectTagList.add(position)
                    addTagView(position)
                }
            }
        }
    }

    /**
     * 添加标签显示view
     */
    fun addTagView(index: Int) {
        // Builds a tag chip showing tagList[index] and appends it to llGoodsTag. The index must be
        // valid for tagList.
        val tagText = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.leftMargin = DisplayMetricsUtil.getRealPX(16)
        tagText.textSize = 10.0f
        tagText.text = tagList[index].tag_name
        tagText.setPadding(
            DisplayMetricsUtil.getRealPX(32),
            DisplayMetricsUtil.getRealPX(16),
            DisplayMetricsUtil.getRealPX(32),
            DisplayMetricsUtil.getRealPX(16)
        )
        tagText.setTextColor(resources.getColor(com.ml512.common.ui.R.color.colorAccent))
        tagText.background = getDrawable(com.ml512.common.ui.R.drawable.shape_bt_1af48f5c_radius_bg)
        tagText.layoutParams = layoutParams
        vb.llGoodsTag.addView(tagText)
    }

    private fun getTagData(): List<Map<String, Any>> {
        // The list is cleared first so repeated calls do not stack entries. The "name" key matches
        // the from-array given to SimpleAdapter.
        if (tagList != null) {
            tagDataList.clear()
            for (item in tagList) {
                val map = HashMap<String, Any>()
                map["name"] = item.tag_name
                tagDataList.add(map)
            }
        }
        return tagDataList
    }


    override fun sellershopsSuccess(body: ShopInfo) {
        // The result is stored before the UI update, so fullShopInfo and all later edits work on
        // this object.
        sellerShop = body
        if (body != null) {
            // runOnUiThread runs the form filling on the main thread, immediately if the call is
            // already there.
            runOnUiThread {
                fullShopInfo()

            }
        }
    }

    /**
     * The screen closes only after a successful save.
     */
    override fun sellershopsPutSuccess(body: ShopInfo) {
        ToastUtil.showToast("修改成功")
        finish()
    }


}
