/*
 * Renders a post's to-do checklist inside a LinearLayout and keeps each item's done state in step
 * with the server. Callers hand over the items through show2 or showCollapsed. Both go to
 * loadData, which inflates the container once and has refreshList rebuild every row. Header items
 * only set the subject, and every other item becomes a row with a checkbox, a deadline and an
 * assignee photo. A checkbox tap checks the write-permission flags, adjusts the shared
 * checkedCount and progress display, sends an update transaction, and on the reply strikes the
 * text through and tells other screens the post changed.
 */
package com.brilalin.bizplay.collabo.content.template.todo.layout;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_TODO_U101_REQ;
import com.brilalin.sws.comm.util.Convert;

import java.util.ArrayList;

public class ToDoLayout extends LinearLayout
{
    /**
     * Set only when the constructor's context is an Activity. Inflation, toasts, Glide and the
     * server transaction all use it.
     */
    private Activity          activity          = null;
    /**
     * Inflated on the first loadData and reused afterwards. refreshList finds the count, progress,
     * subject and list views inside it.
     */
    private LinearLayout      listContainer     = null;
    /**
     * When true, only the first three non-header rows stay visible and the rest are set to GONE.
     */
    private boolean           collapsed         = false;
    private String            postId            = "";
    private String            threadId          = "";
    private ArrayList<ToDoItemData> toDoItems   = null;
    private FUNC_DEPLOY_LIST  deployList        = null;
    /**
     * Supplies the manager flags that the checkbox listener uses to decide whether the user may
     * change an item.
     */
    private PostViewItem postItem = null;
    /**
     * Reset and recounted by refreshList, then moved up or down by one on each permitted checkbox
     * tap.
     */
    private int               checkedCount      = 0;
    /**
     * Counts non-header items only, so it is the denominator of the progress percentage.
     */
    private int               totalCount        = 0;
    /**
     * Shared by every assignee photo listener in this layout, so a tap on any photo within 500 ms
     * of the last accepted one is ignored.
     */
    private long lastClickTime = 0;


    public ToDoLayout(Context context)
    {
        super(context);
        init(context);
    }

