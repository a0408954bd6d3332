/*
 * Supplies static data-binding adapters that layouts reach through custom attributes. They turn
 * item fields and status codes into text, colors, strike-through flags, drawables, visibility and
 * layout params. Each adapter keeps no state and works only on the view it is given. Image
 * adapters hand loading to Glide or Picasso with placeholder and error drawables, while text
 * adapters mostly leave formatting to FormatUtil. Most adapters catch and log exceptions through
 * PrintLog, leaving the view as it was. The three task-worker adapters read the same list: the
 * first worker's picture is shown, and the rest become a "+N" badge that is visible only when it
 * has text.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.clans.fab.FloatingActionMenu
import com.squareup.picasso.Picasso
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.CircleTransformation
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog

import kotlin.jvm.JvmStatic

object BindingAdapters {

    /**
     * 채팅 목록 시간 바인딩
     */
    @BindingAdapter( "bind_chatDateTime")
    @JvmStatic
    fun bindChatDateTime(textView: TextView, rgsnDttm: String) {
        // If the formatter throws, the exception is logged and the view keeps its previous text.
        try {
            textView.text = FormatUtil.formatChatDateTime(
                textView.context
                , rgsnDttm, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 채팅 수신 시간 바인딩
     */
    @BindingAdapter( "bindChatReceiveTime")
    @JvmStatic
    fun bindChatReceiveTime(textView: TextView, rgsnDttm: String?) {
        // Unlike bindChatDateTime, this has no try/catch, so an exception from the formatter
        // reaches the binding code. A null time is passed straight to the formatter.
        textView.text = FormatUtil.formatChatReceiveTime(
            textView.context
            , rgsnDttm, false)
    }

    /**
     * 채팅 이미지 세팅 (로컬 이미지가 없으면 썸네일 경로 사용)
     */
    @BindingAdapter("bindChattingImage")
    @JvmStatic
    fun bindChattingImage(imageView: ImageView, item: ChatMessageImageItem) {
        // A non-empty local bitmapUri wins, and a null or empty one falls back to the thumbnail
        // path. Either load shows fail_img on error, and DATA caching keeps the original source
        // bytes on disk.
        if(!item.bitmapUri.isNullOrEmpty()) {
            Glide.with(imageView.context).load(item.bitmapUri).diskCacheStrategy(
                DiskCacheStrategy.DATA)
                .error(R.drawable.fail_img).into(imageView)
        }
        else {
            Glide.with(imageView.context).load(item.thumbImgPath).diskCacheStrategy(
                DiskCacheStrategy.DATA)
                .error(R.drawable.fail_img).into(imageView)
        }

    }

    /**
     * DataBinding 첨부파일 사이즈 세팅
     */
    @BindingAdapter("bind_file_size")
    @JvmStatic
    fun bindFileSize(view: TextView, data: AttachFileItem) {
        view.text = FormatUtil.formatFileSize(data.fileSize)
    }

    /**
     * DataBinding 첨부파일 확장자 세팅
     */
    @BindingAdapter("bind_icon")
    @JvmStatic
    fun bindIcon(view: ImageView, data: AttachFileItem) {
        // The two cloud identifiers get a fixed background drawable. Every other identifier, null
        // included, has its icon chosen from the file name by UIUtils.
        when (data.fileIdentifier) {
            "GOOGLEDRIVE" -> {
                view.setBackgroundResource(
                    R.drawable.img_file_drive
                )
            }
            "DROPBOX" -> {
                view.setBackgroundResource(
                    R.drawable.img_file_dropbox
                )
            }
            else -> UIUtils.setFileIcon(data.fileName, view)
        }
    }

    /**
     * DataBinding 프로파일 사진 세팅
     */
    @BindingAdapter("bind_image")
    @JvmStatic
    fun bindImage(view: ImageView, url: String?) {
        // Placeholder and error share the circle person icon, so a loading photo and a failed one
        // look the same. CircleTransform crops only a photo that loads.
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.person_icon_circle)
            .transform(CircleTransform(view.context))
            .error(R.drawable.person_icon_circle)
            .into(view)
    }

    /**
     * DataBinding 리스트뷰 이미지 세팅
     */
    @BindingAdapter( "bindImageListView")
    @JvmStatic
    fun bindImageListView(view: ImageView, path: String?) {
        try {
            // Glide is started with Collabo.getInstance() rather than with the view's own context.
            // Errors while setting up the request are logged.
            Glide.with(Collabo.getInstance())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.img_thumb_loading)
                .placeholder(R.drawable.img_thumb_loading)
                .into(view)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 숫자 세팅 (0이면 빈 문자열)
     */
    @BindingAdapter("bindIntegerToString")
    @JvmStatic
    fun bindIntegerToString(view: TextView, number: Integer) {
        try {
            // Example: 0 gives an empty string, and 12 gives "12".
            view.text = if(number.toInt() == 0) "" else number.toString()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * DataBinding 검색어 포함 내용 세팅
     */
    @BindingAdapter(value = ["bind_content", "bind_searchWord"], requireAll = true)
    @JvmStatic
    fun bindContentAndSearchWord(textView: TextView, content: String, searchWord: String) {
        try {
            // The parameters are copied into vars of the same name so they can be reassigned
            // below.
            var content=content
            var searchWord=searchWord
            // The content is split on the raw search word, and then the pieces and the word are
            // escaped the same way, so a match never falls inside an inserted entity. Angle brackets
            // in the text then show as literal characters instead of being read as HTML tags.
            val pieces=content.split(searchWord)
            searchWord=searchWord.replace("<", "&lt;").replace(">", "&gt;")
            // Example: content "a<b>a" with word "a" splits into "", "<b>" and "". These are
            // joined into a highlighted a, then &lt;b&gt;, then a second highlighted a.
            content=pieces.joinToString("<font color='#5f5ab9'>$searchWord</font>") {
                it.replace("<", "&lt;").replace(">", "&gt;")
            }
            // API 24 and above use the overload that takes flags, and older releases use the
            // one-argument form. The result is stored as a SPANNABLE buffer, so the color spans
            // are kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) textView.setText(
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY),
                TextView.BufferType.SPANNABLE
            ) else  textView.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * DataBinding 메뉴 아이콘 세팅
     */
    @BindingAdapter("bind_menu_icon")
    @JvmStatic
    fun bindMenuIcon(view: ImageView, resource: Int) {
        view.setImageResource(resource)
    }
    /**
     * DataBinding 미확인 메시지 개수 세팅
     */
    @BindingAdapter(value = ["bindNotReadCount", "bindIsChattingSearch",], requireAll = true)
    @JvmStatic
    fun bindNotReadCount(textView: TextView, notReadCount: String?, isChattingSearch: Boolean) {
        // The count is blank in search mode, when it is null or empty, or when it parses to zero
        // or less. Because isChattingSearch is tested first, the string is not parsed in search
        // mode. Example: "5" shows "5" and "0" shows nothing.
        textView.text = if(isChattingSearch || notReadCount.isNullOrEmpty() || notReadCount.toInt() <= 0) "" else notReadCount
    }
    /**
     * DataBinding 사진 세팅
     */
    @BindingAdapter("bind_photo")
    @JvmStatic
    fun bindPhoto(view: ImageView, url: String?) {
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.fail_img)
            .into(view)
    }
    /**
     * DataBinding 승인 상태 세팅
     */
    @BindingAdapter("bind_status")
    @JvmStatic
    fun bindStatus(view: ImageView, status: String?) {
        // Only "1", "2" and "3" set a drawable, make the view visible and return early. A null or
        // any other value falls through and hides the view.
        if (status != null) {
            when (status) {
                "1" -> {
                    view.setBackgroundResource(
                        R.drawable.status_consent
                    )
                    view.visibility = View.VISIBLE
                    return
                }
                "2" -> {
                    view.setBackgroundResource(
                        R.drawable.status_reject
                    )
                    view.visibility = View.VISIBLE
                    return
                }
                "3" -> {
                    view.setBackgroundResource(
                        R.drawable.status_undecided
                    )
                    view.visibility = View.VISIBLE
                    return
                }
            }
        }
        view.visibility = View.GONE
    }



    /**
     * 작업 종료일 바인딩
     */
    @BindingAdapter("bindTaskFinishDate", "bindTaskStatus")
    @JvmStatic
    fun bindTaskFinishDate(textView: TextView, yyyymmddMMhh: String, taskStatus: String) {
        // Both attributes are required. An empty date clears only the text and leaves the color
        // and strike-through as they were.
        try {
            if (yyyymmddMMhh.isEmpty()) {
                textView.text = ""
            } else {
                // The first eight characters are read as yyyymmdd. A shorter value throws here,
                // and the catch logs it, so the view keeps its earlier text and style.
                val yyyymmdd = yyyymmddMMhh.substring(0, 8)

                // The day difference between that date and today drives both the label and the
                // color chosen below.
                val diffTime = FormatUtil.getDateDiff(
                    yyyymmdd,
                    FormatUtil.getCurrentDate()
                ).toInt()

                textView.text = FormatUtil.formatTaskFinishDate(
                    textView.context, diffTime, yyyymmddMMhh
                )

                // A negative difference gets the default color, and zero or a positive difference
                // gets the deadline color.
                if (diffTime < 0) {
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_default_date_color))
                } else if (diffTime == 0) {
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_deadline_date_color))
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_deadline_date_color))
                }

                // Status "2" replaces the color just set with the complete color and adds
                // strike-through. Any other status clears the bit, so a view bound earlier with
                // "2" does not keep the line.
                if(taskStatus == "2") {
                    textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_complete_date_color))
                }
                else {
                    textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 주요작업 텍스트 상태 설정
     */
    @BindingAdapter("bindTaskNameFontSetting")
    @JvmStatic
    fun bindTaskNameFontSetting(textView: TextView, status: String?) {
        try {
            // Only "2" draws strike-through. "2" and "3" use the complete color, while null or any
            // other status gets the default color with the bit cleared.
            var color = R.color.sub_task_name_complete_color

            when (status) {
                "2" -> {
                    textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    color = R.color.sub_task_name_complete_color
                }
                "3" -> {
                    textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    color = R.color.sub_task_name_complete_color
                }
                else -> {
                    textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    color = R.color.sub_task_name_default_color
                }
            }

            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 작업 상태 바인딩
     */
    @BindingAdapter("bindTaskStatusBackground")
    @JvmStatic
    fun bindTaskStatusBackground(view: View, status: String?) {
        try {
            if (status != null) {
                // Codes "0" to "4" each pick a rounded background and return. A null or unknown
                // code falls back to the same drawable as "0".
                when (status) {
                    "0" -> {
                        view.setBackgroundResource(R.drawable.shape_request_task_round_box)
                        return
                    }
                    "1" -> {
                        view.setBackgroundResource(R.drawable.shape_progress_task_round_box)
                        return
                    }
                    "2" -> {
                        view.setBackgroundResource(R.drawable.shape_done_task_round_box)
                        return
                    }
                    "3" -> {
                        view.setBackgroundResource(R.drawable.shape_hold_task_round_box)
                        return
                    }
                    "4" -> {
                        view.setBackgroundResource(R.drawable.shape_feedback_task_round_box)
                        return
                    }
                }
            }
            view.setBackgroundResource(R.drawable.shape_request_task_round_box)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 작업 상태 바인딩
     */
    @BindingAdapter("bindTaskStatusText")
    @JvmStatic
    fun bindTaskStatusText(textView: TextView, status: String?) {
        try {
            if (status != null) {
                // This uses the same codes as bindTaskStatusBackground but maps them to strings. A
                // null or unknown status shows the label used for "0".
                when (status) {
                    "0" -> {
                        textView.setText(R.string.PRJDETAIL_A_008)
                        return
                    }
                    "1" -> {
                        textView.setText(R.string.PRJDETAIL_A_009)
                        return
                    }
                    "2" -> {
                        textView.setText(R.string.PRJDETAIL_A_011)
                        return
                    }
                    "3" -> {
                        textView.setText(R.string.PRJDETAIL_A_012)
                        return
                    }
                    "4" -> {
                        textView.setText(R.string.PRJDETAIL_A_010)
                        return
                    }
                }
            }
            textView.setText(R.string.PRJDETAIL_A_008)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 작업 투입자 사용자 수 바인딩
     */
    @BindingAdapter("bindTaskUserCount")
    @JvmStatic
    fun bindTaskUserCount(textView: TextView, taskWorkerItemList: ArrayList<TaskWorkerItem>?) {
        try {
            // Counts the workers after the first, whose picture bindTaskUserProfile shows.
            // Example: three workers give "+2", and one worker or none give an empty string.
            if (taskWorkerItemList != null && taskWorkerItemList.isNotEmpty() && taskWorkerItemList.size > 1) {
                textView.text = "+"+(taskWorkerItemList.size - 1).toString()
            } else {
                textView.text = ""
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 작업 투입자 수 표시 visibility
     */
    @BindingAdapter("bindTaskUserCountVisibility")
    @JvmStatic
    fun bindTaskUserCountVisibility(view: View, taskWorkerItemList: ArrayList<TaskWorkerItem>?) {
        try {
            // This uses the same more-than-one test as bindTaskUserCount, so the badge is visible
            // exactly when it has text.
            if (taskWorkerItemList != null && taskWorkerItemList.isNotEmpty() && taskWorkerItemList.size > 1) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 작업 투입자 프로필 사진 바인딩
     */
    @BindingAdapter("bindTaskUserProfile")
    @JvmStatic
    fun bindTaskUserProfile(view: ImageView, taskWorkerItemList: ArrayList<TaskWorkerItem>?) {
        try {
            // Only the first worker's picture is used. An empty path loads the circle person icon
            // itself through CircleTransformation; otherwise that icon is the placeholder while
            // the path loads.
            if (taskWorkerItemList != null && taskWorkerItemList.size > 0) {
                if(taskWorkerItemList[0].workerProfileImage.isEmpty()) {
                    Picasso.get().load(R.drawable.person_icon_circle).transform(
                        CircleTransformation()).into(view)
                }
                else {
                    Picasso.get().load(taskWorkerItemList[0].workerProfileImage).placeholder(
                        R.drawable.person_icon_circle).transform(
                        CircleTransformation()).into(view)
                }

                view.visibility = View.VISIBLE
            } else {
                // A null or empty list hides the picture.
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * 뷰 높이 지정
     */
    @JvmStatic
    @BindingAdapter("customHeight")
    fun setCustomHeight(view:View, height:Int) {
        // The params are read, changed and set back, because assigning layoutParams is what makes
        // the view request a new layout. The view must already have params.
        var layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * FAB Main Margin bottom 설정
     */
    @JvmStatic
    @BindingAdapter("customMarginBottom")
    fun setCustomMarginBottom(view:FloatingActionMenu, marginBottom:Float) {
        // The cast requires the menu's parent to be a LinearLayout. All margins except the bottom
        // one are zeroed, and the Float is truncated, so 16.9 becomes 16.
        var layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0,0,0,marginBottom.toInt())
    }


    /**
     * Margin top 설정 (WRAP_CONTENT 크기의 새 LayoutParams 적용)
     */
    @JvmStatic
    @BindingAdapter("customMarginTop")
    fun setCustomMarginTop(view:View, marginTop:Int) {
        // Whatever params the view had are replaced by new WRAP_CONTENT ones, so any size, weight
        // or other margins from the layout are lost. Only the top margin is set.
        var layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0,marginTop,0,0)
        view.layoutParams = layoutParams
    }

}
