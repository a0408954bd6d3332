/*
 * Concrete binding for write_task_fragment that resolves 64 views in one pass and sends clicks on
 * fifteen of them to the fragment's onViewClick. The constructor collects the views into an array,
 * with slots 16–63 found through sViewsWithIds and slots 0–15 being the views with no entry there.
 * It then casts each one into the base fields, clears the tags of slots 0–15 and calls
 * invalidateAll. setFragment and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and installs one shared
 * listener wrapping the current fragment, or null when there is none.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.linkedin.android.spyglass.ui.wrappers.PostEditorView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment;

public class WriteTaskFragmentBindingImpl extends WriteTaskFragmentBinding  {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The size 64 passed to mapBindings
        // must stay one past the largest slot here (63), or the highest slot would not fit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 16);
        sViewsWithIds.put(R.id.rl_titleBar, 17);
        sViewsWithIds.put(R.id.iv_Back, 18);
        sViewsWithIds.put(R.id.tvSave, 19);
        sViewsWithIds.put(R.id.taskScrollView, 20);
        sViewsWithIds.put(R.id.et_TaskTitle, 21);
        sViewsWithIds.put(R.id.ll_TotalTaskItem, 22);
        sViewsWithIds.put(R.id.iv_TaskStatus, 23);
        sViewsWithIds.put(R.id.tv_TaskStatus, 24);
        sViewsWithIds.put(R.id.iv_AddTaskCharger, 25);
        sViewsWithIds.put(R.id.tv_AddTaskChargerText, 26);
        sViewsWithIds.put(R.id.ll_AddTaskChargerLayout, 27);
        sViewsWithIds.put(R.id.ll_AddTaskChargerItemList, 28);
        sViewsWithIds.put(R.id.ll_AddItemList, 29);
        sViewsWithIds.put(R.id.tv_SelectStartDate, 30);
        sViewsWithIds.put(R.id.ll_SelectedStartDate, 31);
        sViewsWithIds.put(R.id.tv_SelectedStartDate, 32);
        sViewsWithIds.put(R.id.iv_SelectStartDate, 33);
        sViewsWithIds.put(R.id.tv_SelectFinishDate, 34);
        sViewsWithIds.put(R.id.ll_SelectedFinishDate, 35);
        sViewsWithIds.put(R.id.tv_SelectedFinishDate, 36);
        sViewsWithIds.put(R.id.iv_SelectFinishDate, 37);
        sViewsWithIds.put(R.id.tv_SelectTaskProgressStatus, 38);
        sViewsWithIds.put(R.id.ll_SelectTaskProgressStatus, 39);
        sViewsWithIds.put(R.id.taskProgressBar, 40);
        sViewsWithIds.put(R.id.taskProgressText, 41);
        sViewsWithIds.put(R.id.tv_SelectTaskPriority, 42);
        sViewsWithIds.put(R.id.ll_SelectedTaskPriority, 43);
        sViewsWithIds.put(R.id.iv_TaskPriority, 44);
        sViewsWithIds.put(R.id.tv_TaskPriority, 45);
        sViewsWithIds.put(R.id.customEditor, 46);
        sViewsWithIds.put(R.id.ll_DropLinkPreview, 47);
        sViewsWithIds.put(R.id.rlSubTaskList, 48);
        sViewsWithIds.put(R.id.rvSubTaskList, 49);
        sViewsWithIds.put(R.id.iv_Line, 50);
        sViewsWithIds.put(R.id.ll_BottomButton, 51);
        sViewsWithIds.put(R.id.ll_BottomNomarlButton, 52);
        sViewsWithIds.put(R.id.iv_Camera, 53);
        sViewsWithIds.put(R.id.iv_Gallery, 54);
        sViewsWithIds.put(R.id.tv_GalleryBadge, 55);
        sViewsWithIds.put(R.id.iv_Attach, 56);
        sViewsWithIds.put(R.id.tv_AttachBadge, 57);
        sViewsWithIds.put(R.id.fl_At, 58);
        sViewsWithIds.put(R.id.iv_At, 59);
        sViewsWithIds.put(R.id.ll_AttachFileList, 60);
        sViewsWithIds.put(R.id.iv_Line2, 61);
        sViewsWithIds.put(R.id.lv_PhotoList, 62);
        sViewsWithIds.put(R.id.frame_layout_2, 63);
    }
    /**
     * The layout root in slot 0. It has no public field, but its tag is cleared like those of
     * slots 1–15.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created lazily on the first binding pass that has a fragment and reused after that. Each
     * pass points it at the current fragment.
     */
    private OnClickListenerImpl mFragmentOnClickListener;

    public WriteTaskFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array, then delegates to the private constructor, which does the
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private WriteTaskFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold the type cast here, for example slot 46 as PostEditorView and slot 2
        // as the TextView passed as cancelText. A layout change that moves a view to another type
        // makes construction fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (PostEditorView) bindings[46]
            , (EditText) bindings[21]
            , (FrameLayout) bindings[58]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[14]
            , (FragmentContainerView) bindings[63]
            , (ImageView) bindings[25]
            , (ImageView) bindings[59]
            , (ImageView) bindings[56]
            , (ImageView) bindings[18]
            , (ImageView) bindings[53]
            , (ImageView) bindings[54]
            , (ImageView) bindings[50]
            , (ImageView) bindings[61]
            , (ImageView) bindings[37]
            , (ImageView) bindings[33]
            , (ImageView) bindings[44]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[22]
            , (ListView) bindings[62]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[17]
            , (SwipeRecyclerView) bindings[49]
            , (ProgressBar) bindings[40]
            , (TextView) bindings[41]
            , (NestedScrollView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[57]
            , (TextView) bindings[55]
            , (TextView) bindings[19]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (TextView) bindings[45]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            );
        // Slots 0–15 had no entry in the ID table. Their tags are cleared now that the views are
        // held in fields.
        this.frameThree.setTag(null);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutEight.setTag(null);
        this.layoutSix.setTag(null);
        this.layoutEleven.setTag(null);
        this.layoutTen.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutNine.setTag(null);
        this.layoutSeven.setTag(null);
        this.layoutTwelve.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.cancelText.setTag(null);
        // Marks the root as belonging to this binding so the library can find the binding from
        // that view later.
        setRootTag(root);
        // Sets the 0x2 bit so the first pass runs even if setFragment is never called, which
        // leaves all fifteen listeners null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1 and any pending bits with
                // the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending. Reading under the same lock as
            // executeBindings ensures the long value is not seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable ID that routes to setFragment. Any other ID returns false, so the
        // caller knows the variable was not used.
        if (17 == variableId) {
            setFragment((WriteTaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable WriteTaskFragment Fragment) {
        // Stored before the dirty bit is set, so the pass that reads the bit also sees this
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules a pass. The click listeners
        // change on that pass, not within this call.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so nothing reaching
        // here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setFragment arriving during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all fifteen views get the same fragment even if mFragment changes during
        // the pass.
        WriteTaskFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickListener = null;

        // With a fragment, the shared listener is reused or created and pointed at it, and
        // setValue returns that listener. Without a fragment, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            // read fragment.onViewClick
            fragmentOnClickListener = (((mFragmentOnClickListener == null) ? (mFragmentOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickListener).setValue(fragment));
        }
        // 0x3 covers both bits, so either setFragment or invalidateAll leads here. A null listener
        // removes earlier handlers, for example after setFragment(null).
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameThree.setOnClickListener(fragmentOnClickListener);
            this.frameOne.setOnClickListener(fragmentOnClickListener);
            this.frameTwo.setOnClickListener(fragmentOnClickListener);
            this.layoutFive.setOnClickListener(fragmentOnClickListener);
            this.layoutEight.setOnClickListener(fragmentOnClickListener);
            this.layoutSix.setOnClickListener(fragmentOnClickListener);
            this.layoutEleven.setOnClickListener(fragmentOnClickListener);
            this.layoutTen.setOnClickListener(fragmentOnClickListener);
            this.layoutFour.setOnClickListener(fragmentOnClickListener);
            this.layoutNine.setOnClickListener(fragmentOnClickListener);
            this.layoutSeven.setOnClickListener(fragmentOnClickListener);
            this.layoutTwelve.setOnClickListener(fragmentOnClickListener);
            this.layoutOne.setOnClickListener(fragmentOnClickListener);
            this.layoutThree.setOnClickListener(fragmentOnClickListener);
            this.cancelText.setOnClickListener(fragmentOnClickListener);
        }
    }

    /**
     * Holds one fragment at a time and forwards each click with the clicked view, so onViewClick
     * must tell the fifteen views apart.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WriteTaskFragment value;

        /**
         * Returns null for a null fragment so that no listener gets set. executeBindings only
         * calls it with a non-null fragment.
         */
        public OnClickListenerImpl setValue(WriteTaskFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Dereferences value without a check. That holds here because the listener is
            // installed only after setValue with a non-null fragment.
            this.value.onViewClick(view);
        }
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
