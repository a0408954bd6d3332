// Stand-in for the unserved Google Places compat library: the places a look-up by id returned.
package com.google.android.libraries.places.compat;

import java.util.List;

public class PlaceBufferResponse {
    private final List<Place> places;

    public PlaceBufferResponse(List<Place> places) {
        this.places = places;
    }

    public Place get(int position) {
        return places.get(position);
    }

    public int getCount() {
        return places.size();
    }

    public void release() {
    }
}
