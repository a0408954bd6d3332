package oz.viewer.ui.main.overlay;

/**
 * A comment memo on a report page as the memo dialogs set it up: font (style bits, extra style bits, size,
 * colour "RRGGBB"), fill (transparent, colour, alpha), options, alignment. confirm hands it to the renderer,
 * which draws it on the page; in edit mode the memo is moved on the page instead.
 */
public class AMemoItem {
	int fontStyle, fontStyleEx, fontSize = 12;
	String fontColor = "000000";
	boolean transparent;
	String fillColor = "FFFF00";
	int alpha = 255;
	boolean showBorder, clipping, wordWrap, printable = true;
	int wordWrapType = 1;
	int hAlign = 1111, vAlign = 1121;
	String caption = "";
	private boolean editMode;

	private native void nativeConfirmMemo(String caption, int fontStyle, int fontStyleEx, int fontSize, String fontColor,
			boolean transparent, String fillColor, int alpha, boolean showBorder, boolean clipping, boolean wordWrap,
			int wordWrapType, boolean printable, int hAlign, int vAlign);

	private native void nativeSetEditMode(boolean editMode);

	public void setCaption(String caption) {
		this.caption = caption == null ? "" : caption;
	}

	public String getCaption() {
		return caption;
	}

	public void setFont(int style, int styleEx, int size, String color) {
		fontStyle = style;
		fontStyleEx = styleEx;
		fontSize = size;
		fontColor = color;
	}

	public void setFill(boolean transparent, String color, int alpha) {
		this.transparent = transparent;
		fillColor = color;
		this.alpha = alpha;
	}

	public void setOptions(boolean showBorder, boolean clipping, boolean wordWrap, int wordWrapType, boolean printable) {
		this.showBorder = showBorder;
		this.clipping = clipping;
		this.wordWrap = wordWrap;
		this.wordWrapType = wordWrapType;
		this.printable = printable;
	}

	public void setAlign(int hAlign, int vAlign) {
		this.hAlign = hAlign;
		this.vAlign = vAlign;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		nativeSetEditMode(editMode);
	}

	public void confirm() {
		nativeConfirmMemo(caption, fontStyle, fontStyleEx, fontSize, fontColor, transparent, fillColor, alpha, showBorder,
				clipping, wordWrap, wordWrapType, printable, hAlign, vAlign);
	}
}
