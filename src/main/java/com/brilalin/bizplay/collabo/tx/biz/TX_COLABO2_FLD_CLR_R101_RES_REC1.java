/*
 * Reads one color entry, made of an icon code and a background RGB code. The base class binds the
 * received data, and both values are then returned as strings looked up by field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_CLR_R101_RES_REC1 extends TxMessage
{
	/**
	 * These are instance fields, so each record object keeps its own indexes for the layout it
	 * built.
	 */
	private int icoCodeIndex;				//보관함이미지 code
	private int bgColorRgbCdIndex;			//보관함 색상 RGB코드
	
	public TX_COLABO2_FLD_CLR_R101_RES_REC1(Context context, Object data, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_CLR_R101";
		
		mLayout = new TxRecord();
		icoCodeIndex 		= mLayout.addField(new TxField("ICO_CODE", 			"보관함이미지 code"));
		bgColorRgbCdIndex 	= mLayout.addField(new TxField("BG_COLOR_RGB_CD", 	"보관함 색상 RGB코드 "));
		
		super.initRecvMessage(context, data, txCode);
	}

	public String getBgColorRgbCd() throws JSONException, Exception
	{
		return getString(mLayout.getField(bgColorRgbCdIndex).getId());
	}

	public String getIcoCode() throws JSONException, Exception
	{
		return getString(mLayout.getField(icoCodeIndex).getId());
	}
}
