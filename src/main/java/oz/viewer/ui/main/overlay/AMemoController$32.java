/*
 * Click listener for color swatches: it climbs three parents from the clicked view and refreshes
 * the button drawables in that ancestor's children 0, 2 and 4.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;
import android.view.ViewGroup;

class AMemoController$32 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$32(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onClick(View vv) {
		ViewGroup llColor;
		llColor = (ViewGroup) ((ViewGroup) vv.getParent().getParent().getParent()).getChildAt(0);
		outer.setColorBtnDrawable(vv, llColor);
		llColor = (ViewGroup) ((ViewGroup) vv.getParent().getParent().getParent()).getChildAt(2);
		outer.setColorBtnDrawable(vv, llColor);
		llColor = (ViewGroup) ((ViewGroup) vv.getParent().getParent().getParent()).getChildAt(4);
		outer.setColorBtnDrawable(vv, llColor);
		// The color index is the id minus 1261, e.g. id 1265 gives 4; it sets the font color while
		// the font dialog is showing and the fill color otherwise.
		if (outer.mDialogFont != null && outer.mDialogFont.isShowing()) {
			outer.setMemoFontColor(vv.getId() - 1261);
		} else {
			outer.setMemoFillColor(vv.getId() - 1261);
		}
	}
}
