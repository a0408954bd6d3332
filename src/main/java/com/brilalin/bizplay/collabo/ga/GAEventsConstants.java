/*
 * Defines string labels that each name a screen and a user action on it, grouped into one static
 * nested class per screen. In most groups a screenName field comes first, and each event field
 * appends a space and an action suffix to it when that nested class is initialized, so
 * POPUP_STOP.closeClickEvent becomes "POPUP_STOP click_close". Some groups, such as FLOW_MAIN and
 * the SIGNUP groups, spell each event out as a full literal, and COMM has no screenName at all.
 * Nothing here calls any method or keeps state beyond these static fields. Code that reads these
 * labels sees only the text values, not the Java names, so renaming a field never changes the
 * data, while editing a string does.
 */
package com.brilalin.bizplay.collabo.ga;

/**
 * The outer class has no fields or methods of its own and serves only as a namespace; each nested
 * class is static, so its fields are read as GAEventsConstants.X.field without creating any
 * instance.
 */
public class GAEventsConstants {

    /**
     * In this group and the others built the same way, screenName is static but not final, so the
     * event values are not compile-time constants. They are computed once, when the nested class
     * is first initialized, and Java runs static initializers in textual order. screenName must
     * therefore stay above the fields that use it; moving it below them makes the simple-name
     * reference an illegal forward reference and the class will not compile.
     */
    public static class POPUP_STOP {
        /**
         * Because this field is public and not final, other code may assign to it, but any write
         * first triggers class initialization. The event fields are therefore always built from
         * the literal here, and a later reassignment changes only screenName, leaving
         * closeClickEvent at "POPUP_STOP click_close".
         */
        public static String screenName = "POPUP_STOP";
        /**
         * The value is built at class initialization rather than folded by the compiler, so it
         * cannot serve as a switch case label or an annotation value; compare it with equals
         * instead.
         */
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * Uses the same click_ok and click_check suffixes as POPUP_GUIDE; only the screen prefix keeps
     * the values apart, for example "POPUP_FAILPAY_P click_ok" against "POPUP_GUIDE click_ok".
     */
    public static class POPUP_FAILPAY_P {
        public static String screenName = "POPUP_FAILPAY_P";
        public static final String okClickEvent = screenName +" click_ok";
        public static final String checkClickEvent = screenName +" click_check";
    }

    /**
     * The prefix "POPUP_FAILPAY_MEMBER" begins with "POPUP_FAILPAY", so any matching that uses
     * startsWith on "POPUP_FAILPAY" would also catch this group's "POPUP_FAILPAY_MEMBER
     * click_check"; exact equality keeps the two apart.
     */
    public static class POPUP_FAILPAY_MEMBER {
        public static String screenName = "POPUP_FAILPAY_MEMBER";
        public static final String checkClickEvent = screenName +" click_check";
    }

    /**
     * Shares the click_check suffix with the two groups above it and adds click_close, giving
     * "POPUP_FAILPAY click_check" and "POPUP_FAILPAY click_close".
     */
    public static class POPUP_FAILPAY {
        public static String screenName = "POPUP_FAILPAY";
        public static final String checkClickEvent = screenName +" click_check";
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * Its two values, "POPUP_GUIDE click_ok" and "POPUP_GUIDE click_check", mirror
     * POPUP_FAILPAY_P's pair under a different prefix.
     */
    public static class POPUP_GUIDE {
        public static String screenName = "POPUP_GUIDE";
        public static final String okClickEvent = screenName +" click_ok";
        public static final String checkClickEvent = screenName +" click_check";
    }

    /**
     * The value "UPGRADE_COMPLETE click_forward" is a leading substring of the four
     * channel-specific forward values below it, so a prefix test on forwardClickEvent would match
     * all five; compare whole strings to tell them apart.
     */
    public static class UPGRADE_COMPLETE {
        public static String screenName = "UPGRADE_COMPLETE";
        /**
         * Carries the bare click_forward suffix, while the four following fields each append a
         * channel word after another underscore.
         */
        public static final String forwardClickEvent = screenName +" click_forward";
        public static final String forwardKakaoClickEvent = screenName +" click_forward_kakao";
        public static final String forwardEmailClickEvent = screenName +" click_forward_email";
        public static final String forwardSmsClickEvent = screenName +" click_forward_sms";
        public static final String forwardMoreClickEvent = screenName +" click_forward_more";
        public static final String startClickEvent = screenName +" click_start";
    }

    /**
     * "UPGRADE" is a leading substring of "UPGRADE_COMPLETE", so this group's values and those
     * above share their first seven characters; only the text after them separates the two
     * screens.
     */
    public static class UPGRADE {
        public static String screenName = "UPGRADE";
        public static final String existAccClickEvent = screenName +" click_exist_acc";
        public static final String newAccClickEvent = screenName +" click_new_acc";
    }

    /**
     * Built in parallel with UP_PREMIUM: close, leftarrow, rightarrow and example have identical
     * suffixes in both groups, and only the screen prefix distinguishes them. This group alone
     * adds the person, consult_req and start_exp actions.
     */
    public static class UP_BUSINESS {
        public static String screenName = "UP_BUSINESS";
        public static final String closeClickEvent = screenName +" click_close";
        public static final String personClickEvent = screenName +" click_person";
        public static final String leftArrowClickEvent = screenName +" click_leftarrow";
        public static final String rightArrowClickEvent = screenName +" click_rightarrow";
        public static final String exampleClickEvent = screenName +" click_example";
        public static final String consultReqClickEvent = screenName +" click_consult_req";
        /**
         * Value is "UP_BUSINESS click_start_exp"; the suffix is taken as written, with no
         * expansion or change of case.
         */
        public static final String startExpClickEvent = screenName +" click_start_exp";
    }

    /**
     * Pairs with UP_BUSINESS: teamClickEvent here stands where personClickEvent does there, and
     * upgradeClickEvent replaces the consult and start actions.
     */
    public static class UP_PREMIUM {
        public static String screenName = "UP_PREMIUM";
        public static final String closeClickEvent = screenName +" click_close";
        public static final String teamClickEvent = screenName +" click_team";
        public static final String leftArrowClickEvent = screenName +" click_leftarrow";
        public static final String rightArrowClickEvent = screenName +" click_rightarrow";
        public static final String exampleClickEvent = screenName +" click_example";
        public static final String upgradeClickEvent = screenName +" click_upgrade";
    }

    /**
     * This and the five limit popups that follow have the same shape, an upgradeClickEvent and a
     * closeClickEvent, so "POPUP_SEARCHLIMIT click_upgrade" differs from "POPUP_EMPLIMIT
     * click_upgrade" only by its prefix.
     */
    public static class POPUP_SEARCHLIMIT {
        public static String screenName = "POPUP_SEARCHLIMIT";
        public static final String upgradeClickEvent = screenName +" click_upgrade";
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * Same pair of suffixes as the other limit popups, giving "POPUP_PRJOPTLIMIT click_upgrade"
     * and "POPUP_PRJOPTLIMIT click_close".
     */
    public static class POPUP_PRJOPTLIMIT {
        public static String screenName = "POPUP_PRJOPTLIMIT";
        public static final String upgradeClickEvent = screenName +" click_upgrade";
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * Follows the limit-popup pattern; the prefix text "POPUP_VOLUMELIMIT" is the only thing that
     * separates these values from the others.
     */
    public static class POPUP_VOLUMELIMIT {
        public static String screenName = "POPUP_VOLUMELIMIT";
        public static final String upgradeClickEvent = screenName +" click_upgrade";
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * Follows the limit-popup pattern with prefix "POPUP_SPACELIMIT".
     */
    public static class POPUP_SPACELIMIT {
        public static String screenName = "POPUP_SPACELIMIT";
        public static final String upgradeClickEvent = screenName +" click_upgrade";
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * Follows the limit-popup pattern with prefix "POPUP_EMPLIMIT".
     */
    public static class POPUP_EMPLIMIT {
        public static String screenName = "POPUP_EMPLIMIT";
        public static final String upgradeClickEvent = screenName +" click_upgrade";
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * The last of the six limit popups; adding a further limit screen means copying this shape
     * with a new screenName literal so the values stay distinct.
     */
    public static class POPUP_PRJCNTLIMIT {
        public static String screenName = "POPUP_PRJCNTLIMIT";
        public static final String upgradeClickEvent = screenName +" click_upgrade";
        public static final String closeClickEvent = screenName +" click_close";
    }

