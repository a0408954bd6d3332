/*
 * Binds a settings screen layout of eighteen mapped slots, including an embedded toolbar binding,
 * and sends clicks on twelve of its views to a ConfigSettingFragment. The constructor maps the
 * view tree into an array, hands the typed views to the base class, creates twelve click callbacks
 * and then calls invalidateAll. A long of dirty bits, guarded by synchronizing on this, is shared
 * by the setters, the toolbar change hook and executeBindings. Once the full-rebind bit is set,
 * executeBindings attaches the listeners. Each click reads the current fragment when it happens,
 * so replacing the fragment needs no listener rebinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class ConfigSettingBindingImpl extends ConfigSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, one per mapped view. Slot 0 is the root, and its include of
        // simple_toolbar fills slot 13 with that layout's binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar"},
                new int[]{13}, new int[]{R.layout.simple_toolbar});
        // Views found by id rather than by binding tag take slots 14 to 17. The constructor passes
        // them to the base class but neither resets their tags nor gives them listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInviteEmplLayout, 14);
        sViewsWithIds.put(R.id.tvNotification, 15);
        sViewsWithIds.put(R.id.tvLanguage, 16);
        sViewsWithIds.put(R.id.tv_changeTestServer, 17);
    }

    /**
     * Dirty bits: 0x1 means the toolbar reported a change, 0x2 means a new fragment was set, and
     * 0x4 means everything must be rebound. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ConfigSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 18-entry array indexed as the static
        // tables above describe; the private constructor only reads from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ConfigSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of observed local fields, here just the toolbar binding as field 0,
        // which matches onFieldChange. Each cast slot must line up with the base constructor's
        // parameter order, or a view of the wrong role is passed or the cast fails.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                );
        // Clears the marker tag each view carried for mapping, leaving the tag free for other
        // code.
        this.imageView.setTag(null);
        this.llBanner.setTag(null);
        this.llChangeTestServer.setTag(null);
        this.llLanguageSetting.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.eighthLayout.setTag(null);
        this.ninthLayout.setTag(null);
        this.tenthLayout.setTag(null);
        this.eleventhLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.simpleToolbar);
        this.tvApplicationVersion.setTag(null);
        setRootTag(root);
        // Each callback id matches a case in onViewClicked. The id-to-view pairing is made in executeBindings(),
        // not in id order; for example, secondLayout gets 10 and sixthLayout gets 3.
        this.mCallback12 = new OnClickListener(this, 12);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback10 = new OnClickListener(this, 10);
        this.mCallback8 = new OnClickListener(this, 8);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback11 = new OnClickListener(this, 11);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback5 = new OnClickListener(this, 5);
        // Must come after every callback is created. It sets the full-rebind bit, and executeBindings() then
        // attaches these listeners.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, discarding any finer bits, then invalidates the toolbar too
     * and schedules a pass. That pass reattaches all twelve listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        this.simpleToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included toolbar has its
     * own. The lock covers only the read of mDirtyFlags, not the toolbar's check.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          boolean variableSet = true;
        if (9 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.config.ConfigSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.config.ConfigSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the toolbar marks bit 0x1. Returning true tells the framework a rebind is
     * needed, while other ids return false and are dropped.
     */
    private boolean onToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int buttonId, android.view.View callbackArg) {
        switch (buttonId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Reading the field once into a local means the null check and the call use the
                // same reference, even if setFragment runs between them.
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 11: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
            case 12: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change that lands during the pass sets
        // fresh bits for another pass instead of being lost. For example, after construction and
        // one setFragment the bits are 0x6; this pass sees 0x4, attaches the listeners and leaves
        // 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 or 0x2 alone skip this block, so listeners are attached only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback2);
            this.llBanner.setOnClickListener(mCallback1);
            this.llChangeTestServer.setOnClickListener(mCallback10);
            this.llLanguageSetting.setOnClickListener(mCallback6);
            this.fourthLayout.setOnClickListener(mCallback8);
            this.fifthLayout.setOnClickListener(mCallback9);
            this.sixthLayout.setOnClickListener(mCallback3);
            this.eighthLayout.setOnClickListener(mCallback7);
            this.ninthLayout.setOnClickListener(mCallback11);
            this.tenthLayout.setOnClickListener(mCallback5);
            this.eleventhLayout.setOnClickListener(mCallback4);
            this.tvApplicationVersion.setOnClickListener(mCallback12);
        }
        // Runs on every pass whatever the bits are; the toolbar's own state decides whether it has
        // anything to bind.
        ViewDataBinding.executeBindingsOn(simpleToolbar);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
}
