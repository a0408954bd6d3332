/*
 * Delayed action posted by the touch listener. It brings fontSizeEdit in front of its siblings and
 * makes it focusable, including in touch mode, before requesting focus, because requestFocus does
 * nothing on a view that cannot take focus.
 */
package oz.viewer.ui.edit;

class AEditableMemoView$12$1 implements Runnable {
    final AEditableMemoView$12 touchListener;
    
    AEditableMemoView$12$1(final AEditableMemoView$12 touchListener) {
        this.touchListener = touchListener;
    }
    
    @Override
    public void run() {
        this.touchListener.memoView.fontSizeEdit.bringToFront();
        this.touchListener.memoView.fontSizeEdit.setFocusable(true);
        this.touchListener.memoView.fontSizeEdit.setFocusableInTouchMode(true);
        this.touchListener.memoView.fontSizeEdit.requestFocus();
    }
}
