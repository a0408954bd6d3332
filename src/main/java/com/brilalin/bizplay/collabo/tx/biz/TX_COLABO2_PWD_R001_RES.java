/*
 * Reads the response to COLABO2_PWD_R001 and exposes its ERR_CD and ERR_MSG values as strings. The
 * constructor sets the transaction number, registers both fields and passes the received object to
 * initRecvMessage. isSuccess then checks the error code.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_PWD_R001_RES extends TxMessage {	
	/*****************************************************************************/
	/** Message Field                                                           **/
	/*****************************************************************************/
	/*** ERR_CD ***/
	private static int errCd;	
	/*** ERR_MSG ***/
	private static int errMsg;
	/*****************************************************************************/
	/** Method                                                                  **/
	/*****************************************************************************/

	/*** 생성자 생성 ***/
	public TX_COLABO2_PWD_R001_RES(Context con, Object obj, String dialogmessage)  throws Exception
	{
		// The transaction number is written here as a literal that matches TX_NO in
		// TX_COLABO2_PWD_R001_REQ.
		mTxNo = "COLABO2_PWD_R001";
		/*** Make Message Field ***/
		mLayout = new TxRecord();
		errCd = mLayout.addField(new TxField("ERR_CD","ERR_CD"));	
		errMsg = mLayout.addField(new TxField("ERR_MSG","ERR_MSG"));	
		
		super.initRecvMessage(con, obj, dialogmessage);
	}

	public String getErrCd() throws Exception {		
		return getString((mLayout.getField(errCd)).getId());
	}
	
	public String getErrMsg() throws Exception {		
		return getString((mLayout.getField(errMsg)).getId());
	}
	
	/**
	 * Returns true only when ERR_CD is exactly "0000". For example, "0000" gives true, while
	 * "9999" or a null code gives false. Any exception thrown while reading is logged and also
	 * yields false, so it never reaches the caller.
	 */
	public boolean isSuccess(){
		try {
			// Calling equals on the literal keeps a null error code from throwing.
			if("0000".equals(getErrCd()))
				return true;
			else
				return false;
		} catch (Exception e) {
			PrintLog.printException(e);
			return false;
		}
	}
}
