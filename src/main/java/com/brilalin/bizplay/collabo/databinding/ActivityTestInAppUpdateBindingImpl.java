/*
 * Wires the two buttons of an in-app update test screen to the TestInAppUpdateActivity held in the
 * activity field. No view content depends on data. The binding pass requested from the constructor
 * attaches the click listeners. Each click reads the current activity and calls
 * checkFlexibleUpdate for the first button or checkImmediateUpdate for the second, and a null
 * activity makes the click a no-op.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestInAppUpdateBindingImpl extends ActivityTestInAppUpdateBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTestInAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root ConstraintLayout at 0 and the two
        // buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTestInAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no field is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick handles. mCallback1 goes on
        // firstButton and mCallback2 on secondButton.
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // This runs last, so the first binding pass finds both listeners built.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including flag 0 left behind by setActivity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 is set. It is the single flag that executeBindings() checks, so the first pass
            // attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so every field change is reported as unhandled and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: variable id of the activity
        if (1 == variableId) {
            setActivity((com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity) variable);
        }
        else {
            // Any id other than 1 is refused and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 0 is never checked in executeBindings(), so a new activity redraws nothing. Clicks read the
            // field when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1 to this binding's observers and then schedules a pass, which
        // changes no view.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 1 is set only by invalidateAll() and by the initial all-ones value. Listeners are
        // therefore attached on the first pass and again only after a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity activity = this.activity;
        // activity!= null
        boolean activityJavaLangObjectNull = false;



        // The activity was copied into a local before the switch, so the null check and the call
        // use the same instance even if setActivity runs meanwhile.
        switch(sourceId) {
            case 1: {
                // activity!= null

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source 1 is firstButton.
                    activity.checkFlexibleUpdate();
                }
                break;
            }
            case 2: {
                // activity!= null

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source 2 is secondButton.
                    activity.checkImmediateUpdate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
