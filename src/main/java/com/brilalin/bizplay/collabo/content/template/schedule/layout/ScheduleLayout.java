/*
 * Inflates its schedule view on the first show call and refills the texts on each later call. The
 * Activity taken from the constructor context is used for inflating, strings, preferences, the
 * attendance request and opening the attendee list. show must run before any click, because the
 * listeners act on the schedule and the ids it stores. An answer is sent as FLOW_SCHD_ATD_U002
 * through ComTran, and the choice is highlighted only when the reply comes back.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.content.template.schedule.AttendList;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ATTEND_LIST_ITEM;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SCHD_ATD_U002_REQ;
import com.brilalin.sws.comm.util.Convert;

/**
 * 게시물 카드의 일정 영역 (comm_post_view_layout 에서 inflate)
 *
 * 일정의 제목, 일시, 장소, 참석자 수를 보이고, 참석자인 사용자는 참석 여부(1:참석, 2:불참, 0:미정)를 답한다
 * (FLOW_SCHD_ATD_U002). 참석자 수를 누르면 참석자 목록(AttendList)으로 간다.
 */
public class ScheduleLayout extends LinearLayout {

    private Activity activity = null;
    private View container = null;
    private ScheduleData schedule = null;
    private String postId = "";
    private String threadId = "";

    public ScheduleLayout(Context context) {
        super(context);
        init(context);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Only an Activity context is kept; inflating, strings, preferences, the request and
        // startActivity all go through this field.
        if (context instanceof Activity)
            this.activity = (Activity) context;
    }

    public void show(ScheduleData schedule, String postId, String threadId) {
        this.schedule = schedule;
        this.postId = postId;
        this.threadId = threadId;
        // The view and its listeners are set up once, and later calls only refill the texts. The
        // listeners read schedule, postId and threadId from the fields, so they act on the most
        // recently shown schedule.
        if (container == null) {
            container = View.inflate(activity, R.layout.comm_schedule_layout, null);
            addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            container.findViewById(R.id.tv_AttendCount).setOnClickListener(v -> openAttendList());
            container.findViewById(R.id.tv_Attend).setOnClickListener(v -> sendAttend("1"));
            container.findViewById(R.id.tv_NonAttend).setOnClickListener(v -> sendAttend("2"));
            container.findViewById(R.id.tv_Undecided).setOnClickListener(v -> sendAttend("0"));
        }
        ((TextView) container.findViewById(R.id.tv_ScheduleTitle)).setText(schedule.getTitle());
        // Only "Y" counts as all day, and then both ends show the date without a time.
        boolean allDay = "Y".equals(schedule.getAllDayYn());
        ((TextView) container.findViewById(R.id.tv_ScheduleDate)).setText(
                dateTime(schedule.getStartDateTime(), allDay) + " ~ " + dateTime(schedule.getEndDateTime(), allDay));
        TextView place = container.findViewById(R.id.tv_SchedulePlace);
        place.setText(schedule.getPlace());
        // The place row is hidden when the place is empty.
        place.setVisibility(TextUtils.isEmpty(schedule.getPlace()) ? GONE : VISIBLE);
        ((TextView) container.findViewById(R.id.tv_AttendCount)).setText(
                String.format(activity.getString(R.string.WSCHD_A_040), schedule.getAttendList().size()));
        // The answer buttons appear only when the current user is in the attend list, and that
        // user's status picks the highlighted button.
        ATTEND_LIST_ITEM mine = myAttend();
        showAnswer(mine == null ? null : mine.getStatus());
    }

    /** 서버(한국) 일시를 기기 시간대로 바꿔 보인다 (작성 화면이 저장할 때 서버 시간대로 바꾼다). */
    private String dateTime(String value, boolean allDay) {
        // The value is converted to the device time zone first and then sliced: characters 0 to 8
        // form the dotted date, and 8 to 12 the hour and minute. A value shorter than 12 after
        // conversion, or an all-day one, shows only the date.
        if (TextUtils.isEmpty(value) || value.length() < 8) return "";
        value = FormatUtil.getGlobalDate(value);
        String date = Convert.ComDate.formatDotDelimiter(value.substring(0, 8), ".");
        if (allDay || value.length() < 12) return date;
        return date + " " + FormatUtil.formatHourMinute(activity, value.substring(8, 12));
    }

    /** 내 참석 항목. 참석자가 아니면 null */
    private ATTEND_LIST_ITEM myAttend() {
        String me = BizPref.Config.instance.getUserId(activity);
        for (ATTEND_LIST_ITEM item : schedule.getAttendList()) {
            // The first item whose attendance id equals the stored user id wins.
            if (me.equals(item.getAttendanceId())) return item;
        }
        return null;
    }

    /** 내 답을 표시. status 가 null 이면 참석자가 아니어서 답하지 않는다 */
    private void showAnswer(String status) {
        container.findViewById(R.id.ll_AttendAnswer).setVisibility(status == null ? GONE : VISIBLE);
        if (status == null) return;
        // The array index equals the status code (0 undecided, 1 attend, 2 non-attend), so status
        // "2" highlights only tv_NonAttend, and a status outside 0 to 2 highlights none.
        int[] ids = {R.id.tv_Undecided, R.id.tv_Attend, R.id.tv_NonAttend};
        for (int i = 0; i < ids.length; i++) {
            TextView answer = container.findViewById(ids[i]);
            boolean chosen = String.valueOf(i).equals(status);
            answer.setSelected(chosen);
            answer.setTextColor(getResources().getColor(chosen ? R.color.floating_button_color_flow : R.color.default_hint_text_color));
        }
    }

    private void sendAttend(final String status) {
        try {
            TX_FLOW_SCHD_ATD_U002_REQ req = new TX_FLOW_SCHD_ATD_U002_REQ(activity, "FLOW_SCHD_ATD_U002");
            BizPref.Config config = BizPref.Config.instance;
            req.setUserId(config.getUserId(activity));
            req.setRgsnDttm(config.getRgsnDttm(activity));
            // The post id goes out as COLABO_SRNO and the thread id as COLABO_COMMT_SRNO, the same
            // pairing openAttendList puts in its extras.
            req.setColaboSrno(postId);
            req.setColaboCommtSrno(threadId);
            req.setStatus(status);
            new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object receivedObject) {
                    // The highlight changes only when the reply arrives; then the activity, cast
                    // to BaseActivity, is told that the post changed.
                    showAnswer(status);
                    ((BaseActivity) activity).notifyPostChanged(activity, "FLOW_SCHD_ATD_U002",
                            postId, threadId);
                }
            }).msgTrSend("FLOW_SCHD_ATD_U002", req.getSendMessage(), false);
        } catch (Exception e) {
            // An exception while building or sending the request shows an error instead of leaving
            // the click handler.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    private void openAttendList() {
        Intent intent = new Intent(activity, AttendList.class);
        intent.putExtra("COLABO_SRNO", postId);
        intent.putExtra("COLABO_COMMT_SRNO", threadId);
        activity.startActivity(intent);
    }
}
