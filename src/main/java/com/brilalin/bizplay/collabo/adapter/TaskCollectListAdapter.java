/*
 * Shows a list of tasks as RecyclerView rows and turns a row tap into a post-detail request.
 * onCreateViewHolder inflates task_list_item into a TaskViewHolder, whose fields are bound by id.
 * onBindViewHolder then restyles that holder from the TaskListItem at its position: name,
 * attachment badge, due date colour, priority label and icon, state background and label, and
 * strike-through. A tap posts a TaskData event on the shared event bus and hands an Intent with
 * detail parameters to itemClickListener. The adapter reads the caller's list by reference, so
 * refreshItem and removeItem only notify about changes the caller has already made to it.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.task.TaskMainFragment;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class TaskCollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for strings, date formatting, analytics and the detail extras; it stays null with the
     * no-argument constructor.
     */
    private Activity activity;
    /**
     * Held by reference, not copied; with the no-argument constructor it stays null until
     * setItems, and getItemCount reads its size.
     */
    private ArrayList<TaskListItem> taskItems;
    /**
     * Called on every tap at a valid position with no null check, so it must be set before rows
     * can be clicked.
     */
    private OnItemClickListener itemClickListener;
    /**
     * When true, a tap skips the analytics event and the detail parameters get readOnly "Y"
     * instead of "N".
     */
    private boolean readOnly;
    private final RxEventBusHelper eventBusHelper = RxEventBusHelper.Companion.getInstance(false);

    public TaskCollectListAdapter() {
    }

    public TaskCollectListAdapter(Activity activity, ArrayList<TaskListItem> taskItems, boolean readOnly) {
        this.activity = activity;
        this.taskItems = taskItems;
        this.readOnly = readOnly;
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so a hidden status label still keeps its space in
     * the layout.
     */
    private void setViewVisible(TextView target, boolean visible) {
        if (visible) {
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * true ORs the strike flag in, while false XORs it and so toggles it: it clears the flag only
     * if the flag is already set. For flags F, calling true then false gives (F | S) ^ S, which is
     * F without S.
     */
    private void setStrikeThrough(TaskViewHolder holder, boolean isStampTime) {
        if (isStampTime) {
            holder.tvTaskName.setPaintFlags(holder.tvTaskName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvTaskDate.setPaintFlags(holder.tvTaskDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tvTaskName.setPaintFlags(holder.tvTaskName.getPaintFlags() ^ Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvTaskDate.setPaintFlags(holder.tvTaskDate.getPaintFlags() ^ Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Swaps in a new list reference and redraws every row.
     */
    public void setItems(ArrayList<TaskListItem> taskItems) {
        this.taskItems = taskItems;
        notifyDataSetChanged();    //데이터 변경 알림(갱신)
    }

    /**
     * Only notifies; the element at index must already be updated in the shared list.
     */
    public void refreshItem(int index) {
        notifyItemChanged(index);
    }

    /**
     * Only notifies; the caller must already have removed the element from the list, or the size
     * and the notification will disagree.
     */
    public void removeItem(int index) {
        notifyItemRemoved(index);
    }

    public interface OnItemClickListener {
        void onItemClick(Intent intent);
    }

    @Override
    public int getItemCount() {
        return taskItems.size();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {        //뷰 내용설정
        try {
            TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
            TaskListItem taskListItem = taskItems.get(position);
            taskViewHolder.tvTaskName.setText(taskListItem.getTaskName());
            // Resets the name colour, which the completed state turns grey on a recycled holder.
            taskViewHolder.tvTaskName.setTextColor(Color.parseColor("#111111"));
            // An empty count hides the badge, "3" shows it with "3", and "0" hides it; a
            // non-numeric value throws NumberFormatException into the catch below.
            if (TextUtils.isEmpty(taskListItem.getAttachCount())) {
                taskViewHolder.cdSubTaskCount.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(taskListItem.getAttachCount()) > 0) {
                    taskViewHolder.tvSubTaskCount.setText(taskListItem.getAttachCount());
                    taskViewHolder.cdSubTaskCount.setVisibility(View.VISIBLE);

                } else {
                    taskViewHolder.cdSubTaskCount.setVisibility(View.GONE);
                }
            }
            // An empty end date hides both the date text and the vertical priority divider.
            taskViewHolder.tvTaskDate.setVisibility(taskListItem.getEndDate().equals("") ? View.GONE : View.VISIBLE);
            taskViewHolder.priorityVertical.setVisibility(taskListItem.getEndDate().equals("") ? View.GONE : View.VISIBLE);
            taskViewHolder.tvTaskDate.setText(FormatUtil.getDateText(this.activity, taskListItem.getEndDate()));
            // A negative getDateDiff result gives grey #969696, and zero or positive gives red
            // #D64648. The completed state below overrides either with #BDBDBD.
            if (taskViewHolder.tvTaskDate.getVisibility() == View.VISIBLE) {
                if (FormatUtil.getDateDiff(taskListItem.getEndDate(), FormatUtil.getCurrentDate()) < 0) {
                    taskViewHolder.tvTaskDate.setTextColor(Color.parseColor("#969696"));
                } else {
                    taskViewHolder.tvTaskDate.setTextColor(Color.parseColor("#D64648"));
                }
            }

            // 중요도가 없을 경우에 중요도 영역 안보이게 해준다.
            taskViewHolder.rlTaskPriority.setVisibility(taskListItem.getPriority().equals("") ? View.GONE : View.VISIBLE);

            // Priority codes "0" to "3" each set a label and an icon, and state "2" swaps in a
            // completed icon with grey text. "2" and "3" share icon_task_complete01 in that case.
            // Any other code leaves the label and icon from the holder's previous bind.
            switch (taskListItem.getPriority()) {
                case "0":
                    taskViewHolder.tvPriority.setText(activity.getString(R.string.POSTDETAIL_A_060));
                    if (taskListItem.getStateCode().equals("2")) {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_complete02);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#BDBDBD"));
                    } else {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_09);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#4A9B5A"));
                    }
                    break;
                case "1":
                    taskViewHolder.tvPriority.setText(activity.getString(R.string.POSTDETAIL_A_061));
                    if (taskListItem.getStateCode().equals("2")) {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_complete03);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#BDBDBD"));
                    } else {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_10);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#A3A1A1"));
                    }
                    break;
                case "2":
                    taskViewHolder.tvPriority.setText(activity.getString(R.string.POSTDETAIL_A_062));
                    if (taskListItem.getStateCode().equals("2")) {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_complete01);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#BDBDBD"));
                    } else {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_08);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#E3B21C"));
                    }
                    break;
                case "3":
                    taskViewHolder.tvPriority.setText(activity.getString(R.string.POSTDETAIL_A_063));
                    if (taskListItem.getStateCode().equals("2")) {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_complete01);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#BDBDBD"));
                    } else {
                        taskViewHolder.ivPriority.setImageResource(R.drawable.icon_task_07);
                        taskViewHolder.tvPriority.setTextColor(Color.parseColor("#D74B4B"));
                    }
                    break;
                default:
                    break;
            }

            // Hides all five status labels before the state switch, so a recycled row shows only
            // the current state's label.
            setViewVisible(taskViewHolder.tvTaskSttsRequest, false);
            setViewVisible(taskViewHolder.tvTaskSttsProgress, false);
            setViewVisible(taskViewHolder.tvTaskSttsFeedback, false);
            setViewVisible(taskViewHolder.tvTaskSttsComplete, false);
            setViewVisible(taskViewHolder.tvTaskSttsHold, false);
            // By the XOR logic in setStrikeThrough, true then false always leaves the strike flag
            // cleared, whatever the recycled view had.
            setStrikeThrough(taskViewHolder, true);
            setStrikeThrough(taskViewHolder, false);
            // Codes "0" to "4" each pick a background and a label. Any other code leaves the
            // background from the previous bind and shows no label.
            switch (taskListItem.getStateCode()) {
                case "0":           //요청
                    taskViewHolder.rlTaskBox.setBackgroundResource(R.drawable.shape_request_task_round_box);
                    setViewVisible(taskViewHolder.tvTaskSttsRequest, true);
                    break;
                case "1":            //진행중
                    taskViewHolder.rlTaskBox.setBackgroundResource(R.drawable.shape_progress_task_round_box);
                    setViewVisible(taskViewHolder.tvTaskSttsProgress, true);
                    break;
                case "2":           //완료
                    taskViewHolder.rlTaskBox.setBackgroundResource(R.drawable.shape_done_task_round_box);
                    setViewVisible(taskViewHolder.tvTaskSttsComplete, true);
                    // Completed rows get strike-through, and grey name and date colours that
                    // replace the date colour chosen above.
                    setStrikeThrough(taskViewHolder, true);
                    taskViewHolder.tvTaskName.setTextColor(Color.parseColor("#BDBDBD"));   //제목, 기한 텍스트 색상 변경
                    taskViewHolder.tvTaskDate.setTextColor(Color.parseColor("#BDBDBD"));
                    break;
                case "4":         //피드백
                    taskViewHolder.rlTaskBox.setBackgroundResource(R.drawable.shape_feedback_task_round_box);
                    setViewVisible(taskViewHolder.tvTaskSttsFeedback, true);
                    break;
                case "3":           //보류
                    taskViewHolder.rlTaskBox.setBackgroundResource(R.drawable.shape_hold_task_round_box);
                    setViewVisible(taskViewHolder.tvTaskSttsHold, true);
                    break;
                default:
                    break;
            }

            // 중요도도 없고 마감일도 없으면 중요도 영역 안보이게 해준다.
            if (taskListItem.getPriority().equals("") && taskListItem.getEndDate().equals("")) {
                taskViewHolder.rlTaskPriorityDate.setVisibility(View.GONE);
            } else {
                taskViewHolder.rlTaskPriorityDate.setVisibility(View.VISIBLE);
            }

            // Only the first row shows the top divider.
            taskViewHolder.horizontalTopDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Errors are logged instead of rethrown, so one bad item does not stop the list from
            // drawing.
            PrintLog.printException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {        //뷰 생성
        // Passing parent gives correct layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_list_item, parent, false));
    }

    /**
     * Inner (non-static) class so click handling can read the adapter's activity, taskItems,
     * readOnly, listener and event bus.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {

        // 테두리
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        // 배경박스
        @BindView(R.id.rl_task_box)
        RelativeLayout rlTaskBox;

        // 상태
        @BindView(R.id.tv_task_stts_request)
        TextView tvTaskSttsRequest;

        @BindView(R.id.tv_task_stts_progress)
        TextView tvTaskSttsProgress;

        @BindView(R.id.tv_task_stts_feedback)
        TextView tvTaskSttsFeedback;

        @BindView(R.id.tv_task_stts_complete)
        TextView tvTaskSttsComplete;

        @BindView(R.id.tv_task_stts_hold)
        TextView tvTaskSttsHold;

        @BindView(R.id.rl_task_priority_date)
        RelativeLayout rlTaskPriorityDate;
        // 중요도
        @BindView(R.id.rl_task_priority)
        RelativeLayout rlTaskPriority;

        @BindView(R.id.tv_task_priority)
        TextView tvPriority;

        @BindView(R.id.iv_priority)
        ImageView ivPriority;

        // 제목
        @BindView(R.id.tv_task_name)
        TextView tvTaskName;

        @BindView(R.id.cdSubTaskCount)
        CardView cdSubTaskCount;

        @BindView(R.id.tvSubTaskCount)
        TextView tvSubTaskCount;

        // 기한
        @BindView(R.id.tv_task_date)
        TextView tvTaskDate;

        @BindView(R.id.view_horizontal_top_divider)
        View horizontalTopDivider;

        @BindView(R.id.view_priority_vertical)
        View priorityVertical;

        TaskViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and routes root-view clicks to onViewClick, through the
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_root_view)
        void onViewClick(View view) {
            // Only the root row id is wired to this method, so this one case handles every tap.
            switch (view.getId()) {
                case R.id.rl_root_view: {
                    // 포스트상세
                    int adapterPosition = getAdapterPosition();
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or its position is not yet known.
                    if (adapterPosition < 0) {
                        // 유효한 포지션에 대해서만 처리한다.
                        return;
                    }

                    if (!readOnly) {
                        GAUtils.logScreenEvent(activity, GAEventsConstants.TASK_MAIN.listSelEvent);
                    }
                    // The task serial is looked up by current adapter position, so it matches the
                    // list as it is now, not as it was at bind time.
                    String postIdx = taskItems.get(adapterPosition).getTaskSrno();
                    // The event goes out before the Intent is built, so subscribers see the
                    // selection even if the listener later fails.
                    eventBusHelper.postValue(new TaskMainFragment.TaskData(postIdx, adapterPosition, "-1"));

                    // Opens the post without comment focus and without the keyboard.
                    // getCommentSrno is passed as the post serial, and readOnly is encoded as
                    // "Y"/"N".
                    Extra_PostDetailView data = new Extra_PostDetailView(activity);
                    data.param.setReadOnly(readOnly ? "Y" : "N");
                    data.param.setColaboSrno(taskItems.get(adapterPosition).getColaboSrno());
                    data.param.setColaboPostSrno(taskItems.get(adapterPosition).getCommentSrno());
                    data.param.setCommentFocusYn("N");
                    data.param.setShowKeyboardYn("N");

                    Intent intent = new Intent();
                    intent.putExtras(data.getBundle());
                    // The adapter never starts the screen itself; the listener decides what to do
                    // with the Intent.
                    itemClickListener.onItemClick(intent);
                }
                break;

            }
        }
    }
}
