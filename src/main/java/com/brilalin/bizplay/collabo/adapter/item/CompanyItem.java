/*
 * Holds a company name and a company key as two strings with getters and setters, and declares
 * Parcelable with a CREATOR that builds instances through the protected Parcel constructor.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyItem implements Parcelable {

	public static final Creator<CompanyItem> CREATOR = new Creator<CompanyItem>() {
		@Override
		public CompanyItem createFromParcel(Parcel in) {
			return new CompanyItem(in);
		}

		@Override
		public CompanyItem[] newArray(int size) {
			return new CompanyItem[size];
		}
	};

	//기관명
	private String companyName;

	//기관고유키
	private String companyId;

	/**
	 * Leaves both fields null until the setters are called; no other constructor sets them.
	 */
	public CompanyItem() {}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	protected CompanyItem(Parcel in) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
