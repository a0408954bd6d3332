/*
 * Declares the data-binding type for the activity_project_sub_list layout. It exposes an
 * AppBarLayout, a content LinearLayout, a RecyclerView inside a SwipeRefreshLayout, a Toolbar and
 * two TextViews. The inflate and bind overloads all finish in a ViewDataBinding static helper
 * called with this layout id, and cast the result to this abstract type. Overloads that omit a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass builds the instance and
 * passes the located views into the protected constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivityProjectSubListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * All seven view fields are final and set once by the protected constructor.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Declared as SwipeRefreshLayout; the class itself does not show which view it wraps.
     */
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * A subclass must pass titleText before subtitleText, the reverse of the order the fields are
     * declared in, or the two TextViews are swapped.
     */
    protected ActivityProjectSubListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public static ActivityProjectSubListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component and delegates to the deprecated two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityProjectSubListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and no attaching: the binding's root is returned without being added to any
        // view group.
        return (ActivityProjectSubListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_sub_list, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityProjectSubListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityProjectSubListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through data binding and returns the binding
        // registered for this layout id, which is then narrowed to this type.
        return (ActivityProjectSubListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_sub_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityProjectSubListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Intended for a view already inflated from activity_project_sub_list; uses the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityProjectSubListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The component argument comes first here and the layout id last, matching
        // ViewDataBinding.bind.
        return (ActivityProjectSubListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_project_sub_list);
    }
}
