/*
 * Shows a collaboration's or chat room's attached files and folders as a paged list that can be
 * filtered, browsed by folder, opened, downloaded or, in upload mode, picked and returned.
 * onCreate first fetches the deploy list, and that response calls requestCurrentPage.
 * requestCurrentPage sends a paging transaction through the shared comTran, and msgTrRecv appends
 * each response to fileList and hands it to the adapter. The scroll listener asks for further
 * pages based on the pagination flags. Folder moves chain their own folder and file requests and
 * keep return targets in folderStack.
 */
package com.brilalin.bizplay.collabo.tempactivities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.FileExtensionFilter;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel;
import com.brilalin.bizplay.collabo.content.file.ProjectFileSearch;
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileAdapter;
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileTypeSelectAdapter;
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData;
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_L101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_RES;
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_ATCH_L101_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 프로젝트 파일 목록 화면 Activity
 * <p>
 * 주요 기능:
 * 1. 프로젝트 파일 목록 표시 (채팅 첨부 파일 포함)
 * 2. 검색 조건 / 파일 유형 필터
 * 3. 폴더 탐색
 * 4. 파일 다운로드 및 파일 뷰어 실행
 * 5. 파일 선택 (업로드 모드)
 * <p>
 * 전문:
 * - COLABO2_ATCH_L101 : 첨부파일 페이징 조회 (FILE_STORE 미사용 시)
 * - COLABO2_ATCH_R001 : 첨부파일 페이징 조회 (폴더 / 검색 조건 포함)
 * - COLABO2_FILE_FLD_R001 : 폴더 조회
 * - COLABO2_CHAT_MSG_R001 : 채팅 첨부파일 페이징 조회
 * - COLABO2_BUY_R001 : 배포 기능 목록(FUNC_DEPLOY_LIST) 조회
 * <p>
 * 모드:
 * - 기본: 파일 목록 보기
 * - IS_UPLOAD=true: 파일 선택 후 결과 반환
 * - IS_CHATTING=true: 채팅방 첨부파일 조회
 * <p>
 * 레이아웃: project_file_list
 */
public class ProjectFileListActivity extends BaseActivity implements BizInterface, View.OnClickListener, ProjectFileAdapter.Callback, ProjectFileTypeSelectAdapter.Callback {

