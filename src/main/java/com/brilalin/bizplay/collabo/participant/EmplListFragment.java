/*
 * Shows a paged list of employees fetched with the FLOW_EMPL_R001 transaction. While the search
 * bar holds text, it instead shows a second paged list of search results for that text, toggling
 * which container is visible. Both lists share one record-appending routine and grow when the user
 * scrolls to the bottom and the last reply said more pages exist. Typing schedules a search one
 * second later, restarting the wait on each change. The selection lives in
 * ParticipantEmplSelectActivity; this fragment reads it back to label the invite button and
 * returns it as the activity result when that button is pressed.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.participant.adapter.EmplProfileAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES_EMPL_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own BizInterface for the main list, so main-list replies arrive in msgTrRecv below,
 * while each search request gets an anonymous BizInterface instead.
 */
public class EmplListFragment extends Fragment implements BizInterface 
{
    public static final String FRAGMENT_TAG = "empl_list_fragment";
    /**
     * Sends main-list requests; it is created in onViewCreated, so msgTrSend must not run before
     * that.
     */
    private ComTran listTran = null;
    /**
     * Replaced by each searchEmpl call and kept so setupSearchListView can cancel the last
     * outstanding search.
     */
    private ComTran searchTran = null;

    @BindView(R.id.et_SearchBar)
    EditText etSearchBar;
    @BindView(R.id.ll_SearchClose)
    LinearLayout ll_SearchClose;
    @BindView(R.id.rl_EmplList)
    RelativeLayout rl_EmplList;
    @BindView(R.id.ll_EmptyView)
    LinearLayout ll_EmptyView;
    @BindView(R.id.lv_EmplListView)
    RecyclerView lv_EmplListView;
    @BindView(R.id.rl_EmplSearchList)
    RelativeLayout rl_EmplSearchList;
    @BindView(R.id.ll_SearchEmptyView)
    LinearLayout ll_SearchEmptyView;
    @BindView(R.id.tv_SearchEmptyMessage)
    TextView tv_SearchEmptyMessage;
    @BindView(R.id.lv_EmplSearchListView)
    RecyclerView lv_EmplSearchListView;
    @BindView(R.id.btn_InviteEmpl)
    Button btn_InviteEmpl;

    /**
     * Page position and flags per list: isLoading means another page may be requested, and
     * isErrorShown is read by the scroll listeners as "a request is still out".
     */
    private Pagination listPagination = new Pagination();
    private Pagination searchPagination = new Pagination();

    /**
     * Backing lists handed to the adapters; appendEmplRecords only appends, so the setup methods
     * clear them before a fresh first page.
     */
    private ArrayList<Participant> emplList = new ArrayList<>();
    private ArrayList<Participant> searchResultList = new ArrayList<>();
    /**
     * Reloaded from the activity in updateInviteButton and returned as the activity result.
     */
    private ArrayList<Participant> selectedEmpls = new ArrayList<>();
    
    private EmplProfileAdapter listAdapter = null;
    private EmplProfileAdapter searchAdapter = null;

    /**
     * One timer per scheduled search, replaced on each keystroke and cancelled with the view.
     */
    private Timer searchTimer = null;

