/*
 * Carries one received business card as eighteen text fields: the holder's name, mobile number,
 * email and profile photo, plus company, workplace address, and phone and fax numbers with their
 * country codes. The JSON constructors let the superclass keep the response and then call parse,
 * which copies each field from its server key. The Parcel constructor restores the fields through
 * readFromParcel instead. writeToParcel and readFromParcel handle the same fields in the same
 * order, so an instance can pass between Android components and come back with the same values.
 * Fields are exposed through getters only; there are no setters.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * @note 명함 수신  
 *
 */
public class b2bccstm38_RES extends ReceiveJsonObject implements Parcelable {
	
	private String name;				// 성명
	private String phoneNumber;			// 핸드폰번호
	private String phoneNationCode;		// 핸드폰국가전화코드
	private String profilePhoto;		// 프로필사진
	private String email;				// 이메일
	private String companyName;			// 근무회사명
	private String divisionName;		// 부서명
	private String jobClassificationName;			// 직무분류명
	private String rankName;			// 직책명
	private String slogan;				// 슬로건
	private String destinationPostalAddress;		// 근무처우편주소
	private String destinationNationCode;			// 근무처국가전화코드
	private String destinationDetailAddress;		// 근무처상세주소
	private String companyTelephoneNumber;			// 회사전화번호
	private String companyTelephoneNationCode;		// 회사전화국가전화코드
	private String faxNumber;						// 팩스번호
	private String faxNationCode;					// 팩스번호국가전화코드
	private String destinationZipCode;				// 근무처우편번호
	
	/**
	 * Android uses this creator to rebuild instances sent through a Parcel. createFromParcel goes
	 * straight to the Parcel constructor, and newArray returns an array of the given size holding
	 * only nulls.
	 */
	public static final Parcelable.Creator<b2bccstm38_RES> CREATOR = new Parcelable.Creator<b2bccstm38_RES>() {
	    public b2bccstm38_RES createFromParcel(Parcel p) {
	        return new b2bccstm38_RES(p);
	    }
	 
	    public b2bccstm38_RES[] newArray(int size) {
	        return new b2bccstm38_RES[size];
	    }
	};
	
	@Override
	public int describeContents() {
		// Zero because only strings are written, never file descriptors.
		return 0;
	}
	
	/**
	 * Builds the object from a Parcel without calling parse, so every field comes from
	 * readFromParcel; the superclass is set up by its no-argument constructor.
	 */
	public b2bccstm38_RES(Parcel p) {
		readFromParcel(p);
	}
	
	/**
	 * Parcel strings are positional, so this order must match writeToParcel exactly. Swapping or
	 * adding a field on one side only shifts every later value: if the email and profilePhoto
	 * writes were swapped, profilePhoto would receive the email.
	 */
	private void readFromParcel(Parcel p) {
		name = p.readString();
		phoneNumber = p.readString();
		phoneNationCode = p.readString();
		profilePhoto = p.readString();
		email = p.readString();
		companyName = p.readString();
		divisionName = p.readString();
		jobClassificationName = p.readString();
		rankName = p.readString();
		slogan = p.readString();
		destinationPostalAddress = p.readString();
		destinationNationCode = p.readString();
		destinationDetailAddress = p.readString();
		companyTelephoneNumber = p.readString();
		companyTelephoneNationCode = p.readString();
		faxNumber = p.readString();
		faxNationCode = p.readString();
		destinationZipCode = p.readString();
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
	public String getPhoneNationCode() {
		return phoneNationCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyTelephoneNumber() {
		return companyTelephoneNumber;
	}
	public String getCompanyTelephoneNationCode() {
		return companyTelephoneNationCode;
	}
	public String getDestinationDetailAddress() {
		return destinationDetailAddress;
	}

	public String getDestinationNationCode() {
		return destinationNationCode;
	}

	public String getDestinationPostalAddress() {
		return destinationPostalAddress;
	}

	public String getDestinationZipCode() {
		return destinationZipCode;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public String getFaxNumber() {
		return faxNumber;
	}
	public String getFaxNationCode() {
		return faxNationCode;
	}

	public String getJobClassificationName() {
		return jobClassificationName;
	}

	@Override
	public void parse() {
		// Maps each server key to its field through getString. The JSON constructors call this
		// right after the superclass has taken the response, so getString reads that data.
		name = getString("FLNM");
		phoneNumber	= getString("CLPH_NO");
		phoneNationCode = getString("CLPH_NTNL_CD");
		profilePhoto = getString("PRFL_PHTG");
		email = getString("EML");
		companyName = getString("CMNM");
		divisionName = getString("DVSN_NM");
		jobClassificationName = getString("JBCL_NM");
		rankName = getString("RSPT_NM");
		slogan = getString("SLGN");
		destinationPostalAddress = getString("DTPL_POST_ADRS");
		destinationNationCode = getString("DTPL_NTNL_CD");
		destinationDetailAddress = getString("DTPL_DTL_ADRS");
		companyTelephoneNumber = getString("CMPN_TLPH_NO");
		companyTelephoneNationCode = getString("CMPN_TLPH_NTNL_CD");
		faxNumber = getString("FXNO");
		faxNationCode = getString("FXNO_NTNL_CD");
		destinationZipCode = getString("DTPL_ZPCD");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the eighteen fields in the order readFromParcel reads them; flags is not used.
		dest.writeString(name);
		dest.writeString(phoneNumber);
		dest.writeString(phoneNationCode);
		dest.writeString(profilePhoto);
		dest.writeString(email);
		dest.writeString(companyName);
		dest.writeString(divisionName);
		dest.writeString(jobClassificationName);
		dest.writeString(rankName);
		dest.writeString(slogan);
		dest.writeString(destinationPostalAddress);
		dest.writeString(destinationNationCode);
		dest.writeString(destinationDetailAddress);
		dest.writeString(companyTelephoneNumber);
		dest.writeString(companyTelephoneNationCode);
		dest.writeString(faxNumber);
		dest.writeString(faxNationCode);
		dest.writeString(destinationZipCode);
	}

	public String getProfilePhoto() {
		return profilePhoto;
	}

	public String getRankName() {
		return rankName;
	}

	public String getSlogan() {
		return slogan;
	}

	/**
	 * The super call runs first by language rule and parse follows, so the fields are filled from
	 * the array before the constructor returns. The JSONObject form below does the same.
	 */
	public b2bccstm38_RES(JSONArray jArray) {
		super(jArray);
		parse();
	}

	public b2bccstm38_RES(JSONObject jObject) {
		super(jObject);
		parse();
	}

}