    // ─── 검색 조건 탭 인덱스 ───
    private final int searchTabIndex = 0;
    // ─── 파일 유형 탭 인덱스 ───
    private final int fileTabIndex = 1;
    // ─── 파일 검색 화면 요청 코드 (폴더 선택 결과) ───
    private final int folderRequestCode = 200;
    // ─── 파일 검색 화면 요청 코드 (업로드 모드) ───
    private final int uploadRequestCode = 201;
    // ─── 첫 페이지 번호 ───
    private final int firstPage = 1;
    // ─── 검색 파일 유형 코드 (COLABO2_ATCH_L101 요청용) ───
    private final String fileStoreType = "FILE";
    /**
     * Search icon; onClick opens the file search screen with the current folder and, in upload
     * mode, the current selection.
     */
    @BindView(R.id.iv_TopSearch)
    ImageView iv_TopSearch;
    /**
     * Empty view used while no filter is active (file type empty and search type "1"); it is also
     * the one attached in onCreate.
     */
    @BindView(R.id.ll_EmptyViewFile)
    LinearLayout ll_EmptyViewFile;
    /**
     * Empty view used once a search type other than "1" or any file type filter is chosen.
     */
    @BindView(R.id.ll_EmptyViewSearch)
    LinearLayout ll_EmptyViewSearch;
    // ─── UI 컴포넌트 (ButterKnife 바인딩) ───
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    // ─── 선택된 항목 수 TextView ("n개 선택" / 미선택 시 GONE) ───
    @BindView(R.id.tv_selectFileList)
    TextView tv_selectFileList;
    /**
     * Bar holding both filter tabs; hidden in chat mode, where the chat request sends no search
     * fields.
     */
    @BindView(R.id.ll_SearchTypeSelect)
    LinearLayout ll_SearchTypeSelect;
    // ─── 당겨서 새로고침 레이아웃 ───
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Overlay shown together with an open option list; a tap on it closes both lists through
     * resetTabs.
     */
    @BindView(R.id.SelectTabFrameLayout)
    FrameLayout SelectTabFrameLayout;
    // ─── 검색 조건 탭 ───
    @BindView(R.id.tv_FileSearchTypeSelectTab)
    TextView tv_FileSearchTypeSelectTab;
    // ─── 검색 조건 탭 언더라인 ───
    @BindView(R.id.tv_FileSearchUnderLine)
    TextView tv_FileSearchUnderLine;
    // ─── 파일 유형 필터 탭 ───
    @BindView(R.id.tv_FileTypeSelectTab)
    TextView tv_FileTypeSelectTab;
    // ─── 파일 유형 필터 탭 언더라인 ───
    @BindView(R.id.tv_FileTypeUnderLine)
    TextView tv_FileTypeUnderLine;
    /**
     * Option list of search types, filled in initViews and toggled by selectTab.
     */
    @BindView(R.id.SearchTypeRecyclerView)
    RecyclerView SearchTypeRecyclerView;
    /**
     * Option list of file type filters, filled in initViews and toggled by selectTab.
     */
    @BindView(R.id.FileTypeRecyclerView)
    RecyclerView FileTypeRecyclerView;
    /**
     * Toolbar back button; it finishes directly, without walking the folder stack the way
     * onBackPressed does.
     */
    @BindView(R.id.rl_Back)
    RelativeLayout rl_Back;
    /**
     * Set as the support action bar in onCreate; folder names become its title, and that title is
     * passed to the search screen.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Custom title view showing MORE_A_006 when ISSHOW is "Y", else FILES_A_000.
     */
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    /**
     * Shared transaction sender whose replies arrive in this activity's msgTrRecv and msgTrError.
     * It is created in onCreate before requestBuyInfo, so msgTrSend can use it. Folder navigation
     * builds separate ComTran instances with their own callbacks instead.
     */
    private ComTran comTran;
    /**
     * Collaboration extras: supply colaboSrno for every non-chat request and the name used for the
     * subtitle and the transition checks.
     */
    private Extra_DetailView detailExtra;
    /**
     * Chat room extras: room number for chat paging and the room fields passed to the file viewer.
     */
    private Extra_Chat chatExtra;
    // ─── 파일/폴더 목록 어댑터 ───
    private ProjectFileAdapter fileAdapter;
    // ─── 검색 조건 선택 어댑터 ───
    private ProjectFileTypeSelectAdapter searchTypeAdapter;
    // ─── 파일 유형 필터 선택 어댑터 ───
    private ProjectFileTypeSelectAdapter fileTypeAdapter;
    // ─── ISSHOW 값 ("Y" 이면 다른 툴바 제목 사용) ───
    private String showFlag;
    /**
     * Deploy feature flags parsed from the COLABO2_BUY_R001 response, null until it arrives. An
     * empty FILE_STORE selects COLABO2_ATCH_L101 over COLABO2_ATCH_R001, and a non-empty
     * NEW_FILE_VIEWER sends onAttachFile through the viewer model.
     */
    private FUNC_DEPLOY_LIST deployList;
    /**
     * Static copy of the deploy list's VIEWER_HWPX value, overwritten on every COLABO2_BUY_R001
     * response and readable from other classes.
     */
    public static String viewerHwpxUrl = "";
    // ─── 선택된 첨부파일 (권한 요청 결과 후 다운로드에 사용) ───
    private AttachFileItem selectedAttachFile;
    // ─── 폴더 탐색 스택 (뒤로가기 시 복원용) ───
    private ArrayList<String> folderStack = new ArrayList<>();
    /**
     * Page state shared by all paging requests. getPageString and getPageSize feed the requests,
     * isLoading is true while a next page exists, and errorShown marks a request in flight.
     * clearList resets it through initialize.
     */
    private Pagination pagination = new Pagination();
    // ─── 화면에 표시되는 파일/폴더 목록 ───
    private ArrayList<ProjectFileData> fileList = new ArrayList<>();
    // ─── 선택된 파일 목록 (업로드 모드 결과 반환용) ───
    private ArrayList<ProjectFileData> selectedFiles = new ArrayList<>();
    // ─── 폴더 이동 직후 한 번 페이지 추가 로딩 억제 ───
    private boolean pageLoadSuppressed = false;
    /**
     * Checks a file before viewing; its LiveData result is handled by the observer registered in
     * observeFileCheck.
     */
    private FileViewerViewModel viewerViewModel = new FileViewerViewModel();
    // ─── 현재 선택된 검색 조건 코드 ───
    private String searchTypeValue = "1";
    // ─── 현재 선택된 파일 유형 필터 코드 ───
    private String fileTypeValue = "";
    // ─── 폴더 조회 모드 ───
    private String navigationMode = "DOWN_ONE_DEPTH";
    // ─── 현재 폴더 SRNO ("-1" = 최상위) ───
    private String currentFolderSrno = "-1";
    // ─── 업로드 모드에서 전달받은 파일 수 ───
    private int fileCount = 0;
    // ─── 채팅방 첨부 파일 조회 모드 ───
    private boolean isChatting = false;
    /**
     * From IS_DETAILVIEW; with no filters set, it makes requestCurrentPage also fetch the folder
     * list.
     */
    private boolean isDetailView = false;
    // ─── 업로드 모드 여부 (IS_UPLOAD) ───
    private boolean isUpload = false;
    /**
     * Loads the next page once the last item is visible, choosing the transaction the same way
     * requestCurrentPage does.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = recyclerView.getChildCount();//보여지는 아이템의 갯수
            int totalItemCount = recyclerView.getLayoutManager().getItemCount(); //항목의 개수
            int pastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(); // LinearLayoutManager로 캐스팅 하여 보이는 첫 번째 항목 위치 알아냄

            // An empty list sends nothing, so scrolling before the first response or right after
            // clearList cannot start a page request.
            if (fileList.size() == 0)
                return;

            if ((pastVisibleItem + visibleItemCount) == totalItemCount) { // 스크롤을 맨 아래까지 한 경우 (추가 데이터 로딩)
                // errorShown acts as an in-flight guard here. It is set just before each page
                // request and cleared when an ATCH or CHAT response applies its paging or a
                // request fails, so repeated scroll events cannot send the same page twice.
                if (pagination.isErrorShown()) {
                    return;
                }
                // The flag is consumed once. The first bottom-reached event after a folder move is
                // ignored, so the scroll raised by the new contents does not request a page right
                // away.
                if (pageLoadSuppressed) {
                    pageLoadSuppressed = false;
                    return;
                }
                // isLoading is true only after a response reported NextYn "Y"; false means the
                // last page is already shown.
                if (pagination.isLoading()) {
                    pagination.setErrorShown(true);

                    if (isChatting) {
                        msgTrSend("COLABO2_CHAT_MSG_R001");
                    } else if (TextUtils.isEmpty(deployList.getFILE_STORE()))
                        msgTrSend("COLABO2_ATCH_L101");
                    else
                        msgTrSend("COLABO2_ATCH_R001");
                }
            }
        }
    };

    /**
     * 메세지 전문 실패
     * 실패 시 당겨서 새로고침 애니메이션 종료
     */
    @Override
    public void msgTrError(String id) throws Exception {
        // Any failed transaction, a page request included, stops the refresh spinner and clears
        // the in-flight mark, so the next scroll to the bottom can retry the page.
        mSwipeRefreshLayout.setRefreshing(false);
        pagination.setErrorShown(false);
    }

    /**
     * 메세지 전문 취소
     */
    @Override
    public void msgTrCancel(String id) {

    }

