/*
 * Touch listener for the row's label: every event is forwarded to the adapter's setTouch, and
 * returning true consumes it.
 */
package oz.client.shape.ui;

import android.view.MotionEvent;
import android.view.View;

class ICCheckWnd$ItemsAdapter$1 implements View.OnTouchListener {
  final ICCheckWnd$ItemsAdapter adapter;
  ICCheckWnd$ItemsAdapter$1(ICCheckWnd$ItemsAdapter adapter) {
    this.adapter = adapter;
  }
  
  public boolean onTouch(View v, MotionEvent e) {
                adapter.setTouch(v, e);
                return true;
               }
}
