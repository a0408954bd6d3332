package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.sws.comm.debug.PrintLog
import java.util.TimerTask
import kotlinx.coroutines.launch

// 받은 쿼리 토큰을 뷰 라이프사이클 코루틴에서 처리하는 TimerTask 입니다.
class QueryReceivedTask(

    // fragment 이 QueryReceivedTask 작업을 대상으로 하는 PostDetailFragment 프래그먼트 인스턴스입니다.
    // 쿼리 처리 람다 내 멤버 접근 및 코루틴 호출에 필요합니다.
    private val fragment: PostDetailFragment,

    // token 처리할 QueryToken 토큰 객체입니다.
    private val token: QueryToken
) : TimerTask() {

    /**
     * This runs on the Timer thread, not in the view's scope.
     */
    override fun run() {
        try {
            // viewLifecycleOwner throws when no view exists. The exception is logged and the token
            // is dropped.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.requestMentionSuggestions(token)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