    /**
     * Five click_ actions on one screen, for example acceptClickEvent = "MANAGER_SET
     * click_accept"; none of the suffixes here is a prefix of another.
     */
    public static class MANAGER_SET {
        public static String screenName = "MANAGER_SET";
        public static final String forwardClickEvent = screenName +" click_forward";
        public static final String rejectClickEvent = screenName +" click_reject";
        public static final String acceptClickEvent = screenName +" click_accept";
        public static final String inviteClickEvent = screenName +" click_invite";
        public static final String backClickEvent = screenName +" click_back";
    }

    /**
     * These suffixes drop the click_ word used in the popup groups, so closeEvent is
     * "CHAT_ROOM_SET close". quitRoomEvent has the same suffix as CHAT_ROOM_MORE.quitRoomEvent,
     * and only the prefix tells them apart.
     */
    public static class CHAT_ROOM_SET {
        public static String screenName = "CHAT_ROOM_SET";
        public static final String closeEvent = screenName +" close";
        public static final String changeRoomNameEvent = screenName +" change_chat_room_name";
        public static final String setNotiEvent = screenName +" set_noti";
        public static final String quitRoomEvent = screenName +" quit_chat_room";
    }

    /**
     * The noti_on and noti_off suffixes also appear in CHAT_MAIN, but there the screen name is
     * joined without a space, so "CHAT_ROOM_MORE noti_on" and "CHAT_MAINnoti_on" differ in more
     * than the prefix.
     */
    public static class CHAT_ROOM_MORE {
        public static String screenName = "CHAT_ROOM_MORE";
        public static final String inviteMemberEvent = screenName +" invite_chat_member";
        public static final String quitRoomEvent = screenName +" quit_chat_room";
        public static final String rejectRoomEvent = screenName +" reject_chat_room";
        public static final String notiOnEvent = screenName +" noti_on";
        public static final String notiOffEvent = screenName +" noti_off";
        public static final String roomSettingEvent = screenName +" chat_room_setting";
    }

    /**
     * The prefix "CHAT_ROOM" is a leading substring of both CHAT_ROOM_SET and CHAT_ROOM_MORE, so a
     * prefix test on this screenName also matches their events.
     */
    public static class CHAT_ROOM {
        public static String screenName = "CHAT_ROOM";
        public static final String moreViewEvent = screenName +" more_view";
        public static final String attachFileEvent = screenName +" attach_file";
        public static final String attachImgEvent = screenName +" attach_img";
        public static final String sendMsgEvent = screenName +" send_msg";

    }

    /**
     * Here the action word comes first and click last, as in "INTRO_BUSI_VER pay_click", the
     * reverse of the click_ order in the popup groups; both orders occur in this file, so a new
     * event should follow the order already used in its own group.
     */
    public static class INTRO_BUSI_VER {
        public static String screenName = "INTRO_BUSI_VER";
        public static final String payClickEvent = screenName +" pay_click";
        public static final String reqConsultingEvent = screenName +" req_consulting";
    }

    /**
     * Six features each get an _intro and a _confirm value, twelve fields in all, such as
     * "BUSINESS_VER search_intro" and "BUSINESS_VER search_confirm"; the feature stem is shared,
     * so the last word alone separates each pair.
     */
    public static class BUSINESS_VER {
        public static String screenName = "BUSINESS_VER";
        public static final String companyAllIntroEvent = screenName +" company_all_intro";
        public static final String companyAllConfirmEvent = screenName +" company_all_confirm";
        public static final String uploadFileIntroEvent = screenName +" upload_file_intro";
        public static final String uploadFileConfirmEvent = screenName +" upload_file_confirm";
        public static final String downloadFileIntroEvent = screenName +" download_file_intro";
        public static final String downloadFileConfirmEvent = screenName +" download_file_confirm";
        public static final String searchIntroEvent = screenName +" search_intro";
        public static final String searchConfirmEvent = screenName +" search_confirm";
        public static final String countEmplIntroEvent = screenName +" count_empl_intro";
        public static final String countEmplConfirmEvent = screenName +" count_empl_confirm";
        public static final String inviteEmplIntroEvent = screenName +" invite_empl_intro";
        public static final String inviteEmplConfirmEvent = screenName +" invite_empl_confirm";
    }

    /**
     * Uses the action-then-click order, for example "NOTICE mark_read_click".
     */
    public static class NOTICE {
        public static String screenName = "NOTICE";
        public static final String showNoticeClickEvent = screenName +" show_notice_click";
        public static final String markReadClickEvent = screenName +" mark_read_click";
        public static final String closeClickEvent = screenName +" close_click";
    }

    /**
     * Unlike most groups, this one and CONTACT_MAIN and CHAT_MAIN join the suffix straight onto
     * screenName with no space in between.
     */
    public static class PROFILE_VIEW {
        public static String screenName = "PROFILE_VIEW";
        /**
         * Evaluates to "PROFILE_VIEWdetail_info_view", so splitting on a space yields no separate
         * screen token for this group's values.
         */
        public static final String detailInfoViewEvent = screenName+"detail_info_view";
        /**
         * Evaluates to "PROFILE_VIEWchat".
         */
        public static final String chatEvent = screenName+"chat";
        public static final String cellphoneCallEvent = screenName+"cellphone_call";
        public static final String companyCallEvent = screenName+"company_call";
        public static final String smsEvent = screenName+"sms";
        public static final String profileEditEvent = screenName+"profile_edit";
    }

    /**
     * Joined without a space, so profileImgEvent is "CONTACT_MAINprofile_img". "CONTACT_MAIN" also
     * begins with the text of the later CONTACT group's screenName, "CONTACT".
     */
    public static class CONTACT_MAIN {
        public static String screenName = "CONTACT_MAIN";
        public static final String profileImgEvent = screenName+"profile_img";
        public static final String chatStartEvent = screenName+"chat_start";
        public static final String inviteEvent = screenName+"invite";
        /**
         * Evaluates to "CONTACT_MAINre_invite"; inviteEvent's value, "CONTACT_MAINinvite", is not
         * a prefix of it because of the "re_" in between.
         */
        public static final String reInviteEvent = screenName+"re_invite";
    }

    /**
     * Joined without a space, so notiOnEvent is "CHAT_MAINnoti_on", while
     * CHAT_ROOM_MORE.notiOnEvent is "CHAT_ROOM_MORE noti_on".
     */
    public static class CHAT_MAIN {
        public static String screenName = "CHAT_MAIN";
        public static final String notiOnEvent = screenName+"noti_on";
        public static final String notiOffEvent = screenName+"noti_off";
        public static final String inviteChatMemberEvent = screenName+"invite_chat_member";
        public static final String searchClickEvent = screenName+"search_click";
        public static final String chatListClickEvent = screenName+"chat_list_click";
    }

