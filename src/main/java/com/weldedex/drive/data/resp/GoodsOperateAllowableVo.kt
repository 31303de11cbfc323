package com.weldedex.drive.data.resp

/**
 * Sku.goods_operate_allowable_vo. No flag of it is read, so Gson drops the keys.
 */
class GoodsOperateAllowableVo
