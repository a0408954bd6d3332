/*
 * Builds the chat bar view directly and types a query into its MentionsEditText, checking the
 * token handed to the query receiver. It then inserts a Member and checks both the visible text
 * and the encoded mention message. Member is a minimal Mentionable whose kind is its id and whose
 * label and full display text are its name.
 */
package com.linkedin.android.spyglass.ui.wrappers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat bar's mention editor: no chat screen of the app holds it (the chat room types into a plain EditText), so
 * it is driven here directly. Mentions in posts and comments run from their screens (content.post.MentionTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MentionEditorsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each token string the editor hands to the query receiver, in order.
     */
    private final List<String> queries = new ArrayList<>();

    /** A member as the app's suggestion loader gives it. */
    static class Member implements Mentionable {
        final String id, name;

        Member(String id, String name) { this.id = id; this.name = name; }
        /**
         * Only FULL mode has text, the name, which is why the inserted mention reads "Lee".
         */
        @NonNull @Override public String getTextForDisplayMode(MentionDisplayMode mode) { return mode == MentionDisplayMode.FULL ? name : ""; }
        @Override public MentionDeleteStyle getDeleteStyle() { return MentionDeleteStyle.PARTIAL_NAME_DELETE; }
        @Override public String getMentionKind() { return id; }
        @Override public String getMentionLabel() { return name; }
        @Override public void setMentionName(String n) { }
        @Override public String getMentionEmail() { return ""; }
        @Override public String getCompanyName() { return ""; }
        @Override public String getDepartment() { return ""; }
        @Override public String getPosition() { return ""; }
        @Override public String getPhone() { return ""; }
        @Override public String getPhotoUrl() { return ""; }
        @Override public String getTagName() { return null; }
        @Override public void setTagName(String t) { }
        @Override public int getType() { return 1; }
        @Override public int describeContents() { return 0; }
        /**
         * Only id and name are written to the parcel.
         */
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(id); dest.writeString(name); }
    }

    /**
     * Inserts one character at a time at the cursor, so the editor sees each keystroke as with
     * typing.
     */
    private static void type(MentionsEditText editText, String typed) {
        for (char c : typed.toCharArray()) {
            editText.getText().insert(editText.getSelectionStart(), String.valueOf(c));
        }
    }

    @Test
    public void chatBarParsesTheTypedMention() {
        ChatTextSendView bar = new ChatTextSendView(context);
        MentionsEditText editText = bar.getEditText();
        // No suggestions are returned; only the query is recorded.
        editText.setQueryTokenReceiver(token -> {
            queries.add(token.getTokenString());
            return new ArrayList<>();
        });
        type(editText, "@le");
        // Only the latest token is checked, since earlier keystrokes may have sent shorter ones.
        assertEquals("@le", queries.get(queries.size() - 1));
        editText.insertMention(new Member("u2", "Lee"));
        // Inserting the mention replaces the typed "@le" with the member's display text.
        assertEquals("Lee", editText.getText().toString());
        // The encoded form carries the member's id and name, u2 and Lee.
        assertEquals("@[u2:Lee]", bar.getOnlyMentionFormatMessage());
    }
}
