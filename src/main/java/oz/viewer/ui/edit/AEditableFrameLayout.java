/*
 * Frame layout that keeps the AEditableBaseView given at construction and returns it from
 * getBaseView.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.widget.FrameLayout;

public class AEditableFrameLayout extends FrameLayout implements AEditableChildView {

	private AEditableBaseView mBaseView;

	public AEditableFrameLayout(Context context, AEditableBaseView baseView) {
		super(context);

		this.mBaseView = baseView;
	}

	@Override
	public AEditableBaseView getBaseView() {
		return this.mBaseView;
	}
}