    public ToDoLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ToDoLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void refreshList()
    {
        checkedCount = 0;
        totalCount   = 0;

        TextView    tv_ToDoCount    = listContainer.findViewById(R.id.tv_ToDoCount);
        TextView    tv_ProgressText = listContainer.findViewById(R.id.tv_ProgressText);
        ProgressBar progressBar     = listContainer.findViewById(R.id.progressBar);
        LinearLayout todoList = listContainer.findViewById(R.id.ll_ToDoList);
        // Clearing the old rows first keeps a repeated loadData from stacking duplicate rows.
        todoList.removeAllViews();

        // Advances only for non-header items, so headers never use up one of the three collapsed
        // slots. For example, with [header, a, b, c, d] collapsed, a, b and c show and d is
        // hidden.
        int displayIndex = 0;
        for (int listIndex = 0; listIndex < toDoItems.size(); listIndex++)
        {
            ToDoItemData itemData = toDoItems.get(listIndex);

            // 제목만 있는 TO-DO 인 경우
            if (itemData.getType() == ToDoItemData.ITEM_HEADER) {
                // If several header items exist, the subject shows the content of the last one.
                TextView tv_ToDoSubject = listContainer.findViewById(R.id.tv_ToDoSubject);
                tv_ToDoSubject.setText(itemData.getContent());
                if (Conf.IS_TEXT_SELECTION_DISABLED)
                    tv_ToDoSubject.setTextIsSelectable(false);
            }
            else {
                totalCount++;
                View itemView = View.inflate(activity, R.layout.content_template_todo_view_item, null);

                // 체크박스
                CheckBox chk_Status = itemView.findViewById(R.id.chk_Status);
                // ToDo
                TextView tv_ToDo = itemView.findViewById(R.id.tv_ToDo);
                //마감일시
                TextView tv_DeadlineDate = itemView.findViewById(R.id.tv_DeadlineDate);
                //담당자
                ImageView iv_AssistantPhoto = itemView.findViewById(R.id.iv_AssistantPhoto);
                LinearLayout todoListLayout = itemView.findViewById(R.id.ll_todolist);

                if (collapsed) {
                    if (displayIndex >= 3)
                        itemView.setVisibility(View.GONE);
                }
                displayIndex++;
                // 체크박스
                chk_Status.setTag(R.id.list_index, listIndex);
                // The listener reads the item index and the text view back from these tags, not
                // from captured variables.
                chk_Status.setTag(R.id.tv_ToDo, tv_ToDo);
                chk_Status.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // Permission check before any state changes. On denial the box is
                            // put back to its previous state, and counters, item status and the
                            // server are left untouched. The early return also skips the
                            // analytics event below.
                            if(!TextUtils.isEmpty(deployList.getWRITE_AUTHORITY_SEPARATE())){ //할일 편집 권한 구분이 배포목록에 있는경우
                                // With a separate authority setting in the deploy list, the
                                // comment-write manager flag governs. A "Y" there blocks users
                                // unless the manager-description flag is also "Y".
                                if("Y".equals(postItem.getManagerWriteCommentYn())){
                                    if(!"Y".equals(postItem.getManagerDescription())){
                                        chk_Status.setChecked(!chk_Status.isChecked());
                                        UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PRJDETAIL_A_122), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                //기본 활성화상태
                            }
                            else{ //할일 편집 구분자 없는경우 기본값 전체공개
                                // Without that setting, the general manager-write flag applies,
                                // with the same manager-description exception.
                                if("Y".equals(postItem.getManagerWriteYn())){
                                    if(!"Y".equals(postItem.getManagerDescription())){
                                        chk_Status.setChecked(!chk_Status.isChecked());
                                        UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PRJDETAIL_A_122), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }

                            CheckBox checkBox = (CheckBox) v;
                            // The CheckBox has already toggled itself before onClick runs, so
                            // isChecked is the new state.
                            if (checkBox.isChecked())
                                checkedCount++;
                            else
                                checkedCount--;

                            updateProgress(tv_ToDoCount, tv_ProgressText, progressBar);

                            int listIndex = (int) v.getTag(R.id.list_index);
                            TextView textView = (TextView) v.getTag(R.id.tv_ToDo);
                            // Strike-through styling waits for the server reply inside sendUpdate.
                            // The counters and progress are updated right away.
                            sendUpdate(listIndex, checkBox.isChecked(), textView);

                            // Runs only if sendUpdate returns without throwing, since any
                            // exception jumps to the catch below.
                            toDoItems.get(listIndex).setStatus(checkBox.isChecked() ? "Y" : "N");
                        } catch (Exception e) {
                            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                        }
                        // Logged after both a successful update and a caught error.
                        GAUtils.logScreenEvent(activity, GAEventsConstants.POST_DETAIL.todoFinishClickEvent);
                    }
                });

                todoListLayout.setTag(R.id.list_index, listIndex);

                // Only "Y" counts as done. Any other status, including null, starts unchecked
                // without strike-through.
                if ("Y".equals(itemData.getStatus()))
                {
                    checkedCount++;
                    chk_Status.setChecked(true);
                    UIUtils.setStrikeThrough(tv_ToDo, true);
                }
                else
                {
                    chk_Status.setChecked(false);
                    UIUtils.setStrikeThrough(tv_ToDo, false);
                }

                // Text size comes from the user's configured size and is applied as raw pixels.
                tv_ToDo.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.instance.getTextSizePx(activity));
                tv_ToDo.setText(itemData.getContent());

                bindDeadline(tv_DeadlineDate, itemData.getRequestDate(), itemData.getStatus());

