/*
 * Click listener bound to one dialog id: ids 1001, 1002 and 1003 are ignored, and any other id is
 * passed to dialogCreate.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$30 implements View.OnClickListener{
	final AMemoController outer;
	final int dialogId;
	AMemoController$30(AMemoController iam,int _dialogId){
		outer=iam;
		dialogId=_dialogId;
	}
	
	@Override
	public void onClick(View v) {
		switch (dialogId) {
		case 1001:
		case 1002:
		case 1003:
            break;
        default:
            outer.dialogCreate(dialogId);
            break;
    }
}
}
