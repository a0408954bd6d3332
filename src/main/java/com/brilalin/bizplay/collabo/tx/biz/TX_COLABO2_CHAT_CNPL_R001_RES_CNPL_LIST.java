/*
 * Wraps one CNPL_LIST record from the contact query response. The constructor registers seventeen
 * fields: ids for user, organisation, portal and channel, plus profile photo, company and person
 * names, phone number, phone country code, email, flags for flow user, new contact and invitation,
 * department and job title. It then passes the record object to initRecvMessage. After that, every
 * getter returns its field as a string through getString. getCnplList in the response class builds
 * instances of it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 *
 * @description : 
 *	연락처 조회 응답의 CNPL_LIST 레코드(COLABO2_CHAT_CNPL_R001_RES) Tx
 */
public class TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST extends TxMessage{
	/**
	 * One index per registered field, kept per instance. Each getter depends on its index matching
	 * the addField call that set it.
	 */
	private int gubunIndex  ;
	private int userIdIndex  ;
	private int rgsnDttmIndex  ;
	private int useInttIdIndex  ;
	private int ptlIdIndex  ;
	private int chnlIdIndex  ;
	private int prflPhtgIndex  ;
	private int cmnmIndex  ;
	private int flnmIndex  ;
	private int clphNoIndex  ;
	private int clphNtlCdIndex  ;
	private int emlIndex  ;
	private int flowUserYnIndex  ;
	private int newCnplYnIndex  ;
	private int inviteYnIndex  ;
	private int dvsnNmIndex  ;
	private int jbclNmIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST(Context context, Object jsonObject, String txCode) throws Exception {
		
		// Unlike the top-level messages, the transaction number comes from the argument. For
		// example, the response sets its mTxNo to "COLABO2_CHAT_CNPL_R001" and getCnplList passes
		// that value in, so this record carries the same code.
		mTxNo = txCode;
		mLayout = new TxRecord();
		
		gubunIndex  = mLayout.addField( new TxField("GUBUN","구분") );
		userIdIndex  = mLayout.addField( new TxField("USER_ID","아이디") );
		rgsnDttmIndex  = mLayout.addField( new TxField("RGSN_DTTM","등록일시") );
		useInttIdIndex  = mLayout.addField( new TxField("USE_INTT_ID","이용기관 ID") );
		ptlIdIndex  = mLayout.addField( new TxField("PTL_ID","포탈 ID") );
		chnlIdIndex  = mLayout.addField( new TxField("CHNL_ID","채널 ID") );
		prflPhtgIndex  = mLayout.addField( new TxField("PRFL_PHTG","프로필 사진") );
		cmnmIndex  = mLayout.addField( new TxField("CMNM","회사 이름") );
		flnmIndex  = mLayout.addField( new TxField("FLNM","이름") );
		// The phone number and its country code are separate fields, so a caller that needs both
		// reads getClphNo and getClphNtlCd.
		clphNoIndex  = mLayout.addField( new TxField("CLPH_NO","휴대폰 번호") );
		clphNtlCdIndex  = mLayout.addField( new TxField("CLPH_NTL_CD","휴대폰 국가 코드") );
		emlIndex  = mLayout.addField( new TxField("EML","이메일") );
		// FLOW_USER_YN, NEW_CNPL_YN and INVITE_YN come back as strings rather than booleans, so
		// callers compare the text themselves.
		flowUserYnIndex  = mLayout.addField( new TxField("FLOW_USER_YN","플로우 유저 여부") );
		newCnplYnIndex  = mLayout.addField( new TxField("NEW_CNPL_YN","새로운 연락처 여부") );
		inviteYnIndex  = mLayout.addField( new TxField("INVITE_YN","초대여부") );
		dvsnNmIndex  = mLayout.addField( new TxField("DVSN_NM","부서명") );
		jbclNmIndex  = mLayout.addField( new TxField("JBCL_NM","직급명") );
		
		// Here txCode and mTxNo hold the same value, unlike in the top-level classes, where the
		// argument can differ from the constant.
		super.initRecvMessage(context, jsonObject, txCode);
	}
	
	// get method 
	public String getChnlId() throws JSONException, Exception {
		return getString(mLayout.getField(chnlIdIndex).getId());
	}
	
	// get method 
	public String getClphNo() throws JSONException, Exception {
		return getString(mLayout.getField(clphNoIndex).getId());
	}
	
	// get method 
	public String getClphNtlCd() throws JSONException, Exception {
		return getString(mLayout.getField(clphNtlCdIndex).getId());
	}
	
	// get method 
	public String getCmnm() throws JSONException, Exception {
		return getString(mLayout.getField(cmnmIndex).getId());
	}
	
	// get method 
	public String getDvsnNm() throws JSONException, Exception {
		return getString(mLayout.getField(dvsnNmIndex).getId());
	}
	
	// get method 
	public String getEml() throws JSONException, Exception {
		return getString(mLayout.getField(emlIndex).getId());
	}
	
	// get method 
	public String getFlnm() throws JSONException, Exception {
		return getString(mLayout.getField(flnmIndex).getId());
	}
	
	// get method 
	public String getFlowUserYn() throws JSONException, Exception {
		return getString(mLayout.getField(flowUserYnIndex).getId());
	}
	
	// get method 
	public String getGubun() throws JSONException, Exception {
		return getString(mLayout.getField(gubunIndex).getId());
	}
	
	// get method 
	public String getInviteYn() throws JSONException, Exception {
		return getString(mLayout.getField(inviteYnIndex).getId());
	}
	
	// get method 
	public String getJbclNm() throws JSONException, Exception {
		return getString(mLayout.getField(jbclNmIndex).getId());
	}
	
	// get method 
	public String getNewCnplYn() throws JSONException, Exception {
		return getString(mLayout.getField(newCnplYnIndex).getId());
	}
	
	// get method 
	public String getPrflPhtg() throws JSONException, Exception {
		return getString(mLayout.getField(prflPhtgIndex).getId());
	}
	
	// get method 
	public String getPtlId() throws JSONException, Exception {
		return getString(mLayout.getField(ptlIdIndex).getId());
	}
	
	// get method 
	public String getRgsnDttm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsnDttmIndex).getId());
	}
	
	// get method 
	public String getUserId() throws JSONException, Exception {
		return getString(mLayout.getField(userIdIndex).getId());
	}
	
	// get method 
	public String getUseInttId() throws JSONException, Exception {
		// USE_INTT_ID is read under its own key, distinct from USER_ID, even though the getter
		// names are close.
		return getString(mLayout.getField(useInttIdIndex).getId());
	}
	
}
