/*
 * Backs a pager of month pages. monthMillis holds one timestamp per page, oldest first, and
 * getCount, getItem and formatMonthTitle all index into it. initMonths must run first: it fills
 * the list with range months on each side of the current month. addNextMonths and
 * addPreviousMonths then extend either end by that same range. Fragments are cached by position
 * and get the shared listeners when they are created. getItemPosition always returns
 * POSITION_NONE, so the pager treats every page as changed on each notifyDataSetChanged.
 */
package com.brilalin.bizplay.collabo.calendar.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brilalin.bizplay.collabo.calendar.CalendarFragment;
import com.brilalin.bizplay.collabo.calendar.OnFragmentListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter
{
	/**
	 * Number of months added on each side, set by initMonths and reused by both add methods.
	 */
	private int monthRange;
	
	/**
	 * Keyed by position, not by month, so after addPreviousMonths a cached fragment can be reused
	 * for a different month.
	 */
	private HashMap<Integer, CalendarFragment> fragmentCache = new HashMap<>();
	
	private ArrayList<Long> monthMillis = new ArrayList<>();
	
	private OnFragmentListener fragmentListener;
	
	private View.OnClickListener clickListener;

	public CalendarPagerAdapter(FragmentManager fm) 
	{
		super(fm);
		
	}

	@Override
	public Fragment getItem(int position)
	{
		CalendarFragment fragment = null;
		
		if(fragmentCache.size() > 0)
			fragment = fragmentCache.get(position);
		
		// New fragments receive the listeners set at this moment; listeners set later reach only
		// fragments created after that.
		if(fragment == null)
		{
			fragment = CalendarFragment.newInstance(position);
			fragment.setFragmentListener(fragmentListener);
			fragment.setItemClickListener(clickListener);
			
			fragmentCache.put(position, fragment);
		}
		
		// Runs on every call, cached or new, so a fragment whose position now maps to another
		// month is pointed at the month currently stored there.
		fragment.setDateMillis(monthMillis.get(position));
		
		return fragment;
	}
	
	/**
	 * 미래 달 추가
	 */
	public void addNextMonths()
	{
		// Requires initMonths to have run; on an empty list get(-1) throws
		// IndexOutOfBoundsException.
		long lastMilli = monthMillis.get(monthMillis.size() - 1);
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(lastMilli);
		// With monthRange 6 and the last entry in month M, this appends months M+1 to M+6 in
		// order.
		for (int i = 0; i < monthRange; i++) 
		{
			cal.add(Calendar.MONTH, 1);
			monthMillis.add(cal.getTimeInMillis());
		}
		
		notifyDataSetChanged();
	}
	
	/**
	 * 과거 달 추가
	 */
    public void addPreviousMonths()
    {
        long firstMilli = monthMillis.get(0);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(firstMilli);
        // Pins the day to the 1st so that stepping back by months never clamps a late day of the
        // month.
        cal.set(Calendar.DAY_OF_MONTH, 1);

        for(int i = monthRange; i > 0; i--)
		{
			cal.add(Calendar.MONTH, -1);
			// Inserting at index 0 while stepping backwards keeps the list ascending, and every
			// existing page shifts right by monthRange positions.
			monthMillis.add(0, cal.getTimeInMillis());
		}
        
        notifyDataSetChanged();
    }

	/**
	 * 날짜 생성
	 */
	public String formatMonthTitle(int position)
	{
		Date day = new Date();
		day.setTime(monthMillis.get(position));
		// The pattern yyyy.MM gives a four-digit year, a dot and a two-digit month in the default
		// locale.
		return new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(day);
	}

	/**
	 * 달력 업데이트
	 */
    public void refreshAllFragments()
    {
        for (int i = 0; i < getCount(); i++)
		{
            // Goes through getItem, so this also creates and caches a fragment for every month
            // that had none yet.
            CalendarFragment fragment = (CalendarFragment) getItem(i);
            fragment.refreshCalendar(true);
        }
    }
    
    /**
     * 초기 날짜 생성
     */
    public void initMonths(int range)
    {
    	this.monthRange = range;
    	
		Calendar cal = Calendar.getInstance();
		// Moves back range months and pins the day to the 1st; the time of day stays as the
		// current time.
		cal.add(Calendar.MONTH, -range);
		cal.set(Calendar.DAY_OF_MONTH, 1);

		// Adds range * 2 + 1 months. With range 12 that is 25 entries, and the current month sits
		// at index 12.
		for(int i = 0; i < range * 2 + 1; i++)
		{
			monthMillis.add(cal.getTimeInMillis());
			cal.add(Calendar.MONTH, 1);
		}
		
		notifyDataSetChanged();
	}
    
    /**
     * 날짜 갯수 리턴
     */
    @Override
    public int getCount() 
    {
        return monthMillis.size();
    }
    /**
     * 클릭 리스너 셋팅
     */
    public void setClickListener(View.OnClickListener cl) 
    {
        this.clickListener = cl;
    }
    /**
     * 프래그먼트 리스너 셋팅
     */
    public void setFragmentListener(OnFragmentListener l)
    {
    	this.fragmentListener = l;
    }

    /**
     * 아이템 포지션 변경 시 POSITION_NONE 리턴해야 update
     */
	@Override
	public int getItemPosition(Object object)
	{
		return POSITION_NONE;
	}
}
