/*
 * Runs the shop application flow against the test server. A new seller fills the form, picks logo
 * and licence images and a map point, and the submitted application is then read back from
 * server.state(). Image picks skip the picker screen through pickImage, while the map screen is
 * opened for real and its result is handed back by hand. A refused seller's update form starts
 * from the stored shop. The last test only opens the service main route.
 */
package com.weldedex.drive.admin.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.lwkandroid.imagepicker.data.ImageBean
import com.ml512.common.arouter.LDRouter
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.testing.AppTest
import com.weldedex.drive.admin.view.ShopLoadingActivity
import com.weldedex.drive.data.resp.ShopInfoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Seed

/** The shop application with its map location (J16, J17) and the service main route. */
@RunWith(RobolectricTestRunner::class)
class ShopInfoTest : AppTest() {

    /** Picks an image file as the picker would hand it back, for the request the screen made. */
    private fun pickImage(screen: Activity, name: String) {
        // Answers the screen's latest start request with one ImageBean under the ImageBeans key,
        // pointing at a freshly made picture file.
        val request = nextStarted()!!
        val file = pictures(name).single()
        val result = Intent().putParcelableArrayListExtra("ImageBeans", arrayListOf(ImageBean().apply { imagePath = file.path }))
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result)
    }

    @Test
    fun aNewSellerAppliesWithImagesAndAMapLocation() {
        signIn("apply")
        val form = follow(ShopInfoActivity::class.java)
        val categories = form.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the categories have loaded into the form's list.
        waitUntil("the filled form") { categories.adapter!!.itemCount > 0 }

        // Submitting with no category ticked must be refused with a toast.
        form.click(R.id.bt_commit)
        assertEquals("请选择经营类目", toast())
        // The list is measured and laid out by hand so that position 0 has a bound holder to tap.
        categories.measure(0, 0); categories.layout(0, 0, 1080, 2000)
        categories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkbox).performClick()
        form.click(R.id.iv_shop_img)
        pickImage(form, "logo.png")
        form.click(R.id.iv_licence_img)
        pickImage(form, "licence.png")
        // held reads the form's model. Both image fields must hold addresses before the form goes
        // on.
        waitUntil("uploaded addresses on the form") { form.held<ShopInfoModel>("model").run { !shopLogo.isNullOrEmpty() && !licenceImg.isNullOrEmpty() } }

        form.click(R.id.tv_shop_region)
        // Confirming the region dialog at its default gives the region checked below. The screen
        // then starts SelLocationActivity.
        clickText(latestDialog()!!.window!!.decorView, "确定")
        assertEquals("北京市 北京市 东城区", form.text(R.id.tv_shop_region))
        val mapRequest = expectStarted(SelLocationActivity::class.java)
        val map = open(SelLocationActivity::class.java, mapRequest)
        // The camera centre set here is what the confirm button must return as the chosen point.
        map.findViewById<MapView>(R.id.map_view).map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.25, 120.15), 18f))
        map.click(R.id.tv_btn)
        shadowOf(form).receiveResult(mapRequest, shadowOf(map).resultCode, shadowOf(map).resultIntent)

        form.type(R.id.et_shop_name, "湖畔民宿")
        form.type(R.id.et_shop_address, "西湖区北山路1号")
        form.type(R.id.et_responsible_name, "张三")
        form.type(R.id.et_responsible_phone, "13800000007")
        form.click(R.id.bt_commit)

        follow(ShopLoadingActivity::class.java)
        // The application is stored under the applicant's uid. Longitude must arrive as map_long
        // and latitude as map_lat.
        val sent = server.state().applications[Seed.APPLY_UID]!!
        assertEquals("湖畔民宿", sent["shop_name"].asString)
        assertEquals(120.15, sent["map_long"].asDouble, 1e-6)
        assertEquals(30.25, sent["map_lat"].asDouble, 1e-6)
        // The logo address ends in the upload's key, and that upload must belong to the applicant.
        assertEquals(Seed.APPLY_UID, server.state().uploads[sent["shop_logo"].asString.substringAfterLast('/')]!!.uid)
        // Submitting marks the user as APPLYING.
        assertEquals("APPLYING", server.state().users[Seed.APPLY_UID]!!.seller_disable)
    }

    @Test
    fun updatingFromTheMeTabStartsFromTheStoredApplication() {
        signIn("refused")
        val loading = follow(ShopLoadingActivity::class.java)
        waitUntil("status") { loading.text(R.id.tv_status).startsWith("当前状态:审核拒绝") }
        loading.click(R.id.bt_commit)
        val form = follow(ShopInfoActivity::class.java)
        // The loading screen's button opens a blank form.
        assertEquals("", form.text(R.id.et_shop_name))

        // Route argument 1 opens the form filled from the stored shop, with the hotel section
        // shown.
        LDRouter.toShopInfoActivity(1)
        val update = follow(ShopInfoActivity::class.java)
        waitUntil("stored application") { update.findViewById<EditText>(R.id.et_shop_name).text.toString() == server.state().shops[Seed.REFUSED_UID]!!.shop_name }
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.ll_hotel_view).visibility)

        // with no location fix, the map stays on the stored point it was handed
        update.click(R.id.tv_shop_region)
        clickText(latestDialog()!!.window!!.decorView, "确定")
        val map = follow(SelLocationActivity::class.java)
        map.click(R.id.tv_btn)
        val shop = server.state().shops[Seed.REFUSED_UID]!!
        assertEquals(shop.map_lat.toDouble() to shop.map_long.toDouble(),
            shadowOf(map).resultIntent.run { getDoubleExtra("latitude", 0.0) to getDoubleExtra("longitude", 0.0) })
    }

    @Test
    fun serviceMainRouteOpens() {
        LDRouter.toMainSErvice()
        follow(MainServiceActivity::class.java)
    }
}
