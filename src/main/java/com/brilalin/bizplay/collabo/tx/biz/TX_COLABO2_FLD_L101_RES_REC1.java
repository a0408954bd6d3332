/*
 * Reads one folder entry of the deprecated folder-list response: kind, serial number, name, icon
 * file name, unread count and a match flag. The constructor registers the six fields in order
 * before the base class binds the received data. Each getter returns the value stored under its
 * field's id as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO2_FLD_L101_RES_REC1 extends TxMessage
{
	/**
	 * Instance fields set in the constructor and read only by the getters.
	 */
	private int colaboFldKindIndex;				//보관함 종류
	private int colaboFldSrnoIndex;				//콜라보 보관함 일련번호
	private int colaboFldNmIndex;				//콜라보 보관함 명
	private int icoFileNmIndex;					//보관함 아이콘 명
	private int unconfmCntIndex;				//확인하지 않은콜라보개수
	private int colaboCrpdYnIndex;				//콜라보 해당여부
	
	public TX_COLABO2_FLD_L101_RES_REC1(Context context, Object data, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_L101";
		
		mLayout = new TxRecord();
		colaboFldKindIndex 		= mLayout.addField(new TxField("COLABO_FLD_KIND", 		"보관함 종류"));
		colaboFldSrnoIndex 		= mLayout.addField(new TxField("COLABO_FLD_SRNO", 		"콜라보 보관함 일련번호"));
		colaboFldNmIndex 		= mLayout.addField(new TxField("COLABO_FLD_NM", 		"콜라보 보관함 명"));
		icoFileNmIndex 			= mLayout.addField(new TxField("ICO_FILE_NM", 			"보관함 아이콘 명"));
		unconfmCntIndex 		= mLayout.addField(new TxField("UNCONFM_CNT", 			"확인하지 않은콜라보개수"));
		colaboCrpdYnIndex 		= mLayout.addField(new TxField("COLABO_CRPD_YN", 		"콜라보 해당여부"));
		
		super.initRecvMessage(context, data, txCode);
	}

	/**
	 * Returns the raw flag string; the class applies no interpretation to it.
	 */
	public String getColaboCrpdYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboCrpdYnIndex).getId());
	}

	public String getColaboFldKind() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboFldKindIndex).getId());
	}

	public String getColaboFldNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboFldNmIndex).getId());
	}

	public String getColaboFldSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboFldSrnoIndex).getId());
	}

	public String getIcoFileNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(icoFileNmIndex).getId());
	}

	/**
	 * The count comes back as a string, so callers that need a number must parse it themselves.
	 */
	public String getUnconfmCnt() throws JSONException, Exception
	{
		return getString(mLayout.getField(unconfmCntIndex).getId());
	}
}
