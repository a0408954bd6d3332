/*
 * Shows one month as a grid of CalendarItemView cells inside a CalendarView. The month comes from
 * dateMillis, which must be set before the view is laid out. After the view is created, building
 * waits for the first global layout pass so that the root width is known, then fills the grid with
 * seven weekday header cells followed by one cell per day. refreshCalendar clears the grid and
 * repeats the deferred build, for example after a configuration change. A listener is told which
 * root view became visible, either from setUserVisibleHint or from a post after view creation.
 */
package com.brilalin.bizplay.collabo.calendar;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;

import java.util.Calendar;

public class CalendarFragment extends Fragment {
    private CalendarView calendarView;
    private View.OnClickListener itemClickListener;

    private View rootView;
    private OnFragmentListener fragmentListener;
    private long dateMillis;

    /**
     * Stores the page position under the "position" key in the fragment arguments.
     */
    public static CalendarFragment newInstance(int position) {
        CalendarFragment f = new CalendarFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    /**
     * The listener is one-shot: it builds once the root has a real width, then removes itself so
     * later layout passes do not add another set of cells to the same CalendarView.
     */
    private void layoutWhenReady(final boolean allowUpdateHeight) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                buildCalendar(rootView.getWidth(), allowUpdateHeight);
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The root width can change on a configuration change such as rotation, so the grid is
        // rebuilt with the new width.
        refreshCalendar(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.calendar_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The build is deferred until layout, so calendarView stays null until the first global
        // layout pass.
        layoutWhenReady(true);
        // setUserVisibleHint skips the listener while rootView is still null, so a page already
        // visible at creation is announced here; posting delays the call until the view has been
        // attached.
        if (getUserVisibleHint()) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    if (fragmentListener != null && rootView != null) {
                        fragmentListener.onViewSelected(rootView);
                    }
                }
            });
        }
    }

    /**
     * Example: for a month of 31 days starting on a Tuesday, dayOfWeek is 3 (Calendar counts
     * Sunday as 1) and the loop adds 38 cells: 7 headers with indexes 0 to 6, then the 1st through
     * the 31st.
     */
    protected void buildCalendar(int screenWidth, boolean allowUpdateHeight) {
        calendarView = (CalendarView) rootView.findViewById(R.id.calendarview);
        calendarView.setAllowUpdateHeight(allowUpdateHeight);
        calendarView.setScreenWidth(screenWidth);

        // Get first day of week for this month and number of days in this month
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateMillis);
        // Only the day of month is reset to 1; the time of day from dateMillis is kept and carried
        // into every cell's date.
        cal.set(Calendar.DATE, 1);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        int dayInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendarView.setMonthInfo(dayOfWeek, dayInMonth);
        // First 7 cells are day-of-week headers, the rest are the days of the month
        for (int i = 0; i < dayInMonth + 7; i++) {
            CalendarItemView ci = new CalendarItemView(Collabo.getInstance());
            // The date is set before cal.add, so cell 7 gets the 1st, cell 8 the 2nd and so on;
            // header cells all carry the 1st because cal is not advanced for them.
            ci.setDate(cal.getTimeInMillis());
            if (i < 7) {
                ci.setDayOfWeek(i);
            } else {
                ci.setOnClickListener(null);
                ci.setOnClickListener(itemClickListener);
                cal.add(Calendar.DATE, 1);
            }
            calendarView.addView(ci);
        }
    }

    public void refreshCalendar(boolean allowUpdateHeight) {
        // Does nothing before the first build, which is then left to onViewCreated; otherwise the
        // old cells are removed so the rebuild does not append a second month.
        if (calendarView != null) {
            calendarView.removeAllViews();
            layoutWhenReady(allowUpdateHeight);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Notification happens before the superclass records the hint, and only once a root view
        // exists.
        if (isVisibleToUser) {
            if (fragmentListener != null && rootView != null) {
                fragmentListener.onViewSelected(rootView);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFragmentListener(OnFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

}
