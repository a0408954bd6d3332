package oz.client.shape.ui;

import android.view.KeyEvent;
import android.view.View;

class ICImagePickerWnd$11 implements View.OnKeyListener {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$11(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   // D-pad keys (19..22) are consumed without further handling
   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
      // Any other key goes to the window's own handler, whose result decides consumption.
      return keyCode != 19 && keyCode != 20 && keyCode != 21 && keyCode != 22 ? this.wnd.onKeyPress(keyCode, event) : true;
   }
}
