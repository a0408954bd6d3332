/*
 * A one-shot layout listener. After the amount text view is laid out, it asks the component
 * whether that text spans several lines at its measured width. It passes that answer, together
 * with the other three views, to onDialogChangeOrientationResult.
 */
package oz.client.shape.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

class OZInputComponent$5 implements ViewTreeObserver.OnGlobalLayoutListener {
	final OZInputComponent component;
	final TextView amountTextView;
	final View buttonContainerTableView;
	final View mainContainerLayout;
	final View pcView;

	OZInputComponent$5(OZInputComponent component, TextView amountTextView, View pcView,
			View buttonContainerTableView, View mainContainerLayout) {
		this.component = component;
		this.amountTextView = amountTextView;
		this.pcView = pcView;
		this.buttonContainerTableView = buttonContainerTableView;
		this.mainContainerLayout = mainContainerLayout;
	}

	public void onGlobalLayout() {
		// The listener removes itself first so the check runs once. Otherwise every later layout
		// pass would call it again.
		amountTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		// getMeasuredWidth is only meaningful after measurement, which is why this waits for the
		// layout callback.
		component.onDialogChangeOrientationResult(component.isCheckMultiLine(
				amountTextView, amountTextView.getText().toString(),
				amountTextView.getMeasuredWidth()), pcView,
				buttonContainerTableView, mainContainerLayout);
	}
}
