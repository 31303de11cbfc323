package com.weldedex.drive.admin.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.weldedex.drive.admin.R

/**
 * Only shows activity_main_club; it has no logic of its own.
 */
class MainClubActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_club)
    }
}
