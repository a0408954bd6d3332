/*
 * Cancel button handler for the check dialog: it drops the pending toggle by reporting and
 * restoring the committed value, then dismisses the dialog.
 */
package oz.client.shape.ui;

import android.view.View;

class ICCheckWnd$1 implements View.OnClickListener {
  final ICCheckWnd owner;
  ICCheckWnd$1(ICCheckWnd owner) {
    this.owner = owner;
  }
  
  public void onClick(View v) {
        // onCheckchange
        owner.nativeOnCheck(owner.committedChecked);
        owner.checked = owner.committedChecked;

        owner.endIgnoreScrollEvent();
        owner.dialog.dismiss();
       }
}
