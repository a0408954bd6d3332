/*
 * Click handler for a colour button. It climbs three parents and passes that container's children
 * 0, 2 and 4 to setColorBtnDrawable, so the layout must keep this nesting with ViewGroups at those
 * indexes.
 */
package oz.viewer.ui.edit;

import android.view.View;
import android.view.ViewGroup;

class AEditableMemoView$28 implements View.OnClickListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$28(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onClick(final View v) {
        final ViewGroup viewGroup = (ViewGroup)((ViewGroup)v.getParent().getParent().getParent()).getChildAt(0);
        this.memoView.setColorBtnDrawable(v, viewGroup);
        final ViewGroup viewGroup2 = (ViewGroup)((ViewGroup)v.getParent().getParent().getParent()).getChildAt(2);
        this.memoView.setColorBtnDrawable(v, viewGroup2);
        final ViewGroup viewGroup3 = (ViewGroup)((ViewGroup)v.getParent().getParent().getParent()).getChildAt(4);
        this.memoView.setColorBtnDrawable(v, viewGroup3);
        // While the font dialog is showing, the button sets the font colour; otherwise it sets the
        // fill colour. Both receive the button id minus 1261.
        if (this.memoView.fontDialog != null && this.memoView.fontDialog.isShowing()) {
            this.memoView.setMemoFontColor(v.getId() - 1261);
        }
        else {
            this.memoView.setMemoFillColor(v.getId() - 1261);
        }
    }
}
