/*
 * Models one entry of a mention suggestion list, either a person (type 1) or a hashtag (type 2),
 * and adapts it to the Spyglass Mentionable contract used by the mention editor. The nested
 * MentionsLoader keeps the current candidate list. fillUsers or fillTags replace that list from a
 * server result record, and filter then picks the entries whose text starts with the typed query.
 * The type decides which text is both matched and displayed: the name for people, the short name
 * for tags. Entries also travel as Parcelables, so writeToParcel and readFromParcel must keep the
 * same field order.
 */
package com.brilalin.bizplay.collabo.comm.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

public class MentionDataModel implements Mentionable {

    public static final String ALL_NAME = "ALL";

    /**
     * Shown as the name of the trailing MORE_ITEM entry that fillUsers appends when isLimit is
     * set.
     */
    public static final String OVER_LIMIT_MESSAGE = "100명 이상은 검색해주세요.";

    private String name;
    private String id;
    private String email;
    private String companyName;
    private String department;
    private String position;
    private String phone;
    private String shortName;
    private String photoUrl;
    /**
     * Defaults to 1, the person kind. fillUsers sets 1 and fillTags sets 2 explicitly, and
     * getTextForDisplayMode and filter handle every value other than 1 as a tag.
     */
    private int type = 1;

    /**
     * ALL_ID and ALL_NAME mark the synthetic entry that fillUsers puts first in a list of two or
     * more users; MORE_ITEM marks the entry it appends last when the result is limited.
     */
    public static final String MORE_ITEM = "MORE";
    public static final String ALL_ID = "ALL";

    /**
     * Returns the id, not a separate kind value; for tag entries built by fillTags this is null
     * because no id is set.
     */
    @Override
    public String getMentionKind() {
        return this.id;
    }

    @Override
    public String getMentionLabel() {
        return this.name;
    }

    @Override
    public String getMentionEmail() {
        return this.email;
    }

    @Override
    public String getCompanyName() {
        return this.companyName;
    }

    @Override
    public String getDepartment() {
        return this.department;
    }

    @Override
    public String getPosition() {
        return this.position;
    }

    @Override
    public String getTagName() {
        return this.shortName;
    }
    /**
     * For tag entries, fillTags stores the reference count text here rather than an image address.
     */
    @Override
    public String getPhotoUrl() {
        return this.photoUrl;
    }
    @Override
    public String getPhone() {
        return this.phone;
    }

    @Override
    public void setMentionName(String s) {
        this.name = s;
    }

    @Override
    public void setTagName(String s) {
        this.shortName = s;
    }

    /**
     * Only FULL mode yields text: type 1 returns the name and any other type returns shortName.
     * Every other mode returns an empty string.
     */
    @NonNull
    @Override
    public String getTextForDisplayMode(MentionDisplayMode mentionDisplayMode) {
        switch(mentionDisplayMode) {
            case FULL:
                PrintLog.printSingleLog("sds", "FULL - USER NAME");
                if(type == 1){
                    return this.name;
                } else {
                    return this.shortName;
                }
            default:
                PrintLog.printSingleLog("sds", "PARTIAL - USER NAME");
                return "";
        }
    }

