/*
 * Copies the "phone" and "verifycode_type" intent extras into a VerifyCodeActivity when ARouter
 * injects it. If an extra is absent, the field keeps the value it already holds.
 */
package com.weldedex.drive.admin.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VerifyCodeActivity
        // A missing extras bundle, or a null string stored under "phone", falls back to the
        // field's existing value.
        substitute.phone = substitute.intent.extras?.run { getString("phone", substitute.phone) }
                ?: substitute.phone
        // The current value is the default, so verifycode_type must be non-null before injection;
        // it starts at 0.
        substitute.verifycode_type =
                substitute.intent.getIntExtra("verifycode_type", substitute.verifycode_type!!)
    }
}
