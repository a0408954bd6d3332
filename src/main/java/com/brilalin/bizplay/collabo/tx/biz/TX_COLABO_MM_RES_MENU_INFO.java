/*
 * Wraps an MM0001 message that carries three URLs: sign-up, find-ID and find-password. The
 * constructor builds a three-field layout and loads the received object with initRecvMessage. The
 * getters read each URL by its field id through the inherited getString. The setters put a value
 * into mSendMessage under the same id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_MM_RES_MENU_INFO extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    private static int forgetIdUrlIndex;
    private static int forgetPwUrlIndex;
    private static int memberUrlIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------
  
    public TX_COLABO_MM_RES_MENU_INFO (Context theCtx, Object con, String retKey) throws Exception
    {
        super();
        mTxNo = "MM0001";
        mLayout = new TxRecord();
        // The addField call order fixes the index values, and it differs from the order in which
        // the static fields are declared. Because the fields are static, each construction
        // reassigns them for every instance.
        memberUrlIndex =    mLayout.addField(new TxField("c_member_url", "회원가입 URL"));
        forgetIdUrlIndex = mLayout.addField(new TxField("c_forget_id_url", "ID찾기 URL"));
        forgetPwUrlIndex =     mLayout.addField(new TxField("c_forget_pw_url", "비밀번호찾기 URL"));

        super.initRecvMessage(theCtx, con, retKey);
    }

    public String getForgetIdUrl() throws JSONException, Exception {
        return getString(mLayout.getField(forgetIdUrlIndex).getId());
    }

    public String getForgetPwUrl() throws JSONException, Exception {
        return getString(mLayout.getField(forgetPwUrlIndex).getId());
    }

    public String getMemberUrl() throws JSONException, Exception {
        return getString(mLayout.getField(memberUrlIndex).getId());
    }

    /**
     * Stores the value in mSendMessage keyed by the c_forget_id_url id that getForgetIdUrl also
     * uses. The other two setters follow the same pattern with their own ids.
     */
    public void setForgetIdUrl(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(forgetIdUrlIndex).getId(), value);}

    public void setForgetPwUrl(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(forgetPwUrlIndex).getId(), value);}

    public void setMemberUrl(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(memberUrlIndex).getId(), value);}
}
