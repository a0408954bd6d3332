/*
 * Wraps the premium_fragment layout so callers reach its child views through typed fields instead
 * of repeated lookups. Callers either inflate the layout through one of the inflate overloads,
 * which then hand the new root to bind, or call bind on a root they already have. bind looks up
 * each required view by id in a fixed order and builds the object only when every lookup succeeds.
 * If a view is absent, the name of the first missing id is put into a NullPointerException. The
 * root must be a ScrollChangeScrollView, which the scrollView field also holds.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;

/**
 * Immutable holder: every field is set once in the private constructor and only bind calls that
 * constructor, so a caller never sees a half-filled instance.
 */
public final class PremiumFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollChangeScrollView rootView;

  @NonNull
  public final ImageView ivFlokyStatus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUseCase1;

  @NonNull
  public final LinearLayout llUseCase3;

  @NonNull
  public final LinearLayout llUseCase4;

  @NonNull
  public final LinearLayout llUseCase6;

  @NonNull
  public final LinearLayout llUsecase;

  @NonNull
  public final RelativeLayout rlBusinessTab;

  @NonNull
  public final RelativeLayout rlPremiumTab;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlStatus;

  /**
   * Not found by id: bind casts the root view itself, so this refers to the same view as rootView
   * and scrolling listeners set here act on the whole fragment layout.
   */
  @NonNull
  public final ScrollChangeScrollView scrollView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPremiumDescription1;

  @NonNull
  public final TextView tvPremiumDescription2;

  @NonNull
  public final TextView tvPremiumDescription3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRecommand;

  @NonNull
  public final TextView tvTax;

  /**
   * The flipper that holds the use-case panels; ivPrev and ivNext sit beside it in the same
   * layout.
   */
  @NonNull
  public final ViewFlipper vfUsecase;

  /**
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private PremiumFragmentBinding(@NonNull ScrollChangeScrollView rootView,
      @NonNull ImageView ivFlokyStatus, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llUseCase1,
      @NonNull LinearLayout llUseCase3, @NonNull LinearLayout llUseCase4,
      @NonNull LinearLayout llUseCase6, @NonNull LinearLayout llUsecase,
      @NonNull RelativeLayout rlBusinessTab, @NonNull RelativeLayout rlPremiumTab,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlStatus,
      @NonNull ScrollChangeScrollView scrollView, @NonNull TextView tvMonth,
      @NonNull TextView tvPremiumDescription1, @NonNull TextView tvPremiumDescription2,
      @NonNull TextView tvPremiumDescription3, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceStatus, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRecommand, @NonNull TextView tvTax, @NonNull ViewFlipper vfUsecase) {
    this.rootView = rootView;
    this.ivFlokyStatus = ivFlokyStatus;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llTab = llTab;
    this.llUseCase1 = llUseCase1;
    this.llUseCase3 = llUseCase3;
    this.llUseCase4 = llUseCase4;
    this.llUseCase6 = llUseCase6;
    this.llUsecase = llUsecase;
    this.rlBusinessTab = rlBusinessTab;
    this.rlPremiumTab = rlPremiumTab;
    this.rlPrice = rlPrice;
    this.rlStatus = rlStatus;
    this.scrollView = scrollView;
    this.tvMonth = tvMonth;
    this.tvPremiumDescription1 = tvPremiumDescription1;
    this.tvPremiumDescription2 = tvPremiumDescription2;
    this.tvPremiumDescription3 = tvPremiumDescription3;
    this.tvPrice = tvPrice;
    this.tvPriceStatus = tvPriceStatus;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRecommand = tvRecommand;
    this.tvTax = tvTax;
    this.vfUsecase = vfUsecase;
  }

  @Override
  @NonNull
  public ScrollChangeScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply the root element's layout_ attributes, so the
    // caller's container decides the root's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; bind then searches the right tree.
    View root = inflater.inflate(R.layout.premium_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any break from this labeled block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.ivFlokyStatus;
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth in the layout.
      ImageView ivFlokyStatus = rootView.findViewById(id);
      if (ivFlokyStatus == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llUseCase1;
      LinearLayout llUseCase1 = rootView.findViewById(id);
      if (llUseCase1 == null) {
        break missingId;
      }

      id = R.id.llUseCase3;
      LinearLayout llUseCase3 = rootView.findViewById(id);
      if (llUseCase3 == null) {
        break missingId;
      }

      id = R.id.llUseCase4;
      LinearLayout llUseCase4 = rootView.findViewById(id);
      if (llUseCase4 == null) {
        break missingId;
      }

      id = R.id.llUseCase6;
      LinearLayout llUseCase6 = rootView.findViewById(id);
      if (llUseCase6 == null) {
        break missingId;
      }

      id = R.id.llUsecase;
      LinearLayout llUsecase = rootView.findViewById(id);
      if (llUsecase == null) {
        break missingId;
      }

      id = R.id.rlBusinessTab;
      RelativeLayout rlBusinessTab = rootView.findViewById(id);
      if (rlBusinessTab == null) {
        break missingId;
      }

      id = R.id.rlPremiumTab;
      RelativeLayout rlPremiumTab = rootView.findViewById(id);
      if (rlPremiumTab == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      // A cast rather than a lookup; if the layout root is some other view type this throws
      // ClassCastException instead of the missing-id error.
      ScrollChangeScrollView scrollView = (ScrollChangeScrollView) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPremiumDescription1;
      TextView tvPremiumDescription1 = rootView.findViewById(id);
      if (tvPremiumDescription1 == null) {
        break missingId;
      }

      id = R.id.tvPremiumDescription2;
      TextView tvPremiumDescription2 = rootView.findViewById(id);
      if (tvPremiumDescription2 == null) {
        break missingId;
      }

      id = R.id.tvPremiumDescription3;
      TextView tvPremiumDescription3 = rootView.findViewById(id);
      if (tvPremiumDescription3 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceStatus;
      TextView tvPriceStatus = rootView.findViewById(id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvRecommand;
      TextView tvRecommand = rootView.findViewById(id);
      if (tvRecommand == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.vfUsecase;
      ViewFlipper vfUsecase = rootView.findViewById(id);
      if (vfUsecase == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as scrollView, since both
      // name the same view.
      return new PremiumFragmentBinding((ScrollChangeScrollView) rootView, ivFlokyStatus, ivNext,
          ivPrev, llTab, llUseCase1, llUseCase3, llUseCase4, llUseCase6, llUsecase, rlBusinessTab,
          rlPremiumTab, rlPrice, rlStatus, scrollView, tvMonth, tvPremiumDescription1,
          tvPremiumDescription2, tvPremiumDescription3, tvPrice, tvPriceStatus, tvPriceUnit,
          tvRecommand, tvTax, vfUsecase);
    }
    // getResourceName returns a package:type/entry string; for example, if tvPrice were absent the
    // message would end with the package name followed by ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
