/*
 * Keeps the task-list filter settings (sort order, status, priority, search start date and search
 * end date) as string values under fixed keys in the Extras storage. That storage can be built
 * from a Context, from an Activity with its Intent, or from an Activity with a Bundle. Callers
 * read and write the values only through the param field. Each of its getters and setters passes
 * its matching key to the inherited getString or setString.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_TaskFilter extends Extras
{
	private static final String KEY_ORDER_TYPE = "FILTER_ORDER_TYPE";   // 정렬타입
	private static final String KEY_STATUS     = "FILTER_STTS";        // 상태
	private static final String KEY_PRIORITY   = "FILTER_PRIORITY";    // 우선순위
	private static final String KEY_START      = "FILTER_START";       // 검색 시작일자
	private static final String KEY_END        = "FILTER_END";         // 검색 종료일자

	public Extra_TaskFilter(Context context)
	{
		super(context);
	}

	public Extra_TaskFilter(Activity activity, Intent intent)
	{
		super(activity, intent);
	}

	public Extra_TaskFilter(Activity activity, Bundle bundle)
	{
		super(activity, bundle);
	}

	public _Param param = new _Param();
	/**
	 * This is a non-static inner class, so each accessor reaches the enclosing instance's
	 * getString and setString. Each key is used by exactly one getter and one setter.
	 */
	public class _Param
	{
		public String getOrderType()
		{
			return getString(KEY_ORDER_TYPE);
		}

		public String getStatus()
		{
			return getString(KEY_STATUS);
		}

		public String getPriority()
		{
			return getString(KEY_PRIORITY);
		}

		public String getStart()
		{
			return getString(KEY_START);
		}

		public String getEnd()
		{
			return getString(KEY_END);
		}

		public void setOrderType(String orderType)
		{
			setString(KEY_ORDER_TYPE, orderType);
		}

		public void setStatus(String status)
		{
			setString(KEY_STATUS, status);
		}

		public void setPriority(String priority)
		{
			setString(KEY_PRIORITY, priority);
		}

		public void setStart(String start)
		{
			setString(KEY_START, start);
		}

		public void setEnd(String end)
		{
			setString(KEY_END, end);
		}
	}
}
