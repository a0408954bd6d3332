/*
 * Concrete binding for a link list item. One tree walk fills a seven-slot array whose entries
 * become the parent's view fields. The layout has no included layouts and no observed local
 * fields. The chat message and view model setters just store their arguments. The dirty-flag word
 * only records whether a rebind is pending, and executeBindings clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC;

public class LinkListItemBindingImpl extends LinkListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include entries here, so mapBindings receives null for the includes table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 6 are assigned here and read back by index in the
        // constructor. For example, slot 6 becomes ivBottomLine and slot 2 becomes ivLinkImage.
        sViewsWithIds.put(R.id.ll_link_list_item, 1);
        sViewsWithIds.put(R.id.iv_link_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_cntn, 4);
        sViewsWithIds.put(R.id.tv_link_url, 5);
        sViewsWithIds.put(R.id.iv_BottomLine, 6);
    }

    public LinkListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LinkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so a pending rebind is reported until
                // executeBindings zeroes the word.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 selects the view model and 7 the chat message. Any other id returns false and
        // changes nothing.
        if (21 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel) variable);
        }
        else if (7 == variableId) {
            setChatMessage((CHAT_MSG_REC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatMessage(@Nullable com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC ChatMessage) {
        this.chatMessage = ChatMessage;
    }

    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int _mDirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Pending-change bits; non-zero while a rebind is outstanding.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
