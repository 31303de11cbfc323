/*
 * A routable activity that only shows the activity_main_club layout; it has no logic of its own.
 */
package com.weldedex.drive.admin.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.weldedex.drive.admin.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.AR_MainClubActivity)
class MainClubActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_club)
    }
}
