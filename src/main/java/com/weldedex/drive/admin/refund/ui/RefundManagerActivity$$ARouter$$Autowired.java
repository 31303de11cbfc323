package com.weldedex.drive.admin.refund.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundManagerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    /**
     * Keeps the current comeFrom when the intent has no extras or lacks the key. For the unset
     * lateinit field, that current value read from Java is null.
     */
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RefundManagerActivity substitute = (RefundManagerActivity) target;
        substitute.comeFrom = null == substitute.getIntent().getExtras() ? substitute.comeFrom
                : substitute.getIntent().getExtras().getString("comeFrom", substitute.comeFrom);
    }
}
