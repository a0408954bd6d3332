/*
 * Dismiss handler that runs whenever the dialog closes: it pushes the value update, reports loss
 * of focus, drops the dialog and list references, then closes the input component.
 */
package oz.client.shape.ui;

import android.content.DialogInterface;

class ICCheckWnd$5 implements android.content.DialogInterface.OnDismissListener {
  final ICCheckWnd owner;
  ICCheckWnd$5(ICCheckWnd owner) {
    this.owner = owner;
  }
  
  public void onDismiss(DialogInterface arg0) {
                owner.UpdateValue();
                owner.nativeOnFocus(false);
                owner.listView = null;
                // With dialog cleared, closeInputComponentDialog skips its dismiss and only runs
                // the base close.
                owner.dialog = null;
                owner.closeInputComponentDialog();
              }
}
