/*
 * Holds one post of a collaboration feed as string fields plus typed lists of attachments, to-dos,
 * schedules, remarks and task records, and moves it between the server's JSON and Android Parcels.
 * An instance is filled in one of three ways: the JSON constructors run the superclass constructor
 * and then parse, which maps each key onto a field and rebuilds most lists; the Parcel constructor
 * calls readFromParcel; the two-argument constructor sets only the two serial numbers.
 * writeToParcel and readFromParcel share one fixed field order, and equals identifies a post by
 * its two serial numbers alone. The remaining members are mostly getters and setters that hand out
 * and store list references directly.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData;
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields that writeToParcel does not write (enabled, flagged, pinnedFlag, notifyEnabled,
 * displayYn, sharedText, extraAuth, pinItems and subTaskDataProvider) come back with their
 * initializer values after a parcel round trip: null for the Boolean and extraAuth fields, "N" for
 * displayYn, "" for sharedText, true and false for enabled and flagged.
 */
public class PostViewItem extends ReceiveJsonObject implements Parcelable {

    // EMT_SHOW  이모지 표시 여부
    private String emtShow ;

    /**
     * pinUseYn, deleteYn and modifyYn are filled from PIN_USE_YN, DELETE_YN and MODIFY_YN by parse
     * and travel in the parcel right after searchAuthYn.
     */
    private String pinUseYn;
    private String deleteYn;

    private String modifyYn;

    /**
     * colaboSrno and colaboCommtSrno together are the post's identity for equals; both stay null
     * after the no-argument constructor, and equals then returns false for any argument.
     */
    private String colaboSrno;
    private String colaboCommtSrno;
    private String colaboTitle;
    private String profilePhoto;
    private String content;
    private String parsedContent;
    private String commentInOut;
    private String commentType;
    private String registrantId;
    private String registrantName;
    private String registrantCorpName;
    private String registrantDivisionName;
    private String registrantJobTitle;
    private String registrationTime;
    /**
     * readUserCount and remarkCount are kept as the received strings; getRemarkCountValue converts
     * remarkCount and falls back to -1 when it is not a number.
     */
    private String readUserCount;
    private String remarkCount;
    private String todoYn = "";
    private String pinYn;        // 핀 여부
    private String authYn;
    private String bringYn;

    private String colaboType;

    private String emtView1 = "";  // 첫번째 출력되어야 할 표정들
    private String emtView2 = "";  // 두번째 출력되어야 할 표정들
    private String emtCds = "";     // 표정 코드
    private String firstLine = "";  // 내용 첫줄

    /**
     * Filled from OUT_CNTN; it is separate from content and parsedContent, which come from CNTN
     * and PARSE_CNTN.
     */
    private String outContent = "";

    /**
     * selfYn, cmnmYn and the three manager fields are read from SELF_YN, CMNM_YN, MNGR_WR_YN,
     * MNGR_WR_CM_YN and MNGR_DSNC.
     */
    private String selfYn = "";     // 본인이 등록했는지 여부
    private String cmnmYn = "";
    private String managerWriteYn = "";

    private String managerWriteCommentYn = "";
    private String managerDescription = "";
    private String screenNo = "";         // 화면번호
    private String rangeType = "";        // 공개범위 타입
    private String commentTitle = "";

    private String projectAuth = "";        // 프로젝트 권한
    private String searchAuthYn = "";       // 검색 권한

    /**
     * A Boolean object rather than a primitive, so it stays null until setPinnedFlag is called;
     * neither parse nor the parcel code sets it.
     */
    private Boolean pinnedFlag;
    private String sharedText = "";
    /**
     * Filled from POST_MOD_DEL_AUTH_YN and REPLY_MOD_DEL_AUTH_YN; this class only stores the two
     * flags and applies no check of its own.
     */
    private String postModDelAuthYn = "";// 게시물 수정삭제 권한 여부
    private String replyModDelAuthYn = "";// 댓글 수정삭제 권한 여부

    /**
     * connectUrl and openYn are the last two strings in the parcel layout and come from
     * CONNECT_URL and OPEN_YN.
     */
    private String connectUrl = "";
    private String openYn = "";// 공개 프로젝트 여부
    private String readYn;
    private String subtaskYn;

    // 이제 array 개념들...
    private ArrayList<LinkPreviewData> linkPreviews = new ArrayList<LinkPreviewData>();
    /**
     * replies is not touched by parse; it is filled only through setReplies or from a parcel,
     * while remarkReplies is the list built from REMARK_REC.
     */
    private ArrayList<PostViewReplyItem> replies = new ArrayList<PostViewReplyItem>();
    private ArrayList<AttachFileItem> attachFiles = new ArrayList<AttachFileItem>();

    private ArrayList<AttachImageFileItem> attachImages = new ArrayList<AttachImageFileItem>();
    private ArrayList<ToDoItemData> todoItems = new ArrayList<ToDoItemData>();
    private ArrayList<ScheduleData> scheduleItems = new ArrayList<ScheduleData>();

    /**
     * pinItems has a getter and setter only: parse never fills it and it is neither written to nor
     * read from a parcel.
     */
    private ArrayList<PostViewPinItem> pinItems = new ArrayList<PostViewPinItem>();

