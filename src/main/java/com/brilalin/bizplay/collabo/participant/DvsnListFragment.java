/*
 * Two lists share this fragment's state. dvsnList is a flattened tree whose rows carry a depth:
 * expandDvsn inserts children right after their parent, and collapseDvsn removes the deeper run
 * that follows a row. searchResultList collects FLOW_DVSN_R002 pages for the current word. The
 * search bar swaps which list is visible and debounces typing through a Timer before starting a
 * fresh search, and scrolling to the end of the results fetches the next page. Checked flags live
 * on the rows, but the selection itself is read through selected() from the hosting
 * ParticipantEmplSelectActivity, so the fragment must be hosted there.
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
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.databinding.ParticipantDvsnSelectActivityFragmentBinding;
import com.brilalin.bizplay.collabo.participant.adapter.DvsnProfileAdapter;
import com.brilalin.bizplay.collabo.participant.adapter.DvsnSearchAdapter;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES_DVSN_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_RES_DVSN_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Division tab of ParticipantEmplSelectActivity. The tree is read one level at a time
 * (FLOW_DVSN_R001 for a parent code, "" for the top) and opened under a row by expandDvsn; the
 * search bar pages through FLOW_DVSN_R002. A checked division joins the activity's selection like
 * an employee, and the invite button returns that selection.
 */
public class DvsnListFragment extends Fragment
{
    private ParticipantDvsnSelectActivityFragmentBinding binding;

    /**
     * The tree flattened into display order: a row's descendants follow it directly with greater
     * depths, which collapseDvsn relies on.
     */
    private final ArrayList<Participant> dvsnList = new ArrayList<>();
    /**
     * Accumulates every page of the current search and is cleared only when a new debounced search
     * starts.
     */
    private final ArrayList<Participant> searchResultList = new ArrayList<>();
    /**
     * isLoading means more pages may follow; errorShown is true while a page request is out, as
     * searchDvsn sets it.
     */
    private final Pagination searchPagination = new Pagination();

    private DvsnProfileAdapter listAdapter;
    private DvsnSearchAdapter searchAdapter;

