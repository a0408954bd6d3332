package oz.client.shape.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import oz.util.OZButton;
import oz.util.OZCommonDialogBuilder;

public class OZInputComponent$OZInputComponentDialogBuilder extends
		OZCommonDialogBuilder {
	final OZInputComponent component;

	/**
	 * Same as the full overload, with zero right padding on both buttons.
	 */
	public void addPrevNextButton(OZButton prevButton, OZButton nextButton,
			int prevPaddingLeft, int nextPaddingLeft, View.OnClickListener prevListener,
			View.OnClickListener nextListener) {
		addPrevNextButton(prevButton, nextButton, prevPaddingLeft, nextPaddingLeft, 0, 0, prevListener,
				nextListener);
	}
	
	public void addPrevNextButton(OZButton prevButton, OZButton nextButton,
			int prevPaddingLeft, int nextPaddingLeft, int prevPaddingRight, 
			int nextPaddingRight, View.OnClickListener prevListener,
			View.OnClickListener nextListener) {
		// A null button is skipped and the other is still added; each gets the component's show
		// flag with its listener.
		if (prevButton != null) {
			component.setOZButtonOnClickListener(prevButton, prevListener,
					component.isShowPrevBtn());
			addView(prevButton, prevPaddingLeft, prevPaddingRight);
		}
		if (nextButton != null) {
			component.setOZButtonOnClickListener(nextButton, nextListener,
					component.isShowNextBtn());
			addView(nextButton, nextPaddingLeft, nextPaddingRight);
		}
	}

	public void addViewbutton(LinearLayout containerTableView,
			OZButton ozButton) {
		component.addViewbutton(containerTableView, ozButton);
	}

	public OZInputComponent$OZInputComponentDialogBuilder(OZInputComponent component,
			Context context) {
		super(context);
		this.component = component;
		// The key listener is installed only when the base builder has a context.
		if (getContext() != null) {
			setDialogOnKeyListener(new OZInputComponent$OZInputComponentDialogBuilder$1(this, component));
		}
	}

	/**
	 * Title defaults come from the owning component.
	 */
	public int getDefaultTitleTextAlign() {
		return component.getOZInputComponentTitleTextAlign();
	}

	public float getDefaultTitleTextSize() {
		return component.getOZInputComponentTitleTextSize();
	}
}
