/*
 * Click listener for confirm: it marks the owner as confirm-clicked, runs the group confirm
 * handler, then calls endIgnoreScrollEvent.
 */
package oz.client.shape.ui;

import android.view.View;

class ICSignPadWnd$11
implements View.OnClickListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$11(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onClick(View v) {
        // The flag is set first, so it is already true while the confirm handler runs.
        this.owner.mIsConfirmClick = true;
        this.owner.signGroupConfirmButtonClick();
        this.owner.endIgnoreScrollEvent();
    }
}
