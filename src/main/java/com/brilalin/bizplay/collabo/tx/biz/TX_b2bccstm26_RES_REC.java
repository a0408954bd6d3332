/*
 * Wraps the REC value from a b2bccstm26 response. The constructor declares twenty-four field ids
 * in a TxRecord layout and then lets initRecvMessage parse the object it was given. Each of the
 * twenty-four getters returns one field as a raw string through getString. That includes the
 * yes/no flags, the national codes and the serial numbers, which this class never converts or
 * validates. Any parsing is left to the caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm26_RES_REC extends TxMessage {

	/**
	 * All twenty-four handles are static and are rewritten on every construction. Sharing them is
	 * harmless only while every instance adds the fields in this same order, so adding or
	 * reordering a field means editing the constructor alone.
	 */
	private static int contactSerialNo;
	private static int companyName;
	private static int companyBusinessNo;
	private static int mobilePhoneNo;
	private static int fullName;
	private static int departmentName;
	private static int gradeName;
	private static int titleName;
	private static int companyPhoneNo;
	private static int faxNo;
	private static int email;
	private static int workZipCode;
	private static int workPostAddress;
	private static int workDetailAddress;
	private static int profilePhoto;
	private static int userId;
	private static int mobileNationalCode;
	private static int companyPhoneNationalCode;
	private static int faxNationalCode;
	private static int workOverseasYn;
	private static int contactEmployeeIdentYn;
	private static int employeeIdentId;
	private static int recommendSerialNo;
	private static int newIconYn;


	/**
	 * Here obj is the value that TX_b2bccstm26_RES.getContactList took from REC, and its handling
	 * is left to initRecvMessage.
	 */
	public TX_b2bccstm26_RES_REC(Context context, Object obj, String txno) throws Exception {
		// The transaction number is fixed to the request's code; the txno argument is passed only
		// to initRecvMessage.
		mTxNo = TX_b2bccstm26_REQ.txCode;
		mLayout = new TxRecord();
		contactSerialNo = mLayout.addField(new TxField("CNPL_SRNO", "연락처 키"));
		companyName = mLayout.addField(new TxField("CMNM", "회사명"));
		companyBusinessNo = mLayout.addField(new TxField("CMPN_BSNN_NO", "회사사업자번호"));
		mobilePhoneNo = mLayout.addField(new TxField("CLPH_NO", "휴대폰번호"));
		fullName = mLayout.addField(new TxField("FLNM", "성명"));
		departmentName = mLayout.addField(new TxField("DVSN_NM", "부서명"));
		gradeName = mLayout.addField(new TxField("JBCL_NM", "직급명"));
		titleName = mLayout.addField(new TxField("RSPT_NM", "직책명"));
		companyPhoneNo = mLayout.addField(new TxField("EXNM_NO", "회사번호"));
		faxNo = mLayout.addField(new TxField("FXNO", "팩스번호"));
		email = mLayout.addField(new TxField("EML", "이메일"));
		workZipCode = mLayout.addField(new TxField("DTPL_ZPCD", "근무지우편번호"));
		workPostAddress = mLayout.addField(new TxField("DTPL_POST_ADRS", "근무지우편주소"));
		workDetailAddress = mLayout.addField(new TxField("DTPL_DTL_ADRS", "근무지상세주소"));
		profilePhoto = mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
		userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		mobileNationalCode = mLayout.addField(new TxField("CLPH_NTNL_CD", "휴대폰 국가 코드"));
		companyPhoneNationalCode = mLayout.addField(new TxField("EXNM_NO_NTNL_CD", "회사전화번호 국가 코드"));
		faxNationalCode = mLayout.addField(new TxField("FXNO_NTNL_CD", "팩스번호 국가 코드"));
		workOverseasYn = mLayout.addField(new TxField("DTPL_OVRS_YN", "근무지국가코드"));
		contactEmployeeIdentYn = mLayout.addField(new TxField("CNPL_EMPL_IDNT_ID_YN", "원장 존재 여부"));
		employeeIdentId = mLayout.addField(new TxField("EMPL_IDNT_ID", "직원식별번호"));
		recommendSerialNo = mLayout.addField(new TxField("RCMD_SRNO", "추천연락처 여부"));
		newIconYn = mLayout.addField(new TxField("NEW_ICON_YN", "추천 연락처 NEW 여부"));
		// Runs after the layout is complete, so every id below is known when the object is parsed.
		super.initRecvMessage(context, obj, txno);
	}

	/**
	 * The mobile number and its national code are separate fields. A caller composing a full
	 * number needs this getter and getMobileNationalCode.
	 */
	public String getMobilePhoneNo() throws JSONException, Exception {
		return getString(mLayout.getField(mobilePhoneNo).getId());
	}

	public String getMobileNationalCode() throws JSONException, Exception {
		return getString(mLayout.getField(mobileNationalCode).getId());
	}

	public String getCompanyName() throws JSONException, Exception {				// 회사명
		return getString(mLayout.getField(companyName).getId());
	}

	public String getCompanyBusinessNo() throws JSONException, Exception {				// 회사사업자번호
		return getString(mLayout.getField(companyBusinessNo).getId());
	}

	/**
	 * The Yn fields come back as strings, so callers compare the text themselves; nothing is
	 * turned into a boolean.
	 */
	public String getContactEmployeeIdentYn() throws JSONException, Exception {				// 원장 존재 여부
		return getString(mLayout.getField(contactEmployeeIdentYn).getId());
	}

	/**
	 * This field is labelled as the contact key. It is returned as a string, even if it looks
	 * numeric.
	 */
	public String getContactSerialNo() throws JSONException, Exception {						// 연락처 키
		return getString(mLayout.getField(contactSerialNo).getId());
	}

	public String getWorkDetailAddress() throws JSONException, Exception {						// 근무지상세주소
		return getString(mLayout.getField(workDetailAddress).getId());
	}

	/**
	 * The value is returned as stored under DTPL_OVRS_YN.
	 */
	public String getWorkOverseasYn() throws JSONException, Exception {						// 근무지국가코드
		return getString(mLayout.getField(workOverseasYn).getId());
	}

	public String getWorkPostAddress() throws JSONException, Exception {								// 근무지우편주소
		return getString(mLayout.getField(workPostAddress).getId());
	}
	
	public String getWorkZipCode() throws JSONException, Exception {				// 근무지우편번호
		return getString(mLayout.getField(workZipCode).getId());
	}
	
	public String getDepartmentName() throws JSONException, Exception {				// 부서명
		return getString(mLayout.getField(departmentName).getId());
	}
	
	public String getEmail() throws JSONException, Exception {								// 이메일
		return getString(mLayout.getField(email).getId());
	}
	
	public String getEmployeeIdentId() throws JSONException, Exception {				// 직원식별번호
		return getString(mLayout.getField(employeeIdentId).getId());
	}
	
	public String getFaxNo() throws JSONException, Exception {				// 팩스번호
		return getString(mLayout.getField(faxNo).getId());
	}

	/**
	 * This pairs with getCompanyPhoneNo, just as getFaxNationalCode pairs with getFaxNo. Each
	 * number and its national code are read separately.
	 */
	public String getCompanyPhoneNationalCode() throws JSONException, Exception {				// 회사전화번호 국가 코드
		return getString(mLayout.getField(companyPhoneNationalCode).getId());
	}
	
	public String getFullName() throws JSONException, Exception {				// 성명
		return getString(mLayout.getField(fullName).getId());
	}
	
	public String getCompanyPhoneNo() throws JSONException, Exception {				// 회사번호
		return getString(mLayout.getField(companyPhoneNo).getId());
	}

	public String getFaxNationalCode() throws JSONException, Exception {				// 팩스번호 국가 코드
		return getString(mLayout.getField(faxNationalCode).getId());
	}
	
	public String getGradeName() throws JSONException, Exception {				// 직급명
		return getString(mLayout.getField(gradeName).getId());
	}

	/**
	 * Like the other flags, this returns the raw text of NEW_ICON_YN.
	 */
	public String getNewIconYn() throws JSONException, Exception {				// 추천 연락처 NEW 여부
		return getString(mLayout.getField(newIconYn).getId());
	}
	
	/**
	 * The profile photo field is returned as a string with no conversion here.
	 */
	public String getProfilePhoto() throws JSONException, Exception {				// 프로필사진
		return getString(mLayout.getField(profilePhoto).getId());
	}
	
	/**
	 * This reads RCMD_SRNO as a string; the id says serial number while the label says whether the
	 * contact is recommended.
	 */
	public String getRecommendSerialNo() throws JSONException, Exception {			// 추천연락처 여부
		return getString(mLayout.getField(recommendSerialNo).getId());
	}

	public String getTitleName() throws JSONException, Exception {				// 직책명
		return getString(mLayout.getField(titleName).getId());
	}

	/**
	 * USER_ID is returned unchanged, like every other getter here.
	 */
	public String getUserId() throws JSONException, Exception {
		return getString(mLayout.getField(userId).getId());
	}
}
