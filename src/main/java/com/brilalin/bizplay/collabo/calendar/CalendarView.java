/*
 * Lays out its child views as a seven-column month grid. The first seven children form the
 * day-of-week header row and the rest are day cells. Each cell is one seventh of the screen width
 * wide and that width times heightRate tall. setScreenWidth fixes the cell width, and setDate or
 * setMonthInfo give the weekday of the month's first day, which shifts the first day cell and sets
 * the row count in onMeasure. The selected day is stored as the tag of the parent ViewPager, so
 * every page shares it, and setCurrentSelectedView and clearPagerTag update it.
 */
package com.brilalin.bizplay.collabo.calendar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.brilalin.bizplay.collabo.R;

import java.util.Calendar;

public class CalendarView extends ViewGroup
{
    /**
     * Every constructor call fills this from the day_of_week string array; being static, it is
     * shared by all instances and each new instance overwrites it.
     */
    public static String[]  dayOfWeekNames      = null;

    private int             screenWidth         = 0;
    private int             cellWidth           = 0;
    private int             cellHeight          = 0;
    private long            date                = 0L;
    /**
     * Cell height as a fraction of cell width, e.g. 100 px wide at 0.75 gives 75 px tall.
     * onMeasure resets it to 0.35 in landscape and 0.75 otherwise, so a value from setHeightRate
     * lasts only until the next measure.
     */
    private float           heightRate          = 0.75f;

    /**
     * When true, onLayout recomputes cellHeight from cellWidth on every pass; when false,
     * cellHeight is computed once while it is still 0 and then kept.
     */
    private boolean         allowUpdateHeight   = true;
    /**
     * Calendar.DAY_OF_WEEK of the month's first day, 1 for Sunday through 7 for Saturday; onLayout
     * and onMeasure subtract 1 to get a zero-based column.
     */
    private int             startDayOfWeek      = 0;
    private int             daysInMonth         = 0;

    private int             textSize            = 40;
    private int             color               = Color.BLUE;

    /**
     * Field initializers run in declaration order, so createPaint already sees textSize as 40 and
     * colorPaint sees color set.
     */
    private Paint defaultPaint = createPaint(Color.BLUE);
    private Paint colorPaint = createPaint(color);

