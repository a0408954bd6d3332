/*
 * Draws a dashed blue frame around the rectangle last passed to setRect; the view stores the
 * values in its own RectF and redraws at once.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The dashed frame that shows where a new object goes on the editor's canvas.
 */
public class ACanvasTrackerView extends View {
	private final RectF rect = new RectF();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ACanvasTrackerView(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLUE);
		// Dashes are 10 pixels drawn and 6 skipped, starting at the beginning of the pattern.
		paint.setPathEffect(new DashPathEffect(new float[] {10f, 6f}, 0));
	}

	public void setRect(RectF r) {
		rect.set(r);
		invalidate();
	}

	/**
	 * Returns the view's own rectangle; changing it shows only on the next redraw.
	 */
	public RectF getRect() {
		return rect;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(rect, paint);
	}
}