    /**
     * Two prefixes appear in this group: filterEvent joins screenName with a space, giving
     * "DETAIL_TASK filter", while every other field appends "_FLT " first, giving values such as
     * "DETAIL_TASK_FLT orderby_status".
     */
    public static class DETAIL_TASK {
        public static String screenName = "DETAIL_TASK";
        /**
         * The extra space before screenName is outside the string and does not change the value,
         * "DETAIL_TASK filter".
         */
        public static final String filterEvent =  screenName+" filter";
        /**
         * Evaluates to "DETAIL_TASK_FLT orderby_status"; the four orderby_ values that start here
         * share the token "DETAIL_TASK_FLT" ahead of the space.
         */
        public static final String orderByStatusEvent = screenName+"_FLT orderby_status";
        public static final String orderByRegDateEvent = screenName+"_FLT orderby_rgsndate";
        public static final String orderByEndDateEvent = screenName+"_FLT orderby_enddate";
        public static final String orderByPriorityEvent = screenName+"_FLT orderby_priority";
        public static final String statusReqEvent = screenName+"_FLT status_req";
        /**
         * The in-progress status suffix in this group is status_process, while TASK_WRITE uses
         * status_progress, so the two texts differ even after the screen prefix is removed.
         */
        public static final String statusProcessEvent = screenName+"_FLT status_process";
        public static final String statusFeedbackEvent = screenName+"_FLT status_feedback";
        public static final String statusDoneEvent = screenName+"_FLT status_done";
        public static final String statusHoldEvent = screenName+"_FLT status_hold";
        public static final String priorityUrgentEvent = screenName+"_FLT priority_urgent";
        public static final String priorityHighEvent = screenName+"_FLT priority_high";
        public static final String priorityNormalEvent = screenName+"_FLT priority_normal";
        public static final String priorityLowEvent = screenName+"_FLT priority_low";
        public static final String priorityNoneEvent = screenName+"_FLT priority_none";
        /**
         * Five startdate_ options follow (all, today, tomorrow, thismonth, none), and the enddate_
         * block below repeats the same five words.
         */
        public static final String startDateAllEvent = screenName+"_FLT startdate_all";
        public static final String startDateTodayEvent = screenName+"_FLT startdate_today";
        public static final String startDateTomorrowEvent = screenName+"_FLT startdate_tomorrow";
        public static final String startDateThisMonthEvent = screenName+"_FLT startdate_thismonth";
        public static final String startDateNoneEvent = screenName+"_FLT startdate_none";
        public static final String endDateAllEvent = screenName+"_FLT enddate_all";
        public static final String endDateTodayEvent = screenName+"_FLT enddate_today";
        public static final String endDateTomorrowEvent = screenName+"_FLT enddate_tomorrow";
        public static final String endDateThisMonthEvent = screenName+"_FLT enddate_thismonth";
        public static final String endDateNoneEvent = screenName+"_FLT enddate_none";
        /**
         * init and confirm close the filter set; with the _FLT prefix they evaluate to
         * "DETAIL_TASK_FLT init" and "DETAIL_TASK_FLT confirm".
         */
        public static final String initEvent = screenName+"_FLT init";
        public static final String confirmEvent = screenName+"_FLT confirm";
    }

    /**
     * Every field in this group joins screenName with a space, with no _FLT or _SCH token. Its
     * status and task-field suffixes reappear in POST_DETAIL with an extra "task_" prefix, so
     * "TASK_WRITE status_done" pairs with "POST_DETAIL task_status_done".
     */
    public static class TASK_WRITE {
        public static String screenName = "TASK_WRITE";
        public static final String cancelClickEvent = screenName+" cancel_click";
        public static final String saveClickEvent = screenName+" save_click";
        public static final String statusClickEvent = screenName+" status_click";
        public static final String statusReqEvent = screenName+" status_req";
        /**
         * Evaluates to "TASK_WRITE status_progress".
         */
        public static final String statusProgressEvent = screenName+" status_progress";
        public static final String statusFeedbackEvent = screenName+" status_feedback";
        public static final String statusDoneEvent = screenName+" status_done";
        public static final String statusHoldEvent = screenName+" status_hold";
        /**
         * workerEvent's value, "TASK_WRITE worker", is not a leading substring of alldel_worker or
         * add_worker, because those suffixes begin with other words.
         */
        public static final String workerEvent = screenName+" worker";
        public static final String allDelWorkerEvent = screenName+" alldel_worker";
        public static final String addWorkerEvent = screenName+" add_worker";
        public static final String inputAdditionalEvent = screenName+" input_additional";
        public static final String addStartDateEvent = screenName+" add_startdate";
        public static final String addEndDateEvent = screenName+" add_enddate";
        public static final String addProgressEvent = screenName+" add_progress";
        public static final String addPriorityEvent = screenName+" add_priority";
        public static final String addFileImageEvent = screenName+" add_file_image";
    }

    /**
     * Holds the same filter events as DETAIL_TASK under a "TASK_MAIN_FLT" prefix, plus search
     * events under "TASK_MAIN_SCH" and plain space-joined tab and list events.
     */
    public static class TASK_MAIN {
        public static String screenName = "TASK_MAIN";
        /**
         * This value is just "TASK_MAIN_SCH", with no space or action word, and it is a leading
         * substring of the four kind_ values that follow, so a prefix test on it matches all five.
         */
        public static final String schEvent = screenName+"_SCH";
        /**
         * Evaluates to "TASK_MAIN_SCH kind_taskname".
         */
        public static final String schKindTaskNameEvent = screenName+"_SCH kind_taskname";
        public static final String schKindPrjNameEvent = screenName+"_SCH kind_prjname";
        public static final String schKindWorkerEvent = screenName+"_SCH kind_worker";
        public static final String schKindWriterEvent = screenName+"_SCH kind_writer";
        /**
         * The three tab events and list_sel use the plain space form, for example "TASK_MAIN
         * mytask".
         */
        public static final String myTaskEvent = screenName+" mytask";
        public static final String reqTaskEvent = screenName+" reqtask";
        public static final String allTaskEvent = screenName+" alltask";
        public static final String listSelEvent = screenName+" list_sel";
        public static final String filterEvent =  screenName+" filter";
        /**
         * From here down the fields mirror DETAIL_TASK suffix for suffix; for example,
         * orderByStatusEvent evaluates to "TASK_MAIN_FLT orderby_status".
         */
        public static final String orderByStatusEvent = screenName+"_FLT orderby_status";
        public static final String orderByRegDateEvent = screenName+"_FLT orderby_rgsndate";
        public static final String orderByEndDateEvent = screenName+"_FLT orderby_enddate";
        public static final String orderByPriorityEvent = screenName+"_FLT orderby_priority";
        public static final String statusReqEvent = screenName+"_FLT status_req";
        public static final String statusProcessEvent = screenName+"_FLT status_process";
        public static final String statusFeedbackEvent = screenName+"_FLT status_feedback";
        public static final String statusDoneEvent = screenName+"_FLT status_done";
        public static final String statusHoldEvent = screenName+"_FLT status_hold";
        public static final String priorityUrgentEvent = screenName+"_FLT priority_urgent";
        public static final String priorityHighEvent = screenName+"_FLT priority_high";
        public static final String priorityNormalEvent = screenName+"_FLT priority_normal";
        public static final String priorityLowEvent = screenName+"_FLT priority_low";
        public static final String priorityNoneEvent = screenName+"_FLT priority_none";
        public static final String startDateAllEvent = screenName+"_FLT startdate_all";
        public static final String startDateTodayEvent = screenName+"_FLT startdate_today";
        public static final String startDateTomorrowEvent = screenName+"_FLT startdate_tomorrow";
        public static final String startDateThisMonthEvent = screenName+"_FLT startdate_thismonth";
        public static final String startDateNoneEvent = screenName+"_FLT startdate_none";
        public static final String endDateAllEvent = screenName+"_FLT enddate_all";
        public static final String endDateTodayEvent = screenName+"_FLT enddate_today";
        public static final String endDateTomorrowEvent = screenName+"_FLT enddate_tomorrow";
        public static final String endDateThisMonthEvent = screenName+"_FLT enddate_thismonth";
        public static final String endDateNoneEvent = screenName+"_FLT enddate_none";
        /**
         * Evaluates to "TASK_MAIN_FLT init".
         */
        public static final String initEvent = screenName+"_FLT init";
        public static final String confirmEvent = screenName+"_FLT confirm";
    }

