/*
 * Wraps one record taken from the PIN_REC part of a COLABO2_PIN_R001 response. The constructor
 * declares twelve keys, from COLABO_SRNO through STTS, then passes the raw record to the inherited
 * receive setup. Every getter returns the string stored under one key, including PER_RT and
 * AUTH_YN, so callers convert values themselves. No transaction code is set here; getPinRec
 * supplies the parent's code as the navKey.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_REC extends TxMessage {
    /**
     * These are instance fields, each filled by the constructor as its key is registered.
     */
    private int colaboSrnoIndex;
    private int colaboCommtSrnoIndex;
    private int ttlIndex;
    private int commtTtlIndex;
    private int imgUrlIndex;
    private int hashTagIndex;
    private int perRtIndex;
    private int authYnIndex;
    private int tempGbIndex;
    private int tempNmIndex;
    private int sttgDttmIndex;
    private int sttsIndex;

    /**
     * Takes a Context, so it can be built from a parent message's mContext as getPinRec does.
     */
    public TX_COLABO2_PIN_REC(Context context, Object obj, String navKey) throws Exception {
        mLayout = new TxRecord();
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
        colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "포스트 일련번호"));
        ttlIndex = mLayout.addField(new TxField("TTL", "콜라보 제목"));
        commtTtlIndex = mLayout.addField(new TxField("COMMT_TTL", "글 제목"));
        imgUrlIndex = mLayout.addField(new TxField("IMG_URL", "이미지 주소"));
        hashTagIndex = mLayout.addField(new TxField("HASH_TAG", "해시태그"));
        perRtIndex = mLayout.addField(new TxField("PER_RT", "할일 완료율"));
        authYnIndex = mLayout.addField(new TxField("AUTH_YN", "수정권한"));
        tempGbIndex = mLayout.addField(new TxField("TEMP_GB", "템플릿 구분"));
        tempNmIndex = mLayout.addField(new TxField("TEMP_NM", "템플릿 명칭"));
        sttgDttmIndex = mLayout.addField(new TxField("STTG_DTTM", "시작일자"));
        sttsIndex = mLayout.addField(new TxField("STTS", "상태"));
        // Every key is registered before the record is handed to the inherited receive setup, and
        // new keys go above this line.
        super.initRecvMessage(context, obj, navKey);
    }

    /**
     * 수정권한
     */
    public String getAuthYn() throws JSONException, Exception {
        // Returned as the raw string from the record, with no conversion to a boolean done here.
        return (getString(mLayout.getField(authYnIndex).getId()));
    }

    /**
     * 콜라보 포스트 일련번호
     */
    public String getColaboCommtSrno() throws JSONException, Exception {
        return (getString(mLayout.getField(colaboCommtSrnoIndex).getId()));
    }

    /**
     * 콜라보일련번호
     */
    public String getColaboSrno() throws JSONException, Exception {
        return (getString(mLayout.getField(colaboSrnoIndex).getId()));
    }

    /**
     * 글 제목
     */
    public String getCommtTtl() throws JSONException, Exception {
        return (getString(mLayout.getField(commtTtlIndex).getId()));
    }

    /**
     * 해시태그
     */
    public String getHashTag() throws JSONException, Exception {
        return (getString(mLayout.getField(hashTagIndex).getId()));
    }

    /**
     * 이미지 주소
     */
    public String getImgUrl() throws JSONException, Exception {
        return (getString(mLayout.getField(imgUrlIndex).getId()));
    }

    /**
     * 할일 완료율
     */
    public String getPerRt() throws JSONException, Exception {
        // PER_RT also comes back as text, so parse it before doing arithmetic.
        return (getString(mLayout.getField(perRtIndex).getId()));
    }

    /**
     * 시작일자
     */
    public String getSttgDttm() throws JSONException, Exception {
        // STTG_DTTM is returned unparsed, in whatever format the record holds.
        return (getString(mLayout.getField(sttgDttmIndex).getId()));
    }

    /**
     * 상태
     */
    public String getStts() throws JSONException, Exception {
        return (getString(mLayout.getField(sttsIndex).getId()));
    }

    /**
     * 템플릿 구분
     */
    public String getTempGb() throws JSONException, Exception {
        return (getString(mLayout.getField(tempGbIndex).getId()));
    }

    /**
     * 템플릿 명칭
     */
    public String getTempNm() throws JSONException, Exception {
        return (getString(mLayout.getField(tempNmIndex).getId()));
    }

    /**
     * 콜라보 제목
     */
    public String getTtl() throws JSONException, Exception {
        return (getString(mLayout.getField(ttlIndex).getId()));
    }

}//end class
