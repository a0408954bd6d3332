/*
 * Click listener that marks the owner as confirm-clicked, flushes its input controls, and then
 * stops ignoring scroll events.
 */
package oz.client.shape.ui;

import android.view.View;

class ICSignPadWnd$20
implements View.OnClickListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$20(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onClick(View v) {
        this.owner.mIsConfirmClick = true;
        this.owner.flushInputControls();
        this.owner.endIgnoreScrollEvent();
    }
}
