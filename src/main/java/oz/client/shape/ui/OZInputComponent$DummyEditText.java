package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.widget.EditText;

/**
 * An EditText that never paints: it is transparent, has no cursor, and onDraw is empty.
 */
public class OZInputComponent$DummyEditText extends EditText {
	final OZInputComponent component;

	public OZInputComponent$DummyEditText(OZInputComponent component, Context context) {
		super(context);
		this.component = component;
		setCursorVisible(false);
		setBackgroundColor(Color.TRANSPARENT);
		// setAlpha exists only from API 11.
		if (Build.VERSION.SDK_INT > 10) {
			setAlpha(0.0F);
		}
	}

	protected void onDraw(Canvas canvas) {
	}
}
