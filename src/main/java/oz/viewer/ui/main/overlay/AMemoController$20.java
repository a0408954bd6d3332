/*
 * Click listener that dismisses the controller's color picker dialog.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$20 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$20(AMemoController iam){
		outer=iam;
	}
	
	@Override
	public void onClick(View v){
		outer.mDialogColorPicker.dismiss();
	}
}
