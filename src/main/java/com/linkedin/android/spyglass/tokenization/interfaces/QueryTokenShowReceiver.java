/*
 * Callback that receives a flag saying whether suggestions are displayed, together with the query
 * token it applies to.
 */
package com.linkedin.android.spyglass.tokenization.interfaces;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.tokenization.QueryToken;

public interface QueryTokenShowReceiver
{
    void onDisplaySuggestions(@NonNull boolean isShow, @NonNull QueryToken queryToken);
}
