/*
 * Binds the user info layout to a UserInfoViewModel and a UserInfoActivity. Nine LiveData<String>
 * values from the view model are copied into TextViews, and the activity's onViewClick handler is
 * attached to two logout views. Each change source owns one bit of mDirtyFlags: LiveData slots 0–6
 * and 8–9 use 0x1–0x40 and 0x100–0x200, the included toolbar 0x80, the view model 0x400, the
 * activity 0x800, and a full invalidation 0x1000. Setters and LiveData callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the bits and refreshes just the views
 * whose masks they hit. The included simple_toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Describes the one included layout: slot 0, the root, holds the simple_toolbar include, and
     * its binding is placed at index 12 of the 21-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array; only indices 13 to 20 are filled this
     * way, and the constructor hands them straight to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar"}, new int[]{12}, new int[]{R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_Device, 13);
        sViewsWithIds.put(R.id.tv_Device_id_title, 14);
        sViewsWithIds.put(R.id.ll_App_Version, 15);
        sViewsWithIds.put(R.id.tv_App_Version_title, 16);
        sViewsWithIds.put(R.id.ll_Employee_info, 17);
        sViewsWithIds.put(R.id.tv_Employee_info_title, 18);
        sViewsWithIds.put(R.id.ll_User_info, 19);
        sViewsWithIds.put(R.id.tv_ll_User_info_title, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnViewClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 21-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks by index.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching the ten cases of
        // onFieldChange; the array indices must stay in step with sIncludes and sViewsWithIds or
        // the casts here fail.
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared after mapping, and setRootTag below puts this
        // binding on the root view instead.
        this.mboundView0.setTag(null);
        // Marks the included toolbar binding as owned by this binding.
        setContainedBinding(this.tbToolbar);
        this.tvApplyVersion.setTag(null);
        this.tvLogout.setTag(null);
        this.tvLogoutAll.setTag(null);
        this.tvUserDeviceId.setTag(null);
        this.tvUserServiceType.setTag(null);
        this.tvUserUseInttId.setTag(null);
        this.tvUsrCompanyCdVal.setTag(null);
        this.tvUsrCompanyUrlVal.setTag(null);
        this.tvUsrEmVal.setTag(null);
        this.tvUsrEmpNoVal.setTag(null);
        this.tvUsrNm.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass reads every view model
        // value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is in every mask in executeBindings, so this bit
                // alone forces all views to refresh; the toolbar is invalidated too because its
                // bindings are executed from here.
                mDirtyFlags = 0x1000L;
        }
        tbToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own dirty bit is set or the included toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 21 sets the view model and id 1 the activity; any other id returns false so
        // the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.brilalin.bizplay.collabo.config.UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.brilalin.bizplay.collabo.config.UserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x800 appears only in the 0x1800 masks, so a new activity rebuilds the click
            // listener without rereading any LiveData.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that variable id 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x400 is part of every LiveData mask, so swapping the view model rereads and
            // re-registers all nine LiveData fields on the next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so the included toolbar observes its own LiveData under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local slot localFieldId to the handler that owns its dirty bit;
        // slot 7 is the toolbar binding, and the others are view model LiveData registered in
        // executeBindings. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onViewModelField0Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelField1Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelField2Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelField3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelField4Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelField5Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelField6Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
            case 8 :
                return onViewModelField8Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onViewModelField9Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole LiveData value changed; only then is bit 0x1 set and true
     * returned so a rebind is scheduled. Each handler below does the same for its own bit.
     */
    private boolean onViewModelField0Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField1Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField2Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField3Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField4Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField5Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField6Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar bit 0x80 is in no mask in executeBindings; setting it keeps hasPendingBindings
     * true until the next pass, where executeBindingsOn refreshes the toolbar.
     */
    private boolean onToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField8Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField9Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceModel = null;
        java.lang.String viewModelGetUserNameLiveDataGetValue = null;
        java.lang.String viewModelAppVersionGetValue = null;
        com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel viewModel = mViewModel;
        com.brilalin.bizplay.collabo.config.UserInfoActivity activity = mActivity;
        OnClickListenerImpl activityOnViewClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUseInttIdLiveData = null;
        java.lang.String viewModelGetDeviceModelGetValue = null;
        java.lang.String viewModelServiceTypeLiveDataGetValue = null;
        java.lang.String viewModelEmailLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppVersion = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServiceTypeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailLiveData = null;
        java.lang.String viewModelUseInttIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyUrlLiveData = null;
        java.lang.String viewModelUserIdLiveDataGetValue = null;
        java.lang.String viewModelCompanyUrlLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserIdLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyNameLiveData = null;
        java.lang.String viewModelCompanyNameLiveDataGetValue = null;


        // 0x177f is the union of every LiveData bit with the view model and invalidate bits, so
        // toolbar-only (0x80) and activity-only (0x800) changes skip all LiveData reads.
        if ((dirtyFlags & 0x177fL) != 0) {


                // Example: if only the user name LiveData emits, dirtyFlags is 0x1, so this block
                // runs and the 0x1402 to 0x1600 blocks do not, leaving only tvUsrNm updated below.
                if ((dirtyFlags & 0x1401L) != 0) {
                        // read viewModel.userNameLiveData
                        viewModelUserNameLiveData = viewModel != null ? viewModel.getUserNameLiveData() : null;
                        // Moves the observer in slot 0 to the current LiveData and drops the old
                        // one; with a null view model the slot is cleared and the text below is
                        // set to null.
                        updateLiveDataRegistration(0, viewModelUserNameLiveData);


                        if (viewModelUserNameLiveData != null) {
                            // read viewModel.userNameLiveData.getValue()
                            viewModelGetUserNameLiveDataGetValue = viewModelUserNameLiveData.getValue();
                        }
                }
                // The remaining blocks follow the same pattern: slot n is reread when bit 1<<n,
                // the view model bit or the invalidate bit is set.
                if ((dirtyFlags & 0x1402L) != 0) {
                        // read viewModel.deviceModel
                        viewModelDeviceModel = viewModel != null ? viewModel.getDeviceModelLiveData() : null;
                        updateLiveDataRegistration(1, viewModelDeviceModel);


                        if (viewModelDeviceModel != null) {
                            // read viewModel.deviceModel.getValue()
                            viewModelGetDeviceModelGetValue = viewModelDeviceModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                        // read viewModel.useInttIdLiveData
                        viewModelUseInttIdLiveData = viewModel != null ? viewModel.getUseInttIdLiveData() : null;
                        updateLiveDataRegistration(2, viewModelUseInttIdLiveData);


                        if (viewModelUseInttIdLiveData != null) {
                            // read viewModel.useInttIdLiveData.getValue()
                            viewModelUseInttIdLiveDataGetValue = viewModelUseInttIdLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel != null ? viewModel.getAppVersionLiveData() : null;
                        updateLiveDataRegistration(3, viewModelAppVersion);


                        if (viewModelAppVersion != null) {
                            // read viewModel.appVersion.getValue()
                            viewModelAppVersionGetValue = viewModelAppVersion.getValue();
                        }
                }
                if ((dirtyFlags & 0x1410L) != 0) {
                        // read viewModel.serviceTypeLiveData
                        viewModelServiceTypeLiveData = viewModel != null ? viewModel.getServiceTypeLiveData() : null;
                        updateLiveDataRegistration(4, viewModelServiceTypeLiveData);


                        if (viewModelServiceTypeLiveData != null) {
                            // read viewModel.serviceTypeLiveData.getValue()
                            viewModelServiceTypeLiveDataGetValue = viewModelServiceTypeLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                        // read viewModel.emailLiveData
                        viewModelEmailLiveData = viewModel != null ? viewModel.getEmailLiveData() : null;
                        updateLiveDataRegistration(5, viewModelEmailLiveData);


                        if (viewModelEmailLiveData != null) {
                            // read viewModel.emailLiveData.getValue()
                            viewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x1440L) != 0) {
                        // read viewModel.userIdLiveData
                        viewModelUserIdLiveData = viewModel != null ? viewModel.getUserIdLiveData() : null;
                        updateLiveDataRegistration(6, viewModelUserIdLiveData);


                        if (viewModelUserIdLiveData != null) {
                            // read viewModel.userIdLiveData.getValue()
                            viewModelUserIdLiveDataGetValue = viewModelUserIdLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x1500L) != 0) {
                        // read viewModel.companyUrlLiveData
                        viewModelCompanyUrlLiveData = viewModel != null ? viewModel.getDomainUrlLiveData() : null;
                        updateLiveDataRegistration(8, viewModelCompanyUrlLiveData);


                        if (viewModelCompanyUrlLiveData != null) {
                            // read viewModel.companyUrlLiveData.getValue()
                            viewModelCompanyUrlLiveDataGetValue = viewModelCompanyUrlLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x1600L) != 0) {
                        // read viewModel.companyNameLiveData
                        viewModelCompanyNameLiveData = viewModel != null ? viewModel.getCompanyNameLiveData() : null;
                        updateLiveDataRegistration(9, viewModelCompanyNameLiveData);


                        if (viewModelCompanyNameLiveData != null) {
                            // read viewModel.companyNameLiveData.getValue()
                            viewModelCompanyNameLiveDataGetValue = viewModelCompanyNameLiveData.getValue();
                        }
                }
        }
        // Runs on a new activity or a full invalidation; one OnClickListenerImpl is created once
        // and reused, with only its target activity replaced. With a null activity the local
        // listener stays null.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (activity != null) {
                    // read activity::onViewClick
                    mActivityOnViewClickAndroidViewViewOnClickListener = (mActivityOnViewClickAndroidViewViewOnClickListener == null) ? (mActivityOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnViewClickAndroidViewViewOnClickListener;
                    activityOnViewClickListener = mActivityOnViewClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // Each setText below uses the same mask as the read above it, so a view is written
            // only when its value was reread in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyVersion, viewModelAppVersionGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Both logout views share one listener; a null listener clears any earlier click
            // handler.
            this.tvLogout.setOnClickListener(activityOnViewClickListener);
            this.tvLogoutAll.setOnClickListener(activityOnViewClickListener);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // tvUserDeviceId is filled from the device model LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDeviceId, viewModelGetDeviceModelGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserServiceType, viewModelServiceTypeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserUseInttId, viewModelUseInttIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // tvUsrCompanyCdVal shows the company name value, and tvUsrEmpNoVal below shows the
            // user id value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsrCompanyCdVal, viewModelCompanyNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsrCompanyUrlVal, viewModelCompanyUrlLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsrEmVal, viewModelEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsrEmpNoVal, viewModelUserIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsrNm, viewModelGetUserNameLiveDataGetValue);
        }
        // Runs the toolbar's own pending bindings on every pass, which is why the toolbar bit
        // needs no mask of its own.
        executeBindingsOn(tbToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; replaced on each pass where the activity bit is set.
         */
        private com.brilalin.bizplay.collabo.config.UserInfoActivity value;
        /**
         * Returns null for a null activity so no listener gets installed, otherwise this same
         * instance.
         */
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.config.UserInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the activity; value is set before the listener is handed to
         * any view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
