/*
 * Holds the data for one detail view, filled from a TX_COLABO2_R103_RES response by
 * buildFromResponse or patched in place from an Extra_DetailView by copyFromDetailView, and passed
 * on as a Parcelable. Each String field takes whatever getter the builders assign to it, so check
 * them for a field's source: title receives getContent() and roomType receives getPushAlarmYn().
 * writeToParcel and readFromParcel move 42 strings in one fixed order. ownerName and both
 * attachment lists never enter the parcel.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES;

import java.util.ArrayList;

public class CollaboDetailViewItem implements Parcelable{
	/**
	 * roomId through privacy start null. readFlag through etcText start non-null, but a setter or
	 * a parcel can still store null in them.
	 */
	private String roomId;
	private String sendDate;
	private String writeDate;
	private String regDate;
	private String title;
	private String readCount;
	private String category;
	private String deptName;
	private String roomType;
	private String roomName;
	private String roomCode;
	private String roomKind;
	private String roomState;
	private String writeTime;
	private String profileUrl;
	private String sendType;
	private String sendName;
	private String replyCount;
	private String replyTo;
	private String subject;
	private String hitCount;
	private String writerDept;
	private String lastUser;
	private String likeCount;
	private String lastDate;
	private String privacy;
	// not written to the parcel
	private String ownerName;
    /**
     * Defaults to "Y", and buildFromResponse sets "Y" again rather than reading it from the
     * response.
     */
    private String readFlag = "Y";
	private String summary = "";
	private String cnplName = "";
	private String attachText = "";
	private String sendDeptName = "";
	private String tagText = "";
	private String senderEmail = "";
	private String etcText = "";
	/**
	 * shareText through flagText start null; flagText has no setter here and only changes through
	 * readFromParcel.
	 */
	private String shareText;
	private String extraText;
	private String optionText;
	private String signText;
	private String statusCode;
	private String pageText;
	private String pathText;
	private String flagText;

	/**
	 * Both lists start empty, so a fresh or unparcelled item returns a non-null list from the
	 * getters unless a setter stored null.
	 */
	private ArrayList<AttachFileItem> attachFiles = new ArrayList<>();

	private ArrayList<AttachImageFileItem> attachImages = new ArrayList<>();

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public void setWriteDate(String writeDate) {
		this.writeDate = writeDate;
	}

	/**
	 * buildFromResponse fills regDate from getTitle(), and copyFromDetailView fills it from
	 * getColaboName().
	 */
	public void setRegDate(String regDate) { this.regDate = regDate; }

	/**
	 * Filled from getContent() in buildFromResponse and from param.getContent() in
	 * copyFromDetailView.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public void setReadCount(String readCount) {
		this.readCount = readCount;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Though deprecated, this setter is still called by buildFromResponse with getColaboNo(), and
	 * deptName is still parcelled.
	 */
	@Deprecated
	public void setDeptName(String deptName) { this.deptName = deptName; }

	public void setRoomType(String roomType) { this.roomType = roomType; }

    public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

    public void setRoomCode(String roomCode) { this.roomCode = roomCode; }

    public void setRoomKind(String roomKind) { this.roomKind = roomKind; }

    public void setRoomState(String roomState) {
		this.roomState = roomState;
	}

    public void setWriteTime(String writeTime) { this.writeTime = writeTime; }

    public void setProfileUrl(String profileUrl) { this.profileUrl = profileUrl; }

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public void setSendName(String sendName) { this.sendName = sendName; }

	public void setReplyCount(String replyCount) { this.replyCount = replyCount; }

	public void setReplyTo(String replyTo) { this.replyTo = replyTo; }

	public void setSubject(String subject) { this.subject = subject; }

	public void setHitCount(String hitCount) {
		this.hitCount = hitCount;
	}
	
	public void setWriterDept(String writerDept) { this.writerDept = writerDept; }

	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	public void setPrivacy(String privacy) {
		this.privacy = privacy;
	}

    public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setCnplName(String cnplName) {
		this.cnplName = cnplName;
	}

    public void setAttachText(String attachText) { this.attachText = attachText; }

	public void setSendDeptName(String sendDeptName) {
		this.sendDeptName = sendDeptName;
	}

	public void setTagText(String tagText) {
		this.tagText = tagText;
	}

	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	public void setEtcText(String etcText) {
		this.etcText = etcText;
	}

    public void setShareText(String shareText) { this.shareText = shareText; }

    public void setExtraText(String extraText) { this.extraText = extraText; }

    public void setOptionText(String optionText) { this.optionText = optionText; }

    public void setSignText(String signText) { this.signText = signText; }

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setPageText(String pageText) { this.pageText = pageText; }

    public void setPathText(String pathText) { this.pathText = pathText; }

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show here;
	 * a null argument replaces the empty default.
	 */
	public void setAttachFiles(ArrayList<AttachFileItem> attachFiles) {
		this.attachFiles = attachFiles;
	}

	public void setAttachImages(ArrayList<AttachImageFileItem> attachImages) {
		this.attachImages = attachImages;
	}

	/**
	 * Public so an existing instance can be refilled. It reads the 42 strings in writeToParcel
	 * order and leaves ownerName and the attachment lists as they were.
	 */
	public void readFromParcel(Parcel in) {
		this.roomId = in.readString();
		this.sendDate = in.readString();
		this.writeDate = in.readString();
		this.regDate = in.readString();
		this.title = in.readString();
		this.readCount = in.readString();
		this.category = in.readString();
		this.deptName = in.readString();
		this.roomType = in.readString();
		this.roomName = in.readString();
		this.roomCode = in.readString();
		this.roomKind = in.readString();
		this.roomState = in.readString();
		this.writeTime = in.readString();
		this.profileUrl = in.readString();
		this.sendType = in.readString();
		this.sendName = in.readString();
		this.replyCount = in.readString();
		this.replyTo = in.readString();
		this.subject = in.readString();
		this.hitCount = in.readString();
		this.writerDept = in.readString();
		this.lastUser = in.readString();
		this.likeCount = in.readString();
		this.lastDate = in.readString();
		this.privacy = in.readString();
        // The non-null defaults of readFlag through etcText are overwritten here with whatever was
        // written, null included.
        this.readFlag = in.readString();
		this.summary = in.readString();
		this.cnplName = in.readString();
        this.attachText = in.readString();
		this.sendDeptName = in.readString();
		this.tagText = in.readString();
		this.senderEmail = in.readString();
		this.etcText = in.readString();
        this.shareText = in.readString();
        this.extraText = in.readString();
        this.optionText = in.readString();
        this.signText = in.readString();
		this.statusCode = in.readString();
		this.pageText = in.readString();
		this.pathText = in.readString();
		this.flagText = in.readString();
	}

	/**
	 * Declares throws Exception and has no try, so a failing tx getter or parse call reaches the
	 * caller and no item is returned. The CnplListItem builders differ, since they only log. Each
	 * setter receives the tx getter beside it, and that pairing is the only record of what each
	 * field holds.
	 */
	public static CollaboDetailViewItem buildFromResponse(TX_COLABO2_R103_RES tx) throws Exception {
		CollaboDetailViewItem item = new CollaboDetailViewItem();
        item.setRoomId(tx.getColaboSrno());
        item.setSendDate(tx.getIconCodes());
        item.setWriteDate(tx.getWriteMode());
        item.setRegDate(tx.getTitle());
        item.setTitle(tx.getContent());
        item.setReadCount(tx.getAttendeeCount());
        item.setCategory(tx.getConfirmYn());
        item.setDeptName(tx.getColaboNo());
        item.setRoomName(tx.getRegistrantId());
        item.setRoomCode(tx.getRegistrantName());
        item.setRoomKind(tx.getRegistrantCorpName());
        item.setRoomState(tx.getRegistrantDivisionName());
        item.setWriteTime(tx.getProfilePhoto());
        item.setProfileUrl(tx.getRegistrationTime());
        item.setSendType(tx.getReadUserCount());
        item.setSendName(tx.getAttendeeSrno());
        item.setReplyCount(tx.getHiddenYn());
        item.setReplyTo(tx.getReceiverPopupYn());
        // ownerName gets getColaboType() but is not parcelled, so this value is gone after the
        // item crosses a Parcel.
        item.setOwnerName(tx.getColaboType());
        item.setSubject(tx.getJoinApprovalYn());
        item.setHitCount(tx.getManagerDsnc());
        item.setWriterDept(tx.getBgColorCode());
        // likeCount, lastDate, lastUser and privacy set here are overwritten again if
        // copyFromDetailView is applied later.
        item.setLikeCount(tx.getManagerWriteYn());
        item.setLastDate(tx.getManagerWriteCommentYn());
        item.setLastUser(tx.getCompanyYn());
        item.setPrivacy(tx.getProjectAuth());
        item.setReadFlag("Y");
        item.setSummary(tx.getCoverImageUrl());
        item.setCnplName(tx.getOpenYn());
        item.setAttachText(tx.getContentsCategorySrno());
        item.setSendDeptName(tx.getContentsCategoryName());
        item.setTagText(tx.getNoticeType());
        item.setSenderEmail(tx.getAlarmType());
        item.setEtcText(tx.getImportantYn());
        item.setShareText(tx.getSearchAuthYn());
        item.setExtraText(tx.getAlarmList());
        // roomType takes getPushAlarmYn(), while optionText and signText take
        // getPushCommentAlarmYn() and getPushRemarkAlarmYn().
        item.setRoomType(tx.getPushAlarmYn());
        item.setOptionText(tx.getPushCommentAlarmYn());
        item.setSignText(tx.getPushRemarkAlarmYn());
        item.setStatusCode(tx.getTemplateType());
        item.setPageText(tx.getPostModDelAuthYn());
        item.setPathText(tx.getReplyModDelAuthYn());

		// Files come from getAttachRecord2 and images from getAttachRecord, each parsed by a
		// throwaway instance; the returned lists replace the empty defaults.
		item.setAttachFiles(new AttachFileItem().parseAttachRecord2(tx.getAttachRecord2()));
        item.setAttachImages(new AttachImageFileItem().parseAttachRecordAsImage(tx.getAttachRecord()));

		return item;
	}

	/**
	 * Overwrites 15 fields of the given item from extra.param and returns the same instance. Every
	 * other field, including the attachment lists and roomName, keeps its value. There is no try,
	 * so a null item, extra or param throws NullPointerException to the caller.
	 */
	public static CollaboDetailViewItem copyFromDetailView(CollaboDetailViewItem item, Extra_DetailView extra) {
        item.setRegDate(extra.param.getColaboName());
        item.setTitle(extra.param.getContent());
        item.setSubject(extra.param.getJnngAthzYn());
        item.setLastUser(extra.param.getCmnmYn());
        item.setPrivacy(extra.param.getPrjAuth());
        item.setLikeCount(extra.param.getMngrWrYn());
        item.setLastDate(extra.param.getMngrWrCmYn());
        item.setSummary(extra.param.getCoverImgUrl());
        item.setCnplName(extra.param.getOpenYn());
        item.setAttachText(extra.param.getCntsCatgSrno());
        item.setTagText(extra.param.getNoticeType());
        item.setSenderEmail(extra.param.getAlamGb());
        // roomId is replaced too, so after the call the item carries the extra's getColaboSrno()
        // whatever it held before.
        item.setRoomId(extra.param.getColaboSrno());
		item.setShareText(extra.param.getSrchAuthYn());
		item.setExtraText(extra.param.getAlarmList());

		return item;
	}

	/**
	 * Routes unparcelling through the private constructor, which delegates to readFromParcel.
	 */
	public static final Creator<CollaboDetailViewItem> CREATOR = new Creator<CollaboDetailViewItem>() {
		@Override
		public CollaboDetailViewItem createFromParcel(Parcel in) {
			return new CollaboDetailViewItem(in);
		}

		@Override
		public CollaboDetailViewItem[] newArray(int size) {
			return new CollaboDetailViewItem[size];
		}
	};

	public String getPageText() {
		return pageText;
	}

	public String getWriteTime() {
		return writeTime;
	}

	public String getPrivacy() {
		return privacy;
	}

    public String getRoomType() { return roomType; }

	public String getOptionText() { return optionText; }

	public String getSignText() { return signText; }

	public String getReplyTo() { return replyTo; }

	public String getSendType() {
		return sendType;
	}

    public String getPathText() { return pathText; }

	public String getProfileUrl() { return profileUrl; }

	public String getRoomKind() {
		return roomKind;
	}

	public String getRoomState() {
		return roomState;
	}

	public String getRoomName() {
		return roomName;
	}

	public String getRoomCode() { return roomCode; }

	/**
	 * Returns "Y" for anything built by buildFromResponse; only setReadFlag or a parcel changes
	 * it.
	 */
	public String getReadFlag() {
		return readFlag;
	}

	public String getRegDate() {
		return regDate;
	}

	/**
	 * Deprecated like its setter, yet it still holds getColaboNo() from buildFromResponse.
	 */
	@Deprecated
    public String getDeptName () { return deptName; }

	public String getRoomId() {
		return roomId;
	}

	/**
	 * Null after a Parcel round trip, since ownerName is not written.
	 */
	public String getOwnerName () { return ownerName; }

    public void setOwnerName (String ownerName) { this.ownerName = ownerName; }

	public String getSubject() {
		return subject;
	}

	public String getHitCount() {
		return hitCount;
	}
	public String getWriterDept() {
		return writerDept;
	}

	public String getLastUser() {
		return lastUser;
	}

	public String getLastDate() {
		return lastDate;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public String getSummary() {
		return summary;
	}

	public String getCnplName() {
		return cnplName;
	}
	
	public String getAttachText() {
		return attachText;
	}
	
	public String getSendDeptName() {
		return sendDeptName;
	}
	public String getTagText() {
		return tagText;
	}

	public String getSenderEmail() {
		return senderEmail;
	}

	public String getReadCount() {
		return readCount;
	}

	public String getEtcText() {
		return etcText;
	}

	public String getShareText() {
		return shareText;
	}

	public String getTitle() { return title; }

	public String getSendName() { return sendName; }

	public String getReplyCount() { return replyCount; }

	public String getSendDate() {
		return sendDate;
	}

	public String getCategory() {
		return category;
	}

	public String getWriteDate() {
		return writeDate;
	}

    public String getExtraText() {
		return extraText;
	}

    public String getStatusCode() { return statusCode; }

    /**
     * Returns the stored list itself, so edits by the caller change this item.
     */
    public ArrayList<AttachFileItem> getAttachFiles() {
		return attachFiles;
	}

	public ArrayList<AttachImageFileItem> getAttachImages() {
		return attachImages;
	}

	/**
	 * Leaves every field at its declared default; buildFromResponse starts from here.
	 */
	public CollaboDetailViewItem() {}

	/**
	 * Field initializers run before readFromParcel, so an unparcelled item has empty attachment
	 * lists and a null ownerName.
	 */
	private CollaboDetailViewItem(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here is the whole contract with readFromParcel. Adding, removing or moving a field
	 * needs the same change at the same position there, or every later field is read into the
	 * wrong slot. flags is not used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(sendDate);
        dest.writeString(writeDate);
        dest.writeString(regDate);
        dest.writeString(title);
        dest.writeString(readCount);
        dest.writeString(category);
        dest.writeString(deptName);
        dest.writeString(roomType);
        dest.writeString(roomName);
        dest.writeString(roomCode);
        dest.writeString(roomKind);
        dest.writeString(roomState);
        dest.writeString(writeTime);
        dest.writeString(profileUrl);
        dest.writeString(sendType);
        dest.writeString(sendName);
        dest.writeString(replyCount);
        dest.writeString(replyTo);
        dest.writeString(subject);
        dest.writeString(hitCount);
        dest.writeString(writerDept);
        dest.writeString(lastUser);
        dest.writeString(likeCount);
        dest.writeString(lastDate);
        dest.writeString(privacy);
        dest.writeString(readFlag);
        dest.writeString(summary);
        dest.writeString(cnplName);
        dest.writeString(attachText);
        dest.writeString(sendDeptName);
        dest.writeString(tagText);
        dest.writeString(senderEmail);
        dest.writeString(etcText);
        dest.writeString(shareText);
        dest.writeString(extraText);
        dest.writeString(optionText);
        dest.writeString(signText);
        dest.writeString(statusCode);
        dest.writeString(pageText);
        dest.writeString(pathText);
        // flagText is written last, matching the last read in readFromParcel.
        dest.writeString(flagText);
	}
}
