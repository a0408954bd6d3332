/*
 * Gives typed access to the seven required views in the existing-ID join layout, whose root is a
 * LinearLayout. inflate always inflates without attaching, attaches by hand if asked, and hands
 * the root to bind. bind looks up each id in turn and builds the binding only if all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class TeamDomainJoinExistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final LinearLayout llStartExistId;

  @NonNull
  public final TextView tvCreateNewAccount;

  @NonNull
  public final TextView tvExistId;

  @NonNull
  public final TextView tvMakeAccount;

  @NonNull
  public final TextView tvMakeAccountComment;

  @NonNull
  public final TextView tvMakeAccountNotice;

  private TeamDomainJoinExistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStage, @NonNull LinearLayout llStartExistId,
      @NonNull TextView tvCreateNewAccount, @NonNull TextView tvExistId,
      @NonNull TextView tvMakeAccount, @NonNull TextView tvMakeAccountComment,
      @NonNull TextView tvMakeAccountNotice) {
    this.rootView = rootView;
    this.llStage = llStage;
    this.llStartExistId = llStartExistId;
    this.tvCreateNewAccount = tvCreateNewAccount;
    this.tvExistId = tvExistId;
    this.tvMakeAccount = tvMakeAccount;
    this.tvMakeAccountComment = tvMakeAccountComment;
    this.tvMakeAccountNotice = tvMakeAccountNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDomainJoinExistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDomainJoinExistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.team_domain_join_exist_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDomainJoinExistFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while success returns from
    // inside the block.
    missingId: {
      id = R.id.ll_Stage;
      LinearLayout llStage = rootView.findViewById(id);
      if (llStage == null) {
        break missingId;
      }

      id = R.id.ll_StartExistId;
      LinearLayout llStartExistId = rootView.findViewById(id);
      if (llStartExistId == null) {
        break missingId;
      }

      id = R.id.tv_CreateNewAccount;
      TextView tvCreateNewAccount = rootView.findViewById(id);
      if (tvCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.tv_ExistId;
      TextView tvExistId = rootView.findViewById(id);
      if (tvExistId == null) {
        break missingId;
      }

      id = R.id.tv_MakeAccount;
      TextView tvMakeAccount = rootView.findViewById(id);
      if (tvMakeAccount == null) {
        break missingId;
      }

      id = R.id.tv_MakeAccountComment;
      TextView tvMakeAccountComment = rootView.findViewById(id);
      if (tvMakeAccountComment == null) {
        break missingId;
      }

      id = R.id.tv_MakeAccountNotice;
      TextView tvMakeAccountNotice = rootView.findViewById(id);
      if (tvMakeAccountNotice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must be given this layout's root, not some other
      // view.
      return new TeamDomainJoinExistFragmentBinding((LinearLayout) rootView, llStage,
          llStartExistId, tvCreateNewAccount, tvExistId, tvMakeAccount, tvMakeAccountComment,
          tvMakeAccountNotice);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
