/*
 * Searches the messages of one chat room and lists the hits, opening the room at a chosen hit.
 * initData reads the Extra_Chat from the arguments and wires LiveData observers; setupViews then
 * builds the list and the search box, so extraChat exists before any search can start. A search
 * from the keyboard resets searchPage to page 1 and calls requestSearch, which hands the room
 * serial, a paging cursor, searchPage and the word to the view model; its results arrive in
 * showSearchResults. Scrolling near the end asks for the next page, using the last hit's
 * ROOM_CHAT_SRNO as the cursor.
 */
package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChattingSearchAdapter
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentChattingSearchBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil

class ChattingSearchFragment : BaseContentFragment<FragmentChattingSearchBinding>(){
    private val viewModel : ChattingSearchViewModel by viewModels()
    /**
     * Passed to the view model on each request; page and isLast drive paging, and isErrorShown is
     * set before each request and blocks scroll paging while true.
     */
    private var searchPage = Pagination()
    /**
     * Word of the current search, kept so later pages use it even if the box text changes.
     */
    private var searchWord = ""
    private lateinit var extraChat : Extra_Chat
    private lateinit var chattingSearchAdapter : ChattingSearchAdapter

    companion object {
        const val TAG = "ChattingSearchFragment"

        const val KEY_CHATTING_SEARCH_FRAGMENT = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_SEARCH_FRAGMENT"

        @JvmStatic
        fun newInstance(intent: Intent?, bShowBackKey : Boolean = false) : ChattingSearchFragment {
            val fragment = ChattingSearchFragment()
            fragment.arguments = bundleOf(
                KEY_CHATTING_SEARCH_FRAGMENT to intent,
                "KEY_SHOW_BACK_KEY" to bShowBackKey,
            )
            return fragment
        }
    }

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.fragment_chatting_search

    override fun getContentFragment(): Fragment = this

    override fun isIntentObserved() : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().run {
            viewModel = this@ChattingSearchFragment.viewModel
            lifecycleOwner = this@ChattingSearchFragment
        }

        initData()
        setupViews()
    }

    override val toolbarInfo: ToolbarInfo get() {

        return ToolbarInfo(
            type = ToolbarType.Search,
            title = ""
        )
    }
    override val binding2: SimpleToolbarBinding get() {
        return getBinding().toolbar
    }

    fun initData() {
        // The intent may be null here; it is handed to Extra_Chat as is at the end of this method.
        val intent = arguments?.getParcelable<Intent>(KEY_CHATTING_SEARCH_FRAGMENT)

        viewModel.getSearchResults().observe(viewLifecycleOwner) { searchItemList ->
            showSearchResults(searchItemList)
        }

        viewModel.getSelectedItem().observe(viewLifecycleOwner) { searchItem ->
            PrintLog.printSingleLog("jsh", "test")
            // 검색된 메세지 클릭했을 시 화면 전환.
            val intent = Intent()

            // Written into the shared param so extraChat.bundle carries the chosen message's
            // serial along with the rest of the chat extras.
            extraChat.param.roomChatSrno = searchItem.ROOM_CHAT_SRNO // 특정 방으로 접속.

            intent.putExtras(extraChat.bundle)
            intent.putExtra("CHATTING_SEARCH_WORD", viewModel.getSearchWord())
            startFragment("ChattingRoomFragment", intent, true)
        }

        // Resets the screen: empties the box, hides the clear icon and drops all listed hits.
        viewModel.getDoneEvent().observe(viewLifecycleOwner) {
            binding2.etSearch.text?.clear()
            binding2.ivSearchCancel.visibility = View.GONE
            chattingSearchAdapter.searchItemList.clear()
            chattingSearchAdapter.notifyDataSetChanged()
        }

        // A KEY_CHAT_SEARCH_DONE result pops one entry, the top one, off the activity's back stack,
        // as Back does.
        setFragmentResultListener("KEY_CHAT_SEARCH_DONE") { _, _ ->
            popBackStackAll()
        }

        // Must be set here, before any search, because roomSrno and the selected-item observer
        // read it.
        extraChat = Extra_Chat(requireContext(), intent)
    }

    fun setupViews(){
        UIUtils.applyToolbarTheme(requireActivity(), binding2.toolbar, BizPref.Config.getTheme(requireContext()))
        chattingSearchAdapter = ChattingSearchAdapter(arrayListOf(), viewModel)

        getBinding().rvSearchList.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 20
            }
            setHasFixedSize(true)
            // No item animations, so whole-list replacements in showSearchResults redraw at once.
            itemAnimator = null
            addItemDecoration(SimpleVerticalDividerItemDecoration(requireContext()))
            addOnScrollListener(createScrollListener())
            adapter = chattingSearchAdapter
        }

        // The !! needs arguments to exist, which newInstance guarantees; a false or absent flag
        // hides the back button.
        binding2.rlBack.visibility = if(arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        binding2.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding2.etSearch.text?.let { word ->
                    if (word.isNotEmpty()) {
                        // A new search restarts at page 1, so showSearchResults replaces the list
                        // instead of appending.
                        searchPage.page = 1
                        searchPage.isErrorShown = true
                        requestSearch()
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        binding2.etSearch.hint = getString(R.string.CHAT_A_134)
        binding2.etSearch.requestFocus()
        ComUtil.softkeyboardShow(activity, binding2.etSearch)

        binding2.apply {
            // The clear icon shows only while the box holds text.
            etSearch.doAfterTextChanged {
                this.ivSearchCancel.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            val pastVisibleItems =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // No paging on an empty list; this also keeps last() below from throwing.
            if (chattingSearchAdapter.searchItemList.size == 0) return

            // Loads ahead once within 10 rows of the end: with 8 rows visible, the first at
            // position 12, and 30 items, 8 + 12 + 10 = 30 reaches the total and a request goes
            // out.
            if (visibleItemCount + pastVisibleItems + 10 >= totalItemCount) {
                // Skips while isErrorShown is still set from an earlier request, so repeated
                // scroll callbacks do not send duplicates.
                if (searchPage.isErrorShown) return

                if (!searchPage.isLast) {
                    searchPage.isErrorShown = true
                    requestSearch(roomChatSrno = chattingSearchAdapter.searchItemList.last().ROOM_CHAT_SRNO)
                }
            }
        }
    }

    /**
     * Reads extraChat, so it is only valid after initData.
     */
    private val roomSrno : String get() = extraChat.param.roomSrno

    fun requestSearch( roomChatSrno : String = "" ) {
        // A fresh search reads the text from the box; paging keeps the word of that search.
        if (roomChatSrno.isEmpty()) searchWord = binding2.etSearch.text.toString()
        viewModel.searchMessages(requireContext(), roomSrno, roomChatSrno, searchPage, searchWord)
    }

    private fun showSearchResults(searchItemList : ArrayList<CHAT_SEARCH_ITEM>) {
        getBinding().llChattingSearchEmptyView.visibility = if( searchItemList.isNotEmpty() ) View.GONE else View.VISIBLE

        val adapter = chattingSearchAdapter
        // Pages 1 and 2 replace the whole list; from page 3 on, the hits are appended through
        // addSearchItems.
        if (searchPage.page <= 2) {
            adapter.searchItemList.clear()
            adapter.searchItemList.addAll(searchItemList)
            adapter.notifyDataSetChanged()
        } else {
            // 스크롤 이벤트
            adapter.addSearchItems(searchItemList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 4000 acts, by going back through onBackPressed2.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode){
            4000 -> {
                onBackPressed2()
            }
        }
    }

}
