/*
 * Concrete binding for task_activity that wires the task bar and filter areas to the task fragment
 * and keeps the included toolbar binding in step. Setters and toolbar field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the lock,
 * sets the click listeners only on a full rebind, then runs the toolbar's pending bindings. Clicks
 * go through two numbered callbacks into _internalCallbackOnClick, which reads mTaskFragment at
 * the time of the click.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.task.TaskMainFragment;

public class TaskActivityBindingImpl extends TaskActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Callback with source id 2, attached to taskBarLayout and handled by case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Callback with source id 1, attached to filterLayout and handled by case 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    @NonNull
    private final LinearLayout mboundView0;

    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, includes simple_toolbar, whose binding goes into slot 3 of the
        // ten-slot bindings array.
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {3}, new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views mapped by id take slots 4 to 9. Slots 1 and 2, filterLayout and taskBarLayout,
        // have no id entry and get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.rl_filter_group, 4);
        sViewsWithIds.put(R.id.rl_filter_gb, 5);
        sViewsWithIds.put(R.id.tv_task, 6);
        sViewsWithIds.put(R.id.iv_filter, 7);
        sViewsWithIds.put(R.id.tv_filter, 8);
        sViewsWithIds.put(R.id.fl_task_container, 9);
    }

    // bit 0: toolbar changed, bit 1: task fragment changed, bit 3: full rebind requested
    private long mDirtyFlags = -1L;
    public TaskActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (SimpleToolbarBinding) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskBarLayout.setTag(null);
        this.filterLayout.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Both listeners are built once and reused. The number given to each is the source id that
        // _internalCallbackOnClick switches on.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this binding reports pending until
        // the toolbar is bound too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them, leaving only the full-rebind bit, the
            // only bit that makes executeBindings install the click listeners.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so executeBindingsOn rebinds its views in the same
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's observed data follow the same lifecycle as this
        // binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here returns false.
        if (9 == variableId) {
            setTaskFragment((TaskMainFragment) variable);
        }
        else if (21 == variableId) {
            setChattingViewModel((ChattingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskFragment(@Nullable TaskMainFragment TaskFragment) {
        this.mTaskFragment = TaskFragment;
        synchronized(this) {
            // No binding step reads this bit. A new fragment still takes effect because the click
            // callbacks read mTaskFragment when each click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setChattingViewModel(@Nullable ChattingListViewModel ChattingViewModel) {
        this.mChattingViewModel = ChattingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar, local field 0, is observed; any other id returns false and leads to no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
        // Field id 0 counts as a toolbar change: it sets bit 0 and returns true so a rebind
        // follows. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the listeners. After invalidateAll the flags are 0x8, and 0x8 &
        // 0x8 is nonzero, while a fragment change alone, 0x2, skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.taskBarLayout.setOnClickListener(mCallback2);
            this.filterLayout.setOnClickListener(mCallback1);
        }
        // Runs after this binding's own work, so the toolbar's pending changes are applied in the
        // same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Filter area click: passes the clicked view to the fragment, or does nothing while no
            // fragment is set.
            case 1: {
                TaskMainFragment taskFragment = mTaskFragment;
                if (taskFragment != null) {
                    taskFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Task bar click: forwarded the same way, so the fragment receives taskBarLayout as
            // the clicked view.
            case 2: {
                TaskMainFragment taskFragment = mTaskFragment;
                if (taskFragment != null) {
                    taskFragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
