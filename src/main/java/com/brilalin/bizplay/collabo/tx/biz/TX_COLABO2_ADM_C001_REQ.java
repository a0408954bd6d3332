/*
 * Builds the outgoing COLABO2_ADM_C001 request with three string fields, USER_ID, RGSN_DTTM and
 * NOTICE_SRNO. Each is set through a setter that resolves its static handle to the field id and
 * puts the value into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ADM_C001_REQ extends TxMessage
{
	public static final String 	txNo 				= "COLABO2_ADM_C001"	;
	private static int userIdField				;
    private static int rgsnDttmField			;
    private static int noticeSrnoField			;
    
    /**
     * Takes an Activity, which is an Android Context, and passes it straight to initSendMessage
     * along with the caller's txNo, which shadows the static constant of the same name.
     */
    public TX_COLABO2_ADM_C001_REQ(Activity activity, String txNo) throws Exception 
    {
        mTxNo               = "COLABO2_ADM_C001"    				;
        mLayout             = new TxRecord()        ;
                                                                        
        userIdField         = mLayout.addField( new TxField("USER_ID"    			,"사용자ID" ) )  ;
        rgsnDttmField       = mLayout.addField( new TxField("RGSN_DTTM"        		,"등록일시" ) )   ;
        noticeSrnoField     = mLayout.addField( new TxField("NOTICE_SRNO"      		,"공지 일련번호" ) )   ;
        
        super.initSendMessage(activity, txNo);
    }

	/**
	 * @param noticeSrno the noticeSrno to set
	 */
	public void setNoticeSrno(String noticeSrno) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( noticeSrnoField ).getId(), noticeSrno )	;
	}

	/**
	 * @param rgsnDttm the rgsnDttm to set
	 */
	public void setRgsnDttm(String rgsnDttm) 	throws JSONException, Exception
	{
		// RGSN_DTTM is taken as a ready-made string, and no date formatting or validation happens
		// here.
		mSendMessage.put( mLayout.getField( rgsnDttmField ).getId(), rgsnDttm )	;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( userIdField ).getId(), userId )	;
	}
    
}
