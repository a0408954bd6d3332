/*
 * Holds typed references to the views of the config_etc_setting layout through view binding, with
 * no data variables. inflate always inflates unattached and then, when asked, adds the root to the
 * parent itself. bind looks up each required view by id and either builds the binding or throws,
 * naming the first missing id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Instances are built only through bind, which rejects any missing view, so every field is
 * non-null once an instance exists.
 */
public final class ConfigEtcSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat idCardSwitch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final SwitchCompat namecardSwitch;

  @NonNull
  public final TextView tvLanguage;

  private ConfigEtcSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat idCardSwitch, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llLanguage,
      @NonNull SwitchCompat namecardSwitch, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.idCardSwitch = idCardSwitch;
    this.llContainer = llContainer;
    this.llIdCard = llIdCard;
    this.llLanguage = llLanguage;
    this.namecardSwitch = namecardSwitch;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's root LinearLayout, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ConfigEtcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigEtcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.config_etc_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigEtcSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id being
    // searched. For example, if llIdCard is absent, id equals R.id.llIdCard at the break, and that
    // name goes into the exception.
    missingId: {
      id = R.id.idCardSwitch;
      SwitchCompat idCardSwitch = (SwitchCompat) rootView.findViewById(id);
      if (idCardSwitch == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llIdCard;
      LinearLayout llIdCard = (LinearLayout) rootView.findViewById(id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = (LinearLayout) rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.namecardSwitch;
      SwitchCompat namecardSwitch = (SwitchCompat) rootView.findViewById(id);
      if (namecardSwitch == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = (TextView) rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ConfigEtcSettingBinding((LinearLayout) rootView, idCardSwitch, llContainer,
          llIdCard, llLanguage, namecardSwitch, tvLanguage);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
