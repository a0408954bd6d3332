/*
 * Holds one chat room list row as plain strings that can be passed between Android components as a
 * Parcelable. It also offers a static helper that turns a chat list response record into
 * CHAT_LIST_ITEM objects. That helper neither creates nor changes any ChattingListItem; it walks
 * the record row by row and copies each row's values field by field. The Parcel write and read
 * methods must cover the same thirty fields in the same order, because a parcel is read back by
 * position.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_LIST_R001_RES_REC;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

/**
 * Suppresses unused-member warnings for the whole class, so the IDE does not flag getters or
 * setters that nothing calls.
 */
@SuppressWarnings("unused")
public class ChattingListItem implements Parcelable {
	private String roomName;
	private String senderName;
	private String senderId;
	private String content;
	private String senderCorp;
	private String senderDept;
	private String senderTitle;
	private String sentAt;
	private String senderDivision;
	private String messageType;
	private String roomType;
	private String previewContent;
	private String previewGroup;
	private String previewImage;
	private String previewLink;
	private String previewTitle;
	private String previewType;
	private String previewVideo;
	private String leaveYn;
	private String roomKind;
	private String sendienceCount;
	private String roomSerial;
	private String convertedTime;
	private String pinYn;
	private String colaboSerial;
	private String sendiencePhoto;
	private String bombModeYn;
	private String chatSerial;
	private String bombTimer;
	private String pushAlarmYn;

	/**
	 * Leaves all thirty fields null; values arrive through the setters or the Parcel constructor.
	 */
	public ChattingListItem() {
	}

	/**
	 * Appends one CHAT_LIST_ITEM per record row to ret without clearing it, so ret must be
	 * non-null and may already hold items. For example, with 2 items already in ret and a record
	 * of 3 rows, ret ends with 5. Any exception, including one from a null resRec or ret, is
	 * logged and swallowed. The method then returns normally with whatever rows were added before
	 * the failure: if the second row throws, ret gains only 1.
	 */
	public static void fillList(TX_COLABO2_CHAT_LIST_R001_RES_REC resRec, ArrayList<CHAT_LIST_ITEM> ret) {
		try {
			// Called once before the loop. The walk then runs until isEOR reports true, so each
			// row from the position this sets onward is copied.
			resRec.moveFirst();
			while (!resRec.isEOR()) {
				// A new object is needed for each row because ret keeps the reference. Reusing one
				// object would leave ret holding the same item several times, all with the last
				// row's values.
				CHAT_LIST_ITEM chatlistItem = new CHAT_LIST_ITEM();
				chatlistItem.setROOM_SRNO(resRec.getRoomSrno());
				chatlistItem.setPUSH_ALAM_YN(resRec.getPushAlamYn());
				chatlistItem.setROOM_CHAT_SRNO(resRec.getRoomChatSrno());
				chatlistItem.setCNTN(resRec.getCntn());
				chatlistItem.setRGSR_ID(resRec.getRgsrId());
				chatlistItem.setRGSR_USE_INTT_ID(resRec.getRgsrUseInttId());
				chatlistItem.setRGSR_NM(resRec.getRgsrNm());
				chatlistItem.setRGSR_CORP_NM(resRec.getRgsrCorpNm());
				chatlistItem.setRGSR_DVSN_NM(resRec.getRgsrDvsnNm());
				chatlistItem.setRGSN_DTTM(resRec.getRgsnDttm());
				chatlistItem.setMSG_GB(resRec.getMsgGb());
				chatlistItem.setPREVIEW_CNTN(resRec.getPreviewCntn());
				chatlistItem.setPREVIEW_GB(resRec.getPreviewGb());
				chatlistItem.setPREVIEW_IMG(resRec.getPreviewImg());
				chatlistItem.setPREVIEW_LINK(resRec.getPreviewLink());
				chatlistItem.setPREVIEW_TTL(resRec.getPreviewTtl());
				chatlistItem.setPREVIEW_TYPE(resRec.getPreviewType());
				chatlistItem.setPREVIEW_VIDEO(resRec.getPreviewVideo());
				chatlistItem.setROOM_GB(resRec.getRoomGb());
				chatlistItem.setROOM_NM(resRec.getRoomNm());
				chatlistItem.setSENDIENCE_PHTG(resRec.getSendiencePhtg());
				chatlistItem.setSENDIENCE_CNT(resRec.getSendienceCnt());
				chatlistItem.setCONVT_DTTM(resRec.getConvtDttm());
				// NOT_READ_CNT here and RGSR_USE_INTT_ID above have no matching field in
				// ChattingListItem, so they exist only on the CHAT_LIST_ITEM objects this method
				// builds.
				chatlistItem.setNOT_READ_CNT(resRec.getNotReadCnt());
				chatlistItem.setLEAVE_YN(resRec.getLeaveYn());
				chatlistItem.setCOLABO_SRNO(resRec.getColaboSrno());
				chatlistItem.setROOM_KIND(resRec.getRoomKind());
				chatlistItem.setPIN_YN(resRec.getPinYn());
				chatlistItem.setBOMB_MODE_YN(resRec.getBombModeYn());
				chatlistItem.setSET_BOMB_TIMER(resRec.getSetBombTimer());
				// The add comes after every setter call, so a row whose copy throws is never added
				// to ret.
				ret.add(chatlistItem);
				// Advancing here is what ends the loop. Without it isEOR would never turn true and
				// the same row would be appended forever.
				resRec.moveNext();
			}
		}
		catch (Exception e) {
			// Logs the exception and returns. Nothing is rethrown, so the caller gets no signal
			// beyond the rows already in ret.
			PrintLog.printException(e);
		}
	}

