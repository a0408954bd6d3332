// Stand-in for the unserved Google Places compat library: the entry point that hands out the geo data client.
package com.google.android.libraries.places.compat;

import android.content.Context;

public class Places {
    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}
