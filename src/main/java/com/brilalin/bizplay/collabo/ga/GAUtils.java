/*
 * Builds Firebase Analytics event parameter bundles, sends events, and maps screens to analytics
 * screen names. Each add*Param method takes an optional Bundle, creates one when given null, puts
 * one string parameter and returns the same bundle, so calls can be chained before the result goes
 * to logScreenEventWithParams. getPostViewType yields the 0/1/2 code that addTypeParam turns into
 * a tag. getActivityScreenName and getFragmentScreenName pick a name by runtime type; when nothing
 * matches they log a stack trace and return null, except that an unlisted activity with a
 * non-empty title gets that title.
 */
package com.brilalin.bizplay.collabo.ga;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.Walkthroughs;
import com.brilalin.bizplay.collabo.WebBrowser;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity;
import com.brilalin.bizplay.collabo.comm.fcm.PushPopupActivity;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.TextSizeSetting;
import com.brilalin.bizplay.collabo.content.CollaboNotificationSetting;
import com.brilalin.bizplay.collabo.content.ContentReadList;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragment;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.post.ModifyPost;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity;
import com.brilalin.bizplay.collabo.gatherview.MentionedPostListViewAtMeFragment;
import com.brilalin.bizplay.collabo.invitation.LoginByInvite;
import com.brilalin.bizplay.collabo.notification.NotificationFragment;
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity;
import com.brilalin.bizplay.collabo.participant.ParticipantSelectActivity;
import com.brilalin.sws.comm.debug.PrintLog;

public class GAUtils {
    /**
     * A null bundle is replaced by a new one, so the result is never null. fixed=true stores "1"
     * (POST_FIX) and fixed=false stores "0" (POST_FIXED) under the FixedPost key.
     */
    public static Bundle addFixedPostParam(Bundle bundle, boolean fixed) {
        if(bundle == null) bundle = new Bundle();
        bundle.putString(EVENT_PARAM_NAME_FIXEDPOST, fixed ? POST_FIX : POST_FIXED);
        return bundle;
    }

    public static Bundle addInvitationKeyParam(Bundle bundle, String invitationKey) {
        if(bundle == null) bundle = new Bundle();
        // A null key is stored as an empty string, so the parameter is always present in the
        // bundle.
        bundle.putString(EVENT_PARAM_NAME_INVITATION_KEY, invitationKey == null ? "" : invitationKey);
        return bundle;
    }

    /**
     * Only the three MapType values map to a name. Any other int, for example 5, leaves type as
     * "", and that empty string is still put under the map key.
     */
    public static Bundle addExternalMapAppParam(Bundle bundle, int map) {
        if(bundle == null) bundle = new Bundle();
        String type = "";
        switch (map) {
            case MapType.NAVER_MAP:
                type = "NAVER_MAP";
                break;
            case MapType.DAUM_MAP:
                type = "DAUM_MAP";
                break;
            case MapType.DEFAULT_MAP:
                type = "DEFAULT_MAP";
                break;
        }
        bundle.putString(EVENT_PARAM_NAME_MAP, type);
        return bundle;
    }

    public static Bundle addTypeParam(Bundle bundle, int type) {
        if(bundle == null) bundle = new Bundle();
        String tag = "";
        switch (type) {
            case 0: // 포스트
                tag = "POST";
                break;
            case 1: // 할일
                tag = "TODO";
                break;
            case 2: // 일정
                tag = "SCHEDULE";
                break;
        }
        bundle.putString(EVENT_PARAM_NAME_TYPE, tag);
        return bundle;
    }

