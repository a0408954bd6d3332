/*
 * Unless the close was forced, this sends m_hAlign and m_vAlign to the memo and reopens the label
 * dialog.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$9 implements DialogInterface.OnDismissListener {
	final AMemoController outer;
	AMemoController$9(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		if(outer.checkForceClose())return;
		outer.getMemo().setAlign(outer.m_hAlign, outer.m_vAlign);
		outer.dialogLabelCreate();
	}
}
