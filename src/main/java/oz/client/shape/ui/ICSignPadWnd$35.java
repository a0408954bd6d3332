package oz.client.shape.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener that consumes the arrow keys.
 */
class ICSignPadWnd$35
implements View.OnKeyListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$35(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The codes 19 to 22 are DPAD_UP, DOWN, LEFT and RIGHT. They return true so the default
        // focus movement never runs.
        if (keyCode != 19 && keyCode != 20 && keyCode != 21 && keyCode != 22) {
            return this.owner.onKeyPress(keyCode, event);
        }
        return true;
    }
}
