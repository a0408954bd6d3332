/*
 * Forwards a picker selection to selectFontSizeButton, adding one to the zero-based index, e.g.
 * index 11 passes 12.
 */
package oz.viewer.ui.main.overlay;

import oz.viewer.ui.main.HorizontalPicker$OnItemSelected;

class AMemoController$11 implements HorizontalPicker$OnItemSelected{
	final AMemoController outer;
	AMemoController$11 (AMemoController iam){
		outer=iam;
	}
	@Override
	public void onItemSelected(final int index){
		outer.selectFontSizeButton(index+1);
	}
}
