/*
 * Click listener that gates the reply editor. Items whose colaboType is "2" get the
 * POSTDETAIL_A_038 message and no editor. If the applicable manager-write flag is "Y" but
 * managerDescription isn't, POSTDETAIL_A_039 is shown and the editor stays closed. In every other
 * case, including an exception in these checks, which is logged and swallowed, layout.openEditor
 * runs.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.sws.comm.debug.PrintLog

internal class WriteReplyClickListener(
    private val item: PostViewItem,
    private val layout: PostViewLayout,
    private val holder: PostViewLayout.PostViewHolder,
    private val postItem: PostViewItem,
    private val editFlag: Boolean,
    private val viewFlag: Boolean,
    private val provider: SubTaskDataProvider
) : View.OnClickListener {
override fun onClick(view: View?) {
    try {
        if ("2" == item.colaboType){
            // The message goes to a snackbar on the activity's content view when that view is
            // found, and to a toast otherwise.
            if (((layout.context as BaseActivity).findViewById<View>(android.R.id.content)) != null ) {
                UIUtils.showSnackbar(((layout.context as BaseActivity).findViewById<View>(android.R.id.content)), layout.context.getString(R.string.POSTDETAIL_A_038))
            } else {
                UIUtils.CollaboToast.makeText(layout.context, layout.context.getString(R.string.POSTDETAIL_A_038), Toast.LENGTH_SHORT).show()
            }
            return
        }

        val deployList = layout.deployList

        // A non-empty WRITE_AUTHORITY_SEPARATE makes the comment-specific managerWriteCommentYn
        // flag decide; otherwise the general managerWriteYn flag decides.
        if(!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)){
            if ("Y" == item.managerWriteCommentYn) {
                if ("Y" != item.managerDescription) {
                    UIUtils.CollaboToast.makeText(layout.context, layout.context.getString(R.string.POSTDETAIL_A_039), Toast.LENGTH_SHORT).show()
                    return
                }
            }
        } else {
            if ("Y" == item.managerWriteYn) {
                if ("Y" != item.managerDescription) {
                    UIUtils.CollaboToast.makeText(layout.context, layout.context.getString(R.string.POSTDETAIL_A_039), Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
    } catch (e : Exception) {
        PrintLog.printException(e)
    }

    // This is reached only when no check returned early.
    layout.openEditor(true, editFlag, true)

}
}
