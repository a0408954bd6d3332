/*
 * Binds the chat-invite fragment layout. It maps 16 view slots (the root, two tagged views, an
 * included toolbar binding and twelve views found by id) and attaches two click callbacks that
 * forward to the bound fragment's onViewClick. All state changes go through mDirtyFlags, guarded
 * by synchronized(this). Setters, invalidation and toolbar changes set bits and request a rebind.
 * executeBindings takes and clears the bits, attaches the listeners only on a full invalidation,
 * and then runs the toolbar's own bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class ChattingInviteFragmentBindingImpl extends ChattingInviteFragmentBinding implements OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the simple_toolbar layout, whose binding lands in slot 3 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1: toolbar changed, 0x2: fragment set, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    static {
        // The size 16 must equal the slot count passed to mapBindings in the constructor, or
        // included and id-mapped slots would not line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar"}, new int[]{3}, new int[]{R.layout.simple_toolbar});
        // Each id maps to a slot from 4 to 15, and the private constructor casts by these slot
        // numbers. Moving an id here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.iv_search_icon, 5);
        sViewsWithIds.put(R.id.et_search_bar, 6);
        sViewsWithIds.put(R.id.rl_cnpl_list, 7);
        sViewsWithIds.put(R.id.ll_empty_view, 8);
        sViewsWithIds.put(R.id.tv_empty_message, 9);
        sViewsWithIds.put(R.id.rv_cnpl_list_view, 10);
        sViewsWithIds.put(R.id.rl_cnpl_search_list, 11);
        sViewsWithIds.put(R.id.ll_search_empty_view, 12);
        sViewsWithIds.put(R.id.tv_search_empty_message, 13);
        sViewsWithIds.put(R.id.rv_search_cnpl_list_view, 14);
        sViewsWithIds.put(R.id.ll_progress_bar, 15);
    }

    public ChattingInviteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 16-element array that the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChattingInviteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included toolbar, which becomes local field 0 via
        // setContainedBinding and is handled in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
        );
        // The layout tags used to find these views during mapping are cleared once the references
        // are held.
        this.btnInviteCnpl.setTag(null);
        this.llSearchClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in _internalCallbackOnClick, which is how one
        // method tells the two clicks apart.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This must run after both callbacks exist, because the first executeBindings sees bit 0x4
        // and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, since 0x4 is the bit executeBindings acts on and it
            // stands for a full rebind.
            mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full rebind reaches its views as well.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 (the fragment) belongs to this layout. Any other id returns false so
        // the caller can tell the variable was not accepted.
        if (9 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment Fragment) {
        // The click callbacks read mFragment at click time, so a newly set fragment receives the
        // next click without the listeners being re-attached.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can still be pending inside the included toolbar even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole toolbar object, marks bit 0x1. Returning true lets
        // the base class schedule a rebind, and any other field id is ignored.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation. The constructor path sets 0x4, so
        // both get attached, while a later setFragment alone sets 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnInviteCnpl.setOnClickListener(mCallback2);
            this.llSearchClose.setOnClickListener(mCallback1);
        }
        // The toolbar binding runs on every pass, and its own dirty flags decide whether it does
        // any work.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // mFragment is read once, so the null check and the call use the same reference even if
        // setFragment runs meanwhile.
        com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment fragment = mFragment;
        switch(sourceId) {
            // Callback 2 is attached to btnInviteCnpl and callback 1 to llSearchClose.
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, the click is silently dropped.
                if (fragmentJavaLangObjectNull) {






                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
