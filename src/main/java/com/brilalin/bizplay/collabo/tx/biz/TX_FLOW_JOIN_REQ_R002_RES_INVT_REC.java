package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 가입대기(초대) 요청 전문 response - 가입대기(초대) 리스트
 *
 */
public class TX_FLOW_JOIN_REQ_R002_RES_INVT_REC extends TxMessage {

    private int ptlIdIndex;              //포탈ID(포탈공통부)
    private int chnlIdIndex;             //채널ID(포탈공통부)
    private int colaboSrnoIndex;  //콜라보일련번호
    private int coverImgUrlIndex;  //COVER IMAGE 주소

    private int ttlIndex;         //제목
    private int cntnIndex;                  //내용
    private int sendienceCntIndex;          //참여자건수
    private int adminNmIndex;             //관리자 이름

    /**
     * Wraps one INVT_REC record; pPhase serves twice, as this record's mTxNo and as the phase
     * handed to initRecvMessage.
     */
    public TX_FLOW_JOIN_REQ_R002_RES_INVT_REC(Context pContext, Object pMsg, String pPhase) throws Exception {

        // The transaction number comes from the caller; getInvtRec passes the parent message's
        // mTxNo here.
        mTxNo = pPhase;

        mLayout = new TxRecord();

        // Getters read by these keys, so a renamed key reads a different entry; the order here
        // only decides the stored indices.
        ptlIdIndex              = mLayout.addField(new TxField("PTL_ID", "포탈ID(포탈공통부)"));
        chnlIdIndex             = mLayout.addField(new TxField("CHNL_ID", "채널ID(포탈공통부)"));
        colaboSrnoIndex         = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
        coverImgUrlIndex        = mLayout.addField(new TxField("COVER_IMG_URL", "COVER_IMG_URL"));

        ttlIndex                = mLayout.addField(new TxField("TTL", "제목"));
        cntnIndex               = mLayout.addField(new TxField("CNTN", "내용"));
        // Registered like the other fields, so the participant count is read as text.
        sendienceCntIndex       = mLayout.addField(new TxField("SENDIENCE_CNT", "참여자건수"));
        adminNmIndex            = mLayout.addField(new TxField("ADMIN_NM", "관리자 이름"));

        initRecvMessage(pContext, pMsg, pPhase);

    }

    /**
     * 관리자 이름 구함.
     * @return 관리자 이름
     * @throws JSONException
     * @throws Exception
     */
    public String getAdminNm() throws JSONException, Exception {
        return getString(mLayout.getField(adminNmIndex).getId());
    }

    /**
     * 채널ID(포탈공통부)를 구함
     * @return 채널ID(포탈공통부)
     * @throws JSONException
     * @throws Exception
     */
    public String getChnlId() throws JSONException, Exception {
        return getString(mLayout.getField(chnlIdIndex).getId());
    }

    /**
     * 내용 구함.
     * @return 내용
     * @throws JSONException
     * @throws Exception
     */
    public String getCntn() throws JSONException, Exception {
        return getString(mLayout.getField(cntnIndex).getId());
    }

    /**
     * 콜라보일련번호를 구함.
     * @return 콜라보일련번호
     * @throws JSONException
     * @throws Exception
     */
    public String getColaboSrno() throws JSONException, Exception {
        // The serial number is returned as text, not as a number.
        return getString(mLayout.getField(colaboSrnoIndex).getId());
    }

    /***
     * COVER IMAGE 주소를 구함.
     * @return COVER IMAGE 주소
     * @throws JSONException
     * @throws Exception
     */
    public String getCoverImgUrl() throws JSONException, Exception {
        // The cover image address is returned exactly as received.
        return getString(mLayout.getField(coverImgUrlIndex).getId());
    }
    /**
     * 포탈ID(포탈공통부)를 구함.
     * @return 포탈ID(포탈공통부)
     * @throws JSONException
     * @throws Exception
     */
    public String getPtlId() throws JSONException, Exception {
        return getString(mLayout.getField(ptlIdIndex).getId());
    }

    /**
     * 참여자건수를 구함.
     * @return 참여자건수
     * @throws JSONException
     * @throws Exception
     */
    public String getSendienceCnt() throws JSONException, Exception {
        // Returned as a String, e.g. "5"; parse it before any arithmetic.
        return getString(mLayout.getField(sendienceCntIndex).getId());
    }

    /**
     * 제목 구함.
     * @return 제목
     * @throws JSONException
     * @throws Exception
     */
    public String getTtl() throws JSONException, Exception {
        return getString(mLayout.getField(ttlIndex).getId());
    }

}
