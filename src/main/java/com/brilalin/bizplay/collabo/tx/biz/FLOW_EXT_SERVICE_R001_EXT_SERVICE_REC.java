/*
 * Wraps a received FLOW_EXT_SERVICE_R001 message and reads two string values from it, USER_ID and
 * EXT_SERVICE_NM, by resolving each registered field's handle to its id in the layout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC extends TxMessage
{
	/**
	 * Static, so all instances share these handles and each construction overwrites them with what
	 * addField returns; the getters always read the latest stored values.
	 */
	private static int userIdField;
	private static int extServiceNmField;
	
	public FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC(Context context, Object object, String txNo) throws Exception
	{
		super();
		mTxNo		=	"FLOW_EXT_SERVICE_R001";
		mLayout			=	new TxRecord();
		userIdField      =	mLayout.addField( new TxField( "USER_ID","USER_ID" )	);
		extServiceNmField        =	mLayout.addField( new TxField( "EXT_SERVICE_NM","EXT_SERVICE_NM"	)	);
		super.initRecvMessage(context, object, txNo);
	}
	
	public String getExtServiceNm() throws JSONException, Exception
	{
		return getString( mLayout.getField( extServiceNmField ).getId() );
	}
	
	public String getUserId() throws JSONException, Exception
	{
		return getString( mLayout.getField( userIdField ).getId() );
	}
}
