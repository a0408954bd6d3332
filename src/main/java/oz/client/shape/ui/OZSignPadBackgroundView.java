package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The area behind a sign pad: its background colour and a border that, with animations on, blinks while the pad
 * is empty to show where to sign.
 */
public class OZSignPadBackgroundView extends View {
	private static final long BLINK_MS = 500L;
	private final OZInputComponent parent;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean animations;
	private boolean blinkOn;

	public OZSignPadBackgroundView(Context context, OZInputComponent parent) {
		super(context);
		this.parent = parent;
	}

	public void setAnimations(boolean animations) {
		this.animations = animations;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(parent.getComponentBackGroundColor());
		paint.setAlpha(parent.getComponentBackGroundAlpha());
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		if (animations && parent.isEmptyComponent()) {
			blinkOn = !blinkOn;
			paint.setStyle(Paint.Style.STROKE);
			paint.setAlpha(255);
			paint.setColor(blinkOn ? Color.BLUE : Color.LTGRAY);
			canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
			postInvalidateDelayed(BLINK_MS);
		}
	}
}
