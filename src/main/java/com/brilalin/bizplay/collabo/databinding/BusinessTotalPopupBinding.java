/*
 * Wraps the views of the business_total_popup layout so callers use typed fields instead of
 * repeated findViewById calls. Both inflate methods inflate that layout and hand its root to bind.
 * bind looks up each required view by id under the root, in a fixed order, and builds the object
 * only when every lookup succeeds. If any view is missing, no partial object is returned; bind
 * throws and names the resource that was not found. All fields are final and set once in the
 * private constructor, so an instance never changes after bind returns it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class BusinessTotalPopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the root it
   * is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before the
   * constructor runs if any lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnCheckPayment;

  @NonNull
  public final AppCompatButton btnExistAccountButton1;

  @NonNull
  public final AppCompatButton btnExistAccountButton2;

  @NonNull
  public final AppCompatButton btnExistAccountButton3;

  @NonNull
  public final AppCompatButton btnNotiCheck;

  @NonNull
  public final AppCompatButton btnNotiCheckMore;

  @NonNull
  public final AppCompatButton btnQusetionTeamAdmin;

  @NonNull
  public final AppCompatButton btnQusetionTeamAdmin5;

  @NonNull
  public final FrameLayout flBusinessTotalPopup;

  @NonNull
  public final FrameLayout flExistAccountPopupClose1;

  @NonNull
  public final FrameLayout flExistAccountPopupClose2;

  @NonNull
  public final FrameLayout flExistAccountPopupClose3;

  @NonNull
  public final FrameLayout flPopupClose1;

  @NonNull
  public final FrameLayout flPopupClose2;

  @NonNull
  public final FrameLayout flPopupClose3;

  @NonNull
  public final FrameLayout flPopupClose4;

  @NonNull
  public final FrameLayout flPopupClose5;

  @NonNull
  public final LinearLayout llBusinessTotalPopup1;

  @NonNull
  public final LinearLayout llBusinessTotalPopup2;

  @NonNull
  public final LinearLayout llBusinessTotalPopup3;

  @NonNull
  public final LinearLayout llBusinessTotalPopup4;

  @NonNull
  public final LinearLayout llBusinessTotalPopup5;

  @NonNull
  public final LinearLayout llExistAccountTeamJoinPopup1;

  @NonNull
  public final LinearLayout llExistAccountTeamJoinPopup2;

  @NonNull
  public final LinearLayout llExistAccountTeamJoinPopup3;

  @NonNull
  public final TextView tvExistAccountTeamJoin1;

  @NonNull
  public final TextView tvExistAccountTeamJoin2;

  @NonNull
  public final TextView tvExistAccountTeamJoin3;

  @NonNull
  public final TextView tvFinishDay;

  @NonNull
  public final TextView tvNotifyPayment;

  @NonNull
  public final TextView tvNotifyPayment4;

  /**
   * Only bind calls this, and its argument order must match the call in bind exactly: two
   * parameters of the same type that are swapped would compile but bind the wrong views.
   */
  private BusinessTotalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCheckPayment, @NonNull AppCompatButton btnExistAccountButton1,
      @NonNull AppCompatButton btnExistAccountButton2,
      @NonNull AppCompatButton btnExistAccountButton3, @NonNull AppCompatButton btnNotiCheck,
      @NonNull AppCompatButton btnNotiCheckMore,
      @NonNull AppCompatButton btnQusetionTeamAdmin,
      @NonNull AppCompatButton btnQusetionTeamAdmin5,
      @NonNull FrameLayout flBusinessTotalPopup,
      @NonNull FrameLayout flExistAccountPopupClose1,
      @NonNull FrameLayout flExistAccountPopupClose2,
      @NonNull FrameLayout flExistAccountPopupClose3, @NonNull FrameLayout flPopupClose1,
      @NonNull FrameLayout flPopupClose2, @NonNull FrameLayout flPopupClose3,
      @NonNull FrameLayout flPopupClose4, @NonNull FrameLayout flPopupClose5,
      @NonNull LinearLayout llBusinessTotalPopup1,
      @NonNull LinearLayout llBusinessTotalPopup2,
      @NonNull LinearLayout llBusinessTotalPopup3,
      @NonNull LinearLayout llBusinessTotalPopup4,
      @NonNull LinearLayout llBusinessTotalPopup5,
      @NonNull LinearLayout llExistAccountTeamJoinPopup1,
      @NonNull LinearLayout llExistAccountTeamJoinPopup2,
      @NonNull LinearLayout llExistAccountTeamJoinPopup3,
      @NonNull TextView tvExistAccountTeamJoin1,
      @NonNull TextView tvExistAccountTeamJoin2,
      @NonNull TextView tvExistAccountTeamJoin3, @NonNull TextView tvFinishDay,
      @NonNull TextView tvNotifyPayment, @NonNull TextView tvNotifyPayment4) {
    this.rootView = rootView;
    this.btnCheckPayment = btnCheckPayment;
    this.btnExistAccountButton1 = btnExistAccountButton1;
    this.btnExistAccountButton2 = btnExistAccountButton2;
    this.btnExistAccountButton3 = btnExistAccountButton3;
    this.btnNotiCheck = btnNotiCheck;
    this.btnNotiCheckMore = btnNotiCheckMore;
    this.btnQusetionTeamAdmin = btnQusetionTeamAdmin;
    this.btnQusetionTeamAdmin5 = btnQusetionTeamAdmin5;
    this.flBusinessTotalPopup = flBusinessTotalPopup;
    this.flExistAccountPopupClose1 = flExistAccountPopupClose1;
    this.flExistAccountPopupClose2 = flExistAccountPopupClose2;
    this.flExistAccountPopupClose3 = flExistAccountPopupClose3;
    this.flPopupClose1 = flPopupClose1;
    this.flPopupClose2 = flPopupClose2;
    this.flPopupClose3 = flPopupClose3;
    this.flPopupClose4 = flPopupClose4;
    this.flPopupClose5 = flPopupClose5;
    this.llBusinessTotalPopup1 = llBusinessTotalPopup1;
    this.llBusinessTotalPopup2 = llBusinessTotalPopup2;
    this.llBusinessTotalPopup3 = llBusinessTotalPopup3;
    this.llBusinessTotalPopup4 = llBusinessTotalPopup4;
    this.llBusinessTotalPopup5 = llBusinessTotalPopup5;
    this.llExistAccountTeamJoinPopup1 = llExistAccountTeamJoinPopup1;
    this.llExistAccountTeamJoinPopup2 = llExistAccountTeamJoinPopup2;
    this.llExistAccountTeamJoinPopup3 = llExistAccountTeamJoinPopup3;
    this.tvExistAccountTeamJoin1 = tvExistAccountTeamJoin1;
    this.tvExistAccountTeamJoin2 = tvExistAccountTeamJoin2;
    this.tvExistAccountTeamJoin3 = tvExistAccountTeamJoin3;
    this.tvFinishDay = tvFinishDay;
    this.tvNotifyPayment = tvNotifyPayment;
    this.tvNotifyPayment4 = tvNotifyPayment4;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * container.
   */
  @NonNull
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since addView is then called on
   * parent.
   */
  @NonNull
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind needs the layout
    // root. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.business_total_popup, parent, false);
    // Attaching by hand after inflation keeps the returned root and the attached view the same
    // object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view given here must be the root of business_total_popup or a view shaped like it: the
   * lookups search it and its descendants, and it is cast to LinearLayout.
   */
  @NonNull
  public static BusinessTotalPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup it still names the view
    // that was missing when control leaves the block.
    int id;
    // Labelled block used as an early exit: any null lookup breaks out to the error path after it,
    // and the only normal way out is the return at its end.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // both btn_CheckPayment and tv_FinishDay are absent, the error names btn_CheckPayment alone.
      id = R.id.btn_CheckPayment;
      AppCompatButton btnCheckPayment = rootView.findViewById(id);
      if (btnCheckPayment == null) {
        break missingId;
      }

      id = R.id.btn_ExistAccountButton1;
      AppCompatButton btnExistAccountButton1 = rootView.findViewById(id);
      if (btnExistAccountButton1 == null) {
        break missingId;
      }

      id = R.id.btn_ExistAccountButton2;
      AppCompatButton btnExistAccountButton2 = rootView.findViewById(id);
      if (btnExistAccountButton2 == null) {
        break missingId;
      }

      id = R.id.btn_ExistAccountButton3;
      AppCompatButton btnExistAccountButton3 = rootView.findViewById(id);
      if (btnExistAccountButton3 == null) {
        break missingId;
      }

      id = R.id.btn_NotiCheck;
      AppCompatButton btnNotiCheck = rootView.findViewById(id);
      if (btnNotiCheck == null) {
        break missingId;
      }

      id = R.id.btn_NotiCheckMore;
      AppCompatButton btnNotiCheckMore = rootView.findViewById(id);
      if (btnNotiCheckMore == null) {
        break missingId;
      }

      id = R.id.btn_QusetionTeamAdmin;
      AppCompatButton btnQusetionTeamAdmin = rootView.findViewById(id);
      if (btnQusetionTeamAdmin == null) {
        break missingId;
      }

      id = R.id.btn_QusetionTeamAdmin5;
      AppCompatButton btnQusetionTeamAdmin5 = rootView.findViewById(id);
      if (btnQusetionTeamAdmin5 == null) {
        break missingId;
      }

      id = R.id.fl_BusinessTotalPopup;
      FrameLayout flBusinessTotalPopup = rootView.findViewById(id);
      if (flBusinessTotalPopup == null) {
        break missingId;
      }

      id = R.id.fl_ExistAccountPopupClose1;
      FrameLayout flExistAccountPopupClose1 = rootView.findViewById(id);
      if (flExistAccountPopupClose1 == null) {
        break missingId;
      }

      id = R.id.fl_ExistAccountPopupClose2;
      FrameLayout flExistAccountPopupClose2 = rootView.findViewById(id);
      if (flExistAccountPopupClose2 == null) {
        break missingId;
      }

      id = R.id.fl_ExistAccountPopupClose3;
      FrameLayout flExistAccountPopupClose3 = rootView.findViewById(id);
      if (flExistAccountPopupClose3 == null) {
        break missingId;
      }

      id = R.id.fl_PopupClose1;
      FrameLayout flPopupClose1 = rootView.findViewById(id);
      if (flPopupClose1 == null) {
        break missingId;
      }

      id = R.id.fl_PopupClose2;
      FrameLayout flPopupClose2 = rootView.findViewById(id);
      if (flPopupClose2 == null) {
        break missingId;
      }

      id = R.id.fl_PopupClose3;
      FrameLayout flPopupClose3 = rootView.findViewById(id);
      if (flPopupClose3 == null) {
        break missingId;
      }

      id = R.id.fl_PopupClose4;
      FrameLayout flPopupClose4 = rootView.findViewById(id);
      if (flPopupClose4 == null) {
        break missingId;
      }

      id = R.id.fl_PopupClose5;
      FrameLayout flPopupClose5 = rootView.findViewById(id);
      if (flPopupClose5 == null) {
        break missingId;
      }

      id = R.id.ll_BusinessTotalPopup1;
      LinearLayout llBusinessTotalPopup1 = rootView.findViewById(id);
      if (llBusinessTotalPopup1 == null) {
        break missingId;
      }

      id = R.id.ll_BusinessTotalPopup2;
      LinearLayout llBusinessTotalPopup2 = rootView.findViewById(id);
      if (llBusinessTotalPopup2 == null) {
        break missingId;
      }

      id = R.id.ll_BusinessTotalPopup3;
      LinearLayout llBusinessTotalPopup3 = rootView.findViewById(id);
      if (llBusinessTotalPopup3 == null) {
        break missingId;
      }

      id = R.id.ll_BusinessTotalPopup4;
      LinearLayout llBusinessTotalPopup4 = rootView.findViewById(id);
      if (llBusinessTotalPopup4 == null) {
        break missingId;
      }

      id = R.id.ll_BusinessTotalPopup5;
      LinearLayout llBusinessTotalPopup5 = rootView.findViewById(id);
      if (llBusinessTotalPopup5 == null) {
        break missingId;
      }

      id = R.id.ll_ExistAccountTeamJoinPopup1;
      LinearLayout llExistAccountTeamJoinPopup1 = rootView.findViewById(id);
      if (llExistAccountTeamJoinPopup1 == null) {
        break missingId;
      }

      id = R.id.ll_ExistAccountTeamJoinPopup2;
      LinearLayout llExistAccountTeamJoinPopup2 = rootView.findViewById(id);
      if (llExistAccountTeamJoinPopup2 == null) {
        break missingId;
      }

      id = R.id.ll_ExistAccountTeamJoinPopup3;
      LinearLayout llExistAccountTeamJoinPopup3 = rootView.findViewById(id);
      if (llExistAccountTeamJoinPopup3 == null) {
        break missingId;
      }

      id = R.id.tv_ExistAccountTeamJoin1;
      TextView tvExistAccountTeamJoin1 = rootView.findViewById(id);
      if (tvExistAccountTeamJoin1 == null) {
        break missingId;
      }

      id = R.id.tv_ExistAccountTeamJoin2;
      TextView tvExistAccountTeamJoin2 = rootView.findViewById(id);
      if (tvExistAccountTeamJoin2 == null) {
        break missingId;
      }

      id = R.id.tv_ExistAccountTeamJoin3;
      TextView tvExistAccountTeamJoin3 = rootView.findViewById(id);
      if (tvExistAccountTeamJoin3 == null) {
        break missingId;
      }

      id = R.id.tv_FinishDay;
      TextView tvFinishDay = rootView.findViewById(id);
      if (tvFinishDay == null) {
        break missingId;
      }

      id = R.id.tv_NotifyPayment;
      TextView tvNotifyPayment = rootView.findViewById(id);
      if (tvNotifyPayment == null) {
        break missingId;
      }

      id = R.id.tv_NotifyPayment4;
      TextView tvNotifyPayment4 = rootView.findViewById(id);
      if (tvNotifyPayment4 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. The cast throws ClassCastException if the
      // root view is not a LinearLayout, even though every child was found.
      return new BusinessTotalPopupBinding((LinearLayout) rootView, btnCheckPayment,
          btnExistAccountButton1, btnExistAccountButton2, btnExistAccountButton3, btnNotiCheck,
          btnNotiCheckMore, btnQusetionTeamAdmin, btnQusetionTeamAdmin5, flBusinessTotalPopup,
          flExistAccountPopupClose1, flExistAccountPopupClose2, flExistAccountPopupClose3,
          flPopupClose1, flPopupClose2, flPopupClose3, flPopupClose4, flPopupClose5,
          llBusinessTotalPopup1, llBusinessTotalPopup2, llBusinessTotalPopup3, llBusinessTotalPopup4,
          llBusinessTotalPopup5, llExistAccountTeamJoinPopup1, llExistAccountTeamJoinPopup2,
          llExistAccountTeamJoinPopup3, tvExistAccountTeamJoin1, tvExistAccountTeamJoin2,
          tvExistAccountTeamJoin3, tvFinishDay, tvNotifyPayment, tvNotifyPayment4);
    }
    // Turns the numeric id into its full resource name, such as package:id/tv_FinishDay, so the
    // message shows which view was missing and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, matches the @NonNull contract of bind and the
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
