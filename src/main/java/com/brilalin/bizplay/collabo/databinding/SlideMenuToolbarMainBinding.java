/*
 * Declares the view handles and the single bindable activity variable of slide_menu_toolbar_main,
 * a CoordinatorLayout root holding a ViewPager2. The subclass sets both final fields through the
 * protected constructor and implements the setter, while the getter returns the protected field.
 * Static inflate and bind methods route to ViewDataBinding and cast the result, using
 * DataBindingUtil's default component unless one is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;

public abstract class SlideMenuToolbarMainBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Stored by the setter; no binding expression in the subclass reads it.
     */
    @Bindable
    protected MaterialSlideMenuActivity mMaterialSlideMenuActivity;

    /**
     * The subclass passes 0 local fields, since this layout observes nothing.
     */
    protected SlideMenuToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CoordinatorLayout coordinatorLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.viewPager = viewPager;
    }

    public abstract void setMaterialSlideMenuActivity(@Nullable MaterialSlideMenuActivity materialSlideMenuActivity);

    @Nullable
    public MaterialSlideMenuActivity getMaterialSlideMenuActivity() {
        return mMaterialSlideMenuActivity;
    }

    @NonNull
    public static SlideMenuToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's attach choice; the single-argument form always inflates without a
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SlideMenuToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SlideMenuToolbarMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.slide_menu_toolbar_main, root, attachToRoot, component);
    }

    @NonNull
    public static SlideMenuToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SlideMenuToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root comes back without parent layout params.
        return (SlideMenuToolbarMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.slide_menu_toolbar_main, null, false, component);
    }

    public static SlideMenuToolbarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlideMenuToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated slide_menu_toolbar_main layout for the cast to
        // hold.
        return (SlideMenuToolbarMainBinding) ViewDataBinding.bind(component, view, R.layout.slide_menu_toolbar_main);
    }
}
