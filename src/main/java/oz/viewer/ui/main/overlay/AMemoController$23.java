/*
 * Click listener that dismisses the controller's fill dialog.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$23 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$23(AMemoController iam){
		outer=iam;
	}
	
	@Override
	public void onClick(View v){
		outer.mDialogFill.dismiss();
	}
}
