/*
 * Dialog button listener that calls confirm on the memo, whichever dialog or button fired it.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$2 implements DialogInterface.OnClickListener{
	final AMemoController outer;
	AMemoController$2(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onClick(DialogInterface dialog, int which){
		outer.getMemo().confirm();
	}
}
