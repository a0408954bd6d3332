/*
 * Describes the MM0001 receive message for app information. The constructor registers four fields
 * in a new TxRecord layout and then passes the received object to initRecvMessage. After that,
 * each getter looks up its field's id through the layout and reads that key with the inherited
 * getString or getBoolean. The getters depend on the positions recorded during construction, so
 * the layout must be complete before any of them is called.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_MM_RES_APP_INFO extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    private static int nameIndex;
    private static int availableIndex;
    private static int appIdIndex;
    private static int reasonIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------
  
    public TX_COLABO_MM_RES_APP_INFO (Context theCtx, Object con, String retKey) throws Exception
    {
        super();
        mTxNo = "MM0001";
        mLayout = new TxRecord();
        // Each addField result goes into a static field, so every construction overwrites the
        // indices for all instances. This stays consistent only while the four addField calls keep
        // this order.
        nameIndex =    mLayout.addField(new TxField("c_name", ""));
        availableIndex = mLayout.addField(new TxField("c_available", "서비스여부"));
        appIdIndex =     mLayout.addField(new TxField("c_app_id", "세션타임아웃"));
        reasonIndex =   mLayout.addField(new TxField("c_reason", ""));

        super.initRecvMessage(theCtx, con, retKey);
    }

    public String getAppId() throws JSONException, Exception {
        return getString(mLayout.getField(appIdIndex).getId());
    }

    public Boolean getAvailable() throws JSONException, Exception {
        // Reads c_available through getBoolean and returns it boxed, unlike the other getters,
        // which return strings.
        return getBoolean(mLayout.getField(availableIndex).getId());
    }

    public String getName() throws JSONException, Exception {
        return getString(mLayout.getField(nameIndex).getId());
    }

    public String getReason() throws JSONException, Exception {
        return getString(mLayout.getField(reasonIndex).getId());
    }
}
