/*
 * Builds a chat input bar around a mentions text editor. Each constructor calls init, which
 * inflates the layout into this view, binds the inherited editor, suggestions list and progress
 * bar along with the send and attach views, and gives the editor a word tokenizer with default
 * settings. A text watcher restyles the send button whenever typing changes whether the text is
 * blank. setRotateAttachIcon animates the attach icon and records its state, which
 * isAttachIconRotated reads back.
 */
package com.linkedin.android.spyglass.ui.wrappers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.ui.BaseEditorView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import team.flow.flowEnt.R;

public class ChatTextSendView extends BaseEditorView {

    // send button container
    private LinearLayout sendLayout;
    // send button label
    private TextView sendText;
    // attach file icon
    private ImageView attachFileIcon;
    /**
     * Kept from init so setRotateAttachIcon can load its animation resource later.
     */
    private Context context;

    // whether the attach icon is currently rotated
    private boolean attachIconRotated = false;

    public ChatTextSendView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public ChatTextSendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ChatTextSendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public void displaySuggestions(boolean isShow) {

    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the layout's views become children of this view, and the
        // findViewById calls below only find them after this call.
        mInflater.inflate(R.layout.chat_send_editor_view, this, true);

        // These three fields are declared in BaseEditorView, not in this class, and the casts fail
        // if the layout's views have other types.
        editText = (MentionsEditText)findViewById(R.id.text_editor);
        suggestionsList = (ListView)findViewById(R.id.suggestions_list);
        progressBarLayout = findViewById(R.id.ll_ProgressBar);

        WordTokenizerConfig tokenizeConfig = new WordTokenizerConfig.Builder().build();
        WordTokenizer tokenizer = new WordTokenizer(tokenizeConfig);
        editText.setTokenizer(tokenizer);
        editText.setHint(R.string.CHAT_A_042);

        attachFileIcon = (ImageView)findViewById(R.id.iv_attachFile);
        sendLayout = (LinearLayout)findViewById(R.id.ll_send);
        sendText = (TextView)findViewById(R.id.tv_send);

        // highlight the send button only when there is non-blank text
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Trimming makes whitespace-only text count as empty: "  " gives length 0 and
                // keeps the default colour and disabled box, while " a" gives 1 and switches to
                // the pressed colour and enabled box.
                if(charSequence.toString().trim().length() > 0) {
                    sendText.setTextColor(getResources().getColor(R.color.chat_send_text_pressed));
                    sendLayout.setBackgroundResource(R.drawable.shape_chat_send_enable_box);
                }
                else {
                    sendText.setTextColor(getResources().getColor(R.color.chat_send_text_default));
                    sendLayout.setBackgroundResource(R.drawable.shape_chat_send_disable_box);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public boolean isAttachIconRotated() {
        return attachIconRotated;
    }

    /**
     * The flag is stored before the icon changes: true starts the rotation animation, which is
     * loaded fresh on each call, and false clears any running animation. A null argument throws
     * when it is unboxed in the if.
     */
    public void setRotateAttachIcon(Boolean value) {
        Animation rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_90_degree);
        attachIconRotated = value;
        if (value)
            attachFileIcon.startAnimation(rotation);
        else
            attachFileIcon.clearAnimation();
    }
}
