/*
 * Holds the view references and the one bindable fragment variable for the collabo_list_fragment
 * layout. A protected constructor takes every view in a fixed parameter order and passes the
 * binding component, root and local field count up to ViewDataBinding. Callers get instances
 * through the static inflate and bind methods, which route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. setFragment is left to a subclass, and getFragment returns whatever that
 * setter last stored, or null before any call.
 */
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
 * constructor. The only bindable variable is the mFragment.
 */
public abstract class CollaboListFragmentBinding extends ViewDataBinding {
  /**
   * Named with a leading capital, unlike the other fields, so code that reads it must use
   * AddFloatingMenu exactly as spelled.
   */
  @NonNull
  public final FloatingActionMenu AddFloatingMenu;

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
  public final ConstraintLayout clProjectIntroduceBanner;

  @NonNull
  public final ConstraintLayout clProjectIntroduceBanner2;

  /**
   * Declared with the CustomDrawerLayout type from comm.ui, so callers can use that class's own
   * members without a cast.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final TextView favoritesCount;

  @NonNull
  public final RecyclerView favoritesList;

  /**
   * fabCreate, fabInvite and AddFloatingMenu come from the com.github.clans.fab library, while
   * appBar and navigationView use Material components.
   */
  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final FloatingActionButton fabInvite;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivFlowLogo;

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
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llfavorites;

  @NonNull
  public final LinearLayout llparticipant;

  @NonNull
  public final LinearLayout llrequestjoin;

  @NonNull
  public final LinearLayout menuRow6;

  @NonNull
  public final LinearLayout menuRow7;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final TextView requestCount;

  @NonNull
  public final RelativeLayout panelLeft;

  @NonNull
  public final RelativeLayout rlMainTabPopup;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView statusText4;

  @NonNull
  public final TextView tvMainNewAlarm;

  @NonNull
  public final TextView tvProjectIntroduceBannerCenter;

  @NonNull
  public final TextView tvProjectIntroduceBannerClose;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView ivOrganization;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivPbSearch;

  /**
   * drawerHeader and requestJoinButton are typed as plain View, like overlayView and
   * footerDivider, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View drawerHeader;

  @NonNull
  public final View requestJoinButton;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final CardView clFlowRenewalBanner;

  /**
   * Protected so the subclass setter can assign it directly; getFragment exposes it read-only to
   * everyone else.
   */
  @Bindable
  protected CollaboListFragment mFragment;

