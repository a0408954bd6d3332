/*
 * The Builder gathers the options and build() fixes them: the constructor turns the start text
 * into a Calendar based on currentTime, and show() opens a DatePickerDialog seeded from it. The
 * picked date goes into a clone of start, so start stays unchanged across repeated shows. With the
 * time enabled a TimePickerDialog follows, and the listener is called only after both dialogs are
 * confirmed; cancelling either one leaves it uncalled.
 */
package com.custom.library.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * Picks a date, then (when the time is enabled) a time, and hands the result to an
 * OnDatePickListener. The start value is a yyyyMMdd or yyyyMMddHHmm string; an empty or shorter
 * one starts from the current time.
 */
public class CustomDatePicker {

    public interface OnDatePickListener {
        void onDatePicked(Calendar date, boolean includeTime);
    }

    /**
     * Fixed at build time; later Builder changes don't reach a picker that is already built.
     */
    private final boolean timeEnabled;
    private final Calendar start;

    private CustomDatePicker(Builder builder) {
        timeEnabled = builder.timeEnabled;
        start = Calendar.getInstance();
        start.setTimeInMillis(builder.currentTime);
        // Non-digits are dropped first, so a value with '-', '.', ':' or spaces reads the same as
        // its bare digits.
        String date = builder.date == null ? "" : builder.date.replaceAll("[^0-9]", "");
        // Fewer than 8 digits keeps the currentTime value; 8 to 11 digits set only the date, so
        // hour and minute still come from currentTime.
        if (date.length() >= 8) {
            // Calendar months start at 0, hence the - 1; out-of-range parts roll over because a
            // Calendar is lenient by default.
            start.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
                    Integer.parseInt(date.substring(6, 8)));
            // Only hour and minute are replaced; seconds and milliseconds stay from currentTime.
            if (date.length() >= 12) {
                start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(date.substring(8, 10)));
                start.set(Calendar.MINUTE, Integer.parseInt(date.substring(10, 12)));
            }
        }
    }

    public void show(Activity activity, OnDatePickListener listener) {
        new DatePickerDialog(activity, (view, year, month, day) -> {
            // The time of day carries over from start, and the date dialog's month arrives already
            // 0-based, so it is set without adjustment.
            Calendar picked = (Calendar) start.clone();
            picked.set(year, month, day);
            if (!timeEnabled) {
                listener.onDatePicked(picked, false);
                return;
            }
            // Opens on the clone's hour and minute and follows the device's 12 or 24 hour setting.
            new TimePickerDialog(activity, (timeView, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                listener.onDatePicked(picked, true);
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), DateFormat.is24HourFormat(activity)).show();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static class Builder {
        private boolean timeEnabled;
        private String date;
        private long currentTime = System.currentTimeMillis();

        /**
         * The context is accepted but not kept.
         */
        public Builder(Context context) {
        }

        public Builder setTimeEnabled(Boolean enabled) {
            // A null Boolean counts as false.
            timeEnabled = Boolean.TRUE.equals(enabled);
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        /**
         * Base of the start value when the date text is short or absent; it defaults to the time
         * the Builder was created.
         */
        public Builder setCurrentTime(long millis) {
            currentTime = millis;
            return this;
        }

        public CustomDatePicker build() {
            return new CustomDatePicker(this);
        }
    }
}
