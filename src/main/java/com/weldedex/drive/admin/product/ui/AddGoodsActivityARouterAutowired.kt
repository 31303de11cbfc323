/*
 * Injects AddGoodsActivity's goodsData from the intent's serializable "goodsData" extra; when the
 * extra is absent the cast gives null, so the screen stays in create mode.
 */
package com.weldedex.drive.admin.product.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.data.resp.SellerGoodList

open class `AddGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as AddGoodsActivity
        substitute.goodsData = substitute.intent.getSerializableExtra("goodsData") as SellerGoodList.Data?
    }
}
