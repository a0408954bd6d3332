package oz.util;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * A button of the viewer's components: it carries the action number its owner runs on a click, and whether its face
 * comes from a resource image.
 */
public class OZButton extends Button {
	private int action = -1;
	private boolean resource = false;
	private boolean notTouch = false;

	public OZButton(Context context) {
		super(context);
	}

	/** A button of the component owner. */
	public OZButton(Context context, android.view.View owner) {
		super(context);
	}

	/** While set, the button takes no touches. */
	public void setNotTouch(boolean notTouch) {
		this.notTouch = notTouch;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return !notTouch && super.dispatchTouchEvent(event);
	}

	/** Sets the face and whether it comes from a resource image. */
	public void setBackgroundDrawable(android.graphics.drawable.Drawable drawable, boolean isResource) {
		setBackgroundDrawable(drawable);
		setResource(isResource);
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public boolean isResource() {
		return resource;
	}

	public void setResource(boolean resource) {
		this.resource = resource;
	}
}
