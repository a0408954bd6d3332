/*
 * Concrete binding for activity_create_project. It asks ViewDataBinding.mapBindings to collect the
 * layout's views into a 26-slot array, casts each slot into the parent constructor and keeps the
 * root FrameLayout itself. The layout binds no variables and observes no fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and changes no
 * view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityCreateProjectBindingImpl extends ActivityCreateProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // No <include> tags are bound, so mapBindings has no included layouts to resolve.
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.et_ProjectName goes to slot 3, and the private constructor casts
        // bindings[3] to the EditText projectNameInput.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_TopLayout, 1);
        viewsWithIds.put(R.id.iv_CoverImage, 2);
        viewsWithIds.put(R.id.et_ProjectName, 3);
        viewsWithIds.put(R.id.fl_imgBack, 4);
        viewsWithIds.put(R.id.iv_Back, 5);
        viewsWithIds.put(R.id.fl_CreateProject, 6);
        viewsWithIds.put(R.id.tv_CreateProject, 7);
        viewsWithIds.put(R.id.fl_Picture, 8);
        viewsWithIds.put(R.id.iv_Picture, 9);
        viewsWithIds.put(R.id.tv_InputProjectExplain, 10);
        viewsWithIds.put(R.id.tv_ProjectExplain, 11);
        viewsWithIds.put(R.id.cl_BottomLayout, 12);
        viewsWithIds.put(R.id.ll_isOpenProject, 13);
        viewsWithIds.put(R.id.sw_ProjectOpen, 14);
        viewsWithIds.put(R.id.ll_OpenCategory, 15);
        viewsWithIds.put(R.id.fl_CategorySetting, 16);
        viewsWithIds.put(R.id.tv_CategorySetting, 17);
        viewsWithIds.put(R.id.ll_adminOption, 18);
        viewsWithIds.put(R.id.sw_AdminApprovalPaticipant, 19);
        viewsWithIds.put(R.id.ll_companyInviteOption, 20);
        viewsWithIds.put(R.id.sw_CompanyAllPaticipant, 21);
        viewsWithIds.put(R.id.ll_OptionSetting, 22);
        viewsWithIds.put(R.id.fl_OptionSetting, 23);
        viewsWithIds.put(R.id.tv_OptionSetting, 24);
        viewsWithIds.put(R.id.fl_Container, 25);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ActivityCreateProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus the 25 id slots above. The array is built inside the this(...)
        // argument because that is the only place Java allows work to run before the constructor
        // chain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewsWithIds));
    }
    private ActivityCreateProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot in the order the parent constructor declares.
        // Slot numbers must match viewsWithIds, or a field gets the wrong view or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[16]
                , (FrameLayout) bindings[25]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[23]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[22]
                , (Switch) bindings[19]
                , (Switch) bindings[21]
                , (Switch) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[24]
                , (TextView) bindings[11]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on root so that it can
        // later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, and the method reports true for
        // any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The flag starts at all ones and is 1 after
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses. It is written under the same lock that
            // hasPendingBindings and executeBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {

            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
