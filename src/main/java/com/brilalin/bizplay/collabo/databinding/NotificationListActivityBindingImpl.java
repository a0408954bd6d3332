/*
 * Gives notification_list_activity a concrete binding that only maps views and stores a view
 * model. The static table places seven view ids in slots 1 to 7, and the root LinearLayout takes
 * slot 0. The layout has no expressions, so executeBindings just clears dirtyFlags and the view
 * model is never read here. The only state is dirtyFlags, guarded by synchronized(this).
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;

public class NotificationListActivityBindingImpl extends NotificationListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_TitleBar, 1);
        sViewsWithIds.put(R.id.rl_Back, 2);
        sViewsWithIds.put(R.id.iv_Back, 3);
        sViewsWithIds.put(R.id.tv_Title, 4);
        sViewsWithIds.put(R.id.btn_AllRead, 5);
        sViewsWithIds.put(R.id.tl_notification, 6);
        sViewsWithIds.put(R.id.vp_notification, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NotificationListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no ids to handle. The
        // views are then passed in the superclass's parameter order, not slot order; for example,
        // btnAllRead is slot 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TabLayout) bindings[6]
            , (TextView) bindings[4]
            , (ViewPager) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links the root back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, which here only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; with no expressions, that flag is the only effect.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 21 is the generated id of the viewModel variable
            case 21 :
                setViewModel((ChattingListViewModel) variable);
                break;
            default :
                // Other ids report false, so a caller can tell the variable does not belong to
                // this layout.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChattingListViewModel ViewModel) {
        // Stores the reference only. It raises no change notice and requests no rebind, since no
        // view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
