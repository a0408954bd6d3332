/*
 * Feeds a ListView of PostViewItem rows in one of two modes chosen by setFilterType. In full-post
 * mode each post is inflated into a PostViewLayout, which binds it. In list mode a compact row
 * shows read state, a type label, title, reply count, author and date. Rows whose commentType is
 * "A" are participant in/out notices in both modes. getView inflates a view and caches a holder
 * per view type on first use, reads the holder back on recycle, then fills the row. Opening a post
 * never starts an activity here: an Intent is built and handed to the addPostDetail callback.
 */
package com.brilalin.bizplay.collabo.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert

/**
 * clickListener is given to every full-post row for attachment item clicks. addPostDetail receives
 * each Intent built to open a post, whether from list rows or from PostViewLayout.
 */
class DetailViewPostAdapter(
    private val mActivity: Activity,
    private val clickListener: View.OnClickListener,
    list: ArrayList<PostViewItem>,
    private val extraDetailView: Extra_DetailView,
    private val addPostDetail: (Intent) -> Unit
) : BaseAdapter() {

    /**
     * These holder fields are shared by all rows and overwritten on every getView call, so each
     * describes only the row currently being bound.
     */
    private var postViewLayout: PostViewLayout? = null
    private var commentViewType = 0
    private var postViewHolder: PostViewLayout.PostViewHolder? = null
    private var commentViewHolder: CommentViewHolder? = null
    private var listViewHolder: ListViewHolder? = null
    private var singleItemMarginApplied = false
    private var displayFooterEmptyView = false
    /**
     * Set by requestRebind and consumed by the next full-post bind only, which passes it to
     * bindPostView and then clears it.
     */
    private var rebindRequired = false
    private var items: ArrayList<PostViewItem> = ArrayList()
    private val listViewType = 1
    /**
     * Starts in full-post mode until setFilterType switches it.
     */
    private var filterMode = true

    init {
        // The caller's list is kept by reference, so changes made to it appear after
        // notifyDataSetChanged without copying.
        items = list
    }

    private fun applyPostViewMargin(postView: PostViewLayout) {
        if (count == 1) {
            val params = postView.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, Convert.getDipToPixel(mActivity, 51))
            postView.layoutParams = params
            singleItemMarginApplied = true
        } else if (singleItemMarginApplied && count != 1) {
            val params =
                postView.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            postView.layoutParams = params
            singleItemMarginApplied = false
        }
    }

    fun setDisplayFooterEmptyView(isDisplayFooterEmptyView: Boolean) {
        displayFooterEmptyView = isDisplayFooterEmptyView
    }

    fun requestRebind() {
        rebindRequired = true
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Ids are positions, so they change when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * There are three layouts: in/out notice, compact list row and full post. The ListView keeps a
     * separate recycle pool for each type.
     */
    override fun getViewTypeCount(): Int {
        return 3
    }

    /**
     * Type values must stay within 0 and getViewTypeCount() - 1. Rows with commentType "A" are 0,
     * other rows are 1 in list mode and 2 in full-post mode, so each layout has its own type.
     */
    override fun getItemViewType(position: Int): Int {
        return if ("A" == items[position].commentType) commentViewType else {
            if (filterMode) 2 else listViewType
        }
    }

    /**
     * ListView only recycles a view into a position of the same type, so each tag cast on recycle
     * matches the holder stored at inflation. Switching filterMode changes the type of non-comment
     * rows, so a list row is never handed to a full-post position. Any exception is logged and the
     * view is returned as far as it got, or null if inflation threw.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var v = convertView
        try {
            if (v == null) {
                if (getItemViewType(position) == commentViewType) {
                    v = LayoutInflater.from(mActivity).inflate(
                        R.layout.detail_view_participant_inout_comment,
                        parent, false
                    )
                    commentViewHolder = CommentViewHolder()
                    commentViewHolder?.iconView =
                        v.findViewById<View>(R.id.iv_InOutCommt) as ImageView?
                    commentViewHolder?.textView =
                        v.findViewById<View>(R.id.tv_ParticipantInOutComment) as TextView?
                    v.tag = commentViewHolder
                } else if (filterMode) {
                    v = LayoutInflater.from(mActivity)
                        .inflate(R.layout.content_detail_view_post_item, parent, false)
                    // The holder is kept on the inner PostViewLayout's tag, not on the row root.
                    // That is why recycling below looks the layout up by id before reading the
                    // tag.
                    postViewLayout =
                        v.findViewById<View>(R.id.postViewLayout) as PostViewLayout?
                    postViewHolder = if (postViewLayout == null) null else postViewLayout!!.createViewHolder(
                        v
                    )
                    postViewLayout?.tag = postViewHolder
                } else {
                    v = LayoutInflater.from(mActivity)
                        .inflate(R.layout.detail_view_list_item, parent, false)
                    listViewHolder = ListViewHolder()
                    listViewHolder?.container =
                        v.findViewById<View>(R.id.ll_listContainer) as LinearLayout?
                    listViewHolder?.readStatusView =
                        v.findViewById<View>(R.id.iv_readYn) as ImageView?
                    listViewHolder?.iconView =
                        v.findViewById<View>(R.id.tv_icon) as TextView?
                    listViewHolder?.titleView =
                        v.findViewById<View>(R.id.tv_title) as TextView?
                    listViewHolder?.replyCountView =
                        v.findViewById<View>(R.id.tv_replyCount) as TextView?
                    listViewHolder?.authorView =
                        v.findViewById<View>(R.id.tv_author) as TextView?
                    listViewHolder?.dateView = v.findViewById<View>(R.id.tv_date) as TextView?
                    listViewHolder?.container?.setOnClickListener {
                        // This listener is replaced during binding below, where the same Intent is
                        // built for the position being bound.
                        val extra = Extra_PostDetailView(
                            mActivity
                        )
                        val param = extra.param
                        param.setShowProjectName("N")
                        param.setColaboSrno(items[position].colaboSrno)
                        param.setColaboPostSrno(items[position].colaboCommtSrno)
                        param.setShowKeyboardYn("N")
                        param.setStackFromBottom(false)
                        param.setOfficialYn(items[position].extraAuth)
                        val bundle = extra.getBundle()
                        val intent = Intent()
                        intent.putExtras(bundle)
                        // The whole item travels as a Parcelable under its class's simple name,
                        // next to the bundle from Extra_PostDetailView.
                        intent.putExtra(
                            PostViewItem::class.java.simpleName,
                            items[position] as Parcelable?
                        )
                        // FLAG_ACTIVITY_SINGLE_TOP stops an instance of the target activity
                        // already at the top from being stacked again.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        addPostDetail(intent)
                    }
                    v.tag = listViewHolder
                }
            } else if (getItemViewType(position) == commentViewType) {
                commentViewHolder = v.tag as CommentViewHolder
            } else if (filterMode) {
                postViewLayout = v.findViewById<View>(R.id.postViewLayout) as PostViewLayout?
                postViewHolder = postViewLayout?.tag as PostViewLayout.PostViewHolder
            } else {
                listViewHolder = v.tag as ListViewHolder
            }
            if (getItemViewType(position) == commentViewType) {
                // Only the exact value "IN" gets the in icon; any other value, including null,
                // shows the out icon.
                if ("IN" == items[position].commentInOut) {
                    commentViewHolder?.iconView?.setBackgroundResource(R.drawable.icon_detail_in)
                } else {
                    commentViewHolder?.iconView?.setBackgroundResource(R.drawable.icon_detail_out)
                }
                commentViewHolder?.textView?.text = items[position].parsedContent
            } else if (filterMode) {
                // The item is marked flagged on every full-post bind, before PostViewLayout
                // renders it.
                items[position].isFlagged = true
                postViewLayout?.setOnAttachFileItemClickListener(clickListener)
                postViewLayout?.bindPostView(
                    items[position],
                    postViewHolder,
                    false,
                    rebindRequired,
                    items[position].subTaskDataProvider
                ) { intent: Intent ->
                    this@DetailViewPostAdapter.addPostDetail(
                        intent
                    )
                }
                // Cleared right after one bind, so a requestRebind call affects only the next
                // full-post row drawn.
                rebindRequired = false
            } else {
                // readYn "Y" hides the unread marker and greys the title (#777777). Any other
                // value shows the marker with a dark title (#111111).
                listViewHolder?.readStatusView?.visibility =
                    if ("Y" == items[position].readYn) View.GONE else View.VISIBLE
                listViewHolder?.titleView?.let { titleView ->
                    val title = if (TextUtils.isEmpty(items[position].commentTitle)) {
                        items[position].firstLine
                    } else {
                        items[position].commentTitle
                    }
                    titleView.text = title
                }
                listViewHolder?.titleView?.setTextColor(Color.parseColor(if ("Y" == items[position].readYn) "#777777" else "#111111"))
                listViewHolder?.dateView?.text =
                    FormatUtil.formatDisplayDate(mActivity, items[position].registrationTime)
                listViewHolder?.authorView?.text = items[position].registrantName
                // Set on every bind so that a recycled row opens the item now at this position.
                listViewHolder?.container?.setOnClickListener {
                    val extra = Extra_PostDetailView(
                        mActivity
                    )
                    val param = extra.param
                    param.setShowProjectName("N")
                    param.setColaboSrno(items[position].colaboSrno)
                    param.setColaboPostSrno(items[position].colaboCommtSrno)
                    param.setShowKeyboardYn("N")
                    param.setStackFromBottom(false)
                    param.setOfficialYn(items[position].extraAuth)
                    val bundle = extra.getBundle()
                    val intent = Intent()
                    intent.putExtras(bundle)
                    intent.putExtra(
                        PostViewItem::class.java.simpleName,
                        items[position] as Parcelable?
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addPostDetail(intent)
                }
                if ("1" == items[position].screenNo) {
                    listViewHolder?.iconView?.setText(R.string.COMM_A_067)
                } else if (items[position].scheduleItems.size > 0) {
                    listViewHolder?.iconView?.setText(R.string.COMM_A_069)
                } else if (items[position].taskItems.size > 0) {
                    listViewHolder?.iconView?.setText(R.string.COMM_A_068)
                } else if ("Y" == items[position].todoYn) {
                    listViewHolder?.iconView?.setText(R.string.COMM_A_070)
                } else {
                    listViewHolder?.iconView?.setText(R.string.COMM_A_067)
                }
                // Only the exact string "0" hides the count; "3" is shown as "(3)".
                if ("0" == items[position].remarkCount) {
                    listViewHolder?.replyCountView?.visibility = View.GONE
                } else {
                    listViewHolder?.replyCountView?.text =
                        "(" + items[position].remarkCount + ")"
                    // a recycled row may have been hidden for an item without replies
                    listViewHolder?.replyCountView?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Logged only, so the row may be left partly bound.
            PrintLog.printException(e)
        }
        return v
    }

    /**
     * 대화보기 필터 설정
     *
     * @param type 필터코드
     */
    fun setFilterType(type: String) {
        // Any code other than "F" selects list mode. Notifying makes the ListView ask for view
        // types again and rebind every visible row.
        filterMode = "F" == type
        notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

    /**
     * Holder for in/out notice rows, stored on the row root's tag.
     */
    inner class CommentViewHolder {
        var textView: TextView? = null
        var iconView: ImageView? = null
    }

    /**
     * Holder for compact list rows, also stored on the root tag; container is the tap target that
     * opens the post.
     */
    inner class ListViewHolder {
        var container: LinearLayout? = null
        var readStatusView: ImageView? = null
        var iconView: TextView? = null
        var titleView: TextView? = null
        var replyCountView: TextView? = null
        var authorView: TextView? = null
        var dateView: TextView? = null
    }
}
