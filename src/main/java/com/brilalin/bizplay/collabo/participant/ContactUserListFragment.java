/*
 * Shows the user's contact list as a selectable participant list, with a second list for debounced
 * search results, and forwards each selection to the hosting ParticipantSelectActivity.
 * onViewCreated binds the views, resets both lists and their paginations, installs listeners, and
 * then starts loading. Both lists fill from b2bccstm33 responses through handleSearchResponse,
 * which appends records page by page and, once the last page is reached and the permission check
 * passes, appends phone contacts. Selection state lives on each Participant's checked flag and in
 * the activity's selected list, and updateInviteButton reads that list back to relabel the invite
 * button.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.create.data.ParticipantParam;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.adapter.ProfileAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm33_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm33_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm33_RES_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm34_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm34_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the BizInterface callback for mainTran, so the b2bccstm33 and b2bccstm34 sends and
 * replies for the main list come through msgTrSend and msgTrRecv; search requests use their own
 * anonymous callback.
 */
public class ContactUserListFragment extends Fragment implements BizInterface {
    /* constants */
    private final int mode = 1;
    public static final String CONTACT_USER_LIST_TAG = "contact_user_list_fragment";

    /* variables */
    private ComTran mainTran;
    /**
     * Replaced with a new transport on every requestSearch call, so resetSearchList can cancel
     * only the most recent search request.
     */
    private ComTran searchTran;
    private View rootView;
    private Button inviteButton;
    private EditText searchEditText;
    private ListView participantListView;
    private ListView searchListView;
    private LinearLayout searchCloseLayout;
    private Button groupToggleButton;

    /* participant list */
    private List<Participant> participants = null;
    /**
     * Holds search results only; it is replaced, not cleared, by resetSearchList, so the adapter
     * built there must be rebuilt alongside it.
     */
    private List<Participant> searchParticipants = null;
    /**
     * Starts empty but is reassigned by updateInviteButton to whatever list the activity returns,
     * so sendInvitation and onGroupButtonClick see the activity's selection after any click.
     */
    private ArrayList<Participant> selectedParticipants = new ArrayList<>( );

    /**
     * Each adapter is created in a reset method together with its list, and it is attached to its
     * ListView only when the first response arrives in handleSearchResponse.
     */
    private ProfileAdapter participantAdapter = null;
    private ProfileAdapter searchAdapter = null;
    /**
     * handleSearchResponse sets the loading flag true only while more server pages remain, and the
     * scroll listeners fetch the next page only while that flag is true.
     */
    private Pagination participantPagination;
    private Pagination searchPagination;

    /**
     * Last word passed to requestSearch. handleSearchResponse reads it for both lists when
     * deciding whether to add a typed phone number or email as an entry.
     */
    private String searchText = "";
    /**
     * Set on every scroll callback and read when scrolling stops, so a fling that ends at the
     * bottom triggers the next page request.
     */
    boolean isParticipantListAtEnd = false;
    boolean isSearchListAtEnd = false;

    Activity activity;
    private FirebaseAnalytics analytics;

