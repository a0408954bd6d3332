/*
 * Binds the organization_chart_view layout: it holds typed references to eight views in that
 * layout and one bindable fragment variable. Every inflate overload funnels into inflateInternal
 * with R.layout.organization_chart_view. bind wraps a view that was already inflated from the same
 * layout. Storing the fragment is left to the subclass through the abstract setFragment, while
 * getFragment reads the shared mFragment field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment;

public abstract class OrganizationChartViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final RecyclerView departmentHorizontalContainer;

  @NonNull
  public final RecyclerView departmentVerticalContainer;

  @NonNull
  public final ImageView ivTooltipClose;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvTooltipBottomComment;

  @NonNull
  public final TextView tvTooltipTopComment;

  /**
   * The layout's single bindable variable; it stays null until setFragment runs, and getFragment
   * returns whatever was stored last.
   */
  @Bindable
  protected OrganizationChartFragment mFragment;

  protected OrganizationChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInvite, ConstraintLayout clTooltip, RecyclerView departmentHorizontalContainer,
      RecyclerView departmentVerticalContainer, ImageView ivTooltipClose, TextView tvEmptyMessage,
      TextView tvTooltipBottomComment, TextView tvTooltipTopComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.clTooltip = clTooltip;
    this.departmentHorizontalContainer = departmentHorizontalContainer;
    this.departmentVerticalContainer = departmentVerticalContainer;
    this.ivTooltipClose = ivTooltipClose;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTooltipBottomComment = tvTooltipBottomComment;
    this.tvTooltipTopComment = tvTooltipTopComment;
  }

  @NonNull
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends at the overload that passes a null parent and
    // false, so the root view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, inflating the organization_chart_view layout and returning the
    // binding object created for it.
    return ViewDataBinding.<OrganizationChartViewBinding>inflateInternal(inflater, R.layout.organization_chart_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrganizationChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrganizationChartViewBinding>inflateInternal(inflater, R.layout.organization_chart_view, null, false, component);
  }

  public static OrganizationChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from organization_chart_view; the layout id is passed so the
    // base class builds the binding for that layout.
    return (OrganizationChartViewBinding)bind(component, view, R.layout.organization_chart_view);
  }

  @Nullable
  public OrganizationChartFragment getFragment() {
    return mFragment;
  }

  /**
   * Subclasses decide how the value is stored and whether assigning it schedules a rebind.
   */
  public abstract void setFragment(@Nullable OrganizationChartFragment fragment);
}
