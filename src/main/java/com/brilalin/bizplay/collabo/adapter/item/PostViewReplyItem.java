/*
 * Models one reply (remark) under a post comment, identified by the colabo, comment and remark
 * serial numbers, with author, content, timestamps, emotion and permission flags, and four
 * attachment lists. Items come from three sources: fillReplies and loadReplies read a reply record
 * set with nested file and image records, parsePostReplies reads a lighter post-reply record set,
 * and the JSON constructors call parse on named keys. Only parse fills the remark attachment
 * lists; the record-based builders leave them empty. Items are parcelled field by field in one
 * order, and equality and hashing rest on the three serial numbers alone.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_POST_REPLY_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_RES_ATCH_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_RES_REC1;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostViewReplyItem extends ReceiveJsonObject implements Parcelable {
	/**
	 * Stored as "Y" or "N" text. setItemYn maps a boolean onto it, isItemYn tests for "Y", and
	 * parse overwrites it from IS_ITEM.
	 */
	private String itemYn = "Y";
	private String colaboSrno;
	private String commentSrno;
	private String remarkSrno;
	private String registrantId;
	private String registrantName;
	private String content;
	private String registerDttm;
	private String editDttm;
	private String profilePhoto;
	private String selfYn;
	private String emotionSelfYn;
	private String emotionCount;
	private String modifiable;
	private String deletable;
	/**
	 * The four lists start empty, so readFromParcel's readTypedList has a list to fill. Items
	 * built from records also keep empty remark lists.
	 */
	private ArrayList<AttachFileItem> attachFiles = new ArrayList<>();
	private ArrayList<AttachImageFileItem> attachImages = new ArrayList<>();
	private ArrayList<AttachFileItem> remarkAttachFiles = new ArrayList<>();
	private ArrayList<AttachImageFileItem> remarkAttachImages = new ArrayList<>();

	/**
	 * Same as fillReplies but without collecting remark ids.
	 */
	public static void loadReplies(List<PostViewReplyItem> replies, TX_COLABO2_REMARK_R101_RES_REC1 replyRec) throws Exception {
		fillReplies(replies, replyRec, null);
	}
	/**
	 * Appends one reply per row of replyRec to the front of replies, keeping the record's row
	 * order. Each reply gets its file and image attachments from that row's nested records. When
	 * remarkIds is given, it is cleared first and then receives each row's remark serial number.
	 */
	public static void fillReplies(
			List<PostViewReplyItem> replies, TX_COLABO2_REMARK_R101_RES_REC1 replyRec, ArrayList remarkIds
	) throws Exception {
		TX_COLABO2_REMARK_R101_RES_ATCH_REC attachRec;
		TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC imageRec;

		if (remarkIds != null) remarkIds.clear();

		// Walks from the last row backward while inserting each reply at index 0. Example: rows A,
		// B, C with replies already [X] gives [C, X], then [B, C, X], then [A, B, C, X].
		replyRec.moveLast();

		for (int replyIndex = 0; replyIndex < replyRec.getLength(); replyIndex++) {
			PostViewReplyItem reply = new PostViewReplyItem();

			reply.setColaboSrno(replyRec.getColaboSrno());
			reply.setCommentSrno(replyRec.getColaboCommtSrno());
			reply.setRemarkSrno(replyRec.getColaboRemarkSrno());
			reply.setRegistrantId(replyRec.getRgsrId());
			reply.setRegistrantName(replyRec.getRgsrNm());
			reply.setContent(replyRec.getCntn());
			reply.setRegisterDttm(replyRec.getRgsnDttm());
			reply.setEditDttm(replyRec.getEdtrDttm());
			reply.setProfilePhoto(replyRec.getPrflPhtg());
			reply.setSelfYn(replyRec.getSelfYn());
			reply.setEmotionSelfYn(replyRec.getEmtSelfYn());
			reply.setEmotionCount(replyRec.getEmtCnt());
			reply.setModifiable(replyRec.getModifyYn());
			reply.setDeletable(replyRec.getDeleteYn());

			// Because rows are visited last to first, the ids land in reverse: for rows A, B, C
			// this list ends up C, B, A.
			if (remarkIds != null) remarkIds.add(replyRec.getColaboRemarkSrno());

			// 댓글의 첨부파일을 설정한다.
			attachRec = replyRec.getAtchRec();
			ArrayList<AttachFileItem> attachFiles = new ArrayList<>();

			// Rewinds the nested cursor so the getLength loop reads rows from the first.
			attachRec.moveFirst();
			for (int attachIndex = 0; attachIndex < attachRec.getLength(); attachIndex++) {
				AttachFileItem attachFile = new AttachFileItem();

				attachFile.setSerialNo(attachRec.getAtchSrno());
				attachFile.setUrl(attachRec.getAtchUrl());
				// Only an exact "Y" becomes true; "N", null or any other text becomes false.
				attachFile.setCloudYn("Y".equals(attachRec.getCloudYn()));
				attachFile.setDrmYn(attachRec.getDrmYn());
				attachFile.setDrmMessage(attachRec.getDrmMsg());
				attachFile.setFileName(attachRec.getFileName());
				attachFile.setFileSize(attachRec.getFileSize());
				attachFile.setExpiryYn(attachRec.getExpryYn());

				attachFiles.add(attachFile);

				attachRec.moveNext();
			}

			reply.setAttachFiles(attachFiles);

			// 댓글의 이미지를 설정한다.
			imageRec = replyRec.getImgAtchRec();
			ArrayList<AttachImageFileItem> attachImages = new ArrayList<>();

			imageRec.moveFirst();
			for (int imageIndex = 0; imageIndex < imageRec.getLength(); imageIndex++) {
				AttachImageFileItem attachImage = new AttachImageFileItem();

				attachImage.setSerialNo(imageRec.getAtchSrno());
				attachImage.setUrl(imageRec.getAtchUrl());
				attachImage.setCloudYn("Y".equals(imageRec.getCloudYn()));
				attachImage.setOriginalFileName(imageRec.getOrcpFileNm());
				attachImage.setThumbnailPath(imageRec.getThumImgPath());
				attachImage.setOutputSequence(imageRec.getOtptSqnc());
				attachImage.setExpiryYn(imageRec.getExpryYn());
				attachImage.setFileSize(imageRec.getFileSize());
				// Copies the reply's registrant id set above onto each image, so this must stay
				// after setRegistrantId.
				attachImage.setRegistrantId(reply.getRegistrantId());

				attachImages.add(attachImage);

				imageRec.moveNext();
			}

			reply.setAttachImages(attachImages);

			replies.add(0, reply);
			// Moves to the previous row to match the front insertion above. The loop count comes
			// from getLength, not from a start-of-record check.
			replyRec.movePrev();
		}
	}

	public PostViewReplyItem(){

	}

	/**
	 * The superclass stores the JSON, and parse then reads this class's fields from it.
	 */
	public PostViewReplyItem(JSONObject json) throws Exception {
		super(json);
		parse();
	}

	public PostViewReplyItem(JSONArray json) throws Exception {
		super(json);
		parse();
	}

	public String getRegisterDttm() {
		return registerDttm;
	}

	public String getRegistrantId() {
		return registrantId;
	}

	public String getRegistrantName() {
		return registrantName;
	}

	public String getSelfYn() {
		return selfYn;
	}

	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * Key-only item, enough for equals and hashCode lookups. All other strings stay null and the
	 * lists stay empty.
	 */
	public PostViewReplyItem(String colaboSrno, String commentSrno, String remarkSrno) {
		this.itemYn = "Y";
		this.colaboSrno = colaboSrno;
		this.commentSrno = commentSrno;
		this.remarkSrno = remarkSrno;
	}

	/**
	 * The order must match writeToParcel exactly: fifteen strings, then file, image, remark file
	 * and remark image lists. Each list is filled into the field's existing list.
	 */
	public void readFromParcel(Parcel source){
		itemYn = source.readString();
		colaboSrno = source.readString();
		commentSrno = source.readString();
		remarkSrno = source.readString();
		registrantId = source.readString();
		registrantName = source.readString();
		content = source.readString();
		registerDttm = source.readString();
		editDttm = source.readString();
		profilePhoto = source.readString();
		selfYn = source.readString();
		emotionSelfYn = source.readString();
		emotionCount = source.readString();
		modifiable = source.readString();
		deletable = source.readString();
		source.readTypedList(attachFiles, AttachFileItem.CREATOR);
		source.readTypedList(attachImages, AttachImageFileItem.CREATOR);
		source.readTypedList(remarkAttachFiles, AttachFileItem.CREATOR);
		source.readTypedList(remarkAttachImages, AttachImageFileItem.CREATOR);
	}

	public void setAttachFiles(ArrayList<AttachFileItem> attachFiles) {
		this.attachFiles = attachFiles;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCommentSrno(String commentSrno) {
		this.commentSrno = commentSrno;
	}

	public void setRemarkSrno(String remarkSrno) {
		this.remarkSrno = remarkSrno;
	}

	public void setColaboSrno(String colaboSrno) {
		this.colaboSrno = colaboSrno;
	}

	public void setDeletable(String deletable) {
		this.deletable = deletable;
	}

	public void setEditDttm(String editDttm) {
		this.editDttm = editDttm;
	}

	public void setEmotionCount(String emotionCount) {
		this.emotionCount = emotionCount;
	}

	public void setEmotionSelfYn(String emotionSelfYn) {
		this.emotionSelfYn = emotionSelfYn;
	}

	public void setAttachImages(ArrayList<AttachImageFileItem> attachImages) {
		this.attachImages = attachImages;
	}

	/**
	 * Converts the flag to the "Y"/"N" text that is parcelled and later tested by isItemYn.
	 */
	public void setItemYn(boolean itemYn) {
		this.itemYn = itemYn ? "Y" : "N";
	}

	public void setModifiable(String modifiable) {
		this.modifiable = modifiable;
	}

	public void setProfilePhoto(String profilePhoto) {
		this.profilePhoto = profilePhoto;
	}

	public void setRemarkAttachFiles(ArrayList<AttachFileItem> remarkAttachFiles) {
		this.remarkAttachFiles = remarkAttachFiles;
	}

	public void setRemarkAttachImages(ArrayList<AttachImageFileItem> remarkAttachImages) {
		this.remarkAttachImages = remarkAttachImages;
	}

	public void setRegisterDttm(String registerDttm) {
		this.registerDttm = registerDttm;
	}

	public void setRegistrantId(String registrantId) {
		this.registrantId = registrantId;
	}

	public void setRegistrantName(String registrantName) {
		this.registrantName = registrantName;
	}

	@Override
	public boolean equals(Object o){
		try{
			if(o instanceof PostViewReplyItem){
				PostViewReplyItem item = (PostViewReplyItem) o;
				// Two replies are equal when all three serial numbers match as strings. Any
				// exception here is logged and the result is false.
				return  colaboSrno.equals(item.getColaboSrno()) &&
						commentSrno.equals(item.getCommentSrno()) &&
						remarkSrno.equals(item.getRemarkSrno());
			}
		}catch(Exception e){
			ErrorUtils.logException(e);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same three keys as equals, with null as 0. Example: "1", "2", "3" give 49, then
		// 49*31+50 = 1569, then 1569*31+51 = 48690.
		int result = colaboSrno != null ? colaboSrno.hashCode() : 0;
		result = 31 * result + (commentSrno != null ? commentSrno.hashCode() : 0);
		result = 31 * result + (remarkSrno != null ? remarkSrno.hashCode() : 0);
		return result;
	}

	@Override
	public void parse() throws Exception {
		// Reads every string field from its upper-case JSON key, then rebuilds the four attachment
		// lists from their arrays.
		itemYn = getString("IS_ITEM");
		colaboSrno = getString("COLABO_SRNO");
		commentSrno = getString("COLABO_COMMT_SRNO");
		remarkSrno = getString("COLABO_REMARK_SRNO");
		registrantId = getString("RGSR_ID");
		registrantName = getString("RGSR_NM");
		content = getString("CNTN");
		registerDttm = getString("RGSN_DTTM");
		editDttm = getString("EDTR_DTTM");
		profilePhoto = getString("PRFL_PHTG");
		selfYn = getString("SELF_YN");
		emotionSelfYn = getString("EMT_SELF_YN");
		emotionCount = getString("EMT_CNT");
		modifiable = getString("MODIFY_YN");
		deletable = getString("DELETE_YN");

		JSONArray ja;

		// Each list is replaced with a new one before filling, so calling parse again does not
		// duplicate attachments.
		attachFiles = new ArrayList<>();
		ja = getArray("ATCH_REC");
		for (int attachIndex = 0; attachIndex < ja.length(); attachIndex++) {
			attachFiles.add(new AttachFileItem(ja.getJSONObject(attachIndex)));
		}

		attachImages = new ArrayList<>();
		ja = getArray("IMG_ATCH_REC");
		for (int imageIndex = 0; imageIndex < ja.length(); imageIndex++) {
			attachImages.add(new AttachImageFileItem(ja.getJSONObject(imageIndex)));
		}

		remarkAttachFiles = new ArrayList<>();
		// The remark attachment lists are filled only here, from REMARK_ATCH_REC and
		// REMARK_IMG_ATCH_REC.
		ja = getArray("REMARK_ATCH_REC");
		for (int remarkAttachIndex = 0; remarkAttachIndex < ja.length(); remarkAttachIndex++) {
			remarkAttachFiles.add(new AttachFileItem(ja.getJSONObject(remarkAttachIndex)));
		}

		remarkAttachImages = new ArrayList<>();
		ja = getArray("REMARK_IMG_ATCH_REC");
		for (int remarkImageIndex = 0; remarkImageIndex < ja.length(); remarkImageIndex++) {
			remarkAttachImages.add(new AttachImageFileItem(ja.getJSONObject(remarkImageIndex)));
		}
	}


	/**
	 * 포스트  댓글 데이터 파싱
	 */
	public ArrayList<PostViewReplyItem> parsePostReplies(TX_COLABO2_POST_REPLY_REC rec){
		// Builds one item per row from the first row to the end. modifiable and deletable stay
		// null, and the attachment lists stay empty. If any step throws, the exception is printed
		// and the rows built so far are returned.
		ArrayList<PostViewReplyItem> items = new ArrayList<>();
		try{
			rec.moveFirst();
			while(!rec.isEOR()){
				PostViewReplyItem item = new PostViewReplyItem();

				item.setColaboSrno(rec.getColaboSrno());
				item.setCommentSrno(rec.getCommentSrno());
				item.setRemarkSrno(rec.getRemarkSrno());
				item.setRegistrantId(rec.getRgsrId());
				item.setRegistrantName(rec.getRgsrNm());
				item.setContent(rec.getRemarkCntn());
				item.setRegisterDttm(rec.getRgsnDttm());
				item.setEditDttm(rec.getEdtrDttm());
				item.setProfilePhoto(rec.getPrflPhtg());
				item.setSelfYn(rec.getSelfYn());
				item.setEmotionSelfYn(rec.getEmtSelfYn());
				item.setEmotionCount(rec.getEmtCnt());

				items.add(item);

				rec.moveNext();
			}
		}catch(Exception e){
			PrintLog.printException(e);
		}
		return items;
	}

	public void setSelfYn(String selfYn) {
		this.selfYn = selfYn;
	}

	public ArrayList<AttachFileItem> getAttachFiles() {
		return attachFiles;
	}

	public String getContent() {
		return content;
	}

	public String getCommentSrno() {
		return commentSrno;
	}

	public String getRemarkSrno() {
		return remarkSrno;
	}

	public String getColaboSrno() {
		return colaboSrno;
	}

	public String getDeletable() {
		return deletable;
	}

	public String getEditDttm() {
		return editDttm;
	}

	public String getEmotionCount() {
		return emotionCount;
	}

	public String getEmotionSelfYn() {
		return emotionSelfYn;
	}

	public String toString() {
		// The image list is printed through its elements' own toString. The leading newline
		// separates items when a list is printed.
		return "\n" + String.format("COLABO_SRNO=%s, COLABO_COMMT_SRNO=%s, COLABO_REMARK_SRNO=%s, CNTN=%s, RGSR_ID=%s, RGSR_NM=%s, EDTR_DTTM=%s, IMG_ATTACH_REC=%s",
				colaboSrno, commentSrno, remarkSrno, content, registrantId, registrantName, editDttm, attachImages);
	}

	public ArrayList<AttachImageFileItem> getAttachImages() {
		return attachImages;
	}

	public boolean isItemYn() {
		// True only for the exact text "Y".
		return itemYn.equals("Y");
	}

	public String getModifiable() {
		return modifiable;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(itemYn);
		dest.writeString(colaboSrno);
		dest.writeString(commentSrno);
		dest.writeString(remarkSrno);
		dest.writeString(registrantId);
		dest.writeString(registrantName);
		dest.writeString(content);
		dest.writeString(registerDttm);
		dest.writeString(editDttm);
		dest.writeString(profilePhoto);
		dest.writeString(selfYn);
		dest.writeString(emotionSelfYn);
		dest.writeString(emotionCount);
		dest.writeString(modifiable);
		dest.writeString(deletable);
		// List order here must match the readTypedList calls in readFromParcel.
		dest.writeTypedList(attachFiles);
		dest.writeTypedList(attachImages);
		dest.writeTypedList(remarkAttachFiles);
		dest.writeTypedList(remarkAttachImages);
	}

	public String getProfilePhoto() {
		return profilePhoto;
	}

	public static final Creator<PostViewReplyItem> CREATOR = new Creator<PostViewReplyItem>() {
		public PostViewReplyItem createFromParcel(Parcel source) {
			return new PostViewReplyItem(source);
		}
		public PostViewReplyItem[] newArray(int size) {
			return new PostViewReplyItem[size];
		}
	};

	/**
	 * Reached only through CREATOR. The field initializers have already created the lists that
	 * readFromParcel fills.
	 */
	private PostViewReplyItem(Parcel source) {
		readFromParcel(source);
	}

	public ArrayList<AttachFileItem> getRemarkAttachFiles() {
		return remarkAttachFiles;
	}

	public ArrayList<AttachImageFileItem> getRemarkAttachImages() {
		return remarkAttachImages;
	}
}
