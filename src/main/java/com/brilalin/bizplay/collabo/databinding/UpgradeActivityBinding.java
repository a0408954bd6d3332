/*
 * Holds direct references to fourteen views of the upgrade_activity layout: the root plus thirteen
 * children found by id. The inflate overloads create the tree from that layout and hand its root
 * to bind, which does every lookup and is the only caller of the private constructor. A missing
 * child makes bind throw a NullPointerException naming that id, so a holder is never returned with
 * a null field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class UpgradeActivityBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Declared as plain View, so only View methods are available on the two indicators without a
   * cast.
   */
  @NonNull
  public final View businessTabIndicator;

  @NonNull
  public final View premiumTabIndicator;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout businessTabLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout premiumTabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout upgradeLayout;

  @NonNull
  public final TextView businessTabText;

  @NonNull
  public final TextView premiumTabText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upgradeText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private UpgradeActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View businessTabIndicator, @NonNull View premiumTabIndicator,
      @NonNull LinearLayout tabLayout, @NonNull RelativeLayout backLayout,
      @NonNull RelativeLayout businessTabLayout, @NonNull RelativeLayout containerLayout,
      @NonNull RelativeLayout premiumTabLayout, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout upgradeLayout, @NonNull TextView businessTabText,
      @NonNull TextView premiumTabText, @NonNull TextView titleText, @NonNull TextView upgradeText) {
    this.rootLayout = rootLayout;
    this.businessTabIndicator = businessTabIndicator;
    this.premiumTabIndicator = premiumTabIndicator;
    this.tabLayout = tabLayout;
    this.backLayout = backLayout;
    this.businessTabLayout = businessTabLayout;
    this.containerLayout = containerLayout;
    this.premiumTabLayout = premiumTabLayout;
    this.titleLayout = titleLayout;
    this.upgradeLayout = upgradeLayout;
    this.businessTabText = businessTabText;
    this.premiumTabText = premiumTabText;
    this.titleText = titleText;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree stays detached and its root layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens below. If attachToParent is true the parent must not be null, as addView is called
    // on it.
    View root = inflater.inflate(R.layout.upgrade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several views are absent
    // only the earliest is reported.
    missingId: {
      id = R.id.BusinessTabIndicator;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id.
      View businessTabIndicator = rootView.findViewById(id);
      if (businessTabIndicator == null) {
        break missingId;
      }

      id = R.id.PremiumTabIndicator;
      View premiumTabIndicator = rootView.findViewById(id);
      if (premiumTabIndicator == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rlBusinessTab;
      RelativeLayout businessTabLayout = rootView.findViewById(id);
      if (businessTabLayout == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rlPremiumTab;
      RelativeLayout premiumTabLayout = rootView.findViewById(id);
      if (premiumTabLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rlUpgrade;
      RelativeLayout upgradeLayout = rootView.findViewById(id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.tvBusinessTab;
      TextView businessTabText = rootView.findViewById(id);
      if (businessTabText == null) {
        break missingId;
      }

      id = R.id.tvPremiumTab;
      TextView premiumTabText = rootView.findViewById(id);
      if (premiumTabText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView upgradeText = rootView.findViewById(id);
      if (upgradeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new UpgradeActivityBinding((RelativeLayout) rootView, businessTabIndicator,
          premiumTabIndicator, tabLayout, backLayout, businessTabLayout, containerLayout,
          premiumTabLayout, titleLayout, upgradeLayout, businessTabText, premiumTabText, titleText,
          upgradeText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
