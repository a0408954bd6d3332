/*
 * Declares the data-binding type for borawork_sign_type_fragment, a layout that exposes no child
 * views as fields. The static inflate and bind overloads either fill in DataBindingUtil's default
 * component or take one explicitly. Each then delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the library chooses the concrete binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class BoraworkSignTypeFragmentBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding, since this type holds no views of its own.
     */
    protected BoraworkSignTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BoraworkSignTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoraworkSignTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, giving a detached root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.borawork_sign_type_fragment, null, false, component);
    }

    @NonNull
    public static BoraworkSignTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoraworkSignTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here or in the overload above, keyed by the same layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.borawork_sign_type_fragment, parent, attachToParent, component);
    }

    public static BoraworkSignTypeFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoraworkSignTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a binding of this type.
        return (BoraworkSignTypeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.borawork_sign_type_fragment);
    }
}
