/*
 * Reply to the user settings read. Five fields are registered in a TxRecord before
 * initRecvMessage: sort order, list view code, project filter, random colour use and chat alarm.
 * Each getter reads one of them back as a string through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_SET_R001_RES extends TxMessage {

    private int sortDescIndex;
    private int listViewCodeIndex;
    private int projectFilterIndex;
    private int randomColorYnIndex;
    private int chatAlarmYnIndex;

    public TX_COLABO2_USER_SET_R001_RES(final Context context, final Object messageListener, String txNo) throws Exception {
        // mTxNo is taken from the request class's constant, which ties this reply to the same
        // transaction number as TX_COLABO2_USER_SET_R001_REQ.
        mTxNo = TX_COLABO2_USER_SET_R001_REQ.txNo;
        mLayout = new TxRecord();

        sortDescIndex = mLayout.addField( new TxField( "SORT_DESC", "정렬 구분" ) );
        listViewCodeIndex = mLayout.addField( new TxField( "LIST_VIEW_CD", "리스트 뷰 코드" ) );
        projectFilterIndex = mLayout.addField( new TxField( "PJT_FILTER", "프로젝트 필터" ) );
        randomColorYnIndex = mLayout.addField( new TxField( "RANDOM_COLOR_YN", "랜덤 색상사용 여부" ) );
        // CHAT_ALAM_YN is the same field name that TX_COLABO2_USER_SET_U002_REQ writes. The value
        // read here can therefore be sent back unchanged through that request's setChatAlarmYn.
        chatAlarmYnIndex = mLayout.addField( new TxField( "CHAT_ALAM_YN", "채팅 알림 여부" ) );

        // This call runs after all five fields exist, so every getter's index refers to a
        // registered field.
        super.initRecvMessage( context, messageListener, txNo );
    }

    public String getChatAlarmYn() throws JSONException, Exception{
        return getString( mLayout.getField( chatAlarmYnIndex ).getId() );
    }

    public String getListViewCode() throws JSONException, Exception{
        return getString( mLayout.getField( listViewCodeIndex ).getId() );
    }

    public String getProjectFilter() throws JSONException, Exception{
        return getString( mLayout.getField( projectFilterIndex ).getId() );
    }

    public String getRandomColorYn() throws JSONException, Exception{
        return getString( mLayout.getField( randomColorYnIndex ).getId() );
    }

    public String getSortDesc() throws JSONException, Exception{
        return getString( mLayout.getField( sortDescIndex ).getId() );
    }
}
