/*
 * Reads one record of the b2bccstm21 response, the REC part that TX_B2BCCSTM21_RES.getRec wraps
 * and that its label calls a contact list. Fourteen string fields are registered in a new
 * TxRecord, from PTL_ID, CHNL_ID and USE_INTT_ID through RCMD_SRNO and RCMD_MSG to the contact's
 * own data ending with RSPT_NM. Each getter resolves its static handle to the field id and returns
 * getString for that id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_B2BCCSTM21_RES_REC extends TxMessage
{
	/**
	 * The handles are static and shared by every instance. Each construction, including every
	 * getRec call on the parent, overwrites them.
	 */
	private static int ptlIdField 			;
	private static int chnlIdField			;
	private static int useInttIdField		;
	private static int rcmdSrnoField		;
	private static int rcmdMsgField			;
	private static int userIdField			;
	private static int flnmField			;
	private static int clphNoField			;
	private static int prflPhtgField		;
	private static int emlField				;
	private static int cmnmField			;
	private static int dvsnNmField			;
	private static int jbclNmField			;
	private static int rsptNmField			;
	
	/**
	 * mTxNo is fixed to b2bccstm21 before the layout is built. initRecvMessage runs only after all
	 * fourteen fields are registered and receives the object that getRec obtained.
	 */
	public TX_B2BCCSTM21_RES_REC(Context context, Object object, String txNo) throws Exception 
	{
		mTxNo = "b2bccstm21";
		mLayout = new TxRecord();
		
		ptlIdField		= mLayout.addField( new TxField( "PTL_ID", "포탈ID" ));
		chnlIdField		= mLayout.addField( new TxField( "CHNL_ID", "채널ID" ));
		useInttIdField	= mLayout.addField( new TxField( "USE_INTT_ID", "이용기관ID" ));
		rcmdSrnoField	= mLayout.addField( new TxField( "RCMD_SRNO", "추천일련번호" ));
		rcmdMsgField	= mLayout.addField( new TxField( "RCMD_MSG", "추천메시지" ));
		// USER_ID is labelled here as the user ID of the recommended contact.
		userIdField		= mLayout.addField( new TxField( "USER_ID", "추천연락처의 사용자ID" ));
		flnmField		= mLayout.addField( new TxField( "FLNM", "성명" ));
		clphNoField      = mLayout.addField( new TxField("CLPH_NO"               ,"휴대폰번호"         ) )   ;
		prflPhtgField 	= mLayout.addField( new TxField("PRFL_PHTG"             ,"프로필이미지"       ) )   ;
		emlField			= mLayout.addField( new TxField( "EML", "이메일" ));
		cmnmField			= mLayout.addField( new TxField( "CMNM", "회사명" ));
		dvsnNmField		= mLayout.addField( new TxField( "DVSN_NM", "부서명" ));
		jbclNmField		= mLayout.addField( new TxField( "JBCL_NM", "직위명" ));
		rsptNmField		= mLayout.addField( new TxField( "RSPT_NM", "직책명" ));
		
		super.initRecvMessage(context, object, txNo);
	}
	
	/**
	 * @return the chnlId
	 */
	public String getChnlId() throws JSONException, Exception {
		// Every getter here follows the same path: static handle, then getField, then getId, then
		// getString on the received message.
		return getString( mLayout.getField(chnlIdField).getId());
	}


	/**
	 * @return the tel
	 */
	public String getClphNo() throws JSONException, Exception {
		return getString( mLayout.getField(clphNoField).getId());
	}

	/**
	 * @return the corp
	 */
	public String getCmnm() throws JSONException, Exception {
		return getString( mLayout.getField(cmnmField).getId());
	}
	
	/**
	 * @return the dvsnNm
	 */
	public String getDvsnNm() throws JSONException, Exception {
		return getString( mLayout.getField(dvsnNmField).getId());
	}

	/**
	 * @return the email
	 */
	public String getEml() throws JSONException, Exception {
		return getString( mLayout.getField(emlField).getId());
	}

	/**
	 * @return the name
	 */
	public String getFlnm() throws JSONException, Exception {
		return getString( mLayout.getField(flnmField).getId());
	}

	/**
	 * @return the duty
	 */
	public String getJbclNm() throws JSONException, Exception {
		// JBCL_NM and RSPT_NM are separate fields, labelled as position name and title name, and
		// this getter reads only JBCL_NM.
		return getString( mLayout.getField(jbclNmField).getId());
	}

	/**
	 * @return the prflPhtg
	 */
	public String getPrflPhtg() throws JSONException, Exception {
		return getString( mLayout.getField(prflPhtgField).getId());
	}

	/**
	 * @return the ptlId
	 */
	public String getPtlId() throws JSONException, Exception {
		return getString( mLayout.getField(ptlIdField).getId());
	}

	/**
	 * @return the rcmdMsg
	 */
	public String getRcmdMsg() throws JSONException, Exception {
		return getString( mLayout.getField(rcmdMsgField).getId());
	}

	/**
	 * @return the rcmdSrno
	 */
	public String getRcmdSrno() throws JSONException, Exception {
		// RCMD_SRNO is returned as a string with no numeric conversion.
		return getString( mLayout.getField(rcmdSrnoField).getId());
	}

	/**
	 * @return the rsptNm
	 */
	public String getRsptNm() throws JSONException, Exception {
		return getString( mLayout.getField(rsptNmField).getId());
	}

	/**
	 * @return the userId
	 */
	public String getUserId() throws JSONException, Exception {
		return getString( mLayout.getField(userIdField).getId());
	}

	/**
	 * @return the useInttId
	 */
	public String getUseInttId() throws JSONException, Exception {
		return getString( mLayout.getField(useInttIdField).getId());
	}
	
}
