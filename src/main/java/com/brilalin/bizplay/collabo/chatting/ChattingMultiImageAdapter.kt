/*
 * Shows the images of one chat message as a grid of square tiles sized from the width passed in.
 * setItems stores the message and replaces the image list, and every bind works out its tile size
 * from the total image count and the item's position. Tiles are normally a third of the width, and
 * the trailing ones grow to half so the last row has no gap. The stored message's
 * progressVisibility blocks both tap and long press, and long presses are handled by the adapter
 * itself and forwarded as false to multiImageLongClickListener.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ChattingMultiImageItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class ChattingMultiImageAdapter(
    private val viewWidth : Int,
    private val callback: ChattingCallback,
    private val multiImageLongClickListener: (Boolean) -> Unit
): RecyclerView.Adapter<ChattingMultiImageAdapter.ChattingMultiImageViewHolder>(), View.OnLongClickListener {

    private val imageItems = ArrayList<ChatMessageImageItem>()
    private var messageItem = ChatMessageItem()


    companion object {
        enum class AlignViewType {
            DEFAULT,
            LAST_LINE_TWO_BY_TWO,
            LAST_LINE_TWO
        }

        const val ITEMS_PER_ROW = 3
        const val LAST_ROW_SIZE = 2
    }

    // One leftover item: the last four are laid out two by two; two leftover: the last two share a row
    private fun getAlignViewType(itemCount: Int) : AlignViewType {
        // Examples: 7 images give 1, so LAST_LINE_TWO_BY_TWO; 8 give 2, so LAST_LINE_TWO; 9 or 0
        // give DEFAULT.
        return when(itemCount % ITEMS_PER_ROW) {
            1 -> AlignViewType.LAST_LINE_TWO_BY_TWO
            2 -> AlignViewType.LAST_LINE_TWO
            else -> AlignViewType.DEFAULT
        }
    }

    private fun getThirdWidth(width:Int) : Int {
        // Integer division drops the remainder (1000 becomes 333); the flexGrow set in bindItem
        // lets tiles stretch over the leftover pixels.
        return width / 3
    }

    private fun resolveTwoByTwoWidth(
        position: Int,
        itemSize : Int,
        width: Int
    ) : Int {
        // The last four positions get half width. With 7 images, positions 3 to 6 are halves and 0
        // to 2 are thirds. A single image gives a threshold of -3, so position 0 is a half.
        return if (position >= itemSize - (ITEMS_PER_ROW + 1)) {
            getHalfWidth(width)
        } else {
            getThirdWidth(width)
        }
    }

    private fun resolveLastLineWidth(
        position: Int,
        itemSize: Int,
        width: Int
    ) : Int {
        // With 8 images, positions 6 and 7 are halves and 0 to 5 are thirds. With 2 images, both
        // are halves.
        return if (position >= itemSize - LAST_ROW_SIZE) {
            getHalfWidth(width)
        } else {
            getThirdWidth(width)
        }
    }

    private fun getHalfWidth(width: Int) : Int {
        return width / 2
    }




    inner class ChattingMultiImageViewHolder(private val binding : ChattingMultiImageItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

        init {
            // These metrics and dp250 are only logged and have no effect on the layout.
            val displayWidth = binding.root.context.resources.displayMetrics.widthPixels
            val displayHeight = binding.root.context.resources.displayMetrics.heightPixels
            val dp250 = CommonUtil.dpToPxInt(binding.root.context,250)
            PrintLog.printSingleLog("sds","width screen >> " + displayWidth + " // height >> " + displayHeight + " // 250dp >> " + dp250)

            // Every holder shares the adapter as its listener, so onLongClick tells the views
            // apart by id.
            binding.ivChattingMultiImage.setOnLongClickListener(this@ChattingMultiImageAdapter)
        }

        fun bindItem (item : ChatMessageImageItem) {
            binding.holder = this
            binding.item = item
            binding.executePendingBindings()
            val params = binding.ivChattingMultiImage.layoutParams
            // This uses the size of the whole list, so a change in count changes every tile's
            // size. Width and height are always set equal, which keeps the tiles square.
            val alignViewType = getAlignViewType(itemCount)
            when(alignViewType) {
                AlignViewType.DEFAULT -> {
                    params.width = getThirdWidth(viewWidth)
                    params.height = getThirdWidth(viewWidth)
                }
                AlignViewType.LAST_LINE_TWO_BY_TWO -> {
                    params.width = resolveTwoByTwoWidth(adapterPosition,itemCount,viewWidth)
                    params.height = resolveTwoByTwoWidth(adapterPosition,itemCount,viewWidth)
                }
                else -> {
                    params.width = resolveLastLineWidth(adapterPosition,itemCount,viewWidth)
                    params.height = resolveLastLineWidth(adapterPosition,itemCount,viewWidth)
                }
            }
            if (params is FlexboxLayoutManager.LayoutParams) {
                params.flexGrow = 1f
            }
        }

        fun onImageClick(item: ChatMessageImageItem) {
            // Taps do nothing while the message still shows its progress state.
            if (!messageItem.progressVisibility) {
                callback.showChatImage(messageItem,item)
            }
        }
    }

    override fun getItemCount(): Int {
        return imageItems.size
    }

    override fun onBindViewHolder(holder: ChattingMultiImageViewHolder, position: Int) {
        val item = imageItems[position]
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChattingMultiImageViewHolder {
        val binding = ChattingMultiImageItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ChattingMultiImageViewHolder(binding)
    }


    fun setItems(item : ChatMessageItem) {
        messageItem = item
        // A null imgRec leaves the list empty. Every item is then rebound, because the tile sizes
        // depend on the total count.
        imageItems.clear()
        imageItems.addAll(item.imgRec ?: arrayListOf())
        notifyDataSetChanged()
    }

    override fun onLongClick(view: View?): Boolean {
        if (messageItem.progressVisibility)  {
            return false
        } else {
            // Any other non-null view has the press consumed with no action, while a null view is
            // not consumed.
            return when(view?.id) {
                R.id.ivChattingMultiImage -> {

                    multiImageLongClickListener.invoke(false)
                    true
                }
                null -> false
                else -> true
            }
        }
    }
}
