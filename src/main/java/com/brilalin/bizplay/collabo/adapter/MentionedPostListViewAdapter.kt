/*
 * Feeds a ListView with posts in which the user was mentioned, in one of two layouts chosen by
 * gatherLayout: full post cards bound through PostViewLayout with inline replies, or compact rows
 * showing title, author, date, a type label and a reply count. getView inflates or reuses a row,
 * keeps its views in a holder (ListViewHolder for rows, ViewHolder for cards), then binds the item
 * at that position. Taps are not handled here; they are turned into Intents and handed to the
 * addPostDetail or addDetailView callbacks supplied by the owner. The item list is shared with the
 * caller, and markRefreshPending and setGatherMode change how later binds behave.
 */
package com.brilalin.bizplay.collabo.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils

/**
 * clickListener is given to attachment items inside cards, and extr is read only for its
 * colaboName, which switches cards between a single-collabo view and a cross-collabo view that
 * shows titles and replies.
 */
class MentionedPostListViewAdapter(
    private val activity: Activity,
    private val clickListener: View.OnClickListener,
    list: ArrayList<PostViewItem>,
    extr: Extra_DetailView,
    private val addPostDetail: (Intent) -> Unit,
    private val addDetailView: (Intent) -> Unit
) : BaseAdapter() {
    /**
     * Holds the very list object passed to the constructor (assigned in init), so changes the
     * caller makes to that list are what getCount and getView read.
     */
    private var postViewItems: ArrayList<PostViewItem> = ArrayList()
    /**
     * Holder of the row being bound by the current getView call; it is overwritten on each call
     * and read later in the same call, so both the inflate and the reuse paths must assign it
     * first.
     */
    private var listViewHolder: ListViewHolder? = null
    private var viewHolder: ViewHolder? = null
    /**
     * Set by markRefreshPending and passed to bindPostView by the next gather-mode bind only,
     * which clears it; list-mode binds leave it set.
     */
    private var refreshPending = false

    // true: full post cards, false: compact list rows
    private var gatherLayout: Boolean = true

    private val extra: Extra_DetailView = extr

    fun markRefreshPending() {
        refreshPending = true
    }

    init {
        postViewItems = list
    }

    /**
     * A recycled convertView is cast to the holder of the current mode. Each mode has its own view
     * type, so views inflated in the other mode do not come back after a switch.
     */
    fun setGatherMode(type: Boolean) {
        // Read by getView and getItemViewType, so only rows bound after the change use the new
        // mode.
        gatherLayout = type
    }

    override fun getCount(): Int = postViewItems.size

    override fun getItem(position: Int): PostViewItem = postViewItems[position]

    /**
     * Ids come from the item's hashCode, not from its position.
     */
    override fun getItemId(position: Int): Long = postViewItems[position].hashCode().toLong()

    /**
     * Every position returns 0 in gather mode and 1 in list mode, so with two types the ListView
     * keeps separate recycle pools and only hands back views of the current mode.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (gatherLayout) 0 else 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        var postViewLayout: PostViewLayout? = null

        // New row: inflate the layout for the current mode and fill a fresh holder.
        if (convertView == null) {
            if (!gatherLayout) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.detail_view_list_item, parent, false)

                listViewHolder = ListViewHolder().apply {
                    container = convertView?.findViewById(R.id.ll_listContainer)
                    header = convertView?.findViewById(R.id.ll_header)
                    readYnIcon = convertView?.findViewById(R.id.iv_readYn)
                    iconView = convertView?.findViewById(R.id.tv_icon)
                    titleView = convertView?.findViewById(R.id.tv_title)
                    replyCountView = convertView?.findViewById(R.id.tv_replyCount)
                    authorView = convertView?.findViewById(R.id.tv_author)
                    dateView = convertView?.findViewById(R.id.tv_date)
                    projectTitleView = convertView?.findViewById(R.id.tv_projectTitle)
                }

                // The header is made visible on every bind, new or reused.
                listViewHolder?.header?.visibility = View.VISIBLE
                // The listener reads postViewItems[position] when tapped and sends the item along
                // as a Parcelable extra keyed by the PostViewItem class's simple name; the cast
                // throws if the item is not Parcelable. The project name and keyboard are turned
                // off and the list does not stack from the bottom.
                listViewHolder?.container?.setOnClickListener {
                    val bzPostDetailView = Extra_PostDetailView(activity)
                    bzPostDetailView.param.showProjectName = "N"
                    bzPostDetailView.param.colaboSrno = postViewItems[position].colaboSrno
                    // The post serial is taken from the item's colaboCommtSrno field.
                    bzPostDetailView.param.colaboPostSrno = postViewItems[position].colaboCommtSrno
                    bzPostDetailView.param.showKeyboardYn = "N"
                    bzPostDetailView.param.stackFromBottom = false
                    bzPostDetailView.param.officialYn = postViewItems[position].extraAuth

                    val intent = Intent().apply {
                        putExtras(bzPostDetailView.bundle)
                        putExtra(PostViewItem::class.java.simpleName, postViewItems[position] as Parcelable)
                    }
                    addPostDetail(intent)
                }

                // List rows keep their holder on the root view, which the reuse branch reads back.
                convertView?.tag = listViewHolder
            } else {
                // Inflated without a parent; the holder is stored on the postViewLayout child
                // rather than on the root, and the reuse branch reads it back from that same
                // child.
                convertView = View.inflate(activity, R.layout.gatherview_mentioned_post_list_view_item, null)
                postViewLayout = convertView.findViewById(R.id.postViewLayout)
                viewHolder = ViewHolder().apply {
                    postViewHolder = postViewLayout!!.createViewHolder(postViewLayout)
                }
                postViewLayout!!.tag = viewHolder
            }
        } else {
            // Reused row: the click listener is set again so that its lambda captures this call's
            // position instead of the position the row was first bound with.
            if (!gatherLayout) {
                listViewHolder = convertView.tag as ListViewHolder
                listViewHolder?.header?.visibility = View.VISIBLE
                listViewHolder?.container?.setOnClickListener {
                    val bzPostDetailView = Extra_PostDetailView(activity)
                    bzPostDetailView.param.showProjectName = "N"
                    bzPostDetailView.param.colaboSrno = postViewItems[position].colaboSrno
                    bzPostDetailView.param.colaboPostSrno = postViewItems[position].colaboCommtSrno
                    bzPostDetailView.param.showKeyboardYn = "N"
                    bzPostDetailView.param.stackFromBottom = false
                    bzPostDetailView.param.officialYn = postViewItems[position].extraAuth

                    val intent = Intent().apply {
                        putExtras(bzPostDetailView.bundle)
                        putExtra(PostViewItem::class.java.simpleName, postViewItems[position] as Parcelable)
                    }
                    addPostDetail(intent)
                }
            } else {
                postViewLayout = convertView.findViewById(R.id.postViewLayout)
                viewHolder = postViewLayout!!.tag as ViewHolder
            }
        }

        if (gatherLayout) {
            // A non-empty colaboName in the detail extra means the list belongs to one collabo:
            // items are marked unflagged with displayYn "Y", and the collabo title and replies are
            // left out below. Otherwise items are flagged with displayYn "N" and replies are
            // shown. These values are written into the shared items before binding.
            if ("" != extra.param.colaboName) {
                postViewItems[position].isFlagged = false
                postViewItems[position].displayYn = "Y"
            } else {
                postViewItems[position].isFlagged = true
                postViewItems[position].displayYn = "N"
            }

            if (postViewLayout != null) {
                // Attachment taps inside the card go to the clickListener given by the owner.
                postViewLayout.setOnAttachFileItemClickListener(clickListener)
            }

            if (postViewLayout != null) {
                // bindPostView fills the card from the item; its callback forwards any Intent it
                // produces to addPostDetail.
                postViewLayout.bindPostView(
                    postViewItems[position],
                    viewHolder?.postViewHolder,
                    true,
                    refreshPending,
                    postViewItems[position].subTaskDataProvider
                ) { intent -> addPostDetail(intent) }
            }
            // Cleared right after the first card bind, so one markRefreshPending call reaches only
            // one bindPostView call.
            refreshPending = false

            // Looked up on every bind, including reused views, since ViewHolder caches only the
            // PostViewHolder at inflation.
            viewHolder?.titleView = convertView?.findViewById(R.id.tv_CollaboTitle)
            viewHolder?.replyList = convertView?.findViewById(R.id.ll_ListReply)

            if ("" != extra.param.colaboName) viewHolder?.titleView?.visibility = View.GONE

            viewHolder?.titleView?.text = postViewItems[position].colaboTitle
            // Tapping the collabo title opens that collabo's detail view, passing the item's
            // colaboSrno and its registrant as writerId.
            viewHolder?.titleView?.setOnClickListener {
                val detailView = Extra_DetailView(activity)
                detailView.param.colaboSrno = postViewItems[position].colaboSrno
                detailView.param.writerId = postViewItems[position].registrantId

                val intent = Intent()
                intent.putExtras(detailView.bundle)
                addDetailView(intent)
            }

            if ("" == extra.param.colaboName) {
                // Clearing first is needed because a reused card still holds the reply views of
                // the post it showed before; the container is hidden when the post has no replies.
                viewHolder?.replyList?.removeAllViews()
                UIUtils.setLayoutVisible(viewHolder?.replyList, postViewItems[position].replies.size > 0)

                for (postViewReplyItem in postViewItems[position].replies) {
                    val replyView = View.inflate(activity, R.layout.content_post_detail_view_reply_item, null)

                    val userPhotoView = replyView.findViewById<ImageView>(R.id.iv_UserPhoto)
                    val writerNameView = replyView.findViewById<TextView>(R.id.tv_WriterName)
                    val writeDateTimeView = replyView.findViewById<TextView>(R.id.tv_WriteDateTime)
                    val replyContentView = replyView.findViewById<TextView>(R.id.tv_ReplyContent)

                    if (Conf.restrictTextSelection) {
                        replyContentView.setTextIsSelectable(false)
                    }

                    // The profile photo is cropped to a circle; the same person icon shows while
                    // loading and when the load fails.
                    Glide.with(activity)
                        .load(postViewReplyItem.profilePhoto)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(CircleTransform(activity))
                        .placeholder(R.drawable.person_icon_circle)
                        .error(R.drawable.person_icon_circle)
                        .into(userPhotoView)

                    writerNameView.text = postViewReplyItem.registrantName
                    writeDateTimeView.text = FormatUtil.formatDateTime(activity, postViewReplyItem.registerDttm)

                    // Tapping either the photo or the name shows the registrant's name card.
                    userPhotoView.setOnClickListener(
                        ParticipantNameCardPopup.showNameCardViewByOnClick(activity, postViewReplyItem.registrantId)
                    )
                    writerNameView.setOnClickListener(
                        ParticipantNameCardPopup.showNameCardViewByOnClick(activity, postViewReplyItem.registrantId)
                    )

                    // Mention markup in the reply is turned into spans and then into display text;
                    // BufferType.SPANNABLE keeps those spans on the TextView.
                    val messageEditable = UIUtils.Mention.applyMentions(
                        activity,
                        SpannableStringBuilder(postViewReplyItem.content)
                    )
                    replyContentView.setText(
                        UIUtils.Mention.toMentionText(activity, messageEditable),
                        TextView.BufferType.SPANNABLE
                    )

                    replyContentView.movementMethod = CustomLinkMovementMethod.getInstance()
                    // Reply text follows the size stored in preferences, given in pixels.
                    replyContentView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        BizPref.Config.instance.getTextSizePx(activity)
                    )

                    viewHolder?.replyList?.addView(replyView)
                }
            }
        } else {
            listViewHolder?.projectTitleView?.text = postViewItems[position].colaboTitle
            // The unread marker is hidden only when readYn is exactly "Y"; any other value,
            // including null, shows it.
            listViewHolder?.readYnIcon?.visibility = if ("Y" == postViewItems[position].readYn) View.GONE else View.VISIBLE
            // TextUtils.isEmpty treats null and empty alike, so a post without a comment title
            // shows its firstLine instead.
            listViewHolder?.titleView?.text = if (TextUtils.isEmpty(postViewItems[position].commentTitle)) {
                postViewItems[position].firstLine
            } else {
                postViewItems[position].commentTitle
            }
            listViewHolder?.dateView?.text = FormatUtil.formatDate(activity, postViewItems[position].registrationTime)
            listViewHolder?.authorView?.text = postViewItems[position].registrantName

            if ("1" == postViewItems[position].screenNo) {
                listViewHolder?.iconView?.setText(R.string.COMM_A_067)
            } else if (postViewItems[position].scheduleItems.size > 0) {
                listViewHolder?.iconView?.setText(R.string.COMM_A_069)
            } else if (postViewItems[position].taskItems.size > 0) {
                listViewHolder?.iconView?.setText(R.string.COMM_A_068)
            } else if ("Y" == postViewItems[position].todoYn) {
                listViewHolder?.iconView?.setText(R.string.COMM_A_070)
            } else {
                listViewHolder?.iconView?.setText(R.string.COMM_A_067)
            }

            // Only the exact string "0" hides the count; any other value is shown in parentheses,
            // for example remarkCount "3" gives "(3)".
            if ("0" == postViewItems[position].remarkCount) {
                listViewHolder?.replyCountView?.visibility = View.GONE
            } else {
                listViewHolder?.replyCountView?.visibility = View.VISIBLE
                listViewHolder?.replyCountView?.text = "(%s)".format(postViewItems[position].remarkCount)
            }
        }

        return convertView
    }

    /**
     * Views of one compact list row, found once at inflation and stored as that row's tag.
     */
    inner class ListViewHolder {
        var container: LinearLayout? = null
        var header: LinearLayout? = null
        var readYnIcon: ImageView? = null
        var iconView: TextView? = null
        var titleView: TextView? = null
        var replyCountView: TextView? = null
        var authorView: TextView? = null
        var dateView: TextView? = null
        var projectTitleView: TextView? = null
    }

    /**
     * Views of one card: postViewHolder comes from PostViewLayout at inflation, while titleView
     * and replyList are looked up again on each bind.
     */
    inner class ViewHolder {
        var postViewHolder: PostViewLayout.PostViewHolder? = null
        var titleView: TextView? = null
        var replyList: LinearLayout? = null
    }
}
