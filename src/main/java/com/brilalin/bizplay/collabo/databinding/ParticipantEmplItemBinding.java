/*
 * Wraps a participant_empl_item row whose root is a LinearLayout. inflate builds the tree, and
 * bind collects a check box, an image view and three text views by id. The root doubles as the
 * public itemLayout field, and any missing child makes bind throw a NullPointerException naming
 * its resource id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ParticipantEmplItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvCmnm;

  @NonNull
  public final TextView tvJbclName;

  @NonNull
  public final TextView tvName;

  private ParticipantEmplItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivUserPhoto, @NonNull TextView tvCmnm,
      @NonNull TextView tvJbclName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.ivUserPhoto = ivUserPhoto;
    this.tvCmnm = tvCmnm;
    this.tvJbclName = tvJbclName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that itemLayout refers to.
    return rootView;
  }

  @NonNull
  public static ParticipantEmplItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantEmplItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; attaching is done
    // below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.participant_empl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantEmplItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, so this step never breaks out; it requires
      // the root to be a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_UserPhoto;
      ImageView ivUserPhoto = (ImageView) rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_Cmnm;
      TextView tvCmnm = (TextView) rootView.findViewById(id);
      if (tvCmnm == null) {
        break missingId;
      }

      id = R.id.tv_JbclName;
      TextView tvJbclName = (TextView) rootView.findViewById(id);
      if (tvJbclName == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ParticipantEmplItemBinding((LinearLayout) rootView, checkBox, itemLayout,
          ivUserPhoto, tvCmnm, tvJbclName, tvName);
    }
    // id still holds the lookup that failed, so the message names that view, for example the
    // tv_Name resource when only the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
