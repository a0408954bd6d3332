/*
 * Shows the user's contact groups as a selectable list and lets them search the groups by keyword.
 * onViewCreated builds both adapters, then sends the b2bccstm34 request through participantTran;
 * msgTrRecv passes the reply to addContactsToList and goModeTite, which fill the participants
 * list. Typing in the search bar swaps the visible list, resets the search list and sends a
 * separate b2bccstm34 request through searchTran, whose own callback fills searchParticipants.
 * Item clicks flip a participant's selected flag, mirror the change into ParticipantSelectActivity
 * and relabel the invite button. When groups are selected, switching to the personal contact list
 * first submits them as COLABO2_SENDIENCE_C001.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.create.data.ParticipantParam;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.adapter.ProfileAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm34_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm34_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm34_RES_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactGroupListFragment extends Fragment implements BizInterface {

    /**
     * Tag under which this fragment can be looked up or replaced in the host activity.
     */
    public static final String FRAGMENT_TAG = "contact_group_list_fragment";
    private View rootView;

    /**
     * Backing list for the main group list; participantAdapter is built on this same object, so
     * goModeTite's appends reach the adapter.
     */
    private List<Participant> participants = null;
    /**
     * Backing list for the search results; it is replaced with a new object on every search by
     * resetSearchResults.
     */
    private List<Participant> searchParticipants = null;

    private ListView participantListView;
    private ListView searchListView;

    private EditText searchEditText;
    private LinearLayout searchCloseLayout;

    private ProfileAdapter participantAdapter = null;
    private ProfileAdapter searchAdapter = null;

    private Button inviteButton;
    private Button toggleUserButton;

    private ComTran participantTran;
    private ComTran searchTran;
    /**
     * Holds the last list returned by the activity's getSelectedParticipants in
     * updateInviteButton; toggleUserList and submitSelectedParticipants read it.
     */
    private ArrayList<Participant> selectedParticipants = new ArrayList<Participant>();

    private FirebaseAnalytics firebaseAnalytics;

    //클릭 이벤트 핸들러
    private void bindParticipantItemClick() {
        // A click toggles the tapped group, tells the activity to add or remove it, redraws the
        // list and recounts the invite button; position indexes participants directly.
        participantListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Participant participant = participants.get(position);
                    participant.setSelected(!participant.isSelected());

                    if (participant.isSelected()) {
                        ((ParticipantSelectActivity) getActivity()).addParticipant(participants.get(position));
                    } else {
                        ((ParticipantSelectActivity) getActivity()).removeParticipantView(participants.get(position));
                    }
                    participantAdapter.setParticipants(participants);
                    updateInviteButton();
                } catch (Exception e) {
                    ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                }
            }
        });

    }

    //리스트뷰 클릭 이벤트
    private void bindSearchItemClick() {
        // Mirrors bindParticipantItemClick but works on searchParticipants and searchAdapter, so a
        // selection made in search results reaches the same activity selection.
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Participant participant = searchParticipants.get(position);
                    participant.setSelected(!participant.isSelected());

                    if (participant.isSelected()) {
                        ((ParticipantSelectActivity)getActivity()).addParticipant(searchParticipants.get(position));
                    } else {
                        ((ParticipantSelectActivity)getActivity()).removeParticipantView(searchParticipants.get(position));
                    }
                    searchAdapter.setParticipants(searchParticipants);
                    updateInviteButton();
                } catch (Exception e) {
                    ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                }
            }
        });
    }

    /**
     * 연락처 검색
     */
    private void searchContacts(String srchWd){
        try {
            // The callback reads searchListView, searchAdapter and searchParticipants when the
            // reply arrives, so results land in whatever list resetSearchResults created most
            // recently.
            searchTran = new ComTran(getActivity(), new BizInterface() {
                @Override
                public void msgTrSend(String serviceID) {

                }

                @Override
                public void msgTrRecv(String serviceID, Object objData) {
                    try {
                        TX_b2bccstm34_RES tx_b2bccstm34_res = new TX_b2bccstm34_RES(getActivity(),objData,serviceID);
                        addContactsToList(tx_b2bccstm34_res, searchListView, searchAdapter, searchParticipants ,
                                rootView.findViewById(R.id.ll_SearchEmptyView));
                        rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
                    }catch (Exception e){
                        ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                    }
                }

                @Override
                public void msgTrCancel(String serviceID) {

                }

                // On failure only the spinner is hidden; with the common dialog turned off below,
                // no error is shown to the user.
                @Override
                public void msgTrError(String serviceID) throws Exception {
                    rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
                }
            });

            // Turns off the shared exception dialog for search, so an error during typing produces
            // no popup.
            searchTran.setUseCommonExceptionDialog(false);
            rootView.findViewById(R.id.searchProgressBar).setVisibility(View.VISIBLE);

            //연락처 조회 TR
            TX_b2bccstm34_REQ tx_b2bccstm34_req = new TX_b2bccstm34_REQ(getActivity(),"b2bccstm34");
            tx_b2bccstm34_req.setUseInttId(BizPref.Config.instance.getUseInttId(getActivity()));
            tx_b2bccstm34_req.setChnlId(BizPref.Config.instance.getChannelId(getActivity()));
            tx_b2bccstm34_req.setPtlId(BizPref.Config.instance.getPtlId(getActivity()));
            tx_b2bccstm34_req.setUserId(BizPref.Config.instance.getUserId(getActivity()));
            // Same request as the initial load, plus the keyword in setSrchWord below.
            tx_b2bccstm34_req.setSearchType("Y");
            tx_b2bccstm34_req.setSrchWord(srchWd);

            searchTran.sendServiceTran("https://api.example/gw/ApiGate","b2bccstm34",tx_b2bccstm34_req.getSendMessage(),false);
        }catch (Exception e){
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Starts the main list empty with no adapter attached; goModeTite attaches participantAdapter
     * on the first reply.
     */
    private void initParticipantAdapters() {
        participants = new ArrayList<>();
        participantAdapter = new ProfileAdapter(getActivity(), participants);
        participantAdapter.setBadgeListener(badgeCountListener);

        participantAdapter.setGroupMode(true);
        participantListView.setAdapter(null);
        ((TextView)rootView.findViewById(R.id.tv_EmptyMessage)).setText(getString(R.string.mycontact_group_list_empty));
        ((TextView)rootView.findViewById(R.id.tv_SearchEmptyMessage)).setText(getString(R.string.mycontact_group_search_list_empty));

    }


    /**
     * Cancels any search still pending so an earlier keyword's reply cannot append to the new
     * list. It then swaps in a fresh list and adapter and detaches the adapter so goModeTite
     * attaches the new one.
     */
    private void resetSearchResults() {
        if (searchTran != null) {
            searchTran.cancelRequest("b2bccstm34");
        }
        searchParticipants = new ArrayList<>();
        searchAdapter = new ProfileAdapter(getActivity(), searchParticipants);
        searchAdapter.setBadgeListener(badgeCountListener);

        searchAdapter.setGroupMode(true);
        searchListView.setAdapter(null);

    }

    /**
     * 연락처 정보를 리스트에 추가
     */
    private void addContactsToList(TX_b2bccstm34_RES tx_b2bccstm34_res , ListView tracListView
            , ProfileAdapter tracAdapter , List tracParticipants , View view){
        try {
            // Takes the group record set from the response and hands it to goModeTite with the
            // target view, adapter, list and empty view.
            TX_b2bccstm34_RES_REC tx_b2bccstm34_res_rec = tx_b2bccstm34_res.getCnplGrpList();
            goModeTite(tx_b2bccstm34_res_rec , tracListView , tracAdapter , tracParticipants  , view);
        }catch (Exception e){
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    private void goModeTite(TX_b2bccstm34_RES_REC tx_b2bccstm34_res_rec , ListView tracListView
            , ProfileAdapter tracAdapter , List tracParticipants , View view){
        try{
            // Each record becomes a group entry of type CG whose display name is also its group
            // name, with an empty email and unselected. Entries are appended, so callers must
            // clear or replace the list before a fresh load.
            for (tx_b2bccstm34_res_rec.moveFirst();!tx_b2bccstm34_res_rec.isEOR();tx_b2bccstm34_res_rec.moveNext()){
                Participant participant = new Participant();
                participant.setGroupCode(tx_b2bccstm34_res_rec.getGrpCd());
                participant.setGroupName(tx_b2bccstm34_res_rec.getGrpNm());
                participant.setName(tx_b2bccstm34_res_rec.getGrpNm());

                participant.setType("CG");
                participant.setEmail("");
                participant.setSelected(false);
                tracParticipants.add(participant);
            }
            // A null adapter means this is the first fill since init or reset, so the adapter is
            // attached; otherwise the adapter is refreshed with the grown list.
            if(tracListView.getAdapter() == null){
                tracListView.setAdapter(tracAdapter);
            }else{
                tracAdapter.setParticipants(tracParticipants);
            }

            // Set after every fill so that a reply with no records shows the matching empty
            // message.
            tracListView.setEmptyView(view);
        }catch (Exception e){
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * 선택된 참가자 목록 처리
     */
    private void updateInviteButton() {
        inviteButton.setVisibility(View.VISIBLE);

        selectedParticipants = ((ParticipantSelectActivity) getActivity()).getSelectedParticipants();

        // Index of the last selected entry, used for both the name shown and the count of others.
        // With 3 selected it is 2, so the label names the third entry and "2". With 1 selected it
        // is 0 and the single-name text is used. With none it is -1 and the button is hidden.
        int participantCount = selectedParticipants.size()-1;

        if(participantCount == 0){
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_032), selectedParticipants.get(participantCount).getName()));
        }else if (participantCount > 0) {
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_033), selectedParticipants.get(participantCount).getName(),
                    Integer.toString(participantCount)));
        } else if (selectedParticipants.isEmpty()) {
            inviteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to both adapters; its callback does nothing, so count changes reported by
     * ProfileAdapter have no effect here.
     */
    public ProfileAdapter.ChangeBadgeParticipantCountEventListener badgeCountListener = new ProfileAdapter.ChangeBadgeParticipantCountEventListener() {
        @Override
        public void onParticipantCountChanged(int count) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.participant_select_activity_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Logs a select_content event identifying this screen each time the view is created.
            firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle itinerary = new Bundle();
            itinerary.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(getActivity()));
            itinerary.putString(FirebaseAnalytics.Param.ITEM_ID, "참여자선택-연락처그룹리스트");
            firebaseAnalytics.logEvent("select_content", itinerary);

            // This fragment is the callback for participantTran, so the initial load and the
            // COLABO2_SENDIENCE_C001 submission both reply to msgTrRecv below.
            participantTran = new ComTran(getActivity(), this);

            participantListView = (ListView) rootView.findViewById(R.id.lv_participant);
            searchListView = (ListView) rootView.findViewById(R.id.lv_participantSearch);

            searchEditText = (EditText) rootView.findViewById(R.id.searchBar);
            searchEditText.addTextChangedListener(new SearchWordTextChanged(getActivity()));
            searchCloseLayout = (LinearLayout) rootView.findViewById(R.id.ll_SearchClose);
            searchCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires onTextChanged with empty input, which restores the
                    // main list.
                    searchEditText.setText("");
                    searchCloseLayout.setVisibility(View.GONE);
                }
            });

            toggleUserButton = (Button) rootView.findViewById(R.id.toggle_User);
            toggleUserButton.setText(getString(R.string.text_contact_person));
            toggleUserButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.person_btn, 0, 0, 0);
            // The button leads to the personal contact list; toggleUserList asks first when groups
            // are selected.
            rootView.findViewById(R.id.toggle_User).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleUserList();
                }
            });

            inviteButton = (Button) rootView.findViewById(R.id.btn_InviteParticipant);
            // Completion is left to the activity, which holds the full selection across fragments.
            inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ParticipantSelectActivity) getActivity()).completeSelection();
                }
            });

            // Adapters and list fields must exist before the initial request is sent and before
            // any click or reply uses them.
            initParticipantAdapters();
            resetSearchResults();
            bindParticipantItemClick();
            bindSearchItemClick();

            // Called directly to start the initial group load rather than as a transaction
            // callback.
            msgTrSend("b2bccstm34");
            // With nothing selected yet this normally hides the button, so it appears only after a
            // selection.
            updateInviteButton();
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }


    /**
     * Each change to the search text decides which list is shown; any non-empty text starts a new
     * server search.
     */
    class SearchWordTextChanged implements TextWatcher {
        private Activity activity;

        public SearchWordTextChanged(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text shows the main list again and redraws it from participants, keeping
            // selections made while searching.
            if (TextUtils.isEmpty(s)) {
                rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.GONE);
                rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.VISIBLE);
                searchCloseLayout.setVisibility(View.GONE);
                participantAdapter.setParticipants(participants);
            } else {
                rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.GONE);
                searchCloseLayout.setVisibility(View.VISIBLE);
                // Every keystroke resets and sends a new request, so only the reply for the latest
                // text fills the results.
                try {
                    //이전 검색결과 초기화
                    resetSearchResults();

                    //연락처 검색
                    searchContacts(s.toString());
                } catch (Exception e) {
                    ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void msgTrSend(String serviceID) {
        try {
            // Only b2bccstm34 is built here; other service IDs are ignored.
            if (serviceID.equals("b2bccstm34")) {

                //연락처 조회 TR
                TX_b2bccstm34_REQ tx_b2bccstm34_req = new TX_b2bccstm34_REQ(getActivity(),serviceID);
                tx_b2bccstm34_req.setUseInttId(BizPref.Config.instance.getUseInttId(getActivity()));
                tx_b2bccstm34_req.setChnlId(BizPref.Config.instance.getChannelId(getActivity()));
                tx_b2bccstm34_req.setPtlId(BizPref.Config.instance.getPtlId(getActivity()));
                tx_b2bccstm34_req.setUserId(BizPref.Config.instance.getUserId(getActivity()));
                tx_b2bccstm34_req.setSearchType("Y");

                // Loads every group without a search word; unlike the search request, the final
                // flag is true.
                participantTran.sendServiceTran("https://api.example/gw/ApiGate",serviceID,tx_b2bccstm34_req.getSendMessage(),true);
            }
        }catch (Exception e){
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrRecv(String serviceID, Object objData) {
        try {
            // Only the group list reply is handled; the COLABO2_SENDIENCE_C001 reply sent on this
            // same tran is ignored here.
            if (serviceID.equals("b2bccstm34")) {
                TX_b2bccstm34_RES tx_b2bccstm34_res = new TX_b2bccstm34_RES(getActivity(),objData,serviceID);
                addContactsToList(tx_b2bccstm34_res, participantListView, participantAdapter, participants , rootView.findViewById(R.id.ll_EmptyView));
            }
        }catch (Exception e){
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrCancel(String code) {

    }

    @Override
    public void msgTrError(String code) throws Exception {

    }

    public void showUserListFragment() {
        // Replaces this fragment in the activity with a new personal contact list fragment and
        // logs the switch.
        ContactUserListFragment contactUserListFragment = new ContactUserListFragment();
        ((ParticipantSelectActivity) getActivity()).replaceFragment(contactUserListFragment, "contact_user_list_fragment");

        GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickGroupPersonalEvent);
    }

    public void toggleUserList() {
        // With groups selected, confirming submits them before switching, and cancelling stays on
        // this list; with none it switches at once.
        if (selectedParticipants.size() > 0) {
            new MaterialDialog.Builder(getActivity()).content(R.string.PRJATTENDEE_A_041).positiveText(R.string.ANOT_A_001)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            submitSelectedParticipants();
                            showUserListFragment();
                        }
                    }).negativeText(R.string.ANOT_A_002).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.cancel();
                }
            }).show();
        } else {
            showUserListFragment();
        }
    }

    /**
     * Empties both lists and redraws their adapters; each is null-checked, so this is safe to call
     * before onViewCreated has built them.
     */
    public void clearLists() {
        if (participants != null)
            participants.clear();
        if (participantAdapter != null) {
            participantAdapter.setParticipants(participants);
        }
        if (searchParticipants != null)
            searchParticipants.clear();
        if (searchAdapter != null) {
            searchAdapter.setParticipants(searchParticipants);
        }
    }

    public void submitSelectedParticipants() {
        try {
            // Works on a copy and clears the field first, so the loop below is not affected and a
            // second call sends nothing.
            ArrayList<Participant> tmpselectedParticipants = new ArrayList<Participant>();
            tmpselectedParticipants.addAll(selectedParticipants);
            selectedParticipants.clear();

            ArrayList<ParticipantParam> participantList = new ArrayList<ParticipantParam>();

            for (Participant participant : tmpselectedParticipants) {
                participantList.add(ContactUtils.toParticipantParam(participant));
            }

            PrintLog.printSingleLog("sds","add info size >> " + participantList.size());

            // Nothing was selected, so no request is sent.
            if(participantList.size() == 0){
                return;
            }

            TX_COLABO2_SENDIENCE_C001_REQ req = new TX_COLABO2_SENDIENCE_C001_REQ(getActivity(), "COLABO2_SENDIENCE_C001");
            req.setUserId(BizPref.Config.instance.getUserId(getActivity()));
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(getActivity()));
            req.setColaboSrno(((ParticipantSelectActivity) getActivity()).extraDetailView.param.getColaboSrno());

            // Each selection becomes one receiver object with RCVR_ID, RCVR_NM and RCVR_GB taken
            // from its ParticipantParam.
            JSONArray jArray = new JSONArray();
            for (ParticipantParam user : participantList) {
                JSONObject aJson = new JSONObject();

                aJson.put("RCVR_ID", user.receiverId);
                aJson.put("RCVR_NM", user.receiverName);
                aJson.put("RCVR_GB", user.receiverType);
                jArray.put(aJson);

                PrintLog.printSingleLog("sds","participant.RCVR_ID >> " + user.receiverId);
                PrintLog.printSingleLog("sds","participant.RCVR_NM >> " + user.receiverName);
                PrintLog.printSingleLog("sds","participant.RCVR_GB >> " + user.receiverType);

            }

            req.setSendienceRec(jArray);

            // Failures anywhere in this method are only logged, so the caller still goes on to
            // switch lists.
            participantTran.sendTran("COLABO2_SENDIENCE_C001", req.getSendMessage(),false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Called when a selection is removed elsewhere; the match is found with indexOf, so it follows
     * Participant's equals, and both the main and search lists are updated.
     */
    public void deselectParticipant(Participant participant) {
        try {
            int i = participants.indexOf(participant);
            if (i >= 0) {
                participants.get(i).setSelected(false);
                participantAdapter.setParticipants(participants);
            }
            int j = searchParticipants.indexOf(participant);
            if (j >= 0) {
                searchParticipants.get(j).setSelected(false);
                searchAdapter.setParticipants(searchParticipants);
            }
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }
}
