/*
 * Builds a bottom bar of five tappable items (file, picture, task, schedule, info) from an
 * inflated layout, shows today's day of month and fills two badge counts from a server
 * transaction. Each tap is forwarded to the one listener the host sets, and every item except info
 * also logs an analytics event. The badge counts come from a COLABO2_DETAIL_R001 request built
 * from stored user settings, the detail parameters given through setExtra_DetailView and the
 * calendar captured in init. The response then fills the schedule and info badges. The call made
 * during init finds no parameters and does nothing, so the host must set the parameters and then
 * call requestDetailBadges.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_DETAIL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_DETAIL_R001_RES;

import java.util.Calendar;

public class DetailBottomMenuBar extends LinearLayout {

    /**
     * Each item click calls this without a null check, so it must be set before the user can tap
     * any item.
     */
    private OnDetailBottomMenuItemClickListener itemClickListener;
    /**
     * Filled only from the transaction callback: the schedule badge gets the schedule count and
     * the info badge gets the join count.
     */
    private TextView schdBadgeCount, infoBadgeCount;
    /**
     * Holds the detail parameters; while it is null, requestDetailBadges returns without sending
     * anything.
     */
    private Extra_DetailView extraDetailView = null;

    private Context context;
    /**
     * Captured once in init, so both the day label and the search day sent with the badge request
     * keep that moment, even if the view lives past midnight.
     */
    private Calendar calendar;

    /**
     * One callback for each of the five tappable areas of the layout.
     */
    public interface OnDetailBottomMenuItemClickListener {
        void onFileClick();
        void onPictureClick();
        void onTaskClick();
        void onScheduleClick();
        void onInfoClick();
    }

    public DetailBottomMenuBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DetailBottomMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DetailBottomMenuBar(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Every constructor calls this. It inflates the layout without a parent, wires the clicks and
     * badge views, and adds the layout as a child only at the end; the attrs argument is not read.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;

        View v = View.inflate(context, R.layout.comm_detail_bottom_menu_bar, null);

        // The same calendar later gives the searchDay of the badge request.
        calendar = Calendar.getInstance();
        TextView today = (TextView) v.findViewById(R.id.tv_today);
        // Example: on the 7th of a month the label reads 7.
        today.setText(Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)));

        v.findViewById(R.id.ll_BottomMenuFile).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onFileClick();
                GAUtils.logScreenEvent(context, GAEventsConstants.DETAIL_VIEW.clickFileTabEvent);
            }
        });

        v.findViewById(R.id.ll_BottomMenuPicture).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onPictureClick();
                GAUtils.logScreenEvent(context, GAEventsConstants.DETAIL_VIEW.clickImageTabEvent);
            }
        });

        v.findViewById(R.id.ll_BottomMenuTask).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onTaskClick();
                // Logs the task screen name rather than a click-event constant, unlike the file,
                // picture and schedule items.
                GAUtils.logScreenEvent(context, GAEventsConstants.DETAIL_TASK.screenName);
            }
        });

        v.findViewById(R.id.ll_BottomMenuSchedule).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onScheduleClick();
                GAUtils.logScreenEvent(context, GAEventsConstants.DETAIL_VIEW.clickScheduleTabEvent);
            }
        });

        v.findViewById(R.id.ll_BottomMenuInfo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The info item logs no analytics event.
                itemClickListener.onInfoClick();
            }
        });

        schdBadgeCount = (TextView) v.findViewById(R.id.tv_schdBadgeCount);
        infoBadgeCount = (TextView) v.findViewById(R.id.tv_infoBadgeCount);

        // This runs before setExtra_DetailView can have been called, so it returns early here; the
        // host calls it again once the parameters are set.
        requestDetailBadges();

        addView(v);
    }

    /**
     * Sends the badge request asynchronously, and the counts arrive later in msgTrRecv. It returns
     * silently when no parameters are set or the collaboration serial is empty, and any exception
     * while building or sending the request is only logged.
     */
    public void requestDetailBadges(){

        try {
            if(extraDetailView == null)
                return;
            if(extraDetailView.param.getColaboSrno().equals("")) {
                return;
            }
            // The cast needs the view to be created with an Activity context; any other context
            // throws here, and the outer catch only logs it.
            final Activity           activity = (Activity)context;

            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object o) {
                    super.msgTrRecv(trcode, o);
                    try {
                        TX_COLABO2_DETAIL_R001_RES tran =
                                new TX_COLABO2_DETAIL_R001_RES(activity, o, trcode);

                        UIUtils.setBadgeCount(schdBadgeCount, tran.getSchdCnt());
                        UIUtils.setBadgeCount(infoBadgeCount, tran.getJoinCnt());

                    }
                    catch(Exception exception) {
                        ErrorUtils.logException(exception);
                    }
                }
            });
            // Turns off the shared error dialog for this request, so a failed badge fetch shows
            // nothing to the user.
            comTran.setUseCommonExceptionDialog(false);

            TX_COLABO2_DETAIL_R001_REQ tran = new TX_COLABO2_DETAIL_R001_REQ(activity, "COLABO2_DETAIL_R001");

            tran.setUserId(BizPref.Config.instance.getUserId(activity));
            tran.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
            tran.setColaboSrno(extraDetailView.param.getColaboSrno());
            // Formats the calendar captured in init, not the current time.
            tran.setSearchDay(FormatUtil.formatCalendar(calendar));
            comTran.requestTran("COLABO2_DETAIL_R001", tran.getSendMessage(), false);
        }
        catch(Exception e) {
            ErrorUtils.logException(e);
        }
    }

    /**
     * Setting the parameters does not fetch badges by itself; call requestDetailBadges afterwards.
     */
    public void setExtra_DetailView(Extra_DetailView extra_detailView) {
        this.extraDetailView = extra_detailView;
    }

    public void setOnDetailBottomMenuItemClickListener(OnDetailBottomMenuItemClickListener onDetailBottomMenuItemClickListener) {
        itemClickListener = onDetailBottomMenuItemClickListener;
    }
}
