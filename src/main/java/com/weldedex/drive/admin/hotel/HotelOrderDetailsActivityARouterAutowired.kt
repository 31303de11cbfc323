package com.weldedex.drive.admin.hotel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "sn" and "form" extras into the activity when it is opened through ARouter.
 */
class `HotelOrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService =
			ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as HotelOrderDetailsActivity
		// When the intent carries no extras, the current sn is kept. A missing "sn" key falls back
		// to the same value.
		substitute.sn = if (substitute.getIntent().getExtras() == null) substitute.sn else substitute.getIntent()
			.getExtras()!!.getString("sn", substitute.sn)
		// A missing "form" extra keeps the field's default of 2.
		substitute.form = substitute.getIntent().getIntExtra("form", substitute.form)
	}
}
