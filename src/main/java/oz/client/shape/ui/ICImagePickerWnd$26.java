/*
 * Runnable that ends the page view's scroll-ignore mode when run.
 */
package oz.client.shape.ui;

class ICImagePickerWnd$26 implements Runnable {
   final ICImagePickerWnd wnd;

   ICImagePickerWnd$26(ICImagePickerWnd wnd) {
      this.wnd = wnd;
   }

   @Override
   public void run() {
      this.wnd.getPageView().endIgnoreScrollEvent();
   }
}
