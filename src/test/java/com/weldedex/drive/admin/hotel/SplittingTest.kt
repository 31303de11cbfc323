/*
 * Tests the payout account form: a private account, a public one, the code pickers, picture
 * upload, commit, and reopening to see the stored values. The server keeps each seller's account
 * as a JSON object in its lakala map, which record() reads for the hotel seller. openSplitting
 * waits for the screen's loading dialog to close, so stored values are on the form before a test
 * types. photo pushes a picture through ImagePickerActivity and treats a change in the activity's
 * "subledger" object as the sign that the upload has finished.
 */
package com.weldedex.drive.admin.hotel

import android.app.AlertDialog
import android.view.View
import com.google.gson.Gson
import com.lwkandroid.imagepicker.ImagePickerActivity
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Seed

/** The payout account (分账管理) reached from the "me" tab. */
@RunWith(RobolectricTestRunner::class)
class SplittingTest : AppTest() {

    private fun openSplitting(main: MainHotelActivity): SplittingActivity {
        main.click(R.id.ll_shop_Splitting)
        val screen = follow(SplittingActivity::class.java)
        // A null latestDialog() never equals false, so this passes only after a dialog has been
        // shown and then dismissed.
        waitUntil("stored account loaded") { latestDialog()?.isShowing == false }
        return screen
    }

    /**
     * Signs in as the hotel seller and switches to the "me" tab, where the payout entry lives.
     */
    private fun meTab(): MainHotelActivity = openMain("hotel").also { it.click(R.id.tab_me) }

    private fun record() = server.state().lakala[Seed.HOTEL_UID]

    /** Picks a list entry of the code dialog the view opens. */
    private fun SplittingActivity.choose(id: Int, item: Int) {
        click(id)
        // Picks the entry by its index in the dialog's list; for example, index 1 of the
        // certificate list is stored as "01" and later shown as "护照".
        shadowOf(latestDialog() as AlertDialog).clickOnItem(item)
    }

    /** Takes a "photo" (the picker stand-in returns the newest picture) for the slot, and waits for its upload. */
    private fun SplittingActivity.photo(slot: Int) {
        // The file name includes the numeric view id, so each slot gets a distinct picture.
        pictures("card$slot.png")
        // The held form object is serialized with Gson to give a snapshot that can be compared
        // after the upload.
        val before = Gson().toJson(held<Any>("subledger"))
        click(slot)
        clickText(latestDialog()!!.window!!.decorView, "拍照")
        // The request intent the form started is opened as the picker, and the picker's result
        // code and intent are handed back through receiveResult, as the system would do.
        val request = expectStarted(ImagePickerActivity::class.java)
        val picker = open(ImagePickerActivity::class.java, request)
        shadowOf(this).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitUntil("uploaded picture on the form") { Gson().toJson(held<Any>("subledger")) != before }
    }

    @Test
    fun privateAccountWithItsPicturesIsStoredAndShownOnTheNextOpen() {
        val main = meTab()
        val screen = openSplitting(main)
        screen.type(R.id.et_phone_num, "13900000001")
        screen.type(R.id.acct_name, "张三")
        screen.type(R.id.acct_no, "6222020200112233")
        screen.type(R.id.settle_province, "1100")
        screen.choose(R.id.acct_certificate_type, 1)
        screen.type(R.id.acct_certificate_no, "E12345678")
        // In the date type list, index 1 is stored as "0" and shown as "非长期有效", while index 0
        // (used in the public test) gives "1" and "长期有效".
        screen.choose(R.id.acct_date_type, 1)
        screen.type(R.id.acct_id_start, "2020-01-01")
        screen.type(R.id.acct_id_end, "2030-01-01")
        screen.photo(R.id.llid_card_front)
        screen.click(R.id.bt_commit)
        waitUntil("account stored") { record() != null }

        val r = record()!!
        // A private account is stored with code "58"; the public test expects "57".
        assertEquals("58", r["acct_type_code"].asString)
        assertEquals("01", r["acct_certificate_type"].asString)
        assertEquals("0", r["acct_date_type"].asString)
        assertEquals("1100", r["settle_province_code"].asString)
        // The front picture's lkl_url starts with lkl/<PIC_ID_CARD_FRONT>/, so the upload carried
        // that picture type.
        assertTrue(r["id_card_front"].asJsonObject["lkl_url"].asString.startsWith("lkl/${SplittingActivity.PIC_ID_CARD_FRONT}/"))
        waitUntil("toast") { toast() == "提交成功" }

        // Finishing and reopening checks that the form is refilled from the stored record rather
        // than from the first screen's state.
        screen.finish()
        val again = openSplitting(main)
        assertEquals("6222020200112233", again.text(R.id.acct_no))
        assertEquals("13900000001", again.text(R.id.et_phone_num))
        assertEquals("护照", again.text(R.id.acct_certificate_type))
        assertEquals("非长期有效", again.text(R.id.acct_date_type))
        // iv_duisi being selected shows that the private account type was restored.
        assertTrue(again.findViewById<View>(R.id.iv_duisi).isSelected)
    }

