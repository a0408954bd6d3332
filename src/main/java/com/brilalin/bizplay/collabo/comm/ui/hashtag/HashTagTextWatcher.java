/*
 * Highlights the hashtag under the cursor in a MultiEditorView's EditText after each edit.
 * afterTextChanged first drops the previous highlight. It then scans the whole text for a '#'
 * followed by non-whitespace and puts a background span on the match that contains the selection
 * start, remembering that match's text in selectedTag. onTextChanged only records the range of the
 * latest change.
 */
package com.brilalin.bizplay.collabo.comm.ui.hashtag;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;

import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HashTagTextWatcher implements TextWatcher {
    private EditText editText = null;
    private Activity activity = null;
    private MultiEditorView editorView = null;

    private int changeStart = 0;
    private int changeBefore = 0;
    private int changeCount = 0;

    /**
     * Matches one '#' followed by one or more non-whitespace characters, so "#a#b" is a single
     * match and a lone "#" matches nothing.
     */
    final String hashTagRegex = "(#){1}(\\S)+";

    // 선택한 해시태그
    private String selectedTag = null;

    // 현재 적용된 해시태그 강조 span
    private BackgroundColorSpan highlightSpan = null;

    public HashTagTextWatcher(Activity activity, MultiEditorView editorView) {
        this.activity = activity;

        this.editorView = editorView;
        this.editText = this.editorView.getEditText();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only one highlight exists at a time, and removing it first keeps an old span from
        // lingering after the cursor leaves the tag.
        if (highlightSpan != null) {
            editable.removeSpan(highlightSpan);
            highlightSpan = null;
        }

        // Skips the scan when the selection end is 1 or less (for example after typing only one
        // character, or with no selection at all), so no highlight remains.
        if (editText.getSelectionEnd() - 1 <= 0) {
            return;
        }

        Pattern hashtaggCmpl= Pattern.compile(hashTagRegex);
        try {
            Matcher matcher = hashtaggCmpl.matcher(editable.toString());

            while (matcher.find()) {
                // Both ends are inclusive, so a cursor just past the last tag character still
                // counts: in "hi #tag" the match spans 3 to 7, and a cursor at 7 selects it.
                if (matcher.start() <= editText.getSelectionStart() && matcher.end() >= editText.getSelectionStart()) {
                    selectedTag = matcher.group();
                    if (highlightSpan != null) {
                        editable.removeSpan(highlightSpan);
                    }
                    highlightSpan = new BackgroundColorSpan(Color.parseColor("#FFE0DEF1"));
                    // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the tag outside the
                    // span.
                    editable.setSpan(highlightSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the start, the replaced length and the inserted length of the latest edit.
        this.changeStart = start;
        this.changeBefore = before;
        this.changeCount = count;
    }
}
