package com.linkedin.android.spyglass.ui.wrappers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The editor of a post's body (writing and editing a post or a task): the mention editor with formatting kept per
 * character; the post is sent as getOnlyMentionFormatMessage.
 */
public class PostEditorView extends MultiEditorView {

    public PostEditorView(@NonNull Context context) {
        super(context);
    }

    public PostEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
