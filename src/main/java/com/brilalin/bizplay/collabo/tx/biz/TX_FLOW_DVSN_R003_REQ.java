/*
 * Builds the FLOW_DVSN_R003 request from a user ID, a registration timestamp and a division code.
 * The constructor registers the three fields in a TxRecord layout and then calls initSendMessage.
 * After that, each setter finds its field by the index that addField returned and puts the value
 * into mSendMessage under that field's ID.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R003 요청 전문
 */
public class TX_FLOW_DVSN_R003_REQ extends TxMessage {
    /**
     * Also read by TX_FLOW_DVSN_R003_RES, so the request and the response carry one transaction
     * number.
     */
    public static final String TX_NO = "FLOW_DVSN_R003";
    private int userIdIndex;
    private int rgsnDttmIndex;
    private int dvsnCdIndex;

    /**
     * FLOW_DVSN_R003의 생성자<br>
     * @param  act Activity
     */
    public TX_FLOW_DVSN_R003_REQ(Activity act, String query) throws Exception{
        mTxNo = TX_NO;

        mLayout = new TxRecord();

        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        // Each returned index is kept so the setters can look up this field and its ID later.
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", "검색어"));

        // Called only after mTxNo and all three fields are set.
        super.initSendMessage(act, query);
    }

    /**
     * <b>부서코드</b><br>
     * @param strDvsnCd 	부서코드(String)
     * @exception JSONException, Exception
     */
    public void setDvsnCd(String strDvsnCd) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(dvsnCdIndex).getId(), strDvsnCd);
    }

    /**
     * <b>등록일시</b><br>
     * @param strRgsnDttm 	등록일시(String)
     * @exception JSONException, Exception
     */
    public void setRgsnDttm(String strRgsnDttm) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), strRgsnDttm);
    }

    /**
     * <b>사용자ID</b><br>
     * @param strUserId 	사용자ID(String)
     * @exception JSONException, Exception
     */
    public void setUserId(String strUserId) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), strUserId);
    }
}
