/*
 * Draws a blue outline around the rectangle set by updateBounds, with a filled square at each
 * enabled corner, and maps a touch point back to the corner square it falls in. Drawing and hit
 * testing share buttonRect, so what is drawn is what can be hit.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.io.IOException;

import oz.main.OZStorage;

/**
 * The frame of an edit object and its corner buttons (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right),
 * each shown when its option is set.
 */
public class OZMemoLabelView extends View {
	private final RectF bounds = new RectF();
	/**
	 * Indexed by corner number: bit 0 of the index picks right over left, and bit 1 picks bottom
	 * over top.
	 */
	private final boolean[] buttons = new boolean[4];
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public OZMemoLabelView(Context context) {
		super(context);
		setWillNotDraw(false);
	}

	public void setMemoLabelOpt(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) throws IOException {
		buttons[0] = topLeft;
		buttons[1] = topRight;
		buttons[2] = bottomLeft;
		buttons[3] = bottomRight;
		invalidate();
	}

	public void updateBounds(float left, float top, float right, float bottom, float scale) {
		bounds.set(left, top, right, bottom);
	}

	private int buttonSize() {
		return (int) (OZStorage.getDensityDPI() * 40);
	}

	/**
	 * Squares sit outside the frame: a left square ends at bounds.left and a top one at
	 * bounds.top. At density 1, index 3 with right 100 and bottom 50 gives (100, 50, 140, 90).
	 */
	private RectF buttonRect(int i) {
		float s = buttonSize();
		float x = (i & 1) == 0 ? bounds.left - s : bounds.right;
		float y = (i & 2) == 0 ? bounds.top - s : bounds.bottom;
		return new RectF(x, y, x + s, y + s);
	}

	/** The button at (x, y), or -1. */
	public int getHitInButtonType(int x, int y) {
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] && buttonRect(i).contains(x, y)) return i;
		}
		return -1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLUE);
		canvas.drawRect(bounds, paint);
		paint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i]) canvas.drawRect(buttonRect(i), paint);
		}
	}
}
