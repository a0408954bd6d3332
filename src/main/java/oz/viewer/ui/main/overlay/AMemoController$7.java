/*
 * Asks the input method service to show the soft keyboard for m_labelEditText; SHOW_IMPLICIT marks
 * the request as not user-forced, so the system may decline it.
 */
package oz.viewer.ui.main.overlay;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

	class AMemoController$7 implements Runnable {
		final AMemoController outer;
		AMemoController$7(AMemoController iam){
			outer=iam;
		}
		@Override
		public void run() {
			InputMethodManager imm = (InputMethodManager) outer.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			
			imm.showSoftInput(outer.m_labelEditText,InputMethodManager.SHOW_IMPLICIT);
		}
	}
