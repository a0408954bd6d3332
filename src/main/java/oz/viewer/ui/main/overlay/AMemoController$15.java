/*
 * Posts the focus request for m_et 100 ms later and returns false, so the touch is not consumed
 * and normal handling still runs.
 */
package oz.viewer.ui.main.overlay;

import android.view.MotionEvent;
import android.view.View;

class AMemoController$15 implements View.OnTouchListener{
	final AMemoController outer;
	AMemoController$15(AMemoController iam){
		outer=iam;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
	  outer.postDelayed(new AMemoController$15$1(this),100);
        return false;
	}
}
