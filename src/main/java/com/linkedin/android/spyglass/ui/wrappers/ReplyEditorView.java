/*
 * Inflates a comment-bar layout into this view, fills the editor, suggestion list and progress
 * fields that BaseEditorView declares, and links the mention editor to its tokenizer, suggestion
 * list and query handling. Each constructor runs init right after its super call, so the views
 * exist before any public setter is used. The caller wires the send button, attach area and attach
 * listener through the setters. The attach dialog from showAttachPanel reports the picked row to
 * the stored OnItemClickListener.
 */
package com.linkedin.android.spyglass.ui.wrappers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.ui.BaseEditorView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import team.flow.flowEnt.R;

/**
 * The comment bar under a post: a mention editor with an attach button and a send button.
 */
public class ReplyEditorView extends BaseEditorView {

    /** The attach choices: camera, a file of the project, a file of the device. */
    public interface OnItemClickListener {
        void onCameraClick();

        void onProjectFileClick();

        void onFileClick();

        /**
         * The dialog calls this for every row index from 3 up, since it is the switch's default
         * case.
         */
        void onPhotoClick();
    }

    private Button sendButton;
    private View attachLayout;
    private OnItemClickListener attachItemClickListener;

    public ReplyEditorView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public ReplyEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ReplyEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Every setter and the item-click code below rely on the fields found here, so this must run
     * before the view is used.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passing true attaches the inflated views to this view, which is why the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.mention_reply_editor_view, this, true);
        editText = (MentionsEditText) findViewById(R.id.text_editor);
        suggestionsList = (ListView) findViewById(R.id.suggestions_list);
        progressBarLayout = findViewById(R.id.ll_ProgressBar);
        sendButton = (Button) findViewById(R.id.btn_Send);
        attachLayout = findViewById(R.id.ll_Attach);

        // The mention style comes from the same attributes and default style the constructor
        // received.
        editText.setMentionSpanConfig(createMentionSpanConfig(attrs, defStyleAttr));
        // The tokenizer uses the builder's default configuration.
        editText.setTokenizer(new WordTokenizer(new WordTokenizerConfig.Builder().build()));
        editText.setSuggestionsVisibilityManager(this);
        editText.setQueryTokenReceiver(this);
        editText.setAvoidPrefixOnTap(true);

        suggestionsAdapter = new SuggestionsAdapter(context, this, new BasicSuggestionsListBuilder());
        suggestionsList.setAdapter(suggestionsAdapter);
        suggestionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The picked suggestion becomes a mention, and the appended space lets the next
                // word start after it. Clearing the adapter then empties the list.
                editText.insertMention((Mentionable) suggestionsAdapter.getItem(position));
                editText.append(" ");
                suggestionsAdapter.clear();
            }
        });
        // The bar starts collapsed and with sending off; the caller turns sending on through
        // setSendEnabled.
        setExpanded(false);
        setSendEnabled(false);
    }

    /** The send button takes clicks only while there is something to send. */
    public void setSendEnabled(boolean enabled) {
        sendButton.setEnabled(enabled);
    }

    public void setOnBtnSendClickListener(View.OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }

    public void setOnllAttachClickListener(View.OnClickListener listener) {
        attachLayout.setOnClickListener(listener);
    }

    public void showProgressBar() { progressBarLayout.setVisibility(VISIBLE); }

    public void hideProgressBar() { progressBarLayout.setVisibility(GONE); }

    public void setOnItemClickListener(OnItemClickListener listener) {
        attachItemClickListener = listener;
    }

    /** Offers the attach choices; the one picked goes to the listener set above. */
    public void showAttachPanel() {
        new AlertDialog.Builder(getContext())
                .setItems(R.array.reply_attach_menu, (dialog, which) -> {
                    // The index counts rows of R.array.reply_attach_menu. For example, 1 calls
                    // onProjectFileClick. A listener must be set before the dialog is used, since
                    // the handler calls it without a null check.
                    switch (which) {
                        case 0: attachItemClickListener.onCameraClick(); break;
                        case 1: attachItemClickListener.onProjectFileClick(); break;
                        case 2: attachItemClickListener.onFileClick(); break;
                        default: attachItemClickListener.onPhotoClick(); break;
                    }
                })
                .show();
    }
}
