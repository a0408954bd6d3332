/*
 * Wraps the root LinearLayout of content_participant_list_project_title_item without any child
 * fields; inflate creates the view and bind only checks the root and casts it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentParticipantListProjectTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentParticipantListProjectTitleItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParticipantListProjectTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipantListProjectTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the layout params; attaching happens below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.content_participant_list_project_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipantListProjectTitleItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, and a root that is not a LinearLayout
    // throws at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentParticipantListProjectTitleItemBinding((LinearLayout) rootView);
  }
}
