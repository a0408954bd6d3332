/*
 * Lets the user search chat rooms and pick several of them to forward to. Results come from the
 * activity-scoped CopySearchListViewModel and are merged into chattingList, while picks are kept
 * in selectedChats. Typing restarts a first-page search 500 ms after the last edit, and scrolling
 * to the end asks for the next page. Tapping the count bar hands the picked rooms to
 * CopyPostSelectProjectListActivity.
 */
package com.brilalin.bizplay.collabo.copy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.copy.adapter.CopySelectChattingListAdapter
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentCopySearchChattingListBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

/**
 * 전달하기 - 채팅방 선택 (COLABO2_CHAT_LIST_R001 검색, 선택한 방을 액티비티에 돌려준다)
 */
class CopySearchChattingListFragment : Fragment(), CopySelectChattingListAdapter.Callback {

    private lateinit var viewModel: CopySearchListViewModel

    private lateinit var binding: FragmentCopySearchChattingListBinding

    private var adapter: CopySelectChattingListAdapter? = null

    private val chattingList = arrayListOf<CHAT_LIST_ITEM>()
    private val selectedChats = arrayListOf<CHAT_LIST_ITEM>()

    private var searchText = ""
    private var searchRunnable: Runnable? = null

    private val pagination = Pagination("20")

    private fun loadFirstPage() {
        pagination.initialize()
        viewModel.requestSearchChattingList(requireContext(), searchText, pagination)
    }

    override fun onItemClicked(item: CHAT_LIST_ITEM): Boolean {
        // IS_CLICK is read as the item's new state: true appends the item, and false drops every
        // selected entry with the same ROOM_SRNO.
        if (item.IS_CLICK) {
            selectedChats.add(item)
        } else {
            selectedChats.removeAll { it.ROOM_SRNO == item.ROOM_SRNO }
        }
        updateSelectedCount()
        return true
    }

    private fun updateSelectedCount() {
        binding.tvSelectChattingList.run {
            if (selectedChats.isNotEmpty()) {
                visibility = View.VISIBLE
                text = String.format(getString(R.string.COPY_A_004), selectedChats.size.toString())
            } else {
                visibility = View.GONE
            }
        }
    }

    fun hasSelectedChats(): Boolean = selectedChats.isNotEmpty()

    /**
     * Clears both the selection and the IS_CLICK marks on the loaded rows, then redraws the list
     * and hides the count bar.
     */
    fun clearSelection() {
        selectedChats.clear()
        chattingList.forEach { it.IS_CLICK = false }
        adapter?.notifyDataSetChanged()
        updateSelectedCount()
    }

    fun handleBackPressed() {
        // With picks pending, leaving asks for confirmation, and only the positive button finishes
        // the activity.
        if (hasSelectedChats()) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.COPY_A_003)
                .positiveText(R.string.ANOT_A_001)
                .onPositive { _, _ -> activity?.finish() }
                .negativeText(R.string.ANOT_A_002)
                .show()
        } else {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_copy_search_chatting_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the ViewModel and its result stream outlive this view.
        viewModel = ViewModelProvider(requireActivity()).get(CopySearchListViewModel::class.java)

        adapter = CopySelectChattingListAdapter(chattingList, this)
        adapter!!.attachEmptyView(binding.tvEmptyMessage)
        binding.rvSearchChattingList.layoutManager = LinearLayoutManager(activity)
        binding.rvSearchChattingList.adapter = adapter
        binding.rvSearchChattingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 마지막 줄이 보이고 다음 페이지가 있으면 한 번만 요청한다
                if (recyclerView.canScrollVertically(1) || chattingList.isEmpty()) return
                // isLoading is set from NEXT_YN after each page. setErrorShown(true) here, and
                // false after each result, keep repeated scroll events from sending a second
                // request while a page is pending.
                if (!pagination.isErrorShown() && pagination.isLoading()) {
                    pagination.setErrorShown(true)
                    viewModel.requestSearchChattingList(requireContext(), searchText, pagination)
                }
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Removing the pending runnable means only the last edit within 500 ms searches;
                // typing "a" then "b" quickly sends one search, for "ab".
                searchRunnable?.let { binding.etSearch.removeCallbacks(it) }
                searchRunnable = Runnable {
                    searchText = s.toString()
                    loadFirstPage()
                }
                binding.etSearch.postDelayed(searchRunnable, 500)
                binding.ivSearchClose.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Emptying the field fires the watcher, so a first-page search with empty text follows 500
        // ms later.
        binding.ivSearchClose.setOnClickListener { binding.etSearch.setText("") }
        // Room chat numbers and room numbers are sent as two lists in the same selection order.
        binding.tvSelectChattingList.setOnClickListener {
            (activity as? CopyPostSelectProjectListActivity)?.returnSelectedRooms(
                ArrayList(selectedChats.map { it.ROOM_CHAT_SRNO }),
                ArrayList(selectedChats.map { it.ROOM_SRNO }))
        }

        viewModel.getChatListResult.observe(viewLifecycleOwner) { res ->
            // 첫 페이지면 목록을 바꾸고, 아니면 이어 붙인다
            if (pagination.page == Pagination.FIRST_PAGE) chattingList.clear()
            // Each incoming room is marked by ROOM_SRNO from the selection, so checks survive a
            // new search, and a room already in the list is not added twice.
            res.LIST_REC.forEach { room ->
                room.IS_CLICK = selectedChats.any { it.ROOM_SRNO == room.ROOM_SRNO }
                if (chattingList.none { it.ROOM_SRNO == room.ROOM_SRNO }) chattingList.add(room)
            }
            adapter?.notifyDataSetChanged()
            // The page advances only when NEXT_YN is "Y"; after the last page isLoading is false,
            // so scrolling sends no further request.
            pagination.setLoading(res.NEXT_YN == "Y")
            if (res.NEXT_YN == "Y") pagination.nextPage()
            pagination.setErrorShown(false)
        }

        loadFirstPage()
    }

    override fun onDestroyView() {
        // Drops a search still waiting in its 500 ms delay so it does not run after the view is
        // destroyed.
        searchRunnable?.let { binding.etSearch.removeCallbacks(it) }
        searchRunnable = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = CopySearchChattingListFragment()
    }
}
