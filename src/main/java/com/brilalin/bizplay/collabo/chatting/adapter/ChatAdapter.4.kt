package com.brilalin.bizplay.collabo.chatting.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ChatAdapter(
    private val roomId: String,
    private val activity: Activity,
    private val chattingSearchMode: Boolean,
    private val highlightPosition: Int,
    private val callback: ChattingCallback,
    private val quickReplyEventListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    private val receiveViewType: Int,
    private val loadingViewType: Int,
    private val avatarSizePx: Int,
    private val userId: String,
    private val chatBotQuickReplyTag: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    private var carouselCardCount: Int = 0

    private var items: ArrayList<ChatMessageItem> = ArrayList()

    private var notiBotId: String? = null
    private var chatEnabled: String? = null
    private var emailExportEnabled: String? = null
    private var copyPreventReason: String? = null
    private var deployList: FUNC_DEPLOY_LIST? = null

    private var editMode: Boolean = false
    private var isMultiSelectMode: Boolean = false
    /**
     * This timestamp is shared by every row, so a tap on one avatar also blocks a tap on a
     * different avatar within the next 500 ms.
     */
    private var lastClickTime = 0L
    private var lastPosition: Int = 0

    private var bubbleMaxWidth = 0f
    private var bubbleMaxHeight = 0f
    private var fileCount: Int = 0

    // ══════════════════════════════════════════════════════════════
    // Dialog Helpers
    // ══════════════════════════════════════════════════════════════

    private fun showNoticeDialog(title: String, message: String, isSendMessage: Boolean, item: ChatMessageItem) {
        MaterialDialog.Builder(activity)
            .j1(title)
            .C(message)
            .W0(R.string.CHAT_A_078)
            .Q0 { _, _ ->
                if (!isSendMessage) {
                    // deleteData runs only for the CHAT_A_072 path (isSendMessage false), and it
                    // runs before the callback. The callback runs on both paths.
                    deleteData(item.getVcSrno())
                }
                callback.onMessageSelected(item, isSendMessage)
            }
            .E0(R.string.ANOT_A_002)
            .d1()
    }

    // ══════════════════════════════════════════════════════════════
    // Linked Text Builders
    // ══════════════════════════════════════════════════════════════

    private fun buildLinkedText(cntn: String, isSendMessage: Boolean): SpannableStringBuilder {
        // The two paths run the link passes in opposite order. Sent messages get phone links
        // first, then URLs, and both passes also receive fileCount. Received messages get URLs
        // first, then phone links.
        return if (isSendMessage) {
            val ssb = UIUtils.getPhoneLinkSpannable(activity, SpannableStringBuilder(cntn), fileCount)
            UIUtils.getUrlLinkSpannable(activity, ssb, fileCount)
        } else {
            val ssb = UIUtils.getUrlLinkSpannable(activity, SpannableStringBuilder(cntn))
            UIUtils.getPhoneLinkSpannable(activity, ssb)
        }
    }

    private fun showActionDialog(message: String, action: Int, position: Int) {
        MaterialDialog.Builder(activity)
            .i1(R.string.ANOT_A_000)
            .C(message)
            .W0(R.string.ANOT_A_001)
            .Q0 { _, _ ->
                when (action) {
                    // items[position] is read when the user confirms, not when the dialog opens.
                    // Action 1 edits "G" messages and translates all others. Action 2 checks the
                    // user notice. Any other value does nothing.
                    1 -> {
                        if ("G" == items[position].getMsgGb()) {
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
            .E0(R.string.ANOT_A_002)
            .d1()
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
            // The time is recorded only for accepted taps. With taps at 0, 400 and 800 ms, the
            // first is accepted, the second is dropped, and the third is accepted because 800 - 0
            // >= 500.
            lastClickTime = SystemClock.elapsedRealtime()
            // A null user id is passed on as an empty string.
            callback.showUserProfile(v, targetUserId ?: "")
        } catch (e: Exception) {
            // Any exception from the profile callback is logged and swallowed, so the tap has no
            // further effect.
            ErrorUtils.logException(e)
        }
    }

    // ══════════════════════════════════════════════════════════════
    // Message Context Menu
    // Builds the menu from the message type, emoticon status
    // and room settings, then delegates the chosen action.
    // ══════════════════════════════════════════════════════════════

    private fun showMessageMenu(position: Int, isEmoticon: Boolean) {
        val item = items[position]
        // Messages that show the failure state get no menu at all.
        if (item.isFailVisibility()) return

        val menuArray = ArrayList<CharSequence>()

        // When notiBotId is "A", nothing opens unless chat is enabled. The only possible entry is
        // the red CHAT_A_072 item.
        if (notiBotId == "A") {
            if ("Y" != chatEnabled) return

            if ("N" == emailExportEnabled) {
                menuArray.add(
                    Html.fromHtml(
                        "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_072) + "</font>"
                    )
                )
            }
        } else if (item.getMsgGb() != "I" && item.getMsgGb() != "F" && item.getMsgGb() != "G") {
            if (item.getMsgGb() == "X") {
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

                menuArray.add(activity!!.getString(R.string.CHAT_A_070))

                // Reply option
                if (!isMultiSelectMode && deployList != null) {
                    if (!TextUtils.isEmpty(deployList!!.CHAT_REPLY) && "Y" != item.getDeleteYn()) {
                        menuArray.add(activity!!.getString(R.string.CHAT_A_157)) // Reply
                    }
                }

                if ("N" == emailExportEnabled) {
                    menuArray.add(
                        Html.fromHtml(
                            "<font color='#e7484d'>" + activity!!.getString(R.string.CHAT_A_072) + "</font>"
                        )
                    )
                    // The red CHAT_A_073 entry needs the view type to equal carouselCardCount, a
                    // message type other than "X", and FormatUtil.isTimeOver with 3 to report
                    // false for the preview TTL.
                    if (getItemViewType(position) == carouselCardCount && item.getMsgGb() != "X"
                        && !FormatUtil.isTimeOver(item.getChatPreviewTtl(), 3)
                    ) {
                        menuArray.add(
                            Html.fromHtml(
                                "<font color='#e7484d'>" + activity!!.getString(R.string.CHAT_A_073) + "</font>"
                            )
                        )
                    }
                }
            } else {
                // Text message — full menu
                val moldeCopyPrevent = if (deployList != null) deployList!!.MOBILE_COPY_PREVENT else null

                // This picks the copy label. It is CHAT_A_069 when copyPreventReason is set and
                // MOBILE_COPY_PREVENT is empty. Otherwise, an in-progress message (progress
                // non-empty and not "0") or a set MOBILE_COPY_PREVENT gives COMM_A_030, and only
                // on builds that are neither partner nor alternate. Both labels run the same
                // clipboard copy.
                if (!TextUtils.isEmpty(copyPreventReason) && TextUtils.isEmpty(moldeCopyPrevent)) {
                    menuArray.add(activity!!.getString(R.string.CHAT_A_069))
                } else {
                    if (("0" != item.getProgress() && !TextUtils.isEmpty(item.getProgress()))
                        || !TextUtils.isEmpty(moldeCopyPrevent)
                    ) {
                        if (!Conf.partnerBuild && !Conf.alternateBuild) {
                            menuArray.add(activity!!.getString(R.string.COMM_A_030))
                        }
                    } else {
                        menuArray.add(activity!!.getString(R.string.CHAT_A_069))
                    }

                    // The CHAT_A_129 entry needs CHAT_NOTICE to be deployed and the message to be
                    // neither deleted nor in progress.
                    if (deployList != null && !TextUtils.isEmpty(deployList!!.CHAT_NOTICE)
                        && "Y" != item.getDeleteYn()
                        && ("0" == item.getProgress() || TextUtils.isEmpty(item.getProgress()))
                    ) {
                        menuArray.add(activity!!.getString(R.string.CHAT_A_129))
                    }

                    // Reply option
                    if (!isMultiSelectMode && deployList != null) {
                        if (!TextUtils.isEmpty(deployList!!.CHAT_REPLY) && "Y" != item.getDeleteYn()) {
                            menuArray.add(activity!!.getString(R.string.CHAT_A_157)) // Reply
                        }
                    }

                    // Further options — only if chat is enabled
                    if ("Y" == chatEnabled) {
                        menuArray.add(activity!!.getString(R.string.CHAT_A_070))

                        // Forwarding (CHAT_A_125) is left out for deleted messages, for "R"
                        // messages, and for messages still in progress.
                        if ("Y" != item.getDeleteYn() && item.getMsgGb() != "R"
                            && ("0" == item.getProgress() || TextUtils.isEmpty(item.getProgress()))
                        ) {
                            menuArray.add(activity!!.getString(R.string.CHAT_A_125))
                        }

                        if ("N" == emailExportEnabled) {
                            menuArray.add(
                                Html.fromHtml(
                                    "<font color='#e7484d'>" + activity!!.getString(R.string.CHAT_A_072) + "</font>"
                                )
                            )
                            if (getItemViewType(position) == carouselCardCount && item.getMsgGb() != "X"
                                && !FormatUtil.isTimeOver(item.getChatPreviewTtl(), 3)
                            ) {
                                menuArray.add(
                                    Html.fromHtml(
                                        "<font color='#e7484d'>" + activity!!.getString(R.string.CHAT_A_073) + "</font>"
                                    )
                                )
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(deployList!!.EMAIL_EXPORT)) {
                    menuArray.add(activity!!.getString(R.string.POSTDETAIL_A_126))
                }
            }
        } else {
            // Image, file or group message
            if ("Y" != chatEnabled) return

            menuArray.add(activity.getString(R.string.CHAT_A_070))

            // Reply option
            if (!isMultiSelectMode && deployList != null) {
                if (!TextUtils.isEmpty(deployList!!.CHAT_REPLY) && "Y" != item.getDeleteYn()) {
                    menuArray.add(activity.getString(R.string.CHAT_A_157)) // Reply
                }
            }

            // Unlike text messages, image, file and group messages are offered for forwarding
            // without any progress check.
            if ("Y" != item.getDeleteYn() && item.getMsgGb() != "R") {
                menuArray.add(activity.getString(R.string.CHAT_A_125))
            }

            if ("N" == emailExportEnabled) {
                menuArray.add(
                    Html.fromHtml(
                        "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_072) + "</font>"
                    )
                )
                if (getItemViewType(position) == carouselCardCount && item.getMsgGb() != "X"
                    && !FormatUtil.isTimeOver(item.getChatPreviewTtl(), 3)
                ) {
                    menuArray.add(
                        Html.fromHtml(
                            "<font color='#e7484d'>" + activity.getString(R.string.CHAT_A_073) + "</font>"
                        )
                    )
                }
            }

            if (!TextUtils.isEmpty(deployList!!.EMAIL_EXPORT)) {
                menuArray.add(activity.getString(R.string.POSTDETAIL_A_126))
            }
        }

        // Launch the context menu dialog
        val items: Array<CharSequence> = menuArray.toTypedArray()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("")
        // Entries are matched by their label text, not by index. The red entries built with
        // Html.fromHtml still match, because toString on the Spanned drops the font markup and
        // leaves the plain label. Two entries with the same label would run the first matching
        // branch.
        builder.j(items) { dialogInterface, index ->
            if (items[index].toString() == activity!!.getString(R.string.CHAT_A_070)) {
                callback?.onMessageBookmark(item)
            } else if (items[index].toString() == activity!!.getString(R.string.CHAT_A_125)) {
                // Forward to a project
                val intent = Intent(activity, CopyPostSelectProjectListActivity::class.java)
                intent.putExtra("IS_DELIVERY", true)
                // "I" and "G" messages send their image records under "IMAGE", and "F" messages
                // send the file record under "FILE". All other types send their content as plain
                // text.
                if (item.getMsgGb() == "I" || item.getMsgGb() == "F" || item.getMsgGb() == "G") {
                    intent.putExtra("type", "image/file")
                    if (item.getMsgGb() == "I") {
                        intent.putExtra("IMAGE", item.getImgRec())
                    } else if (item.getMsgGb() == "G") {
                        intent.putExtra("IMAGE", item.getImgRec())
                    } else {
                        intent.putExtra("FILE", item.getFileRec())
                    }
                } else {
                    intent.putExtra("type", "text/plain")
                    intent.putExtra(Intent.EXTRA_TEXT, item.getCntn())
                }
                activity!!.startActivityForResult(intent, maxTextHeight)
            } else if (items[index].toString() == activity!!.getString(R.string.CHAT_A_072)) {
                val title = activity!!.resources.getString(R.string.CHAT_A_074)
                val msg = activity!!.resources.getString(R.string.CHAT_A_076)
                // The false flag makes the notice dialog delete the local data before the callback
                // runs. The CHAT_A_073 branch below passes true and skips the delete.
                showNoticeDialog(title, msg, false, item)
            } else if (items[index].toString() == activity!!.getString(R.string.CHAT_A_073)) {
                val title = activity!!.resources.getString(R.string.CHAT_A_075)
                val msg = activity!!.resources.getString(R.string.CHAT_A_077)
                showNoticeDialog(title, msg, true, item)
            } else if (items[index].toString() == activity!!.getString(R.string.CHAT_A_129)) {
                MaterialDialog.Builder(activity)
                    .i1(R.string.ANOT_A_000)
                    .z(R.string.CHAT_A_130)
                    .W0(R.string.ANOT_A_001)
                    .Q0 { _, _ ->
                        callback?.onMessageRead(item)
                    }
                    .E0(R.string.ANOT_A_002)
                    .d1()
            } else if (items[index].toString() == activity!!.getString(R.string.CHAT_A_069)
                || items[index].toString() == activity!!.getString(R.string.COMM_A_030)
            ) {
                // Copy to clipboard
                UIUtils.CollaboToast.makeText(activity, activity!!.getString(R.string.CHAT_A_081), Toast.LENGTH_SHORT)
                    .show()
                val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds the raw message content, not the linked spans, and it has an
                // empty label.
                val clip = ClipData.newPlainText("", item.getCntn())
                clipboard.setPrimaryClip(clip)
            } else if (items[index].toString() == activity!!.getString(R.string.POSTDETAIL_A_126)) {
                callback?.onMessageRetry(item)
            } else if (items[index].toString() == activity!!.getString(R.string.CHAT_A_157)) {
                // Reply
                PrintLog.printSingleLog(
                    "sds",
                    "onClickWriteReplyMessage // position >> $position // size >> $itemCount // item >> $item "
                )
                callback?.onReplyClick(item)
            }
            dialogInterface.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
        // editMode is set once the menu is shown, whichever entry is chosen or if the menu is
        // dismissed.
        editMode = true
    }

    // ══════════════════════════════════════════════════════════════
    // Image Loading
    // ══════════════════════════════════════════════════════════════

    private fun loadImageMessage(imageView: ImageView?, item: ChatMessageItem) {
        // The item must have a non-null image record list with at least one entry. Only the first
        // entry's thumbnail is shown.
        val imgRec = item.getImgRec()!!
        val path = imgRec[0].getThumbImgPath()

        // The view is filled only from the ready callback of this first request, which starts a
        // second request for the same path into imageView. setLoadImg("N") runs only after a
        // successful first load.
        Glide.B(activity)
            .r(path)
            .u(DiskCacheStrategy.c)
            .z0(R.drawable.fail_img)
            .N0(RoundedCornersTransformation(
                activity!!.resources.getDimension(R.dimen.chat_message_image_corner).toInt(), 0))
            .E()
            .j1(object : SimpleTarget<Drawable>() {
                override fun k(resource: Drawable, transition: Transition<in Drawable>?) {
                    Glide.B(activity)
                        .r(path)
                        .N0(RoundedCornersTransformation(
                            activity!!.resources.getDimension(R.dimen.chat_message_image_corner).toInt(), 0))
                        .u(DiskCacheStrategy.c)
                        .E()
                        .m1(imageView!!)
                    item.setLoadImg("N")
                }
            })

        // This runs right away, before either image request has delivered.
        imageView!!.requestLayout()
    }

    /**
     * Returns the count only outside search mode and only when it parses above zero. For example,
     * "3" gives "3", while "0", "-1", null and "" all give "". Text that toInt cannot parse throws
     * NumberFormatException.
     */
    private fun sanitizeNotReadCount(notReadCount: String?): String {
        return if (!chattingSearchMode && !TextUtils.isEmpty(notReadCount) && notReadCount!!.toInt() > 0) {
            notReadCount
        } else {
            ""
        }
    }

}
