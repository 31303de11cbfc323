/*
 * Copies the "isUpdate" Int extra from a CopyActivity's launching intent into its isUpdate field.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `CopyActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)


        // Any target other than a CopyActivity makes this cast throw ClassCastException.
        val copyActivity = target as CopyActivity
        // The field's current value is the fallback, so a missing extra leaves it unchanged.
        copyActivity.isUpdate = copyActivity.intent.getIntExtra("isUpdate", copyActivity.isUpdate)
    }
}
