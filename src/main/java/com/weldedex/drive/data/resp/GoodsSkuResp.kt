package com.weldedex.drive.data.resp

/**
 * Element of the SKU list handed to getGoodsSKUSuccess. The screens ignore that callback, so no
 * field is read.
 */
class GoodsSkuResp
