// Stand-in for the unserved Google Places compat library: a client with no reachable Places service, so every
// query completes with no predictions and no places.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class GeoDataClient {
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        return Tasks.forResult(new PlaceBufferResponse(new ArrayList<>()));
    }

    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds,
                                                                                AutocompleteFilter filter) {
        return Tasks.forResult(new AutocompletePredictionBufferResponse(new ArrayList<>()));
    }
}
