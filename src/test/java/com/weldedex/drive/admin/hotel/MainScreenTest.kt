package com.weldedex.drive.admin.hotel

import android.view.View
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    @Test
    fun hotelAndServiceSellersLandOnTheMainScreenWithTheirTiles() {
        val hotel = openMain("hotel")
        assertEquals(View.VISIBLE, hotel.findViewById<View>(R.id.ll_hotel_center_root).visibility)
        assertEquals(View.GONE, hotel.findViewById<View>(R.id.ll_service_center_root).visibility)

        val service = openMain("service")
        assertEquals(View.VISIBLE, service.findViewById<View>(R.id.ll_service_center_root).visibility)
        assertTrue(texts(service.window.decorView).contains("客服"))
    }
}
