/*
 * Handles a click on the next-component control by cancelling any open popup dialog and asking the
 * picker window to show the next component.
 */
package oz.client.shape.ui;

import android.view.View;

class ICImagePickerWnd$2 implements View.OnClickListener {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$2(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void onClick(View view) {
      if (this.wnd.canCloseAction()) {
         if (this.wnd.isShowNextBtn() && view.isClickable()) {
            // Clearing clickable first makes a second tap that arrives before it is re-enabled
            // fail the isClickable check.
            view.setClickable(false);
            if (this.wnd.mIDPopupDlg != null) {
               this.wnd.mIDPopupDlg.cancel();
            }

            ICImagePickerWnd picker = this.wnd;
            picker.showPrevNextComp(picker.getNextCompId(), false);
         }

      }
   }
}
