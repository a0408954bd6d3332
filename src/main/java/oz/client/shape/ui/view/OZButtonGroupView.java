/*
 * Pairs each added button with a status. On update it shows only the buttons whose status equals
 * the current one and hides the rest with GONE.
 */
package oz.client.shape.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Buttons for different states in one place: update shows the ones added for the current status.
 */
public class OZButtonGroupView extends FrameLayout {
	/**
	 * Parallel to views: entry i is the status of button i.
	 */
	private final ArrayList<Integer> statuses = new ArrayList<Integer>();
	private final ArrayList<View> views = new ArrayList<View>();
	private int status;

	public OZButtonGroupView(Context context) {
		super(context);
	}

	public void addViewWithStatus(int status, Button button) {
		statuses.add(status);
		views.add(button);
		addView(button);
	}

	/**
	 * Visibility changes only when update runs after this.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public void update() {
		for (int i = 0; i < views.size(); i++) {
			views.get(i).setVisibility(statuses.get(i) == status ? VISIBLE : GONE);
		}
	}
}
