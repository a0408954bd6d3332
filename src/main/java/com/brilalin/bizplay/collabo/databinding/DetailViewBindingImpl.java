/*
 * Binds a detail-screen layout to a DetailViewFragment so that clicks on 39 views call fragment
 * methods. The constructor looks up the layout's views into an array of 115 slots and hands them
 * to the base binding class. It then builds one click wrapper per view, and each wrapper carries a
 * fixed source index. A binding pass runs executeBindings, which attaches every wrapper to its
 * view whenever bit 0x2 of dirtyFlags is pending. A later click enters _internalCallbackOnClick
 * with its index and calls one method on whatever fragment setFragment last stored, or nothing
 * when none is stored. Both paths share dirtyFlags under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

/**
 * Implements the wrapper Listener interface so each click wrapper can call back into
 * _internalCallbackOnClick with its own index. The fragment reference mFragment is not declared
 * here, so it comes from the base class. It is read again on every click rather than held by the
 * wrappers.
 */
public class DetailViewBindingImpl extends DetailViewBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings treats no child layout as included with its own binding. Slot numbering
     * then depends only on the tagged views and on sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, so it is filled once when the class loads and every instance's mapBindings call
     * reads the same table. Only the static block below writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 0 to 39 hold the tagged views wired to listeners below, and these ids take
        // slots 40 to 114. The size passed to mapBindings must therefore stay one above the
        // highest slot. Adding an entry here without raising that size leaves the new slot outside
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 40 reaches the base class as the AppBarLayout argument in the super call. Every
        // number put here must equal the index cast there. Otherwise the cast picks up a different
        // view, and if the types differ, construction throws ClassCastException.
        sViewsWithIds.put(R.id.app_bar, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
        // Slot 42 is cast to ImageView in the super call. Changing this view's type in the layout
        // would make that cast fail when the binding is built.
        sViewsWithIds.put(R.id.iv_Back, 42);
        sViewsWithIds.put(R.id.rl_fold, 43);
        sViewsWithIds.put(R.id.iv_fold_fragment, 44);
        sViewsWithIds.put(R.id.toolbar_title, 45);
        // Slots 46 and 47 are cast to SwipeRefreshLayout and ListView.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 46);
        sViewsWithIds.put(R.id.lv_List, 47);
        sViewsWithIds.put(R.id.iv_ScrollToTop, 48);
        sViewsWithIds.put(R.id.ll_BottomLayout, 49);
        // Slot 50 is cast to the app's DetailBottomMenuBar. The view declared under this id must
        // be that class or a subclass of it.
        sViewsWithIds.put(R.id.DetailBottomMenuBar, 50);
        sViewsWithIds.put(R.id.ll_FloatingLayout, 51);
        // Slot 52 is the first view handed to the base constructor, cast to the clans
        // FloatingActionMenu.
        sViewsWithIds.put(R.id.AddFloatingMenu, 52);
        sViewsWithIds.put(R.id.ll_OnlyAdminWrite, 53);
        sViewsWithIds.put(R.id.iv_TaskReportClose, 54);
        sViewsWithIds.put(R.id.tv_SeeReport, 55);
        sViewsWithIds.put(R.id.rl_Graph, 56);
        // Slot 57 is cast to the app's PieGraph chart view.
        sViewsWithIds.put(R.id.pg_TaskReport, 57);
        // Slot 58 is cast to ConstraintLayout.
        sViewsWithIds.put(R.id.clParentLayout, 58);
        sViewsWithIds.put(R.id.tv_textAll, 59);
        sViewsWithIds.put(R.id.tv_TaskCount, 60);
        sViewsWithIds.put(R.id.rl_taskChart, 61);
        sViewsWithIds.put(R.id.ll_task_information, 62);
        // Each task status from here to slot 82 takes four consecutive slots: an image, a label, a
        // count and a percent. For example, the request row runs from 63 to 66, and the hold row
        // runs from 79 to 82.
        sViewsWithIds.put(R.id.iv_request, 63);
        sViewsWithIds.put(R.id.tv_request, 64);
        sViewsWithIds.put(R.id.tv_requestCount, 65);
        sViewsWithIds.put(R.id.tv_requestPercent, 66);
        sViewsWithIds.put(R.id.iv_progress, 67);
        sViewsWithIds.put(R.id.tv_progress, 68);
        sViewsWithIds.put(R.id.tv_progressCount, 69);
        sViewsWithIds.put(R.id.tv_progressPercent, 70);
        sViewsWithIds.put(R.id.iv_feedback, 71);
        sViewsWithIds.put(R.id.tv_feedback, 72);
        sViewsWithIds.put(R.id.tv_feedbackCount, 73);
        sViewsWithIds.put(R.id.tv_feedbackPercent, 74);
        sViewsWithIds.put(R.id.iv_complete, 75);
        sViewsWithIds.put(R.id.tv_complete, 76);
        sViewsWithIds.put(R.id.tv_completeCount, 77);
        sViewsWithIds.put(R.id.tv_completePercent, 78);
        sViewsWithIds.put(R.id.iv_hold, 79);
        sViewsWithIds.put(R.id.tv_hold, 80);
        sViewsWithIds.put(R.id.tv_holdCount, 81);
        sViewsWithIds.put(R.id.tv_holdPercent, 82);
        sViewsWithIds.put(R.id.iv_horizontal_shadow_line, 83);
        sViewsWithIds.put(R.id.ll_InviteParticipant, 84);
        sViewsWithIds.put(R.id.tv_invite_employee, 85);
        sViewsWithIds.put(R.id.iv_invite_flow, 86);
        sViewsWithIds.put(R.id.tv_inviteApp, 87);
        sViewsWithIds.put(R.id.ll_SendInvitationLink, 88);
        sViewsWithIds.put(R.id.tv_SendInvite, 89);
        sViewsWithIds.put(R.id.ll_changeBackgroundColor, 90);
        sViewsWithIds.put(R.id.iv_color_check_0, 91);
        sViewsWithIds.put(R.id.iv_color_check_1, 92);
        // Color checks 10 and 11 are put before 2, but their slots follow the numeric suffix: 91
        // plus 10 gives 101, and 91 plus 11 gives 102. The super call passes these slots in the
        // order 91, 92, 101, 102, 93 and onward, so it follows the put order rather than the slot
        // order.
        sViewsWithIds.put(R.id.iv_color_check_10, 101);
        sViewsWithIds.put(R.id.iv_color_check_11, 102);
        sViewsWithIds.put(R.id.iv_color_check_2, 93);
        sViewsWithIds.put(R.id.iv_color_check_3, 94);
        sViewsWithIds.put(R.id.iv_color_check_4, 95);
        sViewsWithIds.put(R.id.iv_color_check_5, 96);
        sViewsWithIds.put(R.id.iv_color_check_6, 97);
        sViewsWithIds.put(R.id.iv_color_check_7, 98);
        sViewsWithIds.put(R.id.iv_color_check_8, 99);
        sViewsWithIds.put(R.id.iv_color_check_9, 100);
        // Slots 103 to 105 are cast to FrameLayout and are passed to the base constructor after
        // all the TextViews.
        sViewsWithIds.put(R.id.fl_change_background_color, 103);
        sViewsWithIds.put(R.id.fl_invite_layout, 104);
        sViewsWithIds.put(R.id.fl_task_report_layout, 105);
        sViewsWithIds.put(R.id.ll_invite_empl, 106);
        sViewsWithIds.put(R.id.ll_invite_kakao, 107);
        sViewsWithIds.put(R.id.linear_layout1, 108);
        sViewsWithIds.put(R.id.image_view32, 109);
        sViewsWithIds.put(R.id.image_view35, 110);
        // Slots 111 and 112 are cast to ImageView. A different widget type under these ids in the
        // layout would fail that cast.
        sViewsWithIds.put(R.id.btn_project_chat, 111);
        sViewsWithIds.put(R.id.btn_project_video, 112);
        sViewsWithIds.put(R.id.rl_back, 113);
        // Slot 114 is the highest number in the table.
        sViewsWithIds.put(R.id.relative_layout2, 114);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback174;
    /**
     * Each wrapper is assigned once in the constructor and never reassigned. The number in a field
     * name is not its source index. mCallback136 carries 1, and from mCallback138 onward each name
     * minus 136 gives the index, so mCallback174 carries 38.
     */
    @Nullable
    private final View.OnClickListener mCallback150;
    @Nullable
    private final View.OnClickListener mCallback162;
    @Nullable
    private final View.OnClickListener mCallback144;
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback163;
    @Nullable
    private final View.OnClickListener mCallback175;
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final View.OnClickListener mCallback145;
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback168;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback172;
    @Nullable
    private final View.OnClickListener mCallback160;
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback161;
    @Nullable
    private final View.OnClickListener mCallback173;
    @Nullable
    private final View.OnClickListener mCallback143;
    @Nullable
    private final View.OnClickListener mCallback169;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback166;
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback149;
    @Nullable
    private final View.OnClickListener mCallback170;
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback167;
    @Nullable
    private final View.OnClickListener mCallback155;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback171;
    @Nullable
    private final View.OnClickListener mCallback141;
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback146;
    @Nullable
    private final View.OnClickListener mCallback165;
    @Nullable
    private final View.OnClickListener mCallback153;
    @Nullable
    private final View.OnClickListener mCallback148;
    /**
     * Declared last but carries index 11. The declaration order follows neither the names nor the
     * indices, so find a wrapper's index from the constructor line that assigns it.
     */
    @Nullable
    private final View.OnClickListener mCallback147;

    /**
     * Starts with every bit set, so any read before invalidateAll runs sees pending work.
     * invalidateAll then narrows the value to 0x2.
     */
    private long dirtyFlags = -1;
    /**
     * The public entry point. mapBindings walks the view tree under root once and fills an array
     * of 115 slots, which the private constructor unpacks. root must be an inflated instance of
     * the layout this class belongs to, because slots are found by that layout's tags and ids.
     */
    public DetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs inside the this(...) argument because Java requires the delegating call
        // to come first. The array must exist before the base constructor can be given its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and turns it into typed view references for the base class.
     * It then clears tags, registers the root and builds the click wrappers, in that order.
     */
    private DetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of observable local fields, which matches onFieldChange
        // always returning false. The remaining arguments are views cast from their slots in the
        // order of the base constructor's parameters. If two neighbouring arguments share a type,
        // swapping them gives the wrong views with no error.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionMenu) bindings[52]
            , (android.view.View) bindings[6]
            , (com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar) bindings[50]
            , (com.google.android.material.appbar.AppBarLayout) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.github.clans.fab.FloatingActionButton) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[10]
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (com.github.clans.fab.FloatingActionButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ListView) bindings[47]
            , (com.brilalin.bizplay.collabo.task.chart.PieGraph) bindings[57]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[46]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.FrameLayout) bindings[103]
            , (android.widget.FrameLayout) bindings[104]
            , (android.widget.FrameLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[114]
            );
        // mapBindings located these views through binding tags written into the layout. Clearing
        // each tag leaves the views without a leftover tag from binding. The views cleared here
        // are exactly the ones given click listeners in executeBindings, plus the root.
        this.flOverly.setTag(null);
        this.imgShare.setTag(null);
        this.imgSideChat.setTag(null);
        this.imgSideFile.setTag(null);
        this.imgSideLink.setTag(null);
        this.fbCalendar.setTag(null);
        this.fbEditor.setTag(null);
        this.fbTask.setTag(null);
        this.fbTodo.setTag(null);
        this.fbWrite.setTag(null);
        this.rlAnnounceList.setTag(null);
        this.rlAttachedFileList.setTag(null);
        this.rlMoreViewTask.setTag(null);
        this.rlFold.setTag(null);
        this.rlSquare.setTag(null);
        this.rlTaskList.setTag(null);
        this.tvCancel.setTag(null);
        this.tvClickTodayColor.setTag(null);
        this.tvModify.setTag(null);
        this.tvNotice.setTag(null);
        this.tvReply.setTag(null);
        this.tvShare.setTag(null);
        this.tvTalk.setTag(null);
        this.tvTask.setTag(null);
        this.tvTrash.setTag(null);
        this.tvUndo.setTag(null);
        this.tvNotice2.setTag(null);
        this.tvAnnounce.setTag(null);
        this.tvAttachedFile.setTag(null);
        this.llTalk.setTag(null);
        this.llNotice.setTag(null);
        this.llTask.setTag(null);
        this.llAddTask.setTag(null);
        this.llTaskList.setTag(null);
        this.tvAssignee.setTag(null);
        this.llComplete.setTag(null);
        this.llHold.setTag(null);
        // Slot 0 holds the layout's outermost CoordinatorLayout. It is kept only so its tag can be
        // cleared, and it gets no listener.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTask.setTag(null);
        this.tvTaskList.setTag(null);
        // Stores this binding on the root view, which lets the data binding library return this
        // binding later when given that view.
        setRootTag(root);
        // listeners
        mCallback174 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 38);
        // The index passed to each wrapper, not the field or the view, selects the switch case in
        // _internalCallbackOnClick. Across all 39 wrappers, each index from 1 to 39 is used
        // exactly once, so a new click source needs a fresh index and a matching case.
        mCallback150 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        mCallback162 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 26);
        mCallback144 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback158 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        mCallback163 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 27);
        mCallback175 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 39);
        mCallback151 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mCallback145 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback159 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 23);
        mCallback156 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        mCallback168 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 32);
        mCallback139 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback172 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 36);
        mCallback160 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 24);
        mCallback142 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallback157 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        mCallback161 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 25);
        mCallback173 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 37);
        mCallback143 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback169 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 33);
        mCallback154 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mCallback166 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 30);
        // Index 1 is the lowest in use. It is the value a click on tvAddTask carries into the
        // switch.
        mCallback136 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mCallback170 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 34);
        mCallback140 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback167 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 31);
        mCallback155 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        mCallback138 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 35);
        mCallback141 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback152 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        mCallback164 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 28);
        mCallback146 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallback165 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 29);
        mCallback153 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mCallback148 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mCallback147 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        // Called after every wrapper field is assigned, so any binding pass it triggers finds the
        // listeners ready. It sets bit 0x2, which guarantees that the first executeBindings
        // attaches all 39 listeners.
        invalidateAll();
    }

    /**
     * Forces the next binding pass to attach every listener again. Since a view holds a single
     * click listener, repeating the pass replaces each one with the same wrapper rather than
     * adding a second.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in, so a pending 0x1 fragment bit is
                // dropped. Nothing is lost, because executeBindings tests only 0x2 and clicks read
                // the fragment at click time.
                dirtyFlags = 0x2L;
        }
        // Runs after the lock is released. It asks the library for a binding pass, and that pass
        // reaches executeBindings, which takes the same lock to read and clear the flags.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has flags to consume.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any remaining bit. This includes the 0x1 bit left by setFragment, even
            // though that bit alone makes executeBindings change no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The generic setter the library uses to assign a layout variable by numeric id. It returns
     * whether this layout owns that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id setFragment reports through notifyPropertyChanged. Any other id leaves
        // this binding untouched and yields false, so callers can tell that this layout has no
        // such variable.
        if (9 == variableId) {
            // The cast throws ClassCastException when id 9 comes with an object that is not a
            // DetailViewFragment. Null passes the cast and clears the fragment.
            setFragment((com.brilalin.bizplay.collabo.content.DetailViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that every click is routed to. It may be called before or after the
     * first binding pass, because the listeners never capture the fragment.
     */
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.DetailViewFragment Fragment) {
        // Clicks read this field directly, so the new fragment, or null, governs the next click
        // whether or not a binding pass has run since.
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0 (0x1) under the lock so that hasPendingBindings turns true.
            // executeBindings later clears the bit without touching any view.
            dirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that variable 9 changed.
        notifyPropertyChanged(9);
        // Asks for a binding pass. With only 0x1 pending, that pass just clears the flags.
        super.requestRebind();
    }

    /**
     * Would report whether a change in an observed field needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base class was told there are zero observable fields, so no
        // field id can arrive that would require a rebind.
        return false;
    }

    /**
     * Consumes the pending flags and applies what they ask for. In this layout the only work is
     * attaching click listeners.
     */
    @Override
    protected void executeBindings() {
        // The local copy shadows the field, so the checks below see one stable snapshot.
        long dirtyFlags = 0;
        // Reading and zeroing the field under one lock means an invalidateAll or setFragment that
        // arrives during the work below sets its bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches listeners. After setFragment alone the snapshot is
        // 0x1, 0x1 & 0x2 is 0, and the block is skipped. After the constructor it is 0x2, or 0x3
        // if setFragment also ran, and all 39 listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            // Index 6 leads to hideFloatingMenu3.
            this.flOverly.setOnClickListener(mCallback142);
            // Index 3 leads to showInviteLayout.
            this.imgShare.setOnClickListener(mCallback139);
            // Index 4 leads to requestChat.
            this.imgSideChat.setOnClickListener(mCallback140);
            // Index 5 leads to openSearchList.
            this.imgSideFile.setOnClickListener(mCallback141);
            // Index 2 leads to expandFloatingMenu.
            this.imgSideLink.setOnClickListener(mCallback138);
            // Index 8 leads to hideAddFloatingMenu.
            this.fbCalendar.setOnClickListener(mCallback144);
            // Index 10 leads to hideFloatingMenu4.
            this.fbEditor.setOnClickListener(mCallback146);
            // Index 9 leads to hideAddFloatingMenuAndRefresh.
            this.fbTask.setOnClickListener(mCallback145);
            // Index 7 leads to hideFloatingMenu.
            this.fbTodo.setOnClickListener(mCallback143);
            // Index 11 leads to hideFloatingMenu2.
            this.fbWrite.setOnClickListener(mCallback147);
            // Index 27 leads to selectInviteTypeThird.
            this.rlAnnounceList.setOnClickListener(mCallback163);
            // Index 20 leads to hideInviteLayout.
            this.rlAttachedFileList.setOnClickListener(mCallback156);
            // Index 14. Its case calls the same fragment method as index 12, which rlFold
            // carries.
            this.rlMoreViewTask.setOnClickListener(mCallback150);
            // Index 12 leads to hideBackgroundColorLayout.
            this.rlFold.setOnClickListener(mCallback148);
            // rlSquare and rlTaskList here, and tvCancel through tvUndo below, carry indices 28 to
            // 39. All of these reach selectColor with the clicked view, and that view is the only
            // thing the fragment receives to tell them apart.
            this.rlSquare.setOnClickListener(mCallback164);
            this.rlTaskList.setOnClickListener(mCallback165);
            // tvCancel carries index 38 and tvClickTodayColor carries 39, the two highest indices
            // in use.
            this.tvCancel.setOnClickListener(mCallback174);
            this.tvClickTodayColor.setOnClickListener(mCallback175);
            this.tvModify.setOnClickListener(mCallback166);
            this.tvNotice.setOnClickListener(mCallback167);
            this.tvReply.setOnClickListener(mCallback168);
            this.tvShare.setOnClickListener(mCallback169);
            this.tvTalk.setOnClickListener(mCallback170);
            this.tvTask.setOnClickListener(mCallback171);
            this.tvTrash.setOnClickListener(mCallback172);
            this.tvUndo.setOnClickListener(mCallback173);
            // Index 21 leads to hideInviteLayout2.
            this.tvNotice2.setOnClickListener(mCallback157);
            // Index 22 leads to sendInvitation.
            this.tvAnnounce.setOnClickListener(mCallback158);
            // Index 23 leads to openUserInvitation.
            this.tvAttachedFile.setOnClickListener(mCallback159);
            // Index 26 leads to selectInviteTypeFirst.
            this.llTalk.setOnClickListener(mCallback162);
            // Index 25 leads to selectInviteTypeSecond.
            this.llNotice.setOnClickListener(mCallback161);
            // Index 24 leads to openTaskMain.
            this.llTask.setOnClickListener(mCallback160);
            // Index 18 leads to openTaskMain2.
            this.llAddTask.setOnClickListener(mCallback154);
            // Index 17 leads to openProgressTasks.
            this.llTaskList.setOnClickListener(mCallback153);
            // Index 19 leads to hideTaskReportLayout.
            this.tvAssignee.setOnClickListener(mCallback155);
            // Index 16 leads to openTaskMainFiltered.
            this.llComplete.setOnClickListener(mCallback152);
            // Index 15 leads to openMyTasks.
            this.llHold.setOnClickListener(mCallback151);
            // Index 1 leads to toggleChart.
            this.tvAddTask.setOnClickListener(mCallback136);
            // Index 13 leads to openAllTasks.
            this.tvTaskList.setOnClickListener(mCallback149);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceIndex, android.view.View callbackArg_0) {
        // Dispatches on the index stored in the wrapper that fired. An index with no case, such as
        // 0, matches nothing and does nothing, because there is no default branch. The cases
        // appear in no numeric order, so find a case by its label.
        switch (sourceIndex) {
            // Cases 28 to 39 all pass the clicked view to selectColor. The view argument is the
            // only difference between them.
            case 38: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Each case reads mFragment once into a local. A setFragment(null) that lands
                // after that read cannot turn the call below into a NullPointerException.
                fragmentJavaLangObjectNull = (fragment) != (null);
                // Clicks that arrive before setFragment, or after it was given null, are dropped
                // here silently.
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvCancel through mCallback174. The view passed on is tvCancel
                    // itself.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from rlMoreViewTask through mCallback150.
                    fragment.hideBackgroundColorLayout();
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from llTalk through mCallback162.
                    fragment.selectInviteTypeFirst();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from fbCalendar through mCallback144.
                    fragment.hideAddFloatingMenu();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvAnnounce through mCallback158.
                    fragment.sendInvitation();
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from rlAnnounceList through mCallback163.
                    fragment.selectInviteTypeThird();
                }
                break;
            }
            case 39: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvClickTodayColor through mCallback175, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from llHold through mCallback151.
                    fragment.openMyTasks();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from fbTask through mCallback145.
                    fragment.hideAddFloatingMenuAndRefresh();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvAttachedFile through mCallback159.
                    fragment.openUserInvitation();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from rlAttachedFileList through mCallback156.
                    fragment.hideInviteLayout();
                }
                break;
            }
            case 32: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvReply through mCallback168, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from imgShare through mCallback139.
                    fragment.showInviteLayout();
                }
                break;
            }
            case 36: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvTrash through mCallback172, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from llTask through mCallback160.
                    fragment.openTaskMain();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from flOverly through mCallback142.
                    fragment.hideFloatingMenu3();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvNotice2 through mCallback157.
                    fragment.hideInviteLayout2();
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from llNotice through mCallback161.
                    fragment.selectInviteTypeSecond();
                }
                break;
            }
            case 37: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvUndo through mCallback173, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from fbTodo through mCallback143.
                    fragment.hideFloatingMenu();
                }
                break;
            }
            case 33: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvShare through mCallback169, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from llAddTask through mCallback154.
                    fragment.openTaskMain2();
                }
                break;
            }
            case 30: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvModify through mCallback166, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvAddTask through mCallback136. Index 1 is the only one whose
                    // wrapper name does not follow the minus-136 rule.
                    fragment.toggleChart();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvTaskList through mCallback149.
                    fragment.openAllTasks();
                }
                break;
            }
            case 34: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvTalk through mCallback170, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from imgSideChat through mCallback140.
                    fragment.requestChat();
                }
                break;
            }
            case 31: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvNotice through mCallback167, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvAssignee through mCallback155.
                    fragment.hideTaskReportLayout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from imgSideLink through mCallback138.
                    fragment.expandFloatingMenu();
                }
                break;
            }
            case 35: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from tvTask through mCallback171, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from imgSideFile through mCallback141.
                    fragment.openSearchList();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from llComplete through mCallback152.
                    fragment.openTaskMainFiltered();
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from rlSquare through mCallback164, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from fbEditor through mCallback146.
                    fragment.hideFloatingMenu4();
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from rlTaskList through mCallback165, which passes that view.
                    fragment.selectColor(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from llTaskList through mCallback153.
                    fragment.openProgressTasks();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from rlFold through mCallback148. No view is passed, so the fragment
                    // cannot tell this click from one on rlMoreViewTask.
                    fragment.hideBackgroundColorLayout();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Fires from fbWrite through mCallback147.
                    fragment.hideFloatingMenu2();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
