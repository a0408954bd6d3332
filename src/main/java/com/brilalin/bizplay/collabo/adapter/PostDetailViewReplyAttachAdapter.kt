/*
 * Shows the files attached to a post reply as list rows, each with a file-type icon, name,
 * formatted size and a delete button. getView reuses recycled rows by storing a
 * ReplyFileViewHolder in the view's tag and creating one only when no convertView is passed. It
 * then sets the row margins and fills in the item data. The list passed to the constructor is the
 * same object this adapter edits. A delete click removes the entry, calls itemRemoveEvent so the
 * caller can react, and then refreshes the list.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils

/**
 * @desc 게시물 댓글 첨부파일 adapter
 */
class PostDetailViewReplyAttachAdapter( private val mList : ArrayList<AttachFileItem>,
                                        private val itemRemoveEvent: () -> Unit) : BaseAdapter() {
    /**
     * Both fields are overwritten at the start of every getView call and only describe the row
     * being built in that call.
     */
    private var viewHolder : ReplyFileViewHolder? = null
    private var currentView: View? = null

    override fun getCount(): Int { return mList.size }
    override fun getItem(position: Int): Any { return mList[position] }
    override fun getItemId(position: Int): Long { return position.toLong() }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        currentView = convertView
        if(convertView == null) {
            viewHolder = ReplyFileViewHolder()
            currentView = View.inflate(Collabo.getInstance(), R.layout.content_post_reply_file_item, null)
            // The casts fail with an exception if the inflated layout lacks these ids or they have
            // other view types.
            viewHolder!!.layoutReplyFile = currentView?.findViewById<View>(R.id.rl_replyFile) as RelativeLayout
            viewHolder!!.layoutReplyFileItem = currentView?.findViewById<View>(R.id.rl_replyFileItem) as RelativeLayout
            viewHolder!!.deleteImage = currentView?.findViewById<View>(R.id.iv_itemDelete) as ImageView
            viewHolder!!.fileImage = currentView?.findViewById<View>(R.id.iv_replyFileImage) as ImageView
            viewHolder!!.fileName = currentView?.findViewById<View>(R.id.tv_replyFileName) as TextView
            viewHolder!!.fileSize = currentView?.findViewById<View>(R.id.tv_replyFileSize) as TextView
            currentView?.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ReplyFileViewHolder
        }
        viewHolder!!.layoutReplyFile!!.apply {
            // The row's layout params are cast to RelativeLayout.LayoutParams, so the row must sit
            // inside a RelativeLayout.
            val layoutParams = (layoutParams as RelativeLayout.LayoutParams)
            val context = currentView!!.context
            val start = context.resources.getDimension(R.dimen.post_reply_file_left_margin).toInt()
            val end = context.resources.getDimension(R.dimen.post_reply_file_right_margin).toInt()
            val bottom = context.resources.getDimension(R.dimen.post_reply_file_bottom_margin).toInt()
            // Only the first row gets a top margin, so position 0 gets post_reply_file_top_margin
            // and position 3 gets 0. Recycled rows are reset to 0 here as well.
            val top = if (position == 0) context.resources.getDimension(R.dimen.post_reply_file_top_margin).toInt() else 0
            layoutParams.setMargins(start, top, end, bottom)
            // Setting the params again makes the view lay itself out with the new margins.
            this.layoutParams = layoutParams
        }

        // 파일 이미지
        val fileName = mList.get(position).fileName
        // The icon is picked by UIUtils from the file name.
        UIUtils.setFileTypeImage(fileName , viewHolder!!.fileImage)

        // 파일명
        viewHolder!!.fileName!!.text = mList.get(position).fileName
        // 파일 사이즈
        viewHolder!!.fileSize!!.text = FormatUtil.formatFileSize(mList.get(position).fileSize)

        // 삭제
        viewHolder!!.deleteImage!!.setOnClickListener {
            // The row's position is taken when getView binds the row, and the entry at that index
            // is removed from the shared list.
            mList.removeAt(position)
            // 항목 삭제를 호출 측에 알림
            itemRemoveEvent.invoke()
            // The list is refreshed after the callback runs, so the rows are rebuilt from the
            // shortened list.
            notifyDataSetChanged()
        }


        return currentView!!
    }

    /**
     * Keeps the row's child views so recycled rows skip the findViewById lookups.
     */
    private class ReplyFileViewHolder {
        var layoutReplyFile: RelativeLayout? = null
        var layoutReplyFileItem: RelativeLayout? = null
        var deleteImage: ImageView? = null
        var fileImage: ImageView? = null
        var fileName: TextView? = null
        var fileSize: TextView? = null
    }
}
