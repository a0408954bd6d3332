/*
 * Declares typed handles to the views and included layouts of slide_menu_main_activity, the three
 * bindable variables the screen uses, and static factories that inflate or bind the layout. The
 * subclass sets every final field through the protected constructor. It also implements the
 * abstract setters, which store a value in the matching protected field, mark it dirty and
 * schedule a rebind; the getters here only read those fields back. commonNotiBar and
 * slideMenuToolbarMain hold bindings of included layouts, not views. Every factory routes to
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

public abstract class SlideMenuMainActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomMenuTabBar bottomMenuBar;
    @NonNull
    public final View bottomMenuBarShadow;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout constraintLayoutContent;
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flContainerPhone;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Chat list model read when the notification bar is rebound; null is allowed and then yields
     * an empty message, which hides the bar.
     */
    @Bindable
    protected ChattingListViewModel mChattingListVM;
    /**
     * Receiver of the frameLayout click; the callback reads this field at click time, and a null
     * value turns the click into a no-op.
     */
    @Bindable
    protected MaterialSlideMenuActivity mMaterialSlideMenuActivity;
    /**
     * Supplies the loading LiveData that decides whether linearLayout is visible; null counts as
     * not loading.
     */
    @Bindable
    protected MainViewModel mVm;
    /**
     * Binding of the included notification bar; it is this binding's root view, not a field of its
     * own, that is shown or hidden.
     */
    @NonNull
    public final CommonNotiBarBinding commonNotiBar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout rlBottomMenuBar;
    /**
     * Binding of the included toolbar layout holding the ViewPager2; it is invalidated and
     * executed together with this binding.
     */
    @NonNull
    public final SlideMenuToolbarMainBinding slideMenuToolbarMain;
    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes the
     * number of local field ids it handles in onFieldChange.
     */
    protected SlideMenuMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           BottomMenuTabBar bottomMenuBar,
                                           View bottomMenuBarShadow, ConstraintLayout clContainer,
                                           ConstraintLayout constraintLayoutContent,
                                           ConstraintLayout constraintLayoutRoot,
                                           FrameLayout flContainer, FrameLayout flContainerPhone,
                                           FrameLayout frameLayout, CommonNotiBarBinding commonNotiBar,
                                           LinearLayout linearLayout, RelativeLayout rlBottomMenuBar,
                                           SlideMenuToolbarMainBinding slideMenuToolbarMain, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenuBar = bottomMenuBar;
        this.bottomMenuBarShadow = bottomMenuBarShadow;
        this.clContainer = clContainer;
        this.constraintLayoutContent = constraintLayoutContent;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.flContainer = flContainer;
        this.flContainerPhone = flContainerPhone;
        this.frameLayout = frameLayout;
        this.commonNotiBar = commonNotiBar;
        this.linearLayout = linearLayout;
        this.rlBottomMenuBar = rlBottomMenuBar;
        this.slideMenuToolbarMain = slideMenuToolbarMain;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the value, flags it dirty and calls requestRebind, so views change on
     * the next binding pass, not during this call.
     */
    public abstract void setMaterialSlideMenuActivity(@Nullable MaterialSlideMenuActivity materialSlideMenuActivity);

    @Nullable
    public MaterialSlideMenuActivity getMaterialSlideMenuActivity() {
        return mMaterialSlideMenuActivity;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    public abstract void setChattingListVM(@Nullable ChattingListViewModel vm);

    @Nullable
    public ChattingListViewModel getChattingListVM() {
        return mChattingListVM;
    }

    @NonNull
    public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, with the component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // slide_menu_main_activity.
        return (SlideMenuMainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.slide_menu_main_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root has no parent layout
        // params.
        return (SlideMenuMainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.slide_menu_main_activity, null, false, component);
    }

    /**
     * view must be the root of an inflated slide_menu_main_activity layout for the cast below to
     * hold.
     */
    public static SlideMenuMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlideMenuMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SlideMenuMainActivityBinding) ViewDataBinding.bind(component, view, R.layout.slide_menu_main_activity);
    }
}
