package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 게시물 카드의 일정 영역 (comm_post_view_layout 에서 inflate)
 */
public class ScheduleLayout extends LinearLayout {

    public ScheduleLayout(Context context) {
        super(context);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
