/*
 * Click listener bound to the one sign view captured at construction; any click clears that view's
 * contents.
 */
package oz.client.shape.ui;

import android.view.View;

class ICSignPadWnd$22
implements View.OnClickListener {
    final ICSignPadWnd owner;
    final OZSignView signView;
    ICSignPadWnd$22(ICSignPadWnd $self, OZSignView oZSignView) {
        this.owner = $self;
        this.signView = oZSignView;
    }

    @Override
    public void onClick(View v) {
        this.signView.clear();
    }
}
