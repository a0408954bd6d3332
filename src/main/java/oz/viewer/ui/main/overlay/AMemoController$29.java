/*
 * Unless the close was forced, this sends the border, clipping, word wrap, wrap type and printable
 * settings to the memo. It then reopens the label dialog without checking isClickedColorPicker.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$29 implements DialogInterface.OnDismissListener {
	final AMemoController outer;
	AMemoController$29(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		if(outer.checkForceClose())return;
		outer.getMemo().setOptions(outer.m_isShowBorder, outer.m_isCliping, outer.m_wordWrap, outer.m_wordWrapType, outer.m_isPrintable);
		outer.dialogLabelCreate();
	}
}
