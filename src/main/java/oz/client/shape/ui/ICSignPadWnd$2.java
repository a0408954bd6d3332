/*
 * Runnable that clears the owner's rotation flag. Only in pad sign mode does it then either replay
 * a resize or show the keyboard.
 */
package oz.client.shape.ui;

import oz.main.OZStorage;

class ICSignPadWnd$2
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$2(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        this.owner.isRotation = false;
        if (this.owner.isSignModePad()) {
            // A stored keyboard size above 100 replays a size change that uses the pad's width and
            // height as both the new and the old size; any other size, zero included, shows the
            // keyboard.
            if (OZStorage.getKeyBoardSize(this.owner.getContext()) > 100) {
                this.owner.onGingerbreadSizeChanged(this.owner.padWidth, this.owner.padHeight, this.owner.padWidth, this.owner.padHeight);
            } else {
                this.owner.showKeyBoard();
            }
        }
    }
}
