/*
 * Requests the first 100 notifications with COLABO2_ALAM_L103 when the view is created and on each
 * pull. Only the unread rows are kept in items, and showList redraws the list and toggles the
 * empty layout. A row tap routes to the matching screen, sends COLABO2_ALAM_U002 for that row,
 * publishes the row to the activity-scoped view model and removes it locally without waiting for
 * the reply. The fragment is its own BizInterface, so replies for both transaction codes reach
 * msgTrRecv, which acts only on the list code.
 */
package com.brilalin.bizplay.collabo.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.NotificationlistViewpagerFragmentBinding
import com.brilalin.bizplay.collabo.notification.adapter.NotificationListAdapter
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_U002_REQ
import com.brilalin.sws.comm.tran.BizInterface

/**
 * Unread tab of the notification screen: the COLABO2_ALAM_L103 rows whose read flag (menuName) is
 * "N". Opening a row marks it read on the server and drops it from this tab; the all tab marks it
 * through the shared view model. Read-all (refresh trigger) is sent by the all tab and empties
 * this one.
 */
class NotificationNotReadListFragment : BaseBindingFragment<NotificationlistViewpagerFragmentBinding>(), BizInterface,
    SwipeRefreshLayout.OnRefreshListener, NotificationCallback {

    companion object {
        const val TAG = "NotificationNotReadListFragment"
    }

    /**
     * Scoped to the activity, so the other tab gets the same instance. Lazy, so it is first
     * created in onViewCreated, after the fragment is attached.
     */
    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(requireActivity())[NotificationViewModel::class.java]
    }

    /**
     * The adapter is given this list, and it is refilled in place; showList passes it again after
     * every change.
     */
    private val items: ArrayList<CollaboNotificationItem> = ArrayList()
    private var adapter: NotificationListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NotificationListAdapter(activity, items, this)
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener(this@NotificationNotReadListFragment)
            rvNotification.layoutManager = LinearLayoutManagerWrapper(requireContext())
            rvNotification.adapter = adapter
        }
        // Tied to the view lifecycle, so the observer goes away with the view and is added again
        // on the next onViewCreated. It clears locally without a request, because a read-all
        // leaves nothing unread.
        notificationViewModel.getRefreshTrigger().observe(viewLifecycleOwner) {
            items.clear()
            showList()
        }
        // First load; the empty layout keeps its XML visibility until the response arrives.
        msgTrSend("COLABO2_ALAM_L103")
    }

    override fun onRefresh() {
        msgTrSend("COLABO2_ALAM_L103")
    }

    private fun showList() {
        adapter?.setItems(items)
        UIUtils.setVisible(binding.emptyLayout, items.isEmpty())
    }

    override fun onItemClick(item: CollaboNotificationItem, position: Int) {
        // POST_DTL opens the post through the all tab's helper, and any other non-empty subject is
        // routed by type. A null or empty subject opens nothing but is still marked read below.
        if ("POST_DTL" == item.subject) {
            NotificationAllListFragment.openPostDetail(mainViewModel, requireActivity(), item, "Y")
        } else if (!item.subject.isNullOrEmpty()) {
            PushUtils().routeByType(requireActivity(), item.subject, item.senderId, item.senderName, item.regDate, "Y")
        }
        try {
            val tran = TX_COLABO2_ALAM_U002_REQ(activity, "COLABO2_ALAM_U002")
            tran.setUserId(BizPref.Config.getUserId(activity))
            tran.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))
            // senderId, senderName and regDate supply the three serials of the row, the same
            // values routeByType receives above.
            tran.setColaboSrno(item.senderId)
            tran.setColaboCommtSrno(item.senderName)
            tran.setColaboRemarkSrno(item.regDate)
            // The reply comes back to this fragment's msgTrRecv and is skipped there by the code
            // check.
            ComTran(activity, this).send("COLABO2_ALAM_U002", tran.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
        // Lets the all tab mark the same row read.
        notificationViewModel.setSelectedItem(item)
        // Removed at once; if the U002 request does not take effect, the next L103 load returns
        // the row as unread and shows it again.
        items.remove(item)
        showList()
    }

    override fun msgTrSend(tranCd: String) {
        try {
            val tran = TX_COLABO2_ALAM_L103_REQ(activity, tranCd)
            tran.setUserId(BizPref.Config.getUserId(activity))
            tran.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))
            tran.setPgNo("1")
            // Only one page of 100 is read, so unread rows outside the newest 100 notifications
            // never show here.
            tran.setPgPerCnt("100")
            ComTran(activity, this).send(tranCd, tran.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    override fun msgTrRecv(tranCd: String, obj: Any) {
        // Replies to COLABO2_ALAM_U002 also arrive here and are ignored.
        if ("COLABO2_ALAM_L103" != tranCd) return
        try {
            val rec = TX_COLABO2_ALAM_L103_RES(activity, obj, tranCd).getColaboAlamRec()
            items.clear()
            // Walks getLength rows, building one item from rec before each moveNext.
            for (i in 0 until rec.getLength()) {
                val item = CollaboNotificationItem(rec)
                // menuName carries the read flag here. For example, rows flagged N, Y, N keep only
                // the first and third.
                if ("N" == item.menuName) items.add(item)
                rec.moveNext()
            }
            showList()
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
        // Outside the try, so the spinner stops even when parsing fails.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Cancel and error only stop the spinner; the list keeps what it last showed.
     */
    override fun msgTrCancel(tranCd: String?) {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun msgTrError(tranCd: String?) {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun getFragmentTag() = TAG

    override fun getLayoutResId() = R.layout.notificationlist_viewpager_fragment

    override fun getContentFragment(): Fragment = this

    override fun isIntentObserved(): Boolean = false
}
