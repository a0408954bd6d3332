/*
 * Drives the screen for writing, editing or copying a schedule post and turns the form into server
 * requests. The host activity's intent decides the mode: a carried post with a copy flag means
 * copy, a carried post alone means edit, and no post means a new schedule. Date and time values
 * live as compact strings in view tags ("yyyyMMdd" under R.id.dates, "HHmmss" under R.id.timeset);
 * labels are redrawn from those tags and requests are built from them. msgTrSend builds each
 * request by service id, and msgTrRecv reads the reply and picks the next service, so saving
 * becomes a chain: an optional push, then video-meeting checks and token calls, then the create or
 * update call. Per-deployment feature flags from the stored deploy list decide which rows, video
 * options and attendee records take part.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.custom.library.ui.CustomTimePickerDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.compat.Place;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.WebBrowser;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingDialog;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.PostOpenSettingBottomDialog;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_RECURRENCE_REQ;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_PB_SALES_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_SCHD_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PUSH_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_AUTH_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_AUTH_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_U001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EXT_SERVICE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EXT_SERVICE_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_HEC_SCHD_API_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;
import com.brilalin.sws.comm.util.Convert;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as click handler, transaction sink (BizInterface), map-ready callback and the host
 * activity's callback at once. The plain ComTran built in initFromIntent sends every reply back to
 * this object's msgTrRecv, while several one-off requests use their own adapters instead.
 */
public class WriteScheduleFragment extends BaseFragment implements View.OnClickListener, BizInterface, OnMapReadyCallback, SelectVideoMeetingDialog.SelectVideoCallback, WriteSchedule.Callback {
    public static final String TAG = WriteScheduleFragment.class.getSimpleName();
    /**
     * Sales activity code ("I", "O", "P" or "D" in the label switches below); stays "" while no
     * sales record is linked, and the same value goes out in the sales record on save.
     */
    private String scheduleType = "";

