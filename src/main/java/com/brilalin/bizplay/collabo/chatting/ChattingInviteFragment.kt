/*
 * Lets the user pick chat members from a server-paged list and return the picks to whoever opened
 * this screen. Two lists share one search box: an empty box shows the full list, and typed text
 * shows a separate result list fetched 500 ms after typing stops. Both lists load pages with the
 * same transaction code, which carries the room number from the host activity's intent. Each list
 * keeps its own items and its own Pagination, and both feed the result through handleResult.
 * Checked items build up in selectedList, which drives the invite button and is sent back as a
 * fragment result under the key read from the intent.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChattingInviteAdapter
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ChattingInviteFragmentBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.util.Timer
import java.util.TimerTask

class ChattingInviteFragment : BaseContentFragment<ChattingInviteFragmentBinding>(), BizInterface, ChattingInviteAdapter.ChattingInviteListener {

    companion object {
        const val TAG : String = "ChattingInviteFragment"
        /**
         * Bundle key for the caller's Intent, whose "RESULT_KEY" extra names the fragment result
         * that the selection is sent under.
         */
        const val KEY_ARGUMENT = "KEY_CHATTING_INVITE_FRAGMENT"
        /**
         * Creates a new instance of this fragment with the given intent
         * and back key visibility.
         */
        @JvmStatic
        fun newInstance(
            intent: Intent?,
            showBackKey: Boolean = false
        ): ChattingInviteFragment {
            val fragment = ChattingInviteFragment()
            fragment.arguments = bundleOf(
                KEY_ARGUMENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return fragment
        }
    }

    /**
     * The title string is resolved on first access, so it is only read once the fragment is
     * attached.
     */
    private val toolbarInfoLazy = lazy { ToolbarInfo(ToolbarType.Normal, getString(R.string.CHAT_A_015))}
    override val toolbarInfo: ToolbarInfo get() {
        return toolbarInfoLazy.value
    }

    override val binding2: SimpleToolbarBinding get() {
        return binding.toolbar
    }

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = TAG

    override fun isIntentObserved(): Boolean = false

    /**
     * The full list's adapter; searchAdapter below is a second instance that shows only search
     * results.
     */
    private val adapter by lazy { ChattingInviteAdapter(requireActivity(), this) }
    private val searchAdapter by lazy { ChattingInviteAdapter(requireActivity(), this) }
    /**
     * Owns the full list's requests; search requests go through the separate tran field, so
     * cancelling a search does not stop a full-list page load.
     */
    private val tranLazy = lazy { ComTran(requireActivity(), this) }
    /**
     * Separate Pagination objects let the full list keep its page position while search pages
     * start over.
     */
    private val pagination = Pagination("100")
    private val searchPagination = Pagination("100")
    private val cnplList = ArrayList<CnplListItem>()
    private val searchCnplList = ArrayList<CnplListItem>()
    /**
     * Items checked in either list; the adapters read it back through getSelectedItems.
     */
    private val selectedList = ArrayList<CnplListItem>()
    /**
     * Replaced by a new ComTran on every searchMembers call, so resetList cancels the latest
     * search request.
     */
    private var tran : ComTran?= null
    /**
     * The pending delayed search, if any; each keystroke cancels it before scheduling a new one.
     */
    private var searchTask : TimerTask? = null
    private val searchTimer = Timer()

    /**
     * Set in onViewCreated before any selection can be submitted.
     */
    private lateinit var resultKey : String

    override fun getLayoutResId() = R.layout.chatting_invite_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        // The back button is shown only if newInstance was given showBackKey = true.
        binding2.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        applyHeaderTheme(binding2.llTitle)
        applyTextViewTheme(binding2.tvToolbarTitle)

        tran = ComTran(requireActivity(), this)

        adapter.attachEmptyView(binding.llSearchBar)
        binding.rvFriends.setHasFixedSize(true)
        binding.rvFriends.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFriends.adapter = adapter
        binding.rvFriends.addOnScrollListener(scrollListener)

        // rvSelected is bound to searchAdapter, so despite its name it lists search results, not
        // the checked items.
        searchAdapter.attachEmptyView(binding.llContent)
        binding.rvSelected.setHasFixedSize(true)
        binding.rvSelected.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelected.adapter = searchAdapter
        binding.rvSelected.addOnScrollListener(searchScrollListener)

        binding.etSearchBar.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val searchText = editable?.toString() ?: ""
                onSearchTextChanged(searchText)
            }
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // If the intent or its "RESULT_KEY" extra is missing, the key falls back to an empty
        // string.
        resultKey = (arguments!!.getParcelable<Intent>(KEY_ARGUMENT))?.getStringExtra("RESULT_KEY") ?: ""
        // Loads the first page of the full list straight away.
        msgTrSend("COLABO2_CHAT_CNPL_R001")
    }

    fun onViewClick(view: View) {
        when(view.id){
            R.id.rl_back -> onBackPressed2()
            R.id.btn_invite_cnpl -> {
                submitSelection()
            }
            R.id.ll_search_close -> {
                // Clearing the text makes the watcher call onSearchTextChanged with an empty
                // string, which brings the full list back.
                binding.etSearchBar.setText("")
                binding.llSearchClose.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed2() {
        // With any item checked, closing asks for confirmation first so the picks are not lost by
        // accident; otherwise it closes at once.
        if (selectedList.size > 0){
            MaterialDialog.Builder(requireContext())
                .content(R.string.PRJATTENDEE_A_028)
                .positiveText(R.string.ANOT_A_001)
                .onPositive { dialog, which ->
                    mainViewModel.fireCloseEvent()
                }
                .negativeText(R.string.ANOT_A_002)
                .onNegative { dialog, which ->
                    dialog.cancel()
                }
                .show()
        }
        else {
            mainViewModel.fireCloseEvent()
        }
    }

    private fun submitSelection() {
        val data = Bundle().apply {
            // The list is stored under ChattingInviteActivity's simple class name, so the receiver
            // must read that same key.
            putParcelableArrayList(ChattingInviteActivity::class.java.simpleName, selectedList)
        }
        setFragmentResult(resultKey, data)
        mainViewModel.fireCloseEvent()
    }

    /**
     * Called after each edit; for example typing "ab" quickly schedules a search for "a", then
     * cancels it and schedules one for "ab", so only one request goes out.
     */
    fun onSearchTextChanged(searchText: String) {
        if (TextUtils.isEmpty(searchText)) {
            // Dropping any pending search stops a late result from hiding the restored full list.
            searchTask?.cancel()
            binding.rlCnplList.visibility = View.VISIBLE
            binding.rlCnplSearchList.visibility = View.GONE
            binding.llSearchClose.visibility = View.GONE
            // Shows the items already loaded for the full list without a new request.
            adapter.setItems(cnplList)
        } else {
            binding.rlCnplList.visibility = View.GONE
            binding.rlCnplSearchList.visibility = View.VISIBLE
            binding.llSearchClose.visibility = View.VISIBLE
            searchTask?.cancel()
            // Delay the search so that it only runs once typing has paused
            searchTask = object : TimerTask() {
                // Runs on the Timer's background thread, so the UI work is posted to the main
                // thread; requireActivity throws once the fragment is detached, and that is caught
                // and logged.
                override fun run() {
                    try {
                        requireActivity().runOnUiThread {
                            resetList()
                            binding.llProgressBar.visibility = View.VISIBLE
                            searchMembers(searchText)
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }.also { searchTimer.schedule(it, 500) }
        }
    }

    /**
     * Stops the timer thread so no delayed search can run after the fragment is gone.
     */
    override fun onDestroy() {
        searchTimer.cancel()
        super.onDestroy()
    }

    /**
     * Prepares a new search: cancels the request in flight, hides the spinner, clears the old
     * results and sets the search pages back to their start.
     */
    private fun resetList() {
        tran?.cancelRequest("COLABO2_CHAT_CNPL_R001")
        binding.llProgressBar.visibility = View.GONE
        searchCnplList.clear()
        searchPagination.initialize()
    }

    /**
     * Shared by both lists: loads the response into the given list through CnplListItem.loadItems,
     * then gives that list to the given adapter.
     */
    private fun handleResult(res : TX_COLABO2_CHAT_CNPL_R001_RES, adapter: ChattingInviteAdapter?,
    cnplList : ArrayList<CnplListItem>, page : Pagination) {
        try {
            CnplListItem.loadItems(res.cnplList, cnplList)
            adapter?.setItems(cnplList)

            // isLoading is set true only when the server reports another page ("Y"), and the
            // scroll listeners fetch only while it is true, so it acts as the "more pages" flag.
            if ("Y" == res.nextYn) {
                page.isLoading = true
                page.nextPage()
            } else {
                page.isLoading = false
            }
            // The scroll listeners set isErrorShown before sending a request; clearing it here,
            // once a response is handled, allows the next page to be requested.
            page.isErrorShown = false
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener  = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // Asks for the next page when the last row comes into view.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // Nothing is loaded yet, so there is no page to follow.
            if (cnplList.size == 0) return
            // True when the last row is visible; for example first visible 90 plus 10 rows on
            // screen equals 100 items.
            if ((firstVisibleItemPosition + visibleItemCount) == totalItemCount) {
                // A request is already out and its response has not been handled yet, so a second
                // one is not sent.
                if (pagination.isErrorShown) return
                if (pagination.isLoading) {
                    pagination.isErrorShown = true
                    msgTrSend("COLABO2_CHAT_CNPL_R001")
                }
            }
        }
    }

    private val searchScrollListener: RecyclerView.OnScrollListener  = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // Same logic as scrollListener, applied to the search list and its Pagination.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            if (searchCnplList.size == 0) return
            if ((firstVisibleItemPosition + visibleItemCount) == totalItemCount) {
                if (searchPagination.isErrorShown) return
                if (searchPagination.isLoading) {
                    searchPagination.isErrorShown = true
                    // Takes the current text from the search box so the next page matches what is
                    // shown.
                    searchMembers(binding.etSearchBar.text.toString())
                }
            }
        }
    }

    /**
     * Sends one page of a search request; the response goes to an anonymous listener so it fills
     * the search list instead of going through msgTrRecv.
     */
    private fun searchMembers(searchWord: String) {
        try {
            val tx = TX_COLABO2_CHAT_CNPL_R001_REQ(requireContext(), "COLABO2_CHAT_CNPL_R001")
            tx.setUserId(BizPref.Config.instance.getUserId(requireContext()))
            tx.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            // Uses the search Pagination, which resetList sets back to its start for each new
            // search term.
            tx.setPgNo(searchPagination.pageString)
            tx.setPgPerCnt(searchPagination.pageSize)
            tx.setSrchWord(searchWord)
            tx.setLastRgsnDttm("")
            tx.setRoomSrno(Extra_Chat(requireContext(), requireActivity().intent).param.roomSrno)
            tran = ComTran(requireActivity(), object: BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val res = TX_COLABO2_CHAT_CNPL_R001_RES(requireContext(), obj, tranCd)
                        handleResult(res, searchAdapter, searchCnplList, searchPagination)
                        // Hides the spinner that the delayed search task turned on.
                        binding.llProgressBar.visibility = View.GONE
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            tran?.sendRequest("COLABO2_CHAT_CNPL_R001", tx.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The button names the most recently checked item and counts the others; for example A, B, C
     * checked gives C with "2", and with none checked the button is hidden.
     */
    private fun updateInviteButton() {
        val count = selectedList.size

        if (count > 0) {
            val lastSelectedItem = selectedList[count - 1]
            if (count == 1) {
                binding.btnInviteCnpl.text = String.format(getString(R.string.CHAT_A_019), lastSelectedItem.groupName)
            } else {
                binding.btnInviteCnpl.text = String.format(getString(R.string.CHAT_A_020), lastSelectedItem.groupName, (count - 1).toString())
            }
            binding.btnInviteCnpl.visibility = View.VISIBLE
        } else {
            binding.btnInviteCnpl.visibility = View.GONE
        }
    }

    override fun getSelectedItems(): ArrayList<CnplListItem> {
        return selectedList
    }

    override fun onItemUnchecked(item: CnplListItem?) {
        // Removes only if an equal item is present, then refreshes the button either way.
        if (selectedList.firstOrNull { i -> i == item } != null){
            selectedList.remove(item)
        }
        updateInviteButton()
    }

    override fun onItemChecked(item: CnplListItem?) {
        // Adds only if no equal item is present, so checking an item in both lists does not add it
        // twice; a null item throws here.
        if (selectedList.firstOrNull { i -> i == item } == null){
            selectedList.add(item!!)
        }
        updateInviteButton()
    }

    /**
     * Receives only full-list responses, since search requests use their own listener.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if (tranCd.equals("COLABO2_CHAT_CNPL_R001")) {
                handleResult(TX_COLABO2_CHAT_CNPL_R001_RES(requireContext(), obj, tranCd), adapter, cnplList, pagination)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun msgTrSend(tranCd: String) {
        try {
            if (tranCd.equals("COLABO2_CHAT_CNPL_R001")) {
                val tx = TX_COLABO2_CHAT_CNPL_R001_REQ(requireContext(), tranCd)
                tx.setUserId(BizPref.Config.instance.getUserId(requireContext()))
                tx.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
                tx.setPgNo(pagination.pageString)
                tx.setPgPerCnt(pagination.pageSize)
                tx.setSrchWord("")
                // Differs from the search request, which does not set FlowUserYn and sets an empty
                // LastRgsnDttm instead.
                tx.setFlowUserYn("Y")
                tx.setRoomSrno(Extra_Chat(requireContext(), requireActivity().intent).param.roomSrno)
                tranLazy.value.sendRequest(tranCd, tx.getSendMessage(), true)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun msgTrCancel(tranCd: String) {
    }

    override fun msgTrError(tranCd: String) {
    }
}
