/*
 * Converts a date string into a localized weekday label taken from string resources.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import com.brilalin.bizplay.collabo.R
import java.util.Calendar

/**
 * 다양한 형태의 데이터 변환 ex> datetime 등
 */
class ConvertUtil () {

    companion object {
        //요일 정보 반환.
        fun getDayOfWeekString(activity : Context,aDate: String): String {
            var aDateString = ""
            var mDate = aDate
            // After the dots are removed, the first eight characters must be digits in year,
            // month, day order. Shorter input throws StringIndexOutOfBoundsException, and
            // non-digits throw NumberFormatException.
            mDate = mDate.replace(".", "")
            val mYear = mDate.substring(0, 4).toInt()
            val mMonth = mDate.substring(4, 6).toInt()
            val mDay = mDate.substring(6, 8).toInt()

            val mCalendar = Calendar.getInstance()
            // Calendar months are zero-based, so month 3 becomes index 2. The default lenient
            // Calendar rolls an out-of-range day into the next month instead of failing.
            mCalendar[mYear, mMonth - 1] = mDay
            aDateString = when (mCalendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> activity.getString(R.string.COMM_A_012)
                Calendar.MONDAY -> activity.getString(R.string.COMM_A_013)
                Calendar.TUESDAY -> activity.getString(R.string.COMM_A_014)
                Calendar.WEDNESDAY -> activity.getString(R.string.COMM_A_015)
                Calendar.THURSDAY -> activity.getString(R.string.COMM_A_016)
                Calendar.FRIDAY -> activity.getString(R.string.COMM_A_017)
                Calendar.SATURDAY -> activity.getString(R.string.COMM_A_018)
                else -> ""
            }
            return aDateString
        }
    }

}
