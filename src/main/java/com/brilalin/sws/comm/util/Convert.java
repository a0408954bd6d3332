package com.brilalin.sws.comm.util;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Convert
{
    public static int getDipToPixel(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /** The digits of the text only, e.g. "010-1234-5678" gives "01012345678". */
    public static String getNumber(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /** Pads on the left with pad up to length, e.g. ("5", 2, "0") gives "05". */
    public static String pubCharL(String text, int length, String pad) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        while (sb.length() < length) sb.insert(0, pad);
        return sb.toString();
    }

    /** Pads on the right with pad up to length, e.g. ("202401011030", 14, "0"). */
    public static String pubCharR(String text, int length, String pad) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        while (sb.length() < length) sb.append(pad);
        return sb.toString();
    }

    /** Dates as text: yyyyMMdd, yyyyMMddHHmmss. */
    public static class ComDate
    {
        private static String format(String pattern, Date date) {
            return new SimpleDateFormat(pattern, Locale.US).format(date);
        }

        private static Calendar calendarOf(String yyyyMMdd) {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(Integer.parseInt(yyyyMMdd.substring(0, 4)), Integer.parseInt(yyyyMMdd.substring(4, 6)) - 1,
                    Integer.parseInt(yyyyMMdd.substring(6, 8)));
            return cal;
        }

        public static String today() {
            return format("yyyyMMdd", new Date());
        }

        public static String currDateTime() {
            return format("yyyyMMddHHmmss", new Date());
        }

        /** Date, time and milliseconds, e.g. for a file name. */
        public static String getCurrentTime() {
            return format("yyyyMMddHHmmssSSS", new Date());
        }

        public static String getCurrHourMn() {
            return format("HHmm", new Date());
        }

        /** The yyyyMMdd date days after date (before it when negative). */
        public static String getAfterDate(String date, int days) {
            Calendar cal = calendarOf(date);
            cal.add(Calendar.DATE, days);
            return format("yyyyMMdd", cal.getTime());
        }

        /** Calendar.DAY_OF_WEEK of a yyyyMMdd date: 1 Sunday ... 7 Saturday. */
        public static int dayOfWeekNo(String date) {
            return calendarOf(date).get(Calendar.DAY_OF_WEEK);
        }

        /** yyyyMMdd as yyyy-MM-dd. */
        public static String formatDelimiter(String date) {
            return formatDotDelimiter(date, "-");
        }

        /** yyyyMMdd as yyyy, MM and dd joined by delimiter. */
        public static String formatDotDelimiter(String date, String delimiter) {
            if (date == null || date.length() < 8) return date;
            return date.substring(0, 4) + delimiter + date.substring(4, 6) + delimiter + date.substring(6, 8);
        }

        public static class strTime
        {
            /** HHmm[ss] as a Korean 12-hour time, e.g. "1430" gives "오후 2:30". */
            public static String convertKorTime(String time) {
                if (time == null || time.length() < 4) return time;
                int hour = Integer.parseInt(time.substring(0, 2));
                String half = hour < 12 ? "오전" : "오후";
                int hour12 = hour % 12 == 0 ? 12 : hour % 12;
                return half + " " + hour12 + ":" + time.substring(2, 4);
            }
        }
    }

    public static class PhoneNum
    {
        /** Digits grouped with '-', e.g. 01012345678 gives 010-1234-5678, 0212345678 02-1234-5678. */
        public static String formatPhoneNum(String phone) {
            String num = getNumber(phone);
            if (num.length() < 9) return phone;
            int area = num.startsWith("02") ? 2 : 3;
            int last = num.length() - 4;
            return num.substring(0, area) + "-" + num.substring(area, last) + "-" + num.substring(last);
        }
    }
}
