/*
 * Holds a to-do assignee's identity and contact details as seven strings, and carries them between
 * Android components as a Parcelable. Each field starts as an empty string, but any setter can
 * store null. fromPreferences fills only the user id, name, company id and profile photo from
 * stored configuration, so email, country code and phone stay empty. writeToParcel and
 * CREATOR.createFromParcel must move the seven strings in the same order, because a Parcel has no
 * field names and a change on one side alone would put values into the wrong fields.
 */
package com.brilalin.bizplay.collabo.content.template.todo.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;

public class ToDoAssistantData implements Parcelable
{
	private String userId = "";
	private String companyId = "";
	private String email = "";
	private String countryCode = "";
	private String phone = "";
	private String profilePhoto = "";

	private String userName = "";

	/**
	 * Reads four values from BizPref.Config for the given context and leaves email, country code
	 * and phone at their empty defaults.
	 */
	public static ToDoAssistantData fromPreferences(Context aContext)
	{
		ToDoAssistantData assistantData = new ToDoAssistantData();
		assistantData.setUserId(BizPref.Config.instance.getUserId(aContext));
		assistantData.setUserName(BizPref.Config.instance.getUserNm(aContext));
		assistantData.setCompanyId(BizPref.Config.instance.getUseInttId(aContext));
		assistantData.setProfilePhoto(BizPref.Config.instance.getPrflPhoto(aContext));
		return assistantData;
	}

	public String getCountryCode()
	{
		return countryCode;
	}
	public String getEmail()
	{
		return email;
	}
	public String getPhone()
	{
		return phone;
	}
	public String getUserId()
	{
		return userId;
	}
	public String getCompanyId()
	{
		return companyId;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getProfilePhoto()
	{
		return profilePhoto;
	}

	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}
	public void setEmail(String email)
	{
		this.email = email;
	}
	public void setPhone(String phone)
	{
		this.phone = phone;
	}
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	public void setCompanyId(String companyId)
	{
		this.companyId = companyId;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setProfilePhoto(String profilePhoto)
	{
		this.profilePhoto = profilePhoto;
	}

	@Override
	public int describeContents()
	{
		// None of the fields is a file descriptor, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Wire order is userId, companyId, email, countryCode, phone, profilePhoto, userName.
		// createFromParcel reads back in exactly this sequence.
		dest.writeString(userId);
		dest.writeString(companyId);
		dest.writeString(email);
		dest.writeString(countryCode);
		dest.writeString(phone);
		dest.writeString(profilePhoto);
		dest.writeString(userName);
	}

	public static final Creator<ToDoAssistantData> CREATOR = new Creator<ToDoAssistantData>()
	{
		@Override
		public ToDoAssistantData createFromParcel(Parcel source)
		{
			// Setters store what readString returns, so a field that was null when written comes
			// back as null, not as the empty default.
			ToDoAssistantData data = new ToDoAssistantData();
			data.setUserId(source.readString());
			data.setCompanyId(source.readString());
			data.setEmail(source.readString());
			data.setCountryCode(source.readString());
			data.setPhone(source.readString());
			data.setProfilePhoto(source.readString());
			data.setUserName(source.readString());

			return data;
		}
		@Override
		public ToDoAssistantData[] newArray(int size)
		{
			return new ToDoAssistantData[size];
		}
	};
}
