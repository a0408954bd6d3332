package com.brilalin.bizplay.collabo.content

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout
class DetailViewFragment: BaseFragment2<DetailViewBinding>(), BizInterface
    , BaseActivity.CollaboDataChangedListener
    , BaseFragment.PostDataChangedListener
    , BaseActivity.PostReplyDataChangedListener
    , BaseActivity.BottomMenuBadgeCountChangedListener
    , View.OnClickListener
    , DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
{

    var headerBinding: ContentDetailViewHeaderBinding? = null

    var comTran: ComTran? = null

    var extraDetailView: Extra_DetailView? = null

    private var postAdapter: DetailViewPostAdapter? = null

    var inviteDialog: CreateProjectInviteDialog? = null

    var detailViewItem: CollaboDetailViewItem? = null

    var extraChart: Extra_Chart? = null

    var isLoading = false
    var alarmEnabled = false
    private var attachCount = 0
    val itemLimit = 0
    private val postItems = ArrayList<PostViewItem>()
    private var detailKey = ""

    private var selectedPosition = 0

    private var progressDialog2: CustomProgressDialog? = null


    var bottomMenuTabBar: BottomMenuTabBar? = null

    override fun bindView() {
        super.bindView()
        // Every bind resets alarmEnabled to false.
        alarmEnabled = false
    }

    override fun onCreateBizView(): View {
        return binding!!.root
    }

    private fun updateProgressChart() {
        // Old slices are cleared first so repeated updates do not stack slices from earlier data.
        binding.pieGraph.removeSlices()
        val chartParam = extraChart!!.Param
        // A total of "0" is treated like an empty total, and the report row is hidden.
        if (chartParam.totalCnt.isNotEmpty() && chartParam.totalCnt != "0") {
            headerBinding!!.llProjectreport.visibility = View.VISIBLE
            headerBinding!!.tvReportCount.text = CommonUtil.formatThousands(chartParam.totalCnt)
        } else {
            headerBinding!!.llProjectreport.visibility = View.GONE
        }
        // Slices are added in the order request, progress, feedback, complete, hold, and only for
        // counts above zero, so a status with zero gets no slice.
        if (!TextUtils.isEmpty(chartParam.req)) {
            // isEmpty guards only null or empty text; a non-numeric count makes toInt throw
            // NumberFormatException.
            if (chartParam.req.toInt() > 0) {
                val color = Color.parseColor("#4AAEFB")
                addPieSlice(color, chartParam.req.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.prog)) {
            if (chartParam.prog.toInt() > 0) {
                val color = Color.parseColor("#50B766")
                addPieSlice(color, chartParam.prog.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.feedback)) {
            if (chartParam.feedback.toInt() > 0) {
                val color = Color.parseColor("#F17A19")
                addPieSlice(color, chartParam.feedback.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.comp)) {
            if (chartParam.comp.toInt() > 0) {
                val color = Color.parseColor("#2E417E")
                addPieSlice(color, chartParam.comp.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.hold)) {
            if (chartParam.hold.toInt() > 0) {
                val color = Color.parseColor("#D2D3D6")
                addPieSlice(color, chartParam.hold.toInt())
            }
        }
        binding.tvTaskCount.text = chartParam.totalCnt //전체 등록개수
        val endNum = ArrayList<String?>()
        endNum.add(chartParam.req)
        endNum.add(chartParam.prog)
        endNum.add(chartParam.feedback)
        endNum.add(chartParam.comp)
        endNum.add(chartParam.hold)
        binding.tvRequestPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.reqPer
        ) //요청,백분율
        binding.tvRequestCount.text = chartParam.req //요청 등록개수
        binding.tvProgressPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.progPer
        ) //진행중,백분율
        binding.tvProgressCount.text = chartParam.prog //진행 등록개수
        binding.tvFeedbackPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.feedbackPer
        ) //피드백요청,백분율
        binding.tvFeedbackCount.text = chartParam.feedback //피드백요청 등록개수
        binding.tvCompletePercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.compPer
        ) //완료,백분율
        binding.tvCompleteCount.text = chartParam.comp //완료 등록개수
        binding.tvHoldPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.holdPer
        ) //보류,백분율
        binding.tvHoldCount.text = chartParam.hold //보류 등록개수
    }

    private fun shareByChooser(intent: Intent, title: String, message: String) {
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, getString(R.string.PRJDETAIL_A_028)))
    }

    private fun shareByMail(intent: Intent, title: String, message: String) {
        // Throws if the fragment is no longer attached to an activity.
        val pm = activity!!.packageManager
        val activityList = pm.queryIntentActivities(intent, 0)
        // With no handler for the intent at all, fall back to the generic chooser.
        if (activityList.isEmpty()) {
            shareByChooser(intent, title, message)
            return
        }

        val targetShareIntents = ArrayList<Intent>()
        for (app in activityList) {
            val packageName = app.activityInfo.packageName
            val className = app.activityInfo.name
            // Each target gets a fresh ACTION_SEND text/plain intent carrying only subject and
            // text, so extras on the caller's intent are not passed to mail apps.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // The "mail" substring check also admits any package whose name merely contains
            // "mail", not only the two named clients.
            if (packageName == "com.android.email" || packageName == "com.google.android.gm" || packageName.contains(
                    "mail"
                )
            ) {
                var isAdd = false
                PrintLog.printSingleLog("dev", "mail app package name :$packageName")
                // One package can expose several activities that handle the same intent, so only
                // the first activity found for each package is kept.
                for (t in targetShareIntents) {
                    if (t.getPackage() == packageName) {
                        isAdd = true
                    }
                }
                if (!isAdd) {
                    val cn = ComponentName(packageName, className)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                    shareIntent.component = cn
                    shareIntent.setPackage(packageName)
                    targetShareIntents.add(shareIntent)
                }
            }
        }
        // If no installed handler looks like a mail app, share through the generic chooser instead
        // of showing an empty chooser.
        if (targetShareIntents.isEmpty()) {
            shareByChooser(intent, title, message)
            return
        }

        // The first mail intent becomes the chooser's main target and is removed from the list, so
        // it is not offered a second time among the EXTRA_INITIAL_INTENTS extras.
        val chooserIntent =
            Intent.createChooser(targetShareIntents.removeAt(0), getString(R.string.PRJDETAIL_A_029))
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetShareIntents.toTypedArray()
        )
        startActivity(chooserIntent)
    }

    @Throws(Exception::class)
    private fun initializeState() {
        val bundle = arguments
        // A missing argument bundle leaves inputIntent null, and that null is passed on to
        // Extra_DetailView.
        val inputIntent = bundle?.getParcelable<Intent>("com.brilalin.bizplay.collabo.content.post.key_detail_view_intent")
        comTran = ComTran(activity, this)
        inviteDialog = CreateProjectInviteDialog(activity)
        bottomMenuTabBar = BottomMenuTabBar(requireContext())
        extraDetailView = Extra_DetailView(activity, inputIntent)
        // detailKey falls back to "" when the extra has no Param or serial number.
        detailKey = extraDetailView?.Param?.colaboSrno ?: ""
        detailViewItem = CollaboDetailViewItem()
        progressDialog2 = CustomProgressDialog(activity)
        // Unlike detailKey, this dereferences extraDetailView with !! and throws if it is null.
        detailViewItem!!.roomId = extraDetailView!!.Param.colaboSrno
        binding.bottomMenuBar.setOnDetailBottomMenuItemClickListener(this)

    }
}
