/*
 * Address picker that runs an optional callback right after the parent class has handled the
 * loaded province data, so callers can act once address data is ready.
 */
package com.weldedex.drive.admin.base.ui

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

class CustomAddressPicker(activity: Activity) : AddressPicker(activity) {
    private var dataLoaderListener: (() -> Unit)? = null
    fun dataLoaderListener(onDataLoaderListener: () -> Unit) {
        this.dataLoaderListener = onDataLoaderListener
    }
    override fun onAddressReceived(data: MutableList<ProvinceEntity>) {
        super.onAddressReceived(data)
        dataLoaderListener?.invoke()
    }
}