    private ArrayList<PostViewReplyItem> remarkReplies = new ArrayList<PostViewReplyItem>();

    private ArrayList<TaskItem> taskItems = new ArrayList<TaskItem>();

    /**
     * Parceled last in both writeToParcel and readFromParcel, but parse leaves it as it was.
     */
    private ArrayList<ModifyPostEditItem> modifyPostEditItems = new ArrayList<ModifyPostEditItem>();  // 게시글 수정하기 관련

    private ArrayList<UpLinkTaskItem> upLinkTaskItems = new ArrayList<UpLinkTaskItem>();
    private ArrayList<SubTaskItem> subTaskItems = new ArrayList<>();
    /**
     * Created eagerly and replaced only through its setter; parse and the parcel code leave it
     * alone.
     */
    private SubTaskDataProvider subTaskDataProvider = new SubTaskDataProvider();

    /**
     * Returns the live list, so callers that add or remove items change this post; a later parse
     * replaces the field with a new list built from TASK_REC.
     */
    public ArrayList<TaskItem> getTaskItems(){
        return taskItems;
    }


    /**
     * The video call fields come from VC_SRNO, VC_TTL, VC_START_DTTM and VC_END_DTTM and are
     * parceled in that order after templateType; the times stay strings exactly as received.
     */
    private String videoCallSrno;
    private String videoCallTitle;
    private String videoCallStartTime;
    private String videoCallEndTime;
    private String templateType;
    /**
     * 생성자.
     */
    public PostViewItem() {
    }

    public String getEmtShow() {
        return emtShow;
    }

    public String getSearchAuthYn() {
        return searchAuthYn;
    }

