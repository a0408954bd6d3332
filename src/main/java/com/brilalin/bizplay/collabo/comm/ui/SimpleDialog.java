/*
 * Alert dialog with a title, a content text and a confirm button from simple_dialog_view. The
 * constructor inflates and binds the layout before any setter runs, so the text setters work
 * before show. A confirm tap goes to the listener from setConfirmClickListener, and onViewClick
 * itself does not dismiss the dialog.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;

public class SimpleDialog extends AlertDialog {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvContent)
  TextView tvContent;
  private View.OnClickListener clickListener;

  public SimpleDialog(@NonNull Context context) {
    super(context);
    View dialogView = View.inflate(context, R.layout.simple_dialog_view, null);
    // Binding must come before setView and before any setter touches tvTitle or tvContent.
    ButterKnife.bind(this, dialogView);
    setView(dialogView);
  }


  @OnClick({R.id.tvConfirm})
  public void onViewClick(View view) {
    // Without a listener a confirm tap does nothing and the dialog stays open.
    if(clickListener != null) {
      clickListener.onClick(view);
    }
  }

  /**
   * Writes the resource string into the layout's title view rather than the window title.
   */
  @Override
  public void setTitle(int stringResId) {
    tvTitle.setText(stringResId);
  }

  public void setContentResId(int stringResId) {
    tvContent.setText(stringResId);
  }

  public void setContentSpannable(SpannableStringBuilder sb) {
    tvContent.setText(sb);
  }

  public void setContentText(String strTxt) {
    tvContent.setText(strTxt);
  }

  public void setConfirmClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setTitleText(String title) {
    tvTitle.setText(title);
  }

  public void showDialog() {
    // Lets back press and outside taps close the dialog.
    showWithCancelable(true);
  }

  public void showWithCancelable(boolean isCancelable) {
    setCancelable(isCancelable);
    show();
  }

}
