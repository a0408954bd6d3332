/*
 * Wraps an inflated participant_dvsn_item row. inflate creates the view tree, and bind looks up
 * six child views by id and returns an object holding them all, or throws if any is absent. The
 * root RelativeLayout is kept twice, as the private rootView returned by getRoot and as the public
 * rootLayout field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ParticipantDvsnItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivTreeHead;

  @NonNull
  public final RelativeLayout rlDvsn;

  @NonNull
  public final RelativeLayout rlTreeHead;

  @NonNull
  public final TextView tvDvsnChildCount;

  @NonNull
  public final TextView tvDvsnName;

  /**
   * Same object as rootView; it is taken from the root itself, never found by id, so it cannot be
   * missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ParticipantDvsnItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivTreeHead, @NonNull RelativeLayout rlDvsn,
      @NonNull RelativeLayout rlTreeHead, @NonNull TextView tvDvsnChildCount,
      @NonNull TextView tvDvsnName, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivTreeHead = ivTreeHead;
    this.rlDvsn = rlDvsn;
    this.rlTreeHead = rlTreeHead;
    this.tvDvsnChildCount = tvDvsnChildCount;
    this.tvDvsnName = tvDvsnName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDvsnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDvsnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params; the view is then added by hand. Passing true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.participant_dvsn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDvsnItemBinding bind(@NonNull View rootView) {
    // The cast requires the row's root to be a RelativeLayout and fails with a ClassCastException
    // otherwise.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    // Each lookup first stores its id in id, so breaking out leaves id naming the first view not
    // found; checks run in the order below.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivTreeHead;
      ImageView ivTreeHead = (ImageView) rootView.findViewById(id);
      if (ivTreeHead == null) {
        break missingId;
      }

      id = R.id.rlDvsn;
      RelativeLayout rlDvsn = (RelativeLayout) rootView.findViewById(id);
      if (rlDvsn == null) {
        break missingId;
      }

      id = R.id.rlTreeHead;
      RelativeLayout rlTreeHead = (RelativeLayout) rootView.findViewById(id);
      if (rlTreeHead == null) {
        break missingId;
      }

      id = R.id.tvDvsnChildCount;
      TextView tvDvsnChildCount = (TextView) rootView.findViewById(id);
      if (tvDvsnChildCount == null) {
        break missingId;
      }

      id = R.id.tvDvsnName;
      TextView tvDvsnName = (TextView) rootView.findViewById(id);
      if (tvDvsnName == null) {
        break missingId;
      }

      return new ParticipantDvsnItemBinding((RelativeLayout) rootView, checkBox, ivTreeHead,
          rlDvsn, rlTreeHead, tvDvsnChildCount, tvDvsnName, rootLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example one
    // ending in id/ivTreeHead when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
