/*
 * Runs 150 ms after touch-up: it toggles the check value through the owner, then resets the row
 * container's background to the drawable that getView saved.
 */
package oz.client.shape.ui;

import android.view.View;
import android.view.ViewGroup;

class ICCheckWnd$ItemsAdapter$4 implements Runnable {
  final ICCheckWnd$ItemsAdapter adapter;
  final View view;
  ICCheckWnd$ItemsAdapter$4(ICCheckWnd$ItemsAdapter adapter, View view) {
    this.adapter = adapter;
    this.view = view;
  }
  
  public void run() {
                  adapter.owner.toggle(view);
                  ((ViewGroup) view.getParent())
                    .setBackgroundDrawable(adapter.defaultBackground);
                }
}
