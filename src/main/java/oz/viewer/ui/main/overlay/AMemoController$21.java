/*
 * Dismiss listener shared by font and fill, chosen by isFont. Unless the close was forced, it
 * sends the font settings or the fill settings to the memo. It then calls dialogFontCreate or
 * dialogFillCreate to match.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$21  implements DialogInterface.OnDismissListener {
	final AMemoController outer;
	final boolean isFont;
	AMemoController$21(AMemoController iam,boolean isFont){
		outer=iam;
		this.isFont=isFont;
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		if(outer.checkForceClose())return;
		if (isFont) {
			outer.setFontSytles();
			outer.getMemo().setFont(outer.m_fontStyle, outer.m_fontStyleEx, outer.m_fontSize, outer.m_fontColorStringValue);
			outer.dialogFontCreate();
		} else {
			outer.getMemo().setFill(outer.m_transparent, outer.m_fillColorStringValue, outer.m_alpha);
			outer.dialogFillCreate();
		}
	}
}
