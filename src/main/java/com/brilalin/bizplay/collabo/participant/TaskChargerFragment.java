/*
 * Shows a paged list of collaboration participants fetched with the COLABO2_SENDIENCE_R101 request
 * and marks those passed in through the intent as already checked. onViewCreated reads the intent
 * extras, builds the views, and requests the first page; msgTrRecv feeds each main page through
 * applyResponse, and a downward scroll that settles idle asks for the next page while the
 * pagination still expects more. Typing in the search bar starts a 500 ms debounce, after which a
 * separate search list with its own adapter, pagination and ComTran is filled the same way. The
 * selection itself lives in TaskChargerSelectActivity: this fragment reads it back through a
 * listener to update the add button and reset text, and the back, reset and add buttons hand
 * control to that activity.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity;
import com.brilalin.bizplay.collabo.databinding.TaskChargerFragmentBinding;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.adapter.TaskChargerAdapter;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TaskChargerFragment extends BaseFragment implements BizInterface {
    public static final String TAG = "TaskChargerFragment";
    /**
     * Holds the collaboration serial number sent with every request, taken from the intent in
     * onViewCreated.
     */
    private Extra_DetailView extraDetailView;

    /**
     * The main adapter lists every participant page by page, and the search adapter lists only
     * matches for searchKeyword. Each list is rebuilt by its own init or reset method.
     */
    private TaskChargerAdapter mainAdapter;
    private TaskChargerAdapter searchAdapter;

    private TaskChargerFragmentBinding binding;

    /**
     * Page cursors for the two lists. applyResponse advances them after each reply, and its
     * isLoading flag tells the scroll listeners whether another page is expected.
     */
    private Pagination mainPagination;
    private Pagination searchPagination;

    /**
     * Kept in step with the search bar text and sent as the search word. It is empty while no
     * search is active.
     */
    private String searchKeyword = "";

    /**
     * Debounce state for the search bar: each keystroke cancels the pending task and timer and
     * schedules a new one.
     */
    private TimerTask searchTimerTask;
    private Timer searchTimer = null;

    /**
     * mainTran uses this fragment as its callback, so its replies arrive in msgTrRecv.
     * requestSearchPage replaces searchTran with one that routes replies to the search list
     * instead.
     */
    private ComTran mainTran;
    private ComTran searchTran;

    /**
     * Rows shown by the main and search adapters, grown one response at a time by applyResponse.
     */
    private ArrayList<Participant> allParticipants = new ArrayList<>();
    private ArrayList<Participant> searchParticipants = new ArrayList<>();
    /**
     * Starts as a copy of the preselected list. updateSelectionUi later replaces it with the
     * activity's current selection.
     */
    private ArrayList<Participant> selectedParticipants = new ArrayList<>();

    Activity activity;

    /**
     * Participants chosen before this screen opened, read from the intent. addIfPreselected checks
     * incoming rows against it, and hasSelection counts it.
     */
    private ArrayList<Participant> preselectedParticipants = new ArrayList<>();

    /**
     * Record whether the last scroll moved down, so a page is requested only after a downward
     * scroll, not an upward one.
     */
    private boolean mainScrolledDown = false;
    private boolean searchScrolledDown = false;
    /**
     * True when the intent TYPE is SCHEDULE_WRITE. It chooses the intent key for the preselected
     * list, the titles, the search hint and the adapter charger flag.
     */
    private boolean isSchedule = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_charger_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending debounced search, whose task would otherwise call getActivity() and
        // touch binding after the view is gone.
        if (searchTimer != null) searchTimer.cancel();
        super.onDestroyView();
    }

    /**
     * 목록조회 요청 (페이징 조회)
     * @param trCode 요청할 전문 코드
     */
    @Override
    public void msgTrSend(String trCode) {
        try{
            // Only the main list is requested here, always with an empty search word. The page
            // number comes from mainPagination, so each call asks for the page after the last one
            // applied.
            if(trCode.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_REQ txReq = new TX_COLABO2_SENDIENCE_R101_REQ(activity, trCode);
                txReq.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                txReq.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                txReq.setColaboSrno(extraDetailView.param.getColaboSrno());
                txReq.setPgNo(mainPagination.getPageString());
                txReq.setPgPerCnt(mainPagination.getPageSize());
                txReq.setGb("");
                txReq.setSrchWord("");
                txReq.setSortDesc("N");

                mainTran.requestTran(trCode, txReq.getSendMessage(), true);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String trCode) { }

    /**
     * 목록조회 응답
     */
    @Override
    public void msgTrRecv(String trCode, Object object) {
        try {
            // Only main-list replies reach this method, because search replies go to the callback
            // built in requestSearchPage.
            if (trCode.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_RES result = new TX_COLABO2_SENDIENCE_R101_RES(activity, object, trCode);
                applyResponse(result, binding.taskChargerList, mainAdapter, allParticipants, mainPagination, binding.emptyLayout, false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrError(String trCode) throws Exception { }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The two transports and the intent wrapper must exist before initViews and msgTrSend
            // run, since both use them.
            activity = getActivity();
            mainTran = new ComTran(activity, this);
            searchTran = new ComTran(activity, this); // 검색 전문 요청용 통신
            extraDetailView = new Extra_DetailView(activity, activity.getIntent()); // 인텐트 부가정보

            // An explicit COLABO_SRNO extra overrides whatever serial number Extra_DetailView read
            // from the intent.
            if (activity.getIntent().hasExtra("COLABO_SRNO")) {
                extraDetailView.param.setColaboSrno(activity.getIntent().getStringExtra("COLABO_SRNO"));
                PrintLog.printSingleLog("dev", "mExtraDetailView.Param >>> " + extraDetailView.param.getColaboSrno());
            }

            // The TYPE extra must be present; if it is null, equals throws and the catch below
            // skips the rest of setup. The list extra keyed by the writer's simple class name is
            // needed in the same way, because addAll is called on it.
            isSchedule = activity.getIntent().getStringExtra("TYPE").equals("SCHEDULE_WRITE");
            if (isSchedule) {
                preselectedParticipants = activity.getIntent()
                        .getParcelableArrayListExtra(WriteSchedule.class.getSimpleName());
            } else {
                preselectedParticipants = activity.getIntent()
                        .getParcelableArrayListExtra(WriteTaskActivity.class.getSimpleName());
            }

            ((TaskChargerSelectActivity) activity).setParticipants(preselectedParticipants);

            // Order matters: initMainList runs after this and clears allParticipants again, so the
            // main list ends up holding only server rows. Preselected users reappear there checked
            // when a returned user id matches.
            selectedParticipants.addAll(preselectedParticipants);
            allParticipants.addAll(preselectedParticipants);

            // The views and both lists have to be set up before the first request, because
            // applyResponse writes into the binding, the adapters and the paginations.
            initViews();
            initMainList();
            resetSearchList();

            ((TaskChargerSelectActivity) activity).setSelectListener(this::onSelectionChanged);

            // 목록조회 요청
            msgTrSend("COLABO2_SENDIENCE_R101");

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 화면 기본 설정
     */
    private void initViews() {
        // TASK_WRITE picks the task-writing title, back-dialog text and analytics events. Any
        // other TYPE, including SCHEDULE_WRITE, takes the other branches.
        final boolean isTaskWrite = activity.getIntent()
                .getStringExtra("TYPE")
                .equals("TASK_WRITE");
        // Binds to the already inflated view, so this must run after onCreateView, which is why it
        // is called from onViewCreated.
        binding = DataBindingUtil.bind(getView());
        if (isSchedule) {
            binding.searchBar.setHint(getString(R.string.WSCHD_A_044));
        }

        applyHeaderTheme(binding.titleBarLayout);
        applyMenuIconTheme(binding.backIcon);
        applyTextViewTheme(binding.titleText);
        applyTextViewTheme(binding.deleteText);

        // Four titles are possible. For example, a schedule opened with two preselected people and
        // a TYPE other than TASK_WRITE shows WSCHD_A_042, while the same screen with none shows
        // WSCHD_A_005.
        if (isTaskWrite || preselectedParticipants.size() == 0) {
            binding.titleText.setText(isSchedule ? R.string.WSCHD_A_005 : R.string.WTASK_A_021);
        } else {
            binding.titleText.setText(isSchedule ? R.string.WSCHD_A_042 : R.string.WTASK_A_032);
        }

        // 이전 화면으로 이동
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks before leaving only when the activity holds at least one selected
                // participant. Otherwise the screen closes straight away.
                if (((TaskChargerSelectActivity) activity).getSelectedParticipants().size() > 0) {
                    new MaterialDialog.Builder(activity)
                            .content(isTaskWrite
                                    ? R.string.WTASK_A_026
                                    : R.string.WTASK_A_033)
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    activity.finish();
                                }
                            })
                            .negativeText(R.string.ANOT_A_002)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.cancel();
                                }
                            })
                            .cancelable(true)
                            .show();
                } else {
                    activity.finish();
                }
            }
        });

        // 담당자 선택 초기화
        binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing preselected or selected, the reset button does nothing and no
                // dialog appears.
                if (!hasSelection()) return;

                new MaterialDialog.Builder(activity)
                        .content(R.string.WTASK_A_027)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // 담당자 선택 초기화
                                ((TaskChargerSelectActivity) activity).completeSelection();
                                // GA Tracking
                                if (isTaskWrite) {
                                    GAUtils.logScreenEvent(activity, GAEventsConstants.TASK_WRITE.allDelWorkerEvent);
                                } else {
                                    GAUtils.logScreenEvent(activity, GAEventsConstants.POST_DETAIL.taskAllDelWorkerEvent);

                                }
                            }
                        }).negativeText(R.string.ANOT_A_002)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.cancel();
                            }
                        })
                        .cancelable(true)
                        .show();

            }
        });

        // The starting colour depends only on the preselected list. updateSelectionUi recolours it
        // later from hasSelection.
        if (preselectedParticipants.size() > 0) {
            binding.deleteText.setTextColor(activity.getResources().getColor(R.color.enable_button_text_color));
        } else {
            binding.deleteText.setTextColor(activity.getResources().getColor(R.color.disable_button_text_color));
        }

        // 초기화 버튼 표시
        binding.deleteLayout.setVisibility(View.VISIBLE);
        // The add button stays hidden until the first selection change, when updateSelectionUi
        // shows it with the chosen names.
        binding.addButton.setVisibility(View.GONE);

        // 담당자 선택
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TaskChargerSelectActivity) activity).returnResult();

                if (isTaskWrite) {
                    GAUtils.logScreenEvent(activity, GAEventsConstants.TASK_WRITE.addWorkerEvent);
                } else {
                    GAUtils.logScreenEvent(activity, GAEventsConstants.POST_DETAIL.taskAddWorkerEvent);

                }
            }
        });

        // 검색결과 리스트 숨김
        binding.searchListLayout.setVisibility(View.GONE);
        // 캘린더 참석자 선택 또는 업무 담당자 선택
        binding.taskChargerListLayout.setVisibility(View.VISIBLE);

        // 검색어 지움
        binding.searchCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires afterTextChanged, which switches back to the main list,
                // so this listener only has to hide the close icon.
                binding.searchBar.setText("");
                binding.searchCloseLayout.setVisibility(View.GONE);
            }
        });

        // 검색 입력 EditText
        binding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int before) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text switches back to the main list and re-binds it with
                // allParticipants. An already scheduled search task is cancelled here.
                if (TextUtils.isEmpty(editable)) {
                    // Cancels the task but leaves searchTimer running. That timer is cancelled on
                    // the next keystroke or in onDestroyView.
                    if (searchTimerTask != null) searchTimerTask.cancel();
                    binding.searchListLayout.setVisibility(View.GONE);
                    binding.taskChargerListLayout.setVisibility(View.VISIBLE);
                    binding.searchCloseLayout.setVisibility(View.GONE);

                    searchKeyword = "";

                    // Rebinds the main adapter, since the visible list may have been the search
                    // list.
                    mainAdapter.setParticipants(allParticipants);
                    return;
                }

                binding.searchCloseLayout.setVisibility(View.VISIBLE);
                searchKeyword = editable.toString();

                if (searchTimerTask != null) searchTimerTask.cancel();

                // 입력이 멈춘 뒤 500ms 후 검색 요청
                searchTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // Timer runs tasks on its own thread, so view work is posted to the UI
                            // thread. If the activity is already gone, getActivity() returns null
                            // and the exception is shown by the catch.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Resetting first cancels any search still in flight and
                                    // restarts paging at the first page, so results for an old
                                    // keyword are not mixed with the new ones.
                                    resetSearchList();
                                    requestSearchPage();
                                }
                            });
                        } catch (Exception e) {
                            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                        }
                    }
                };

                if (searchTimer != null) searchTimer.cancel();
                searchTimer = new Timer();
                searchTimer.schedule(searchTimerTask, 500);
            }
        });

        setMainScrollListener();
        setSearchScrollListener();
    }

    /**
     * 현재 목록을 아래로 스크롤한 뒤 멈추면 다음 페이지 조회 전문 요청
     */
    private void setMainScrollListener() {
        binding.taskChargerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the sign of the latest dy is kept: a downward move sets it and an upward
                // move clears it.
                mainScrolledDown = dy > 0;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires once each time scrolling settles. It does not check whether the last row
                // is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mainScrolledDown) {
                    // The next page is requested only when mainPagination.isLoading() is true, and the
                    // response is appended in applyResponse.
                    if (mainPagination.isLoading()) {
                        msgTrSend("COLABO2_SENDIENCE_R101");
                    }
                }
            }
        });
    }

    /**
     * 검색목록을 아래로 스크롤한 뒤 멈추면 다음 페이지 검색 전문 요청
     */
    private void setSearchScrollListener() {
        binding.searchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                searchScrolledDown = dy > 0;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && searchScrolledDown) {
                    // Requests the next page of the current keyword with the current
                    // searchPagination, which applyResponse has already moved forward.
                    if (searchPagination.isLoading()) {
                        requestSearchPage();
                    }
                }
            }
        });
    }

    /**
     * Registered with the activity in onViewCreated, so every change to the activity's selection
     * refreshes this screen.
     */
    private void onSelectionChanged() {
        updateSelectionUi();
    }

    /**
     * 현재 목록 초기화
     */
    private void initMainList() {
        // The adapter is attached here, so applyResponse later finds a non-null adapter and passes
        // the list through setParticipants instead of attaching it again.
        mainScrolledDown = false;
        allParticipants.clear();

        mainAdapter = new TaskChargerAdapter(activity);
        binding.taskChargerList.setAdapter(null);

        // A fresh Pagination starts the main list from its first page.
        mainPagination = new Pagination();

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.taskChargerList.setHasFixedSize(true);
        binding.taskChargerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.taskChargerList.setLayoutManager(manager);
        binding.taskChargerList.setAdapter(mainAdapter);

        // Passes isSchedule to the adapter, so the rows behave as schedule rows or task rows.
        mainAdapter.setChargerFlag(isSchedule);
    }

    /**
     * 검색목록 초기화
     */
    private void resetSearchList() {
        // Cancels by request code on whichever transport searchTran currently holds, which may be
        // the one from the last requestSearchPage.
        if(searchTran != null) {
            searchTran.cancelTran("COLABO2_SENDIENCE_R101");
        }

        searchScrolledDown = false;
        // A new list object rather than clear(), so the previous search adapter's list is left
        // alone.
        searchParticipants = new ArrayList<>();

        searchAdapter = new TaskChargerAdapter(activity);
        binding.searchList.setAdapter(null);

        // Each new keyword pages from the start with its own cursor, separate from the main list.
        searchPagination = new Pagination();

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.searchList.setHasFixedSize(true);
        binding.searchList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.searchList.setLayoutManager(manager);
        binding.searchList.setAdapter(searchAdapter);

        searchAdapter.setChargerFlag(isSchedule);
    }

    private void requestSearchPage() {
        try {
            // A new transport is built for every search page, and its anonymous callback handles
            // the reply, so search replies never enter msgTrRecv.
            searchTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trCode, Object object) {
                    try {
                        TX_COLABO2_SENDIENCE_R101_RES result = new TX_COLABO2_SENDIENCE_R101_RES(activity, object, trCode);
                        // Switches the screen to the search list only after a reply arrives. Until
                        // then the main list stays visible under the progress indicator.
                        applyResponse(result, binding.searchList, searchAdapter, searchParticipants, searchPagination, binding.searchEmptyLayout, true);

                        binding.searchProgress.setVisibility(View.GONE);
                        binding.searchListLayout.setVisibility(View.VISIBLE);
                        binding.taskChargerListLayout.setVisibility(View.GONE);

                    } catch (Exception e) {
                        ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                    }
                }
            });

            // Turns off the shared exception dialog for search requests; failures inside this
            // method are shown through ErrorUtils instead.
            searchTran.setUseCommonExceptionDialog(false);

            binding.searchProgress.setVisibility(View.VISIBLE);

            TX_COLABO2_SENDIENCE_R101_REQ txReq = new TX_COLABO2_SENDIENCE_R101_REQ(getActivity(), "COLABO2_SENDIENCE_R101");
            txReq.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            txReq.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            txReq.setColaboSrno(extraDetailView.param.getColaboSrno());
            // Sends the page from searchPagination and the current keyword. Unlike the main
            // request, no sort order is set.
            txReq.setPgNo(searchPagination.getPageString());
            txReq.setPgPerCnt(searchPagination.getPageSize());
            txReq.setGb("");
            txReq.setSrchWord(searchKeyword);

            searchTran.requestTran("COLABO2_SENDIENCE_R101", txReq.getSendMessage(), false);
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * 응답 전문의 담당자를 목록에 추가하고 어댑터와 페이징을 갱신
     */
    private void applyResponse(TX_COLABO2_SENDIENCE_R101_RES result, RecyclerView recyclerView, TaskChargerAdapter adapter, ArrayList list, Pagination pagination, View emptyLayout, boolean isSearch) {
        // Walks the record set from the first row until isEOR, building one Participant per record
        // and appending it to the given list, which is either allParticipants or
        // searchParticipants.
        try {
            TX_COLABO2_SENDIENCE_R101_RES_REC1 rec = result.getSendienceRec();
            rec.moveFirst();
            while (!rec.isEOR()) {
                Participant participant = new Participant();
                participant.setPhotoUrl(rec.getPrflPhtg());
                participant.setCompanyName(rec.getRcvrCorpNm());
                participant.setDvsnName(rec.getRcvrDvsnNm());
                participant.setUserId(rec.getRcvrUserId());
                participant.setName(rec.getRcvrUserNm());
                participant.setEmail(rec.getEml());
                participant.setPhone(rec.getClphNo());
                // The user's institution id is stored with each participant.
                String userStatus = rec.getRcvrUseInttId();
                participant.setUseInttId(userStatus);
                participant.setGubun(rec.getRcvrGb());
                participant.setJbclName(rec.getJbclNm());
                // Every record starts unchecked. addIfPreselected checks it on a match.
                participant.setChecked(false);

                // 이미 선택된 담당자는 선택 상태로 추가
                if (!addIfPreselected(list, participant)) {
                    list.add(participant);
                }

                rec.moveNext();
            }

            // Tells the adapter which layout to use as its empty view for this list.
            adapter.setEmptyView(emptyLayout);

            // Only the first response attaches the adapter. Later pages hand the grown list to setParticipants.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setParticipants(list);
            }

            // Only "N" means no more pages; any other value keeps loading true. For example, a
            // first reply with "Y" sets loading and moves to the next page, so the next downward
            // scroll that ends idle asks for it.
            if (result.getNextYn().equals("N")) {
                pagination.setLoading(false);
            } else {
                pagination.setLoading(true);
            }
            // Moves forward after every reply, including the last one, so the page number always
            // points past the data already shown.
            pagination.nextPage();

        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Matches by equals on getUserId(). On the first match it marks and adds the participant and returns
     * true, so the caller must not add it again.
     */
    private boolean addIfPreselected(ArrayList<Participant> list, Participant participant) {
        // Checks the incoming user against the preselected list only, not the current selection,
        // with a linear scan for each record.
        for (int i = 0; i < preselectedParticipants.size(); i++) {
            if (preselectedParticipants.get(i).getUserId().equals(participant.getUserId())) {
                participant.setChecked(true);
                list.add(participant);
                return true;
            }
        }
        return false;
    }

    final boolean hasSelection() {
        // Stays true while anything was preselected, even after the activity's selection becomes
        // empty.
        return preselectedParticipants.size() > 0 || selectedParticipants.size() > 0;
    }

    private void updateSelectionUi() {
        // Shown first, then hidden again below only when the selection is empty.
        binding.addButton.setVisibility(View.VISIBLE);
        // Takes whatever list the activity returns, so later hasSelection checks use the
        // activity's current selection.
        selectedParticipants = ((TaskChargerSelectActivity) activity).getSelectedParticipants();
        // lastIndex is the selection size minus one. With one person it is 0 and WTASK_A_028 shows
        // that name. With four people it is 3 and WTASK_A_029 shows the last person's name and the
        // number 3. With none it is −1 and the button is hidden.
        int lastIndex = selectedParticipants.size() - 1;
        if (lastIndex == 0) {
            String selectedString = String.format(
                    getString(R.string.WTASK_A_028),
                    selectedParticipants.get(lastIndex).getName()
            );
            binding.addButton.setText(selectedString);
        } else if (lastIndex > 0) {
            String selectedString = String.format(
                    getString(R.string.WTASK_A_029),
                    selectedParticipants.get(lastIndex).getName(),
                    lastIndex
            );
            binding.addButton.setText(selectedString);
        } else if (selectedParticipants.isEmpty()) {
            binding.addButton.setVisibility(View.GONE);
        }

        // The reset text uses the enable colour while hasSelection holds and the disable colour
        // otherwise, matching the check the reset button itself makes.
        if (hasSelection()) {
            binding.deleteText.setTextColor(activity.getResources().getColor(R.color.enable_button_text_color));
        } else {
            binding.deleteText.setTextColor(activity.getResources().getColor(R.color.disable_button_text_color));
        }
    }

    public void hideKeyboard() {
        // Uses the bound search bar, so it works only after initViews has set binding.
        ComUtil.softkeyboardHide(activity, binding.searchBar);
    }
}
