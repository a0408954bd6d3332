/*
 * Connects the config screen layout to a ConfigFragment. One pass over the inflated root fills a
 * 61-slot array of views, and the parent class receives most of them. Fifteen click listeners,
 * each numbered 1 to 15, are attached to specific views on the first full rebind. Every click
 * returns through one callback that switches on that number and calls the matching method of
 * whatever fragment is set at that moment. The two view models are stored, but nothing in this
 * class reads them. Dirty bits guarded by the instance lock decide what a rebind touches, and only
 * the invalidate-all bit attaches listeners.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implementing the callback listener interface lets each listener object hold only this binding
 * and a number. The listener then hands the click back to _internalCallbackOnClick, which acts on
 * that number.
 */
public class ConfigBindingImpl extends ConfigBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 16 to 60 come from here. Slots 0 to
        // 15 hold the root and the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleBar, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.configScrollView, 18);
        sViewsWithIds.put(R.id.rlProfileImage, 19);
        sViewsWithIds.put(R.id.rlProfile, 20);
        sViewsWithIds.put(R.id.tvUserPosition, 21);
        sViewsWithIds.put(R.id.rlCompany, 22);
        sViewsWithIds.put(R.id.tvCompany, 23);
        sViewsWithIds.put(R.id.verticalDivider, 24);
        sViewsWithIds.put(R.id.tvDepartment, 25);
        sViewsWithIds.put(R.id.rlUserStatus, 26);
        sViewsWithIds.put(R.id.rlBasic, 27);
        sViewsWithIds.put(R.id.ivBasic, 28);
        sViewsWithIds.put(R.id.tvBasic, 29);
        sViewsWithIds.put(R.id.horizontalDotLine1, 30);
        sViewsWithIds.put(R.id.ivPremium, 31);
        sViewsWithIds.put(R.id.tvPremium, 32);
        sViewsWithIds.put(R.id.horizontalDotLine2, 33);
        sViewsWithIds.put(R.id.ivBusiness, 34);
        sViewsWithIds.put(R.id.tvBusiness, 35);
        sViewsWithIds.put(R.id.settingBackground1, 36);
        sViewsWithIds.put(R.id.rlBanner, 37);
        sViewsWithIds.put(R.id.tvSignUpTeam, 38);
        sViewsWithIds.put(R.id.tvSignUpRequest, 39);
        sViewsWithIds.put(R.id.ivNewRequest, 40);
        sViewsWithIds.put(R.id.tvRequestSignUp, 41);
        sViewsWithIds.put(R.id.rlApprovalBtn, 42);
        sViewsWithIds.put(R.id.tvSignUpApproval, 43);
        sViewsWithIds.put(R.id.llMenu, 44);
        sViewsWithIds.put(R.id.rv_menu, 45);
        sViewsWithIds.put(R.id.rvCounselingProjectList, 46);
        sViewsWithIds.put(R.id.llShareBanner, 47);
        sViewsWithIds.put(R.id.flAutoScrollBanner, 48);
        sViewsWithIds.put(R.id.autoScrollBannerList, 49);
        sViewsWithIds.put(R.id.bannerIndicator, 50);
        sViewsWithIds.put(R.id.ivInviteDescription3, 51);
        sViewsWithIds.put(R.id.ll_FlowProjectIntroduceUseCase, 52);
        sViewsWithIds.put(R.id.ll_contactus, 53);
        sViewsWithIds.put(R.id.ll_FlowNotice, 54);
        sViewsWithIds.put(R.id.ivNotice, 55);
        // No id in this map points at slots 56 to 58; only slots 59 and 60 are used above 55.
        sViewsWithIds.put(R.id.rlBannerLayout1, 59);
        sViewsWithIds.put(R.id.rlBannerLayout2, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The four option layouts sit in slots 12 to 15, which the parent does not receive, so they
     * are kept in this class. They get listeners 12 to 15.
     */
    @NonNull
    private final android.widget.LinearLayout optionLayout1;
    @NonNull
    private final android.widget.LinearLayout optionLayout2;
    @NonNull
    private final android.widget.LinearLayout optionLayout3;
    @NonNull
    private final android.widget.LinearLayout optionLayout4;
    // 0x2L: fragment changed, 0x8L: invalidate all
    private long dirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    /**
     * Each listener field uses the number in its name as its source id, and that number selects
     * the case in _internalCallbackOnClick. A number here and its case must therefore change
     * together.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener13;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener9;
    @Nullable
    private final android.view.View.OnClickListener clickListener8;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener14;
    @Nullable
    private final android.view.View.OnClickListener clickListener10;
    @Nullable
    private final android.view.View.OnClickListener clickListener15;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener11;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener12;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;

    /**
     * The public entry point. mapBindings walks the root view once and places each view with a
     * binding tag, or with an id listed above, into an array by slot. The private constructor then
     * reads that array.
     */
    public ConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the bindings array length and must stay above the highest slot used, 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed fields, which is why onFieldChange has no cases. Each cast
     * must match the view type in the layout, or a ClassCastException is thrown here. Slots 4, 3
     * and 5 are each passed twice, so those pairs of parent fields refer to the same views.
     */
    private ConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brilalin.bizplay.collabo.comm.ui.CustomAutoScrollViewPager) bindings[49]
            , (com.brilalin.bizplay.collabo.config.CircleIndicator) bindings[50]
            , (com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView) bindings[18]
            , (android.widget.FrameLayout) bindings[48]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            );
        // Views found through their binding tags have those tags cleared once mapped, leaving
        // setTag free for other code. Views found by id keep their tags.
        this.imageView6.setTag(null);
        this.imageView9.setTag(null);
        this.imageView8.setTag(null);
        this.iconImage6.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionLayout1 = (android.widget.LinearLayout) bindings[12];
        this.optionLayout1.setTag(null);
        this.optionLayout2 = (android.widget.LinearLayout) bindings[13];
        this.optionLayout2.setTag(null);
        this.optionLayout3 = (android.widget.LinearLayout) bindings[14];
        this.optionLayout3.setTag(null);
        this.optionLayout4 = (android.widget.LinearLayout) bindings[15];
        this.optionLayout4.setTag(null);
        this.tvConfig12.setTag(null);
        this.rowLayout5.setTag(null);
        this.rowLayout3.setTag(null);
        this.rlConfig12.setTag(null);
        this.rowLayout7.setTag(null);
        this.rowLayout11.setTag(null);
        this.rlConfig4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        clickListener13 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        clickListener1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        clickListener9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        clickListener8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        clickListener2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        clickListener14 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        clickListener10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        clickListener15 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        clickListener3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        clickListener11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        clickListener6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        clickListener4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        clickListener12 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        clickListener7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        // Sets the invalidate-all bit and schedules the first rebind. That rebind attaches the
        // listeners created above, so they must exist before this call.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than or-ing it in, so a pending fragment bit is dropped; the
     * invalidate-all branch in executeBindings sets every listener anyway. requestRebind schedules
     * executeBindings instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value that stays until the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 21 to the chatting list view model, 5 to the fragment
     * and 6 to the config view model. For any other id nothing is stored and false is returned,
     * telling the caller this layout has no such variable. A value of the wrong type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // chattingListViewModel
        if (21 == variableId) {
            setChattingListViewModel((com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel) variable);
        }
        // fragment
        else if (5 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.config.ConfigFragment) variable);
        }
        // viewModel
        else if (6 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, since
     * executeBindings reads nothing from it.
     */
    @Override
    public void setChattingListViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel ChattingListViewModel) {
        this.mChattingListViewModel = ChattingListViewModel;
    }
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.config.ConfigFragment Fragment) {
        // No listener needs re-attaching for a new fragment. The callbacks read mFragment at
        // click time, so the new value applies to the next click.
        this.mFragment = Fragment;
        // Marks bit 0x2 under the lock. executeBindings acts only on bit 0x8, so a rebind caused
        // by this alone clears the flags without touching any view.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 5, the fragment, changed, before the
        // rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Like the chatting list view model, it is stored without marking anything dirty.
     */
    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no observed fields, every change report is ignored and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the flags and resets them to 0 inside the lock. A change made while the views are
     * being updated then sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only when 0x8 is set. For example, the starting value -1 has every bit set, so -1 &
        // 0x8 is 0x8 and all fifteen listeners are attached. A later pass that holds only 0x2 from
        // setFragment skips this block. Listener n goes on the view whose case n is handled in the
        // callback below.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView6.setOnClickListener(clickListener1);
            this.imageView9.setOnClickListener(clickListener2);
            this.imageView8.setOnClickListener(clickListener3);
            this.iconImage6.setOnClickListener(clickListener4);
            this.tvConfig12.setOnClickListener(clickListener5);
            this.rowLayout5.setOnClickListener(clickListener6);
            this.rowLayout3.setOnClickListener(clickListener7);
            this.rlConfig12.setOnClickListener(clickListener8);
            this.rowLayout7.setOnClickListener(clickListener9);
            this.rowLayout11.setOnClickListener(clickListener10);
            this.rlConfig4.setOnClickListener(clickListener11);
            this.optionLayout1.setOnClickListener(clickListener12);
            this.optionLayout2.setOnClickListener(clickListener13);
            this.optionLayout3.setOnClickListener(clickListener14);
            this.optionLayout4.setOnClickListener(clickListener15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mFragment into a local first. A concurrent setFragment(null)
            // then cannot clear it between the null check and the call. While no fragment is set,
            // clicks do nothing.
            case 1: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // Source 1 comes from imageView6, and the handler receives the clicked view.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onConfigSettingClick(callbackArg_0);
                }
                break;
            }
            // Source 2 comes from imageView9 and passes the clicked view to the manager settings
            // handler.
            case 2: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onManagerSettingClick(callbackArg_0);
                }
                break;
            }
            // Sources 3, 4 and 5 come from imageView8, iconImage6 and tvConfig12, and all three
            // open the profile. The clicked view is not passed, so the three clicks behave the
            // same.
            case 3: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openMyProfile();
                }
                break;
            }
            // Source 4 comes from iconImage6 and does the same as case 3.
            case 4: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openMyProfile();
                }
                break;
            }
            // Source 5 comes from tvConfig12 and does the same as cases 3 and 4.
            case 5: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openMyProfile();
                }
                break;
            }
            // Source 6 comes from rowLayout5.
            case 6: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSignTypeClick(callbackArg_0);
                }
                break;
            }
            // Source 7 comes from rowLayout3.
            case 7: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onPremiumClick(callbackArg_0);
                }
                break;
            }
            // Source 8 comes from rlConfig12.
            case 8: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBannerLinkClick(callbackArg_0);
                }
                break;
            }
            // Source 9 comes from rowLayout7.
            case 9: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onTourClick(callbackArg_0);
                }
                break;
            }
            // Source 10 comes from rowLayout11.
            case 10: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onUpgradeClick(callbackArg_0);
                }
                break;
            }
            // Source 11 comes from rlConfig4.
            case 11: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onOneProjectClick(callbackArg_0);
                }
                break;
            }
            // Sources 12 to 15 are the four option layouts in slot order, starting here with
            // optionLayout1.
            case 12: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSupportArticleClick(callbackArg_0);
                }
                break;
            }
            // Source 13 comes from optionLayout2.
            case 13: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSupportClick(callbackArg_0);
                }
                break;
            }
            // Source 14 comes from optionLayout3.
            case 14: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onLinkClick(callbackArg_0);
                }
                break;
            }
            // Source 15 comes from optionLayout4 and calls the same handler as source 1 on
            // imageView6. Only the view argument differs between the two.
            case 15: {
                // fragment
                com.brilalin.bizplay.collabo.config.ConfigFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onConfigSettingClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
