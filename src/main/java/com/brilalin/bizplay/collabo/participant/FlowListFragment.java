/*
 * Shows a paged list of participants fetched with the COLABO2_SENDIENCE_R102 transaction, plus a
 * second, separately paged list of search results from the same transaction, and lets the user
 * tick people whose selection is kept by the hosting ParticipantFlowSelectActivity. onViewCreated
 * builds both lists, wires the search bar and sends the first main-list request. Main-list
 * responses arrive in msgTrRecv and search responses in a per-search callback, and both go through
 * populateList, which appends records and advances that list's Pagination. Typing waits one second
 * on a Timer, then resets the search list on the UI thread and requests its first page; clearing
 * the text cancels any waiting search and shows the main list again. Scrolling to the end of
 * either list requests its next page unless that list is loading or already on its last page.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.participant.adapter.FlowProfileAdapter;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R102_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R102_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R102_RES_REC;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements BizInterface so that mainTran delivers main-list responses and errors here, and the
 * adapter listener so that ticks on either list are forwarded to the host activity.
 */
public class FlowListFragment extends Fragment implements BizInterface, FlowProfileAdapter.OnItemSelectedListener {

    public static final String TAG = "FlowListFragment";

    private View rootView;

    /**
     * 컨텍스트
     */
    private Activity activity;

    /**
     * 트랜잭션 객체
     */
    private ComTran mainTran;
    /**
     * Replaced by each search request; setupSearchList cancels its pending request so that a reply
     * for an older keyword is not added to the new search list.
     */
    private ComTran searchTran;

    private RecyclerView participantList;
    private RecyclerView participantSearchList;

    private Button inviteButton;
    private EditText searchBar;
    private LinearLayout searchClearButton;
    private TextView emptyMessageView;

    /**
     * Reloaded from the host activity on every updateInviteButton call; the activity holds the
     * real selection.
     */
    private ArrayList<Participant> selectedParticipants;
    /**
     * Backs the main adapter; populateList appends each page, so it grows as pages load, and
     * searches leave it unchanged so that clearing the search can show it again.
     */
    private ArrayList<Participant> participants = null;
    /**
     * Replaced with a new empty list by every setupSearchList call, so each keyword starts over
     * from the first page.
     */
    private ArrayList<Participant> searchResults = null;

    private FlowProfileAdapter adapter = null;
    private FlowProfileAdapter searchAdapter = null;

    private Pagination mainPagination;
    private Pagination searchPagination;

