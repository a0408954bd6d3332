/*
 * Click listener that dismisses the controller's etc dialog.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$28 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$28(AMemoController iam){
		outer=iam;
	}
	
	@Override
	public void onClick(View v){
		outer.mDialogEtc.dismiss();
	}
}
