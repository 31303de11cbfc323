/*
 * A screen that hosts a CalendarList in single-choice mode. It logs the start and end dates that
 * the calendar reports when a selection is made or canceled. Dates are formatted by DateUtil with
 * the "MM月dd日" pattern, so the logs carry the month and day but no year.
 */
package com.weldedex.drive.admin.hotel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.weldedex.drive.admin.R
import com.ml512.common.ui.widget.calendarlist.CalendarList
import com.ml512.common.utils.DateUtil
import com.orhanobut.logger.Logger
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.TestActivity)
class TestActivity :FragmentActivity() {
    private var calendarList: CalendarList? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_manager)
        // If the inflated layout has no view with this id, the result is null, and the safe calls
        // below skip every configuration step.
        calendarList = findViewById(R.id.calendarList)
        calendarList?.setChooseType(CalendarList.CHOOSE_TYPE_SINGLE)
        calendarList?.setSelectDayDescribeText("T", "S");
        calendarList?.setOnDateSelected(object : CalendarList.OnDateSelected{
            override fun selected(startDate: Date, endDate: Date) {
                Logger.d("startDate-selected" + DateUtil.dateToString(startDate, "MM月dd日"))
                Logger.d("endDate-selected" + DateUtil.dateToString(endDate, "MM月dd日"))
            }

            override fun canceled(startDate: Date, endDate: Date) {
                Logger.d("startDate-canceled" + DateUtil.dateToString(startDate, "MM月dd日"))
                Logger.d("endDate-canceled" + DateUtil.dateToString(endDate, "MM月dd日"))
            }

        })

    }
}
