/*
 * Shows a room's links in a paged list fed by LinkListViewModel: onCreate binds the layout, wires
 * observers, toolbar and list, then requests the first page from the launching intent. Scrolling
 * to the bottom requests the next page, keyed by the last loaded message and gated by the view
 * model's Pagination flags.
 */
package com.brilalin.bizplay.collabo.chatting.linklist

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.linklist.adapter.LinkListAdapter
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.LinkListActivityBinding
import com.brilalin.sws.comm.debug.PrintLog

/**
 *    링크 목록 화면
 */
class LinkListActivity : BaseActivity() {

    private lateinit var binding: LinkListActivityBinding

    private val linkListViewModel : LinkListViewModel by lazy {
        LinkListViewModel()
    }

    /**
     * The adapter's click callback passes the tapped value to CommonUtil.openBrowser with this
     * activity as context.
     */
    private val linkListAdapter: LinkListAdapter by lazy {
        LinkListAdapter {
            CommonUtil.openBrowser(this@LinkListActivity, it)
        }
    }

    private fun observeData() {
        // Each page the view model publishes is handed to the adapter, and the whole list is
        // redrawn because no changed range is reported.
        linkListViewModel.messages.observe(this) {
            linkListAdapter.run {
                addLinks(it)
                notifyDataSetChanged()
            }
        }

        linkListViewModel.loadingLiveData.observe(this) { bool ->
            binding.flProgressBar.visibility = if (bool) View.VISIBLE else View.GONE
        }
    }

    private fun loadInitialData() {
        linkListViewModel.apply {
            // intentData must be set before loadMessages runs, since it reads the room serial
            // number from it with !! and throws on null.
            intentData.value = Extra_Chat(this@LinkListActivity, intent)
            loadMessages()
        }
    }

    private fun setupViews() {
        binding.apply {
            setSupportActionBar(toolbar.toolbar)

            binding.toolbar.tvToolbarTitle.text = getString(R.string.LINKS_A_002)

            linkListAdapter.attachEmptyView(emptyLayout)

            toolbar.rlBack.apply {
                visibility = View.VISIBLE
                setOnClickListener { onBackPressed() }
            }

            recyclerView.apply {
                adapter = linkListAdapter
                layoutManager = LinearLayoutManager(this@LinkListActivity)
                setHasFixedSize(true)
                addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)

                                // The last item is on screen when the first visible position plus
                                // the attached children reaches the item count: with 20 items,
                                // first visible 14 and 6 children, 14 + 6 = 20 triggers a request.
                                val visibleItemCount = recyclerView.childCount
                                val totalItemCount = recyclerView.layoutManager?.itemCount
                                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                                val items = linkListAdapter.getLinkItems()
                                if(items.isEmpty()) return

                                // 목록 끝까지 스크롤되면 마지막 항목 이후의 다음 페이지 요청
                                if(totalItemCount != null && firstVisibleItemPosition + visibleItemCount == totalItemCount) {
                                    // loadMessages raises errorShown for the length of a request,
                                    // so returning here keeps scrolling from starting overlapping
                                    // requests.
                                    if(linkListViewModel.pagination.errorShown)return

                                    // isLoading() holds the server's NEXT_YN answer, so after the
                                    // last page no further request is made.
                                    if(linkListViewModel.pagination.isLoading()==true)
                                        linkListViewModel.loadMessages(items[items.size - 1].ROOM_CHAT_SRNO)
                                }
                            }
                        }
                )
            }


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            binding = DataBindingUtil.setContentView(this, R.layout.link_list_activity)
            binding.apply {
                activity = this@LinkListActivity
                viewModel = linkListViewModel
                lifecycleOwner = this@LinkListActivity

                // Observers and views are set up before loadInitialData so the adapter is attached
                // before the first response; any exception is only logged, leaving the screen
                // partly set up.
                observeData()
                setupViews()
                loadInitialData()
            }
        }catch (e: Exception) { PrintLog.printException(e) }
    }
}
