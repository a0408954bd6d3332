/*
 * Callback contract for passing a selected View from a fragment to its listener.
 */
package com.brilalin.bizplay.collabo.calendar

import android.view.View

interface OnFragmentListener {
    fun onViewSelected(view: View)
}