    /**
     * Turns chat message records into list items, one per message file record, skipping messages
     * without one, copying the sender and registration time from the message. An exception is
     * logged, and the items built so far are returned.
     */
    private ArrayList<ProjectFileData> buildChatFileList(TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC items) {
        ArrayList<ProjectFileData> list = new ArrayList<>();
        // Rewinds the record cursor; the loop then walks it with isEOR and moveNext.
        items.moveFirst();
        try {
            while (!items.isEOR()) {
                // Messages without a file record are skipped; moveNext must run before continue or
                // the loop would never advance.
                if (items.getFileRec().getLength() == 0) {
                    items.moveNext();
                    continue;
                }
                TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC file = items.getFileRec();

                ProjectFileData fileData = new ProjectFileData();
                fileData.setItemType("2");
                fileData.setAtchSrno(file.getAtchSrno());
                fileData.setFileName(file.getFileName());
                fileData.setAtchUrl(file.getAtchUrl());
                fileData.setExpryYn(file.getExpryYn());
                fileData.setFileSize(file.getFileSize());
                // The last row's roomChatSrno becomes the paging cursor in msgTrSend, so each row
                // must carry its own message's number.
                fileData.setRoomChatSrno(items.getRoomChatSrno());
                // fileUrl, orgAtchSrno and orgFileName reuse the same record values as atchUrl,
                // atchSrno and fileName.
                fileData.setFileUrl(file.getAtchUrl());
                fileData.setCloudYn(file.getCloudYn());
                fileData.setDrmMsg(file.getDrmMsg());
                fileData.setDrmYn(file.getDrmYn());
                fileData.setOrgAtchSrno(file.getAtchSrno());
                fileData.setOrgFileName(file.getFileName());

                // Sender and registration time are copied from the message, not from the file
                // record.
                fileData.setRgsrId(items.getRgsrId());
                fileData.setRgsnDttm(items.getRgsnDttm());
                fileData.setRgsrNm(items.getRgsrNm());
                fileData.setRgsrDvsnNm(items.getRgsrDvsnNm());

                list.add(fileData);
                items.moveNext();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return list;
    }

    /**
     * Advances the page only when the server reports NextYn "Y". For example, a page-1 response
     * with "Y" moves pagination on and keeps isLoading true, so the scroll listener may fetch the
     * next page. A response with "N" sets isLoading false and paging stops. errorShown is cleared
     * either way to release the in-flight guard.
     */
    private void applyAttachPaging(COLABO2_ATCH_L101_RES baseResponse) throws Exception {
        if ("Y".equals(baseResponse.getNextYn())) {
            pagination.nextPage();
            pagination.setLoading(true);
        } else {
            pagination.setLoading(false);
        }
        pagination.setErrorShown(false);
    }

    /**
     * Same paging rule as applyAttachPaging, applied to COLABO2_ATCH_R001 responses in msgTrRecv
     * and in the folder navigation chains.
     */
    private void applyAttachR001Paging(TX_COLABO2_ATCH_R001_RES res) throws Exception {
        if ("Y".equals(res.getNextYn())) {
            pagination.nextPage();
            pagination.setLoading(true);
        } else {
            pagination.setLoading(false);
        }
        pagination.setErrorShown(false);
    }

    /**
     * Shows the selection count; three selected files, for example, give "3개 선택". An empty
     * selection hides the view, which also serves as the button that returns the selection.
     */
    private void updateSelectedCount() {
        if (selectedFiles.size() > 0) {
            tv_selectFileList.setVisibility(View.VISIBLE);
            tv_selectFileList.setText(String.format("%1$s개 선택", selectedFiles.size()));
        } else {
            tv_selectFileList.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the file check result from viewerViewModel. An error message is shown as a toast. A
     * checked file is downloaded when checkPermission(2, 1) returns 1. Any other result opens the
     * model's viewer intent. It reads selectedAttachFile, which onAttachFile sets before calling
     * loadFileViewer.
     */
    private void observeFileCheck() {
        viewerViewModel.getFileInfoLiveData().observe(this, new Observer<ResponseActFileCheckFileRec>() {
            @Override
            public void onChanged(ResponseActFileCheckFileRec response) {
                if (!TextUtils.isEmpty(response.getErrMsg())) {
                    UIUtils.CollaboToast.makeText(ProjectFileListActivity.this, response.getErrMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (response.getChecked()) {
                    if (checkPermission(2, 1) == 1) {
                        try {
                            FileDownloadManager attachFile = new FileDownloadManager();
                            attachFile.handleAttachment(ProjectFileListActivity.this, selectedAttachFile);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    return;
                }

                startActivity(viewerViewModel.getIntent());
            }
        });
    }

    /**
     * Search type choice: list and paging are reset before the new code is stored, so the reload
     * starts from the first page in the same folder.
     */
    @Override
    public void onSingleTypeSelected(String title, String type) {
        clearList();
        searchTypeValue = type;
        tv_FileSearchTypeSelectTab.setText(title);
        resetTabs();
        requestCurrentPage();
    }

    /**
     * An unchecked item removes the first selected entry with the same file id and key; iterating
     * over a copy keeps the removal from disturbing the loop. A checked item is appended with no
     * duplicate check.
     */
    @Override
    public void onSelectionChanged(ProjectFileData addFile) {
        if (!addFile.isChecked()) {
            for (ProjectFileData file : new ArrayList<>(selectedFiles)) {
                if (file.getFileId().equals(addFile.getFileId()) && addFile.getFileKey().equals(file.getFileKey())) {
                    selectedFiles.remove(file);
                    break;
                }
            }
        } else {
            selectedFiles.add(addFile);
        }

        updateSelectedCount();
    }

    /**
     * Reloads a folder taken from the stack for onBackPressed. Files of page 1 are fetched first,
     * then, inside that response, the folder list, so folders end up in front of the files. The
     * stack entry is removed only when the folder response arrives.
     */
    public void loadAttachFiles(String folderSrno) {
        try {
            // Suppresses the next bottom-reached scroll event, so the scroll raised by the new
            // contents does not fetch a page at once.
            pageLoadSuppressed = true;
            currentFolderSrno = folderSrno;
            clearList();
            TX_COLABO2_ATCH_R001_REQ step1Request = new TX_COLABO2_ATCH_R001_REQ(this, "COLABO2_ATCH_R001");
            step1Request.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            step1Request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            step1Request.setColaboSrno(detailExtra.param.getColaboSrno());
            // The page number is fixed at "1" here rather than taken from pagination.
            step1Request.setPgNo("1");
            step1Request.setFileFldSrno(folderSrno);
            step1Request.setPgPerCnt(pagination.getPageSize());
            step1Request.setSearchEts(fileTypeValue);
            step1Request.setSearchType(searchTypeValue);


            ComTran comTran1 = new ComTran(ProjectFileListActivity.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String cmd, Object obj) {
                    super.msgTrRecv(cmd, obj);

                    try {
                        TX_COLABO2_ATCH_R001_RES attachR001 = new TX_COLABO2_ATCH_R001_RES((JSONArray) obj);
                        fileList.addAll(attachR001.getFileList());

                        TX_COLABO2_FILE_FLD_R001_REQ step2Request = new TX_COLABO2_FILE_FLD_R001_REQ(ProjectFileListActivity.this, "COLABO2_FILE_FLD_R001");
                        step2Request.setUserId(BizPref.Config.INSTANCE.getUserId(ProjectFileListActivity.this));
                        step2Request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(ProjectFileListActivity.this));
                        step2Request.setMode(navigationMode);
                        step2Request.setColaboSrno(detailExtra.param.getColaboSrno());
                        // "-1" marks the top level in currentFolderSrno and is sent to the folder
                        // query as an empty folder number.
                        if ("-1".equals(folderSrno)) {
                            step2Request.setFileFldSrno("");
                        } else {
                            step2Request.setFileFldSrno(folderSrno);
                        }


                        ComTran comTran2 = new ComTran(ProjectFileListActivity.this, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String cmd, Object obj) {
                                super.msgTrRecv(cmd, obj);

                                try {
                                    TX_COLABO2_FILE_FLD_R001_RES fileRes = new TX_COLABO2_FILE_FLD_R001_RES((JSONArray) obj);
                                    // Folders are shown only in the unfiltered view (no file type,
                                    // search type "1"), inserted at index 0 ahead of the files
                                    // already added.
                                    if (TextUtils.isEmpty(fileTypeValue) && "1".equals(searchTypeValue))
                                        fileList.addAll(0, fileRes.getFldRecList());

                                    // The title falls back to FILES_A_000 when there is no folder,
                                    // the parent folder name is empty or the stack is empty. The
                                    // stack size is read before the pop below.
                                    String parentFolderName = fileRes.getFldRecList().isEmpty() ? null : fileRes.getFldRecList().get(0).getParentFolderName();
                                    String navTitle = (TextUtils.isEmpty(parentFolderName))
                                            || folderStack.size() == 0
                                            ? getString(R.string.FILES_A_000)
                                            : parentFolderName;
                                    getSupportActionBar().setTitle(navTitle);
                                    fileAdapter.setItems(fileList);
                                    folderStack.remove(folderStack.size() - 1);//해당 인덱스 삭제

                                } catch (Exception exception) {
                                    PrintLog.printException(exception);
                                }
                            }
                        });

                        // The last argument is true only while the pull-to-refresh spinner is not
                        // showing.
                        comTran2.sendRequest("COLABO2_FILE_FLD_R001", step2Request.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());

                    } catch (Exception exception) {
                        PrintLog.printException(exception);
                    }
                }
            });

            comTran1.sendRequest("COLABO2_ATCH_R001", step1Request.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());

        } catch (Exception exception) {
            PrintLog.printException(exception);
        }
    }

    /**
     * File type filter choice: same reset-and-reload steps as onSingleTypeSelected, but the value
     * goes to searchEts in the requests.
     */
    @Override
    public void onMultiTypeSelected(String title, String type) {
        clearList();
        fileTypeValue = type;
        tv_FileTypeSelectTab.setText(title);
        resetTabs();
        requestCurrentPage();
    }

    /**
     * Closes both option lists and the overlay, and draws both tabs in the inactive colors with
     * hidden underlines.
     */
    public void resetTabs() {
        SelectTabFrameLayout.setVisibility(View.GONE);
        SearchTypeRecyclerView.setVisibility(View.GONE);
        FileTypeRecyclerView.setVisibility(View.GONE);

        int resetBackgroundColor = Color.parseColor("#F8FAFA");
        int resetTextColor = Color.parseColor("#969696");

        tv_FileSearchTypeSelectTab.setBackgroundColor(resetBackgroundColor);
        tv_FileSearchTypeSelectTab.setTextColor(resetTextColor);
        tv_FileTypeSelectTab.setBackgroundColor(resetBackgroundColor);
        tv_FileTypeSelectTab.setTextColor(resetTextColor);
        tv_FileSearchUnderLine.setVisibility(View.INVISIBLE);
        tv_FileTypeUnderLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears list and paging, then requests again from pagination's initial state in the current
     * mode.
     */
    public void reloadList() {
        clearList();
        requestCurrentPage();
    }

    /**
     * Registers the click handlers and fills both option lists from paired string arrays.
     */
    public void initViews() {
        SelectTabFrameLayout.setOnClickListener(this);
        iv_TopSearch.setOnClickListener(this);
        tv_selectFileList.setOnClickListener(this);

        tv_FileSearchTypeSelectTab.setOnClickListener(v -> {
            ProjectFileListActivity.this.onSearchTabClick(v);
        });

        tv_FileTypeSelectTab.setOnClickListener(v -> {
            ProjectFileListActivity.this.onFileTypeTabClick(v);
        });

        // The tab index given to each adapter is also stored on each of its items, tying the item
        // to its filter.
        searchTypeAdapter = new ProjectFileTypeSelectAdapter(this, searchTabIndex, this);
        fileTypeAdapter = new ProjectFileTypeSelectAdapter(this, fileTabIndex, this);

        // Names and values are paired by index, so each value array must be at least as long as
        // its name array.
        String[] searchNames = getResources().getStringArray(R.array.select_search_file_type);
        String[] searchValues = getResources().getStringArray(R.array.select_search_file_type_value);
        String[] typeNames = getResources().getStringArray(R.array.select_file_type);
        String[] typeValues = getResources().getStringArray(R.array.select_file_type_value);

        ArrayList<ProjectFileTypeData> searchItems = new ArrayList<>();
        for (int i = 0; i < searchNames.length; i++) {
            ProjectFileTypeData item = new ProjectFileTypeData();
            item.setName(searchNames[i]);
            item.setExtension(searchValues[i]);
            item.setType(searchTabIndex);
            // Only the first entry of each list starts out selected.
            item.setSelected(searchItems.size() == 0);
            searchItems.add(item);
        }

        ArrayList<ProjectFileTypeData> typeItems = new ArrayList<>();
        for (int i = 0; i < typeNames.length; i++) {
            ProjectFileTypeData item = new ProjectFileTypeData();
            item.setName(typeNames[i]);
            item.setExtension(typeValues[i]);
            item.setType(fileTabIndex);
            item.setSelected(typeItems.size() == 0);
            typeItems.add(item);
        }

        searchTypeAdapter.setItems(searchItems);
        SearchTypeRecyclerView.setAdapter(searchTypeAdapter);
        SearchTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fileTypeAdapter.setItems(typeItems);
        FileTypeRecyclerView.setAdapter(fileTypeAdapter);
        FileTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Resets paging and empties fileList; the adapter keeps showing the old rows until the next
     * setItems call.
     */
    public void clearList() {
        pagination.initialize();
        fileList.clear();
    }

    /**
     * Toggles a tab. Tapping the tab whose list is already open closes everything through
     * resetTabs. Otherwise its list and the overlay are shown, the other list is hidden, and the
     * tab is highlighted with a white background, dark text and its underline.
     */
    public void selectTab(int selectTabIndex) {
        switch (selectTabIndex) {
            case searchTabIndex: // 검색 옵션 탭
                FileTypeRecyclerView.setVisibility(View.GONE);
                boolean isFileTypeRecyclerViewVisibility = SearchTypeRecyclerView.getVisibility() == View.VISIBLE;
                if (isFileTypeRecyclerViewVisibility) {
                    resetTabs();
                } else {
                    SearchTypeRecyclerView.setVisibility(View.VISIBLE);
                    SelectTabFrameLayout.setVisibility(View.VISIBLE);

                    tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#333333"));
                    tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
                    tv_FileTypeSelectTab.setTextColor(Color.parseColor("#969696"));
                    tv_FileSearchUnderLine.setVisibility(View.VISIBLE);
                    tv_FileTypeUnderLine.setVisibility(View.INVISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                break;
            case fileTabIndex: // 파일 타입 탭
                SearchTypeRecyclerView.setVisibility(View.GONE);
                boolean isSearchTypeRecyclerViewVisibility = FileTypeRecyclerView.getVisibility() == View.VISIBLE;
                if (isSearchTypeRecyclerViewVisibility) {
                    resetTabs();
                } else {
                    SelectTabFrameLayout.setVisibility(View.VISIBLE);
                    FileTypeRecyclerView.setVisibility(View.VISIBLE);

                    tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
                    tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"));
                    tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_FileTypeSelectTab.setTextColor(Color.parseColor("#333333"));
                    tv_FileSearchUnderLine.setVisibility(View.INVISIBLE);
                    tv_FileTypeUnderLine.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                break;
        }
    }

    /*
    검색 조건 탭 클릭 시
     */
    private void onSearchTabClick(View view) {
        selectTab(searchTabIndex);
    }

    /*
    파일 유형 탭 클릭 시
     */
    private void onFileTypeTabClick(View view) {
        selectTab(fileTabIndex);
    }

    /**
     * With an empty collaboration name, the closing animation is switched off, matching the
     * transition override in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        if ("".equals(detailExtra.param.getColaboName())) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Opens a folder picked on the search screen. The current folder ("-1" when empty) is pushed
     * so back returns there. The folder list is then loaded, and its response clears the list,
     * puts the folders first and requests page 1 of the files. Unlike loadAttachFiles, folders
     * appear whatever the filters, and paging is applied to the file response.
     */
    public void openFolder(ProjectFileData slectedFolder) {
        try {
            pageLoadSuppressed = true;
            String returnFldSrno = TextUtils.isEmpty(currentFolderSrno) ? "-1" : currentFolderSrno;
            folderStack.add(returnFldSrno);  // return, backkey 를 위한 폴더 아이디를 담는 스택 리스트.
            PrintLog.printSingleLog("jsh", "beforeFldSrno >>> " + folderStack.toString());

            // currentFolderSrno changes before the responses arrive, so later page requests from
            // msgTrSend already use the new folder.
            currentFolderSrno = slectedFolder.getFldSrno();
            getSupportActionBar().setTitle(slectedFolder.getFldNm());

            TX_COLABO2_FILE_FLD_R001_REQ step1Request = new TX_COLABO2_FILE_FLD_R001_REQ(this, "COLABO2_FILE_FLD_R001");
            step1Request.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            step1Request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            step1Request.setMode(navigationMode);
            step1Request.setColaboSrno(detailExtra.param.getColaboSrno());
            if ("-1".equals(slectedFolder.getFldSrno())) step1Request.setFileFldSrno("");
            else step1Request.setFileFldSrno(slectedFolder.getFldSrno());

            ComTran comTran1 = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String cmd, Object obj) {
                    super.msgTrRecv(cmd, obj);

                    try {
                        TX_COLABO2_FILE_FLD_R001_RES fileRes = new TX_COLABO2_FILE_FLD_R001_RES((JSONArray) obj);
                        // The list is cleared only here, after the folder response, so the old
                        // rows stay visible until then.
                        clearList();
                        fileList.addAll(0, fileRes.getFldRecList());

                        TX_COLABO2_ATCH_R001_REQ step2Request = new TX_COLABO2_ATCH_R001_REQ(ProjectFileListActivity.this, "COLABO2_ATCH_R001");
                        step2Request.setUserId(BizPref.Config.INSTANCE.getUserId(ProjectFileListActivity.this));
                        step2Request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(ProjectFileListActivity.this));
                        step2Request.setColaboSrno(detailExtra.param.getColaboSrno());
                        step2Request.setPgNo("1");
                        step2Request.setFileFldSrno(slectedFolder.getFldSrno());
                        step2Request.setPgPerCnt(pagination.getPageSize());
                        step2Request.setSearchEts(fileTypeValue);
                        step2Request.setSearchType(searchTypeValue);


                        ComTran comTran = new ComTran(ProjectFileListActivity.this, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String cmd, Object obj) {
                                super.msgTrRecv(cmd, obj);

                                try {
                                    TX_COLABO2_ATCH_R001_RES attachR001 = new TX_COLABO2_ATCH_R001_RES((JSONArray) obj);
                                    fileList.addAll(attachR001.getFileList());
                                    applyAttachR001Paging(attachR001);

                                    fileAdapter.setItems(fileList);

                                } catch (Exception exception) {
                                    PrintLog.printException(exception);
                                }
                            }
                        });

                        comTran.sendRequest("COLABO2_ATCH_R001", step2Request.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());

                    } catch (Exception exception) {
                        PrintLog.printException(exception);
                    }
                }
            });

            comTran1.sendRequest("COLABO2_FILE_FLD_R001", step1Request.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());

        } catch (Exception exception) {
            PrintLog.printException(exception);
        }
    }

    /**
     * Fetches the deploy feature list first. Later requests read deployList, so this response is
     * what triggers the first page load.
     */
    private void requestBuyInfo() {
        try {
            TX_COLABO2_BUY_R001_REQ request = new TX_COLABO2_BUY_R001_REQ(this, "COLABO2_BUY_R001");
            request.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            request.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));

            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String cmd, Object obj) {
                    super.msgTrRecv(cmd, obj);

                    try {
                        TX_COLABO2_BUY_R001_RES response = new TX_COLABO2_BUY_R001_RES(ProjectFileListActivity.this, obj, cmd);
                        deployList = CommonUtil.parseDeployList(response.getFuncDeployList());
                        viewerHwpxUrl = deployList.getVIEWER_HWPX();
                        requestCurrentPage();
                    } catch (Exception exception) {
                        PrintLog.printException(exception);
                    }
                }
            });

            comTran.sendRequest("COLABO2_BUY_R001", request.getSendMessage(), true);

        } catch (Exception exception) {
            PrintLog.printException(exception);
        }
    }

    /**
     * Sends the request for the current mode: chat paging, COLABO2_ATCH_L101 when FILE_STORE is
     * empty, otherwise COLABO2_ATCH_R001.
     */
    public void requestCurrentPage() {
        if (isChatting) {
            msgTrSend("COLABO2_CHAT_MSG_R001");
        } else if (TextUtils.isEmpty(deployList.getFILE_STORE()))
            msgTrSend("COLABO2_ATCH_L101");
        else
            msgTrSend("COLABO2_ATCH_R001");

        // In the detail view with no filters and a file store, the folder list is requested too.
        // Its response is inserted at index 0, so folders sit above the files whichever response
        // arrives first.
        if (isDetailView && "1".equals(searchTypeValue) && TextUtils.isEmpty(fileTypeValue)) {

            if (!TextUtils.isEmpty(deployList.getFILE_STORE()))
                msgTrSend("COLABO2_FILE_FLD_R001");
        }
        // Logs the screen view on every load, refreshes and filter changes included.
        GAUtils.logScreenEvent(this, GAEventsConstants.FILE_COL.screenName);
    }

    /**
     * 메세지 전문 수신
     */
    @Override
    public void msgTrRecv(String id, Object obj) {
        // Dispatches responses of the shared comTran by transaction id; each branch adds to
        // fileList and hands the whole list to the adapter again.
        try {
            if (id.equals("COLABO2_CHAT_MSG_R001")) {
                TX_COLABO2_CHAT_MSG_R001_RES response = new TX_COLABO2_CHAT_MSG_R001_RES(this, obj, id);

                TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC items = response.getMsgRec();
                ArrayList<ProjectFileData> chatFileList = buildChatFileList(items);
                fileList.addAll(chatFileList);
                fileAdapter.setItems(fileList);

                // Chat paging applies its own copy of the NextYn rule used by applyAttachPaging.
                if ("Y".equals(response.getNextYn())) {
                    pagination.nextPage();
                    pagination.setLoading(true);
                } else {
                    pagination.setLoading(false);
                }
                pagination.setErrorShown(false);
                mSwipeRefreshLayout.setRefreshing(false);

            } else if (id.equals("COLABO2_ATCH_R001")) {
                TX_COLABO2_ATCH_R001_RES response = new TX_COLABO2_ATCH_R001_RES((JSONArray) obj, isUpload);
                fileList.addAll(response.getFileList());

                // Rows matching a selected file by both file id and key are checked again, so a
                // selection survives paging and reloads; the scan covers the whole list, not only
                // the new page.
                if (isUpload) {
                    for (ProjectFileData select : selectedFiles) {
                        for (ProjectFileData file : fileList) {
                            if (file.getFileId().equals(select.getFileId()) && file.getFileKey().equals(select.getFileKey())) {
                                file.setChecked(true);
                            }
                        }
                    }
                }

                fileAdapter.setItems(fileList);
                applyAttachR001Paging(response);
                mSwipeRefreshLayout.setRefreshing(false);

            } else if (id.equals("COLABO2_FILE_FLD_R001")) {
                TX_COLABO2_FILE_FLD_R001_RES response = new TX_COLABO2_FILE_FLD_R001_RES((JSONArray) obj);
                // Folders are inserted at the front, and pagination is left untouched.
                fileList.addAll(0, response.getFldRecList());
                fileAdapter.setItems(fileList);

            } else if (id.equals("COLABO2_ATCH_L101")) {
                COLABO2_ATCH_L101_RES response = new COLABO2_ATCH_L101_RES((JSONArray) obj);
                fileList.addAll(response.getItems());
                fileAdapter.setItems(fileList);
                applyAttachPaging(response);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            // Any parse or UI error in a branch shows a generic error dialog.
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * 메세지 전문 전송
     *
     */
    @Override
    public void msgTrSend(String id) {
        // Builds and sends the request for a transaction id through the shared comTran; replies
        // return through msgTrRecv.
        try {
            if (id.equals("COLABO2_CHAT_MSG_R001")) {
                TX_COLABO2_CHAT_MSG_R001_REQ chatPagingRequest = new TX_COLABO2_CHAT_MSG_R001_REQ(this, id);
                chatPagingRequest.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                chatPagingRequest.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                chatPagingRequest.setRoomSrno(chatExtra.param.getRoomSrno());
                chatPagingRequest.setChatSrchGb("CF");
                // The last row's roomChatSrno is the cursor for the next chat page; with an empty
                // list the field is left unset.
                if (fileList.size() > 0) {
                    chatPagingRequest.setRoomChatSrno(fileList.get(fileList.size() - 1).getRoomChatSrno());
                }

                // The progress flag is false while the swipe refresh spinner is already showing;
                // the same rule is used for every id below.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(id, chatPagingRequest.getSendMessage(), false);
                } else {
                    comTran.sendRequest(id, chatPagingRequest.getSendMessage(), true);
                }
                // Picks the empty view: the plain file view when unfiltered, the search empty view
                // otherwise.
                if ("".equals(fileTypeValue) && "1".equals(searchTypeValue)) {
                    fileAdapter.setEmptyView(ll_EmptyViewFile);
                } else {
                    fileAdapter.setEmptyView(ll_EmptyViewSearch);
                }
            } else if (id.equals("COLABO2_ATCH_R001")) {
                TX_COLABO2_ATCH_R001_REQ request = new TX_COLABO2_ATCH_R001_REQ(this, id);
                request.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                request.setColaboSrno(detailExtra.param.getColaboSrno());
                request.setPgNo(pagination.getPageString());
                request.setPgPerCnt(pagination.getPageSize());
                request.setSearchEts(fileTypeValue);
                request.setSearchType(searchTypeValue);
                // Sends currentFolderSrno as it is, "-1" for the top level included.
                request.setFileFldSrno(currentFolderSrno);

                if (mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(id, request.getSendMessage(), false);
                } else {
                    comTran.sendRequest(id, request.getSendMessage(), true);
                }
                if ("".equals(fileTypeValue) && "1".equals(searchTypeValue)) {
                    fileAdapter.setEmptyView(ll_EmptyViewFile);
                } else {
                    fileAdapter.setEmptyView(ll_EmptyViewSearch);
                }
            } else if (id.equals("COLABO2_FILE_FLD_R001")) {
                TX_COLABO2_FILE_FLD_R001_REQ request = new TX_COLABO2_FILE_FLD_R001_REQ(this, id);
                request.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                request.setMode(navigationMode);
                request.setColaboSrno(detailExtra.param.getColaboSrno());

                // The folder number is set only for a real folder; empty or "-1" leaves it unset
                // for the top level.
                if (!TextUtils.isEmpty(currentFolderSrno) && !("-1".equals(currentFolderSrno))) {
                    request.setFileFldSrno(currentFolderSrno);
                }

                if (mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(id, request.getSendMessage(), false);
                } else {
                    comTran.sendRequest(id, request.getSendMessage(), true);
                }
            } else if (id.equals("COLABO2_ATCH_L101")) {
                TX_COLABO2_ATCH_L101_REQ request = new TX_COLABO2_ATCH_L101_REQ(this, id);
                request.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                // Searches files of fileStoreType "FILE" across the collaboration; no folder
                // number is sent on this path.
                request.setSearchFileType(fileStoreType);
                request.setSearchType(searchTypeValue);
                request.setSearchEts(fileTypeValue);
                request.setPgPerCnt(pagination.getPageSize());
                request.setPgNo(pagination.getPageString());
                request.setColaboSrno(detailExtra.param.getColaboSrno());

                if (mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(id, request.getSendMessage(), false);
                } else {
                    comTran.sendRequest(id, request.getSendMessage(), true);
                }
                if ("".equals(fileTypeValue) && "1".equals(searchTypeValue)) {
                    fileAdapter.setEmptyView(ll_EmptyViewFile);
                } else {
                    fileAdapter.setEmptyView(ll_EmptyViewSearch);
                }
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Handles results from the search screen. folderRequestCode opens the picked folder, and
     * uploadRequestCode takes back the edited selection. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case folderRequestCode:
                    try {
                        ProjectFileData selectFile = data.getParcelableExtra("FOLDER_DATA");
                        openFolder(selectFile);
                        PrintLog.printSingleLog("jsh", "success >>> " + selectFile.getFldNm());
                    } catch (Exception exception) {
                        ErrorUtils.showError(this, "오류가 발생하였습니다", exception);
                    }
                    break;

                case uploadRequestCode:
                    try {
                        ArrayList<ProjectFileData> selectFile = data.getParcelableArrayListExtra("FILE_LIST");
                        // The returned list replaces selectedFiles outright.
                        selectedFiles = selectFile;
                        boolean isFinish = data.getBooleanExtra("IS_FINISH", false);
                        // IS_FINISH returns the selection at once by triggering the same click
                        // that sets RESULT_OK and finishes.
                        if (isFinish) {
                            tv_selectFileList.performClick();

                        } else {
                            // All checks are cleared first, then set again from the returned
                            // selection, matching by file id and key and stopping at the first
                            // match per selected file.
                            for (ProjectFileData file : fileList) {
                                if (file.isChecked()) {
                                    file.setChecked(false);
                                }
                            }
                            for (ProjectFileData select : selectedFiles) {
                                for (ProjectFileData file : fileList) {
                                    if (file.getFileId().equals(select.getFileId()) && file.getFileKey().equals(select.getFileKey())) {
                                        file.setChecked(true);
                                        break;
                                    }
                                }
                            }
                            // selectedFiles now refers to the returned list object, so it is
                            // handed to the adapter explicitly before redrawing.
                            fileAdapter.setSelectedItems(selectedFiles);
                            fileAdapter.notifyDataSetChanged();

                            updateSelectedCount();
                        }
                    } catch (Exception exception) {
                        ErrorUtils.showError(this, "오류가 발생하였습니다", exception);
                    }
                    break;
            }
        }
    }

    /**
     * Back walks up the folder history. The top stack entry is reloaded through loadAttachFiles,
     * which pops it once the folder response arrives. An empty stack closes the screen.
     */
    @Override
    public void onBackPressed() {
        PrintLog.printSingleLog("jsh", "beforeFldSrno >>> " + folderStack.toString());
        int stackSize = folderStack.size();
        if (stackSize > 0) {
            loadAttachFiles(folderStack.get(stackSize - 1));
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Search icon: opens ProjectFileSearch with the current folder, the title, a FILE_STORE
        // flag and this screen's extras.
        switch (view.getId()) {
            case R.id.iv_TopSearch:
                Intent intent = new Intent(this, ProjectFileSearch.class);
                intent.putExtra("FLD_SRNO", currentFolderSrno);
                intent.putExtra("TITLE", toolbar.getTitle());
                intent.putExtra("FILE_STORE", !TextUtils.isEmpty(deployList.getFILE_STORE()));
                intent.putExtras(detailExtra.getBundle());
                // Copying this intent's extras carries the incoming mode flags over to the search
                // screen.
                intent.putExtras(getIntent());

                // Upload mode also sends the allowed count and the current selection and waits on
                // uploadRequestCode; otherwise a chosen folder comes back under folderRequestCode.
                if (isUpload) {
                    intent.putExtra("IS_UPLOAD", true);
                    intent.putExtra("FILE_COUNT", fileCount);
                    intent.putParcelableArrayListExtra("FILE_LIST", selectedFiles);
                    startActivityForResult(intent, uploadRequestCode);
                } else {
                    startActivityForResult(intent, folderRequestCode);
                }
                break;
            case R.id.tv_selectFileList:
                // Returns the current selection to the caller with RESULT_OK and closes.
                Intent result = new Intent();
                result.putParcelableArrayListExtra("FILE_LIST", selectedFiles);
                setResult(RESULT_OK, result);
                finish();
                break;

            case R.id.SelectTabFrameLayout:
                resetTabs();
                break;

            default:
                break;
        }
    }

    /**
     * Order matters here. Views and extras come first, and the adapter needs fileList and
     * selectedFiles. comTran must exist before any request, and requestBuyInfo starts loading
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.project_file_list);
            ButterKnife.bind(this);
            showFlag = getIntent().getStringExtra("ISSHOW");

            detailExtra = new Extra_DetailView(this, getIntent());
            chatExtra = new Extra_Chat(this, getIntent());

            // An empty collaboration name changes the opening transition, paired with the same
            // check in finish.
            if ("".equals(detailExtra.param.getColaboName())) {
                overridePendingTransition(-1, -1);
            }

            isDetailView = getIntent().getBooleanExtra("IS_DETAILVIEW", false);
            isChatting = getIntent().getBooleanExtra("IS_CHATTING", false);

            fileCount = getIntent().getIntExtra("FILE_COUNT", 0);
            isUpload = getIntent().getBooleanExtra("IS_UPLOAD", false);
            // Chat mode hides the filter bar.
            ll_SearchTypeSelect.setVisibility(isChatting ? View.GONE : View.VISIBLE);

            setSupportActionBar(toolbar);
            tvToolbarTitle.setText("Y".equals(showFlag) ? R.string.MORE_A_006 : R.string.FILES_A_000);
            rl_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // The subtitle shows the collaboration name when one is given.
            if (detailExtra != null && !TextUtils.isEmpty(detailExtra.param.getColaboName())) {
                getSupportActionBar().setSubtitle(detailExtra.param.getColaboName());
            }

            applyToolbarTheme(toolbar);

            initViews();

            // The adapter receives the same fileList instance, and setSelectionState passes it the
            // upload flag, the selection and the allowed count.
            fileAdapter = new ProjectFileAdapter(this, fileList, showFlag, isChatting, this);

            fileAdapter.attachEmptyView(ll_EmptyViewFile);
            fileAdapter.setSelectionState(isUpload, selectedFiles, fileCount);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(fileAdapter);
            // This listener drives paging for the list.
            mRecyclerView.setOnScrollListener(scrollListener);
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // Pull-to-refresh restarts from the first page; the spinner is stopped by the response
            // handlers or by msgTrError.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        clearList();
                        requestCurrentPage();
                    } catch (Exception e) {
                        ErrorUtils.showError(ProjectFileListActivity.this, "오류가 발생하였습니다", e);
                    }
                }
            });
            comTran = new ComTran(this, this);
            observeFileCheck();
            requestBuyInfo();
            GAUtils.logScreenEvent(this, GAEventsConstants.FILE_COL.screenName);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Logs the close event for the toolbar home button, then lets the default handling run.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                GAUtils.logScreenEvent(this, GAEventsConstants.FILE_COL.closeClickEvent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /*
    Permission Callback Method
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On request code 1, a grant downloads the stored selectedAttachFile. A denial or an empty
        // result stores true through setWriteStoragePermissionResponse.
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 1:

                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        FileDownloadManager attachFile = new FileDownloadManager();
                        attachFile.handleAttachment(ProjectFileListActivity.this, selectedAttachFile);
                    } else {
                        BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(this, true);
                    }

                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onDetailIntent(Intent intent) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Opens a folder tapped in the list. Its parent number, when present, is pushed for back
     * navigation, then the same folder-then-files chain as openFolder runs.
     */
    @Override
    public void onFileOpen(ProjectFileData item) {

        try {
            pageLoadSuppressed = true;
            // Unlike openFolder, the value pushed is the item's parent rather than
            // currentFolderSrno, and nothing is pushed when it is empty.
            if (!TextUtils.isEmpty(item.getParentFldSrno())) {
                folderStack.add(item.getParentFldSrno());  // return, backkey 를 위한 폴더 아이디를 담는 스택 리스트.
            }
            PrintLog.printSingleLog("jsh", "beforeFldSrno >>> " + folderStack.toString());

            currentFolderSrno = item.getFldSrno();
            getSupportActionBar().setTitle(item.getFldNm());

            TX_COLABO2_FILE_FLD_R001_REQ step1Request = new TX_COLABO2_FILE_FLD_R001_REQ(this, "COLABO2_FILE_FLD_R001");
            step1Request.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            step1Request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            step1Request.setMode(navigationMode);
            step1Request.setColaboSrno(detailExtra.param.getColaboSrno());
            if ("-1".equals(item.getFldSrno())) step1Request.setFileFldSrno("");
            else step1Request.setFileFldSrno(item.getFldSrno());

            ComTran comTran1 = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String cmd, Object obj) {
                    super.msgTrRecv(cmd, obj);

                    try {
                        TX_COLABO2_FILE_FLD_R001_RES fileRes = new TX_COLABO2_FILE_FLD_R001_RES((JSONArray) obj);
                        clearList();
                        fileList.addAll(0, fileRes.getFldRecList());

                        TX_COLABO2_ATCH_R001_REQ step2Request = new TX_COLABO2_ATCH_R001_REQ(ProjectFileListActivity.this, "COLABO2_ATCH_R001");
                        step2Request.setUserId(BizPref.Config.INSTANCE.getUserId(ProjectFileListActivity.this));
                        step2Request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(ProjectFileListActivity.this));
                        step2Request.setColaboSrno(detailExtra.param.getColaboSrno());
                        step2Request.setPgNo("1");
                        step2Request.setFileFldSrno(item.getFldSrno());
                        step2Request.setPgPerCnt(pagination.getPageSize());
                        step2Request.setSearchEts(fileTypeValue);
                        step2Request.setSearchType(searchTypeValue);


                        ComTran comTran = new ComTran(ProjectFileListActivity.this, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String cmd, Object obj) {
                                super.msgTrRecv(cmd, obj);

                                try {
                                    TX_COLABO2_ATCH_R001_RES attachR001 = new TX_COLABO2_ATCH_R001_RES((JSONArray) obj);
                                    fileList.addAll(attachR001.getFileList());
                                    applyAttachR001Paging(attachR001);

                                    fileAdapter.setItems(fileList);

                                } catch (Exception exception) {
                                    PrintLog.printException(exception);
                                }
                            }
                        });

                        comTran.sendRequest("COLABO2_ATCH_R001", step2Request.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());

                    } catch (Exception exception) {
                        PrintLog.printException(exception);
                    }
                }
            });

            comTran1.sendRequest("COLABO2_FILE_FLD_R001", step1Request.getSendMessage(), !mSwipeRefreshLayout.isRefreshing());

        } catch (Exception exception) {
            PrintLog.printException(exception);
        }
    }

    /**
     * Opens or downloads an attachment. It stores the item for the later viewer check and
     * permission callback and builds the in-app browser intent. It then takes one of three paths:
     * the viewer model when NEW_FILE_VIEWER is set, a download when the file cannot be previewed
     * or isFinish is true, and otherwise the browser if the deploy list allows the extension.
     */
    @Override
    public void onAttachFile(AttachFileItem item, boolean isFinish, ProjectFileData view) {
        try {
            selectedAttachFile = item;

            Intent oIntent = new Intent(this, BizBrowser.class);
            oIntent.putExtra("URL", selectedAttachFile.getUrl());
            // FID joins attachDescription and serialNo with an underscore.
            oIntent.putExtra("FID", selectedAttachFile.getAttachDescription() + "_" + selectedAttachFile.getSerialNo());
            oIntent.putExtra("FILE_ITEM", (Parcelable) selectedAttachFile);
            oIntent.putExtra("TITLE", selectedAttachFile.getFileName());

            if (!TextUtils.isEmpty(deployList.getNEW_FILE_VIEWER())) {
                String name = selectedAttachFile.getFileName();
                String mimeType = "";
                String fileSize = selectedAttachFile.getSerialNo();
                String signUrl = selectedAttachFile.getAttachDescription();
                // Values go to loadFileViewer positionally as gathered here. Chat mode fills the
                // room fields from chatExtra and leaves created empty; other modes leave the room
                // fields empty.
                String isCloud = view.getColaboSrno();
                String isSignChecked = view.getColaboCommtSrno();
                String roomId = isChatting ? chatExtra.param.getRoomSrno() : "";
                String atchSrno = isChatting ? chatExtra.param.getRoomChatSrno() : "";
                String fileType = CommonUtil.getFileTypeLabel(selectedAttachFile.getFileName());
                String created = isChatting ? "" : selectedAttachFile.getUseInttId();
                String scopeId = selectedAttachFile.getFileName();
                String chatRoomSrno = isChatting ? chatExtra.param.getRoomNm() : "";
                String ext = selectedAttachFile.getFileName();
                viewerViewModel.loadFileViewer(name, mimeType, fileSize, signUrl, isCloud, isSignChecked, roomId, atchSrno, fileType, created, scopeId, chatRoomSrno, ext, oIntent);
            } else if (!CommonUtil.canPreviewFile(selectedAttachFile.getFileName(), selectedAttachFile.getSerialNo(), getApplicationContext()) || isFinish) {
                // A download starts only when checkPermission(2, 1) returns 1.
                int storagePermission = checkPermission(2, 1);

                if (storagePermission == 1) {
                    FileDownloadManager attachFile = new FileDownloadManager();
                    attachFile.handleAttachment(this, selectedAttachFile);
                }
            } else {
                // An extension the deploy list does not allow shows FILES_A_013, and nothing is
                // opened.
                if (!FileExtensionFilter.INSTANCE.canOpenWithDeployList(selectedAttachFile.getFileName(), deployList)) {
                    String errorMsg = getString(R.string.FILES_A_013);
                    showToast(errorMsg);
                    return;
                }

                startActivity(oIntent);
            }
        } catch (Exception ex) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", ex);
        }
    }
}
