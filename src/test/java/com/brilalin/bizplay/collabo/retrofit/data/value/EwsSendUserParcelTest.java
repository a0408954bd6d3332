/*
 * Round-trips an EWS_SEND_USER through Parceler and an Android Parcel, checking that wrap yields
 * the generated $$Parcelable class, that the constructor's name and e-mail come back, and that
 * participant stays null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EwsSendUserParcelTest {

  @Test
  public void wrapAndUnwrapThroughAParcel() {
    Parcelable wrapped = Parcels.wrap(new EWS_SEND_USER("Kim", "kim@example.com"));
    assertEquals(EWS_SEND_USER$$Parcelable.class, wrapped.getClass());
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(wrapped, 0);
    // Writing moved the parcel's position to the end, so it is rewound before reading.
    parcel.setDataPosition(0);

    EWS_SEND_USER user = Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader()));

    assertEquals("Kim", user.NAME);
    assertEquals("kim@example.com", user.EMAIL);
    assertNull(user.participant);
    parcel.recycle();
  }
}
