/*
 * Builds the COLABO2_REMARK_R101 request, which carries the collabo and post serial numbers, a
 * SRCH_COLABO_REMARK_SRNO reference comment number and an ORDER_TYPE value. The constructor
 * registers the fields, runs initSendMessage and then presets OBJ_CNTN_NM to "mobile", the same
 * pattern as the C101 request. The setters fill the other keys, each putting its value into
 * mSendMessage under its field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

// 헤더 KEY : COLABO2_REMARK_R101

public class TX_COLABO2_REMARK_R101_REQ extends TxMessage 
{
	public static final String TX_NO = "COLABO2_REMARK_R101";
	private static int userIdField;
	private int regDateField;
	private static int colaboSrnoField;
	private static int colaboCommtSrnoField;
	/**
	 * Static like most indexes here, while regDateField is an instance field. Both kinds are
	 * reassigned each time the constructor runs.
	 */
	private static int srchColaboRemarkSrnoField;
	private static int orderTypeField;
	private static int objCntnNmField;
	public TX_COLABO2_REMARK_R101_REQ(Activity mActivity, String screenKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        userIdField            = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        regDateField            = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoField            = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoField            = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호"));
		srchColaboRemarkSrnoField            = mLayout.addField(new TxField("SRCH_COLABO_REMARK_SRNO", "기준 콜라보 댓글 일련번호"));

		// ORDER_TYPE is stored as given. No check here ties its value to SRCH_COLABO_REMARK_SRNO.
		orderTypeField            = mLayout.addField(new TxField("ORDER_TYPE", "댓글 호출 구분"));


        // 하드바디
        objCntnNmField = mLayout.addField(new TxField("OBJ_CNTN_NM", ""));

        // All seven fields, including OBJ_CNTN_NM, are on the layout before this call.
        super.initSendMessage(mActivity, screenKey);
        // The preset follows initSendMessage, matching every other put into mSendMessage in this
        // class.
        setObjCntnNm("mobile");
	}

    /**
     * Private, so callers cannot replace the "mobile" value set in the constructor.
     */
    private void setObjCntnNm(String value) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(objCntnNmField).getId(), value);
    }

	public void setColaboCommtSrno(String colaboCommtSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboCommtSrnoField).getId(), colaboCommtSrno);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
	}

	public void setOrderType(String orderType) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(orderTypeField).getId(), orderType);
	}

	public void setRegDate(String regDate) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(regDateField).getId(), regDate);
	}

	public void setSrchColaboRemarkSrno(String srchColaboRemarkSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(srchColaboRemarkSrnoField).getId(), srchColaboRemarkSrno);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
