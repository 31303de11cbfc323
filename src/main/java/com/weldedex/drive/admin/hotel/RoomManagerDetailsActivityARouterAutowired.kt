/*
 * Sets the activity's goodID from the launching intent's "goodID" extra, keeping the current value
 * when there are no extras or the key is absent.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomManagerDetailsActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RoomManagerDetailsActivity
        substitute.goodID = substitute.intent.extras?.getString("goodID", substitute.goodID)
            ?: substitute.goodID
    }
}
