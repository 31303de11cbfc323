/*
 * Copies the route extras from the target activity's intent into its autowired fields. Each field
 * keeps its current value when its extra is missing.
 */
package com.weldedex.drive.admin.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `UserReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a UserReportActivity.
        val substitute = target as UserReportActivity
        // Strings are read only when an extras bundle exists; getString with a default falls back
        // to the field's value when the key is absent.
        substitute.reportId = if (null == substitute.intent.extras
        ) substitute.reportId else substitute.intent.extras!!.getString("reportId",
            substitute.reportId
        )
        // getIntExtra needs no null check because it returns the default when there are no extras.
        substitute.reportType = substitute.intent.getIntExtra("reportType", substitute.reportType)
        substitute.reportUserId = if (null == substitute.intent.extras
        ) substitute.reportUserId else substitute.intent.extras!!.getString("reportUserId",
            substitute.reportUserId
        )
    }
}
