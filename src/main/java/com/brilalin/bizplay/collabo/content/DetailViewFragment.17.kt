package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.view.View
import android.widget.AbsListView
import androidx.core.os.bundleOf
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>()
        , BizInterface
        , BaseActivity.CollaboDataChangedListener
        , BaseFragment.PostDataChangedListener
        , BaseActivity.PostReplyDataChangedListener
        , BaseActivity.BottomMenuBadgeCountChangedListener
        , View.OnClickListener
        , DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {
    private val itemLimit: Int
    private val pagination: Pagination

    // ListView reports only item positions, so this listener derives a pixel offset from child 0's
    // top and height.
    inner class ReplyListOnScrollListener : AbsListView.OnScrollListener
    {
        var scrollOffset = 0
        var prevFirstVisibleItem = 0
        var prevTop = 0
        var prevHeight = 0

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            try
            {
                if(view.childCount > 0){
                    val currView = binding.listView.getChildAt(0)
                    val top = Math.round(currView.top.toFloat())
                    // Scrolling down lowers the first row's top, so the difference is positive;
                    // scrollOffset accumulates pixels scrolled since the listener was created.
                    val top_offset = prevTop - top
                    val height = currView.height
                    scrollOffset = scrollOffset + top_offset
                    // When the first visible row changes, child 0 is a different row, so the
                    // row-height jump is corrected. Example: prevTop -90, prevHeight 100, new top
                    // 0 gives -90 + 100 = +10 net.
                    if(firstVisibleItem > prevFirstVisibleItem)
                        scrollOffset = scrollOffset + prevHeight
                    else if(firstVisibleItem < prevFirstVisibleItem)
                        scrollOffset = scrollOffset - height

                    prevFirstVisibleItem = firstVisibleItem
                    prevTop = top
                    prevHeight = height
                }

                // && binds tighter than ||, so scrollOffset <= 0 alone is enough to take this
                // branch.
                if (pageNumber > scrollOffset && pageNumber - scrollOffset > 10 && tabIndex >= firstVisibleItem || scrollOffset <= 0) {
                    // fromReply picks which direction's layout change may run; it flips 200 ms
                    // after posting, so the opposite branch is needed before this one runs again.
                    if (!fromReply) {
                        handler.post(object : Runnable {
                            override fun run() {
                                UIUtils.fadeOut(binding.linearLayout1, scrollRatio)
                                UIUtils.fadeOut(binding.relativeLayout2, scrollRatio)
                            }
                        })
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                fromReply = true
                            }
                        }, 200)
                    }
                }
                else if (pageNumber < scrollOffset && pageNumber - scrollOffset < -10 && tabIndex <= firstVisibleItem && scrollOffset > 0) {
                    if (fromReply) {
                        handler.post(object : Runnable {
                            override fun run() {
                                UIUtils.fadeIn(binding.linearLayout1, scrollRatio)
                                UIUtils.fadeIn(binding.relativeLayout2, scrollRatio)
                            }
                        })
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                fromReply = false
                            }
                        }, 200)
                    }
                }

                selectedPosition = firstVisibleItem
                pinPosition = scrollOffset
                refreshDetail()
                // With no posts, the end-of-list check below is skipped.
                if (postItems.size == 0) {
                    return
                }

                //스크롤 마지막 체크
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    // Once the error flag is set, later scroll events at the end do nothing more.
                    if (pagination.isErrorShown()) {
                        return
                    }
                    if (pagination.isLoading()) {
                        pagination.setErrorShown(true)
                        footerBinding!!.llProgressBar.visibility = View.VISIBLE
                        refreshPins()
                    }
                }
            }
            catch (e: Exception){
                ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
            }
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        }
    }

    companion object {
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = DetailViewFragment().apply {
            arguments = bundleOf(
                    "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent" to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }
}
