/*
 * Receives a chosen place and its display name, either of which may be null.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.interfaces

import com.google.android.libraries.places.compat.Place

interface DisplayPlace {
    fun onPlaceChosen(searchPlace: Place?, placeName: String?)
}
