/*
 * Lowers the horizontal picker's value by one on each click, reading and writing the same picker.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$14 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$14 (AMemoController iam){
		outer=iam;
	}
	@Override
	public void onClick(View v) {
		outer._horizontalPicker.setValue(outer._horizontalPicker.getValue()-1);
	}
}
