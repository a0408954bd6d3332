/*
 * Scales the text to fit and centres it using the paint's own measurements. A first size is taken
 * from the line count and then shrunk in turn by the widest line and by the real line height. The
 * paint's text size is put back afterwards, so the caller's paint is left as it was.
 */
package oz.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws lines of text at the largest size at which all of them fit a box, centred in it.
 */
public class AutoSizeTextDrawHelper {
	public void drawTextFullAutoSize(Canvas canvas, Paint paint, String[] lines, int left, int top, int right, int bottom) {
		if (lines == null || lines.length == 0) return;
		int width = right - left;
		int height = bottom - top;
		if (width <= 0 || height <= 0) return;
		float saved = paint.getTextSize();
		// Start at an even share of the height per line: a 100-pixel box with 4 lines gives 25.
		float size = height / (float) lines.length;
		paint.setTextSize(size);
		float widest = 0;
		for (String line : lines) widest = Math.max(widest, paint.measureText(line));
		if (widest > width) {
			// Shrink in proportion to the widest line: a 300-pixel line in a 200-pixel box turns
			// 25 into about 16.7.
			size = size * width / widest;
			paint.setTextSize(size);
		}
		Paint.FontMetrics fm = paint.getFontMetrics();
		float lineHeight = fm.descent - fm.ascent;
		// Font ascent plus descent is usually more than the text size, so the stack is checked
		// again against the height.
		if (lineHeight * lines.length > height) {
			size = size * height / (lineHeight * lines.length);
			paint.setTextSize(size);
			fm = paint.getFontMetrics();
			lineHeight = fm.descent - fm.ascent;
		}
		// Ascent is negative, so subtracting it puts the first baseline one ascent below the top
		// of the vertically centred block.
		float y = top + (height - lineHeight * lines.length) / 2 - fm.ascent;
		for (String line : lines) {
			canvas.drawText(line, left + (width - paint.measureText(line)) / 2, y, paint);
			y += lineHeight;
		}
		paint.setTextSize(saved);
	}
}
