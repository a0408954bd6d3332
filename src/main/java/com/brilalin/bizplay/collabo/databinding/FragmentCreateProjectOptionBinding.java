/*
 * Binds the fragment_create_project_option layout by resolving 34 child views by id under a
 * LinearLayout root and keeping each one in a final field. inflate loads the layout, optionally
 * adds it to a parent, then calls bind. bind can also be called directly on a view inflated
 * elsewhere. bind checks each view for null in a fixed order and either builds the binding through
 * the private constructor or throws with the name of the first id it could not find. All fields
 * are set once, so each binding stays tied to the one view tree it was built from.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FragmentCreateProjectOptionBinding implements ViewBinding {
  /**
   * The same object that inflate produced or that the caller passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine ConstraintLayout fields are found by id like every other field. A layout that lacks
   * any of them cannot be bound at all; there is no partial binding.
   */
  @NonNull
  public final ConstraintLayout clAuthorFileDown;

  @NonNull
  public final ConstraintLayout clAuthorReadPost;

  @NonNull
  public final ConstraintLayout clAuthorWritePost;

  @NonNull
  public final ConstraintLayout clAuthorWriteReply;

  @NonNull
  public final ConstraintLayout clCoEditingPermissions;

  @NonNull
  public final ConstraintLayout clNoticeTypeImage;

  @NonNull
  public final ConstraintLayout clNoticeTypeText;

  @NonNull
  public final ConstraintLayout clPostModDelAuthYn;

  @NonNull
  public final ConstraintLayout clReplyModDelAuthYn;

  /**
   * Four FrameLayout fields follow. Two of them, fl_Close and fl_Save-style ids, repeat the naming
   * used by the explain binding.
   */
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final FrameLayout flNoticeTypeImage;

  @NonNull
  public final FrameLayout flNoticeTypeText;

  /**
   * Three ImageView fields. iv_Close uses the same R.id constant as the explain binding's ivClose.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoticeTypeImage;

  @NonNull
  public final ImageView ivNoticeTypeText;

  /**
   * R.id is one namespace per app package, so ll_Titlebar has the same constant here as in the
   * explain layout. Each binding finds its own copy only because findViewById searches under the
   * root it is given.
   */
  @NonNull
  public final LinearLayout llTitlebar;

  /**
   * Field names are the ids in camel case with underscores dropped. For example,
   * tv_post_mod_del_auth_yn becomes tvPostModDelAuthYn, and tv_AuthorFileDownSatus becomes
   * tvAuthorFileDownSatus letter for letter.
   */
  @NonNull
  public final TextView tvAuthorFileDownSatus;

  @NonNull
  public final TextView tvAuthorReadPostSatus;

  @NonNull
  public final TextView tvAuthorWritePostStatus;

  @NonNull
  public final TextView tvAuthorWriteReplyStatus;

  @NonNull
  public final TextView tvCoEditingPermissions;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoticeTypeImage;

  @NonNull
  public final TextView tvNoticeTypeText;

  /**
   * This field and the Description and Status fields after it come from three separate ids. Each
   * is looked up and null-checked on its own, so the layout must keep all three.
   */
  @NonNull
  public final TextView tvPostModDelAuthYn;

  @NonNull
  public final TextView tvPostModDelAuthYnDescription;

  @NonNull
  public final TextView tvPostModDelAuthYnStatus;

  @NonNull
  public final TextView tvPostReadAuth;

  @NonNull
  public final TextView tvPostReadAuthDescription;

  /**
   * Same three-part shape as the tvPostModDelAuthYn fields, with each of the three ids required
   * independently.
   */
  @NonNull
  public final TextView tvReplyModDelAuthYn;

  @NonNull
  public final TextView tvReplyModDelAuthYnDescription;

  @NonNull
  public final TextView tvReplyModDelAuthYnStatus;

  /**
   * tv_Title is also shared by constant with the explain binding, just as fl_Close, iv_Close and
   * ll_Titlebar are.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root plus 34 views in exactly the order bind passes them. Nine ConstraintLayout
   * parameters and many TextView parameters sit side by side, so swapping two same-typed arguments
   * in bind's call would still compile but would wire fields to the wrong views.
   */
  private FragmentCreateProjectOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAuthorFileDown, @NonNull ConstraintLayout clAuthorReadPost,
      @NonNull ConstraintLayout clAuthorWritePost, @NonNull ConstraintLayout clAuthorWriteReply,
      @NonNull ConstraintLayout clCoEditingPermissions,
      @NonNull ConstraintLayout clNoticeTypeImage, @NonNull ConstraintLayout clNoticeTypeText,
      @NonNull ConstraintLayout clPostModDelAuthYn,
      @NonNull ConstraintLayout clReplyModDelAuthYn, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flConfirm, @NonNull FrameLayout flNoticeTypeImage,
      @NonNull FrameLayout flNoticeTypeText, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoticeTypeImage, @NonNull ImageView ivNoticeTypeText,
      @NonNull LinearLayout llTitlebar, @NonNull TextView tvAuthorFileDownSatus,
      @NonNull TextView tvAuthorReadPostSatus, @NonNull TextView tvAuthorWritePostStatus,
      @NonNull TextView tvAuthorWriteReplyStatus, @NonNull TextView tvCoEditingPermissions,
      @NonNull TextView tvConfirm, @NonNull TextView tvNoticeTypeImage,
      @NonNull TextView tvNoticeTypeText, @NonNull TextView tvPostModDelAuthYn,
      @NonNull TextView tvPostModDelAuthYnDescription,
      @NonNull TextView tvPostModDelAuthYnStatus, @NonNull TextView tvPostReadAuth,
      @NonNull TextView tvPostReadAuthDescription, @NonNull TextView tvReplyModDelAuthYn,
      @NonNull TextView tvReplyModDelAuthYnDescription,
      @NonNull TextView tvReplyModDelAuthYnStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAuthorFileDown = clAuthorFileDown;
    this.clAuthorReadPost = clAuthorReadPost;
    this.clAuthorWritePost = clAuthorWritePost;
    this.clAuthorWriteReply = clAuthorWriteReply;
    this.clCoEditingPermissions = clCoEditingPermissions;
    this.clNoticeTypeImage = clNoticeTypeImage;
    this.clNoticeTypeText = clNoticeTypeText;
    this.clPostModDelAuthYn = clPostModDelAuthYn;
    this.clReplyModDelAuthYn = clReplyModDelAuthYn;
    this.flClose = flClose;
    this.flConfirm = flConfirm;
    this.flNoticeTypeImage = flNoticeTypeImage;
    this.flNoticeTypeText = flNoticeTypeText;
    this.ivClose = ivClose;
    this.ivNoticeTypeImage = ivNoticeTypeImage;
    this.ivNoticeTypeText = ivNoticeTypeText;
    this.llTitlebar = llTitlebar;
    this.tvAuthorFileDownSatus = tvAuthorFileDownSatus;
    this.tvAuthorReadPostSatus = tvAuthorReadPostSatus;
    this.tvAuthorWritePostStatus = tvAuthorWritePostStatus;
    this.tvAuthorWriteReplyStatus = tvAuthorWriteReplyStatus;
    this.tvCoEditingPermissions = tvCoEditingPermissions;
    this.tvConfirm = tvConfirm;
    this.tvNoticeTypeImage = tvNoticeTypeImage;
    this.tvNoticeTypeText = tvNoticeTypeText;
    this.tvPostModDelAuthYn = tvPostModDelAuthYn;
    this.tvPostModDelAuthYnDescription = tvPostModDelAuthYnDescription;
    this.tvPostModDelAuthYnStatus = tvPostModDelAuthYnStatus;
    this.tvPostReadAuth = tvPostReadAuth;
    this.tvPostReadAuthDescription = tvPostReadAuthDescription;
    this.tvReplyModDelAuthYn = tvReplyModDelAuthYn;
    this.tvReplyModDelAuthYnDescription = tvReplyModDelAuthYnDescription;
    this.tvReplyModDelAuthYnStatus = tvReplyModDelAuthYnStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared as LinearLayout rather than View, narrowing the ViewBinding return type, so callers
   * can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProjectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to create layout params. Any
    // layout_ attributes on the root element therefore take effect only once the caller adds the
    // view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProjectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The third
    // argument stays false because attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_project_option, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the root is already in the parent's hierarchy when lookups
      // start. bind still searches only under the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProjectOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read only after a break, when it names the
    // view that was not found.
    int id;
    // Lookups follow the fields' alphabetical order, ignoring case, not the on-screen order. When
    // several views are missing, the one reported is the first in this order; for example,
    // cl_co_editing_permissions is reported before cl_NoticeTypeImage.
    missingId: {
      id = R.id.cl_AuthorFileDown;
      ConstraintLayout clAuthorFileDown = rootView.findViewById(id);
      if (clAuthorFileDown == null) {
        break missingId;
      }

      id = R.id.cl_AuthorReadPost;
      ConstraintLayout clAuthorReadPost = rootView.findViewById(id);
      if (clAuthorReadPost == null) {
        break missingId;
      }

      id = R.id.cl_AuthorWritePost;
      ConstraintLayout clAuthorWritePost = rootView.findViewById(id);
      if (clAuthorWritePost == null) {
        break missingId;
      }

      id = R.id.cl_AuthorWriteReply;
      ConstraintLayout clAuthorWriteReply = rootView.findViewById(id);
      if (clAuthorWriteReply == null) {
        break missingId;
      }

      id = R.id.cl_co_editing_permissions;
      ConstraintLayout clCoEditingPermissions = rootView.findViewById(id);
      if (clCoEditingPermissions == null) {
        break missingId;
      }

      id = R.id.cl_NoticeTypeImage;
      ConstraintLayout clNoticeTypeImage = rootView.findViewById(id);
      if (clNoticeTypeImage == null) {
        break missingId;
      }

      id = R.id.cl_NoticeTypeText;
      ConstraintLayout clNoticeTypeText = rootView.findViewById(id);
      if (clNoticeTypeText == null) {
        break missingId;
      }

      id = R.id.cl_post_mod_del_auth_yn;
      ConstraintLayout clPostModDelAuthYn = rootView.findViewById(id);
      if (clPostModDelAuthYn == null) {
        break missingId;
      }

      id = R.id.cl_reply_mod_del_auth_yn;
      ConstraintLayout clReplyModDelAuthYn = rootView.findViewById(id);
      if (clReplyModDelAuthYn == null) {
        break missingId;
      }

      // The ids fl_Close, iv_Close, ll_Titlebar and tv_Title resolve to the same constants the
      // explain binding uses. Because each search is scoped to this root, they find this layout's
      // views.
      id = R.id.fl_Close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_Confirm;
      FrameLayout flConfirm = rootView.findViewById(id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.fl_NoticeTypeImage;
      FrameLayout flNoticeTypeImage = rootView.findViewById(id);
      if (flNoticeTypeImage == null) {
        break missingId;
      }

      id = R.id.fl_NoticeTypeText;
      FrameLayout flNoticeTypeText = rootView.findViewById(id);
      if (flNoticeTypeText == null) {
        break missingId;
      }

      id = R.id.iv_Close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_NoticeTypeImage;
      ImageView ivNoticeTypeImage = rootView.findViewById(id);
      if (ivNoticeTypeImage == null) {
        break missingId;
      }

      id = R.id.iv_NoticeTypeText;
      ImageView ivNoticeTypeText = rootView.findViewById(id);
      if (ivNoticeTypeText == null) {
        break missingId;
      }

      id = R.id.ll_Titlebar;
      LinearLayout llTitlebar = rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_AuthorFileDownSatus;
      TextView tvAuthorFileDownSatus = rootView.findViewById(id);
      if (tvAuthorFileDownSatus == null) {
        break missingId;
      }

      id = R.id.tv_AuthorReadPostSatus;
      TextView tvAuthorReadPostSatus = rootView.findViewById(id);
      if (tvAuthorReadPostSatus == null) {
        break missingId;
      }

      id = R.id.tv_AuthorWritePostStatus;
      TextView tvAuthorWritePostStatus = rootView.findViewById(id);
      if (tvAuthorWritePostStatus == null) {
        break missingId;
      }

      id = R.id.tv_AuthorWriteReplyStatus;
      TextView tvAuthorWriteReplyStatus = rootView.findViewById(id);
      if (tvAuthorWriteReplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_co_editing_permissions;
      TextView tvCoEditingPermissions = rootView.findViewById(id);
      if (tvCoEditingPermissions == null) {
        break missingId;
      }

      id = R.id.tv_Confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_NoticeTypeImage;
      TextView tvNoticeTypeImage = rootView.findViewById(id);
      if (tvNoticeTypeImage == null) {
        break missingId;
      }

      id = R.id.tv_NoticeTypeText;
      TextView tvNoticeTypeText = rootView.findViewById(id);
      if (tvNoticeTypeText == null) {
        break missingId;
      }

      // From here the post and reply groups each need three TextView ids: title, description and
      // status. Removing any one of them from the layout makes the whole bind fail.
      id = R.id.tv_post_mod_del_auth_yn;
      TextView tvPostModDelAuthYn = rootView.findViewById(id);
      if (tvPostModDelAuthYn == null) {
        break missingId;
      }

      id = R.id.tv_post_mod_del_auth_yn_description;
      TextView tvPostModDelAuthYnDescription = rootView.findViewById(id);
      if (tvPostModDelAuthYnDescription == null) {
        break missingId;
      }

      id = R.id.tv_post_mod_del_auth_yn_status;
      TextView tvPostModDelAuthYnStatus = rootView.findViewById(id);
      if (tvPostModDelAuthYnStatus == null) {
        break missingId;
      }

      id = R.id.tv_PostReadAuth;
      TextView tvPostReadAuth = rootView.findViewById(id);
      if (tvPostReadAuth == null) {
        break missingId;
      }

      id = R.id.tv_PostReadAuthDescription;
      TextView tvPostReadAuthDescription = rootView.findViewById(id);
      if (tvPostReadAuthDescription == null) {
        break missingId;
      }

      id = R.id.tv_reply_mod_del_auth_yn;
      TextView tvReplyModDelAuthYn = rootView.findViewById(id);
      if (tvReplyModDelAuthYn == null) {
        break missingId;
      }

      id = R.id.tv_reply_mod_del_auth_yn_description;
      TextView tvReplyModDelAuthYnDescription = rootView.findViewById(id);
      if (tvReplyModDelAuthYnDescription == null) {
        break missingId;
      }

      id = R.id.tv_reply_mod_del_auth_yn_status;
      TextView tvReplyModDelAuthYnStatus = rootView.findViewById(id);
      if (tvReplyModDelAuthYnStatus == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast requires the layout's root
      // element to be a LinearLayout; otherwise ClassCastException is thrown here.
      return new FragmentCreateProjectOptionBinding((LinearLayout) rootView, clAuthorFileDown,
          clAuthorReadPost, clAuthorWritePost, clAuthorWriteReply, clCoEditingPermissions,
          clNoticeTypeImage, clNoticeTypeText, clPostModDelAuthYn, clReplyModDelAuthYn, flClose,
          flConfirm, flNoticeTypeImage, flNoticeTypeText, ivClose, ivNoticeTypeImage,
          ivNoticeTypeText, llTitlebar, tvAuthorFileDownSatus, tvAuthorReadPostSatus,
          tvAuthorWritePostStatus, tvAuthorWriteReplyStatus, tvCoEditingPermissions, tvConfirm,
          tvNoticeTypeImage, tvNoticeTypeText, tvPostModDelAuthYn, tvPostModDelAuthYnDescription,
          tvPostModDelAuthYnStatus, tvPostReadAuth, tvPostReadAuthDescription, tvReplyModDelAuthYn,
          tvReplyModDelAuthYnDescription, tvReplyModDelAuthYnStatus, tvTitle);
    }
    // getResourceName turns the saved id into its package:type/entry form; for example, a missing
    // tv_Confirm yields a name ending in id/tv_Confirm. Resources.getResourceName throws
    // NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's resource name makes a missing required view surface at bind
    // time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
