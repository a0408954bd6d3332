package oz.viewer.ui.edit;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout of an object placed on the editor's canvas.
 */
public class UIViewLayout extends FrameLayout implements AEditableChildView {
	private final AEditableBaseView mBaseView;

	public UIViewLayout(Context context, AEditableBaseView baseView) {
		super(context);
		this.mBaseView = baseView;
		setWillNotDraw(false);
	}

	@Override
	public AEditableBaseView getBaseView() {
		return mBaseView;
	}
}
