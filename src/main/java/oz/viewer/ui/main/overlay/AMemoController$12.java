/*
 * Forwards a picker click to selectFontSizeButton, adding one to the zero-based index, e.g. index
 * 0 passes 1.
 */
package oz.viewer.ui.main.overlay;

import oz.viewer.ui.main.HorizontalPicker$OnItemClicked;

class AMemoController$12 implements HorizontalPicker$OnItemClicked{
	final AMemoController outer;
	AMemoController$12 (AMemoController iam){
		outer=iam;
	}
	@Override
	public void onItemClicked(final int index) {
		outer.selectFontSizeButton(index+1);
	}
}
