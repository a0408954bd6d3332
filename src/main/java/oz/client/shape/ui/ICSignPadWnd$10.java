/*
 * Click listener that forwards any click to the owner's signGroupPadInitButtonClick, whichever
 * view was clicked.
 */
package oz.client.shape.ui;

import android.view.View;

class ICSignPadWnd$10
implements View.OnClickListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$10(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onClick(View v) {
        this.owner.signGroupPadInitButtonClick();
    }
}
