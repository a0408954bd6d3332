/*
 * Drives a RecyclerView chat screen from one list of ChatMessageItem rows. getItemViewType parses
 * each row's viewType string, onCreateViewHolder picks a holder for that number, and
 * onBindViewHolder hands the position to the holder, whose bind calls bindSendMessage,
 * bindReceiveMessage or the chat-bot binder. Each binder first hides every optional section of the
 * reused layout, then shows only the parts for the row's msgGb code. Self-destructing rows run a
 * CountDownTimer kept on their holder; it is cancelled on rebind and on recycle, and on expiry the
 * row leaves through deleteData. Long presses open a menu built from room state and deployList,
 * and the chosen entry is routed to ChattingCallback.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Picasso
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.ChatBotLine
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.ChatReceiveMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.ChatSendMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.GetLinkPreviewDataFromWebCoroutine
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewCallback
import com.brilalin.bizplay.collabo.comm.util.CircleTransformation
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.databinding.ChatBotReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Binds chat rows: sent and received messages of every MSG_GB kind, dates, in / out notices,
 * multi-image rows and chat-bot carousels. Received rows reset all sections, then show the parts
 * for their msgGb code. hideUnreadCount sets the unread labels to empty text rather than hiding
 * them.
 */
class ChatAdapter(
    private val activity: Activity,
    private var items: ArrayList<ChatMessageItem>,
    private val callback: ChattingCallback,
    private val carouselEventListener: ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener?,
    private val quickReplyEventListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener?,
    private val chattingSearchMode: Boolean,
    private val hideUnreadCount: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    companion object {
        /**
         * Emoticon paths from items and from reply records are appended to this prefix by plain
         * string concatenation, with no separator added, for sent, received and reply emoticons
         * alike.
         */
        private const val EMOTICON_IMAGE_URL_PREFIX = "https://collabo.example"

        @SuppressLint("SimpleDateFormat")
        private val dateTimeFormat = SimpleDateFormat("yyyy년 M월 d일")
        private const val delayTime = 66.toLong()

        /**
         * 텍스트를 한 턴의 딜레이 지연을 통해 표출하는 경우 Handler 이다
         */
        val textHandler = Handler(Looper.getMainLooper())
    }

    // View types, as ChatConvertUtil.setMessageTypeForUser writes them in VIEW_TYPE.
    private val sendViewType = 0
    private val receiveViewType = 1
    private val dateViewType = 2
    private val defaultViewType = 3
    private val inOutViewType = 4
    private val inOutSecondaryViewType = 5
    private val sendMultiImageViewType = 6
    private val receiveMultiImageViewType = 7
    /**
     * 챗봇 아이템 타입
     */
    val chatBotReceiveViewType = 10

    /**
     * Matches an optional http or https scheme, then a host of word or dash labels joined by at
     * least one dot, an optional trailing dot, an optional port and an optional path up to the
     * next whitespace. No scheme is needed, so any dotted word such as a file name also counts. In
     * the text "see a.b/c now" the match is "a.b/c".
     */
    private val urlPattern = "((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)"

    /**
     * Used with Pattern.matches, so the whole string must fit: any prefix, then "/l/", then one or
     * more ASCII letters or digits up to the end. A link ending in "/l/Ab12" matches; the same
     * link followed by "?x=1" does not, because '?' is outside the final character class.
     */
    private val shortLinkPattern = ".*/l/[0-9A-Za-z]+"

    // Longest message text (in characters) still shown in the normal bubble layout; messages up to
    // this length have their line count checked before the minimum width is chosen.
    private val loadingViewType = 200

    /**
     * Stays null until setDeployList is called. While it is null, link previews, the job-class
     * line, the reply entries, the notice entry and the export entry of the message menu are all
     * skipped, because each path checks for null first.
     */
    private var deployList: FUNC_DEPLOY_LIST? = null
    private var deployYn: String? = null
    private var roomKind: String? = null
    private var msgRevYn: String? = null
    private var itemSize = 0

    /** 전체 출력상태를 Y로 일단 셋팅함.*/
    var notiBotId: String? = null
    /**
     * Only the exact value "Y" enables menu entries. For deleted, emoticon, image, file and group
     * messages and in notice mode, any other value gives no bookmark entry, and several of those
     * branches return before any menu is shown. Text messages still offer copy, notice and reply.
     */
    var chatEnabled: String? = "Y"
    /**
     * When this is "N", the red CHAT_A_072 entry is added, which removes the row through
     * showNoticeDialog. On the user's own rows that are not deleted and are still inside the
     * FormatUtil.isTimeOver(rgsnDttm, 3) window, the red CHAT_A_073 entry is added as well.
     */
    var emailExportEnabled: String? = "Y"
    /**
     * A non-empty reason, together with an empty MOBILE_COPY_PREVENT flag in deployList, reduces
     * the text-message menu to the copy entry, plus the export entry when deployList.EMAIL_EXPORT
     * is set.
     */
    var copyPreventReason: String? = ""

    /**
     * Search highlight and reply highlight, both as ROOM_CHAT_SRNO; "-1" means no highlighted row.
     */
    var searchWord: String = "-1"
    /**
     * isHighlighted compares both values with roomChatSrno on every bind, and onBindViewHolder
     * passes them straight to the multi-image holders. Assigning either one notifies nothing, so
     * the old and the new highlighted rows must be notified by whoever changes them;
     * clearHighlight does this for highlightSrno.
     */
    var highlightSrno: String = "-1"
    private var searchKeyword: String = ""

    private var isEditMode: Boolean = false
    /**
     * Never set to true inside this class, so the reply entries depend only on
     * deployList.CHAT_REPLY and on the message not being deleted.
     */
    private var isMultiSelectMode: Boolean = false
    /**
     * Holds a SystemClock.elapsedRealtime value shared by all rows, so a profile tap on one row
     * also blocks a tap on another row for the next 500 ms.
     */
    private var lastClickTime = 0L

    /** Message text size in pixels, from the user's text-size setting. */
    private var textSizePx: Float = BizPref.Config.getTextSizePx(activity).toFloat()

    /**
     * 250 dp and 140 dp turned into pixels. The maximum becomes maxCount for bubble width, image
     * height and file-name width. The minimum is set as the text view's minWidth whenever the
     * expanded "view all" layout is shown for a long message.
     */
    private val maxMessageWidth = CommonUtil.dpToPxInt(activity, 250)
    private val minMessageWidth = CommonUtil.dpToPxInt(activity, 140)
    /** Bubble width limit. */
    private val maxCount = maxMessageWidth
    /**
     * Seventy percent of the display height, rounded down; also the request code of the forward
     * screen.
     */
    private val maxTextHeight = (activity.resources.displayMetrics.heightPixels * 0.7).toInt()
    /**
     * Confirmation texts for the two actions of showActionDialog: 1 for resend of a failed
     * message, 2 for cancel. They are resolved once from the activity's resources.
     */
    private val chatA028Text: String = activity.resources.getString(R.string.CHAT_A_028)
    private val chatA029Text: String = activity.resources.getString(R.string.CHAT_A_029)

    /**
     * Holds the colorPrimary color value, resolved once. buildLinkedText passes it as the link
     * color only for sent messages; received messages use the default link colors of UIUtils.
     */
    private var fileCount = ContextCompat.getColor(activity, R.color.colorPrimary)
    /**
     * Both limits come from the same dp_33 dimension as float pixels, and they are passed only to
     * ChatBotPageTransformer for the three carousels.
     */
    private var bubbleMaxWidth = activity.resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()
    private var bubbleMaxHeight = activity.resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()

    /**
     * 챗봇 반환 데이터 중에 layout 이 card 일 경우 Carousel(viewPager2) 로
     * 카드형으로 표출해야한다
     */
    private val carouselPageSpacing = activity.resources.getDimension(R.dimen.carousel_page_margin).toInt()
    private val carouselPageLimit = 4
    private val carouselItemWidth = activity.resources.getDimension(R.dimen.carousel_card_item_width).toInt()
    private val carouselCardCount: Int

    private var lastEventTime: Long = 0
    private var isUpdating = false
    private var currentPosition = 0
    private val RECEIVE_TEXT = 1
    private val RECEIVE_CAROUSEL = 2
    private val RECEIVE_CAROUSEL_PAGE_LIMIT = 3
    private val RECEIVE_CAROUSEL_CARD_WIDTH = 4
    private val RECEIVE_TEXT_CHATBOT = 5
    private val MSG_IS_LONGPRESSED = 6
    private val RECEIVE_EXTRA = 7
    private val SPECIAL_VIEW_TYPE = 201
    private var loadCount = 20
    private var displayYn: String? = "N"
    private var selectedText: String? = ""
    private var optionYn: String? = "N"
    private var keyword: String? = ""
    private var startSrno = "-1"
    private var endSrno = "-1"
    private var loadingMore = false

    init {
        val miniCardWidth = activity.resources.getDimension(R.dimen.carousel_card_mini_width).toInt() + carouselPageSpacing
        carouselCardCount = carouselItemWidth / miniCardWidth
    }

    /**
     * The non-null assertion throws on a null view. The holders call this with maxCount minus the
     * round file-icon width, so the file name and its icon fit inside one bubble.
     */
    private fun setTextMaxWidth(text: TextView?, RoomMaxWidth: Int){
        text!!.maxWidth = RoomMaxWidth
    }
    /**
     * Sets the linked message text and decides whether the expanded "view all" layout shows. More
     * than 14 newlines shows it at once. Otherwise, text of at most 200 characters is measured
     * after layout against 14 lines, and longer text against the view's maxLines. The return value
     * is true for the newline case and for text over 200 characters, and every caller here ignores
     * it.
     */
    private fun setMessageText(messageTextLayout: RelativeLayout?, txtView: TextView?
                               , item: ChatMessageItem, isSendMessage: Boolean): Boolean {

        // Every space becomes a no-break space and every '-' a non-breaking hyphen, so "a b-c" is
        // laid out as one unbreakable run. The line breaker gets no word or hyphen break points
        // and wraps only where the width runs out. The non-null assertion on cntn throws for a row
        // without text.
        txtView!!.text = buildLinkedText(item.cntn!!.replace(" ", "\u00A0").replace("-","\u2011"), isSendMessage)

        var multiWidthFlag = false
        var textLineCount = 0
        // Counts newline characters, not lines: "a\nb\nc" gives 2, so the first check needs 15
        // newlines, which is 16 lines.
        for (index in 0 until item.cntn!!.length) {
            if (item.cntn!![index] == '\n') {
                textLineCount++
            }
        }

        if (textLineCount > 14 ) {
            setViewVisibility(messageTextLayout, View.VISIBLE)
            txtView.minWidth = minMessageWidth
            multiWidthFlag = true
        }  else {
            // 200 here is loadingViewType, the same threshold isLongMessage uses to choose the
            // bomb label position.
            if (item.cntn!!.length <= loadingViewType) {
                // lineCount is only meaningful once the view has been laid out at its real width,
                // so the check waits in a posted runnable. This branch also hides the layout and
                // clears minWidth when the text stays at 14 lines or fewer.
                txtView.post { // 포스팅으로 줄 수를 직접 체크해서 처리한다.
                    if (txtView.lineCount > 14) {
                        setViewVisibility(messageTextLayout, View.VISIBLE)
                        txtView.minWidth = minMessageWidth
                    } else {
                        setViewVisibility(messageTextLayout, View.GONE)
                        txtView.minWidth = 0
                    }
                }
            } else {
                // This branch can only show the layout, never hide it. The callers set it to GONE
                // before calling, and that earlier reset is what hides it for text that fits.
                txtView.post { // 포스팅으로 줄 수를 직접 체크해서 처리한다.
                    if (txtView.lineCount > txtView.maxLines) {
                        setViewVisibility(messageTextLayout, View.VISIBLE)
                        txtView.minWidth = minMessageWidth
                    }
                }
                multiWidthFlag = true
            }
        }
        // Makes the URL and phone spans built by buildLinkedText react to taps.
        txtView.movementMethod = CustomLinkMovementMethod.getInstance()
        return multiWidthFlag
    }


    /**
     * Asserts the view is non-null, so binding a layout that lacks the view throws
     * NullPointerException rather than skipping the view.
     */
    private fun setViewVisibility(view: View?, visible: Int) {
        view!!.visibility = visible
    }

    /**
     * Shows a bot notice in place of the message bubble. With NEW_ALARM_CHAT empty, previewLink
     * decides between a plain notice and a preview with "read more". With NEW_ALARM_CHAT set,
     * previewType "" is plain, and "F", "I" and "L" show the preview with a type label. Any other
     * previewType leaves the notice views as the previous binding of this holder set them.
     */
    private fun bindNoticeLayout(holder: ChatReceiveMessageItemBinding, item: ChatMessageItem) {
        try {
            with(holder) {
                clMessageText!!.visibility = View.GONE
                // A null deployList throws here after clClMessageText was already hidden. The
                // catch logs the exception, so the row shows neither text nor notice.
                if (TextUtils.isEmpty(deployList!!.NEW_ALARM_CHAT)) {
                    // Only an empty string is plain; a null previewLink fails this equality test
                    // and takes the preview branch.
                    if ("" == item.previewLink) {
                        llNoticeLayout!!.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(item.previewTtl)) {
                            tvNoticeTitle!!.visibility = View.GONE
                        } else {
                            tvNoticeTitle!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.text = item.previewTtl
                        }
                        rlReadMoreNoticeMessage!!.visibility = View.GONE
                        llMessageViewallNoti!!.visibility = View.GONE
                        tvNoticeContent!!.text = item.cntn
                        // allVisibility is read as a flag on the item; it only adds the "view all"
                        // strip and never hides it, because the strip was set to GONE two steps
                        // earlier.
                        if (item.allVisibility){
                            llMessageViewallNoti!!.visibility = View.VISIBLE
                        }
                    } else {
                        llNoticeLayout!!.visibility = View.VISIBLE
                        tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE
                        rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                        llMessageViewallNoti!!.visibility = View.GONE
                        tvNoticeTitle!!.text = item.previewTtl
                        tvNoticeContent!!.text = item.previewCntn
                    }
                } else {
                    when (item.previewType) {
                        "" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            if (TextUtils.isEmpty(item.previewTtl)) {
                                tvNoticeTitle!!.visibility = View.GONE
                            } else {
                                tvNoticeTitle!!.visibility = View.VISIBLE
                                tvNoticeTitle!!.text = item.previewTtl
                            }
                            rlReadMoreNoticeMessage!!.visibility = View.GONE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeContent!!.text = item.cntn
                            if (item.allVisibility){
                                llMessageViewallNoti!!.visibility = View.VISIBLE
                            }
                        }
                        "F" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE
                            rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeTitle!!.text = item.previewTtl
                            // The preview text falls back to the message body when previewCntn is
                            // empty. The "F", "I" and "L" branches differ only in the label string
                            // written to tvNoticeType.
                            tvNoticeContent!!.text = if (TextUtils.isEmpty(item.previewCntn)) item.cntn else item.previewCntn
                            tvNoticeType!!.setText(R.string.CHAT_A_155)
                        }
                        "I" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE
                            rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeTitle!!.text = item.previewTtl
                            tvNoticeContent!!.text = if (TextUtils.isEmpty(item.previewCntn)) item.cntn else item.previewCntn
                            tvNoticeType!!.setText(R.string.CHAT_A_154)
                        }
                        "L" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE
                            rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeTitle!!.text = item.previewTtl
                            tvNoticeContent!!.text = if (TextUtils.isEmpty(item.previewCntn)) item.cntn else item.previewCntn
                            tvNoticeType!!.setText(R.string.CHAT_A_045)
                        }

                    }
                }
            }
        } catch (e: Exception){
            PrintLog.printException(e)
        }
    }



    /**
     * Binds a received chat row: time, unread count, profile, reply preview
     * and the body that matches the message type.
     */
    private fun bindReceiveMessage(
        holder: ChatReceiveMessageItemBinding,
        position: Int,
        viewHolder: ReceiveMessageViewHolder
    ) {
        val item = items[position]
        // A reply sent as an emoticon puts the emoticon outside the bubble. It hides llReplyRoot
        // and uses its own time and unread views instead of the bubble's pair.
        val isReplyEmoticon = "R" == item.msgGb && !TextUtils.isEmpty(item.emoticonPath)
        holder.tvMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        // Cleared on every bind so that a recycled row whose new message has no reply record does
        // not keep the previous row's reply preview.
        holder.tvChattingReplyContent.text = ""

        PrintLog.printSingleLog(
            "sds",
            "receive message // getMsgGb[${position}] >> ${item.msgGb} // getCntn >> ${item.cntn} // item.replyRec == null >> ${item.replyRec == null} // getReplyRec size >> ${item.replyRec?.size ?: "null 0"} // getProgressVisibility() >> ${item.progressVisibility} // getFailVisibility() >> ${item.failVisibility} // getEmoticonPath >> ${item.emoticonPath} // isReplyEmoticonMessage >> $isReplyEmoticon"
        )

        // Blank when unread counts are hidden or the room is a notice room ("A"). Otherwise
        // sanitizeNotReadCount also blanks it in search mode and for counts of zero or less.
        holder.tvMessageNotread.text = if (hideUnreadCount || notiBotId == "A") "" else sanitizeNotReadCount(item.notReadCnt)
        holder.tvMessageReceivetime.text = FormatUtil.formatChatTime(activity, item.rgsnDttm, false)
        // INVISIBLE keeps the profile photo's space so that consecutive bubbles from one sender
        // stay aligned, while the name is GONE and takes no height.
        setViewVisibility(holder.tvMessageReceivetime, if (item.timeVisibility) View.VISIBLE else View.GONE)
        setViewVisibility(holder.ivMessageProfile, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        setViewVisibility(holder.tvMessageUsername, if (item.prflVisibility) View.VISIBLE else View.GONE)
        // An emoticon message with no text hides the whole bubble group; the emoticon is shown in
        // its own view further down.
        val isNoticeExportMessage = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)
        holder.rlMessageGroup.visibility = if (isNoticeExportMessage) View.GONE else View.VISIBLE

        // The job-class and division line is filled only on release builds that have the
        // CHAT_JBCL_VIEW flag. On other builds this view is never touched here and keeps its
        // layout default.
        if (Conf.releaseBuild && deployList != null && !TextUtils.isEmpty(deployList!!.CHAT_JBCL_VIEW)) {
            setViewVisibility(holder.tvMessageUserinfo, if (item.prflVisibility) View.VISIBLE else View.GONE)
            holder.tvMessageUserinfo.text = "${item.jbclNm} ${item.rgsrDvsnNm}"
        }

        if (item.prflVisibility) {
            holder.tvMessageUsername.text = item.rgsrNm
            if (TextUtils.isEmpty(item.prflPhtg)) {
                Picasso.get().load(R.drawable.person_icon_circle).fit().transform(CircleTransformation()).into(holder.ivMessageProfile)
            } else {
                Picasso.get().load(item.prflPhtg).fit().transform(CircleTransformation())
                    .error(R.drawable.person_icon_circle).into(holder.ivMessageProfile)
            }
        }

        // The result is stored on the item as well as drawn, so the value follows the current
        // searchWord and highlightSrno on every rebind.
        item.searchHighlightBackground = isHighlighted(item, searchWord, highlightSrno)
        holder.rlMessageBackground.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                if (item.searchHighlightBackground) R.color.color_chatting_search_word_background_30_opacity else R.color.default_color_white
            )
        )

        // Reset block: every optional section of the reused layout is hidden here, so each msgGb
        // branch below only turns on its own parts. Clearing the tag makes a link-preview fetch
        // still running for the previous message drop its result, because the preview callback
        // compares the tag with its own item by identity.
        holder.rlMessageLink.visibility = View.GONE
        holder.rlMessageLink.tag = null
        holder.rlMessageDeleted.visibility = View.GONE
        holder.llMessageTextBomb.visibility = View.GONE
        holder.llMessageTextBombFile.visibility = View.GONE
        holder.llMessageTextBombOut.visibility = View.GONE
        holder.rlMessageEmoticon.visibility = View.GONE
        holder.tvReplyEmoticonMessageReceiveTime.visibility = View.GONE
        holder.tvMessageReceivetime.visibility = View.GONE
        setViewVisibility(holder.ivReplyTailBackground, View.GONE)
        // Reply-emoticon rows hide the bubble's reply root entirely; every other row keeps it
        // visible.
        setViewVisibility(holder.llReplyRoot, if (isReplyEmoticon) View.GONE else View.VISIBLE)
        setViewVisibility(holder.llChattingReply, View.GONE)
        setViewVisibility(holder.llReplyBody, View.GONE)
        setViewVisibility(holder.clMessageText, View.GONE)
        setViewVisibility(holder.rlMessageText, View.GONE)
        setViewVisibility(holder.llMessageImage, View.GONE)
        setViewVisibility(holder.llMessageFile, View.GONE)
        setViewVisibility(holder.llMessageVideo, View.GONE)
        setViewVisibility(holder.tvMessageText, View.VISIBLE)
        // Hidden only for single-image rows and shown for every other msgGb.
        setViewVisibility(holder.rlMessageImage, if ("I" == item.msgGb) View.GONE else View.VISIBLE)

        // Exactly one time and unread pair is filled for the row: the emoticon-side pair for
        // emoticon replies, the bubble pair for everything else. INVISIBLE rather than GONE keeps
        // the row height steady when timeVisibility is false.
        if (isReplyEmoticon) {
            setViewVisibility(holder.tvReplyEmoticonMessageReceiveTime, if (item.timeVisibility) View.VISIBLE else View.INVISIBLE)
            holder.tvReplyEmoticonMessageReceiveTime.text = FormatUtil.formatChatTime(activity, item.rgsnDttm, false)
            holder.tvReplyEmoticonMessageNotRead.text = if (hideUnreadCount) "" else sanitizeNotReadCount(item.notReadCnt)
        } else {
            setViewVisibility(holder.tvMessageReceivetime, if (item.timeVisibility) View.VISIBLE else View.INVISIBLE)
            holder.tvMessageReceivetime.text = FormatUtil.formatChatTime(activity, item.rgsnDttm, false)
            holder.tvMessageNotread.text = if (hideUnreadCount || notiBotId == "A") "" else sanitizeNotReadCount(item.notReadCnt)
        }

        // A chat-bot loading placeholder stops after the shared parts, with no body and no bomb
        // timer.
        if (item.isChatBotLoading) {
            return
        }

        // Branches by msgGb: "R" reply, "I" single image, "F" file, "" plain text or a meeting
        // card when vcSrno is set, "X" deleted. Everything else, including "E" emoticons, goes
        // through the last branch.
        when (item.msgGb) {
            "R" -> {
                setViewVisibility(holder.clMessageText, View.VISIBLE)
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)

                setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)

                // Passes true, so this reply body gets the colored phone-then-URL spans used for
                // sent text. Plain received text passes false.
                setMessageText(holder.rlMessageText, holder.tvMessageText, item, true)
                setViewVisibility(holder.llChattingReply, View.VISIBLE)
                setViewVisibility(holder.rivReplyImage, View.GONE)
                if (TextUtils.isEmpty(item.cntn)) {
                    setViewVisibility(holder.tvMessageText, View.GONE)
                    setViewVisibility(holder.llReplyBody, View.GONE)
                } else {
                    setViewVisibility(holder.llReplyBody, View.VISIBLE)
                }
                // Only the first reply record is shown; more records are ignored.
                if (item.replyRec != null && item.replyRec!!.size > 0) {
                    val replyItem = item.replyRec!![0]
                    var textMessage = replyItem.cntn
                    val rgsrId = replyItem.rgsrId
                    var rgsrName = replyItem.rgsrNm
                    val messageType = replyItem.msgGb
                    val emoticonPath = replyItem.emoticonPath
                    val vcSrno = replyItem.vcSrno
                    val imageRecords = replyItem.imgRec
                    val replyImageCount = replyItem.replyImgCount
                    val attachData = replyItem.atchData
                    val mode = item.msgGb
                    val config = BizPref.Config.instance
                    PrintLog.printSingleLog(
                        "sds",
                        "receive message // R // getMsgGb[${position}] >> ${mode} // reply getMsgGb >> $messageType // getAtchData >> $attachData // reply rgsrid >> $rgsrId // userId >> ${config.getUserId(activity)}"
                    )
                    // The emoticon image is loaded first. A later "I" or "G" branch loads into the
                    // same view, so an image source replaces it.
                    if (!emoticonPath.isNullOrEmpty()) {
                        Glide.with(activity).load("$EMOTICON_IMAGE_URL_PREFIX$emoticonPath")
                            .into(holder.rivReplyImage)
                        holder.rivReplyImage.setBorderWidth(R.dimen.dp_0)
                        setViewVisibility(holder.rivReplyImage, View.VISIBLE)
                    }
                    // Only "I" and "G" show the reply image with a 1-unit border; file, deleted
                    // and text previews leave it hidden unless an emoticon path turned it on
                    // above.
                    if ("I" == messageType) {
                        Glide.with(activity).load(attachData).into(holder.rivReplyImage)
                        holder.rivReplyImage.setBorderWidth(R.dimen.dp_1)
                        holder.tvChattingReplyContent.setText(textMessage)
                        setViewVisibility(holder.rivReplyImage, View.VISIBLE)
                    } else if ("G" == messageType) {
                        Glide.with(activity)
                            .load(if (!attachData.isNullOrEmpty()) attachData else emoticonPath)
                            .into(holder.rivReplyImage)
                        holder.rivReplyImage.setBorderWidth(R.dimen.dp_1)
                        // For a multi-image original the preview text becomes the CHAT_A_164 count
                        // string. An imgRec list of 3 formats 3; failing that, a replyImgCount of
                        // "2" formats "2". A count of 1 keeps the original text.
                        if (!imageRecords.isNullOrEmpty() && imageRecords.size > 1) {
                            textMessage = String.format(activity.getString(R.string.CHAT_A_164), imageRecords.size)
                        } else if (!replyImageCount.isNullOrEmpty() && replyImageCount.toInt() > 1) {
                            textMessage = String.format(activity.getString(R.string.CHAT_A_164), replyImageCount)
                        }
                        holder.tvChattingReplyContent.text = textMessage
                        setViewVisibility(holder.rivReplyImage, View.VISIBLE)
                    } else if ("F" == messageType) {
                        textMessage = String.format(activity.getString(R.string.CHAT_A_160), attachData)
                        holder.tvChattingReplyContent.text = textMessage
                    } else if ("X" == messageType) {
                        holder.tvChattingReplyContent.text = activity.getString(R.string.CHAT_A_162)
                    } else {
                        // A vcSrno that is non-empty and not "0" marks a meeting message, so the
                        // preview reads CHAT_A_161 with the author's name instead of the message
                        // text.
                        if (!TextUtils.isEmpty(vcSrno) && "0" != vcSrno) {
                            textMessage = String.format(activity.getString(R.string.CHAT_A_161), rgsrName)
                            holder.tvChattingReplyContent.text = textMessage
                        }else{
                            holder.tvChattingReplyContent.text = textMessage
                            // An original with no text but an emoticon shows the CHAT_A_101
                            // placeholder; any other text is trimmed before display.
                            if (textMessage.isNullOrEmpty() && !emoticonPath.isNullOrEmpty()) {
                                holder.tvChattingReplyContent.text = activity.getString(R.string.CHAT_A_101)
                            } else {
                                holder.tvChattingReplyContent.text = textMessage?.trim()
                            }
                        }
                    }
                    // The user's own original gets the CHAT_A_159 title. Other authors are named
                    // in CHAT_A_158, with names over 10 characters cut: a 12-character name shows
                    // its first 10 followed by "...". A null name skips the cut, since the length
                    // falls back to -1.
                    if (config.getUserId(activity) == rgsrId) {
                        holder.tvChattingReplyTitle.text = activity.getString(R.string.CHAT_A_159)
                    } else {
                        if(rgsrName?.length ?: -1 > 10){
                            rgsrName = "${rgsrName?.substring(0, 10)}..."
                        }
                        holder.tvChattingReplyTitle.text = String.format(activity.getString(R.string.CHAT_A_158), rgsrName)

                    }
                }
                // The emoticon of the reply itself goes into ivReplyEmoticon with its own tail,
                // apart from the preview image above.
                if (isReplyEmoticon) {
                    Glide.with(activity).load("$EMOTICON_IMAGE_URL_PREFIX${item.emoticonPath}").into(holder.ivReplyEmoticon)
                    setViewVisibility(holder.ivReplyTailBackground, View.VISIBLE)
                }
            }

            "I" -> {
                setViewVisibility(holder.llMessageImage, View.VISIBLE)
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                // bindImageMessage sizes the image view from the record's dimensions before
                // loading, so the row height is set before the picture arrives.
                bindImageMessage(holder.ivMessageImage, item)
            }

            "F" -> {
                setViewVisibility(holder.llMessageFile, View.VISIBLE)
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
                bindFileInfo(holder.ivFileIcon, holder.tvFileName, holder.tvFileSize, item)
            }

            "" -> {
                // vcSrno "0" or empty means an ordinary text message; anything else makes the row
                // a meeting card.
                if ("0" != item.vcSrno && !TextUtils.isEmpty(item.vcSrno)) {
                    setViewVisibility(holder.llMessageVideo, View.VISIBLE)
                    setViewVisibility(holder.rlMessageBomb, View.GONE)
                    setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                    setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
                    holder.tvVideoTitle.text = String.format(activity.getString(R.string.CHAT_A_142), item.rgsrNm)
                    // Called during binding, not on a tap: the callback receives the date, ID and
                    // participant views to fill for this meeting item.
                    callback.onMeetingInfoClick(item, holder.tvMessageVideoDate, holder.tvMessageVideoID, holder.tvVideoParticipate)
                } else {
                    setViewVisibility(holder.clMessageText, View.VISIBLE)
                    setViewVisibility(holder.rlMessageBomb, View.GONE)
                    setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                    holder.ivChatReceiveTailBackground.visibility = if (item.prflVisibility) View.VISIBLE else View.GONE
                    setMessageText(holder.rlMessageText, holder.tvMessageText, item, false)
                    // Notice rooms render the body through bindNoticeLayout; all other rooms try a
                    // link preview for the text.
                    if (notiBotId == "A") {
                        bindNoticeLayout(holder, item)
                    } else {
                        bindLinkPreview(holder.rlMessageLink, holder.ivLinkImage, holder.tvLinkTitle, holder.tvLinkText, holder.rlMessageLinkMore, item)
                    }
                }
            }

            "X" -> {
                holder.rlMessageDeleted.visibility = View.VISIBLE
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)

                setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
            }

            else -> {
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                // Emoticon rows hide the text bubble and show the emoticon. If the row also has
                // text, the next block turns the bubble back on.
                if ("E" == item.msgGb) {
                    holder.clMessageText.visibility = View.GONE
                    Glide.with(activity).load("$EMOTICON_IMAGE_URL_PREFIX${item.emoticonPath}")
                        .into(holder.ivMessageEmoticon)
                    holder.rlMessageEmoticon.visibility = View.VISIBLE
                }
                if (!TextUtils.isEmpty(item.cntn)) {
                    holder.clMessageText.visibility = View.VISIBLE
                    if (notiBotId == "A") {
                        bindNoticeLayout(holder, item)
                    } else {
                        bindLinkPreview(holder.rlMessageLink, holder.ivLinkImage, holder.tvLinkTitle, holder.tvLinkText, holder.rlMessageLinkMore, item)
                    }
                    holder.ivChatReceiveTailBackground.visibility = if (item.prflVisibility) View.VISIBLE else View.GONE
                    setMessageText(holder.rlMessageText, holder.tvMessageText, item, false)
                }
            }
        }
        // Runs after the body is bound, so the bomb label is added on top of the branch's choices,
        // and any timer this holder still had is replaced.
        bindReceiveBombMessage(holder, item, position, viewHolder)
    }

    private fun bindSendMessage(
        holder: ChatSendMessageItemBinding,
        position: Int,
        viewHolder: SendMessageViewHolder
    ) {
        // The whole send binding runs inside this try. Any exception, such as the null text
        // assertion in setMessageText, is logged and the row is left partly bound.
        try {
            val item = items[position]
            // 이모티콘으로 답장한 메시지인지 여부
            val isReplyEmoticonMessage = "R" == item.msgGb && !TextUtils.isEmpty(item.emoticonPath)

            holder.tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
            // Both texts are cleared first so that a branch that sets no text does not show the
            // previous row's content.
            holder.tvMessageContents.text = ""
            holder.tvChattingReplyContent.text = ""

            PrintLog.printSingleLog(
                "sds", "send message // getMsgGb[" + position + "/" + itemCount + "] >> " + item.msgGb +
                        " // getCntn >> " + item.cntn + " // item.replyRec == null >> " + (item.replyRec == null) +
                        " // getReplyRec size >> " + (if (item.replyRec == null) "null" + " " + 0 else item.replyRec!!.size) +
                        " // getProgressVisibility() >> " + item.progressVisibility + " // getFailVisibility() >> " + item.failVisibility +
                        " // getEmoticonPath >> " + item.emoticonPath + " // isReplyEmoticonMessage >> " + isReplyEmoticonMessage
            )

            // 전송중인 경우에만 진행률을 표시하고, 그렇지 않은 경우에는 안 읽은 메시지가 있으면 안읽은 수를 보여준다.
            if (item.progressVisibility) {
                holder.pbMessageSending!!.progress = item.progress
                holder.pbMessageSending!!.visibility = View.VISIBLE
                holder.tvMessageNotread!!.visibility = View.GONE
            } else {
                holder.pbMessageSending!!.progress = 0
                holder.pbMessageSending!!.visibility = View.GONE
                holder.tvMessageNotread!!.visibility = View.VISIBLE
            }

            // 검색 키워드 강조
            item.searchHighlightBackground = isHighlighted(item, searchWord, highlightSrno)
            // The container is optional in the binding, so a layout without it simply gets no
            // highlight color.
            holder.clContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    if (item.searchHighlightBackground) R.color.color_chatting_search_word_background_30_opacity else R.color.default_color_white
                )
            )

            // Sent rows have two info blocks, one beside the bubble and one beside a reply
            // emoticon; both time views start hidden, and the branch below turns one on.
            setViewVisibility(holder.tvReplyEmoticonMessageSendTime, View.GONE)
            setViewVisibility(holder.tvMessageSendtime, View.GONE)
            setViewVisibility(holder.clReplyMessageEmoticon, View.GONE)

            // The two info blocks are mutually exclusive: reply-emoticon rows use the emoticon
            // block, all other rows use the bubble's block.
            setViewVisibility(
                holder.rlMessageSendinfo,
                if (isReplyEmoticonMessage) View.GONE else View.VISIBLE
            )
            setViewVisibility(
                holder.llReplyEmoticonMessageSendInfo,
                if (isReplyEmoticonMessage) View.VISIBLE else View.GONE
            )

            setViewVisibility(holder.clChattingReply, View.GONE)
            setViewVisibility(holder.ivChattingReplyDivider, View.GONE)

            setViewVisibility(holder.clMessageText, View.GONE)

            setViewVisibility(holder.rlMessageViewall, View.GONE)

            setViewVisibility(holder.rlMessageImage, View.GONE)

            setViewVisibility(holder.rlMessageFile, View.GONE)

            setViewVisibility(holder.rlMessageVideo, View.GONE)

            setViewVisibility(holder.tvMessageContents, View.VISIBLE)

            // The content container is hidden only for single images, matching the receive side's
            // rlMessageImage rule.
            setViewVisibility(
                holder.clChattingMessageContent,
                if ("I" == item.msgGb) View.GONE else View.VISIBLE
            )

            // E 이모지 R 이모지 답장인 경우
            if (isReplyEmoticonMessage) {
                setViewVisibility(
                    holder.tvReplyEmoticonMessageSendTime,
                    if (item.timeVisibility) View.VISIBLE else View.INVISIBLE
                )
                // Sent rows format convtDttm with getChatTime, while received rows format rgsnDttm
                // with formatChatTime.
                holder.tvReplyEmoticonMessageSendTime!!.text =
                    FormatUtil.getChatTime(activity, item.convtDttm, false)
                holder.tvReplyEmoticonMessageNotRead!!.text =
                    if (hideUnreadCount) "" else sanitizeNotReadCount(item.notReadCnt)
                // The failure block with its resend and cancel controls appears only for failed
                // sends; it belongs to the block that matches the row style.
                setViewVisibility(
                    holder.llReplyEmoticonFailMessageInfo,
                    if (item.failVisibility) View.VISIBLE else View.GONE
                )
            } else {
                setViewVisibility(
                    holder.tvMessageSendtime,
                    if (item.timeVisibility) View.VISIBLE else View.INVISIBLE
                )
                holder.tvMessageSendtime!!.text =
                    FormatUtil.getChatTime(activity, item.convtDttm, false)
                holder.tvMessageNotread!!.text =
                    if (hideUnreadCount) "" else sanitizeNotReadCount(item.notReadCnt)
                setViewVisibility(
                    holder.rlFailmessageInfo,
                    if (item.failVisibility) View.VISIBLE else View.GONE
                )
            }

            // 본문이 없는 이모지 메시지는 메시지 영역을 숨긴다
            val isEmptyGroupMessage = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)
            holder.rlMessageGroup!!.visibility = if (isEmptyGroupMessage) View.GONE else View.VISIBLE
            // Clearing the tag makes a preview fetch still running for the previous message ignore
            // its result, since only bindLinkPreview sets it again.
            holder.rlMessageLink!!.visibility = View.GONE
            holder.rlMessageLink!!.tag = null
            holder.rlMessageDeleted!!.visibility = View.GONE
            holder.llMessageTextBomb!!.visibility = View.GONE
            holder.llMessageTextBombFile!!.visibility = View.GONE
            holder.llMessageTextBombOut!!.visibility = View.GONE
            holder.rlMessageEmoticon!!.visibility = View.GONE

            // 메시지 타입에 따라 처리
            when (item.msgGb) {
                "" -> bindSendMessageVideoType(holder, item)
                "R" -> bindSendReplyMessage(holder, item, position, isReplyEmoticonMessage)
                "I" -> bindSendMessageImageType(holder, item)
                "F" -> bindSendMessageFileType(holder, item)
                "X" -> {
                    // Deleted rows show only the deleted marker; forwarding buttons and the text
                    // bubble stay hidden.
                    setViewVisibility(holder.rlMessageDelivery, View.GONE)
                    setViewVisibility(holder.rlMessageDeliveryForLink, View.GONE)
                    holder.rlMessageDeleted!!.visibility = View.VISIBLE
                    setViewVisibility(
                        holder.ivChatSendTailBackground,
                        if (item.prflVisibility) View.VISIBLE else View.INVISIBLE
                    )
                }
                else -> {
                    // Covers "E" and any code not listed above. Both delivery buttons are hidden
                    // before the text bubble may be shown.
                    setViewVisibility(holder.rlMessageDelivery, View.GONE)
                    setViewVisibility(holder.rlMessageDeliveryForLink, View.GONE)

                    // 이모지 메시지인 경우
                    if ("E" == item.msgGb) {
                        holder.clMessageText!!.visibility = View.GONE
                        holder.rlMessageEmoticon!!.visibility = View.VISIBLE
                        Glide.with(activity).load(EMOTICON_IMAGE_URL_PREFIX + item.emoticonPath).into(holder.ivMessageEmoticonContents!!)
                    }

                    // 일반적인 메시지 or link 있는 경우
                    if (!TextUtils.isEmpty(item.cntn)) {
                        holder.clMessageText!!.visibility = View.VISIBLE
                        // The preview is set up before the text here, the reverse of
                        // bindSendMessageTextType; each only changes its own views.
                        bindLinkPreview(
                            holder.rlMessageLink,
                            holder.ivLinkImage,
                            holder.tvLinkTitle,
                            holder.tvLinkUrl,
                            holder.rlMessageDeliveryForLink,
                            item
                        )

                        setViewVisibility(
                            holder.ivChatSendTailBackground,
                            if (item.prflVisibility) View.VISIBLE else View.INVISIBLE
                        )
                        // rlMessageViewall is the sent layout's expanded "view all" strip, the
                        // counterpart of rlMessageText on the receive side.
                        setMessageText(holder.rlMessageViewall, holder.tvMessageContents, item, true)
                    }
                }
            }

            // Runs last so that the bomb label and timer follow whatever the body branch set.
            bindSendBombMessage(holder, item, position, viewHolder)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // 나의 메시지 가 텍스트인 경우
    private fun bindSendMessageTextType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem
    ) {
        // Reached only from bindSendMessageVideoType when vcSrno is empty or "0", that is, for
        // sent plain text.
        setViewVisibility(holder.clMessageText, View.VISIBLE)
        setViewVisibility(holder.rlMessageDelivery, View.GONE)
        setViewVisibility(holder.rlMessageDeliveryForLink, View.GONE)
        setViewVisibility(holder.ivChatSendTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        setMessageText(holder.rlMessageViewall, holder.tvMessageContents, item, true)
        bindLinkPreview(
            holder.rlMessageLink,
            holder.ivLinkImage,
            holder.tvLinkTitle,
            holder.tvLinkUrl,
            holder.rlMessageDeliveryForLink,
            item
        )
    }

    // send 메시지 리플이인 경우
    private fun bindSendReplyMessage(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
        position: Int,
        isReplyEmoticonMessage: Boolean
    ) {
        // Reply rows always show the text bubble; the reply header inside it is filled from the
        // first reply record below.
        setViewVisibility(holder.clMessageText, View.VISIBLE)
        setViewVisibility(holder.rlMessageDelivery, View.GONE)
        setViewVisibility(holder.rlMessageDeliveryForLink, View.GONE)
        setViewVisibility(holder.ivChatSendTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        setMessageText(holder.rlMessageViewall, holder.tvMessageContents, item, true)

        // 답장에 대한 처리
        setViewVisibility(holder.clChattingReply, View.VISIBLE)
        setViewVisibility(holder.ivChattingReply, View.GONE)

        // A reply with no text of its own hides the body and the divider, leaving only the quoted
        // header.
        if (TextUtils.isEmpty(item.cntn)) {
            setViewVisibility(holder.tvMessageContents, View.GONE)
            setViewVisibility(holder.ivChattingReplyDivider, View.GONE)
        } else {
            setViewVisibility(holder.ivChattingReplyDivider, View.VISIBLE)
        }
        val replyRec = item.replyRec
        // Same preview rules as the receive side: first record only, emoticon first, then per-type
        // image or text, and the author title with a 10-character cut.
        if (replyRec != null && replyRec.size > 0) {
            val messageReplyTargetItem = replyRec[0]
            var replyCntn = messageReplyTargetItem.cntn
            val replyRgsrId = messageReplyTargetItem.rgsrId
            var replyRgsrName = messageReplyTargetItem.rgsrNm
            val replyMsgGb = messageReplyTargetItem.msgGb
            val replyEmoticonPath = messageReplyTargetItem.emoticonPath
            val replyVcsrno = messageReplyTargetItem.vcSrno
            val replyImageRecords = messageReplyTargetItem.imgRec
            val replyImageCount = messageReplyTargetItem.replyImgCount
            val replyAtchData = messageReplyTargetItem.atchData

            PrintLog.printSingleLog(
                "sds", "send message // R // getMsgGb[" + position + "] >> " + item.msgGb +
                        " // reply getMsgGb >> " + replyMsgGb + " // getAtchData >> " + replyAtchData
            )

            // Emoticon images get no border; the "I" and "G" branches below replace the image and
            // set a 1-unit border.
            if (!replyEmoticonPath.isNullOrEmpty()) {
                Glide.with(activity).load(EMOTICON_IMAGE_URL_PREFIX + replyEmoticonPath).into(holder.ivChattingReply!!)
                holder.ivChattingReply!!.setBorderWidth(R.dimen.dp_0)
                setViewVisibility(holder.ivChattingReply, View.VISIBLE)
            }

            when (replyMsgGb) {
                "I" -> { // 답장 이미지처리
                    Glide.with(activity).load(replyAtchData).into(holder.ivChattingReply!!)
                    holder.ivChattingReply!!.setBorderWidth(R.dimen.dp_1)
                    holder.tvChattingReplyContent!!.text = replyCntn
                    setViewVisibility(holder.ivChattingReply, View.VISIBLE)
                }
                "G" -> { // 답장 여러장 이미지 처리
                    var replyImagePath = replyEmoticonPath
                    if (!replyAtchData.isNullOrEmpty()) {
                        replyImagePath = replyAtchData
                    }
                    Glide.with(activity).load(replyImagePath).into(holder.ivChattingReply!!)
                    holder.ivChattingReply!!.setBorderWidth(R.dimen.dp_1) // 이미지 있을떄만 테두리 생성

                    // A record list of 4 formats CHAT_A_164 with 4; otherwise replyImgCount "3"
                    // formats "3"; one image keeps the original text.
                    replyCntn = if ((!replyImageRecords.isNullOrEmpty()) && (replyImageRecords.isNotEmpty()) && (replyImageRecords.size > 1)) {
                        String.format(activity.getString(R.string.CHAT_A_164), replyImageRecords.size)
                    } else if (!replyImageCount.isNullOrEmpty() && replyImageCount.toInt() > 1) {
                        String.format(activity.getString(R.string.CHAT_A_164), replyImageCount)
                    } else {
                        replyCntn
                    }
                    holder.tvChattingReplyContent!!.text = replyCntn
                    setViewVisibility(holder.ivChattingReply, View.VISIBLE)
                }
                "F" -> { // 답장 파일 처리
                    replyCntn = String.format(activity.getString(R.string.CHAT_A_160), replyAtchData)
                    holder.tvChattingReplyContent!!.text = replyCntn
                }
                "X" -> {
                    replyCntn = activity.getString(R.string.CHAT_A_162)
                    holder.tvChattingReplyContent!!.text = replyCntn
                }
                else -> {
                    // The meeting check comes before the emoticon check, so a meeting original
                    // with an emoticon path still reads CHAT_A_161.
                    if (!TextUtils.isEmpty(replyVcsrno) && "0" != replyVcsrno) { // 화상회의 메시지 처리
                        replyCntn = String.format(activity.getString(R.string.CHAT_A_161), replyRgsrName)
                        holder.tvChattingReplyContent!!.text = replyCntn
                    } else if (replyCntn.isNullOrEmpty() && !replyEmoticonPath.isNullOrEmpty()) { // 이모지 처리
                        holder.tvChattingReplyContent!!.setText(R.string.CHAT_A_101)
                    } else { // 나머지 메시지 처리
                        replyCntn = replyCntn?.trim()
                        holder.tvChattingReplyContent!!.text = replyCntn
                    }
                }
            }

            // 답장에 대한 처리
            if (BizPref.Config.getUserId(activity) == replyRgsrId) {
                holder.tvChattingReplyTitle!!.text = activity.getString(R.string.CHAT_A_159)
            } else {
                // Example: a 14-character name shows its first 10 characters followed by "...". A
                // null name stays null and is formatted as such.
                replyRgsrName = if (replyRgsrName?.length ?: -1 > 10) replyRgsrName?.substring(0, 10) + "..." else replyRgsrName
                holder.tvChattingReplyTitle!!.text =
                    String.format(activity.getString(R.string.CHAT_A_158), replyRgsrName)
            }
        }

        // E 이모지 항목 R 이모지 답장인경우
        if (isReplyEmoticonMessage) {
            // The reply's own emoticon shows outside the bubble in clReplyMessageEmoticon; the
            // info block beside it was chosen earlier in bindSendMessage.
            Glide.with(activity).load(EMOTICON_IMAGE_URL_PREFIX + item.emoticonPath).into(holder.ivReplyMessageEmoticonContents!!)
            setViewVisibility(holder.clReplyMessageEmoticon, View.VISIBLE)
        }
    }

    // 나의 message image type
    private fun bindSendMessageImageType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
    ) {
        // Single images hide both forwarding buttons; the tail background is left as
        // bindSendMessage's reset left it.
        setViewVisibility(holder.rlMessageImage, View.VISIBLE)
        setViewVisibility(holder.rlMessageDelivery, View.GONE)
        setViewVisibility(holder.rlMessageDeliveryForLink, View.GONE)
        bindImageMessage(holder.ivMessageImage, item)

    }

    // 나의 메시지 file type
    private fun bindSendMessageFileType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
    ) {
        // bindFileInfo fills the icon, name and size from the first file record, or placeholder
        // strings when there is none.
        setViewVisibility(holder.rlMessageFile, View.VISIBLE)
        setViewVisibility(holder.rlMessageDelivery, View.GONE)
        setViewVisibility(holder.rlMessageDeliveryForLink, View.GONE)
        setViewVisibility(holder.ivChatSendTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        bindFileInfo(holder.ivMessageFiletype, holder.tvMessageFilename, holder.tvMessageFiledescription, item)
    }

    // 나의 메시지 video type
    private fun bindSendMessageVideoType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
    ) {
        // vcSrno set and not "0" marks a meeting card; anything else falls back to the plain text
        // binder.
        if (("0" != item.vcSrno) && (!TextUtils.isEmpty(item.vcSrno))) {
            setViewVisibility(holder.rlMessageVideo, View.VISIBLE)
            setViewVisibility(holder.rlMessageDelivery, View.GONE)
            setViewVisibility(holder.rlMessageDeliveryForLink, View.GONE)
            setViewVisibility(
                holder.ivChatSendTailBackground,
                if (item.prflVisibility) View.VISIBLE else View.INVISIBLE
            )
            // The card title uses the signed-in user's name from BizPref, not the item's author
            // name as on the receive side.
            holder.tvVideoTitle!!.text = String.format(
                activity.getString(R.string.CHAT_A_142),
                BizPref.Config.getUserNm(activity)
            )

            // 메신저 전화 아이콘 상태 처리 및 화상전화 정보조회
            val date = holder.tvMessageVideoDate!!
            val id = holder.tvMessageVideoID!!
            val participate = holder.tvVideoParticipate!!
            callback.onMeetingInfoClick(item, date, id, participate)
        } else {
            bindSendMessageTextType(holder, item)
        }
    }

    // ══════════════════════════════════════════════════════════════
    // Dialog Helpers
    // ══════════════════════════════════════════════════════════════

    private fun showNoticeDialog(title: String, message: String, isSendMessage: Boolean, item: ChatMessageItem) {
        // The positive button of a CHAT_A_072 menu entry (isSendMessage false) removes the row
        // locally through deleteData before reporting. The CHAT_A_073 entry (true) only reports to
        // callback.onMessageSelected with the flag. The negative button just closes the dialog.
        MaterialDialog.Builder(activity)
            .title(title)
            .content(message)
            .positiveText(R.string.CHAT_A_078)
            .onPositive { _, _ ->
                if (!isSendMessage) {
                    deleteData(item.roomChatSrno)
                }
                callback.onMessageSelected(item, isSendMessage)
            }
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    // ══════════════════════════════════════════════════════════════
    // Linked Text Builders
    // ══════════════════════════════════════════════════════════════

    private fun buildLinkedText(cntn: String, isSendMessage: Boolean): SpannableStringBuilder {
        // Sent text gets phone spans and then URL spans, both in the fileCount color. Received
        // text gets URL spans first, then phone spans, in the UIUtils defaults.
        return if (isSendMessage) {
            val ssb = UIUtils.getPhoneLinkSpannable(activity, SpannableStringBuilder(cntn), fileCount)
            UIUtils.getUrlLinkSpannable(activity, ssb, fileCount)
        } else {
            val ssb = UIUtils.getUrlLinkSpannable(activity, SpannableStringBuilder(cntn))
            UIUtils.getPhoneLinkSpannable(activity, ssb)
        }
    }

    /**
     * Action 1 comes from resend and action 2 from cancel. items[position] is read when the user
     * confirms, not when the dialog opens. For action 1, "G" rows go to onClickEditMessage and all
     * others to onMessageTranslate.
     */
    private fun showActionDialog(message: String, action: Int, position: Int) {
        MaterialDialog.Builder(activity)
            .title(R.string.ANOT_A_000)
            .content(message)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { _, _ ->
                when (action) {
                    1 -> {
                        if ("G" == items[position].msgGb) {
                            callback.onClickEditMessage(items[position], position)
                        } else {
                            callback.onMessageTranslate(items[position])
                        }
                    }
                    2 -> {
                        callback.onUserNoticeChecked(items[position])
                    }
                }
            }
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    // ══════════════════════════════════════════════════════════════
    // User Click Guard
    // ══════════════════════════════════════════════════════════════

    private fun onUserClick(v: View, targetUserId: String?) {
        try {
            // Ignore taps that come within 500 ms of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return
            }
            // Example: taps at 1000 ms and 1300 ms give 300 < 500, so the second is dropped. A tap
            // at 1600 ms passes (600 ms) and becomes the new reference. A null user id is sent as
            // "".
            lastClickTime = SystemClock.elapsedRealtime()
            callback.showUserProfile(v, targetUserId ?: "")
        } catch (e: Exception) {
            ErrorUtils.logException(e)
        }
    }

    // ══════════════════════════════════════════════════════════════
    // Message Context Menu
    // Builds the menu from the message type, emoticon status
    // and room settings, then delegates the chosen action.
    // ══════════════════════════════════════════════════════════════

    private fun showMessageMenu(position: Int, isEmoticon: Boolean) {
        // Builds the menu labels from the message kind and room state, then matches the tapped
        // label back by its text. Red entries are Spanned from Html.fromHtml, and their toString
        // drops the font markup, so the text comparisons below still match them.
        val item = items[position]
        // Failed sends get no menu; their resend and cancel controls handle them instead.
        if (item.failVisibility) return

        val menuArray = ArrayList<CharSequence>()

        // In notice rooms the only possible entry is the red delete. When chatEnabled is "Y" but
        // emailExportEnabled is not "N", the dialog still opens with an empty list.
        if (notiBotId == "A") {
            if ("Y" != chatEnabled) return

            if ("N" == emailExportEnabled) {
                menuArray.add(
                    Html.fromHtml(
                        "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_072) + "</font>"
                    )
                )
            }
        } else if (item.msgGb != "I" && item.msgGb != "F" && item.msgGb != "G") {
            // Deleted messages offer at most bookmark and delete, and only when chatEnabled is
            // "Y"; otherwise the dialog opens empty.
            if (item.msgGb == "X") {
                if ("Y" == chatEnabled) {
                    menuArray.add(activity.getString(R.string.CHAT_A_070))

                    if ("N" == emailExportEnabled) {
                        menuArray.add(
                            Html.fromHtml(
                                "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_072) + "</font>"
                            )
                        )
                    }
                }
            } else if (isEmoticon) {
                // Emoji/sticker message
                if ("Y" != chatEnabled) return

                // Emoticon rows get bookmark, then reply, then the red delete entries; no copy or
                // forward.
                menuArray.add(activity.getString(R.string.CHAT_A_070))

                // Reply option
                if (!isMultiSelectMode && deployList != null) {
                    if (!TextUtils.isEmpty(deployList!!.CHAT_REPLY) && "X" != item.msgGb) {
                        menuArray.add(activity.getString(R.string.CHAT_A_157)) // Reply
                    }
                }

                if ("N" == emailExportEnabled) {
                    menuArray.add(
                        Html.fromHtml(
                            "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_072) + "</font>"
                        )
                    )
                    // The red CHAT_A_073 entry is offered only on the user's own rows (send view
                    // type), not deleted, and while FormatUtil.isTimeOver(rgsnDttm, 3) is false.
                    if (getItemViewType(position) == sendViewType && item.msgGb != "X"
                        && !FormatUtil.isTimeOver(item.rgsnDttm, 3)
                    ) {
                        menuArray.add(
                            Html.fromHtml(
                                "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_073) + "</font>"
                            )
                        )
                    }
                }
            } else {
                // Text message — full menu
                val moldeCopyPrevent = if (deployList != null) deployList!!.MOBILE_COPY_PREVENT else null

                // With a copy-prevent reason and no MOBILE_COPY_PREVENT flag, only the copy entry
                // is added here; the export entry after this block may still follow.
                if (!TextUtils.isEmpty(copyPreventReason) && TextUtils.isEmpty(moldeCopyPrevent)) {
                    menuArray.add(activity.getString(R.string.CHAT_A_069))
                } else {
                    // Meeting messages, or rooms with MOBILE_COPY_PREVENT set, get COMM_A_030
                    // instead of CHAT_A_069, and only on builds that are neither partner nor
                    // alternate. Both entries lead to the same clipboard copy below.
                    if (("0" != item.vcSrno && !TextUtils.isEmpty(item.vcSrno))
                        || !TextUtils.isEmpty(moldeCopyPrevent)
                    ) {
                        if (!Conf.partnerBuild && !Conf.alternateBuild) {
                            menuArray.add(activity.getString(R.string.COMM_A_030))
                        }
                    } else {
                        menuArray.add(activity.getString(R.string.CHAT_A_069))
                    }

                    // The notice entry needs deployList.CHAT_NOTICE and is left out for deleted
                    // and meeting messages.
                    if (deployList != null && !TextUtils.isEmpty(deployList!!.CHAT_NOTICE)
                        && "X" != item.msgGb
                        && ("0" == item.vcSrno || TextUtils.isEmpty(item.vcSrno))
                    ) {
                        menuArray.add(activity.getString(R.string.CHAT_A_129))
                    }

                    // Reply option
                    if (!isMultiSelectMode && deployList != null) {
                        if (!TextUtils.isEmpty(deployList!!.CHAT_REPLY) && "X" != item.msgGb) {
                            menuArray.add(activity.getString(R.string.CHAT_A_157)) // Reply
                        }
                    }

                    // Further options — only if chat is enabled
                    if ("Y" == chatEnabled) {
                        menuArray.add(activity.getString(R.string.CHAT_A_070))

                        // Forward (CHAT_A_125) is left out for deleted messages, replies and
                        // meeting messages.
                        if ("X" != item.msgGb && item.msgGb != "R"
                            && ("0" == item.vcSrno || TextUtils.isEmpty(item.vcSrno))
                        ) {
                            menuArray.add(activity.getString(R.string.CHAT_A_125))
                        }

                        if ("N" == emailExportEnabled) {
                            menuArray.add(
                                Html.fromHtml(
                                    "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_072) + "</font>"
                                )
                            )
                            if (getItemViewType(position) == sendViewType && item.msgGb != "X"
                                && !FormatUtil.isTimeOver(item.rgsnDttm, 3)
                            ) {
                                menuArray.add(
                                    Html.fromHtml(
                                        "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_073) + "</font>"
                                    )
                                )
                            }
                        }
                    }
                }

                // Added last for text messages whenever deployList.EMAIL_EXPORT is set, regardless
                // of chatEnabled; choosing it calls callback.onMessageRetry.
                if (deployList != null && !TextUtils.isEmpty(deployList!!.EMAIL_EXPORT)) {
                    menuArray.add(activity.getString(R.string.POSTDETAIL_A_126))
                }
            }
        } else {
            // Image, file or group message
            if ("Y" != chatEnabled) return

            // Images, files and group images need chatEnabled "Y" for any menu and never get a
            // copy entry.
            menuArray.add(activity.getString(R.string.CHAT_A_070))

            // Reply option
            if (!isMultiSelectMode && deployList != null) {
                if (!TextUtils.isEmpty(deployList!!.CHAT_REPLY) && "X" != item.msgGb) {
                    menuArray.add(activity.getString(R.string.CHAT_A_157)) // Reply
                }
            }

            // msgGb here is "I", "F" or "G", so this check always passes and forward is always
            // offered.
            if ("X" != item.msgGb && item.msgGb != "R") {
                menuArray.add(activity.getString(R.string.CHAT_A_125))
            }

            if ("N" == emailExportEnabled) {
                menuArray.add(
                    Html.fromHtml(
                        "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_072) + "</font>"
                    )
                )
                if (getItemViewType(position) == sendViewType && item.msgGb != "X"
                    && !FormatUtil.isTimeOver(item.rgsnDttm, 3)
                ) {
                    menuArray.add(
                        Html.fromHtml(
                            "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_073) + "</font>"
                        )
                    )
                }
            }

            if (deployList != null && !TextUtils.isEmpty(deployList!!.EMAIL_EXPORT)) {
                menuArray.add(activity.getString(R.string.POSTDETAIL_A_126))
            }
        }

        // Launch the context menu dialog
        val items: Array<CharSequence> = menuArray.toTypedArray()
        // Inside the click lambda, items refers to the label array declared just above, not the
        // adapter's list; the message is reached through the item captured at the top of the
        // method.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("")
        // Labels are compared by text, so two entries with the same string would both run the
        // first matching branch.
        builder.setItems(items) { dialogInterface, index ->
            if (items[index].toString() == activity.getString(R.string.CHAT_A_070)) {
                callback.onMessageBookmark(item)
            } else if (items[index].toString() == activity.getString(R.string.CHAT_A_125)) {
                // Forward to a project
                val intent = Intent(activity, CopyPostSelectProjectListActivity::class.java)
                // Forwarding opens the project picker. Single and group images pass imgRec under
                // "IMAGE", files pass fileRec under "FILE", and everything else passes cntn as
                // EXTRA_TEXT with type text/plain.
                intent.putExtra("IS_DELIVERY", true)
                if (item.msgGb == "I" || item.msgGb == "F" || item.msgGb == "G") {
                    intent.putExtra("type", "image/file")
                    if (item.msgGb == "I") {
                        intent.putExtra("IMAGE", item.imgRec)
                    } else if (item.msgGb == "G") {
                        intent.putExtra("IMAGE", item.imgRec)
                    } else {
                        intent.putExtra("FILE", item.fileRec)
                    }
                } else {
                    intent.putExtra("type", "text/plain")
                    intent.putExtra(Intent.EXTRA_TEXT, item.cntn)
                }
                activity.startActivityForResult(intent, maxTextHeight)
            } else if (items[index].toString() == activity.getString(R.string.CHAT_A_072)) {
                // CHAT_A_072 leads to a dialog with isSendMessage false, which removes the row
                // locally before reporting.
                val title = activity.resources.getString(R.string.CHAT_A_074)
                val msg = activity.resources.getString(R.string.CHAT_A_076)
                showNoticeDialog(title, msg, false, item)
            } else if (items[index].toString() == activity.getString(R.string.CHAT_A_073)) {
                // CHAT_A_073 leads to a dialog with isSendMessage true, which only reports to the
                // callback and leaves the row in place.
                val title = activity.resources.getString(R.string.CHAT_A_075)
                val msg = activity.resources.getString(R.string.CHAT_A_077)
                showNoticeDialog(title, msg, true, item)
            } else if (items[index].toString() == activity.getString(R.string.CHAT_A_129)) {
                MaterialDialog.Builder(activity)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.CHAT_A_130)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ ->
                        callback.onMessageRead(item)
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            } else if (items[index].toString() == activity.getString(R.string.CHAT_A_069)
                || items[index].toString() == activity.getString(R.string.COMM_A_030)
            ) {
                // Copy to clipboard
                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.CHAT_A_081), Toast.LENGTH_SHORT)
                    .show()
                // The toast is shown before the copy, and the clip label is empty; only cntn is
                // placed on the clipboard.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", item.cntn)
                clipboard.setPrimaryClip(clip)
            } else if (items[index].toString() == activity.getString(R.string.POSTDETAIL_A_126)) {
                callback.onMessageRetry(item)
            } else if (items[index].toString() == activity.getString(R.string.CHAT_A_157)) {
                // Reply
                PrintLog.printSingleLog(
                    "sds",
                    "onClickWriteReplyMessage // position >> $position // size >> $itemCount // item >> $item "
                )
                callback.onReplyClick(item)
            }
            dialogInterface.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
        // Set after the dialog is shown; the holders' long-click handlers also set it before
        // calling here.
        isEditMode = true
    }

    // ══════════════════════════════════════════════════════════════
    // Image Loading
    // ══════════════════════════════════════════════════════════════

    private fun loadImageMessage(imageView: ImageView?, item: ChatMessageItem) {
        // bindImageMessage calls this only after checking that imgRec is not null. An empty list
        // throws IndexOutOfBoundsException here, which bindImageMessage's catch logs.
        val imgRec = item.imgRec!!
        val path = imgRec[0].thumbImgPath

        // The view is filled by this request, which is tied to imageView. setLoadImg("N") runs
        // only after a successful load.
        Glide.with(activity)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.fail_img)
            .transform(RoundedCornersTransformation(
                activity.resources.getDimension(R.dimen.chat_message_image_corner).toInt(), 0))
            .dontAnimate()
            .into(object : DrawableImageViewTarget(imageView!!) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    item.loadImg = "N"
                }
            })

        // This runs right away, before the image request has delivered.
        imageView!!.requestLayout()
    }

    /**
     * "3" gives "3". "0", "-1", null, empty, or any value while the adapter is in search mode
     * gives "". Text that is not a number throws NumberFormatException.
     */
    private fun sanitizeNotReadCount(notReadCount: String?): String {
        return if (!chattingSearchMode && !TextUtils.isEmpty(notReadCount) && notReadCount!!.toInt() > 0) {
            notReadCount
        } else {
            ""
        }
    }


    /**
     * Shows the countdown label for a self-destructing received row and starts a CountDownTimer of
     * bombTimer seconds. It is skipped for failed rows and for "X". Each tick writes the remaining
     * seconds back to the item and reports it to callback.onMessageForward. Finishing removes the
     * row through deleteData and calls onMessageHide.
     */
    private fun bindReceiveBombMessage(c: ChatReceiveMessageItemBinding, b: ChatMessageItem, position: Int, viewHolder: ReceiveMessageViewHolder) {

        when(b.msgGb) {
            "F" -> {
                // Only bombYn "Y" starts a countdown; any other value leaves all bomb labels
                // hidden by the reset in bindReceiveMessage.
                if("Y" == b.bombYn) {
                    c.llMessageTextBombFile!!.visibility = View.VISIBLE
                    c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066,b.bombTimer)

                    if (b.failVisibility == false){
                        viewHolder.timer?.cancel()
                        // The holder's previous timer is cancelled first so that two timers never
                        // drive the same label. A null or non-numeric bombTimer throws here.
                        viewHolder.timer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.roomChatSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // The first tick arrives at about 4999 ms for a 5-second timer:
                                // 4999 / 1000 = 4, plus 1 gives 5, so the label counts 5, 4, 3, 2,
                                // 1. Because the item keeps the remaining value, a rebind restarts
                                // the countdown from there, not from the original length.
                                b.bombTimer = "" + (millisUntilFinished / 1000 + 1)
                                callback.onMessageForward(b)
                                c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                            }
                        }.start()
                    }
                }
            }
            "X" -> {

            } "G", "I" -> {

                // Single and group images put the label below the bubble (llMessageTextBombOut).
                if("Y" == b.bombYn) {
                    c.llMessageTextBombOut!!.visibility = View.VISIBLE
                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                    if (b.failVisibility == false){
                        viewHolder.timer?.cancel()
                        viewHolder.timer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.roomChatSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                b.bombTimer = "" + (millisUntilFinished / 1000 + 1)
                                callback.onMessageForward(b)
                                c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                            }
                        }.start()
                    }
                }
            } else -> {
                if("Y" == b.bombYn) {
                    // Long text (isLongMessage) and emoticons without text put the label below the
                    // bubble; short text puts it inside. The choice is captured once, so every
                    // tick updates the same label.
                    val isLong = isLongMessage(b)
                    val isEmptyContent = "E" == b.msgGb && TextUtils.isEmpty(b.cntn)
                    if(isLong || isEmptyContent){
                        c.llMessageTextBombOut!!.visibility = View.VISIBLE
                        c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066,b.bombTimer)
                    }else{
                        c.llMessageTextBomb!!.visibility = View.VISIBLE
                        c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066,b.bombTimer)
                    }
                    if (b.failVisibility == false){
                        viewHolder.timer?.cancel()
                        viewHolder.timer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.roomChatSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                b.bombTimer = "" + (millisUntilFinished / 1000 + 1)
                                callback.onMessageForward(b)
                                if(isLong || isEmptyContent){
                                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                                }else{
                                    c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                                }

                            }
                        }.start()
                    }
                }
            }
        }
    }

    /**
     * Send-side twin of bindReceiveBombMessage, using the holder's countDownTimer. Here only "I"
     * takes the below-bubble label unconditionally; "G" falls into the last branch.
     */
    private fun bindSendBombMessage(c: ChatSendMessageItemBinding, b: ChatMessageItem, position: Int, viewHolder: SendMessageViewHolder) {

        when(b.msgGb) {
            "X" -> {

            }
            "F" -> {
                if("Y" == b.bombYn) {
                    c.llMessageTextBombFile!!.visibility = View.VISIBLE
                    c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))

                    if (b.failVisibility == false){
                        // Cancelled before replacement, as on the receive side; onViewRecycled
                        // also cancels it when the row leaves the screen.
                        viewHolder.countDownTimer?.cancel()
                        viewHolder.countDownTimer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.roomChatSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                val bombTimer = ((millisUntilFinished / 1000).toInt() + 1).toString()
                                b.bombTimer = bombTimer
                                callback.onMessageForward(b)
                                c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))

                            }
                        }.start()
                    }
                }
            }
            "I" -> {
                // Single images always use the below-bubble label, whatever their text length.
                if("Y" == b.bombYn) {
                    c.llMessageTextBombOut!!.visibility = View.VISIBLE
                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))

                    if (b.failVisibility == false){
                        viewHolder.countDownTimer?.cancel()
                        viewHolder.countDownTimer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.roomChatSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                val bombTimer = ((millisUntilFinished / 1000).toInt() + 1).toString()
                                b.bombTimer = bombTimer
                                callback.onMessageForward(b)
                                c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))

                            }
                        }.start()
                    }
                }
            } else -> {
                // Same placement rule as the receive side: more than 14 newlines, over 200
                // characters, or an emoticon with no text puts the label below the bubble.
                if("Y" == b.bombYn) {
                    val isLong = isLongMessage(b)
                    val isEmptyContent = "E" == b.msgGb && TextUtils.isEmpty(b.cntn)

                    if(isLong || isEmptyContent){
                        c.llMessageTextBombOut!!.visibility = View.VISIBLE
                        c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer!!))
                    }else {
                        c.llMessageTextBomb!!.visibility = View.VISIBLE
                        c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                    }

                    if (b.failVisibility == false){
                        viewHolder.countDownTimer?.cancel()
                        viewHolder.countDownTimer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.roomChatSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // millisUntilFinished 2999 gives 2 seconds, shown as 3, the same
                                // value written to the item.
                                val seconds = millisUntilFinished / 1000
                                b.bombTimer = "" + (1 + seconds)

                                callback.onMessageForward(b)

                                val bombTimer = (seconds.toInt() + 1).toString()
                                if(isLong || isEmptyContent){
                                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))
                                }else {
                                    c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))
                                }

                                if (position >= itemCount) {
                                }
                            }
                        }.start()
                    }
                }
            }
        }
    }

    /** 텍스트 copy 기능 팝업용.*/
    private fun showCopyMenu(text: String) {

        val arr = ArrayList<CharSequence>()
        arr.add(activity.getString(R.string.CHAT_A_034))
        val options = arr.toTypedArray<CharSequence>()

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("")
        builder.setItems(options) { dialog: DialogInterface, index: Int ->

            when {
                activity.getString(R.string.CHAT_A_034) == options[index] -> {

                    val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clip.setText(text)
                    dialog.dismiss()
                    UIUtils.CollaboToast.makeText(
                        activity, activity.getString(R.string.POSTDETAIL_A_075)
                        , Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        val dialog = builder.show()
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * False for an empty link, so an empty link never shows a preview. Otherwise true unless the
     * whole link fits shortLinkPattern: a link ending in "/l/Ab12" gives false, and any other link
     * gives true.
     */
    private fun isNotPreviewPattern(previewLink: String): Boolean {
        if(previewLink.isEmpty()) {
            return false
        }

        // Pattern.matches must match the whole link against the short post-link pattern.
        val pattern = Pattern.matches(shortLinkPattern, previewLink)
        return !pattern
    }

    //검색 및 답장 하이라이트 체크
    private fun isHighlighted(item:ChatMessageItem, chattingSearchHighlightRoomChatSrno : String, chattingReplyHighlightRoomChatSrno : String) : Boolean{
        // True when either id equals the row's roomChatSrno and the row's msgGb is not "D". With
        // both ids at "-1", only a row whose roomChatSrno is "-1" would match.
        return (chattingSearchHighlightRoomChatSrno == item.roomChatSrno ||
                chattingReplyHighlightRoomChatSrno == item.roomChatSrno) && "D" != item.msgGb
    }

    /**
     * Counts only newlines and characters, never wrapped lines, so a 150-character single
     * paragraph is short even if it wraps to many lines. 15 newlines or 201 characters make it
     * long.
     */
    private fun isLongMessage(item : ChatMessageItem) : Boolean{
        var count = 0
        for(i in 0 until item.cntn!!.length){
            if(item.cntn!![i] == '\n'){
                count++
            }
        }
        return when {
            count > 14 -> {
                true
            }
            item.cntn!!.length > loadingViewType -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /** 파일 관련 아이콘 처리*/
    private fun bindFileInfo(fileType: ImageView, fileName: TextView, fileSize: TextView, item: ChatMessageItem) {
        // Only the first file record is shown. A storage type containing "DROPBOX" or
        // "GOOGLEDRIVE" shows a fixed label string and its own icon instead of a size. Null or
        // empty records show the CHAT_A_030 and CHAT_A_031 placeholders.
        when {
            item.fileRec != null && item.fileRec!!.size != 0 -> {
                val fileInfo = item.fileRec!![0]
                val storageType = fileInfo.fileType
                val name = fileInfo.fileName
                val size = fileInfo.fileSize

                when {
                    !TextUtils.isEmpty(storageType) && storageType!!.contains("DROPBOX") -> {
                        setFileInfo(fileType, fileName, fileSize,
                            name,
                            activity.getString(R.string.CHAT_A_032),
                            R.drawable.img_chat_attach02)
                    } !TextUtils.isEmpty(storageType) && storageType!!.contains("GOOGLEDRIVE") -> {
                    setFileInfo(fileType, fileName, fileSize,
                        name,
                        activity.getString(R.string.CHAT_A_033),
                        R.drawable.img_chat_attach03)
                    } else -> {

                    // KB 단위 파일용량은 소숫점 아래 버림 처리
                    var displaySize = FormatUtil.formatFileSize(size)
                    if (displaySize.contains("KB")) {
                        if (displaySize.contains(".")) {
                            // Everything from the first '.' on is replaced by "KB": "12.7KB"
                            // becomes "12KB", and "12.7 KB" also becomes "12KB". Sizes in MB keep
                            // their decimals.
                            displaySize = displaySize.substring(0, displaySize.indexOf('.')) + "KB"
                        }
                    }

                    setFileInfo(fileType, fileName, fileSize,
                        name,
                        displaySize,
                        R.drawable.img_chat_attach01)
                }
                }
            }
            else -> {
                setFileInfo(fileType, fileName, fileSize,
                    activity.resources.getString(R.string.CHAT_A_030),
                    activity.resources.getString(R.string.CHAT_A_031),
                    R.drawable.img_chat_attach01)
            }
        }
    }

    /**
     * Appends at the end and announces one insertion at the new last index.
     */
    fun insertItem(item: ChatMessageItem) {
        PrintLog.printSingleLog("sds","chatadapter // insertItem // getItemCount() 11 >> ${getItemCount()}")
        items.add(item)
        notifyItemInserted(items.size - 1)
        PrintLog.printSingleLog("sds","chatadapter // insertItem // getItemCount() 23 >> ${getItemCount()}")
    }

    /**
     * The given list replaces the adapter's list and must already hold both the old and the new
     * rows. With flag "P" the first range rows are new: 30 rows with range 10 announce 0 to 9. Any
     * other flag announces rows from range to the end: range 20 announces 20 to 29. An empty list
     * is stored without any notification.
     */
    fun addRangeItems(
        items: ArrayList<ChatMessageItem>,
        flag: String,
        range: Int
    ) {
        this.items = items
        if (items.size > 0) {
            PrintLog.printSingleLog("sds","chatadapter // addRangeListItem // items.size() >> ${items.size}")
            if (flag == "P") {
                notifyItemRangeInserted(0, range)
            } else {
                notifyItemRangeInserted(range, items.size - range)
            }
        }
    }

    /**
     * Adds without notifying; the caller must notify RecyclerView before the next layout, or its
     * item count falls out of step with the list.
     */
    fun insertItemNotNotify(item: ChatMessageItem) {
        PrintLog.printSingleLog("sds","chatadapter // insetItemNotNotify // getItemCount() >> ${getItemCount()}")
        items.add(item)
    }

    fun deleteData(roomChatSrno: String?) {
        try {
            val position = findItemIndex(roomChatSrno)
            PrintLog.printSingleLog("sds","chatadapter // deleteData // position >> ${position} // roomChatSrno >> ${roomChatSrno}")
            if(position != -1) {
                // The row is removed and the removal announced together on a later pass of this
                // thread's looper, so neither runs inside the caller's current callback.
                Handler().post(object : Runnable {
                    override fun run() {
                        // The index is looked up again inside the runnable because rows may have
                        // been added or removed between posting and running; the first lookup only
                        // avoids posting when the row is absent.
                        val index = findItemIndex(roomChatSrno)
                        if (index != -1) {
                            items.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Searches from the end and returns the last match: for ids [a, b, a] and "a" it returns 2. A
     * null id matches a row whose roomChatSrno is null.
     */
    fun findItemIndex(roomChatSrno: String?): Int {
        try {
            for(index in items.size-1 downTo 0) {
                if(roomChatSrno == items[index].roomChatSrno) {
                    return index
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return -1
    }

    /**
     * Returns the live list, not a copy; edits through it reach the adapter without any
     * notification.
     */
    fun getItemList(): ArrayList<ChatMessageItem> {
        return items
    }

    /**
     * Same backward search as findItemIndex, returning the row itself or null.
     */
    fun findItemByRoomChatSrno(roomChatSrno: String?): ChatMessageItem? {
        try {
            for(index in items.size-1 downTo 0) {
                if(roomChatSrno == items[index].roomChatSrno) {
                    return items.get(index)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return null
    }

    /**
     * Matches rows that are chat-bot loading placeholders and have the same chatPreviewTtl as the
     * given item, searching from the end.
     */
    fun findLastLoadingIndex(chatBotLoadingMessageItem: ChatMessageItem): Int {
        try {
            for(index in items.size-1 downTo 0) {
                if(items[index].isChatBotLoading && items[index].chatPreviewTtl == chatBotLoadingMessageItem.chatPreviewTtl) {
                    return index
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return -1
    }


    /**
     * An out-of-range position is logged and gives null instead of throwing.
     */
    fun getItemAt(position: Int): ChatMessageItem? {
        try {
            return items.get(position)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return null
    }

    /**
     * Inside this method, fileCount is the parameter, which shadows the color field of the same
     * name. Only the last row with the id is touched, and the method returns after it whether or
     * not the row changed.
     */
    fun findItemChangeProgress(roomChatSrno: String, progress: Int, fileCount: Int, fileIndex: Int) {
        try {
            for (index in items.size - 1 downTo 0) {
                val item = items[index]
                if (roomChatSrno == item.roomChatSrno) {
                    // Failed rows keep their failure state: progress is not applied and the row is
                    // not rebound.
                    if (!item.failVisibility) {
                        item.progressVisibility = true
                        item.progress = progress
                        item.fileCount = fileCount
                        item.fileIndex = fileIndex
                        notifyItemChanged(index)
                    }
                    PrintLog.printSingleLog("sds", "onProgressListener // findItemChangeProgress // progress >> ${progress} // failVisibility >> ${item.failVisibility}")
                    return
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun isSearchMode(): Boolean {
        return chattingSearchMode
    }

    fun setMsgRevYn(msgRevYn: String) {
        this.msgRevYn = msgRevYn
    }

    fun setRoomKind(room_kind: String) {
        roomKind = room_kind
    }

    /**
     * Stores the size and redraws every row; itemSize is not read anywhere in this class.
     */
    fun updateItemSize(size: Int) {
        itemSize = size
        notifyDataSetChanged()
    }

    /**
     * Rebinds the last row with the id so that it picks up field changes already made to the item.
     */
    fun receiveChange(oldSrno: String?) {
        try {
            PrintLog.printSingleLog("sds", "chatadapter // receiveChange // items size >> ${items.size}")
            val index = findItemIndex(oldSrno)
            if (index == -1) return
            notifyItemChanged(index)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * Called by the multi-image holders, which get this adapter as their listener; index is passed
     * on as the showActionDialog action code, 1 or 2.
     */
    override fun onMessageLongClick(msg: String, index: Int, position: Int) {
        showActionDialog(msg, index, position)
    }

    /**
     * A multi-image row whose countdown ended is removed the same way as single rows.
     */
    override fun onBombMessageExpired(roomChatSrno: String) {
        deleteData(roomChatSrno)
    }

    /**
     * Multi-image rows share the single-row menu; isEmoticon selects its emoticon branch.
     */
    override fun onEmoticonSelected(position: Int, isEmoticon: Boolean) {
        showMessageMenu(position, isEmoticon)
    }

    /**
     * Reports the row at the current position; no bounds check is done here.
     */
    override fun onImageLongClick(position: Int) {
        callback.onClickEditMessage(items[position], position)
    }

    /**
     * 답글 원본이 삭제되면 답글 미리보기 문구를 변경
     */
    private fun removeReplyItems(startPosition: Int, roomChatSrno: String?) {
        // Called by removeMessage with the deleted row's position. Only replies that come after
        // the deleted message are scanned, and only a reply whose first record points to the
        // deleted message is changed.
        try {
            PrintLog.printSingleLog("sds", "chatadapter // removeReplyItems // startPosition >> ${startPosition} // roomChatSrno >> ${roomChatSrno} // item size >> ${getItemCount()}")
            val itemCount = getItemCount()
            // The end is captured once; each matching row's redraw is posted separately to the
            // looper.
            for (position in startPosition until itemCount) {
                if ("R" == items[position].msgGb) {
                    if (!items[position].replyRec.isNullOrEmpty()) {
                        if (roomChatSrno == items[position].replyRec?.get(0)?.roomChatSrno) {
                            // Only the quoted text is replaced, in place on the reply record.
                            // Image and file previews build their text from other fields, so those
                            // still show their type text.
                            items[position].replyRec?.get(0)?.cntn = activity.getString(R.string.CHAT_A_079)
                            Handler().post(object : Runnable {
                                override fun run() {
                                    notifyItemChanged(position)
                                }
                            })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 파일 아이콘, 이름, 크기 표시
     */
    private fun setFileInfo(
        fileType: ImageView?,
        fileName: TextView?,
        fileSize: TextView?,
        name: String?,
        size: String?,
        resId: Int
    ) {
        // Asserts all three views are non-null, so a layout lacking one of them throws.
        fileType!!.setImageResource(resId)
        fileName!!.text = name
        fileSize!!.text = size
    }

    /**
     * 이미지 메시지 바인딩 처리
     */
    private fun bindImageMessage(imageView: ImageView?, item: ChatMessageItem) {
        // A null record list shows the fail image and returns. Otherwise only the first record
        // sizes and fills the view. An exception, such as a missing width, is logged and leaves
        // the view as it was.
        if (item.imgRec == null) {
            imageView!!.setImageResource(R.drawable.fail_img)
            return
        }
        try {
            val imageItem = item.imgRec!![0]
            // The width and height are expected as numeric strings in pixels; applyImageSize
            // scales them to the bubble limits.
            val width = imageItem.imgWidth!!.toInt()
            val height = imageItem.imgHeight!!.toInt()

            applyImageSize(width, height, imageView)
            // A local bitmapUri with no thumbnail path yet is loaded directly; once a thumbnail
            // path exists, that path is used.
            if (!TextUtils.isEmpty(imageItem.bitmapUri) && TextUtils.isEmpty(imageItem.thumbImgPath)) {
                Glide.with(activity)
                    .load(imageItem.bitmapUri)
                    .placeholder(R.drawable.fail_img)
                    .into(imageView!!)
            } else if (imageItem.thumbImgPath != null) {
                // After one successful load, loadImageMessage sets loadImg to "N", and later binds
                // use the plain rounded load without a success callback.
                if ("N" == item.loadImg) {
                    loadRoundedImage(imageView, imageItem)
                } else {
                    loadImageMessage(imageView, item)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 이미지 사이즈별 LayoutParams 적용
     */
    private fun applyImageSize(width: Int, height: Int, imageView: ImageView?) {
        // Landscape images wider than 272 dp are scaled to 272 dp wide. At density 3 that is 816
        // px, so 1200×900 becomes 816×612. Square images take the portrait branch, and integer
        // division truncates.
        if (width > height) {
            if (width > CommonUtil.dpToPxRounded(activity, 272f)) {
                val params = FrameLayout.LayoutParams(
                    CommonUtil.dpToPxRounded(activity, 272f),
                    height * CommonUtil.dpToPxRounded(activity, 272f) / width
                )
                imageView!!.layoutParams = params
            } else {
                val params = FrameLayout.LayoutParams(width, height)
                imageView!!.layoutParams = params
            }
        } else {
            // Portrait images taller than 400 dp (1200 px at density 3) are fitted to 400 dp tall,
            // unless that would exceed 272 dp wide. 900×1600 gives 1200×900/1600 = 675 ≤ 816, so
            // 675×1200. 900×1300 gives 830 > 816, so the width is fixed at 816 instead.
            if (height > CommonUtil.dpToPxRounded(activity, 400f)) {
                if (CommonUtil.dpToPxRounded(activity, 400f) * width / height > CommonUtil.dpToPxRounded(activity, 272f)) {
                    val params = FrameLayout.LayoutParams(
                        CommonUtil.dpToPxRounded(activity, 272f),
                        height * CommonUtil.dpToPxRounded(activity, 272f) / width
                    )
                    imageView!!.layoutParams = params
                } else {
                    val params = FrameLayout.LayoutParams(
                        width * CommonUtil.dpToPxRounded(activity, 400f) / height,
                        CommonUtil.dpToPxRounded(activity, 400f)
                    )
                    imageView!!.layoutParams = params
                }
            } else {
                val params = FrameLayout.LayoutParams(width, height)
                imageView!!.layoutParams = params
            }
        }
    }

    /** 링크 미리보기 표시 */
    private fun bindLinkPreview(
        linkPreviewLayout: RelativeLayout?,
        ivLinkPreviewImage: ImageView?,
        tvLinkPreviewTitle: TextView?,
        tvLinkPreviewUrl: TextView?,
        rlMoreLink: RelativeLayout,
        item: ChatMessageItem
    ) {
        // Either shows a preview already stored on the item, or fetches one for the first suitable
        // URL in the text. A fetched result is written back onto the item, so the next bind uses
        // the stored path.
        try {
            // The tag is set before any early return so that a fetch started for the row's
            // previous message is ignored even when this message gets no preview.
            linkPreviewLayout?.tag = item
            // When deployList is null, CHAT_URL_PREVIEW is empty or linkVisibility is false,
            // nothing is shown, and the layout keeps the GONE from the caller's reset.
            if (deployList == null) return
            if (TextUtils.isEmpty(deployList!!.CHAT_URL_PREVIEW) || !item.linkVisibility) return

            // When chatPreviewLink holds a value, the preview is built from fields already on the
            // item and no web fetch starts. The literal text "null" counts as empty, just like an
            // empty string.
            val status = item.chatPreviewLink ?: ""
            if (!TextUtils.isEmpty(status) && "null" != status) {
                val replyMsgGb = item.chatPreviewImg
                if (!TextUtils.isEmpty(replyMsgGb) && "null" != replyMsgGb
                    || !TextUtils.isEmpty(item.chatPreviewTtl) && "null" != item.chatPreviewTtl) {
                    // A stored image that is empty or the text "null" hides only the image view;
                    // the title and link can still show.
                    if (!TextUtils.isEmpty(replyMsgGb) && "null" != replyMsgGb) {
                        if (activity.isFinishing) return
                        // An image path without a scheme gets "http:" in front, so a value
                        // starting with "//" becomes an http URL.
                        val fullPath = if (!replyMsgGb!!.startsWith("http://") && !replyMsgGb.startsWith("https://")) "http:$replyMsgGb" else replyMsgGb
                        ivLinkPreviewImage!!.visibility = View.VISIBLE
                        Glide.with(activity)
                            .load(fullPath)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.fail_img)
                            .into(ivLinkPreviewImage)
                    } else {
                        ivLinkPreviewImage!!.visibility = View.GONE
                    }
                    // A stored short post link loads the image but leaves the layout hidden, since
                    // isNotPreviewPattern is false for it.
                    if (isNotPreviewPattern(status)) {
                        tvLinkPreviewTitle!!.text = item.chatPreviewTtl
                        tvLinkPreviewUrl!!.text = item.chatPreviewLink
                        linkPreviewLayout!!.visibility = View.VISIBLE
                    }
                    setViewVisibility(rlMoreLink, View.GONE)
                    return
                }
                // A stored link with neither image nor title hides the preview, and no fetch is
                // started.
                linkPreviewLayout!!.visibility = View.GONE
                return
            }

            val previewCallback = object : LinkPreviewCallback {
                override fun onPreviewResult(linkPreviewData: LinkPreviewData?, hasResult: Boolean) {
                    // The views may since have been bound to another message.
                    if (linkPreviewLayout?.tag !== item) return
                    if (linkPreviewData != null) {
                        // GetLinkPreviewDataFromWebCoroutine fills the fields as the rest of the app
                        // reads them: imageUrl the link, siteName the title, description the image,
                        // url the page's description, title the image size.
                        if (hasResult && isNotPreviewPattern(linkPreviewData.imageUrl)) {
                            // With neither image nor description there is nothing to show. A missing
                            // image only hides the image view.
                            if (TextUtils.isEmpty(linkPreviewData.description) && TextUtils.isEmpty(linkPreviewData.url)) {
                                linkPreviewLayout!!.visibility = View.GONE
                            } else {
                                if (TextUtils.isEmpty(linkPreviewData.description)) {
                                    ivLinkPreviewImage!!.visibility = View.GONE
                                } else {
                                    if (activity.isFinishing) return
                                    ivLinkPreviewImage!!.visibility = View.VISIBLE
                                    Glide.with(activity)
                                        .load(linkPreviewData.description)
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .error(R.drawable.fail_img)
                                        .into(ivLinkPreviewImage)
                                }
                                tvLinkPreviewTitle!!.text = linkPreviewData.siteName
                                tvLinkPreviewUrl!!.text = linkPreviewData.imageUrl
                                linkPreviewLayout!!.visibility = View.VISIBLE
                                setViewVisibility(rlMoreLink, View.GONE)
                                // Writing the fetched values back means the stored-preview path
                                // above handles every later bind of this row. If imageUrl is
                                // empty, isNotPreviewPattern fails, nothing is written, and the
                                // fetch repeats on each bind.
                                item.chatPreviewVideo = linkPreviewData.date
                                item.chatPreviewType = linkPreviewData.host
                                item.chatPreviewTtl = linkPreviewData.siteName
                                item.chatPreviewLink = linkPreviewData.imageUrl
                                item.chatPreviewImg = linkPreviewData.description
                                item.chatPreviewGb = linkPreviewData.title
                                item.chatPreviewCntn = linkPreviewData.url
                                // Both callbacks run only when a preview was actually shown, after
                                // the item fields were updated.
                                callback.onLinkPreviewClick(linkPreviewData, item.roomChatSrno ?: "")
                                callback.onMessagePin(item)
                            }
                        } else {
                            linkPreviewLayout!!.visibility = View.GONE
                        }
                    }
                }

                override fun onCancel() {}
            }

            // Matches word characters, '~', '-' and '.' before '@', then a domain of word, '~' or
            // '-' labels with at least one dot.
            val emailPattern = Pattern.compile("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+")
            val urlRegex = Pattern.compile(urlPattern)

            // e-mail addresses are removed so that their domains are not taken for links
            var linkStr = item.cntn

            // A null cntn throws here; the catch below logs it and no preview is requested.
            val m = emailPattern.matcher(item.cntn)
            while (m.find()) {
                val foundEmail = m.group()
                // Each found address is removed everywhere it appears, so the domain part can no
                // longer be picked up as a bare link by urlPattern.
                linkStr = linkStr!!.replace(foundEmail, "")
            }

            // Only the first URL that is not a conference-entry link starts a fetch; the method
            // returns right after, so later URLs in the text are never previewed.
            val m1 = urlRegex.matcher(linkStr)
            while (m1.find()) {
                val foundURL = m1.group()
                // URLs containing the conference-entry path are skipped and the search moves on to
                // the next match.
                if (!foundURL.contains("/flow_enter_video_conference.act?")) {
                    GetLinkPreviewDataFromWebCoroutine(activity, previewCallback).execute(foundURL)
                    return
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun applyMaxWidth(view: ConstraintLayout?, width: Int) {
        view!!.maxWidth = width
    }

    private fun applyMaxHeight(view: ImageView?, height: Int) {
        view!!.maxHeight = height
    }

    /**
     * The receive holder passes unit 0, which is TypedValue.COMPLEX_UNIT_PX, so the size is taken
     * in pixels.
     */
    private fun applyTextSize(view: TextView?, unit: Int, size: Float) {
        view!!.setTextSize(unit, size)
    }

    /**
     * 이미지가 둥굴게 처리
     */
    private fun loadRoundedImage(imageView: ImageView?, item: ChatMessageImageItem) {
        // Same request as loadImageMessage but into the view directly, with no success callback,
        // so loadImg is left as it is.
        Glide.with(activity)
            .load(item.thumbImgPath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.fail_img)
            .transform(RoundedCornersTransformation(
                activity.resources.getDimension(R.dimen.chat_message_image_corner).toInt(), 0))
            .dontAnimate()
            .into(imageView!!)
        imageView.requestLayout()
    }

    /**
     * The count is the live list size, so list edits made without a notify show up only when
     * RecyclerView next asks.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The string is parsed on each call: "0" send, "1" receive, "10" chat bot. A null or
     * non-numeric value throws out of RecyclerView.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType!!.toInt()
    }

    /**
     * Marks the row deleted in place ("X") rather than removing it, so positions stay the same.
     * The redraw is posted to the looper, then the replies after it get their quoted text
     * replaced.
     */
    fun removeMessage(roomChatSrno: String) {
        try {
            val position = findItemIndex(roomChatSrno)

            PrintLog.printSingleLog("sds", "chatadapter // removeItem // position >> $position // roomChatSrno >> $roomChatSrno")

            if (position == -1) return

            val item = items[position]
            item.msgGb = "X"

            Handler().post {
                notifyItemChanged(position)
            }

            removeReplyItems(position, roomChatSrno)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The old row is found before highlightSrno is reset, so that row is redrawn without its
     * highlight.
     */
    fun clearHighlight(){
        // 이전 하이라이트 포지션 업데이트 필요
        val position = findItemIndex(highlightSrno)
        this.highlightSrno = "-1"

        if(position == -1) return

        notifyItemChanged(position)
    }

    /**
     * Replaces the temporary row, found by oldSrno, with the confirmed item, and clears its
     * failure and progress flags. It returns without change when the id is unknown or when the row
     * just before has the same id.
     */
    fun onSendComplete(item: ChatMessageItem, oldSrno : String?) {
        try{
            val index = findItemIndex(oldSrno)

            if(index == -1)
                return

            if(index > 0 && items[index].roomChatSrno == items[index-1].roomChatSrno) return

            item.failVisibility = false
            item.progressVisibility = false

            items[index] = item

            if (index > 0) {
                PrintLog.printSingleLog("sds", "chatadapter // sendComplete // position >> ${index-1} ~ $index")
                PrintLog.printSingleLog("sds", "chatadapter // sendComplete // item.viewType >> ${item.viewType} // items.get(position-1).getViewType() >> ${items[index-1].viewType}")

                // When the previous row has the same view type, both rows are rebound; otherwise
                // only the replaced row is.
                if(item.viewType == items[index-1].viewType){
                    notifyItemRangeChanged(index-1, 2)
                } else {
                    notifyItemChanged(index)
                }
            } else {
                PrintLog.printSingleLog("sds", "chatadapter // sendComplete // position >> 0 & $index")
                notifyItemChanged(index)
            }
        } catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    fun updateEditMode(editMode: Boolean) {
        isEditMode = editMode
    }

    /**
     * Date separator rows; onBindViewHolder writes the row's cntn into the single text view.
     */
    private inner class DateMessageViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
        val dateText: TextView = v.findViewById<View>(R.id.tv_dateMessage) as TextView
    }

    /**
     * Used for view types 4 and 5 and for every number onCreateViewHolder does not know, including
     * 3.
     */
    private inner class InOutMessageViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
        val inOutText: TextView = v.findViewById<View>(R.id.tv_inOutMessage) as TextView
    }

    /**
     * Called by the multi-image holders; no bounds check is done here.
     */
    override fun onImageClick(position: Int) {
        callback.onMessageAttachClick(items[position], position)
    }

    fun setSearchKeyword(searchWord : String){
        searchKeyword = searchWord
    }

    /**
     * The multi-image holders bind from the item and the two highlight ids, while the other
     * holders read items themselves by position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size > 0) {
            val item = items[position]
            PrintLog.printSingleLog("sds", "onClickWriteReplyMessage // bind // position >> $position // item >> $item")

            when (holder) {
                is SendMessageViewHolder -> {
                    holder.bind(position)
                }
                is ReceiveMessageViewHolder -> {
                    holder.bind(position)
                }
                is DateMessageViewHolder -> {
                    holder.dateText.text = items[position].cntn
                }
                is InOutMessageViewHolder -> {
                    holder.inOutText.text = items[position].cntn
                }
                is ChatBotReceiveMessageViewHolder -> {
                    holder.bind(position)
                }
                is ChatSendMultiImageViewHolder -> {
                    holder.bind(item, searchWord, highlightSrno)
                }
                is ChatReceiveMultiImageViewHolder -> {
                    holder.bind(item, searchWord, highlightSrno)
                }
            }
        }
    }

    /**
     * Stops the countdown of a row that leaves the screen, so its ticks stop writing to a view
     * that is about to show another message.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ReceiveMessageViewHolder -> holder.timer?.cancel()
            is SendMessageViewHolder -> holder.countDownTimer?.cancel()
        }
    }

    /**
     * The multi-image holders reuse the send and receive layouts but have their own classes, which
     * get the callback, the search flag and this adapter as listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        return when (viewType) {
            sendViewType -> {
                val binding = ChatSendMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SendMessageViewHolder(binding)
            }

            receiveViewType -> {
                val binding = ChatReceiveMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReceiveMessageViewHolder(binding)
            }

            dateViewType -> {
                holder = DateMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_date_message_item, parent, false))
                holder
            }

            chatBotReceiveViewType -> {
                val binding = ChatBotReceiveMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatBotReceiveMessageViewHolder(binding)
            }
            sendMultiImageViewType -> {
                val binding = ChatSendMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatSendMultiImageViewHolder(binding, callback, chattingSearchMode, this)
            }
            receiveMultiImageViewType -> {
                val binding = ChatReceiveMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatReceiveMultiImageViewHolder(binding, callback, chattingSearchMode, this)
            }

            // Types 4 and 5 share the in/out layout, and the else branch uses it too, so unknown
            // types still show their cntn as a system line.
            inOutViewType, inOutSecondaryViewType -> {
                holder = InOutMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_in_out_message_item, parent, false))
                holder
            }

            else -> {
                holder = InOutMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_in_out_message_item, parent, false))
                holder
            }
        }
    }

    fun setDeployYn(deployYn: String) {
        this.deployYn = deployYn
    }

    /**
     * Only stores the value; rows already on screen read it again only when they are rebound.
     */
    fun setDeployList(list: FUNC_DEPLOY_LIST?) {
        deployList = list
    }

    /**
     * Keeps the given list object itself, and notifies only when it is non-empty, so clearing
     * through here leaves the old rows on screen.
     */
    fun setItems(items: ArrayList<ChatMessageItem>) {
        PrintLog.printSingleLog("sds", "chatadapter // addListItems // items size >> " + items.size)
        this.items = items
        if (items.size > 0) {
            notifyDataSetChanged()
        }
    }

    /**
     * Like setItems, but always redraws, including for an empty list.
     */
    fun replaceItems(list: ArrayList<ChatMessageItem>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * One holder per sent row; it owns the bomb countdown timer for its row and routes taps and
     * long presses by view id.
     */
    inner class SendMessageViewHolder(private val binding: ChatSendMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        var countDownTimer: CountDownTimer? = null


        init {
            setListeners()

            // Caps the image height, bubble width and file name width from maxCount; the name
            // width leaves room for the round file icon.
            applyMaxHeight(binding.ivMessageImage, maxCount)
            applyMaxWidth(binding.clChattingMessageContent, maxCount)
            setTextMaxWidth(binding.tvMessageFilename, maxCount - activity.resources.getDimension(R.dimen.chat_circle_file_image).toInt())

            // The meeting ID line appears only on builds that are neither partner nor alternate.
            binding.tvMessageVideoID.visibility = if (!Conf.partnerBuild && !Conf.alternateBuild) View.VISIBLE else View.GONE

            // Single rows always use the single-image card; the multi-image card belongs to the
            // multi-image holders.
            binding.cdMultiImage.visibility = View.GONE
            binding.cdSingleImage.visibility = View.VISIBLE
        }

        /**
         * Some views are in both lists, such as the text, file, image, link and reply views, so
         * they react to both taps and long presses.
         */
        private fun setListeners() {
            val clickListeners = arrayOf<View>(
                binding.rlMessageViewall,
                binding.rlFailmessageResend,
                binding.rlFailmessageCancel,
                binding.rlMessageImage,
                binding.rlMessageFile,
                binding.tvMessageContents,
                binding.rlMessageLink,
                binding.rlMessageDelivery,
                binding.rlMessageDeliveryForLink,
                binding.clChattingReply
            )
            for (item in clickListeners) {
                item.setOnClickListener(this)
            }

            val longClickListeners = arrayOf<View>(
                binding.rlMessageGroup,
                binding.clMessageText,
                binding.tvMessageContents,
                binding.rlMessageFile,
                binding.rlMessageImage,
                binding.rlMessageLink,
                binding.rlMessageDeleted,
                binding.rlMessageEmoticon,
                binding.clChattingReply
            )
            for (item in longClickListeners) {
                item.setOnLongClickListener(this)
            }
        }

        /**
         * Cancels the old timer before binding; bindSendBombMessage cancels again before starting
         * a new one.
         */
        fun bind(position: Int) {

            countDownTimer?.cancel()
            bindSendMessage(binding, position, this)

        }

        /**
         * adapterPosition is negative while the row is being removed or has no position yet, so
         * taps during that time are ignored.
         */
        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position < 0) {
                return
            }
            if (v != null) {
                PrintLog.printSingleLog("sds", "longclick // onClick // isLongClick >> ${isEditMode} ")

                when (v.id) {
                    R.id.cl_chatting_reply -> {
                        PrintLog.printSingleLog("sds", "chat reply // cl_chatting_reply click !!")

                        val item = items.get(position)
                        val connectMessage = item.replyRec //replyList
                        if (connectMessage != null && connectMessage.size > 0) {
                            callback.onReplyMenuClick(connectMessage[0]) //ReplyItem
                        }
                    }

                    // Resend opens action 1 and cancel opens action 2 in showActionDialog; the
                    // reply-emoticon variants of both buttons map to the same actions.
                    R.id.ib_reply_emoticon_fail_message_resend, R.id.rl_failmessage_resend -> showActionDialog(chatA028Text, 1, position)
                    R.id.ib_reply_emoticon_fail_message_cancel, R.id.rl_failmessage_cancel -> showActionDialog(chatA029Text, 2, position)

                    // Forwards the row's text to the project picker, with the request code taken
                    // from maxTextHeight.
                    R.id.rl_message_delivery, R.id.rl_message_delivery_forLink -> {
                        val intent = Intent(activity, CopyPostSelectProjectListActivity::class.java)
                        intent.putExtra("type", "text/plain")
                        intent.putExtra("IS_DELIVERY", true)
                        val item = items[position]
                        intent.putExtra(Intent.EXTRA_TEXT, item.cntn)
                        activity.startActivityForResult(intent, maxTextHeight)
                    }

                    // Deleted file rows ignore taps.
                    R.id.rl_message_file -> {
                        if (items[position].msgGb == "X") {
                            return
                        }

                        callback.onMessageEdit(items[position])
                    }

                    // A tap on the text only counts when the "view all" strip is showing, that is,
                    // for a message long enough to be cut.
                    R.id.tv_message_contents -> if (binding.rlMessageViewall.visibility == View.VISIBLE) {
                        callback.onMessageShare(items[position])
                    }
                    R.id.rl_message_viewall -> callback.onMessageShare(items[position])
                    // Image taps are ignored for rows without records, deleted rows, and images
                    // still uploading.
                    R.id.rl_message_image -> {
                        if (items[position].imgRec == null || items[position].msgGb == "X" || items[position].progressVisibility) {
                            return
                        }
                        callback.onMessageCopy(items[position])
                    }
                    R.id.rl_message_link -> {
                        val url = items.get(position).chatPreviewLink
                        // For a short post link, the part after the last '/' is posted to
                        // PostUrlLinkClickEventBus: a link ending in "/l/Ab12" posts "Ab12". Any
                        // other link opens in the browser.
                        if (Pattern.matches(shortLinkPattern, url)) {
                            // Post links are handled in the app using the part after the last '/'
                            val postUrl = url!!.substring(url.lastIndexOf('/') + 1)

                            PostUrlLinkClickEventBus.getInstance().post(postUrl)

                        } else {
                            CommonUtil.openBrowser(activity, items.get(position).chatPreviewLink)
                        }
                    }
                }
            }
        }

        /**
         * Edit mode is set before any check, so it turns on even when no menu appears.
         */
        override fun onLongClick(v: View?): Boolean {
            PrintLog.printSingleLog("sds", "longclick // onViewLongClick // isLongClick >> ${isEditMode} ")

            isEditMode = true

            val position = adapterPosition
            if (position < 0) {
                return false
            }

            if (v != null) {
                // Deleted sent rows get no menu; the receive holder has no such check.
                if (items[position].msgGb == "X") return false
                showMessageMenu(position, v.id == R.id.rl_message_emoticon)
                return true
            }

            return false
        }
    }



    /**
     * One holder per received row. It owns the row's bomb timer, opens profiles from the photo and
     * name, and handles notice "read more" taps.
     */
    inner class ReceiveMessageViewHolder constructor(
        private val binding: ChatReceiveMessageItemBinding
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener, View.OnLongClickListener {
        init {
            initListeners()
            applyMaxWidth(binding.clChatBubble, maxCount)
            setTextMaxWidth(binding.tvMessageFileName, maxCount - activity.resources.getDimension(R.dimen.chat_circle_file_image).toInt())
            applyTextSize(binding.tvMessageContents, 0, BizPref.Config.instance.getTextSizePx(activity))
            // The meeting ID line is shown only on builds that are neither partner nor alternate,
            // as in the send holder.
            binding.tvMessageVideoID!!.isVisible = !Conf.partnerBuild && !Conf.alternateBuild
            binding.cdMultiImage!!.isGone = true
            binding.cdSingleImage!!.isVisible = true
        }

        private fun initListeners() {
            for (view in listOf(
                binding.rlMessageViewall,
                binding.tvMessageContents,
                binding.rlMessageImage,
                binding.llMessageViewallNoti,
                binding.ivMessageUserphoto,
                binding.tvMessageUsername,
                binding.rlReadMoreNoticeMessage,
                binding.rlMessageFile,
                binding.rlMessageLink,
                binding.rlMessageDelivery,
                binding.rlMessageDeliveryForLink,
                binding.clChattingReply)) {
                view.setOnClickListener(this)
            }

            for (view in listOf(
                binding.rlMessageGroup,
                binding.clMessageText,
                binding.tvMessageContents,
                binding.rlMessageFile,
                binding.rlMessageImage,
                binding.llNoticeLayout,
                binding.rlMessageLink,
                binding.rlMessageDeleted,
                binding.rlMessageEmoticon,
                binding.clChattingReply)) {
                view.setOnLongClickListener(this)
            }
        }

        /**
         * Cancels the old countdown before binding; bindReceiveBombMessage cancels again before
         * starting a new one.
         */
        fun bind(position: Int) {
            timer?.cancel()
            bindReceiveMessage(binding, position, this)
        }

        /**
         * Created in bindReceiveBombMessage and cancelled on rebind and on recycle.
         */
        var timer: CountDownTimer? = null

        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position < 0) return
            if (v == null) return

            when (v.id) {
                R.id.cl_chatting_reply -> {
                    val replyRec = items[position].replyRec
                    if (replyRec != null && replyRec.size > 0)
                        callback.onReplyMenuClick(replyRec[0])
                }
                R.id.tv_message_contents -> {
                    if (binding.rlMessageViewall!!.isVisible)
                        callback.onMessageShare(items[position])
                }
                // Profile taps go through onUserClick's 500 ms guard.
                R.id.iv_message_userphoto, R.id.tv_message_username -> {
                    onUserClick(v, items[position].rgsrId)
                }
                R.id.ll_message_viewall_noti, R.id.rl_message_viewall -> callback.onMessageShare(items[position])
                R.id.rl_message_file -> {
                    // File taps are ignored while the row is still transferring.
                    if (items[position].progressVisibility) return
                    callback.onMessageEdit(items[position])
                }
                R.id.rl_message_image -> {
                    if (items[position].imgRec == null) return
                    callback.onMessageCopy(items[position])
                }
                // Received links always open in the browser, with no short post-link handling as
                // on the send side.
                R.id.rl_message_link -> {
                    CommonUtil.openBrowser(activity, items[position].chatPreviewLink)
                }
                R.id.rl_message_delivery, R.id.rl_message_delivery_forLink -> {
                    val intent = Intent(activity, CopyPostSelectProjectListActivity::class.java)
                    intent.putExtra("type", "text/plain")
                    intent.putExtra("IS_DELIVERY", true)
                    val contents = items[position].cntn
                    intent.putExtra(Intent.EXTRA_TEXT, contents)
                    activity.startActivityForResult(intent, maxTextHeight)
                }

                // Rows from the bot with this integration id only get a toast, because its detail
                // page is not supported.
                R.id.rl_ReadMoreNoticeMessage -> {
                    // 당직봇 상세 미지원
                    if ("itnotibot" == items[position].rgsrUseInttId) {
                        UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.CHAT_A_139), Toast.LENGTH_SHORT).show()
                        return
                    }

                    // Here deployList is asserted, so a tap before setDeployList throws.
                    val functionDeployDto = deployList!!
                    if (TextUtils.isEmpty(functionDeployDto.NEW_ALARM_CHAT)) {
                        if(Conf.partnerBuild) { // 톡박스는 user_email 파라미터 없이 오픈
                            CommonUtil.openBrowser(activity, items[position].previewLink)
                        } else {
                            // The user id is appended with '&' and no '?' is added, so previewLink
                            // has to carry a query already.
                            CommonUtil.openBrowser(activity, items[position].previewLink + "&user_email=" + BizPref.Config.instance.getUserId(activity))
                        }
                    } else {
                        // With NEW_ALARM_CHAT set, bombYn decides the action: "I" opens the image
                        // viewer, "L" opens the link, and "F" or any other value does nothing. A
                        // null value returns at once.
                        val bomb_yn = items[position].bombYn ?: return
                        when (bomb_yn) {
                            "I" -> {
                                //이미지
                                try {
                                    // previewImg must be a JSON object with ATCH_SRNO, FILE_NM,
                                    // IMG_PATH, THUM_IMG_PATH and FILE_SIZE. A missing key or bad
                                    // JSON throws JSONException, which is logged, and nothing
                                    // opens.
                                    val jsonObject = JSONObject(items[position].previewImg)

                                    val projectFileDatas: ArrayList<ProjectFileData> = ArrayList()

                                    val projectFileData = ProjectFileData()
                                    projectFileData.atchSrno = jsonObject.getString("ATCH_SRNO")
                                    projectFileData.setFileName(jsonObject.getString("FILE_NM"))
                                    projectFileData.setFilePath(jsonObject.getString("IMG_PATH"))
                                    projectFileData.setThumbnailPath(jsonObject.getString("THUM_IMG_PATH"))
                                    projectFileData.fileSize = jsonObject.getString("FILE_SIZE")

                                    projectFileDatas.add(projectFileData)

                                    (activity as BaseActivity).collaboApp.setProjectFiles(projectFileDatas)

                                    val i = Intent(activity, ProjectPictureView::class.java)
                                    val projectPicture = Extra_ProjectPicture(activity)
                                    // The viewer opens at photo 1 of 1 and reads the single file
                                    // from the list stored on collaboApp just before.
                                    projectPicture.param.photoCurrentNum = 1
                                    projectPicture.param.photoTotalNum = 1
                                    i.putExtras(projectPicture.bundle)

                                    activity.startActivity(i)

                                } catch (e: JSONException) {
                                    PrintLog.printException(e)
                                }
                            }
                            "L" -> {
                                //외부링크
                                if(Conf.partnerBuild) { // 톡박스는 user_email 파라미터 없이 오픈
                                    CommonUtil.openBrowser(activity, items[position].previewLink)
                                } else {
                                    CommonUtil.openBrowser(activity, items[position].previewLink + "&user_email=" + BizPref.Config.instance.getUserId(activity))
                                }
                            }
                            "F" -> {
                                //별도 처리 없음
                            }
                        }
                    }
                }
            }
        }

        /**
         * Rows still in progress get no menu, while deleted rows are not filtered here and reach
         * showMessageMenu.
         */
        override fun onLongClick(v: View?): Boolean {
            isEditMode = true
            val position = adapterPosition
            if (position < 0) return false

            if (v != null) {
                if (items[position].progressVisibility) return false
                showMessageMenu(position, v.id == R.id.rl_message_emoticon)
                return true
            }
            return false
        }


    }


    /**
     * Chat-bot rows have three fixed carousels, one per message line, plus a horizontal
     * quick-reply list; all are built once per holder in init.
     */
    inner class ChatBotReceiveMessageViewHolder(
        private val binding: ChatBotReceiveMessageItemBinding
    ) : RecyclerView.ViewHolder(binding.root),
        ChatBotCarouselPagerAdapter.ChatBotCarouselRefreshListener {

        // carousel
        private val carouselAdapter1: ChatBotCarouselPagerAdapter
        private val carouselAdapter2: ChatBotCarouselPagerAdapter
        private val carouselAdapter3: ChatBotCarouselPagerAdapter

        // quick reply
        private val quickReplyAdapter: ChatBotQuickReplyAdapter
        private val quickReplyLayoutManager: LinearLayoutManager

        init {
            val screenMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            val offsetPixels = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_chat_bot_carousel_width)

            // Phones use the display width; otherwise the activity must be a
            // MaterialSlideMenuActivity, whose frame width is used.
            val screenWidth = if (Collabo.isPhone) {
                binding.root.context.resources.displayMetrics.widthPixels
            } else {
                (activity as MaterialSlideMenuActivity).getFrameWidth()
            }
            // For example, 1080 − 36 − 300 = 744 px. Pages stand this far apart, less than the width
            // used, so part of the next card stays in view.
            val pageWidth = screenWidth - screenMargin - offsetPixels

            PrintLog.printSingleLog("dev", "screenWidth >> $screenWidth")

            // Only the first carousel gets this holder as refresh listener and receives the screen
            // position and the last-row flag.
            carouselAdapter1 = ChatBotCarouselPagerAdapter(carouselEventListener, this, activity)
            carouselAdapter1.setMaxWidth(maxCount)

            binding.vpChatBotCarousel1!!.clipToPadding = false
            binding.vpChatBotCarousel1!!.clipChildren = false
            // Keeps three pages on each side attached, so the neighbouring cards peeking in are
            // already laid out.
            binding.vpChatBotCarousel1!!.offscreenPageLimit = 3
            binding.vpChatBotCarousel1!!.setPageTransformer(
                ChatBotPageTransformer(binding.vpChatBotCarousel1!!, bubbleMaxWidth, bubbleMaxHeight)
            )
            binding.vpChatBotCarousel1!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel1!!.adapter = carouselAdapter1
            // This runs for every page on each scroll pass. Pages must stay match_parent, so each is
            // shifted to stand pageWidth after the one before it.
            binding.vpChatBotCarousel1!!.setPageTransformer { page, position ->
                page.translationX = -position * (page.width - pageWidth)
            }

            carouselAdapter2 = ChatBotCarouselPagerAdapter(carouselEventListener, activity)
            carouselAdapter2.setMaxWidth(maxCount)

            binding.vpChatBotCarousel2!!.clipToPadding = false
            binding.vpChatBotCarousel2!!.clipChildren = false
            binding.vpChatBotCarousel2!!.offscreenPageLimit = 3
            binding.vpChatBotCarousel2!!.setPageTransformer(
                ChatBotPageTransformer(binding.vpChatBotCarousel2!!, bubbleMaxWidth, bubbleMaxHeight)
            )
            binding.vpChatBotCarousel2!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel2!!.adapter = carouselAdapter2
            // With a match_parent page 1080 px wide and pageWidth 744, the page at position 1
            // moves by −(1080 − 744) = −336, so its left edge lands at 744.
            binding.vpChatBotCarousel2!!.setPageTransformer { page, position ->
                page.translationX = -position * (page.width - pageWidth)
            }

            carouselAdapter3 = ChatBotCarouselPagerAdapter(carouselEventListener, activity)
            carouselAdapter3.setMaxWidth(maxCount)

            binding.vpChatBotCarousel3!!.clipToPadding = false
            binding.vpChatBotCarousel3!!.clipChildren = false
            binding.vpChatBotCarousel3!!.offscreenPageLimit = 3
            binding.vpChatBotCarousel3!!.setPageTransformer(
                ChatBotPageTransformer(binding.vpChatBotCarousel3!!, bubbleMaxWidth, bubbleMaxHeight)
            )
            binding.vpChatBotCarousel3!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel3!!.adapter = carouselAdapter3
            binding.vpChatBotCarousel3!!.setPageTransformer { page, position ->
                page.translationX = -position * (page.width - pageWidth)
            }

            // Quick replies scroll horizontally and are filled only on the last row of the list.
            quickReplyAdapter = ChatBotQuickReplyAdapter(quickReplyEventListener)
            quickReplyLayoutManager = LinearLayoutManager(activity)
            quickReplyLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.rvChatBotQuickReply!!.layoutManager = quickReplyLayoutManager
            binding.rvChatBotQuickReply!!.adapter = quickReplyAdapter
        }

        /**
         * Binds a chat-bot row: the loading animation, up to three carousels, the quick replies,
         * then the profile. Lines after the third are ignored, and all errors are logged.
         */
        fun bind(position: Int) {
            try {
                val messageDto = items[position]

                // The first carousel learns its row position on every bind.
                carouselAdapter1.setScreenPosition(position)

                val botMessages = messageDto.chatBotMessageItem

                // The loading state does not return early. If the item also has bot messages, the
                // carousels and quick replies are shown again by the code below.
                if (messageDto.isChatBotLoading) {
                    Glide.with(activity).load(R.drawable.chatbot_loading).into(binding.ivChatBotLoading!!)

                    binding.rlChatBotLoading!!.visibility = View.VISIBLE
                    binding.rvChatBotQuickReply!!.visibility = View.GONE
                    binding.vpChatBotCarousel1!!.visibility = View.GONE
                    binding.vpChatBotCarousel2!!.visibility = View.GONE
                    binding.vpChatBotCarousel3!!.visibility = View.GONE
                } else {
                    binding.rlChatBotLoading!!.visibility = View.GONE
                }

                if (botMessages != null) {
                    // quick replies are shown only on the last message
                    if (items.size - 1 == position && botMessages.quickReplies != null && botMessages.quickReplies.size > 0) {
                        binding.rvChatBotQuickReply!!.visibility = View.VISIBLE
                        quickReplyAdapter.setItems(botMessages.quickReplies)
                    } else {
                        binding.rvChatBotQuickReply!!.visibility = View.GONE
                    }

                    // Line i goes to carousel i + 1 and starts at page 0.
                    if (botMessages.lines != null && botMessages.lines.size > 0) {
                        val lineSize = botMessages.lines.size
                        PrintLog.printSingleLog("sds", "chatbot // getLines >> $lineSize")

                        // one carousel per line, at most three
                        for (i in 0 until lineSize) {
                            val chatBotLine = botMessages.lines[i] as ChatBotLine
                            var dto: ChatMessageItem? = null

                            // The item is passed only to the last line's adapter and only when
                            // timeVisibility is set; the other lines get null.
                            if (messageDto.timeVisibility && lineSize - 1 == i) {
                                dto = messageDto
                            }

                            if (i == 0) {
                                binding.vpChatBotCarousel1!!.visibility = View.VISIBLE
                                binding.vpChatBotCarousel1!!.currentItem = 0

                                // Only the first carousel is told whether this is the last row of
                                // the list.
                                carouselAdapter1.setIsLastPosition(position == itemCount - 1)
                                carouselAdapter1.setTextSizeQuietly(textSizePx.toInt())
                                carouselAdapter1.setCards(chatBotLine.cards, dto)
                            } else if (i == 1) {
                                binding.vpChatBotCarousel2!!.visibility = View.VISIBLE
                                binding.vpChatBotCarousel2!!.currentItem = 0

                                carouselAdapter2.setTextSizeQuietly(textSizePx.toInt())
                                carouselAdapter2.setCards(chatBotLine.cards, dto)
                            } else if (i == 2) {
                                binding.vpChatBotCarousel3!!.visibility = View.VISIBLE
                                binding.vpChatBotCarousel3!!.currentItem = 0

                                carouselAdapter3.setTextSizeQuietly(textSizePx.toInt())
                                carouselAdapter3.setCards(chatBotLine.cards, dto)
                            }
                        }

                        // hide the carousels that have no line
                        when (lineSize) {
                            // A line count of 1 or 2 hides the carousels without a line; three or
                            // more leaves all three visible.
                            1 -> {
                                binding.vpChatBotCarousel2!!.visibility = View.GONE
                                binding.vpChatBotCarousel3!!.visibility = View.GONE
                            }
                            2 -> {
                                binding.vpChatBotCarousel3!!.visibility = View.GONE
                            }
                        }
                    }
                    else {
                        binding.vpChatBotCarousel1!!.visibility = View.GONE
                        binding.vpChatBotCarousel2!!.visibility = View.GONE
                        binding.vpChatBotCarousel3!!.visibility = View.GONE
                    }
                }

                // INVISIBLE keeps the photo's space for rows without a profile, and the name is
                // GONE.
                setViewVisibility(binding.ivMessageUserPhoto, if (messageDto.prflVisibility) View.VISIBLE else View.INVISIBLE)
                setViewVisibility(binding.tvMessageUsername, if (messageDto.prflVisibility) View.VISIBLE else View.GONE)

                if (messageDto.prflVisibility) {
                    val name = messageDto.rgsrNm
                    binding.tvMessageUsername!!.text = name

                    val url = messageDto.prflPhtg
                    if (TextUtils.isEmpty(url)) {
                        Picasso.get()
                            .load(R.drawable.person_icon_circle)
                            .fit()
                            .transform(CircleTransformation())
                            .into(binding.ivMessageUserPhoto)
                    } else {
                        Picasso.get()
                            .load(url)
                            .transform(CircleTransformation())
                            .fit()
                            .error(R.drawable.person_icon_circle)
                            .into(binding.ivMessageUserPhoto)
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        /**
         * Clears the last-row flag of the first carousel and redraws all of its pages.
         */
        override fun onRefresh(chatBotCarouselScreenPosition: Int) {
            carouselAdapter1.setIsLastPosition(false)
            carouselAdapter1.notifyDataSetChanged()
        }
    }
}
