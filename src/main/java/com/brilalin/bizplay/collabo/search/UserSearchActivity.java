/*
 * Lets the user search for and pick people in one of three modes chosen by the VIEW_TYPE extra:
 * EMPL (department and person rows fetched by server transactions), EWS (a contact list handed in
 * through onContactsLoaded) and CONTACT. Each tap toggles an entry in that mode's invitee list,
 * which is seeded from the INVITE_ITEMS extra and returned as INVITE_USERS when the invite bar is
 * tapped. In EMPL mode typing is debounced: onTextChanged cancels the pending timer and
 * onAfterTextChanged schedules a new one. The search first loads matching departments, then pages
 * in people as the list scrolls. Tapping a department snapshots the list into participantHistory,
 * and back pops it.
 */
package com.brilalin.bizplay.collabo.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem;
import com.brilalin.bizplay.collabo.chatting.ChattingInviteActivity;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.contact.data.Contact;
import com.brilalin.bizplay.collabo.contact.data.ContactListObject;
import com.brilalin.bizplay.collabo.contact.data.ContactsLoader;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.adapter.EwsContactsAdapter;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;
import com.brilalin.bizplay.collabo.search.adapter.ContactViewAdapter;
import com.brilalin.bizplay.collabo.search.adapter.EmplViewAdapter;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES_DVSN_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES_DVSN_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES_EMPL_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES_EMPL_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

/**
 * 사용자 검색
 */
