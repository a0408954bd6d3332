/*
 * Builds the send message for the COLABO2_C103 transaction. The constructor registers four named
 * fields in a TxRecord layout, keeps the index that addField returns for each, and then
 * initialises the send message. Afterwards each setter or getter turns its stored index back into
 * a field id and writes or reads that key in mSendMessage. Fields must be registered before any
 * accessor runs, because every accessor looks up its field by index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 	@Description : 
 *		콜라보 보관함 요청 전문(TX_CODE:COLABO2_C103) Tx
 */
public class TX_COLABO2_C103_REQ extends TxMessage{
	
	
	public static final String TX_CODE = "COLABO2_C103";
	
	/**
	 * These indexes are static, so every new instance reassigns them. They stay consistent only
	 * because each constructor adds the same fields in the same order.
	 */
	private static int colaboSrnoIndex  ;
	private static int userIdIndex  ;
	private static int rgsnDttmIndex  ;
	private static int colaboFldRecIndex  ;
	
	// table layout정의
	public TX_COLABO2_C103_REQ(Activity context, String txCode) throws Exception {
		
		// The transaction number is always the class constant. The txCode argument is used only
		// when it is forwarded to initSendMessage.
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		
		colaboSrnoIndex  = mLayout.addField( new TxField("COLABO_SRNO","콜라보 일련번호") );
		userIdIndex  = mLayout.addField( new TxField("USER_ID","사용자ID") );
		rgsnDttmIndex  = mLayout.addField( new TxField("RGSN_DTTM","등록일시") );
		colaboFldRecIndex  = mLayout.addField( new TxField("COLABO_FLD_REC","콜라보 보관함 목록") );
		
		super.initSendMessage(context,txCode);
	}
	
	// get method
	public String getColaboFldRec() throws Exception {
		// The value is converted with toString instead of being cast, because setColaboFldRec
		// stores a JSONArray and a cast to String would throw ClassCastException. A missing value
		// stays null.
		Object value = mSendMessage.get(mLayout.getField(colaboFldRecIndex).getId());
		return value == null ? null : value.toString();
	}
	
	// get method 
	public String getColaboSrno() throws Exception {
		return (String)(mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId()));
	}
	
	// get method 
	public String getUserId() throws Exception {
		return (String)(mSendMessage.get(mLayout.getField(userIdIndex).getId()));
	}
	
	// set method 
	public void setColaboFldRec(JSONArray data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboFldRecIndex).getId(), data);
	}
	
	// set method 
	public void setColaboSrno(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), data);
	}
	
	// set method 
	public void setRgsnDttm(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), data);
	}
	
	// set method 
	public void setUserId(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), data);
	}
	
	
	
}
