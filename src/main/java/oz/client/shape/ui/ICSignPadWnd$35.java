/*
 * Key listener that passes every non-arrow key to the owner's onKeyPress and returns its result as
 * the consumed flag.
 */
package oz.client.shape.ui;

import android.view.KeyEvent;
import android.view.View;

class ICSignPadWnd$35
implements View.OnKeyListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$35(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The arrow keys return true so the default focus movement never runs.
        if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            // The event action is not checked, so both key-down and key-up events reach
            // onKeyPress.
            return this.owner.onKeyPress(keyCode, event);
        }
        return true;
    }
}
