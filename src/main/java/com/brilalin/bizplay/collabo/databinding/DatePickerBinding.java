/*
 * Holds direct references to the views of the date_picker layout: cancel and ok buttons, an
 * add-time checkbox, a DatePicker and a set-time label, all under a LinearLayout root. inflate
 * builds the tree from R.layout.date_picker and passes it to bind, which resolves each child by id
 * and stops at the first one it cannot find. Some field names differ from their ids: btnCancel is
 * read from R.id.cancel and btnOk from R.id.ok. A rename in the layout must therefore be matched
 * in bind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final CheckBox cbAddTime;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView tvSetTime;

  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull CheckBox cbAddTime, @NonNull DatePicker datePicker, @NonNull AppCompatButton btnOk,
      @NonNull TextView tvSetTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cbAddTime = cbAddTime;
    this.datePicker = datePicker;
    this.btnOk = btnOk;
    this.tvSetTime = tvSetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The view is added after inflation, never by the
      // inflate call itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and fails below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the error names the first
      // one, for example cancel before ok.
      AppCompatButton btnCancel = rootView.findViewById(R.id.cancel);
      if (btnCancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      CheckBox cbAddTime = rootView.findViewById(R.id.cb_addTime);
      if (cbAddTime == null) {
        id = R.id.cb_addTime;
        break missingId;
      }

      DatePicker datePicker = rootView.findViewById(R.id.datePicker);
      if (datePicker == null) {
        id = R.id.datePicker;
        break missingId;
      }

      AppCompatButton btnOk = rootView.findViewById(R.id.ok);
      if (btnOk == null) {
        id = R.id.ok;
        break missingId;
      }

      TextView tvSetTime = rootView.findViewById(R.id.tv_setTime);
      if (tvSetTime == null) {
        id = R.id.tv_setTime;
        break missingId;
      }

      // By this point all five lookups succeeded. The cast requires the layout's top element to be
      // a LinearLayout.
      return new DatePickerBinding((LinearLayout) rootView, btnCancel, cbAddTime, datePicker, btnOk,
          tvSetTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
