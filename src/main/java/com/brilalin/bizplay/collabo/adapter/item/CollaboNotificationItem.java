/*
 * Holds one notification as twenty-four string fields, filled either from a
 * TX_COLABO2_ALAM_L103_RES_REC1 record by the public constructor or from a Parcel through CREATOR.
 * writeToParcel and readFromParcel move the same fields in the same fixed order, so a parcelled
 * item is rebuilt field for field. Equality and hashing look only at senderId, senderName and
 * regDate, so two items with different content but the same three values count as one in sets and
 * maps. Every field except subject and extra has a setter; those two are assigned only by the
 * record constructor and the parcel path.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES_REC1;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * 알림 정보 객체
 *
 */
public class CollaboNotificationItem implements Parcelable {

	/**
	 * Used by the Android parcel framework to rebuild items; createFromParcel goes through the
	 * private Parcel constructor, which hands the parcel to readFromParcel.
	 */
	public static final Creator<CollaboNotificationItem> CREATOR = new Creator<CollaboNotificationItem>() {
		@Override
		public CollaboNotificationItem createFromParcel(Parcel in) {
			return new CollaboNotificationItem(in);
		}

		@Override
		public CollaboNotificationItem[] newArray(int size) {
			return new CollaboNotificationItem[size];
		}
	};

	private String notiId;

	public void setAuthor(String author) {
		this.author = author;
	}

	private String senderId;

	public void setNotiId(String notiId) {
		this.notiId = notiId;
	}

	private String senderName;

	public void setCategory(String category) {
		this.category = category;
	}
	private String regDate;

	public void setDate(String date) {
		this.date = date;
	}

	private String menuName;

	public void setContent(String content) {
		this.content = content;
	}

	private String status;

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	private String level;

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	private String note;

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	private String memo;

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	private String title;

	public void setStatus(String status) {
		this.status = status;
	}

	private String groupName;

	public void setLevel(String level) {
		this.level = level;
	}

	private String fileId;

	public void setNote(String note) {
		this.note = note;
	}

	private String fileName;

	public void setMemo(String memo) {
		this.memo = memo;
	}

	private String boardId;

	public void setTitle(String title) {
		this.title = title;
	}

	private String url;

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	private String groupId;

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	private String postCount;

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	private String modifyDate;

	public void setBoardId(String boardId) {
		this.boardId = boardId;
	}

	private String author;

	public void setUrl(String url) {
		this.url = url;
	}

	private String category;

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	private String date;

	public void setPostCount(String postCount) {
		this.postCount = postCount;
	}

	private String content;

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	private String subject;
	private String extra;

	public String getAuthor() {
		return author;
	}

	public String getNotiId() {
		return notiId;
	}

	public String getCategory() {
		return category;
	}

