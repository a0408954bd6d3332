/*
 * Declares the data-binding type for borawork_for_team_fragment, with three child views exposed as
 * final fields that a subclass supplies through the protected constructor. Each static inflate or
 * bind overload either fills in DataBindingUtil's default component or takes one explicitly. Each
 * then delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and the library picks the concrete binding instance. The results are cast or returned as this
 * type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class BoraworkForTeamFragmentBinding extends ViewDataBinding {
    /**
     * Typed as RelativeLayout, so callers get layout methods on it, not ImageView ones.
     */
    @NonNull
    public final RelativeLayout ivBuilding;

    @NonNull
    public final TextView tvBusunessStandard;

    @NonNull
    public final TextView tvDescription;

    /**
     * _localFieldCount tells the superclass how many observable fields it tracks. It is passed
     * straight through, and the three views are stored as given.
     */
    protected BoraworkForTeamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout ivBuilding, TextView tvBusunessStandard, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBuilding = ivBuilding;
        this.tvBusunessStandard = tvBusunessStandard;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static BoraworkForTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoraworkForTeamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns a detached root binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.borawork_for_team_fragment, null, false, component);
    }

    @NonNull
    public static BoraworkForTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoraworkForTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // All inflate paths end here or in the overload above, each keyed by the same layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.borawork_for_team_fragment, parent, attachToParent, component);
    }

    public static BoraworkForTeamFragmentBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoraworkForTeamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving this layout id to a binding of this type.
        return (BoraworkForTeamFragmentBinding)ViewDataBinding.bind(component, view, R.layout.borawork_for_team_fragment);
    }
}
