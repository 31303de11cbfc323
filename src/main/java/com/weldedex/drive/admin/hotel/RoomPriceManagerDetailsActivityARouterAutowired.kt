/*
 * ARouter uses this syringe to fill the activity's route fields. inject copies goodID, startTime
 * and endTime from the target's intent extras into the matching fields. A missing bundle or key
 * leaves the field's current value in place.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomPriceManagerDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any target that is not this activity, so inject only suits that one
        // class.
        val substitute = target as RoomPriceManagerDetailsActivity

        // Intent extras override the defaults when present
        substitute.goodID = substitute.intent.getExtras()?.getString("goodID", substitute.goodID) ?: substitute.goodID
        substitute.startTime = substitute.intent.getExtras()?.getString("startTime", substitute.startTime) ?: substitute.startTime
        substitute.endTime = substitute.intent.getExtras()?.getString("endTime", substitute.endTime) ?: substitute.endTime
    }
}
