// Stand-in for the unserved Google Places compat library: the filter narrowing autocomplete predictions.
package com.google.android.libraries.places.compat;

public class AutocompleteFilter {
}
