/*
 * Runnable that shows the keyboard only when the stored keyboard size is exactly zero; any nonzero
 * size leaves the keyboard alone.
 */
package oz.client.shape.ui;

import oz.main.OZStorage;

class ICSignPadWnd$3
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$3(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        if (OZStorage.getKeyBoardSize(this.owner.getContext()) == 0) {
            this.owner.showKeyBoard();
        }
    }
}
