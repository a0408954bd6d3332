/*
 * Runs 150 ms after a cancelled touch: it resets the row container's background to the drawable
 * that getView saved, without toggling, so an interrupted gesture leaves the value unchanged.
 */
package oz.client.shape.ui;

import android.view.View;
import android.view.ViewGroup;

class ICCheckWnd$ItemsAdapter$5 implements Runnable {
  final ICCheckWnd$ItemsAdapter adapter;
  final View view;
  ICCheckWnd$ItemsAdapter$5(ICCheckWnd$ItemsAdapter adapter, View view) {
    this.adapter = adapter;
    this.view = view;
  }
  
  public void run() {
                  ((ViewGroup) view.getParent())
                    .setBackgroundDrawable(adapter.defaultBackground);
                }
}
