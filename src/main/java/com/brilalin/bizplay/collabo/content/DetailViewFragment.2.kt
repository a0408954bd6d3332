package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(), BizInterface,
    BaseActivity.CollaboDataChangedListener,
    BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener  {

    private var currentNumber = 0
    private var postAdapter: DetailViewPostAdapter? = null
    private var stateFlag = false
    private val presetNumber: Int
    private val presetText: String
    private val secondPresetNumber: Int
    private val projectFiles: ArrayList<ProjectFileData> = ArrayList()
    private val notificationItems: ArrayList<CollaboNotificationItem> = ArrayList()
    private var detailViewItem: CollaboDetailViewItem? = null

    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var alarmEnabled = false

    /**
     * Rebuilds the alarm section of the header from an L104 response, one inflated row per record,
     * each opening its post on click.
     */
    private fun renderAlarmList(
        resMsg: TX_COLABO2_ALAM_L104_RES,
    ) {
        // Stops work after the fragment is detached, since activity!! and resources below need a
        // host.
        if (!isAdded) return

        try {
            // Clears both the items and the rows first, so a repeated response replaces the list
            // instead of appending to it.
            notificationItems.clear()
            headerBinding!!.alarmList.removeAllViews()
            // rec is a cursor over the response rows; each CollaboNotificationItem(rec) reads the
            // current row, so moveNext() must stay at the end of the loop body or every item
            // repeats the first row.
            val rec: TX_COLABO2_ALAM_L103_RES_REC1 = resMsg.colaboAlamRec
            val length: Int = rec.length
            if (length > 0) {
                headerBinding!!.llAlarmLayout.visibility = View.VISIBLE
                val totCnt: String = resMsg.toT_CNT
                // The "more" button appears only when the server total exceeds 3 and alarmEnabled
                // is false. A non-numeric total throws here; the outer catch logs it and leaves
                // the section visible but empty, e.g. "3" or "abc" both hide the button, the
                // latter by exception.
                if (Integer.parseInt(totCnt) > 3 && !alarmEnabled) {
                    headerBinding!!.flAlramMore.visibility = View.VISIBLE
                } else {
                    headerBinding!!.flAlramMore.visibility = View.GONE
                }
                for (j in 0 until length) {
                    val rec1 = CollaboNotificationItem(rec)
                    notificationItems.add(rec1)
                    val view: View = View.inflate(
                        activity,
                        R.layout.content_detail_view_alarm_item, null
                    );
                    // The ids travel on view tags, not on rec1, and the listener reads them back.
                    // A null tag makes the String cast throw; the catch logs it and nothing opens.
                    view.setTag(R.id.collabo_srno, rec1.senderId)
                    view.setTag(R.id.collabo_commt_srno, rec1.senderName)
                    view.setTag(R.id.collabo_remark_srno, rec1.regDate)
                    view.setOnClickListener OnClickListener@{ v: View ->
                        try {
                            val extra = Extra_PostDetailView(activity)
                            extra.Param.colaboSrno = v?.getTag(R.id.collabo_srno) as String
                            extra.Param.colaboPostSrno = v?.getTag(R.id.collabo_commt_srno) as String
                            extra.Param.showKeyboardYn = "N"
                            // A row click opens the post scrolled from the bottom at the given
                            // remark. The read button below opens it from the top with no remark.
                            extra.Param.stackFromBottom = true;
                            extra.Param.colaboRemarkSrno = v.getTag(R.id.collabo_remark_srno) as String
                            // officialYn is copied from this fragment's own extras; without them
                            // the !! throws into the catch above.
                            extra.Param.officialYn = getExtraDetailView(this@DetailViewFragment)!!.Param.officialYn
                            val intent = Intent()
                            intent.putExtras(extra.bundle)
                            getMainViewModel(this@DetailViewFragment).displayFragment(
                                DisplayFragmentInfo(
                                    "PostDetailFragment",
                                    intent,
                                    true
                                )
                            )
                            GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.alarmPostClickEvent);
                        } catch (exception: Exception) {
                            PrintLog.printException(exception)
                        }
                    }
                    val alarmItemLayout: LinearLayout =
                        view.findViewById<LinearLayout>(R.id.ll_AlarmItemLayout)
                    val alarmPhoto: ImageView =
                        alarmItemLayout.findViewById<ImageView>(R.id.iv_AlarmUserPhoto)
                    Glide.with(activity!!)
                        .load(rec1.memo)
                        .diskCacheStrategy(DiskCacheStrategy.c)
                        .N0(CircleTransform(activity))
                        .z0(R.drawable.person_icon_circle)
                        .A(R.drawable.person_icon_circle)
                        .into(alarmPhoto)
                    val alarmTitle: TextView =
                        alarmItemLayout.findViewById<TextView>(R.id.tv_AlarmTitle)
                    alarmTitle.text = rec1.alaM_MSG
                    val content: String = rec1.alaM_MSG
                    // Replaces the plain text set just above with a spannable version that
                    // highlights mentions.
                    alarmTitle.setText(highlightMention(content), TextView.BufferType.SPANNABLE)
                    val regDate: TextView = alarmItemLayout.findViewById<TextView>(R.id.tv_RgsnDttm)
                    regDate.text = rec1.status
                    val alarmReaction =
                        alarmItemLayout.findViewById<ImageView>(R.id.iv_AlarmReaction)
                    val alarmContent: TextView =
                        alarmItemLayout.findViewById<TextView>(R.id.tv_AlarmCntn)
                    // postCount wins over author. The field is hidden only when both are empty.
                    if (!TextUtils.isEmpty(rec1.postCount)) {
                        alarmContent.text = rec1.postCount
                    } else {
                        alarmContent.text = rec1.author
                    }
                    if (TextUtils.isEmpty(rec1.author) && TextUtils.isEmpty(rec1.postCount)) {
                        alarmContent.visibility = View.GONE
                    } else {
                        alarmContent.visibility = View.VISIBLE
                    }
                    val ll_AlarmContent =
                        alarmItemLayout.findViewById<LinearLayout>(R.id.ll_AlarmContent)
                    val ll_AlarmFileContent =
                        alarmItemLayout.findViewById<LinearLayout>(R.id.ll_AlarmFileContent)

                    // Levels 1 to 5 map to reaction images out of numeric order: 2 shows image 03
                    // and 4 shows image 02. Any other non-empty level still shows the view with
                    // its layout default image.
                    if (!TextUtils.isEmpty(rec1.level)) {
                        if ("1" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_01))
                        } else if ("2" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_03))
                        } else if ("3" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_04))
                        } else if ("4" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_02))
                        } else if ("5" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_05))
                        }
                        alarmReaction.visibility = View.VISIBLE
                    }

                    if (!TextUtils.isEmpty(rec1.author)) {
                        alarmContent.visibility = View.VISIBLE
                    }


                    // Only "Y" shows these blocks. Any other value keeps the layout's default
                    // visibility.
                    if ("Y" == rec1.note) {
                        ll_AlarmContent.visibility = View.VISIBLE
                    }
                    if ("Y" == rec1.date) {
                        ll_AlarmFileContent.visibility = View.VISIBLE
                    }
                    val llTaskRead =
                        alarmItemLayout.findViewById<LinearLayout>(R.id.llTaskRead)
                    llTaskRead.setTag(R.id.collabo_srno, rec1.senderId)
                    llTaskRead.setTag(R.id.collabo_commt_srno, rec1.senderName)
                    llTaskRead.setTag(R.id.collabo_remark_srno, rec1.regDate)
                    llTaskRead.setOnClickListener OnClickListener@{ v ->
                        try {
                            val extra = Extra_PostDetailView(activity)
                            extra.Param.colaboSrno = v.getTag(R.id.collabo_srno) as String
                            extra.Param.colaboPostSrno = v.getTag(R.id.collabo_commt_srno) as String
                            extra.Param.showKeyboardYn = "N"
                            extra.Param.stackFromBottom = false
                            extra.Param.officialYn = getExtraDetailView(this@DetailViewFragment)!!.Param.officialYn
                            val intent = Intent()
                            intent.putExtras(extra.bundle)

                            getMainViewModel(this@DetailViewFragment).displayFragment(
                                DisplayFragmentInfo(
                                    "PostDetailFragment",
                                    intent,
                                    true
                                )
                            )
                            GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.alarmConfirmClickEvent);
                        } catch (exception: Exception) {
                            PrintLog.printException(exception)
                        }
                    }
                    headerBinding!!.alarmList.addView(view)
                    // Advances the cursor only after this row's views and listeners are built from
                    // rec1.
                    rec.moveNext()
                }
                // The total was already parsed at the "more" check, so reaching here means it is
                // numeric. A total of "0" hides the badge even though rows exist.
                val alarmBadgeCount: TextView = headerBinding?.tvAlarmBadgeCount!!
                val totalCount = resMsg?.toT_CNT
                if (totalCount?.toInt()!! > 0) {
                    alarmBadgeCount.text = resMsg?.toT_CNT
                    alarmBadgeCount.visibility = View.VISIBLE
                } else {
                    alarmBadgeCount.visibility = View.GONE
                }

            } else {
                // An empty record set hides the whole alarm section.
                headerBinding!!.llAlarmLayout.visibility = View.GONE
            }
        } catch (exception: Exception) {
            // Rows added before a failure stay on screen; only the rest of the list is skipped.
            ErrorUtils.logException(exception)
        }
    }
}