    /**
     * Has a screenName but no event fields; the value is "ADD_FLOW_PART", which is not the same
     * text as the class name, so code that needs this screen's label must read the field.
     */
    public static class ADD_FLOW_PARTICIPANT {
        public static String screenName = "ADD_FLOW_PART";
    }

    /**
     * relatedPostClickEvent and saveClickEvent evaluate to "IMG_VIEWER related_post_click" and
     * "IMG_VIEWER save_click".
     */
    public static class IMG_VIEWER {
        public static String screenName = "IMG_VIEWER";
        public static final String closeClickEvent =  screenName+" close_click";
        public static final String relatedPostClickEvent =  screenName+" related_post_click";
        public static final String saveClickEvent =  screenName+" save_click";
    }

    /**
     * Two action-then-click events, "IMG_COL item_click" and "IMG_COL close_click".
     */
    public static class IMG_COL {
        public static String screenName = "IMG_COL";
        public static final String itemClickEvent =  screenName+" item_click";
        public static final String closeClickEvent =  screenName+" close_click";
    }

    /**
     * Besides close and search, this group has three group_ selectors (all, myfile, atme) and
     * thirteen filetype_ values, each joined to "FILE_COL" with a space.
     */
    public static class FILE_COL {
        public static String screenName = "FILE_COL";
        public static final String closeClickEvent =  screenName+" close_click";
        public static final String searchClickEvent =  screenName+" search_click";
        public static final String groupAllClickEvent =  screenName+" group_all_click";
        public static final String groupMyFileClickEvent =  screenName+" group_myfile_click";
        public static final String groupAtMeClickEvent =  screenName+" group_atme_click";
        /**
         * The thirteen filetype_ values start here; fileTypeAllEvent is "FILE_COL filetype_all",
         * and each of the others replaces "all" with a type word.
         */
        public static final String fileTypeAllEvent =  screenName+" filetype_all";
        public static final String fileTypeCloudEvent =  screenName+" filetype_cloud";
        public static final String fileTypePdfEvent =  screenName+" filetype_pdf";
        public static final String fileTypeDocEvent =  screenName+" filetype_doc";
        public static final String fileTypeExcelEvent =  screenName+" filetype_excel";
        public static final String fileTypePptEvent =  screenName+" filetype_ppt";
        public static final String fileTypeImgEvent =  screenName+" filetype_img";
        public static final String fileTypeMediaEvent =  screenName+" filetype_media";
        public static final String fileTypeAutocadEvent =  screenName+" filetype_autocad";
        public static final String fileTypeZipEvent =  screenName+" filetype_zip";
        public static final String fileTypeHwpEvent =  screenName+" filetype_hwp";
        public static final String fileTypeTxtEvent =  screenName+" filetype_txt";
        public static final String fileTypeHtmlEvent =  screenName+" filetype_html";
    }

    /**
     * Has no screenName field. Each value is a string literal that begins "COMM_" and uses
     * underscores throughout, with no space. Being constant expressions, these are inlined into
     * other classes by the Java compiler, so editing one here takes effect only after those
     * classes are recompiled.
     */
    public static class COMM {
        public static final String userProfileClickEvent =  "COMM_userprofile_click";
        public static final String showNameCardPopupEvent =  "COMM_show_namecard_popup";
        public static final String profileDetailViewClickEvent =  "COMM_profile_detailview_click";
        public static final String writeReplyClickEvent =  "COMM_writereply_click";
        public static final String sendReplyClickEvent =  "COMM_sendreply_click";
        public static final String scrollToTopEvent =  "COMM_scroll_to_top";
        /**
         * The four bottom-tab values share the prefix "COMM_bottom_tab_" and differ only in their
         * last word.
         */
        public static final String bottomTabHomeEvent =  "COMM_bottom_tab_home";
        public static final String bottomTabSearchEvent =  "COMM_bottom_tab_search";
        public static final String bottomTabNotiEvent =  "COMM_bottom_tab_noti";
        public static final String bottomTabMoreEvent =  "COMM_bottom_tab_more";

    }

    /**
     * Evaluates to "PLACE_SEARCH search_field_click" and "PLACE_SEARCH search_finish"; neither
     * suffix is a prefix of the other.
     */
    public static class PLACE_SEARCH {
        public static String screenName = "PLACE_SEARCH";
        public static final String searchFieldClickEvent =  screenName+" search_field_click";
        public static final String searchFinishEvent =  screenName+" search_finish";
    }

    /**
     * Nine action-then-click events on one screen, such as "PROJ_INFO del_proj_click".
     */
    public static class PROJ_INFO {
        public static String screenName = "PROJ_INFO";
        public static final String closeClickEvent =  screenName+" close_click";
        public static final String joinClickEvent =  screenName+" join_click";
        /**
         * The string suffix is "atteds_click", spelled differently from the field name; the value
         * is "PROJ_INFO atteds_click", and that string, not the field name, is what any comparison
         * sees.
         */
        public static final String atteedsClickEvent =  screenName+" atteds_click";
        public static final String categorySettingClickEvent =  screenName+" category_setting_click";
        public static final String notiSettingClickEvent =  screenName+" noti_setting_click";
        public static final String hideProjClickEvent =  screenName+" hide_proj_click";
        public static final String exitProjClickEvent =  screenName+" exit_proj_click";
        public static final String modfProjClickEvent =  screenName+" modf_proj_click";
        public static final String delProjClickEvent =  screenName+" del_proj_click";
    }

    public static class TODO_COL {
        public static String screenName = "TODO_COL";
        public static final String closeClickEvent =  screenName+" close_click";
        public static final String newClickEvent =  screenName+" new_click";
        public static final String writeCommentClickEvent =  screenName+" write_comment_click";
        public static final String bookmarkClickEvent =  screenName+" bookmark_click";
        public static final String readMemberClickEvent =  screenName+" read_member_click";
        public static final String compCheckClickEvent =  screenName+" comp_check_click";
    }

    /**
     * place_search_click here is a different value from the PLACE_SEARCH group's events, because
     * the screen prefix is "SCHED_WRITE".
     */
    public static class SCHED_WRITE {
        public static String screenName = "SCHED_WRITE";
        public static final String saveClickEvent =  screenName+" save_click";
        public static final String placeSearchClickEvent =  screenName+" place_search_click";
        public static final String memoClickEvent =  screenName+" memo_click";
        public static final String mapClickEvent =  screenName+" map_click";
        public static final String openBuiltinMapAppEvent =  screenName+" open_builtin_map_app";
    }

    /**
     * In this group the event fields are also not final, so any code can reassign them at run
     * time. They start out as, for example, "CALENDAR select_date", built from screenName at class
     * initialization, and a later change to screenName does not update them.
     */
    public static class CALENDAR {
        public static String screenName = "CALENDAR";
        public static String selectDateEvent =  screenName+" select_date";
        public static String closeClickEvent =  screenName+" close_click";
        public static String newClickEvent = screenName+" new_click";
        public static String moveMonthClickEvent = screenName+" move_month_click";
        public static String detailSchedClickEvent = screenName+" detail_sched_click";
    }

    /**
     * Holds two sets: post, reaction and share actions joined to "POST_DETAIL", and a block of
     * task_ fields whose suffixes repeat TASK_WRITE's with "task_" in front.
     */
    public static class POST_DETAIL {
        public static String screenName = "POST_DETAIL";

