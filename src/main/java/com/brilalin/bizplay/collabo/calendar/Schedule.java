/*
 * Holds two plain data types for the calendar: ScheduleGroup, a name with an int type, and
 * ScheduleInfo, one schedule entry copied from an EWS_SCHEDULE_LIST. Both are Parceler @Parcel
 * types with public fields and a no-argument constructor, which the wrapper classes use to create
 * an empty instance and assign its fields directly.
 */
package com.brilalin.bizplay.collabo.calendar;

import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_LIST;

import org.parceler.Parcel;

public class Schedule
{
    @Parcel
    static public class ScheduleGroup
    {
        public ScheduleGroup()
        {
        }

        /**
         * Arguments come as type first, then groupName, the reverse of the field order.
         */
        public ScheduleGroup(int type, String groupName)
        {
            this.type = type;
            this.groupName = groupName;
        }

        public String           groupName;
        public int              type;
    }

    @Parcel
    static public class ScheduleInfo
    {
        public ScheduleInfo()
        {
        }

        /**
         * Copies start and end as strings, without parsing. isAlldayEvent is true only when the
         * text equals "true" exactly, so "True" gives false; a null schedule.isAllDayEvent, itemId
         * or itemId.attributes throws NullPointerException.
         */
        public ScheduleInfo(EWS_SCHEDULE_LIST schedule)
        {
            itemId          = schedule.itemId.attributes.id;
            startTime       = schedule.start;
            endTime         = schedule.end;
            subject         = schedule.subject;
            location        = schedule.location;
            isAlldayEvent   = schedule.isAllDayEvent.equals("true");
        }

        public String  itemId;
        public String  startTime;
        public String  endTime;
        public String  subject;
        public String  location;
        /**
         * Boxed so it can be null, as it stays after the no-argument constructor; the Parcelable
         * wrapper keeps null distinct from false.
         */
        public Boolean isAlldayEvent;
    }
}
