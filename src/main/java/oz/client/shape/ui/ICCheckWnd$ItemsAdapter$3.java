/*
 * Runs 150 ms after touch-down: if no move past the threshold has been seen since the touch began,
 * it paints the row container (the touched view's parent) with a fixed background color.
 */
package oz.client.shape.ui;

import android.view.View;
import android.view.ViewGroup;

class ICCheckWnd$ItemsAdapter$3 implements Runnable {
  final ICCheckWnd$ItemsAdapter adapter;
  final View view;
  ICCheckWnd$ItemsAdapter$3(ICCheckWnd$ItemsAdapter adapter, View view) {
    this.adapter = adapter;
    this.view = view;
  }
  
  public void run() {
                  if (!adapter.owner.touchMoved) {
                    ((ViewGroup) view.getParent())
                      .setBackgroundColor(-667568);
                  }
                }
}
