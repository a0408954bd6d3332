/*
 * Holds one place suggestion: its place ID, a short primary text and the full text. toString
 * returns the full text, so anything that prints the object shows that.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

/**
 * A class for wrapping a result returned by the Google Places API.
 */
public class PlaceAutocomplete {

    public CharSequence placeId;
    public CharSequence primaryText;
    public CharSequence fullText;

    public PlaceAutocomplete(CharSequence placeId, CharSequence primaryText,
                             CharSequence fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
    }

    /**
     * fullText and primaryText must be non-null, since these getters call toString on them.
     */
    public String getFullText() {
        return fullText.toString();
    }

    public String getPrimaryText() {
        return primaryText.toString();
    }

    @Override
    public String toString() {
        return fullText.toString();
    }
}