        public static final String todoFinishClickEvent =  screenName+" todo_finish_click";
        public static final String todoAssigneeClickEvent =  screenName+" todo_assignee_click";
        public static final String modifyClickEvent =  screenName+" modify_click";
        public static final String deleteClickEvent =  screenName+" delete_click";
        /**
         * Has the same suffix as DETAIL_VIEW.makeTopNoticeClickEvent; the values differ only in
         * their screen prefix.
         */
        public static final String makeTopNoticeClickEvent =  screenName+" make_top_notice_click";
        public static final String bringClickEvent =  screenName+" bring_click";
        public static final String selectMapEvent =  screenName+" select_map";
        public static final String openMapAppEvent =  screenName+" open_map_app";
        public static final String saveScheduleInDeviceEvent =  screenName+" save_schedule_in_device";
        /**
         * The post_like and five reaction_ suffixes here also appear in DETAIL_VIEW, so
         * "POST_DETAIL reaction_like_click" and "DETAIL_VIEW reaction_like_click" differ only
         * before the space.
         */
        public static final String postLikeClickEvent =  screenName+" post_like_click";
        public static final String reactionLikeClickEvent =  screenName+" reaction_like_click";
        public static final String reactionAskClickEvent =  screenName+" reaction_ask_click";
        public static final String reactionHardClickEvent =  screenName+" reaction_hard_click";
        public static final String reactionGreatClickEvent =  screenName+" reaction_great_click";
        public static final String reactionThankClickEvent =  screenName+" reaction_thank_click";
        public static final String postLikeListClickEvent =  screenName+" post_like_list_click";
        public static final String replyLikeClickEvent =  screenName+" reply_like_click";
        public static final String replyLikeListClickEvent =  screenName+" reply_like_list_click";
        public static final String replyInsertPictureEvent =  screenName+" reply_insert_picture";
        public static final String replyShowPictureEvent =  screenName+" reply_show_picture";
        /**
         * The value "POST_DETAIL post_share" is a leading substring of the next field's value, so
         * only an exact comparison separates the two.
         */
        public static final String postShareEvent =  screenName+" post_share";
        public static final String postShareEvernoteEvent =  screenName+" post_share_evernote";
        public static final String goPostDetailViewEvent = screenName+" go_post_detail_view";

        /**
         * From here the task_ block runs parallel to TASK_WRITE; for example,
         * taskStatusProgressEvent is "POST_DETAIL task_status_progress", using progress rather
         * than the filter groups' process.
         */
        public static final String taskStatusClickEvent =  screenName+" task_status_click";
        public static final String taskStatusReqEvent =  screenName+" task_status_req";
        public static final String taskStatusProgressEvent =  screenName+" task_status_progress";
        public static final String taskStatusFeedbackEvent =  screenName+" task_status_feedback";
        public static final String taskStatusDoneEvent =  screenName+" task_status_done";
        public static final String taskStatusHoldEvent =  screenName+" task_status_hold";
        public static final String taskWorkerEvent =  screenName+" task_worker";
        public static final String taskAllDelWorkerEvent =  screenName+" task_alldel_worker";
        public static final String taskAddWorkerEvent =  screenName+" task_add_worker";
        public static final String taskInputAdditionalEvent =  screenName+" task_input_additional";
        public static final String taskAddStartDateEvent =  screenName+" task_add_startdate";
        public static final String taskAddEndDateEvent =  screenName+" task_add_enddate";
        public static final String taskAddProgressEvent =  screenName+" task_add_progress";
        public static final String taskAddPriorityEvent =  screenName+" task_add_priority";
        public static final String taskAddFileImageEvent =  screenName+" task_add_file_image";

    }

    public static class TODO_ASSIGNEE_SELECT {
        public static String screenName = "TODO_ASSIGNEE_SELECT";
        public static final String selectAtListEvent =  screenName+" select_at_list";
    }

    public static class TODO_WRITE {
        public static String screenName = "TODO_WRITE";
        public static final String addTodoClickEvent =  screenName+" add_todo_click";
        public static final String endDateClickEvent =  screenName+" end_date_click";
        public static final String saveClickEvent =  screenName+" save_click";
        public static final String cancelClickEvent =  screenName+" cancel_click";
        public static final String assigneeClickEvent =  screenName+" assignee_click";
    }

    /**
     * The screenName text is "TEXT_SIZE_SET", shorter than the class name, so largeEvent evaluates
     * to "TEXT_SIZE_SET large".
     */
    public static class TEXT_SIZE_SETTING {
        public static String screenName = "TEXT_SIZE_SET";
        /**
         * "TEXT_SIZE_SET large" is not a prefix of "TEXT_SIZE_SET extra_large", because the latter
         * continues with "extra" after the space.
         */
        public static final String normalEvent =  screenName+" normal";
        public static final String largeEvent =  screenName+" large";
        public static final String extraLargeEvent =  screenName+" extra_large";
    }

    /**
     * The screenName text is "NOTI_SET", not the class name, so soundClickEvent is "NOTI_SET
     * sound_click".
     */
    public static class NOTIFICATION_SETTING {
        public static String screenName = "NOTI_SET";
        public static final String recvNotiClickEvent =  screenName+" recvnoti_click";
        public static final String popupNotiClickEvent =  screenName+" popupnoti_click";
        public static final String soundClickEvent =  screenName+" sound_click";
        public static final String vibrateClickEvent =  screenName+" vibrate_click";
        /**
         * The three not_disturb values share the prefix "NOTI_SET not_disturb_" and differ in
         * their last words.
         */
        public static final String notDisturbToggleEvent =  screenName+" not_disturb_toggle";
        public static final String notDisturbStartTimeClickEvent =  screenName+" not_disturb_starttime_click";
        public static final String notDisturbEndTimeClickEvent =  screenName+" not_disturb_endtime_click";
    }

    /**
     * Two events, "PHONE_CONT autosync_click" and "PHONE_CONT init_click".
     */
    public static class PHONE_CONT {
        public static String screenName = "PHONE_CONT";
        public static final String autoSyncClickEvent =  screenName+" autosync_click";
        public static final String initClickEvent =  screenName+" init_click";
    }

    /**
     * The first three suffixes end in _click, while the last two start with click_, for example
     * "MYPROFILE click_cancel_premium".
     */
    public static class MYPROFILE {
        public static String screenName = "MYPROFILE";
        public static final String editClickEvent =  screenName+" edit_click";
        public static final String cancelClickEvent =  screenName+" cancel_click";
        public static final String saveClickEvent =  screenName+" save_click";
        public static final String cancelPremiumClickEvent =  screenName+" click_cancel_premium";
        public static final String cancelSecessionClickEvent =  screenName+" click_cancel_secession";
    }

    /**
     * Twelve action-then-click events on one screen, such as "CONFIG logout_click".
     */
    public static class CONFIG {
        public static String screenName = "CONFIG";
        public static final String profileManageClickEvent =  screenName+" profilemanage_click";
        public static final String phoneAddrSetClickEvent =  screenName+" phoneaddrset_click";
        public static final String notiSetClickEvent =  screenName+" notiset_click";
        public static final String fontSizeSetClickEvent =  screenName+" fontsizeset_click";
        public static final String viewPrjSetClickEvent =  screenName+" viewprjset_click";
        public static final String viewNameCardClickEvent =  screenName+" viewnamecard_click";
        public static final String customerCenterClickEvent =  screenName+" customercenter_click";
        public static final String serviceTermsClickEvent =  screenName+" serviceterms_click";
        public static final String privacyMgrClickEvent =  screenName+" privacymgr_click";
        public static final String logoutClickEvent =  screenName+" logout_click";
        public static final String quitClickEvent =  screenName+" quit_click";
        public static final String managerClickEvent =  screenName+" manager_click";
    }

    /**
     * The screenName "VIEW_MORE_KAKAO_INVITE" begins with the text "VIEW_MORE", so a prefix test
     * on VIEW_MORE's screenName also matches this group's "start_click" event.
     */
    public static class VIEW_MORE_KAKAO_INVITE {
        public static String screenName = "VIEW_MORE_KAKAO_INVITE";
        public static final String startClickEvent = screenName+" start_click";
    }

