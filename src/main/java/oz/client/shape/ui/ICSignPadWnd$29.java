/*
 * Animation listener that clears the page view's animation flag when the animation ends, and
 * ignores start and repeat events.
 */
package oz.client.shape.ui;

import android.view.animation.Animation;

class ICSignPadWnd$29
implements Animation.AnimationListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$29(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.getPageView().setNowAnimation(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
