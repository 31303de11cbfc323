/*
 * Edits one settlement account record, an LklSubledgerPublicVo, through two forms; the account
 * fields on the private form are shared by both types. getLakaSubledger fills the form and decides
 * whether the account already exists. Commit reads the form into the same record and then calls
 * change, public add or private add. Pictures all use one request code: the pending slot is
 * remembered in picType, and each upload is stored in the record and shown in its slot. Every
 * successful submit refills the form from the server's answer.
 */
package com.weldedex.drive.admin.hotel

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.google.gson.Gson
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.weldedex.drive.admin.databinding.ActivitySplittingActivityBinding
import com.weldedex.drive.admin.hotel.contract.SplittingContract
import com.weldedex.drive.admin.hotel.presenter.SplittingPresenter
import com.weldedex.drive.admin.utils.SplittingUtils
import com.weldedex.drive.data.requ.LklSubledgerPrivateVo
import com.weldedex.drive.data.requ.LklSubledgerPublicVo
import com.weldedex.drive.data.resp.LKLUploaderModel
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ChooseDialog
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.AppUtil
import com.ml512.common.utils.ImageLoaderUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

import java.io.File

/**
 * 分账管理：拉卡拉收款账户（对公 / 对私）。已有账户时提交为变更，否则按所选类型新增。
 */
