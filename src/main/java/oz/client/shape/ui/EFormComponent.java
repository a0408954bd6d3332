package oz.client.shape.ui;

import android.view.View;

/**
 * A component of an e-form report that lays out its own view at the size the form gives it.
 */
public interface EFormComponent {
	void updateLayout(int width, int height);

	View getComponentView(int width, int height);
}
