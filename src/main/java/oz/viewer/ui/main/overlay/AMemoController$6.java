/*
 * On dismissal, clears focus from m_et when it exists, then calls checkForceClose; the result is
 * unused since nothing follows.
 */
package oz.viewer.ui.main.overlay;

import android.content.DialogInterface;

class AMemoController$6 implements DialogInterface.OnDismissListener {
	final AMemoController outer;
	AMemoController$6(AMemoController iam){
		outer=iam;
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		if(outer.m_et != null){
	    	  outer.m_et.clearFocus();
		  }
		outer.checkForceClose();
	}
}
