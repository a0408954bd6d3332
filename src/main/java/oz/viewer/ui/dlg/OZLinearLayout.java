/*
 * A LinearLayout that, when its rounded flag is set, paints a white rounded rectangle with a gray
 * outline behind its children. Horizontal instances span the full width; others are inset by the
 * side padding. The one-argument constructor sets the flags without changing orientation or
 * padding. The other two add 15/5 px padding and make the layout vertical unless asked for
 * horizontal.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.LinearLayout;

public class OZLinearLayout extends LinearLayout{
	boolean rounded = false;
	boolean horizontal;
	
	public OZLinearLayout(Context context) {
		super(context);
		// Setting a background, even a transparent one, lets the framework call onDraw for this
		// ViewGroup.
		setBackgroundColor(Color.TRANSPARENT);
		rounded = true;
		horizontal = true;
	}
	
	public OZLinearLayout(Context context, boolean r) {
		super(context);
		rounded = r;
		setBackgroundColor(Color.TRANSPARENT);
		setOrientation(LinearLayout.VERTICAL);
		setPadding(15, 5, 15, 5);
		horizontal = false;
	}
	
	public OZLinearLayout(Context context, boolean r, boolean h) {
		super(context);
		rounded = r;
		setBackgroundColor(Color.TRANSPARENT);
		if (!h) {
			setOrientation(LinearLayout.VERTICAL);
		}
		setPadding(15, 5, 15, 5);
		horizontal = h;
	}
	
	@Override
	public void onDraw (Canvas canvas) {
		if (rounded) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			RectF rect = null;
			
			// a horizontal layout fills the full width, ignoring side padding
			if (horizontal) {
				rect = new RectF(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
			} else {
				rect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
			}
			// Corner radius is 10 px; the fill is drawn first, then the same rectangle is stroked
			// in gray on top.
			canvas.drawRoundRect(rect, 10, 10, paint);
			
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.GRAY);
			canvas.drawRoundRect(rect, 10, 10, paint);
		}
	}
}
