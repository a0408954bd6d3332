package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * class : TX_COLABO2_SENDIENCE_D001_REQ
 * </pre>
 */
public class TX_COLABO2_SENDIENCE_D001_REQ extends TxMessage {
    /**
     * Transaction code for this request. TX_COLABO2_SENDIENCE_D001_RES reuses this constant as its
     * own mTxNo, so changing it changes both sides.
     */
    public static final String txCode = "COLABO2_SENDIENCE_D001";

    //  DEFINE RECORD
    private static int userIdField;
    /**
     * Each int holds the index returned by mLayout.addField. The getters and setters find a
     * field's id only through these indices.
     */
    private static int regDttmField;
    private static int receiverUserIdField;
    private static int receiverGbField;
    private static int colaboSrnoField;

    /**
     * These two fields have setters but no getters in this class.
     */
    private final int encryptYnField;
    private final int tokenField;
    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_D001_REQ(Context context, String strTxMessage) throws Exception{
        mTxNo = txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        // Every field is added before initSendMessage is called at the end, so the layout is
        // complete when the send message is set up.
        userIdField = mLayout.addField( new TxField("USER_ID","사용자ID"));
        // The key is RGSN_DTTM, although the accessors are named RegDttm.
        regDttmField = mLayout.addField( new TxField("RGSN_DTTM","등록날짜"));
        receiverUserIdField = mLayout.addField( new TxField("RCVR_USER_ID","대상 참여자 ID"));
        receiverGbField = mLayout.addField( new TxField("RCVR_GB","참여자 구분"));
        colaboSrnoField = mLayout.addField( new TxField("COLABO_SRNO","콜라보 일련번호"));

        // ENCRYPT_YN and TOKEN can only be written here, through setEncryptYn and setToken.
        encryptYnField = mLayout.addField(new TxField("ENCRYPT_YN","RSA 암호화"));

        tokenField = mLayout.addField( new TxField("TOKEN","RSA 토큰"));


        super.initSendMessage(context, strTxMessage);
    }


    /**
     * <pre>
     * method : getColaboSrno
     * description : 콜라보일련번호
     * </pre>
     *
     * @return the field value
     */
    public String getColaboSrno() throws Exception{
        // The cast holds for values stored through this class, since every setter takes a String.
        return (String)mSendMessage.get(mLayout.getField(colaboSrnoField).getId());
    }

    /**
     * <pre>
     * method : getReceiverUserId
     * description : 대상 참여자 ID
     * </pre>
     *
     * @return the field value
     */
    public String getReceiverUserId() throws Exception{
        return (String)mSendMessage.get(mLayout.getField(receiverUserIdField).getId());
    }

    /**
     * <pre>
     * method : getReceiverGb
     * description : 참여자 구분
     * </pre>
     *
     * @return the field value
     */
    public String getReceiverGb() throws Exception{
        return (String)mSendMessage.get(mLayout.getField(receiverGbField).getId());
    }

    /**
     * <pre>
     * method : getRegDttm
     * description : 등록날짜
     * </pre>
     *
     * @return the field value
     */
    public String getRegDttm() throws Exception{
        return (String)mSendMessage.get(mLayout.getField(regDttmField).getId());
    }


    /**
     * <pre>
     * method : getUserId
     * description : 사용자ID
     * </pre>
     *
     * @return the field value
     */
    public String getUserId() throws Exception{
        return (String)mSendMessage.get(mLayout.getField(userIdField).getId());
    }

    /**
     * <pre>
     * method : setColaboSrno
     * description : 콜라보일련번호
     * </pre>
     *
     * @param colaboSrno the field value
     */
    public void setColaboSrno(String colaboSrno) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
    }

    /**
     * Stored under ENCRYPT_YN. No matching getter exists, so the value cannot be read back through
     * this class.
     */
    public void setEncryptYn(String encryptYn) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(encryptYnField).getId(),encryptYn);
    }

    /**
     * <pre>
     * method : setReceiverUserId
     * description : 대상 참여자 ID
     * </pre>
     *
     * @param receiverUserId the field value
     */
    public void setReceiverUserId(String receiverUserId) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(receiverUserIdField).getId(), receiverUserId);
    }

    /**
     * <pre>
     * method : setReceiverGb
     * description : 참여자 구분
     * </pre>
     *
     * @param receiverGb the field value
     */
    public void setReceiverGb(String receiverGb) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(receiverGbField).getId(), receiverGb);
    }

    /**
     * <pre>
     * method : setRegDttm
     * description : 등록날짜
     * </pre>
     *
     * @param regDttm the field value
     */
    public void setRegDttm(String regDttm) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(regDttmField).getId(), regDttm);
    }

    public void setToken(String token) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(tokenField).getId(),token);
    }

    /**
     * <pre>
     * method : setUserId
     * description : 사용자ID
     * </pre>
     *
     * @param userId the field value
     */
    public void setUserId(String userId) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
    }

}
