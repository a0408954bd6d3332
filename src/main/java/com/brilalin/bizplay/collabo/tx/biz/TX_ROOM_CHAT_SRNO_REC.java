/*
 * Reads a received chat record with three fields: BOMB_YN, ROOM_CHAT_SRNO and SELF_DEL_YN. The
 * constructor registers them, sets the transaction number to FLOW_CHAT_LOST_CHECK_R001 and passes
 * the raw message to initRecvMessage. Each getter returns its field as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * 채팅 누락시 조회
 */
public class TX_ROOM_CHAT_SRNO_REC extends TxMessage {
    public static final String TX_NO = "FLOW_CHAT_LOST_CHECK_R001";

    private int bombYnIndex;
    private int roomChatSrnoIndex;
    private int selfDelYnIndex;

    public TX_ROOM_CHAT_SRNO_REC(Context context, Object msg, String options_id) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        bombYnIndex = mLayout.addField(new TxField("BOMB_YN", "BOMB_YN"));
        roomChatSrnoIndex = mLayout.addField(new TxField("ROOM_CHAT_SRNO", "ROOM_CHAT_SRNO"));
        selfDelYnIndex = mLayout.addField(new TxField("SELF_DEL_YN", "SELF_DEL_YN"));

        super.initRecvMessage(context, msg, options_id);
    }

    /**
     * The value is returned as a raw string, and no Y/N check or boolean conversion is done here.
     */
    public String getBombYn() throws Exception {
        return getString(mLayout.getField(bombYnIndex).getId());
    }

    public String getRoomChatSrno() throws Exception {
        return getString(mLayout.getField(roomChatSrnoIndex).getId());
    }

    public String getSelfDelYn() throws Exception {
        return getString(mLayout.getField(selfDelYnIndex).getId());
    }

}
