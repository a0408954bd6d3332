/*
 * Relays filter, message and update events to the single listener given to the constructor; each
 * public method forwards its arguments unchanged to the matching listener callback, with no null
 * check, so a null listener makes any call throw NullPointerException.
 */
package com.brilalin.bizplay.collabo.task;

import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter;

public class TaskCallback
{
    private TaskCallbackListener listener;

    public interface TaskCallbackListener {
        void onMessage(String strMessage);
        void onUpdate(String posNumber
                ,int useYn
                , boolean isAdmin);
        void onFilter(Extra_TaskFilter extraTaskFilter);
    }

    public TaskCallback(TaskCallbackListener listener)
    {
        this.listener = listener;
    }

    // 필터 적용
    public void applyFilter(Extra_TaskFilter extraTaskFilter)
    {
        listener.onFilter(extraTaskFilter);
    }

    // 메시지 표시
    public void notifyMessage(String strMessage)
    {
        listener.onMessage(strMessage);
    }

    // Task 업데이트
    public void notifyUpdate(String posNumber
            , int useYn
            , boolean isAdmin)
    {
        listener.onUpdate(posNumber
                ,useYn
                ,isAdmin);
    }
}
