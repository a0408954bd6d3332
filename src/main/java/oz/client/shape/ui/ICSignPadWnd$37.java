/*
 * Erase-mode listener that clears the owner's erase path state on every mode change. It then turns
 * erase mode on only for mode 1, and off for any other value.
 */
package oz.client.shape.ui;

import oz.client.shape.ui.view.OZSignPadEraseGroupVIew;
import oz.client.shape.ui.view.OZSignPadEraseGroupVIew$OnModeChangeListener;

class ICSignPadWnd$37
implements OZSignPadEraseGroupVIew$OnModeChangeListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$37(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onModeChange(OZSignPadEraseGroupVIew group, int mode) {
        this.owner.erasePathUpdateClear();
        this.owner.setEraseMode(mode == 1);
    }
}