  /**
   * Arguments must arrive in exactly this order; many neighbours share a type, so swapping two of
   * them still compiles but wires the wrong view into a field, for example cardSearch and
   * cardFilter.
   */
  protected CollaboListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionMenu AddFloatingMenu, View overlayView, AppBarLayout appBar, CardView cardSearch,
      CardView cardFilter, CardView cardCreate, CardView cardSort,
      ConstraintLayout containerTop, ConstraintLayout containerMiddle,
      ConstraintLayout clProjectIntroduceBanner, ConstraintLayout clProjectIntroduceBanner2,
      CustomDrawerLayout drawerLayout, TextView favoritesCount, RecyclerView favoritesList,
      FloatingActionButton fabCreate, FloatingActionButton fabInvite, ImageView ivCompanyLogo,
      ImageView ivFlowLogo, ImageView actionIcon3, ImageView actionIcon4, ImageView actionIcon5,
      ImageView actionIcon6, ImageView actionIcon7, ImageView actionIcon8, ImageView actionIcon9,
      ImageView actionIcon10, LinearLayout menuRow1, LinearLayout llEmptyView, LinearLayout llfavorites,
      LinearLayout llparticipant, LinearLayout llrequestjoin, LinearLayout menuRow6, LinearLayout menuRow7,
      NavigationView navigationView, NestedScrollView scrollContainer, TextView participantCount,
      RecyclerView participantList, TextView requestCount, RelativeLayout panelLeft,
      RelativeLayout rlMainTabPopup, RecyclerView rvCategory, SwipeRefreshLayout swipeRefreshLayout,
      TextView headerText1, TextView headerText2, TextView headerText3, Toolbar toolbar,
      TextView statusText1, TextView tvCompanyName, TextView tvEmptyMessage, TextView statusText4,
      TextView tvMainNewAlarm, TextView tvProjectIntroduceBannerCenter, TextView tvProjectIntroduceBannerClose, TextView tvUserName,
      View footerDivider, ImageView ivOrganization, ImageView ivInvite, ImageView ivPbSearch, View drawerHeader, View requestJoinButton, ImageView ivProfile, CardView clFlowRenewalBanner) {
    // _localFieldCount is forwarded unchanged and tells ViewDataBinding how many observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is assigned once here and never reassigned, so a reference stays valid for this
    // binding's life but belongs only to the views of this one inflation.
    this.AddFloatingMenu = AddFloatingMenu;
    this.overlayView = overlayView;
    this.appBar = appBar;
    this.cardSearch = cardSearch;
    this.cardFilter = cardFilter;
    this.cardCreate = cardCreate;
    this.cardSort = cardSort;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.clProjectIntroduceBanner = clProjectIntroduceBanner;
    this.clProjectIntroduceBanner2 = clProjectIntroduceBanner2;
    this.drawerLayout = drawerLayout;
    this.favoritesCount = favoritesCount;
    this.favoritesList = favoritesList;
    this.fabCreate = fabCreate;
    this.fabInvite = fabInvite;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivFlowLogo = ivFlowLogo;
    this.actionIcon3 = actionIcon3;
    this.actionIcon4 = actionIcon4;
    this.actionIcon5 = actionIcon5;
    this.actionIcon6 = actionIcon6;
    this.actionIcon7 = actionIcon7;
    this.actionIcon8 = actionIcon8;
    this.actionIcon9 = actionIcon9;
    this.actionIcon10 = actionIcon10;
    this.menuRow1 = menuRow1;
    this.llEmptyView = llEmptyView;
    this.llfavorites = llfavorites;
    this.llparticipant = llparticipant;
    this.llrequestjoin = llrequestjoin;
    this.menuRow6 = menuRow6;
    this.menuRow7 = menuRow7;
    this.navigationView = navigationView;
    this.scrollContainer = scrollContainer;
    this.participantCount = participantCount;
    this.participantList = participantList;
    this.requestCount = requestCount;
    this.panelLeft = panelLeft;
    this.rlMainTabPopup = rlMainTabPopup;
    this.rvCategory = rvCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.headerText3 = headerText3;
    this.toolbar = toolbar;
    this.statusText1 = statusText1;
    this.tvCompanyName = tvCompanyName;
    this.tvEmptyMessage = tvEmptyMessage;
    this.statusText4 = statusText4;
    this.tvMainNewAlarm = tvMainNewAlarm;
    this.tvProjectIntroduceBannerCenter = tvProjectIntroduceBannerCenter;
    this.tvProjectIntroduceBannerClose = tvProjectIntroduceBannerClose;
    this.tvUserName = tvUserName;
    this.footerDivider = footerDivider;
    this.ivOrganization = ivOrganization;
    this.ivInvite = ivInvite;
    this.ivPbSearch = ivPbSearch;
    this.drawerHeader = drawerHeader;
    this.requestJoinButton = requestJoinButton;
    this.ivProfile = ivProfile;
    this.clFlowRenewalBanner = clFlowRenewalBanner;
  }

  /**
   * getFragment reads mFragment, so an implementation that does not assign that field leaves
   * getFragment returning null.
   */
  public abstract void setFragment(@Nullable CollaboListFragment mFragment);

  @Nullable
  public CollaboListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the root's own layout parameters are not applied by LayoutInflater, and the
   * caller has to attach the returned root.
   */
  @Deprecated
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.collabo_list_fragment, null, false, component);
  }

  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent and attachToParent true the root is added to parent; with false, parent
   * only supplies layout parameters and nothing is attached.
   */
  @Deprecated
  @NonNull
  public static CollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.collabo_list_fragment, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from collabo_list_fragment, using the default component rather
   * than a caller-supplied one.
   */
  public static CollaboListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollaboListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from collabo_list_fragment.
    return (CollaboListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.collabo_list_fragment);
  }
}
