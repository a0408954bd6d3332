/*
 * Looks up the views of the comm_post_view_layout resource once and holds them as typed, non-null
 * fields, so callers can reach them without their own findViewById calls. Both inflate overloads
 * build the view tree from R.layout.comm_post_view_layout and pass its root to bind; callers that
 * already have an inflated tree call bind directly. bind finds each required id below that root
 * and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps no state besides references
 * to views that live in that tree, and getRoot hands back its LinearLayout root.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewLayout;
import com.brilalin.bizplay.collabo.content.template.reply.DetailViewReplyLayout;
import com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout;
import com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout;

public final class CommPostViewLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's
     * top-level element must be a LinearLayout or a subclass. It stays private and is handed out
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under id cdSubTaskList. Like every field here, it is set once in the constructor and
     * is never null, because bind will not build the binding while any lookup returns null.
     */
    @NonNull
    public final CardView cdSubTaskList;

    /**
     * Found under id detailViewReplyLayout. The layout must declare this class or a subclass at
     * that id, or the assignment in bind throws ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final DetailViewReplyLayout detailViewReplyLayout;

    /**
     * Found under id flSubTaskList, which matches the field name exactly; many ids in this layout
     * do not.
     */
    @NonNull
    public final FrameLayout flSubTaskList;

    /**
     * Found under id iv_AddTaskCharger. Most ids here differ from their field by an underscore and
     * a capital letter, so search the layout for the id rather than the field name.
     */
    @NonNull
    public final ImageView ivAddTaskCharger;

    /**
     * Found under id iv_DownArrow.
     */
    @NonNull
    public final ImageView ivDownArrow;

    /**
     * ivEmt1, ivEmt2 and ivEmt3 come from iv_Emt1, iv_Emt2 and iv_Emt3 and are checked in that
     * order. If several are absent, only iv_Emt1 is named in the exception.
     */
    @NonNull
    public final ImageView ivEmt1;

    @NonNull
    public final ImageView ivEmt2;

    @NonNull
    public final ImageView ivEmt3;

    /**
     * Found under id iv_like. The lowercase l differs from most ids here, and the field name still
     * capitalises it.
     */
    @NonNull
    public final ImageView ivLike;

    /**
     * Found under id iv_PlaceIcon.
     */
    @NonNull
    public final ImageView ivPlaceIcon;

    /**
     * Found under id iv_RangeType.
     */
    @NonNull
    public final ImageView ivRangeType;

    /**
     * ivReaction1 through ivReaction5 map to iv_Reaction1 through iv_Reaction5. Each one is a
     * separate required view, so removing any single one from the layout makes bind throw.
     */
    @NonNull
    public final ImageView ivReaction1;

    @NonNull
    public final ImageView ivReaction2;

    @NonNull
    public final ImageView ivReaction3;

    @NonNull
    public final ImageView ivReaction4;

    @NonNull
    public final ImageView ivReaction5;

    /**
     * Found under id iv_sTaskPriority. The lowercase s after the underscore becomes a capital S in
     * the field name, which gives ivSTaskPriority.
     */
    @NonNull
    public final ImageView ivSTaskPriority;

    /**
     * Found under id iv_sTaskStatus, following the same s to S pattern. It is a different view
     * from ivTaskStatus, and both must exist.
     */
    @NonNull
    public final ImageView ivSTaskStatus;

    /**
     * Found under id iv_SelectFinishDate.
     */
    @NonNull
    public final ImageView ivSelectFinishDate;

    /**
     * Found under id iv_SelectStartDate.
     */
    @NonNull
    public final ImageView ivSelectStartDate;

    /**
     * Found under id ivSubTaskTooltipClose. That id has no underscore, so it matches the field
     * name.
     */
    @NonNull
    public final ImageView ivSubTaskTooltipClose;

    /**
     * Found under id iv_TaskPriority. It is distinct from ivSTaskPriority, which comes from
     * iv_sTaskPriority.
     */
    @NonNull
    public final ImageView ivTaskPriority;

    @NonNull
    public final ImageView ivTaskStatus;

    /**
     * Found under id iv_ToStore.
     */
    @NonNull
    public final ImageView ivToStore;

    /**
     * Found under id iv_UpFix.
     */
    @NonNull
    public final ImageView ivUpFix;

    /**
     * Found under id iv_UserPhoto.
     */
    @NonNull
    public final ImageView ivUserPhoto;

    /**
     * Found under id linkPreviewLayout. The view at that id must be a LinkPreviewLayout or a
     * subclass.
     */
    @NonNull
    public final LinkPreviewLayout linkPreviewLayout;

    /**
     * Found under id ll_AddItemList. It is separate from llShowAddItemList, which comes from
     * ll_ShowAddItemList.
     */
    @NonNull
    public final LinearLayout llAddItemList;

    /**
     * llAddTaskChargerItem, llAddTaskChargerItemList and llAddTaskChargerLayout come from
     * ll_AddTaskChargerItem, ll_AddTaskChargerItemList and ll_AddTaskChargerLayout.
     */
    @NonNull
    public final LinearLayout llAddTaskChargerItem;

    @NonNull
    public final LinearLayout llAddTaskChargerItemList;

    @NonNull
    public final LinearLayout llAddTaskChargerLayout;

    /**
     * Found under id ll_AttachFileList.
     */
    @NonNull
    public final LinearLayout llAttachFileList;

    /**
     * Found under id ll_EmtSelect. rlEmtSelect comes from a different id, rl_EmtSelect, so both
     * views must be present.
     */
    @NonNull
    public final LinearLayout llEmtSelect;

    /**
     * Found under id ll_EmtView.
     */
    @NonNull
    public final LinearLayout llEmtView;

    /**
     * Found under id ll_GroupItem.
     */
    @NonNull
    public final LinearLayout llGroupItem;

    /**
     * Found under id ll_like, with a lowercase l, paired in naming with iv_like and tv_like.
     */
    @NonNull
    public final LinearLayout llLike;

    /**
     * Found under id ll_MyButtonGroup.
     */
    @NonNull
    public final LinearLayout llMyButtonGroup;

    /**
     * Found under id ll_photoList. The lowercase p becomes uppercase in the field name.
     */
    @NonNull
    public final LinearLayout llPhotoList;

    /**
     * Found under id llPostContent, which has no underscore, unlike ll_PostDetailContent just
     * below.
     */
    @NonNull
    public final LinearLayout llPostContent;

    /**
     * Found under id ll_PostDetailContent.
     */
    @NonNull
    public final LinearLayout llPostDetailContent;

    /**
     * Found under id ll_PostOptionButtonGroup.
     */
    @NonNull
    public final LinearLayout llPostOptionButtonGroup;

    /**
     * llSAddTaskChargerItemList and llSAddTaskChargerLayout come from ll_sAddTaskChargerItemList
     * and ll_sAddTaskChargerLayout. They are separate views from the fields without the S.
     */
    @NonNull
    public final LinearLayout llSAddTaskChargerItemList;

    @NonNull
    public final LinearLayout llSAddTaskChargerLayout;

    /**
     * Found under id ll_sFinishDateItem.
     */
    @NonNull
    public final LinearLayout llSFinishDateItem;

    /**
     * Found under id ll_sSelectTaskPriorityItem.
     */
    @NonNull
    public final LinearLayout llSSelectTaskPriorityItem;

    /**
     * Found under id ll_sSelectedTaskPriority.
     */
    @NonNull
    public final LinearLayout llSSelectedTaskPriority;

    /**
     * Found under id ll_sTaskChargerItem.
     */
    @NonNull
    public final LinearLayout llSTaskChargerItem;

    /**
     * Found under id ll_SelectFinishDateItem.
     */
    @NonNull
    public final LinearLayout llSelectFinishDateItem;

    /**
     * Found under id ll_SelectStartDateItem.
     */
    @NonNull
    public final LinearLayout llSelectStartDateItem;

    /**
     * Found under id ll_SelectTaskPriorityItem.
     */
    @NonNull
    public final LinearLayout llSelectTaskPriorityItem;

    /**
     * llSelectTaskProgressStatus and llSelectTaskProgressStatusItem come from
     * ll_SelectTaskProgressStatus and ll_SelectTaskProgressStatusItem.
     */
    @NonNull
    public final LinearLayout llSelectTaskProgressStatus;

    @NonNull
    public final LinearLayout llSelectTaskProgressStatusItem;

    /**
     * llSelectedFinishDate and llSelectedFinishDateClose come from ll_SelectedFinishDate and
     * ll_SelectedFinishDateClose. The start-date pair below follows the same pattern.
     */
    @NonNull
    public final LinearLayout llSelectedFinishDate;

    @NonNull
    public final LinearLayout llSelectedFinishDateClose;

    /**
     * Found under id ll_SelectedStartDate.
     */
    @NonNull
    public final LinearLayout llSelectedStartDate;

    /**
     * Found under id ll_SelectedStartDateClose.
     */
    @NonNull
    public final LinearLayout llSelectedStartDateClose;

    /**
     * Found under id ll_SelectedTaskPriority.
     */
    @NonNull
    public final LinearLayout llSelectedTaskPriority;

    @NonNull
    public final LinearLayout llShowAddItemList;

    /**
     * Found under id ll_SimpleTaskContent.
     */
    @NonNull
    public final LinearLayout llSimpleTaskContent;

    /**
     * Found under id llSubTaskList. That id has no underscore, like llSubTaskTooltip below.
     */
    @NonNull
    public final LinearLayout llSubTaskList;

    @NonNull
    public final LinearLayout llSubTaskTooltip;

    /**
     * Found under id ll_TaskContent.
     */
    @NonNull
    public final LinearLayout llTaskContent;

    /**
     * Found under id ll_TaskStatusItem.
     */
    @NonNull
    public final LinearLayout llTaskStatusItem;

    /**
     * Found under id ll_Title.
     */
    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llToStore;

    @NonNull
    public final LinearLayout llUpFix;

    /**
     * llUserInfo and llUserInfoGroup come from ll_UserInfo and ll_UserInfoGroup.
     */
    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final LinearLayout llUserInfoGroup;

    /**
     * Found under id ll_WriteReply.
     */
    @NonNull
    public final LinearLayout llWriteReply;

    /**
     * Found under id rl_EmtSelect. It must be a RelativeLayout, even though the similarly named
     * ll_EmtSelect is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout rlEmtSelect;

    /**
     * Found under id rl_PlaceLayout.
     */
    @NonNull
    public final RelativeLayout rlPlaceLayout;

    /**
     * Found under id rvSubTaskList. The view at that id must be a SwipeRecyclerView or a subclass.
     */
    @NonNull
    public final SwipeRecyclerView rvSubTaskList;

    /**
     * Found under id sc_photoList. The lowercase p becomes uppercase in the field name.
     */
    @NonNull
    public final HorizontalScrollView scPhotoList;

    /**
     * Found under id scheduleLayout. The view must be a ScheduleLayout or a subclass.
     */
    @NonNull
    public final ScheduleLayout scheduleLayout;

    /**
     * taskProgressBar and taskProgressText use their ids unchanged, with no type prefix.
     */
    @NonNull
    public final ProgressBar taskProgressBar;

    @NonNull
    public final TextView taskProgressText;

    @NonNull
    public final ToDoLayout todoLayout;

    /**
     * Found under id tv_AddTaskChargerText.
     */
    @NonNull
    public final TextView tvAddTaskChargerText;

    /**
     * tvEmtView1 and tvEmtView2 come from tv_EmtView1 and tv_EmtView2.
     */
    @NonNull
    public final TextView tvEmtView1;

    @NonNull
    public final TextView tvEmtView2;

    /**
     * Found under id tv_like, with a lowercase l.
     */
    @NonNull
    public final TextView tvLike;

    /**
     * Found under id tv_MoreTodoView.
     */
    @NonNull
    public final TextView tvMoreTodoView;

    /**
     * Found under id tv_MoreView.
     */
    @NonNull
    public final TextView tvMoreView;

    /**
     * Found under id tv_PlaceAddress.
     */
    @NonNull
    public final TextView tvPlaceAddress;

    /**
     * Found under id tv_PlaceName.
     */
    @NonNull
    public final TextView tvPlaceName;

    /**
     * Found under id tv_ReadCount.
     */
    @NonNull
    public final TextView tvReadCount;

    /**
     * Found under id tv_RemarkCount.
     */
    @NonNull
    public final TextView tvRemarkCount;

    /**
     * tvReply, tvReplyRegDateTime, tvReplyUserInfo and tvReplyUserName come from the tv_Reply ids
     * with the same suffixes.
     */
    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvReplyRegDateTime;

    @NonNull
    public final TextView tvReplyUserInfo;

    @NonNull
    public final TextView tvReplyUserName;

    /**
     * tvSFinishDate, tvSSelectedTaskPriority, tvSTaskPriority, tvSTaskStatus and tvSTaskTitle come
     * from tv_s ids. Each lowercase s is capitalised in the field name.
     */
    @NonNull
    public final TextView tvSFinishDate;

    @NonNull
    public final TextView tvSSelectedTaskPriority;

    @NonNull
    public final TextView tvSTaskPriority;

    @NonNull
    public final TextView tvSTaskStatus;

    @NonNull
    public final TextView tvSTaskTitle;

    /**
     * Found under id tv_SelectFinishDate.
     */
    @NonNull
    public final TextView tvSelectFinishDate;

    @NonNull
    public final TextView tvSelectStartDate;

    @NonNull
    public final TextView tvSelectTaskPriority;

    @NonNull
    public final TextView tvSelectTaskProgressStatus;

    @NonNull
    public final TextView tvSelectedFinishDate;

    @NonNull
    public final TextView tvSelectedStartDate;

    /**
     * Found under id tv_TaskNumber.
     */
    @NonNull
    public final TextView tvTaskNumber;

    @NonNull
    public final TextView tvTaskPriority;

    @NonNull
    public final TextView tvTaskStatus;

    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Found under id tv_Title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToStore;

    /**
     * Found under id tv_WriteReply.
     */
    @NonNull
    public final TextView tvWriteReply;

    /**
     * Found under id wv_webview. The lowercase w of webview becomes uppercase in the field name.
     */
    @NonNull
    public final WebView wvWebview;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has already been
     * checked for null there. Many parameters share a type, so swapping two ImageView or TextView
     * arguments here or in the call in bind would compile and silently bind the wrong views.
     */
    private CommPostViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cdSubTaskList,
            @NonNull DetailViewReplyLayout detailViewReplyLayout,
            @NonNull FrameLayout flSubTaskList, @NonNull ImageView ivAddTaskCharger,
            @NonNull ImageView ivDownArrow, @NonNull ImageView ivEmt1, @NonNull ImageView ivEmt2,
            @NonNull ImageView ivEmt3, @NonNull ImageView ivLike, @NonNull ImageView ivPlaceIcon,
            @NonNull ImageView ivRangeType, @NonNull ImageView ivReaction1,
            @NonNull ImageView ivReaction2, @NonNull ImageView ivReaction3,
            @NonNull ImageView ivReaction4, @NonNull ImageView ivReaction5,
            @NonNull ImageView ivSTaskPriority, @NonNull ImageView ivSTaskStatus,
            @NonNull ImageView ivSelectFinishDate, @NonNull ImageView ivSelectStartDate,
            @NonNull ImageView ivSubTaskTooltipClose, @NonNull ImageView ivTaskPriority,
            @NonNull ImageView ivTaskStatus, @NonNull ImageView ivToStore,
            @NonNull ImageView ivUpFix, @NonNull ImageView ivUserPhoto,
            @NonNull LinkPreviewLayout linkPreviewLayout, @NonNull LinearLayout llAddItemList,
            @NonNull LinearLayout llAddTaskChargerItem,
            @NonNull LinearLayout llAddTaskChargerItemList,
            @NonNull LinearLayout llAddTaskChargerLayout,
            @NonNull LinearLayout llAttachFileList, @NonNull LinearLayout llEmtSelect,
            @NonNull LinearLayout llEmtView, @NonNull LinearLayout llGroupItem,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llMyButtonGroup,
            @NonNull LinearLayout llPhotoList, @NonNull LinearLayout llPostContent,
            @NonNull LinearLayout llPostDetailContent,
            @NonNull LinearLayout llPostOptionButtonGroup,
            @NonNull LinearLayout llSAddTaskChargerItemList,
            @NonNull LinearLayout llSAddTaskChargerLayout,
            @NonNull LinearLayout llSFinishDateItem,
            @NonNull LinearLayout llSSelectTaskPriorityItem,
            @NonNull LinearLayout llSSelectedTaskPriority,
            @NonNull LinearLayout llSTaskChargerItem, @NonNull LinearLayout llSelectFinishDateItem,
            @NonNull LinearLayout llSelectStartDateItem,
            @NonNull LinearLayout llSelectTaskPriorityItem,
            @NonNull LinearLayout llSelectTaskProgressStatus,
            @NonNull LinearLayout llSelectTaskProgressStatusItem,
            @NonNull LinearLayout llSelectedFinishDate,
            @NonNull LinearLayout llSelectedFinishDateClose,
            @NonNull LinearLayout llSelectedStartDate,
            @NonNull LinearLayout llSelectedStartDateClose,
            @NonNull LinearLayout llSelectedTaskPriority,
            @NonNull LinearLayout llShowAddItemList, @NonNull LinearLayout llSimpleTaskContent,
            @NonNull LinearLayout llSubTaskList, @NonNull LinearLayout llSubTaskTooltip,
            @NonNull LinearLayout llTaskContent, @NonNull LinearLayout llTaskStatusItem,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llToStore,
            @NonNull LinearLayout llUpFix, @NonNull LinearLayout llUserInfo,
            @NonNull LinearLayout llUserInfoGroup, @NonNull LinearLayout llWriteReply,
            @NonNull RelativeLayout rlEmtSelect, @NonNull RelativeLayout rlPlaceLayout,
            @NonNull SwipeRecyclerView rvSubTaskList, @NonNull HorizontalScrollView scPhotoList,
            @NonNull ScheduleLayout scheduleLayout, @NonNull ProgressBar taskProgressBar,
            @NonNull TextView taskProgressText, @NonNull ToDoLayout todoLayout,
            @NonNull TextView tvAddTaskChargerText, @NonNull TextView tvEmtView1,
            @NonNull TextView tvEmtView2, @NonNull TextView tvLike,
            @NonNull TextView tvMoreTodoView, @NonNull TextView tvMoreView,
            @NonNull TextView tvPlaceAddress, @NonNull TextView tvPlaceName,
            @NonNull TextView tvReadCount, @NonNull TextView tvRemarkCount,
            @NonNull TextView tvReply, @NonNull TextView tvReplyRegDateTime,
            @NonNull TextView tvReplyUserInfo, @NonNull TextView tvReplyUserName,
            @NonNull TextView tvSFinishDate, @NonNull TextView tvSSelectedTaskPriority,
            @NonNull TextView tvSTaskPriority, @NonNull TextView tvSTaskStatus,
            @NonNull TextView tvSTaskTitle, @NonNull TextView tvSelectFinishDate,
            @NonNull TextView tvSelectStartDate, @NonNull TextView tvSelectTaskPriority,
            @NonNull TextView tvSelectTaskProgressStatus,
            @NonNull TextView tvSelectedFinishDate, @NonNull TextView tvSelectedStartDate,
            @NonNull TextView tvTaskNumber, @NonNull TextView tvTaskPriority,
            @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvToStore,
            @NonNull TextView tvWriteReply, @NonNull WebView wvWebview) {
        // Stores each argument unchanged, with no checks of its own; the non-null guarantee comes
        // entirely from the lookups in bind.
        this.rootView = rootView;
        this.cdSubTaskList = cdSubTaskList;
        this.detailViewReplyLayout = detailViewReplyLayout;
        this.flSubTaskList = flSubTaskList;
        this.ivAddTaskCharger = ivAddTaskCharger;
        this.ivDownArrow = ivDownArrow;
        this.ivEmt1 = ivEmt1;
        this.ivEmt2 = ivEmt2;
        this.ivEmt3 = ivEmt3;
        this.ivLike = ivLike;
        this.ivPlaceIcon = ivPlaceIcon;
        this.ivRangeType = ivRangeType;
        this.ivReaction1 = ivReaction1;
        this.ivReaction2 = ivReaction2;
        this.ivReaction3 = ivReaction3;
        this.ivReaction4 = ivReaction4;
        this.ivReaction5 = ivReaction5;
        this.ivSTaskPriority = ivSTaskPriority;
        this.ivSTaskStatus = ivSTaskStatus;
        this.ivSelectFinishDate = ivSelectFinishDate;
        this.ivSelectStartDate = ivSelectStartDate;
        this.ivSubTaskTooltipClose = ivSubTaskTooltipClose;
        this.ivTaskPriority = ivTaskPriority;
        this.ivTaskStatus = ivTaskStatus;
        this.ivToStore = ivToStore;
        this.ivUpFix = ivUpFix;
        this.ivUserPhoto = ivUserPhoto;
        this.linkPreviewLayout = linkPreviewLayout;
        this.llAddItemList = llAddItemList;
        this.llAddTaskChargerItem = llAddTaskChargerItem;
        this.llAddTaskChargerItemList = llAddTaskChargerItemList;
        this.llAddTaskChargerLayout = llAddTaskChargerLayout;
        this.llAttachFileList = llAttachFileList;
        this.llEmtSelect = llEmtSelect;
        this.llEmtView = llEmtView;
        this.llGroupItem = llGroupItem;
        this.llLike = llLike;
        this.llMyButtonGroup = llMyButtonGroup;
        this.llPhotoList = llPhotoList;
        this.llPostContent = llPostContent;
        this.llPostDetailContent = llPostDetailContent;
        this.llPostOptionButtonGroup = llPostOptionButtonGroup;
        this.llSAddTaskChargerItemList = llSAddTaskChargerItemList;
        this.llSAddTaskChargerLayout = llSAddTaskChargerLayout;
        this.llSFinishDateItem = llSFinishDateItem;
        this.llSSelectTaskPriorityItem = llSSelectTaskPriorityItem;
        this.llSSelectedTaskPriority = llSSelectedTaskPriority;
        this.llSTaskChargerItem = llSTaskChargerItem;
        this.llSelectFinishDateItem = llSelectFinishDateItem;
        this.llSelectStartDateItem = llSelectStartDateItem;
        this.llSelectTaskPriorityItem = llSelectTaskPriorityItem;
        this.llSelectTaskProgressStatus = llSelectTaskProgressStatus;
        this.llSelectTaskProgressStatusItem = llSelectTaskProgressStatusItem;
        this.llSelectedFinishDate = llSelectedFinishDate;
        this.llSelectedFinishDateClose = llSelectedFinishDateClose;
        this.llSelectedStartDate = llSelectedStartDate;
        this.llSelectedStartDateClose = llSelectedStartDateClose;
        this.llSelectedTaskPriority = llSelectedTaskPriority;
        this.llShowAddItemList = llShowAddItemList;
        this.llSimpleTaskContent = llSimpleTaskContent;
        this.llSubTaskList = llSubTaskList;
        this.llSubTaskTooltip = llSubTaskTooltip;
        this.llTaskContent = llTaskContent;
        this.llTaskStatusItem = llTaskStatusItem;
        this.llTitle = llTitle;
        this.llToStore = llToStore;
        this.llUpFix = llUpFix;
        this.llUserInfo = llUserInfo;
        this.llUserInfoGroup = llUserInfoGroup;
        this.llWriteReply = llWriteReply;
        this.rlEmtSelect = rlEmtSelect;
        this.rlPlaceLayout = rlPlaceLayout;
        this.rvSubTaskList = rvSubTaskList;
        this.scPhotoList = scPhotoList;
        this.scheduleLayout = scheduleLayout;
        this.taskProgressBar = taskProgressBar;
        this.taskProgressText = taskProgressText;
        this.todoLayout = todoLayout;
        this.tvAddTaskChargerText = tvAddTaskChargerText;
        this.tvEmtView1 = tvEmtView1;
        this.tvEmtView2 = tvEmtView2;
        this.tvLike = tvLike;
        this.tvMoreTodoView = tvMoreTodoView;
        this.tvMoreView = tvMoreView;
        this.tvPlaceAddress = tvPlaceAddress;
        this.tvPlaceName = tvPlaceName;
        this.tvReadCount = tvReadCount;
        this.tvRemarkCount = tvRemarkCount;
        this.tvReply = tvReply;
        this.tvReplyRegDateTime = tvReplyRegDateTime;
        this.tvReplyUserInfo = tvReplyUserInfo;
        this.tvReplyUserName = tvReplyUserName;
        this.tvSFinishDate = tvSFinishDate;
        this.tvSSelectedTaskPriority = tvSSelectedTaskPriority;
        this.tvSTaskPriority = tvSTaskPriority;
        this.tvSTaskStatus = tvSTaskStatus;
        this.tvSTaskTitle = tvSTaskTitle;
        this.tvSelectFinishDate = tvSelectFinishDate;
        this.tvSelectStartDate = tvSelectStartDate;
        this.tvSelectTaskPriority = tvSelectTaskPriority;
        this.tvSelectTaskProgressStatus = tvSelectTaskProgressStatus;
        this.tvSelectedFinishDate = tvSelectedFinishDate;
        this.tvSelectedStartDate = tvSelectedStartDate;
        this.tvTaskNumber = tvTaskNumber;
        this.tvTaskPriority = tvTaskPriority;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTitle = tvTitle;
        this.tvToStore = tvToStore;
        this.tvWriteReply = tvWriteReply;
        this.wvWebview = wvWebview;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get
     * the root's real type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object that was passed to bind, not a copy.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the inflater has nothing to
     * build LayoutParams from, so the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static CommPostViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, where the parent may be null because
        // attachToParent is false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent before binding. If attachToParent is
     * true, parent must not be null, because addView is then called on it.
     */
    @NonNull
    public static CommPostViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching so that inflate returns the new layout root rather
        // than parent, which is the view bind needs. Passing parent still lets the inflater build
        // LayoutParams for the root from its layout_ attributes.
        View root = inflater.inflate(R.layout.comm_post_view_layout, parent, false);
        // Attaches by hand only when asked. Doing the add here rather than through inflate keeps
        // root pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view has been added. If bind throws because a view is missing,
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Resolves every required id below rootView, in the order the fields are declared, and builds
     * the binding only when all are found. findViewById also tests rootView itself, so an id on
     * the root would match the root.
     */
    @NonNull
    public static CommPostViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A labeled block: the success path returns from inside it, and each failed lookup breaks
        // out of it, so execution only reaches the code after the block when some view was
        // missing. The label and the String local named missingId below live in separate Java
        // namespaces and do not clash.
        missingId: {
            // findViewById walks the tree depth-first and returns the first view carrying the id.
            // If the layout contains the id twice, for example through repeated includes, this
            // field gets whichever match is found first.
            id = R.id.cdSubTaskList;
            // The generic findViewById result is cast to CardView at this assignment. A view of
            // another class at this id therefore throws ClassCastException here, before any null
            // check and without the id-naming message.
            CardView cdSubTaskList = rootView.findViewById(id);
            if (cdSubTaskList == null) {
                break missingId;
            }

            id = R.id.detailViewReplyLayout;
            // The view at this id must be a DetailViewReplyLayout or a subclass, or this
            // assignment throws ClassCastException.
            DetailViewReplyLayout detailViewReplyLayout = rootView.findViewById(id);
            if (detailViewReplyLayout == null) {
                break missingId;
            }

            id = R.id.flSubTaskList;
            FrameLayout flSubTaskList = rootView.findViewById(id);
            if (flSubTaskList == null) {
                break missingId;
            }

            // From this lookup on, most ids carry an underscore after the type prefix, which the
            // field names drop.
            id = R.id.iv_AddTaskCharger;
            ImageView ivAddTaskCharger = rootView.findViewById(id);
            if (ivAddTaskCharger == null) {
                break missingId;
            }

            id = R.id.iv_DownArrow;
            ImageView ivDownArrow = rootView.findViewById(id);
            if (ivDownArrow == null) {
                break missingId;
            }

            id = R.id.iv_Emt1;
            ImageView ivEmt1 = rootView.findViewById(id);
            if (ivEmt1 == null) {
                break missingId;
            }

            id = R.id.iv_Emt2;
            ImageView ivEmt2 = rootView.findViewById(id);
            if (ivEmt2 == null) {
                break missingId;
            }

            id = R.id.iv_Emt3;
            ImageView ivEmt3 = rootView.findViewById(id);
            if (ivEmt3 == null) {
                break missingId;
            }

            // The id spelling iv_like has a lowercase l. A layout using iv_Like would not match,
            // and bind would throw with this id in the message.
            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_PlaceIcon;
            ImageView ivPlaceIcon = rootView.findViewById(id);
            if (ivPlaceIcon == null) {
                break missingId;
            }

            id = R.id.iv_RangeType;
            ImageView ivRangeType = rootView.findViewById(id);
            if (ivRangeType == null) {
                break missingId;
            }

            id = R.id.iv_Reaction1;
            ImageView ivReaction1 = rootView.findViewById(id);
            if (ivReaction1 == null) {
                break missingId;
            }

            id = R.id.iv_Reaction2;
            ImageView ivReaction2 = rootView.findViewById(id);
            if (ivReaction2 == null) {
                break missingId;
            }

            id = R.id.iv_Reaction3;
            ImageView ivReaction3 = rootView.findViewById(id);
            if (ivReaction3 == null) {
                break missingId;
            }

            id = R.id.iv_Reaction4;
            ImageView ivReaction4 = rootView.findViewById(id);
            if (ivReaction4 == null) {
                break missingId;
            }

            id = R.id.iv_Reaction5;
            ImageView ivReaction5 = rootView.findViewById(id);
            if (ivReaction5 == null) {
                break missingId;
            }

            // The id is iv_sTaskPriority, with a lowercase s, even though the field is
            // ivSTaskPriority.
            id = R.id.iv_sTaskPriority;
            ImageView ivSTaskPriority = rootView.findViewById(id);
            if (ivSTaskPriority == null) {
                break missingId;
            }

            id = R.id.iv_sTaskStatus;
            ImageView ivSTaskStatus = rootView.findViewById(id);
            if (ivSTaskStatus == null) {
                break missingId;
            }

            id = R.id.iv_SelectFinishDate;
            ImageView ivSelectFinishDate = rootView.findViewById(id);
            if (ivSelectFinishDate == null) {
                break missingId;
            }

            id = R.id.iv_SelectStartDate;
            ImageView ivSelectStartDate = rootView.findViewById(id);
            if (ivSelectStartDate == null) {
                break missingId;
            }

            // This id has no underscore, unlike the iv_ ids around it.
            id = R.id.ivSubTaskTooltipClose;
            ImageView ivSubTaskTooltipClose = rootView.findViewById(id);
            if (ivSubTaskTooltipClose == null) {
                break missingId;
            }

            id = R.id.iv_TaskPriority;
            ImageView ivTaskPriority = rootView.findViewById(id);
            if (ivTaskPriority == null) {
                break missingId;
            }

            id = R.id.iv_TaskStatus;
            ImageView ivTaskStatus = rootView.findViewById(id);
            if (ivTaskStatus == null) {
                break missingId;
            }

            id = R.id.iv_ToStore;
            ImageView ivToStore = rootView.findViewById(id);
            if (ivToStore == null) {
                break missingId;
            }

            id = R.id.iv_UpFix;
            ImageView ivUpFix = rootView.findViewById(id);
            if (ivUpFix == null) {
                break missingId;
            }

            id = R.id.iv_UserPhoto;
            ImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            // The view must be a LinkPreviewLayout or a subclass, or the assignment throws
            // ClassCastException.
            id = R.id.linkPreviewLayout;
            LinkPreviewLayout linkPreviewLayout = rootView.findViewById(id);
            if (linkPreviewLayout == null) {
                break missingId;
            }

            id = R.id.ll_AddItemList;
            LinearLayout llAddItemList = rootView.findViewById(id);
            if (llAddItemList == null) {
                break missingId;
            }

            id = R.id.ll_AddTaskChargerItem;
            LinearLayout llAddTaskChargerItem = rootView.findViewById(id);
            if (llAddTaskChargerItem == null) {
                break missingId;
            }

            id = R.id.ll_AddTaskChargerItemList;
            LinearLayout llAddTaskChargerItemList = rootView.findViewById(id);
            if (llAddTaskChargerItemList == null) {
                break missingId;
            }

            id = R.id.ll_AddTaskChargerLayout;
            LinearLayout llAddTaskChargerLayout = rootView.findViewById(id);
            if (llAddTaskChargerLayout == null) {
                break missingId;
            }

            id = R.id.ll_AttachFileList;
            LinearLayout llAttachFileList = rootView.findViewById(id);
            if (llAttachFileList == null) {
                break missingId;
            }

            id = R.id.ll_EmtSelect;
            LinearLayout llEmtSelect = rootView.findViewById(id);
            if (llEmtSelect == null) {
                break missingId;
            }

            id = R.id.ll_EmtView;
            LinearLayout llEmtView = rootView.findViewById(id);
            if (llEmtView == null) {
                break missingId;
            }

            id = R.id.ll_GroupItem;
            LinearLayout llGroupItem = rootView.findViewById(id);
            if (llGroupItem == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = rootView.findViewById(id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_MyButtonGroup;
            LinearLayout llMyButtonGroup = rootView.findViewById(id);
            if (llMyButtonGroup == null) {
                break missingId;
            }

            // The id is ll_photoList, with a lowercase p.
            id = R.id.ll_photoList;
            LinearLayout llPhotoList = rootView.findViewById(id);
            if (llPhotoList == null) {
                break missingId;
            }

            // The id is llPostContent, with no underscore, unlike ll_PostDetailContent next.
            id = R.id.llPostContent;
            LinearLayout llPostContent = rootView.findViewById(id);
            if (llPostContent == null) {
                break missingId;
            }

            id = R.id.ll_PostDetailContent;
            LinearLayout llPostDetailContent = rootView.findViewById(id);
            if (llPostDetailContent == null) {
                break missingId;
            }

            id = R.id.ll_PostOptionButtonGroup;
            LinearLayout llPostOptionButtonGroup = rootView.findViewById(id);
            if (llPostOptionButtonGroup == null) {
                break missingId;
            }

            // This starts the ll_s ids, which are looked up separately from the ll_ ids of the
            // same names without the s.
            id = R.id.ll_sAddTaskChargerItemList;
            LinearLayout llSAddTaskChargerItemList = rootView.findViewById(id);
            if (llSAddTaskChargerItemList == null) {
                break missingId;
            }

            id = R.id.ll_sAddTaskChargerLayout;
            LinearLayout llSAddTaskChargerLayout = rootView.findViewById(id);
            if (llSAddTaskChargerLayout == null) {
                break missingId;
            }

            id = R.id.ll_sFinishDateItem;
            LinearLayout llSFinishDateItem = rootView.findViewById(id);
            if (llSFinishDateItem == null) {
                break missingId;
            }

            id = R.id.ll_sSelectTaskPriorityItem;
            LinearLayout llSSelectTaskPriorityItem = rootView.findViewById(id);
            if (llSSelectTaskPriorityItem == null) {
                break missingId;
            }

            id = R.id.ll_sSelectedTaskPriority;
            LinearLayout llSSelectedTaskPriority = rootView.findViewById(id);
            if (llSSelectedTaskPriority == null) {
                break missingId;
            }

            id = R.id.ll_sTaskChargerItem;
            LinearLayout llSTaskChargerItem = rootView.findViewById(id);
            if (llSTaskChargerItem == null) {
                break missingId;
            }

            id = R.id.ll_SelectFinishDateItem;
            LinearLayout llSelectFinishDateItem = rootView.findViewById(id);
            if (llSelectFinishDateItem == null) {
                break missingId;
            }

            id = R.id.ll_SelectStartDateItem;
            LinearLayout llSelectStartDateItem = rootView.findViewById(id);
            if (llSelectStartDateItem == null) {
                break missingId;
            }

            id = R.id.ll_SelectTaskPriorityItem;
            LinearLayout llSelectTaskPriorityItem = rootView.findViewById(id);
            if (llSelectTaskPriorityItem == null) {
                break missingId;
            }

            id = R.id.ll_SelectTaskProgressStatus;
            LinearLayout llSelectTaskProgressStatus = rootView.findViewById(id);
            if (llSelectTaskProgressStatus == null) {
                break missingId;
            }

            id = R.id.ll_SelectTaskProgressStatusItem;
            LinearLayout llSelectTaskProgressStatusItem = rootView.findViewById(id);
            if (llSelectTaskProgressStatusItem == null) {
                break missingId;
            }

            id = R.id.ll_SelectedFinishDate;
            LinearLayout llSelectedFinishDate = rootView.findViewById(id);
            if (llSelectedFinishDate == null) {
                break missingId;
            }

            id = R.id.ll_SelectedFinishDateClose;
            LinearLayout llSelectedFinishDateClose = rootView.findViewById(id);
            if (llSelectedFinishDateClose == null) {
                break missingId;
            }

            id = R.id.ll_SelectedStartDate;
            LinearLayout llSelectedStartDate = rootView.findViewById(id);
            if (llSelectedStartDate == null) {
                break missingId;
            }

            id = R.id.ll_SelectedStartDateClose;
            LinearLayout llSelectedStartDateClose = rootView.findViewById(id);
            if (llSelectedStartDateClose == null) {
                break missingId;
            }

            id = R.id.ll_SelectedTaskPriority;
            LinearLayout llSelectedTaskPriority = rootView.findViewById(id);
            if (llSelectedTaskPriority == null) {
                break missingId;
            }

            id = R.id.ll_ShowAddItemList;
            LinearLayout llShowAddItemList = rootView.findViewById(id);
            if (llShowAddItemList == null) {
                break missingId;
            }

            id = R.id.ll_SimpleTaskContent;
            LinearLayout llSimpleTaskContent = rootView.findViewById(id);
            if (llSimpleTaskContent == null) {
                break missingId;
            }

            // llSubTaskList and llSubTaskTooltip use ids with no underscore.
            id = R.id.llSubTaskList;
            LinearLayout llSubTaskList = rootView.findViewById(id);
            if (llSubTaskList == null) {
                break missingId;
            }

            id = R.id.llSubTaskTooltip;
            LinearLayout llSubTaskTooltip = rootView.findViewById(id);
            if (llSubTaskTooltip == null) {
                break missingId;
            }

            id = R.id.ll_TaskContent;
            LinearLayout llTaskContent = rootView.findViewById(id);
            if (llTaskContent == null) {
                break missingId;
            }

            id = R.id.ll_TaskStatusItem;
            LinearLayout llTaskStatusItem = rootView.findViewById(id);
            if (llTaskStatusItem == null) {
                break missingId;
            }

            id = R.id.ll_Title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_ToStore;
            LinearLayout llToStore = rootView.findViewById(id);
            if (llToStore == null) {
                break missingId;
            }

            id = R.id.ll_UpFix;
            LinearLayout llUpFix = rootView.findViewById(id);
            if (llUpFix == null) {
                break missingId;
            }

            id = R.id.ll_UserInfo;
            LinearLayout llUserInfo = rootView.findViewById(id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.ll_UserInfoGroup;
            LinearLayout llUserInfoGroup = rootView.findViewById(id);
            if (llUserInfoGroup == null) {
                break missingId;
            }

            id = R.id.ll_WriteReply;
            LinearLayout llWriteReply = rootView.findViewById(id);
            if (llWriteReply == null) {
                break missingId;
            }

            id = R.id.rl_EmtSelect;
            RelativeLayout rlEmtSelect = rootView.findViewById(id);
            if (rlEmtSelect == null) {
                break missingId;
            }

            id = R.id.rl_PlaceLayout;
            RelativeLayout rlPlaceLayout = rootView.findViewById(id);
            if (rlPlaceLayout == null) {
                break missingId;
            }

            // The view must be a SwipeRecyclerView or a subclass.
            id = R.id.rvSubTaskList;
            SwipeRecyclerView rvSubTaskList = rootView.findViewById(id);
            if (rvSubTaskList == null) {
                break missingId;
            }

            // The id is sc_photoList, with a lowercase p, and the view must be a
            // HorizontalScrollView or a subclass.
            id = R.id.sc_photoList;
            HorizontalScrollView scPhotoList = rootView.findViewById(id);
            if (scPhotoList == null) {
                break missingId;
            }

            id = R.id.scheduleLayout;
            ScheduleLayout scheduleLayout = rootView.findViewById(id);
            if (scheduleLayout == null) {
                break missingId;
            }

            id = R.id.taskProgressBar;
            ProgressBar taskProgressBar = rootView.findViewById(id);
            if (taskProgressBar == null) {
                break missingId;
            }

            id = R.id.taskProgressText;
            TextView taskProgressText = rootView.findViewById(id);
            if (taskProgressText == null) {
                break missingId;
            }

            id = R.id.todoLayout;
            ToDoLayout todoLayout = rootView.findViewById(id);
            if (todoLayout == null) {
                break missingId;
            }

            id = R.id.tv_AddTaskChargerText;
            TextView tvAddTaskChargerText = rootView.findViewById(id);
            if (tvAddTaskChargerText == null) {
                break missingId;
            }

            id = R.id.tv_EmtView1;
            TextView tvEmtView1 = rootView.findViewById(id);
            if (tvEmtView1 == null) {
                break missingId;
            }

            id = R.id.tv_EmtView2;
            TextView tvEmtView2 = rootView.findViewById(id);
            if (tvEmtView2 == null) {
                break missingId;
            }

            // The id is tv_like, with a lowercase l.
            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_MoreTodoView;
            TextView tvMoreTodoView = rootView.findViewById(id);
            if (tvMoreTodoView == null) {
                break missingId;
            }

            id = R.id.tv_MoreView;
            TextView tvMoreView = rootView.findViewById(id);
            if (tvMoreView == null) {
                break missingId;
            }

            id = R.id.tv_PlaceAddress;
            TextView tvPlaceAddress = rootView.findViewById(id);
            if (tvPlaceAddress == null) {
                break missingId;
            }

            id = R.id.tv_PlaceName;
            TextView tvPlaceName = rootView.findViewById(id);
            if (tvPlaceName == null) {
                break missingId;
            }

            id = R.id.tv_ReadCount;
            TextView tvReadCount = rootView.findViewById(id);
            if (tvReadCount == null) {
                break missingId;
            }

            id = R.id.tv_RemarkCount;
            TextView tvRemarkCount = rootView.findViewById(id);
            if (tvRemarkCount == null) {
                break missingId;
            }

            id = R.id.tv_Reply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_ReplyRegDateTime;
            TextView tvReplyRegDateTime = rootView.findViewById(id);
            if (tvReplyRegDateTime == null) {
                break missingId;
            }

            id = R.id.tv_ReplyUserInfo;
            TextView tvReplyUserInfo = rootView.findViewById(id);
            if (tvReplyUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_ReplyUserName;
            TextView tvReplyUserName = rootView.findViewById(id);
            if (tvReplyUserName == null) {
                break missingId;
            }

            // This starts the tv_s ids, each with a lowercase s after the underscore.
            id = R.id.tv_sFinishDate;
            TextView tvSFinishDate = rootView.findViewById(id);
            if (tvSFinishDate == null) {
                break missingId;
            }

            id = R.id.tv_sSelectedTaskPriority;
            TextView tvSSelectedTaskPriority = rootView.findViewById(id);
            if (tvSSelectedTaskPriority == null) {
                break missingId;
            }

            id = R.id.tv_sTaskPriority;
            TextView tvSTaskPriority = rootView.findViewById(id);
            if (tvSTaskPriority == null) {
                break missingId;
            }

            id = R.id.tv_sTaskStatus;
            TextView tvSTaskStatus = rootView.findViewById(id);
            if (tvSTaskStatus == null) {
                break missingId;
            }

            id = R.id.tv_sTaskTitle;
            TextView tvSTaskTitle = rootView.findViewById(id);
            if (tvSTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_SelectFinishDate;
            TextView tvSelectFinishDate = rootView.findViewById(id);
            if (tvSelectFinishDate == null) {
                break missingId;
            }

            id = R.id.tv_SelectStartDate;
            TextView tvSelectStartDate = rootView.findViewById(id);
            if (tvSelectStartDate == null) {
                break missingId;
            }

            id = R.id.tv_SelectTaskPriority;
            TextView tvSelectTaskPriority = rootView.findViewById(id);
            if (tvSelectTaskPriority == null) {
                break missingId;
            }

            id = R.id.tv_SelectTaskProgressStatus;
            TextView tvSelectTaskProgressStatus = rootView.findViewById(id);
            if (tvSelectTaskProgressStatus == null) {
                break missingId;
            }

            id = R.id.tv_SelectedFinishDate;
            TextView tvSelectedFinishDate = rootView.findViewById(id);
            if (tvSelectedFinishDate == null) {
                break missingId;
            }

            id = R.id.tv_SelectedStartDate;
            TextView tvSelectedStartDate = rootView.findViewById(id);
            if (tvSelectedStartDate == null) {
                break missingId;
            }

            id = R.id.tv_TaskNumber;
            TextView tvTaskNumber = rootView.findViewById(id);
            if (tvTaskNumber == null) {
                break missingId;
            }

            id = R.id.tv_TaskPriority;
            TextView tvTaskPriority = rootView.findViewById(id);
            if (tvTaskPriority == null) {
                break missingId;
            }

            id = R.id.tv_TaskStatus;
            TextView tvTaskStatus = rootView.findViewById(id);
            if (tvTaskStatus == null) {
                break missingId;
            }

            id = R.id.tv_TaskTitle;
            TextView tvTaskTitle = rootView.findViewById(id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_Title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_ToStore;
            TextView tvToStore = rootView.findViewById(id);
            if (tvToStore == null) {
                break missingId;
            }

            id = R.id.tv_WriteReply;
            TextView tvWriteReply = rootView.findViewById(id);
            if (tvWriteReply == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, every id has been found, and only the root
            // cast can still fail.
            id = R.id.wv_webview;
            WebView wvWebview = rootView.findViewById(id);
            if (wvWebview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups pass, so a missing view is
            // reported before a root of the wrong type, which would throw ClassCastException here.
            // Arguments follow the constructor's parameter order exactly.
            return new CommPostViewLayoutBinding((LinearLayout) rootView, cdSubTaskList,
                    detailViewReplyLayout, flSubTaskList, ivAddTaskCharger, ivDownArrow, ivEmt1,
                    ivEmt2, ivEmt3, ivLike, ivPlaceIcon, ivRangeType, ivReaction1, ivReaction2,
                    ivReaction3, ivReaction4, ivReaction5, ivSTaskPriority, ivSTaskStatus,
                    ivSelectFinishDate, ivSelectStartDate, ivSubTaskTooltipClose, ivTaskPriority,
                    ivTaskStatus, ivToStore, ivUpFix, ivUserPhoto, linkPreviewLayout,
                    llAddItemList, llAddTaskChargerItem, llAddTaskChargerItemList,
                    llAddTaskChargerLayout, llAttachFileList, llEmtSelect, llEmtView, llGroupItem,
                    llLike, llMyButtonGroup, llPhotoList, llPostContent, llPostDetailContent,
                    llPostOptionButtonGroup, llSAddTaskChargerItemList, llSAddTaskChargerLayout,
                    llSFinishDateItem, llSSelectTaskPriorityItem, llSSelectedTaskPriority,
                    llSTaskChargerItem, llSelectFinishDateItem, llSelectStartDateItem,
                    llSelectTaskPriorityItem, llSelectTaskProgressStatus,
                    llSelectTaskProgressStatusItem, llSelectedFinishDate, llSelectedFinishDateClose,
                    llSelectedStartDate, llSelectedStartDateClose, llSelectedTaskPriority,
                    llShowAddItemList, llSimpleTaskContent, llSubTaskList, llSubTaskTooltip,
                    llTaskContent, llTaskStatusItem, llTitle, llToStore, llUpFix, llUserInfo,
                    llUserInfoGroup, llWriteReply, rlEmtSelect, rlPlaceLayout, rvSubTaskList,
                    scPhotoList, scheduleLayout, taskProgressBar, taskProgressText, todoLayout,
                    tvAddTaskChargerText, tvEmtView1, tvEmtView2, tvLike, tvMoreTodoView,
                    tvMoreView, tvPlaceAddress, tvPlaceName, tvReadCount, tvRemarkCount, tvReply,
                    tvReplyRegDateTime, tvReplyUserInfo, tvReplyUserName, tvSFinishDate,
                    tvSSelectedTaskPriority, tvSTaskPriority, tvSTaskStatus, tvSTaskTitle,
                    tvSelectFinishDate, tvSelectStartDate, tvSelectTaskPriority,
                    tvSelectTaskProgressStatus, tvSelectedFinishDate, tvSelectedStartDate,
                    tvTaskNumber, tvTaskPriority, tvTaskStatus, tvTaskTitle, tvTitle, tvToStore,
                    tvWriteReply, wvWebview);
        }
        // Reached only through a break, so id holds the last id assigned, which is the one whose
        // lookup returned null. For example, if ll_like is absent, every lookup before it passes,
        // id is R.id.ll_like at the break, and getResourceName gives a name in package:type/entry
        // form ending in id/ll_like.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the absent view as a NullPointerException whose message ends with that resource
        // name. Only the first missing id in lookup order is named, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
