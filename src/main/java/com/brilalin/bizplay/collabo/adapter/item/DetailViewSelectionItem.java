/*
 * Describes one selectable option with a code, a label and a description, and keeps its selected
 * and visible state as "Y"/"N" strings behind boolean accessors. The boolean setters write only
 * "Y" or "N". The parcel methods carry all five fields in one fixed order, so a parcelled item
 * restores its state exactly.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailViewSelectionItem implements Parcelable {

	public static final Creator<DetailViewSelectionItem> CREATOR = new Creator<DetailViewSelectionItem>() {
		@Override
		public DetailViewSelectionItem createFromParcel(Parcel in) {
			return new DetailViewSelectionItem(in);
		}

		@Override
		public DetailViewSelectionItem[] newArray(int size) {
			return new DetailViewSelectionItem[size];
		}
	};

	private String selected = "N";		//선택 여부
	private String visible = "Y";		//뷰 형태 활성화 여부
	/**
	 * description starts as an empty string, while code and label start null.
	 */
	private String description="";
	private String code;
	private String label;

	public DetailViewSelectionItem() {}

	/**
	 * Returns true only when the stored flag is exactly "Y"; a new item reports false.
	 */
	public boolean isSelected() {
		if( selected.equals("Y") )
			return true;
		else
			return false;
	}

	/**
	 * Any value other than "Y", including a null read from a parcel, counts as not visible; a new
	 * item reports true.
	 */
	public boolean isVisible() {
		return "Y".equals(visible);
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Must read in the same order that writeToParcel writes. Changing the order in only one of the
	 * two methods would swap values between fields.
	 */
	public void readFromParcel(Parcel in) {
		selected = in.readString();
		visible = in.readString();
		description = in.readString();
		code = in.readString();
		label = in.readString();
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setSelected(boolean selected) {
		if( selected )
			this.selected = "Y";
		else
			this.selected = "N";
	}

	public void setVisible(boolean visible) {
		if( visible )
			this.visible = "Y";
		else
			this.visible = "N";
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel artistsParcel, int flags) {
		artistsParcel.writeString(selected);
		artistsParcel.writeString(visible);
		artistsParcel.writeString(description);
		artistsParcel.writeString(code);
		artistsParcel.writeString(label);
	}

	protected DetailViewSelectionItem(Parcel in) {
		readFromParcel(in);
	}
}
