/*
 * Request that registers a video conference. The constructor lays out nine fields and then calls
 * initSendMessage: user, title, start and end times, registration time, join and start URLs,
 * reservation id and organisation. Each setter writes one string into mSendMessage under its
 * field's id. None of them validates or converts its value, so time and URL formats are whatever
 * the caller supplies. The matching reply returns a VC_SRNO value, which
 * TX_COLABO2_VIDEO_CONFERENCE_R001_REQ sends under the same field name.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_VIDEO_CONFERENCE_C002_REQ extends TxMessage {
    /**
     * Shared with TX_COLABO2_VIDEO_CONFERENCE_C002_RES, which sets its own mTxNo from this
     * constant.
     */
    public static final String txNo = "COLABO2_VIDEO_CONFERENCE_C002";
    private int userIdIndex;
    private int titleIndex;
    private int startTimeIndex;
    private int endTimeIndex;
    private int registerTimeIndex;
    private int joinUrlIndex;
    private int startUrlIndex;
    private int reservationIdIndex;
    private int videoOrgIndex;

    /**
     * The activity and txNo arguments are passed on to initSendMessage, and this class keeps
     * nothing else from them.
     */
    public TX_COLABO2_VIDEO_CONFERENCE_C002_REQ( final Activity activity, final String txNo) throws Exception {
        mTxNo = TX_COLABO2_VIDEO_CONFERENCE_C002_REQ.txNo;
        mLayout = new TxRecord();

        userIdIndex = mLayout.addField( new TxField( "USER_ID", "사용자ID" ) );
        titleIndex = mLayout.addField( new TxField( "VC_TTL", "화상회의 제목" ) );
        startTimeIndex = mLayout.addField( new TxField( "VC_START_DTTM", "화상회의 시작시간" ) );
        endTimeIndex = mLayout.addField( new TxField( "VC_END_DTTM", "화상회의 종료시간" ) );
        registerTimeIndex = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
        joinUrlIndex = mLayout.addField( new TxField( "VC_JOIN_URL", "화상회의 참여 URL" ) );
        // The start URL and the join URL are separate fields with separate setters, so setting one
        // never fills the other.
        startUrlIndex = mLayout.addField( new TxField( "VC_START_URL", "화상회의 시작 URL (개설자전용)" ) );
        reservationIdIndex = mLayout.addField( new TxField( "RESERVATION_ID", "방 예약번호" ) );
        videoOrgIndex = mLayout.addField( new TxField( "VIDEO_ORG", "화상회의 기관" ) );

        super.initSendMessage( activity, txNo );
    }

    public void setReservationId( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( reservationIdIndex ).getId(), aString );
    }

    public void setRegisterTime( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( registerTimeIndex ).getId(), aString );
    }

    public void setUserId( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), aString );
    }

    public void setEndTime( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( endTimeIndex ).getId(), aString );
    }

    public void setJoinUrl( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( joinUrlIndex ).getId(), aString );
    }

    /**
     * The start and end times are independent strings, and this class checks no order between
     * them.
     */
    public void setStartTime( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( startTimeIndex ).getId(), aString );
    }

    public void setStartUrl( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( startUrlIndex ).getId(), aString );
    }

    public void setTitle(  final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( titleIndex ).getId(), aString );
    }

    /**
     * VIDEO_ORG is set like the other fields. A setter left uncalled adds nothing for its key
     * here.
     */
    public void setVideoOrg( final String aString ) throws JSONException, Exception{
        mSendMessage.put( mLayout.getField( videoOrgIndex ).getId(), aString );
    }

}
