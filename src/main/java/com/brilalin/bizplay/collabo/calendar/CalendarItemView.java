/*
 * Draws one cell of the month grid. A cell is either a weekday header, set by setDayOfWeek, or a
 * day cell showing its day of month. Day cells can show a filled circle for today, a circle for
 * the selected date, and small dots at the bottom for holiday and event markers. The selected date
 * is found through the ViewPager that holds the parent CalendarView: its tag holds the selected
 * cell, whose own tag is the Long date from setDate. A touch listener tracks a press. On release
 * inside the cell it records the cell as the parent's current selection and performs the click.
 */
package com.brilalin.bizplay.collabo.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;

import java.util.Calendar;

public class CalendarItemView extends View {
    private long dateMillis;
    /**
     * Stays -1 until setDayOfWeek; it is used only as an index into CalendarView.dayOfWeekNames
     * for header cells.
     */
    private int dayOfWeek = -1;
    private boolean hasEvent = false;
    private boolean isHoliday = false;
    private boolean isDayOfWeekCell = false;
    private boolean pressed;
    private boolean drawnHighlight = false;
    /**
     * Color resource ids shared by both varargs setters, so whichever of setEvent and setHoliday
     * runs last decides them; the single-marker branches of drawMarkers read index 0, so one of
     * those setters must have supplied at least one id first.
     */
    private int[] eventColors;
    /**
     * Cell bounds in parent coordinates, captured on ACTION_DOWN and tested on every ACTION_MOVE.
     */
    private Rect touchRect;
    private int textSize;
    private int circleRadius;

    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint holidayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float cornerRadius = 50f;

    public CalendarItemView(Context context) {
        super(context);
        initView();
    }

    public CalendarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Text size and circle radius are given in dp so the cell scales with screen density.
        textSize = (int)CommonUtil.dpToPx(getContext(),12f);
        circleRadius = (int)CommonUtil.dpToPx(getContext(),10f);

