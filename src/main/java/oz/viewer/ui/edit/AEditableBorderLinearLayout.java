/*
 * A LinearLayout built from XML attributes that draws a grey line along its top edge.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a thin separator line along its top.
 */
public class AEditableBorderLinearLayout extends LinearLayout {
	private final Paint paint = new Paint();

	public AEditableBorderLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// LinearLayout skips onDraw by default, so without this the top line would never be drawn.
		setWillNotDraw(false);
		paint.setColor(Color.GRAY);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawLine(0, 0, getWidth(), 0, paint);
	}
}
