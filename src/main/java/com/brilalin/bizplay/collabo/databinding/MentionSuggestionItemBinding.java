/*
 * Holds typed references to the views of one mention_suggestion_item row, whose root must be a
 * LinearLayout. Either inflate overload creates a detached root and passes it to bind. bind first
 * casts the root, then checks eleven child ids in a fixed order. The root is exposed twice, as
 * getRoot() and as the public rootLayout field, and both refer to the same view. Construction
 * either sets every field to a non-null view or throws naming the first id it could not find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class MentionSuggestionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same LinearLayout here and to rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate lookup: bind sets this to the root itself. Changes made through rootLayout,
   * such as visibility or padding, apply to getRoot() too.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llEmptyItem;

  @NonNull
  public final LinearLayout llGroupItem;

  @NonNull
  public final LinearLayout llTagGroupItem;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvRefCnt;

  @NonNull
  public final TextView tvRspt;

  @NonNull
  public final TextView tvSubDescription;

  @NonNull
  public final TextView tvTagNm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives the root twice, once as rootView and once as rootLayout. This constructor is reached
   * only from bind after all lookups succeed.
   */
  private MentionSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivProfile, @NonNull LinearLayout llEmptyItem,
      @NonNull LinearLayout llGroupItem, @NonNull LinearLayout llTagGroupItem,
      @NonNull TextView tvEmptyText, @NonNull TextView tvRefCnt, @NonNull TextView tvRspt,
      @NonNull TextView tvSubDescription, @NonNull TextView tvTagNm, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBottomLine = ivBottomLine;
    this.ivProfile = ivProfile;
    this.llEmptyItem = llEmptyItem;
    this.llGroupItem = llGroupItem;
    this.llTagGroupItem = llTagGroupItem;
    this.tvEmptyText = tvEmptyText;
    this.tvRefCnt = tvRefCnt;
    this.tvRspt = tvRspt;
    this.tvSubDescription = tvSubDescription;
    this.tvTagNm = tvTagNm;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the row is detached. An adapter or other caller must add
    // getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. parent, when given, only supplies layout params for the
    // root, and a true attachToParent adds it explicitly. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.mention_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this labeled block to the throw below. id always names the
    // lookup that failed, so only the first missing view is reported.
    missingId: {
      // Cast before any lookup. A root that is not a LinearLayout throws ClassCastException
      // immediately, even if every child is present.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.iv_BottomLine;
      ImageView ivBottomLine = (ImageView) rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = (ImageView) rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_EmptyItem;
      LinearLayout llEmptyItem = (LinearLayout) rootView.findViewById(id);
      if (llEmptyItem == null) {
        break missingId;
      }

      id = R.id.ll_GroupItem;
      LinearLayout llGroupItem = (LinearLayout) rootView.findViewById(id);
      if (llGroupItem == null) {
        break missingId;
      }

      id = R.id.ll_TagGroupItem;
      LinearLayout llTagGroupItem = (LinearLayout) rootView.findViewById(id);
      if (llTagGroupItem == null) {
        break missingId;
      }

      id = R.id.tv_EmptyText;
      TextView tvEmptyText = (TextView) rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_RefCnt;
      TextView tvRefCnt = (TextView) rootView.findViewById(id);
      if (tvRefCnt == null) {
        break missingId;
      }

      id = R.id.tv_Rspt;
      TextView tvRspt = (TextView) rootView.findViewById(id);
      if (tvRspt == null) {
        break missingId;
      }

      id = R.id.tv_SubDescription;
      TextView tvSubDescription = (TextView) rootView.findViewById(id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_TagNm;
      TextView tvTagNm = (TextView) rootView.findViewById(id);
      if (tvTagNm == null) {
        break missingId;
      }

      id = R.id.tv_UserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView_ fills both the rootView and rootLayout slots, which keeps the two fields
      // identical.
      return new MentionSuggestionItemBinding(rootView_, rootView_, ivBottomLine, ivProfile,
          llEmptyItem, llGroupItem, llTagGroupItem, tvEmptyText, tvRefCnt, tvRspt,
          tvSubDescription, tvTagNm, tvUserName);
    }
    // Turns the failing id into its resource name, so the exception states which view the row
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
