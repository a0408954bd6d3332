/*
 * Click listener that moves to the previous component when allowed; here the redraw is requested
 * only when the move happens.
 */
package oz.client.shape.ui;

import android.view.View;

class ICSignPadWnd$14
implements View.OnClickListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$14(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.isShowPrevBtn() && v.isClickable()) {
            // The view is made unclickable first, so repeated taps fail the isClickable check.
            v.setClickable(false);
            this.owner.showPrevNextComp(this.owner.getPrevCompId(), true);
            this.owner.postInvalidate();
        }
    }
}
