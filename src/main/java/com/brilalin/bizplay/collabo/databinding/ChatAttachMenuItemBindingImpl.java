/*
 * Implements the attach-menu item binding by tracking pending changes in a bit mask: 0x1 for the
 * fragment, 0x2 for the menu item and 0x4 for a full refresh. The setters and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the mask and updates only the
 * views those bits affect. A click listener created with this binding as its Listener is put on
 * the item layout, and _internalCallbackOnClick hands the item's title to the fragment when both
 * variables are set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 채팅 첨부파일 메뉴 관련
 */
public class ChatAttachMenuItemBindingImpl extends ChatAttachMenuItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView menuTitle;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Starts nonzero so the binding counts as pending from the start; the constructor then narrows
     * it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ChatAttachMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array, which the constructor below
        // reads as root at index 0, icon at 1 and title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatAttachMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.menuIcon.setTag(null);
        this.menuTitle = (TextView) bindings[2];
        this.menuTitle.setTag(null);
        this.menuLayout.setTag(null);
        setRootTag(root);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the icon, the title and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 19: chattingFragment, 7: menuItem
        if (19 == variableId) {
            setChattingFragment((com.brilalin.bizplay.collabo.chatting.ChattingFragment) variable);
        }
        else if (7 == variableId) {
            setMenuItem((com.brilalin.bizplay.collabo.config.adapter.item.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id so the caller can tell the variable does not belong
            // to this layout.
            return variableSet;
    }

    @Override
    public void setChattingFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingFragment ChattingFragment) {
        this.mChattingFragment = ChattingFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Only bit 0x1 is set, and executeBindings never tests it, so a new fragment on its own
        // changes no view; it is read at click time instead.
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable com.brilalin.bizplay.collabo.config.adapter.item.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuItemGetTitle = null;
        int menuItemGetIcon = 0;
        com.brilalin.bizplay.collabo.config.adapter.item.MenuItem menuItem = mMenuItem;

        // 0x6 is the menu-item bit 0x2 plus the full-refresh bit 0x4. After setMenuItem alone the
        // mask is 0x2, so the icon and title update but the listener is not set again. A null item
        // leaves the title null and the icon 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (menuItem != null) {
                    // read menuItem.title
                    menuItemGetTitle = menuItem.getTitle();
                    // read menuItem.icon
                    menuItemGetIcon = menuItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindMenuIcon(this.menuIcon, menuItemGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, menuItemGetTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.menuLayout.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chattingFragment
        com.brilalin.bizplay.collabo.chatting.ChattingFragment chattingFragment = mChattingFragment;
        // menuItem
        com.brilalin.bizplay.collabo.config.adapter.item.MenuItem menuItem = mMenuItem;
        // chattingFragment != null
        boolean chattingFragmentJavaLangObjectNull = false;
        // menuItem != null
        boolean menuItemJavaLangObjectNull = false;



        // Both fields were copied to locals above, so a concurrent setter cannot null them between
        // this check and the call; sourceId is not read.
        chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
        menuItemJavaLangObjectNull = (menuItem) != (null);
        if (chattingFragmentJavaLangObjectNull && menuItemJavaLangObjectNull) {




            chattingFragment.onAttachMenuSelected(menuItem.getTitle());
        }
    }
}
