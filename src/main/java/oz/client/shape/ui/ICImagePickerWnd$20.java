/*
 * Runnable that resets the picker after a capture: it turns clipping off, repaints, clears shutter
 * and autofocus state, and switches any shutter button among the shoot, close, choose and save
 * buttons to the reshoot icon.
 */
package oz.client.shape.ui;

import oz.util.OZButton;

class ICImagePickerWnd$20 implements Runnable {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$20(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void run() {
      this.wnd.setClipping(false);
      this.wnd.repaint();
      this.wnd.isClickFlag = true;
      this.wnd.onShutter = false;
      this.wnd.forceShutterState = 0;
      this.wnd.setAutoFocusCallBackFlag(false);
      OZButton[] buttons = new OZButton[]{this.wnd.shootButton, this.wnd.closeButton, this.wnd.chooseButton, this.wnd.saveButton};
      int count = buttons.length;

      // All four button fields must be non-null, since getAction is called on each without a
      // check.
      for(int i = 0; i < count; ++i) {
         OZButton button = buttons[i];
         // Shutter buttons are relabelled "reshutter" and given the reshoot icon.
         if (button.getAction() == ICImagePickerWnd.ACTION_SHUTTER) {
            button.setContentDescription("reshutter");
            this.wnd.getIconButton(button, ICImagePickerWnd.OZBTN_ID_RESHOOT, true);
         }
      }

   }
}