    /**
     * Empty means no active search. Main list requests always send an empty search word.
     */
    private String searchKeyword = "";
    /**
     * At most one search is waiting at a time; each keystroke cancels the previous task before
     * scheduling a new one.
     */
    private TimerTask searchTask;
    /**
     * Created on first use and cancelled in onDestroyView; its tasks run on the Timer's own
     * background thread, not the UI thread.
     */
    private Timer searchTimer;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup    container,
                             final Bundle       savedInstanceState) {

        rootView = inflater.inflate(R.layout.participant_flow_select_activity_fragment,
                                    container,
                                    false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View       view,
                              final        Bundle       savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Kept for the layout managers and the hint text; several casts below assume the host is a
        // ParticipantFlowSelectActivity.
        activity = getActivity();

        // Passes this fragment as the callback, so msgTrSend, msgTrRecv and msgTrError here serve
        // the main list only.
        mainTran = new ComTran(getActivity(), this);

        inviteButton = (Button)rootView.findViewById(R.id.btn_InviteParticipant);
        // Stays hidden until updateInviteButton finds at least one selected participant.
        inviteButton.setVisibility(View.GONE);
        inviteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((ParticipantFlowSelectActivity)getActivity()).returnResult();
            }
        });

        participantList = rootView.findViewById(R.id.lv_participant);
        participantSearchList = rootView.findViewById(R.id.lv_participantSearch);

        emptyMessageView = rootView.findViewById(R.id.tv_EmptyMessage);
        emptyMessageView.setText(String.format(getString(R.string.PRJATTENDEE_A_043), getString(Conf.getAppNameResId())));

        // The main list is shown first; the search panel is only made visible once a search
        // response has been handled.
        rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.GONE);
        rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.VISIBLE);

        // Both lists and their Pagination objects must exist before the scroll listeners and the
        // first msgTrSend call, which read them.
        setupMainList();
        setupSearchList();

        initMainListScroll();
        initSearchListScroll();

        searchBar = rootView.findViewById(R.id.searchBar);
        if (Conf.USE_DETAIL_SEARCH_HINT) {
            searchBar.setHint(R.string.PRJDETAIL_A_126);
        } else {
            searchBar.setHint(String.format(getString(R.string.PRJATTENDEE_A_042), getString(Conf.getAppNameResId())));
        }

        searchClearButton = rootView.findViewById(R.id.ll_SearchClose);
        searchClearButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Setting empty text runs the empty branch of afterTextChanged, which does the
               // actual switch back to the main list.
               searchBar.setText("");
               searchClearButton.setVisibility(View.GONE);
           }
        });

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // An empty search bar means no search: any waiting search is cancelled,
                // searchKeyword is reset and the main list is shown.
                if (TextUtils.isEmpty(s)) {
                    // 대기 중인 검색이 빈 검색어로 실행되지 않도록 취소
                    if ( searchTask != null ) {
                        searchTask.cancel();
                    }
                    rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.GONE);
                    rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.VISIBLE);
                    searchClearButton.setVisibility(View.GONE);
                    searchKeyword = "";
                    // Hands the main list, which searches never change, back to the main adapter.
                    adapter.setParticipants(participants);
                } else {
                    searchClearButton.setVisibility(View.VISIBLE);
                    // The delayed task reads searchKeyword when it runs, not when it is scheduled,
                    // so it always searches for the latest text.
                    searchKeyword = s.toString();

                    // Cancelling the earlier task means only the last edit within one second sends
                    // a request; typing "a" then "b" 300 ms later cancels the "a" search and
                    // searches "ab" 1000 ms after the "b".
                    if ( searchTask != null ) {
                        searchTask.cancel();
                    }

                    searchTask = new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                // Runs on the Timer thread; a null activity means the fragment is
                                // detached, so the task does nothing.
                                final Activity host = getActivity();
                                if ( host == null ) return;
                                host.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again on the UI thread because the text may have
                                        // been cleared, or the fragment detached, after the task
                                        // was posted.
                                        if ( TextUtils.isEmpty(searchKeyword) || getActivity() == null ) return;
                                        // Resetting first drops old results, cancels any running
                                        // search request and sets the search paging back to its
                                        // first page.
                                        setupSearchList();
                                        requestSearchParticipants();
                                    }
                                });
                            } catch ( Exception e ) {
                                ErrorUtils.showError(getActivity(),
                                        "오류가 발생하였습니다",
                                        e);
                            }
                        }
                    };

                    // A cancelled Timer cannot schedule again, which is why onDestroyView sets it
                    // to null; a new one is made here when needed.
                    if ( searchTimer == null ) {
                        searchTimer = new Timer();
                    }
                    searchTimer.schedule(
                            searchTask,
                            1000L);
                }
            }
        });


        ((ParticipantFlowSelectActivity)activity).setSelectionListener(() -> updateInviteButton());

        // Requests the first main-list page, with an empty search word.
        msgTrSend("COLABO2_SENDIENCE_R102");
    }

    @Override
    public void onDestroyView() {
        // Stops a waiting search and the timer thread so that no task runs after the view has
        // gone.
        if ( searchTask != null ) {
            searchTask.cancel();
        }
        if ( searchTimer != null ) {
            searchTimer.cancel();
            searchTimer = null;
        }
        super.onDestroyView();
    }

    private void initMainListScroll() {

        participantList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int                   newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int                   dx,
                                   int                   dy) {

                super.onScrolled(recyclerView,
                                 dx,
                                 dy);

                int totalItemCount = 0;
                int pastVisiblesItems = 0;
                int visibleItemCount = recyclerView.getChildCount();

                totalItemCount = recyclerView.getLayoutManager().getItemCount();

                pastVisiblesItems = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // No paging until the first page has filled the list; that page is requested by
                // onViewCreated, not by scrolling.
                if ( participants.size() == 0 ) return;

                // True when the last item is on screen: with 20 items, first visible position 14
                // and 6 child views, 14 + 6 = 20 and the next page is requested; the loading flag
                // stops repeated scroll events from sending the same page twice.
                if ( (pastVisiblesItems + visibleItemCount) == totalItemCount ) {
                    if ( mainPagination.isLoading() == true ) {

                    } else {
                        if ( mainPagination.isLast() == false ) {
                            msgTrSend("COLABO2_SENDIENCE_R102");
                        }
                    }
                }
            }
        });
    }

    private void initSearchListScroll() {

        participantSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int                   newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int                   dx,
                                   int                   dy) {

                super.onScrolled(recyclerView,
                        dx,
                        dy);

                int totalItemCount = 0;
                int pastVisiblesItems = 0;
                int visibleItemCount = recyclerView.getChildCount();

                totalItemCount = recyclerView.getLayoutManager().getItemCount();

                pastVisiblesItems = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Same paging rule as the main list, applied to the search results and their own
                // Pagination.
                if ( searchResults.size() == 0 ) return;

                if ( (pastVisiblesItems + visibleItemCount) == totalItemCount ) {
                    if ( searchPagination.isLoading() == true ) {

                    } else {
                        if ( searchPagination.isLast() == false ) {
                            // Uses the current searchKeyword, so a later page is fetched for the
                            // same word as the earlier pages.
                            requestSearchParticipants();
                        }
                    }
                }
            }
        });
    }

    /**
     * Built once per view; the adapter gets the activity's selected participants, as the search
     * adapter does, so that both lists can mark the same people.
     */
    private void setupMainList() {

        participants = new ArrayList<Participant>();

        adapter = new FlowProfileAdapter(getActivity(), participants, ((ParticipantFlowSelectActivity)getActivity()).getSelectedParticipants());
        adapter.setOnItemSelectedListener(this);

        mainPagination = new Pagination();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        participantList.setHasFixedSize(true);
        participantList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        participantList.setLayoutManager(mLayoutManager);
        participantList.setAdapter(adapter);
    }

    /**
     * Called when the view is created and before every new search; it cancels the running search
     * request and installs a new empty list, adapter and Pagination on the search RecyclerView.
     */
    private void setupSearchList() {

        if ( searchTran != null ) {
            searchTran.cancelRequest("COLABO2_SENDIENCE_R102");
        }

        searchResults = new ArrayList<Participant>();

        searchAdapter = new FlowProfileAdapter(getActivity(), searchResults, ((ParticipantFlowSelectActivity)getActivity()).getSelectedParticipants());
        searchAdapter.setOnItemSelectedListener(this);

        searchPagination = new Pagination();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        participantSearchList.setHasFixedSize(true);
        participantSearchList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        participantSearchList.setLayoutManager(mLayoutManager);
        participantSearchList.setAdapter(searchAdapter);
    }

    private void requestSearchParticipants() {

        try {

            // Each search uses its own ComTran and callback, so search responses never reach
            // msgTrRecv, which fills the main list.
            searchTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(final String trCode, final Object bean) {

                    try {
                        // A reply that arrives after the search bar was cleared is dropped, so the
                        // search panel does not reappear over the main list.
                        if ( TextUtils.isEmpty(searchKeyword) ) return;
                        TX_COLABO2_SENDIENCE_R102_RES res = new TX_COLABO2_SENDIENCE_R102_RES(getActivity(), bean, trCode);
                        populateList(
                                res,
                                participantSearchList,
                                searchAdapter,
                                searchResults,
                                searchPagination,
                                rootView.findViewById(R.id.ll_SearchEmptyView));

                        // The panels switch only once results have arrived; until then the main
                        // list stays on screen.
                        rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.GONE);
                        searchPagination.setLoading(false);
                    } catch ( Exception e ) {
                        ErrorUtils.showError(getActivity(),
                                "오류가 발생하였습니다",
                                e);
                    }
                }
            });

            // Turns off ComTran's common exception dialog for search requests; mainTran does not
            // make this call.
            searchTran.setUseCommonExceptionDialog(false);

            TX_COLABO2_SENDIENCE_R102_REQ req = new TX_COLABO2_SENDIENCE_R102_REQ(getActivity(), "COLABO2_SENDIENCE_R102");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            req.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            req.setPgNo(searchPagination.getPageString());
            req.setSrchWd(searchKeyword);
            // Marked as loading before sending, so that scrolling cannot request the same page
            // again while this one is pending.
            searchPagination.setLoading(true);

            // The last argument is true only for the first page: a page string of "1" gives true,
            // "2" gives false.
            searchTran.sendRequest("COLABO2_SENDIENCE_R102", req.getSendMessage(), Integer.parseInt(searchPagination.getPageString()) <= 1);
        } catch ( Exception e ) {
            ErrorUtils.showError(getActivity(),
                    "오류가 발생하였습니다",
                    e);
        }
    }

    /**
     * The label names the participant at the end of the selection and counts the others: with
     * three selected, extraCount is 2, so the third name and "2" are used; with one, the single
     * name is used; with none, extraCount is -1 and the button is hidden.
     */
    private void updateInviteButton() {

        inviteButton.setVisibility(View.VISIBLE);

        selectedParticipants = ((ParticipantFlowSelectActivity)getActivity()).getSelectedParticipants();
        int extraCount = selectedParticipants.size() - 1;
        if ( extraCount == 0 ) {
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_038), selectedParticipants.get(extraCount).getUserName()));
        } else if ( extraCount > 0 ) {
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_039), selectedParticipants.get(extraCount).getUserName(), Integer.toString(extraCount)));
        } else if ( selectedParticipants.isEmpty() ) {
            inviteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Appends every record of the response to data, pushes data to the adapter, then sets the
     * last-page flag and moves pagination to the next page; on any exception the error is shown
     * and the page is not advanced.
     */
    private void populateList(TX_COLABO2_SENDIENCE_R102_RES res, RecyclerView list, FlowProfileAdapter adapter, List<Participant> data, Pagination pagination, View emptyMessage) {

        try {
            TX_COLABO2_SENDIENCE_R102_RES_REC rec = res.getSendienceRec();
            // The record cursor is moved to its first row, then read row by row until isEOR
            // reports its end.
            rec.moveFirst();
            while ( rec.isEOR() == false ) {
                Participant participant = new Participant();
                participant.setUserId(rec.getRcvrId());
                participant.setUserName(rec.getRcvrNm());
                participant.setCompanyName(rec.getCompanyName());
                participant.setProfileImage(rec.getPrflPhtg());
                participant.setDvsnName(rec.getDivisionName());
                participant.setEmail(rec.getEml());
                participant.setPhone(rec.getClphNo());
                participant.setJbclName(rec.getJbclNm());
                participant.setGubun(rec.getRcvrGb());
                // Each loaded row starts unticked.
                participant.setChecked(false);

                data.add(participant);

                rec.moveNext();
            }

            adapter.setEmptyView(emptyMessage);

            // The setup methods attach the adapter before any request is sent, so normally the
            // else branch just refreshes it with the grown list.
            if ( list.getAdapter() == null ) {
                list.setAdapter(adapter);
            } else {
                adapter.setParticipants(data);
            }

            // Only an exact "N" marks the last page; any other value leaves more pages to fetch.
            if ( res.getNextYn().equals("N") == true ) {
                pagination.setLast(true);
            } else {
                pagination.setLast(false);
            }

            // Advanced only after a page has been read, so the next request asks for the following
            // page.
            pagination.nextPage();

        } catch ( Exception e ) {
            ErrorUtils.showError(getActivity(),
                    "오류가 발생하였습니다",
                    e);
        }
    }

    /**
     * Public so that the host activity can close the keyboard opened by the search bar.
     */
    public void hideKeyboard() {

        ComUtil.softkeyboardHide(activity, searchBar);
    }

    @Override
    public void msgTrCancel(String trCode) {
    }

    /**
     * Clears the main loading flag so that scrolling can request the failed page again; the page
     * number was not advanced, so the same page is asked for.
     */
    @Override
    public void msgTrError(String trCode) throws Exception {
        if ( "COLABO2_SENDIENCE_R102".equals(trCode) ) {
            mainPagination.setLoading(false);
        }
    }

    /**
     * Handles only R102, the main-list request; its search word is always empty, so the main list
     * never depends on the search bar.
     */
    @Override
    public void msgTrSend(String trCode) {

        try {
            if ( trCode.equals("COLABO2_SENDIENCE_R102") ) {

                TX_COLABO2_SENDIENCE_R102_REQ req = new TX_COLABO2_SENDIENCE_R102_REQ(getActivity(), trCode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                req.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
                req.setPgNo(mainPagination.getPageString());
                req.setSrchWd("");
                mainPagination.setLoading(true);

                mainTran.sendRequest(trCode, req.getSendMessage(), Integer.parseInt(mainPagination.getPageString()) <= 1);
            }
        } catch ( Exception e ) {
            ErrorUtils.showError(getActivity(),
                    "오류가 발생하였습니다",
                    e);
        }
    }

    /**
     * Receives main-list responses only; search responses go to the callback built in
     * requestSearchParticipants.
     */
    @Override
    public void msgTrRecv(String trCode, Object bean) {

        try {
            if ( trCode.equals("COLABO2_SENDIENCE_R102") ) {
                populateList(
                        new TX_COLABO2_SENDIENCE_R102_RES(getActivity(), bean, trCode),
                        participantList,
                        adapter,
                        participants,
                        mainPagination,
                        rootView.findViewById(R.id.ll_EmptyView));

                // Cleared after populateList even if it failed, because populateList catches its
                // own exceptions.
                mainPagination.setLoading(false);
            }
        } catch ( Exception e ) {
            ErrorUtils.showError(getActivity(),
                    "오류가 발생하였습니다",
                    e);
        }
    }

    /**
     * requireActivity throws if the fragment is no longer attached.
     */
    @Override
    public void onItemSelected(Participant selectedParticipant) {
        ((ParticipantFlowSelectActivity)requireActivity()).addParticipant(selectedParticipant);
    }

    @Override
    public void onItemDeselected(Participant deselectedParticipant) {
        ((ParticipantFlowSelectActivity)requireActivity()).removeParticipant(deselectedParticipant);
    }
}
