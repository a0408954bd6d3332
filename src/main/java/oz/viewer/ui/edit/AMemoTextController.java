package oz.viewer.ui.edit;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * Lays a memo's caption out in its rectangle: the paint for its font at the canvas scale, and the lines that fit
 * the rectangle's width.
 */
public class AMemoTextController implements AControllerObject {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private String[] lines = new String[0];

	public void setScaledFontSize(float size) {
		paint.setTextSize(size);
	}

	public void setProperties(RectF rect, AMemoInfo info) {
		this.rect.set(rect);
		paint.setColor(info.getFontColor());
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, info.getFontStyle() & (Typeface.BOLD | Typeface.ITALIC)));
		lines = wrap(info.getLabelCaption(), rect.width());
	}

	public Paint getPaint() {
		return paint;
	}

	public String[] getLines() {
		return lines;
	}

	/** Breaks text into lines no wider than width, at spaces where it can. */
	String[] wrap(String text, float width) {
		java.util.List<String> out = new java.util.ArrayList<String>();
		for (String para : text.split("\n", -1)) {
			String rest = para;
			while (rest.length() > 0 && width > 0) {
				int n = paint.breakText(rest, true, width, null);
				if (n <= 0) n = 1;
				if (n < rest.length()) {
					int space = rest.lastIndexOf(' ', n);
					if (space > 0) n = space + 1;
				}
				out.add(rest.substring(0, n).trim());
				rest = rest.substring(n);
			}
			if (para.length() == 0) out.add("");
		}
		return out.toArray(new String[0]);
	}
}
