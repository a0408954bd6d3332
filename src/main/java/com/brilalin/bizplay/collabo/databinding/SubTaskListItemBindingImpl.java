/*
 * Fills a sub-task list row from an expanded flag and a SubTaskItem. setExpanded, setItem and
 * invalidateAll each OR their own bit into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits, then recomputes only the groups whose bits are set.
 * The expanded group gives etTaskName and tvWorker opposite visibilities, and the item group hands
 * task name, end date, status and workers to the text adapter and BindingAdapters methods.
 * Changing only the flag therefore leaves the item-driven views untouched.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SubTaskListItemBindingImpl extends SubTaskListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 are filled by view id; mapBindings fills the lower slots from the views'
        // layout tags.
        sViewsWithIds.put(R.id.clItem, 10);
        sViewsWithIds.put(R.id.llTaskName, 11);
        sViewsWithIds.put(R.id.ivBottomLine, 12);
    }
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView;

    public SubTaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the array: the root at slot 0 and views up to slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SubTaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the views filled by tag; slots 10 to 12, which were located
        // by id, are not touched.
        this.etTaskName.setTag(null);
        this.flBottom.setTag(null);
        this.ivBottomLine.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[8];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[9];
        this.titleView.setTag(null);
        this.relativeLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvWorker.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, separate from 0x1 (expanded) and 0x2 (item); it falls
                // inside both masks, 0x5 and 0x6, so every group is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because the flags start with every bit set, until a
            // pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 15 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false. A value of the wrong type throws a ClassCastException at the cast.
        if (11 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setItem((com.brilalin.bizplay.collabo.adapter.item.SubTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x1 marks only the expanded group dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.brilalin.bizplay.collabo.adapter.item.SubTaskItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks only the item group dirty, so the expanded visibilities are not
            // recomputed for an item change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mExpandedInt8Int8InvisibleVISIBLE = 0;
        int mExpandedInt8GONEGONEVISIBLE = 0;
        int itemWorkersSizeInt0 = 0;
        boolean itemWorkersNotEmpty = false;
        java.lang.String itemStatus = null;
        java.lang.String itemTaskName = null;
        java.lang.String itemEndDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpanded = false;
        java.util.ArrayList<com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem> itemWorkers = null;
        int itemWorkersSizeInt0Int8 = 0;

        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock; a setter that runs
            // after this point sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so a single pass uses one value of each.
        java.lang.Boolean expanded = mExpanded;
        com.brilalin.bizplay.collabo.adapter.item.TaskItem item = mItem;
        // Runs when expanded changed or everything is invalid (bit 0x1 or 0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(expanded)
                androidxDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxExpanded) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
            mExpandedInt8Int8InvisibleVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxExpanded) ? (android.view.View.VISIBLE) : android.view.View.GONE);
            // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.GONE : View.VISIBLE
            mExpandedInt8GONEGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxExpanded) ? (android.view.View.GONE) : android.view.View.VISIBLE);
        }
        // Runs when the item changed or everything is invalid (bit 0x2 or 0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every value stays null and the worker count is 0, so flBottom
                // becomes GONE.
                if (item != null) {
                    // read item.taskName
                    itemTaskName = item.getTaskName();
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.workers
                    itemWorkers = item.getWorkers();
                }


                // read item.workers.size()
                itemWorkersSizeInt0 = ((itemWorkers) != null) ? itemWorkers.size() : 0;
                // read item.workers.size() > 0
                itemWorkersNotEmpty = (itemWorkersSizeInt0 > 0);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemWorkersNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read item.workers.size() > 0 ? View.VISIBLE : View.GONE
        itemWorkersSizeInt0Int8 = ((itemWorkersNotEmpty) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        // Example: expanded true gives etTaskName VISIBLE and tvWorker GONE, while false or null
        // gives etTaskName GONE and tvWorker VISIBLE, so exactly one of the two shows.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etTaskName.setVisibility(mExpandedInt8Int8InvisibleVISIBLE);
            this.tvWorker.setVisibility(mExpandedInt8GONEGONEVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The task name goes into both etTaskName and tvWorker, so whichever one the expanded
            // flag shows carries it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskName, itemTaskName);
            // Example: two workers give a size of 2 and VISIBLE; an empty or null list gives GONE.
            this.flBottom.setVisibility(itemWorkersSizeInt0Int8);
            // The same workers list drives the profile image in ivBottomLine, the visibility of
            // cardView and the count text in titleView.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserProfile(this.ivBottomLine, itemWorkers);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCountVisibility(this.cardView, itemWorkers);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCount(this.titleView, itemWorkers);
            // Status selects relativeLayout's background, tvDate's end-date text, tvWorker's font
            // settings (applied after its text is set) and tvMore's status text.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusBackground(this.relativeLayout, itemStatus);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskFinishDate(this.tvDate, itemEndDate, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorker, itemTaskName);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskNameFontSetting(this.tvWorker, itemStatus);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusText(this.tvMore, itemStatus);
        }
    }
}
