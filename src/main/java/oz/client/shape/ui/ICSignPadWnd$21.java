/*
 * Cancel listener that calls nativeOnCancel on every pad in the owner's sign group, then flushes
 * input controls and ends scroll-event ignoring.
 */
package oz.client.shape.ui;

import android.view.View;

class ICSignPadWnd$21
implements View.OnClickListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$21(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onClick(View v) {
        ICSignPadWnd[] signGroup = this.owner.getSignGroup();
        // An empty group skips the loop, but flushing still happens.
        for (int i = 0; i < signGroup.length; ++i) {
            signGroup[i].nativeOnCancel();
        }
        this.owner.flushInputControls();
        this.owner.endIgnoreScrollEvent();
    }
}
