/*
 * Touch listener for the row's CheckBox: returning true consumes the event, so the box never
 * toggles itself and only the adapter's delayed toggle changes it.
 */
package oz.client.shape.ui;

import android.view.MotionEvent;
import android.view.View;

class ICCheckWnd$ItemsAdapter$2 implements View.OnTouchListener {
  final ICCheckWnd$ItemsAdapter adapter;
  ICCheckWnd$ItemsAdapter$2(ICCheckWnd$ItemsAdapter adapter) {
    this.adapter = adapter;
  }
  
  public boolean onTouch(View v, MotionEvent e) {
                adapter.setTouch(v, e);
                return true;
               }
}
