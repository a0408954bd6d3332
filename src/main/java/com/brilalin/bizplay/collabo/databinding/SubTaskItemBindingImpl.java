/*
 * Fills the sub-task item views from a SubTaskItem. setItem or invalidateAll marks a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears the bits and, if
 * either is set, reads status, task name, end date and workers from the item. It shows the worker
 * frame only when the workers list is non-empty and passes the other values to BindingAdapters
 * methods and TextViewBindingAdapter. mDirtyFlags is guarded by this object's lock, so a change
 * made during a pass sets bits for a later pass instead of being lost.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SubTaskItemBindingImpl extends SubTaskItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clItem and ivBottomLine are located by id; mapBindings fills the other slots from
        // the views' layout tags.
        sViewsWithIds.put(R.id.clItem, 9);
        sViewsWithIds.put(R.id.ivBottomLine, 10);
    }
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView;

    public SubTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags from every view filled by tag; clItem and ivBottomLine, which
        // were located by id, are left alone.
        this.frameLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[7];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        this.relativeLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvWorker.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything and bit 0x1 is set by setItem; executeBindings treats
                // them alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, because the flags start with every bit set, until a pass
        // clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, the same id that setItem reports. Any other id returns false and
        // changes nothing, and a value that is not a SubTaskItem fails the cast with a
        // ClassCastException.
        if (15 == variableId) {
            setItem((com.brilalin.bizplay.collabo.adapter.item.SubTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilalin.bizplay.collabo.adapter.item.SubTaskItem Item) {
        // The field is written outside the lock; executeBindings copies it into a local once, so
        // each pass uses a single item throughout.
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in, so repeated calls before a pass leave one set of dirty bits for
            // that pass.
            mDirtyFlags |= 0x1L;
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
        int itemWorkersSizeInt0 = 0;
        boolean itemWorkersNotEmpty = false;
        java.lang.String itemStatus = null;
        java.lang.String itemTaskName = null;
        java.lang.String itemEndDate = null;
        java.util.ArrayList<com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem> itemWorkers = null;
        int itemWorkersSizeInt0Int8 = 0;

        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock; a setter that runs
            // after this point sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local is typed as TaskItem, so SubTaskItem must be assignable to it; the getters
        // below come from that type.
        com.brilalin.bizplay.collabo.adapter.item.TaskItem item = mItem;
        // The 0x3 mask covers both the item bit and the invalidate bit; if neither is set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string and the workers list null, so the adapters
                // receive nulls and the frame becomes GONE.
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.taskName
                    itemTaskName = item.getTaskName();
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                    // read item.workers
                    itemWorkers = item.getWorkers();
                }


                // read item.workers.size()
                itemWorkersSizeInt0 = ((itemWorkers) != null) ? itemWorkers.size() : 0;
                // read item.workers.size() > 0
                itemWorkersNotEmpty = (itemWorkersSizeInt0 > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemWorkersNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read item.workers.size() > 0 ? View.VISIBLE : View.GONE
        itemWorkersSizeInt0Int8 = ((itemWorkersNotEmpty) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: three workers give a size of 3 and VISIBLE; an empty or null list gives a
            // size of 0 and GONE.
            this.frameLayout.setVisibility(itemWorkersSizeInt0Int8);
            // The same possibly-null workers list goes to ivIcon's profile image, to cardView's
            // visibility and to the count text in titleView.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserProfile(this.ivIcon, itemWorkers);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCountVisibility(this.cardView, itemWorkers);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCount(this.titleView, itemWorkers);
            // Status selects relativeLayout's background, the end-date text in tvTitle and the
            // status text in tvWorker, while tvDate receives the task name.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusBackground(this.relativeLayout, itemStatus);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskFinishDate(this.tvTitle, itemEndDate, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemTaskName);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusText(this.tvWorker, itemStatus);
        }
    }
}
