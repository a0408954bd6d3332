/*
 * Binds one parking-form input row by finding its label, edit text and wrapping layout in the
 * inflated row. It also attaches a TextWatcher that forwards each completed edit to the holder's
 * parkingFormInputAfterTextChanged. unbind clears the three holder fields and removes that same
 * watcher instance, which is why the watcher is kept in a field.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatBotCarouselPagerAdapter$ChatBotParkingFormInputViewHolder_ViewBinding implements Unbinder {
  private ChatBotCarouselPagerAdapter.ChatBotParkingFormInputViewHolder target;

  private View aetParkingFormInputView;

  /**
   * Kept so unbind can pass this exact instance to removeTextChangedListener; a newly built
   * watcher would not match.
   */
  private TextWatcher aetParkingFormInputViewTextWatcher;

  @UiThread
  public ChatBotCarouselPagerAdapter$ChatBotParkingFormInputViewHolder_ViewBinding(
      final ChatBotCarouselPagerAdapter.ChatBotParkingFormInputViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvParkingFormInput = Utils.findRequiredViewAsType(source, R.id.tvParkingFormInput, "field 'tvParkingFormInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aetParkingFormInput, "field 'aetParkingFormInput' and method 'parkingFormInputAfterTextChanged'");
    target.aetParkingFormInput = Utils.castView(view, R.id.aetParkingFormInput, "field 'aetParkingFormInput'", AppCompatEditText.class);
    aetParkingFormInputView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty. This runs during
    // ButterKnife.bind, before the holder's constructor calls setText, so that prefill also
    // reaches the holder's method.
    aetParkingFormInputViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.parkingFormInputAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(aetParkingFormInputViewTextWatcher);
    target.clParkingFormInputLayout = Utils.findRequiredViewAsType(source, R.id.clParkingFormInputLayout, "field 'clParkingFormInputLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBotCarouselPagerAdapter.ChatBotParkingFormInputViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingFormInput = null;
    target.aetParkingFormInput = null;
    target.clParkingFormInputLayout = null;

    ((TextView) aetParkingFormInputView).removeTextChangedListener(aetParkingFormInputViewTextWatcher);
    // The watcher and view references are dropped only after the watcher has been detached from
    // the edit text.
    aetParkingFormInputViewTextWatcher = null;
    aetParkingFormInputView = null;
  }
}
