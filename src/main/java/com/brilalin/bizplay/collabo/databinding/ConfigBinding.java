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

/**
 * Abstract binding for R.layout.config. It holds every view with an ID plus three bindable
 * variables whose setters a subclass supplies.
 */
public abstract class ConfigBinding extends ViewDataBinding {
  @NonNull
  public final CustomAutoScrollViewPager banner2Pager;

  @NonNull
  public final CircleIndicator banner2Indicator;

  @NonNull
  public final ScrollChangeScrollView scrollView;

  @NonNull
  public final FrameLayout flBanner2;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout llConfig1;

  @NonNull
  public final LinearLayout llConfig2;

  @NonNull
  public final LinearLayout llConfig3;

  @NonNull
  public final LinearLayout llConfig4;

  @NonNull
  public final LinearLayout llConfig5;

  @NonNull
  public final RelativeLayout rlConfig1;

  @NonNull
  public final RelativeLayout rlConfig2;

  @NonNull
  public final RelativeLayout rlConfig3;

  /**
   * Typed as ImageView, unlike the RelativeLayout fields around it; any cast of the resolved view
   * must follow this type.
   */
  @NonNull
  public final ImageView rlConfig4;

  @NonNull
  public final RelativeLayout rlConfig5;

  @NonNull
  public final RelativeLayout rlConfig6;

  @NonNull
  public final RelativeLayout rlConfig7;

  @NonNull
  public final RelativeLayout rlConfig8;

  @NonNull
  public final RelativeLayout rlConfig9;

  @NonNull
  public final RelativeLayout rlConfig10;

  @NonNull
  public final RelativeLayout rlConfig11;

  @NonNull
  public final RelativeLayout rlConfig12;

  @NonNull
  public final RelativeLayout rlConfig13;

  @NonNull
  public final RelativeLayout rlConfig14;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final View textView1;

  @NonNull
  public final TextView tvConfig1;

  @NonNull
  public final TextView tvConfig2;

  @NonNull
  public final TextView tvConfig3;

  @NonNull
  public final TextView tvConfig4;

  @NonNull
  public final TextView tvConfig5;

  /**
   * There is no tvConfig6; the numbering goes from 5 to 7.
   */
  @NonNull
  public final TextView tvConfig7;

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
  public final TextView tvConfig13;

  @NonNull
  public final View view2;

  /**
   * Starts null. getFragment returns whatever the subclass setter stores here.
   */
  @Bindable
  protected ConfigFragment mFragment;

  @Bindable
  protected ConfigViewModel mViewModel;

  @Bindable
  protected ChattingListViewModel mChattingListViewModel;

  protected ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoScrollViewPager banner2Pager, CircleIndicator banner2Indicator,
      ScrollChangeScrollView scrollView, FrameLayout flBanner2, View horizontalDivider1,
      View horizontalDivider2, ImageView imageView10, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, LinearLayout llConfig1, LinearLayout llConfig2,
      LinearLayout llConfig3, LinearLayout llConfig4, LinearLayout llConfig5,
      RelativeLayout rlConfig1, RelativeLayout rlConfig2, RelativeLayout rlConfig3,
      ImageView rlConfig4, RelativeLayout rlConfig5, RelativeLayout rlConfig6,
      RelativeLayout rlConfig7, RelativeLayout rlConfig8, RelativeLayout rlConfig9,
      RelativeLayout rlConfig10, RelativeLayout rlConfig11, RelativeLayout rlConfig12,
      RelativeLayout rlConfig13, RelativeLayout rlConfig14, RecyclerView rvList,
      RecyclerView rvList2, View textView1, TextView tvConfig1, TextView tvConfig2,
      TextView tvConfig3, TextView tvConfig4, TextView tvConfig5, TextView tvConfig7,
      TextView tvConfig8, TextView tvConfig9, TextView tvConfig10, TextView tvConfig11,
      TextView tvConfig12, TextView tvConfig13, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner2Pager = banner2Pager;
    this.banner2Indicator = banner2Indicator;
    this.scrollView = scrollView;
    this.flBanner2 = flBanner2;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.llConfig1 = llConfig1;
    this.llConfig2 = llConfig2;
    this.llConfig3 = llConfig3;
    this.llConfig4 = llConfig4;
    this.llConfig5 = llConfig5;
    this.rlConfig1 = rlConfig1;
    this.rlConfig2 = rlConfig2;
    this.rlConfig3 = rlConfig3;
    this.rlConfig4 = rlConfig4;
    this.rlConfig5 = rlConfig5;
    this.rlConfig6 = rlConfig6;
    this.rlConfig7 = rlConfig7;
    this.rlConfig8 = rlConfig8;
    this.rlConfig9 = rlConfig9;
    this.rlConfig10 = rlConfig10;
    this.rlConfig11 = rlConfig11;
    this.rlConfig12 = rlConfig12;
    this.rlConfig13 = rlConfig13;
    this.rlConfig14 = rlConfig14;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.textView1 = textView1;
    this.tvConfig1 = tvConfig1;
    this.tvConfig2 = tvConfig2;
    this.tvConfig3 = tvConfig3;
    this.tvConfig4 = tvConfig4;
    this.tvConfig5 = tvConfig5;
    this.tvConfig7 = tvConfig7;
    this.tvConfig8 = tvConfig8;
    this.tvConfig9 = tvConfig9;
    this.tvConfig10 = tvConfig10;
    this.tvConfig11 = tvConfig11;
    this.tvConfig12 = tvConfig12;
    this.tvConfig13 = tvConfig13;
    this.view2 = view2;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * against a container.
   */
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToParent false, the parent only supplies layout parameters and the
   * caller must add the root itself.
   */
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Every public inflate overload ends here or at the no-parent variant. The component may be
    // null; the non-deprecated overloads pass DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.config, using the default component.
   */
  public static ConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.config);
  }

  @Nullable
  public ConfigFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract; getFragment returns whatever the implementation keeps in mFragment.
   */
  public abstract void setFragment(@Nullable ConfigFragment fragment);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; getViewModel returns whatever the implementation keeps in mViewModel.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ChattingListViewModel getChattingListViewModel() {
    return mChattingListViewModel;
  }

  /**
   * Abstract; getChattingListViewModel returns whatever the implementation keeps in
   * mChattingListViewModel.
   */
  public abstract void setChattingListViewModel(
      @Nullable ChattingListViewModel chattingListViewModel);
}
