/*
 * Wraps the root LinearLayout of content_participant_list_project_explan_item and exposes no child
 * views, so the binding holds only the root; both inflate overloads end in bind, which wraps the
 * view it is given.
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

public final class ContentParticipantListProjectExplanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentParticipantListProjectExplanItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParticipantListProjectExplanItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipantListProjectExplanItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is a separate step below, and when it is
    // requested parent must be non-null.
    View root = inflater.inflate(R.layout.content_participant_list_project_explan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipantListProjectExplanItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a LinearLayout fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentParticipantListProjectExplanItemBinding((LinearLayout) rootView);
  }
}
