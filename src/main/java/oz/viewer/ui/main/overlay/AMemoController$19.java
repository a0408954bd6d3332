/*
 * Only dialog ids 1278 and 1311 act: they call dialogCreate and set isClickedColorPicker, which
 * the font and fill dismiss listeners read to skip reopening the label dialog.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$19 implements View.OnClickListener{
	final AMemoController outer;
	final int dialogId;
	AMemoController$19(AMemoController iam,int _dialogId){
		outer=iam;
		dialogId=_dialogId;
	}
	@Override
	public void onClick(View v) {
		switch (dialogId) {
		case 1278:
		case 1311:
			outer.dialogCreate(dialogId);
			outer.isClickedColorPicker = true;
			return;
		}
	}
}
