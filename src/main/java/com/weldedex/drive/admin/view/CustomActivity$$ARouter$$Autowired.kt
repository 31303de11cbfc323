/*
 * Copies the "requestCode" int extra from the launching intent into CustomActivity.requestCode,
 * keeping the field's current value when the extra is absent.
 */
package com.weldedex.drive.admin.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter参数注入自动生成
 */
open class `CustomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object other than CustomActivity.
        val substitute = `object` as CustomActivity
        substitute.requestCode = substitute.intent.getIntExtra("requestCode", substitute.requestCode)
    }
}
