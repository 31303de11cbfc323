/*
 * Carries a shop's disable flag, message and seller group, exposed only through getters over
 * private nullable properties.
 */
package com.weldedex.drive.data.resp

data class ShopStatusModel (
    private val shop_disable:String?,
    private val message:String?,
    private val seller_group:Int?
){
    fun getShop_disable():String?{
        return shop_disable
    }
    fun getMessage():String?{
        return message
    }
    fun getSeller_group():Int?{
        return seller_group
    }
}
