/*
 * Concrete binding for the main slide-menu screen: it maps the inflated view tree into fields,
 * observes two LiveData values and pushes their state into views. Setters and change callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose masks they hit. The notification bar is visible only while the
 * chat model's message text is non-empty, linearLayout only while the main model's loading flag is
 * true, and a frameLayout click goes to the activity. Lifecycle owner, invalidation and
 * pending-work checks are passed on to both included bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

public class SlideMenuMainActivityBindingImpl extends SlideMenuMainActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots in all; the view in slot 1 contains the two includes, whose
        // bindings land in slots 4 and 5.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"slide_menu_toolbar_main", "common_noti_bar"},
                new int[]{4, 5},
                new int[]{R.layout.slide_menu_toolbar_main,
                        R.layout.common_noti_bar});
        // Views found by id rather than by binding tag fill slots 6 to 12, which the constructor
        // casts back into fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomMenuBarShadow, 6);
        sViewsWithIds.put(R.id.rlBottomMenuBar, 7);
        sViewsWithIds.put(R.id.bottomMenuBar, 8);
        sViewsWithIds.put(R.id.fl_container_phone, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.cl_container, 11);
        sViewsWithIds.put(R.id.fl_container, 12);
    }

    /**
     * Bits: 0x1 notification bar binding, 0x2 loading LiveData, 0x4 toolbar binding, 0x8 message
     * text LiveData, 0x10 chat model, 0x20 activity, 0x40 main model, 0x80 full invalidation. The
     * starting -1 has every bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback1;

    public SlideMenuMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SlideMenuMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the two tables above; 4 matches local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (BottomMenuTabBar) bindings[8], (View) bindings[6],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0], (FrameLayout) bindings[12],
                (FrameLayout) bindings[9], (FrameLayout) bindings[2], (CommonNotiBarBinding) bindings[5],
                (LinearLayout) bindings[3], (RelativeLayout) bindings[7], (SlideMenuToolbarMainBinding) bindings[4],
                (View) bindings[10]);
        // Clears the binding tags mapBindings used to find these views.
        this.constraintLayoutContent.setTag(null);
        this.constraintLayoutRoot.setTag(null);
        this.frameLayout.setTag(null);
        // Makes the include pass its rebind requests to this binding, so both are updated in one
        // pass.
        setContainedBinding(this.commonNotiBar);
        this.linearLayout.setTag(null);
        setContainedBinding(this.slideMenuToolbarMain);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // Marks everything due so the first pass applies every value, null defaults included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so a full
            // pass already covers all other bits.
            mDirtyFlags = 0x80L;
        }
        slideMenuToolbarMain.invalidateAll();
        commonNotiBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include, since includes keep their own dirty
        // state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slideMenuToolbarMain.hasPendingBindings()) {
            return true;
        }
        if (commonNotiBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false to tell the caller this layout has no such variable.
        if (21 == variableId) {
            setChattingListVM((ChattingListViewModel) variable);
        } else if (1 == variableId) {
            setMaterialSlideMenuActivity((MaterialSlideMenuActivity) variable);
        } else if (20 == variableId) {
            setVm((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialSlideMenuActivity(@Nullable MaterialSlideMenuActivity MaterialSlideMenuActivity) {
        this.mMaterialSlideMenuActivity = MaterialSlideMenuActivity;
        synchronized (this) {
            // 0x20 is in none of the rebind masks, because the click callback reads the activity
            // field only when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 reaches mask 0xc2, which re-reads the loading LiveData and linearLayout's
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Includes get the same owner so their LiveData observations follow the same lifecycle as
        // this binding's.
        slideMenuToolbarMain.setLifecycleOwner(lifecycleOwner);
        commonNotiBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setChattingListVM(@Nullable ChattingListViewModel ChattingListVM) {
        this.mChattingListVM = ChattingListVM;
        synchronized (this) {
            // 0x10 rebinds both the bar's model (mask 0x90) and its visibility (mask 0x98).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered under; returning true makes
        // the base class schedule a rebind, false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeCommonNotiBar((CommonNotiBarBinding) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSlideMenuToolbarMain((SlideMenuToolbarMainBinding) object, fieldId);
            case 3:
                return onChangeChattingTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonNotiBar(CommonNotiBarBinding CommonNotiBar, int fieldId) {
        // fieldId 0 means the whole object changed; a change to any single property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSlideMenuToolbarMain(SlideMenuToolbarMainBinding SlideMenuToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the message text LiveData registered in executeBindings, so a new value sets
     * 0x8 and re-evaluates the bar's visibility.
     */
    private boolean onChangeChattingTitle(LiveData<String> ChattingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChattingListViewModel chattingListVM = mChattingListVM;
        MainViewModel vm = mVm;

        int vmViewModelLoadingViewVISIBLEViewGONE = 0;
        LiveData<String> chattingListVMMessageText = null;
        boolean textUtilsIsEmptyChattingListVMMessageText = false;
        int chattingTitleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmViewModelLoading = false;
        LiveData<Boolean> vmViewModelLoading1 = null;

        // 0x98 is 0x80, 0x10 and 0x08: a full pass, a new chat model or a message text change.
        if ((dirtyFlags & 0x98L) != 0) {


            if (chattingListVM != null) {
                // read chattingListVM.messageText
                chattingListVMMessageText = chattingListVM.getMessageText();
            }
            // Re-registering on each such pass moves the observer to the current model's LiveData;
            // with no model, null is registered and nothing is observed.
            updateLiveDataRegistration(3, chattingListVMMessageText);


            // Worked case: no model, or a null or "" value, gives isEmpty true and so GONE; a
            // value such as "a" gives VISIBLE.
            textUtilsIsEmptyChattingListVMMessageText = TextUtils.isEmpty(chattingListVMMessageText != null ? chattingListVMMessageText.getValue() : null);
            if ((dirtyFlags & 0x98L) != 0) {
                if (textUtilsIsEmptyChattingListVMMessageText) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // hide the notification bar when the message text is empty
            chattingTitleViewVISIBLEViewGONE = ((textUtilsIsEmptyChattingListVMMessageText) ? View.GONE : View.VISIBLE);
        }
        // 0xc2 is 0x80, 0x40 and 0x02: a full pass, a new main model or a loading change.
        if ((dirtyFlags & 0xc2L) != 0) {


            if (vm != null) {
                // read vm.viewModelLoading
                vmViewModelLoading1 = vm.getLoading();
            }
            updateLiveDataRegistration(1, vmViewModelLoading1);


            // safeUnbox turns a null Boolean into false, so a missing model or unset LiveData
            // hides linearLayout.
            androidxDatabindingViewDataBindingSafeUnboxVmViewModelLoading = ViewDataBinding.safeUnbox(vmViewModelLoading1 != null ? vmViewModelLoading1.getValue() : null);
            if ((dirtyFlags & 0xc2L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVmViewModelLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.viewModelLoading.getValue())
            vmViewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmViewModelLoading) ? View.VISIBLE : View.GONE);
        }
        // mCallback1 never changes, so the listener is set only on full passes and left alone
        // otherwise.
        if ((dirtyFlags & 0x80L) != 0) {
            this.frameLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The chat model is handed on to the include, which performs its own bindings from it.
            this.commonNotiBar.setViewModel(chattingListVM);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.commonNotiBar.getRoot().setVisibility(chattingTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.linearLayout.setVisibility(vmViewModelLoadingViewVISIBLEViewGONE);
        }
        // Includes run their bindings after this binding's view updates, within the same pass.
        executeBindingsOn(slideMenuToolbarMain);
        executeBindingsOn(commonNotiBar);
    }

    @Override
    public final void _internalCallbackOnClick(int __index, View view) {
        boolean mMaterialSlideMenuActivityJavaLangObjectNull = false;
        MaterialSlideMenuActivity mMaterialSlideMenuActivity = this.mMaterialSlideMenuActivity;

        // Before any activity is set, or after it is set to null, clicks do nothing; __index goes
        // unchecked since mCallback1 is the only callback.
        mMaterialSlideMenuActivityJavaLangObjectNull = (mMaterialSlideMenuActivity) != (null);
        if (mMaterialSlideMenuActivityJavaLangObjectNull) {
            mMaterialSlideMenuActivity.onFrameLayoutClick();
        }
    }
}
