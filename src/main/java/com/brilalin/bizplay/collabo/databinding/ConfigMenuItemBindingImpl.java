/*
 * Concrete binding for config_menu_item. The three slots from mapBindings become the root layout,
 * the icon and an unnamed title TextView. Setting the fragment or the menu item stores it, sets a
 * dirty bit, notifies observers with the property id and schedules a rebind. executeBindings then
 * reads the bits, pushes the item's icon and title into the views, and installs the click listener
 * on a full invalidation. Clicks arrive through an OnClickListener wrapper that calls
 * _internalCallbackOnClick, which passes the item's title to the fragment's onMenuItemClick. All
 * of these share mDirtyFlags, which is guarded by synchronized(this).
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class ConfigMenuItemBindingImpl extends ConfigMenuItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConfigMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the icon and the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // ImageView 
        this.menuIcon.setTag(null);
        // TextView 
        this.mboundView2 = (android.widget.TextView) bindings[2] ;
        // Tags used during mapping are cleared once the slots have been read.
        this.mboundView2.setTag(null);
        this.menuLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the full-invalidation pass installs that
        // listener on menuLayout.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 7 are the property ids of fragment and menuitem, the same ids the setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (19 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.config.ConfigFragment) variable);
        }
        else if (7 == variableId) {
            setMenuitem((com.brilalin.bizplay.collabo.config.adapter.item.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuitem(@Nullable com.brilalin.bizplay.collabo.config.adapter.item.MenuItem menuitem) {
        // The field is written before the flag, so the next executeBindings reads the new item.
        this.mMenuitem = menuitem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property callbacks that the item changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.config.ConfigFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0 is never tested on its own in executeBindings, since the fragment is only read
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2, which falls in both masks tested by executeBindings, so the next
            // pass refreshes the icon, the title and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter called during this
        // pass schedules a fresh one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuitemTitle = null;
        com.brilalin.bizplay.collabo.config.adapter.item.MenuItem menuitem = mMenuitem;
        int menuitemIcon = 0;

        // 0x6 covers the item bit and the full-invalidation bit. For example, after setMenuitem
        // alone the flags are 0x2: the item is read and the views updated, but the listener is
        // left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the title stays null and the icon 0, and those defaults are
                // still written to the views below.
                if (menuitem != null) {
                    // read menuitem.title
                    menuitemTitle = menuitem.getTitle();
                    // read menuitem.icon
                    menuitemIcon = menuitem.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon int is handed to the app's bindMenuIcon adapter rather than set on the
            // ImageView directly.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindMenuIcon(this.menuIcon, menuitemIcon);
            TextViewBindingAdapter.setText(this.mboundView2, menuitemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is reused, so it only needs setting on a full invalidation.
            this.menuLayout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.brilalin.bizplay.collabo.config.ConfigFragment fragment = mFragment;
        // menuitem != null
        boolean menuitemJavaLangObjectNull = false;
        // menuitem
        com.brilalin.bizplay.collabo.config.adapter.item.MenuItem menuitem = mMenuitem;



        // Both variables are read at click time; if either the fragment or the item is null, the
        // click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            menuitemJavaLangObjectNull = (menuitem) != (null);
            if (menuitemJavaLangObjectNull) {



                // Only the title is passed on, so the fragment tells items apart by their title.
                fragment.onMenuItemClick(menuitem.getTitle());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): menuitem
        flag 2 (0x4L): null
    flag mapping end*/
}
