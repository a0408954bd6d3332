/*
 * Shows and edits the push notification settings of one collaboration, kept in the param of an
 * Extra_DetailView built from the launching Intent. onCreate binds the views, sets up the toolbar
 * and calls refreshViews, which derives the switch state, row visibility and status labels from
 * that param. A tap on the switch or on a row reaches onClick, which writes a new code into the
 * param, directly or through a list dialog, and sends a COLABO2_NOTI_U101 request carrying the
 * user, the collaboration serial and just the changed field. When the reply arrives, the callback
 * sends a broadcast, refreshes the screen and posts detailView on the event bus, so
 * detailView.param is the one state shared by display, dialogs and requests.
 */
package com.brilalin.bizplay.collabo.content;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NOTI_U101_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * 푸시 알림설정
 */
public class PushNotificationSettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tb_push_notification_setting) Toolbar tb_push_notification_setting;     /* 툴바 */

    @BindView(R.id.tv_PushNotiYn) TextView tv_PushNotiYn;   /* 푸시 설정 타이틀 */

    @BindView(R.id.sw_PushAlarmOnOff) Switch sw_PushAlarmOnOff;     /* 푸시 설정 on/off */

    @BindView(R.id.tv_NotiPostSatus) TextView tv_NotiPostSatus; /* 게시글 설정 */
    @BindView(R.id.tv_NotiCommentSatus) TextView tv_NotiCommentSatus; /* 댓글 설정 */

    @BindView(R.id.cl_NotiPost) ConstraintLayout cl_NotiPost;  /* 게시글 설정 버튼 */
    @BindView(R.id.cl_NotiComment) ConstraintLayout cl_NotiComment;  /* 댓글 설정 버튼 */

    /**
     * Holds the settings being edited: read by refreshViews and the label helpers, written by
     * onClick and the dialog callbacks, and posted on the event bus after each reply. It is set in
     * onCreate, so nothing that reads it may run before that.
     */
    private Extra_DetailView detailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            // The content view must be set before ButterKnife.bind, because binding looks up the
            // annotated views in it, and binding must come before any use of those fields.
            setContentView(R.layout.activity_push_notification_setting);

            // bufferknife
            ButterKnife.bind(this);

            // extra 초기화
            detailView = new Extra_DetailView(this, this.getIntent());

            setSupportActionBar(tb_push_notification_setting);
            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null){
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.PRJINFO_A_034);

                // 상단 툴바 초기화
                applyToolbarTheme(tb_push_notification_setting);
            }

            // 화면 갱신
            refreshViews();
        }catch (Exception e){
            // A failure anywhere in setup is only logged, so onCreate still returns normally.
            PrintLog.printException(e);
        }
    }

    /**
     * 화면 갱신
     */
    private void refreshViews() {
        try {
            // "Y".equals is null-safe: only "Y" turns the switch on and shows both rows; "N", null
            // or any other value turns it off and hides them.
            sw_PushAlarmOnOff.setChecked("Y".equals(detailView.param.getPushAlarmYn()));
            cl_NotiPost.setVisibility("Y".equals(detailView.param.getPushAlarmYn()) ? View.VISIBLE : View.GONE);
            cl_NotiComment.setVisibility("Y".equals(detailView.param.getPushAlarmYn()) ? View.VISIBLE : View.GONE);

            // Labels are set even while the rows are hidden, so they are already current when the
            // switch is turned back on.
            tv_NotiPostSatus.setText(postStatusText());
            tv_NotiCommentSatus.setText(commentStatusText());
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * 게시글 설정 텍스트
     */
    private String postStatusText(){
        // Maps the post code to a label: "Y" gives PRJINFO_A_039, "A" gives PRJINFO_A_040, and
        // anything else, such as "N", gives PRJINFO_A_041. A null code makes the string switch
        // throw NullPointerException, which refreshViews catches and logs.
        switch(detailView.param.getPushCommtAlamYn()){
            case "Y":
                return getString(R.string.PRJINFO_A_039);
            case "A":
                return getString(R.string.PRJINFO_A_040);
            default:
                return getString(R.string.PRJINFO_A_041);
        }
    }

    /**
     * 댓글 설정 텍스트
     */
    private String commentStatusText(){
        // Maps the comment code: "Y" gives PRJINFO_A_039, "S" PRJINFO_A_042, "W" PRJINFO_A_043 and
        // "A" PRJINFO_A_044; an unmatched code falls out of the switch to the same PRJINFO_A_044
        // label as "A".
        switch(detailView.param.getPushRemarkAlamYn()){
            case "Y":
                return getString(R.string.PRJINFO_A_039);
            case "S":
                return getString(R.string.PRJINFO_A_042);
            case "W":
                return getString(R.string.PRJINFO_A_043);
            case "A":
                return getString(R.string.PRJINFO_A_044);
        }

        return getString(R.string.PRJINFO_A_044);
    }

    /**
     * 환경설정 저장
     */
    private void sendNotificationSetting(){
        try {
            // The callback runs when the reply for this transaction is received; it sends a
            // broadcast, redraws from the param, then posts detailView to bus subscribers.
            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String strTrNo, Object message) {
                    super.msgTrRecv(strTrNo, message);

                    // 브로드캐스트 송신
                    sendCollaboDataBroadcast(PushNotificationSettingActivity.this, strTrNo, detailView.param.getColaboSrno());

                    // 화면 갱신
                    refreshViews();

                    // 변경 이벤트 전송
                    EventProvider.getBus().post(detailView);
                }
            });

            //-------------------------------------------------------------------------------
            // 전송전문
            //-------------------------------------------------------------------------------
            TX_COLABO2_NOTI_U101_REQ req = new TX_COLABO2_NOTI_U101_REQ(this, "COLABO2_NOTI_U101");
            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
            req.setColaboSrno(detailView.param.getColaboSrno());
            // Only the push flag is put on this request; the post and comment codes are left
            // unset.
            req.setPushAlamYn(detailView.param.getPushAlarmYn());
            comTran.sendTran("COLABO2_NOTI_U101", req.getSendMessage(), false);
        }catch (Exception e){
            // The param already holds the new push value at this point, so the switch keeps its
            // toggled position after the error is shown.
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * 게시글 설정 다이얼로그
     */
    private void showPostSettingDialog(){
        // Item order must match the position switch in the callback and the labels in
        // postStatusText, since the dialog reports only a position.
        final String[] list = { getString(R.string.PRJINFO_A_039),
                                getString(R.string.PRJINFO_A_040),
                                getString(R.string.PRJINFO_A_041) };

        new MaterialDialog.Builder(this).items(list).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                try {
                    ComTran comTran = new ComTran(PushNotificationSettingActivity.this, new BizInterfaceAdapter() {
                        @Override
                        public void msgTrRecv(String strTrNo, Object message) {
                            super.msgTrRecv(strTrNo, message);

                            // 브로드캐스트 송신
                            sendCollaboDataBroadcast(PushNotificationSettingActivity.this, strTrNo, detailView.param.getColaboSrno());

                            // 화면 갱신
                            refreshViews();

                            // 변경 이벤트 전송
                            EventProvider.getBus().post(detailView);
                        }
                    });

                    // Turns the tapped position into a code, e.g. position 1 stores "A", which
                    // postStatusText later shows as PRJINFO_A_040. The param is written before the
                    // request is built because the request reads the code back from it.
                    switch (position){
                        case 0:
                            detailView.param.setPushCommtAlamYn("Y");
                            break;
                        case 1:
                            detailView.param.setPushCommtAlamYn("A");
                            break;
                        case 2:
                            detailView.param.setPushCommtAlamYn("N");
                            break;
                    }

                    //-------------------------------------------------------------------------------
                    // 전송전문
                    //-------------------------------------------------------------------------------
                    TX_COLABO2_NOTI_U101_REQ req = new TX_COLABO2_NOTI_U101_REQ(PushNotificationSettingActivity.this, "COLABO2_NOTI_U101");
                    req.setUserId(BizPref.Config.instance.getUserId(PushNotificationSettingActivity.this));
                    req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(PushNotificationSettingActivity.this));
                    req.setColaboSrno(detailView.param.getColaboSrno());
                    // Only the post code is sent; the push flag and comment code are not set on
                    // this request.
                    req.setPushCommtAlamYn(detailView.param.getPushCommtAlamYn());
                    comTran.sendTran("COLABO2_NOTI_U101", req.getSendMessage(), false);
                }catch (Exception e){
                    ErrorUtils.showError(PushNotificationSettingActivity.this, "오류가 발생하였습니다", e);
                }
            }
        }).show();
    }

    /**
     * 댓글 설정 다이얼로그
     */
    private void showCommentSettingDialog(){
        // Four items whose order must match the position switch below and the labels in
        // commentStatusText.
        final String[] list = { getString(R.string.PRJINFO_A_039),
                getString(R.string.PRJINFO_A_042),
                getString(R.string.PRJINFO_A_043),
                getString(R.string.PRJINFO_A_044) };

        new MaterialDialog.Builder(this).items(list).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                try {
                    ComTran comTran = new ComTran(PushNotificationSettingActivity.this, new BizInterfaceAdapter() {
                        @Override
                        public void msgTrRecv(String strTrNo, Object message) {
                            super.msgTrRecv(strTrNo, message);

                            // 브로드캐스트 송신
                            sendCollaboDataBroadcast(PushNotificationSettingActivity.this, strTrNo, detailView.param.getColaboSrno());

                            // 화면 갱신
                            refreshViews();

                            // 변경 이벤트 전송
                            EventProvider.getBus().post(detailView);
                        }
                    });

                    // Positions 0 to 3 map to "Y", "S", "W" and "A"; any other position leaves the
                    // stored code unchanged, and the request still sends it.
                    switch (position){
                        case 0:
                            detailView.param.setPushRemarkAlamYn("Y");
                            break;
                        case 1:
                            detailView.param.setPushRemarkAlamYn("S");
                            break;
                        case 2:
                            detailView.param.setPushRemarkAlamYn("W");
                            break;
                        case 3:
                            detailView.param.setPushRemarkAlamYn("A");
                            break;
                    }

                    //-------------------------------------------------------------------------------
                    // 전송전문
                    //-------------------------------------------------------------------------------
                    TX_COLABO2_NOTI_U101_REQ req = new TX_COLABO2_NOTI_U101_REQ(PushNotificationSettingActivity.this, "COLABO2_NOTI_U101");
                    req.setUserId(BizPref.Config.instance.getUserId(PushNotificationSettingActivity.this));
                    req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(PushNotificationSettingActivity.this));
                    req.setColaboSrno(detailView.param.getColaboSrno());
                    // Only the comment code is sent with this request.
                    req.setPushRemarkAlamYn(detailView.param.getPushRemarkAlamYn());
                    comTran.sendTran("COLABO2_NOTI_U101", req.getSendMessage(), false);
                }catch (Exception e){
                    ErrorUtils.showError(PushNotificationSettingActivity.this, "오류가 발생하였습니다", e);
                }
            }
        }).show();
    }

    /**
     * Binds clicks on the switch and both rows to this method; the switch click arrives after the
     * switch has already toggled.
     */
    @OnClick({
            R.id.sw_PushAlarmOnOff,
            R.id.cl_NotiPost,
            R.id.cl_NotiComment
            })
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sw_PushAlarmOnOff:
                // isChecked already gives the new state, so "Y" or "N" is stored before
                // sendNotificationSetting reads it from the param.
                detailView.param.setPushAlarmYn(sw_PushAlarmOnOff.isChecked() ? "Y" : "N");
                sendNotificationSetting();
                break;
            case R.id.cl_NotiPost:
                showPostSettingDialog();
                break;
            case R.id.cl_NotiComment:
                showCommentSettingDialog();
                break;
        }
    }

}
