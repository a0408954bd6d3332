/*
 * Carries purchase and usage state between screens as string extras, each stored through the
 * Extras string helpers under its own key. loadFromResponse copies a TX_COLABO2_BUY_R001_RES
 * result into those extras in one step. param gives a receiving screen a getter and setter for
 * each key to read the values back or change one of them.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.extras.Extras;

public class Extra_BuyingInformation extends Extras {
	public _Param param = new _Param();
	/** extra define key */
	
	private final static String BUY_YN_KEY = "BUY_YN";
	private final static String USER_CNT_KEY = "USER_CNT";
	private final static String STTS_KEY = "STTS";
	private final static String MNGR_DSNC_KEY = "MNGR_DSNC";
	private final static String GRC_DT_KEY = "GRC_DT";
	private final static String USE_YN_KEY = "USE_YN";
	private final static String DAILY_INIT_YN_KEY = "DAILY_INIT_YN";
	private final static String PRJ_MK_LMT_YN_KEY = "PRJ_MK_LMT_YN";
	private final static String PAYMENT_YN_KEY = "PAYMENT_YN";
	
	/**
	 * Holds the join status key. Although it is an instance field rather than static, its value is
	 * a fixed string like the keys above.
	 */
	private final String joinStatusKey = "JOIN_STTS";
	
	public class _Param {
		/** extra getter method */
		public String getBuyYn() { return getString(BUY_YN_KEY); }
		
		/** extra setter method */
		public void setBuyYn(String buyYn) { setString(BUY_YN_KEY, buyYn); }

		/** extra getter method */
		public String getUserCnt() { return getString(USER_CNT_KEY); }
		
		/** extra setter method */
		public void setUserCnt(String userCnt) { setString(USER_CNT_KEY, userCnt); }

		/** extra getter method */
		public String getStatus() { return getString(STTS_KEY); }
		
		/** extra setter method */
		public void setStatus(String stts) { setString(STTS_KEY, stts); }


		/** extra getter method */
		public String getMngrDsnc() { return getString(MNGR_DSNC_KEY); }
		/** extra setter method */
		public void setMngrDsnc(String mngrDsnc) { setString(MNGR_DSNC_KEY, mngrDsnc); }

		/** extra getter method */
		public String getGrcDt() { return getString(GRC_DT_KEY); }
		/** extra setter method */
		public void setGrcDt(String grcDt) { setString(GRC_DT_KEY, grcDt); }

		/** extra getter method */
		public String getUseYn() { return getString(USE_YN_KEY); }
		/** extra setter method */
		public void setUseYn(String useYn) { setString(USE_YN_KEY, useYn); }

		/** extra getter method */
		public String getDailyInitYn() { return getString(DAILY_INIT_YN_KEY); }
		/** extra setter method */
		public void setDailyInitYn(String useYn) { setString(DAILY_INIT_YN_KEY, useYn); }


		/** extra getter method */
		public String getPrjMkLmtYn() { return getString(PRJ_MK_LMT_YN_KEY); }
		/** extra setter method */
		public void setPrjMkLmtYn(String useYn) { setString(PRJ_MK_LMT_YN_KEY, useYn); }

		public String getJoinStatus(){return getString(joinStatusKey); }

		/** Payment flag a new photo carries as its limit flag; no screen sets it yet. */
		public String getPaymentYn() { return getString(PAYMENT_YN_KEY); }

		public void setJoinStatus(String status){setString(joinStatusKey, status); }
	}
	
	public Extra_BuyingInformation(Context context) {
		super(context);
	}

	public Extra_BuyingInformation(Context context, Intent intent) {
		super(context, intent);
	}

	public Extra_BuyingInformation(Context context, Bundle bundle) {
		super(context, bundle);
	}



	/**
	 * Copies the response fields into the extras one setter at a time. If any call throws, the
	 * exception is only logged: keys set before the failure hold their new values, while later
	 * keys keep whatever they held before.
	 */
	public void loadFromResponse(TX_COLABO2_BUY_R001_RES res){
		try{
			param.setBuyYn(res.getBuyYn());
			param.setDailyInitYn(res.getDailyInitYn());
			// The grace date, manager division and user count are stored under the GRC_DT,
			// MNGR_DSNC and USER_CNT keys. Response names and extra names differ, so match them
			// here when adding a field.
			param.setGrcDt(res.getGraceDt());
			param.setMngrDsnc(res.getManagerDiv());
			param.setStatus(res.getStatus());
			param.setUseYn(res.getUseYn());
			param.setUserCnt(res.getUserCount());
			param.setPrjMkLmtYn(res.getPrjMakeLimitYn());
			param.setJoinStatus(res.getJoinStatus());
		}	catch (Exception e){
			PrintLog.printException(e);
		}
	}
}