    @Test
    fun publicAccountIsAddedThenChanged() {
        val screen = openSplitting(meTab())
        // Switching to public shows the to_public section and hides the settle_province row; the
        // public form takes its province through settle_province_code instead.
        screen.click(R.id.tv_duigong)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.to_public).visibility)
        assertEquals(View.GONE, (screen.findViewById<View>(R.id.settle_province).parent as View).visibility)
        screen.type(R.id.et_phone_num, "13900000002")
        screen.type(R.id.acct_name, "某某酒店有限公司")
        screen.type(R.id.acct_no, "1100220033")
        screen.type(R.id.settle_province_code, "3100")
        screen.type(R.id.et_jingyingjiancheng, "某某酒店")
        screen.type(R.id.et_shop_phone, "91110000XX")
        screen.photo(R.id.ll_yingyezhizhao)
        screen.click(R.id.bt_commit)
        waitUntil("public account") { record() != null }
        assertEquals("57", record()!!["acct_type_code"].asString)
        assertEquals("3100", record()!!["settle_province_code"].asString)
        assertTrue(record()!!.has("business_licence"))
        waitUntil("toast") { toast() == "提交成功" }

        // an account exists now: the next commit is a change, which keeps what it does not send
        screen.type(R.id.acct_no, "1100220044")
        // Index 0 is stored as "1", shown as "长期有效".
        screen.choose(R.id.acct_date_type, 0)
        screen.click(R.id.bt_commit)
        waitUntil("change") { toast() == "修改成功" }
        assertEquals("1100220044", record()!!["acct_no"].asString)
        assertEquals("1", record()!!["acct_date_type"].asString)
        // license_name came from et_jingyingjiancheng in the first commit.
        assertEquals("某某酒店", record()!!["license_name"].asString)
        assertEquals("长期有效", screen.text(R.id.acct_date_type))
    }

    @Test
    fun requiredFieldsAndARefusedChange() {
        // A minimal stored private account makes the screen open in change mode with these values
        // filled in.
        server.state().lakala[Seed.HOTEL_UID] = com.google.gson.JsonParser.parseString(
            """{"acct_type_code":"58","acct_name":"张三","acct_no":"6222","contact_mobile":"13900000001"}""").asJsonObject
        val screen = openSplitting(meTab())
        assertEquals("张三", screen.text(R.id.acct_name))

        // Each required field is emptied in turn, the commit is refused with that field's hint,
        // and the old value is typed back so the next pass lacks only one field.
        for ((id, hint) in listOf(R.id.et_phone_num to "请输入手机号", R.id.acct_name to "请输入开户人姓名", R.id.acct_no to "请输入银行卡号")) {
            val was = screen.text(id)
            screen.type(id, "")
            screen.click(R.id.bt_commit)
            assertEquals(hint, toast())
            screen.type(id, was)
        }

        // the account is gone on the server by the time the change is sent
        server.state().lakala.clear()
        screen.click(R.id.bt_commit)
        waitUntil("error") { toast() == "尚未开通分账账户" }
        // The refused change left no account behind.
        assertEquals(null, record())
    }
}
