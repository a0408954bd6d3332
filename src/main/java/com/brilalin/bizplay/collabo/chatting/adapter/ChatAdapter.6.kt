package com.brilalin.bizplay.collabo.chatting.adapter

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.GetLinkPreviewDataFromWebProgram2
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.ArrayList
import java.util.regex.Pattern

// Excerpt: this file shows part of ChatAdapter, the part that binds image, link-preview
// and file rows and keeps the item list up to date. Members declared in other parts
// of the class that this part uses:
// private fun setViewVisibility(view: View, visible: Int)
// private fun showActionDialog(message: String, index: Int, position: Int)
// private fun showMessageMenu(position: Int, isEmoticon: Boolean)
// private fun loadImageMessage(view: ImageView?, item: ChatMessageItem)
// private fun isNotPreviewPattern(previewLink: String): Boolean
class ChatAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    private var deployList: FUNC_DEPLOY_LIST?

    private var searchMode: Boolean

    private val callback: ChattingCallback

    private val activity: Activity

    // regular expression used to find links in a message
    private val roomId: String

    private var items: ArrayList<ChatMessageItem>

    private var itemSize: Int

    private var roomKind: String?

    private var msgRevYn: String?

    private var searchWord: String

    private var highlightWord: String

    private var bubbleMaxWidth: Float = 0F

    private var bubbleMaxHeight: Float = 0F

    fun insertItem(item: ChatMessageItem) {
        PrintLog.printSingleLog("sds","chatadapter // insertItem // getItemCount() 11 >> ${getItemCount()}")
        items.add(item)
        notifyItemInserted(getItemCount())
        PrintLog.printSingleLog("sds","chatadapter // insertItem // getItemCount() 23 >> ${getItemCount()}")
    }

    fun addRangeItems(
        items: ArrayList<ChatMessageItem>,
        flag: String,
        range: Int
    ) {
        // Keeps the caller's list itself, not a copy, so later changes by the caller show up here.
        // An empty list triggers no notification.
        this.items = items
        if (items.size > 0) {
            PrintLog.printSingleLog("sds","chatadapter // addRangeListItem // items.size() >> ${items.size}")
            if (flag == "P") {
                notifyItemRangeInserted(0, range)
            } else {
                notifyItemRangeInserted(range, items.size - 1)
            }
        }
    }

    fun insertItemNotNotify(item: ChatMessageItem) {
        PrintLog.printSingleLog("sds","chatadapter // insetItemNotNotify // getItemCount() >> ${getItemCount()}")
        items.add(item)
    }

    fun deleteData(roomChatSrno: String?) {
        try {
            val position = findItemIndex(roomChatSrno)
            PrintLog.printSingleLog("sds","chatadapter // deleteData // position >> ${position} // roomChatSrno >> ${roomChatSrno}")
            if(position != -1) {
                items.removeAt(position)
                // The row leaves the list at once, but the removal is announced on a later pass of
                // this thread's looper, so the notification does not run inside the caller's
                // current callback.
                Handler().post(object : Runnable {
                    override fun run() {
                        notifyItemRemoved(position)
                    }
                })
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun findItemIndex(roomChatSrno: String?): Int {
        try {
            // Searches from the last item backward and returns -1 when no vcSrno matches.
            for(index in items.size-1 downTo 1) {
                if(roomChatSrno == items.get(index).vcSrno) {
                    return index
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return -1
    }

    fun getItemList(): ArrayList<ChatMessageItem> {
        return items
    }

    fun findItemByRoomChatSrno(roomChatSrno: String?): ChatMessageItem? {
        try {
            for(index in items.size-1 downTo 1) {
                if(roomChatSrno == items.get(index).vcSrno) {
                    return items.get(index)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return null
    }

    fun findLastLoadingIndex(chatBotLoadingMessageItem: ChatMessageItem): Int {
        try {
            for(index in items.size-1 downTo 1) {
                // Matches a loading row only when its chatPreviewTtl equals that of the given
                // item.
                if(items[index].chatBotLoading && items[index].chatPreviewTtl == chatBotLoadingMessageItem.chatPreviewTtl) {
                    return index
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return -1
    }


    /**
     * An out-of-range position returns null instead of throwing.
     */
    fun getItemAt(position: Int): ChatMessageItem? {
        try {
            return items.get(position)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return null
    }

    fun findItemChangeProgress(roomChatSrno: String, progress: Int, fileCount: Int, fileIndex: Int) {
        try {
            // Walks down to index 0 and stops at the first match from the end. A row marked as
            // failed keeps its state and is not rebound, but the search still ends there.
            for (index in items.size - 1 downTo 0) {
                val item = items[index]
                if (roomChatSrno == item.vcSrno) {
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

    fun getHighlightWord(): String {
        return highlightWord
    }

    fun getSearchWord(): String {
        return searchWord
    }

    fun isSearchMode(): Boolean {
        return searchMode
    }

    fun setMsgRevYn(msgRevYn: String) {
        this.msgRevYn = msgRevYn
    }

    fun setRoomKind(room_kind: String) {
        roomKind = room_kind
    }

    fun updateItemSize(size: Int) {
        itemSize = size
        // Rebinds every row, not just the ones that changed.
        notifyDataSetChanged()
    }

    fun receiveChange(oldSrno: String?) {
        try {
            PrintLog.printSingleLog("sds", "chatadapter // receiveChange // items size >> ${items.size}")
            val index = findItemIndex(oldSrno)
            // Only rebinds the row; a serial number that is not found is ignored.
            if (index == -1) return
            notifyItemChanged(index)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onImageClick(position: Int) {
        // The position indexes items directly, so it must be within getItemCount().
        callback.onChatImageClick(items[position], position)
    }

    override fun onImageLongClick(msg: String, index: Int, position: Int) {
        showActionDialog(msg, index, position)
    }

    override fun onDeleteImage(roomChatSrno: String) {
        deleteData(roomChatSrno)
    }

    override fun onMessageLongClick(position: Int, isEmoticon: Boolean) {
        showMessageMenu(position, isEmoticon)
    }

    /**
     * 답글 원본이 삭제되면 답글 미리보기 문구를 변경
     */
    private fun removeReplyItems(startPosition: Int, roomChatSrno: String?) {
        try {
            PrintLog.printSingleLog("sds", "chatadapter // removeReplyItems // startPosition >> ${startPosition} // roomChatSrno >> ${roomChatSrno} // item size >> ${getItemCount()}")
            val itemCount = getItemCount()
            // Scans from startPosition to the end and clears only the first quoted entry of "R"
            // rows whose source matches. Each change is announced on a later looper pass, as in
            // deleteData.
            for (position in startPosition until itemCount) {
                if ("R" == items[position].msgGb) {
                    if (!items[position].replyItems.isNullOrEmpty()) {
                        if (roomChatSrno == items[position].replyItems?.get(0)?.roomChatSrno) {
                            items[position].replyItems?.get(0)?.cntn = activity.getString(R.string.CHAT_A_079)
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
        // All three views must be non-null, or this throws before anything is set.
        fileType!!.setImageResource(resId)
        fileName!!.text = name
        fileSize!!.text = size
    }

    /**
     * 이미지 메시지 바인딩 처리
     */
    private fun bindImageMessage(imageView: ImageView?, item: ChatMessageItem) {
        // A missing image record shows the failure image. An empty record, missing size or
        // unreadable size throws inside the try and is only logged.
        if (item.imgRec == null) {
            imageView!!.setImageResource(R.drawable.fail_img)
            return
        }
        try {
            val imageItem = item.imgRec!![0]
            val width = imageItem.imgWidth!!.toInt()
            val height = imageItem.imgHeight!!.toInt()

            applyImageSize(width, height, imageView)
            // A local bitmap URI is used only while no thumbnail path exists. Once a thumbnail is
            // set, loadImg "N" chooses the rounded loader and any other value chooses
            // loadImageMessage.
            if (!TextUtils.isEmpty(imageItem.bitmapUri) && TextUtils.isEmpty(imageItem.thumbImgPath)) {
                Glide.with(activity)
                    .load(imageItem.bitmapUri)
                    .z0(R.drawable.fail_img)
                    .into(imageView!!)
            } else if (imageItem.thumbImgPath != null) {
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
        // Images wider than tall are capped at 272dp wide, all others at 400dp tall, and the ratio
        // is kept with integer division. With limits of 816 px and 1200 px, 1632x1224 becomes
        // 816x612 and 1000x3000 becomes 400x1200. Smaller images keep their own size.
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
            if (height > CommonUtil.dpToPxRounded(activity, 400f)) {
                // If fitting the height to 400dp would still leave the width over 272dp, the width
                // is capped instead. With the limits above, 2000x2400 would be 1000 wide at full
                // height, so it becomes 816x979. A zero width never reaches a division here,
                // because the product is then 0 and the else branch runs.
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
        try {
            // No preview without the deploy settings, an enabled CHAT_URL_PREVIEW, or
            // isLinkVisibility on the item.
            if (deployList == null) return
            if (TextUtils.isEmpty(deployList!!.CHAT_URL_PREVIEW) || !item.isLinkVisibility) return

            // When replyChatSrno holds a value, the preview is built from fields already on the
            // item and no web fetch starts. The literal text "null" counts as empty, just like an
            // empty string.
            val status = item.replyChatSrno ?: ""
            if (!TextUtils.isEmpty(status) && "null" != status) {
                val replyMsgGb = item.replyMsgGb
                if (!TextUtils.isEmpty(replyMsgGb) && "null" != replyMsgGb
                    || !TextUtils.isEmpty(item.itemIndex) && "null" != item.itemIndex) {
                    if (!TextUtils.isEmpty(replyMsgGb) && "null" != replyMsgGb) {
                        // Glide will not start a load for a destroyed activity, so nothing is
                        // loaded once the activity is finishing.
                        if (activity.isFinishing) return
                        val fullPath = if (!replyMsgGb!!.startsWith("http://") && !replyMsgGb.startsWith("https://")) "http:$replyMsgGb" else replyMsgGb
                        ivLinkPreviewImage!!.visibility = View.VISIBLE
                        Glide.with(activity)
                            .load(fullPath)
                            .diskCacheStrategy(DiskCacheStrategy.c)
                            .A(R.drawable.fail_img)
                            .into(ivLinkPreviewImage)
                    } else {
                        ivLinkPreviewImage!!.visibility = View.GONE
                    }
                    // Title and link are only filled in when isNotPreviewPattern accepts the
                    // value; the image visibility has already been set either way.
                    if (isNotPreviewPattern(status)) {
                        tvLinkPreviewTitle!!.text = item.roomSrno
                        tvLinkPreviewUrl!!.text = item.replyChatSrno
                        linkPreviewLayout!!.visibility = View.VISIBLE
                    }
                    setViewVisibility(rlMoreLink, View.GONE)
                    return
                }
                linkPreviewLayout!!.visibility = View.GONE
                return
            }

            // A result is shown only when hasResult is true and the link passes
            // isNotPreviewPattern. It is copied onto the item so later binds and the callback see
            // the same data. A null result changes nothing.
            val previewCallback = object : LinkPreviewCallback {
                override fun onPreviewResult(linkPreviewData: LinkPreviewData?, hasResult: Boolean) {
                    if (linkPreviewData != null) {
                        if (hasResult && isNotPreviewPattern(linkPreviewData.previewLink)) {
                            // With neither description nor url there is nothing to show. A missing
                            // description only hides the image, because description is what gets
                            // loaded as the image.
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
                                        .E()
                                        .diskCacheStrategy(DiskCacheStrategy.c)
                                        .A(R.drawable.fail_img)
                                        .into(ivLinkPreviewImage)
                                }
                                tvLinkPreviewTitle!!.text = linkPreviewData.siteName
                                tvLinkPreviewUrl!!.text = linkPreviewData.previewLink
                                linkPreviewLayout!!.visibility = View.VISIBLE
                                setViewVisibility(rlMoreLink, View.GONE)
                                item.chatPreviewVideo = linkPreviewData.date
                                item.chatPreviewType = linkPreviewData.host
                                item.chatPreviewTtl = linkPreviewData.siteName
                                item.chatPreviewLink = linkPreviewData.previewLink
                                item.chatPreviewImg = linkPreviewData.description
                                item.chatPreviewGb = linkPreviewData.title
                                item.chatPreviewCntn = linkPreviewData.url
                                callback.onLinkPreviewClick(linkPreviewData, item.vcSrno ?: "")
                                callback.onMessagePin(item)
                            }
                        } else {
                            linkPreviewLayout!!.visibility = View.GONE
                        }
                    }
                }

                override fun onCancel() {}
            }

            val emailPattern = Pattern.compile("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+")
            val urlPattern = Pattern.compile(roomId)

            // e-mail addresses are removed so that their domains are not taken for links
            var linkStr = item.rgsrUseInttId

            // A null rgsrUseInttId throws here; the catch below logs it and no preview is
            // requested.
            val m = emailPattern.matcher(item.rgsrUseInttId)
            while (m.find()) {
                val foundEmail = m.group()
                linkStr = linkStr!!.replace(foundEmail, "")
            }

            val m1 = urlPattern.matcher(linkStr)
            // Only the first match outside the video-conference page starts a fetch, and each bind
            // compiles both patterns again.
            while (m1.find()) {
                val foundURL = m1.group()
                if (!foundURL.contains("/flow_enter_video_conference.act?")) {
                    GetLinkPreviewDataFromWebProgram2(activity, previewCallback).execute(foundURL)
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

    private fun applyTextSize(view: TextView?, unit: Int, size: Float) {
        view!!.setTextSize(unit, size)
    }

    /**
     * 이미지가 둥굴게 처리
     */
    private fun loadRoundedImage(imageView: ImageView?, item: ChatMessageImageItem) {
        Glide.with(activity)
            .load(item.thumbImgPath)
            .diskCacheStrategy(DiskCacheStrategy.c)
            .z0(R.drawable.fail_img)
            .transform(RoundedCornersTransformation(
                activity.resources.getDimension(R.dimen.chat_message_image_corner).toInt(), 0))
            .E()
            .into(imageView!!)
        imageView.requestLayout()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from searchHighlightBackground, so a null value throws while the
        // list is being laid out.
        return items[position].searchHighlightBackground!!.toInt()
    }
}