    /**
     * Shared by the text watcher and onDestroyView. Each new search replaces it, and destroying
     * the view cancels a search still waiting.
     */
    private Timer searchTimer = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = ParticipantDvsnSelectActivityFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // A search still waiting on the timer is dropped before the view goes.
        if(null != searchTimer){ searchTimer.cancel(); }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Both adapters wrap this fragment's own lists, so changes made here show after
        // notifyDataSetChanged.
        listAdapter = new DvsnProfileAdapter(getActivity(), this, dvsnList);
        binding.lvDvsnListView.setAdapter(listAdapter);
        // Shown while the tree has no rows, including before the first response.
        binding.lvDvsnListView.setEmptyView(binding.llEmptyView);
        searchAdapter = new DvsnSearchAdapter(getActivity(), this, searchResultList);
        binding.lvDvsnSearchListView.setAdapter(searchAdapter);
        // onScroll fires repeatedly at the bottom. Because errorShown stays true until the page
        // arrives, only one request goes out per page.
        binding.lvDvsnSearchListView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // The last row is on screen and the server said there is more.
                if(totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
                        && searchPagination.isLoading() && !searchPagination.isErrorShown()
                        && !TextUtils.isEmpty(binding.etSearchBar.getText()))
                    searchDvsn(binding.etSearchBar.getText().toString());
            }
        });

        binding.etSearchBar.addTextChangedListener(new SearchWordTextChanged());
        // Clearing the text triggers the watcher, which hides the results, shows the tree and
        // cancels any waiting search.
        binding.llSearchClose.setOnClickListener(v -> binding.etSearchBar.setText(""));
        binding.btnInviteDvsn.setOnClickListener(v -> {
            Intent intent = getActivity().getIntent();
            // The selection the activity holds goes back under the activity's simple class name as
            // the extra key.
            intent.putParcelableArrayListExtra(ParticipantEmplSelectActivity.class.getSimpleName(), selected());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

        // Hides or labels the invite button from whatever the activity already has selected.
        refreshSelectedView();
        // The empty code asks for the top level, at depth 0, inserted at the start of the
        // still-empty list.
        expandDvsn("", 0, 0);
    }

    private ArrayList<Participant> selected()
    {
        // The cast fails if the fragment is hosted by any other activity.
        return ((ParticipantEmplSelectActivity) getActivity()).getSelectedParticipants();
    }

    /** Asks for the divisions under dvsnCd and inserts them at position, one level deeper. */
    public void expandDvsn(final String dvsnCd, final int depth, final int position)
    {
        try
        {
            TX_FLOW_DVSN_R001_REQ req = new TX_FLOW_DVSN_R001_REQ(getActivity(), "FLOW_DVSN_R001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            req.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            req.setDvsnCd(dvsnCd);
            // The last argument to requestTran is true only while the tree is still empty, that
            // is, for the first load.
            new ComTran(getActivity(), new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String trNo, Object responseObj)
                {
                    try
                    {
                        ArrayList<Participant> rows = new ArrayList<>();
                        TX_FLOW_DVSN_R001_RES_DVSN_REC rec = new TX_FLOW_DVSN_R001_RES(getActivity(), responseObj, trNo).getDvsnRec();
                        // Rewinds before reading, so the walk starts at the first division.
                        rec.moveFirst();
                        while(!rec.isEOR())
                        {
                            // newDvsn sets the checked flag from the activity's selection, so a
                            // level opened again shows earlier picks.
                            Participant dvsn = newDvsn(rec.getDvsnCd(), rec.getDvsnNm(), rec.getGubun(), rec.getFlowCnt());
                            dvsn.setHgrnDvsnCd(rec.getHgrnDvsnCd());
                            dvsn.setChildCnt(rec.getChildCnt());
                            dvsn.setCmnmYn(rec.getCmnmYn());
                            dvsn.setChatYn(rec.getChatYn());
                            // One request returns a single level, so every row of this answer gets
                            // the depth the caller passed.
                            dvsn.setDepth(depth);
                            rows.add(dvsn);
                            rec.moveNext();
                        }
                        // Clamped to the list size. For example, position 7 in a list of 5 (after
                        // a collapse shortened it) appends instead of throwing.
                        dvsnList.addAll(Math.min(position, dvsnList.size()), rows);
                        listAdapter.notifyDataSetChanged();
                    }
                    catch(Exception e)
                    {
                        PrintLog.printException(e);
                    }
                }
            }).requestTran("FLOW_DVSN_R001", req.getSendMessage(), dvsnList.isEmpty());
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /** Removes the rows under dvsnCd: the rows after it that sit deeper than it. */
    public void collapseDvsn(String dvsnCd)
    {
        // Stops at the first row with this code. dvsnCd is the receiver of equals, so it must not
        // be null.
        for(int i = 0; i < dvsnList.size(); i++)
        {
            if(!dvsnCd.equals(dvsnList.get(i).getDvsnCode())) continue;
            int depth = dvsnList.get(i).getDepth();
            // Removes following rows while they sit deeper. For example, with depths 0, 1, 2, 1,
            // 0, collapsing the first row removes the 1, 2, 1 and stops at the next 0.
            while(i + 1 < dvsnList.size() && dvsnList.get(i + 1).getDepth() > depth)
                dvsnList.remove(i + 1);
            // Only the first matching row is collapsed.
            break;
        }
        // Redraws even when no row matched.
        listAdapter.notifyDataSetChanged();
    }

    /** Marks the tree row at position, or (position -1, from the search list) the same division in the tree. */
    public void setDvsnChecked(Participant participant, int position, boolean checked)
    {
        // indexOf compares with Participant.equals and gives -1 when the division is not in the
        // loaded tree; then nothing is marked.
        if(position < 0) position = dvsnList.indexOf(participant);
        if(position >= 0 && position < dvsnList.size()) dvsnList.get(position).setChecked(checked);
    }

    /** Redraws both lists and labels the invite button with the last pick and how many others. */
    public void refreshSelectedView()
    {
        listAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();

        ArrayList<Participant> picks = selected();
        // For example, no picks give -1, one gives 0, and three give 2, so the label uses
        // picks.get(2), the last in the list, plus the count 2.
        int others = picks.size() - 1;
        // Hidden while nothing is picked.
        binding.btnInviteDvsn.setVisibility(others < 0 ? View.GONE : View.VISIBLE);
        if(others == 0)
            binding.btnInviteDvsn.setText(String.format(getString(R.string.PRJATTENDEE_A_038), picks.get(0).getDvsnName()));
        else if(others > 0)
            binding.btnInviteDvsn.setText(String.format(getString(R.string.PRJATTENDEE_A_039), picks.get(others).getDvsnName(), Integer.toString(others)));
    }

    public void clearSelection()
    {
        // Clearing the search text first returns the screen to the tree.
        binding.etSearchBar.setText("");
        // Only tree rows are unchecked; search rows keep their flags until the next search
        // rebuilds them.
        for(Participant dvsn : dvsnList) dvsn.setChecked(false);
        // refreshSelectedView then reads selected() again to relabel or hide the button.
        selected().clear();
        refreshSelectedView();
    }

    public EditText getEtSearchBar()
    {
        return binding.etSearchBar;
    }

    public void hideKeyboard()
    {
        ComUtil.softkeyboardHide(getActivity(), binding.etSearchBar);
    }

    /**
     * Builds a division row without depth, parent code or child count; only the tree path in
     * expandDvsn fills those, so search rows lack them.
     */
    private Participant newDvsn(String code, String name, String gubun, String flowCnt)
    {
        Participant dvsn = new Participant();
        dvsn.setListType(Participant.TYPE_DEPARTMENT);
        dvsn.setDvsnCode(code);
        dvsn.setDvsnName(name);
        dvsn.setDvsnType(gubun);
        dvsn.setFlowCnt(flowCnt);
        // Checked when the activity's selection contains an equal Participant, so a division
        // picked in one list shows checked when it appears in the other.
        dvsn.setChecked(selected().contains(dvsn));
        return dvsn;
    }

    /**
     * Fetches the page searchPagination points at and appends it. The debounced task resets the
     * list and pagination first when the word changes.
     */
    private void searchDvsn(String srchWd)
    {
        try
        {
            TX_FLOW_DVSN_R002_REQ req = new TX_FLOW_DVSN_R002_REQ(getActivity(), "FLOW_DVSN_R002");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            req.setSrchWd(srchWd);
            // Page number and size come from searchPagination, which nextPage advances after each
            // answer.
            req.setPgNo(searchPagination.getPageString());
            req.setPgPerCnt(searchPagination.getPageSize());
            // Blocks a second request for the same page until the answer is in.
            searchPagination.setErrorShown(true);
            new ComTran(getActivity(), new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String trNo, Object responseObj)
                {
                    try
                    {
                        TX_FLOW_DVSN_R002_RES res = new TX_FLOW_DVSN_R002_RES(getActivity(), responseObj, trNo);
                        TX_FLOW_DVSN_R002_RES_DVSN_REC rec = res.getDvsnRec();
                        rec.moveFirst();
                        while(!rec.isEOR())
                        {
                            searchResultList.add(newDvsn(rec.getDvsnCd(), rec.getDvsnNm(), rec.getGubun(), rec.getFlowCnt()));
                            rec.moveNext();
                        }
                        // The check covers all pages so far, so the message shows only when no
                        // page has returned a row.
                        binding.tvSearchEmptyMessage.setVisibility(searchResultList.isEmpty() ? View.VISIBLE : View.GONE);
                        // Any nextYn other than "N", including null, keeps paging on.
                        searchPagination.setLoading(!"N".equals(res.getNextYn()));
                        // Advanced even after the last page; the loading flag alone stops further
                        // requests.
                        searchPagination.nextPage();
                        // Releases the in-flight guard set before sending, allowing the next page.
                        searchPagination.setErrorShown(false);
                        searchAdapter.notifyDataSetChanged();
                    }
                    catch(Exception e)
                    {
                        PrintLog.printException(e);
                    }
                }
            }).requestTran("FLOW_DVSN_R002", req.getSendMessage(), false);
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    class SearchWordTextChanged implements TextWatcher
    {
        /**
         * The one search waiting to run; cancelling it on each change is what makes the debounce.
         */
        private TimerTask pendingSearch;

        @Override
        public void onTextChanged(final CharSequence sequence, int i, int i1, int i2)
        {
            // Null or empty text shows the tree instead of the results.
            boolean searching = !TextUtils.isEmpty(sequence);
            binding.rlDvsnSearchList.setVisibility(searching ? View.VISIBLE : View.GONE);
            binding.rlDvsnList.setVisibility(searching ? View.GONE : View.VISIBLE);
            binding.llSearchClose.setVisibility(searching ? View.VISIBLE : View.GONE);
            // Cancelled before the empty check, so clearing the bar also drops a search still
            // waiting.
            if(pendingSearch != null) pendingSearch.cancel();
            if(!searching) return;

            // Debounce: only the last input within one second searches, from the first page.
            pendingSearch = new TimerTask()
            {
                @Override
                public void run()
                {
                    // Runs on the timer thread. If the fragment has left its activity by then,
                    // nothing happens.
                    Activity activity = getActivity();
                    if(activity == null) return;
                    // The lists, pagination and views are touched only on the UI thread.
                    activity.runOnUiThread(() -> {
                        searchResultList.clear();
                        // Starts over from the first page for the new word.
                        searchPagination.initialize();
                        binding.tvSearchEmptyMessage.setVisibility(View.GONE);
                        searchAdapter.notifyDataSetChanged();
                        // sequence is the text at the change that scheduled this task; any later
                        // change would have cancelled it.
                        searchDvsn(sequence.toString());
                    });
                }
            };
            // A cancelled Timer cannot take new tasks, so each search gets a new one; cancelling
            // the old one also ends its thread.
            if(null != searchTimer){ searchTimer.cancel(); }
            searchTimer = new Timer();
            // For example, typing at 0.0, 0.4 and 0.9 seconds searches once, at 1.9 seconds, for
            // the full text.
            searchTimer.schedule(pendingSearch, 1000);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void afterTextChanged(Editable editable) { }
    }
}
