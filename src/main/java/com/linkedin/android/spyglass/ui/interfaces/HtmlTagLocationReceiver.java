package com.linkedin.android.spyglass.ui.interfaces;

import java.util.HashMap;

/**
 * Receives a text change (as TextWatcher.onTextChanged gives it) with the formatting that the changed characters
 * carry, so that a per-character formatting list can follow the text.
 */
public interface HtmlTagLocationReceiver {
    void onHtmlTagLocationChanged(CharSequence s, int start, int before, int count, HashMap formattedItem);
}