@Route(path = ARouterPath.SplittingActivity)
class SplittingActivity :
    RxMvpActivity<ActivitySplittingActivityBinding, SplittingContract.View, SplittingContract.Presenter>(),
    SplittingContract.View {

    companion object {
        /**
         * REQUEST_CODE serves every picture pick, so picType remembers the slot. The two TYPE
         * values are what goes into acct_type_code. The PIC values name the six picture slots and
         * travel through the upload as its type.
         */
        const val REQUEST_CODE = 0x31
        const val TYPE_PUBLIC = "57"
        const val TYPE_PRIVATE = "58"
        const val PIC_ID_CARD_FRONT = 1
        const val PIC_ID_CARD_BEHIND = 2
        const val PIC_BANK = 3
        const val PIC_BUSINESS_LICENCE = 4
        const val PIC_FR_ID_CARD_FRONT = 5
        const val PIC_FR_ID_CARD_BEHIND = 6
    }

    /** the stored account, or a new one; pictures are set into it as they are uploaded */
    private var subledger = LklSubledgerPublicVo()
    /**
     * True once the record holds an acct_no. After that every commit is a change, whatever type is
     * selected.
     */
    private var hasAccount = false
    /**
     * Starts as private; fillForm sets it to public only when acct_type_code equals TYPE_PUBLIC.
     */
    private var accountType = TYPE_PRIVATE
    /**
     * Set by addPic before a picker opens and read when its result comes back. Opening another
     * slot first moves it, so the image goes to the slot opened last.
     */
    private var picType = 0

    override fun createPresenter(): SplittingContract.Presenter {
        return SplittingPresenter()
    }

    override fun getViewBinding(): ActivitySplittingActivityBinding {
        return ActivitySplittingActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.tvTitel.text = "分账管理"
        vb.title.ivLeft.setOnClickListener {
            finish()
        }
        // Private is shown until a stored public account is loaded.
        showAccountType(TYPE_PRIVATE)
    }

    override fun initListener() {
        vb.ivDuigong.setOnClickListener { showAccountType(TYPE_PUBLIC) }
        vb.tvDuigong.setOnClickListener { showAccountType(TYPE_PUBLIC) }
        vb.ivDuisi.setOnClickListener { showAccountType(TYPE_PRIVATE) }
        vb.tvDuisi.setOnClickListener { showAccountType(TYPE_PRIVATE) }

        vb.toPrivate.acctCertificateType.setOnClickListener {
            // Stores the raw code in the record and shows the text SplittingUtils gives for it.
            chooseCode(arrayOf("00", "01", "11"), SplittingUtils::getAcctCertificatetype) {
                subledger.acct_certificate_type = it
                vb.toPrivate.acctCertificateType.text = SplittingUtils.getAcctCertificatetype(it)
            }
        }
        vb.toPrivate.acctDateType.setOnClickListener {
            // Same pattern as the certificate type: the raw code is stored and its text is shown.
            chooseCode(arrayOf("1", "0"), SplittingUtils::getAccDateType) {
                subledger.acct_date_type = it
                vb.toPrivate.acctDateType.text = SplittingUtils.getAccDateType(it)
            }
        }

        vb.toPrivate.llidCardFront.setOnClickListener { addPic(PIC_ID_CARD_FRONT) }
        vb.toPrivate.llidCardBehind.setOnClickListener { addPic(PIC_ID_CARD_BEHIND) }
        vb.toPrivate.llbankPic.setOnClickListener { addPic(PIC_BANK) }
        vb.toPublic.llYingyezhizhao.setOnClickListener { addPic(PIC_BUSINESS_LICENCE) }
        vb.toPublic.llFarenshengfenzheng.setOnClickListener { addPic(PIC_FR_ID_CARD_FRONT) }
        vb.toPublic.llShenfenzheng.setOnClickListener { addPic(PIC_FR_ID_CARD_BEHIND) }

        vb.btCommit.setOnClickListener {
            // Only phone, account name and account number are required, for either type. The first
            // blank one, including one holding only spaces, has its hint shown as the toast.
            val empty = listOf(vb.etPhoneNum, vb.toPrivate.acctName, vb.toPrivate.acctNo).firstOrNull { it.text.isBlank() }
            if (empty != null) {
                ToastUtil.showToast(empty.hint.toString())
                return@setOnClickListener
            }
            // The form is read into the record before any request, so the record sent carries the
            // uploaded pictures together with the typed fields.
            readForm()
            if (hasAccount) {
                presenter.changelakasubledger(subledger)
            } else if (accountType == TYPE_PUBLIC) {
                presenter.addLakaSubledgerPublic(subledger)
            } else {
                // The private endpoint takes LklSubledgerPrivateVo, so the record goes through
                // JSON. Fields with matching JSON names carry over and the rest are dropped.
                presenter.addLakaSubledgerPrivate(Gson().fromJson(Gson().toJson(subledger), LklSubledgerPrivateVo::class.java))
            }
        }
    }

    override fun initData() {
        presenter.getLakaSubledger()
    }

    /**
     * 对公账户在账户信息之外还填经营信息与执照照片，开户地区取对公表单中的一项
     */
    private fun showAccountType(type: String) {
        accountType = type
        // The two isSelected flags always take opposite values, so exactly one type looks chosen.
        val public = type == TYPE_PUBLIC
        vb.ivDuigong.isSelected = public
        vb.ivDuisi.isSelected = !public
        // The private form stays visible for both types, because the account fields are always
        // read from it. Only its settlement province row is hidden for public.
        vb.toPublic.root.visibility = if (public) View.VISIBLE else View.GONE
        (vb.toPrivate.settleProvince.parent as View).visibility = if (public) View.GONE else View.VISIBLE
    }

    /**
     * Each code is listed by its text, and the tapped index maps back to the code. For example,
     * tapping the second entry of ("1", "0") passes "0".
     */
    private fun chooseCode(codes: Array<String>, text: (String) -> String, onChosen: (String) -> Unit) {
        AlertDialog.Builder(this)
            .setItems(codes.map(text).toTypedArray()) { _, which -> onChosen(codes[which]) }
            .show()
    }

    /**
     * Fields are taken untrimmed. The licence and merchant fields are written only for public, so
     * for private they keep whatever fillForm stored.
     */
    private fun readForm() {
        val p = vb.toPrivate
        val o = vb.toPublic
        subledger.acct_type_code = accountType
        subledger.contact_mobile = vb.etPhoneNum.text.toString()
        subledger.acct_name = p.acctName.text.toString()
        subledger.acct_no = p.acctNo.text.toString()
        subledger.acct_certificate_no = p.acctCertificateNo.text.toString()
        subledger.acct_id_start = p.acctIdStart.text.toString()
        subledger.acct_id_end = p.acctIdEnd.text.toString()
        // The settlement province is read from whichever form matches the current type.
        subledger.settle_province_code =
            (if (accountType == TYPE_PUBLIC) o.settleProvinceCode else p.settleProvince).text.toString()
        if (accountType == TYPE_PUBLIC) {
            subledger.license_name = o.etJingyingjiancheng.text.toString()
            subledger.province_code = o.tvShopRegion.text.toString()
            subledger.mer_addr = o.etShopAddress.text.toString()
            subledger.license_no = o.etShopPhone.text.toString()
            subledger.license_dt_start = o.tvBeginTime.text.toString()
        }
    }

    /**
     * The body becomes the record even when there is no account, so later uploads and the next
     * commit build on it. With an empty acct_no the form is left untouched.
     */
    private fun fillForm(body: LklSubledgerPublicVo) {
        subledger = body
        hasAccount = !body.acct_no.isNullOrEmpty()
        if (!hasAccount) return
        val p = vb.toPrivate
        val o = vb.toPublic
        // Any code other than TYPE_PUBLIC is shown as private.
        showAccountType(if (body.acct_type_code == TYPE_PUBLIC) TYPE_PUBLIC else TYPE_PRIVATE)
        vb.etPhoneNum.setText(body.contact_mobile)
        p.acctName.setText(body.acct_name)
        p.acctNo.setText(body.acct_no)
        p.acctCertificateType.text = SplittingUtils.getAcctCertificatetype(body.acct_certificate_type)
        p.acctCertificateNo.setText(body.acct_certificate_no)
        p.acctDateType.text = SplittingUtils.getAccDateType(body.acct_date_type)
        p.acctIdStart.text = body.acct_id_start
        p.acctIdEnd.text = body.acct_id_end
        // Both forms get the settlement code, so switching type keeps it.
        p.settleProvince.text = body.settle_province_code
        o.settleProvinceCode.text = body.settle_province_code
        o.etJingyingjiancheng.setText(body.license_name)
        o.tvShopRegion.text = body.province_code
        o.etShopAddress.setText(body.mer_addr)
        o.etShopPhone.setText(body.license_no)
        o.tvBeginTime.text = body.license_dt_start
        // Only pictures present in the record are shown, each loaded from its oss_url.
        body.id_card_front?.let { ImageLoaderUtil.load(picView(PIC_ID_CARD_FRONT), it.oss_url) }
        body.id_card_behind?.let { ImageLoaderUtil.load(picView(PIC_ID_CARD_BEHIND), it.oss_url) }
        body.bank_pic?.let { ImageLoaderUtil.load(picView(PIC_BANK), it.oss_url) }
        body.business_licence?.let { ImageLoaderUtil.load(picView(PIC_BUSINESS_LICENCE), it.oss_url) }
        body.fr_id_card_front?.let { ImageLoaderUtil.load(picView(PIC_FR_ID_CARD_FRONT), it.oss_url) }
        body.fr_id_card_behind?.let { ImageLoaderUtil.load(picView(PIC_FR_ID_CARD_BEHIND), it.oss_url) }
    }

    /**
     * The images for the public slots are the first child of their rows and must be ImageViews for
     * the cast to hold. Any value not matched above falls to the last public slot.
     */
    private fun picView(picType: Int): ImageView = when (picType) {
        PIC_ID_CARD_FRONT -> vb.toPrivate.idCardFront
        PIC_ID_CARD_BEHIND -> vb.toPrivate.idCardBehind
        PIC_BANK -> vb.toPrivate.bankPic
        PIC_BUSINESS_LICENCE -> vb.toPublic.llYingyezhizhao.getChildAt(0) as ImageView
        PIC_FR_ID_CARD_FRONT -> vb.toPublic.llFarenshengfenzheng.getChildAt(0) as ImageView
        else -> vb.toPublic.llShenfenzheng.getChildAt(0) as ImageView
    }

    /**
     * Camera and gallery both return under REQUEST_CODE. Cancelling leaves picType set to this
     * slot.
     */
    private fun addPic(type: Int) {
        picType = type
        val chooseDialog = ChooseDialog(context)
        chooseDialog.setChooseType(ChooseDialog.TYPE_PIC)
        chooseDialog.setCustomListener(object : ChooseDialog.CustomListener {
            override fun onChooseOne() {
                ImagePicker().pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtil.getCachePath("image")).start(this@SplittingActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                ImagePicker().pickType(ImagePickType.SINGLE)
                    .cachePath(AppUtil.getCachePath("image")).start(this@SplittingActivity, REQUEST_CODE)
            }

            override fun onCancel() {
            }
        })
        chooseDialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the first picked image is uploaded. picType fills both type arguments, and the last
        // one comes back as type in uploaderSuccess.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            data.extras?.getParcelableArrayList<ImageBean>("ImageBeans")?.firstOrNull()?.let {
                presenter.uploaderFile(picType, File(it.imagePath), picType)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun uploaderSuccess(picType: Int, model: LKLUploaderModel, type: Int) {
        // type chooses which record field receives the upload, wrapped in that field's DTO. The
        // image is shown in the slot either way.
        when (type) {
            PIC_ID_CARD_FRONT -> subledger.id_card_front = LklSubledgerPublicVo.IdCardFrontDTO(model)
            PIC_ID_CARD_BEHIND -> subledger.id_card_behind = LklSubledgerPublicVo.IdCardBehindDTO(model)
            PIC_BANK -> subledger.bank_pic = LklSubledgerPublicVo.BankPicDTO(model)
            PIC_BUSINESS_LICENCE -> subledger.business_licence = LklSubledgerPublicVo.BusinessLicenceDTO(model)
            PIC_FR_ID_CARD_FRONT -> subledger.fr_id_card_front = LklSubledgerPublicVo.FrIdCardFrontDTO(model)
            PIC_FR_ID_CARD_BEHIND -> subledger.fr_id_card_behind = LklSubledgerPublicVo.FrIdCardBehindDTO(model)
        }
        ImageLoaderUtil.load(picView(type), model.oss_url)
    }

    override fun getLakaSubledgerSuccess(body: LklSubledgerPublicVo) {
        fillForm(body)
    }

    override fun changelakasubledgerSuccess(body: LklSubledgerPublicVo) {
        ToastUtil.showToast("修改成功")
        // Refilling from the answer sets hasAccount again. If the answer carries an acct_no, the
        // next commit after a first add becomes a change.
        fillForm(body)
    }

    override fun addLakaSubledgerPublicSuccess(body: LklSubledgerPublicVo) {
        ToastUtil.showToast("提交成功")
        fillForm(body)
    }

    override fun addLakaSubledgerPrivateSuccess(body: LklSubledgerPrivateVo) {
        ToastUtil.showToast("提交成功")
        // The private answer is turned back into the public type through JSON, the reverse of the
        // conversion done on commit.
        fillForm(Gson().fromJson(Gson().toJson(body), LklSubledgerPublicVo::class.java))
    }
}