    public void setEmtShow(String emtShow) {
        this.emtShow = emtShow;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public String getEmtView1() {
        return emtView1;
    }

    public void setEmtView1(String emtView1) {
        this.emtView1 = emtView1;
    }

    public String getEmtView2() {
        return emtView2;
    }

    public ArrayList<SubTaskItem> getSubTaskItems() {
        return subTaskItems;
    }

    public void setEmtView2(String emtView2) {
        this.emtView2 = emtView2;
    }

    public void setSelfYn(String selfYn) {
        this.selfYn = selfYn;
    }

    /**
     * Returns the stored Boolean, which is null until setNotifyEnabled is called because the field
     * has no initializer and is neither parsed nor parceled.
     */
    public Boolean getNotifyEnabled() {
        return notifyEnabled;
    }

    private Boolean notifyEnabled;

    public String getSubtaskYn() {
        return subtaskYn;
    }

    public void setNotifyEnabled(Boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public void setSearchAuthYn(String searchAuthYn) {
        this.searchAuthYn = searchAuthYn;
    }

    public Boolean getPinnedFlag() {
        return pinnedFlag;
    }

    public void setPinnedFlag(Boolean pinnedFlag) {
        this.pinnedFlag = pinnedFlag;
    }

    public void setSubTaskItems(ArrayList<SubTaskItem> subTaskItems) {
        this.subTaskItems = subTaskItems;
    }

    public ArrayList<AttachImageFileItem> getAttachImages() {
        return attachImages;
    }

    /**
     * Stores the caller's list itself rather than a copy; a later parse swaps in a new list, so a
     * reference kept from before no longer reflects this item.
     */
    public void setAttachImages(ArrayList<AttachImageFileItem> attachImages) {
        this.attachImages = attachImages;
    }

    /**
     * enabled and flagged are client-side flags with no JSON key; they default to true and false
     * and are reset to those defaults by a parcel round trip.
     */
    private boolean enabled = true;

    private boolean flagged = false;

    /**
     * Returns the first preview only when its title is non-empty, otherwise null, and also null
     * for an empty list. After parse the title holds PREVIEW_GB, so a post whose PREVIEW_GB is
     * empty yields null even though parse always added one preview entry.
     */
    public LinkPreviewData getFirstLinkPreview() {
        if (linkPreviews.size() > 0 && !TextUtils.isEmpty(linkPreviews.get(0).getTitle())) {
            return (linkPreviews.get(0));
        }
        return null;
    }

    public SubTaskDataProvider getSubTaskDataProvider() {
        return subTaskDataProvider;
    }

    /**
     * Stores the given reference; a later parse appends its preview entry to this same list
     * instead of replacing it.
     */
    public void setLinkPreviews(ArrayList<LinkPreviewData> linkPreviews) {
        this.linkPreviews = linkPreviews;
    }

    public void setSubtaskYn(String subtaskYn) {
        this.subtaskYn = subtaskYn;
    }

    public ArrayList<LinkPreviewData> getLinkPreviews() {
        return linkPreviews;
    }

    public void setTaskItems(ArrayList<TaskItem> taskItems) {
        this.taskItems = taskItems;
    }

    public void setManagerDescription(String managerDescription) {
        this.managerDescription = managerDescription;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getManagerDescription() {
        return managerDescription;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setSubTaskDataProvider(SubTaskDataProvider subTaskDataProvider) {
        this.subTaskDataProvider = subTaskDataProvider;
    }

    public String getManagerWriteCommentYn() {
        return managerWriteCommentYn;
    }

    /**
     * Defaults to "N" and changes only through setDisplayYn; it is neither parsed nor parceled.
     */
    private String displayYn = "N";

    public String getDisplayYn() {
        return displayYn;
    }

    public void setManagerWriteCommentYn(String managerWriteCommentYn) {
        this.managerWriteCommentYn = managerWriteCommentYn;
    }

    public String getManagerWriteYn() {
        return managerWriteYn;
    }

    public ArrayList<ToDoItemData> getTodoItems(){
        return  todoItems;
    }

    public String getTodoYn() {
        return todoYn;
    }

    public void setManagerWriteYn(String managerWriteYn) {
        this.managerWriteYn = managerWriteYn;
    }

    public String getModifyYn() {return modifyYn;}

    /**
     * Set only through setExtraAuth; null by default and not parceled.
     */
    private String extraAuth;

    public String getExtraAuth() {
        return extraAuth;
    }

    public void setModifyYn(String modifyYn) {this.modifyYn = modifyYn;}

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public ArrayList<UpLinkTaskItem> getUpLinkTaskItems(){
        return upLinkTaskItems;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDisplayYn(String displayYn) {
        this.displayYn = displayYn;
    }

    public String getOutContent() {
        return outContent;
    }

    public String getVideoCallEndTime() {
        return videoCallEndTime;
    }
    public void setExtraAuth(String extraAuth) {
        this.extraAuth = extraAuth;
    }

    public String getParsedContent() {
        return parsedContent;
    }

    public void setTodoItems(ArrayList<ToDoItemData> todoItems){
        this.todoItems = todoItems;
    }

    public ArrayList<PostViewPinItem> getPinItems() {
        return pinItems;
    }
    public String getVideoCallSrno() {
        return videoCallSrno;
    }


    public void setTodoYn(String todoYn) {
        this.todoYn = todoYn;
    }

    public String getPinUseYn() {
        return pinUseYn;
    }

    public void setOutContent(String outContent) {
        this.outContent = outContent;
    }

    public void setUpLinkTaskItems(ArrayList<UpLinkTaskItem> upLinkTaskItems) {
        this.upLinkTaskItems = upLinkTaskItems;
    }



    public String getVideoCallStartTime() {
        return videoCallStartTime;
    }

    public String getVideoCallTitle() {
        return videoCallTitle;
    }

    public void setParsedContent(String parsedContent) {
        this.parsedContent = parsedContent;
    }

    public void setVideoCallEndTime(String videoCallEndTime) {
        this.videoCallEndTime = videoCallEndTime;
    }

    public String getSharedText() {
        return sharedText;
    }

    public void setPinItems(ArrayList<PostViewPinItem> pinItems) {
        this.pinItems = pinItems;
    }

    public void setVideoCallSrno(String videoCallSrno) {
        this.videoCallSrno = videoCallSrno;
    }

    public String getPinYn() {
        return pinYn;
    }

    public void setPinUseYn(String pinUseYn) {
        this.pinUseYn = pinUseYn;
    }

    public String getPostModDelAuthYn() {
        return postModDelAuthYn;
    }

    public void setVideoCallStartTime(String videoCallStartTime) {
        this.videoCallStartTime = videoCallStartTime;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPinYn(String pinYn) {
        this.pinYn = pinYn;
    }

    public String getProjectAuth() {
        return projectAuth;
    }

    public void setPostModDelAuthYn(String postModDelAuthYn) {
        this.postModDelAuthYn = postModDelAuthYn;
    }

    public void setVideoCallTitle(String videoCallTitle) {
        this.videoCallTitle = videoCallTitle;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getRangeType() {
        return rangeType;
    }


    public void setProjectAuth(String projectAuth) {
        this.projectAuth = projectAuth;
    }

    public void setSharedText(String sharedText) {
        this.sharedText = sharedText;
    }


    public String getReadUserCount() {
        return readUserCount;
    }

    public void setReadUserCount(String readUserCount) {
        this.readUserCount = readUserCount;
    }

    public ArrayList<AttachFileItem> getAttachFiles() {
        return attachFiles;
    }

    public void setAttachFiles(ArrayList<AttachFileItem> attachFiles) {
        this.attachFiles = attachFiles;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public String getAuthYn() {
        return authYn;
    }

    public void setAuthYn(String authYn) {
        this.authYn = authYn;
    }


    /**
     * Two items are equal when both serial numbers match; every other field is ignored. A null or
     * non-PostViewItem argument gives false. Example: items ("10","3") and ("10","3") are equal,
     * ("10","3") and ("10","4") are not.
     */
    @Override
    public boolean equals(Object obj) {
        try{
            if ( obj instanceof PostViewItem ){
                PostViewItem castItem = (PostViewItem) obj;
                if ( this.colaboSrno.equals(((PostViewItem) obj).getColaboSrno())  && this.colaboCommtSrno.equals(castItem.getColaboCommtSrno())){
                    return true;
                }
                else
                    return false;
            }
            else
                return false;
        }
        catch(Exception ex){
            // Reached when this item's colaboSrno is null, or when colaboSrno matches and this
            // item's colaboCommtSrno is null; the exception is logged and the method falls through
            // to false.
            ErrorUtils.logException(ex);
        }
        return false;
    }



    /**
     *  Parcelable.Creator
     */
    public static final Creator<PostViewItem> CREATOR = new Creator<PostViewItem>() {
        // Delegates to the Parcel constructor, which reads the fields in the order writeToParcel
        // wrote them.
        @Override
        public PostViewItem createFromParcel(Parcel source) {
            return new PostViewItem(source);
        }
        // Returns an array of nulls of the requested length, as the Parcelable contract expects of
        // newArray.
        @Override
        public PostViewItem[] newArray(int size) {
            return new PostViewItem[size];
        }
    };

    /**
     *  Parcel 데이터 읽기
     *
     *  @param  source      Parcel
     */
    public void readFromParcel(Parcel source) {
        // Each read must match writeToParcel position by position: 51 strings from emtShow through
        // openYn, then eleven typed lists. Inserting, removing or reordering a read without the
        // matching write shifts every later value into the wrong field.
        emtShow = source.readString();
        colaboSrno = source.readString();
        colaboCommtSrno = source.readString();
        colaboTitle = source.readString();
        profilePhoto = source.readString();
        content = source.readString();
        parsedContent = source.readString();  // parse 된 콘텐츠
        commentInOut = source.readString();

        commentType = source.readString();
        registrantId = source.readString();
        registrantName = source.readString();
        registrantCorpName = source.readString();
        registrantDivisionName = source.readString();

        registrantJobTitle = source.readString();

        registrationTime = source.readString();
        readUserCount = source.readString();
        remarkCount = source.readString();
        todoYn = source.readString();
        pinYn = source.readString();

        authYn = source.readString();

        bringYn = source.readString();
        colaboType = source.readString();

        emtView1 = source.readString();  // 첫번째 출력되어야 할 표정들
        emtView2 = source.readString();  // 두번째 출력되어야 할 표정들
        emtCds = source.readString();     // 표정 코드
        firstLine = source.readString();  // 내용 첫줄
        outContent = source.readString();

        selfYn = source.readString();     // 본인이 등록했는지 여부
        cmnmYn = source.readString();


        managerWriteYn = source.readString();
        managerWriteCommentYn =  source.readString();
        managerDescription = source.readString();
        screenNo = source.readString();         // 화면번호
        rangeType = source.readString();        // 공개범위 타입
        commentTitle = source.readString();
        projectAuth = source.readString();        // 프로젝트 권한
        searchAuthYn = source.readString();

        pinUseYn = source.readString();
        deleteYn = source.readString();
        modifyYn = source.readString();

        templateType = source.readString();
        videoCallSrno = source.readString();
        videoCallTitle = source.readString();
        videoCallStartTime = source.readString();
        videoCallEndTime = source.readString();

        readYn = source.readString();
        subtaskYn = source.readString();

        postModDelAuthYn = source.readString();
        replyModDelAuthYn = source.readString();

        connectUrl = source.readString();
        openYn = source.readString();

        // Lists are read in the order writeTypedList wrote them, each element rebuilt by its
        // type's CREATOR; the target lists already exist because field initializers run before the
        // constructor body calls this method.
        source.readTypedList(linkPreviews, LinkPreviewData.CREATOR); // url 기반 미리보기
        source.readTypedList(attachFiles, AttachFileItem.CREATOR);
        source.readTypedList(attachImages, AttachImageFileItem.CREATOR);

        source.readTypedList(replies, PostViewReplyItem.CREATOR);
        source.readTypedList(todoItems, ToDoItemData.CREATOR);
        source.readTypedList(scheduleItems, ScheduleData.CREATOR);
        source.readTypedList(remarkReplies, PostViewReplyItem.CREATOR);
        source.readTypedList(upLinkTaskItems, UpLinkTaskItem.CREATOR);
        source.readTypedList(subTaskItems, SubTaskItem.CREATOR);
        source.readTypedList(taskItems, TaskItem.CREATOR);
        source.readTypedList(modifyPostEditItems, ModifyPostEditItem.CREATOR);
    }

    /**
     * 생성자.
     *
     * @param colaboSrno          콜라보 시퀀스
     * @param colaboCommtSrno     콜라보 커멘트 시퀀스
     */
    public PostViewItem(String colaboSrno, String colaboCommtSrno) {
        // Sets only the identity pair, so the result equals any item carrying the same two serial
        // numbers; every other field keeps its initializer value.
        this.colaboSrno = colaboSrno;
        this.colaboCommtSrno = colaboCommtSrno;
    }

    /**
     * 생성자
     *
     * @param   parcel  Parcel
     */
    public PostViewItem(Parcel parcel) {
        // The superclass no-argument constructor and all field initializers have run by this
        // point, so readFromParcel fills non-null lists.
        readFromParcel(parcel);
    }

    /**
     * 생성자.
     *
     * @param jsonArray             수신 JSON 배열 데이터
     */
    public PostViewItem(JSONArray jsonArray) throws Exception {
        // parse runs after the superclass constructor; an exception from either propagates to the
        // caller, so a malformed record yields no instance.
        super(jsonArray);
        parse();
    }

    /**
     * 생성자.
     *
     * @param jsonObject            수신 JSON 객체 데이터
     */
    public PostViewItem(JSONObject jsonObject) throws Exception {
        // Same sequence as the array form: superclass constructor first, then parse.
        super(jsonObject);
        parse();
    }

    /**
     * JSON 데이터 파싱
     *
     * @throws Exception
     */
    @Override
    public void parse() throws Exception {

        // Reads every scalar field from its key first, then builds one link preview and the list
        // fields. Each list except linkPreviews is replaced by a new list before it is filled, so
        // parsing again gives fresh lists; replies, pinItems and modifyPostEditItems are left as
        // they were.
        emtShow = getString("EMT_SHOW");
        colaboSrno = getString("COLABO_SRNO");
        colaboCommtSrno = getString("COLABO_COMMT_SRNO");
        colaboTitle = getString("COLABO_TTL");
        profilePhoto = getString("PRFL_PHTG");
        content = getString("CNTN");
        parsedContent = getString("PARSE_CNTN");
        commentInOut = getString("COMMT_INOUT");

        commentType = getString("COMMT_GB");
        registrantId = getString("RGSR_ID");
        registrantName = getString("RGSR_NM");
        registrantCorpName = getString("RGSR_CORP_NM");
        registrantDivisionName = getString("RGSR_DVSN_NM");

        registrantJobTitle = getString("RGSR_JBCL_NM");

        registrationTime = getString("RGSR_DTTM");
        readUserCount = getString("READ_USER_CNT");
        remarkCount = getString("REMARK_CNT");
        todoYn = getString("TODO_YN");
        pinYn = getString("PIN_YN");

        authYn = getString("AUTH_YN");
        bringYn = getString("BRING_YN");

        colaboType = getString("COLABO_GB");

        emtView1 = getString("EMT_VIEW1");  // 첫번째 출력되어야 할 표정들
        emtView2 = getString("EMT_VIEW2");  // 두번째 출력되어야 할 표정들
        emtCds = getString("EMT_CDS");     // 표정 코드
        firstLine = getString("CNTN_FIRST_LINE");  // 내용 첫줄
        outContent = getString("OUT_CNTN");

        selfYn = getString("SELF_YN");     // 본인이 등록했는지 여부
        cmnmYn = getString("CMNM_YN");

        managerWriteYn = getString("MNGR_WR_YN");
        managerWriteCommentYn = getString("MNGR_WR_CM_YN");
        managerDescription = getString("MNGR_DSNC");

        screenNo = getString("SCRN_NO");         // 화면번호
        rangeType = getString("RANGE_TYPE");        // 공개범위 타입
        commentTitle = getString("COMMT_TTL");
        projectAuth = getString("PRJ_AUTH");        // 프로젝트 권한
        searchAuthYn = getString("SRCH_AUTH_YN");


        pinUseYn = getString("PIN_USE_YN");
        deleteYn = getString("DELETE_YN");
        modifyYn = getString("MODIFY_YN");

        templateType = getString("TMPL_TYPE");
        videoCallSrno = getString("VC_SRNO");
        videoCallTitle = getString("VC_TTL");
        videoCallStartTime = getString("VC_START_DTTM");
        videoCallEndTime = getString("VC_END_DTTM");

        readYn = getString("READ_YN");

        subtaskYn = getString("SUBTASK_YN");

        postModDelAuthYn = getString("POST_MOD_DEL_AUTH_YN");
        replyModDelAuthYn = getString("REPLY_MOD_DEL_AUTH_YN");

        connectUrl = getString("CONNECT_URL");
        openYn = getString("OPEN_YN");


        // One preview entry is built on every call, whether or not the PREVIEW_ keys hold
        // anything; the title comes from PREVIEW_GB and the description from PREVIEW_IMG, and
        // getFirstLinkPreview tests that title.
        final LinkPreviewData linkPreviewData = new LinkPreviewData();
        linkPreviewData.setHost(getString("PREVIEW_TYPE"));
        linkPreviewData.setTitle(getString("PREVIEW_GB"));
        linkPreviewData.setImageUrl(getString("PREVIEW_LINK"));
        linkPreviewData.setSiteName(getString("PREVIEW_TTL"));
        linkPreviewData.setDescription(getString("PREVIEW_IMG"));

        // 프로토콜이 빠진 이미지 주소는 http 주소로 바꾼다
        if (getString("PREVIEW_IMG").startsWith("//s.")) {
            linkPreviewData.setDescription("http://" + getString("PREVIEW_IMG").substring(2));
        }
        linkPreviewData.setUrl(getString("PREVIEW_CNTN"));
        linkPreviewData.setDate(getString("PREVIEW_VIDEO"));

        // Appended to the existing list rather than a new one, so calling parse twice on the same
        // object leaves two preview entries.
        linkPreviews.add(linkPreviewData);

        // The local JSONArray inside the block has the same name as the field, which is why the
        // loop writes through this.attachFiles; the same pattern repeats for each list below.
        attachFiles = new ArrayList<AttachFileItem>();
        {
            final JSONArray attachFiles = getArray("ATCH_REC");
            for (int i = 0; i < attachFiles.length(); i++) {
                this.attachFiles.add(new AttachFileItem(attachFiles.getJSONObject(i)));
            }
        }

        attachImages = new ArrayList<AttachImageFileItem>();
        {
            final JSONArray attachImages = getArray("IMG_ATCH_REC");
            for (int i = 0; i < attachImages.length(); i++) {
                this.attachImages.add(new AttachImageFileItem(attachImages.getJSONObject(i)));
            }
        }


        todoItems = new ArrayList<ToDoItemData>();
        {
            final JSONArray toDoItems = getArray("TODO_REC");
            if (toDoItems.length() > 0) {
                todoItems.add(new ToDoItemData(0L, ToDoItemData.ITEM_HEADER, getString("TODO_TTL")));
            }
            for (int i = 0; i < toDoItems.length(); i++) {
                this.todoItems.add(new ToDoItemData(toDoItems.getJSONObject(i)));
            }
        }

        scheduleItems = new ArrayList<ScheduleData>();
        {
            // One ScheduleData per SCHD_REC object, kept in the array's order.
            final JSONArray scheduleItems = getArray("SCHD_REC");
            for (int i = 0; i < scheduleItems.length(); i++) {
                this.scheduleItems.add(new ScheduleData(scheduleItems.getJSONObject(i)));
            }

        }

        remarkReplies = new ArrayList<PostViewReplyItem>();

        {
            // Builds remarkReplies from REMARK_REC; the separate replies list is not touched here.
            final JSONArray remarkReplies = getArray("REMARK_REC");
            for (int i = 0; i < remarkReplies.length(); i++) {
                this.remarkReplies.add(new PostViewReplyItem(remarkReplies.getJSONObject(i)));
            }

        }

        upLinkTaskItems = new ArrayList<UpLinkTaskItem>();

        {
            final JSONArray upLinkTaskItems = getArray("UP_LINK_TASK_REC");
            for (int i = 0; i < upLinkTaskItems.length(); i++) {
                this.upLinkTaskItems.add(new UpLinkTaskItem(upLinkTaskItems.getJSONObject(i)));
            }

        }

        subTaskItems = new ArrayList<>();
        {
            // SUBTASK_REC fills subTaskItems only; the subtaskYn scalar above is read separately
            // and subTaskDataProvider keeps its current value.
            final JSONArray subTaskItems = getArray("SUBTASK_REC");
            for (int i = 0; i < subTaskItems.length(); i++) {
                this.subTaskItems.add(new SubTaskItem(subTaskItems.getJSONObject(i)));
            }
        }

        taskItems = new ArrayList<TaskItem>();
        {
            // TASK_REC is read last. Each list field is assigned before its loop, so an exception
            // from an element constructor aborts parse with earlier lists complete and the current
            // list partly filled.
            final JSONArray taskItems = getArray("TASK_REC");
            for (int i = 0; i < taskItems.length(); i++) {
                this.taskItems.add(new TaskItem(taskItems.getJSONObject(i)));
            }
        }

    }

    public String getCmnmYn() {
        return cmnmYn;
    }

    public void setCmnmYn(String cmnmYn) {
        this.cmnmYn = cmnmYn;
    }

    public void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    public void setRegistrantCorpName(String registrantCorpName){
        this.registrantCorpName = registrantCorpName;
    }

    /**
     * 열람권한 리턴
     * @return String - 열람권한
     */
    public String getReadYn() {
        return readYn;
    }

    public void setReadYn(String readYn) {
        this.readYn = readYn;
    }

    public String getReplyModDelAuthYn() {
        return replyModDelAuthYn;
    }

    public void setReplyModDelAuthYn(String replyModDelAuthYn) {
        this.replyModDelAuthYn = replyModDelAuthYn;
    }

    /**
     * 다운로드 권한 리턴
     * @return String - 다운로드 권한
     */
    public String getBringYn() {
        return bringYn;
    }

    public void setBringYn(String bringYn) {
        this.bringYn = bringYn;
    }

    /**
     * 덧글 개수 리턴
     *
     * @return  String      덧글 개수
     */
    public String getRemarkCount() {
        return remarkCount;
    }

    /**
     * 게시글 내용 리턴. &lt; &gt; 는 < > 로 바꾼다.
     *
     * @return  String      게시글 내용
     */
    public String getContent() {
        // Null or empty content yields "" rather than null. Only these two entities are unescaped:
        // "a &lt;b&gt;" reads as "a <b>", while others such as &amp; are left as received. The
        // stored field itself is not changed, so writeToParcel still writes the escaped form.
        return TextUtils.isEmpty(content) ? "" : content.replace("&lt;", "<").replace("&gt;", ">");
    }

    /**
     * 게시글 내용 지정
     *
     * @param  content      게시글 내용
     */
    public void setContent(String content){
        this.content = content;
    }

    /**
     * 덧글 아이템 리시트 리턴
     *
     * @return  ArrayList       덧글 아이템 리시트
     */
    public ArrayList<PostViewReplyItem> getReplies() {
        return replies;
    }

    public void setReplies(ArrayList<PostViewReplyItem> replies) {
        this.replies = replies;
    }

    /**
     * 콜라보 타입 지정
     * @param colaboType - 콜라보 타입
     */
    public void setColaboType(String colaboType){
        this.colaboType = colaboType;
    }

    /**
     * 내용 첫줄 리턴.
     *
     * @return      String      내용 첫줄
     */
    public String getFirstLine(){
        return firstLine;
    }

    /**
     * 콜라보 시퀀스 지정
     *
     * @param  colaboSrno      콜라보 시퀀스
     */
    public void setColaboSrno(String colaboSrno) {
        this.colaboSrno = colaboSrno;
    }

    /**
     * 콜라보 커멘트 시퀀스 리턴
     *
     */
    public String getColaboCommtSrno() {
        return colaboCommtSrno;
    }

    /**
     * 콜라보 커멘트 시퀀스 지정
     *
     * @param  colaboCommtSrno     콜라보 커멘트 시퀀스
     */
    public void setColaboCommtSrno(String colaboCommtSrno) {
        this.colaboCommtSrno = colaboCommtSrno;
    }

    /**
     * 등록자 회사명 리턴
     *
     * @return  String  등록자 회사명
     */
    public String getRegistrantCorpName(){
        return registrantCorpName;
    }

    /**
     * 콜라보 방 제목 지정
     *
     * @param  colaboTitle  콜라보 방 제목
     */
    public void setColaboTitle(String colaboTitle) {
        this.colaboTitle = colaboTitle;
    }

    /**
     * 콜라보 타입 리턴
     * @return String - 콜라보 타입
     */
    public String getColaboType() {
        return colaboType;
    }

    /**
     * 등록일시 리턴
     *
     * @return  String  등록일시
     */
    public String getRegistrationTime() {
        return registrationTime;
    }

    /**
     * 등록일시 지정
     *
     * @param  registrationTime  등록일시
     */
    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    /**
     * 등록자 부서명 지정
     *
     * @param  registrantDivisionName   등록자 부서명
     */
    public void setRegistrantDivisionName(String registrantDivisionName) {
        this.registrantDivisionName = registrantDivisionName;
    }

    /**
     * 콜라보 시퀀스 리턴
     *
     * @return  String      콜라보 시퀀스
     */
    public String getColaboSrno() {
        return colaboSrno;
    }

    /**
     * 등록자 부서명 리턴
     *
     * @return  String  등록자 부서명
     */
    public String getRegistrantDivisionName() {
        return registrantDivisionName;
    }

    /**
     * 덧글인지 본문인지 지정
     *
     * @param  commentType  덧글인지 본문인지
     */
    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    /**
     * 콜라보 방 제목 리턴
     *
     * @return  String  콜라보 방 제목
     */
    public String getColaboTitle() {
        return colaboTitle;
    }

    /**
     * 등록자 아이디 리턴
     *
     * @return  String  등록자 아이디
     */
    public String getRegistrantId() {
        return registrantId;
    }

    /**
     * 내가 쓴 글인지 지정
     * @param commentInOut - 내가 쓴 글 여부
     */
    public void setCommentInOut(String commentInOut) {
        this.commentInOut = commentInOut;
    }

    /**
     * 등록자 아이디 지정
     *
     * @param  registrantId     등록자 아이디
     */
    public void setRegistrantId(String registrantId) {
        this.registrantId = registrantId;
    }

    /**
     * 덧글인지 본문인지 리턴
     *
     * @return  String      덧글인지 본문인지
     */
    public String getCommentType() {
        return commentType;
    }

    /**
     * 등록자 직급명 리턴
     *
     * @return  String  등록자 직급명
     */
    public String getRegistrantJobTitle() {
        return registrantJobTitle;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
    }

    /**
     * 내가 쓴 글 인지 리턴
     * @return  String  내가 쓴 글 인지 여부
     */
    public String getCommentInOut() {
        return commentInOut;
    }

    /**
     * 등록자 직급명 지정
     *
     * @param  registrantJobTitle   등록자 직급명
     */
    public void setRegistrantJobTitle(String registrantJobTitle) {
        this.registrantJobTitle = registrantJobTitle;
    }

    /**
     * 등록자 이름 리턴
     *
     * @return  String  등록자 이름
     */
    public String getRegistrantName() {
        return registrantName;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    /**
     * 등록자 이름 지정
     *
     * @param  registrantName  등록자 이름
     */
    public void setRegistrantName(String registrantName) {
        this.registrantName = registrantName;
    }

    public String getDeleteYn() {
        return deleteYn;
    }

    /**
     * Converts remarkCount with Integer.parseInt: "12" gives 12, while null, "", " 12", "12a" or a
     * value beyond int range such as "3000000000" throw and leave -1, so -1 means no usable count.
     */
    public int getRemarkCountValue() {
        int result = -1;
        try {
            result = Integer.parseInt(remarkCount);
        } catch (Exception e) {
            // 숫자가 아니면 -1
        }
        return result;
    }

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public String getOpenYn() {
        return openYn;
    }

    public void setDeleteYn(String deleteYn) {
        this.deleteYn = deleteYn;
    }

    /**
     * 덧글 개수 지정
     *
     * @param  remarkCount      덧글 개수
     */
    public void setRemarkCount(String remarkCount) {
        // Stores the text unchecked; whether it is numeric only matters when getRemarkCountValue
        // parses it.
        this.remarkCount = remarkCount;
    }

    /**
     * 덧글 개수 지정
     *
     * @param  remarkCount      덧글 개수
     */
    public void setRemarkCount(int remarkCount) {
        // Stores the decimal text, so 5 becomes "5" and -3 becomes "-3", and getRemarkCountValue
        // returns the same number back.
        this.remarkCount = String.valueOf(remarkCount);
    }

    @Override
    public String toString() {
        // Starts with a newline and labels the values with their JSON key names; content is
        // printed as stored, without the unescaping getContent applies.
        return "\n"
                + String.format("COLABO_SRNO=%s, COLABO_COMMT_SRNO=%s, PRFL_PHTG=%s, CNTN=%s, RGSR_ID=%s, RGSR_NM=%s, REMARK_CNT=%s",
                colaboSrno, colaboCommtSrno, profilePhoto, content, registrantId, registrantName, remarkCount);
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     */
    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects such as file descriptors in this item's parcel
        // form.
        return 0;
    }

    /**
     * Write PostViewItem to parcel
     *
     * @param dest      A Parcel object, in which the PostViewItem should be written
     * @param flags     Parcelable 에 대한 flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 51 strings and then the eleven lists in exactly the order readFromParcel
        // reads them; a field added here needs its matching read at the same position there.
        dest.writeString(emtShow);
        dest.writeString(colaboSrno);
        dest.writeString(colaboCommtSrno);
        dest.writeString(colaboTitle);
        dest.writeString(profilePhoto);
        dest.writeString(content);


        dest.writeString(parsedContent);// parse 된 콘텐츠
        dest.writeString(commentInOut);

        dest.writeString(commentType);
        dest.writeString(registrantId);
        dest.writeString(registrantName);
        dest.writeString(registrantCorpName);
        dest.writeString(registrantDivisionName);
        dest.writeString(registrantJobTitle);

        dest.writeString(registrationTime);
        dest.writeString(readUserCount);
        dest.writeString(remarkCount);
        dest.writeString(todoYn);
        dest.writeString(pinYn);

        dest.writeString(authYn);
        dest.writeString(bringYn);
        dest.writeString(colaboType);

        dest.writeString(emtView1);  // 첫번째 출력되어야 할 표정들
        dest.writeString(emtView2);  // 두번째 출력되어야 할 표정들
        dest.writeString(emtCds);     // 표정 코드
        dest.writeString(firstLine);  // 내용 첫줄
        dest.writeString(outContent);

        dest.writeString(selfYn);     // 본인이 등록했는지 여부
        dest.writeString(cmnmYn);

        dest.writeString(managerWriteYn);
        dest.writeString(managerWriteCommentYn);
        dest.writeString(managerDescription);

        dest.writeString(screenNo);         // 화면번호
        dest.writeString(rangeType);        // 공개범위 타입
        dest.writeString(commentTitle);
        dest.writeString(projectAuth);        // 프로젝트 권한
        dest.writeString(searchAuthYn);

        dest.writeString(pinUseYn);
        dest.writeString(deleteYn);
        dest.writeString(modifyYn);

        dest.writeString(templateType);
        dest.writeString(videoCallSrno);
        dest.writeString(videoCallTitle);
        dest.writeString(videoCallStartTime);
        dest.writeString(videoCallEndTime);

        dest.writeString(readYn);
        dest.writeString(subtaskYn);

        dest.writeString(postModDelAuthYn);
        dest.writeString(replyModDelAuthYn);

        dest.writeString(connectUrl);
        dest.writeString(openYn);


        // Each list is written with its element count ahead of the elements so readTypedList can
        // rebuild it; the flags argument is not passed on to the elements.
        dest.writeTypedList(linkPreviews);
        dest.writeTypedList(attachFiles);
        dest.writeTypedList(attachImages);
        dest.writeTypedList(replies);
        dest.writeTypedList(todoItems);
        dest.writeTypedList(scheduleItems);
        dest.writeTypedList(remarkReplies);

        dest.writeTypedList(upLinkTaskItems);
        dest.writeTypedList(subTaskItems);
        dest.writeTypedList(taskItems);
        dest.writeTypedList(modifyPostEditItems);

    }

    /**
     * Returns the live list that parse built from REMARK_REC or that was read from a parcel.
     */
    public ArrayList<PostViewReplyItem> getRemarkReplies() {
        return remarkReplies;
    }

    public ArrayList<ScheduleData> getScheduleItems() {
        return scheduleItems;
    }

    /**
     * Stores the caller's list itself; parse later replaces the field with a new list instead of
     * changing this one.
     */
    public void setRemarkReplies(ArrayList<PostViewReplyItem> remarkReplies) {this.remarkReplies = remarkReplies;}

    public ArrayList<ModifyPostEditItem> getModifyPostEditItems() {
        return modifyPostEditItems;
    }

    public String getScreenNo() {return screenNo;}

    public void setModifyPostEditItems(ArrayList<ModifyPostEditItem> modifyPostEditItems) {
        this.modifyPostEditItems = modifyPostEditItems;
    }

    public String getEmtCds() {
        return emtCds;
    }

    public String getSelfYn() {
        return selfYn;
    }

    public void setEmtCds(String emtCds) {
        this.emtCds = emtCds;
    }

    /**
     * Stores the reference as given; a later parse assigns a new list built from SCHD_REC, so a
     * list held by the caller stops reflecting this item.
     */
    public void setScheduleItems(ArrayList<ScheduleData> scheduleItems) {
        this.scheduleItems = scheduleItems;
    }
}
