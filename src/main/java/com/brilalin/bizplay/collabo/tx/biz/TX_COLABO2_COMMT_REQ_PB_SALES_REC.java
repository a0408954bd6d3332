/*
 * Builds an outgoing sales-activity record with six string fields. They are the schedule type,
 * customer id, customer info, customer type, a completion flag and the activity content. The
 * transaction number is not fixed: it is the protocol string the caller passes, and the same
 * string goes to the base send initializer. The constructor registers the fields in a fresh layout
 * before that initializer runs. Each setter then writes its value under the id of the field at its
 * stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_COMMT_REQ_PB_SALES_REC extends TxMessage {

   /**
    * These fields are static yet assigned through this in the constructor, so every instance
    * shares them and each construction reassigns them.
    */
   private static int scheduleTypeIndex;
   private static int customerIdIndex;
   private static int customerInfoIndex;
   private static int customerTypeIndex;
   private static int completeYnIndex;
   private static int activityContentIndex;

	public TX_COLABO2_COMMT_REQ_PB_SALES_REC(Activity context, String protocol) throws Exception {
		// mTxNo takes the protocol argument itself, so one class serves whichever transaction the
		// caller names.
		mTxNo = protocol;
		mLayout = new TxRecord();
		this.scheduleTypeIndex = mLayout.addField(new TxField("SCHEDULE_GB","영업활동구분"));
		this.customerIdIndex = mLayout.addField(new TxField("CUSTOMER_ID","고객ID"));
		this.customerInfoIndex = mLayout.addField(new TxField("CUSTOMER_INFO","고객정보"));
		this.customerTypeIndex = mLayout.addField(new TxField("CUSTOMER_TYPE","고객타입"));
		this.completeYnIndex = mLayout.addField(new TxField("COMPLETE_YN","영업활동 완료여부"));
		this.activityContentIndex = mLayout.addField(new TxField("ACTIVITY_CONTENT","영업활동 내용"));
		
		super.initSendMessage(context, protocol);
	}

	/**
	 * <pre>
	 * 영업활동 내용
	 * </pre>
	 */
	public void setActivityContent( String value ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( activityContentIndex ).getId(), value );
	} 

	/**
	 * <pre>
	 * 영업활동 완료여부
	 * </pre>
	 */
	public void setCompleteYn( String value ) throws JSONException, Exception {
		// COMPLETE_YN is sent as a plain string, and its value is not checked here.
		mSendMessage.put( mLayout.getField( completeYnIndex ).getId(), value );
	} 

	/**
	 * <pre>
	 * 고객ID
	 * </pre>
	 */
	public void setCustomerId( String value ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( customerIdIndex ).getId(), value );
	} 

	/**
	 * <pre>
	 * 고객정보
	 * </pre>
	 */
	public void setCustomerInfo( String value ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( customerInfoIndex ).getId(), value );
	} 

	/**
	 * <pre>
	 * 고객타입
	 * </pre>
	 */
	public void setCustomerType( String value ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( customerTypeIndex ).getId(), value );
	} 

	/**
	 * <pre>
	 * 영업활동 구분
	 * </pre>
	 */
	public void setScheduleType( String value ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( scheduleTypeIndex ).getId(), value );
	} 

}
