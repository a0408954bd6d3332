/*
 * Abstract data binding for the config layout. It holds final references to its views, among them
 * a banner pager with an indicator, a scroll view, two RecyclerViews and many rows, labels and
 * icons. It also holds three @Bindable variables: a ConfigFragment, a ConfigViewModel and a
 * ChattingListViewModel. The getters return the stored fields and the setters are left abstract
 * for a subclass. Static inflate and bind overloads pass R.layout.config to ViewDataBinding, and
 * those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;
import com.brilalin.bizplay.collabo.comm.ui.CustomAutoScrollViewPager;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;
import com.brilalin.bizplay.collabo.config.CircleIndicator;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel;

public abstract class ConfigBinding extends ViewDataBinding {
  @NonNull
  public final CustomAutoScrollViewPager autoScrollBannerList;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final ScrollChangeScrollView scrollView;

  @NonNull
  public final FrameLayout flAutoScrollBanner;

  /**
   * The dividers are typed as plain View, so only generic View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage6;

  @NonNull
  public final ImageView iconImage8;

  @NonNull
  public final ImageView iconImage9;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout llContactus;

  @NonNull
  public final LinearLayout llFlowNotice;

  @NonNull
  public final LinearLayout llFlowProjectIntroduceUseCase;

  @NonNull
  public final LinearLayout rowLayout10;

  @NonNull
  public final LinearLayout llShareBanner;

  @NonNull
  public final RelativeLayout rlConfig1;

  @NonNull
  public final RelativeLayout rlConfig2;

  @NonNull
  public final RelativeLayout rowLayout11;

  /**
   * Despite its rl prefix this field is an ImageView, not a RelativeLayout, so it cannot hold
   * child views.
   */
  @NonNull
  public final ImageView rlConfig4;

  @NonNull
  public final RelativeLayout rlConfig5;

  @NonNull
  public final RelativeLayout rowLayout3;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rowLayout5;

  @NonNull
  public final RelativeLayout rlConfig9;

  @NonNull
  public final RelativeLayout rlConfig10;

  @NonNull
  public final RelativeLayout rowLayout7;

  @NonNull
  public final RelativeLayout rlConfig12;

  @NonNull
  public final RelativeLayout rlConfig13;

  @NonNull
  public final RelativeLayout rlConfig14;

  /**
   * This class sets no adapter or layout manager on either RecyclerView. It only exposes them.
   */
  @NonNull
  public final RecyclerView rvCounselingProjectList;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * textView1 is typed as View, not TextView, so calling setText needs a cast that only works if
   * the layout element really is a TextView.
   */
  @NonNull
  public final View textView1;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView tvConfig2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvConfig5;

  @NonNull
  public final TextView tvRequestSignUp;

  @NonNull
  public final TextView tvConfig8;

  @NonNull
  public final TextView tvConfig9;

  @NonNull
  public final TextView tvConfig10;

  @NonNull
  public final TextView tvConfig11;

  @NonNull
  public final TextView tvConfig12;

  @NonNull
  public final TextView tvUserPosition;

  /**
   * A plain View, like the horizontal dividers.
   */
  @NonNull
  public final View verticalDivider;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout rlBannerLayout1;

  /**
   * Like rlConfig4, this is an ImageView despite its layout-style name.
   */
  @NonNull
  public final ImageView rlBannerLayout2;

  @Bindable
  protected ConfigFragment mFragment;

  /**
   * Stays null until a subclass setter stores a value. getViewModel performs no fallback.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  @Bindable
  protected ChattingListViewModel mChattingListViewModel;

  /**
   * The views are assigned by position. If a subclass passes them in a different order, views of
   * the same type land in the wrong fields with no error, for example two ImageViews swapped
   * between iconImage3 and iconImage6.
   */
  protected ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoScrollViewPager autoScrollBannerList, CircleIndicator bannerIndicator,
      ScrollChangeScrollView scrollView, FrameLayout flAutoScrollBanner, View horizontalDivider1,
      View horizontalDivider2, ImageView arrowImage, ImageView iconImage3, ImageView iconImage6,
      ImageView iconImage8, ImageView iconImage9, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, LinearLayout llContactus, LinearLayout llFlowNotice,
      LinearLayout llFlowProjectIntroduceUseCase, LinearLayout rowLayout10, LinearLayout llShareBanner,
      RelativeLayout rlConfig1, RelativeLayout rlConfig2, RelativeLayout rowLayout11,
      ImageView rlConfig4, RelativeLayout rlConfig5, RelativeLayout rowLayout3,
      RelativeLayout rlCompany, RelativeLayout rowLayout5, RelativeLayout rlConfig9,
      RelativeLayout rlConfig10, RelativeLayout rowLayout7, RelativeLayout rlConfig12,
      RelativeLayout rlConfig13, RelativeLayout rlConfig14, RecyclerView rvCounselingProjectList,
      RecyclerView rvMenu, View textView1, TextView label11, TextView tvConfig2,
      TextView tvCompany, TextView tvDepartment, TextView tvConfig5, TextView tvRequestSignUp,
      TextView tvConfig8, TextView tvConfig9, TextView tvConfig10, TextView tvConfig11,
      TextView tvConfig12, TextView tvUserPosition, View verticalDivider, ImageView ivNotice, ImageView ivEditProfile, ImageView ivProfile, TextView tvUserName, RelativeLayout rlBannerLayout1, ImageView rlBannerLayout2) {
    // The base class gets the component, the root view, and the count of observed fields it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollBannerList = autoScrollBannerList;
    this.bannerIndicator = bannerIndicator;
    this.scrollView = scrollView;
    this.flAutoScrollBanner = flAutoScrollBanner;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.arrowImage = arrowImage;
    this.iconImage3 = iconImage3;
    this.iconImage6 = iconImage6;
    this.iconImage8 = iconImage8;
    this.iconImage9 = iconImage9;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.llContactus = llContactus;
    this.llFlowNotice = llFlowNotice;
    this.llFlowProjectIntroduceUseCase = llFlowProjectIntroduceUseCase;
    this.rowLayout10 = rowLayout10;
    this.llShareBanner = llShareBanner;
    this.rlConfig1 = rlConfig1;
    this.rlConfig2 = rlConfig2;
    this.rowLayout11 = rowLayout11;
    this.rlConfig4 = rlConfig4;
    this.rlConfig5 = rlConfig5;
    this.rowLayout3 = rowLayout3;
    this.rlCompany = rlCompany;
    this.rowLayout5 = rowLayout5;
    this.rlConfig9 = rlConfig9;
    this.rlConfig10 = rlConfig10;
    this.rowLayout7 = rowLayout7;
    this.rlConfig12 = rlConfig12;
    this.rlConfig13 = rlConfig13;
    this.rlConfig14 = rlConfig14;
    this.rvCounselingProjectList = rvCounselingProjectList;
    this.rvMenu = rvMenu;
    this.textView1 = textView1;
    this.label11 = label11;
    this.tvConfig2 = tvConfig2;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvConfig5 = tvConfig5;
    this.tvRequestSignUp = tvRequestSignUp;
    this.tvConfig8 = tvConfig8;
    this.tvConfig9 = tvConfig9;
    this.tvConfig10 = tvConfig10;
    this.tvConfig11 = tvConfig11;
    this.tvConfig12 = tvConfig12;
    this.tvUserPosition = tvUserPosition;
    this.verticalDivider = verticalDivider;
    this.ivNotice = ivNotice;
    this.ivEditProfile = ivEditProfile;
    this.ivProfile = ivProfile;
    this.tvUserName = tvUserName;
    this.rlBannerLayout1 = rlBannerLayout1;
    this.rlBannerLayout2 = rlBannerLayout2;
  }

  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form goes through the component overload with a null parent, so the returned
    // root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the inflated root to parent, so parent must be
    // non-null in that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config, null, false, component);
  }

  public static ConfigBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from R.layout.config, because the library result is cast
    // to ConfigBinding.
    return (ConfigBinding)ViewDataBinding.bind(component, view, R.layout.config);
  }

  @Nullable
  public ConfigFragment getFragment() {
    // Returns whatever a setter last stored, or null if setFragment has not been called.
    return mFragment;
  }

  /**
   * A subclass must store the value in mFragment, or getFragment will not see it.
   */
  public abstract void setFragment(@Nullable ConfigFragment fragment);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setFragment, the value must end up in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ChattingListViewModel getChattingListViewModel() {
    // Returns null until setChattingListViewModel has stored a value.
    return mChattingListViewModel;
  }

  /**
   * A subclass must store the value in mChattingListViewModel for getChattingListViewModel to
   * return it.
   */
  public abstract void setChattingListViewModel(
      @Nullable ChattingListViewModel chattingListViewModel);
}
