/*
 * Gives typed access to the views of the config_profile_update layout: a Spinner, an EditText, an
 * ImageView and two TextViews. The inflate overloads build the tree from that layout and pass its
 * root to bind. bind returns an instance only when all five views are found under a LinearLayout
 * root, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ConfigProfileUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner countryCodes;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView titleText;

  private ConfigProfileUpdateBinding(@NonNull LinearLayout rootView, @NonNull Spinner countryCodes,
      @NonNull EditText input, @NonNull ImageView clearIcon, @NonNull TextView counterText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countryCodes = countryCodes;
    this.input = input;
    this.clearIcon = clearIcon;
    this.counterText = counterText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root, not parent; parent, if
    // given, only supplies layout params until the manual addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.config_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigProfileUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the exception below.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the
    // earliest: with both etInput and tvTitle absent, id is R.id.etInput at the break.
    missingId: {
      id = R.id.countryCodes;
      Spinner countryCodes = rootView.findViewById(id);
      if (countryCodes == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView counterText = rootView.findViewById(id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ConfigProfileUpdateBinding((LinearLayout) rootView, countryCodes, input,
          clearIcon, counterText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
