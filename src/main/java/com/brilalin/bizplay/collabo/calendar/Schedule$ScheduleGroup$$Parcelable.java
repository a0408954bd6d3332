/*
 * Lets a Schedule.ScheduleGroup travel in an Android Parcel through Parceler. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection, which the static write and read use so
 * that an instance already seen in the same pass is sent as its identity int alone, without its
 * fields. After the identity, write puts groupName and then type, and read must take them in that
 * same order.
 */
package com.brilalin.bizplay.collabo.calendar;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Schedule$ScheduleGroup$$Parcelable
    implements Parcelable, ParcelWrapper<Schedule.ScheduleGroup>
{

    private Schedule.ScheduleGroup scheduleGroup;
    /**
     * Android calls this to rebuild the wrapper on the receiving side; each createFromParcel reads
     * one group with its own empty IdentityCollection.
     */
    public static final Parcelable.Creator<Schedule$ScheduleGroup$$Parcelable> CREATOR = new Parcelable.Creator<Schedule$ScheduleGroup$$Parcelable>()
    {


        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public Schedule$ScheduleGroup$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new Schedule$ScheduleGroup$$Parcelable(Schedule$ScheduleGroup$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Schedule$ScheduleGroup$$Parcelable[] newArray(int size)
        {
            return new Schedule$ScheduleGroup$$Parcelable[size] ;
        }

    }
    ;

    public Schedule$ScheduleGroup$$Parcelable(Schedule.ScheduleGroup scheduleGroup)
    {
        this.scheduleGroup = scheduleGroup;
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
        write(scheduleGroup, parcel, flags, new IdentityCollection());
    }

    /**
     * Always writes one leading int. groupName and type follow only when identityMap.getKey returned
     * -1; otherwise the int stands alone.
     */
    public static void write(Schedule.ScheduleGroup scheduleGroup, android.os.Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(scheduleGroup);
        if (( identity != -1))
        {
            parcel.writeInt(( identity));
        }
        else
        {
            // put assigns a new key, and read later stores the rebuilt instance under that same
            // number.
            parcel.writeInt(( identityMap.put(scheduleGroup)));
            parcel.writeString(( scheduleGroup.groupName));
            parcel.writeInt(( scheduleGroup.type));
        }
    }

    /**
     * Reads the leading int first. The branch below returns an instance from identityMap without
     * reading any field data, and throws ParcelerRuntimeException when identityMap.isReserved reports true.
     */
    public static Schedule.ScheduleGroup read(android.os.Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ( Schedule.ScheduleGroup)identityMap.get(identity);
        }
        // The new instance is stored under a freshly reserved key before its fields are read, and
        // under the written identity at the end, so a later reference to that identity in the same
        // parcel returns this same object.
        int id = identityMap.reserve();
        Schedule.ScheduleGroup scheduleGroup = new com.brilalin.bizplay.collabo.calendar.Schedule.ScheduleGroup();
        identityMap.put(id, scheduleGroup);
        scheduleGroup.groupName = (( java.lang.String)parcel.readString());
        scheduleGroup.type = (( int)parcel.readInt());
        identityMap.put(identity, scheduleGroup);
        return scheduleGroup;
    }

    /**
     * Returns the wrapped group: the constructor argument, or after createFromParcel the rebuilt
     * instance.
     */
    @Override
    public Schedule.ScheduleGroup getParcel()
    {
        return scheduleGroup;
    }

}
