/*
 * Lets the user choose, for one collaboration, between mode "Y", marked on tvAll, and mode "M",
 * marked on tvWithMe. The collaboration number, writer id and current mode come from the intent
 * through Extra_DetailView. When the mode is missing, onCreate fetches it with COLABO2_NOTI_R101.
 * A tap on either option sends COLABO2_NOTI_U101 with the tapped view's tag. Only when the
 * response arrives does the screen move the mark, store the mode in detailView and post detailView
 * on the event bus.
 */
package com.brilalin.bizplay.collabo.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NOTI_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NOTI_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NOTI_U101_REQ;
import com.brilalin.sws.comm.tran.BizInterface;

/**
 *
 * 알림 설정 화면
 */

public class CollaboNotificationSetting extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tb_notification_setting)
    Toolbar tb_notification_setting;        // 설정 툴바

    @BindView(R.id.tv_All)
    TextView tvAll;     // All

    @BindView(R.id.tv_WithMe)
    TextView tvWithMe;      // 나와 관련된 알림만 받기

    /**
     * Built once in onCreate and shared by both callbacks. applyNotificationMode updates its param
     * in place, so the object posted on the bus carries the latest mode.
     */
    private Extra_DetailView detailView;        //상세화면 데이타

    @Override
    protected void onStart() {
        super.onStart();
    }

 
    /**
     * 기본적인 초기화 작업
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup is shown through ErrorUtils rather than ending the activity,
        // which can leave the screen partly set up.
        try {
            setContentView(R.layout.collabo_notification_setting);

            // Must run before applyNotificationMode, which sets drawables on tvAll and tvWithMe.
            ButterKnife.bind(this);

            detailView = new Extra_DetailView(this, getIntent());

            setSupportActionBar((Toolbar) findViewById(R.id.tb_notification_setting));

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {

                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.PRJINFO_A_033);     // 알림 설정
                if (null != detailView && !TextUtils.isEmpty(detailView.param.getWriterId())){
                    actionBar.setTitle(detailView.param.getWriterId());
                }

                applyToolbarTheme(tb_notification_setting);
            }

            // TextUtils.isEmpty is true for both null and an empty string, so either one triggers
            // the fetch.
            if(TextUtils.isEmpty(detailView.param.getAlamGb())) { // 알림 설정값이 넘어 오지 않으면 조회 거래
                ComTran comTranR = new ComTran(this, new BizInterface() {
                    @Override
                    public void msgTrRecv(String trName, Object object) {
                        try {
                            TX_COLABO2_NOTI_R101_RES detailViewReceiveMSG =
                                    new TX_COLABO2_NOTI_R101_RES(CollaboNotificationSetting.this, object, trName);
                            // The fetched value goes through the same applyNotificationMode as a
                            // mode passed in the intent.
                            applyNotificationMode(detailViewReceiveMSG.getAlamList());
                        } catch (Exception e) {
                            ErrorUtils.showError(CollaboNotificationSetting.this, "오류가 발생하였습니다", e);
                        }
                    }

                    // Error, send and cancel are ignored, so a failed fetch leaves both options as
                    // the layout drew them and alamGb unchanged.
                    @Override
                    public void msgTrError(String trName) throws Exception {
                    }

                    @Override
                    public void msgTrSend(String trName) {
                    }

                    @Override
                    public void msgTrCancel(String trname) {
                    }
                });

                // The request carries the user id and the stored RgsnDttm value from BizPref, plus
                // the collaboration number from the intent.
                TX_COLABO2_NOTI_R101_REQ detailViewRequest =
                        new TX_COLABO2_NOTI_R101_REQ(this, "COLABO2_NOTI_R101");
                detailViewRequest.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                detailViewRequest.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                detailViewRequest.setColaboSrno(detailView.param.getColaboSrno());

                comTranR.requestTranWithProgress("COLABO2_NOTI_R101", detailViewRequest.getSendMessage(), true);
            }else{
                applyNotificationMode(detailView.param.getAlamGb());
            }
            GAUtils.logScreenEventStub(this, GAEventsConstants.PROJECT_NOTI_SET.screenName);
        } catch ( Exception e ){
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Activity 종료시...
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 뷰 클릭 이벤트 처리 함수
     * @param v
     */
    @Override
    @OnClick({R.id.tv_All, R.id.tv_WithMe})
    public void onClick(final View v) {
        try {
            switch (v.getId()) {
                // Both options share one path; the view's tag, not its id, decides the mode that
                // is sent and applied.
                case R.id.tv_All:
                case R.id.tv_WithMe:
                    ComTran comTran = new ComTran(this, new BizInterface() {
                        @Override
                        public void msgTrSend(String trName) {
                        }

                        @Override
                        public void msgTrRecv(String trName, Object object) {
                            // The mark moves only after the server answers, so a failed or
                            // cancelled update keeps the old mark and mode.
                            handleTranResult(CollaboNotificationSetting.this, trName, detailView.param.getColaboSrno());
                            applyNotificationMode(v.getTag().toString());
                            // Posted after applyNotificationMode so that subscribers receive
                            // detailView with the new alamGb.
                            EventProvider.getBus().post(detailView);
                        }

                        @Override
                        public void msgTrError(String trName) throws Exception {
                        }

                        @Override
                        public void msgTrCancel(String trName) {

                        }
                    });

                    TX_COLABO2_NOTI_U101_REQ detailViewRequest =
                            new TX_COLABO2_NOTI_U101_REQ(this, "COLABO2_NOTI_U101");
                    detailViewRequest.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                    detailViewRequest.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                    detailViewRequest.setColaboSrno(detailView.param.getColaboSrno());
                    detailViewRequest.setAlamList(v.getTag().toString());

                    comTran.requestTran("COLABO2_NOTI_U101", detailViewRequest.getSendMessage());
                    // Logged when the request is sent, before any response.
                    GAUtils.logScreenEvent(this, GAEventsConstants.PROJECT_NOTI_SET.setButtonClickEvent);
                    break;
            }
        } catch ( Exception e ){
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * "Y" gives tvAll the btn_005 icon and "M" gives it to tvWithMe, and the other option gets
     * btn_004_none. Any other value, including null, leaves both drawables unchanged but is still
     * stored. For example, "M" marks tvWithMe and clears tvAll.
     */
    private void applyNotificationMode(String mode){
        if ("Y".equals(mode)){
            tvAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_005,0,0,0);
            tvWithMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_004_none,0,0,0);
        }else if ("M".equals(mode)){
            tvAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_004_none,0,0,0);
            tvWithMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_005,0,0,0);
        }
        detailView.param.setAlamGb(mode);
    }
}
