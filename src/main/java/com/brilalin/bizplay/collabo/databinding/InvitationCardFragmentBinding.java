/*
 * Binds the invitation_card_fragment layout: a RelativeLayout root holding five action buttons, a
 * user image, two button groups and three project text views. inflate always creates a detached
 * view first and then hands it to bind, which resolves all eleven views by id in a fixed order.
 * The private constructor is called only when every lookup succeeds, so each public field of a
 * returned binding refers to a view found in that layout. Otherwise the first missing id is
 * reported by name in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class InvitationCardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnDeleteInvitation;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final AppCompatButton btnRequestJoin;

  @NonNull
  public final AppCompatButton btnRequestOpenProjectJoin;

  @NonNull
  public final ImageView ivProjectUserImg;

  @NonNull
  public final LinearLayout llGroupButtons1;

  @NonNull
  public final LinearLayout llGroupButtons2;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvProjectUserName;

  private InvitationCardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDeleteInvitation,
      @NonNull AppCompatButton btnReject, @NonNull AppCompatButton btnRequestJoin,
      @NonNull AppCompatButton btnRequestOpenProjectJoin, @NonNull ImageView ivProjectUserImg,
      @NonNull LinearLayout llGroupButtons1, @NonNull LinearLayout llGroupButtons2,
      @NonNull TextView tvProjectInfo, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvProjectUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeleteInvitation = btnDeleteInvitation;
    this.btnReject = btnReject;
    this.btnRequestJoin = btnRequestJoin;
    this.btnRequestOpenProjectJoin = btnRequestOpenProjectJoin;
    this.ivProjectUserImg = ivProjectUserImg;
    this.llGroupButtons1 = llGroupButtons1;
    this.llGroupButtons2 = llGroupButtons2;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectTitle = tvProjectTitle;
    this.tvProjectUserName = tvProjectUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the card's RelativeLayout. With
    // attachToRoot true, the inflater would return the parent instead and bind would search the
    // wrong view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.invitation_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this labeled block with id still set to that
    // view's id, which skips the constructor.
    missingId: {
      id = R.id.btn_Accept;
      AppCompatButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      // The field is btnDeleteInvitation, but the lookup uses R.id.btn_DeleteInvitatioin, so
      // search by that id when tracing this view.
      id = R.id.btn_DeleteInvitatioin;
      AppCompatButton btnDeleteInvitation = rootView.findViewById(id);
      if (btnDeleteInvitation == null) {
        break missingId;
      }

      id = R.id.btn_Reject;
      AppCompatButton btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_RequestJoin;
      AppCompatButton btnRequestJoin = rootView.findViewById(id);
      if (btnRequestJoin == null) {
        break missingId;
      }

      id = R.id.btn_RequestOpenProjectJoin;
      AppCompatButton btnRequestOpenProjectJoin = rootView.findViewById(id);
      if (btnRequestOpenProjectJoin == null) {
        break missingId;
      }

      id = R.id.iv_projectUserImg;
      ImageView ivProjectUserImg = rootView.findViewById(id);
      if (ivProjectUserImg == null) {
        break missingId;
      }

      id = R.id.ll_GroupButtons1;
      LinearLayout llGroupButtons1 = rootView.findViewById(id);
      if (llGroupButtons1 == null) {
        break missingId;
      }

      id = R.id.ll_GroupButtons2;
      LinearLayout llGroupButtons2 = rootView.findViewById(id);
      if (llGroupButtons2 == null) {
        break missingId;
      }

      // These text view ids start with a lowercase project (tv_projectInfo), unlike the
      // tv_ProjectInfo id used by InvitationApprovalItemBinding.
      id = R.id.tv_projectInfo;
      TextView tvProjectInfo = rootView.findViewById(id);
      if (tvProjectInfo == null) {
        break missingId;
      }

      id = R.id.tv_projectTitle;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_projectUserName;
      TextView tvProjectUserName = rootView.findViewById(id);
      if (tvProjectUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new InvitationCardFragmentBinding((RelativeLayout) rootView, btnAccept,
          btnDeleteInvitation, btnReject, btnRequestJoin, btnRequestOpenProjectJoin, ivProjectUserImg,
          llGroupButtons1, llGroupButtons2, tvProjectInfo, tvProjectTitle, tvProjectUserName);
    }
    // getResourceName converts the saved int id into a readable name for the exception message.
    // For example, if ll_GroupButtons1 is found but ll_GroupButtons2 is not, the message ends with
    // ll_GroupButtons2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
