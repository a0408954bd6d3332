/*
 * Builds an outgoing b2bccstm21 message that holds one contact's fields: GRP_NM, FLNM, CLPH_NO,
 * CLPH_NTNL_CD, EML, CMNM, EXNM_NO and EXNM_NO_NTNL_CD. The constructor registers these eight
 * fields in a new TxRecord, stores each returned handle in a static int, and then calls
 * initSendMessage. Each setter maps its handle back to the field id and puts the string into
 * mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_B2BCCSTM21_REQ_REC1 extends TxMessage
{
	/**
	 * Holds the same code the constructor assigns to mTxNo. The constructor's txNo parameter hides
	 * this constant, so initSendMessage receives the argument instead.
	 */
	public static final String 	txNo 				= "b2bccstm21"	;
	
    /**
     * Static handles are shared by all instances and reassigned on every construction, so a setter
     * on any instance uses the handles stored by the latest construction.
     */
    private static int grpNmField				;
    private static int flnmField				;
    private static int clphNoField				;
    private static int clphNtnlCdField			;
    private static int emlField					;
    private static int cmnmField				;
    private static int exnmNoField				;
    private static int exnmNoNtnlCdField		;
	
	public TX_B2BCCSTM21_REQ_REC1(Context context, String txNo) throws Exception 
	{
		mTxNo 					= "b2bccstm21"		;
		mLayout					= new TxRecord()						;
		                                                                 
		        
		// Registration order fixes each handle. The second TxField argument is empty for every
		// field except GRP_NM.
		grpNmField		       = mLayout.addField( new TxField("GRP_NM"      		,"사용자ID" )			)	;
        flnmField              = mLayout.addField( new TxField("FLNM"          ,"" )			)	;
        clphNoField             = mLayout.addField( new TxField("CLPH_NO"         ,"" )			)	;
        clphNtnlCdField          = mLayout.addField( new TxField("CLPH_NTNL_CD"     ,"" )			)	;
        emlField            = mLayout.addField( new TxField("EML"        ,"" )			)	;
        cmnmField            = mLayout.addField( new TxField("CMNM"        ,"" )			)	;
        exnmNoField            = mLayout.addField( new TxField("EXNM_NO"        ,"" )			)	;
        exnmNoNtnlCdField            = mLayout.addField( new TxField("EXNM_NO_NTNL_CD"        ,"" )			)	;

        // Runs after all eight fields exist, using the caller's txNo rather than mTxNo.
        super.initSendMessage(context, txNo);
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
	 * @param cmnm the cmnm to set
	 */
	public void setCmnm(String cmnm) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( cmnmField ).getId(), cmnm )	;
	}

	/**
	 * @param eml the eml to set
	 */
	public void setEml(String eml) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( emlField ).getId(), eml );
	}

	/**
	 * @param exnmNo the exnmNo to set
	 */
	public void setExnmNo(String exnmNo) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( exnmNoField ).getId(), exnmNo )	;
	}

	/**
	 * @param exnmNoNtnlCd the exnmNoNtnlCd to set
	 */
	public void setExnmNoNtnlCd(String exnmNoNtnlCd) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( exnmNoNtnlCdField ).getId(), exnmNoNtnlCd )	;
	}

	/**
	 * @param flnm the flnm to set
	 */
	public void setFlnm(String flnm) 	throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( flnmField ).getId(), flnm )	;
	}

	/**
	 * @param grpNm the grpNm to set
	 */
	public void setGrpNm(String grpNm) 	throws JSONException, Exception
	{
		// GRP_NM is the first field registered. Like the other setters, this writes the value as
		// given, without checking for null or empty input.
		mSendMessage.put( mLayout.getField( grpNmField ).getId(), grpNm )	;
	}

	
	
	
	

	
}
