/*
 * Calls dialogCreate_labelDismiss, then posts AMemoController$5$1 with a 500 ms delay instead of
 * running it at once.
 */
package oz.viewer.ui.main.overlay;

import android.view.View;

class AMemoController$5 implements View.OnClickListener{ 
	final AMemoController outer;
	AMemoController$5(AMemoController iam){
		outer=iam;
	}
	
	@Override
	public void onClick(View v){
		outer.dialogCreate_labelDismiss();
		outer.postDelayed(new AMemoController$5$1(this),500);
	}
}
