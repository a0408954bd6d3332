/*
 * Splits a schedule date-time string into year, zero-based month, day, hour and minute, plus a
 * validity flag. Two static helpers count the whole days between two yyyyMMdd dates and add
 * minutes to a yyyyMMddHHmmss value.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.text.TextUtils;

import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.sws.comm.util.Convert;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 조회한 일정의 날짜 및 시간에 대한 정보를 갖고 있음.
 */
public class ScheduleDateTime {
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private int hour = 0;
    private int minute = 0;
    /**
     * Turns false only when the constructor gets a null or empty string; short or partial strings
     * still count as valid, with zeros left in the missing parts.
     */
    private boolean valid = true;

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public boolean isValid() {
        return valid;
    }

    public ScheduleDateTime(String datetime) {
        parse(datetime, false);
    }

    public ScheduleDateTime(String datetime, boolean allday) {
        parse(datetime, allday);
    }

    /**
     * Parses both dates at midnight in the default time zone. An end before the start gives a
     * negative count; day 1 to day 5 of one month gives 4. Unparseable input is logged and gives
     * 0.
     */
    public static int daysBetween(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        try {
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);

            long diff = endDate.getTime() - startDate.getTime() ;
            // Rounded to whole days: a day span over a clock change is an hour short or long.
            return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            ErrorUtils.logException(e);
            return 0;
        }
    }

    /**
     * 날짜시간에 분을 더하여 yyyyMMddHHmmss 형식(초는 00)으로 리턴.
     * @param datetime 날짜시간
     * @param minutes 추가할 시간(분)
     * @return 추가된 시간
     */
    public static String addMinutes(String datetime, int minutes)
    {
        String datetimeCalc = datetime;

        // Values that are null, empty or shorter than 14 characters come back unchanged. Any
        // seconds in the input are dropped, and the result always ends in 00.
        if ( !TextUtils.isEmpty(datetime) && datetime.length() >= 14 ) {
            int year = Integer.parseInt(datetime.substring( 0,  4)); // 년
            int month = Integer.parseInt(datetime.substring( 4,  6)); // 월
            int day = Integer.parseInt(datetime.substring( 6,  8)); // 일
            int hour = Integer.parseInt(datetime.substring( 8, 10)) ; // 시
            int minute = Integer.parseInt(datetime.substring(10, 12)) ; // 분

            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, day, hour, minute, 0);
            // Calendar carries overflow into the hour, day, month and year, so 23:50 plus 20
            // minutes becomes 00:10 of the next day; negative minutes move backward.
            calendar.add(Calendar.MINUTE, minutes);

            datetimeCalc = String.format("%04d%02d%02d%02d%02d%02d",
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), 0);
        }

        return datetimeCalc;
    }

    private void parse(String datetime, boolean allday) {
        if ( TextUtils.isEmpty(datetime) )
            valid = false;
        else {

            datetime = Convert.getNumber(datetime);

            if ( datetime.length() >= 14 )
            {
                minute = Integer.parseInt(datetime.substring(12, 14));
            }

            // With 12 or more characters, characters 8–9 give the hour and 10–11 the minute;
            // shorter strings leave both at 0.
            if ( datetime.length() >= 12 )
            {
                hour = Integer.parseInt(datetime.substring(8, 10));
                minute = Integer.parseInt(datetime.substring(10, 12));
            }

            // Fewer than 8 characters leaves year, month and day at 0. Any non-digit in the sliced
            // positions makes Integer.parseInt throw NumberFormatException out of the constructor.
            if ( datetime.length() >= 8 ) {
                year =  Integer.parseInt(datetime.substring(0, 4));
                month = Integer.parseInt(datetime.substring(4, 6)) - 1; // Calendar에서 쓰는 월은 1월이 Zero이어서 -1 하도록 한다.
                day =   Integer.parseInt(datetime.substring(6, 8));
            }
        }
    }
}