    /**
     * Always reports partial-name deletion to the editor, whatever the entry type.
     */
    @Override
    public MentionDeleteStyle getDeleteStyle() {
        return MentionDeleteStyle.PARTIAL_NAME_DELETE;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public MentionDataModel(){ }
    public MentionDataModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the nine strings and then the int type in exactly the order writeToParcel writes them,
     * so the two methods must change together.
     */
    public void readFromParcel(Parcel in) {
        name               = in.readString();
        id                 = in.readString();
        email              = in.readString();
        companyName        = in.readString();
        department         = in.readString();
        position           = in.readString();
        phone              = in.readString();
        shortName          = in.readString();
        photoUrl           = in.readString();
        type               = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(companyName);
        dest.writeString(department);
        dest.writeString(position);
        dest.writeString(phone);
        dest.writeString(shortName);
        dest.writeString(photoUrl);
        dest.writeInt(type);
    }
    public static final Parcelable.Creator<MentionDataModel> CREATOR =
            new Parcelable.Creator<MentionDataModel>() {
                public MentionDataModel createFromParcel(Parcel in) {
                    return new MentionDataModel(in);
                }
                public MentionDataModel[] newArray(int size) {
                    return new MentionDataModel[size];
                }
            };

    private MentionDataModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Holds one mutable candidate list that filter, clear and the fill methods share. Each fill
     * call clears the whole list first, so users and tags never end up mixed in it.
     */
    static public class MentionsLoader {
        private List<MentionDataModel> mentions = new ArrayList<>();

        public List<MentionDataModel> filter(QueryToken queryToken) {
            // Matching ignores case because both the keyword and the candidate text are
            // lower-cased, so typing "ki" matches a person named "Kim". An empty keyword matches
            // every entry, since every string starts with the empty string.
            String keyword = queryToken.getKeywords().toLowerCase();
            List<MentionDataModel> suggestions = new ArrayList<>();
            if (mentions != null) {
                for (MentionDataModel person : mentions) {
                    final String word;
                    // Users match on name and any other type matches on shortName, the same split
                    // getTextForDisplayMode uses.
                    if(person.getType() == 1){
                        word = person.getMentionLabel().toLowerCase();
                    }
                    else {
                        word = person.getTagName().toLowerCase();
                    }
                    // Note: only word-startswith approach has been shown here for simplicity. Can always hook up any other search algorithm here (e.g. Levenshtein, etc)
                    if (word.startsWith(keyword) ) {
                        suggestions.add(person);
                    }
                }
            }
            return suggestions;
        }

        public void clear() {
            mentions.clear();
        }

        /**
         * Fills the list from a user result without the trailing MORE entry.
         */
        public void loadUsers(TX_COLABO2_SENDIENCE_R101_RES_REC1 mOutRec1) {
            fillUsers(mOutRec1, false);
        }

        /**
         * Rebuilds the list from the user record, walking it from its first row until isEOR.
         * Example: three rows with isLimit true give ALL, the three users, then MORE, five entries
         * in all. A single row gives just that user, followed by MORE only if the result is
         * limited.
         */
        public void fillUsers(TX_COLABO2_SENDIENCE_R101_RES_REC1 mOutRec1, boolean isLimit) {
            try {
                mentions.clear();
                mOutRec1.moveFirst();
                while(!mOutRec1.isEOR()) {
                    MentionDataModel user = new MentionDataModel();
                    user.setId(mOutRec1.getRcvrUserId());
                    user.setMentionName(mOutRec1.getRcvrUserNm());
                    user.setEmail(mOutRec1.getEml());
                    user.setCompanyName(mOutRec1.getRcvrCorpNm());
                    user.setDepartment(mOutRec1.getRcvrDvsnNm());
                    user.setPosition(mOutRec1.getJbclNm());
                    user.setPhone(mOutRec1.getClphNo());
                    user.setType(1);
                    mentions.add(user);
                    mOutRec1.moveNext();
                }
                // The size is checked before MORE is appended, so only real users count toward the
                // two needed for ALL. ALL is inserted at index 0 so it leads the list.
                if(mentions.size() > 1){
                    MentionDataModel user = new MentionDataModel();
                    user.setId(ALL_ID);
                    user.setMentionName(ALL_NAME);
                    user.setEmail("");
                    user.setCompanyName("");
                    user.setDepartment("");
                    user.setPosition("");
                    user.setType(1);
                    mentions.add(0, user);
                }
                if(isLimit){
                    MentionDataModel user = new MentionDataModel();
                    user.setId(MORE_ITEM);
                    user.setMentionName(OVER_LIMIT_MESSAGE);
                    user.setEmail("");
                    user.setCompanyName("");
                    user.setDepartment("");
                    user.setPosition("");
                    user.setType(1);
                    mentions.add(user);
                }
            } catch(Exception e) {
                // A failure is only logged, so the list keeps whatever entries were added before
                // it and callers get no error signal.
                PrintLog.printException(e);
            }
        }

        // 해시태그
        public void loadTags(TX_FLOW_TAG_R001_RES_TAG_REC mOutRec) {
            fillTags(mOutRec , false);
        }

        /**
         * Rebuilds the list from the tag record as type 2 entries. Each tag name gains a leading
         * '#' in shortName, and the reference count plus a fixed suffix goes into photoUrl; id,
         * name and email stay null. Example: a tag "work" with count 3 becomes shortName "#work"
         * and a photoUrl starting with "3".
         */
        public void fillTags(TX_FLOW_TAG_R001_RES_TAG_REC mOutRec, boolean isLimit) {
            try {
                mentions.clear();
                mOutRec.moveFirst();
                while(!mOutRec.isEOR()) {
                    MentionDataModel user = new MentionDataModel();
                    user.setTagName("#" + mOutRec.getTagNm());
                    user.setPhotoUrl(mOutRec.getRefCnt() + "개 게시물");
                    user.setType(2);
                    mentions.add(user);
                    mOutRec.moveNext();
                }
            } catch(Exception e) {
                PrintLog.printException(e);
            }
        }
    }
}