    /**
     * Mixes action_click suffixes, as in "VIEW_MORE notice_click", with click_ first suffixes, as
     * in "VIEW_MORE click_banner_join"; both stay joined to the screen name with one space.
     */
    public static class VIEW_MORE {
        public static String screenName = "VIEW_MORE";
        public static final String noticeClickEvent =  screenName+" notice_click";
        public static final String configClickEvent =  screenName+" config_click";
        public static final String myProfileClickEvent =  screenName+" myprofile_click";
        public static final String fileCollectionClickEvent =  screenName+" filecollection_click";
        public static final String prjSchClickEvent =  screenName+" prjsch_click";
        public static final String bookmarkClickEvent =  screenName+" bookmark_click";
        public static final String atMeClickEvent =  screenName+" atme_click";
        public static final String contactsClickEvent =  screenName+" contacts_click";
        public static final String helpClickEvent =  screenName+" help_click";
        public static final String inquiryClickEvent =  screenName+" inquiry_click";
        public static final String writeReviewClickEvent =  screenName+" writereview_click";
        public static final String introduceFlowEvent =  screenName+" introduce_flow";
        public static final String businessBannerClickEvent =  screenName+" business_banner_click";
        public static final String clickBannerJoinEvent =  screenName+" click_banner_join";
        public static final String clickBannerAcceptEvent =  screenName+" click_banner_accept";
        public static final String clickInviteMemberEvent =  screenName+" click_invite_member";
        public static final String clickMyWritePostEvent =  screenName+" click_mywrite_post";
        public static final String tourClickEvent =  screenName+" tour_click";
        public static final String kakaoInviteBannerClickEvent = screenName+" kakao_invite_banner_click";
    }

    /**
     * "CONTACT listitem_click" shares its suffix with PARTICIPANT_SELECT and PARTICIPANT_LIST;
     * only the screen prefix tells them apart.
     */
    public static class CONTACT {
        public static String screenName = "CONTACT";
        public static final String listItemClickEvent =  screenName+" listitem_click";
    }

    /**
     * A single event, "AT_ME post_area_click".
     */
    public static class AT_ME {
        public static String screenName = "AT_ME";
        public static final String postAreaClickEvent =  screenName+" post_area_click";
    }

    /**
     * A single event, "CREATE_CATEGORY create_button_click".
     */
    public static class CREATE_CATEGORY {
        public static String screenName = "CREATE_CATEGORY";
        public static final String createButtonClickEvent =  screenName+" create_button_click";
    }

    /**
     * Three events, each joined with a space, such as "CATEGORY_LIST delete_click".
     */
    public static class CATEGORY_LIST {
        public static String screenName = "CATEGORY_LIST";
        public static final String addCategoryClickEvent =  screenName+" add_category_click";
        public static final String updateClickEvent =  screenName+" update_click";
        public static final String deleteClickEvent =  screenName+" delete_click";
    }

    /**
     * The screenName text is "NOTI_LIST". The two ...Again fields are built from the same suffixes
     * as the two fields above them.
     */
    public static class NOTIFICATION_LIST {
        public static String screenName = "NOTI_LIST";
        public static final String actionTabClickEvent =  screenName+" action_tab_click";
        public static final String actionListItemClickEvent =  screenName+" action_listitem_click";
        public static final String contactTabClickEvent =  screenName+" contact_tab_click";
        public static final String contactListItemClickEvent =  screenName+" contact_listitem_click";
        /**
         * Evaluates to "NOTI_LIST action_tab_click", equal to actionTabClickEvent's value, so the
         * data recorded under either field carries the same name.
         */
        public static final String actionTabClickAgainEvent =  screenName+" action_tab_click";
        /**
         * Evaluates to "NOTI_LIST action_listitem_click", equal to actionListItemClickEvent's
         * value.
         */
        public static final String actionListItemClickAgainEvent =  screenName+" action_listitem_click";

        public static final String newNotiTabClickEvent = screenName+" new_noti_tab_click";
        public static final String newNotiListItemClickEvent = screenName+" new_noti_listitem_click";

    }

    /**
     * The screenName text is "PARTICIPANT_SEL". The invite-channel fields below use click_ first
     * suffixes, for example "PARTICIPANT_SEL click_sms".
     */
    public static class PARTICIPANT_SELECT {
        public static String screenName = "PARTICIPANT_SEL";
        public static final String nextClickEvent =  screenName+" next_click";
        public static final String listItemClickEvent =  screenName+" listitem_click";

        /**
         * "PARTICIPANT_SEL click_invt_contact_tab" and the next field's "PARTICIPANT_SEL
         * click_invt_contact" share a prefix; the shorter value is a leading substring of the
         * longer.
         */
        public static final String clickInvtContactTabEvent = screenName+" click_invt_contact_tab";
        public static final String clickInvtContactEvent = screenName+" click_invt_contact";

        public static final String clickInvtEtcTabEvent = screenName+" click_invt_etc_tab";

        public static final String clickGroupPersonalEvent = screenName+" click_group_personal";
        public static final String clickKakaoEvent = screenName+" click_kakao";
        public static final String clickLineEvent = screenName+" click_line";
        public static final String clickBandEvent = screenName+" click_band";
        public static final String clickSmsEvent = screenName+" click_sms";
        public static final String clickEmailEvent = screenName+" click_email";
        /**
         * "PARTICIPANT_SEL click_invite_link" and "PARTICIPANT_SEL click_used_link" have different
         * middle words, so neither is a prefix of the other.
         */
        public static final String clickInviteLinkEvent = screenName+" click_invite_link";
        public static final String clickUsedLinkEvent = screenName+" click_used_link";

        public static final String clickAddFlowEvent = screenName+" click_add_flow";
    }

    // 사용안함.
    @Deprecated
    public static class NEW_PROJECT_POPUP {
        /**
         * The screenName text, "NEW_PROJECT_INVITE_POPUP", is longer than the class name, so
         * continueClickEvent evaluates to "NEW_PROJECT_INVITE_POPUP continue_click".
         */
        public static String screenName = "NEW_PROJECT_INVITE_POPUP";
        public static final String continueClickEvent =  screenName+" continue_click";
    }

    /**
     * The screenName keeps the class's spelling exactly, giving "REQUEST_PARTCIPTS click_allow".
     */
    public static class REQUEST_PARTCIPTS {
        public static String screenName = "REQUEST_PARTCIPTS";
        public static final String clickMoreEvent =  screenName+" click_more";
        public static final String clickAllowEvent =  screenName+" click_allow";
        public static final String clickRejectEvent =  screenName+" click_reject";
    }

    /**
     * Several groups of actions on one screen, all joined to "PARTICIPANT_LIST" with a space;
     * clickRequestJoinEvent's value is not a prefix of clickMoreRequestJoinEvent's, because
     * "more_" comes first there.
     */
    public static class PARTICIPANT_LIST {
        public static String screenName = "PARTICIPANT_LIST";
        public static final String listItemClickEvent =  screenName+" listitem_click";
        public static final String addParticipantClickEvent =  screenName+" add_participant_click";

        public static final String clickRequestJoinEvent =  screenName+" click_request_join";
        public static final String clickMoreRequestJoinEvent =  screenName+" click_more_request_join";
        public static final String clickMoreMemberEvent =  screenName+" click_more_member";

        public static final String clickSeparateMemberEvent = screenName+" click_separate_member";
        public static final String clickExitProjectEvent = screenName+" click_exit_project";
        public static final String clickSetAdminEvent = screenName+" click_set_admin";
        public static final String clickUnsetAdminEvent = screenName+" click_unset_admin";

        public static final String clickReinviteEvent =  screenName+" click_reinvite";
        /**
         * Uses the action-then-click order, unlike the click_ fields above it: "PARTICIPANT_LIST
         * invite_delete_click".
         */
        public static final String inviteDeleteClickEvent = screenName+" invite_delete_click";
    }

