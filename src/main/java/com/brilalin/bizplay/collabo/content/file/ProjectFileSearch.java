/*
 * Runs a keyword search over project or chat attachments and lets the user open, download or pick
 * the results. Text typed into the search bar waits one second, then performSearch clears the
 * shared result list and Pagination and sends one list request through ComTran, chosen by chatMode
 * and fileStoreMode. msgTrRecv parses each reply, appends it to fileItems and advances paging, and
 * the scroll listener asks for the next page when the list bottom is reached. In upload mode the
 * preselected files from the intent are kept in selectedFiles through adapter callbacks and
 * returned as the result on back, on home or on a tap of the count label. Tapping a file goes
 * through FileViewerViewModel, a browser preview or a download that first needs storage
 * permission.
 */
package com.brilalin.bizplay.collabo.content.file;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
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
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileAdapter;
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileTypeSelectAdapter;
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_L101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_RES;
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 프로젝트 파일 검색 클래스 1. 프로젝트 파일 검색 로직 정의 2. 채팅 파일 검색 및 첨부 파일 선택 뷰
 */

public class ProjectFileSearch extends BaseActivity
                             implements BizInterface
                                      , View.OnClickListener

                                      , ProjectFileAdapter.Callback
                                      , ProjectFileTypeSelectAdapter.Callback {

    /**
     * Filled by ButterKnife.bind in onCreate; every helper that touches these views, including
     * updateSelectionCount called from readIntentExtras, must run after that bind.
     */
    @BindView(R.id.toolbar)                 Toolbar toolbar;
    @BindView(R.id.recycler_view)           RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)      SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.et_SearchBar)            EditText et_SearchBar;
    @BindView(R.id.iv_SearchCancel)         ImageView iv_SearchCancel;
    @BindView(R.id.tv_selectFileList)       TextView tv_selectFileList;
    @BindView(R.id.SearchTypeRecyclerView)  RecyclerView SearchTypeRecyclerView;
    @BindView(R.id.FileTypeRecyclerView)    RecyclerView FileTypeRecyclerView;
    @BindView(R.id.SelectTabFrameLayout)    FrameLayout SelectTabFrameLayout;
    @BindView(R.id.ll_EmptySearchWord)      LinearLayout ll_EmptySearchWord;
    @BindView(R.id.ll_SearchTypeSelect)     LinearLayout ll_SearchTypeSelect;
    @BindView(R.id.tv_FileSearchTypeSelectTab)   TextView tv_FileSearchTypeSelectTab;
    @BindView(R.id.tv_FileTypeSelectTab)     TextView tv_FileTypeSelectTab;
    @BindView(R.id.tv_FileSearchUnderLine)   TextView tv_FileSearchUnderLine;
    @BindView(R.id.tv_FileTypeUnderLine)     TextView tv_FileTypeUnderLine;
    @BindView(R.id.ll_EmptyViewFile)         LinearLayout ll_EmptyViewFile;
    @BindView(R.id.ll_EmptyViewSearch)       LinearLayout ll_EmptyViewSearch;

    /**
     * Built in setupViews over the fileItems list that msgTrRecv appends to and hands back through
     * setItems after each reply; resetResults clears that list and only notifies the adapter.
     */
    private ProjectFileAdapter fileAdapter;

    private ProjectFileTypeSelectAdapter searchTypeAdapter;                //검색 종류 선택 어댑터
    private ProjectFileTypeSelectAdapter fileTypeAdapter;                  //파일 유형 선택 어댑터

    /**
     * Debounce state for the search bar: each text change cancels both and, for non-empty text,
     * replaces them with a new one-shot task; onDestroy cancels the timer.
     */
    private TimerTask searchTimerTask;
    private Timer searchTimer;

    /**
     * Remembered by onAttachFile so that the view-model observer and the permission callback for
     * request code 1 can download the same file after their asynchronous step finishes.
     */
    private AttachFileItem selectedAttachFile;

    private Extra_DetailView detailExtra;                               //프로젝트 상세 Extra
    private Extra_Chat chatExtra;
    private ComTran comTran;                                            //TR 전송 객체

    /**
     * Read from the ISSHOW extra and passed to the adapter unchanged; it is null when the extra is
     * absent.
     */
    private String showMode;

    /**
     * Read from FILE_COUNT, 0 when absent, and given to the adapter together with the upload flag
     * and the selection list.
     */
    private int fileCount;

    private final int defaultTabIndex         = 1;


    /**
     * Compile-time constants so toggleTab can use them as case labels; the same values are passed
     * to the two type-selector adapters and match the type set on their items, 0 for search kinds
     * and 1 for file types.
     */
    private final int searchTabIndex          = 0;
    private final int fileTabIndex            = 1;

    /**
     * Sent as the search file type of every COLABO2_ATCH_L101 request.
     */
    private final String fileCategory         = "FILE";

    /**
     * While this is "1", fileTypeCode is empty and searchWord is empty, msgTrSend picks
     * ll_EmptyViewFile as the empty view instead of ll_EmptyViewSearch; performSearch also needs
     * "1" before it asks for folders.
     */
    private String searchTypeCode             = "1";	                          //검색 종류
    private String fileTypeCode               = "";	                          //파일 유형
    /**
     * Sent as the mode of the folder request; nothing in this class changes it.
     */
    private String searchScope                = "SRCH_ALL";

    /**
     * Snapshot of the search bar taken only in performSearch, so paging requests and the adapter
     * keyword keep the word of the current search even after the box is edited.
     */
    private String searchWord                 = "";
    /**
     * From the FLD_SRNO extra and null when absent; requests include it only when it is non-empty
     * and not "-1".
     */
    private String folderSerial               = "";

    /**
     * Shared by every list request and reply: performSearch resets it, the scroll listener sets
     * loading before asking for more, and each paged reply or msgTrError clears loading.
     */
    private Pagination paging        = new Pagination();

    private ArrayList<ProjectFileData> fileItems    = new ArrayList<>();               //검색 결과 리스트

    /**
     * Files picked so far; in upload mode the FILE_LIST extra replaces it, and entries are matched
     * by file key plus file serial, not by identity.
     */
    private ArrayList<ProjectFileData> selectedFiles = new ArrayList<>();

    /**
     * Also hides the search-kind tab, routes searches to the chat request and fills room fields
     * when a file is opened.
     */
    private boolean chatMode                  = false;                          //채팅 파일 첨부 모드
    private boolean detailViewMode            =false;                           //상세 보기
    /**
     * When set, the next time the list bottom is reached no page is requested and the flag is
     * cleared, so it suppresses exactly one load.
     */
    private boolean skipNextLoad              = false;
    private boolean fileStoreMode             = false;
    private boolean uploadMode                = false;

    /**
     * Its LiveData result is handled in observeFileCheck, which chooses between showing an error,
     * downloading, and opening the intent it prepared.
     */
    private FileViewerViewModel viewerViewModel = new FileViewerViewModel();

    /**
     * Order matters: the layout and ButterKnife bind must come before readIntentExtras, which may
     * update the count label, and readIntentExtras must come before the view setup that reads the
     * mode flags and the selection list. Any exception is only logged, which can leave the screen
     * partly set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.project_file_search_list);

            ButterKnife.bind(this);
            readIntentExtras();

            setupToolbar();
            setupViews();

            observeFileCheck();

            GAUtils.logScreenEvent(this, GAEventsConstants.FILE_COL.screenName );
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }


    /**
     * Copies every mode flag and value from the launching intent into fields; later setup and
     * every request depend on them, so this runs before setupViews.
     */
    private void readIntentExtras(){

        showMode =  getIntent().getStringExtra("ISSHOW");
        uploadMode = getIntent().getBooleanExtra("IS_UPLOAD", false);
        fileCount = getIntent().getIntExtra("FILE_COUNT", 0);

        if(uploadMode){
            // Replaces the empty default list with the caller's selection so that earlier picks
            // stay counted; the label is refreshed at once.
            selectedFiles = getIntent().getParcelableArrayListExtra("FILE_LIST");
            updateSelectionCount();
        }

        detailExtra = new Extra_DetailView(this, getIntent());
        chatExtra = new Extra_Chat(this, getIntent());

        // When the detail extra carries an empty transition value, the opening animation is
        // overridden; finish applies the matching override on close.
        if ( "".equals(detailExtra.param.getTransition()) ) {
            //트랜지션 비활성화
            overridePendingTransition(-1,-1);
        }

        detailViewMode = getIntent().getBooleanExtra("IS_DETAILVIEW", false);
        chatMode = getIntent().getBooleanExtra("IS_CHATTING", false);

        //파일 저장소 (사진/파일) 폴더 별 내역
        folderSerial = getIntent().getStringExtra("FLD_SRNO");
        fileStoreMode = getIntent().getBooleanExtra("FILE_STORE", false);

        // Given this activity as its callback, so request outcomes come back through msgTrRecv and
        // msgTrError.
        comTran = new ComTran(this, this);

    }

    /**
     * Handles the view model's check result. An error message takes priority and is shown as a
     * toast; a checked file is downloaded if storage permission is available, and an unchecked one
     * opens the intent the view model prepared.
     */
    private void observeFileCheck(){
        viewerViewModel.getFileInfoLiveData().observe(this, fileCheck -> {

            if(!TextUtils.isEmpty(fileCheck.getErrMsg())) {

                UIUtils.CollaboToast.makeText(this, fileCheck.getErrMsg(), Toast.LENGTH_SHORT).show();
            } else {

                if(fileCheck.getChecked()) {
                    // A result of 1 downloads here; otherwise the download waits for
                    // onRequestPermissionsResult, whose case 1 matches the code passed.
                    if(handlePermissionRequest(PERMISSION_STORAGE, 1) == 1) {
                        try {
                            new FileDownloadManager().handleAttachment(this, selectedAttachFile);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } else {
                    startActivity(viewerViewModel.getIntent());
                }
            }
        });
    }

    /**
     * Uses the toolbar as the action bar with the title hidden and an up arrow, which
     * onOptionsItemSelected handles as android.R.id.home, then colours it from the saved theme.
     */
    private void setupToolbar(){

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if( actionBar != null ) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String ColorType = BizPref.Config.INSTANCE.getTheme(this);
        UIUtils.setToolbarColor(this, toolbar, ColorType);
    }

    /**
     * Wires the search bar, the type selectors, the result list and pull-to-refresh; it runs after
     * readIntentExtras because chatMode, detailViewMode, uploadMode and selectedFiles are read
     * here.
     */
    private void setupViews(){

        //채팅 파일 첨부 모드일 땐 서브타입을 선택 할 수 없게 한다.
        ll_SearchTypeSelect.setVisibility(chatMode ? View.GONE : View.VISIBLE);

        et_SearchBar.requestFocus();
        et_SearchBar.setHint(detailViewMode ? R.string.FILES_A_009 : R.string.FILES_A_001);
        // Typing schedules a delayed search through the watcher below; a tap on the bar closes any
        // open type panel, and the cancel icon empties the bar.
        et_SearchBar.addTextChangedListener(new ProjectFileSearch.SearchWordTextChanged());
        et_SearchBar.setOnClickListener(this::onSearchBarClicked);
        iv_SearchCancel.setOnClickListener(this::onSearchCancelClicked);

        setupTypeSelectors();

        fileAdapter = new ProjectFileAdapter(this, fileItems, showMode, chatMode, this);

        fileAdapter.attachEmptyView(ll_EmptySearchWord);
        // Tells the adapter about upload mode, which files are already picked and the count from
        // the intent.
        fileAdapter.setSelectionState(uploadMode, selectedFiles, fileCount);

        fileAdapter.notifyDataSetChanged();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(fileAdapter);
        // Requests the next page when the list is scrolled to its last item; see scrollListener.
        mRecyclerView.setOnScrollListener(scrollListener);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh repeats the current search from the first page; with an empty bar
        // performSearch only stops the spinner. While the spinner runs, msgTrSend passes false
        // instead of true as the last sendRequest argument.
        mSwipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try{
                    /**
                     * TR 처리
                     */
                    performSearch();

                }catch( Exception e ) {
                    ErrorUtils.showError(ProjectFileSearch.this, "오류가 발생하였습니다", e);
                }
            }
        });
    }

    private void onSearchTabClicked(View view) {
        toggleTab(searchTabIndex);
    }

    private void onFileTabClicked(View view) {
        toggleTab(fileTabIndex);
    }

    /**
     * Closes any open type panel so it does not cover the list while typing.
     */
    private void onSearchBarClicked(View view) {
        hideTypeSelectors();
    }

    /**
     * Emptying the text fires the watcher, which cancels any pending search and hides this icon;
     * the shown results stay until the next search.
     */
    private void onSearchCancelClicked(View view) {
        et_SearchBar.setText("");
    }

    /**
     * A "Y" next flag advances the page number that getPageString later sends and marks more
     * pages; any other value marks the last page. Loading is cleared in both cases so the scroll
     * listener may fire again, e.g. a first-page reply with "Y" makes the next bottom scroll send
     * the following page number.
     */
    private void applyAtchPaging(COLABO2_ATCH_L101_RES res) throws Exception {
        if("Y".equals(res.getNextYn())){
            paging.nextPage();
            paging.setLast(false);
        }else{
            paging.setLast(true);
        }
        paging.setLoading(false);
    }

    /**
     * Same paging rule, applied to COLABO2_ATCH_R001 replies.
     */
    private void applyR001Paging(TX_COLABO2_ATCH_R001_RES res) throws Exception {
        if("Y".equals(res.getNextYn())){
            paging.nextPage();
            paging.setLast(false);
        }else{
            paging.setLast(true);
        }
        paging.setLoading(false);
    }


    /**
     * Shows the count label only when something is picked, e.g. three picks read "3개 선택"; tapping
     * it returns the selection through onClick.
     */
    private void updateSelectionCount(){
        if(selectedFiles.size() > 0){
            tv_selectFileList.setVisibility(View.VISIBLE);
            tv_selectFileList.setText(String.format("%1$s개 선택", selectedFiles.size()));
        }else{
            tv_selectFileList.setVisibility(View.GONE);
        }
    }

    /**
     * 유형 선택 페이지 타입 선택 이벤트
     * @param name
     * @param code
     */
    @Override
    public void onMultiTypeSelected(String name, String code){
        // The chosen code becomes the extension filter sent by both ATCH requests; closing the
        // panels and searching again restarts from the first page with the current text.
        fileTypeCode = code;
        tv_FileTypeSelectTab.setText(name);

        hideTypeSelectors();
        performSearch();
    }

    /**
     * 유형 선택 ui 닫기
     */
    public void hideTypeSelectors(){
        // Hides the panel and both lists and puts both tabs back in their inactive colours with no
        // underline; toggleTab calls this when the tab of the open panel is tapped again.
        SelectTabFrameLayout.setVisibility(View.GONE);
        SearchTypeRecyclerView.setVisibility(View.GONE);
        FileTypeRecyclerView.setVisibility(View.GONE);

        tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
        tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"));

        tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
        tv_FileTypeSelectTab.setTextColor(Color.parseColor("#969696"));

        tv_FileSearchUnderLine.setVisibility(View.INVISIBLE);
        tv_FileTypeUnderLine.setVisibility(View.INVISIBLE);

    }

    /**
     * 유형 선택 페이지 검색 선택 이벤트
     * @param name
     * @param code
     */
    @Override
    public void onSingleTypeSelected(String name, String code){
        // The chosen code is sent as the search type of COLABO2_ATCH_L101 and is tested by the
        // empty-view and folder rules; the panels close and the current text is searched again.
        searchTypeCode = code;
        tv_FileSearchTypeSelectTab.setText(name);

        hideTypeSelectors();
        performSearch();
    }

    /**
     * Keeps selectedFiles in step with the adapter's check boxes: a checked file is appended with
     * no duplicate check, an unchecked one removes the first entry with the same file key and file
     * serial, then the count label is refreshed.
     */
    @Override
    public void onSelectionChanged(ProjectFileData fileData){
        if(fileData.isSelected()){
            selectedFiles.add(fileData);
        }else{
            // Iterating over a copy lets the loop remove from selectedFiles without breaking the
            // iteration; the break limits removal to one matching entry.
            ArrayList<ProjectFileData> removeItems = new ArrayList<>(selectedFiles);

            for(ProjectFileData item : removeItems){
                if(item.getFileKey().equals(fileData.getFileKey()) && fileData.getFileSrno().equals(item.getFileSrno())){
                    selectedFiles.remove(item);
                    break;
                }
            }
        }

        updateSelectionCount();
    }

    /**
     * 유형 선택 페이지 Tab 설정
     */
    public void setupTypeSelectors() {

        // The dimmed frame behind the panels and the count label are handled in onClick; each of
        // the two tabs toggles its own panel.
        SelectTabFrameLayout.setOnClickListener(this);
        tv_selectFileList.setOnClickListener(this);
        tv_FileSearchTypeSelectTab.setOnClickListener(this::onSearchTabClicked);
        tv_FileTypeSelectTab.setOnClickListener(this::onFileTabClicked);

        //검색 종류 선택 어댑터 선언
        searchTypeAdapter = new ProjectFileTypeSelectAdapter(this, searchTabIndex, this);
        fileTypeAdapter = new ProjectFileTypeSelectAdapter(this, fileTabIndex, this);

        //검색 종류 설정
        String[] searchList = getResources().getStringArray(R.array.select_search_file_type);
        String[] searchValue = getResources().getStringArray(R.array.select_search_file_type_value);

        String[] filetypeList = getResources().getStringArray(R.array.select_file_type);
        String[] filetypeValue = getResources().getStringArray(R.array.select_file_type_value);

        //검색 콤보 박스에 있는 값을 가져와서 array list 에 설정
        ArrayList<ProjectFileTypeData> searchTypes = new ArrayList<>();
        ArrayList<ProjectFileTypeData> fileTypes = new ArrayList<>();

        // Name and value arrays are paired by index, so each value array must be at least as long
        // as its name array; only the first item of each list starts selected.
        for(int i = 0; i < searchList.length; i++) {
            ProjectFileTypeData searchTypeData = new ProjectFileTypeData();
            searchTypeData.setName(searchList[i]);
            searchTypeData.setExtension(searchValue[i]);
            searchTypeData.setType(0);
            searchTypeData.setSelected(searchTypes.size() == 0);
            searchTypes.add(searchTypeData);
        }

        for(int i = 0; i < filetypeList.length; i++) {
            ProjectFileTypeData fileTypeData = new ProjectFileTypeData();
            fileTypeData.setName(filetypeList[i]);
            fileTypeData.setExtension(filetypeValue[i]);
            fileTypeData.setType(1);
            fileTypeData.setSelected(fileTypes.size() == 0);
            fileTypes.add(fileTypeData);
        }

        // 유형 선택시 어댑터에 아템 설정
        searchTypeAdapter.setItems(searchTypes);
        SearchTypeRecyclerView.setAdapter( searchTypeAdapter );
        SearchTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        fileTypeAdapter.setItems(fileTypes);
        FileTypeRecyclerView.setAdapter( fileTypeAdapter );
        FileTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Starts a new search: paging goes back to its initial page and the list is emptied and
     * redrawn, so the next reply is appended to an empty list.
     */
    public void resetResults(){
        paging.initialize();
        fileItems.clear();
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the detail screen intent the adapter built for a tapped item.
     */
    @Override
    public void onDetailIntent(Intent intent){
        startActivity(intent);
    }

    /**
     * In upload mode the current selection is returned with RESULT_OK but without the IS_FINISH
     * flag that the count label adds; otherwise the activity closes without setting a result.
     */
    @Override
    public void onBackPressed() {
        if(uploadMode){
            Intent data = new Intent();
            data.putParcelableArrayListExtra("FILE_LIST", selectedFiles);
            setResult(RESULT_OK, data);

            finish();
        }else{
            finish();
        }
    }

    /**
     * Mirrors the transition override in readIntentExtras, so closing follows the same animation
     * rule as opening.
     */
    @Override
    public void finish() {

        if ( "".equals(detailExtra.param.getTransition()) ) {
            //트랜지션 비활성화
            overridePendingTransition(0, 0);
        }
        super.finish();
    }

    /**
     * Shows one type panel at a time: the other list is hidden first, tapping the tab of the
     * already open panel closes everything, and opening a panel highlights its tab, moves the
     * underline and hides the keyboard.
     */
    public void toggleTab(int mode){
        switch (mode){
            case searchTabIndex:
                FileTypeRecyclerView.setVisibility(View.GONE);

                if(SearchTypeRecyclerView.getVisibility() == View.VISIBLE){
                    hideTypeSelectors();
                }else{
                    SearchTypeRecyclerView.setVisibility(View.VISIBLE);
                    SelectTabFrameLayout.setVisibility(View.VISIBLE);

                    tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#333333"));

                    tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
                    tv_FileTypeSelectTab.setTextColor(Color.parseColor("#969696"));

                    tv_FileSearchUnderLine.setVisibility(View.VISIBLE);
                    tv_FileTypeUnderLine.setVisibility(View.INVISIBLE);
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_SearchBar.getWindowToken(), 0);
                }
                break;
            case fileTabIndex:
                SearchTypeRecyclerView.setVisibility(View.GONE);

                if(FileTypeRecyclerView.getVisibility() == View.VISIBLE){
                    hideTypeSelectors();
                }else{
                    SelectTabFrameLayout.setVisibility(View.VISIBLE);
                    FileTypeRecyclerView.setVisibility(View.VISIBLE);

                    tv_FileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"));
                    tv_FileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"));

                    tv_FileTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_FileTypeSelectTab.setTextColor(Color.parseColor("#333333"));

                    tv_FileSearchUnderLine.setVisibility(View.INVISIBLE);
                    tv_FileTypeUnderLine.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_SearchBar.getWindowToken(), 0);
                }
                break;
        }
    }

    /**
     * Debounces typing: each change cancels the pending task and timer, and non-empty text
     * schedules one performSearch 1000 ms later, so typing "abc" quickly produces a single search
     * about one second after the last letter.
     */
    public class SearchWordTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (searchTimerTask != null) {
                searchTimerTask.cancel(); // cancel the previous near task.
            }
            if (searchTimer != null) {
                searchTimer.cancel();
                searchTimer = null;
            }
            // Empty text only hides the cancel icon; no search is scheduled, so clearing the bar
            // leaves the last results on screen.
            if ( TextUtils.isEmpty(et_SearchBar.getText().toString()) ) {
                iv_SearchCancel.setVisibility(View.GONE);
            }else {
                iv_SearchCancel.setVisibility(View.VISIBLE);
                searchTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        try{
                            // Timer tasks run on the timer's own thread, so the search, which
                            // touches views, is posted back to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    performSearch();
                                }
                            });

                        } catch (Exception e) {
                            ErrorUtils.showError(ProjectFileSearch.this, "오류가 발생하였습니다", e);
                        }
                    }
                };
                // A fresh Timer is made for each change because a cancelled Timer cannot schedule
                // tasks again.
                searchTimer = new Timer();
                searchTimer.schedule(searchTimerTask, 1000); // Next task starts after 1 second.
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * With an empty bar this only stops a running refresh spinner. Otherwise it resets paging and
     * results, snapshots the word and sends one list request: chat messages in chatMode,
     * COLABO2_ATCH_L101 outside the file store, COLABO2_ATCH_R001 inside it.
     */
    public void performSearch(){
        if ( TextUtils.isEmpty(et_SearchBar.getText().toString()) ) {
            if(mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
        }else {
            // Must come before the sends: clearing fileItems means the chat request carries no
            // cursor, and the ATCH requests send the reset page.
            resetResults();
            searchWord = et_SearchBar.getText().toString();

            if(chatMode) msgTrSend("COLABO2_CHAT_MSG_R001");
            else if (!fileStoreMode) msgTrSend("COLABO2_ATCH_L101");
            else msgTrSend("COLABO2_ATCH_R001");

            // A folder lookup is added only for a file-store search in detail view with the
            // default search kind and no file-type filter; its reply is inserted at the top of the
            // list and does not touch paging or the spinner.
            if(detailViewMode && "1".equals(searchTypeCode) && TextUtils.isEmpty(fileTypeCode) && fileStoreMode) msgTrSend("COLABO2_FILE_FLD_R001");

            GAUtils.logScreenEvent(this,GAEventsConstants.FILE_COL.searchClickEvent);
        }
    }


    /**
     * Returns the tapped item as FOLDER_DATA with RESULT_OK and closes; exceptions are only
     * logged.
     */
    @Override
    public void onFileOpen(ProjectFileData fileData){
        try {
            Intent intent = new Intent();
            intent.putExtra("FOLDER_DATA", fileData);
            setResult(RESULT_OK, intent);

            finish();
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Opens an attachment in one of three ways. If the deploy list sets a new-viewer value, the
     * view model checks the file and observeFileCheck then opens the prepared intent or downloads.
     * Otherwise a previewable, non-chat file opens in BizBrowser when the deploy list allows its
     * extension, or a toast is shown. Any other file is downloaded once storage permission is
     * granted.
     */
    @Override
    public void onAttachFile(AttachFileItem item, boolean isChatFile, ProjectFileData fileData) {
        try {
            selectedAttachFile = item;
            FUNC_DEPLOY_LIST funcList = CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(this));

            //첨부 파일 클릭 이벤트 ( 다운로드 )
            Intent intent = new Intent(this, BizBrowser.class);
            intent.putExtra("URL", selectedAttachFile.getUrl());
            // Joins identifier and size, e.g. identifier A1 with size 2048 gives "A1_2048".
            intent.putExtra("FID", selectedAttachFile.getFileIdentifier() + "_" + selectedAttachFile.getFileSize());
            intent.putExtra("FILE_ITEM", (Parcelable) selectedAttachFile);
            intent.putExtra("TITLE", selectedAttachFile.getFileName());

            // In chat mode the room serial fills both room arguments and the room name is sent,
            // while the attachment serial is sent only outside chat; fileData supplies the project
            // and post serials.
            if(!TextUtils.isEmpty(funcList.getNEW_FILE_VIEWER())) {
                viewerViewModel.loadFileViewer(selectedAttachFile.getFileName()
                        ,""
                        ,selectedAttachFile.getFileSize()
                        ,selectedAttachFile.getFileIdentifier()
                        ,fileData.getProjectSrno()
                        ,fileData.getPostSrno()
                        ,(chatMode ? chatExtra.param.getRoomSrno() : "")
                        ,(chatMode ? chatExtra.param.getRoomSrno() : "")
                        ,CommonUtil.getFileTypeLabel(selectedAttachFile.getFileName())
                        ,(chatMode ? "" : selectedAttachFile.getSerialNo())
                        ,selectedAttachFile.getFileName()
                        ,(chatMode ? chatExtra.param.getRoomNm() : "")
                        ,selectedAttachFile.getFileName()
                        ,intent);
            } else if(CommonUtil.canPreviewFile(selectedAttachFile.getFileName(), selectedAttachFile.getFileSize(), getApplicationContext()) && !isChatFile) {
                if(FileExtensionFilter.INSTANCE.canOpenWithDeployList(selectedAttachFile.getFileName(), funcList)) {
                    startActivity(intent);
                }else{
                    showToast(getString(R.string.FILES_A_013));
                }
            } else if(handlePermissionRequest(PERMISSION_STORAGE, 1) == 1) {
                FileDownloadManager fDownloadManager = new FileDownloadManager();
                fDownloadManager.handleAttachment(this, selectedAttachFile);
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The bottom is reached when the children on screen plus the first visible position
            // equals the item count, e.g. 8 children starting at position 12 out of 20 items.
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            int pastVisiblesItems = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            // With no results yet there is no earlier page to continue from.
            if ( fileItems.size() == 0 ) return;

            //  recyclerview bottom touch
            if (visibleItemCount + pastVisiblesItems == totalItemCount) {
                // The loading flag, set just below before sending and cleared by each paged reply
                // or msgTrError, keeps repeated scroll events from sending duplicate page
                // requests.
                if ( paging.isLoading() ) return;
                if ( skipNextLoad ) {
                    skipNextLoad = false;
                    return;
                }

                // Uses the same mode routing as performSearch but without a reset, so the reply is
                // appended; the chat request continues from the last item's room chat serial.
                if(!paging.isLast()) {
                    paging.setLoading(true);
                    if(chatMode) msgTrSend("COLABO2_CHAT_MSG_R001");
                    else if (!fileStoreMode)  msgTrSend("COLABO2_ATCH_L101");
                    else msgTrSend("COLABO2_ATCH_R001");
                }
            }
        }
    };

    @Override
    public void msgTrError(String path) throws Exception {
        // A failed request stops the refresh spinner and allows the next page request again.
        mSwipeRefreshLayout.setRefreshing(false);
        paging.setLoading(false);
    }

    /**
     * Each list reply is appended to fileItems, the adapter gets the search word and the list, and
     * paging and the spinner are updated. The folder reply instead goes to the front with no
     * paging change. Any failure shows an error dialog.
     */
    @Override
    public void msgTrRecv(String trCode, Object object) {

        try{
            if ( trCode.equals("COLABO2_CHAT_MSG_R001") ){

                TX_COLABO2_CHAT_MSG_R001_RES recv = new TX_COLABO2_CHAT_MSG_R001_RES(this, object, trCode);
                TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC record = recv.getMsgRec();

                fileItems.addAll(parseChatFiles(record));

                fileAdapter.setKeyword( searchWord);
                fileAdapter.setItems( fileItems );

                //페이징 설정
                if ("Y".equals(recv.getNextYn())) {
                    paging.nextPage();
                    paging.setLast(false);
                } else {
                    paging.setLast(true);
                }
                paging.setLoading(false);

                mSwipeRefreshLayout.setRefreshing(false);

            }else if (trCode.equals("COLABO2_ATCH_R001")){
                // The reply is parsed with uploadMode. In upload mode every loaded item that
                // matches a picked file by key and serial is checked again, so items reloaded by a
                // new search keep their state; the scan covers all loaded items, earlier pages
                // included.
                TX_COLABO2_ATCH_R001_RES atchItem = new TX_COLABO2_ATCH_R001_RES((JSONArray) object, uploadMode);
                fileItems.addAll(atchItem.getFileList());

                if(uploadMode){
                    for (ProjectFileData select : selectedFiles){
                        for(ProjectFileData file : fileItems){
                            if(file.getFileKey().equals(select.getFileKey()) && file.getFileSrno().equals(select.getFileSrno())){
                               file.setSelected(true);
                            }
                        }
                    }
                }

                fileAdapter.setKeyword(searchWord);
                fileAdapter.setItems( fileItems );

                applyR001Paging(atchItem);

                mSwipeRefreshLayout.setRefreshing(false);

            }else if (trCode.equals("COLABO2_FILE_FLD_R001")){

                TX_COLABO2_FILE_FLD_R001_RES fldItem = new TX_COLABO2_FILE_FLD_R001_RES((JSONArray) object);

                // Index 0 puts folders before files whether this reply arrives before or after the
                // file list.
                fileItems.addAll(0, fldItem.getFldRecList());

                fileAdapter.setItems( fileItems );
            }else if ( trCode.equals("COLABO2_ATCH_L101") ){

                COLABO2_ATCH_L101_RES recv = new COLABO2_ATCH_L101_RES((JSONArray) object);

                fileItems.addAll( recv.getItems() );

                fileAdapter.setKeyword( searchWord );
                fileAdapter.setItems( fileItems );

                applyAtchPaging(recv);

                mSwipeRefreshLayout.setRefreshing(false);
            }

        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }

    }

    /**
     * Builds and sends one request by code, each with the stored user id and registration time.
     * The ATCH requests send page number and size; the chat request pages by cursor instead. The
     * three list requests also choose the adapter's empty view for the coming reply.
     */
    @Override
    public void msgTrSend(String trCode) {
        try{
            if ( trCode.equals("COLABO2_CHAT_MSG_R001") ){
                TX_COLABO2_CHAT_MSG_R001_REQ req = new TX_COLABO2_CHAT_MSG_R001_REQ(this, trCode);

                req.setUserId( BizPref.Config.INSTANCE.getUserId(this) );		//사용자ID
                req.setRgsnDttm( BizPref.Config.INSTANCE.getRgsnDttm(this) );		//등록일시
                req.setRoomSrno( chatExtra.param.getRoomSrno() );		//대화방 일련번호

                //제일 마지막 파일 항목을 기준으로 다음 항목을 가져온다.
                if(fileItems.size() > 0)  req.setRoomChatSrno( fileItems.get(fileItems.size() - 1).getRoomChatSrno() );//마지막 페이지에 로드 했던 파일 아이템의 대화방 일렬번호를 셋한다.
                // CF without a search word; otherwise CFS, and the word is added.
                if(TextUtils.isEmpty(searchWord)) req.setChatSrchGb("CF");	        //검색 조건
                else {
                    req.setChatSrchGb("CFS");
                    req.setSrchWord( searchWord );			//검색어
                }

                if(mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(trCode, req.getSendMessage(), false);
                } else {
                    comTran.sendRequest(trCode, req.getSendMessage(), true);
                }

                // Default search kind, no file-type filter and no word selects the plain empty
                // view; any filter or word selects the empty-search view.
                if("".equals(fileTypeCode) && "1".equals(searchTypeCode) && "".equals(searchWord))
                {
                    fileAdapter.setEmptyView(ll_EmptyViewFile);
                }
                else
                {
                    fileAdapter.setEmptyView(ll_EmptyViewSearch);
                }
            }else if ( trCode.equals("COLABO2_ATCH_R001") ){
                TX_COLABO2_ATCH_R001_REQ req = new TX_COLABO2_ATCH_R001_REQ(this, trCode);

                req.setUserId( BizPref.Config.INSTANCE.getUserId(this) );		//사용자ID
                req.setRgsnDttm( BizPref.Config.INSTANCE.getRgsnDttm(this) );		//등록일시

                req.setColaboSrno( detailExtra.param.getColaboSrno() );			//프로젝트 아이디
                req.setPgNo( paging.getPageString() );                 //현재 페이지
                req.setPgPerCnt( paging.getPageSize() );                 //보여줄 카운트
                req.setSearchEts( fileTypeCode );		//파일 유형
                req.setSrchRec( buildSearchParams() );  //검색어

                // The folder is sent only when one was given and it is not "-1".
                if(!TextUtils.isEmpty(folderSerial) && !"-1".equals(folderSerial)) req.setFileFldSrno( folderSerial );

                if(mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(trCode, req.getSendMessage(), false);
                } else {
                    comTran.sendRequest(trCode, req.getSendMessage(), true);
                }

                if("".equals(fileTypeCode) && "1".equals(searchTypeCode) && "".equals(searchWord))
                {
                    fileAdapter.setEmptyView(ll_EmptyViewFile);
                }
                else
                {
                    fileAdapter.setEmptyView(ll_EmptyViewSearch);
                }

            }else if ( trCode.equals("COLABO2_FILE_FLD_R001") ){
                //사진/파일에서 연결 된 프로젝트 인 경우 폴더 검색 전송
                TX_COLABO2_FILE_FLD_R001_REQ req = new TX_COLABO2_FILE_FLD_R001_REQ(this, trCode);

                // Uses the same search record as the file request and the project from the detail
                // extra; no page fields are sent.
                req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                req.setMode(searchScope);
                req.setColaboSrno(detailExtra.param.getColaboSrno());
                req.setSrchRec(buildSearchParams());

                if(!TextUtils.isEmpty(folderSerial) && !"-1".equals(folderSerial)) req.setFileFldSrno( folderSerial );

                if(mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(trCode, req.getSendMessage(), false);
                } else {
                    comTran.sendRequest(trCode, req.getSendMessage(), true);
                }

            }else if( trCode.equals("COLABO2_ATCH_L101") ){
                TX_COLABO2_ATCH_L101_REQ req = new TX_COLABO2_ATCH_L101_REQ(this, trCode);

                req.setUserId( BizPref.Config.INSTANCE.getUserId(this) );		//사용자ID
                req.setRgsnDttm( BizPref.Config.INSTANCE.getRgsnDttm(this) );		//등록일시

                req.setSearchFileType( fileCategory );		//파일 구분
                req.setSearchType( searchTypeCode );		//검색조건
                req.setSearchEts( fileTypeCode );		//파일 유형
                req.setSearchText( searchWord );		//검색어
                req.setPgPerCnt( paging.getPageSize() );		//보여줄 카운트
                req.setPgNo( paging.getPageString() );         //현재 페이지
                req.setColaboSrno( detailExtra.param.getColaboSrno() );		//프로젝트 아이디

                if(mSwipeRefreshLayout.isRefreshing()) {
                    comTran.sendRequest(trCode, req.getSendMessage(), false);
                } else {
                    comTran.sendRequest(trCode, req.getSendMessage(), true);
                }

                if("".equals(fileTypeCode) && "1".equals(searchTypeCode) && "".equals(searchWord))
                {
                    fileAdapter.setEmptyView(ll_EmptyViewFile);
                }
                else
                {
                    fileAdapter.setEmptyView(ll_EmptyViewSearch);
                }
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }

    }


    /**
     * A cancelled request changes no state here; unlike msgTrError, the spinner and loading flag
     * are left as they are.
     */
    @Override
    public void msgTrCancel(String trCode) {

    }


    /**
     * Walks the message record from first to end of records and turns each entry's file record
     * into one ProjectFileData, skipping entries without one. It also copies the message's room
     * chat serial, which later becomes the paging cursor. If an entry throws, the loop stops and only the items parsed so far are
     * returned.
     */
    private ArrayList<ProjectFileData> parseChatFiles(TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC record) {
        ArrayList<ProjectFileData> results = new ArrayList<>();
        // Rewinds the record cursor so the walk always starts at its first entry.
        record.moveFirst();

        try {
            while( !record.isEOR() ) {
                TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC fileData = record.getFileRec();
                if (fileData.getLength() == 0) { // a folded image list message has no file record
                    record.moveNext();
                    continue;
                }

                ProjectFileData fileItem = new ProjectFileData();

                fileItem.setFileType("2"); //채팅은 임의로 파일 형식 셋
                fileItem.setFileId(fileData.getAtchSrno());
                fileItem.setFileSize(fileData.getFileSize());
                fileItem.setAtchSrno(fileData.getAtchSrno());	//첨부파일 일렬번호
                fileItem.setFileName(fileData.getFileName());	//첨부파일 명
                fileItem.setOrgFileName(fileData.getFileName());	//첨부파일 표시명
                fileItem.setRoomChatSrno(record.getRoomChatSrno());

                fileItem.setOriginAtchSrno( fileData.getAtchSrno());
                fileItem.setFileUrl( fileData.getAtchUrl());
                fileItem.setThumbnailPath( fileData.getAtchUrl());
                fileItem.setAtchUrl( fileData.getAtchUrl());
                fileItem.setOriginFileSize( fileData.getFileSize());

                fileItem.setRgsrId( record.getRgsrId() );
                fileItem.setRgsrNm( record.getRgsrNm() );
                fileItem.setRgsnDttm( record.getRgsnDttm() );

                results.add(fileItem);

                record.moveNext();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return results;
    }

    /**
     * Wraps the search word in a one-element array; for the word "report" it yields
     * [{"SRCH_GB":"ITEM_NM","SRCH_WORD":"report"}]. COLABO2_ATCH_R001 and the folder request both
     * send it.
     */
    private JSONArray buildSearchParams() throws JSONException {
        //검색어
        JSONArray arrData = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("SRCH_GB", "ITEM_NM");
        object.put("SRCH_WORD", searchWord);

        arrData.put(object);
        return arrData;
    }

    /**
     * The dimmed frame closes the panels; the count label confirms the upload selection, returning
     * it with IS_FINISH set to true and closing.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.SelectTabFrameLayout:
                hideTypeSelectors();
                break;
            case R.id.tv_selectFileList:
                Intent intent = new Intent();
                intent.putExtra("IS_FINISH", true);
                intent.putParcelableArrayListExtra("FILE_LIST", selectedFiles);

                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Home in upload mode returns the selection the same way back does and closes; in every case
     * the close event is logged and the superclass result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == android.R.id.home) {
            if(uploadMode){
                Intent data = new Intent();
                data.putParcelableArrayListExtra("FILE_LIST", selectedFiles);
                setResult(RESULT_OK, data);

                finish();
            }

            GAUtils.logScreenEvent(this,GAEventsConstants.FILE_COL.closeClickEvent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Case 1 is the request code passed by the storage permission checks in this class. Granting
     * downloads the file kept in selectedAttachFile; denying stores a response flag in
     * preferences.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            switch (requestCode) {
                case 1:
                    //허용했을 경우
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        /**
                         * 다운로드 요청 액티비티를 전달하여 파일을 다운로드 처리한다.
                         */
                        FileDownloadManager fDownloadManager = new FileDownloadManager();
                        fDownloadManager.handleAttachment(this, selectedAttachFile);

                    } else { //거부했을 경우
                        BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(this, true);
                    }
                    break;
                default:
                    break;
            }
        } catch ( Exception e ) {
            PrintLog.printException(e);
        }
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
     * Cancels the debounce timer so a scheduled search is discarded once the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        super.onDestroy();
    }
}
