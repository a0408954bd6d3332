/*
 * Reads the response of transaction FLOW_SUB_DOM_R001: an error code and message plus the sub
 * domain's name, code and several URLs. The constructor fixes mTxNo, registers nine fields in a
 * new TxRecord, keeping the int addField returns for each, and then passes the received object to
 * initRecvMessage. Every getter maps its int back to a field with getField and returns getString
 * for that field's id, so all values, URLs included, come back as strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SUB_DOM_R001_RES extends TxMessage 
{

	/**
	 * Each int below is an addField handle, read only inside the matching getter.
	 */
	private int errCdField;   //에러 코드
	
	private int errMsgField;   //에러 메시지
	
	private int subDomNmField;   //서브 도메인 이름
	
	private int subDomField;   //서브 도메인
	
	private int subDomLogoUrlField;   //서브 도메인 로고 이미지 url
	
	private int domainUrlField;   //도메인 Url
	
	private int chatUrlField;   //채팅 url
	
	private int subDomUrlField;   //서브 도메인 url
	
	private int writtenAgreementCntnField;   //보안서약 url
    

	/**
	 * The Activity, received object and txNo all go straight to initRecvMessage after the layout
	 * is built.
	 */
	public TX_FLOW_SUB_DOM_R001_RES(Activity activity, Object object, String txNo) throws Exception 
	{
	
        // The literal wins over the txNo argument, which is only forwarded to initRecvMessage.
        mTxNo = "FLOW_SUB_DOM_R001";
        mLayout  = new TxRecord();    
        errCdField = mLayout.addField(new TxField( "ERR_CD", "에러 코드" ));
        errMsgField = mLayout.addField(new TxField( "ERR_MSG", "에러 메시지" ));
        subDomNmField = mLayout.addField(new TxField( "SUB_DOM_NM", "서브 도메인 이름" ));
        subDomField = mLayout.addField(new TxField( "SUB_DOM", "서브 도메인" ));
        subDomLogoUrlField = mLayout.addField(new TxField( "SUB_DOM_LOGO_URL", "서브 도메인 로고 이미지 url" ));
        domainUrlField = mLayout.addField(new TxField( "DOMAIN_URL", "도메인 Url" ));
        chatUrlField = mLayout.addField(new TxField( "CHAT_URL", "채팅 url" ));
        subDomUrlField = mLayout.addField(new TxField( "SUB_DOM_URL", "서브 도메인 url" ));
        writtenAgreementCntnField = mLayout.addField(new TxField( "WRITTEN_AGREEMENT_CNTN", "보안서약 url" ));
    
	    super.initRecvMessage(activity, object, txNo);   
	}


	/**
	 * No getter checks the error code; a caller that wants to act on an error reads getErrCd
	 * separately.
	 */
	public String getChatUrl() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(chatUrlField).getId());
	}
    
	public String getDomainUrl() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(domainUrlField).getId());
	}
    
	public String getErrCd() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(errCdField).getId());
	}
    
	public String getErrMsg() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(errMsgField).getId());
	}
    
	public String getSubDom() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(subDomField).getId());
	}
    
	public String getSubDomLogoUrl() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(subDomLogoUrlField).getId());
	}
    
	public String getSubDomNm() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(subDomNmField).getId());
	}
    
	public String getSubDomUrl() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(subDomUrlField).getId());
	}
    
	public String getWrittenAgreementCntn() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(writtenAgreementCntnField).getId());
	}
    
}
