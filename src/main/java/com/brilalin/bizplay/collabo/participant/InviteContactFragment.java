/*
 * Shows the device's contacts in a list where the user picks people to invite, with a second list
 * for search results that replaces the first while the search box has text. onViewCreated wires
 * both lists and the search box, then asks the host BaseActivity for the contacts permission.
 * ContactsAsyncTask fills a given list off the UI thread and hands it to the matching
 * ProfileAdapter. Each tap toggles a Participant's selected flag and adds or removes it in the
 * host InviteContactActivity, which holds the selection that the invite button shows and returns.
 * Typing is debounced with a Timer, so a query runs only after input pauses.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.CoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.adapter.ProfileAdapter;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class InviteContactFragment extends Fragment {
    /**
     * Set from getActivity() in onViewCreated; every init and listener method below uses or casts
     * it, so none of them may run before that assignment.
     */
    private Activity hostActivity;
    public static final String FRAGMENT_TAG = "invite_contact_fragment";
    /**
     * Backing list for the main adapter; ContactsAsyncTask fills it in place, and click positions
     * in lvParticipant index straight into it.
     */
    private ArrayList<Participant> participants;

    @BindView(R.id.et_SearchText)
    public EditText etSearchText;
    @BindView(R.id.ll_SearchClose)
    LinearLayout llSearchClose;
    /* 참여자 리스트 */
    @BindView(R.id.rl_ParticipantList)
    RelativeLayout rlParticipantList;
    @BindView(R.id.ll_EmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.lv_participant)
    ListView lvParticipant;
    /* 검색 참여자 리스트 */
    @BindView(R.id.rl_ParticipantSearchList)
    RelativeLayout rlParticipantSearchList;
    @BindView(R.id.ll_SearchEmptyView)
    LinearLayout llSearchEmptyView;
    @BindView(R.id.lv_participantSearch)
    ListView lvSearchParticipant;
    /* 참가자 초대 버튼 */
    @BindView(R.id.btn_InviteParticipant)
    Button btnInviteParticipant;

    private ProfileAdapter profileAdapter;
    /**
     * Replaced by a fresh list on each debounced search, so results of an earlier query never mix
     * with the new one.
     */
    private ArrayList<Participant> searchResults;
    private ProfileAdapter searchProfileAdapter;
    /**
     * Stays null until the first non-empty search input; each later keystroke cancels it and
     * creates a new one.
     */
    private Timer searchTimer = null;
    /**
     * Assigned only in requestContactsPermission, so a debounced search loads nothing until that
     * method has run.
     */
    private BaseActivity baseActivity;
    private final int permissionRequestCode = 1;

    public InviteContactFragment() {
    }

    // 주소록 연락처 가져오기 위한 비동기 작업 -> ProfileAdapter
    private void loadContacts(ArrayList<Participant> participants, ProfileAdapter profileAdapter) {
        // The search text is read when the task is built, not when it runs, and that captured text
        // later decides which empty view the task attaches.
        new ContactsAsyncTask(participants, profileAdapter, etSearchText.getText().toString()).execute(new Void[0]);
    }

    // 참여자 리스트 초기화
    private void initParticipantList() {
        participants = new ArrayList<Participant>();
        profileAdapter = new ProfileAdapter(hostActivity, participants);
        lvParticipant.setAdapter(profileAdapter);
    }

    // 검색 참여자 리스트 초기화
    private void initSearchList() {
        searchResults = new ArrayList<>();
        searchProfileAdapter = new ProfileAdapter(hostActivity, searchResults);
        lvSearchParticipant.setAdapter(searchProfileAdapter);
    }

    // 검색 쓰기 박스 초기화
    private void initSearchBox() {
        // hint 추가
        etSearchText.setHint(getString(R.string.PRJATTENDEE_A_056));
        // 검색어 변경 이벤트
        etSearchText.addTextChangedListener(new SearchWordTextChanged(hostActivity));
    }

    // 초대 버튼 설정
    private void updateInviteButton() {
        btnInviteParticipant.setVisibility(View.VISIBLE);
        // The selection is owned by InviteContactActivity; a null selection is treated as empty.
        ArrayList<Participant> selected = ((InviteContactActivity)hostActivity).getSelectedParticipants() == null
                ? new ArrayList<>() : ((InviteContactActivity)hostActivity).getSelectedParticipants();
        int prtcntBtnSelectCnt = selected.size() - 1;

        // Both counters equal size minus one, so the label shows the last selected person's name
        // plus the number of others. Example: with three selected, selectCount is 2 and the label
        // uses the name at index 2 and "2"; with one selected, selectCount is 0 and only that name
        // is shown.
        int selectCount = selected.size() - 1;
        if (selectCount == 0) {
            btnInviteParticipant.setText(String.format(getString(R.string.PRJATTENDEE_A_038), selected.get(prtcntBtnSelectCnt).getName()));
        } else if (selectCount > 0) {
            btnInviteParticipant.setText(String.format(getString(R.string.PRJATTENDEE_A_039), selected.get(prtcntBtnSelectCnt).getName(), Integer.toString(prtcntBtnSelectCnt)));
        } else if(selected.isEmpty()) {
            // Reached only when nothing is selected (selectCount is -1), which hides the button.
            btnInviteParticipant.setVisibility(View.GONE);
        }
    }

    // 참여자 리스트 리스너 설정
    private void setupParticipantListListeners() {
        lvParticipant.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
        });

        lvParticipant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    /* 선택된 참여자인지 확인 상태 변경 */
                    Participant info = participants.get(i);
                    // The flag lives on the Participant object itself, so the adapter shows the
                    // new state after the refresh below.
                    info.setSelected(!info.isSelected());

                    if(info.isSelected()) ((InviteContactActivity)hostActivity).addParticipant(participants.get(i));
                    else ((InviteContactActivity)hostActivity).removeParticipant(participants.get(i));

                    // Rebinds the rows so the toggled state is redrawn, then recomputes the button
                    // label from the activity's selection.
                    profileAdapter.setParticipants(participants);
                    updateInviteButton();
                } catch (Exception e) {
                    ErrorUtils.showError(hostActivity, "오류가 발생하였습니다", e);
                }
            }
        });
    }

    // 검색 리스트 리스너 설정
    private void setupSearchListListeners() {
        lvSearchParticipant.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        lvSearchParticipant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    /* 선택된 참여자인지 확인 및 상태변경 */
                    Participant info = searchResults.get(i);
                    // Same toggle as the main list, but indexed into searchResults; this handler
                    // also logs an analytics event.
                    info.setSelected(!info.isSelected());

                    if(info.isSelected()) ((InviteContactActivity)hostActivity).addParticipant(searchResults.get(i));
                    else ((InviteContactActivity)hostActivity).removeParticipant(searchResults.get(i));

                    searchProfileAdapter.setParticipants(searchResults);
                    updateInviteButton();
                    GAUtils.logScreenEvent(hostActivity, GAEventsConstants.PARTICIPANT_SELECT.listItemClickEvent);
                } catch (Exception e) {
                    ErrorUtils.showError(hostActivity, "오류가 발생하였습니다", e);
                }
            }
        });
    }

    // 연락처 권한
    public void requestContactsPermission() {
        // Registers the permission callback before asking. Only when checkPermission returns the
        // request code (1) are contacts loaded at once; otherwise loading waits for the callback
        // to report a granted result.
        baseActivity = (BaseActivity)hostActivity;
        baseActivity.setRequestPermissionResult(new BaseActivity.RequestPermissionResult() {
            @Override
            public void onPermissionResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                switch(permsRequestCode) {
                    // 권한이 있을 때 주소록 가져온다.
                    case permissionRequestCode:
                        try {
                            // On denial nothing is loaded, so the main list stays empty and
                            // BizPref records the response.
                            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // Permission Granted
                                loadContacts(participants, profileAdapter);
                            } else { // permission denied
                                // 권한이 거부되었음을 저장해두어야함
                                BizPref.Config.INSTANCE.setReadContactsPermissionResponse(hostActivity, true);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                }
            }
        });
        // 주소록 권한 요청
        if (baseActivity.checkPermission(permissionRequestCode, this.permissionRequestCode) == permissionRequestCode) {
            loadContacts(participants, profileAdapter);
        }
    }

    // 키보드 숨기기
    public void hideKeyboard() {
        ComUtil.softkeyboardHide(hostActivity, etSearchText);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invite_contact_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops a pending debounced search from posting work against views
        // that are being torn down.
        if (searchTimer != null)
            searchTimer.cancel();
        super.onDestroyView();
    }

    @OnClick({R.id.btn_InviteParticipant, R.id.ll_SearchClose})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_InviteParticipant:
                ((InviteContactActivity)hostActivity).returnSelectedParticipants();
                break;
            case R.id.ll_SearchClose:	// X 클릭시 검색창 빵꾸기
                // Clearing the text fires onTextChanged with empty input, which switches back to
                // the main list.
                etSearchText.setText("");
                llSearchClose.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first because every init and listener step below uses hostActivity.
        hostActivity = getActivity();

        initSearchBox();
        initParticipantList();
        initSearchList();
        // Runs before any contacts load, so with an empty selection the button starts hidden.
        updateInviteButton();

        setupParticipantListListeners();
        setupSearchListListeners();

        // Runs last because loading needs participants and profileAdapter, which
        // initParticipantList creates above.
        requestContactsPermission();
    }

    // 연락처 읽어오기 비동기 작업 -> 프로그레스 다이얼로그
    private class ContactsAsyncTask extends CoroutineAsync<Void, Void, Void> {
        /**
         * Created and shown in onPreExecute and dismissed in onPostExecute.
         */
        private CustomProgressDialog progressDialog;
        private ArrayList<Participant> participants;
        private ProfileAdapter adapter;
        private String searchWord;

        /**
         * The caller picks which list and adapter to fill, so the same task serves both the main
         * list and the search list.
         */
        ContactsAsyncTask(ArrayList<Participant> participants, ProfileAdapter adapter, String searchWord) {
            this.participants = participants;
            this.adapter = adapter;
            this.searchWord = searchWord;
        }

        @Override
        public Object onPreExecute(Continuation<? super Unit> $completion) {
            progressDialog = new CustomProgressDialog(hostActivity, false);
            progressDialog.showProgress("");
            return null;
        }

        @Override
        public Object doInBackground(Void[] d, Continuation<? super Void> $completion) {
            // Appends rather than replaces; both callers pass a list that was just created empty,
            // so rows do not repeat.
            this.participants.addAll(ContactsUtil.queryContacts(hostActivity, searchWord));
            return null;
        }

        @Override
        public Object onPostExecute(Void aVoid, Continuation<? super Unit> $completion) {
            progressDialog.dismissProgress("");

            // return 호출전에 빈화면 넣기
            if (TextUtils.isEmpty(searchWord)) {
                // With no query the main list's empty view is used, otherwise the search list's,
                // matching the list this task was started for.
                lvParticipant.setEmptyView(llEmptyView);
            } else {
                lvSearchParticipant.setEmptyView(llSearchEmptyView);
            }

            // Hands the filled list to the adapter once the background query is done.
            this.adapter.setParticipants(this.participants);

            return null;
        }
    }

    private class SearchWordTextChanged implements TextWatcher {

        /**
         * The pending debounced search; it is cancelled whenever the text changes again before it
         * fires.
         */
        private TimerTask searchTask;
        private Activity activity;

        public SearchWordTextChanged(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 검색어가 비어있는 경우 일반 참여자 리스트 출력
            if (TextUtils.isEmpty(s)) {
                // Empty text only swaps visibility and rebinds the already loaded main list; no
                // new query runs.
                rlParticipantList.setVisibility(View.VISIBLE);
                rlParticipantSearchList.setVisibility(View.GONE);
                llSearchClose.setVisibility(View.GONE);
                profileAdapter.setParticipants(participants);
            }
            else {
                rlParticipantList.setVisibility(View.GONE);
                rlParticipantSearchList.setVisibility(View.VISIBLE);
                llSearchClose.setVisibility(View.VISIBLE);

                // 기존에 예약되어 있는 검색 작업이 있다면 삭제
                if (searchTask != null)
                    searchTask.cancel();
                // 검색어 입력 후 1초 후 검색 수행
                searchTask = new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // TimerTask.run executes on the Timer's background thread, so view
                            // work and starting the task are posted to the UI thread.
                            hostActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // A fresh list and adapter per search, so the new results
                                    // replace the previous ones.
                                    initSearchList();
                                    // baseActivity is null until requestContactsPermission has
                                    // run; after that, a search loads only if checkPermission
                                    // returns the request code.
                                    if (baseActivity != null) {
                                        if(baseActivity.checkPermission(permissionRequestCode, permissionRequestCode) == permissionRequestCode) {
                                            loadContacts(searchResults, searchProfileAdapter);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                        }
                    }
                };
                // Cancelling the old Timer ends its thread, and the new one fires only the latest
                // task 1000 ms later. Example: keys typed at 0 ms and 600 ms give a single search
                // at about 1600 ms.
                if (searchTimer != null)
                    searchTimer.cancel();
                searchTimer = new Timer();
                searchTimer.schedule(searchTask, 1000);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void afterTextChanged(Editable s) { }
    }
}
