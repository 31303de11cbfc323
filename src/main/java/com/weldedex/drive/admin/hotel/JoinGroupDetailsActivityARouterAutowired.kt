/*
 * Copies the `status` and `item` extras from the activity's intent into its fields. `status` keeps
 * its current value when the extra is missing. `item` is cast from the serializable extra, so it
 * becomes null when no `item` extra was passed.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.data.resp.QueryMarketListResp

// ARouter finds this injector by the activity class name plus "$$ARouter$$Autowired"
class `JoinGroupDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as JoinGroupDetailsActivity
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
        substitute.item = substitute.intent.getSerializableExtra("item")
                as QueryMarketListResp.DataDTO?
    }
}
