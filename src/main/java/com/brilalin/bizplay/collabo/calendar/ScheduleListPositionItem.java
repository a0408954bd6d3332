package com.brilalin.bizplay.collabo.calendar;

/**
 * Where a day's schedules begin in the calendar's schedule list: the day's two-character key and the list index
 * of its first item.
 */
public class ScheduleListPositionItem {
    private String day;
    private int position;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
