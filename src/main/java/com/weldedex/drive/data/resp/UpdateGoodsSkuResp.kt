package com.weldedex.drive.data.resp

/**
 * Element of the answer to a SKU update. The screens only count the update as done, so no field
 * is read.
 */
class UpdateGoodsSkuResp
