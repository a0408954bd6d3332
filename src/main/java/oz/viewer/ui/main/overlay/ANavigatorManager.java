package oz.viewer.ui.main.overlay;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The page navigator: first, previous, next and last page buttons, each enabled as the renderer says; the
 * navigator as a whole is turned on and off from the menu.
 */
public class ANavigatorManager extends OverlayObject {
	public static final int BUTTON_FIRST = 0, BUTTON_PREV = 1, BUTTON_NEXT = 2, BUTTON_LAST = 3;
	private final Button[] buttons = new Button[4];
	private boolean enable;

	public ANavigatorManager(OZOverlayLayout layout) {
		super(layout);
		LinearLayout bar = new LinearLayout(layout.getContext());
		String[] faces = {"|<", "<", ">", ">|"};
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new Button(layout.getContext());
			buttons[i].setText(faces[i]);
			bar.addView(buttons[i]);
		}
		view = bar;
		hide();
	}

	public void setButtonEnable(int button, boolean enabled) {
		if (button >= 0 && button < buttons.length) buttons[button].setEnabled(enabled);
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
		if (!enable) hide();
	}

	public boolean isEnable() {
		return enable;
	}
}
