/*
 * Renders a date-grouped list of schedule entries in a RecyclerView, using one row layout that
 * holds both a general-schedule section and a task section. onBindViewHolder picks the time text,
 * title colour and which section is shown from each entry's kind ("G" general, "T" task, "H"
 * coloured red), and shows a date header only on the first row of each run of equal solarDate
 * values. A tap on a "G" or "T" row builds an Intent carrying post-detail extras and passes it to
 * the onClickItem callback instead of starting anything itself. The adapter keeps its own list
 * copy; replaceSchedules and removeScheduleById change it and send change notifications. Once
 * setEmptyView has registered dataObserver, those notifications show or hide the empty view.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.sws.comm.debug.PrintLog

/**
 * The scheduleList argument must not be null, because init dereferences it with !!.
 * isShowProjectName is later sent to the detail screen as "Y" or "N".
 */
class CalendarScheduleListAdapter(private var activity: Activity,
                                  scheduleList: java.util.ArrayList<ScheduleData>?,
                                  isShowProjectName: Boolean,
                                  private val onClickItem: (intent: Intent) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the adapter's own copy, so later changes to the caller's list are not seen until
     * replaceSchedules is called.
     */
    private val scheduleList = ArrayList<ScheduleData>()
    private var showProjectName = isShowProjectName
    /**
     * Stays null until setEmptyView receives a non-null view, and refreshEmptyView does nothing
     * while it is null.
     */
    private var emptyView: View? = null
    /**
     * Every view is looked up once per holder. The general and task layouts both live in the same
     * inflated row, and each bind shows exactly one of them.
     */
    inner class CalendarViewHolder(var scheduleView: View) :
        RecyclerView.ViewHolder(scheduleView) {
        var generalLayout: LinearLayout = scheduleView.findViewById(R.id.ll_general_schedule)
        var taskLayout: LinearLayout = scheduleView.findViewById(R.id.ll_task_schedule)
        var taskBox: RelativeLayout = scheduleView.findViewById(R.id.rl_task_box)
        var taskStatus: TextView = scheduleView.findViewById(R.id.tv_task_stts)
        var taskName: TextView = scheduleView.findViewById(R.id.tv_task_name)
        var taskInfo: TextView = scheduleView.findViewById(R.id.tv_task_info)

        var startTime: TextView = scheduleView.findViewById(R.id.tv_ScheduleStartTime)
        var endTime: TextView = scheduleView.findViewById(R.id.tv_ScheduleEndTime)
        var title: TextView = scheduleView.findViewById(R.id.tv_ScheduleTitle)
        var place: TextView = scheduleView.findViewById(R.id.tv_SchedulePlace)
        var dateLayout: RelativeLayout = scheduleView.findViewById(R.id.rl_date)
        var dateText: TextView = scheduleView.findViewById(R.id.tv_date)
        var holidayTitle: TextView = scheduleView.findViewById(R.id.tv_holiday_title)
        var videoIcon: ImageView = scheduleView.findViewById(R.id.iv_videoIcon)
        var completeIcon: ImageView = scheduleView.findViewById(R.id.iv_complete_yn)

        init {
            if (Conf.bgfBuild) {
                title.setTextIsSelectable(false)
            }
        }
    }

    /**
     * onChanged and onItemRangeRemoved are overridden, so the empty view follows
     * notifyDataSetChanged (replaceSchedules) and notifyItemRemoved from removeScheduleById.
     */
    val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            refreshEmptyView()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            refreshEmptyView()
        }
    }

    init {
        // A null list throws NullPointerException here, during construction.
        this.scheduleList.addAll(scheduleList!!)
    }

    /**
     * 일반 일정의 상태값 을 세팅해줌.
     */
    private fun bindScheduleDetail(viewHolder: CalendarViewHolder, item: ScheduleData) {
        // There are three cases. If both place and registrant are empty, the line is hidden. If
        // place is set, it shows "place label + place | registrant label + registrant", even when
        // the registrant is empty. If only the registrant is set, it shows the registrant part
        // alone.
        if (TextUtils.isEmpty(item.place) && TextUtils.isEmpty(item.registrantName)) {
            viewHolder.place.visibility = View.GONE
        } else if (!TextUtils.isEmpty(item.place)) {
            viewHolder.place.text = activity.getString(R.string.SCHD_A_008) +
                    item.place + " | " + activity.getString(R.string.SCHD_A_007) +
                    item.registrantName
            viewHolder.place.visibility = View.VISIBLE
        } else {
            viewHolder.place.text =
                activity.getString(R.string.SCHD_A_007) + item.registrantName
            viewHolder.place.visibility = View.VISIBLE
        }

        // The video icon is shown only for a non-empty vcSrno other than "0".
        if (TextUtils.isEmpty(item.vcSrno) || "0" == item.vcSrno) {
            viewHolder.videoIcon.visibility = View.GONE
        } else {
            viewHolder.videoIcon.visibility = View.VISIBLE
        }

        // The completion icon appears only for official entries whose pbSalesSrno is not "-1".
        // completeYn "Y" picks run_2, anything else picks run.
        if ( "Y" == item.officialYn && "-1" != item.pbSalesSrno) {
            if ("Y" == item.completeYn) {
                viewHolder.completeIcon.setBackgroundResource(R.drawable.run_2)
            } else {
                viewHolder.completeIcon.setBackgroundResource(R.drawable.run)
            }
            viewHolder.completeIcon.visibility = View.VISIBLE
        } else {
            viewHolder.completeIcon.visibility = View.GONE
        }
    }

    /**
     * Task의 관련자나 등록자 세팅
     */
    private fun bindTaskInfo(tvTaskInfo: TextView, item: ScheduleData) {
        // TASK의 담당자가 없을 경우
        tvTaskInfo.visibility = View.VISIBLE
        // Task info starts visible on every bind, so a recycled row that was hidden becomes
        // visible again. This first branch hides it when there is no worker count (empty or "0")
        // and no registrant.
        if ((TextUtils.isEmpty(item.workerCount) || "0" == item.workerCount) && TextUtils.isEmpty(
                item.registrantName)) {
            tvTaskInfo.visibility = View.GONE
        } else if ((TextUtils.isEmpty(item.workerCount) || "0" == item.workerCount) && !TextUtils.isEmpty(
                item.registrantName)) {
            tvTaskInfo.text = activity.getString(R.string.SCHD_A_007) +
                    item.registrantName
        } else if (!TextUtils.isEmpty(item.workerCount) && item.workerCount.toInt() > 1) {
            tvTaskInfo.text = String.format(activity.getString(R.string.SCHD_A_005),
                item.workerName,
                item.workerCount) + " | " + activity.getString(R.string.SCHD_A_007) +
                    item.registrantName
        } else { // TASK의 담당자가 한 명인 경우
            // This branch is reached when workerCount is a number of 1 or less other than "0". It
            // shows the single worker and then the registrant.
            tvTaskInfo.text = activity.getString(R.string.SCHD_A_006) + item.workerName + " | " + activity.getString(
                R.string.SCHD_A_007) + item.registrantName
        }
    }

    /**
     * Expects a yyyyMMdd string. Characters 4 to 5 are the month and 6 to 7 the day, and in
     * English the month is replaced by FormatUtil's month name. A string shorter than 8 characters
     * throws in substring; the exception is logged and an empty string is returned.
     */
    private fun formatRequestDate(requestDate: String): String {
        var resultDate = ""
        try {
            resultDate = if("en" == BizPref.Config.getFlowLanguage(activity)){
                String.format(activity.getString(R.string.SCHD_A_004), FormatUtil.getMonthName(requestDate),
                    requestDate.substring(6, 8), FormatUtil.formatDate(activity, requestDate, "yyyyMMdd"))
            }else {
                String.format(
                    activity.getString(R.string.SCHD_A_004),
                    requestDate.substring(4, 6),
                    requestDate.substring(6, 8),
                    FormatUtil.formatDate(activity, requestDate, "yyyyMMdd")
                )
            }
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
        return resultDate
    }

    private fun setDateText(tvDate: TextView, date: String) {
        tvDate.text = formatRequestDate(date)
    }

    /**
     * Setting uses or, but clearing uses xor, which flips the flag. Clearing therefore removes the
     * strike only when it is currently set, and adds it otherwise.
     */
    private fun setStrikeThrough(viewHolder: CalendarViewHolder, isStrike: Boolean) {
        if (isStrike) {
            viewHolder.taskName.paintFlags = viewHolder.taskName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            viewHolder.taskName.paintFlags = viewHolder.taskName.paintFlags xor Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * There is a single view type, so every row is inflated from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.calendar_schedule_list_fragment_item,
            parent, false)
        return CalendarViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The whole bind runs inside one try. If any step throws, the exception is logged and the
        // rest of that row's binding is skipped.
        try {
            val scheduleData = scheduleList[position]
            val viewHolder = holder as CalendarViewHolder

            // All-day entries show the SCHD_A_003 text in the start slot and hide the end slot.
            if ("Y" == scheduleData.allDayYn) {
                viewHolder.startTime.text = activity.getString(R.string.SCHD_A_003)
                viewHolder.startTime.visibility = View.VISIBLE
                viewHolder.endTime.visibility = View.GONE
            } else {
                val startDateTime = ScheduleDateTime(scheduleData.startDateTime)
                val endDateTime = ScheduleDateTime(scheduleData.endDateTime)

                var startAmPm = ""
                var endAmPm = ""
                // The length check is made on the raw value. The time text is characters 8 to 11
                // of FormatUtil.getGlobalDate's result, and stays empty for shorter inputs.
                if (scheduleData.startDateTime.length >= 12) {
                    startAmPm = FormatUtil.getGlobalDate(scheduleData.startDateTime).substring(8, 12)
                }
                if (scheduleData.endDateTime.length >= 12) {
                    endAmPm = FormatUtil.getGlobalDate(scheduleData.endDateTime).substring(8, 12)
                }

                // The start and end validity give four cases. Both valid shows "start ~" and
                // "end". Only start shows "start ~". Only end shows "~ end". Neither hides both.
                if (startDateTime.isValid && endDateTime.isValid) {
                    viewHolder.startTime.text = FormatUtil.formatHourMinute(activity,
                        startAmPm) + " ~"
                    viewHolder.endTime.text = FormatUtil.formatHourMinute(activity,
                        endAmPm)

                    viewHolder.startTime.visibility = View.VISIBLE
                    viewHolder.endTime.visibility = View.VISIBLE
                } else if (startDateTime.isValid && !endDateTime.isValid) {
                    viewHolder.startTime.text =
                        FormatUtil.formatHourMinute(activity, startAmPm) + " ~"
                    viewHolder.startTime.visibility = View.VISIBLE
                    viewHolder.endTime.visibility = View.GONE
                } else if (!startDateTime.isValid && endDateTime.isValid) {
                    viewHolder.endTime.text =
                        "~ " + FormatUtil.formatHourMinute(activity, endAmPm)
                    viewHolder.startTime.visibility = View.GONE
                    viewHolder.endTime.visibility = View.VISIBLE
                } else {
                    viewHolder.startTime.visibility = View.GONE
                    viewHolder.endTime.visibility = View.GONE
                }
            }

            // The colour is reset on every bind so a recycled row that showed an "H" entry does
            // not keep the red title.
            viewHolder.title.setTextColor(Color.parseColor("#505050"))
            if ("H" == scheduleData.kind) {
                viewHolder.title.setTextColor(Color.parseColor("#D64648"))
            }
            // Line breaks encoded as "<br>" in the title are shown as comma-separated text.
            viewHolder.title.text = scheduleData.title.replace("<br>", ", ")

            // Non-general rows hide place, video and completion views, so values from a recycled
            // general row do not remain.
            if ("G" == scheduleData.kind) {
                bindScheduleDetail(viewHolder, scheduleData)
            } else {
                viewHolder.place.visibility = View.GONE
                viewHolder.videoIcon.visibility = View.GONE
                viewHolder.completeIcon.visibility = View.GONE
            }

            if ("T" == scheduleData.kind) {
                viewHolder.startTime.text = scheduleData.memo
                viewHolder.generalLayout.visibility = View.GONE
                viewHolder.taskLayout.visibility = View.VISIBLE
                viewHolder.taskName.setTextColor(Color.parseColor("#111111"))
                // Setting and then xor-clearing always leaves the strike flag off, whatever the
                // recycled view had. Only status "2" sets it again below.
                setStrikeThrough(viewHolder, true)
                setStrikeThrough(viewHolder, false)

                // 업무 상태(0:요청, 1:진행, 2:완료, 3:보류, 4:피드백)
                when (scheduleData.status) {
                    "0" -> {
                        viewHolder.taskBox.setBackgroundResource(R.drawable.shape_request_task_round_box)
                        viewHolder.taskStatus.text = activity.getString(R.string.PRJDETAIL_A_008)
                    }
                    "1" -> {
                        viewHolder.taskBox.setBackgroundResource(R.drawable.shape_progress_task_round_box)
                        viewHolder.taskStatus.text = activity.getString(R.string.PRJDETAIL_A_009)
                    }
                    "2" -> {
                        // A completed task is struck through, and its name is greyed after the
                        // default colour set above.
                        setStrikeThrough(viewHolder, true)
                        viewHolder.taskBox.setBackgroundResource(R.drawable.shape_done_task_round_box)
                        viewHolder.taskStatus.text = activity.getString(R.string.PRJDETAIL_A_011)
                        viewHolder.taskName.setTextColor(Color.parseColor("#BDBDBD"))
                    }
                    "3" -> {
                        viewHolder.taskBox.setBackgroundResource(R.drawable.shape_hold_task_round_box)
                        viewHolder.taskStatus.text = activity.getString(R.string.PRJDETAIL_A_012)
                    }
                    "4" -> {
                        viewHolder.taskBox.setBackgroundResource(R.drawable.shape_feedback_task_round_box)
                        viewHolder.taskStatus.text = activity.getString(R.string.PRJDETAIL_A_010)
                    }
                }

                viewHolder.taskName.text = scheduleData.title
                bindTaskInfo(viewHolder.taskInfo, scheduleData)
            } else {
                viewHolder.generalLayout.visibility = View.VISIBLE
                viewHolder.taskLayout.visibility = View.GONE
            }

            // The listener is replaced on every bind and captures this row's scheduleData. Kinds
            // other than "G" and "T" do nothing on tap.
            viewHolder.scheduleView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if ("G" == scheduleData.kind || "T" == scheduleData.kind) {
                        val extraPostDetailView = Extra_PostDetailView(activity)
                        extraPostDetailView.param.setShowProjectName(if (showProjectName) "Y" else "N")
                        extraPostDetailView.param.setColaboSrno(scheduleData.colaboSrno)
                        extraPostDetailView.param.setColaboPostSrno(scheduleData.colaboCommtSrno)
                        extraPostDetailView.param.setShowKeyboardYn("N")
                        extraPostDetailView.param.setStackFromBottom(false)
                        // Only the bundle is attached. Choosing the target and launching it is
                        // left to the onClickItem callback.
                        val intent = Intent().apply {
                            putExtras(extraPostDetailView.bundle)
                        }
                        onClickItem(intent)
                    }
                }
            })

            // The header is shown and then hidden when the previous entry has the same solarDate.
            // For dates A, A, B, headers appear on rows 0 and 2. This grouping works only if the
            // list is ordered by date.
            setDateText(viewHolder.dateText, scheduleData.solarDate)
            viewHolder.dateLayout.visibility = View.VISIBLE
            // 이전 position의 날짜와 현재 position의 날짜값이 같으면 날짜 View를 GONE 처리
            if (position > 0 && scheduleData.solarDate
                == scheduleList[position - 1].solarDate) {
                viewHolder.dateLayout.visibility = View.GONE
            }
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    override fun getItemCount(): Int {
        return scheduleList.size
    }

    /** id가 일치하는 첫 번째 일정을 목록에서 제거함 */
    fun removeScheduleById(id: String) {
        // After removeAt, the later items shift down one index, so the loop stops at the first
        // match. An unknown id changes nothing.
        for (i in 0 until scheduleList.size) {
            val schedule = scheduleList[i]
            if (schedule.scheduleItemId == id) {
                scheduleList.removeAt(i)
                // This notification reaches dataObserver.onItemRangeRemoved, which refreshes the
                // empty view when the last item is removed.
                notifyItemRemoved(i)
                break
            }
        }
    }

    fun registerDataObserver() {
        // RecyclerView's observable throws IllegalStateException if the same observer is
        // registered twice. This, together with setEmptyView, should therefore run at most once
        // per adapter.
        registerAdapterDataObserver(dataObserver)
    }

    fun setEmptyView(view: View?) {
        // A null view is ignored. The previous empty view stays, and no observer is registered.
        view?.let {
            this@CalendarScheduleListAdapter.emptyView = it
            registerDataObserver()
        }
    }

    fun refreshEmptyView() {
        // itemCount is the size of the internal list, so this reflects the latest removal or
        // replacement.
        emptyView?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    fun replaceSchedules(scheduleList: java.util.ArrayList<ScheduleData>?) {
        this.scheduleList.clear()
        // A null list throws after the old contents have already been cleared.
        this.scheduleList.addAll(scheduleList!!)

        // A full change notification reaches dataObserver.onChanged, so the empty view is updated
        // after each replacement.
        notifyDataSetChanged()
    }
}
