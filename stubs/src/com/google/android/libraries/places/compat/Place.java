// Stand-in for the unserved Google Places compat library: a place found by a search.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();

    Place freeze();
}
