package oz.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The typeface a component draws its text with on a canvas.
 */
public class OZTypeface {
	private final Canvas canvas;
	private final Typeface typeface;

	public OZTypeface(Canvas canvas, Typeface typeface) {
		this.canvas = canvas;
		this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
	}

	public Typeface getAndroidTypeface() {
		return typeface;
	}

	public void setTypefaceToPaint(Paint paint) {
		paint.setTypeface(typeface);
	}
}
