/*
 * Binds one email invite row: the email field, its clear icon and a bottom line. It forwards three
 * kinds of events to the holder: focus changes go to onFocusChanged, finished text edits go to
 * changedEditText, and icon taps go to onViewClick. The constructor keeps the email view, its
 * TextWatcher and the icon view so unbind can detach each listener. unbind nulls the holder's
 * fields and these references, and it throws if it is called twice.
 */
package com.brilalin.bizplay.collabo.config.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class EmailInviteAdapter$EmailInviteViewHolder_ViewBinding implements Unbinder {
  private EmailInviteAdapter.EmailInviteViewHolder target;

  private View etEmailView;

  /**
   * Kept because a TextWatcher can be removed only by passing the same instance back.
   */
  private TextWatcher etEmailTextWatcher;

  private View ivEmailClearView;

  @UiThread
  public EmailInviteAdapter$EmailInviteViewHolder_ViewBinding(
      final EmailInviteAdapter.EmailInviteViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field, the focus listener and the text watcher, and the error text
    // names all three.
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail', method 'onFocusChanged', and method 'changedEditText'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", EditText.class);
    etEmailView = view;
    // Only the focus flag is passed on, not the view.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChanged(hasFocus);
      }
    });
    // Only afterTextChanged forwards, so the holder sees each edit once, with the text as it
    // stands after the change.
    etEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.changedEditText(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etEmailTextWatcher);
    // The clear icon's tap is debounced like the other click bindings.
    view = Utils.findRequiredView(source, R.id.ivEmailClear, "field 'ivEmailClear' and method 'onViewClick'");
    target.ivEmailClear = Utils.castView(view, R.id.ivEmailClear, "field 'ivEmailClear'", ImageView.class);
    ivEmailClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailInviteAdapter.EmailInviteViewHolder target = this.target;
    // A second call fails at once rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.ivEmailClear = null;
    target.bottomLine = null;

    // Both listeners on the email view are removed before its reference is dropped.
    etEmailView.setOnFocusChangeListener(null);
    ((TextView) etEmailView).removeTextChangedListener(etEmailTextWatcher);
    etEmailTextWatcher = null;
    etEmailView = null;
    ivEmailClearView.setOnClickListener(null);
    ivEmailClearView = null;
  }
}
