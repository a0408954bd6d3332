package com.custom.library.ui;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Time picker for schedules, which start on a five-minute mark: it opens on the mark at or before
 * the given minute, and the listener receives the picked minute rounded down to a mark.
 */
public class CustomTimePickerDialog extends TimePickerDialog {

    public static final int MINUTE_STEP = 5;

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, (view, hour, min) -> listener.onTimeSet(view, hour, min - min % MINUTE_STEP),
                hourOfDay, minute - minute % MINUTE_STEP, is24HourView);
    }
}
