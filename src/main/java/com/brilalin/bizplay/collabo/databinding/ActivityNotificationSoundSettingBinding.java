/*
 * Declares the data-binding type for the activity_notification_sound_setting layout. It exposes
 * the included toolbar's binding, a TabLayout and a ViewPager. Every inflate and bind overload
 * ends in a ViewDataBinding static helper given this layout id, and the result is cast to this
 * abstract type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). An instance is a subclass such as
 * ActivityNotificationSoundSettingBindingImpl, which passes the mapped views to the protected
 * constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivityNotificationSoundSettingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the binding object of the included simple_toolbar layout, not a View, so the
     * toolbar's views are reached through it.
     */
    @androidx.annotation.NonNull
    public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed up to
     * ViewDataBinding. The three views must be passed in this order.
     */
    protected ActivityNotificationSoundSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleToolbar = simpleToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static ActivityNotificationSoundSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, so any binding adapters registered there apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNotificationSoundSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the returned binding's root is a standalone
        // view.
        return (ActivityNotificationSoundSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_sound_setting, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityNotificationSoundSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNotificationSoundSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through data binding, which builds the binding
        // registered for this layout id. The cast narrows that result to this type.
        return (ActivityNotificationSoundSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_sound_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityNotificationSoundSettingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityNotificationSoundSettingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind takes the component first and the layout id last, and builds or
        // returns the binding for a view inflated from this layout.
        return (ActivityNotificationSoundSettingBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_notification_sound_setting);
    }
}