	public String getDate() {
		return date;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Returns true only for another CollaboNotificationItem whose senderId, senderName and regDate
	 * all match under TextUtils.equals; notiId, content and every other field are ignored. A null
	 * or differently typed argument fails the instanceof test and gives false, and any exception
	 * during the comparison is logged and also gives false.
	 */
	@Override
	public boolean equals(Object o) {
		boolean bEqual = false;

		// A null sender id, name or date matches only a null in the same field of the other item.
		try {
			if( o instanceof CollaboNotificationItem ) {
				CollaboNotificationItem otherItem = (CollaboNotificationItem) o;
				if( TextUtils.equals(otherItem.getSenderId(), senderId) && TextUtils.equals(otherItem.getSenderName(), senderName) && TextUtils.equals(otherItem.getRegDate(), regDate) ) {
					bEqual = true;
				}
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return bEqual;
	}

	/**
	 * Combines the same three fields that equals compares, using 31 as the multiplier and 0 for a
	 * null field, so equal items hash alike. Example: senderId "a" (hash 97) with a null name and
	 * a null date gives 97*31*31 = 93217.
	 */
	@Override
	public int hashCode() {
		int result = senderId != null ? senderId.hashCode() : 0;
		result = 31 * result + (senderName != null ? senderName.hashCode() : 0);
		result = 31 * result + (regDate != null ? regDate.hashCode() : 0);
		return result;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getRegDate() {
		return regDate;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getMenuName() {
		return menuName;
	}

	public String getStatus() {
		return status;
	}

	public String getLevel() {
		return level;
	}

	public String getNote() {
		return note;
	}

	public String getMemo() {
		return memo;
	}

	public String getTitle() {
		return title;
	}

	public String getSubject() {
		return subject;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getFileId() {
		return fileId;
	}

	public String getFileName() {
		return fileName;
	}

	public String getBoardId() {
		return boardId;
	}

	public String getUrl() {
		return url;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getPostCount() {
		return postCount;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	/**
	 * Writes all 24 fields as strings in a fixed order that readFromParcel reads back one for one.
	 * Adding, removing or reordering a field here without the same change there shifts every later
	 * value into the wrong field. The flags argument is not used.
	 */
	@Override
	public void writeToParcel(Parcel artistsParcel, int flags) {
		artistsParcel.writeString(notiId);
		artistsParcel.writeString(senderId);
		artistsParcel.writeString(senderName);
		artistsParcel.writeString(regDate);
		artistsParcel.writeString(title);
		artistsParcel.writeString(content);
		artistsParcel.writeString(modifyDate);
		artistsParcel.writeString(boardId);
		artistsParcel.writeString(fileId);
		artistsParcel.writeString(fileName);
		artistsParcel.writeString(url);
		artistsParcel.writeString(author);
		artistsParcel.writeString(postCount);
		artistsParcel.writeString(groupName);
		artistsParcel.writeString(groupId);
		artistsParcel.writeString(menuName);
		artistsParcel.writeString(memo);
		artistsParcel.writeString(category);
		artistsParcel.writeString(subject);
		artistsParcel.writeString(extra);
		artistsParcel.writeString(status);
		artistsParcel.writeString(level);
		artistsParcel.writeString(date);
		artistsParcel.writeString(note);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getExtra() {
		return extra;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them and overwrites every field.
	 * The parcel must therefore be positioned at the start of an item that writeToParcel wrote.
	 */
	public void readFromParcel(Parcel in) {
		notiId = in.readString();
		senderId = in.readString();
		senderName = in.readString();
		regDate = in.readString();
		title = in.readString();
		content = in.readString();
		modifyDate = in.readString();
		boardId = in.readString();
		fileId = in.readString();
		fileName = in.readString();
		url = in.readString();
		author = in.readString();
		postCount = in.readString();
		groupName = in.readString();
		groupId = in.readString();
		menuName = in.readString();
		memo = in.readString();
		category = in.readString();
		subject = in.readString();
		extra = in.readString();
		status = in.readString();
		level = in.readString();
		date = in.readString();
		note = in.readString();
	}

	/**
	 * Copies one record's values into the fields by a fixed one-to-one assignment, with no
	 * trimming, parsing or defaulting, so a null from the record stays null. If any getter throws,
	 * the exception is logged and the object is still built: fields assigned before the failure
	 * keep their values and the rest stay null.
	 */
	public CollaboNotificationItem(TX_COLABO2_ALAM_L103_RES_REC1 rec) {
		try {
			notiId = rec.getAlamMsg();
			senderId = rec.getColaboSrno();
			senderName = rec.getColaboCommtSrno();
			regDate = rec.getColaboRemarkSrno();
			title = rec.getPtlId();
			content = rec.getChnlId();
			modifyDate = rec.getUseInttId();
			boardId = rec.getRgsrId();
			fileId = rec.getRgsrCorpNm();
			fileName = rec.getRgsrDvsnNm();

			url = rec.getRgsrNm();
			author = rec.getAlamCntn();
			postCount = rec.getTaskNm();
			groupName = rec.getRgsnDttm();
			groupId = rec.getSendienceSrno();
			menuName = rec.getConfmYn();
			memo = rec.getPrflPhtg();
			category = rec.getAlertMsg();

			subject = rec.getPushControlCd();
			extra = rec.getTtl();
			status = rec.getConvtDttm();
			level = rec.getEmtCd();
			date = rec.getAtchYn();
			note = rec.getImgAtchYn();
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Reached only through CREATOR; all fields start null until readFromParcel fills them.
	 */
	private CollaboNotificationItem(Parcel in) {
		readFromParcel(in);
	}

}
