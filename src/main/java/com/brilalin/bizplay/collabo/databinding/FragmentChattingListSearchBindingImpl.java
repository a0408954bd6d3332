/*
 * Binds the chat-list search layout's views to typed fields, embeds a toolbar sub-binding, and
 * forwards clicks on two text views to the attached ChattingListSearchFragment. The constructor
 * maps views through the static index tables and registers the toolbar as a contained binding. It
 * then builds two click listeners and calls invalidateAll, so the first executeBindings pass
 * attaches them. mDirtyFlags, guarded by synchronized(this), is the shared state: setters and
 * change handlers set bits and request a rebind, and executeBindings takes and clears them. The
 * fragment is read only when a click arrives, so it can be set before or after the listeners are
 * attached.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChattingListSearchBindingImpl extends FragmentChattingListSearchBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Twelve binding slots in all; the root at index 0 includes simple_toolbar in slot 3, which
     * the constructor casts to SimpleToolbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 11; slots 1 and 2 have no id entry and are cast to TextView in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {3},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_select_user, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_empty_view, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.nested_scroll_view, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_chatting_room_list, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_chatting_room_list, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_under_all, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_user_list, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_user_list, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source ids 1 and 2, which _internalCallbackOnClick
     * handles on the same path.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentChattingListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 12-slot array and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChattingListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar, as onFieldChange
        // expects. A layout whose view at a mapped slot has another type fails these casts with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are deferred to this one.
        setContainedBinding(this.toolbar);
        this.tvUserListMoreView.setTag(null);
        this.tvChattingRoomListMoreView.setTag(null);
        setRootTag(root);
        // Listeners exist from here on but reach the views only in executeBindings, under the
        // full-rebind bit 0x4.
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // The field initializer left mDirtyFlags at all ones; invalidateAll narrows it to 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; pending 0x1 or 0x2 bits drive no step in
                // executeBindings, so nothing is lost. The toolbar is invalidated too so it
                // rebinds in the same pass.
                mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the toolbar has unapplied changes; the toolbar counts because
     * executeBindings also runs its pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the fragment; any other id returns false so the caller knows the variable
        // is not in this layout. A value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only 0x2 is set, and executeBindings attaches listeners under 0x4 alone, so a new
            // fragment never re-installs them; the existing listeners read mFragment on the next
            // click. Null makes clicks do nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; only that sets 0x1 and reports that a rebind is
     * needed.
     */
    private boolean onChangeToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call fragment.onViewClick with the clicked view, so the fragment tells them
        // apart by the view; other ids are ignored.
        switch (sourceId) {
            case 1:
            case 2: {
                boolean fragmentJavaLangObjectNull = false;
                // A local copy keeps the null check and the call on the same object if setFragment
                // runs in between.
                com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change made during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so both listeners are attached;
        // after a later setFragment only 0x2 is set and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvUserListMoreView.setOnClickListener(mCallback1);
            this.tvChattingRoomListMoreView.setOnClickListener(mCallback2);
        }
        executeBindingsOn(toolbar);
    }
    // Dirty bits: 0x1 toolbar, 0x2 fragment, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
