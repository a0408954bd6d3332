/*
 * Builds the send message for the COLABO2_R104 transaction. The constructor registers eight keys
 * in a new TxRecord and then calls initSendMessage. Each setter stores a String in mSendMessage
 * under its field's id, and each getter reads that value back with a String cast. Setters and
 * getters share mSendMessage as their state, so they work only after construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_R104_REQ extends TxMessage {

    /**
     * This constant repeats the value the constructor assigns to mTxNo, so the two must be changed
     * together.
     */
    public static final String txNo = "COLABO2_R104";

    /**
     * These handles are static, so all instances share them and each construction rewrites them.
     * screenNo is the only per-instance handle.
     */
    private static int userId;                      // 사용자ID
    private static int registrationTime;            // 등록일시
    private static int colaboSrno;                  // 콜라보 일련번호
    private static int colaboCommentSrno;           // 포스트 일련번호
    private static int pagePerCount;                // 페이지당 요청 건수
    private static int pageNo;                      // 요청 페이지
    private static int templateType;                // 템플릿 구분
    private int screenNo;

    /**
     * txRecord를 초기화한다.
     */
    public TX_COLABO2_R104_REQ(Context context, String responseNo) throws Exception {
        super();
        mTxNo = "COLABO2_R104";
        mLayout = new TxRecord();
        userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        registrationTime = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        colaboSrno = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
        colaboCommentSrno = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "포스트 일련번호"));
        // The paging values are Strings on this message, for example setPageNo("1") and
        // setPagePerCount("20"), and not ints.
        pagePerCount = mLayout.addField(new TxField("PG_PER_CNT", "페이지당 요청건수"));
        pageNo = mLayout.addField(new TxField("PG_NO", "요청페이지"));
        templateType = mLayout.addField(new TxField("TEMP_GB", "템플릿 구분"));
        screenNo = mLayout.addField(new TxField("SCRN_NO", "화면 번호"));
        // This call runs only after all eight keys are in mLayout.
        super.initSendMessage(context, responseNo);
    }

    /** 콜라보 일련번호를 가져온다.*/
    public String getColaboSrno() throws Exception {
        // The cast assumes a String is stored under the key. The setters below only ever store
        // Strings.
        return (String)mSendMessage.get(mLayout.getField(colaboSrno).getId());
    }

    /** comment 일련번호를 가져온다.*/
    public String getColaboCommentSrno() throws Exception {
        return (String)mSendMessage.get(mLayout.getField(colaboCommentSrno).getId());
    }

    /** page No를 가져온다.*/
    public String getPageNo() throws Exception {
        return (String)mSendMessage.get(mLayout.getField(pageNo).getId());
    }

    /** 페이지당 건수를 가져온다.*/
    public String getPagePerCount() throws Exception {
        return (String)mSendMessage.get(mLayout.getField(pagePerCount).getId());
    }

    /** 등록일 값을 가져온다.*/
    public String getRegistrationTime() throws Exception {
        return (String)mSendMessage.get(mLayout.getField(registrationTime).getId());
    }

    /** 템플릿 구분을 가져온다.*/
    public String getTemplateType() throws Exception {
        return (String)mSendMessage.get(mLayout.getField(templateType).getId());
    }

    /** 사용자ID를 가져온다.*/
    public String getUserId() throws Exception {
        return (String)mSendMessage.get(mLayout.getField(userId).getId());
    }

    /** 콜라보 일련번호를 설정한다.*/
    public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
        // this.colaboSrno refers to the static handle, because the parameter of the same name
        // shadows it. The parameter is the value that gets written.
        mSendMessage.put(mLayout.getField(this.colaboSrno).getId(), colaboSrno);
    }

    /** comment 일련번호를 설정한다.*/
    public void setColaboCommentSrno(String colaboCommentSrno) throws JSONException, Exception {
        // The pattern is the same as setColaboSrno: the handle picks the key and the parameter is
        // the value stored.
        mSendMessage.put(mLayout.getField(this.colaboCommentSrno).getId(), colaboCommentSrno);
    }

    /** page No를 설정한다.*/
    public void setPageNo(String pageNo) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.pageNo).getId(), pageNo);
    }

    /** 페이지당 건수를 설정한다.*/
    public void setPagePerCount(String pagePerCount) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.pagePerCount).getId(), pagePerCount);
    }

    /** 등록일 값을 설정한다.*/
    public void setRegistrationTime(String registrationTime) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.registrationTime).getId(), registrationTime);
    }

    /**
     * SCRN_NO has no matching getter, so this value is only written through this setter.
     */
    public void setScreenNo(String screenNo) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.screenNo).getId(), screenNo);
    }

    /** 템플릿 구분을 설정한다.*/
    public void setTemplateType(String templateType) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.templateType).getId(), templateType);
    }

    /** 사용자ID를 설정한다.*/
    public void setUserId(String userId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.userId).getId(), userId);
    }
}
