/*
 * Runnable that detaches the owning sign pad from its parent view group, and does nothing when the
 * owner or its parent is null.
 */
package oz.client.shape.ui;

import android.view.ViewGroup;

class ICSignPadWnd$1
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$1(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        if (this.owner != null && (ViewGroup)this.owner.getParent() != null) {
            ((ViewGroup)this.owner.getParent()).removeView(this.owner);
        }
    }
}
