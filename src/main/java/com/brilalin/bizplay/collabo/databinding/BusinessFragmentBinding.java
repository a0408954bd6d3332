/*
 * Holds typed references to the views of the business fragment layout, whose root is a
 * ScrollChangeScrollView, so fragment code reaches the tabs, price rows, description texts and the
 * use-case ViewFlipper without repeated id lookups. The inflate overloads create the layout and
 * pass its root to bind, and bind can also be called on a hierarchy inflated elsewhere. bind
 * resolves the views in a fixed order, casts each to the type its field declares, and builds the
 * binding only when every lookup succeeds; otherwise it throws NullPointerException naming the
 * first id it could not find. The binding holds no state beyond these final references.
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
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once, so a binding stays tied to the hierarchy it was built from.
 */
public final class BusinessFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollChangeScrollView.
   */
  @NonNull
  private final ScrollChangeScrollView rootView;

  /**
   * Fields appear in name order, the same order in which the constructor takes them and bind
   * resolves them.
   */
  @NonNull
  public final ImageView ivFlokyStatus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llBizplay;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTab;

  /**
   * The use-case layouts are numbered 1, 3, 4 and 6; no fields exist for 2 or 5.
   */
  @NonNull
  public final LinearLayout llUseCase1;

  @NonNull
  public final LinearLayout llUseCase3;

  @NonNull
  public final LinearLayout llUseCase4;

  @NonNull
  public final LinearLayout llUseCase6;

  /**
   * Differs from llUseCase1 and its siblings only in letter case; it is bound from its own,
   * distinct id.
   */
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

  @NonNull
  public final RelativeLayout rlWithPremium;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both; it is never
   * looked up by id.
   */
  @NonNull
  public final ScrollChangeScrollView scrollView;

  @NonNull
  public final TextView tvBizplayDescription1;

  @NonNull
  public final TextView tvBizplayDescription2;

  @NonNull
  public final TextView tvBizplayDescription3;

  @NonNull
  public final TextView tvBusinessDescription1;

  @NonNull
  public final TextView tvBusinessDescription2;

  @NonNull
  public final TextView tvBusinessDescription3;

  @NonNull
  public final TextView tvBusinessDescription4;

  @NonNull
  public final TextView tvBusinessDescription5;

  @NonNull
  public final TextView tvBusinessDescription6;

  @NonNull
  public final TextView tvBusinessDescription7;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlus;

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

  @NonNull
  public final ViewFlipper vfUsecase;

  /**
   * Only stores the references it receives, without checks; the non-null guarantee comes from
   * bind, which calls this after every lookup has succeeded.
   */
  private BusinessFragmentBinding(@NonNull ScrollChangeScrollView rootView,
      @NonNull ImageView ivFlokyStatus, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull LinearLayout llBizplay, @NonNull LinearLayout llBusiness,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTab, @NonNull LinearLayout llUseCase1,
      @NonNull LinearLayout llUseCase3, @NonNull LinearLayout llUseCase4,
      @NonNull LinearLayout llUseCase6, @NonNull LinearLayout llUsecase,
      @NonNull RelativeLayout rlBusinessTab, @NonNull RelativeLayout rlPremiumTab,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlStatus,
      @NonNull RelativeLayout rlWithPremium, @NonNull ScrollChangeScrollView scrollView,
      @NonNull TextView tvBizplayDescription1, @NonNull TextView tvBizplayDescription2,
      @NonNull TextView tvBizplayDescription3, @NonNull TextView tvBusinessDescription1,
      @NonNull TextView tvBusinessDescription2, @NonNull TextView tvBusinessDescription3,
      @NonNull TextView tvBusinessDescription4, @NonNull TextView tvBusinessDescription5,
      @NonNull TextView tvBusinessDescription6, @NonNull TextView tvBusinessDescription7,
      @NonNull TextView tvDescription, @NonNull TextView tvMonth, @NonNull TextView tvPlus,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceStatus, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRecommand, @NonNull TextView tvTax, @NonNull ViewFlipper vfUsecase) {
    this.rootView = rootView;
    this.ivFlokyStatus = ivFlokyStatus;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llBizplay = llBizplay;
    this.llBusiness = llBusiness;
    this.llService = llService;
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
    this.rlWithPremium = rlWithPremium;
    this.scrollView = scrollView;
    this.tvBizplayDescription1 = tvBizplayDescription1;
    this.tvBizplayDescription2 = tvBizplayDescription2;
    this.tvBizplayDescription3 = tvBizplayDescription3;
    this.tvBusinessDescription1 = tvBusinessDescription1;
    this.tvBusinessDescription2 = tvBusinessDescription2;
    this.tvBusinessDescription3 = tvBusinessDescription3;
    this.tvBusinessDescription4 = tvBusinessDescription4;
    this.tvBusinessDescription5 = tvBusinessDescription5;
    this.tvBusinessDescription6 = tvBusinessDescription6;
    this.tvBusinessDescription7 = tvBusinessDescription7;
    this.tvDescription = tvDescription;
    this.tvMonth = tvMonth;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvPriceStatus = tvPriceStatus;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRecommand = tvRecommand;
    this.tvTax = tvTax;
    this.vfUsecase = vfUsecase;
  }

  /**
   * Returns the same object as the scrollView field.
   */
  @Override
  @NonNull
  public ScrollChangeScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's root rather than the
    // parent; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.business_fragment, parent, false);
    // Attaching is done by hand and only on request, so the view handed to bind is the fragment's
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids below, whether it came from inflate or was
   * inflated elsewhere; the root must itself be a ScrollChangeScrollView or the casts to that type
   * fail with ClassCastException.
   */
  @NonNull
  public static BusinessFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed check leaves this block with break, skipping the remaining lookups and the
    // constructor; success exits through the return at its end.
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the view just found
      // missing; findViewById searches the root and all of its descendants.
      id = R.id.ivFlokyStatus;
      ImageView ivFlokyStatus = (ImageView) rootView.findViewById(id);
      if (ivFlokyStatus == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = (ImageView) rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.llBizplay;
      LinearLayout llBizplay = (LinearLayout) rootView.findViewById(id);
      if (llBizplay == null) {
        break missingId;
      }

      id = R.id.llBusiness;
      LinearLayout llBusiness = (LinearLayout) rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = (LinearLayout) rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llUseCase1;
      LinearLayout llUseCase1 = (LinearLayout) rootView.findViewById(id);
      if (llUseCase1 == null) {
        break missingId;
      }

      id = R.id.llUseCase3;
      LinearLayout llUseCase3 = (LinearLayout) rootView.findViewById(id);
      if (llUseCase3 == null) {
        break missingId;
      }

      id = R.id.llUseCase4;
      LinearLayout llUseCase4 = (LinearLayout) rootView.findViewById(id);
      if (llUseCase4 == null) {
        break missingId;
      }

      id = R.id.llUseCase6;
      LinearLayout llUseCase6 = (LinearLayout) rootView.findViewById(id);
      if (llUseCase6 == null) {
        break missingId;
      }

      id = R.id.llUsecase;
      LinearLayout llUsecase = (LinearLayout) rootView.findViewById(id);
      if (llUsecase == null) {
        break missingId;
      }

      id = R.id.rlBusinessTab;
      RelativeLayout rlBusinessTab = (RelativeLayout) rootView.findViewById(id);
      if (rlBusinessTab == null) {
        break missingId;
      }

      id = R.id.rlPremiumTab;
      RelativeLayout rlPremiumTab = (RelativeLayout) rootView.findViewById(id);
      if (rlPremiumTab == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlWithPremium;
      RelativeLayout rlWithPremium = (RelativeLayout) rootView.findViewById(id);
      if (rlWithPremium == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup or null check; id still holds
      // the rlWithPremium id here but is reassigned before the next check, so it is never reported
      // by mistake.
      ScrollChangeScrollView scrollView = (ScrollChangeScrollView) rootView;

      id = R.id.tvBizplayDescription1;
      TextView tvBizplayDescription1 = (TextView) rootView.findViewById(id);
      if (tvBizplayDescription1 == null) {
        break missingId;
      }

      id = R.id.tvBizplayDescription2;
      TextView tvBizplayDescription2 = (TextView) rootView.findViewById(id);
      if (tvBizplayDescription2 == null) {
        break missingId;
      }

      id = R.id.tvBizplayDescription3;
      TextView tvBizplayDescription3 = (TextView) rootView.findViewById(id);
      if (tvBizplayDescription3 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDescription1;
      TextView tvBusinessDescription1 = (TextView) rootView.findViewById(id);
      if (tvBusinessDescription1 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDescription2;
      TextView tvBusinessDescription2 = (TextView) rootView.findViewById(id);
      if (tvBusinessDescription2 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDescription3;
      TextView tvBusinessDescription3 = (TextView) rootView.findViewById(id);
      if (tvBusinessDescription3 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDescription4;
      TextView tvBusinessDescription4 = (TextView) rootView.findViewById(id);
      if (tvBusinessDescription4 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDescription5;
      TextView tvBusinessDescription5 = (TextView) rootView.findViewById(id);
      if (tvBusinessDescription5 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDescription6;
      TextView tvBusinessDescription6 = (TextView) rootView.findViewById(id);
      if (tvBusinessDescription6 == null) {
        break missingId;
      }

      id = R.id.tvBusinessDescription7;
      TextView tvBusinessDescription7 = (TextView) rootView.findViewById(id);
      if (tvBusinessDescription7 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = (TextView) rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the first absent view decides the message: if tvPrice
      // and tvTax are both absent, the tvPrice check breaks first and tvTax is never searched.
      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceStatus;
      TextView tvPriceStatus = (TextView) rootView.findViewById(id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = (TextView) rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvRecommand;
      TextView tvRecommand = (TextView) rootView.findViewById(id);
      if (tvRecommand == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = (TextView) rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local is non-null and the constructor call below is
      // reached.
      id = R.id.vfUsecase;
      ViewFlipper vfUsecase = (ViewFlipper) rootView.findViewById(id);
      if (vfUsecase == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as scrollView, in the constructor's parameter
      // order; since many parameters share a type, moving arguments would swap views without any
      // compile error.
      return new BusinessFragmentBinding((ScrollChangeScrollView) rootView, ivFlokyStatus, ivNext,
          ivPrev, llBizplay, llBusiness, llService, llTab, llUseCase1, llUseCase3, llUseCase4,
          llUseCase6, llUsecase, rlBusinessTab, rlPremiumTab, rlPrice, rlStatus, rlWithPremium,
          scrollView, tvBizplayDescription1, tvBizplayDescription2, tvBizplayDescription3,
          tvBusinessDescription1, tvBusinessDescription2, tvBusinessDescription3,
          tvBusinessDescription4, tvBusinessDescription5, tvBusinessDescription6,
          tvBusinessDescription7, tvDescription, tvMonth, tvPlus, tvPrice, tvPriceStatus,
          tvPriceUnit, tvRecommand, tvTax, vfUsecase);
    }
    // Reached only through a break; getResourceName turns the stored id into its full name of the
    // form package:id/entry, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException carrying that name, so the caller sees which
    // view the hierarchy lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
