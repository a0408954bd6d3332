package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent
import android.text.TextUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity

/**
 * 세부 Task 의 항목에 대한 메뉴 리스너
 */
internal class SubTaskItemMenuClickListener(
    /**
     * OuterClass 레퍼런스
     */
    internal val outer: PostViewLayout,

    /**
     * SubTaskDataProvider 레퍼런스
     */
    internal val dataProvider: SubTaskDataProvider,

    /**
     * PostViewHolder 레퍼런스
     */
    internal val holder: PostViewLayout.PostViewHolder,

    /**
     * SubTaskListAdapter 레퍼런스
     */
    internal val adapter: SubTaskListAdapter,

    /**
     * Extra_DetailView 레퍼런스
     */
    internal val detailView: Extra_DetailView,

    /**
     * PostViewItem 레퍼런스
     */
    internal val item: PostViewItem
): OnItemMenuClickListener {

    /**
     * 메뉴 클릭
     *
     * @param menuBridge SwipeMenuBridge 레퍼런스
     * @param adapterPosition Adapter 포지션
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        // The swipe menu is closed first, even when no branch below matches.
        menuBridge.closeMenu()

        val menuPosition = menuBridge.position

        val direction = menuBridge.direction

        // adapterPosition - 세부 Task 의 index 값
        val isSave = !TextUtils.isEmpty(dataProvider.getItem(adapterPosition).taskSrno)

        // Only the right menu (direction -1) is handled. Its items 0, 1 and 2 are the due date,
        // charger selection and delete, in the order the write screen's menu creator adds them.
        if (direction == -1) {
            when (menuPosition) {
                0 -> {
                    // 세부 Task 마감일
                    outer.subTaskEventListener!!.onAddSubTask()

                    // This throws if outer.subTaskEventListener is still null.
                    outer.updateSubTaskItem(
                        holder = holder,
                        forSort = false,
                        isSave = isSave,
                        position = adapterPosition,
                        adapter = adapter,
                        dataProvider = dataProvider
                    )
                }

                1 -> {
                    // Sub-task state is flushed and the adapter refreshed before the selection
                    // screen opens.
                    PostViewLayout.flushSubTasks(dataProvider)

                    PostViewLayout.refreshAdapter(adapter)

                    // 담당자 선택화면으로 이동
                    val intent = Intent(outer.context, TaskChargerSelectActivity::class.java)
                    intent.putExtra("TYPE", "POST_DETAIL")
                    intent.putExtra("SUB_TASK_ITEM_POSITION", adapterPosition)
                    intent.putExtra("IS_SAVE", isSave)
                    // These extras are added after the named keys, so a bundle key with the same
                    // name replaces that value.
                    intent.putExtras(detailView.bundle)
                    intent.putParcelableArrayListExtra(WriteTaskActivity::class.java.simpleName,
                        outer.getParticipantList(dataProvider.getItem(adapterPosition).workers))

                    // Started through the post's fragment, whose onActivityResult hands the result to the card.
                    outer.fragment!!.startActivityForResult(intent, outer.rightPadding)
                }

                2 -> {
                    // Deletion runs only from the positive button, through
                    // SubTaskItemMenuCallback. The negative button has no callback.
                    MaterialDialog.Builder(outer.context)
                        .title(R.string.WTASK_A_037)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(
                            SubTaskItemMenuCallback(this, adapterPosition, isSave)
                        )
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
            }
        }
    }
}
