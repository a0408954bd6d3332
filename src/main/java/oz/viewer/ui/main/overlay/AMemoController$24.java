/*
 * Unless the close was forced, this sends the transparency flag, fill color and alpha to the memo.
 * It then reopens the label dialog unless a color picker was opened, and clears that flag
 * afterwards.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$24 implements DialogInterface.OnDismissListener {
	final AMemoController outer;
	AMemoController$24(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		if(outer.checkForceClose())return;
		outer.getMemo().setFill(outer.m_transparent, outer.m_fillColorStringValue, outer.m_alpha);
		if (!outer.isClickedColorPicker) {
			outer.dialogLabelCreate();
		}
		outer.isClickedColorPicker = false;
	}
}