    boolean listLoading = false;
    boolean searchLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        return inflater.inflate(R.layout.participant_empl_select_activity_fragment, container, false);
    }
    
    @Override
    public void onDestroyView() 
    {
        // Stops a queued search from running after the view and its bound fields are gone.
        if(null != searchTimer){ searchTimer.cancel(); }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) 
    {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, view);

        listTran = new ComTran(getActivity(), this);

        // The host must be an Activity; the listener uses it only when showing errors.
        etSearchBar.addTextChangedListener(new SearchWordTextChanged((Activity) getActivity()));
        ll_SearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearchBar.setText("");
                ll_SearchClose.setVisibility( View.GONE );
            }
        });

        setupListView();

        setupSearchListView();

        setupListScrollListener();
        setupSearchScrollListener();

        // Calling the send callback directly issues the first page of the main list.
        msgTrSend("FLOW_EMPL_R001");

        ((ParticipantEmplSelectActivity)getActivity()).setInviteListener(() -> onSelectionRefresh());

        btn_InviteEmpl.setOnClickListener(btnInviterClickLister);
    }

    /**
     * Puts the current selection into the activity's launch intent under the activity's simple
     * class name, returns it with RESULT_OK and closes the activity.
     */
    private View.OnClickListener btnInviterClickLister = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final Intent intent = getActivity().getIntent();
            intent.putParcelableArrayListExtra(ParticipantEmplSelectActivity.class.getSimpleName(), selectedEmpls);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    };

    /**
     * Resets the main list to page one with a new adapter; runs once per view creation.
     */
    private void setupListView()
    {
        listLoading = false;

        listAdapter = new EmplProfileAdapter(getActivity(), emplList);
        listPagination.initialize();
        emplList.clear();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        lv_EmplListView.setHasFixedSize(true);
        lv_EmplListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_EmplListView.setLayoutManager(linearLayoutManager);
        lv_EmplListView.setAdapter(listAdapter);
    }

    /**
     * Runs before every new search term so results of the prior term do not mix in: it cancels the
     * outstanding search request, clears the results, resets paging and attaches a fresh adapter.
     */
    final void setupSearchListView()
    {
        if( searchTran != null ) searchTran.cancelRequest("FLOW_EMPL_R001");

        searchLoading = false;

        searchAdapter = new EmplProfileAdapter(getActivity(), searchResultList);
        searchPagination.initialize();
        searchResultList.clear();

        lv_EmplSearchListView.setHasFixedSize(true);
        lv_EmplSearchListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        lv_EmplSearchListView.setLayoutManager(linearLayoutManager);
        lv_EmplSearchListView.setAdapter(searchAdapter);
    }

    private void onSelectionRefresh() {
        updateInviteButton();
    }

    /**
     * Walks the reply's record cursor from the first row to end of records, turning each row into
     * an unchecked Participant appended to target, then hands the whole list to the adapter.
     * showEmptyMessage is true only for search, which selects the search empty view. A next flag
     * of "N" clears the loading flag so scrolling stops requesting; any other value allows another
     * page. The page advances in both cases. Any exception in parsing or updating is shown as an
     * error dialog.
     */
    private void appendEmplRecords(TX_FLOW_EMPL_R001_RES response, EmplProfileAdapter adapter, ArrayList<Participant> target, Pagination paginator, boolean showEmptyMessage)
    {
        try
        {
            TX_FLOW_EMPL_R001_RES_EMPL_REC rec = response.getEmplRec();
            rec.moveFirst();

            while(!rec.isEOR())
            {
                Participant emplItem = new Participant();

                emplItem.setUserId(rec.getUserId());
                emplItem.setUseInttId(rec.getInstitutionId());
                emplItem.setFullName(rec.getFullName());
                emplItem.setCellPhoneNo(rec.getCellPhoneNo());
                emplItem.setCellPhoneNationCode(rec.getCellPhoneNationCode());
                emplItem.setDivisionName(rec.getDivisionName());
                emplItem.setCompanyName(rec.getCompanyName());
                // Falls back to the rank name when the job title is empty.
                emplItem.setJobTitle(TextUtils.isEmpty(rec.getJobTitle())?rec.getRankName():rec.getJobTitle());
                emplItem.setEmail(rec.getEmail());
                emplItem.setFlowUserYn(rec.getFlowUserYn());
                emplItem.setChecked(false);

                target.add(emplItem);
                rec.moveNext();
            }

            // target holds every page so far, so the message appears only when even the first page
            // was empty.
            if( showEmptyMessage && target.size() == 0 )
            {
                tv_SearchEmptyMessage.setVisibility( View.VISIBLE );
            }

            if( showEmptyMessage ){ adapter.setEmptyView( ll_SearchEmptyView ); }
            else{ adapter.setEmptyView( ll_EmptyView ); }

            adapter.setParticipants(target);

            if( response.getNextYn().equals("N"))
            {
                paginator.setLoading(false);
            }
            else
            {
                paginator.setLoading(true);
            }

            paginator.nextPage();
        }
        catch(Exception e)
        {
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Reloads the selection from the activity; selectionCount is size minus one and also indexes
     * the last selected participant. One selected gives count 0 and the single-name format; three
     * selected give count 2, the third person's name and "2"; none gives -1, and the button is
     * hidden.
     */
    private void updateInviteButton() {
        btn_InviteEmpl.setVisibility(View.VISIBLE);

        int selectionCount = (selectedEmpls = ((ParticipantEmplSelectActivity)getActivity()).getSelectedParticipants()).size()-1;
        if(selectionCount == 0) {
            String buttonLabel = String.format(getString(R.string.PRJATTENDEE_A_038),
                    selectedEmpls.get(selectionCount).getDisplayName()
            );

            btn_InviteEmpl.setText(buttonLabel);
        } else if(selectionCount > 0) {
            String buttonLabel = String.format(
                    getString(R.string.PRJATTENDEE_A_039),
                    selectedEmpls.get(selectionCount).getDisplayName(),
                    Integer.toString(selectionCount)
            );

            btn_InviteEmpl.setText(buttonLabel);
        } else if(selectedEmpls.isEmpty()) {
            btn_InviteEmpl.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the search bar, which switches back to the main list, unchecks each selected
     * employee found in the main list, clears the selection and pushes the empty list to the
     * activity.
     */
    public void clearSelection()
    {
        etSearchBar.setText("");

        for(int i = 0; i < selectedEmpls.size(); i++)
        {
            // Matching uses Participant equality through indexOf; selected entries not in the main
            // list are skipped.
            if(emplList.indexOf(selectedEmpls.get(i)) > -1)
                emplList.get(emplList.indexOf(selectedEmpls.get( i ))).setChecked(false);
        }

        selectedEmpls.clear();

        ((ParticipantEmplSelectActivity)getActivity()).setSelectedParticipants(selectedEmpls );

        listAdapter.notifyDataSetChanged();

        updateInviteButton();
    }

    /**
     * Requests one page of results for srchWd at the search pagination's current page; the
     * anonymous callback appends the reply and clears the in-flight flag on success or error. The
     * first call for a term follows setupSearchListView and so asks for page one; later calls come
     * from the search scroll listener.
     */
    public void searchEmpl( String srchWd )
    {
        try
        {
            searchTran = new ComTran(getActivity(), new BizInterface()
            {
                @Override
                public void msgTrRecv(String trNo, Object responseObj)
                {
                    try
                    {
                        TX_FLOW_EMPL_R001_RES response = new TX_FLOW_EMPL_R001_RES(getActivity(), responseObj, trNo);
                        appendEmplRecords(response, searchAdapter, searchResultList, searchPagination, true);

                        searchPagination.setErrorShown( false );
                    }
                    catch(Exception e)
                    {
                        ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e );
                    }
                }

                @Override
                public void msgTrSend(String trNo)
                {

                }

                @Override
                public void msgTrCancel(String trNo)
                {

                }

                @Override
                public void msgTrError(String trNo) throws Exception
                {
                    searchPagination.setErrorShown( false );
                }
            });


            // Turns off ComTran's common exception dialog for searches; a failed search only
            // resets the in-flight flag in msgTrError.
            searchTran.setUseCommonExceptionDialog( false );

            TX_FLOW_EMPL_R001_REQ emplRequest = new TX_FLOW_EMPL_R001_REQ(getActivity(), "FLOW_EMPL_R001");
            BizPref.Config config = BizPref.Config.INSTANCE;
            emplRequest.setUserId(config.getUserId(getActivity()));
            emplRequest.setRgsnDttm(config.getRgsnDttm(getActivity()));

            emplRequest.setSrchWd( srchWd );
            emplRequest.setPgNo(searchPagination.getPageString());
            emplRequest.setPgPerCnt(searchPagination.getPageSize());

            // Stays true until a reply is appended, so the scroll listener cannot send a second
            // page request in the meantime. If neither a reply nor an error arrives, it stays set
            // and paging stops.
            searchPagination.setErrorShown(true);

            searchTran.requestData( "FLOW_EMPL_R001", emplRequest.getSendMessage(), false );

        }
        catch(Exception e)
        {
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e );
        }
    }

    public EditText getEtSearchBar()
    {
        return etSearchBar;
    }

    public void hideKeyboard()
    {
        ComUtil.softkeyboardHide( getActivity(), etSearchBar );
    }

    /**
     * Switches between the two lists as the text empties or fills, and schedules a search for
     * non-empty text.
     */
    class SearchWordTextChanged implements TextWatcher 
    {
        Activity activity;

        private TimerTask pendingSearch;

        public SearchWordTextChanged(Activity activity) 
        {
            this.activity = activity;
        }

        @Override
        public void onTextChanged(final CharSequence sequence, int i, int i1, int i2) 
        {
            // Clearing the text shows the main list again with all pages already loaded; no
            // request is sent.
            if( TextUtils.isEmpty(sequence) )
            {
                rl_EmplSearchList.setVisibility(View.GONE);
                rl_EmplList.setVisibility(View.VISIBLE);
                ll_SearchClose.setVisibility(View.GONE);

                listAdapter.setParticipants(emplList);
            }
            else
            {
                rl_EmplSearchList.setVisibility(View.VISIBLE);
                rl_EmplList.setVisibility(View.GONE);
                tv_SearchEmptyMessage.setVisibility(View.GONE);
                ll_SearchClose.setVisibility(View.VISIBLE);

                // Debounce: only the last input within one second triggers a search
                if( pendingSearch != null ) pendingSearch.cancel();

                pendingSearch = new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            // The TimerTask runs on the timer's background thread, while
                            // setupSearchListView and searchEmpl touch views and adapters, so the
                            // work is posted to the UI thread.
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    setupSearchListView();
                                    searchEmpl( sequence.toString());
                                }
                            });
                        }
                        catch(Exception e)
                        {
                            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                        }
                    }
                };

                // Each change discards the previous timer and its thread, so at most one search
                // stays scheduled.
                if( searchTimer != null ) searchTimer.cancel();
                searchTimer = new Timer();
                searchTimer.schedule(pendingSearch, 1000);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void msgTrRecv(String trNo, Object responseObj) 
    {
        try 
        {
            // Only FLOW_EMPL_R001 replies are handled; failures are logged, not shown.
            if( trNo.equals("FLOW_EMPL_R001") )
            {
                TX_FLOW_EMPL_R001_RES response = new TX_FLOW_EMPL_R001_RES(getActivity(), responseObj, trNo);
                appendEmplRecords(response, listAdapter, emplList, listPagination, false);

                // Clearing the in-flight flag lets the scroll listener request the next page.
                listPagination.setErrorShown(false);
            }
        } 
        catch(Exception e) 
        {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String trNo)
    {
        try
        {
            // Builds the request from the stored user id and RgsnDttm plus the main pagination's
            // page number and page size.
            if ( trNo.equals( "FLOW_EMPL_R001" )) 
            {
                TX_FLOW_EMPL_R001_REQ emplRequest = new TX_FLOW_EMPL_R001_REQ(getActivity(), trNo);
                BizPref.Config config = BizPref.Config.INSTANCE;
                emplRequest.setUserId(config.getUserId(getActivity()));
                emplRequest.setRgsnDttm(config.getRgsnDttm(getActivity()));

                emplRequest.setPgNo(listPagination.getPageString());
                emplRequest.setPgPerCnt(listPagination.getPageSize());

                // The last argument is true only for the first page: the page string is parsed, so
                // "1" gives true and "2" gives false.
                listTran.requestData( trNo, emplRequest.getSendMessage(), Integer.parseInt( listPagination.getPageString() )<=1 );
                // Marks a request in flight so scrolling does not resend until msgTrRecv clears
                // the flag.
                listPagination.setErrorShown( true );
            }
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * Requests the next main page when the last item is visible, no request is in flight and the
     * previous reply said more pages exist.
     */
    public void setupListScrollListener() 
    {
        lv_EmplListView.addOnScrollListener(new RecyclerView.OnScrollListener() 
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) 
            {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // An empty list never triggers paging, even though its end test would match.
                if( emplList.size() == 0 ) return;

                // The end is reached when first visible position plus visible children equals the
                // item count, e.g. 15 + 5 = 20 items.
                if( (firstVisibleItem + visibleItemCount) == totalItemCount )
                {
                    if( listPagination.isErrorShown() ) return;

                    if( listPagination.isLoading() )
                    {
                        msgTrSend("FLOW_EMPL_R001");
                    }
                }
            }
            
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState ) 
            {
            }

        });
    }

    /**
     * Same end-of-list test for the search results, issuing the next page for the text currently
     * in the search bar.
     */
    public void setupSearchScrollListener()
    {
        lv_EmplSearchListView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if( searchResultList.size() == 0 ) return;

                if( (firstVisibleItem + visibleItemCount) == totalItemCount )
                {
                    if( searchPagination.isErrorShown() ) return;

                    if( searchPagination.isLoading() )
                    {
                        // Prevents paging a search after the text was cleared.
                        if( !TextUtils.isEmpty( etSearchBar.getText().toString() ))
                        {
                            searchEmpl( etSearchBar.getText().toString() );
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState )
            {
            }

        });
    }
    @Override
    public void msgTrError(String trNo) throws Exception {

    }

    @Override
    public void msgTrCancel(String trNo) {

    }
}