    /**
     * Wires paging and selection for the main list; it must run after resetParticipantList because
     * the scroll listener dereferences participantPagination.
     */
    private void initParticipantListListeners() {
        participantListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last visible row reaches the total. For example, first 10 plus 8
                // visible against 18 total gives true, and an empty list (total 0) always gives
                // false.
                isParticipantListAtEnd = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A scroll state of 0 is the idle state, so at most one page request is made per
                // scroll gesture rather than one per onScroll frame.
                if (scrollState == 0) {
                    if (isParticipantListAtEnd && participantPagination.isLoading()) {
                        msgTrSend("b2bccstm33");
                    }
                }
            }
        });
        // 참여자 항목 클릭 처리
        participantListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    // The position indexes participants directly, which assumes the adapter shows
                    // that same list in the same order with no header rows.
                    Participant clickedParticipant = participants.get(position);
                    clickedParticipant.setChecked(!clickedParticipant.isChecked());

                    // The flag is toggled first, so a checked item means it was just selected and
                    // is pushed to the activity, while an unchecked item is removed there.
                    if (clickedParticipant.isChecked()) {
                        ((ParticipantSelectActivity) activity).addParticipant(participants.get(position));
                    } else {
                        ((ParticipantSelectActivity) activity).removeParticipantView(participants.get(position));
                    }
                    // Handing the same list back to the adapter is how the checkbox change gets
                    // redrawn.
                    participantAdapter.setParticipants(participants);

                    // Reads the activity's selection after the add or remove above, so the button
                    // label already includes this click.
                    updateInviteButton();
                } catch (Exception e) {
                    ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                }
            }
        });
    }

    /**
     * Mirrors the main-list listeners for the search list, except that the next page is fetched
     * with the current search box text and item clicks are also logged to analytics.
     */
    private void initSearchListListeners() {
        searchListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                isSearchListAtEnd = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == 0) {
                    if (isSearchListAtEnd && searchPagination.isLoading()) {
                        // The word is re-read from the box rather than from searchText; the
                        // debounce normally keeps the two equal because each text change resets
                        // the list before searching.
                        requestSearch(searchEditText.getText().toString());
                    }
                }
            }
        });
        // 참여자 항목 클릭 처리
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    Participant clickedParticipant = searchParticipants.get(position);
                    clickedParticipant.setChecked(!clickedParticipant.isChecked());

                    if (clickedParticipant.isChecked()) {
                        ((ParticipantSelectActivity) activity).addParticipant(searchParticipants.get(position));
                    } else {
                        ((ParticipantSelectActivity) activity).removeParticipantView(searchParticipants.get(position));
                    }
                    searchAdapter.setParticipants(searchParticipants);

                    updateInviteButton();

                    // Only search-list clicks emit this analytics event; main-list clicks do not.
                    GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_SELECT.listItemClickEvent);
                } catch (Exception e) {
                    ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                }
            }
        });
    }

    /**
     * Rebuilds the main list state from scratch. Detaching the adapter makes handleSearchResponse
     * attach the new one on the next response, and the fresh Pagination starts paging over from
     * its initial page.
     */
    private void resetParticipantList() {
        isParticipantListAtEnd = false;
        participants = new ArrayList<>();
        participantAdapter = new ProfileAdapter(activity, participants);
        participantAdapter.setBadgeListener(badgeCountListener);
        // Setting the adapter to null is the signal that handleSearchResponse checks in order to
        // call setAdapter instead of refreshing an existing one.
        participantListView.setAdapter(null);
        participantPagination = new Pagination();
    }

    /**
     * Called on the UI thread before every new search word, so each word starts with an empty list
     * and first-page pagination.
     */
    final void resetSearchList() {
        if(searchTran != null) {
            // Cancels the b2bccstm33 request still pending on the previous search transport before
            // the list it would fill is replaced.
            searchTran.cancelRequest("b2bccstm33");
        }
        isSearchListAtEnd = false;
        searchParticipants = new ArrayList<>();
        searchAdapter = new ProfileAdapter(activity, searchParticipants);
        searchAdapter.setBadgeListener(badgeCountListener);
        searchListView.setAdapter(null);
        searchPagination = new Pagination();
    }

    /**
     * Loads phone contacts that match the current search box text, passing the existing list so
     * the loader can consult it, and appends the result. For the main list the box is empty
     * whenever that list is visible.
     */
    private void appendPhoneContacts(List participantList, ProfileAdapter participantAdapter, boolean isSearchView) {
        LoadPhoneContact lpc = new LoadPhoneContact();
        lpc.setExistingParticipants(participantList);
        String search = searchEditText.getText().toString();
        // The loaded contacts are added after all server records, so they always appear at the end
        // of the list.
        participantList.addAll(lpc.loadContacts(activity, search));
        participantAdapter.setParticipants(participantList);
    }

    /**
     * Sends one page of a b2bccstm33 search. The page number comes from searchPagination, so
     * repeated calls without a reset fetch successive pages.
     */
    final void requestSearch(String searchWord) {
        try {
            searchText = searchWord;
            // The callback reads searchListView, searchAdapter, searchParticipants and
            // searchPagination when the reply arrives, so results go into whatever list the last
            // resetSearchList installed.
            searchTran = new ComTran(activity, new BizInterface() {

                @Override
                public void msgTrRecv(String trName, Object obj) {
                    try {
                        // The search empty-view container is passed so that an empty result shows
                        // the search-specific empty state.
                        handleSearchResponse(new TX_b2bccstm33_RES(activity, obj, trName), searchListView, searchAdapter, searchParticipants, searchPagination, rootView.findViewById(R.id.ll_SearchEmptyView));
                        rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
                    } catch (Exception e) {
                        ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                    }
                }

                @Override
                public void msgTrSend(String TrName) {
                }

                @Override
                public void msgTrError(String TrName) throws Exception {
                    // On error only the spinner is hidden; the list and pagination stay as they
                    // were, so scrolling to the end can retry the same page.
                    rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
                }

                @Override
                public void msgTrCancel(String TrName) {
                }
            });
            // Turns off the common error dialog for search requests; failures reach msgTrError
            // above, which only hides the spinner.
            searchTran.setUseCommonExceptionDialog(false);
            rootView.findViewById(R.id.searchProgressBar).setVisibility(View.VISIBLE);
            TX_b2bccstm33_REQ searchReq = new TX_b2bccstm33_REQ(activity, "b2bccstm33");
            searchReq.setUseInttId(BizPref.Config.INSTANCE.getUseInttId(activity));
            searchReq.setChnlId(BizPref.Config.INSTANCE.getChannelId(activity));
            searchReq.setPtlId(BizPref.Config.INSTANCE.getPtlId(activity));
            searchReq.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
            // Search type and the phone and email search flags differ from the main list request
            // in msgTrSend, which sends type "J" with an empty word.
            searchReq.setInqyDsnc("A");
            searchReq.setSearchType("J;Y;M");
            searchReq.setUserInfoYn("N");
            searchReq.setPageNo(searchPagination.getPageString());
            searchReq.setPagePerCnt(searchPagination.getPageSize());
            searchReq.setSrchWord(searchWord);
            searchReq.setClphnoSearchYn("Y");
            searchReq.setEmailSearchYn("Y");
            // The last argument is FALSE here but TRUE for the main list's b2bccstm33 send; its
            // effect is defined by ComTran.
            searchTran.sendServiceTran("https://gateway.example/gw/ApiGate", "b2bccstm33", searchReq.getSendMessage(), Boolean.FALSE);
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Shared by both lists: every record is appended as an unchecked Participant, the adapter is
     * attached or refreshed, and pagination is advanced. The ListView parameter decides which list
     * view is used, including the search-list check for phone contacts.
     */
    private void handleSearchResponse(TX_b2bccstm33_RES b2bccstm33_res, ListView emptyListView, ProfileAdapter listAdapter, List listData, Pagination listPagination, View emptyListViewContainer) {

        try {
            TX_b2bccstm33_RES_REC rec = b2bccstm33_res.getRec();
            rec.moveFirst();
            // The cursor starts at the first record and is advanced at the end of each pass; a
            // reply with no records skips the loop entirely.
            while (!rec.isEOR()) {

                Participant p = new Participant();
                p.setBsnnNm(rec.getBsnnNm());
                p.setBsnnNo(rec.getBsnnNo());
                p.setUserId(rec.getUserId());
                p.setPrflPhtg(rec.getPrflPhtg());
                p.setRsptCd(rec.getRsptCd());
                p.setFlnm(rec.getFlnm());
                p.setClphNo(rec.getClphNo());
                p.setClphNtnlCd(rec.getClphNtnlCd());
                p.setDvsnNm(rec.getDvsnNm());
                p.setDvsnCd(rec.getDvsnCd());
                p.setEml(rec.getEml());
                p.setCnplSrno(rec.getCnplSrno());
                p.setChecked(false);

                listData.add(p);

                rec.moveNext();
            }

            // 검색 결과가 없으면 입력한 전화번호 또는 이메일을 그대로 항목으로 추가
            if (rec.getLength() == 0 && !searchText.equals("")) {
                PrintLog.printSingleLog("sds", "mSearchText >> " + searchText);
                // The phone check comes first, so text that passes both checks becomes a phone
                // entry. The entry carries the typed text as both name and number, with an empty
                // email and country code.
                if (FormatUtil.isPhoneNumber(searchText)) {
                    Participant p = new Participant();
                    p.setFlnm(searchText);
                    p.setEml("");
                    p.setClphNo(searchText);
                    p.setClphNtnlCd("");
                    listData.add(p);
                } else if (FormatUtil.isEmail(searchText)) {
                    Participant p = new Participant();
                    p.setFlnm(searchText);
                    p.setEml(searchText);
                    p.setClphNo("");
                    p.setClphNtnlCd("");
                    listData.add(p);
                }

            }

            // The first reply after a reset binds the adapter; later pages only refresh it, which
            // keeps the scroll position while pages append.
            if (emptyListView.getAdapter() == null) emptyListView.setAdapter(listAdapter);
            else listAdapter.setParticipants(listData);

            // Set on every reply, so the container is shown whenever the list, after any fallback
            // entry and phone contacts, has no rows.
            emptyListView.setEmptyView(emptyListViewContainer);

            // The last page is reached when the server's total page count is at most the current
            // page. For example, a total of "2" at page 2 stops paging, while page 1 keeps it
            // open. A non-numeric total throws and is caught below.
            if (Integer.parseInt(b2bccstm33_res.getTotlPageNcnt()) <= listPagination.getPage()) {
                // Both branches stop paging; phone contacts are appended only when checkPermission
                // returns 1, and only once, on the final page.
                if (((BaseActivity) activity).checkPermission(1, 1) == 1) {
                    listPagination.setLoading(false);
                    appendPhoneContacts(listData, listAdapter, emptyListView.getId() == R.id.lv_participantSearch ? true : false);
                } else {
                    listPagination.setLoading(false);
                }
            } else {
                listPagination.setLoading(true);
            }

            // Advances even after the last page, so the page value stays one past the last page
            // fetched.
            listPagination.nextPage();
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Relabels the invite button from the activity's selection: one entry shows that person's
     * name, and several entries show the last-added name plus a count of the others. For example,
     * three selected gives lastIndex 2 and the text "<third name>" with "2".
     */
    private void updateInviteButton() {
        inviteButton.setVisibility(View.VISIBLE);
        selectedParticipants = ((ParticipantSelectActivity) activity).getSelectedParticipants();
        // An empty selection gives -1, which fails the first two checks and falls through to the
        // isEmpty branch that hides the button.
        int lastIndex = selectedParticipants.size() - 1;
        if (lastIndex == 0) {
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_038), selectedParticipants.get(lastIndex).getFlnm()));
        } else if (lastIndex > 0) {
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_039), selectedParticipants.get(lastIndex).getFlnm(), Integer.toString(lastIndex)));
        } else if (selectedParticipants.isEmpty()) {
            inviteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the first page of the main list and the group count. When checkPermission returns
     * something other than 1, it registers a result callback and loads only after the permission
     * result arrives.
     */
    public void checkContactPermissionAndLoad() {
        if (((BaseActivity) activity).checkPermission(1, 1) == 1) {
            msgTrSend("b2bccstm33");

            msgTrSend("b2bccstm34");

        } else {
            ((BaseActivity) activity).setRequestPermissionResult(new BaseActivity.RequestPermissionResult() {
                @Override
                public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                    // Only request code 1 is handled; results for any other code leave the lists
                    // unloaded by this callback.
                    if (requestCode == 1) {
                        try {
                            PrintLog.printSingleLog("sdsd","REQUEST_PERMISSION_CODE_READ_CONTACTS >> ");

                            // An empty result array, for example from a cancelled request, is
                            // treated like a denial.
                            if (grantResults.length > 0
                                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                                PrintLog.printSingleLog("sdsd","permission granted >> ");
                                msgTrSend("b2bccstm33");
                                msgTrSend("b2bccstm34");
                            } else {
                                PrintLog.printSingleLog("sdsd","permission denied >> ");
                                PrintLog.printSingleLog("sdsd","before IS_RESPONSE_PERMISSIONS_READ_CONTACTS >> " + BizPref.Config.INSTANCE.getReadContactsPermissionResponse(activity));
                                // A denial is recorded in preferences and loading still proceeds;
                                // without permission, handleSearchResponse just skips appending
                                // phone contacts.
                                BizPref.Config.INSTANCE.setReadContactsPermissionResponse(activity, true);
                                PrintLog.printSingleLog("sdsd","after IS_RESPONSE_PERMISSIONS_READ_CONTACTS >> " + BizPref.Config.INSTANCE.getReadContactsPermissionResponse(activity));
                                msgTrSend("b2bccstm33");
                                msgTrSend("b2bccstm34");
                            }
                        }  catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                }
            });
        }
    }

    /**
     * Empties both lists in place and keeps the same adapters and paginations, so pagination does
     * not restart. participants is never null once onViewCreated has run resetParticipantList.
     */
    public void clearParticipantLists() {
        participants.clear();
        participantAdapter.setParticipants(participants);
        if (searchParticipants != null)
            searchParticipants.clear();
        if (searchAdapter != null)
            searchAdapter.setParticipants(searchParticipants);
    }

    /**
     * Converts the current selection to receiver parameters and sends a COLABO2_SENDIENCE_C001
     * request for the activity's collaboration. msgTrRecv handles only b2bccstm33 and b2bccstm34,
     * so this reply takes neither branch.
     */
    public void sendInvitation() {
        try {
            // Copied before clearing so that the loop below still has the selection after the
            // shared list is emptied.
            ArrayList<Participant> selectedParticipantsList = new ArrayList<>();
            selectedParticipantsList.addAll(selectedParticipants);
            selectedParticipants.clear();

            ArrayList<ParticipantParam> participantsParamList = new ArrayList<>( );
            for (Participant selectedParticipant : selectedParticipantsList) {
                participantsParamList.add(ContactUtils.toParticipantParam(selectedParticipant));
            }

            PrintLog.printSingleLog("sds","add info size >> " + participantsParamList.size());
            // With nothing selected nothing is sent, but the list has already been cleared above.
            if ( participantsParamList.size() == 0 )
                return;

            TX_COLABO2_SENDIENCE_C001_REQ txcolabo3_issuedoccon_c001_req = new TX_COLABO2_SENDIENCE_C001_REQ(activity, "COLABO2_SENDIENCE_C001");
            txcolabo3_issuedoccon_c001_req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
            txcolabo3_issuedoccon_c001_req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
            txcolabo3_issuedoccon_c001_req.setColaboSrno(((ParticipantSelectActivity) activity).extraDetailView.param.getColaboSrno());

            // Each receiver becomes one object with RCVR_ID, RCVR_NM and RCVR_GB keys taken from
            // the matching ParticipantParam fields, in selection order.
            JSONArray jsonArray = new JSONArray();

            for (ParticipantParam participant : participantsParamList) {
                JSONObject insertInfo = new JSONObject();
                insertInfo.put("RCVR_ID", participant.receiverId);
                insertInfo.put("RCVR_NM", participant.receiverName);
                insertInfo.put("RCVR_GB", participant.receiverType);
                jsonArray.put(insertInfo);
                PrintLog.printSingleLog("sds","participant.RCVR_ID >> " + participant.receiverId);
                PrintLog.printSingleLog("sds","participant.RCVR_NM >> " + participant.receiverName);
                PrintLog.printSingleLog("sds","participant.RCVR_GB >> " + participant.receiverType);
            }
            txcolabo3_issuedoccon_c001_req.setSendienceRec(jsonArray);



            // Any exception, including one from building the JSON, is only logged, so the user
            // sees no error.
            mainTran.sendTran("COLABO2_SENDIENCE_C001", txcolabo3_issuedoccon_c001_req.getSendMessage(), Boolean.FALSE);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Passed to both adapters when they are created in the reset methods; the count change is
     * received and ignored.
     */
    public ProfileAdapter.ChangeBadgeParticipantCountEventListener badgeCountListener = new ProfileAdapter.ChangeBadgeParticipantCountEventListener() {
        @Override
        public void onParticipantCountChanged(int count) {
        }
    };


    /**
     * Unchecks a participant that the activity removed from its selection, in whichever list holds
     * it. Lookup uses indexOf, so it relies on Participant equality rather than on identity.
     */
    public void deselectParticipant(Participant p){
        try {
            int participantsIndex = participants.indexOf(p);
            if (participantsIndex >= 0) {
                Participant part = participants.get(participantsIndex);
                part.setChecked(false);
                participantAdapter.setParticipants(participants);
            }

            // searchParticipants is non-null after onViewCreated because resetSearchList always
            // assigns a new list.
            int searchParticipantIndex = searchParticipants.indexOf(p);

            if (searchParticipantIndex >= 0) {
                Participant part = searchParticipants.get(searchParticipantIndex);
                part.setChecked(false);
                searchAdapter.setParticipants(searchParticipants);
            }

        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Debounces the search box: any non-empty text switches to the search panel and schedules a
     * search 500 ms later, and each new change cancels the previous task and timer.
     */
    class SearchWordTextChanged implements TextWatcher {

        /**
         * Shadows the fragment's activity field. The scheduled task uses the fragment's field
         * explicitly, while the error handler uses this copy passed to the constructor.
         */
        Activity activity;
        private TimerTask searchTask;

        public SearchWordTextChanged(Activity mActivity) {
            activity = mActivity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(final CharSequence sequence, int start, int before, int count) {

            // Clearing the text returns to the main list, redraws it so checks made in search
            // results appear, and cancels any pending search.
            if (TextUtils.isEmpty(sequence)) {
                rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.GONE);
                rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.VISIBLE);
                searchCloseLayout.setVisibility(View.GONE);
                participantAdapter.setParticipants(participants);
                if (searchTask != null)
                    searchTask.cancel();
            } else {
                rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.GONE);
                searchCloseLayout.setVisibility(View.VISIBLE);
                // user is typing: reset already started timer (if existing)
                if (searchTask != null)
                    searchTask.cancel();

                // TimerTask runs on the Timer's background thread, so the reset and request are
                // posted to the UI thread, which both need because they touch views and adapters.
                searchTask = new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // The captured sequence is the text at change time; because each
                            // change cancels the earlier task, only the text of the final change
                            // within 500 ms is searched.
                            ContactUserListFragment.this.activity.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    resetSearchList();
                                    requestSearch(sequence.toString());
                                }
                            });
                        } catch (Exception e) {
                            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                        }
                    }
                };
                // A Timer can be cancelled only once and cannot be rescheduled afterwards, so a
                // fresh Timer is created for each keystroke after cancelling the old one.
                if (searchTimer != null)
                    searchTimer.cancel();
                searchTimer = new Timer();
                searchTimer.schedule(searchTask, 500L);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Builds and sends main-list requests by name: b2bccstm33 fetches the next page of contacts
     * with an empty search word, and b2bccstm34 queries contact groups. Any other name sends
     * nothing.
     */
    @Override
    public void msgTrSend(String TrName) {
        try {
            if (TrName.equals("b2bccstm33")) {
                TX_b2bccstm33_REQ txb2bccstm33_req = new TX_b2bccstm33_REQ(activity, TrName);
                txb2bccstm33_req.setUseInttId(BizPref.Config.INSTANCE.getUseInttId(activity));
                txb2bccstm33_req.setChnlId(BizPref.Config.INSTANCE.getChannelId(activity));
                txb2bccstm33_req.setPtlId(BizPref.Config.INSTANCE.getPtlId(activity));
                txb2bccstm33_req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                txb2bccstm33_req.setInqyDsnc("A");
                txb2bccstm33_req.setSearchType("J");
                txb2bccstm33_req.setUserInfoYn("N");
                txb2bccstm33_req.setPageNo(participantPagination.getPageString());
                txb2bccstm33_req.setPagePerCnt(participantPagination.getPageSize());
                txb2bccstm33_req.setSrchWord("");
                // The page number comes from participantPagination, so the scroll listener's
                // repeated calls fetch successive pages until handleSearchResponse clears the
                // loading flag.
                mainTran.sendServiceTran("https://gateway.example/gw/ApiGate", TrName, txb2bccstm33_req.getSendMessage(), Boolean.TRUE);
            } else if (TrName.equals("b2bccstm34")) {
                TX_b2bccstm34_REQ txb2bccstm34_req = new TX_b2bccstm34_REQ(activity, TrName);
                txb2bccstm34_req.setUseInttId(BizPref.Config.INSTANCE.getUseInttId(activity));
                txb2bccstm34_req.setChnlId(BizPref.Config.INSTANCE.getChannelId(activity));
                txb2bccstm34_req.setPtlId(BizPref.Config.INSTANCE.getPtlId(activity));
                txb2bccstm34_req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                txb2bccstm34_req.setSearchType("J;Y;M");
                mainTran.sendServiceTran("https://gateway.example/gw/ApiGate", TrName, txb2bccstm34_req.getSendMessage(), Boolean.FALSE);
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }


    /**
     * Routes main-transport replies: contact pages go through handleSearchResponse into the main
     * list, and the group reply decides whether the group button is shown.
     */
    @Override
    public void msgTrRecv(String trName, Object obj) {
        try {
            if (trName.equals("b2bccstm33")) {
                handleSearchResponse(new TX_b2bccstm33_RES(activity, obj, trName), participantListView, participantAdapter, participants, participantPagination, rootView.findViewById(R.id.ll_EmptyView));
            } else if (trName.equals("b2bccstm34")) {
                TX_b2bccstm34_RES txb2bccstm34_res = new TX_b2bccstm34_RES(activity, obj, trName);
                // The group button is visible only when the reply lists at least one contact
                // group.
                if (txb2bccstm34_res.getCnplGrpList().getLength() <= 0) rootView.findViewById(R.id.toggle_User).setVisibility(View.GONE);
                else rootView.findViewById(R.id.toggle_User).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrCancel(String TrName) {
    }

    @Override
    public void msgTrError(String TrName) throws Exception {
    }

    public void openContactGroupList() {
        ContactGroupListFragment contactGroupListFragment = new ContactGroupListFragment();
        ((ParticipantSelectActivity) activity).replaceFragment(contactGroupListFragment, "contact_group_list_fragment");
        GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_SELECT.clickGroupPersonalEvent);
    }

    /**
     * With participants already selected, asks for confirmation first and, when confirmed, sends
     * the invitation before switching to the group list. With no selection it switches directly.
     */
    public void onGroupButtonClick() {
        if (selectedParticipants.size() > 0) {
            new MaterialDialog.Builder(activity)
                    .content(R.string.PRJATTENDEE_A_041)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Sending comes before the replacement, so the selection is copied and
                            // cleared while this fragment is still in place.
                            sendInvitation();
                            openContactGroupList();
                        }
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.cancel();
                        }
                    }).show();
        } else {
            openContactGroupList();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; all binding waits for onViewCreated, which reads views through
        // rootView.
        rootView = inflater.inflate(R.layout.participant_select_activity_fragment, container, false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops a pending debounced search so it cannot post resetSearchList and requestSearch
        // against views that are being destroyed.
        if (searchTimer != null) searchTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Shared across SearchWordTextChanged and onDestroyView; it stays null until the first
     * non-empty text change.
     */
    private Timer searchTimer = null;

    /**
     * Binds the views and starts loading in a fixed order: the activity is assigned before any
     * transport or adapter is built, and the lists are reset before listeners that use their
     * paginations.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

            /* firebase analytics */
            analytics = FirebaseAnalytics.getInstance(getActivity());

            // Every method that builds a request or casts to ParticipantSelectActivity or
            // BaseActivity depends on this field being set here.
            activity = getActivity();

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(getActivity()));
            params.putString(FirebaseAnalytics.Param.ITEM_ID,"참여자선택-연락처사용자리스트");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

            mainTran = new ComTran(activity, this);
            participantListView = rootView.findViewById(R.id.lv_participant);
            searchListView = rootView.findViewById(R.id.lv_participantSearch);

            searchEditText = rootView.findViewById(R.id.searchBar);
            searchEditText.setHint(getString(R.string.PRJATTENDEE_A_056));
            searchEditText.addTextChangedListener(new SearchWordTextChanged(activity));

            searchCloseLayout = (LinearLayout) rootView.findViewById(R.id.ll_SearchClose);
            searchCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text fires onTextChanged with empty text, which restores the
                    // main list and cancels any pending search.
                    searchEditText.setText("");
                    searchCloseLayout.setVisibility(View.GONE);
                }
            });

            groupToggleButton = (Button) rootView.findViewById(R.id.toggle_User);
            groupToggleButton.setText(getString(R.string.text_contact_group));
            groupToggleButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_btn, 0, 0, 0);

            rootView.findViewById(R.id.toggle_User).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGroupButtonClick();
                }
            });

            // Starts on the main list with the search panel hidden, matching the empty search box.
            rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.VISIBLE);
            inviteButton = (Button) rootView.findViewById(R.id.btn_InviteParticipant);
            inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ParticipantSelectActivity) activity).completeSelection();
                }
            });

            // Both resets must come before the listener setup, which reads the paginations, and
            // before loading, which reads participantPagination for the page number.
            resetParticipantList();
            resetSearchList();
            initParticipantListListeners();
            initSearchListListeners();
            // Hides the button at start unless the activity already holds selected participants.
            updateInviteButton();
            // Runs last because its requests read participantPagination and their replies fill the
            // adapters created above.
            checkContactPermissionAndLoad();
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }
}