    /**
     * The annotation binds every listed view to this one method, so each id here needs a case
     * below or its click does nothing. Any exception thrown in a case lands in the catch at the
     * bottom and is shown as a generic error.
     */
    @OnClick({R.id.ll_AddDisplayItem, R.id.ll_Repeat, R.id.sw_AllDay, R.id.et_PlaceName, R.id.iv_Close, R.id.rl_Save, R.id.rl_Back, R.id.tv_StartDate, R.id.tv_EndDate, R.id.tv_StartTime, R.id.tv_EndTime, R.id.tv_Title, R.id.ll_ScheduleVideo, R.id.tv_videoRemove, R.id.tv_salseSet, R.id.tv_incomplete, R.id.tv_complete, R.id.tv_modify, R.id.tv_cancel, R.id.ll_flow_ScheduleVideo, R.id.iv_flow_videoRemove, R.id.iv_cancel, R.id.tv_help, R.id.btn_regist, R.id.ll_AddAttend})
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.rl_Back:
                    ComUtil.softkeyboardHide(getActivity(), et_ScheduleName);
                    // Only a new schedule asks before discarding; in edit mode the screen closes
                    // at once, even if fields were changed.
                    if(!isModify){
                        if(hasUnsavedInput()){
                            new MaterialDialog.Builder(getActivity()).title(R.string.ANOT_A_000).content(R.string.WPOST_A_005).positiveText(R.string.WPOST_A_006).negativeText(R.string.PRJATTENDEE_A_012).onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The negative button of this confirm dialog is the one that
                                    // leaves the screen; the positive button only dismisses the
                                    // dialog and keeps the form.
                                    getActivity().finish();
                                }
                            }).show();
                        } else {
                            getActivity().finish();
                        }
                    } else {
                        getActivity().finish();
                    }

                    break;
                case R.id.btn_regist:
                    Intent zoomIntent = new Intent(getActivity(), WebBrowser.class);
                    // Opens the sign-in page in the in-app browser. The request is started on the
                    // activity, so its result reaches the activity's onActivityResult under
                    // REQUEST_ZOOM_REGIST, not this fragment.
                    zoomIntent.putExtra("KEY_URL", "https://zoom.us/oauth2/login?client_id=ZOOM_CLIENT_ID&response_type=code&redirect_uri=https%3A%2F%2Fdev.app.example%2Fzoom_oauth.act&_x_zm_rtaid=ZOOM_RTAID&_x_zm_rhtaid=813");
                    getActivity().startActivityForResult(zoomIntent, REQUEST_ZOOM_REGIST);
                    break;
                case R.id.iv_cancel:
                    cl_zoomSerivceRegist.setVisibility(View.GONE);
                    break;
                case R.id.tv_help:
                    Intent intent = new Intent(getActivity(), WebBrowser.class);
                    // Conf.globalBuild picks which help article the in-app browser loads.
                    if(Conf.globalBuild) {
                        intent.putExtra("KEY_URL", "https://support-global.example/hc/en-us/articles/900004084106-Zoom-Integration");
                    } else {
                        intent.putExtra("KEY_URL", "https://support.example/hc/ko/articles/360049280851");
                    }
                    getActivity().startActivity(intent);

                    break;

                case R.id.tv_videoRemove:
                    // Clears the ticket chosen for the other video row by resetting its label,
                    // hiding the remove button and blanking the stored video number.
                    tv_videoTitle.setText(R.string.WSCHD_A_035);
                    tv_videoRemove.setVisibility(View.GONE);
                    postItem.setVideoCallSrno("");

                    break;
                case R.id.tv_modify:
                    Intent intentd = new Intent(getActivity(), WebBrowser.class);
                    BizPref.Config config = BizPref.Config.INSTANCE;
                    // Builds the plain query for editing the linked sales record: the user keys
                    // first, then every current sales field and the post number, so the web page
                    // can open on the saved values.
                    String mParam = "USER_ID="+config.getUserId(getActivity())+"&RGSN_DTTM="+config.getRgsnDttm(getActivity());
                    mParam =  mParam + "&_SCHEDULE_GB="+scheduleType+"&_CUSTOMER_ID="+customerId+"&_CUSTOMER_TYPE="+
                            customerType+"&_CUSTOMER_INFO="+customerInfo+"&_ACTIVITY_CONTENT="+activityContent+"&_COMPLETE_YN="+completeYn+"&_POST_SRNO="+postItem.getColaboSrno();
                    PrintLog.printSingleLog("schedule","mParam >>> "+mParam);
                    // The whole query is encrypted with the stored key and then URL-encoded,
                    // because the ciphertext travels as the single TOKEN query value in the PARAM
                    // extra.
                    String param = AES256Util.encrypt(mParam,config.getAesKey());
                    param = "TOKEN="+ URLEncoder.encode(param, "UTF-8");
                    intentd.putExtra("PARAM",param);
                    intentd.putExtra("KEY_URL","https://dev-server.example/collabo/flow_pb_business_view.jsp");
                    getActivity().startActivityForResult(intentd, REQUEST_WEB_BUSINESS);
                    break;
                case R.id.tv_salseSet:
                    Intent salseIntent = new Intent(getActivity(), WebBrowser.class);
                    BizPref.Config salseConfig = BizPref.Config.INSTANCE;
                    String salseParam = "USER_ID="+salseConfig.getUserId(getActivity())+"&RGSN_DTTM="+salseConfig.getRgsnDttm(getActivity());
                    // The URL is built from the plain parameters before salseParam is overwritten
                    // below, so the page URL carries the readable keys while PARAM carries the
                    // encrypted copy; swapping these lines would put ciphertext in the URL.
                    String salseUrl = salseConfig.getServerUrl()+"/collabo/flow_pb_business_view.jsp?"+salseParam;
                    salseParam = AES256Util.encrypt(salseParam,salseConfig.getAesKey());
                    salseParam = "TOKEN="+ URLEncoder.encode(salseParam, "UTF-8");
                    salseIntent.putExtra("PARAM",salseParam);
                    salseIntent.putExtra("KEY_URL",salseUrl);
                    getActivity().startActivityForResult(salseIntent, REQUEST_WEB_BUSINESS);
                    break;
                case R.id.tv_complete:
                    // completeYn drives both the highlighted button here and the value sent in
                    // buildSalesArray; "Y" lights the complete button and dims the other.
                    completeYn = "Y";
                    tv_complete.setBackgroundColor(getResources().getColor(R.color.floating_button_color_flow));
                    tv_incomplete.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tv_complete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
                    tv_incomplete.setTextColor(getResources().getColor(R.color.color_33000000));
                    break;
                case R.id.tv_incomplete:
                    completeYn = "N";
                    tv_complete.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tv_incomplete.setBackgroundColor(getResources().getColor(R.color.color_33000000));
                    tv_complete.setTextColor(getResources().getColor(R.color.color_33000000));
                    tv_incomplete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
                    break;
                case R.id.tv_cancel:
                    // Unlinks the sales record locally: the set button returns and every sales
                    // field is blanked. buildSalesArray still sends one record on save, now
                    // holding empty strings.
                    tv_salseSet.setVisibility(View.VISIBLE);
                    ll_salseContent.setVisibility(View.GONE);
                    scheduleType="";
                    customerId="";
                    customerType="";
                    customerInfo="";
                    activityContent="";
                    completeYn = "";
                    break;
                case R.id.iv_Close:
                    et_ScheduleName.setText("");
                    break;
                case R.id.tv_Title:
                    // Opens the bottom sheet for choosing who can see the post, handing it the
                    // post item that holds the current range type.
                    PostOpenSettingBottomDialog postOpenSettingBottomDialog = new PostOpenSettingBottomDialog(getActivity());
                    postOpenSettingBottomDialog.showForItem(postItem);
                    break;
                case R.id.rl_Save:
                    // Save runs three checks in order: a non-empty title, an end not before the
                    // start, and the saveAllowed gate against double taps.
                    if (TextUtils.isEmpty(et_ScheduleName.getText())) {
                        UIUtils.showMessage(getActivity(), getString(R.string.WSCHD_A_002));
                        return;
                    } else {
                        if(!isEndDateTimeValid()){
                            UIUtils.showMessage(getActivity(), getString(R.string.WSCHD_A_014));
                            return;
                        }
                        // Clearing the gate before any request goes out stops a second tap from
                        // sending a duplicate save while the first chain is still running.
                        if(saveAllowed) {
                            saveAllowed = false;
                            ComUtil.softkeyboardHide(getActivity(), et_ScheduleName);
                            if (isModify) {
                                // hasOtherUpdaters comes from the reply to checkOtherUsers. The
                                // positive button first sends COLABO2_PUSH_C001, and its reply in
                                // msgTrRecv continues into the same save chain; the negative
                                // button saves without that push.
                                if(hasOtherUpdaters) {
                                    new MaterialDialog.Builder(getActivity()).title(R.string.ANOT_A_000).content(R.string.WSCHD_A_015).positiveText(R.string.ANOT_A_001).onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            msgTrSend("COLABO2_PUSH_C001");
                                        }
                                    }).negativeText(R.string.ANOT_A_002).onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // Any video, new or already saved, in the main build
                                            // routes through an auth or service check first. Those
                                            // replies go on to create, update or delete the
                                            // meeting token before the post update is sent.
                                            if (hasVideo||hasSavedVideo) {
                                                if (Conf.LIGHT_FLAVOR || Conf.STAND_ALONE_FLAVOR) {
                                                    msgTrSend("COLABO2_COMMT_U101");
                                                }
                                                else {
                                                    if(!TextUtils.isEmpty(deployList.getZOOM_JWT())) msgTrSend("COLABO_ZOOM_AUTH_R001");
                                                    else msgTrSend("FLOW_EXT_SERVICE_R001");
                                                }
                                            } else {
                                                msgTrSend("COLABO2_COMMT_U101");
                                            }
                                        }
                                    }).show();
                                } else {
                                    // Same routing as the negative button above, used when no
                                    // other member needs a notice.
                                    if (hasVideo||hasSavedVideo) {
                                        if (Conf.LIGHT_FLAVOR || Conf.STAND_ALONE_FLAVOR) {
                                            msgTrSend("COLABO2_COMMT_U101");
                                        }
                                        else {
                                            if(!TextUtils.isEmpty(deployList.getZOOM_JWT())) msgTrSend("COLABO_ZOOM_AUTH_R001");
                                            else msgTrSend("FLOW_EXT_SERVICE_R001");
                                        }
                                    } else {
                                        msgTrSend("COLABO2_COMMT_U101");
                                    }
                                }
                            } else {
                                // A new schedule with video in the main build checks the video
                                // service before creating; in the light flavors, or with no video,
                                // the post is created directly.
                                if (hasVideo && !Conf.LIGHT_FLAVOR && !Conf.STAND_ALONE_FLAVOR) {
                                    if(!TextUtils.isEmpty(deployList.getZOOM_JWT())) msgTrSend("COLABO_ZOOM_AUTH_R001");
                                    else msgTrSend("FLOW_EXT_SERVICE_R001");
                                } else {
                                    msgTrSend("COLABO2_COMMT_C101");
                                }
                            }
                            // The activity is told about the save right after the request goes
                            // out, before any reply has arrived.
                            if (getActivity() instanceof WriteSchedule) {
                                ((WriteSchedule) getActivity()).onScheduleSave(getActivity());
                            }
                        }
                        // The timer is posted on every save tap that passes validation, even one
                        // blocked by the gate, so the button always reopens about two seconds
                        // later whether or not the request chain finished.
                        new Handler().postDelayed(() -> enableSaveOnDelay(), 2000);
                    }
                    break;
                case R.id.ll_Repeat:
                    // Passes the current start and recurrence state as extras. The result comes
                    // back through the activity under REQUEST_REPEAT, because the activity starts
                    // the request.
                    Intent repeatIntent = new Intent(getActivity(), ScheduleRepeatSettingActivity.class);
                    repeatIntent.putExtra("START_DATE", getStartDateTime());
                    repeatIntent.putExtra("IS_ALL_DAY", sw_AllDay.isChecked());
                    repeatIntent.putExtra("RECURRENCE_TYPE", recurrenceType);
                    repeatIntent.putExtra("RECURRENCE_ENDTYPE", recurrenceEndType);
                    repeatIntent.putExtra("RECURRENCE_ENDDATE", recurrenceEndDate);
                    getActivity().startActivityForResult(repeatIntent, REQUEST_REPEAT);
                    break;
                case R.id.ll_AddDisplayItem:
                    // Reveals the optional repeat, secret and promise rows and hides the button
                    // that reveals them.
                    ll_AddDisplayItem.setVisibility(View.GONE);
                    ll_Repeat.setVisibility(View.VISIBLE);
                    ll_Secret.setVisibility(View.VISIBLE);
                    ll_Promise.setVisibility(View.VISIBLE);
                    break;
                case R.id.et_PlaceName:
                    // Adds the place search on top of the schedule container with the typed text
                    // as its search word. Adding it to the back stack lets the back key remove it
                    // and return to this form.
                    FragmentTransaction placeTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    PlaceSearchFragment placeSearchFragment = new PlaceSearchFragment();
                    Bundle data = new Bundle();
                    data.putString("SEARCH_WORD", et_PlaceName.getText().toString());
                    placeSearchFragment.setArguments(data);
                    placeTransaction.add(R.id.containerSchedule, placeSearchFragment, PlaceSearchFragment.class.getSimpleName());
                    placeTransaction.addToBackStack(null);
                    placeTransaction.commit();
                    break;

                case R.id.tv_StartDate:
                    showDatePicker(true);
                    break;
                case R.id.tv_EndDate:
                    showDatePicker(false);
                    break;
                case R.id.tv_StartTime:
                    showTimePicker(true);
                    break;
                case R.id.tv_EndTime:
                    showTimePicker(false);
                    break;
                case R.id.ll_AddAttend:
                    Intent attendIntent = new Intent(getActivity(), TaskChargerSelectActivity.class);
                    attendIntent.putExtra("TYPE","SCHEDULE_WRITE");
                    attendIntent.putExtras(detailView.getBundle());
                    // Hands the current attendee list to the picker under the WriteSchedule class
                    // name key, together with the project extras from detailView.
                    attendIntent.putParcelableArrayListExtra(WriteSchedule.class.getSimpleName(), attendees);
                    getActivity().startActivityForResult(attendIntent, REQUEST_ATTEND);
                    break;
                case R.id.ll_ScheduleVideo:
                    Intent videoIntent = new Intent(getActivity(), WebBrowser.class);
                    // The app version code is sent as M_VER so the server page can tell which app
                    // build is calling.
                    int versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
                    BizPref.Config configs = BizPref.Config.INSTANCE;
                    String mParamls = "USER_ID="+configs.getUserId(getActivity())+"&RGSN_DTTM="+configs.getRgsnDttm(getActivity());
                    // The meeting query reuses the project name as both title and memo and takes
                    // the raw date and time tags. VC_ALLDAY is the string form of the switch,
                    // "true" or "false".
                    mParamls =  mParamls + "&VC_TTL=" + detailView.param.getColaboName() + "&VC_MEMO=" + detailView.param.getColaboName() + "&VC_DATE=" + tv_StartDate.getTag(R.id.dates).toString() + "&VC_START_DTTM=" + tv_StartTime.getTag(R.id.timeset) + "&VC_END_DTTM=" + tv_EndTime.getTag(R.id.timeset) + "&VC_ALLDAY=" + sw_AllDay.isChecked() + "&M_VER=" + versionCode;
                    PrintLog.printSingleLog("schedule",mParamls);
                    mParamls = AES256Util.encrypt(mParamls,configs.getAesKey());
                    // The encrypted string is appended directly after "?" in the page URL, not
                    // sent as a separate extra.
                    videoIntent.putExtra("KEY_URL", configs.getServerUrl() + "/flow_create_video_conference.act?"+mParamls);
                    getActivity().startActivityForResult(videoIntent, REQUEST_VIDEO);
                    break;
                case R.id.ll_flow_ScheduleVideo:
                    // In the main build an all-day schedule cannot get a video meeting, so the
                    // click stops here; the light flavors go on.
                    if(sw_AllDay.isChecked()) {
                        if (!Conf.LIGHT_FLAVOR && !Conf.STAND_ALONE_FLAVOR) {
                             break;
                        }
                    }
                    // The row only adds a meeting while none is attached; removal goes through
                    // iv_flow_videoRemove.
                    if (!hasVideo) {

                        if (Conf.LIGHT_FLAVOR || Conf.STAND_ALONE_FLAVOR) {
                            BizPref.Config mwrKey = BizPref.Config.INSTANCE;
                            // The reservation id joins a fixed prefix, the first 8 hex characters
                            // of the SHA-256 of the user id, and a timestamp from
                            // FormatUtil.getTimeStamp.
                            String encryptKey = CommonUtil.sha256Hex(mwrKey.getUserId(getActivity()));
                            if (encryptKey.length() > 8) {
                                encryptKey = encryptKey.substring(0, 8);
                            }
                            encryptKey = "000009AOS" + encryptKey + FormatUtil.getTimeStamp();
                            TX_COLABO2_VIDEO_CONFERENCE_C002_REQ tx_colabo2_video_conference_c002_req = new TX_COLABO2_VIDEO_CONFERENCE_C002_REQ(getActivity(), "COLABO2_VIDEO_CONFERENCE_C002");
                            tx_colabo2_video_conference_c002_req.setUserId(mwrKey.getUserId(getActivity()));
                            tx_colabo2_video_conference_c002_req.setRegisterTime(mwrKey.getRgsnDttm(getActivity()));
                            tx_colabo2_video_conference_c002_req.setReservationId(encryptKey);
                            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String pchSvcId, Object pchMessage) {
                                    // This reply goes to its own adapter, not to the fragment's
                                    // msgTrRecv, so creating a light-flavor meeting does not
                                    // trigger any save step.
                                    super.msgTrRecv(pchSvcId, pchMessage);
                                    try {
                                        TX_COLABO2_VIDEO_CONFERENCE_C002_RES res = new TX_COLABO2_VIDEO_CONFERENCE_C002_RES(getActivity(), pchMessage, "COLABO2_VIDEO_CONFERENCE_C002");
                                        // The returned serial number becomes the post's video
                                        // number, which buildScheduleRecord later copies into the
                                        // schedule record.
                                        postItem.setVideoCallSrno(res.getSerialNumber());
                                        ll_flow_ScheduleVideo.setVisibility(View.VISIBLE);
                                        iv_videoIcon.setImageDrawable(getResources().getDrawable(R.drawable.ktmeeticon));
                                        tv_videoTitleFlow.setText(R.string.WSCHD_A_050);
                                        tv_videoTitleFlow.setTextColor(getResources().getColor(R.color.default_text_color_111111));
                                        iv_flow_videoRemove.setVisibility(View.VISIBLE);
                                        hasVideo = true;
                                    } catch (Exception e) {
                                        PrintLog.printException(e);
                                    }
                                }
                            });
                            comTran.requestTranWithOption("COLABO2_VIDEO_CONFERENCE_C002", tx_colabo2_video_conference_c002_req.getSendMessage(), false);
                            break;
                        }
                        BizPref.Config configls = BizPref.Config.INSTANCE;
                        // Without a business purchase, and when the deployment sets a guest limit,
                        // the user is sent to the restriction screen instead of a meeting setup.
                        if("N".equals(configls.getBusinessBuyYn(getActivity())) && !TextUtils.isEmpty(deployList.getGUEST_LIMIT())){
                            Intent i = new Intent(getActivity(), RestrictionActivity.class);
                            i.putExtra("IS_VIDEO_MEET", true);
                            startActivity(i);
                        } else if (!TextUtils.isEmpty(deployList.getZOOM_JWT())) {
                            TX_COLABO_ZOOM_AUTH_R001_REQ req = new TX_COLABO_ZOOM_AUTH_R001_REQ(getActivity(), "COLABO_ZOOM_AUTH_R001");

                            req.setUserId(configls.getUserId(getActivity()));
                            req.setRgsnDttm(configls.getRgsnDttm(getActivity()));

                            ComTran tran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String pchSvcId, Object pchMessage) {
                                    super.msgTrRecv(pchSvcId, pchMessage);
                                    try {
                                        TX_COLABO_ZOOM_AUTH_R001_RES res = new TX_COLABO_ZOOM_AUTH_R001_RES(getActivity(), pchMessage, "COLABO_ZOOM_AUTH_R001");

                                        // An error flag of "Y" shows the server's message and
                                        // leaves the row unchanged.
                                        if("Y".equals(res.getErrYn())){
                                            new MaterialDialog.Builder(getActivity()).content(res.getErrMsg()).positiveText(R.string.ANOT_A_001).show();
                                        } else {
                                            showZoomVideoSet();
                                        }
                                    } catch (Exception e){
                                        PrintLog.printException(e);
                                    }
                                }
                            });
                            tran.requestTranWithOption("COLABO_ZOOM_AUTH_R001", req.getSendMessage(), false);
                        } else {
                            // Without a JWT, the list of linked external services decides: an
                            // empty list shows a toast, and any entry marks the video as set.
                            TX_FLOW_EXT_SERVICE_R001_REQ req = new TX_FLOW_EXT_SERVICE_R001_REQ(getActivity(), "FLOW_EXT_SERVICE_R001");

                            req.setUserId(configls.getUserId(getActivity()));
                            req.setRegistrationDateTime(configls.getRgsnDttm(getActivity()));

                            ComTran tran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String pchSvcId, Object pchMessage) {
                                    super.msgTrRecv(pchSvcId, pchMessage);
                                    try {
                                        FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC extRec = new TX_FLOW_EXT_SERVICE_R001_RES(getActivity(), pchMessage, "FLOW_EXT_SERVICE_R001").getExtServiceRecord();
                                        ArrayList list = new ArrayList<>();
                                        // The record cursor is walked until its end marker,
                                        // collecting service names only to count them.
                                        while (!extRec.isEOR()) {
                                            list.add(extRec.getExtServiceNm());
                                            extRec.moveNext();
                                        }
                                        if (list.size() == 0) {
                                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.TOAST_A_007), Toast.LENGTH_SHORT).show();
                                        } else {
                                            showZoomVideoSet();
                                        }
                                    } catch (Exception e){
                                        PrintLog.printException(e);
                                    }
                                }
                            });
                            tran.requestTranWithOption("FLOW_EXT_SERVICE_R001", req.getSendMessage(), false);
                        }
                    }
                    break;
                case R.id.iv_flow_videoRemove:
                    // Detaches the meeting and unlocks the all-day switch. hasSavedVideo is left
                    // as it was, so saving an edited post with a saved meeting sends the token
                    // delete call.
                    iv_videoIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_video));
                    tv_videoTitleFlow.setText(R.string.WSCHD_A_037);
                    tv_videoTitleFlow.setTextColor(getResources().getColor(R.color.default_hint_text_color));
                    iv_flow_videoRemove.setVisibility(View.GONE);
                    hasVideo = false;
                    sw_AllDay.setClickable(true);
                    // Setting the paint flags to 0 clears every flag on the label, not only the
                    // strike-through added by showZoomVideoSet.
                    tv_allday.setPaintFlags(0);
                    break;
                case R.id.sw_AllDay:
                    // By the time the click arrives the switch already shows its new state, so the
                    // time labels hide when it turns on.
                    tv_StartTime.setVisibility(sw_AllDay.isChecked() ? View.GONE : View.VISIBLE);
                    tv_EndTime.setVisibility(sw_AllDay.isChecked() ? View.GONE : View.VISIBLE);
                    // The light flavors return before the strike-through below, because there
                    // video and all-day can coexist.
                    if(Conf.LIGHT_FLAVOR || Conf.STAND_ALONE_FLAVOR) {
                        return;
                    }
                    // Striking the video label marks that the attached meeting does not apply to
                    // an all-day schedule; turning all-day off clears every paint flag on that
                    // label.
                    tv_videoTitleFlow.setPaintFlags(sw_AllDay.isChecked() ? tv_videoTitleFlow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : 0);
                    break;

            }
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Panel shown before linking the video service; iv_cancel, showZoomVideoSet and
     * onBackRequested hide it.
     */
    @BindView(R.id.cl_zoomSerivceRegist)
    ConstraintLayout cl_zoomSerivceRegist;
    @BindView(R.id.btn_regist)
    Button btn_regist;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.rl_titleBar)
    RelativeLayout rl_titleBar;
    @BindView(R.id.rl_Save)
    RelativeLayout rl_Save;
    @BindView(R.id.iv_Back)
    ImageView iv_Back;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_SubTitle)
    TextView tv_SubTitle;
    @BindView(R.id.tv_upload)
    TextView tv_upload;

    @BindView(R.id.ll_ScheduleVideo)
    LinearLayout ll_ScheduleVideo;
    @BindView(R.id.ll_flow_ScheduleVideo)
    LinearLayout ll_flow_ScheduleVideo;
    @BindView(R.id.ll_AddAttend)
    LinearLayout ll_AddAttend;


    @BindView(R.id.ll_SupportSalse)
    LinearLayout ll_SupportSalse;
    @BindView(R.id.ll_salseContent)
    LinearLayout ll_salseContent;
    @BindView(R.id.tv_salseSet)
    TextView tv_salseSet;
    @BindView(R.id.tv_salseTitle)
    TextView tv_salseTitle;
    @BindView(R.id.tv_salseGubun)
    TextView tv_salseGubun;
    @BindView(R.id.tv_salseName)
    TextView tv_salseName;
    @BindView(R.id.tv_activeContent)
    TextView tv_activeContent;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_incomplete)
    TextView tv_incomplete;
    @BindView(R.id.tv_modify)
    TextView tv_modify;
    @BindView(R.id.tv_help)
    TextView tv_help;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    /**
     * setupViewVisibility picks one of these two arrows for the title according to the stored
     * theme.
     */
    @BindDrawable(R.drawable.ico_arrow_001)
    Drawable lightArrow;
    @BindDrawable(R.drawable.ico_arrow_002)
    Drawable darkArrow;

    @BindView(R.id.ll_AddDisplayItem)
    LinearLayout ll_AddDisplayItem;
    @BindView(R.id.ll_Repeat)
    LinearLayout ll_Repeat;
    @BindView(R.id.ll_Secret)
    LinearLayout ll_Secret;
    @BindView(R.id.ll_Promise)
    LinearLayout ll_Promise;

    @BindView(R.id.iv_videoIcon)
    ImageView iv_videoIcon;
    @BindView(R.id.tv_allday)
    TextView tv_allday;
    @BindView(R.id.tv_videoTitle)
    TextView tv_videoTitle;
    @BindView(R.id.tv_videoRemove)
    TextView tv_videoRemove;
    @BindView(R.id.tv_videoTitleFlow)
    TextView tv_videoTitleFlow;
    @BindView(R.id.iv_flow_videoRemove)
    ImageView iv_flow_videoRemove;


    @BindView(R.id.et_ScheduleName)
    EditText et_ScheduleName;
    @BindView(R.id.sw_AllDay)
    Switch sw_AllDay;
    @BindView(R.id.sw_Secret)
    Switch sw_Secret;
    @BindView(R.id.sw_Promise)
    Switch sw_Promise;
    @BindView(R.id.tv_StartDate)
    TextView tv_StartDate;
    @BindView(R.id.tv_EndDate)
    TextView tv_EndDate;
    @BindView(R.id.tv_StartTime)
    TextView tv_StartTime;
    @BindView(R.id.tv_EndTime)
    TextView tv_EndTime;
    @BindView(R.id.et_PlaceName)
    EditText et_PlaceName;
    @BindView(R.id.et_Location)
    EditText et_Location;
    @BindView(R.id.spn_Reminder)
    Spinner spn_Reminder;
    @BindView(R.id.tv_RepeatStatus)
    TextView tv_RepeatStatus;
    @BindView(R.id.tv_AddAttend)
    TextView tv_AddAttend;
    @BindView(R.id.tv_DetailAttend)
    TextView tv_DetailAttend;
    @BindView(R.id.et_Memo)
    EditText et_Memo;

    @BindView(R.id.tv_Promise)
    TextView tv_Promise;
    @BindView(R.id.tv_Repeat)
    TextView tv_Repeat;
    @BindView(R.id.tv_Secret)
    TextView tv_Secret;

    @BindView(R.id.iv_Close)
    ImageView iv_Close;

    @BindView(R.id.fl_GoogleMap)
    FrameLayout fl_GoogleMap;

    /**
     * Stays null until onMapReady runs, so showPlaceOnMap and onPlaceSelected need the map to be
     * ready first.
     */
    private GoogleMap googleMap;
    /**
     * Chosen place coordinates; null means no location is sent and the map box is hidden. Place
     * selection, fillScheduleData and the map options dialog set or clear it.
     */
    public LatLng selectedLatLng;
    /**
     * Set on each map tap from the current coordinates and used by the "open in maps app" option.
     */
    private String mapUrl;

    private static final String emptyValue = "";
    /**
     * Recurrence type codes; applyRecurrence switches on the same values written as literals.
     */
    private static final String repeatDaily = "1";
    private static final String repeatWeekly = "2";
    private static final String repeatMonthly = "3";
    private static final String repeatYearly = "4";

    /**
     * Request codes for screens started on the activity, so the results are handled by the
     * activity, not by this fragment.
     */
    private static final int REQUEST_REPEAT = 2000;
    private static final int REQUEST_VIDEO = 200;
    private static final int REQUEST_WEB_BUSINESS = 201;
    private static final int REQUEST_ZOOM_REGIST = 202;
    private static final int REQUEST_ATTEND = 203;
    private static final int REQUEST_EXTRA = 204;

    private SupportMapFragment mapFragment;
    /**
     * Shared transaction channel whose replies arrive in this fragment's msgTrRecv; it is created
     * in initFromIntent, before any save can run.
     */
    private ComTran comTran;

    /**
     * Post being written: a new empty item, or the one carried in the intent for edit and copy. It
     * holds the range type and video number that are sent on save.
     */
    private PostViewItem postItem;
    private Extra_DetailView detailView;
    private Extra_ModifyPost modifyPost;
    @BindDimen(R.dimen.add_user_padding)
    int addUserPadding;

    /**
     * True only when a post is carried without the copy flag; it selects update requests and the
     * token update or delete branches.
     */
    private boolean isModify;
    /**
     * hasVideo tracks a meeting attached in this session or restored on load; hasSavedVideo
     * records that the stored post already had one. Together they choose create, update or delete
     * of the meeting token.
     */
    private boolean hasVideo,hasSavedVideo;

    /**
     * Per-deployment feature flags; an empty value means the feature is off, and most rows and
     * request branches test them with TextUtils.isEmpty.
     */
    private FUNC_DEPLOY_LIST deployList;

    /**
     * Linked sales record fields, filled from the saved post or the web page result and cleared by
     * tv_cancel; they are sent as they are by buildSalesArray.
     */
    private String customerId = "";
    private String customerType = "";
    private String customerInfo = "";
    private String activityContent= "";
    private String completeYn= "";

    /**
     * Last recurrence choice, kept to pre-fill the repeat settings screen and to rebuild the
     * repeat label.
     */
    private String recurrenceType = "";
    private String recurrenceEndType = "";
    private String recurrenceEndDate = "";
    /**
     * Never reassigned in this class, so every repeat label starts with "1".
     */
    private String repeatInterval = "1";
    private List<EWS_SEND_USER> sendUsers = new ArrayList<>();
    /**
     * Recurrence request object filled in applyRecurrence with a dashed start date, end date and
     * calendar parts taken from the start.
     */
    private EWS_RECURRENCE_REQ recurrenceReq = new EWS_RECURRENCE_REQ();

    /**
     * Attendees shown in the form and sent on create; updateAttendees replaces its contents.
     */
    private ArrayList<Participant> attendees = new ArrayList<>();
    /**
     * Attendees to insert and to delete on update; addAttendeeLists and initOwnAttendee only
     * append to them.
     */
    private ArrayList<Participant> mainAttendees = new ArrayList<>();
    private ArrayList<Participant> subAttendees = new ArrayList<>();
    private int counter = 0;
    private boolean flagTrue = true;
    private boolean isCopy = false;
    /**
     * Project numbers the copied post goes to, one {"COLABO_SRNO": …} object each, sent instead of
     * a single project number on create.
     */
    private JSONArray copyRecords = new JSONArray();
    /**
     * Gate against repeated saves, closed on the first accepted tap and while a place result
     * settles, and reopened by delayed tasks.
     */
    private boolean saveAllowed = true;
    /**
     * Set only by the reply to checkOtherUsers; if the user saves before that reply arrives, it is
     * still false and the notice prompt is skipped.
     */
    private boolean hasOtherUpdaters = false;

    public WriteScheduleFragment() {
    }


    // 종료 시간 유효성 검증 (시작 시간보다 이전일 수 없음)
    private boolean isValidEndTime(String endDateTime) {
        // Builds both sides as 14-digit strings. With start date and time 20:00 and an end at
        // 19:30 on the same day, the end parses earlier and the check fails.
        try {
            String start = tv_StartDate.getTag(R.id.dates).toString() + tv_StartTime.getTag(R.id.timeset).toString();
            // For all-day schedules both sides are cut to the date at midnight, so only the days
            // are compared and the same day passes.
            if(sw_AllDay.isChecked()){
                start = tv_StartDate.getTag(R.id.dates).toString() + "000000";
                endDateTime = endDateTime.substring(0, 8) + "000000";
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(endDateTime);
            // Equal instants pass. A missing tag or an unparsable string throws, and the catch
            // reports the end as invalid.
            return startDate.getTime() <= endDate.getTime();
        } catch (Exception e) {
            PrintLog.printException(e);
            return false;
        }
    }

    // 지연 후 저장 활성화
    private void enableSaveOnDelay() {
        // Runs from the two-second timer posted by the save click.
        saveAllowed = true;
    }

    // 장소 선택 후 저장 활성화
    private void enableSaveOnPlaceReturn() {
        // Runs from the 200 ms timer posted in onPlaceSelected.
        saveAllowed = true;
    }

    // 구성원 조회 후 날짜, 시간 텍스트 업데이트
    private void refreshDateTimeViews() {
        try {
            // The member query is sent first; if building it throws, the catch skips the four
            // label updates below.
            checkOtherUsers();
            updateDateText(tv_StartDate);
            updateDateText(tv_EndDate);
            updateTimeText(tv_StartTime);
            updateTimeText(tv_EndTime);
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    // 컬래버 레코드 복사
    private void copyIntentRecords() {
        try {
            // Each project number in the intent list becomes one object in copyRecords; without
            // the extra the array stays empty.
            if (getActivity().getIntent().hasExtra("PRJ_COLABO_REC")) {
                for (String item : getActivity().getIntent().getStringArrayListExtra("PRJ_COLABO_REC")) {
                    copyRecords.put(new JSONObject().put("COLABO_SRNO", item));
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    // 다른 구성원 상태 조회
    private void checkOtherUsers() throws Exception {
        // Asks for the project's members with an empty search word, so the whole member list comes
        // back.
        TX_COLABO2_SENDIENCE_R101_REQ sendienceReq = new TX_COLABO2_SENDIENCE_R101_REQ(getActivity(), "COLABO2_SENDIENCE_R101");
        BizPref.Config config = BizPref.Config.INSTANCE;
        sendienceReq.setUserId(config.getUserId(getActivity()));
        sendienceReq.setColaboSrno(detailView.param.getColaboSrno());
        sendienceReq.setRegDttm(config.getRgsnDttm(getActivity()));
        sendienceReq.setSrchWord("");

        ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String pchSvcId, Object pchMessage) {
                try {
                    TX_COLABO2_SENDIENCE_R101_RES_REC1 rec1 = new TX_COLABO2_SENDIENCE_R101_RES(getActivity(), pchMessage, pchSvcId).getSendienceRec();
                    // Stops at the first other member whose status is "U"; the user's own record
                    // is skipped by comparing receiver ids.
                    while (!rec1.isEOR()) {
                        // 다른 사용자의 상태가 'U'인 경우 저장 시 팝업 표시
                        if ("U".equals(rec1.getStatus()) && !rec1.getRcvrUserId().equals(BizPref.Config.INSTANCE.getUserId(getActivity()))) {
                            hasOtherUpdaters = true;
                            break;
                        }
                        rec1.moveNext();
                    }
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
            }
        });
        comTran.requestTranWithOption("COLABO2_SENDIENCE_R101", sendienceReq.getSendMessage(), false);
    }

    // HEC 스케줄 API 호출
    private void sendHecSchedule() {
        try {
            // Sends the saved post's project and comment numbers to the HEC schedule service; the
            // reply is not read beyond the adapter's default handling.
            TX_HEC_SCHD_API_REQ req = new TX_HEC_SCHD_API_REQ(getActivity(), "HEC_SCHD_API");
            BizPref.Config config = BizPref.Config.INSTANCE;

            req.setUserId(config.getUserId(getActivity()));
            req.setRegisterDttm(config.getRgsnDttm(getActivity()));
            req.setColaboSrno(postItem.getColaboSrno());
            req.setColaboCommtSrno(postItem.getColaboCommtSrno());

            ComTran tran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String pchSvcId, Object pchMessage) {
                    super.msgTrRecv(pchSvcId, pchMessage);
                }
            });
            tran.requestTranWithOption("HEC_SCHD_API", req.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(getClass().getCanonicalName(), e);
        }
    }

    // 스케줄 데이터를 UI에 채움
    private void fillScheduleData() throws Exception {
        ArrayList<ScheduleData> items = postItem.getScheduleItems();
        // Only the first schedule item is used; onViewCreated calls this only when the list is not
        // empty.
        ScheduleData rec1 = items.get(0);

        // A saved meeting counts only when its number is non-empty and not "0" and the deployment
        // has the video conference flag.
        hasSavedVideo = !("0").equals(rec1.getVcSrno() ) && !TextUtils.isEmpty(rec1.getVcSrno()) && !TextUtils.isEmpty(deployList.getVIDEO_CONFERENCE());
        et_ScheduleName.setText(rec1.getTitle());
        PrintLog.printSingleLog("schedule","scheduleData >>> "+rec1.getVcSrno());
        sw_AllDay.setChecked("Y".equals(rec1.getAllDayYn()));

        String start = FormatUtil.getGlobalDate(rec1.getStartDateTime());
        String end = FormatUtil.getGlobalDate(rec1.getEndDateTime());

        ScheduleDateTime startDateTime = new ScheduleDateTime(start);
        ScheduleDateTime endDateTime = new ScheduleDateTime(end);

        // The month is treated as zero-based, as the +1 shows, so month index 2 is stored as "03".
        tv_StartDate.setTag(R.id.dates, String.format("%04d%02d%02d", startDateTime.getYear(), startDateTime.getMonth() + 1, startDateTime.getDay()));
        tv_EndDate.setTag(R.id.dates, String.format("%04d%02d%02d", endDateTime.getYear(), endDateTime.getMonth() + 1, endDateTime.getDay()));

        UIUtils.setVisible(tv_StartTime, !sw_AllDay.isChecked());
        UIUtils.setVisible(tv_EndTime, !sw_AllDay.isChecked());
        // All-day posts get fresh rounded default times instead of their stored ones, and a saved
        // meeting label is struck through.
        if(sw_AllDay.isChecked()) {
            setAllDayTimeFields();
            if(hasSavedVideo){
                tv_videoTitleFlow.setPaintFlags(tv_videoTitleFlow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        else {
            // Seconds are always stored as "00"; the hour and minute come from the saved start and
            // end.
            tv_StartTime.setTag(R.id.timeset, String.format("%02d%02d%02d", startDateTime.getHour(), startDateTime.getMinute(), 0));
            tv_EndTime.setTag(R.id.timeset, String.format("%02d%02d%02d", endDateTime.getHour(), endDateTime.getMinute(), 0));

        }

        et_PlaceName.setText(rec1.getPlace());
        // The location is "latitude,longitude"; if it is missing or fails to parse, no coordinates
        // are kept and the map box is hidden.
        if (TextUtils.isEmpty(rec1.getLocation())) {
            selectedLatLng = null;
            findRootViewById(R.id.googleMap).setVisibility(View.GONE);
        } else {
            try {
                String[] latlng = rec1.getLocation().split(",");
                double latitude = Double.parseDouble(latlng[0]);
                double longitude = Double.parseDouble(latlng[1]);

                selectedLatLng = new LatLng(latitude, longitude);
                findRootViewById(R.id.googleMap).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                selectedLatLng = null;

                findRootViewById(R.id.googleMap).setVisibility(View.GONE);

            }
        }

        et_Memo.setText(rec1.getMemo());

        String[] reminders = getResources().getStringArray(R.array.schedule_reminder_minute);

        // Selects the spinner entry whose value equals the saved pre-alarm; with no match the
        // default index 2 from initSaveState stays.
        for (int i = 0; i < reminders.length; i++) {
            if (reminders[i].equals(rec1.getPreAlarm())) {
                spn_Reminder.setSelection(i);
            }
        }

        // In the light flavors the all-day switch stays usable; in the main build a saved meeting
        // locks it and strikes its label, as showZoomVideoSet does.
        if (hasSavedVideo) {
            if (Conf.LIGHT_FLAVOR || Conf.STAND_ALONE_FLAVOR) {
                postItem.setVideoCallSrno(rec1.getVcSrno());
                iv_videoIcon.setImageDrawable(getResources().getDrawable(R.drawable.ktmeeticon));
                tv_videoTitleFlow.setText(R.string.WSCHD_A_050);
                tv_videoTitleFlow.setTextColor(getResources().getColor(R.color.default_text_color_111111));
                iv_flow_videoRemove.setVisibility(View.VISIBLE);
                hasVideo = true;
            } else {
                postItem.setVideoCallSrno(rec1.getVcSrno());
                iv_videoIcon.setImageDrawable(getResources().getDrawable(R.drawable.zoomlogos));
                tv_videoTitleFlow.setText(rec1.getVcTitle());
                tv_videoTitleFlow.setTextColor(getResources().getColor(R.color.default_text_color_111111));
                iv_flow_videoRemove.setVisibility(View.VISIBLE);
                hasVideo = true;
                sw_AllDay.setClickable(false);
                tv_allday.setPaintFlags(tv_allday.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            iv_flow_videoRemove.setVisibility(View.GONE);
            hasVideo = false;
        }

        // The other video row shows any saved number other than "0", whatever the deployment flag
        // says.
        if(!TextUtils.isEmpty(rec1.getVcSrno()) && !("0").equals(rec1.getVcSrno())) {
            postItem.setVideoCallSrno(rec1.getVcSrno());
            tv_videoRemove.setVisibility(View.VISIBLE);
            tv_videoTitle.setText(rec1.getVcTitle());
        } else {
            tv_videoRemove.setVisibility(View.GONE);
        }

        // A copy hides the attendee row, so the attendees of the original post are not carried
        // over.
        if(isCopy){
            ll_AddAttend.setVisibility(View.GONE);
        } else {
            if (rec1.getAttendList().size() > 0) {
                ArrayList<Participant> attendeeList = new ArrayList<>();
                for (int i = 0; i < rec1.getAttendList().size(); i++) {
                    Participant item = new Participant();
                    item.setUserId(rec1.getAttendList().get(i).getAttendanceId());
                    item.setUserName(rec1.getAttendList().get(i).getAttendanceName());
                    item.setAttendType(rec1.getAttendList().get(i).getStatus());
                    item.setCompanyName(rec1.getAttendList().get(i).getCompanyName());
                    item.setDvsnName(rec1.getAttendList().get(i).getDivision());
                    // The attendance id is used both as the user id and as the email.
                    item.setEmail(rec1.getAttendList().get(i).getAttendanceId());
                    item.setProfileImage(rec1.getAttendList().get(i).getProfileImage());
                    attendeeList.add(item);
                }
                updateAttendees(attendeeList);
            }
        }
        // A sales number of "-1" means no linked record, so the set button shows; any other value
        // restores the sales fields and their labels.
        if (!rec1.getPbSalesSrno().equals("-1")) {
            tv_salseSet.setVisibility(View.GONE);
            ll_salseContent.setVisibility(View.VISIBLE);
            scheduleType = rec1.getScheduleGb();
            customerId = rec1.getCustomerId();
            customerType = rec1.getCustomerType();
            customerInfo = rec1.getCustomerInfo();
            activityContent = rec1.getActivityContent();
            completeYn = rec1.getCompleteYn();

            String scheduleTitle;
            // Codes outside the listed cases show an empty label but are still sent back unchanged
            // on save.
            switch (scheduleType){
                case "I":
                    scheduleTitle="대면영업활동(내방)";
                    break;
                case "O":
                    scheduleTitle="대면영업활동(외근)";
                    break;
                case "P":
                    scheduleTitle="설명회 및 SGP";
                    break;
                case "D":
                    scheduleTitle="기타(비영업활동)";
                    break;
                default: scheduleTitle="";
                    break;
            }
            String customerTypeText;
            switch (customerType){
                case "C":
                    customerTypeText="가망고객";
                    break;
                case "P":
                    customerTypeText="잠재고객";
                    break;
                case "E":
                    customerTypeText="기존고객";
                    break;
                case "D":
                    customerTypeText="기타";
                    break;
                default: customerTypeText="";
                    break;
            }


            tv_salseTitle.setText(scheduleTitle);
            tv_salseGubun.setText(customerTypeText);
            tv_salseName.setText(customerInfo);
            tv_activeContent.setText(activityContent);

            // Anything other than "Y", including an empty value, is shown as incomplete.
            if (completeYn.equals("Y")) {
                tv_complete.setBackgroundColor(getResources().getColor(R.color.floating_button_color_flow));
                tv_incomplete.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_complete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
                tv_incomplete.setTextColor(getResources().getColor(R.color.color_33000000));
            } else {
                tv_complete.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_incomplete.setBackgroundColor(getResources().getColor(R.color.color_33000000));
                tv_complete.setTextColor(getResources().getColor(R.color.color_33000000));
                tv_incomplete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
            }
        } else {
            tv_salseSet.setVisibility(View.VISIBLE);
            ll_salseContent.setVisibility(View.GONE);
        }

    }

    private void showPlaceOnMap(String latlng) {
        //지도 위치 표시
        Double latitude = Double.parseDouble(latlng.substring(0, latlng.indexOf(",")));
        Double longitude = Double.parseDouble(latlng.substring(latlng.indexOf(",") + 1, latlng.length()));

        selectedLatLng = new LatLng(latitude, longitude);
        PrintLog.printSingleLog("map", "latitude: " + latitude);
        PrintLog.printSingleLog("map", "longitude: " + longitude);
        // Moves the camera to zoom level 15 and drops a marker titled with the place name.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15));
        googleMap.addMarker(new MarkerOptions().title(et_PlaceName.getText().toString()).position(selectedLatLng));
        findRootViewById(R.id.googleMap).setVisibility(View.VISIBLE);
    }


    private void showDatePicker(final boolean isStartDate) {
        String date = "";
        // Picked values arrive with a zero-based month, hence the +1 when the tag is formatted.
        DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                try {
                    if (isStartDate) {
                        String sDate = String.format("%04d%02d%02d", year, month + 1, day);
                        // Moving the start date also moves the end date by the day count that
                        // daysBetween gives for the old and new start, so the span between them
                        // stays the same.
                        int intval = ScheduleDateTime.daysBetween(tv_StartDate.getTag(R.id.dates).toString(), sDate);
                        tv_StartDate.setTag(R.id.dates, sDate);
                        updateDateText(tv_StartDate);
                        String eDate = tv_EndDate.getTag(R.id.dates).toString();
                        eDate = Convert.ComDate.getAfterDate(eDate, intval);
                        tv_EndDate.setTag(R.id.dates, eDate);
                        updateDateText(tv_EndDate);
                    } else {
                        // A new end date is kept only if, with the current end time, it is not
                        // before the start; otherwise the warning shows and the old date stays.
                        String eDate = String.format("%04d%02d%02d", year, month + 1, day);
                        String dateTime = eDate + tv_EndTime.getTag(R.id.timeset).toString();
                        if (isValidEndTime(dateTime)) {
                            tv_EndDate.setTag(R.id.dates, eDate);
                            updateDateText(tv_EndDate);
                        } else {
                            UIUtils.showMessage(getActivity(), getString(R.string.WSCHD_A_014));
                        }
                    }
                } catch (Exception e) {
                    ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                }
            }
        };

        // The dialog opens on the stored date of the row that was tapped.
        if (isStartDate)
            if (tv_StartDate.getTag(R.id.dates) != null) {
                date = tv_StartDate.getTag(R.id.dates).toString();
            } else {
                date = "";
            }
        else {
            if (tv_EndDate.getTag(R.id.dates) != null) {
                date = tv_EndDate.getTag(R.id.dates).toString();
            } else {
                date = "";
            }
        }
        // A missing or short tag falls back to today's date.
        if(TextUtils.isEmpty(date) || date.length()< 8){
            date = Convert.ComDate.today();
        }
        int y = Integer.parseInt(date.substring(0, 4));
        // The dialog expects a zero-based month, so the stored "03" opens on month index 2.
        int m = Integer.parseInt(date.substring(4, 6)) - 1;
        int dd = Integer.parseInt(date.substring(6, 8));

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), d, y, m, dd);

        dialog.show();
    }

    private void showTimePicker(final boolean isStartTime) {
        String timeString = "";
        TimePickerDialog.OnTimeSetListener t = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                if (isStartTime) {
                    // Start time is stored with seconds fixed to "00".
                    String sTime = String.format("%02d%02d%02d", hour, minute, 0);
                    tv_StartTime.setTag(R.id.timeset, sTime);
                    updateTimeText(tv_StartTime);
                    // A new start moves the end to one hour later. Both the end date and the end
                    // time are taken from the 14-character result, so a late start can move the
                    // end onto the next day.
                    String start_to_endDateTime = ScheduleDateTime.addMinutes(tv_StartDate.getTag(R.id.dates).toString() + sTime, 60);
                    try {
                        tv_EndDate.setTag(R.id.dates, start_to_endDateTime.substring(0, 8));
                        updateDateText(tv_EndDate);
                        String endTime = start_to_endDateTime.substring(8, 14);
                        tv_EndTime.setTag(R.id.timeset, endTime);
                        updateTimeText(tv_EndTime);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                } else {
                    // A new end time is checked against the start and rejected with the warning
                    // when it is earlier.
                    String eTime = String.format("%02d%02d%02d", hour, minute, 0);
                    String dateTime = tv_EndDate.getTag(R.id.dates).toString() + eTime;
                    if (isValidEndTime(dateTime)) {
                        tv_EndTime.setTag(R.id.timeset, eTime);
                        updateTimeText(tv_EndTime);
                    } else {
                        UIUtils.showMessage(getActivity(), getString(R.string.WSCHD_A_014));
                    }
                }
            }
        };
        if (isStartTime)
            if (tv_StartTime.getTag(R.id.timeset) != null) {
                timeString = tv_StartTime.getTag(R.id.timeset).toString();
            } else {
                timeString = "";
            }
        else {
            if (tv_EndTime.getTag(R.id.timeset) != null) {
                timeString = tv_EndTime.getTag(R.id.timeset).toString();
            } else {
                timeString = "";
            }
        }
        // A missing tag, or one shorter than four characters, falls back to the current hour and
        // minute.
        if(TextUtils.isEmpty(timeString) ||timeString.length()<4){
            timeString = Convert.ComDate.getCurrHourMn();
        }
        int hour = Integer.parseInt(timeString.substring(0, 2));
        int min = Integer.parseInt(timeString.substring(2, 4));

        PrintLog.printSingleLog("schedule","hour >>> "+hour);
        PrintLog.printSingleLog("schedule","minute >>> "+min);

        TextUtils.isEmpty(deployList.getEDIT_TIME_TEXT());
        new CustomTimePickerDialog(getActivity(), t, hour, min, false).show();
    }

    private void initSaveState() throws Exception {
        // The watcher keeps the clear icon, the save label color and the save button's
        // clickability in step with whether the title is empty.
        et_ScheduleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UIUtils.setVisible(iv_Close, !TextUtils.isEmpty(s));
                tv_upload.setTextColor(TextUtils.isEmpty(s) ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
                rl_Save.setClickable(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the same state once for the title as it is now, since the watcher only fires on
        // later edits.
        tv_upload.setTextColor(TextUtils.isEmpty(et_ScheduleName.getText()) ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
        rl_Save.setClickable(!TextUtils.isEmpty(et_ScheduleName.getText()));
        iv_Close.setVisibility(View.GONE);
        // Index 2 is the default reminder; fillScheduleData may replace it for a saved post.
        spn_Reminder.setSelection(2);
    }

    private void updateDateText(TextView textView) {
        // Leaves the label unchanged when the tag is missing or shorter than eight characters.
        if (textView.getTag(R.id.dates) == null) {
            return;
        }
        String date = textView.getTag(R.id.dates).toString();
        if (TextUtils.isEmpty(date) || date.length() < 8) {
            return;
        }
        textView.setText(FormatUtil.formatDate(getActivity(), date));
    }

    private void updateTimeText(TextView textVIew) {
        // Unlike updateDateText, this does not check the length, so any tag value is handed to
        // FormatUtil.formatTime.
        if (textVIew.getTag(R.id.timeset) == null) {
            return;
        }
        String time = textVIew.getTag(R.id.timeset).toString();
        textVIew.setText(FormatUtil.formatTime(getActivity(), time));
    }


    /**
     * Parses the end in the device's default time zone and prints it in Asia/Seoul. On a device
     * set to UTC, an end of 09:00 comes out as "…T18:00:00".
     */
    private String getEndDateTimeIso() throws Exception {
        String endTime = tv_EndTime.getTag(R.id.timeset).toString();
        String endDate = tv_EndDate.getTag(R.id.dates).toString();
        SimpleDateFormat inFmt = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Date endDate_obj = inFmt.parse(endDate + endTime);
        TimeZone kst = TimeZone.getTimeZone("Asia/Seoul");
        SimpleDateFormat outFmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        outFmt.setTimeZone(kst);
        return outFmt.format(endDate_obj);
    }


    /**
     * Always returns exactly one sales record built from the current fields, even when none is
     * linked and all of them are empty.
     */
    private JSONArray buildSalesArray(String serviceId) throws Exception {
        JSONArray arr = new JSONArray();
        TX_COLABO2_COMMT_REQ_PB_SALES_REC rec = new TX_COLABO2_COMMT_REQ_PB_SALES_REC(getActivity(), serviceId);
        rec.setActivityContent(activityContent);
        rec.setCompleteYn(completeYn);
        rec.setCustomerId(customerId);
        rec.setCustomerInfo(customerInfo);
        rec.setCustomerType(customerType);
        rec.setScheduleType(scheduleType);
        arr.put(new JSONObject(rec.getSendMessage()));
        return arr;
    }

    /**
     * Builds the single schedule record for create or update. The service id decides the attendee
     * fields used.
     */
    private JSONArray buildScheduleRecord(String serviceId) throws Exception {
        JSONArray arr = new JSONArray();
        TX_COLABO2_COMMT_REQ_SCHD_REC sc = new TX_COLABO2_COMMT_REQ_SCHD_REC(getActivity(), serviceId);

        sc.setTitle(et_ScheduleName.getText().toString());
        String startTime = tv_StartTime.getTag(R.id.timeset).toString();
        String endTime = tv_EndTime.getTag(R.id.timeset).toString();
        // All-day schedules send midnight for both start and end, whatever the hidden time tags
        // hold.
        if(sw_AllDay.isChecked()){
            startTime = "000000";
            endTime = "000000";
        }
        String startDateTime = tv_StartDate.getTag(R.id.dates).toString() + startTime;
        String endDateTime = tv_EndDate.getTag(R.id.dates).toString() + endTime;

        startDateTime = FormatUtil.toServerDateTime(startDateTime);
        endDateTime = FormatUtil.toServerDateTime(endDateTime);

        sc.setStartDttm(Convert.pubCharR(startDateTime, 14,"0"));
        sc.setFinishDttm(Convert.pubCharR(endDateTime, 14,"0"));
        sc.setAllDayYn(sw_AllDay.isChecked() ? "Y" : "N");
        sc.setPlace(et_PlaceName.getText().toString());
        sc.setMemo(et_Memo.getText().toString());
        // The location is sent with six decimals for each coordinate and left out when no place is
        // selected.
        if (selectedLatLng != null)
            sc.setLocation(String.format("%f,%f", selectedLatLng.latitude, selectedLatLng.longitude));
        // The value sent is the array entry at the spinner's position, so the spinner and
        // R.array.schedule_reminder_minute must stay the same length and order.
        sc.setPreAlarm(getResources().getStringArray(R.array.schedule_reminder_minute)[spn_Reminder.getSelectedItemPosition()]);
        sc.setPbSalesRecs(buildSalesArray(serviceId));



// EWS
        if (!TextUtils.isEmpty(deployList.getMOBIS_EWS_SCHEDULE())) {
            if (serviceId.equals("COLABO2_COMMT_C101")) {
                JSONArray jsonAttendees = new JSONArray();
                for (Participant item : attendees) {
                    JSONObject attendee = new JSONObject();
                    attendee.put("ATTENDENCE_ID", item.getUserId());
                    jsonAttendees.put(attendee);
                }
                sc.setAttendeeRecs(jsonAttendees);
            } else {
                JSONArray jsonRs = new JSONArray();
                JSONArray jsonOt = new JSONArray();

                for (Participant item : mainAttendees) {
                    JSONObject object = new JSONObject();
                    object.put("ATTENDENCE_ID", item.getUserId());
                    jsonRs.put(object);
                }

                for (Participant item : subAttendees) {
                    JSONObject object = new JSONObject();
                    object.put("ATTENDENCE_ID", item.getUserId());
                    jsonOt.put(object);
                }

                sc.setInsertAttendeeRecs(jsonRs);
                sc.setDeleteAttendeeRecs(jsonOt);

            }
        }
// EWS
        if ((!TextUtils.isEmpty(deployList.getVIDEO_CONFERENCE()) && hasVideo) || !TextUtils.isEmpty(deployList.getSECO_VIDEO_CONFERENCE())) {
            sc.setVcSrno(postItem.getVideoCallSrno());
        }

        arr.put(new JSONObject(sc.getSendMessage()));
        return arr;
    }

    /**
     * Difference between end and start in whole minutes. From 14:00 to 15:30 the gap is 5,400,000
     * ms, which divided by 60,000 gives 90.
     */
    private long getDurationMinutes() throws Exception {
        String startTime = tv_StartTime.getTag(R.id.timeset).toString();
        String startDate = tv_StartDate.getTag(R.id.dates).toString();
        String endTime = tv_EndTime.getTag(R.id.timeset).toString();
        String endDate = tv_EndDate.getTag(R.id.dates).toString();

        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Date endObj = fmt.parse(endDate + endTime);
        Date startObj = fmt.parse(startDate + startTime);
        long diffMs = endObj.getTime() - startObj.getTime();
        return diffMs / (60 * 1000);
    }

    /**
     * Joins the start date and time tags into one date-time string.
     */
    private String getStartDateTime() {
        String time = tv_StartTime.getTag(R.id.timeset).toString();
        String startDateTime = tv_StartDate.getTag(R.id.dates).toString() + time;
        return Convert.pubCharR(startDateTime, 14, "0");
    }

    /**
     * Gives "" instead of a formatted date when the tag is missing or shorter than eight
     * characters.
     */
    private String getDateText(TextView textView) {
        if (textView.getTag(R.id.dates) == null) {
            return "";
        }
        String date = textView.getTag(R.id.dates).toString();
        if (TextUtils.isEmpty(date) || date.length() < 8) {
            return "";
        }
        return FormatUtil.formatDate(getActivity(), date);
    }

    /**
     * Same conversion as getEndDateTimeIso: the device zone is read and the time is printed in
     * Asia/Seoul time.
     */
    private String getStartDateTimeIso() throws Exception {
        String startTime = tv_StartTime.getTag(R.id.timeset).toString();
        String startDate = tv_StartDate.getTag(R.id.dates).toString();
        SimpleDateFormat inFmt = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Date startDateObj = inFmt.parse(startDate + startTime);
        TimeZone kst = TimeZone.getTimeZone("Asia/Seoul");
        SimpleDateFormat outFmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        outFmt.setTimeZone(kst);
        return outFmt.format(startDateObj);
    }

    /**
     * Joins interval and unit, then adds "- ", the formatted end date and a closing word only when
     * the end type is "1"; any other end type gets no end part.
     */
    private String buildRepeatText(String frequencyUnit, String interval, String endType, String endDate) {
        String base = interval + frequencyUnit;
        if (endType.equals("1")) {
            String endDateText = FormatUtil.formatRepeatEndDate(this.getActivity(), endDate);
            base = base + "- " + endDateText + getActivity().getString(R.string.WSCHD_A_031);
        }
        return base;
    }

    /**
     * Stores the repeat choice for the next visit to the settings screen and fills recurrenceReq
     * for sending.
     */
    public void applyRecurrence(String type, String endType, String endDate) {
        TextView repeatTextView = tv_RepeatStatus;
        repeatTextView.setVisibility(View.VISIBLE);
        recurrenceType = type;
        recurrenceEndType = endType;
        recurrenceEndDate = endDate;

        recurrenceReq.type = type;
        recurrenceReq.endType = endType;
        recurrenceReq.endDate = endDate;
        // End type "0" has no chosen end, so the request uses a date two years from now on the
        // device clock, while month, date and day come from the schedule start.
        if (endType.equals("0")) {

            TimeZone timezone = TimeZone.getDefault();
            Calendar calendar = Calendar.getInstance(timezone);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            calendar.add(Calendar.YEAR, 2);
            String twoYearsLater = dateFormat.format(calendar.getTime());

            recurrenceReq.startDate = FormatUtil.toDashDate(getStartDateTime());
            recurrenceReq.endDate = twoYearsLater;
            recurrenceReq.month = FormatUtil.getMonthValue(recurrenceReq.startDate);
            recurrenceReq.date = FormatUtil.getDateValue(recurrenceReq.startDate);
            recurrenceReq.day = FormatUtil.getDayValue(recurrenceReq.startDate);
        } else if (recurrenceReq.endType.equals("1")) {
            recurrenceReq.startDate = FormatUtil.toDashDate(getStartDateTime());
            recurrenceReq.endDate = FormatUtil.toDashDate(recurrenceEndDate);
            recurrenceReq.month = FormatUtil.getMonthValue(recurrenceReq.startDate);
            recurrenceReq.date = FormatUtil.getDateValue(recurrenceReq.startDate);
            recurrenceReq.day = FormatUtil.getDayValue(recurrenceReq.startDate);
        }

        // Types "1" to "4" pick daily to yearly unit strings and "" shows the no-repeat text; any
        // other value leaves the label's old text.
        switch (type) {
            case "1":
                tv_RepeatStatus.setText(buildRepeatText(getActivity().getString(R.string.WSCHD_A_027), repeatInterval, endType, endDate));
                break;
            case "2":
                tv_RepeatStatus.setText(buildRepeatText(getActivity().getString(R.string.WSCHD_A_028), repeatInterval, endType, endDate));
                break;
            case "3":
                tv_RepeatStatus.setText(buildRepeatText(getActivity().getString(R.string.WSCHD_A_029), repeatInterval, endType, endDate));
                break;
            case "4":
                tv_RepeatStatus.setText(buildRepeatText(getActivity().getString(R.string.WSCHD_A_030), repeatInterval, endType, endDate));
                break;
            case "":
                tv_RepeatStatus.setText(getActivity().getString(R.string.WSCHD_A_026));
                break;
        }
    }

    /**
     * Each extra must be present: a missing type or customer type reaches the switch as null and
     * throws, and a missing complete flag throws at equals.
     */
    public void applySalesIntent(Intent data) {
        tv_salseSet.setVisibility(View.GONE);
        ll_salseContent.setVisibility(View.VISIBLE);
        scheduleType = data.getStringExtra("_SCHEDULE_GB");
        customerId = data.getStringExtra("_CUSTOMER_ID");
        customerType = data.getStringExtra("_CUSTOMER_TYPE");
        customerInfo = data.getStringExtra("_CUSTOMER_INFO");
        activityContent = data.getStringExtra("_ACTIVITY_CONTENT");
        completeYn = data.getStringExtra("_COMPLETE_YN");

        String scheduleTitle;
        // Same code-to-label mapping as in fillScheduleData.
        switch (scheduleType){
            case "I":
                scheduleTitle="대면영업활동(내방)";
                break;
            case "O":
                scheduleTitle="대면영업활동(외근)";
                break;
            case "P":
                scheduleTitle="설명회 및 SGP";
                break;
            case "D":
                scheduleTitle="기타(비영업활동)";
                break;
            default: scheduleTitle="";
                break;
        }
        String customerTypeText;
        switch (customerType){
            case "C":
                customerTypeText="가망고객";
                break;
            case "P":
                customerTypeText="잠재고객";
                break;
            case "E":
                customerTypeText="기존고객";
                break;
            case "D":
                customerTypeText="기타";
                break;
            default: customerTypeText="";
                break;
        }


        tv_salseTitle.setText(scheduleTitle);
        tv_salseGubun.setText(customerTypeText);
        tv_salseName.setText(customerInfo);
        tv_activeContent.setText(activityContent);

        if (completeYn.equals("Y")) {
            tv_complete.setBackgroundColor(getResources().getColor(R.color.floating_button_color_flow));
            tv_incomplete.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_complete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
            tv_incomplete.setTextColor(getResources().getColor(R.color.color_33000000));
        } else {
            tv_complete.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_incomplete.setBackgroundColor(getResources().getColor(R.color.color_33000000));
            tv_complete.setTextColor(getResources().getColor(R.color.color_33000000));
            tv_incomplete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
        }
    }

    public void onPlaceSelected(Place place, String content) {
        try {
            // 딜레이 시간동안 데이터 저장 불가능
            saveAllowed = false;
            // Posted on the main looper, so the gate reopens 200 ms after a place comes back.
            new Handler(Looper.getMainLooper()).postDelayed(() -> enableSaveOnPlaceReturn(), 200);

            PrintLog.printSingleLog("map", "google map >> setSearchPlace");
            // A null place keeps the typed text as the place name with no coordinates and hides
            // the map.
            if (place != null) {
                selectedLatLng = place.getLatLng();
                Double latitude = FormatUtil.getLatitude(selectedLatLng);
                Double longitude = FormatUtil.getLongitude(selectedLatLng);

                LatLng latlng = new LatLng(latitude, longitude);
                // Needs the map ready; a marker is added each time a place is chosen.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
                googleMap.addMarker(new MarkerOptions().title(place.getName().toString()).snippet(place.getAddress().toString()).position(latlng));
                findRootViewById(R.id.googleMap).setVisibility(View.VISIBLE);

                et_PlaceName.setText(place.getName());
            } else {
                selectedLatLng = null;
                findRootViewById(R.id.googleMap).setVisibility(View.GONE);
                et_PlaceName.setText(content);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Replaces the shown attendees; an empty list restores the hint text and hides the detail line
     * and arrow.
     */
    public void updateAttendees(ArrayList<Participant> updateAttendee) {
        attendees.clear();
        attendees.addAll(updateAttendee);
        if (attendees.size() > 0) {
            tv_AddAttend.setTextColor(Color.parseColor("#333333"));
            tv_AddAttend.setText(String.format(getString(R.string.WSCHD_A_040), attendees.size()));
            iv_arrow.setVisibility(View.VISIBLE);

            // Bolding starts at index 0 for English and at index 3 otherwise, to line up with how
            // the count string is worded in each language.
            if("en".equals(BizPref.Config.INSTANCE.getFlowLanguage(getActivity()))){
                UIUtils.setBoldText(tv_AddAttend, 0, tv_AddAttend.getText().length());
            } else {
                UIUtils.setBoldText(tv_AddAttend, 3, tv_AddAttend.getText().length());
            }

            // Counts types "1", "2" and "3"; other types add to the total shown but to no count.
            int requiredCount = 0, optionalCount = 0, referenceCount = 0;
            for (int i = 0; i < attendees.size(); i++) {
                switch (attendees.get(i).getAttendType()) {
                    case "1":
                        requiredCount++;
                        break;
                    case "2":
                        optionalCount++;
                        break;
                    case "3":
                        referenceCount++;
                        break;
                }
            }
            tv_DetailAttend.setVisibility(View.VISIBLE);
            tv_DetailAttend.setText(String.format(getString(R.string.WSCHD_A_041), requiredCount, optionalCount, referenceCount));
        } else {
            tv_AddAttend.setText(getString(R.string.WSCHD_A_005));
            tv_AddAttend.setTextColor(getResources().getColor(R.color.default_hint_text_color));
           tv_DetailAttend.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.GONE);

        }
    }


    // EWS Add Attendees List
    public void addAttendeeLists(ArrayList<Participant> main, ArrayList<Participant> sub) {
        // Appends instead of replacing, so entries from earlier calls stay in the lists that
        // buildScheduleRecord sends.
        mainAttendees.addAll(main);
        subAttendees.addAll(sub);
    }

    private void initOwnAttendee() {
        // With the EWS schedule flag, the new schedule starts with the current user as a type "1"
        // attendee, both in the shown list and in the insert list.
        if (!TextUtils.isEmpty(deployList.getMOBIS_EWS_SCHEDULE())) {
            ArrayList<Participant> medeList = new ArrayList<>();
            Participant myInfo = new Participant();
            BizPref.Config mSubOrg = BizPref.Config.INSTANCE;
            myInfo.setUserId(mSubOrg.getUserId(getActivity()));
            myInfo.setUserName(mSubOrg.getUserNm(getActivity()));
            myInfo.setAttendType("1");
            myInfo.setCompanyName(mSubOrg.getBsnnNm(getActivity()));

            myInfo.setDvsnName(mSubOrg.getDvsnNm(getActivity()));
            myInfo.setEmail(mSubOrg.getEml(getActivity()));
            myInfo.setProfileImage(mSubOrg.getPrflPhoto(getActivity()));
            medeList.add(myInfo);
            updateAttendees(medeList);
            mainAttendees.addAll(medeList);
        }
    }



    /**
     * Must run before any method that reads the deploy list, the post item or comTran;
     * onViewCreated calls it second, before view setup.
     */
    private void initFromIntent() {
        try {
            deployList = CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(getActivity()));
            comTran = new ComTran(getActivity(), this);
            detailView = new Extra_DetailView(getActivity(), getActivity().getIntent());
            modifyPost = new Extra_ModifyPost(getActivity(), getActivity().getIntent());
            ((WriteSchedule) getActivity()).setCallback(this);


            // A carried post with IS_COPY is a copy, without it an edit; either way,
            // fillScheduleData later loads it into the form.
            if (getActivity().getIntent().hasExtra(PostViewItem.class.getSimpleName())) {
                postItem = (PostViewItem) getActivity().getIntent().getParcelableExtra(PostViewItem.class.getSimpleName());
                if(getActivity().getIntent().hasExtra("IS_COPY")){
                    isCopy = true;
                    copyIntentRecords();
                } else {
                    isModify = true;
                }
            } else {
                isModify = false;
                // A new post takes its search authority and title from the project extras.
                postItem = new PostViewItem();
                postItem.setSearchAuthYn(detailView.param.getSrchAuthYn());
                postItem.setColaboTitle(detailView.param.getColaboName());
            }
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    private void setupViewVisibility(){
        // The flow video row needs the conference flag and no mobile conference flag; the other
        // video row and the attendee row each follow their own flag.
        String VIDEO_CONFERENCE = deployList.getVIDEO_CONFERENCE();
        String MOBILE_VIDEO_CONFERENCE = deployList.getMOBILE_VIDEO_CONFERENCE();
        ll_flow_ScheduleVideo.setVisibility(!TextUtils.isEmpty(VIDEO_CONFERENCE) && TextUtils.isEmpty(MOBILE_VIDEO_CONFERENCE) ? View.VISIBLE: View.GONE);
        ll_ScheduleVideo.setVisibility(!TextUtils.isEmpty(deployList.getSECO_VIDEO_CONFERENCE()) ? View.VISIBLE: View.GONE);

        ll_AddAttend.setVisibility(!TextUtils.isEmpty(deployList.getMOBIS_EWS_SCHEDULE()) ? View.VISIBLE: View.GONE);
        // The sales row shows when either the detail extras or the modify extras mark sales
        // support "Y".
        ll_SupportSalse.setVisibility("Y".equals(detailView.param.getSalesSupportYn()) || "Y".equals(modifyPost.param.getSalesSupportYn()) ? View.VISIBLE: View.GONE);

        fl_GoogleMap.setVisibility(View.VISIBLE);
        et_PlaceName.setVisibility(View.VISIBLE);


        // An empty range type becomes "M" when search authority is "Y", otherwise "A", and the
        // title is set to match.
        if(TextUtils.isEmpty(postItem.getRangeType())){
            if("Y".equals(postItem.getSearchAuthYn())){
                tv_Title.setText(R.string.WPOST_A_003);
                postItem.setRangeType("M");
            } else {
                tv_Title.setText(R.string.WPOST_A_002);
                postItem.setRangeType("A");
            }
        } else {
            if ("M".equals(postItem.getRangeType())) {
                tv_Title.setText(R.string.WPOST_A_003);
            } else {
                tv_Title.setText(R.string.WPOST_A_002);
            }
        }

        // The "Default" theme gets the dark arrow; every other theme gets the light one.
        tv_Title.setCompoundDrawablesWithIntrinsicBounds(null, null, "Default".equals(BizPref.Config.INSTANCE.getTheme(getActivity())) ? darkArrow : lightArrow, null);

    }

    private void setDefaultDateTime() throws Exception{
            // Adding 60 minus the current minute lands on the next full hour: 14:20 becomes 15:00,
            // and 14:00 also becomes 15:00.
            Calendar now = Calendar.getInstance();
            int minutes = now.get(Calendar.MINUTE);
            now.add(Calendar.MINUTE, 30 - minutes + 30);

            String currDateTime = String.format("%04d%02d%02d%02d%02d%02d",
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH) + 1,
                    now.get(Calendar.DAY_OF_MONTH),
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    0);// 초 0으로 설정
            String estimatedDateTime = ScheduleDateTime.addMinutes(currDateTime, 60);

            // A day selected in the calling screen sets both dates; the times still come from the
            // rounded current clock.
            if(!"".equals(detailView.param.getSelectedDay())){
                tv_StartDate.setTag(R.id.dates, detailView.param.getSelectedDay());
                tv_EndDate.setTag(R.id.dates, detailView.param.getSelectedDay());
            }
            else {
                tv_StartDate.setTag(R.id.dates, currDateTime.substring(0, 8));
                tv_EndDate.setTag(R.id.dates, estimatedDateTime.substring(0, 8));
            }
            // With the clock at 14:20, start is "150000" and end "160000"; at 23:20, start becomes
            // "000000" and the end date moves along with the rounded time.
            tv_StartTime.setTag(R.id.timeset, currDateTime.substring(8, 14));
            tv_EndTime.setTag(R.id.timeset, estimatedDateTime.substring(8, 14));
    }

    private void setDefaultTimeFields() {
        try {
            // Rounds up to the next full hour as in setDefaultDateTime, but only sets the time
            // tags.
            Calendar now = Calendar.getInstance();
            int minutes = now.get(Calendar.MINUTE);
            now.add(Calendar.MINUTE, 30 - minutes + 30);
            String startTime = String.format("%02d%02d%02d",
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    0);// 초 0으로 설정
            String endTime = ScheduleDateTime.addMinutes(Convert.ComDate.today() + startTime, 60).substring(8, 14);
            // When one hour later crosses midnight, the numeric end is smaller than the start: at
            // 22:40, start "230000" gives end "000000", so both are reset to "000000".
            if(Integer.parseInt(startTime) > Integer.parseInt(endTime)) {
                startTime = "000000"; endTime = "000000";
            }
            tv_StartTime.setTag(R.id.timeset, startTime);
            tv_EndTime.setTag(R.id.timeset, endTime);

            updateTimeText(tv_StartTime);
            updateTimeText(tv_EndTime);
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    private void setAllDayTimeFields() {
        try {
            // Same rounding and midnight rule as setDefaultTimeFields; fillScheduleData uses it
            // for all-day posts, whose times are not used on save.
            Calendar now = Calendar.getInstance();
            int minutes = now.get(Calendar.MINUTE);
            now.add(Calendar.MINUTE, 30 - minutes + 30);
            String startTime = String.format("%02d%02d%02d",
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    0);// 초 0으로 설정
            String endTime = ScheduleDateTime.addMinutes(Convert.ComDate.today() + startTime, 60).substring(8, 14);
            if(Integer.parseInt(startTime) > Integer.parseInt(endTime)) {
                startTime = "000000"; endTime = "000000";
            }
            tv_StartTime.setTag(R.id.timeset, startTime);
            tv_EndTime.setTag(R.id.timeset, endTime);
            updateTimeText(tv_StartTime);
            updateTimeText(tv_EndTime);
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    private boolean isEndDateTimeValid() {
        // Checks the current end tags against the start the same way the pickers do.
        String endTime = tv_EndTime.getTag(R.id.timeset).toString();
        String endDate = tv_EndDate.getTag(R.id.dates).toString();
        return isValidEndTime(endDate + endTime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must run before any bound view is touched; the rest of the setup
        // happens in onViewCreated.
        rootView = inflater.inflate(R.layout.content_write_schedule_fragment, container, false);
        ButterKnife.bind(this, rootView);
        String lengthOff = CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(requireContext())).getPOST_TITLE_LIMIT_OFF();
        // With the title limit flag set, the title is capped at 100 characters; otherwise no
        // length filter is added here.
        if(!TextUtils.isEmpty(lengthOff)) et_ScheduleName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap g) {
        PrintLog.printSingleLog("map", "google map >> onMapReady");
        // The map is stored for later place updates; until this runs, googleMap is null.
        googleMap = g;

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Each tap rebuilds the map URL from the selected coordinates before offering the
                // options.
                mapUrl = FormatUtil.getMapUrl(selectedLatLng);
                showMapOptions();
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.SCHED_WRITE.mapClickEvent);
            }
        });

        // Scrolling and zoom controls are off, so a tap reaches the click listener instead of
        // panning.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        findRootViewById(R.id.googleMap).setVisibility(View.GONE);

        // In edit mode a saved location with a comma is drawn once the map exists, since
        // fillScheduleData runs before the map is ready.
        if (isModify && postItem.getScheduleItems().size() > 0) {
            ScheduleData rec1 = postItem.getScheduleItems().get(0);
            if (rec1.getLocation() != null && rec1.getLocation().indexOf(",")>-1) {
                showPlaceOnMap(rec1.getLocation());

            }
        }
    }


    // 지도 클릭 시 지도 앱 이동/위치 삭제 선택
    public void showMapOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Item 0 opens the maps app and item 1 removes the location; the switch below depends on
        // this order.
        CharSequence[] items = {getString(R.string.WSCHD_A_016), getString(R.string.WSCHD_A_017)};

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // 지도 위치로 이동
                    case 0:
                        try {
                            // Opens the place name as the query on the map URL, limited to the
                            // maps package named in resources.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl+"?q="+Uri.encode(et_PlaceName.getText().toString())));
                            intent.setPackage(getString(R.string.package_google_map));

                            WriteScheduleFragment.this.startActivity(intent);
                            // Skips the keyboard on the next onResume, when the user comes back
                            // from the maps app.
                            showKeyboardOnResume = false;
                            GAUtils.logScreenEvent(getActivity(), GAEventsConstants.SCHED_WRITE.openBuiltinMapAppEvent);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                    case 1:
                        // Clearing the coordinates leaves the place name text but stops the
                        // location from being sent.
                        findRootViewById(R.id.googleMap).setVisibility(View.GONE);
                        selectedLatLng=null;
                        break;
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackRequested() {
        // Back first closes the service registration panel, then asks about unsaved input, and
        // only then closes the screen.
        if(cl_zoomSerivceRegist.getVisibility()==View.VISIBLE){
            cl_zoomSerivceRegist.setVisibility(View.GONE);
        } else if (hasUnsavedInput()) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .positiveText(R.string.WPOST_A_006)
                    .negativeText(R.string.WSCHD_A_000)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                              getActivity().finish();
                        }
                    })
                    .show();
        } else {
            getActivity().finish();
        }
    }


    private boolean showKeyboardOnResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard opens only when focus is gained and no map trip has just turned the flag
        // off.
        if (et_ScheduleName != null && et_ScheduleName.requestFocus() && showKeyboardOnResume) {
            ComUtil.softkeyboardShow(getActivity(), et_ScheduleName);
        }

        // The flag is set back to true, so only one resume after opening the maps app skips the
        // keyboard.
        if (!showKeyboardOnResume) {
            showKeyboardOnResume = true;
        }
    }

    @Override
    public void msgTrRecv(String pchSvcId, Object pchMessage) {

        try {
            // A successful create shows a toast for copies, tells the activity about the new post
            // numbers, sets RESULT_OK and closes.
            if (pchSvcId.equals("COLABO2_COMMT_C101")) {
                if(isCopy) ((BaseActivity) getActivity()).showToast(getString(R.string.WPOST_A_017));
                TX_COLABO2_COMMT_C101_RES res = new TX_COLABO2_COMMT_C101_RES(getActivity(), pchMessage, pchSvcId);
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).notifyPostChanged(getActivity(), pchSvcId, res.getColaboSrno(), res.getColaboCommentSrno());
                }

                // Only the create branch sets RESULT_OK; the update branch closes without setting
                // a result.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();

            } else if (pchSvcId.equals("COLABO2_COMMT_U101")) {

                // With the HEC flag set, the update is also sent to the HEC schedule service
                // before closing.
                if (!TextUtils.isEmpty(deployList.getHEC_SEND_SCHD())) {
                    sendHecSchedule();
                }

                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).notifyPostChanged(getActivity(), pchSvcId, postItem.getColaboSrno(), postItem.getColaboCommtSrno());
                }
                getActivity().finish();
            } else if (pchSvcId.equals("COLABO2_PUSH_C001")) {
                // After the push reply, saving goes on with the same video routing as the save
                // click.
                if (hasVideo || hasSavedVideo) {
                    if (Conf.LIGHT_FLAVOR || Conf.STAND_ALONE_FLAVOR) {
                        msgTrSend("COLABO2_COMMT_U101");
                    } else {
                        if(!TextUtils.isEmpty(deployList.getZOOM_JWT())) {
                            msgTrSend("COLABO_ZOOM_AUTH_R001");
                        } else msgTrSend("FLOW_EXT_SERVICE_R001");
                    }
                } else {
                    msgTrSend("COLABO2_COMMT_U101");
                }
            } else if (pchSvcId.equals("COLABO_ZOOM_TOKEN_R001")) {
                // A non-empty error code stops the chain with a message. Otherwise the new meeting
                // number is stored before the post is created or updated, so the schedule record
                // carries it.
                TX_COLABO_ZOOM_TOKEN_R001_RES res = new TX_COLABO_ZOOM_TOKEN_R001_RES(getActivity(), pchMessage, pchSvcId);

                if (!TextUtils.isEmpty(res.getErrCd())) {
                    new MaterialDialog.Builder(getActivity()).content(res.getErrMsg()).positiveText(R.string.ANOT_A_001).show();
                } else {
                    postItem.setVideoCallSrno(res.getVcSrno());
                    if(isModify) msgTrSend("COLABO2_COMMT_U101");
                    else msgTrSend("COLABO2_COMMT_C101");
                }
            } else if (pchSvcId.equals("COLABO_ZOOM_TOKEN_U001")) {
                // Token update success leads straight to the post update; an error code stops the
                // chain with a message.
                TX_COLABO_ZOOM_TOKEN_U001_RES res = new TX_COLABO_ZOOM_TOKEN_U001_RES(getActivity(), pchMessage, pchSvcId);

                if(!TextUtils.isEmpty(res.getErrCd())){
                    new MaterialDialog.Builder(getActivity()).content(res.getErrMsg()).positiveText(R.string.ANOT_A_001).show();
                } else {
                    msgTrSend("COLABO2_COMMT_U101");
                }
            } else if (pchSvcId.equals("COLABO_ZOOM_TOKEN_D001")) {

                // After a token delete the post update is sent without checking the reply.
                msgTrSend("COLABO2_COMMT_U101");

            } else if (pchSvcId.equals("FLOW_EXT_SERVICE_R001")) {

                // An empty service list stops the save with a toast, and saveAllowed is reopened
                // only by the two-second timer.
                FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC extRec = new TX_FLOW_EXT_SERVICE_R001_RES(getActivity(), pchMessage, "FLOW_EXT_SERVICE_R001").getExtServiceRecord();

                ArrayList list = new ArrayList<>();
                while (!extRec.isEOR()) {
                    list.add(extRec.getExtServiceNm());
                    extRec.moveNext();
                }

                if (list.size() == 0) {
                    UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.TOAST_A_007), Toast.LENGTH_SHORT).show();
                } else {

                    // Edit mode chooses the token call by state: update a saved meeting, create a
                    // new one, delete a removed one, or plain update with none. A new post always
                    // creates a token.
                    if(isModify){
                        if(hasVideo){
                            if(hasSavedVideo) {
                                msgTrSend("COLABO_ZOOM_TOKEN_U001");
                            } else {
                                msgTrSend("COLABO_ZOOM_TOKEN_R001");
                            }
                        } else {
                            if (hasSavedVideo) {
                                msgTrSend("COLABO_ZOOM_TOKEN_D001");
                            } else {
                                msgTrSend("COLABO2_COMMT_U101");
                            }
                        }
                    } else {
                        msgTrSend("COLABO_ZOOM_TOKEN_R001");
                    }
                }
            } else if(pchSvcId.equals("COLABO_ZOOM_AUTH_R001")) {
                try {
                    // Same routing as the service list branch, started only when the auth reply's
                    // error flag is not "Y".
                    TX_COLABO_ZOOM_AUTH_R001_RES res = new TX_COLABO_ZOOM_AUTH_R001_RES(getActivity(), pchMessage, "COLABO_ZOOM_AUTH_R001");

                    if ("Y".equals(res.getErrYn())) {
                        new MaterialDialog.Builder(getActivity()).content(res.getErrMsg()).positiveText(R.string.ANOT_A_001).show();
                    } else {
                        if(isModify){
                            if(hasVideo){
                                if(hasSavedVideo) {
                                    msgTrSend("COLABO_ZOOM_TOKEN_U001");
                                } else {
                                    msgTrSend("COLABO_ZOOM_TOKEN_R001");
                                }
                            } else {
                                if (hasSavedVideo) {
                                    msgTrSend("COLABO_ZOOM_TOKEN_D001");
                                } else {
                                    msgTrSend("COLABO2_COMMT_U101");
                                }
                            }
                        } else {
                            msgTrSend("COLABO_ZOOM_TOKEN_R001");
                        }
                    }
                } catch (Exception e){
                    PrintLog.printException(e);
                }
            }
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrSend(String pchSvcId) {
        try {
            // Create sends either the copy targets or the single project number, never both,
            // according to isCopy.
            if (pchSvcId.equals("COLABO2_COMMT_C101")) {
                TX_COLABO2_COMMT_C101_REQ req = new TX_COLABO2_COMMT_C101_REQ(getActivity(), pchSvcId);
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRgsnDttm(config.getRgsnDttm(getActivity()));
                req.setRangeType(postItem.getRangeType());

                req.setScheduleRec(buildScheduleRecord(pchSvcId));
                // A copy sends the project list from copyRecords in place of the current project
                // number.
                if(isCopy) req.setProjectRec(copyRecords);
                else req.setColaboSrno(detailView.param.getColaboSrno());

                comTran.requestTran(pchSvcId, req.getSendMessage());
            } else if (pchSvcId.equals("COLABO2_COMMT_U101")) {

                // Update names the post by project number and comment number and sends the rebuilt
                // schedule record.
                TX_COLABO2_COMMT_U101_REQ req = new TX_COLABO2_COMMT_U101_REQ(getActivity(), pchSvcId);
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRegisterDttm(config.getRgsnDttm(getActivity()));
                req.setColaboSrno(detailView.param.getColaboSrno());
                req.setColaboCommtSrno(postItem.getColaboCommtSrno());
                req.setRangeType(postItem.getRangeType());
                req.setSchdRecs(buildScheduleRecord(pchSvcId));

                comTran.requestTran(pchSvcId, req.getSendMessage());
            } else if (pchSvcId.equals("COLABO2_PUSH_C001")) {
                TX_COLABO2_PUSH_C001_REQ req = new TX_COLABO2_PUSH_C001_REQ(getActivity(), pchSvcId);
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRgsnDttm(config.getRgsnDttm(getActivity()));
                req.setColaboSrno(detailView.param.getColaboSrno());
                req.setColaboCommtSrno(postItem.getColaboCommtSrno());

                // The push request carries only user keys and the post numbers.
                comTran.requestTranWithOption(pchSvcId, req.getSendMessage(), false);
            } else if (pchSvcId.equals("COLABO2_BUY_R001")) {
                TX_COLABO2_BUY_R001_REQ req = new TX_COLABO2_BUY_R001_REQ(getActivity(), pchSvcId);
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRegisterDttm(config.getRgsnDttm(getActivity()));

                comTran.requestTranWithOption(pchSvcId, req.getSendMessage(), false);
            } else if (pchSvcId.equals("COLABO_ZOOM_TOKEN_U001")) {


                // Token requests send start and end as Seoul-time ISO strings together with the
                // zone id "Asia/Seoul".
                String startDateTime = getStartDateTimeIso();
                String endDateTime = getEndDateTimeIso();
                String timezone = TimeZone.getTimeZone("Asia/Seoul").getID();

                TX_COLABO_ZOOM_TOKEN_U001_REQ req = new TX_COLABO_ZOOM_TOKEN_U001_REQ(getActivity(), pchSvcId);
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRgsnDttm(config.getRgsnDttm(getActivity()));
                req.setVcStartDttm(startDateTime);
                req.setVcEndDttm(endDateTime);
                req.setConfTimezone(timezone);
                // Update and delete name the meeting by the stored video number; create sends
                // none.
                req.setVcSrno(postItem.getVideoCallSrno());

                comTran.requestTranWithOption(pchSvcId, req.getSendMessage(), true);
            } else if (pchSvcId.equals("COLABO_ZOOM_TOKEN_R001")) {

                String startDateTime = getStartDateTimeIso();
                String endDateTime = getEndDateTimeIso();
                String timezone = TimeZone.getTimeZone("Asia/Seoul").getID();

                TX_COLABO_ZOOM_TOKEN_R001_REQ req = new TX_COLABO_ZOOM_TOKEN_R001_REQ(getActivity(), pchSvcId);
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRgsnDttm(config.getRgsnDttm(getActivity()));
                req.setVcStartDttm(startDateTime);
                req.setVcEndDttm(endDateTime);
                req.setConfTimezone(timezone);

                // Requests in the video chain pass true as the option flag, while the push,
                // purchase, member and HEC requests pass false.
                comTran.requestTranWithOption(pchSvcId, req.getSendMessage(), true);
            } else if (pchSvcId.equals("COLABO_ZOOM_TOKEN_D001")) {

                TX_COLABO_ZOOM_TOKEN_D001_REQ req = new TX_COLABO_ZOOM_TOKEN_D001_REQ(getActivity(), "COLABO_ZOOM_TOKEN_D001");
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRgsnDttm(config.getRgsnDttm(getActivity()));
                req.setVcSrno(postItem.getVideoCallSrno());

                comTran.requestTranWithOption(pchSvcId, req.getSendMessage(), true);
            } else if (pchSvcId.equals("FLOW_EXT_SERVICE_R001")) {
                TX_FLOW_EXT_SERVICE_R001_REQ req = new TX_FLOW_EXT_SERVICE_R001_REQ(getActivity(), "FLOW_EXT_SERVICE_R001");
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRegistrationDateTime(config.getRgsnDttm(getActivity()));

                comTran.requestTranWithOption(pchSvcId, req.getSendMessage(), true);
            } else if (pchSvcId.equals("COLABO_ZOOM_AUTH_R001")) {
                TX_COLABO_ZOOM_AUTH_R001_REQ req = new TX_COLABO_ZOOM_AUTH_R001_REQ(getActivity(), "COLABO_ZOOM_AUTH_R001");
                BizPref.Config config = BizPref.Config.INSTANCE;
                req.setUserId(config.getUserId(getActivity()));
                req.setRgsnDttm(config.getRgsnDttm(getActivity()));

                comTran.requestTranWithOption(pchSvcId, req.getSendMessage(), true);
            }
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Nothing is done on cancel or error, so a failed save leaves the screen open and the
     * two-second timer reopens the save gate.
     */
    @Override
    public void msgTrCancel(String pchSvcId) {

    }

    @Override
    public void msgTrError(String pchSvcId) throws Exception {

    }


    public boolean hasUnsavedInput() {
        // Only the title, place and memo count, after trimming; dates, attendees, switches and
        // sales fields never mark the form as changed.
        String str = et_ScheduleName.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            return true;
        }

        str = et_PlaceName.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            return true;
        }

        str = et_Memo.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            return true;
        }

        return false;
    }

    public void setPostType(String option) {
        // Stores the chosen range type for the next request; "M" shows one title and every other
        // value shows the other.
        postItem.setRangeType(option);
        if ("M".equals(option)) {
            tv_Title.setText(R.string.WPOST_A_003);
        } else {
            tv_Title.setText(R.string.WPOST_A_002);
        }
    }

    public void setVideoInfo(String videoName, String ticketId) {
        // Sets the other video row's title and stores the ticket id as the post's video number.
        tv_videoTitle.setText(videoName);
        tv_videoRemove.setVisibility(View.VISIBLE);
        postItem.setVideoCallSrno(ticketId);
    }

    public void showZoomVideoSet() {
        // Marks a flow meeting as attached. It locks the all-day switch and strikes its label,
        // which iv_flow_videoRemove reverses.
        cl_zoomSerivceRegist.setVisibility(View.GONE);
        ll_flow_ScheduleVideo.setVisibility(View.VISIBLE);
        iv_videoIcon.setImageDrawable(getResources().getDrawable(R.drawable.zoomlogos));
        tv_videoTitleFlow.setText(R.string.WSCHD_A_038);
        tv_videoTitleFlow.setTextColor(getResources().getColor(R.color.default_text_color_111111));
        iv_flow_videoRemove.setVisibility(View.VISIBLE);
        hasVideo = true;
        sw_AllDay.setClickable(false);
        tv_allday.setPaintFlags(tv_allday.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map is found in the child fragment manager; when it is missing, onMapReady never
        // runs and googleMap stays null.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googleMap);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onServiceSelected(String code) {
        // Only logs the chosen service code.
        PrintLog.printSingleLog("schedule","data >>> "+code);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            setupTitleBar();
            // Order matters: intent parsing must come before visibility setup, which reads
            // deployList, postItem and the extras.
            initFromIntent();
            setupViewVisibility();
            initSaveState();

            // The condition is true for edit or copy with at least one schedule item; otherwise
            // the form gets default times and, with EWS, the user as an attendee.
            if(!(!isModify && !isCopy) && postItem.getScheduleItems().size()>0){
                fillScheduleData();
            } else {
                setDefaultDateTime();
                initOwnAttendee();
            }
            // Sends the member query and then redraws the four date and time labels from the tags
            // set above.
            refreshDateTimeViews();
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    private void setupTitleBar() {
        // Applies the current theme to the title bar background, the back icon and the three title
        // bar texts.
        applyHeaderTheme(rl_titleBar);
        applyMenuIconTheme(iv_Back);
        applyTextViewTheme(tv_Title);
        applyTextViewTheme(tv_SubTitle);
        applyTextViewTheme(tv_upload);
    }
}
