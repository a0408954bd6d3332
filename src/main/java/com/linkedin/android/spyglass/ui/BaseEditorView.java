package com.linkedin.android.spyglass.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.mentions.MentionsEditable;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.OnSuggestionsVisibilityChangeListener;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsListItemClickListener;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver;
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import team.flow.flowEnt.R;

/**
 * Base of the mention editors: a MentionsEditText over a suggestions list. The editor is the text box's query
 * receiver and suggestions manager: it passes each token to the host's QueryTokenReceiver, takes the host's
 * suggestions back (onReceiveSuggestionsResult), shows or hides the list (setExpanded) and tells the host's
 * QueryTokenShowReceiver. Subclasses inflate their layout and set editText, suggestionsList and progressBarLayout.
 */
public class BaseEditorView extends RelativeLayout implements QueryTokenReceiver, QueryTokenShowReceiver,
        SuggestionsResultListener, SuggestionsVisibilityManager {

    private static final String[] FORMAT_KEYS = {"BOLD", "ITALIC", "UNDER", "STRIKE"};
    private static final String[] FORMAT_TAGS = {"f_b", "f_i", "f_u", "f_del"};

    protected MentionsEditText editText;
    protected ListView suggestionsList;
    protected View progressBarLayout;
    protected SuggestionsAdapter suggestionsAdapter;
    protected ViewGroup.LayoutParams editTextLayoutParams;
    protected int editTextPaddingBottom;
    protected boolean wrapContent = true;
    protected OnSuggestionsVisibilityChangeListener suggestionsVisibilityListener;
    protected SuggestionsListItemClickListener itemClickListener;

    private QueryTokenReceiver hostQueryTokenReceiver;
    private QueryTokenShowReceiver hostQueryTokenShowReceiver;
    private QueryToken currentToken;
    private boolean expanded;

    public BaseEditorView(@NonNull Context context) {
        super(context);
    }

    public BaseEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows (true) or hides the suggestions list. */
    public void setExpanded(boolean expand) {
        setEditorExpanded(expand);
        if (suggestionsList != null) {
            suggestionsList.setVisibility(expand ? VISIBLE : GONE);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    protected void setEditorExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    protected MentionSpanConfig createMentionSpanConfig(@Nullable AttributeSet attrs, int defStyleAttr) {
        MentionSpanConfig.Builder builder = new MentionSpanConfig.Builder();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RichEditorView, defStyleAttr, 0);
            builder.setMentionTextColor(a.getColor(R.styleable.RichEditorView_mentionTextColor, 0xFF216DD9))
                    .setMentionTextBackgroundColor(a.getColor(R.styleable.RichEditorView_mentionTextBackgroundColor, 0))
                    .setSelectedMentionTextColor(a.getColor(R.styleable.RichEditorView_selectedMentionTextColor, 0xFFFFFFFF))
                    .setSelectedMentionTextBackgroundColor(a.getColor(R.styleable.RichEditorView_selectedMentionTextBackgroundColor, 0xFF216DD9));
            a.recycle();
        }
        return builder.build();
    }

    public void setEditTextShouldWrapContent(boolean wrap) {
        wrapContent = wrap;
        if (editText == null || expanded) return;
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        if (params != null) {
            params.height = wrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            editText.setLayoutParams(params);
        }
    }

    public int getCurrentCursorLine() {
        Layout layout = editText.getLayout();
        int selectionStart = editText.getSelectionStart();
        return layout == null || selectionStart < 0 ? 0 : layout.getLineForOffset(selectionStart);
    }

    public MentionsEditText getEditText() {
        return editText;
    }

    public MentionsEditable getText() {
        return editText.getMentionsText();
    }

    public Editable getEditable() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setQueryTokenReceiver(QueryTokenReceiver receiver) {
        hostQueryTokenReceiver = receiver;
    }

    public void setQueryTokenShowReceiver(QueryTokenShowReceiver receiver) {
        hostQueryTokenShowReceiver = receiver;
    }

    @Override
    public List<? extends Mentionable> onQueryReceived(@NonNull QueryToken queryToken) {
        currentToken = queryToken;
        return hostQueryTokenReceiver != null ? hostQueryTokenReceiver.onQueryReceived(queryToken) : Collections.emptyList();
    }

    @Override
    public void onReceiveSuggestionsResult(@NonNull SuggestionsResult result, @NonNull String bucket) {
        suggestionsAdapter.notifyQueryTokenReceived(result.getQueryToken(), Collections.singletonList(bucket));
        suggestionsAdapter.addSuggestions(result, bucket, editText);
    }

    /** Called by the text box and the suggestions adapter; the host's show receiver hears of it. */
    @Override
    public void displaySuggestions(boolean display) {
        setExpanded(display);
        onDisplaySuggestions(display, currentToken);
    }

    @Override
    public boolean isDisplayingSuggestions() {
        return expanded;
    }

    @Override
    public void onDisplaySuggestions(boolean isShow, QueryToken queryToken) {
        if (hostQueryTokenShowReceiver != null) {
            hostQueryTokenShowReceiver.onDisplaySuggestions(isShow, queryToken);
        }
    }

    /** Puts the mention's text in place of the token being typed, as plain text (hashtags). */
    public void insertTextMention(Mentionable mention) {
        Editable text = editText.getText();
        Tokenizer tokenizer = editText.getTokenizer();
        int cursor = Math.max(editText.getSelectionStart(), 0);
        int start = tokenizer.findTokenStart(text, cursor);
        int end = tokenizer.findTokenEnd(text, cursor);
        String shown = mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL);
        text.replace(start, end, shown);
        editText.setSelection(start + shown.length());
        suggestionsAdapter.clear();
    }

    /** The text with each mention written as @[id:name], the form the server keeps. */
    public String getOnlyMentionFormatMessage() {
        return buildMultiFormatMessage(null);
    }

    /**
     * The text with mentions as @[id:name] and, where tagList (one map per character, keys BOLD, ITALIC, UNDER,
     * STRIKE) marks formatting, the characters inside f_b / f_i / f_u / f_del tags. A null list formats nothing.
     */
    public String buildMultiFormatMessage(List<HashMap<String, Boolean>> tagList) {
        MentionsEditable text = getText();
        StringBuilder out = new StringBuilder();
        boolean[] open = new boolean[FORMAT_KEYS.length];
        int i = 0;
        while (i < text.length()) {
            MentionSpan span = text.getMentionSpanStartingAt(i);
            HashMap<String, Boolean> tags = span == null && tagList != null && i < tagList.size() ? tagList.get(i) : null;
            for (int t = FORMAT_KEYS.length - 1; t >= 0; t--) {
                if (open[t] && (tags == null || !Boolean.TRUE.equals(tags.get(FORMAT_KEYS[t])))) {
                    out.append("</").append(FORMAT_TAGS[t]).append('>');
                    open[t] = false;
                }
            }
            if (span != null) {
                Mentionable mention = span.getMention();
                out.append("@[").append(mention.getMentionKind()).append(':').append(mention.getMentionLabel()).append(']');
                i = text.getSpanEnd(span);
                continue;
            }
            for (int t = 0; t < FORMAT_KEYS.length; t++) {
                if (!open[t] && tags != null && Boolean.TRUE.equals(tags.get(FORMAT_KEYS[t]))) {
                    out.append('<').append(FORMAT_TAGS[t]).append('>');
                    open[t] = true;
                }
            }
            out.append(text.charAt(i++));
        }
        for (int t = FORMAT_KEYS.length - 1; t >= 0; t--) {
            if (open[t]) out.append("</").append(FORMAT_TAGS[t]).append('>');
        }
        return out.toString();
    }
}
