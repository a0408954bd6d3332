/*
 * Carries certification input between screens as string extras: a cellphone number with its nation
 * code, an email address and a password. Each value is kept under its own key through the Extras
 * helpers, reached via param.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_Cert extends Extras {
	public _Param param = new _Param();
	/** extra define key */
	
	private final static String CELLPHONE_NO_KEY = "CELLPHONE_NO";
	private final static String CELLPHONE_NATION_CD_KEY = "CELLPHONE_NATION_CD";
	private final static String EMAIL_ADDRESS_KEY = "EMAIL_ADDRESS";
	private final static String PASSWORD_KEY = "PASSWORD";
	
	public class _Param {
		/** extra getter method */
		public String getCellphoneNo() { return getString(CELLPHONE_NO_KEY); }
		
		/** extra setter method */
		public void setCellphoneNo(String cellphoneNo) { setString(CELLPHONE_NO_KEY, cellphoneNo); }
		
		/**
		 * Stored under its own key, separate from the cellphone number, so setting one leaves the
		 * other unchanged.
		 */
		public String getCellphoneNationCd() {
			return getString(CELLPHONE_NATION_CD_KEY);
		}
		
		public void setCellphoneNationCd(String cellphoneNationCd) {
			setString(CELLPHONE_NATION_CD_KEY, cellphoneNationCd);
		}

		// getter method
		public String getEmailAddress() {
			return getString(EMAIL_ADDRESS_KEY);
		}

		// setter method
		public void setEmailAddress(String emailAddress) {
			setString(EMAIL_ADDRESS_KEY, emailAddress); 
		}
		
		// getter method
		public String getPassword() {
			return getString(PASSWORD_KEY);
		}

		// setter method
		public void setPassword(String password) {
			setString(PASSWORD_KEY, password); 
		}
	}
	
	public Extra_Cert(Context context) {
		super(context);
	}

	/**
	 * Unlike the Context constructor, the Intent and Bundle forms take an Activity, which they
	 * pass to Extras with the source.
	 */
	public Extra_Cert(Activity activity, Intent intent) {
		super(activity, intent);
	}

	public Extra_Cert(Activity activity, Bundle bundle) {
		super(activity, bundle);
	}

}