    /**
     * A single event, "PROJECT_NOTI_SET set_button_click".
     */
    public static class PROJECT_NOTI_SET {
        public static String screenName = "PROJECT_NOTI_SET";
        public static final String setButtonClickEvent =  screenName+" set_button_click";
    }

    /**
     * Two events, "POST_WRITE save_click" and "POST_WRITE select_at_list".
     */
    public static class POST_WRITE {
        public static String screenName = "POST_WRITE";
        public static final String saveClickEvent =  screenName+" save_click";
        public static final String selectAtListEvent =  screenName+" select_at_list";
    }

    /**
     * Two click_ first events, such as "NEWPROJECT click_create".
     */
    public static class NEWPROJECT {
        public static String screenName = "NEWPROJECT";
        public static final String clickNeedAdminAgreeEvent = screenName+" click_need_admin_agree";
        public static final String clickCreateEvent = screenName+" click_create";
    }

    /**
     * The largest space-joined group, covering header, option menu, notice, tab, home and search,
     * and reaction actions on one screen; every value starts "DETAIL_VIEW ", followed by its
     * suffix.
     */
    public static class DETAIL_VIEW {
        public static String screenName = "DETAIL_VIEW";
        public static final String participantCountClickEvent = screenName+" participant_count_click";
        /**
         * The suffix text is "add_participnat_baner_click", spelled as written; that exact string,
         * not the field name, is the value anything will match against.
         */
        public static final String addParticipantBannerClickEvent = screenName+" add_participnat_baner_click";
        public static final String addParticipantClickEvent = screenName+" add_participnat_click";
        public static final String writePostAreaClickEvent = screenName+" writepost_area_click";

        /**
         * optionMenuClickEvent's value, "DETAIL_VIEW option_menu_click", is not a prefix of the
         * four option_menu_ values below it, because they continue with another word before
         * "_click".
         */
        public static final String optionMenuClickEvent = screenName+" option_menu_click";
        public static final String optionMenuNotiSetClickEvent = screenName+" option_menu_noti_set_click";
        public static final String optionMenuExitClickEvent = screenName+" option_menu_exit_click";
        public static final String optionMenuHideClickEvent = screenName+" option_menu_hide_click";
        public static final String optionMenuModifyClickEvent = screenName+" option_menu_modify_click";

        public static final String topNoticeClickEvent = screenName+" top_notice_click";
        public static final String makeTopNoticeClickEvent =  screenName+" make_top_notice_click";

        public static final String postDetailEvent =  screenName+" post_detail";
        public static final String writeTodoEvent =  screenName+" write_todo";

        public static final String clickMemberProfImgEvent = screenName+" click_member_prof_img";
        public static final String projectLinkClickEvent =  screenName+" project_link_click";
        public static final String clickInviteEvent = screenName+" click_invite";

        /**
         * The five tab events share the pattern "DETAIL_VIEW click_<tab>_tab", for example
         * "DETAIL_VIEW click_todo_tab".
         */
        public static final String clickFileTabEvent = screenName+" click_file_tab";
        public static final String clickImageTabEvent = screenName+" click_image_tab";
        public static final String clickTodoTabEvent = screenName+" click_todo_tab";
        public static final String clickScheduleTabEvent = screenName+" click_schedule_tab";
        public static final String clickInfoTabEvent = screenName+" click_info_tab";

        public static final String clickHomeEvent = screenName+" click_home";
        public static final String clickSearchEvent = screenName+" click_search";

        public static final String colorChangeClickEvent = screenName+" color_change_click";

        public static final String allConfirmClickEvent = screenName+" all_confirm_click";
        public static final String alarmPostClickEvent = screenName+" alarm_post_click";
        public static final String alarmConfirmClickEvent = screenName+" alarm_confirm_click";
        public static final String moreClickEvent = screenName+" more_click";
        public static final String pinListUnrollClickEvent = screenName+" pin_list_unroll_click";
        public static final String participantInviteClickEvent = screenName+" participant_invite_click";
        public static final String postWriteClickEvent = screenName+" post_write_click";

        /**
         * These seven values use the same suffixes as POST_DETAIL's like and reaction fields, with
         * the DETAIL_VIEW prefix.
         */
        public static final String postLikeClickEvent =  screenName+" post_like_click";
        public static final String reactionLikeClickEvent =  screenName+" reaction_like_click";
        public static final String reactionAskClickEvent =  screenName+" reaction_ask_click";
        public static final String reactionHardClickEvent =  screenName+" reaction_hard_click";
        public static final String reactionGreatClickEvent =  screenName+" reaction_great_click";
        public static final String reactionThankClickEvent =  screenName+" reaction_thank_click";
        public static final String postLikeListClickEvent =  screenName+" post_like_list_click";
    }

    /**
     * Here screenName is final and set from a literal, and each event is a full literal that does
     * not read screenName. All of them are compile-time constants, inlined into callers at compile
     * time, and editing screenName alone would leave the events with the old "FLOW_MAIN" prefix.
     */
    public static class FLOW_MAIN {
        public static final String screenName = "FLOW_MAIN";

        /**
         * The eight right_menu_click_ values all begin with the text of rightMenuClickEvent,
         * "FLOW_MAIN right_menu_click", so a prefix test on that field matches all nine.
         */
        public static final String rightMenuContactClickEvent =  "FLOW_MAIN right_menu_click_contact";
        public static final String rightMenuAtMeClickEvent =  "FLOW_MAIN right_menu_click_atme";
        public static final String rightMenuPostClickEvent =  "FLOW_MAIN right_menu_click_post";
        public static final String rightMenuTagClickEvent =  "FLOW_MAIN right_menu_click_tag";
        public static final String rightMenuFileClickEvent =  "FLOW_MAIN right_menu_click_file";
        public static final String rightMenuImageClickEvent =  "FLOW_MAIN right_menu_click_image";
        public static final String rightMenuConfigClickEvent =  "FLOW_MAIN right_menu_click_config";
        public static final String rightMenuScheduleClickEvent =  "FLOW_MAIN right_menu_click_schedule";

        public static final String leftMenuClickEvent = "FLOW_MAIN left_menu_click";
        /**
         * Evaluates to "FLOW_MAIN right_menu_click", the shared leading text of the eight
         * right_menu_click_ values above.
         */
        public static final String rightMenuClickEvent = "FLOW_MAIN right_menu_click";
        public static final String topAlarmClickEvent = "FLOW_MAIN top_alarm_click";
        /**
         * "FLOW_MAIN listitem_click" is not a prefix of "FLOW_MAIN listitem_longclick", because
         * the texts differ right after "listitem_".
         */
        public static final String listItemClickEvent = "FLOW_MAIN listitem_click";
        public static final String searchAreaClickEvent = "FLOW_MAIN search_area_click";
        public static final String newProjectClickEvent = "FLOW_MAIN new_project_click";
        public static final String createCategoryClickEvent = "FLOW_MAIN create_category_click";
        public static final String menuCategoryItemClickEvent = "FLOW_MAIN menu_category_item_click";
        public static final String listItemLongClickEvent = "FLOW_MAIN listitem_longclick";

        public static final String listViewTypeChangeClickEvent = "FLOW_MAIN listview_type_change_click";
        public static final String tourItemClickEvent = "FLOW_MAIN touritem_click";
    }

    /**
     * Written with literals like FLOW_MAIN, so nowStartFlowClickEvent repeats the prefix text by
     * hand and does not follow a change to screenName.
     */
    public static class RECOMMAND_LIST {
        public static final String screenName = "RECOMMAND_LIST";
        public static final String nowStartFlowClickEvent = "RECOMMAND_LIST now_start_flow_click";
    }

    /**
     * Goes back to building values from screenName, giving "EMAIL_AUTH success" and "EMAIL_AUTH
     * resend_auth_mail".
     */
    public static class EMAIL_AUTH {
        public static String screenName = "EMAIL_AUTH";
        public static final String successEvent = screenName+" success";
        public static final String resendAuthMailEvent = screenName+" resend_auth_mail";
    }

