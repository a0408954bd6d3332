package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * class : TX_COLABO2_SENDIENCE_R101_RES
 * description : 콜라보2.0 참여자리스트조회
 * </pre>
 */
public class TX_COLABO2_SENDIENCE_R101_RES extends TxMessage {

    //  DEFINE RECORD
    private static int colaboSrnoField;
    /**
     * Each int is the layout index from addField and is used by the getter for that field.
     */
    private static int sendienceCntField;
    private static int sendienceRecField;
    private static int mngrDsncField;
    private static int joinCntField;
    private static int curDttmField;
    private static int nextYnField;
    private int jbclNmField;

    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_R101_RES(Activity activity, Object strUrl, String strMsg) throws Exception{
        // Uses the request's code, so request and response share one mTxNo.
        mTxNo = TX_COLABO2_SENDIENCE_R101_REQ.txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        colaboSrnoField = mLayout.addField( new TxField("COLABO_SRNO","콜라보 일련번호"));
        // SENDIENCE_CNT arrives as a string. Callers must parse it before counting or comparing.
        sendienceCntField = mLayout.addField( new TxField("SENDIENCE_CNT","참여자 건수"));
        // SENDIENCE_REC is the nested participant list. It is read through getSendienceRec, not
        // getString.
        sendienceRecField = mLayout.addField( new TxField("SENDIENCE_REC","참여자 목록"));
        mngrDsncField = mLayout.addField(new TxField("MNGR_DSNC", "관리자구분"));
        joinCntField = mLayout.addField(new TxField("JOIN_CNT", "가입신청인원"));
        curDttmField = mLayout.addField(new TxField("CUR_DTTM", "현재 시간"));
        // NEXT_YN stays a string flag and is not turned into a boolean here.
        nextYnField = mLayout.addField(new TxField("NEXT_YN", "다음페이지여부"));
        jbclNmField = mLayout.addField(new TxField("JBCL_NM", "직책"));

        super.initRecvMessage(activity, strUrl, strMsg);
    }


    /**
     * <pre>
     * method : getColaboSrno
     * description : 콜라보일련번호
     * </pre>
     *
     * @return the field value
     */
    public String getColaboSrno() throws JSONException,Exception{
        return getString(mLayout.getField(colaboSrnoField).getId());
    }

    /**
     * <pre>
     *
     * description : 현재 시간
     * </pre>
     *
     * @ return 현재 시간
     */
    public String getCurDttm() throws JSONException,Exception{
        return getString(mLayout.getField(curDttmField).getId());
    }
    /**
     * <pre>
     * description : 직책
     * </pre>
     *
     * @ return 직책
     */
    public String getJbclNm() throws JSONException,Exception{
        return getString(mLayout.getField(jbclNmField).getId());
    }
    /**
     * <pre>
     *
     * description : 가입신청인원
     * </pre>
     *
     * @ return 가입신청인원
     */
    public String getJoinCnt() throws JSONException,Exception{
        return getString(mLayout.getField(joinCntField).getId());
    }
    /**
     * <pre>
     *
     * description : 관리자구분
     * </pre>
     *
     * @ return 관리자구분
     */
    public String getMngrDsnc() throws JSONException,Exception{
        return getString(mLayout.getField(mngrDsncField).getId());
    }
    /**
     * <pre>
     *
     * description : 다음페이지여부
     * </pre>
     *
     * @ return 다음페이지여부
     */
    public String getNextYn() throws JSONException,Exception{
        return getString(mLayout.getField(nextYnField).getId());
    }
    /**
     * <pre>
     * method : getSendienceCnt
     * description : 참여자 건수
     * </pre>
     *
     * @ return 참여자 건수
     */
    public String getSendienceCnt() throws JSONException,Exception{
        return getString(mLayout.getField(sendienceCntField).getId());
    }


    /**
     * <pre>
     * method : getSendienceRec
     * description : 참여자 목록
     * </pre>
     *
     * @ return 참여자 목록
     */
    public TX_COLABO2_SENDIENCE_R101_RES_REC1 getSendienceRec() throws JSONException,Exception{

        // The raw record is passed on with mContext and this message's mTxNo, so REC1 parses it
        // under the same transaction code.
        Object temp = getRecord(mLayout.getField(sendienceRecField).getId());
        // Each call builds a new REC1 wrapper from the record rather than returning a stored one.
        TX_COLABO2_SENDIENCE_R101_RES_REC1 recTx = new TX_COLABO2_SENDIENCE_R101_RES_REC1(mContext, temp, mTxNo);

        return recTx;

    }

}
