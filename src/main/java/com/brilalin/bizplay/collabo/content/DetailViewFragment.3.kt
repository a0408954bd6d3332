package com.brilalin.bizplay.collabo.content

import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout()
class DetailViewFragment : BaseFragment2<DetailViewBinding>(), BizInterface, BaseActivity.CollaboDataChangedListener,
        BaseFragment.PostDataChangedListener,
        BaseActivity.PostReplyDataChangedListener,
        BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    private var progressDialog2: CustomProgressDialog? = null
    private var bottomMenuTabBar: BottomMenuTabBar? = null

    private var fontScale: Float = 0F
    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var footerBinding: ContentDetailViewFooterBinding? = null

    private var replyCount: Int = 0
    private var comTran: ComTran? = null
    private var extraDetailView: Extra_DetailView? = null
    private var postAdapter: DetailViewPostAdapter? = null

    private var detailViewItem: CollaboDetailViewItem? = null
    private var hasMorePages: Boolean = false
    private var isLoading: Boolean = false
    private val collaboSrno: String

    private val idleState: Int
    private val deleteRequestCode: Int

    private var isInitialized: Boolean = false
    private var needsRefresh: Boolean = false
    private var needsScroll: Boolean = false

    private val pagination: Pagination
    private val handler: Handler

    private fun bindDetailView() {
        // Any exception here, including a null item or binding hit by !!, stops the bind partway.
        // It is logged and shown as an error instead of crashing.
        try {
            updateFooterLayout()

            if (detailViewItem!!.tmpL_TYPE.isEmpty()) {
                binding.AddFloatingMenu.visibility = View.GONE
            } else {
                binding.AddFloatingMenu.G()

                // Adds one floating button per comma-separated template type, last one first
                val floatingButtonItems = detailViewItem!!.tmpL_TYPE.split(",")

                for (i in floatingButtonItems.size - 1 downTo 0) {

                    // Entries other than "1" to "5", such as an empty piece from a trailing comma,
                    // add no button.
                    when (floatingButtonItems[i]) {

                        "1" -> binding.AddFloatingMenu.i(binding.fbWrite)
                        "2" -> binding.AddFloatingMenu.i(binding.fbCalendar)
                        "3" -> binding.AddFloatingMenu.i(binding.fbTodo)
                        "4" -> binding.AddFloatingMenu.i(binding.fbTask)
                        "5" -> {

                            if(CommonUtil.isCustomLabelConfig(activity)) {
                                binding.fbEditor.labelText = getString(R.string.PRJDETAIL_A_003)
                            }

                            binding.AddFloatingMenu.i(binding.fbEditor)
                        }

                    }
                }

                binding.AddFloatingMenu.visibility = View.VISIBLE
            }

            // Must run after the menu is built. It hides every floating button when likeCount is
            // "Y" and hitCount is not, even though the buttons were just added.
            if ("Y" == detailViewItem!!.likeCount && "Y" != detailViewItem!!.hitCount) {
                binding.fbWrite.visibility = View.GONE
                binding.fbEditor.visibility = View.GONE
                binding.fbCalendar.visibility = View.GONE
                binding.fbTodo.visibility = View.GONE
                binding.fbTask.visibility = View.GONE
            }

            // This only ever sets the footer message visible, so once shown it stays shown across
            // later binds.
            if ( !pagination.isLoading
                    && computeReplyState() == idleState
                    && hasMultipleReplies()) {
                footerBinding!!.llProjectBottomMessage.visibility = View.VISIBLE
            }

            val sdk = Build.VERSION.SDK_INT
            val replyTimestamp =
                    if (sdk >= Build.VERSION_CODES.M) {
                        detailViewItem!!.ttl
                    } else {

                        // Below API 23, spaces become non-breaking spaces (U+00A0), so the title
                        // is never wrapped at a space.
                        detailViewItem!!.ttl.replace(" ", "\u00A0")
                    }

            headerBinding!!.tvTitle.text = replyTimestamp
            binding.toolbarTitle.text = replyTimestamp

            if ("Y" == detailViewItem!!.etcText) {
                headerBinding!!.ivBookmark.alpha = 1f
                headerBinding!!.ivBookmark.setBackgroundResource(R.drawable.star_on)
            } else {

                headerBinding!!.ivBookmark.alpha = 0.5f
                // A writerDept of "0" selects the dark icon and anything else the white one. The
                // same rule picks the project info icons below.
                headerBinding!!.ivBookmark.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.star_off_bk else R.drawable.star_off_wh)
            }

            headerBinding!!.ivBookmark.visibility = View.VISIBLE

            if (sdk >= Build.VERSION_CODES.N) {
                // Html.fromHtml treats plain newlines as whitespace, so only this branch keeps the
                // content's line breaks by turning them into <br>.
                headerBinding!!.tvProjectContent.text = Html.fromHtml(detailViewItem!!.cntn.replace("\n".toRegex(), "<br>"), 0)
            } else {

                headerBinding!!.tvProjectContent.text = Html.fromHtml(detailViewItem!!.cntn)
            }

            // Fires after every layout pass, since the layout is null until the view is measured.
            // The "more" label shows only when the last visible line is ellipsized, and INVISIBLE
            // keeps its space so the header does not shift.
            headerBinding!!.tvProjectContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val l = headerBinding!!.tvProjectContent.layout
                    if (l != null) {
                        val lines = l.lineCount
                        if (lines > 0)
                            if (l.getEllipsisCount(lines - 1) > 0) {
                                headerBinding!!.tvDescriptionMore.visibility = View.VISIBLE
                            } else {

                                headerBinding!!.tvDescriptionMore.visibility = View.INVISIBLE
                            }
                            else {

                                headerBinding!!.tvDescriptionMore.visibility = View.INVISIBLE
                            }

                    }
                }
            })

            if ("Y" == detailViewItem!!.cnplName) {

                headerBinding!!.ivProjectInfo.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.icon_public_bk else R.drawable.ico_042_wh)
                headerBinding!!.tvProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_032), detailViewItem!!.readCount)
                headerBinding!!.llInviteButton.visibility = View.VISIBLE

            } else {

                if ("Y" == detailViewItem!!.lastUser) {

                    headerBinding!!.llInviteButton.visibility = View.GONE
                    headerBinding!!.ivProjectInfo.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.icon_admin else R.drawable.ico_03_wh)
                    headerBinding!!.tvProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_040), detailViewItem!!.readCount)

                } else {

                    headerBinding!!.ivProjectInfo.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.icon_admin else R.drawable.ico_043_wh)
                    headerBinding!!.tvProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_033), detailViewItem!!.readCount)
                    headerBinding!!.llInviteButton.visibility = View.VISIBLE
                }
            }

            // A null count counts as 0. A non-numeric count throws NumberFormatException, which
            // the outer catch reports, and the remaining header fields stay unset.
            val readCount = if (detailViewItem?.readCount != null) detailViewItem?.readCount!!.toInt() else 0

            // The "more" controls need at least 7, so a count of 6 hides them and 7 shows them.
            if (readCount < 7) {
                headerBinding!!.ivMore.visibility = View.GONE
                headerBinding!!.tvMore.visibility = View.GONE
            } else {
                headerBinding!!.ivMore.visibility = View.VISIBLE
                headerBinding!!.tvMore.visibility = View.VISIBLE
            }

            headerBinding!!.ivProjectInfo.visibility = View.VISIBLE
        } catch (e: Exception) {

            PrintLog.printException(e)
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)

        }

    }

    /**
     * Splits on the key string and wraps each piece around it in markup, leaving the key string
     * itself outside the wrapping. Each replace covers every occurrence of that piece in the text.
     */
    private fun highlightMention(text: String): Spanned {
        val keyString = "님의"
        val token = text.split(keyString).toTypedArray()
        var highlightedText = text
        for (i in token.indices) {
            highlightedText = highlightedText.replace(token[i], "<b'>" + token[i] + "</b>")
        }
        return Html.fromHtml(highlightedText)
    }

    private fun sendDetailRequest() {
        try {
            val req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            req.setUserId(BizPref.Config.getUserId(activity))
            req.setRegistrationTime(BizPref.Config.getRgsnDttm(activity))
            req.setColaboSrno(extraDetailView!!.Param.colaboSrno)
            // The page number and page size both come from pagination, so advancing pages means
            // updating pagination before this call.
            req.setPageNo(pagination.pageString)
            req.setPagePerCount(pagination.pageSize)
            comTran!!.sendRequest("COLABO2_R104", req.sendMessage, false)
        } catch (e: Exception) {

            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }

    }

}
