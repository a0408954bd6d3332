/*
 * Lets a Schedule.ScheduleInfo travel in an Android Parcel through Parceler. Writer and reader
 * each keep an IdentityCollection per pass: a first occurrence is sent as a new identity int
 * followed by its fields, and a repeat as the identity alone. The Boolean all-day flag is encoded
 * with a presence marker so that null survives the trip. The strings go in a fixed order that read
 * mirrors.
 */
package com.brilalin.bizplay.collabo.calendar;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Schedule$ScheduleInfo$$Parcelable
    implements Parcelable, ParcelWrapper<Schedule.ScheduleInfo>
{

    private Schedule.ScheduleInfo scheduleInfo;
    /**
     * Android calls this to rebuild the wrapper; each createFromParcel reads one entry with its
     * own empty IdentityCollection.
     */
    public static final Parcelable.Creator<Schedule$ScheduleInfo$$Parcelable> CREATOR = new Parcelable.Creator<Schedule$ScheduleInfo$$Parcelable>()
    {


        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public Schedule$ScheduleInfo$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new Schedule$ScheduleInfo$$Parcelable(Schedule$ScheduleInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Schedule$ScheduleInfo$$Parcelable[] newArray(int size)
        {
            return new Schedule$ScheduleInfo$$Parcelable[size] ;
        }

    }
    ;

    public Schedule$ScheduleInfo$$Parcelable(Schedule.ScheduleInfo scheduleInfo)
    {
        this.scheduleInfo = scheduleInfo;
    }

    @Override
    public int describeContents()
    {
        // 0 declares that the written data holds no file descriptors.
        return ( 0);
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags)
    {
        // A new IdentityCollection per call means instance sharing only spans this one write.
        write(scheduleInfo, parcel, flags, new IdentityCollection());
    }

    /**
     * Always writes one leading int. Fields follow only when identityMap.getKey returned -1, in this
     * order: itemId, all-day flag, subject, startTime, location, endTime. That differs from
     * declaration order, and read must follow it exactly.
     */
    public static void write(Schedule.ScheduleInfo scheduleInfo, android.os.Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(scheduleInfo);
        if (( identity != -1))
        {
            parcel.writeInt(( identity));
        }
        else
        {
            parcel.writeInt(( identityMap.put(scheduleInfo)));
            parcel.writeString(( scheduleInfo.itemId));
            // The nullable Boolean is encoded as -1 alone for null, otherwise as marker 1 followed
            // by 1 or 0, so true becomes 1,1 and false becomes 1,0.
            if (( scheduleInfo.isAlldayEvent == null))
            {
                parcel.writeInt(( -1));
            }
            else
            {
                parcel.writeInt(( 1));
                parcel.writeInt(( scheduleInfo.isAlldayEvent ? 1 : 0));
            }
            parcel.writeString(( scheduleInfo.subject));
            parcel.writeString(( scheduleInfo.startTime));
            parcel.writeString(( scheduleInfo.location));
            parcel.writeString(( scheduleInfo.endTime));
        }
    }

    /**
     * Reads the leading identity int; a known identity returns the stored instance without reading
     * fields, or throws ParcelerRuntimeException if that identity is only reserved. Otherwise it
     * builds a new ScheduleInfo and reads the fields in write's order.
     */
    public static Schedule.ScheduleInfo read(android.os.Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ( Schedule.ScheduleInfo)identityMap.get(identity);
        }
        // Registered under a reserved key before the fields are read and under the written
        // identity afterwards, so a later repeat of that identity resolves to this object.
        int id = identityMap.reserve();
        Schedule.ScheduleInfo scheduleInfo = new com.brilalin.bizplay.collabo.calendar.Schedule.ScheduleInfo();
        identityMap.put(id, scheduleInfo);
        scheduleInfo.itemId = (( java.lang.String)parcel.readString());
        // A negative marker means null; otherwise a second int is read and only 1 gives true, so a
        // non-null flag takes two ints.
        if (( parcel.readInt() < 0))
            scheduleInfo.isAlldayEvent = (((  Boolean)null));
        else
            scheduleInfo.isAlldayEvent = ( parcel.readInt() == 1);
        scheduleInfo.subject = (( java.lang.String)parcel.readString());
        scheduleInfo.startTime = (( java.lang.String)parcel.readString());
        scheduleInfo.location = (( java.lang.String)parcel.readString());
        scheduleInfo.endTime = (( java.lang.String)parcel.readString());
        identityMap.put(identity, scheduleInfo);
        return scheduleInfo;
    }

    /**
     * Returns the wrapped entry: the constructor argument, or after createFromParcel the rebuilt
     * instance.
     */
    @Override
    public Schedule.ScheduleInfo getParcel()
    {
        return scheduleInfo;
    }

}
