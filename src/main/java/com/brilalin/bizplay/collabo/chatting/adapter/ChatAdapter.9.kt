package com.brilalin.bizplay.collabo.chatting.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatBotLine
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.comm.util.CircleTransformation
import com.brilalin.bizplay.collabo.databinding.ChatBotReceiveMessageItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class ChatAdapter(
    private val aActivity: Activity,
    private val carouselEventListener: ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener?,
    private val quickReplyEventListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    inner class ChatBotPageTransformer(
        private val viewPager2: ViewPager2,
        private val viewPagerOffset: Float,
        private val viewPagerMargin: Float
    ) : ViewPager2.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            val horizontal = viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Pages are pulled toward the current one in proportion to their distance. With touchY
            // = 20 and touchX = 10, the page at position 1 moves by 1 × −(2 × 20 + 10) = −50 px,
            // and the page at −1 moves by +50 px.
            val offset = position * -(2 * viewPagerOffset + viewPagerMargin)
            if (horizontal) {
                // When this compares equal to LAYOUT_DIRECTION_RTL, the shift is mirrored so
                // neighbours still move toward the centre page.
                if (ViewCompat.W(viewPager2) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }
    }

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

            // On anything other than a phone, the activity must be a MaterialSlideMenuActivity.
            // Otherwise the cast throws here, outside any try.
            val screenWidth = if (Collabo.isPhone) {
                binding.root.context.resources.displayMetrics.widthPixels
            } else {
                (aActivity as MaterialSlideMenuActivity).getContentWidth()
            }
            // For example, 1080 − 36 − 300 = 744 px. The page is narrower than the width used, so
            // part of the next card stays in view.
            val pageWidth = screenWidth - screenMargin - offsetPixels

            PrintLog.printSingleLog("dev", "screenWidth >> $screenWidth")

            // Only the first carousel is given this holder as its refresh listener, so onRefresh
            // concerns carousel 1 alone.
            carouselAdapter1 = ChatBotCarouselPagerAdapter(carouselEventListener, this, aActivity)
            carouselAdapter1.setMaxWidth(maxCount)

            // With clipping off, neighbouring pages can draw outside the pager's padded area.
            // offscreenPageLimit 3 keeps up to three pages on each side laid out.
            binding.vpChatBotCarousel1!!.clipToPadding = false
            binding.vpChatBotCarousel1!!.clipChildren = false
            binding.vpChatBotCarousel1!!.offscreenPageLimit = 3
            binding.vpChatBotCarousel1!!.setPageTransformer(
                ChatBotPageTransformer(binding.vpChatBotCarousel1!!, touchY, touchX)
            )
            binding.vpChatBotCarousel1!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel1!!.adapter = carouselAdapter1
            // This runs for every page on each scroll pass and sets the page to pageWidth.
            binding.vpChatBotCarousel1!!.setPageTransformer { page, _ ->
                page.layoutParams.width = pageWidth
            }

            carouselAdapter2 = ChatBotCarouselPagerAdapter(carouselEventListener, aActivity)
            carouselAdapter2.setMaxWidth(maxCount)

            binding.vpChatBotCarousel2!!.clipToPadding = false
            binding.vpChatBotCarousel2!!.clipChildren = false
            binding.vpChatBotCarousel2!!.offscreenPageLimit = 3
            binding.vpChatBotCarousel2!!.setPageTransformer(
                ChatBotPageTransformer(binding.vpChatBotCarousel2!!, touchY, touchX)
            )
            binding.vpChatBotCarousel2!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel2!!.adapter = carouselAdapter2
            binding.vpChatBotCarousel2!!.setPageTransformer { page, _ ->
                page.layoutParams.width = pageWidth
            }

            carouselAdapter3 = ChatBotCarouselPagerAdapter(carouselEventListener, aActivity)
            carouselAdapter3.setMaxWidth(maxCount)

            binding.vpChatBotCarousel3!!.clipToPadding = false
            binding.vpChatBotCarousel3!!.clipChildren = false
            binding.vpChatBotCarousel3!!.offscreenPageLimit = 3
            binding.vpChatBotCarousel3!!.setPageTransformer(
                ChatBotPageTransformer(binding.vpChatBotCarousel3!!, touchY, touchX)
            )
            binding.vpChatBotCarousel3!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel3!!.adapter = carouselAdapter3
            binding.vpChatBotCarousel3!!.setPageTransformer { page, _ ->
                page.layoutParams.width = pageWidth
            }

            quickReplyAdapter = ChatBotQuickReplyAdapter(quickReplyEventListener)
            quickReplyLayoutManager = LinearLayoutManager(aActivity)
            quickReplyLayoutManager.j3(RecyclerView.HORIZONTAL)
            binding.rvChatBotQuickReply!!.layoutManager = quickReplyLayoutManager
            binding.rvChatBotQuickReply!!.adapter = quickReplyAdapter
        }

        fun bind(position: Int) {
            try {
                // Any exception in this method, including a bad position, is only logged. The
                // recycled views then keep whatever state they had before the failing step.
                val messageDto = items[position]

                carouselAdapter1.setScreenPosition(position)

                val botMessages = messageDto.getChatBotMessage()

                // The carousels and quick replies hidden here can be shown again below when
                // botMessages is non-null.
                if (messageDto.isChatBotLoading()) {
                    Glide.B(aActivity).q(R.drawable.chatbot_loading).m1(binding.ivChatBotLoading!!)

                    binding.rlChatBotLoading!!.visibility = View.VISIBLE
                    binding.rvChatBotQuickReply!!.visibility = View.GONE
                    binding.vpChatBotCarousel1!!.visibility = View.GONE
                    binding.vpChatBotCarousel2!!.visibility = View.GONE
                    binding.vpChatBotCarousel3!!.visibility = View.GONE
                } else {
                    binding.rlChatBotLoading!!.visibility = View.GONE
                }

                // When null, the carousel and quick reply views keep the visibility they already
                // had, unless the loading branch hid them.
                if (botMessages != null) {
                    // quick replies are shown only on the last message
                    if (items.size - 1 == position && botMessages.getQuickReplies() != null && botMessages.getQuickReplies().size > 0) {
                        binding.rvChatBotQuickReply!!.visibility = View.VISIBLE
                        quickReplyAdapter.setItems(botMessages.getQuickReplies())
                    } else {
                        binding.rvChatBotQuickReply!!.visibility = View.GONE
                    }

                    if (botMessages.getLines() != null && botMessages.getLines().size > 0) {
                        val lineSize = botMessages.getLines().size
                        PrintLog.printSingleLog("sds", "chatbot // getLines >> $lineSize")

                        // one carousel per line, at most three
                        for (i in 0 until lineSize) {
                            // An element that is not a ChatBotLine throws here and ends the whole
                            // bind through the catch below.
                            val chatBotLine = botMessages.getLines()[i] as ChatBotLine
                            var dto: ChatMessageItem? = null

                            // Only the last line receives messageDto, and only when it is linked.
                            // Every other line gets null.
                            if (messageDto.isLinkedToLastLine() && lineSize - 1 == i) {
                                dto = messageDto
                            }

                            if (i == 0) {
                                binding.vpChatBotCarousel1!!.visibility = View.VISIBLE
                                // The holder is recycled, so each bind restarts at the first card
                                // instead of a previous message's page.
                                binding.vpChatBotCarousel1!!.currentItem = 0

                                // Only the first carousel is told whether this is the last row of
                                // the list.
                                carouselAdapter1.setIsLastPosition(position == itemCount - 1)
                                carouselAdapter1.setTextSizeQuietly(unreadCount)
                                carouselAdapter1.setCards(chatBotLine.getCards(), dto)
                            } else if (i == 1) {
                                binding.vpChatBotCarousel2!!.visibility = View.VISIBLE
                                binding.vpChatBotCarousel2!!.currentItem = 0

                                carouselAdapter2.setTextSizeQuietly(unreadCount)
                                carouselAdapter2.setCards(chatBotLine.getCards(), dto)
                            } else if (i == 2) {
                                binding.vpChatBotCarousel3!!.visibility = View.VISIBLE
                                binding.vpChatBotCarousel3!!.currentItem = 0

                                carouselAdapter3.setTextSizeQuietly(unreadCount)
                                carouselAdapter3.setCards(chatBotLine.getCards(), dto)
                            }
                        }

                        // hide the carousels that have no line
                        when (lineSize) {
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

                // The photo becomes INVISIBLE so its space is kept and rows stay aligned. The name
                // becomes GONE and takes no space.
                applyVisibility(binding.ivMessageUserPhoto, if (messageDto.isShowProfile()) View.VISIBLE else View.INVISIBLE)
                applyVisibility(binding.tvMessageUsername, if (messageDto.isShowProfile()) View.VISIBLE else View.GONE)

                if (messageDto.isShowProfile()) {
                    val name = messageDto.getUserName()
                    binding.tvMessageUsername!!.text = name

                    val url = messageDto.getUserPhotoUrl()
                    // A null or empty url falls back to the default person drawable.
                    if (TextUtils.isEmpty(url)) {
                        Picasso.k()
                            .r(R.drawable.person_icon_circle)
                            .k()
                            .M(CircleTransformation())
                            .o(binding.ivMessageUserPhoto)
                    } else {
                        Picasso.k()
                            .u(url)
                            .M(CircleTransformation())
                            .k()
                            .C(R.drawable.person_icon_circle)
                            .o(binding.ivMessageUserPhoto)
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        /**
         * The position argument is ignored. The first carousel drops its last-position flag and
         * rebinds all of its pages.
         */
        override fun onRefresh(chatBotCarouselScreenPosition: Int) {
            carouselAdapter1.setIsLastPosition(false)
            carouselAdapter1.notifyDataSetChanged()
        }
    }
}
