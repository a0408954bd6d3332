package com.brilalin.bizplay.collabo.content.template.schedule;

import static org.junit.Assert.assertEquals;

import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    /** A start moved on the form moves the end by as many days, also over a clock change (New York, 14 March 2027). */
    @Test
    public void daysBetweenCountsWholeDaysOverAClockChange() {
        TimeZone was = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            assertEquals(2, ScheduleDateTime.daysBetween("20270313", "20270315"));
            assertEquals(-2, ScheduleDateTime.daysBetween("20270315", "20270313"));
        } finally {
            TimeZone.setDefault(was);
        }
    }
}
