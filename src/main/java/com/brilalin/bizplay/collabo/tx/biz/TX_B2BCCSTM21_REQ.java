/*
 * Builds the outgoing request for b2bccstm21. Eight fields are registered in a new TxRecord, and
 * their handles are stored in static ints before initSendMessage runs. Each setter resolves its
 * handle to the field id and puts the value into mSendMessage. All setters take strings except
 * setRcvList, which stores a whole list of maps under RCV_LIST.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class TX_B2BCCSTM21_REQ extends TxMessage
{
	/**
	 * Holds the same code the constructor writes to mTxNo. Within the constructor the txNo
	 * parameter shadows this constant, so initSendMessage gets the caller's argument.
	 */
	public static final String 	txNo 				= "b2bccstm21"	;
	
	/**
	 * The handles are static, so every instance shares them, and each construction overwrites them
	 * with the values returned by the addField calls below.
	 */
	private static int userIdField			;
    private static int ptlIdField				;
    private static int chnlIdField				;
    private static int useInttIdField			;
    private static int appTypeField				;
    private static int rcvListField				;
    private static int adrsKndField				;
    private static int rcmdCtlgYnField;

    
	public TX_B2BCCSTM21_REQ(Context context, String txNo) throws Exception 
	{
		mTxNo 					= "b2bccstm21"		;
		mLayout					= new TxRecord()						;
		                                                                 
		        
		userIdField            = mLayout.addField( new TxField("USER_ID"      		,"사용자ID" )			)	;
        ptlIdField              = mLayout.addField( new TxField("PTL_ID"          ,"" )			)	;
        chnlIdField             = mLayout.addField( new TxField("CHNL_ID"         ,"" )			)	;
        useInttIdField          = mLayout.addField( new TxField("USE_INTT_ID"     ,"" )			)	;
        appTypeField            = mLayout.addField( new TxField("APP_TYPE"        ,"" )			)	;
        rcvListField            = mLayout.addField( new TxField("RCV_LIST"        ,"" )			)	;
        adrsKndField            = mLayout.addField( new TxField("ADRS_KND"        , "주소록종류")			)	;
        // RCMD_CTLG_YN is labelled as the flag for whether a recommended contact list is output.
        // setRcmdCtlgYn passes its string through without checking it.
        rcmdCtlgYnField			= mLayout.addField( new TxField("RCMD_CTLG_YN" , "추천 연락처 목록 출력 여부")		)		;

        // Called only after all eight fields are registered in mLayout.
        super.initSendMessage(context, txNo);
	}
	
	
	/**
     * @param adrsKnd the adrsKnd to set
     */
    public void setAdrsKnd(String adrsKnd) 	throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField( adrsKndField ).getId(), adrsKnd )	;
    }
    

    /**
	 * @param appType the appType to set
	 */
	public void setAppType(String appType) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( appTypeField ).getId(), appType )	;
	}

	/**
	 * @param chnlId the chnlId to set
	 */
	public void setChnlId(String chnlId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( chnlIdField ).getId(), chnlId )	;
	}
	
	public void setPtlId(String ptlId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( ptlIdField ).getId(), ptlId )	;
	}



	public void setRcvList(List<HashMap<String, Object>> rcvList) 	throws JSONException, Exception
	{
		// The list object itself is handed to put, so how its maps are converted is left to
		// mSendMessage. The keys and values of each map are not checked here.
		mSendMessage.put( mLayout.getField( rcvListField ).getId(), rcvList )	;
	}
	
	/**
	 * @param useInttId the useInttId to set
	 */
	public void setUseInttId(String useInttId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( useInttIdField ).getId(), useInttId )	;
	}

	/**
	 * @param rcmdCtlg the rcmdCtlgYn to set
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public void setRcmdCtlgYn(String rcmdCtlg) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( rcmdCtlgYnField ).getId(), rcmdCtlg )	;
		
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( userIdField ).getId(), userId )	;
	}
	
}
