/*
 * Assembles the request for transaction FLOW_SUB_DOM_C001 from seven string values covering a sub
 * domain, a user, a coupon code and a path code. The constructor fixes the transaction code,
 * registers the fields in a new TxRecord in the order SUB_DOM through PATH_CD keeping the ints
 * addField returns, and calls initSendMessage last. Each setter maps its int back to a field
 * through getField and puts the caller's string into mSendMessage under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SUB_DOM_C001_REQ extends TxMessage 
{
	public static final String txNo = "FLOW_SUB_DOM_C001";
    
    private int subDomField;   //서브 도메인
    
    private int subDomNmField;   //서브 도메인 이름
    
    private int userIdField;   //사용자 아이디
    
    private int userNmField;   //사용자 이름
    
    private int pwdField;   //비밀번호
    
    private int cpCdField;   //쿠폰번호
    
    private int pathCdField;   //가입경로 코드
    

	public TX_FLOW_SUB_DOM_C001_REQ(Activity activity, String userId) throws Exception 
	{	
        mTxNo = txNo;
	
        mLayout  = new TxRecord();    
        subDomField = mLayout.addField(new TxField( "SUB_DOM", "서브 도메인" ));
        subDomNmField = mLayout.addField(new TxField( "SUB_DOM_NM", "서브 도메인 이름" ));
        userIdField = mLayout.addField(new TxField( "USER_ID", "사용자 아이디" ));
        userNmField = mLayout.addField(new TxField( "USER_NM", "사용자 이름" ));
        pwdField = mLayout.addField(new TxField( "PWD", "비밀번호" ));
        cpCdField = mLayout.addField(new TxField( "CP_CD", "쿠폰번호" ));
        pathCdField = mLayout.addField(new TxField( "PATH_CD", "가입경로 코드" ));
    
	    // The userId argument only goes to initSendMessage; the field registered as USER_ID is
	    // written by setUserId, not by this constructor.
	    super.initSendMessage(activity, userId);   
	}


	public void setCpCd(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(cpCdField).getId(), value);
    }
    
	public void setPathCd(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(pathCdField).getId(), value);
    }
    
	public void setPwd(String value) throws JSONException, Exception
	{
        // The password is put as the plain string given; no hashing or encoding is done in this
        // class.
        mSendMessage.put(mLayout.getField(pwdField).getId(), value);
    }
    
	public void setSubDom(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(subDomField).getId(), value);
    }
    
	public void setSubDomNm(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(subDomNmField).getId(), value);
    }
    
	public void setUserId(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(userIdField).getId(), value);
    }
    
	public void setUserNm(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(userNmField).getId(), value);
    }
    
}
