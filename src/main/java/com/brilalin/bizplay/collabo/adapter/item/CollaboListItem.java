/*
 * Holds one collaboration entry's display values as nullable strings and lets Android pass the
 * entry between components as a Parcelable. Lists of entries are filled from a
 * TX_COLABO2_L106_RES_COLABOREC record, which is walked like a cursor: moveFirst, read the current
 * row, moveNext, and stop when isEOR reports the end. buildList appends to a caller's list, and
 * toItemList returns a new list. copyDetailItem overwrites an existing entry from a
 * CollaboDetailViewItem, and applyPostView and applyReplyView rewrite its statusText and topText
 * using the user name stored in BizPref.Config. Identity for equals and list deduplication is
 * colaboKey alone, and writeToParcel and readFromParcel must keep one shared field order.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L106_RES_COLABOREC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

//COLABO_SRNO               협업 시리얼 번호
//W_MODE                    작성 유형(개인,그룹)
//NEW_COLABO_YN             신규 협업 여부
//COMMT_NEW_CNT             신규 댓글 수
//RGSR_ID                   등록자 아이디
//RGSR_NM                   등록자 이름
//COMMT_CNT                 댓글 수
//ATCH_CNT                  첨부 파일 개수
//TOP_CNTN                  최근 수정 내용
//TOP_IMG_YN                최근 수정 등록 방식
//TOP_ATCH_YN               최근 수정 첨부 구분(첨부있음,첨부없음)
//PUSH_ALAM_YN              푸쉬 알림 구분(ON,OFF)
//TOP_PRFL_PHTG             최근 수정 프로파일 사진
public class CollaboListItem implements Parcelable, Cloneable {

    /**
     * Every field is a String except tagList and sendienceRec. Fields without an initializer start
     * as null, so reading them before a builder or setter runs gives null.
     */
    private String ownerTitle;
    private String rgsrPhoto;
    private String colaboDate;
    /**
     * The builders put the record's serial number into colaboKey instead, so colaboSrno changes
     * only through setColaboSrno or the parcel.
     */
    private String colaboSrno = "";
    private String wMode;
    private String newColaboYn;
    private String commentNewCnt;
    private String rgsrId;
    private String rgsrNm;
    private String commentCnt;
    private String atchCnt;
    private String topCntn;
    private String colaboTitle;
    private String topText;
    private String lastUpdate;
    private String topAtchYn;
    private String topPrflPhtg;
    private String pushAlamYn;
    private String topAttachCnt;
    private String likeCnt;
    /**
     * colaboKey is the only value equals compares, so two entries with the same key count as the
     * same item in buildList's duplicate check and in any List.contains or indexOf.
     */
    private String colaboKey;
    /**
     * Both public constructors and every builder set this to "N"; the parcel constructor takes
     * whatever was written.
     */
    private String dataMode;
    /**
     * These empty-string defaults hold for new objects only; readFromParcel overwrites them, so an
     * unparceled item carries null here if null was written.
     */
    private String subject = "";
    private String contentText = "";
    private String pushYn = "";
    private String commentYn = "";
    private String memberRole;
    private String memberCnt;
    private String readFlag;
    private String readCnt; //읽음수
    /**
     * statusText is written by setDataMode2 as well as by applyPostView and applyReplyView, so
     * whichever of them runs last decides its value.
     */
    private String statusText;
    private String replyCnt;
    private String subtitle;
    private String viewCnt;
    private String parentId;
    private String writerId;
    private String writerName;
    private String regDate;
    private String modDate;
    private String contentHtml = "";
    private String colaboType;
    private String wrtrPhotoYn;
    /**
     * Filled only through setTagList, which splits a comma-separated string; clone shares this
     * array with the copy instead of duplicating it.
     */
    private String[] tagList;
    /**
     * sendienceRec is left out of writeToParcel and readFromParcel, so an item rebuilt from a
     * parcel has it null.
     */
    private TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC sendienceRec;
    private String fileUrls;
    private String mentionId; //멘션 (,)
    private String bookmarkYn; //즐겨찾기 여부
    private String voteYn; //투표
    private String lockYn;
    private String parentSeq;
    private String imgUrl;
    private String fileCnt;
    private String pollYn;
    private String reactionCnt;
    private String regTime;
    private String rgsrDept;

    /**
     * Every field without an initializer stays null; only dataMode is set.
     */
    public CollaboListItem() {
        dataMode = "N";
    }

    /**
     * Only colaboKey and dataMode are set, which is enough for equals to match this item against a
     * fully built one with the same key, e.g. in a List.contains lookup.
     */
    public CollaboListItem(String _colaboKey) {
        colaboKey = _colaboKey;
        dataMode = "N";
    }

    /**
     * Overwrites fields of parent in place and leaves the fields it does not touch as they were.
     * The pairing of values is fixed by the code, not by matching names: tagList comes from
     * getSendDate split on commas, getProfileUrl fills both colaboDate and lastUpdate, and topCntn
     * gets the attachment count as text. A null getSendDate throws before anything is copied, and
     * a null getAttachFiles throws partway through.
     */
    public static void copyDetailItem(CollaboListItem parent, CollaboDetailViewItem item) {
        parent.setTagList(item.getSendDate());
        parent.setColaboKey(item.getRoomId());
        parent.setWMode(item.getWriteDate());
        parent.setRgsrId(item.getRegDate());
        parent.setRgsrNm(item.getRoomName());
        parent.setCommentCnt(item.getRoomCode());
        parent.setRegTime(item.getRoomKind());
        parent.setColaboTitle(item.getSendName());
        parent.setColaboDate(item.getProfileUrl());

        // size() becomes a decimal string, so three attachments give "3" and an empty list gives
        // "0".
        parent.setTopCntn(String.valueOf(item.getAttachFiles().size()));
        parent.setLastUpdate(item.getProfileUrl());
        parent.setTopAttachCnt(item.getWriteTime());
        parent.setTopPrflPhtg(item.getRoomType());

        parent.setRegDate(item.getLastUser());
        parent.setModDate(item.getLikeCount());
        parent.setContentHtml(item.getLastDate());

        parent.setFileUrls(item.getSummary());
        parent.setOwnerTitle(item.getEtcText());
        parent.setImgUrl(item.getExtraText());
        parent.setFileCnt(item.getOptionText());
        parent.setPollYn(item.getSignText());
    }

    /**
     * Rewinds colaborec to its first row and appends one entry per row to items, then returns that
     * same list object. Afterward the record's cursor sits at its end. If items has fewer than 50
     * entries on entry, rows whose colaboKey is already present are skipped. With 50 or more,
     * every row is appended even when its key repeats. An empty record leaves items unchanged.
     */
    public static ArrayList<CollaboListItem> buildList(TX_COLABO2_L106_RES_COLABOREC colaborec,
                                                       ArrayList<CollaboListItem> items) throws Exception {

        colaborec.moveFirst();
        // The threshold is checked once, before the loop. A list that grows past 50 during this
        // call keeps deduplicating to the end, and a list of exactly 50 on entry never
        // deduplicates. Example: 49 entries plus 5 new rows gives 54 entries, all of them checked.
        if ( items.size() < 50) {
            do {
                // The end test comes before each read, so a record with no rows leaves the loop at
                // once without creating an item.
                if ( colaborec.isEOR() )
                    break;

                CollaboListItem item = new CollaboListItem();
                // The record's serial number goes into colaboKey, the value equals compares, while
                // colaboSrno keeps its empty default.
                item.setColaboKey(colaborec.getColaboSrno());
                item.setWMode(colaborec.getWMode());
                // rgsrId takes the value of getTtl; getRgsrIdUnescaped later turns back &lt; and
                // &gt; in that value.
                item.setRgsrId(colaborec.getTtl());
                item.setRgsrNm(colaborec.getRgsrNm());
                item.setCommentCnt(colaborec.getRsgrCorpNm());
                item.setRegTime(colaborec.getRgsrDttm());
                item.setRgsrDept(colaborec.getRgsrDvsnNm());
                item.setRgsrPhoto(colaborec.getTopPrflPhtg());
                item.setOwnerTitle(colaborec.getImptYn());
                item.setColaboDate(colaborec.getConvtDttm());
                item.setTopText(colaborec.getTopCntn());
                item.setLastUpdate(colaborec.getTopRgsrDttm());
                item.setTopAttachCnt(colaborec.getTopTempGb());
                item.setTopPrflPhtg(colaborec.getPushAlamYn());
                item.setLikeCnt(colaborec.getSendienceGb());
                item.setDataMode("N");
                item.setMemberCnt(colaborec.getBadgeCnt());
                item.setReadFlag(colaborec.getTopRgsrId());
                item.setReadCnt(colaborec.getSendienceCnt());
                // setDataMode2 writes statusText, so the value of getTopRgsrNm lands there and
                // dataMode keeps "N".
                item.setDataMode2(colaborec.getTopRgsrNm());
                item.setReplyCnt(colaborec.getImgAtchYn());

                item.setSubtitle(colaborec.getAtchYn());
                item.setViewCnt(colaborec.getNoticeType());
                item.setParentId(colaborec.getBgColorCd());
                item.setWriterId(colaborec.getJnngAthzYn());
                item.setWriterName(colaborec.getAdminNm());
                item.setRegDate(colaborec.getCmnmYn());
                item.setModDate(colaborec.getOpenCategory());
                // contentHtml takes whatever getRgsrId returns, replacing its "" default.
                item.setContentHtml(colaborec.getRgsrId());
                item.setColaboType(colaborec.getColaboGb());
                // Stored by reference; this object does not survive a trip through a parcel.
                item.setSendienceRec(colaborec.getSendienceRec());
                item.setFileUrls(colaborec.getCoverImgUrl());

                item.setMentionId(colaborec.getOpenYn());
                item.setBookmarkYn(colaborec.getMngrWrYn());
                item.setVoteYn(colaborec.getIdxMngrWrCmYn());
                item.setImgUrl(colaborec.getAlamList());
                item.setFileCnt(colaborec.getPushCommtAlamYn());
                item.setPollYn(colaborec.getPushRemarkAlamYn());
                item.setReactionCnt(colaborec.getOfficialYn());
                // Every built entry gets lockYn "0", regardless of the record's contents.
                item.setLockYn("0");

                // contains calls equals, so a row is dropped when its colaboKey matches any entry
                // already in items, including one added earlier in this call. A row with a null
                // colaboKey makes equals log and return false, so it is never treated as a
                // duplicate.
                if (!items.contains(item))
                    items.add(item);

                // Advancing must stay the last step of the body; without it the loop would read
                // the same row forever.
                colaborec.moveNext();
            } while (true);
        } else {
            // Same field mapping as the branch above, but without the duplicate check.
            do {
                if ( colaborec.isEOR() )
                    break;

                CollaboListItem item = new CollaboListItem();
                item.setColaboKey(colaborec.getColaboSrno());
                item.setWMode(colaborec.getWMode());
                item.setRgsrId(colaborec.getTtl());
                item.setRgsrNm(colaborec.getRgsrNm());
                item.setCommentCnt(colaborec.getRsgrCorpNm());
                item.setRegTime(colaborec.getRgsrDttm());
                item.setRgsrDept(colaborec.getRgsrDvsnNm());
                item.setRgsrPhoto(colaborec.getTopPrflPhtg());
                item.setOwnerTitle(colaborec.getImptYn());
                item.setColaboDate(colaborec.getConvtDttm());
                item.setTopText(colaborec.getTopCntn());
                item.setLastUpdate(colaborec.getTopRgsrDttm());
                item.setTopAttachCnt(colaborec.getTopTempGb());
                item.setTopPrflPhtg(colaborec.getPushAlamYn());
                item.setLikeCnt(colaborec.getSendienceGb());
                item.setDataMode("N");
                item.setMemberCnt(colaborec.getBadgeCnt());
                item.setReadFlag(colaborec.getTopRgsrId());
                item.setReadCnt(colaborec.getSendienceCnt());
                item.setDataMode2(colaborec.getTopRgsrNm());
                item.setReplyCnt(colaborec.getImgAtchYn());

                item.setSubtitle(colaborec.getAtchYn());
                item.setViewCnt(colaborec.getNoticeType());
                item.setParentId(colaborec.getBgColorCd());
                item.setWriterId(colaborec.getJnngAthzYn());
                item.setWriterName(colaborec.getAdminNm());
                item.setRegDate(colaborec.getCmnmYn());
                item.setModDate(colaborec.getOpenCategory());
                item.setContentHtml(colaborec.getRgsrId());
                item.setColaboType(colaborec.getColaboGb());
                item.setSendienceRec(colaborec.getSendienceRec());
                item.setFileUrls(colaborec.getCoverImgUrl());

                item.setMentionId(colaborec.getOpenYn());
                item.setBookmarkYn(colaborec.getMngrWrYn());
                item.setVoteYn(colaborec.getIdxMngrWrCmYn());
                item.setImgUrl(colaborec.getAlamList());
                item.setFileCnt(colaborec.getPushCommtAlamYn());
                item.setPollYn(colaborec.getPushRemarkAlamYn());
                item.setReactionCnt(colaborec.getOfficialYn());
                item.setLockYn("0");

                // Appended without checking, so a repeated key yields two entries.
                items.add(item);

                colaborec.moveNext();
            } while (true);
        }

        return items;
    }

    // When limited, at most four items are taken from the record
    public ArrayList<CollaboListItem> toItemList(TX_COLABO2_L106_RES_COLABOREC colaborec, boolean limited) throws Exception {
        // Builds a fresh list on each call and neither reads nor changes this instance. Unlike
        // buildList, it does no duplicate check, so repeated keys all appear.
        ArrayList<CollaboListItem> items = new ArrayList<>();
        // Rewinding first means rows already consumed by an earlier pass over the same record are
        // read again.
        colaborec.moveFirst();
        // When limited is false the count test is skipped and every row is read. When it is true,
        // count values 0 through 3 pass, so a 10-row record yields 4 entries and a 2-row record
        // yields 2.
        for (int count = 0; !colaborec.isEOR() && (!limited || count <= 3); count++) {
            CollaboListItem item = new CollaboListItem();
            item.setColaboKey(colaborec.getColaboSrno());
            item.setWMode(colaborec.getWMode());
            item.setRgsrId(colaborec.getTtl());
            item.setRgsrNm(colaborec.getRgsrNm());
            item.setCommentCnt(colaborec.getRsgrCorpNm());
            item.setRegTime(colaborec.getRgsrDttm());
            item.setRgsrDept(colaborec.getRgsrDvsnNm());
            item.setRgsrPhoto(colaborec.getTopPrflPhtg());
            item.setOwnerTitle(colaborec.getImptYn());
            item.setColaboDate(colaborec.getConvtDttm());
            item.setTopText(colaborec.getTopCntn());
            item.setLastUpdate(colaborec.getTopRgsrDttm());
            item.setTopAttachCnt(colaborec.getTopTempGb());
            item.setTopPrflPhtg(colaborec.getPushAlamYn());
            item.setLikeCnt(colaborec.getSendienceGb());
            item.setDataMode("N");
            item.setMemberCnt(colaborec.getBadgeCnt());
            item.setReadFlag(colaborec.getTopRgsrId());
            item.setReadCnt(colaborec.getSendienceCnt());
            item.setDataMode2(colaborec.getTopRgsrNm());
            item.setReplyCnt(colaborec.getImgAtchYn());

            item.setSubtitle(colaborec.getAtchYn());
            item.setViewCnt(colaborec.getNoticeType());
            item.setParentId(colaborec.getBgColorCd());
            item.setWriterId(colaborec.getJnngAthzYn());
            item.setWriterName(colaborec.getAdminNm());
            item.setRegDate(colaborec.getCmnmYn());
            item.setModDate(colaborec.getOpenCategory());
            item.setContentHtml(colaborec.getRgsrId());
            item.setColaboType(colaborec.getColaboGb());
            item.setSendienceRec(colaborec.getSendienceRec());
            item.setFileUrls(colaborec.getCoverImgUrl());

            item.setMentionId(colaborec.getOpenYn());
            item.setBookmarkYn(colaborec.getMngrWrYn());
            item.setVoteYn(colaborec.getIdxMngrWrCmYn());
            item.setImgUrl(colaborec.getAlamList());
            item.setFileCnt(colaborec.getPushCommtAlamYn());
            item.setPollYn(colaborec.getPushRemarkAlamYn());
            item.setReactionCnt(colaborec.getOfficialYn());
            item.setLockYn("0");

            items.add(item);

            colaborec.moveNext();
        }
        return items;
    }

    /**
     * Called through CREATOR. Field initializers run first, then readFromParcel replaces every
     * parcelled field, including dataMode, which is not forced to "N" here.
     */
    protected CollaboListItem(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Must read in exactly the order writeToParcel writes. Inserting, dropping or moving a single
     * read shifts every later value into the wrong field; for example, swapping the wMode and
     * newColaboYn reads would put each value in the other's field.
     */
    private void readFromParcel(Parcel source) {
        colaboSrno = source.readString();
        colaboKey = source.readString();
        wMode = source.readString();
        newColaboYn = source.readString();
        commentNewCnt = source.readString();
        rgsrId = source.readString();
        rgsrNm = source.readString();
        commentCnt = source.readString();
        regTime = source.readString();
        rgsrDept = source.readString();
        rgsrPhoto = source.readString();
        ownerTitle = source.readString();
        colaboDate = source.readString();
        atchCnt = source.readString();
        topCntn = source.readString();
        colaboTitle = source.readString();
        topText = source.readString();
        lastUpdate = source.readString();
        topAtchYn = source.readString();
        pushAlamYn = source.readString();
        topPrflPhtg = source.readString();
        topAttachCnt = source.readString();
        likeCnt = source.readString();
        dataMode = source.readString();
        subject = source.readString();
        contentText = source.readString();
        pushYn = source.readString();
        commentYn = source.readString();
        memberRole = source.readString();
        memberCnt = source.readString();
        readFlag = source.readString();
        readCnt = source.readString();
        statusText = source.readString();
        replyCnt = source.readString();
        subtitle = source.readString();
        viewCnt = source.readString();
        parentId = source.readString();
        writerId = source.readString();
        writerName = source.readString();
        regDate = source.readString();
        modDate = source.readString();
        contentHtml = source.readString();
        colaboType= source.readString();
        // createStringArray pairs with writeStringArray and returns null when a null array was
        // written, so tagList can be null after unparceling.
        tagList = source.createStringArray();
        fileUrls = source.readString();
        mentionId = source.readString();
        bookmarkYn = source.readString();
        voteYn = source.readString();
        lockYn = source.readString();
        parentSeq = source.readString();
        imgUrl = source.readString();
        fileCnt = source.readString();
        pollYn = source.readString();
        reactionCnt = source.readString();
    }

    @Override
    public boolean equals(Object object) {
        try {
            if (!(object instanceof CollaboListItem)) return false;
            CollaboListItem that = (CollaboListItem) object;
            return colaboKey.equals(that.getColaboKey());
        } catch ( Exception e ) {
            ErrorUtils.logException( e );
        }
        return false;
    }

    @Override
    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch ( CloneNotSupportedException e ) {
            PrintLog.printException(e);
        }
        return object;
    }

    /**
     * Priority is parsed content, then the first to-do, then the first schedule. When all three
     * are empty, statusText and topText keep their old values. Both lists must be non-null, and
     * their first elements must be of the cast types.
     */
    public void applyPostView(Context context, PostViewItem item) {
        // TextUtils.isEmpty treats null and "" alike, so null parsed content falls through to the
        // to-do branch.
        if ( !TextUtils.isEmpty( item.getParsedContent()) ) {
            // The status line is the resource text, then the user name from BizPref.Config, then
            // ", ": with prefix P and name N it reads "PN, ".
            statusText = context.getString(R.string.HOME_A_069) + BizPref.Config.instance.getUserNm( context ) + ", ";
            setTopText( item.getParsedContent() );
        } else if ( item.getTodoItems().size() > 0 ) {
            ToDoItemData todoItem = (ToDoItemData) item.getTodoItems().get(0);
            statusText =  context.getString(R.string.HOME_A_070) + BizPref.Config.instance.getUserNm( context ) + ", ";
            setTopText( todoItem.getContent() );
        } else if ( item.getScheduleItems().size() > 0 ) {
            ScheduleData scheduleItem = (ScheduleData) item.getScheduleItems().get(0);
            statusText =  context.getString(R.string.HOME_A_071) + BizPref.Config.instance.getUserNm(context) + ", ";
            setTopText( scheduleItem.getTitle() );
        }
    }

    /**
     * Unlike applyPostView, this always replaces both fields, and its status line has no trailing
     * ", ". With a null item, statusText is already replaced when item.getContent() throws.
     */
    public void applyReplyView(Context context, PostViewReplyItem item ) {
        statusText = context.getString(R.string.HOME_A_072) + BizPref.Config.instance.getUserNm( context );
        setTopText( item.getContent() );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(colaboSrno);
        dest.writeString(colaboKey);
        dest.writeString(wMode);
        dest.writeString(newColaboYn);
        dest.writeString(commentNewCnt);
        dest.writeString(rgsrId);
        dest.writeString(rgsrNm);
        dest.writeString(commentCnt);
        dest.writeString(regTime);
        dest.writeString(rgsrDept);
        dest.writeString(rgsrPhoto);
        dest.writeString(ownerTitle);
        dest.writeString(colaboDate);
        dest.writeString(atchCnt);
        dest.writeString(topCntn);
        dest.writeString(colaboTitle);
        dest.writeString(topText);
        dest.writeString(lastUpdate);
        dest.writeString(topAtchYn);
        dest.writeString(pushAlamYn);
        dest.writeString(topPrflPhtg);
        dest.writeString(topAttachCnt);
        dest.writeString(likeCnt);
        dest.writeString(dataMode);
        dest.writeString(subject);
        dest.writeString(contentText);
        dest.writeString(pushYn);
        dest.writeString(commentYn);
        dest.writeString(memberRole);
        dest.writeString(memberCnt);
        dest.writeString(readFlag);
        dest.writeString(readCnt);
        dest.writeString(statusText);
        dest.writeString(replyCnt);
        dest.writeString(subtitle);
        dest.writeString(viewCnt);
        dest.writeString(parentId);
        dest.writeString(writerId);
        dest.writeString(writerName);
        dest.writeString(regDate);
        dest.writeString(modDate);
        dest.writeString(contentHtml);
        dest.writeString(colaboType);
        dest.writeStringArray( tagList );
        dest.writeString(fileUrls);
        dest.writeString(mentionId);
        dest.writeString(bookmarkYn);
        dest.writeString(voteYn);
        dest.writeString(lockYn);
        dest.writeString(parentSeq);
        dest.writeString(imgUrl);
        dest.writeString(fileCnt);
        dest.writeString(pollYn);
        dest.writeString(reactionCnt);
    }

    @Override
    public String toString() {
        // colaboKey fills the COLABO_SRNO slot, matching the builders, which load colaboKey from
        // getColaboSrno. Only a subset of the fields appears in the text.
        return String.format( "COLABO_SRNO=%s, W_MODE=%s, NEW_COLABO_YN=%s, COMMT_NEW_CNT=%s, RGSR_ID=%s, RGSR_NM=%s, " +
                        "COMMT_CNT=%s, ATCH_CNT=%s, TOP_CNTN=%s, TOP_IMG_YN=%s, TOP_ATCH_YN=%s, PUSH_ALAM_YN=%s, " +
                        "TOP_PRFL_PHTG=%s",
                colaboKey, wMode, newColaboYn, commentNewCnt, rgsrId, rgsrNm,
                commentCnt, atchCnt, topCntn, topText, topAtchYn, pushAlamYn,
                topPrflPhtg, topAttachCnt);
    }


    /**
     * Android calls createFromParcel to rebuild an item through the protected parcel constructor,
     * and newArray to allocate arrays whose slots start null.
     */
    public static final Creator<CollaboListItem> CREATOR = new Creator<CollaboListItem>() {
        @Override
        public CollaboListItem createFromParcel(Parcel source) {
            return new CollaboListItem(source);
        }

        @Override
        public CollaboListItem[] newArray(int size) {
            return new CollaboListItem[size];
        }
    };

    public String getWriterId() {
        return writerId;
    }

    public void setPushYn(String pushYn) {
        this.pushYn = pushYn;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setCommentYn(String commentYn) {
        this.commentYn = commentYn;
    }

    public String getModDate() {
        return modDate;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getNewColaboYn() {
        return newColaboYn;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getVoteYn() {
        return voteYn;
    }

    public void setPushAlamYn(String pushAlamYn) {
        this.pushAlamYn = pushAlamYn;
    }

    public String getReactionCnt() {
        return reactionCnt;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public String getBookmarkYn() {
        return bookmarkYn;
    }

    public void setLikeCnt(String likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setTopAtchYn(String topAtchYn) {
        this.topAtchYn = topAtchYn;
    }

    public String getMentionId() {
        return mentionId;
    }

    public void setColaboKey(String colaboKey) {
        this.colaboKey = colaboKey;
    }

    public void setTopAttachCnt(String topAttachCnt) {
        this.topAttachCnt = topAttachCnt;
    }

    public String getTopPrflPhtg() {
        return topPrflPhtg;
    }

    public void setAtchCnt(String atchCnt) {
        this.atchCnt = atchCnt;
    }

    public String getFileCnt() {
        return fileCnt;
    }

    public void setCommentNewCnt(String commentNewCnt) {
        this.commentNewCnt = commentNewCnt;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getPollYn() {
        return pollYn;
    }

    public void setViewCnt(String viewCnt) {
        this.viewCnt = viewCnt;
    }

    public String getColaboDate() {
        return colaboDate;
    }

    public void setParentSeq(String parentSeq) {
        this.parentSeq = parentSeq;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getRgsrDept() {
        return rgsrDept;
    }

    public String getRgsrNm() {
        return rgsrNm;
    }

    public void setReadCnt(String readCnt) {
        this.readCnt = readCnt;
    }

    public String getCommentCnt() {
        return commentCnt;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public void setDataMode(String dataMode) {
        this.dataMode = dataMode;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getRgsrPhoto() {
        return rgsrPhoto;
    }

    public String getColaboSrno() {
        return colaboSrno;
    }

    public String getColaboType() {
        return colaboType;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTopCntn(String topCntn) {
        this.topCntn = topCntn;
    }

    public String getOwnerTitle() {
        return ownerTitle;
    }

    public void setReplyCnt(String replyCnt) {
        this.replyCnt = replyCnt;
    }

    public void setRgsrPhoto(String rgsrPhoto) {
        this.rgsrPhoto = rgsrPhoto;
    }

    public String getDataMode() {
        return dataMode;
    }

    /**
     * Uses String.split, which drops trailing empty strings: "a,b," gives ["a","b"], "" gives
     * [""], and null throws NullPointerException.
     */
    public void setTagList(String tags) {
        tagList = tags.split(",");
    }

    public void setSendienceRec(TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC sendienceRec) {
        this.sendienceRec = sendienceRec;
    }

    public String getLockYn() {
        return lockYn;
    }

    public void setMemberCnt(String memberCnt) {
        this.memberCnt = memberCnt;
    }

    public void setColaboTitle(String colaboTitle) {
        this.colaboTitle = colaboTitle;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setWriterName(String writerName) {
        this.writerName = writerName;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setColaboSrno(String colaboSrno) {
        this.colaboSrno = colaboSrno;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public void setColaboType(String colaboType) {
        this.colaboType = colaboType;
    }

    public void setOwnerTitle(String ownerTitle) {
        this.ownerTitle = ownerTitle;
    }

    public void setRgsrId(String rgsrId) {
        this.rgsrId = rgsrId;
    }

    public TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC getSendienceRec() {
        return sendienceRec;
    }

    public void setWMode(String wMode) {
        this.wMode = wMode;
    }

    /**
     * Stores into statusText, not dataMode, so getStatusText returns this value and getDataMode is
     * unaffected.
     */
    public void setDataMode2(String dataMode) {
        this.statusText = dataMode;
    }

    public String getColaboTitle() {
        return colaboTitle;
    }

    public String getPushYn() {
        return pushYn;
    }

    public String getCommentYn() {
        return commentYn;
    }

    public void setLockYn(String lockYn) {
        this.lockYn = lockYn;
    }

    public String getSubject() {
        return subject;
    }

    public void setWriterId(String writerId) {
        this.writerId = writerId;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getWriterName() {
        return writerName;
    }

    public String getPushAlamYn() {
        return pushAlamYn;
    }

    public void setModDate(String modDate) {
        this.modDate = modDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setNewColaboYn(String newColaboYn) {
        this.newColaboYn = newColaboYn;
    }

    public String getTopCntn() {
        return topCntn;
    }

    public void setVoteYn(String voteYn) {
        this.voteYn = voteYn;
    }

    public String getReplyCnt() {
        return replyCnt;
    }

    /**
     * Removes every occurrence of the platform line separator, "\n" on Android, so "a\nb" becomes
     * "ab"; null and empty text are returned unchanged.
     */
    public String getTopTextPlain() {
        if ( !TextUtils.isEmpty( topText ) )
            return topText.replace(System.getProperty("line.separator"), "");
        else
            return topText;
    }

    public void setReactionCnt(String reactionCnt) {
        this.reactionCnt = reactionCnt;
    }

    public String[] getTagList() {
        return tagList;
    }

    public void setBookmarkYn(String bookmarkYn) {
        this.bookmarkYn = bookmarkYn;
    }

    public String getMemberCnt() {
        return memberCnt;
    }

    public String getTopAtchYn() {
        return topAtchYn;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTopAttachCnt() {
        return topAttachCnt;
    }

    public void setMentionId(String mentionId) {
        this.mentionId = mentionId;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setTopPrflPhtg(String topPrflPhtg) {
        this.topPrflPhtg = topPrflPhtg;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setFileCnt(String fileCnt) {
        this.fileCnt = fileCnt;
    }

    public String getLikeCnt() {
        return likeCnt;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setPollYn(String pollYn) {
        this.pollYn = pollYn;
    }

    public String getColaboKey() {
        return colaboKey;
    }

    public void setColaboDate(String colaboDate) {
        this.colaboDate = colaboDate;
    }

    public String getReadCnt() {
        return readCnt;
    }

    public void setRgsrDept(String rgsrDept) {
        this.rgsrDept = rgsrDept;
    }

    public String getAtchCnt() {
        return atchCnt;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getCommentNewCnt() {
        return commentNewCnt;
    }

    /**
     * Only "&lt;" and "&gt;" are turned back, so "x&lt;y&gt;" becomes "x<y>" while other entities
     * stay as they are. A null rgsrId throws.
     */
    public String getRgsrIdUnescaped() {
        return rgsrId.replace("&lt;", "<").replace("&gt;", ">");
    }

    public void setRgsrNm(String rgsrNm) {
        this.rgsrNm = rgsrNm;
    }

    public String getViewCnt() {
        return viewCnt;
    }

    public String getWMode() {
        return wMode;
    }

    public void setCommentCnt(String commentCnt) {
        this.commentCnt = commentCnt;
    }

    public String getParentSeq() {
        return parentSeq;
    }
}
