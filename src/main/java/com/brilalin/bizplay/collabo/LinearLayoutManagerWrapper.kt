package com.brilalin.bizplay.collabo

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.sws.comm.debug.PrintLog

/**
 * LinearLayoutManager for lists whose data is replaced while a layout pass runs: RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException is logged instead of crashing, and the next
 * layout pass draws the new data.
 */
class LinearLayoutManagerWrapper(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            PrintLog.printException(e)
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
