/*
 * Dialog dismiss listener that restores the orientation kept in savedOrientation; the window's
 * context must be an Activity, or the cast fails.
 */
package oz.client.shape.ui;

import android.app.Activity;
import android.content.DialogInterface;

class ICImagePickerWnd$24 implements DialogInterface.OnDismissListener {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$24(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      ((Activity)this.wnd.getContext()).setRequestedOrientation(this.wnd.savedOrientation);
   }
}
