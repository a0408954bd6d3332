/*
 * Click listener that dismisses the controller's font dialog.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$10 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$10(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onClick(View v){
			outer.mDialogFont.dismiss();
		}
}