    public CalendarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        CalendarView.dayOfWeekNames = getResources().getStringArray(R.array.day_of_week);
    }

    private Paint createPaint(int color)
    {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * Sets the grid inputs directly; unlike setDate it neither derives them from a date nor calls
     * invalidate.
     */
    public void setMonthInfo(int startDayOfWeek, int daysInMonth)
    {
        this.startDayOfWeek = startDayOfWeek;
        this.daysInMonth    = daysInMonth;
    }

    /**
     * Drops the selection for every page at once, since it lives on the pager's tag; does nothing
     * outside a ViewPager.
     */
    public void clearPagerTag()
    {
        if (getParent() instanceof ViewPager)
        {
            ViewPager pager = (ViewPager)getParent();
            pager.setTag(null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    /**
     * Places visible children row by row in fixed cellWidth by cellHeight boxes, wrapping when a
     * box would pass the right padding edge. The index i counts GONE children too, so index 7 is
     * the eighth child whatever the visibility of earlier ones.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        final int count = getChildCount();

        int curLeft = getPaddingLeft();
        int curTop = getPaddingTop();

        int maxRight = getMeasuredWidth() - getPaddingRight();
        int maxBottom = getMeasuredHeight() - getPaddingBottom();

        int maxWidth = maxRight - curLeft;
        int maxHeight = maxBottom - curTop;

        int currentRowMaxHeight = 0;

        for (int i = 0; i < count; i++)
        {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE)
            {
                continue;
            }

            // Children are measured within the content area, but the boxes below use the fixed
            // cell size rather than these measured sizes.
            child.measure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            );

            int childWidth  = cellWidth;
            int childHeight = cellHeight;

            if (allowUpdateHeight || cellHeight == 0)
            {
                // e.g. cellWidth 154 at heightRate 0.75 gives (int)115.5 = 115.
                childHeight = (int)(childWidth * heightRate);
                cellHeight = childHeight;
            }

            // This wrap check runs before the index-7 jump, so once the header fills the row, the
            // first day cell drops to a new row and then moves to its weekday column.
            if (curLeft + childWidth > maxRight)
            {
                curLeft = getPaddingLeft();
                curTop += currentRowMaxHeight;
                currentRowMaxHeight = 0;
            }

            // the first day of the month starts after the day-of-week header row
            if (i == 7)
            {
                // Example: startDayOfWeek 4 (Wednesday) with cellWidth 154 puts day 1 at x = 3 *
                // 154 = 462; later cells continue rightward and wrap as usual.
                curLeft = ((startDayOfWeek - 1) * childWidth);
            }

            child.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight);

            if (currentRowMaxHeight < childHeight)
            {
                currentRowMaxHeight = childHeight;
            }

            curLeft += childWidth;
        }
    }

    /**
     * Picks heightRate from the orientation, then sizes the view to the grid: width is the widest
     * child or the suggested minimum, and height is the row count times the cell height. The
     * loop's running height is replaced after the loop, so only width and the combined child state
     * carry from it into setMeasuredDimension.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            heightRate = 0.35F;
        }
        else
        {
            heightRate = 0.75F;
        }

        final int count = getChildCount();

        int width = 0;
        int height = 0;
        int childState = 0;
        int splitLineCount = 0;
        int rowChildTotalWidth = 0;

        Calendar.getInstance().setTimeInMillis(date);

        for (int i = 0; i < count; i++)
        {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE)
            {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                rowChildTotalWidth += child.getMeasuredWidth();
                // screenWidth is the divisor here, so setScreenWidth must have made it non-zero
                // before a measure with any visible child, or the integer division throws
                // ArithmeticException.
                if (rowChildTotalWidth / screenWidth > splitLineCount)
                {
                    height +=  child.getMeasuredHeight();
                    splitLineCount++;
                }
                else
                {
                    height = Math.max(height, child.getMeasuredHeight());
                }
                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }

        // Header plus weeks: with 7 header and 31 day children and startDayOfWeek 1, (38 + 0) / 7
        // rounds up to 6 rows; a Saturday start (7) gives (38 + 6) / 7, rounded up to 7 rows.
        double rows = Math.ceil((double)(count + startDayOfWeek - 1) / 7D);

        // e.g. 7 rows, cellWidth 154 and heightRate 0.75 give (int)(7 * 115.5) = 808; the header
        // row counts as a full-height row.
        height = (int)(rows * (cellWidth * heightRate));

        width = Math.max(width, getSuggestedMinimumWidth());

        // The parent's height spec is replaced by this very large AT_MOST bound, so the computed
        // grid height is used whatever height the parent offers.
        int heightSpec = MeasureSpec.makeMeasureSpec(16777215, MeasureSpec.AT_MOST);

        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, childState),
            resolveSizeAndState(height, heightSpec, childState << 16)
        );

        // Copies the measured height into the layout params, so getLayoutParams must be non-null
        // when measuring.
        getLayoutParams().height = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setAllowUpdateHeight(boolean value)
    {
        allowUpdateHeight = value;
    }

    /**
     * Toggles the selection of a day cell. view must be a CalendarItemView whose tag is a Long
     * date; header cells are ignored, and nothing happens outside a ViewPager. The cell matching
     * the previous selection is redrawn on each page, then the tag is cleared if the same view was
     * tapped again, or else set to the new view.
     */
    public void setCurrentSelectedView(View view)
    {
        if (getParent() instanceof ViewPager)
        {
            if (((CalendarItemView)view).isDayOfWeek())
            {
                return;
            }

            ViewPager pager = (ViewPager)getParent();

            // the pager's tag holds the currently selected day view
            View curSelectedView = (View)pager.getTag();

            if (curSelectedView != null)
            {
                long curSelectedDate = (long)(curSelectedView.getTag());

                Calendar.getInstance().setTimeInMillis(curSelectedDate);

                for (int i = 0; i < pager.getChildCount(); i ++)
                {
                    // Each pager child is cast to CalendarView and each cell to CalendarItemView,
                    // so a child of any other type throws ClassCastException.
                    CalendarView calendarView = (CalendarView)pager.getChildAt(i);
                    for (int j = 0; j < calendarView.getChildCount(); j ++)
                    {
                        CalendarItemView calendarItemView = (CalendarItemView)calendarView.getChildAt(j);

                        // Per page, only the first non-header cell on the old selection's day is
                        // invalidated; invalidate only schedules a redraw, so that cell draws
                        // after the tag change below.
                        if (calendarItemView != null &&
                            calendarItemView.isDayOfWeek() == false &&
                            calendarItemView.isSameDay((long)calendarItemView.getTag(), (long)curSelectedView.getTag()))
                        {
                            calendarItemView.invalidate();
                            break;
                        }
                    }
                }
            }

            // Tapping the selected view again deselects it, leaving no selection.
            if (curSelectedView == view)
            {
                pager.setTag(null);
            }
            else
            {
                long selectedDate = (long)view.getTag();

                Calendar.getInstance().setTimeInMillis(selectedDate);
                pager.setTag(view);
                view.invalidate();
            }
        }
    }

    /**
     * Derives the grid inputs from the first day of date's month in the default time zone, e.g. a
     * month starting on a Wednesday gives startDayOfWeek 4, and a leap-year February gives
     * daysInMonth 29.
     */
    public void setDate(long date)
    {
        this.date = date;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        invalidate();
    }

    /**
     * The Float is unboxed, so null throws NullPointerException; onMeasure overwrites the value on
     * its next run.
     */
    public void setHeightRate(Float heightRate)
    {
        this.heightRate = heightRate;
    }

    /**
     * Integer division drops the remainder: 1080 / 7 = 154, leaving 2 px at the right outside any
     * cell.
     */
    public void setScreenWidth(int screenWidth)
    {
        this.screenWidth = screenWidth;
        this.cellWidth = screenWidth / 7;
    }

    public CalendarItemView selectedView = null;
}
