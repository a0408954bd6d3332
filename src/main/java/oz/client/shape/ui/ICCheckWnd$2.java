/*
 * Confirm button handler: flags a value update only if the pending value differs from the
 * committed one, reports the pending value to native code, commits it and dismisses the dialog.
 */
package oz.client.shape.ui;

import android.view.View;

class ICCheckWnd$2 implements View.OnClickListener {
  final ICCheckWnd owner;
  ICCheckWnd$2(ICCheckWnd owner) {
    this.owner = owner;
  }
  
  public void onClick(View v) {
        // onCheckchange
        if (owner.checked != owner.committedChecked)
          owner.isUpdateValue = true;
        owner.nativeOnCheck(owner.checked);
        owner.committedChecked = owner.checked;

        owner.endIgnoreScrollEvent();
        owner.dialog.dismiss();
       }
}
