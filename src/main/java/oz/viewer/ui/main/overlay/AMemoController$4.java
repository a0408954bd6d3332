/*
 * Turns the memo's edit mode off and dismisses the label dialog on click.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$4 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$4(AMemoController iam){
		outer=iam;
	}
	
	@Override
	public void onClick(View v){
		outer.getMemo().setEditMode(false);
		outer.mDialogLabel.dismiss();
	}
}
