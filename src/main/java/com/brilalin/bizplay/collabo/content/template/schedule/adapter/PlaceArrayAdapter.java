/*
 * Shows place autocomplete suggestions in a list-backed view. queryPredictions sends the typed
 * text, together with the bounds and filter given to the constructor, to the Places GeoDataClient.
 * Only the newest query's success response is handed to handleResponse. handleResponse copies each
 * prediction into a PlaceAutocomplete, releases the buffer, swaps in the new list and notifies
 * observers. getView then renders each entry's primary text and full text into a reusable row.
 * Nothing is shown until a query succeeds.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutocomplete;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.Iterator;

public class PlaceArrayAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until the first accepted response arrives; getCount treats null as an empty list, and
     * each accepted response replaces the whole list instead of appending to it.
     */
    private ArrayList<PlaceAutocomplete> predictions = null;
    private LatLngBounds bounds;
    private AutocompleteFilter filter;
    /**
     * currentView and viewHolder are overwritten on every getView call and carry nothing from one
     * row to the next.
     */
    private View currentView;
    private ViewHolder viewHolder;
    /**
     * Incremented once per issued query; a success response is applied only while its captured
     * number still equals this field, so older queries never overwrite newer results.
     */
    private int querySequence = 0;

    private class ViewHolder {
        TextView nameView;
        TextView addressView;
    }

    public PlaceArrayAdapter(Context context, int resource, LatLngBounds bounds,
                             AutocompleteFilter filter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.bounds = bounds;
        this.filter = filter;
    }

    /**
     * Builds a new list of place ID, primary text and full text for each prediction, replaces the
     * old list with it, and only then calls notifyDataSetChanged so the view redraws from the new
     * data.
     */
    private void handleResponse(AutocompletePredictionBufferResponse response) {
        PrintLog.printSingleLog("sds", "Query completed. Received " + response.getCount() + " predictions.");

        // All predictions are read out before release below, since the buffer can no longer be
        // read once it is released.
        Iterator<AutocompletePrediction> iterator = response.iterator();
        ArrayList<PlaceAutocomplete> resultList = new ArrayList<>(response.getCount());
        while (iterator.hasNext()) {
            AutocompletePrediction prediction = iterator.next();
            PrintLog.printSingleLog("sds",
                    String.format("placeId:%s, fullText:%s, primaryText:%s, secondText:%s ", prediction.getPlaceId(), prediction.getFullText(null),
                            prediction.getPrimaryText(null), prediction.getSecondaryText(null)));
            resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getPrimaryText(null), prediction.getFullText(null)));

        }
        // Buffer release
        response.release();
        predictions = resultList;

        notifyDataSetChanged();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        return predictions.get(position);
    }

    public void queryPredictions(CharSequence constraint) {
        // A null constraint issues no query and leaves the current suggestions on screen.
        if (constraint != null) {
            PrintLog.printSingleLog("sds", "Executing autocomplete query for: " + constraint);
            // Example: typing "ca" issues sequence 1 and "caf" issues sequence 2; if the answer
            // for 1 arrives after 2 was issued, 1 != 2, so that buffer is only released and the
            // list is left unchanged.
            final int sequence = ++querySequence;
            Task<AutocompletePredictionBufferResponse> autocompletePredictionBufferTask =
                    Places.getGeoDataClient(context)
                            .getAutocompletePredictions(constraint.toString(), bounds, filter);
            autocompletePredictionBufferTask.addOnSuccessListener(response -> {
                if (sequence == querySequence) {
                    handleResponse(response);
                } else {
                    response.release();
                }
            });
            // A failed query is only logged; the previous suggestions stay in place.
            autocompletePredictionBufferTask.addOnFailureListener(e -> {
                PrintLog.printSingleLog("sds", "addOnFailureListener >> " + e.toString());
            });
        }
    }

    @Override
    public int getCount() {
        return predictions == null ? 0 : predictions.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same ID, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try{
            currentView = convertView;
            // A new row inflates the layout and stores its holder as the view tag; a recycled row
            // reads that tag back, so both branches must keep using the same holder type.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                currentView = inflater.inflate(R.layout.search_place_item, null);
                viewHolder.nameView = currentView.findViewById(R.id.search_place_name);
                viewHolder.addressView = currentView.findViewById(R.id.search_place_address);
                currentView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            PlaceAutocomplete placeAutocomplete = predictions.get(position);
            viewHolder.nameView.setText(placeAutocomplete.getPrimaryText());
            viewHolder.addressView.setText(placeAutocomplete.getFullText());
        }catch(Exception e){
            PrintLog.printException(e);
        }
        return currentView;
    }


}
