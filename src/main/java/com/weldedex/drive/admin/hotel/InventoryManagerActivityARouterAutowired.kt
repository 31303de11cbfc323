/*
 * Fills InventoryManagerActivity's routed fields from its intent: goods_id from the "goods_id"
 * string extra and goods from the "goods" serializable extra.
 */
package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.data.resp.SellerGoodList

class `InventoryManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as InventoryManagerActivity
        // A missing extras bundle or key keeps the field's current value.
        activity.goods_id = activity.intent.extras?.getString("goods_id", activity.goods_id)
            ?: activity.goods_id
        // The nullable cast turns a missing "goods" extra into null instead of throwing.
        activity.goods = activity.intent.getSerializableExtra("goods") as SellerGoodList.Data?
    }
}