    /**
     * A single event, "RESET_PWD click_request_reset".
     */
    public static class RESET_PWD {
        public static String screenName = "RESET_PWD";
        public static final String requestResetClickEvent =  screenName+" click_request_reset";
    }

    /**
     * LOGIN and LOGIN_ALL share no prefix text: this event is "LOGIN login_click", while
     * LOGIN_ALL's is "FLOW_LOGIN click_login".
     */
    public static class LOGIN {
        public static String screenName = "LOGIN";
        public static final String loginClickEvent =  screenName+" login_click";
    }

    public static class LOGIN_ALL {
        /**
         * The screenName text is "FLOW_LOGIN", not the class name, so every event in this group
         * begins "FLOW_LOGIN ", for example "FLOW_LOGIN click_reset_pwd".
         */
        public static String screenName = "FLOW_LOGIN";
        public static final String loginClickEvent =  screenName+" click_login";
        public static final String resetPwdClickEvent =  screenName+" click_reset_pwd";
        public static final String kakaoClickEvent =  screenName+" click_kakao";
        public static final String googleClickEvent =  screenName+" click_google";
        public static final String bizplayClickEvent =  screenName+" click_bizplay";
        public static final String goSignupClickEvent =  screenName+" click_go_signup";
    }

    /**
     * The screenName literal ends in a space, and the event literal has two spaces after the word,
     * so startClickEvent equals screenName followed by " click_start"; trimming screenName would
     * make it stop matching that text.
     */
    public static class REVIEWLIST {
        public static final String screenName = "REVIEWLIST ";
        public static final String startClickEvent = "REVIEWLIST  click_start";
    }

    public static class POPUP_RESJOIN {
        /**
         * Same trailing-space form as REVIEWLIST: each event literal has two spaces after
         * "POPUP_RESJOIN".
         */
        public static final String screenName = "POPUP_RESJOIN ";
        public static final String startClickEvent = "POPUP_RESJOIN  click_start";
        public static final String logoutClickEvent = "POPUP_RESJOIN  click_logout";
        public static final String returnHomeClickEvent = "POPUP_RESJOIN  click_return_home";
    }

    public static class POPUP_REQJOIN {
        /**
         * Same trailing-space form: the events read "POPUP_REQJOIN", two spaces, then the click_
         * suffix.
         */
        public static final String screenName = "POPUP_REQJOIN ";
        public static final String refreshClickEvent = "POPUP_REQJOIN  click_refresh";
        public static final String closeClickEvent = "POPUP_REQJOIN  click_close";
        public static final String returnHomeClickEvent = "POPUP_REQJOIN  click_return_home";
    }

    /**
     * The three SIGNUP_TEAM groups are written as literals, with their step number inside the
     * screen name, so "SIGNUP_TEAM3 click_next" differs from "SIGNUP_TEAM2 click_next" only by
     * that digit.
     */
    public static class SIGNUP_TEAM3 {
        public static final String screenName = "SIGNUP_TEAM3";
        public static final String nextClickEvent = "SIGNUP_TEAM3 click_next";
        public static final String reqJoinClickEvent = "SIGNUP_TEAM3 click_req_join";
        public static final String againClickEvent = "SIGNUP_TEAM3 click_again";
    }

    /**
     * Literal form; each value repeats "SIGNUP_TEAM2" by hand, so a change to screenName would
     * have to be copied into every line.
     */
    public static class SIGNUP_TEAM2 {
        public static final String screenName = "SIGNUP_TEAM2";
        public static final String backClickEvent = "SIGNUP_TEAM2 click_back";
        public static final String nextClickEvent = "SIGNUP_TEAM2 click_next";
        public static final String joinClickEvent = "SIGNUP_TEAM2 click_join";
    }

    /**
     * Literal form; of the five values, privacy and terms also appear in SIGNUP with the same
     * click_ suffixes.
     */
    public static class SIGNUP_TEAM1 {
        public static final String screenName = "SIGNUP_TEAM1";
        public static final String backClickEvent = "SIGNUP_TEAM1 click_back";
        public static final String agreeClickEvent = "SIGNUP_TEAM1 click_agree";
        public static final String privacyClickEvent = "SIGNUP_TEAM1 click_privacy";
        public static final String termsClickEvent = "SIGNUP_TEAM1 click_terms";
        public static final String nextClickEvent = "SIGNUP_TEAM1 click_next";
    }

    /**
     * The screen text "SIGNUP" is a leading substring of the three SIGNUP_TEAM screen names, so a
     * prefix test on "SIGNUP" also matches their events; compare up to the space to keep them
     * apart.
     */
    public static class SIGNUP {
        public static final String screenName = "SIGNUP";
        public static final String privacyClickEvent = "SIGNUP click_privacy";
        public static final String termsClickEvent = "SIGNUP click_terms";
        public static final String signupClickEvent = "SIGNUP click_signup";

        public static final String kakaoClickEvent = "SIGNUP click_kakao";
        public static final String googleClickEvent = "SIGNUP click_google";
        public static final String bizplayClickEvent = "SIGNUP click_bizplay";

        public static final String goLoginClickEvent = "SIGNUP click_go_login";

        public static final String backClickEvent = "SIGNUP click_back";
        public static final String personClickEvent = "SIGNUP click_person";
        public static final String teamClickEvent = "SIGNUP click_team";
    }

    /**
     * Two literal events, "WALKTHROUGHS click_start" and "WALKTHROUGHS click_login".
     */
    public static class WALKTHROUGHS {
        public static final String screenName = "WALKTHROUGHS";
        public static final String startClickEvent = "WALKTHROUGHS click_start";
        public static final String loginClickEvent = "WALKTHROUGHS click_login";
    }

    /**
     * cancelJoinEvent drops the click_ word, so its value is "WAITING_INVT_ACCEPT cancel_join".
     */
    public static class WAITING_INVT_ACCEPT {
        public static final String screenName = "WAITING_INVT_ACCEPT";
        public static final String confirmClickEvent = "WAITING_INVT_ACCEPT click_confirm";
        public static final String cancelJoinEvent = "WAITING_INVT_ACCEPT cancel_join";
    }

    /**
     * The screen text keeps the class's spelling, "INVITATION_COFIRM", in all four literal values.
     */
    public static class INVITATION_COFIRM {
        public static final String screenName = "INVITATION_COFIRM";
        public static final String requestJoinClickEvent = "INVITATION_COFIRM click_request_join";
        public static final String deleteInviteClickEvent = "INVITATION_COFIRM click_delete_invite";

        public static final String acceptClickEvent = "INVITATION_COFIRM click_accept";
        public static final String rejectClickEvent = "INVITATION_COFIRM click_reject";
    }

    /**
     * The screenName text is "STARTUP_INVITATION", not the class name; only startEvent is left
     * without a deprecation mark.
     */
    public static class INVITATION {
        public static final String screenName = "STARTUP_INVITATION";
        /**
         * Marks this single field, so the compiler warns wherever it is used, but its value,
         * "STARTUP_INVITATION signup_click", stays unchanged and usable.
         */
        @Deprecated
        public static final String signupClickEvent = "STARTUP_INVITATION signup_click";
        @Deprecated
        public static final String loginClickEvent = "STARTUP_INVITATION login_click";
        public static final String startEvent = "STARTUP_INVITATION start";
    }

    /**
     * Deprecates the whole group, so every reference to LOGIN_FIRST or its fields draws a compiler
     * warning; the values still evaluate to "LOGIN_FIRST signup_click" and "LOGIN_FIRST
     * login_click".
     */
    @Deprecated
    public static class LOGIN_FIRST {
        public static final String screenName = "LOGIN_FIRST";
        public static final String signupClickEvent = "LOGIN_FIRST signup_click";
        public static final String loginClickEvent = "LOGIN_FIRST login_click";
    }

}
