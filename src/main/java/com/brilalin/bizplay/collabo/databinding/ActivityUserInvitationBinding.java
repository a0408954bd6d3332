/*
 * Holds typed references to the views of the user invitation layout, whose root is a
 * ConstraintLayout. The static inflate methods inflate the layout and pass its root to bind. bind
 * looks up each required view by id inside that root and builds an instance only when all nineteen
 * are found. The lookup stops at the first absent view and throws a NullPointerException naming
 * that id's resource.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brilalin.bizplay.collabo.R;

public final class ActivityUserInvitationBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is private while the child views are public final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final FragmentContainerView fragmentSearchContainerView;

  @NonNull
  public final FragmentContainerView fragmentSearchContainerViewElevation;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivTooltipClose;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final LinearLayout llChipGroup;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final LinearLayout llToolbarContent;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTooltip;

  @NonNull
  public final TextView textViewTooltip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityUserInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInvite, @NonNull FragmentContainerView fragmentSearchContainerView,
      @NonNull FragmentContainerView fragmentSearchContainerViewElevation,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivTooltipClose,
      @NonNull ImageView ivTopSearch, @NonNull LinearLayout llChipGroup,
      @NonNull LinearLayout llToolbarContainer, @NonNull LinearLayout llToolbarContent,
      @NonNull LinearLayout llTooltip, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTooltip, @NonNull TextView textViewTooltip,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvToolbarTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.fragmentSearchContainerView = fragmentSearchContainerView;
    this.fragmentSearchContainerViewElevation = fragmentSearchContainerViewElevation;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivDownArrow = ivDownArrow;
    this.ivTooltipClose = ivTooltipClose;
    this.ivTopSearch = ivTopSearch;
    this.llChipGroup = llChipGroup;
    this.llToolbarContainer = llToolbarContainer;
    this.llToolbarContent = llToolbarContent;
    this.llTooltip = llTooltip;
    this.rlBack = rlBack;
    this.rlTooltip = rlTooltip;
    this.textViewTooltip = textViewTooltip;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-generated layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the view handed to bind
    // is the layout root rather than the parent; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_user_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInvitationBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below, and only a run that
    // finds every view reaches the return.
    missingId: {
      id = R.id.btn_Invite;
      // findViewById searches rootView and its descendants, so each view must sit inside this
      // root.
      AppCompatButton btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.fragment_search_container_view;
      FragmentContainerView fragmentSearchContainerView = rootView.findViewById(id);
      if (fragmentSearchContainerView == null) {
        break missingId;
      }

      id = R.id.fragment_search_container_view_elevation;
      FragmentContainerView fragmentSearchContainerViewElevation = rootView.findViewById(id);
      if (fragmentSearchContainerViewElevation == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_Back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_tooltip_close;
      ImageView ivTooltipClose = rootView.findViewById(id);
      if (ivTooltipClose == null) {
        break missingId;
      }

      id = R.id.iv_TopSearch;
      ImageView ivTopSearch = rootView.findViewById(id);
      if (ivTopSearch == null) {
        break missingId;
      }

      id = R.id.ll_chip_group;
      LinearLayout llChipGroup = rootView.findViewById(id);
      if (llChipGroup == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      LinearLayout llToolbarContainer = rootView.findViewById(id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_content;
      LinearLayout llToolbarContent = rootView.findViewById(id);
      if (llToolbarContent == null) {
        break missingId;
      }

      id = R.id.ll_tooltip;
      LinearLayout llTooltip = rootView.findViewById(id);
      if (llTooltip == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_tooltip;
      RelativeLayout rlTooltip = rootView.findViewById(id);
      if (rlTooltip == null) {
        break missingId;
      }

      id = R.id.text_view_tooltip;
      TextView textViewTooltip = rootView.findViewById(id);
      if (textViewTooltip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type would throw
      // ClassCastException here.
      return new ActivityUserInvitationBinding((ConstraintLayout) rootView, btnInvite,
          fragmentSearchContainerView, fragmentSearchContainerViewElevation, horizontalScrollView,
          ivBack, ivDownArrow, ivTooltipClose, ivTopSearch, llChipGroup, llToolbarContainer,
          llToolbarContent, llTooltip, rlBack, rlTooltip, textViewTooltip, toolbar, tvSubtitle,
          tvToolbarTitle, viewPager2);
    }
    // Reached only after a break; the resource name of the missing id is built into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
