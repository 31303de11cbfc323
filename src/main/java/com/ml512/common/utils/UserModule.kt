/*
 * A thin layer over SpUtil that saves the seller's login and shop data as text and reads them back
 * as parsed objects.
 */
package com.ml512.common.utils

import com.weldedex.drive.data.resp.SellerOutlineResp
import com.weldedex.drive.data.resp.SellerloginResp
import com.ml512.common.net.RetrofitManager

object UserModule {

    fun updateUserInfo(text: String?) {
        // Null text is ignored. Otherwise the login data is saved first, and only then is
        // RetrofitManager reset.
        text?.also {
            SpUtil.saveLoginInfo(text)
            //重置 RetrofitManager
            RetrofitManager.getInstance().reset();
        }
    }
    fun getUserInfo(): SellerloginResp? = SpUtil.getLoginInfo()



    fun updateShopInfo(text: String?) {
        text?.also {
             SpUtil.saveShopInfo(text)
        }
    }
    fun getShopInfo(): SellerOutlineResp? = SpUtil.getShopInfo()

    fun logout() {
        SpUtil.clearLoginInfo()
    }

}
