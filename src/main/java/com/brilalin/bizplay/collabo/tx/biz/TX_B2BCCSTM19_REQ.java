/*
 * Builds the outgoing request for transaction b2bccstm19. The constructor registers ten fields in
 * a new TxRecord in a fixed order, keeps the handle that each addField call returns in a static
 * int, and only then calls initSendMessage. Each setter turns its handle back into the field id
 * through mLayout.getField and puts the value under that id in mSendMessage. The setters depend on
 * that layout and message, so they can only be used after construction has finished.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_B2BCCSTM19_REQ extends TxMessage
{
	/**
	 * Holds the same code that the constructor writes to mTxNo. Inside the constructor the
	 * parameter named txNo hides this constant, so initSendMessage receives the caller's argument,
	 * not this value.
	 */
	public static final String 	txNo 				= "b2bccstm19"	;
	/**
	 * The handles live in static fields that every instance shares and each construction
	 * reassigns, so a setter on an older instance looks up its field with the handle stored by the
	 * newest construction.
	 */
	private static int schUserIdField			;
    private static int ptlIdField				;
    private static int chnlIdField				;
    private static int useInttIdField			;
    
    //------------------------------------------------
	// 필드 ID
    //------------------------------------------------
	private static int userIdField				;
	private static int emplIdntIdField			;
	private static int cnplSrnoField			;
	private static int clphNoField				;
	private static int clphNtnlCdField			;
	private static int emlField					;
	
	/**
	 * Assigns mTxNo and a fresh TxRecord before any addField call, because every handle below is
	 * taken from that record.
	 */
	public TX_B2BCCSTM19_REQ(Context context, String txNo) throws Exception 
	{
		mTxNo 					= "b2bccstm19"		;
		mLayout					= new TxRecord()						;
		                                                                 
        schUserIdField            = mLayout.addField( new TxField("SCH_USER_ID"      	,"조회요청자 아이디" )			)	;
        ptlIdField              = mLayout.addField( new TxField("PTL_ID"          ,"" )			)	;
        chnlIdField             = mLayout.addField( new TxField("CHNL_ID"         ,"" )			)	;
        useInttIdField          = mLayout.addField( new TxField("USE_INTT_ID"     ,"" )			)	;
       
		userIdField         	= mLayout.addField( new TxField("USER_ID"    			,"사용자 ID" )	)	;
		emplIdntIdField 		= mLayout.addField( new TxField("EMPL_IDNT_ID",  	"직원식별 번호"   	)	)	;
		cnplSrnoField       	= mLayout.addField( new TxField("CNPL_SRNO"   , 	"연락처 일련번호" 	)	)	;
		clphNoField         	= mLayout.addField( new TxField("CLPH_NO"     , 	"휴대폰 번호" 	)	)	;
		clphNtnlCdField     	= mLayout.addField( new TxField("CLPH_NTNL_CD", 	"휴대폰 국가코드"   )	)	;
		emlField            	= mLayout.addField( new TxField("EML"         , 	"이메일" 	)	)	;
        // Runs last, once all ten fields exist, and receives the txNo argument rather than mTxNo.
        super.initSendMessage(context, txNo);
	}

	/**
	 * @param chnlId the chnlId to set
	 */
	public void setChnlId(String chnlId) 	throws JSONException, Exception
	{
		// Like every setter in this class, this resolves the static handle to the field id (here
		// CHNL_ID) and passes the value to put as given, with no check for null or empty input.
		mSendMessage.put( mLayout.getField( chnlIdField ).getId(), chnlId )	;
	}

	/**
	 * @param clphNo the clphNo to set
	 */
	public void setClphNo(String clphNo) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( clphNoField ).getId(), clphNo )	;
	}

	/**
	 * @param clphNtnlCd the clphNtnlCd to set
	 */
	public void setClphNtnlCd(String clphNtnlCd) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( clphNtnlCdField ).getId(), clphNtnlCd )	;
	}

	/**
	 * @param cnplSrno the cnplSrno to set
	 */
	public void setCnplSrno(String cnplSrno) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( cnplSrnoField ).getId(), cnplSrno )	;
	}

	/**
	 * @param eml the eml to set
	 */
	public void setEml(String eml) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( emlField ).getId(), eml );
	}

	/**
	 * @param emplIdntId the emplIdntId to set
	 */
	public void setEmplIdntId(String emplIdntId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( emplIdntIdField ).getId(), emplIdntId )	;
	}

	/**
	 * @param ptlId the ptlId to set
	 */
	public void setPtlId(String ptlId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( ptlIdField ).getId(), ptlId )	;
	}

	/**
	 * @param schUserId the schUserId to set
	 */
	public void setSchUserId(String schUserId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( schUserIdField ).getId(), schUserId )	;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( userIdField ).getId(), userId )	;
	}

	/**
	 * @param useInttId the useInttId to set
	 */
	public void setUseInttId(String useInttId) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( useInttIdField ).getId(), useInttId )	;
	}
	
}
