/*
 * Holds a memo's display settings in plain fields with defaults (empty caption, black 12-point
 * font, opaque yellow fill, left and top alignment); the setters store values as given, except for
 * the caption, and copy gives an independent snapshot.
 */
package oz.viewer.ui.edit;

import android.graphics.Color;

/**
 * What a memo on the editor's canvas shows: its caption, font (colour, size, style bits: 1 bold, 2 italic), fill
 * (colour, alpha, or transparent) and the caption's alignment (ALIGN_*).
 */
public class AMemoInfo {
	/** Caption alignments (the ids of the paragraph dialog's buttons). */
	public static final int ALIGN_LEFT = 1111, ALIGN_CENTER = 1112, ALIGN_RIGHT = 1113, ALIGN_TOP = 1121,
			ALIGN_MIDDLE = 1122, ALIGN_BOTTOM = 1123;

	private String labelCaption = "";
	private int fontColor = Color.BLACK;
	private int fontSize = 12;
	private int fontStyle;
	private int fillColor = Color.YELLOW;
	/**
	 * Alpha 255 is fully opaque; the setter does not clamp, so values outside 0 to 255 are stored
	 * as given.
	 */
	private int fillAlpha = 255;
	private boolean transparent;
	private int horizontalAlign = ALIGN_LEFT;
	private int verticalAlign = ALIGN_TOP;

	/**
	 * Builds a new instance field by field, so edits to the copy leave this one untouched; a field
	 * added to the class must also be added here, or the copy keeps that field's default.
	 */
	public AMemoInfo copy() {
		AMemoInfo c = new AMemoInfo();
		c.labelCaption = labelCaption;
		c.fontColor = fontColor;
		c.fontSize = fontSize;
		c.fontStyle = fontStyle;
		c.fillColor = fillColor;
		c.fillAlpha = fillAlpha;
		c.transparent = transparent;
		c.horizontalAlign = horizontalAlign;
		c.verticalAlign = verticalAlign;
		return c;
	}

	public String getLabelCaption() {
		return labelCaption;
	}

	public void setLabelCaption(String caption) {
		// A null caption is stored as an empty string, so getLabelCaption never returns null and
		// callers may split or measure it directly.
		labelCaption = caption == null ? "" : caption;
	}

	public int getFontColor() {
		return fontColor;
	}

	public void setFontColor(int color) {
		fontColor = color;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int size) {
		fontSize = size;
	}

	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(int style) {
		fontStyle = style;
	}

	public int getFillColor() {
		return fillColor;
	}

	public void setFillColor(int color) {
		fillColor = color;
	}

	public int getFillAhpha() {
		return fillAlpha;
	}

	public void setFillAhpha(int alpha) {
		fillAlpha = alpha;
	}

	public boolean isTransparent() {
		return transparent;
	}

	public void setTransparent(boolean transparent) {
		this.transparent = transparent;
	}

	public int getParagraphHorizontalAlign() {
		return horizontalAlign;
	}

	public void setParagraphHorizontalAlign(int align) {
		horizontalAlign = align;
	}

	public int getParagraphVerticalAlign() {
		return verticalAlign;
	}

	public void setParagraphVerticalAlign(int align) {
		verticalAlign = align;
	}
}
