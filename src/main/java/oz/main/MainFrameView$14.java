/*
 * Receives a location result and forwards it to native code as a fixed sequence of calls. With a
 * location, it sends the fix and then either the address, when one was requested and returned, or
 * a no-address notice. Without a location, it reports failure. Every path ends with
 * nativeLocationCommit, which carries whether a location arrived and whether the address is
 * missing.
 */
package oz.main;

import android.location.Address;
import android.location.Location;

import oz.util.OZLocationManager$OZLocationOnUpdateListener;

class MainFrameView$14
  implements OZLocationManager$OZLocationOnUpdateListener
{
  final MainFrameView owner;

  MainFrameView$14(MainFrameView view)
  {
    this.owner = view;
  }

  @Override
  public void OnUpdate(Location location, boolean isAddress, Address address)
  {
    boolean locationNotNull = location != null;
    boolean locationAddressNull = true;

    if (locationNotNull)
    {
      this.owner.nativeLocationUpdate(location.getAccuracy(), location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getBearing(), location.getSpeed(), location.getTime());

      if ((isAddress) && (address != null))
      {
        String str = "";
        // getMaxAddressLineIndex is -1 when the address has no lines, which leaves the text empty.
        if (address.getMaxAddressLineIndex() > -1)
        {
          str = address.getAddressLine(0);
        }
        for (int i = 1; i <= address.getMaxAddressLineIndex(); i++)
        {
          String addStr = address.getAddressLine(i);
          // Blank later lines are skipped; for the lines "A", "" and "B" the text becomes "A\nB".
          if ((addStr != null) && (!addStr.isEmpty()))
          {
            str = str + "\n" + addStr;
          }
        }
        this.owner.nativeLocationAddressUpdate(str, address.getCountryName(), address.getCountryCode(), address.getAdminArea(), address.getLocality(), address.getSubLocality(), address.getThoroughfare(), address.getSubThoroughfare());

        locationAddressNull = false;
      }
      else
      {
        this.owner.nativeLocationAddressNull();
        locationAddressNull = true;
      }

      locationNotNull = true;
    }
    else
    {
      locationNotNull = false;
      this.owner.nativeLocationFailed();
      locationAddressNull = true;
    }

    this.owner.nativeLocationCommit(locationNotNull, locationAddressNull);
  }
}
