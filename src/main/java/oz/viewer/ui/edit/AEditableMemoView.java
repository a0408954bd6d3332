/*
 * Holds the memo being written in two layers of state: the int and boolean fields that become the
 * memo, and the working copies fontSettings and fillSettings, which the font, fill and
 * colour-picker dialogs change first. setFont, setFill, setColor and setFontSytles copy working
 * values into the fields; setParagraphAlign writes straight into memoInfo. When the editor has a
 * memo selected, the constructor takes memoInfo from originalMemoInfo.copy() and seeds the fields
 * from it. Every dialog is a titleless window built by newDialog and shown at once, and
 * addEditableMemoView places a new ACanvasMemoView with memoInfo on the editor's middle layer.
 */
package oz.viewer.ui.edit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;
import oz.util.OZButton;

/**
 * Writes a memo onto the image editor's canvas, or edits the selected one, through dialogs: the label dialog
 * (caption, options and the way to the others), the font dialog (style, size, colour), the fill dialog (colour,
 * transparency), the paragraph dialog (alignment) and a colour picker (red, green, blue). OK in the label dialog
 * puts the memo on the canvas.
 */
public class AEditableMemoView extends AEditableLinearLayout {
	/**
	 * These ids are also the ids of the three buttons in the label dialog, and dialogCreate
	 * switches on them.
	 */
	static final int ITEM_FONT = 1004, ITEM_FILL = 1005, ITEM_PARAGRAPH = 1006;
	/**
	 * Both picker ids lead to dialogColorPickerCreate; which one is passed decides whether the
	 * font colour or the fill colour is edited.
	 */
	static final int FONT_COLOR_PICKER = 1278, FILL_COLOR_PICKER = 1311;
	/**
	 * Palette button i gets id COLOR_BUTTON_BASE + i, and a size button gets FONT_SIZE_BUTTON_BASE
	 * plus its size, so the size can be read back from the id: the 24 button has id 2024.
	 */
	static final int COLOR_BUTTON_BASE = 1261, FONT_SIZE_BUTTON_BASE = 2000, BOLD = 1211, ITALIC = 1212;
	/**
	 * Fifteen colours, laid out as five per row in palette's three rows.
	 */
	static final int[] PALETTE = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.WHITE, Color.RED, Color.rgb(255, 128, 0),
			Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.rgb(128, 0, 255), Color.MAGENTA, Color.rgb(128, 64, 0), Color.rgb(0, 128, 0)};
	/**
	 * Each size becomes one button in the font dialog; the number picker allows any size from 1 to
	 * 120.
	 */
	static final int[] FONT_SIZES = {8, 10, 12, 14, 16, 20, 24, 28, 36, 48, 60};

	final AEditableBaseView m_baseView;
	Dialog labelDialog, fontDialog, fillDialog, paragraphDialog, colorPickerDialog;
	EditText captionEdit, fontSizeEdit, redEdit, greenEdit, blueEdit;
	TextView colorPreview, transparencyLabel;
	NumberPicker fontSizePicker;
	final ArrayList<OZButton> fontSizeButtons = new ArrayList<OZButton>();
	CheckBox firstFlagCheckBox, secondFlagCheckBox;
	/**
	 * Bit 2 checks the first flag box and bit 4 the second; the starting value 1 leaves both
	 * unchecked.
	 */
	int flagMode = 1;
	int fontSizeTextChanges;
	/**
	 * In fontStyle, bit 1 is bold and bit 2 is italic, as dialogFontCreate and setMemoFontStyle
	 * read it.
	 */
	int fontSize = 12, fontColor = Color.BLACK, fontStyle;
	int fillColor = Color.YELLOW, fillAlpha = 255;
	int horizontalAlign = AMemoInfo.ALIGN_LEFT, verticalAlign = AMemoInfo.ALIGN_TOP;
	/**
	 * These five flags seed the label dialog's five option boxes in this order; flagsEnabled also
	 * enables the two flag boxes.
	 */
	boolean transparent, secondOption, thirdOption, flagsEnabled, fifthOption;
	/**
	 * dialogCreate sets ignoreDismiss to true just before it closes the label dialog to open a
	 * sub-dialog, and to false when it does not close it.
	 */
	boolean editingSelectedMemo, ignoreDismiss, subDialogOpening, memoModified;
	AMemoInfo memoInfo = new AMemoInfo();
	AMemoInfo originalMemoInfo;
	/**
	 * Working values for the font and fill dialogs; the fields above keep the previous values
	 * until setFont, setFill or setColor copy these over.
	 */
	final AMemoInfo fontSettings = new AMemoInfo();
	final AMemoInfo fillSettings = new AMemoInfo();

	public AEditableMemoView(Context context, AEditableBaseView baseView) {
		super(context, baseView);
		this.m_baseView = baseView;
		Object selected = AEditableBaseView.m_selectedObject;
		if (selected instanceof ACanvasMemoView) {
			editingSelectedMemo = true;
			originalMemoInfo = ((ACanvasMemoView) selected).getMemoInfo();
			memoInfo = originalMemoInfo.copy();
			fontSize = memoInfo.getFontSize();
			fontColor = memoInfo.getFontColor();
			fontStyle = memoInfo.getFontStyle();
			fillColor = memoInfo.getFillColor();
			fillAlpha = memoInfo.getFillAhpha();
			transparent = memoInfo.isTransparent();
			horizontalAlign = memoInfo.getParagraphHorizontalAlign();
			verticalAlign = memoInfo.getParagraphVerticalAlign();
		}
		// Runs in both cases, so the working settings always start equal to the fields; a fresh
		// memo starts at size 12, black text, yellow fill and alpha 255.
		setFontStyle(fontStyle);
		fontSettings.setFontColor(fontColor);
		fontSettings.setFontSize(fontSize);
		fillSettings.setFillColor(fillColor);
		fillSettings.setFillAhpha(fillAlpha);
		fillSettings.setTransparent(transparent);
	}

	// ---- dialogs ----

	private Dialog newDialog(View content, DialogInterface.OnDismissListener dismiss) {
		Dialog d = new Dialog(getContext());
		// No title bar, because each dialog puts its own buttons at the top of its content.
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(content);
		d.setOnDismissListener(dismiss);
		d.show();
		return d;
	}

	private LinearLayout column() {
		LinearLayout l = new LinearLayout(getContext());
		l.setOrientation(VERTICAL);
		l.setPadding(OZStorage.padding_10, OZStorage.padding_10, OZStorage.padding_10, OZStorage.padding_10);
		return l;
	}

	private Button button(String text, int id, View.OnClickListener listener) {
		OZButton b = new OZButton(getContext());
		b.setText(text);
		// An id of 0 leaves the button's id unset.
		if (id != 0) b.setId(id);
		b.setOnClickListener(listener);
		return b;
	}

	/**
	 * Opens the sub-dialog for id and then, except for the two colour pickers, closes the label
	 * dialog if it is showing; a picker opens over it. An unknown id opens nothing but still
	 * closes the label dialog.
	 */
	public void dialogCreate(int id) {
		switch (id) {
			case ITEM_FONT:
				dialogFontCreate();
				break;
			case ITEM_FILL:
				dialogFillCreate();
				break;
			case ITEM_PARAGRAPH:
				dialogParagraphCreate();
				break;
			case FONT_COLOR_PICKER:
			case FILL_COLOR_PICKER:
				dialogColorPickerCreate(id == FONT_COLOR_PICKER);
				break;
			default:
				break;
		}
		// Raised before dismiss and left raised afterwards; it is lowered only on the path where
		// no dismiss happens.
		ignoreDismiss = true;
		if (labelDialog != null && labelDialog.isShowing() && id != FONT_COLOR_PICKER && id != FILL_COLOR_PICKER) labelDialog.dismiss();
		else ignoreDismiss = false;
	}

	/** The caption, the memo's options and the buttons to the font, fill and paragraph dialogs. */
	public void dialogLabelCreate() {
		LinearLayout root = column();
		LinearLayout title = new LinearLayout(getContext());
		title.addView(button(OZAndroidResource.getResource(60015), 0, new AEditableMemoView$1(this)));
		title.addView(button(OZAndroidResource.getResource(60014), 0, new AEditableMemoView$2(this)));
		root.addView(title);
		captionEdit = new EditText(getContext());
		captionEdit.setText(memoInfo.getLabelCaption());
		// The multi-line flag lets a caption span several lines.
		captionEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		root.addView(captionEdit);
		LinearLayout items = new LinearLayout(getContext());
		items.addView(button(OZAndroidResource.getResource("memo.font"), ITEM_FONT, new AEditableMemoView$26(this, ITEM_FONT)));
		items.addView(button(OZAndroidResource.getResource("memo.fill"), ITEM_FILL, new AEditableMemoView$26(this, ITEM_FILL)));
		items.addView(button(OZAndroidResource.getResource("memo.paragraph"), ITEM_PARAGRAPH, new AEditableMemoView$26(this, ITEM_PARAGRAPH)));
		root.addView(items);
		// This order fixes the index each option's listener receives: 0 is transparent and 3 is
		// flagsEnabled.
		boolean[] values = {transparent, secondOption, thirdOption, flagsEnabled, fifthOption};
		for (int i = 0; i < values.length; i++) {
			CheckBox option = new CheckBox(getContext());
			option.setText(OZAndroidResource.getResource("memo.option." + i));
			option.setChecked(values[i]);
			option.setOnCheckedChangeListener(new AEditableMemoView$23(this, i));
			root.addView(option);
		}
		firstFlagCheckBox = new CheckBox(getContext());
		firstFlagCheckBox.setText(OZAndroidResource.getResource("memo.flag.1"));
		// Bit 2 of flagMode checks this box and bit 4 checks the second one; both boxes are
		// enabled only while flagsEnabled is set.
		firstFlagCheckBox.setChecked((flagMode & 2) != 0);
		firstFlagCheckBox.setEnabled(flagsEnabled);
		firstFlagCheckBox.setOnCheckedChangeListener(new AEditableMemoView$24(this));
		root.addView(firstFlagCheckBox);
		secondFlagCheckBox = new CheckBox(getContext());
		secondFlagCheckBox.setText(OZAndroidResource.getResource("memo.flag.2"));
		secondFlagCheckBox.setChecked((flagMode & 4) != 0);
		secondFlagCheckBox.setEnabled(flagsEnabled);
		secondFlagCheckBox.setOnCheckedChangeListener(new AEditableMemoView$25(this));
		root.addView(secondFlagCheckBox);
		labelDialog = newDialog(root, new AEditableMemoView$3(this));
		postDelayed(new AEditableMemoView$4(this), 300L);
	}

	/** A grid of the palette's colours: three rows (with separators between them) of buttons in cells. */
	private LinearLayout palette() {
		LinearLayout grid = new LinearLayout(getContext());
		grid.setOrientation(VERTICAL);
		// 15 / 3 gives 5 buttons per row, so the index r * 5 + c runs from 0 to 14 and covers the
		// palette exactly once.
		int perRow = PALETTE.length / 3;
		for (int r = 0; r < 3; r++) {
			// A blank view 2 pixels high separates each row from the one above it.
			if (r > 0) grid.addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, 2));
			LinearLayout row = new LinearLayout(getContext());
			for (int c = 0; c < perRow; c++) {
				int index = r * perRow + c;
				FrameLayout cell = new FrameLayout(getContext());
				cell.setPadding(2, 2, 2, 2);
				Button b = new Button(getContext());
				b.setId(COLOR_BUTTON_BASE + index);
				b.setBackgroundColor(PALETTE[index]);
				b.setOnClickListener(new AEditableMemoView$28(this));
				// Each colour button is a square, twice padding_20 on a side, inside a cell with
				// 2-pixel padding; setColorBtnDrawable colours that padding to frame the chosen
				// button.
				cell.addView(b, new FrameLayout.LayoutParams(OZStorage.padding_20 * 2, OZStorage.padding_20 * 2));
				row.addView(cell);
			}
			grid.addView(row);
		}
		return grid;
	}

	public void dialogFontCreate() {
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AEditableMemoView$7(this)));
		LinearLayout styles = new LinearLayout(getContext());
		// The listener is given true when bold is off at the time the dialog is built, and italic
		// below is handled the same way with bit 2.
		Button bold = button("B", BOLD, new AEditableMemoView$27(this, (fontStyle & 1) == 0));
		bold.setSelected((fontStyle & 1) != 0);
		Button italic = button("I", ITALIC, new AEditableMemoView$27(this, (fontStyle & 2) == 0));
		italic.setSelected((fontStyle & 2) != 0);
		styles.addView(bold);
		styles.addView(italic);
		root.addView(styles);
		LinearLayout sizes = new LinearLayout(getContext());
		// Cleared first, so reopening the font dialog keeps only this dialog's size buttons.
		fontSizeButtons.clear();
		for (int size : FONT_SIZES) {
			OZButton b = (OZButton) button(String.valueOf(size), FONT_SIZE_BUTTON_BASE + size, new AEditableMemoView$27(this, true));
			fontSizeButtons.add(b);
			sizes.addView(b);
		}
		root.addView(sizes);
		LinearLayout sizeRow = new LinearLayout(getContext());
		sizeRow.addView(button("-", 0, new AEditableMemoView$11(this)));
		fontSizePicker = new NumberPicker(getContext());
		fontSizePicker.setMinValue(1);
		fontSizePicker.setMaxValue(120);
		// NumberPicker clamps a fontSize outside 1 to 120 into that range for display.
		fontSizePicker.setValue(fontSize);
		fontSizePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// Each change updates the field, the working settings and the text box together.
				fontSize = newVal;
				fontSettings.setFontSize(newVal);
				// fontSizeEdit is created below, before the dialog is shown, so it exists by the
				// time a user can turn the picker.
				fontSizeEdit.setText(Integer.toString(newVal));
			}
		});
		sizeRow.addView(fontSizePicker);
		sizeRow.addView(button("+", 0, new AEditableMemoView$10(this)));
		fontSizeEdit = new EditText(getContext());
		fontSizeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		fontSizeEdit.setText(Integer.toString(fontSize));
		fontSizeEdit.setOnTouchListener(new AEditableMemoView$12(this));
		fontSizeEdit.setOnEditorActionListener(new AEditableMemoView$13(this));
		fontSizeEdit.setOnFocusChangeListener(new AEditableMemoView$14(this));
		fontSizeEdit.addTextChangedListener(new AEditableMemoView$16(this));
		sizeRow.addView(fontSizeEdit);
		root.addView(sizeRow);
		root.addView(palette());
		root.addView(button(OZAndroidResource.getResource("memo.more.colors"), FONT_COLOR_PICKER, new AEditableMemoView$17(this, FONT_COLOR_PICKER)));
		fontDialog = newDialog(root, new AEditableMemoView$15(this));
	}

	public void dialogFillCreate() {
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AEditableMemoView$21(this)));
		root.addView(palette());
		root.addView(button(OZAndroidResource.getResource("memo.more.colors"), FILL_COLOR_PICKER, new AEditableMemoView$17(this, FILL_COLOR_PICKER)));
		transparencyLabel = new TextView(getContext());
		// The label shows transparency as (255 - alpha) as a whole percent, truncated: alpha 255
		// gives 0%, alpha 128 gives 49%, and alpha 0 gives 100%.
		transparencyLabel.setText((int) ((255 - fillAlpha) * 100.0f / 255.0f) + "%");
		root.addView(transparencyLabel);
		SeekBar transparency = new SeekBar(getContext());
		transparency.setMax(255);
		// The bar runs opposite to alpha: progress 0 is fully opaque.
		transparency.setProgress(255 - fillAlpha);
		transparency.setOnSeekBarChangeListener(new AEditableMemoView$20(this, 3, false));
		root.addView(transparency);
		fillDialog = newDialog(root, new AEditableMemoView$22(this));
	}

	void dialogParagraphCreate() {
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AEditableMemoView$5(this)));
		String[] faces = {"L", "C", "R"};
		LinearLayout h = new LinearLayout(getContext());
		for (int i = 0; i < 3; i++) {
			// The alignment values are consecutive from ALIGN_LEFT, so i picks left, centre or
			// right, and the button's id is the alignment value itself.
			Button b = button(faces[i], AMemoInfo.ALIGN_LEFT + i, new AEditableMemoView$27(this, true));
			b.setSelected(horizontalAlign == AMemoInfo.ALIGN_LEFT + i);
			h.addView(b);
		}
		root.addView(h);
		String[] vfaces = {"T", "M", "B"};
		LinearLayout v = new LinearLayout(getContext());
		for (int i = 0; i < 3; i++) {
			Button b = button(vfaces[i], AMemoInfo.ALIGN_TOP + i, new AEditableMemoView$27(this, true));
			b.setSelected(verticalAlign == AMemoInfo.ALIGN_TOP + i);
			v.addView(b);
		}
		root.addView(v);
		paragraphDialog = newDialog(root, new AEditableMemoView$6(this));
	}

	/** Red, green and blue bars for the font colour (isText) or the fill colour. */
	void dialogColorPickerCreate(boolean isText) {
		// Starts from the working colour rather than the field, so a palette colour chosen but not
		// yet committed shows here.
		int color = isText ? fontSettings.getFontColor() : fillSettings.getFillColor();
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AEditableMemoView$18(this)));
		colorPreview = new TextView(getContext());
		colorPreview.setText(OZAndroidResource.getResource("memo.preview"));
		// A font colour tints the preview's text, and a fill colour tints its background.
		if (isText) colorPreview.setTextColor(color);
		else colorPreview.setBackgroundColor(color);
		root.addView(colorPreview);
		// Orange, rgb(255, 128, 0), starts the bars at 255, 128 and 0.
		int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
		EditText[] edits = new EditText[3];
		for (int i = 0; i < 3; i++) {
			edits[i] = new EditText(getContext());
			edits[i].setInputType(InputType.TYPE_CLASS_NUMBER);
			edits[i].setText(Integer.toString(channels[i]));
		}
		redEdit = edits[0];
		greenEdit = edits[1];
		blueEdit = edits[2];
		for (int i = 0; i < 3; i++) {
			LinearLayout row = new LinearLayout(getContext());
			SeekBar bar = new SeekBar(getContext());
			bar.setMax(255);
			bar.setProgress(channels[i]);
			// The listener gets the channel index 0 to 2 and the target; the fill dialog's
			// transparency bar uses index 3.
			bar.setOnSeekBarChangeListener(new AEditableMemoView$20(this, i, isText));
			row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			row.addView(edits[i]);
			root.addView(row);
		}
		colorPickerDialog = newDialog(root, new AEditableMemoView$19(this, isText));
	}

	// ---- what the dialogs set ----

	/** Marks v chosen: alone in its row for sizes and alignments, switched on and off for bold and italic. */
	void changeDrawable(View v, boolean selected) {
		int id = v.getId();
		// Bold and italic toggle on their own, and the selected argument is ignored for them.
		if (id == BOLD || id == ITALIC) {
			v.setSelected(!v.isSelected());
		} else {
			// Only the siblings in v's row are cleared, so the horizontal and vertical alignment
			// rows each keep one choice.
			ViewGroup row = (ViewGroup) v.getParent();
			for (int i = 0; i < row.getChildCount(); i++) row.getChildAt(i).setSelected(false);
			v.setSelected(selected);
		}
		v.setBackgroundColor(v.isSelected() ? Color.LTGRAY : Color.TRANSPARENT);
	}

	/** Frames the chosen colour button in row and clears the others. */
	void setColorBtnDrawable(View selected, ViewGroup row) {
		for (int i = 0; i < row.getChildCount(); i++) {
			View cell = row.getChildAt(i);
			// Each cell is a FrameLayout whose first child is its colour button, so a cell matches
			// when it holds the chosen button.
			boolean isIt = cell instanceof ViewGroup && ((ViewGroup) cell).getChildAt(0) == selected;
			cell.setBackgroundColor(isIt ? Color.BLUE : Color.TRANSPARENT);
		}
	}

	void setMemoFontColor(int index) {
		// index is a position in PALETTE, 0 to 14; only the working settings change, and fontColor
		// waits for setColor or setFont.
		fontSettings.setFontColor(PALETTE[index]);
	}

	void setMemoFillColor(int index) {
		fillSettings.setFillColor(PALETTE[index]);
	}

	void setMemoFontSize(int id) {
		// The size is read back from the button id: id 2036 gives 36.
		fontSize = id - FONT_SIZE_BUTTON_BASE;
		fontSettings.setFontSize(fontSize);
	}

	void setMemoFontStyle(View v) {
		// Reads the selected state changeDrawable has already toggled; any id other than BOLD
		// counts as italic. Style 1 with italic selected becomes 3, and then deselecting bold
		// gives 2.
		int bit = v.getId() == BOLD ? 1 : 2;
		if (v.isSelected()) fontStyle |= bit;
		else fontStyle &= ~bit;
	}

	/** Takes an alignment button's id: 1111 to 1113 horizontal, 1121 to 1123 vertical. */
	void setMemoParagraph(int id) {
		// Any id outside both ranges changes nothing.
		if (id >= AMemoInfo.ALIGN_LEFT && id <= AMemoInfo.ALIGN_RIGHT) horizontalAlign = id;
		else if (id >= AMemoInfo.ALIGN_TOP && id <= AMemoInfo.ALIGN_BOTTOM) verticalAlign = id;
	}

	/**
	 * Unlike the setters above, this writes straight into memoInfo.
	 */
	void setParagraphAlign(int horizontal, int vertical) {
		memoInfo.setParagraphHorizontalAlign(horizontal);
		memoInfo.setParagraphVerticalAlign(vertical);
	}

	/** Keeps the font style chosen in the font dialog. */
	void setFontStyle(int style) {
		fontSettings.setFontStyle(style);
	}

	/** The style from the bold and italic buttons of the font dialog, when it has been open. */
	void setFontSytles() {
		fontStyle = fontSettings.getFontStyle();
	}

	/** Takes the font dialog's choices. */
	void setFont(AMemoInfo settings) {
		fontColor = settings.getFontColor();
		fontSize = settings.getFontSize();
		fontStyle = settings.getFontStyle();
	}

	/** Takes the fill dialog's choices. */
	void setFill(AMemoInfo settings) {
		fillColor = settings.getFillColor();
		fillAlpha = settings.getFillAhpha();
	}

	void setPickerColor(boolean isText, int color) {
		if (isText) fontSettings.setFontColor(color);
		else fillSettings.setFillColor(color);
	}

	/** The picked colours become the memo's. */
	void setColor() {
		fontColor = fontSettings.getFontColor();
		fillColor = fillSettings.getFillColor();
	}

	/** "RRGGBB" of the three channels, given blue, green, red. */
	String getConvert10to16(int blue, int green, int red) {
		// The arguments come blue, green, red, but the output starts with red: (0, 128, 255) gives
		// "FF8000"; the masks keep only the low byte, so 256 prints as "00".
		return String.format("%02X%02X%02X", red & 0xff, green & 0xff, blue & 0xff);
	}

	/** Puts a new memo with memoInfo in the middle of the canvas and selects it. */
	void addEditableMemoView() {
		ViewGroup layer = m_baseView.m_imageEditor_middle_Layout;
		ACanvasMemoView memo = new ACanvasMemoView(getContext(), m_baseView, memoInfo);
		// Half the layer's width and a quarter of its height; Math.max keeps both above zero while
		// the layer has not been laid out yet.
		float w = Math.max(layer.getWidth(), 1) / 2f;
		float h = Math.max(layer.getHeight(), 1) / 4f;
		RectF r = memo.getRect();
		// For an 800 by 600 layer, w is 400 and h is 150, so the memo spans (200, 225) to (600,
		// 375): centred, half as wide and a quarter as tall as the layer.
		r.set(w / 2, h * 1.5f, w * 1.5f, h * 2.5f);
		// Called again after the rectangle is set, because the constructor's call passed the
		// controller the rectangle as it was before this set.
		memo.setMemoInfo(memoInfo);
		layer.addView(memo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Selecting the new memo makes it draw its blue outline, and the next AEditableMemoView
		// built will edit it.
		AEditableBaseView.m_selectedObject = memo;
	}
}
