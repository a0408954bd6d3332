/*
 * Touch listener that consumes every touch, so the view it is attached to never receives touches
 * in its own handling.
 */
package oz.client.shape.ui;

import android.view.MotionEvent;
import android.view.View;

class ICSignPadWnd$5
implements View.OnTouchListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$5(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
