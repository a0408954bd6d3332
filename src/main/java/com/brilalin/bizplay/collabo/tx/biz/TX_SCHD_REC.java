/*
 * Reads a schedule record: title, all-day flag, start and end timestamps, place, location, memo
 * and advance reminder. The constructor registers eight fields on a fresh layout and hands the raw
 * message to initRecvMessage. Each getter looks up its field id by stored index and returns the
 * value as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 일정 레코드
 */
public class TX_SCHD_REC extends TxMessage {
    /**
     * These index fields are static, so all instances share them and every constructor call
     * rewrites them. Each getter reads the value left by the most recent construction.
     */
    private static int ttlIndex;
    private static int allDayYnIndex;
    private static int sttgDttmIndex;
    private static int fnshDttmIndex;
    private static int placeIndex;
    private static int locationIndex;
    private static int memoIndex;
    private static int preAlamIndex;

    public TX_SCHD_REC(Context context, Object msg, String options_id) throws Exception {
        mLayout = new TxRecord();

        ttlIndex = mLayout.addField(new TxField("TTL", "일정 제목"));
        allDayYnIndex = mLayout.addField(new TxField("ALL_DAY_YN", "하루종일여부"));
        sttgDttmIndex = mLayout.addField(new TxField("STTG_DTTM", "시작일시"));
        fnshDttmIndex = mLayout.addField(new TxField("FNSH_DTTM", "종료일시"));
        placeIndex = mLayout.addField(new TxField("PLACE", "장소"));
        // LOCATION is separate from PLACE and is labelled as coordinates, but it is still read
        // back as a single string.
        locationIndex = mLayout.addField(new TxField("LOCATION", "좌표"));
        memoIndex = mLayout.addField(new TxField("MEMO", "메모내용"));
        preAlamIndex = mLayout.addField(new TxField("PRE_ALAM", "미리알림"));

        super.initRecvMessage(context, msg, options_id);
    }

    /**
     * Unlike the getters in the other record classes, these declare only JSONException.
     */
    public String getAllDayYn() throws JSONException {
        return getString(mLayout.getField(allDayYnIndex).getId());
    }

    public String getFnshDttm() throws JSONException {
        return getString(mLayout.getField(fnshDttmIndex).getId());
    }

    public String getLocation() throws JSONException {
        return getString(mLayout.getField(locationIndex).getId());
    }

    public String getMemo() throws JSONException {
        return getString(mLayout.getField(memoIndex).getId());
    }

    public String getPlace() throws JSONException {
        return getString(mLayout.getField(placeIndex).getId());
    }

    public String getPreAlam() throws JSONException {
        return getString(mLayout.getField(preAlamIndex).getId());
    }

    public String getSttgDttm() throws JSONException {
        return getString(mLayout.getField(sttgDttmIndex).getId());
    }

    public String getTtl() throws JSONException {
        return getString(mLayout.getField(ttlIndex).getId());
    }
}