	public String getBombModeYn()
	{
		return bombModeYn;
	}

	public String getRoomKind()
	{
		return roomKind;
	}

	public String getRoomName()
	{
		return roomName;
	}

	public String getRoomSerial()
	{
		return roomSerial;
	}

	public String getSendienceCount()
	{
		return sendienceCount;
	}

	public String getPushAlarmYn()
	{
		return pushAlarmYn;
	}
	public void setBombTimer(String bombTimer)
	{
		this.bombTimer = bombTimer;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
	public void setSendiencePhoto(String sendiencePhoto)
	{
		this.sendiencePhoto = sendiencePhoto;
	}
	public void setConvertedTime(String convertedTime)
	{
		this.convertedTime = convertedTime;
	}
	public void setColaboSerial(String colaboSerial)
	{
		this.colaboSerial = colaboSerial;
	}
	public void setRoomType(String roomType)
	{
		this.roomType = roomType;
	}
	public void setPinYn(String pinYn)
	{
		this.pinYn = pinYn;
	}
	public void setChatSerial(String chatSerial)
	{
		this.chatSerial = chatSerial;
	}
	public void setPreviewContent(String previewContent)
	{
		this.previewContent = previewContent;
	}
	public void setPreviewGroup(String previewGroup)
	{
		this.previewGroup = previewGroup;
	}
	public void setPreviewImage(String previewImage)
	{
		this.previewImage = previewImage;
	}
	public void setPreviewLink(String previewLink)
	{
		this.previewLink = previewLink;
	}
	public void setPreviewTitle(String previewTitle)
	{
		this.previewTitle = previewTitle;
	}
	public void setPreviewType(String previewType)
	{
		this.previewType = previewType;
	}
	public void setPreviewVideo(String previewVideo)
	{
		this.previewVideo = previewVideo;
	}
	public void setSenderName(String senderName)
	{
		this.senderName = senderName;
	}
	public void setMessageType(String messageType)
	{
		this.messageType = messageType;
	}
	public void setSentAt(String sentAt)
	{
		this.sentAt = sentAt;
	}
	public String getBombTimer()
	{
		return bombTimer;
	}
	public String getContent()
	{
		return content;
	}
	public void setSenderDivision(String senderDivision)
	{
		this.senderDivision = senderDivision;
	}
	public String getSendiencePhoto()
	{
		return sendiencePhoto;
	}
	public void setSenderCorp(String senderCorp)
	{
		this.senderCorp = senderCorp;
	}
	public String getConvertedTime()
	{
		return convertedTime;
	}
	public String getColaboSerial()
	{
		return colaboSerial;
	}
	/**
	 * Returns the value stored by setRoomType; the class has no getRoomType.
	 */
	public String getRoomTypeValue()
	{
		return roomType;
	}
	public void setSenderTitle(String senderTitle)
	{
		this.senderTitle = senderTitle;
	}
	public String getPinYn()
	{
		return pinYn;
	}
	public String getChatSerial()
	{
		return chatSerial;
	}
	public void setSenderDept(String senderDept)
	{
		this.senderDept = senderDept;
	}
	public String getPreviewContent()
	{
		return previewContent;
	}
	public void setSenderId(String senderId)
	{
		this.senderId = senderId;
	}
	public String getPreviewGroup()
	{
		return previewGroup;
	}
	public void setLeaveYn(String leaveYn)
	{
		this.leaveYn = leaveYn;
	}
	public String getPreviewImage()
	{
		return previewImage;
	}
	public void setBombModeYn(String bombModeYn)
	{
		this.bombModeYn = bombModeYn;
	}
	public String getPreviewLink()
	{
		return previewLink;
	}
	public String getPreviewTitle()
	{
		return previewTitle;
	}
	public void setRoomKind(String roomKind)
	{
		this.roomKind = roomKind;
	}
	public String getPreviewType()
	{
		return previewType;
	}
	public void setRoomName(String roomName)
	{
		this.roomName = roomName;
	}
	public String getPreviewVideo()
	{
		return previewVideo;
	}
	public void setRoomSerial(String roomSerial)
	{
		this.roomSerial = roomSerial;
	}
	public String getSenderName()
	{
		return senderName;
	}
	public void setSendienceCount(String sendienceCount)
	{
		this.sendienceCount = sendienceCount;
	}
	public String getMessageType()
	{
		return messageType;
	}
	public void setPushAlarmYn(String pushAlarmYn)
	{
		this.pushAlarmYn = pushAlarmYn;
	}
	public String getSentAt()
	{
		return sentAt;
	}
	public String getSenderDivision()
	{
		return senderDivision;
	}
	public String getSenderCorp()
	{
		return senderCorp;
	}
	public String getSenderTitle()
	{
		return senderTitle;
	}
	public String getSenderDept()
	{
		return senderDept;
	}
	public String getSenderId()
	{
		return senderId;
	}
	public String getLeaveYn()
	{
		return leaveYn;
	}
	/**
	 * parcelable 객채 선언시 추가해야 되는 항목.
	 * 아래 항목에 해당 되는 멤버변수들은 parcel로 put과 get을 하여 값을 전달하도록 되어 있다.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// These thirty writes are the wire format, read back in the same order by the Parcel
		// constructor. Any change here needs the identical change there, or every later field
		// lands in the wrong member.
		dest.writeString(roomName);
		dest.writeString(senderName);
		dest.writeString(senderId);
		dest.writeString(content);
		dest.writeString(senderCorp);
		dest.writeString(senderDept);
		dest.writeString(senderTitle);
		dest.writeString(sentAt);
		dest.writeString(senderDivision);
		dest.writeString(messageType);
		dest.writeString(roomType);
		dest.writeString(previewContent);
		dest.writeString(previewGroup);
		dest.writeString(previewImage);
		dest.writeString(previewLink);
		dest.writeString(previewTitle);
		dest.writeString(previewType);
		dest.writeString(previewVideo);
		
		// This second block of twelve continues the same sequence; the blank line has no meaning
		// in the format.
		dest.writeString(leaveYn);
		dest.writeString(roomKind);
		dest.writeString(sendienceCount);
		dest.writeString(roomSerial);
		dest.writeString(convertedTime);
		dest.writeString(pinYn);
		dest.writeString(colaboSerial);
		dest.writeString(sendiencePhoto);
		dest.writeString(bombModeYn);
		dest.writeString(chatSerial);
		dest.writeString(bombTimer);
		dest.writeString(pushAlarmYn);
		
		
	}
	/**
	 * 아래 소스는 parcelable 으로 객체를 넘길때 필요하다.
	 */
	protected ChattingListItem(Parcel in) {
		// Reads in exactly the order writeToParcel wrote, and null strings come back as null.
		roomName = in.readString();
		senderName = in.readString();
		senderId = in.readString();
		content = in.readString();
		senderCorp = in.readString();
		senderDept = in.readString();
		senderTitle = in.readString();
		sentAt = in.readString();
		senderDivision = in.readString();
		messageType = in.readString();
		roomType = in.readString();
		previewContent = in.readString();
		previewGroup = in.readString();
		previewImage = in.readString();
		previewLink = in.readString();
		previewTitle = in.readString();
		previewType = in.readString();
		previewVideo = in.readString();
		leaveYn = in.readString();
		roomKind = in.readString();
		sendienceCount = in.readString();
		roomSerial = in.readString();
		convertedTime = in.readString();
		pinYn = in.readString();
		colaboSerial = in.readString();
		sendiencePhoto = in.readString();
		bombModeYn = in.readString();
		chatSerial = in.readString();
		bombTimer = in.readString();
		pushAlarmYn = in.readString();
		
	}
	/**
	 * The framework uses this public static CREATOR to rebuild a ChattingListItem from a parcel by
	 * calling the protected Parcel constructor.
	 */
	public static final Creator<ChattingListItem> CREATOR = new Creator<ChattingListItem>() {
		@Override
		public ChattingListItem createFromParcel(Parcel in) {
			return new ChattingListItem(in);
		}
		@Override
		public ChattingListItem[] newArray(int size) {
			// Returns a null-filled array of the given size for the framework to populate.
			return new ChattingListItem[size];
		}
	};
}
