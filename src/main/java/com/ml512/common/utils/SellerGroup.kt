/*
 * Seller categories with integer codes that are matched against seller_group. UNKNOWN is 0.
 */
package com.ml512.common.utils

sealed class SellerGroup(val value: Int){

    object HOTEL: SellerGroup(1)
    object SERVICE: SellerGroup(2)
    object CLUB: SellerGroup(3)

    object UNKNOWN: SellerGroup(0)

}
