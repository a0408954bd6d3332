package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout;
import com.brilalin.bizplay.collabo.project.CollaboListFragment;

/**
 * Data-binding base for collabo_list_fragment. Every view field is required and set once in the
 * constructor. The only bindable variable is the fragment.
 */
public abstract class CollaboListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardFilter;

  @NonNull
  public final CardView cardCreate;

  @NonNull
  public final CardView cardSort;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerExtra;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView collaboList;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final FloatingActionButton fabInvite;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final ImageView actionIcon3;

  @NonNull
  public final ImageView actionIcon4;

  @NonNull
  public final ImageView actionIcon5;

  @NonNull
  public final ImageView actionIcon6;

  @NonNull
  public final ImageView actionIcon7;

  @NonNull
  public final ImageView actionIcon8;

  @NonNull
  public final ImageView actionIcon9;

  @NonNull
  public final ImageView actionIcon10;

  @NonNull
  public final LinearLayout menuRow1;

  @NonNull
  public final LinearLayout menuRow2;

  @NonNull
  public final LinearLayout menuRow3;

  @NonNull
  public final LinearLayout menuRow4;

  @NonNull
  public final LinearLayout menuRow5;

  @NonNull
  public final LinearLayout menuRow6;

  @NonNull
  public final LinearLayout menuRow7;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final RelativeLayout panelLeft;

  @NonNull
  public final RelativeLayout panelRight;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final TextView headerText3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView statusText1;

  @NonNull
  public final TextView statusText2;

  @NonNull
  public final TextView statusText3;

  @NonNull
  public final TextView statusText4;

  @NonNull
  public final TextView statusText5;

  @NonNull
  public final TextView statusText6;

  @NonNull
  public final TextView statusText7;

  @NonNull
  public final TextView statusText8;

  @NonNull
  public final View footerDivider;

  /**
   * Null until setFragment is called. getFragment returns whatever was last set, including null.
   */
  @Bindable
  protected CollaboListFragment fragment;

  /**
   * The parameter order must match the field list one for one, because every view is stored in the
   * field of the same name. Swapping two views of the same type still compiles but binds the wrong
   * view.
   */
  protected CollaboListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionMenu fabMenu, View overlayView, AppBarLayout appBar, CardView cardSearch,
      CardView cardFilter, CardView cardCreate, CardView cardSort,
      ConstraintLayout containerTop, ConstraintLayout containerMiddle,
      ConstraintLayout containerBottom, ConstraintLayout containerExtra,
      CustomDrawerLayout drawerLayout, TextView titleText, RecyclerView collaboList,
      FloatingActionButton fabCreate, FloatingActionButton fabInvite, ImageView actionIcon1,
      ImageView actionIcon2, ImageView actionIcon3, ImageView actionIcon4, ImageView actionIcon5,
      ImageView actionIcon6, ImageView actionIcon7, ImageView actionIcon8, ImageView actionIcon9,
      ImageView actionIcon10, LinearLayout menuRow1, LinearLayout menuRow2, LinearLayout menuRow3,
      LinearLayout menuRow4, LinearLayout menuRow5, LinearLayout menuRow6, LinearLayout menuRow7,
      NavigationView navigationView, NestedScrollView scrollContainer, TextView emptyMessage,
      RecyclerView secondList, TextView counterText, RelativeLayout panelLeft,
      RelativeLayout panelRight, RecyclerView thirdList, SwipeRefreshLayout refreshLayout,
      TextView headerText1, TextView headerText2, TextView headerText3, Toolbar toolbar,
      TextView statusText1, TextView statusText2, TextView statusText3, TextView statusText4,
      TextView statusText5, TextView statusText6, TextView statusText7, TextView statusText8,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMenu = fabMenu;
    this.overlayView = overlayView;
    this.appBar = appBar;
    this.cardSearch = cardSearch;
    this.cardFilter = cardFilter;
    this.cardCreate = cardCreate;
    this.cardSort = cardSort;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.containerBottom = containerBottom;
    this.containerExtra = containerExtra;
    this.drawerLayout = drawerLayout;
    this.titleText = titleText;
    this.collaboList = collaboList;
    this.fabCreate = fabCreate;
    this.fabInvite = fabInvite;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionIcon3 = actionIcon3;
    this.actionIcon4 = actionIcon4;
    this.actionIcon5 = actionIcon5;
    this.actionIcon6 = actionIcon6;
    this.actionIcon7 = actionIcon7;
    this.actionIcon8 = actionIcon8;
    this.actionIcon9 = actionIcon9;
    this.actionIcon10 = actionIcon10;
    this.menuRow1 = menuRow1;
    this.menuRow2 = menuRow2;
    this.menuRow3 = menuRow3;
    this.menuRow4 = menuRow4;
    this.menuRow5 = menuRow5;
    this.menuRow6 = menuRow6;
    this.menuRow7 = menuRow7;
    this.navigationView = navigationView;
    this.scrollContainer = scrollContainer;
    this.emptyMessage = emptyMessage;
    this.secondList = secondList;
    this.counterText = counterText;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.thirdList = thirdList;
    this.refreshLayout = refreshLayout;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.headerText3 = headerText3;
    this.toolbar = toolbar;
    this.statusText1 = statusText1;
    this.statusText2 = statusText2;
    this.statusText3 = statusText3;
    this.statusText4 = statusText4;
    this.statusText5 = statusText5;
    this.statusText6 = statusText6;
    this.statusText7 = statusText7;
    this.statusText8 = statusText8;
    this.footerDivider = footerDivider;
  }

  /**
   * Passing null is allowed by the annotation.
   */
  public abstract void setFragment(@Nullable CollaboListFragment fragment);

  @Nullable
  public CollaboListFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.collabo_list_fragment, null, false, component);
  }

  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.collabo_list_fragment, parent, attachToParent, component);
  }

  public static CollaboListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollaboListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view was built for collabo_list_fragment.
    return (CollaboListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.collabo_list_fragment);
  }
}