        // set default color
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setColor(Color.WHITE);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.post_background_color));

        eventPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        todayPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        holidayPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_holiday_color));

        setClickable(true);
        // Handle pressed effect
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Bounds come from getLeft/getTop, which are parent coordinates, so the
                        // move check adds the same offsets to the view-relative event position
                        // before testing.
                        touchRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        pressed = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        pressed = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int left = v.getLeft() + (int) event.getX();
                        int top = v.getTop() + (int) event.getY();
                        // Once the finger leaves the cell the press is dropped and the event
                        // consumed, so the later ACTION_UP neither selects nor clicks.
                        if (!touchRect.contains(left, top)){
                            pressed = false;
                            return true;
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // Selection is stored on the parent before performClick, so the click
                        // listener already sees the new selection; the cast requires the parent to
                        // be a CalendarView.
                        if (pressed) {
                            ((CalendarView) getParent()).setCurrentSelectedView(v);

                            performClick();
                            pressed = false;
                            // The click was already performed above, so the view's own handling
                            // only gets a cancel to clear its pressed state.
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            v.onTouchEvent(cancel);
                            cancel.recycle();
                            return true;
                        }
                        break;
                }
                // Returning false lets the view's own touch handling run for down events, moves
                // inside the cell and releases without a press.
                return false;
            }
        });

        // Horizontal padding is in raw pixels, not dp.
        setPadding(30, 0, 30, 0);
    }

    /**
     * Compares the cell's date with the current time by calendar day, so any time on today's date
     * counts.
     */
    private boolean isToday(long millis) {
        Calendar cal = Calendar.getInstance();
        long now = cal.getTimeInMillis();
        return isSameDay(now, millis);
    }

    /**
     * Dots are 12 px tall, sitting on the bottom edge. With both markers they are 12 px wide at
     * centerX-16 to -4 and +4 to +16, leaving an 8 px gap; a single dot spans centerX-6 to +6.
     * Paint colors set here persist, so the combined branch uses whatever color holidayPaint and
     * eventPaint last held.
     */
    private void drawMarkers(Canvas canvas, int centerX) {
        if (isHoliday && hasEvent) {
            // If a date is both holiday and has events, draw a holiday dot and an event dot side by side
            RectF rect = new RectF(centerX - 16, getHeight() - 12, centerX - 4, getHeight());
            canvas.drawRoundRect(rect, 50, 50, holidayPaint);
            rect = new RectF(centerX + 4, getHeight() - 12, centerX + 16, getHeight());
            canvas.drawRoundRect(rect, 50, 50, eventPaint);
        } else if (isHoliday) {
            // If a date is holiday but has no events, only draw the holiday dot
            holidayPaint.setColor(getResources().getColor(eventColors[0]));
            RectF rect = new RectF(centerX - 6, getHeight() - 12, centerX + 6, getHeight());
            canvas.drawRoundRect(rect, 50, 50, holidayPaint);
        } else if (hasEvent) {
            // If only has events, draw a single event dot
            todayPaint.setColor(getResources().getColor(eventColors[0]));
            RectF rect = new RectF(centerX - 6, getHeight() - 12, centerX +  6, getHeight());
            canvas.drawRoundRect(rect, 50, 50, todayPaint);
        
        }
    }

    public boolean hasEvent() {
        return hasEvent;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    /**
     * Compares year, month and day of month in the default time zone; the times of day are
     * ignored, so 08:00 and 23:00 on the same date give true.
     */
    public boolean isSameDay(long dayOne, long dayTwo) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(dayOne);
        cal2.setTimeInMillis(dayTwo);
        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        boolean sameDay = cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        return sameYear && sameMonth && sameDay;
    }

    public boolean isDayOfWeek() {
        return isDayOfWeekCell;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // ascent is negative, so subtracting half of descent+ascent moves the baseline down; with
        // ascent -30 and descent 8 the baseline lands 11 px below the vertical middle and the text
        // looks centered.
        int centerX = canvas.getWidth() / 2;
        int centerY = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateMillis);

        CalendarView calenderView = null;
        if (getParent() instanceof CalendarView) {
            calenderView = (CalendarView) getParent();
            if (calenderView.getParent() instanceof ViewPager) {
                // The ViewPager's tag is expected to hold the selected cell, whose tag is its Long
                // date, so the highlight follows the exact date across pages.
                CalendarItemView currentSelectedView = (CalendarItemView) (((ViewPager) (calenderView.getParent())).getTag());
                if (!isDayOfWeekCell && currentSelectedView != null) {
                    if (currentSelectedView.getTag() != null && currentSelectedView.getTag() instanceof Long) {
                        if (isSameDay((long) currentSelectedView.getTag(), dateMillis)) {
                            // Draw circle around selected date
                            int left = centerX - circleRadius;
                            int top = getHeight()/2 - circleRadius;
                            // The rounded box is 2*circleRadius square, centered on the horizontal
                            // middle and half the height.
                            canvas.drawRoundRect(new RectF(left, top, left + circleRadius * 2, getHeight()/2 + circleRadius), cornerRadius, cornerRadius, backgroundPaint);
                            drawnHighlight = true;
                        }
                    }
                }
            }
        }

        // Today's circle is drawn after the selection highlight, so on today's date it covers the
        // selection circle.
        if (!isDayOfWeekCell && isToday(dateMillis)) {
            int left = centerX - circleRadius;
            int top = getHeight()/2 - circleRadius;
            canvas.drawRoundRect(new RectF(left, top, left + circleRadius * 2, getHeight()/2 + circleRadius), cornerRadius, cornerRadius, eventPaint);
        }
        
        // If this is a day of week title cell
        if (isDayOfWeekCell) {
            // Header cells index the shared name array with the 0 to 6 value from setDayOfWeek.
            canvas.drawText(CalendarView.dayOfWeekNames[dayOfWeek], centerX, centerY, textPaint);
        } else {
            // Draw the day number
            if (isToday(dateMillis)) {
                // Today's number uses white text so it stays readable on the filled circle.
                canvas.drawText(cal.get(Calendar.DAY_OF_MONTH) + "", centerX, centerY, selectedTextPaint);
            } else {
                canvas.drawText(cal.get(Calendar.DAY_OF_MONTH) + "", centerX, centerY, textPaint);
            }
        }
        drawMarkers(canvas, centerX);
        drawnHighlight = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
    }

    public void setDate(long dateMillis) {
        this.dateMillis = dateMillis;
        // The date is also stored as the view tag, autoboxed to Long, which is what onDraw checks
        // with instanceof Long when matching the selected cell.
        setTag(dateMillis);
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        // Marks the cell as a header, so onDraw skips the today and selection circles and draws a
        // weekday name instead of a number.
        isDayOfWeekCell = true;
    }

    /**
     * Turns the event marker on and replaces the shared color ids.
     */
    public void setEvent(int... colorsId) {
        hasEvent = true;
        eventColors = colorsId;
    }

    public void setHoliday(int... colorsId) {
        isHoliday = true;
        eventColors = colorsId;
    }

    /**
     * The boolean setters only change the flag and leave eventColors as they were.
     */
    public void setEvent(boolean hasEvent) {
        this.hasEvent = hasEvent;
    }

    public void setHoliday(boolean isHoliday) {
        this.isHoliday = isHoliday;
    }
}
