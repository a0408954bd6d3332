package com.linkedin.android.spyglass.tokenization.interfaces;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.tokenization.QueryToken;

import java.util.List;

/**
 * Receives the token being typed ("@na", "#ta") and answers the entries that match it; the receiver sends the
 * suggestions to the editor (BaseEditorView.onReceiveSuggestionsResult).
 */
public interface QueryTokenReceiver {
    List<? extends Mentionable> onQueryReceived(@NonNull QueryToken queryToken);
}
