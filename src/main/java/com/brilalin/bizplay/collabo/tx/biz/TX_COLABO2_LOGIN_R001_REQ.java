/*
 * Builds the outgoing request for transaction COLABO2_LOGIN_R001, and the class is marked
 * @Deprecated. The constructor registers four keys, PTL_ID, CHNL_ID, USER_ID and PWD, in a new
 * TxRecord, then calls initSendMessage with the activity and screen number. Setters put a String
 * into mSendMessage under the key found through the layout, and getters read it back with a String
 * cast.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO2_LOGIN_R001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_LOGIN_R001";
	
	/**
	 * Static indexes are shared by every instance and rewritten by each constructor call.
	 */
	private static int ptlIdField ;
	private static int chnlIdField;
	private static int userIdField;
	private static int pwdField ;
	
	public TX_COLABO2_LOGIN_R001_REQ(Activity activity, String screenNo  ) throws Exception
    {
		mTxNo = TX_NO;

        // 레이아웃 설정
    	mLayout = new TxRecord();
        ptlIdField = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        chnlIdField = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        pwdField = mLayout.addField(new TxField("PWD", "비밀번호"));
        
        // Called after the four keys are registered, so the layout is complete when the base class
        // receives the activity and screen number.
        super.initSendMessage(activity, screenNo);
        
        
    }
	
    /**
     * Casts the stored value to String; values set through this class are always Strings.
     */
    public String getChnlId() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(chnlIdField).getId());    	
    }
   
    public String getPtlId() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(ptlIdField).getId());    	
    }
    
    public String getPwd() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(pwdField).getId());    	
    }
    
    public String getUserId() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(userIdField).getId());    	
    }
    
    /**
     * Setters store the value unchanged and declare JSONException as well as Exception, so callers
     * handle Exception either way.
     */
    public void setChnlId(String chnlId) throws JSONException, Exception{
    	mSendMessage.put(mLayout.getField(chnlIdField).getId(), chnlId);    	
    }
   
    public void setPtlId(String ptlId) throws JSONException, Exception{
    	mSendMessage.put(mLayout.getField(ptlIdField).getId(), ptlId);    	
    }
    
    public void setPwd(String pwd) throws JSONException, Exception{
    	mSendMessage.put(mLayout.getField(pwdField).getId(), pwd);    	
    }
    
    public void setUserId(String userId) throws JSONException, Exception{
    	mSendMessage.put(mLayout.getField(userIdField).getId(), userId);    	
    }
    
}
