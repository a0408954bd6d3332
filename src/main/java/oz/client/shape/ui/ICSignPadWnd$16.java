/*
 * Click listener that resets the sign input, and acts only when the owner's pw is non-null. In the
 * keep-ratio scrollable mode it clears the scrollable sign view, stops and resets its scroll view,
 * drops the current image when a commit interval is set, and repaints. In any other mode it passes
 * the key pad group view to the owner's key pad init handler, and skips that call when the view is
 * null.
 */
package oz.client.shape.ui;

import android.view.View;
import android.view.ViewGroup;

import oz.client.shape.ui.view.OZSignpadScrollView;

class ICSignPadWnd$16
implements View.OnClickListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$16(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.pw != null) {
            if (this.owner.isSignModePadLikeScrollable_Type_KeepRatio()) {
                OZSignView sv = this.owner.getScrollableSignView();
                if (sv != null) {
                    sv.clear();
                }
                OZSignpadScrollView ssv = this.owner.getScrollableScrollView();
                if (ssv != null) {
                    ssv.cancelScroll();
                    ssv.resetScroll();
                }
                // A commit interval of zero or less leaves the existing image in place.
                if (this.owner.getCommitInterval() > 0) {
                    this.owner.setImageBitmap(null, true);
                }
                this.owner.repaint();
            } else {
                ViewGroup viewGroup = this.owner.getKeyPadGroupView();
                if (viewGroup != null) {
                    this.owner.signGroupPadKeyPadInitButtonClick(viewGroup);
                }
            }
        }
    }
}
