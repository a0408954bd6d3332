/*
 * A pager that asks its ViewPagerAdapter to approve each page change, records the previous and
 * current page, and tells the adapter to resize once scrolling settles. Swipes call
 * adapter.nativeChange; a refused change snaps the pager back, and an accepted one updates the two
 * positions. Later, at idle, those positions go to nativeOnSize. Touches go to the current page's
 * OZPageView first, then the current report's ACommentView, then normal paging. dispose detaches
 * preview content so the views can be dropped.
 */
package oz.viewer.ui.main;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import oz.main.OZPageView;
import oz.main.OZPreviewView;

public class AViewPager extends ViewPager {

    /**
     * Positions committed only after the adapter accepted the move; both start at page 0.
     */
    int previousPosition = 0;
    int currentPosition = 0;
    public boolean isChange = true;

    SimpleOnPageChangeListener pageChangeListener;

    public AViewPager(Context context) {
        super(context);

        pageChangeListener = new SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Reverting with setCurrentItem(currentPosition) fires onPageSelected again with
                // the same position, and this check ignores it, so a refusal does not loop back
                // into nativeChange.
                if(currentPosition != position) {

                    final ViewPagerAdapter pageAdapter = ((ViewPagerAdapter)getAdapter());

                    if ( pageAdapter.nativeChange(position, currentPosition) )
                    {
                        // previousPosition must be saved before currentPosition is overwritten,
                        // because nativeOnSize at idle needs both the old and the new page.
                        previousPosition = currentPosition;
                        currentPosition = position;
                    }
                    else {
                        // the adapter refused the change, go back to the current page
                        setCurrentItem(currentPosition);
                    }
                    isChange = true;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // IDLE arrives after onPageSelected when a swipe or programmatic move finishes, so
                // the adapter resizes with the final positions.
                if(state == SCROLL_STATE_IDLE)      // onPageSelected 이벤트 이후 동작 처리
                {
                    if ( isChange == true)
                    {
                        ViewPagerAdapter pAdapter = ((ViewPagerAdapter)getAdapter());

                        pAdapter.nativeOnSize(previousPosition, currentPosition);
                    }
                }
            }
        };

        this.setOnPageChangeListener(pageChangeListener);
    }
    public void changePosition(int position) {

        // Takes a 1-based page number: changePosition(3) shows item 2.
        setCurrentItem(position-1);
    }

    public void dispose() {

        final int childCount = getChildCount();
        for(int i = 0; i < childCount; i++){

            View child = getChildAt(i);
            if(child instanceof ViewPagerAdapter.OZPreviewFrameLayout)
            {

                ViewPagerAdapter.OZPreviewFrameLayout lay = (ViewPagerAdapter.OZPreviewFrameLayout)child;
                lay.removeAllViews();
            }
            else if (child instanceof FrameLayout) {

                FrameLayout flay = (FrameLayout) child;
                OZPreviewView lay = null;
                // Scans from the last child backwards and removes only the topmost OZPreviewView;
                // other children of the frame stay attached.
                for (int j = flay.getChildCount() - 1; j >= 0; j--) {

                    View v1 = (View) flay.getChildAt(j);
                    if (v1 instanceof OZPreviewView) {
                        lay = (OZPreviewView) v1;
                        break;
                    }
                }
                if (lay != null) {
                    flay.removeView(lay);
                }
            }
        }
        this.removeAllViews();

        isChange = true;
    }

    /**
     * Looks up reportInfos by key 0..size-1 and returns the first key whose reportIdx matches. For
     * a single report it may step ahead by offset within the same report. Example: reportIdx by
     * key [0,1,1,1,2], getIndex(1,2) finds key 1 and returns 3; with offset 3 key 4 belongs to
     * report 2, so it returns 1. With no match or no adapter it returns 0.
     */
    public int getIndex(int rptIndex, int offset)
    {
        int idx = 0;

        if( getAdapter() != null ) {

            SparseArray<ViewPagerAdapter.ReportInfo> reportInfo = ((ViewPagerAdapter) getAdapter()).reportInfos;

            if( reportInfo != null ) {

                int len = reportInfo.size();

                for(int i=0; i<len; i++)
                {
                    int reportIdx =  reportInfo.get(i).reportIdx;

                    if( rptIndex == reportIdx )
                    {
                        if( reportInfo.get(i).isSingle )
                        {
                            idx = i+offset;

                            // use the offset page only while it still belongs to the same report
                            if( idx > i && idx < len && rptIndex == reportInfo.get(idx).reportIdx ) {
                                return idx;
                            }
                        }
                        return i;
                    }
                }
            }
        }
        return idx;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        try
        {
            // With two or more pointers, a present page view receives the gesture; otherwise the
            // pager does not intercept it.
            if( ev.getPointerCount() >= 2 )
            {
                OZPreviewView previewView = ((ViewPagerAdapter)getAdapter()).previewViews.get(currentPosition);
                OZPageView pageView = null;
                if ( previewView != null )
                {
                    pageView = previewView.getPageView();
                }
                if ( pageView != null && (pageView.isScroll() || ev.getPointerCount() >= 2) )
                {
                    return pageView.onTouchEvent(ev);
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return super.onInterceptTouchEvent(ev);
            }
        }
        catch(Exception e)
        {
            // Any exception, such as a missing adapter, leaves the event unintercepted.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        try
        {
            OZPreviewView previewView = ((ViewPagerAdapter)getAdapter()).previewViews.get(currentPosition);
            OZPageView pageView = null;
            if ( previewView != null )
            {
                pageView = previewView.getPageView();
            }
            // the page view takes the event while scrolling or on multi-touch
            if ( pageView != null && (pageView.isScroll() || event.getPointerCount() >= 2) )
            {
                return pageView.onTouchEvent(event);
            }

            // Comment views are keyed by report index, not by page position, so the current page
            // is first mapped to its report.
            ACommentView commentView = ((ViewPagerAdapter)getAdapter()).commentViews.get(((ViewPagerAdapter)getAdapter()).reportInfos.get(currentPosition).reportIdx);

            if ( commentView != null && commentView._userInteractionEnabled )
            {
                return commentView.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        }
        catch (Exception e)
        {
            // Any exception, including a missing report entry for this page, reports the event as
            // unhandled.
            return false;
        }
    }
}
