/*
 * Deferred follow-up to the popup dismissal: it always ends the page view's scroll-ignore mode,
 * and when a rotation is pending it also clears the component clip, starts the zoom-sign state and
 * runs the animation.
 */
package oz.client.shape.ui;

import android.util.Log;

class ICImagePickerWnd$12$1 implements Runnable {
   final ICImagePickerWnd$12 owner;

   ICImagePickerWnd$12$1(ICImagePickerWnd$12 owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      if (this.owner.wnd.rotationPending) {
         try {
            this.owner.wnd.getPageView().endIgnoreScrollEvent();
            this.owner.wnd.getPageView().setCompClip(this.owner.wnd, null);
            this.owner.wnd.nativeOnBeginZoomSignButton();
            this.owner.wnd.animation(true, false, true);
         } catch (Throwable e) {
            Log.e("OZViewer", "Rotation Error : " + e.getLocalizedMessage(), e);
         }

         // The pending flag is cleared even when the restore steps throw, so each rotation gets
         // one restore attempt.
         this.owner.wnd.rotationPending = false;
      } else {
         this.owner.wnd.getPageView().endIgnoreScrollEvent();
      }

   }
}
