/*
 * Unless checkForceClose reports a forced close, this applies the font styles, size and color to
 * the memo. It then reopens the label dialog unless a color picker was opened. The flag is cleared
 * afterwards for the next close.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$18 implements DialogInterface.OnDismissListener {
	final AMemoController outer;
	AMemoController$18(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		if(outer.checkForceClose())return;
		outer.setFontSytles();
		outer.getMemo().setFont(outer.m_fontStyle, outer.m_fontStyleEx, outer.m_fontSize, outer.m_fontColorStringValue);
		if (!outer.isClickedColorPicker) {
			outer.dialogLabelCreate();
		}
		outer.isClickedColorPicker = false;
	}
}
