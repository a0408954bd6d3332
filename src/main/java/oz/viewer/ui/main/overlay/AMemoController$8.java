/*
 * Click listener that dismisses the controller's paragraph dialog.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$8 implements View.OnClickListener{
	final AMemoController outer;
	AMemoController$8(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onClick(View v){
		outer.mDialogParagraph.dismiss();
	}
}
