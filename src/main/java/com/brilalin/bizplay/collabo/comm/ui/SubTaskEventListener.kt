package com.brilalin.bizplay.collabo.comm.ui

import android.view.View

interface SubTaskEventListener {
    /**
     * 서브 태스크가 추가 되었을 때 실행되는 callback method
     */
    fun onAddSubTask();
    /**
     * 서브 태스크 높이가 변경 되었을 때 실행되는 callback method
     */
    fun onSubTaskHeightChanged(view: View?, taskHeight: Int)
    /**
     * 서브 태스크가 삭제 되었을 때 실행되는 callback method
     */
    fun onSubTaskDeleted();
}
