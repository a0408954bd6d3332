package com.brilalin.bizplay.collabo.chatting.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.setClickListener
import com.brilalin.sws.comm.debug.PrintLog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import org.json.JSONException
import org.json.JSONObject

class ChatAdapter constructor(
    private val activity: Activity,
    private val items: ArrayList<Any>,
    private val callback: ChattingCallback,
    private val maxCount: Int,
    private val roomId: String,
    private val displaySize: Point,
    private var deployList: FUNC_DEPLOY_LIST?,
    private val numberFormat: DecimalFormat,
    private val hideUnreadCount: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {
    /**
     * Seventy percent of the display height, rounded down. A 2000px screen gives 1400.
     */
    private val maxTextHeight = (displaySize.y * 0.7).toInt()

    /**
     * 챗봇 아이템 타입
     */
    private val chatBotReceiveViewType = 10
    /**
     * 챗봇 반환 데이터 중에 layout 이 card 일 경우 Carousel(viewPager2) 로
     * 카드형으로 표출해야한다
     */
    private val carouselPageSpacing = activity.resources.getDimension(R.dimen.carousel_page_margin).toInt()
    private val carouselPageLimit = 4
    private val carouselItemWidth = activity.resources.getDimension(R.dimen.carousel_card_item_width).toInt()
    private val carouselCardCount: Int

    init {
        val miniCardWidth = activity.resources.getDimension(R.dimen.carousel_card_mini_width).toInt() + carouselPageSpacing
        // Cards per carousel width, rounded down by integer division. A 300px card item with 100px
        // mini cards and 10px spacing gives 300 / 110 = 2.
        carouselCardCount = carouselItemWidth / miniCardWidth
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            RECEIVE_MESSAGE -> {
                val v = ChatReceiveMessageItemBinding.inflate(layoutInflater, parent, false)
                holder = ReceiveMessageViewHolder(v)
            }
        }

        // Only RECEIVE_MESSAGE creates a holder. Any other view type leaves it null, and the !!
        // throws a NullPointerException.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the position is past the end of the current list.
        if (position >= items.size) return

        when (holder) {
            is ReceiveMessageViewHolder -> {
                holder.bind(position)
            }
        }
    }

    inner class ReceiveMessageViewHolder constructor(
        private val binding: ChatReceiveMessageItemBinding
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener, View.OnLongClickListener {
        init {
            initListeners()
            // Bubble width is capped at maxCount. The file name gets maxCount minus the file icon
            // size so both fit on one line.
            setLayoutMaxWidth(binding.clChatBubble, maxCount)
            applyTextMaxWidth(binding.tvMessageFileName, maxCount - activity.resources.getDimension(R.dimen.chat_circle_file_image).toInt())
            setTextSizeStatic(binding.tvMessageContents, 0, BizPref.Config.instance.getTextSizePx(activity))
            // Video ID shows only when neither Conf flag disables or restricts it.
            binding.tvMessageVideoID!!.isVisible = !Conf.disableVideoId && !Conf.restrictVideoId
            // New holders start in single-image mode, and the multi-image card stays hidden until
            // bind changes it.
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
                view.setClickListener(this)
            }

            // Several views, such as the contents and the file and image areas, are in both lists
            // and respond to both tap and long press.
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

        fun bind(position: Int) {
            bindReceiveMessage(binding, position, this)
        }

        var timer: CountDownTimer? = null

        override fun onClick(v: View?) {
            val position = adapterPosition
            // adapterPosition is negative while the item is removed or awaiting layout, so clicks
            // in that window are ignored.
            if (position < 0) return
            if (v == null) return

            when (v.id) {
                R.id.cl_chatting_reply -> {
                    // Only the first reply record is opened. A null or empty list does nothing.
                    val replyRec = (items[position] as ChatMessageItem).replyRec
                    if (replyRec != null && replyRec.size > 0)
                        callback.onReplyClick(replyRec[0])
                }
                R.id.tv_message_contents -> {
                    // A tap on the text opens share only when the view-all control is showing.
                    // Otherwise the tap falls through with no action.
                    if (binding.rlMessageViewall!!.isVisible)
                        callback.onMessageShare(items[position] as ChatMessageItem)
                }
                R.id.iv_message_userphoto, R.id.tv_message_username -> {
                    handleTargetUserClick(v, (items[position] as ChatMessageItem).rgsrUseInttId)
                }
                R.id.ll_message_viewall_noti, R.id.rl_message_viewall -> callback.onMessageShare(items[position] as ChatMessageItem)
                R.id.rl_message_file -> {
                    // Taps are ignored while the progress indicator is shown for this message.
                    if ((items[position] as ChatMessageItem).progressVisibility) return
                    callback.onMessageEdit(items[position] as ChatMessageItem)
                }
                R.id.rl_message_image -> {
                    // With no image record there is nothing to act on.
                    if ((items[position] as ChatMessageItem).imgRec == null) return
                    callback.onMessageCopy(items[position] as ChatMessageItem)
                }
                R.id.rl_message_link -> {
                    CommonUtil.openBrowser(activity, (items[position] as ChatMessageItem).linkUrl)
                }
                R.id.rl_message_delivery, R.id.rl_message_delivery_forLink -> {
                    val intent = Intent(activity, CopyPostSelectProjectListActivity::class.java)
                    intent.putExtra("type", "text/plain")
                    intent.putExtra("IS_DELIVERY", true)
                    val contents = (items[position] as ChatMessageItem).cntn
                    intent.putExtra(Intent.EXTRA_TEXT, contents)
                    // The result comes back with maxTextHeight as its request code, so the result
                    // handler has to match on that same value.
                    activity.startActivityForResult(intent, maxTextHeight)
                }

                R.id.rl_ReadMoreNoticeMessage -> {
                    // 당직봇 상세 미지원
                    if ("itnotibot" == (items[position] as ChatMessageItem).rgsrUseInttId) {
                        UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.CHAT_A_139), Toast.LENGTH_SHORT).show()
                        return
                    }

                    // Throws if the deploy list was never supplied.
                    val functionDeployDto = deployList!!
                    // With no NEW_ALARM_CHAT value, the preview link always opens directly.
                    // Otherwise the action depends on bombYn.
                    if (TextUtils.isEmpty(functionDeployDto.NEW_ALARM_CHAT)) {
                        if(Conf.isCollaboTalkBox) { // 톡박스는 user_email 파라미터 없이 오픈
                            CommonUtil.openBrowser(activity, (items[position] as ChatMessageItem).previewLink)
                        } else {
                            // The email is joined with "&", so previewLink must already carry a
                            // query string.
                            CommonUtil.openBrowser(activity, (items[position] as ChatMessageItem).previewLink + "&user_email=" + BizPref.Config.instance.getUserId(activity))
                        }
                    } else {
                        // A null bombYn leaves the tap with no effect.
                        val bomb_yn = (items[position] as ChatMessageItem).bombYn ?: return
                        when (bomb_yn) {
                            "I" -> {
                                //이미지
                                try {
                                    // previewImg must be a JSON object holding all five keys
                                    // below. A missing key throws JSONException, which is logged,
                                    // and the viewer is not opened.
                                    val jsonObject = JSONObject((items[position] as ChatMessageItem).previewImg)

                                    val projectFileDatas: ArrayList<ProjectFileData> = ArrayList()

                                    val projectFileData = ProjectFileData()
                                    projectFileData.atchSrno = jsonObject.getString("ATCH_SRNO")
                                    projectFileData.fileNm = jsonObject.getString("FILE_NM")
                                    projectFileData.imgPath = jsonObject.getString("IMG_PATH")
                                    projectFileData.thumImgPath = jsonObject.getString("THUM_IMG_PATH")
                                    projectFileData.fileSize = jsonObject.getString("FILE_SIZE")

                                    projectFileDatas.add(projectFileData)

                                    (activity as BaseActivity).collaboApp.setProjectFiles(projectFileDatas)

                                    val i = Intent(activity, ProjectPictureView::class.java)
                                    val projectPicture = Extra_ProjectPicture(activity)
                                    // The viewer shows a one-item set, so current and total are
                                    // both 1.
                                    projectPicture.Param.photoCurrentNum = 1
                                    projectPicture.Param.photoTotalNum = 1
                                    i.putExtras(projectPicture.bundle)

                                    activity.startActivity(i)

                                } catch (e: JSONException) {
                                    PrintLog.printException(e)
                                }
                            }
                            "L" -> {
                                //외부링크
                                if(Conf.isCollaboTalkBox) { // 톡박스는 user_email 파라미터 없이 오픈
                                    CommonUtil.openBrowser(activity, (items[position] as ChatMessageItem).previewLink)
                                } else {
                                    CommonUtil.openBrowser(activity, (items[position] as ChatMessageItem).previewLink + "&user_email=" + BizPref.Config.instance.getUserId(activity))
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

        override fun onLongClick(v: View?): Boolean {
            setEditMode(true)
            val position = adapterPosition
            if (position < 0) return false

            if (v != null) {
                // Returning false while progress shows leaves the long press unconsumed.
                if ((items[position] as ChatMessageItem).progressVisibility) return false
                // The flag is true only when the long press landed on the emoticon view.
                showEmoticonFor(position, v.id == R.id.rl_message_emoticon)
                return true
            }
            return false
        }


    }

    private inner class InOutMessageViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
        val inOutText: TextView = v.findViewById(R.id.tv_inOutMessage)
    }

    private inner class DateMessageViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
        val dateText: TextView = v.findViewById(R.id.tv_dateMessage)
    }

    /**
     * 챗봇 반환값 중 Carousel 형태에 필요한 ViewPager2 PageTransformer
     */
    inner class ChatBotPageTransformer constructor(
        private val viewPager2: ViewPager2,
        private val viewPagerOffset: Float,
        private val viewPagerMargin: Float
    ) : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Each page is shifted back toward the center by its position times twice the offset
            // plus the margin. With offset 40 and margin 10, the page at position 1 moves by
            // -90px, so neighbours peek in from both sides.
            val offset = position * -(2 * viewPagerOffset + viewPagerMargin)
            if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL)
                // In right-to-left layouts pages run the other way, so the sign flips. Vertical
                // pagers use translationY and ignore layout direction.
                if (ViewCompat.getLayoutDirection(viewPager2) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            else {
                page.translationY = offset
            }
        }
    }

    companion object {
        @SuppressLint("SimpleDateFormat")
        private val dateTimeFormat = SimpleDateFormat("yyyy년 M월 d일")
        private const val DATE_MESSAGE = 0
        private const val RECEIVE_MESSAGE = 1
        private const val SEND_MESSAGE = 2
        private const val IN_OUT_MESSAGE = 3
        private const val RECEIVE_LODING = 4
        private const val SHOW_CHATBOT_BTN_VIEWTYPE = 11
        private const val delayTime = 66.toLong()

        /**
         * 텍스트를 한 턴의 딜레이 지연을 통해 표출하는 경우 Handler 이다
         */
        val textHandler = Handler(Looper.getMainLooper())
    }
}
