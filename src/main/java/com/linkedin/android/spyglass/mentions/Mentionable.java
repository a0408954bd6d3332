package com.linkedin.android.spyglass.mentions;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;

/**
 * A member or hashtag that can be mentioned in the editors (this app's form of the library's Mentionable, with the
 * person's details and the kind of entry). type 1 is a member, type 2 a hashtag.
 */
public interface Mentionable extends Suggestible {

    enum MentionDisplayMode {
        FULL, PARTIAL, NONE
    }

    enum MentionDeleteStyle {
        FULL_DELETE, PARTIAL_NAME_DELETE
    }

    @NonNull
    String getTextForDisplayMode(MentionDisplayMode mode);

    MentionDeleteStyle getDeleteStyle();

    /** The member's id, or a marker such as "ALL" / "MORE" for the entries that stand for no single member. */
    String getMentionKind();

    /** The member's name as the list and the editor show it. */
    String getMentionLabel();

    void setMentionName(String name);

    String getMentionEmail();

    String getCompanyName();

    String getDepartment();

    String getPosition();

    String getPhone();

    String getPhotoUrl();

    /** A hashtag's text, with its leading "#". */
    String getTagName();

    void setTagName(String tagName);

    int getType();

    @Override
    default int getSuggestibleId() {
        String kind = getType() == 2 ? getTagName() : getMentionKind();
        return kind == null ? 0 : kind.hashCode();
    }

    @Override
    default String getSuggestiblePrimaryText() {
        return getTextForDisplayMode(MentionDisplayMode.FULL);
    }
}
