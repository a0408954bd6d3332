/*
 * Touch listener that posts the focus runnable on the memo view 100 ms later. It returns false, so
 * the touch still goes on to the view's normal handling.
 */
package oz.viewer.ui.edit;

import android.view.MotionEvent;
import android.view.View;

class AEditableMemoView$12 implements View.OnTouchListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$12(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        this.memoView.postDelayed((Runnable)new AEditableMemoView$12$1(this), 100L);
        return false;
    }
}
