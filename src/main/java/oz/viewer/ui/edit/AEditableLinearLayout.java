package oz.viewer.ui.edit;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * LinearLayout that keeps the editor it was built with for its children.
 */
public class AEditableLinearLayout extends LinearLayout implements AEditableChildView {
	private final AEditableBaseView mBaseView;

	public AEditableLinearLayout(Context context, AEditableBaseView baseView) {
		super(context);
		this.mBaseView = baseView;
	}

	@Override
	public AEditableBaseView getBaseView() {
		return mBaseView;
	}
}
