package oz.viewer.ui.main.overlay;

import android.content.Context;
import android.view.View;

import oz.util.OZButton;

/**
 * A button of a toolbar: its kind (type), its key within the kind and the index of the face it shows.
 */
public class AButtonInfo {
	protected final OZButton button;
	protected int type;
	protected int key;
	protected int index;

	public AButtonInfo(Context context, int type, int key, int index) {
		this.button = new OZButton(context);
		this.type = type;
		this.key = key;
		setIndex(index);
	}

	public OZButton getButton() {
		return button;
	}

	public int getType() {
		return type;
	}

	public int getKey() {
		return key;
	}

	public void setEnabled(Boolean enabled) {
		button.setEnabled(enabled);
	}

	/** Shows the face (and action) number index. */
	public void setIndex(Integer index) {
		this.index = index;
		button.setAction(index);
		button.setText(String.valueOf(index));
	}

	public void setVisibility(Integer visibility) {
		button.setVisibility(visibility);
	}

	public void show() {
		button.setVisibility(View.VISIBLE);
	}

	public void hide() {
		button.setVisibility(View.GONE);
	}
}
