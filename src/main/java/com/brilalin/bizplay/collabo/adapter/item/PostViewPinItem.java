/*
 * Holds one pinned post entry: the post and comment serial numbers, title, progress rate,
 * authorization flag, and temp type and name, all kept as strings. parsePins walks a pin record
 * set from its first row to its end and builds one new item per row, without changing the item it
 * is called on. Items pass between Android components as Parcelables, and the seven strings are
 * written and read in one fixed order. Equality and hashing use only colaboSrno, commentSrno and
 * tempType, so two pins with different titles or rates still count as the same entry.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_REC;

import java.util.ArrayList;

public class PostViewPinItem implements Parcelable {

	private String title;       // #1. 포스트 제목
	private String perRate;     // #2. 진행율
	private String authorized;  // #3. 인증 여부
	private String colaboSrno;
	private String commentSrno;
	private String tempType;
	private String tempName;

	public ArrayList<PostViewPinItem> parsePins(TX_COLABO2_PIN_REC rec) throws Exception {
		ArrayList<PostViewPinItem> pins = new ArrayList<>();

		// Rewinds the record cursor so every row is read even if the set was walked before. The
		// moveNext at the loop's end is what advances it toward isEOR.
		rec.moveFirst();
		while (!rec.isEOR()) {
			PostViewPinItem pin = new PostViewPinItem();

			pin.setColaboSrno(rec.getColaboSrno());
			pin.setCommentSrno(rec.getColaboCommtSrno());
			pin.setTitle(rec.getCommtTtl());
			pin.setPerRate(rec.getPerRt());
			pin.setAuthorized(rec.getAuthYn());
			pin.setTempType(rec.getTempGb());
			pin.setTempName(rec.getTempNm());

			pins.add(pin);

			rec.moveNext();
		}

		return pins;
	}

	public String getAuthorized() {
		return authorized;
	}

	public String getCommentSrno() {
		return commentSrno;
	}

	public String getColaboSrno() {
		return colaboSrno;
	}

	public PostViewPinItem(){

	}


	public PostViewPinItem(String colaboSrno,String commentSrno) {
		this.colaboSrno = colaboSrno;
		this.commentSrno = commentSrno;
	}

	public String getPerRate() {
		return perRate;
	}

	@Override
	public boolean equals(Object o){
		// A null key field matches only null, as in hashCode.
		try{
			if(o instanceof PostViewPinItem){
				PostViewPinItem pin = (PostViewPinItem) o;
				return  (TextUtils.equals(colaboSrno, pin.getColaboSrno()) &&
						TextUtils.equals(commentSrno, pin.getCommentSrno()) &&
						TextUtils.equals(tempType, pin.getTempType()));
			}
		}catch(Exception e){
			ErrorUtils.logException(e);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes the same three keys that equals compares, with null counting as 0, so equal items
		// hash alike. Example: colaboSrno "1" with the other two null gives 49, then 49*31+0 =
		// 1519, then 1519*31+0 = 47089.
		int result = colaboSrno != null ? colaboSrno.hashCode() : 0;
		result = 31 * result + (commentSrno != null ? commentSrno.hashCode() : 0);
		result = 31 * result + (tempType != null ? tempType.hashCode() : 0);
		return result;
	}

	public String getTempType() {
		return tempType;
	}

	public String getTempName() {
		return tempName;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the strings back in exactly the order writeToParcel wrote them. Changing either order
	 * without the other shifts every later field. Because this is public, it can also refill an
	 * existing item.
	 */
	public void readFromParcel(Parcel source) {
		colaboSrno = source.readString();
		commentSrno = source.readString();
		title = source.readString();
		perRate = source.readString();
		authorized = source.readString();
		tempType = source.readString();
		tempName = source.readString();
	}

	public void setAuthorized(String authorized) {
		this.authorized = authorized;
	}

	public void setCommentSrno(String commentSrno) {
		this.commentSrno = commentSrno;
	}

	public void setColaboSrno(String colaboSrno) {
		this.colaboSrno = colaboSrno;
	}

	public void setPerRate(String perRate) {
		this.perRate = perRate;
	}

	public void setTempType(String tempType) {
		this.tempType = tempType;
	}

	public void setTempName(String tempName) {
		this.tempName = tempName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String toString() {
		// The leading newline puts each item on its own line when a list of items is printed.
		return "\n" + String.format("COLABO_SRNO=%s, COLABO_COMMT_SRNO=%s, TTL=%s, PER_RT=%s, AUTH_YN=%s, TEMP_GB=%s, TEMP_NM=%s",
				colaboSrno, commentSrno, title, perRate, authorized, tempType, tempName);
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(colaboSrno);
		dest.writeString(commentSrno);
		dest.writeString(title);
		dest.writeString(perRate);
		dest.writeString(authorized);
		dest.writeString(tempType);
		dest.writeString(tempName);
	}

	public static final Creator<PostViewPinItem> CREATOR = new Creator<PostViewPinItem>() {
		public PostViewPinItem createFromParcel(Parcel source) {
			return new PostViewPinItem(source);
		}
		public PostViewPinItem[] newArray(int size) {
			return new PostViewPinItem[size];
		}
	};

	/**
	 * Reached only through CREATOR. The no-arg and two-key constructors leave every field they do
	 * not set null.
	 */
	private PostViewPinItem(Parcel source) {
		readFromParcel(source);
	}

}