    // GA 이벤트 Log
    public static void logScreenEvent(Context context, String event) {
        // Sends the event with an empty parameter bundle rather than null.
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    public static void logScreenEventWithParams(Context context, String event,Bundle param) {
        // param is passed unchanged, so a bundle chained through the add*Param helpers can be
        // logged here directly.
        FirebaseAnalytics.getInstance(context).logEvent(event, param);
    }

    // 게시글 타입 반환 (0: 포스트, 1: 할일, 2: 일정)
    public static int getPostViewType(PostViewItem item) {
        // Order matters: a to-do flag of "Y" returns 1 even if the item also has schedule items.
        // Only otherwise does a non-empty schedule list give 2. The item and its schedule list are
        // expected to be non-null.
        if("Y".equals(item.getTodoYn())) {
            return 1;
        }else if(item.getScheduleItems().size() > 0) {
            return 2;
        }else{
            return 0;
        }
    }

    /**
     * Branches are tested top to bottom and the first matching instanceof wins, so a subclass of a
     * listed activity gets the name of the earliest branch it matches.
     */
    public static String getActivityScreenName(Context context) {
        if(context instanceof NewIntroduce){
            return ScreenName.INTRO_SCREEN;
        }else if(context instanceof LoginByInvite){
            return ScreenName.INVITE_SCREEN;
        }else if(context instanceof TextSizeSetting){
            return ScreenName.TEXT_SIZE_SETTING;
        }else if(context instanceof ContentReadList){
            return ScreenName.READ_STATUS;
        }else if(context instanceof CollaboNotificationSetting){
            return ScreenName.PROJECT_NOTIFICATION_SETTING;
        }else if(context instanceof ModifyPost){
            return ScreenName.POST_WRITE;
        }else if(context instanceof MaterialSlideMenuActivity) {
            return ScreenName.PROJECT_LIST;
        }else if(context instanceof ParticipantSelectActivity){
            return ScreenName.PARTICIPANT_SELECT;
        }else if(context instanceof WriteToDoActivity){
            return ScreenName.TODO_WRITE;
        }else if(context instanceof Walkthroughs){
            return ScreenName.WORKFLOW;
        }else if(context instanceof WriteSchedule){
            return ScreenName.SCHEDULE_WRITE;
        }else if(context instanceof WebBrowser){
            return ScreenName.LINK_WEB_BROWSER;
        }else if(context instanceof BizBrowser){
            return ScreenName.BIZ_BROWSER;
        }else if(context instanceof LoginByInvite){
            return ScreenName.PROJECT_INVITE;
        }else if(context instanceof PushPopupActivity){
            return ScreenName.PUSH_POPUP;
        }else if(context instanceof PushEmptyActivity){
            return ScreenName.PUSH_PENDING_INTENT;
        }else if(context instanceof ProjectPictureView){
            return ScreenName.PHOTO_VIEWER;
        }else if(context instanceof ParticipantFlowSelectActivity){
            return ScreenName.PARTICIPANT_ADD_FLOW;
        }else if(context instanceof Activity){
            Activity activity = (Activity)context;
            // An activity with a null or empty title falls through to the logging block and gets
            // null.
            if(!TextUtils.isEmpty(activity.getTitle()))
                return activity.getTitle().toString();
        }

        // Throwing and immediately catching gives PrintLog an exception that carries the current
        // stack trace. The method then returns null, so callers must handle a null name.
        try {
            throw new Exception("NotFount Google Analytics ScreenName ");
        }catch(Exception e) {
            PrintLog.printException(e);
        }

        return null;
    }

    /**
     * Only four fragment types are recognised. Any other fragment, including null (instanceof is
     * false for null), logs a stack trace and yields null.
     */
    public static String getFragmentScreenName(Fragment fragment) {
        if(fragment instanceof NotificationFragment) {
            return ScreenName.NOTIFICATION_LIST;
        }else if(fragment instanceof ConfigFragment) {
            return ScreenName.MORE_SCREEN;
        }else if(fragment instanceof ProjectFileListFragment) {
            return ScreenName.FILE_LIST;
        }else if(fragment instanceof MentionedPostListViewAtMeFragment) {
            return ScreenName.MENTIONED_ME;
        }

        try {
            throw new Exception("NotFount Google Analytics ScreenName ");
        }catch(Exception e) {
            PrintLog.printException(e);
        }

        return null;
    }

    // GA 이벤트 Log-스텁
    public static void logScreenEventWithParamsStub(Context context, String event,Bundle param) {

    }

    // GA 이벤트 Log-스텁
    public static void logScreenEventStub(Context context, String event) {

    }

    /**
     * Bundle keys and values written by the add*Param helpers.
     */
    private static final String EVENT_PARAM_NAME_INVITATION_KEY = "invt_key";

    /**
     * Stored when fixed is true; POST_FIXED is stored when fixed is false.
     */
    private static final String POST_FIX = "1";
    private static final String POST_FIXED = "0";
    private static final String EVENT_PARAM_NAME_FIXEDPOST = "FixedPost";

    private static final String EVENT_PARAM_NAME_TYPE = "type";

    // 외부 지도 앱 종류
    public class MapType {
        /**
         * Codes accepted by addExternalMapAppParam as its map argument.
         */
        public static final int NAVER_MAP = 0;
        public static final int DAUM_MAP = 1;
        public static final int DEFAULT_MAP = 2;
    }
    private static final String EVENT_PARAM_NAME_MAP = "external_map_app";

    /**
     * Holds the names returned by the two resolver methods. Its private constants are still
     * readable from GAUtils because GAUtils is the enclosing class.
     */
    private class ScreenName {
        private static final String SCHEDULE_WRITE = "일정작성";
        private static final String PROJECT_INVITE = "프로젝트 초대";
        private static final String FILE_LIST = "파일함";
        private static final String PHOTO_GALLERY = "사진 모아보기";
        private static final String PHOTO_VIEWER = "사진모아보기 > 사진뷰어";
        private static final String PARTICIPANT_ADD_FLOW = "참여자추가 > 플로우";
        private static final String NOTIFICATION_LIST = "알림 목록 프래그먼트";
        private static final String INTRO_SCREEN = "인트로화면";
        private static final String INVITE_SCREEN = "초대";
        private static final String MORE_SCREEN = "더보기";
        private static final String NOTIFICATION_SETTING = "알림설정";
        private static final String PHONE_RECEIVE_NAME_SETTING = "전화수신시 명함설정";
        private static final String PHONE_ADDRESS_SETTING = "폰주소록설정";
        private static final String TEXT_SIZE_SETTING = "글씨크기설정";
        private static final String MENTIONED_ME = "@나를 지정";
        private static final String PROJECT_SEARCH = "프로젝트 검색";
        private static final String READ_STATUS = "읽음여부";
        private static final String DETAIL_INQUIRY = "상세조회";
        private static final String PROJECT_NOTIFICATION_SETTING = "프로젝트별 알림설정";
        private static final String POST_DETAIL = "포스트 상세보기";
        private static final String PARTICIPANT_LIST = "참여자목록";
        private static final String POST_WRITE = "포스트 작성/수정";
        private static final String PROJECT_LIST = "프로젝트목록";
        private static final String PARTICIPANT_SELECT = "참여자선택";
        private static final String FILE_ATTACH = "파일첨부";
        public static final String ALARM_LIST = "알림목록";
        private static final String LINK_WEB_BROWSER = "Link WebBrowser";
        private static final String BIZ_BROWSER = "BizBrowser";
        private static final String PUSH_POPUP = "푸시알림 팝업";
        private static final String PUSH_PENDING_INTENT = "PushPendingIntent";
        private static final String TODO_WRITE = "할일 작성";
        private static final String WORKFLOW = "워크쓰루";
    }
}
