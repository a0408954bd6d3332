/*
 * Gives typed access to a text-size setting layout made of a radio group and three radio buttons,
 * checking every required view when bound. Both inflate overloads funnel into bind, which fails
 * fast with the name of the first missing view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ConfigTextSizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton02;

  @NonNull
  public final RadioButton radioButton03;

  private ConfigTextSizeSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton01,
      @NonNull RadioButton radioButton02, @NonNull RadioButton radioButton03) {
    this.rootLayout = rootLayout;
    this.radioGroup = radioGroup;
    this.radioButton01 = radioButton01;
    this.radioButton02 = radioButton02;
    this.radioButton03 = radioButton03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConfigTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent only supplies layout
    // parameters; attaching is then done by hand. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.config_text_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigTextSizeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first miss the break leaves id holding
    // that view's id. If rbtn02 is absent, rbtn03 is never searched and the message names rbtn02.
    missingId: {
      id = R.id.radioButtonGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn01;
      RadioButton radioButton01 = rootView.findViewById(id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.rbtn02;
      RadioButton radioButton02 = rootView.findViewById(id);
      if (radioButton02 == null) {
        break missingId;
      }

      id = R.id.rbtn03;
      RadioButton radioButton03 = rootView.findViewById(id);
      if (radioButton03 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ConfigTextSizeSettingBinding((LinearLayout) rootView, radioGroup, radioButton01,
          radioButton02, radioButton03);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
