/*
 * Binds content_participant_list_text_item, exposing its root LinearLayout and one required title
 * TextView. The inflate overloads inflate the layout and pass the root to bind, which finds the
 * title and fails with a NullPointerException naming the id when it is absent.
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

/**
 * Both the root and the title field are final and set only by the private constructor.
 */
public final class ContentParticipantListTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParticipantListTitle;

  private ContentParticipantListTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParticipantListTitle) {
    this.rootView = rootView;
    this.tvParticipantListTitle = tvParticipantListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParticipantListTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipantListTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated root as the return value for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_participant_list_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipantListTextItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // The id is stored before the search so the code after this block can name it if the search
    // fails.
    missingId: {
      id = R.id.tv_ParticipantListTitle;
      TextView tvParticipantListTitle = rootView.findViewById(id);
      if (tvParticipantListTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ContentParticipantListTextItemBinding((LinearLayout) rootView,
          tvParticipantListTitle);
    }
    // Reached only when the title was not found; the resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
