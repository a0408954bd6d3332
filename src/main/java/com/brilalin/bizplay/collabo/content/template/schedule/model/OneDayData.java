/*
 * Describes one calendar day as a Calendar plus a memo and two Y/N flags for special days and
 * holidays. A new instance defaults to the current moment, an empty memo and N for both flags.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import com.brilalin.bizplay.collabo.comm.util.FormatUtil;

import java.util.Calendar;

public class OneDayData {
    /**
     * getCalendar and getDate both return this same instance, so any change a caller makes to it
     * also changes this day.
     */
    Calendar calendar;
    private String memo;
    private String specialFlag;
    private String holidayFlag;

    public OneDayData() {
        this.memo = "";
        this.specialFlag = "N";
        this.holidayFlag = "N";
        this.calendar = Calendar.getInstance();
    }

    public String getDateString(){
        return FormatUtil.formatCalendar(calendar);
    }

    public int getCalendarField(int field) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
        return this.calendar.get(field);
    }

    public Calendar getCalendar(){
        return this.calendar;
    }

    public Calendar getDate() {
        return this.calendar;
    }

    public String getHolidayFlag() {
        return this.holidayFlag;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getSpecialFlag() {
        return this.specialFlag;
    }

    /**
     * Only the exact string "Y" counts; "y", "N" or null all give false.
     */
    public boolean isHoliday() {
        if ("Y".equals(this.holidayFlag)) {
            return true;
        }
        return false;
    }

    public boolean isSpecial() {
        if ("Y".equals(this.specialFlag)) {
            return true;
        }
        return false;
    }

    /**
     * Changes the existing instance in place and keeps its time of day; month is zero-based as in
     * Calendar, so 0 means January.
     */
    public void setDate( int year, int month, int day) {
        this.calendar.set(year, month, day);
    }

    /**
     * Swaps in a fresh instance instead, so a Calendar handed out earlier keeps its old date.
     */
    public void resetDate( int year, int month, int day) {
        this.calendar = Calendar.getInstance();
        this.calendar.set(year, month, day);
    }

    public void setCalendar(Calendar calendar){
        // Stored as a clone, so the caller's later changes to its own Calendar do not reach this
        // day.
        this.calendar = (Calendar) calendar.clone();
    }

    public void setHolidayFlag(String holidayFlag) {
        this.holidayFlag = holidayFlag;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSpecialFlag(String specialFlag) {
        this.specialFlag = specialFlag;
    }
}
