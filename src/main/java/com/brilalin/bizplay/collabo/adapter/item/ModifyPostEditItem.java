/*
 * Models one block of a post being edited, chosen by type, with optional photo, attachment and
 * link preview data, text fields, state flags, choice entries and an optional location. It is both
 * Parcelable and Serializable. writeToParcel and readFromParcel pair up field by field in one
 * fixed order, and CREATOR builds instances through the protected Parcel constructor.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ModifyPostEditItem implements Parcelable, Serializable {

	//콜라보 게시글 편집 뷰 구조체
	//type, text, title, subtitle, url, object, score

	//게시글 아이템에 대한 고유 구분자값
	public long id = 0;

	//실제 콜라보에서 사용되는 아이템 타입.
	//텍스트(1), 사진(2), 첨부(3), URL(4), 동영상(5), 투표(6), 일정관리(7)
	public int type = 0;

	//콜라보 게시글이 수정되고 있는 상태인지 여부.
	public boolean isEdited = false;

	/**
	 * These are the numbers the type field holds. TYPE_DEFAULT, which is 0, is also the type of an
	 * item built with the no-argument constructor.
	 */
	public static int TYPE_DEFAULT = 0;
	public static int TYPE_TEXT = 1;
	public static int TYPE_PHOTO = 2;
	public static int TYPE_FILE = 3;
	public static int TYPE_LINK = 4;
	public static int TYPE_VIDEO = 5;
	public static int TYPE_POLL = 6;
	public static int TYPE_SCHEDULE = 7;

	//콜라보 게시글 사진일 경우 데이터 정보
	public PhotoFileItem photo = null;

	//콜라보 게시글 첨부파일 경우 데이터 정보
	public AttachFileItem attachFile = null;

	//콜라보 링크프리뷰 정보
	public LinkPreviewData linkPreview = null;

	//콜라보 점수
	public Double score = 0.0;

	//콜라보 별점
	public Double rating = 0.0;

	//콜라보 게시글의 전달될 변수.
	public Object value = null;

	//콜라보 게시글이 고정중인지 여부 
	public boolean isPinned = false;

	//콜라보 게시글의 잠금 여부
	public boolean isLocked = false;

	//업로드 중인지 여부
	public boolean isUploading = false;

	//콜라보 선택형에 대한 내용
	public ArrayList<HashMap<String, Boolean>> selections = new ArrayList<>();

	//콜라보 텍스트값
	public String text = "";

	//콜라보 타이틀
	public String title = "";

	//콜라보 URL 추가
	public String url = "";

	//UI 표시용 부제목
	public String subtitle = "";

	//위치 좌표 (없으면 null)
	public Double latitude = null;
	/**
	 * Boxed so that a missing location is null. Both values are parcelled with writeValue, which
	 * keeps null distinct from 0.0.
	 */
	public Double longitude = null;

	public Double getLatitude() { return latitude; }
	public Double getLongitude() { return longitude; }
	public void setLatitude(Double latitude) { this.latitude = latitude; }
	public void setLongitude(Double longitude) { this.longitude = longitude; }

	@Override
 	public int describeContents() {
 		return 0;
   }

	/**
	 * Returns a new list holding the same map objects. Adding or removing entries in the result
	 * leaves this item's list unchanged, but changing a map inside it also changes this item's
	 * data.
	 */
	public ArrayList<HashMap<String, Boolean>> getSelections() {
		ArrayList<HashMap<String, Boolean>> tmpSelections = new ArrayList<HashMap<String, Boolean>>();
		tmpSelections.addAll(selections);
		return tmpSelections;
	}

	public Double getRating() {
		return rating;
	}

	public LinkPreviewData getLinkPreview() {
		return linkPreview;
	}

	public long getId() {
		return id;
	}

	public void setLinkPreview(LinkPreviewData linkPreview) {
		this.linkPreview = linkPreview;
	}

	public int getType() {
		return type;
	}

	public Double getScore() {
		return score;
	}

	public PhotoFileItem getPhoto() {
		return photo;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public boolean isPinned() {
		return isPinned;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public boolean isUploading() {
		return isUploading;
	}

	public boolean isEdited() {
		return isEdited;
	}

	public ModifyPostEditItem() {
		
	}

	/**
	 * Every value here is positional and is read in exactly the order writeToParcel writes it, so
	 * a change to one method must be mirrored in the other. selections is replaced by the list
	 * read from the parcel, and latitude and longitude come back null when they were written as
	 * null.
	 */
	public void readFromParcel(Parcel in) {
		id 			= in.readLong();
		value 		= in.readValue(ClassLoader.getSystemClassLoader());
		isPinned	= in.readInt() == 1;
		isLocked	= in.readInt() == 1;
		isEdited	= in.readInt() == 1;
		isUploading	= in.readInt() == 1;
		// On the writing side, writeArray stores a count followed by each element, which is the
		// same layout that readArrayList reads back into an ArrayList.
		selections 	= (ArrayList<HashMap<String, Boolean>>) in.readArrayList(ClassLoader.getSystemClassLoader());
		text 		= in.readString();
		type 		= in.readInt();
		title 		= in.readString();
		subtitle	= in.readString();
		// readDouble returns a primitive, so rating and score are never null after unparcelling.
		rating 		= in.readDouble();
		score 		= in.readDouble();
		photo 		= in.readParcelable(PhotoFileItem.class.getClassLoader());
		attachFile 	= in.readParcelable(AttachFileItem.class.getClassLoader());
		linkPreview = in.readParcelable(LinkPreviewData.class.getClassLoader());
		latitude	= (Double) in.readValue(null);
		longitude	= (Double) in.readValue(null);
	}

	public void setAttachFile(AttachFileItem attachFile) {
		this.attachFile = attachFile;
	}

	public AttachFileItem getAttachFile() {
		return attachFile;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public void setPhoto(PhotoFileItem photo) {
		this.photo = photo;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUploading(boolean isUploading) {
		this.isUploading = isUploading;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setEdited(boolean isEdited) {
		this.isEdited = isEdited;
	}

	public void setPinned(boolean isPinned) {
		this.isPinned = isPinned;
	}

	public String getText() {
		return text;
	}

	public Object getValue() {
		return value;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Leaves id at 0 and every field other than type and text at its default.
	 */
	public ModifyPostEditItem(int type, String text) {
		this.type = type;
		this.text = text;
	}

	/**
	 * Copies the given entries into the existing list instead of keeping the caller's list, so
	 * later changes to the argument do not reach this item. The argument must not be null, because
	 * addAll is called on it.
	 */
	public void setSelections(ArrayList<HashMap<String, Boolean>> selections) {
		this.selections.clear();
		this.selections.addAll(selections);
	}

	/**
	 * id and value go first, then the four flags. rating and score are unboxed by writeDouble, so
	 * both must be non-null when the item is parcelled.
	 */
	@Override
	public void writeToParcel(Parcel artistsParcel, int flags) {
		artistsParcel.writeLong(id);
		artistsParcel.writeValue(value);
		// Booleans are written as 1 for true and 0 for false, and the reading side treats only 1
		// as true.
		artistsParcel.writeInt(isPinned ? 1 : 0);
		artistsParcel.writeInt(isLocked ? 1 : 0);
		artistsParcel.writeInt(isEdited ? 1 : 0);
		artistsParcel.writeInt(isUploading ? 1 : 0);
		artistsParcel.writeArray(selections.toArray());
		artistsParcel.writeString(text);
		artistsParcel.writeInt(type);
		artistsParcel.writeString(title);
		artistsParcel.writeString(subtitle);
		artistsParcel.writeDouble(rating);
		artistsParcel.writeDouble(score);
		// writeParcelable accepts null, so an item without a photo, attachment or link preview
		// still parcels, and the matching readParcelable calls return null for it.
		artistsParcel.writeParcelable(photo, flags);
		artistsParcel.writeParcelable(attachFile, flags);
		artistsParcel.writeParcelable(linkPreview, flags);
		artistsParcel.writeValue(latitude);
		artistsParcel.writeValue(longitude);
	}

	public static final Creator<ModifyPostEditItem> CREATOR = new Creator<ModifyPostEditItem>() {
		@Override
		public ModifyPostEditItem createFromParcel(Parcel in) {
			return new ModifyPostEditItem(in);
		}

		@Override
		public ModifyPostEditItem[] newArray(int size) {
			return new ModifyPostEditItem[size];
		}
	};

	public void setId(long id) {
		this.id = id;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public void setRating(Double rating) {
		this.rating = rating;
	}

	/**
	 * Sets only id and type; text, title, url and subtitle keep their empty-string defaults.
	 */
	public ModifyPostEditItem(long id, int type) {
		this.id = id;
		this.type = type;
	}

	protected ModifyPostEditItem(Parcel in) {
		readFromParcel(in);
	}
}