public class UserSearchActivity extends BaseActivity
        implements Employee.ClickListener
        , Employee.UserClickListener
        , Employee.EwsSendUserClickListener
        , EwsContactsAdapter.Callback
        , Employee.ChattingMemberInviteClickListener
        , Employee.DvsnInviteClickListener
{
    /**
     * Bound by ButterKnife.bind in onCreate, so these are null until that call has run.
     */
    @BindView(R.id.toolbar)     Toolbar toolbar;
    @BindView(R.id.rl_Back)     RelativeLayout rl_Back;
    @BindView(R.id.ll_search)   LinearLayout ll_search;
    @BindView(R.id.iv_SearchCancel) ImageView ivClear;
    @BindView(R.id.et_search)   AppCompatEditText etSearch;

    @BindView(R.id.tvDefault)       TextView tvDefault;
    @BindView(R.id.tvInvite)        TextView tvInvite;

    /**
     * Label templates for the invite bar: inviteOne is formatted with one name, inviteThem with a
     * name plus the count of the other selected entries.
     */
    @BindString(R.string.text_invite_chatting_one)      String inviteOne;
    @BindString(R.string.text_invite_chatting_them)     String inviteThem;

    @BindView(R.id.userContainer)   RecyclerView userContainer;

    @BindView(R.id.emptyView)           LinearLayout emptyView;
    @BindView(R.id.tvEmptyViewDescription)  TextView tvEmptyViewDescription;
    @BindView(R.id.tvEmptyViewButton)       TextView tvEmptyViewButton;

    /**
     * The three values every switch on viewType compares against; viewType itself comes from the
     * VIEW_TYPE extra.
     */
    private final String modeEmpl = "EMPL", modeEws = "EWS", modeContact = "CONTACT";
    private String viewType;

    /**
     * Turned off when VIEW_MODE is SELECT; decides whether an EWS contact tap opens a name card
     * popup or toggles the contact as an invitee, and is handed to the adapters' setSelectMode.
     */
    private boolean showNameCard = true;

    private EmplViewAdapter emplAdapter;
    /**
     * Rows shown in EMPL mode: department rows first, then person rows; each search or drill-in
     * clears and refills this list in place.
     */
    private List<Participant> participants;
    private Pagination pagination;
    /**
     * Stack of earlier list contents: each drill-in into a department pushes a copy and each back
     * press pops the newest one.
     */
    private LinkedList<List<Participant>> participantHistory = new LinkedList<>();
    /**
     * Invitee list for EMPL mode; readIntentExtras makes it non-null only when viewType is EMPL.
     */
    private List<EWS_SEND_USER> emplInvitees;
    /**
     * Elapsed-realtime timestamp of the last accepted contact tap, used for the 500 ms double-tap
     * guard.
     */
    private long lastClickTime = 0;
    private int selectedIndex = -1;
    /**
     * inviteChattingDvsn enables long clicks in the EMPL adapter and makes the result carry
     * selectedCnpl; onlyInviteChattingDvsn forces it on and also sets the adapter's name card
     * mode.
     */
    private boolean inviteChattingDvsn = false;
    private boolean onlyInviteChattingDvsn = false;
    /**
     * Entries toggled by onChattingMemberInviteClicked and returned with the invite result when
     * inviteChattingDvsn is set.
     */
    private ArrayList<CnplListItem> selectedCnpl = new ArrayList<>();

    private List<Contact> localContacts;
    private ContactViewAdapter contactAdapter;
    private List <EWS_SEND_USER> contactInvitees;

    private EwsContactsAdapter ewsAdapter;
    private List<EWS_SEND_USER> ewsInvitees;
    /**
     * Debounce timer; a new instance is created on every text change and the previous one is
     * cancelled first in onTextChanged.
     */
    private Timer searchTimer;
    // EWS 주소록은 50개 단위로 나누어 표시한다.
    private List<ContactListObject> contactList;
    /**
     * How many 50-entry blocks of contactList are shown; onContactsLoaded raises it to at least 1.
     */
    private int contactPage;

    @Override
    public void onParticipantChecked(Participant participant) {

        // A copy is pushed because searchDivisionMembers clears participants in place; pushing the
        // same reference would store a list that is about to be emptied and refilled.
        List<Participant> clone = new ArrayList<>();

        clone.addAll(participants);

        participantHistory.add(clone);

        searchDivisionMembers(participant.getDvsnCd());
    }

    @Override
    public void onParticipantPositionClicked(Participant participant, int position) {

    }

    @Override
    public void onDvsnInviteClicked(String cnplCd) {
        // Returns the chosen department code right away and closes the screen, without touching
        // any invitee list.
        Intent intent = new Intent();
        intent.putExtra("DVSN_CD", cnplCd);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onUserClicked(Participant participant) {
        // Entries with an empty email are ignored and cannot be selected.
        if (participant.getEmail().isEmpty()) {
            return;
        }

        EWS_SEND_USER item =
                new EWS_SEND_USER(participant.getName(), participant.getEmail());

        // EWS mode has no case here, so a user click does nothing in that mode; EWS selection goes
        // through onContactClicked instead.
        switch(viewType) {
            case modeEmpl:
                if (emplInvitees == null) {
                    emplInvitees = new ArrayList<>();
                }
                // Toggle: remove succeeds only when an equal EWS_SEND_USER is already listed,
                // otherwise the item is added, so tapping the same person twice leaves the list as
                // it was.
                if (!emplInvitees.remove(item)) {
                    emplInvitees.add(item);
                }

                // Label example: with three selected, inviteThem is formatted with the third (most
                // recently added) name and 2 for the others; with one, inviteOne gets that name;
                // with none the bar is hidden.
                int selected = emplInvitees.size();

                tvInvite.setVisibility(selected > 0 ? View.VISIBLE : View.GONE);
                if (selected > 1) {
                    tvInvite.setText(String.format(
                            inviteThem,
                            emplInvitees.get(selected-1).NAME,
                            selected-1));
                } else if (selected > 0) {
                    tvInvite.setText(String.format(
                            inviteOne,
                            emplInvitees.get(selected-1).NAME));
                }
                break;
            case modeContact:
                if (contactInvitees == null) {
                    contactInvitees = new ArrayList<>();
                }
                // Same toggle as the EMPL branch, kept in the separate CONTACT list.
                if (!contactInvitees.remove(item)) {
                    contactInvitees.add(item);
                }

                int cs = contactInvitees.size();

                tvInvite.setVisibility(cs > 0 ? View.VISIBLE : View.GONE);
                if (cs > 1) {
                    tvInvite.setText(String.format(
                            inviteThem,
                            contactInvitees.get(cs-1).NAME,
                            cs-1));
                } else if (cs > 0) {
                    tvInvite.setText(String.format(
                            inviteOne,
                            contactInvitees.get(cs-1).NAME));
                }
                break;
        }
    }

    @Override
    public void onEwsSendUserClicked(EWS_SEND_USER user) {
        // Same toggle and label logic as onUserClicked, but the caller supplies a ready
        // EWS_SEND_USER, so there is no empty-email check; EWS mode again has no case.
        switch(viewType) {
            case modeEmpl:
                if (emplInvitees == null) {
                    emplInvitees = new ArrayList<>();
                }
                if (!emplInvitees.remove(user)) {
                    emplInvitees.add(user);
                }

                int selected = emplInvitees.size();

                tvInvite.setVisibility(selected > 0 ? View.VISIBLE : View.GONE);
                if (selected > 1) {
                    tvInvite.setText(String.format(
                            inviteThem,
                            emplInvitees.get(selected-1).NAME,
                            selected-1));
                } else if (selected > 0) {
                    tvInvite.setText(String.format(
                            inviteOne,
                            emplInvitees.get(selected-1).NAME));
                }
                break;
            case modeContact:
                if (contactInvitees == null) {
                    contactInvitees = new ArrayList<>();
                }
                if (!contactInvitees.remove(user)) {
                    contactInvitees.add(user);
                }

                int cs = contactInvitees.size();

                tvInvite.setVisibility(cs > 0 ? View.VISIBLE : View.GONE);
                if (cs > 1) {
                    tvInvite.setText(String.format(
                            inviteThem,
                            contactInvitees.get(cs-1).NAME,
                            cs-1));
                } else if (cs > 0) {
                    tvInvite.setText(String.format(
                            inviteOne,
                            contactInvitees.get(cs-1).NAME));
                }
                break;
        }
    }

    @OnTextChanged(value = R.id.et_search,
            callback=OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable s) {
        // A non-empty query hides the default hint and any empty-state view from a previous
        // search.
        if (s.length() > 0) {
            tvDefault.setVisibility(View.GONE);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
        }

        // Debounce: onTextChanged runs before this callback for the same edit and cancels the
        // prior timer, so only the last keystroke's timer lives long enough to fire. Typing "abc"
        // quickly gives one search for "abc" about 1000 ms after the final key.
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //서치 기능 구현
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // UI Thread
                        String keyword = etSearch.getText().toString();

                        searchEmpl(keyword);
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        // While drill-in snapshots exist, back restores the most recent one into the adapter and
        // drops it from the stack; only with an empty history does back leave the screen.
        if (participantHistory.size() > 0) {
            participants = participantHistory.getLast();
            emplAdapter.setItems(participants);
            participantHistory.removeLast();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_search_activity);

        // Binding must come first because readIntentExtras and the setup methods use the bound
        // views and string templates.
        ButterKnife.bind(this);

        // Must precede the setup calls: it sets viewType and makes the current mode's invitee list
        // non-null, and the setup methods iterate that list.
        readIntentExtras();

        setupViews();

        // Only the chosen mode's adapter and fields are created; the other modes' adapters stay
        // null for the life of the screen.
        switch (viewType) {
            case modeEmpl:
                setupEmplView();
                break;
            case modeEws:
                setupEwsView();
                break;
            case modeContact:
                setupContactView();
                break;
        }
    }

    private void setupViews() {
        setSupportActionBar(toolbar);

        getSupportActionBar();

        // The toolbar is styled from the theme stored in preferences.
        String theme = BizPref.Config.instance.getTheme(this);

        UIUtils.setToolbarTheme(this, toolbar, theme);

        ll_search.setVisibility(View.VISIBLE);

        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clearing the text fires the text watchers; in EMPL mode that ends, after the debounce,
        // in searchEmpl("") which restores the default hint and empties the list.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.setVisibility(View.GONE);
                etSearch.setText("");
            }
        });

        // White text, and a hint in white with 0x7f alpha, about half transparent.
        etSearch.setTextColor(Color.parseColor("#ffffff"));
        etSearch.setHintTextColor(Color.parseColor("#7fffffff"));

        etSearch.setOnEditorActionListener(editorActionListener);

        // Focus and the soft keyboard are shown at once so the user can type without tapping the
        // field.
        etSearch.requestFocus();

        ComUtil.softkeyboardShow(this, etSearch);

        tvEmptyViewDescription.setText(R.string.text_search_empty);
        tvEmptyViewButton.setText(R.string.text_search_refresh);
    }

    private void setupContactView() {
        // Sets up CONTACT mode: replays the invitees passed in so their rows show as selected,
        // then sets the invite bar to match.
        tvDefault.setText(R.string.text_contact_search_default);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setItemPrefetchEnabled(true);

        contactAdapter = new ContactViewAdapter(null);
        contactAdapter.setSelectMode(showNameCard);
        contactAdapter.setClickListener(this);
        userContainer.setLayoutManager(layoutManager);
        userContainer.setAdapter(contactAdapter);

        // After the loop invited equals contactInvitees.size(), so the label names the last list
        // entry, just as the toggle handlers do.
        int invited = 0;
        for (EWS_SEND_USER item : contactInvitees) {
            contactAdapter.toggleSelection(item);
            invited++;
        }
        tvInvite.setVisibility(invited > 0 ? View.VISIBLE : View.GONE);
        if (invited > 1) {
            tvInvite.setText(String.format(
                    inviteThem,
                    contactInvitees.get(invited-1).NAME,
                    invited-1));
        } else if (invited > 0) {
            tvInvite.setText(String.format(
                    inviteOne,
                    contactInvitees.get(invited-1).NAME));
        }
    }

    private void loadLocalContacts(String keyword) {
        // Queries the device contacts through ContactsLoader with the keyword, replaces the
        // adapter's data and shows the empty view when no contact matches.
        localContacts = new ContactsLoader(this).searchContacts(keyword);

        contactAdapter.setContacts(localContacts);

        emptyView.setVisibility(localContacts.size() > 0
                ? View.GONE : View.VISIBLE);
    }

    private void readIntentExtras() {
        viewType = getIntent().getStringExtra("VIEW_TYPE");

        // When set, inviteChattingDvsn is forced on; otherwise it is read from its own extra with
        // false as the default.
        onlyInviteChattingDvsn =
                getIntent().getBooleanExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", false);

        // 모임 대화방 조직도 초대 화면에서 넘겨 주는것인지 확인
        if( onlyInviteChattingDvsn ){
            inviteChattingDvsn = true;
        } else {
            inviteChattingDvsn = getIntent().getBooleanExtra("IS_INVITE_CHATTING_DVSN", false);
        }
        // 네임카드 조회 모드
        if (getIntent().getStringExtra("VIEW_MODE").equals("SELECT")) {
            showNameCard = false;
        }

        // 이전에 선택했던 사용자가 있다면 다시 적용시키자
        switch (viewType) {
            case modeContact:
                contactInvitees = Parcels.unwrap(getIntent().getParcelableExtra("INVITE_ITEMS"));
                if (contactInvitees == null) {
                    contactInvitees = new ArrayList<>();
                }
                break;
            case modeEws:
                ewsInvitees = Parcels.unwrap(getIntent().getParcelableExtra("INVITE_ITEMS"));
                if (ewsInvitees == null) {
                    ewsInvitees = new ArrayList<>();
                }
                break;
            case modeEmpl:
                emplInvitees = Parcels.unwrap(getIntent().getParcelableExtra("INVITE_ITEMS"));
                if (emplInvitees == null) {
                    emplInvitees = new ArrayList<>();
                }
                break;
        }
    }

    private void setupEmplView() {
        // Sets up EMPL mode: a fresh Pagination, an adapter built over participants with this
        // activity as every listener, and the scroll listener that fetches further pages.
        tvDefault.setText(R.string.PRJATTENDEE_A_036);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setItemPrefetchEnabled(true);

        pagination = new Pagination();
        participants = new ArrayList<>();
        emplAdapter = new EmplViewAdapter(this, (ArrayList<Participant>) participants);
        emplAdapter.setClickListeners(this, this);
        emplAdapter.setChattingMemberInviteClickListener(this);
        emplAdapter.setDvsnInviteClickListener(this);
        emplAdapter.setLongClickEnabled(inviteChattingDvsn);
        emplAdapter.setNameCardMode(onlyInviteChattingDvsn);
        userContainer.setLayoutManager(layoutManager);
        userContainer.setAdapter(emplAdapter);
        userContainer.addOnScrollListener(emplScrollListener);

        // Replays saved invitees into the adapter's selection and sizes the invite label from the
        // last entry, as the toggle handlers do.
        int invited = 0;
        for (EWS_SEND_USER userInfo : emplInvitees) {
            emplAdapter.toggleSelectedUser(userInfo);
            invited++;
        }
        tvInvite.setVisibility(invited > 0 ? View.VISIBLE : View.GONE);
        if (invited > 1) {
            tvInvite.setText(String.format(
                    inviteThem,
                    emplInvitees.get(invited-1).NAME,
                    invited-1));
        } else if (invited > 0) {
            tvInvite.setText(String.format(
                    inviteOne,
                    emplInvitees.get(invited-1).NAME));
        }
    }

    private void setupEwsView() {
        // Sets up EWS mode; the adapter stays empty until onContactsLoaded hands it contacts, and
        // contactScrollListener reveals them 50 at a time.
        tvDefault.setText(R.string.text_ews_search_default);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setItemPrefetchEnabled(true);

        ewsAdapter = new EwsContactsAdapter(this);
        ewsAdapter.setSelectMode(showNameCard);
        userContainer.setLayoutManager(layoutManager);
        userContainer.setAdapter(ewsAdapter);
        userContainer.addOnScrollListener(contactScrollListener);

        int invited = 0;
        for (EWS_SEND_USER item : ewsInvitees) {
            ewsAdapter.toggleSelectedUser(item);
            invited++;
        }

        tvInvite.setVisibility(invited > 0 ? View.VISIBLE : View.GONE);
        if (invited > 1) {
            tvInvite.setText(String.format(
                    inviteThem,
                    ewsInvitees.get(invited-1).NAME,
                    invited-1));
        } else if (invited > 0) {
            tvInvite.setText(String.format(
                    inviteOne,
                    ewsInvitees.get(invited-1).NAME));
        }
    }

    private void searchDivisions(String keyword) {
        // First step of an EMPL search: sends FLOW_DVSN_R002 with the keyword, turns the reply
        // into department rows, then calls loadEmplPage to append the first page of matching
        // people. Failures while sending or parsing are logged and swallowed, leaving whatever
        // rows exist.
        try {
            TX_FLOW_DVSN_R002_REQ req =
                    new TX_FLOW_DVSN_R002_REQ(this, "FLOW_DVSN_R002");

            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
            req.setSrchWd(keyword);

            // Cleared before sending so rows from the previous search are dropped; the reply
            // handler only appends.
            participants.clear();

            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNo, Object obj) {
                    super.msgTrRecv(trNo, obj);
                    try {
                        TX_FLOW_DVSN_R001_RES response =
                                new TX_FLOW_DVSN_R001_RES(UserSearchActivity.this, obj, trNo);

                        TX_FLOW_DVSN_R001_RES_DVSN_REC records = response.getDvsnRec();

                        records.moveFirst();
                        while (!records.isEOR()) {
                            Participant item = new Participant();
                            item.setDvsnCd(records.getDvsnCd()); // 조직 코드
                            item.setDvsnNm(records.getDvsnNm()); // 조직 이름
                            item.setListType(Participant.TYPE_DEPARTMENT); // 조직을 의미하는 user division.
                            item.setGubun(records.getGubun()); // 구분
                            item.setHgrnDvsnCd(records.getHgrnDvsnCd()); // 상위 조직 코드
                            item.setChildCnt(records.getChildCnt()); // 하위 조직 개수
                            item.setFlowCnt(records.getFlowCnt()); // 조직원 수
                            item.setCmnmYn(records.getCmnmYn()); // 공통 조직
                            item.setChatYn(records.getChatYn()); // 대화방 조직
                            item.setOuterShare(false); // Not outer share.

                            // Every record is parsed, but only those whose gubun is "ED" become
                            // rows.
                            if ("ED".equals(records.getGubun())) {
                                participants.add(item);
                            }

                            records.moveNext();
                        }
                        // Resetting pagination before loading makes the person results for this
                        // keyword start from the first page, appended after the department rows.
                        pagination.initialize();
                        loadEmplPage(keyword);
                    } catch(Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            comTran.msgTrSend("FLOW_DVSN_R002",
                    req.getSendMessage(), Boolean.FALSE);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void searchDivisionMembers(String cnplCd) {
        // Drill-in into one department: sends FLOW_DVSN_R003 with its code and rebuilds the list
        // as sub-department rows followed by that department's people. There is no paging here,
        // and the adapter is refreshed once after both record sets are added.
        try {
            TX_FLOW_DVSN_R003_REQ req =
                    new TX_FLOW_DVSN_R003_REQ(this, "FLOW_DVSN_R003");

            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
            req.setDvsnCd(cnplCd);

            participants.clear();

            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNo, Object obj) {
                    super.msgTrRecv(trNo, obj);
                    try {
                        TX_FLOW_DVSN_R003_RES response =
                                new TX_FLOW_DVSN_R003_RES(UserSearchActivity.this, obj, trNo);

                        TX_FLOW_DVSN_R003_RES_DVSN_REC dvsnRec = response.getDvsnRec();
                        dvsnRec.moveFirst();
                        while (!dvsnRec.isEOR()) {
                            Participant item = new Participant();
                            item.setDvsnCd(dvsnRec.getDvsnCd()); // 조직 코드
                            item.setDvsnNm(dvsnRec.getDvsnNm()); // 조직 이름
                            item.setListType(Participant.TYPE_DEPARTMENT); // 조직을 의미하는 user division.
                            item.setHgrnDvsnCd(dvsnRec.getHgrnDvsnCd()); // 상위 조직 코드
                            // Sub-department rows from this reply get an empty member count.
                            item.setFlowCnt(""); // 조직원 수
                            item.setOuterShare(false); // Not outer share.

                            participants.add(item);
                            dvsnRec.moveNext();
                        }

                        // Person records come from a second parse of the same reply object.
                        TX_FLOW_DVSN_R003_RES_EMPL_REC emplRec =
                                new TX_FLOW_DVSN_R003_RES(UserSearchActivity.this, obj, trNo).getEmplRec();
                        emplRec.moveFirst();
                        while (!emplRec.isEOR()) {
                            Participant item = new Participant();
                            item.setUserId(emplRec.getUserId()); // 사번
                            item.setProfilePhoto(emplRec.getPrflPhtg()); // 사진 경로
                            item.setFullName(emplRec.getFlnm()); // 이름
                            item.setCompanyName(emplRec.getCmnm()); // 소속 회사
                            item.setCellPhoneNo(emplRec.getClphNo()); // 휴대폰 번호
                            item.setDvsnNm(emplRec.getDvsnNm()); // 부서 이름
                            item.setJobTitle(emplRec.getJbclNm()); // 직책
                            item.setRankName(emplRec.getRsptNm()); // 직급
                            item.setEmail(emplRec.getEml()); // 이메일 주소
                            item.setFlowUserYn(emplRec.getFlowUserYn()); // 협업 사용자 여부

                            participants.add(item);
                            emplRec.moveNext();
                        }

                        emplAdapter.setItems(participants);
                    } catch(Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            comTran.msgTrSend("FLOW_DVSN_R003",
                    req.getSendMessage(), Boolean.FALSE);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private TextView.OnEditorActionListener editorActionListener
            = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(
                TextView v, int actionId, KeyEvent event) {

            // Only the keyboard's search action is handled; it runs the search at once instead of
            // waiting for the debounce.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // timer 종료
                if (searchTimer != null) {
                    // Cancels the pending debounce so the same keyword is not searched a second
                    // time about a second later.
                    searchTimer.cancel();
                }

                searchEmpl(etSearch.getText().toString());

                ComUtil.softkeyboardHide(
                        UserSearchActivity.this, etSearch);
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return true;
            }

            return false;
        }
    };

    private void loadEmplPage(String query) {
        // Fetches one page of people for the query, using the page number and size held by
        // pagination. Results are appended to participants, never cleared here, so the caller must
        // clear before the first page.
        try {
            TX_FLOW_EMPL_R001_REQ req =
                    new TX_FLOW_EMPL_R001_REQ(this, "FLOW_EMPL_R001");

            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
            req.setSrchWd(query);
            req.setPgNo(pagination.getPageString());
            req.setPgPerCnt(pagination.getPageSize());

            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNo, Object obj) {
                    super.msgTrRecv(trNo, obj);

                    try {
                        TX_FLOW_EMPL_R001_RES response =
                                new TX_FLOW_EMPL_R001_RES(UserSearchActivity.this, obj, trNo);
                        // The loading flag stores whether the server reports more pages (NextYn
                        // "Y"); emplScrollListener reads it to decide whether to fetch the next
                        // page.
                        pagination.setLoading("Y".equals(response.getNextYn()));

                        TX_FLOW_EMPL_R001_RES_EMPL_REC records = response.getEmplRec();

                        records.moveFirst();
                        while (!records.isEOR()) {
                            Participant item = new Participant();
                            item.setUserId(records.getUserId()); // 사번
                            item.setProfilePhoto(records.getProfilePhoto()); // 사진 경로
                            item.setFullName(records.getFullName()); // 이름
                            item.setCompanyName(records.getCompanyName()); // 소속 회사
                            item.setCellPhoneNo(records.getCellPhoneNo()); // 휴대폰 번호
                            item.setCellPhoneNationCode(records.getCellPhoneNationCode()); // 국가 번호
                            item.setDvsnNm(records.getDivisionName()); // 부서 이름
                            // An empty job title falls back to the rank name.
                            item.setJobTitle(TextUtils.isEmpty(records.getJobTitle())
                                    ? records.getRankName()
                                    : records.getJobTitle()); // 직책
                            item.setRankName(records.getRankName()); // 직급
                            item.setEmail(records.getEmail()); // 이메일 주소
                            item.setFlowUserYn(records.getFlowUserYn()); // 협업 사용자 여부

                            participants.add(item);
                            records.moveNext();
                        }

                        emplAdapter.setItems(participants);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    } finally {
                        // Runs on success and on failure, and counts department rows too, so a
                        // search that finds only departments does not show the empty view.
                        emptyView.setVisibility(participants.size() > 0
                                ? View.GONE : View.VISIBLE);

                        pagination.setErrorShown(false);
                    }
                }
            });

            comTran.msgTrSend("FLOW_EMPL_R001",
                    req.getSendMessage(), Boolean.FALSE);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void searchEmpl(String query) {
        // Only EMPL mode has a case, so typing in the other modes starts no search here.
        switch (viewType) {
            case modeEmpl:
                // An empty query makes no server call: it shows the default hint and empties the
                // list.
                if (TextUtils.isEmpty(query)) {
                    tvDefault.setVisibility(View.VISIBLE);
                    participants.clear();
                    emplAdapter.setItems(participants);
                } else {
                    searchDivisions(query);
                }
                break;
        }
    }

    private RecyclerView.OnScrollListener emplScrollListener =
            new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();

            // Bottom detection: attached child count plus first visible position equals the item
            // count. Example: 40 items, 10 attached children and first visible 30 gives 40, so the
            // last row is on screen.
            int childCount = recyclerView.getChildCount();
            int itemCount = layoutManager.getItemCount();
            int position = layoutManager.findFirstVisibleItemPosition();

            if (childCount + position == itemCount) {
                // Last item reached!
                if (pagination.isErrorShown()) {
                    return;
                }

                // Fetches only when the last reply reported more pages; the next page is requested
                // with the field's current text.
                if (pagination.isLoading()) {
                    pagination.nextPage();

                    loadEmplPage(etSearch.getText().toString());
                }
            }
        }
    };

    private List<ContactListObject> subContactList(int offset) {
        // Returns the first offset entries when the list has more than 50 and offset does not
        // exceed its size, otherwise the whole list. Example with 120 contacts: offset 50 gives
        // 50, 100 gives 100, and 150 gives all 120. A list of exactly 50 is returned whole.
        if (contactList == null) {
            return null;
        }

        int size = contactList.size();

        if (size > 50 && offset <= size) {
            return contactList.subList(0, offset);
        } else {
            return contactList;
        }
    }

    private RecyclerView.OnScrollListener contactScrollListener =
            new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();

            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

            // Reveals another 50 entries once lastVisiblePosition passes 20 short of the currently shown count.
            // For example, with contactPage 1 the jump to 100 entries happens when lastVisiblePosition exceeds
            // 30. Lists under 50 entries never page.
            if (lastVisiblePosition > contactPage * 50 - 20 &&
                contactList != null &&
                contactList.size() >= 50) {
                // The adapter is cleared and refilled with the longer prefix rather than given
                // only the new 50. Once contactPage * 50 passes the list size, subContactList
                // returns the whole list.
                contactPage++;
                ewsAdapter.clearContacts();

                ewsAdapter.addContacts(
                        subContactList(contactPage * 50));
            }
        }
    };

    @OnClick({R.id.tvEmptyViewButton, R.id.tvInvite})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Returns the current mode's invitee list under INVITE_USERS, wrapped with Parceler,
            // and closes the screen.
            case R.id.tvInvite:
                Intent intent = new Intent();
                switch (viewType) {
                    case modeEmpl:
                        intent.putExtra("INVITE_USERS",
                                Parcels.wrap(emplInvitees));
                        break;
                    case modeContact:
                        intent.putExtra("INVITE_USERS",
                                Parcels.wrap(contactInvitees));
                        break;
                    case modeEws:
                        intent.putExtra("INVITE_USERS",
                                Parcels.wrap(ewsInvitees));
                        break;
                }

                // In the chat department invite flow, the toggled selectedCnpl entries travel
                // under the simple class name of ChattingInviteActivity.
                if (inviteChattingDvsn ){
                    // 모임 대화방 조직도 초대
                    intent.putParcelableArrayListExtra(ChattingInviteActivity.class.getSimpleName(), selectedCnpl);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tvEmptyViewButton:
                // Only hides the empty view and brings back the keyboard; no search is rerun.
                emptyView.setVisibility(View.GONE);
                ComUtil.softkeyboardShow(this, etSearch);
                break;
        }
    }

    public List<EWS_SEND_USER> getEmplInvitees() {
        // Returns the live list, not a copy; it is non-null only when viewType is EMPL.
        return emplInvitees;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @OnTextChanged(value = R.id.et_search,
            callback=OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable s) {
        // TextWatcher calls this before afterTextChanged for the same edit. INVISIBLE keeps the
        // clear icon's space in the layout, and the icon is only updated while the field has
        // focus.
        if (etSearch.isFocused()) {
            ivClear.setVisibility(s.length() > 0
                    ? View.VISIBLE : View.INVISIBLE);
        }

        if (searchTimer != null) {
            // Cancels the timer scheduled by the previous edit, which is what makes the 1000 ms
            // delay a debounce.
            searchTimer.cancel();
        }
    }

    @Override
    public void onContactClicked(ContactListObject contact) {
        // Handles an EWS contact tap: in name-card mode it shows a popup with the contact's
        // details, otherwise it toggles the contact in ewsInvitees and updates the invite bar.
        if (contact == null) {
            return;
        }

        // Taps within 500 ms of the last accepted one are ignored, and the ignored tap does not
        // reset the clock; a tap 300 ms after an accepted one is dropped.
        if (SystemClock.elapsedRealtime()-lastClickTime < 500)
            return;

        lastClickTime = SystemClock.elapsedRealtime();

        if (showNameCard) {
            Extra_NameCard nameCard = new Extra_NameCard(this);
            // Only the first work entry's value is used as the target id, and an empty string when
            // the contact has none.
            nameCard.param.setTargetUserId(contact.workEntry == null
                    ? "" : contact.workEntry.entries.get(0).value);

            NameCardDefaultValue defaultValue = new NameCardDefaultValue();
            defaultValue.name = contact.phone;
            defaultValue.company = contact.department;
            defaultValue.phone = contact.workEntry == null
                    ? "" : contact.workEntry.entries.get(0).value;
            defaultValue.email = contact.homeEntry == null
                    ? "" : contact.homeEntry.entries.get(0).value;
            // The popup is filled from the contact's own fields with enabled set to false.
            defaultValue.enabled = false;

            ParticipantNameCardPopup cardPopup =
                    new ParticipantNameCardPopup(this, nameCard);

            cardPopup.setDefaultValue(defaultValue);

            View root = getWindow().getDecorView();
            View anchor = root.findViewById(android.R.id.content);
            cardPopup.showWithDefaults(anchor, true);
        } else {
            // In select mode a contact without a work entry cannot be invited; otherwise
            // contact.phone becomes the name and the first work entry's value the address.
            if (contact.workEntry == null) {
                return;
            }
            EWS_SEND_USER item = new EWS_SEND_USER(
                    contact.phone, contact.workEntry.entries.get(0).value);

            if (ewsInvitees == null) {
                ewsInvitees = new ArrayList<>();
            }
            if (!ewsInvitees.remove(item)) {
                ewsInvitees.add(item);
            }

            int selected = ewsInvitees.size();

            tvInvite.setVisibility(selected > 0 ? View.VISIBLE : View.GONE);
            if (selected > 1) {
                tvInvite.setText(String.format(
                        inviteThem,
                        ewsInvitees.get(selected-1).NAME,
                        selected-1));
            } else if (selected > 0) {
                tvInvite.setText(String.format(
                        inviteOne,
                        ewsInvitees.get(selected-1).NAME));
            }
        }
    }

    @Override
    public void onChattingMemberInviteClicked(Participant cnplCust) {
        // Builds a CnplListItem from the participant and toggles it in selectedCnpl by equality;
        // the invite bar label is not updated here.
        CnplListItem cnpl = new CnplListItem();
        cnpl.setGroupName(cnplCust.getName());
        cnpl.setItemId(cnplCust.getUserId());
        cnpl.setCreateTime(cnplCust.getCreateTime());
        cnpl.setPhone(cnplCust.getEmail());

        if (!selectedCnpl.remove(cnpl)) {
            selectedCnpl.add(cnpl);
        }
    }

    public void onContactsLoaded(List<ContactListObject> contacts) {
        // A null or empty list shows the empty view and clears the adapter, leaving contactList
        // and contactPage as they were.
        if (contacts == null || contacts.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);

            ewsAdapter.clearContacts();
        } else {
            emptyView.setVisibility(View.GONE);
            contactList = contacts;
            // Math.max keeps the current page on a reload, so the user keeps the entries already
            // revealed; on the first load 0 becomes 1 and 50 entries are shown.
            contactPage = Math.max(contactPage, 1);

            ewsAdapter.clearContacts();
            ewsAdapter.addContacts(
                    subContactList(contactPage * 50));
        }
    }
}
