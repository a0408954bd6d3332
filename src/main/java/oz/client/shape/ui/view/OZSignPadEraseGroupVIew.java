package oz.client.shape.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The draw / erase switch of a sign pad: one button per mode (0 draw, 1 erase), each with a selected and an
 * unselected face; a click on the unselected one switches the mode.
 */
public class OZSignPadEraseGroupVIew extends LinearLayout {
	private final View[][] faces = new View[2][2];
	private final FrameLayout[] slots = new FrameLayout[2];
	private int mode = 0;
	private OZSignPadEraseGroupVIew$OnModeChangeListener listener;

	public OZSignPadEraseGroupVIew(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < 2; i++) {
			slots[i] = new FrameLayout(context);
			addView(slots[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	public void setListener(OZSignPadEraseGroupVIew$OnModeChangeListener listener) {
		this.listener = listener;
	}

	public void setButton(final int index, View selected, View unselected) {
		faces[index][0] = selected;
		faces[index][1] = unselected;
		slots[index].removeAllViews();
		slots[index].addView(selected);
		slots[index].addView(unselected);
		unselected.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mode = index;
				forceUpdate();
				if (listener != null) listener.onModeChange(OZSignPadEraseGroupVIew.this, index);
			}
		});
	}

	/** Shows each button's face for the current mode. */
	public void forceUpdate() {
		for (int i = 0; i < 2; i++) {
			if (faces[i][0] == null) continue;
			faces[i][0].setVisibility(i == mode ? VISIBLE : GONE);
			faces[i][1].setVisibility(i == mode ? GONE : VISIBLE);
		}
	}
}
