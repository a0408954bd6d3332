/*
 * Key listener for the picker window that swallows the four D-pad arrow keys and forwards every
 * other key to the window's onKeyPress.
 */
package oz.client.shape.ui;

import android.view.KeyEvent;
import android.view.View;

class ICImagePickerWnd$11 implements View.OnKeyListener {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$11(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   // D-pad keys are consumed without further handling
   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
      // For any key other than the arrows, the result of onKeyPress decides whether the event
      // counts as handled.
      return keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT ? this.wnd.onKeyPress(keyCode, event) : true;
   }
}
