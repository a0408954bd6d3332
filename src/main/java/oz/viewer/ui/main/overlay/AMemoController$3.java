/*
 * Dialog button listener with an empty body, so the button takes no action of its own here.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$3 implements DialogInterface.OnClickListener{
	final AMemoController outer;
	AMemoController$3(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onClick(DialogInterface dialog, int which){}
}
