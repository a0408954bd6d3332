/*
 * Binds the collabo list fragment layout to a CollaboListFragment and turns ten view clicks into
 * calls on it. The constructor resolves 63 views into the bindings array through mapBindings and
 * hands most of them to the parent's fields. It then clears the views' tags and builds ten
 * OnClickListener objects carrying ids 1 to 10. invalidateAll sets dirty bit 0x2 and asks for a
 * rebind, and executeBindings then attaches each listener to its view. A click calls
 * _internalCallbackOnClick with the listener's id, which reads mFragment at that moment, so
 * setFragment can swap or clear the fragment without reattaching listeners; mDirtyFlags is shared
 * state guarded by the binding's own lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implements OnClickListener.Listener so the ten listener objects can call back into
 * _internalCallbackOnClick, each with its own id.
 */
public class CollaboListFragmentBindingImpl extends CollaboListFragmentBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, as the layout has no included layouts that this binding maps.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 11–62 hold views that are only
        // referenced. Slots 0–10 are views found through their binding tags, and some of those get
        // click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.iv_CompanyLogo, 13);
        sViewsWithIds.put(R.id.iv_FlowLogo, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.cl_ProjectIntroduceBanner, 18);
        sViewsWithIds.put(R.id.iv_ProjectIntroduceBanner, 19);
        sViewsWithIds.put(R.id.tv_ProjectIntroduceBannerCenter, 20);
        sViewsWithIds.put(R.id.tv_ProjectIntroduceBannerClose, 21);
        sViewsWithIds.put(R.id.cl_ProjectIntroduceBanner2, 22);
        sViewsWithIds.put(R.id.tv_bannerText, 23);
        sViewsWithIds.put(R.id.cdFlowRenewalBanner, 24);
        sViewsWithIds.put(R.id.clFlowRenewalCard, 25);
        sViewsWithIds.put(R.id.cdRound1, 26);
        sViewsWithIds.put(R.id.cdRound2, 27);
        sViewsWithIds.put(R.id.cdRound3, 28);
        sViewsWithIds.put(R.id.tvFlowRenewalBanner, 29);
        sViewsWithIds.put(R.id.ivFlowRenewalBanner, 30);
        sViewsWithIds.put(R.id.llrequestjoin, 31);
        sViewsWithIds.put(R.id.title_1, 32);
        sViewsWithIds.put(R.id.requestCount, 33);
        sViewsWithIds.put(R.id.more_requestJoin, 34);
        sViewsWithIds.put(R.id.llfavorites, 35);
        sViewsWithIds.put(R.id.title_2, 36);
        sViewsWithIds.put(R.id.favoritesCount, 37);
        sViewsWithIds.put(R.id.more_favorites, 38);
        sViewsWithIds.put(R.id.favoritesList, 39);
        sViewsWithIds.put(R.id.llparticipant, 40);
        sViewsWithIds.put(R.id.title_3, 41);
        sViewsWithIds.put(R.id.participantCount, 42);
        sViewsWithIds.put(R.id.participantList, 43);
        sViewsWithIds.put(R.id.ll_EmptyView, 44);
        sViewsWithIds.put(R.id.tv_EmptyMessage, 45);
        sViewsWithIds.put(R.id.tv_MainNewAlarm, 46);
        sViewsWithIds.put(R.id.llAddFloatingMenu, 47);
        sViewsWithIds.put(R.id.AddFloatingMenu, 48);
        sViewsWithIds.put(R.id.rl_main_tab_popup, 49);
        sViewsWithIds.put(R.id.nav_view, 50);
        sViewsWithIds.put(R.id.rl_category_header, 51);
        sViewsWithIds.put(R.id.iv_UserPhoto, 52);
        sViewsWithIds.put(R.id.tv_UserName, 53);
        sViewsWithIds.put(R.id.tv_CompanyName, 54);
        sViewsWithIds.put(R.id.rv_category, 55);
        sViewsWithIds.put(R.id.ivOrganization, 56);
        sViewsWithIds.put(R.id.ivInvite, 57);
        sViewsWithIds.put(R.id.ivPbSearch, 58);
        sViewsWithIds.put(R.id.drawerHeader, 59);
        sViewsWithIds.put(R.id.requestJoinButton, 60);
        sViewsWithIds.put(R.id.ivProfile, 61);
        sViewsWithIds.put(R.id.clFlowRenewalBanner, 62);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each listener holds one id from 1 to 10 and forwards clicks to _internalCallbackOnClick with
     * that id. They are assigned at the end of the constructor, before invalidateAll requests the
     * rebind that attaches them to views.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener6;
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener8;
    @Nullable
    private final android.view.View.OnClickListener mClickListener7;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener9;
    @Nullable
    private final android.view.View.OnClickListener mClickListener5;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener10;

    public CollaboListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the bindings array size, one slot per index 0..62. A new view needs a new index,
        // and this count must grow past it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views mapBindings found, indexed by the slots in sViewsWithIds plus 0 to 10 for
     * views found by tag. Each cast must match the view's real class in the layout, or a
     * ClassCastException is thrown here.
     */
    private CollaboListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: no observable fields are tracked, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionMenu) bindings[48]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.github.clans.fab.FloatingActionButton) bindings[10]
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.navigation.NavigationView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[62]
            );
        // These views were located by their tags; once the views are held, the tags are cleared
        // and left free for other use.
        this.actionIcon4.setTag(null);
        this.actionIcon5.setTag(null);
        this.actionIcon6.setTag(null);
        this.actionIcon7.setTag(null);
        this.actionIcon9.setTag(null);
        this.containerTop.setTag(null);
        this.drawerLayout.setTag(null);
        this.fabCreate.setTag(null);
        this.fabInvite.setTag(null);
        // Slot 7 is a FrameLayout kept only in this class, not in the parent's fields, and it
        // still gets a click listener in executeBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[7];
        this.mboundView0.setTag(null);
        this.overlayView.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mClickListener3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mClickListener6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mClickListener4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mClickListener8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mClickListener7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mClickListener1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mClickListener9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mClickListener5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mClickListener2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mClickListener10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        // Marks the listener bit dirty and schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from setFragment is dropped.
                // Nothing is lost, since executeBindings does no work for 0x1 and the listeners
                // read mFragment on each click.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setFragment, even though only 0x2 leads to
            // work in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the fragment variable
        if (9 == variableId) {
            // The cast throws ClassCastException for any other type; null passes and leaves every
            // click a no-op.
            setFragment((com.brilalin.bizplay.collabo.project.CollaboListFragment) variable);
        }
        else {
            // Any other id is reported as not set, so a caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.project.CollaboListFragment Fragment) {
        // Written outside the lock. Clicks pick up the new value on their next call, and null
        // makes every click do nothing.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 9, the fragment, changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction, and the listener-to-view pairs
        // set in executeBindings decide which view reaches which case. For example, actionIcon5
        // holds mClickListener1, so its clicks land in case 1. Ids outside 1 to 10 match no case
        // and do nothing.
        switch(sourceId) {
            // Reached from actionIcon5, which holds mClickListener1.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                // The fragment is read once into a local, so the null check and the call use the
                // same reference even if setFragment runs in between; with no fragment the click
                // is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openOrganizationChart();
                }
                break;
            }
            // Reached from actionIcon7, which holds mClickListener2.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openNavigationDrawer();
                }
                break;
            }
            // Reached from actionIcon9, which holds mClickListener3.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.searchList();
                }
                break;
            }
            // Reached from actionIcon4, which holds mClickListener4.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openManagerSetting();
                }
                break;
            }
            // Reached from actionIcon6, which holds mClickListener5.
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.requestTimeForPbSales();
                }
                break;
            }
            // Reached from containerTop, which holds mClickListener6.
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openBlogLink();
                }
                break;
            }
            // Reached from the FrameLayout mboundView0, which holds mClickListener7.
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showDialogConfirm();
                }
                break;
            }
            // Reached from overlayView, which holds mClickListener8.
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onRefreshClicked();
                }
                break;
            }
            // Reached from fabInvite, which holds mClickListener9.
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openSearchOpenProject();
                }
                break;
            }
            // Reached from fabCreate, which holds mClickListener10.
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.checkCompanyEmail();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving while bindings run
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners; a setFragment call alone (bit
        // 0x1) skips this because the listeners already fetch mFragment at click time. For
        // example, flags 0x3 has 0x2 set and attaches listeners, while flags 0x1 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                // handler set listener
                this.actionIcon4.setOnClickListener(mClickListener4);
                this.actionIcon5.setOnClickListener(mClickListener1);
                this.actionIcon6.setOnClickListener(mClickListener5);
                this.actionIcon7.setOnClickListener(mClickListener2);
                this.actionIcon9.setOnClickListener(mClickListener3);
                this.containerTop.setOnClickListener(mClickListener6);
                this.fabCreate.setOnClickListener(mClickListener10);
                this.fabInvite.setOnClickListener(mClickListener9);
                this.mboundView0.setOnClickListener(mClickListener7);
                this.overlayView.setOnClickListener(mClickListener8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