                // Loads the assignee photo cropped to a circle, and shows the person icon while
                // loading or on failure.
                Glide
                        .with(activity)
                        .load(itemData.getAssistantData().getProfilePhoto())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new CircleTransform(activity))
                        .placeholder(R.drawable.person_icon_circle)
                        .error(R.drawable.person_icon_circle)
                        .into(iv_AssistantPhoto);

                // Copies the loop index into a final local so the anonymous listener can capture
                // it.
                final int itemIndex = listIndex;
                iv_AssistantPhoto.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long clickTime = SystemClock.elapsedRealtime();
                        // Debounce: a tap less than 500 ms after the previous accepted tap on any
                        // photo does nothing.
                        if (clickTime - lastClickTime < 500)
                            return;
                        lastClickTime = SystemClock.elapsedRealtime();

                        ToDoItemData item = toDoItems.get(itemIndex);

                        Extra_NameCard requestData = new Extra_NameCard(activity);
                        requestData.param.setTargetUserId(item.getAssistantData().getUserId());

                        NameCardDefaultValue defaultValue = new NameCardDefaultValue();
                        defaultValue.name = item.getAssistantData().getUserName();
                        defaultValue.email = item.getAssistantData().getEmail();
                        defaultValue.phone = item.getAssistantData().getPhone();

                        // Fills a missing name with the email, or the phone if the email is also
                        // empty. For example, with no name and no email, the phone number is shown
                        // as the name.
                        if (TextUtils.isEmpty(defaultValue.name)) {
                            if (!TextUtils.isEmpty(defaultValue.email))
                                defaultValue.name = defaultValue.email;
                            else
                                defaultValue.name = defaultValue.phone;
                        }

                        ParticipantNameCardPopup popup = new ParticipantNameCardPopup(activity, requestData);
                        popup.setDefaultValue(defaultValue);
                        popup.requestServerTime(v);
                        GAUtils.logScreenEvent(activity, GAEventsConstants.POST_DETAIL.todoAssigneeClickEvent);
                    }
                });

                todoList.addView(itemView);
            }
        }

        // Runs once after the loop so the header text and bar show the final counts even when
        // there are no rows.
        updateProgress(tv_ToDoCount, tv_ProgressText, progressBar);
    }

    /**
     * Shows the deadline only when Convert.getNumber of the value is at least 8 characters long.
     * The date used is the first 8 characters of the raw string.
     */
    private void bindDeadline(TextView tv_DeadlineDate, String deadlineDate, String status) {
        if (!TextUtils.isEmpty(deadlineDate) && Convert.getNumber(deadlineDate).length() >= 8) {
            tv_DeadlineDate.setVisibility(View.VISIBLE);
            String date = deadlineDate.substring(0, 8);

            // Colours the deadline only for open items: today or later uses the normal colour and
            // earlier uses the overdue colour. Done items keep the layout's colour.
            if ("N".equals(status)) {
                if (date.compareTo(Convert.ComDate.today()) >= 0)
                    tv_DeadlineDate.setTextColor(activity.getResources().getColor(R.color.default_datetime_color));
                else
                    tv_DeadlineDate.setTextColor(activity.getResources().getColor(R.color.over_deadline_date));
            }
            int dayOfWeek = Convert.ComDate.dayOfWeekNo(date);
            String text = Convert.ComDate.formatDotDelimiter(date, ".");
            // Removing ".0" turns a zero-padded month or day that follows a dot into a single
            // digit before the weekday-aware string is built.
            tv_DeadlineDate.setText(CommonUtil.getPostDetailString(activity, text.replace(".0", "."), dayOfWeek));
        }
        else
            tv_DeadlineDate.setVisibility(View.GONE);
    }

    /**
     * Truncates to a whole percent and caps it at 100; for example, 1 of 3 gives 33. With
     * totalCount 0 the float division yields NaN, which casts to 0.
     */
    private int calcProgress(float checkedCount)
    {
        return Math.min((int) (checkedCount / totalCount * 100f), 100);
    }

    private void init(Context context)
    {
        if (context instanceof Activity)
            this.activity = (Activity) context;

        // The deploy list is read from config once, at construction, and reused for every
        // permission check.
        this.deployList = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(context));
    }

    /**
     * Builds the to-do update request from the user's config, the post and thread ids, and the
     * item's list and to-do serials. Exceptions reach the listener's catch block.
     */
    private void sendUpdate(int listIndex, final boolean checked, final TextView statusView) throws Exception
    {
        TX_COLABO2_TODO_U101_REQ req = new TX_COLABO2_TODO_U101_REQ(activity, "COLABO2_TODO_U101");

        BizPref.Config config = BizPref.Config.instance;
        req.setUserId(config.getUserId(activity));
        req.setRgsnDttm(config.getRgsnDttm(activity));

        req.setColaboSrno(postId);
        req.setColaboCommtSrno(threadId);
        req.setColaboTodoListSrno(toDoItems.get(listIndex).getListSerial());
        req.setColaboTodoSrno(toDoItems.get(listIndex).getTodoSerial());
        req.setStts(checked ? "Y" : "N");

        // On reply, applies strike-through to match the new state. It notifies through the
        // activity, which must be a BaseActivity for the cast, and posts an event asking
        // PostDetailFragment to refresh remarks.
        new ComTran(activity, new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String trcode, Object receivedObject) {
                UIUtils.setStrikeThrough(statusView, checked);
                ((BaseActivity)activity).notifyPostChanged(activity, "COLABO2_TODO_U101", postId, threadId);
                PostViewLayoutRxEventBus.INSTANCE.postEvent(
                        new PostViewLayoutRxEventBus.EventPacket(
                                new PostViewLayoutRxEventBus.PostViewLayoutParam(),
                                PostDetailFragment.class,
                                null ,
                                PostViewLayoutRxEventBus.MethodName.RefreshCOLABO2_REMARK_R101)
                );
            }
        }).msgTrSend("COLABO2_TODO_U101", req.getSendMessage(), false);
    }

    /**
     * Animates the bar from its current progress to the target over 500 ms, slowing near the end.
     */
    private void animateProgress(ProgressBar progressBar, int progress)
    {
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    private void updateProgress(TextView tv_ToDoCount, TextView tv_ProgressText, ProgressBar progressBar)
    {
        // Formats the checked and total counts into the localized "done of total" string.
        tv_ToDoCount.setText(String.format(activity.getString(R.string.POSTDETAIL_A_076), Integer.toString(checkedCount), Integer.toString(totalCount)));
        tv_ProgressText.setText(calcProgress(checkedCount) + "%");
        animateProgress(progressBar, calcProgress(checkedCount));
    }

    /**
     * Keeps a reference to the caller's list, so the status changes made on tap are visible to the
     * caller's items.
     */
    private void loadData(ArrayList<ToDoItemData> toDoItems, String postId, String threadId, boolean collapsed, PostViewItem postItem)
    {
        this.toDoItems = toDoItems;
        this.postId    = postId;
        this.threadId  = threadId;
        this.collapsed = collapsed;
        this.postItem = postItem;

        // The container is added only once, so later calls reuse it and refreshList replaces only
        // its rows.
        if (listContainer == null) {
            listContainer = (LinearLayout) View.inflate(activity, R.layout.comm_todo_layout, null);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listContainer.setLayoutParams(params);
            this.addView(listContainer);
        }

        refreshList();
    }

    /**
     * Shows every item expanded.
     */
    public void show2(ArrayList<ToDoItemData> toDoItems, String postId, String threadId, PostViewItem postItem)
    {
        loadData(toDoItems, postId, threadId, false, postItem);
    }

    /**
     * Shows at most the first three to-do rows; header items do not count toward the three.
     */
    public void showCollapsed(ArrayList<ToDoItemData> toDoItems, String postId, String threadId, PostViewItem postItem)
    {
        loadData(toDoItems, postId, threadId, true, postItem);
    }
}
