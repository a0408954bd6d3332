/*
 * Callback for a click on an item of an adapter view, given the clicked view, its position and its
 * row id.
 */
package com.linkedin.android.spyglass.suggestions.interfaces;

import android.view.View;
import android.widget.AdapterView;

public interface SuggestionsListItemClickListener
{
    void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
