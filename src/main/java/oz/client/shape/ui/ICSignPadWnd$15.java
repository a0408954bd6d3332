/*
 * Click listener that moves to the next component when allowed; here the redraw is requested only
 * when the move happens.
 */
package oz.client.shape.ui;

import android.view.View;

class ICSignPadWnd$15
implements View.OnClickListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$15(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.isShowNextBtn() && v.isClickable()) {
            // The view is made unclickable first, so repeated taps fail the isClickable check.
            v.setClickable(false);
            this.owner.showPrevNextComp(this.owner.getNextCompId(), false);
            this.owner.postInvalidate();
        }
    }
}
