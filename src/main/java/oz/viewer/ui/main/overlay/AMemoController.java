/*
 * Builds and shows the memo's settings dialogs in code and keeps the values being edited in fields
 * copied from the memo at construction. The label dialog is the hub: its font, fill, paragraph and
 * option buttons lead to dialogCreate, which closes it with the force-close flag set before
 * opening the chosen dialog. The font and fill dialogs open the colour picker the same way after
 * closing themselves. The setters below change only the working fields and how buttons look.
 * Colours are kept as six uppercase hex digits without alpha, alignment as button ids, and styles
 * as bit masks.
 */
package oz.viewer.ui.main.overlay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;
import oz.util.OZButton;
import oz.viewer.ui.main.HorizontalPicker;

/**
 * Sets up a comment memo on a report page through dialogs: the label dialog (caption, and the ways to the font,
 * fill, paragraph and option dialogs, to moving the memo and to confirming it), the font dialog (style, extra
 * style, size, colour), the fill dialog (colour, transparency), the paragraph dialog (alignment), the option
 * dialog (border, clipping, word wrap, printing) and a colour picker. Each dialog hands its choices to the memo
 * when it closes.
 */
public class AMemoController extends LinearLayout {
	/**
	 * Button ids of the label dialog's four item buttons; dialogCreate switches on the same
	 * values.
	 */
	static final int ITEM_FONT = 1004, ITEM_FILL = 1005, ITEM_PARAGRAPH = 1006, ITEM_ETC = 1007;
	/**
	 * Ids of the two 'more colours' buttons; dialogCreate treats them apart, leaving the label
	 * dialog alone and closing the font or fill dialog instead.
	 */
	static final int FONT_COLOR_PICKER = 1278, FILL_COLOR_PICKER = 1311;
	/**
	 * Id bases: palette buttons take 1261 plus their index (1261 to 1275 for 15 colours), and font
	 * size buttons take 2000 plus the size, so setMemoFontSize can read the size back from the id,
	 * e.g. 2024 gives 24.
	 */
	static final int COLOR_BUTTON_BASE = 1261, FONT_SIZE_BUTTON_BASE = 2000;
	/**
	 * Style button ids; changeDrawable treats every id from BOLD to DOUBLE_UNDERLINE as a toggle
	 * and leaves it out of the one-per-row selection.
	 */
	static final int BOLD = 1211, ITALIC = 1212, UNDERLINE = 1213, STRIKEOUT = 1221, DOUBLE_UNDERLINE = 1222;
	/**
	 * Fifteen colours, which palette() lays out as three rows of five; setMemoFontColor and
	 * setMemoFillColor index into this array.
	 */
	static final int[] PALETTE = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.WHITE, Color.RED, Color.rgb(255, 128, 0),
			Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.rgb(128, 0, 255), Color.MAGENTA, Color.rgb(128, 64, 0), Color.rgb(0, 128, 0)};
	/**
	 * Sizes offered as buttons in the font dialog; each button's id is FONT_SIZE_BUTTON_BASE plus
	 * the size.
	 */
	static final int[] FONT_SIZES = {8, 10, 12, 14, 16, 20, 24, 28, 36, 48, 60};

	private final OZOverlayLayout mainController;
	private final AMemoItem memo;
	/**
	 * One-shot flag: dialogCreate_labelDismiss sets it and checkForceClose clears it.
	 */
	private boolean forceClose;

	/**
	 * Each field is null until its dialog is first built; each create method overwrites its field
	 * with the new dialog.
	 */
	Dialog mDialogLabel, mDialogFont, mDialogFill, mDialogParagraph, mDialogEtc, mDialogColorPicker;
	EditText m_labelEditText, m_et, m_editRed, m_editGreen, m_editBlue;
	TextView tv_Color, tv_transparent;
	HorizontalPicker _horizontalPicker;
	/**
	 * Size buttons of the font dialog most recently built; the list is cleared and refilled each
	 * time that dialog is built.
	 */
	final ArrayList<OZButton> _btnSizeArray = new ArrayList<OZButton>();
	CheckBox m_checkIgnoreBlank, m_checkPreventWordCut;
	boolean isClickedColorPicker;
	int m_count;
	/**
	 * Working style masks: m_fontStyle uses 1 bold and 2 italic; m_fontStyleEx uses 1 underline, 2
	 * strikeout and 4 double underline.
	 */
	int m_fontSize, m_fontStyle, m_fontStyleEx;
	/**
	 * Colours as six hex digits without '#', e.g. "FF8000"; dialogColorPickerCreate prefixes '#'
	 * to parse them.
	 */
	String m_fontColorStringValue, m_fillColorStringValue;
	int m_alpha;
	boolean m_transparent, m_isShowBorder, m_isCliping, m_wordWrap, m_isPrintable;
	/**
	 * Bit mask in which bit 2 is the option dialog's ignore-blank choice and bit 4 its
	 * prevent-word-cut choice.
	 */
	int m_wordWrapType;
	/**
	 * Alignment held as the chosen button's id: 1111 to 1113 for the faces L, C, R and 1121 to
	 * 1123 for T, M, B.
	 */
	int m_hAlign, m_vAlign;

	public AMemoController(Context context, OZOverlayLayout mainController, AMemoItem memo) {
		super(context);
		this.mainController = mainController;
		this.memo = memo;
		// The copies are taken only once, here; later changes made directly on memo do not show in
		// this controller's dialogs.
		m_fontSize = memo.fontSize;
		m_fontStyle = memo.fontStyle;
		m_fontStyleEx = memo.fontStyleEx;
		m_fontColorStringValue = memo.fontColor;
		m_fillColorStringValue = memo.fillColor;
		m_alpha = memo.alpha;
		m_transparent = memo.transparent;
		m_isShowBorder = memo.showBorder;
		m_isCliping = memo.clipping;
		m_wordWrap = memo.wordWrap;
		m_wordWrapType = memo.wordWrapType;
		m_isPrintable = memo.printable;
		m_hAlign = memo.hAlign;
		m_vAlign = memo.vAlign;
	}

	public AMemoItem getMemo() {
		return memo;
	}

	public OZOverlayLayout getMainController() {
		return mainController;
	}

	/** True once after the label dialog was closed on purpose, so that its dismiss handler does nothing. */
	boolean checkForceClose() {
		// Reading the flag clears it, so only the first check after a forced close sees true.
		if (forceClose) {
			forceClose = false;
			return true;
		}
		return false;
	}

	/** Closes the label dialog without opening another one (the memo is to be moved). */
	void dialogCreate_labelDismiss() {
		forceClose = true;
		// The flag is set before dismiss so it is already set when the label dialog's dismiss
		// listener runs.
		if (mDialogLabel != null) mDialogLabel.dismiss();
	}

	private Dialog show(View content, DialogInterface.OnDismissListener dismiss) {
		// Each dialog is untitled and gets its dismiss listener before it is shown.
		Dialog d = new Dialog(getContext());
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

	private OZButton button(String text, int id, View.OnClickListener listener) {
		OZButton b = new OZButton(getContext());
		b.setText(text);
		// Id 0 leaves the view's own id in place, so findViewById cannot find such buttons; size,
		// style and alignment buttons pass real ids because changeDrawable, setFontSytles and the
		// setters read them.
		if (id != 0) b.setId(id);
		b.setOnClickListener(listener);
		return b;
	}

	private CheckBox check(String key, boolean checked, android.widget.CompoundButton.OnCheckedChangeListener listener) {
		CheckBox c = new CheckBox(getContext());
		c.setText(OZAndroidResource.getResource(key));
		c.setChecked(checked);
		c.setOnCheckedChangeListener(listener);
		return c;
	}

	/** Leaves the label dialog for the one of id. */
	void dialogCreate(int id) {
		// Item buttons leave the label dialog with the force-close flag set; the two colour
		// pickers are reached from the font or fill dialog, so the label dialog is left alone for
		// them.
		if (id != FONT_COLOR_PICKER && id != FILL_COLOR_PICKER) dialogCreate_labelDismiss();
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
			case ITEM_ETC:
				dialogEtcCreate();
				break;
			case FONT_COLOR_PICKER:
				// The calling dialog is closed first, then the picker is built from the current
				// working colour.
				if (mDialogFont != null) mDialogFont.dismiss();
				dialogColorPickerCreate(true);
				break;
			case FILL_COLOR_PICKER:
				if (mDialogFill != null) mDialogFill.dismiss();
				dialogColorPickerCreate(false);
				break;
			default:
				break;
		}
	}

	public void dialogLabelCreate() {
		LinearLayout root = column();
		LinearLayout title = new LinearLayout(getContext());
		title.addView(button(OZAndroidResource.getResource(60015), 0, new AMemoController$4(this)));
		title.addView(button(OZAndroidResource.getResource("memo.move"), 0, new AMemoController$5(this)));
		title.addView(button(OZAndroidResource.getResource(60014), 0, new OnClickListener() {
			public void onClick(View v) {
				// The caption is stored on the memo before the confirmation is asked, so it stays
				// set whichever alert button is chosen.
				memo.setCaption(m_labelEditText.getText().toString());
				new AlertDialog.Builder(getContext()).setMessage(OZAndroidResource.getResource("memo.confirm"))
						.setPositiveButton(OZAndroidResource.getResource(60014), new AMemoController$2(AMemoController.this))
						.setNegativeButton(OZAndroidResource.getResource(60015), new AMemoController$3(AMemoController.this)).show();
			}
		}));
		root.addView(title);
		m_labelEditText = new EditText(getContext());
		m_labelEditText.setText(memo.getCaption());
		m_labelEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		root.addView(m_labelEditText);
		LinearLayout items = new LinearLayout(getContext());
		// Each item button's view id is the ITEM_ code that dialogCreate switches on.
		items.addView(button(OZAndroidResource.getResource("memo.font"), ITEM_FONT, new AMemoController$30(this, ITEM_FONT)));
		items.addView(button(OZAndroidResource.getResource("memo.fill"), ITEM_FILL, new AMemoController$30(this, ITEM_FILL)));
		items.addView(button(OZAndroidResource.getResource("memo.paragraph"), ITEM_PARAGRAPH, new AMemoController$30(this, ITEM_PARAGRAPH)));
		items.addView(button(OZAndroidResource.getResource("memo.etc"), ITEM_ETC, new AMemoController$30(this, ITEM_ETC)));
		root.addView(items);
		// Kept in mDialogLabel so dialogCreate_labelDismiss can close it later.
		mDialogLabel = show(root, new AMemoController$6(this));
		postDelayed(new AMemoController$7(this), 300L);
	}

	/** Three rows of colour buttons in cells, with separators between the rows. */
	private LinearLayout palette() {
		LinearLayout grid = new LinearLayout(getContext());
		grid.setOrientation(VERTICAL);
		// 15 colours / 3 rows = 5 per row; index = r * 5 + c, so row 1, column 2 is PALETTE[7].
		int perRow = PALETTE.length / 3;
		for (int r = 0; r < 3; r++) {
			// A 2-pixel-high empty view separates each row from the one above it; the first row
			// gets none.
			if (r > 0) grid.addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, 2));
			LinearLayout row = new LinearLayout(getContext());
			for (int c = 0; c < perRow; c++) {
				int index = r * perRow + c;
				FrameLayout cell = new FrameLayout(getContext());
				// Each button sits in its own padded cell; setColorBtnDrawable marks the choice by
				// colouring the cell, not the button.
				cell.setPadding(2, 2, 2, 2);
				Button b = new Button(getContext());
				b.setId(COLOR_BUTTON_BASE + index);
				b.setBackgroundColor(PALETTE[index]);
				b.setOnClickListener(new AMemoController$32(this));
				cell.addView(b, new FrameLayout.LayoutParams(OZStorage.padding_20 * 2, OZStorage.padding_20 * 2));
				row.addView(cell);
			}
			grid.addView(row);
		}
		return grid;
	}

	private OZButton styleButton(String face, int id, boolean on) {
		OZButton b = button(face, id, new AMemoController$31(this, !on));
		b.setSelected(on);
		// The on state is stored as action 0 and off as -1, the same encoding setMemoFontStyleEx
		// writes.
		b.setAction(on ? 0 : -1);
		return b;
	}

	public void dialogFontCreate() {
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AMemoController$10(this)));
		LinearLayout styles = new LinearLayout(getContext());
		// Bold and italic start from bits 1 and 2 of m_fontStyle; underline, strikeout and double
		// underline start from bits 1, 2 and 4 of m_fontStyleEx.
		styles.addView(styleButton("B", BOLD, (m_fontStyle & 1) != 0));
		styles.addView(styleButton("I", ITALIC, (m_fontStyle & 2) != 0));
		styles.addView(styleButton("U", UNDERLINE, (m_fontStyleEx & 1) != 0));
		styles.addView(styleButton("S", STRIKEOUT, (m_fontStyleEx & 2) != 0));
		styles.addView(styleButton("UU", DOUBLE_UNDERLINE, (m_fontStyleEx & 4) != 0));
		root.addView(styles);
		LinearLayout sizes = new LinearLayout(getContext());
		// Cleared so the buttons of a font dialog built earlier do not stay in the list.
		_btnSizeArray.clear();
		for (int size : FONT_SIZES) {
			// The id is 2000 plus the size, e.g. 2016 for 16.
			OZButton b = button(String.valueOf(size), FONT_SIZE_BUTTON_BASE + size, new AMemoController$31(this, true));
			_btnSizeArray.add(b);
			sizes.addView(b);
		}
		root.addView(sizes);
		LinearLayout sizeRow = new LinearLayout(getContext());
		sizeRow.addView(button("-", 0, new AMemoController$14(this)));
		_horizontalPicker = new HorizontalPicker(getContext(), 120);
		_horizontalPicker.setOnItemSelectedListener(new AMemoController$11(this));
		_horizontalPicker.setOnItemClickedListener(new AMemoController$12(this));
		sizeRow.addView(_horizontalPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		sizeRow.addView(button("+", 0, new AMemoController$13(this)));
		m_et = new EditText(getContext());
		m_et.setInputType(InputType.TYPE_CLASS_NUMBER);
		m_et.setText(Integer.toString(m_fontSize));
		m_et.setOnTouchListener(new AMemoController$15(this));
		m_et.setOnEditorActionListener(new AMemoController$16(this));
		m_et.setOnFocusChangeListener(new AMemoController$17(this));
		m_et.addTextChangedListener(new AMemoController$1(this));
		sizeRow.addView(m_et);
		root.addView(sizeRow);
		root.addView(palette());
		root.addView(button(OZAndroidResource.getResource("memo.more.colors"), FONT_COLOR_PICKER, new AMemoController$19(this, FONT_COLOR_PICKER)));
		mDialogFont = show(root, new AMemoController$18(this));
		_horizontalPicker.setValue(m_fontSize);
	}

	public void dialogFillCreate() {
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AMemoController$23(this)));
		root.addView(palette());
		root.addView(button(OZAndroidResource.getResource("memo.more.colors"), FILL_COLOR_PICKER, new AMemoController$19(this, FILL_COLOR_PICKER)));
		root.addView(check("memo.transparent", m_transparent, new AMemoController$25(this, 0)));
		tv_transparent = new TextView(getContext());
		// Shows transparency as the share of alpha removed, truncated: alpha 255 gives 0%, and
		// alpha 128 gives 127 * 100 / 255 = 49%.
		tv_transparent.setText((int) ((255 - m_alpha) * 100.0f / 255.0f) + "%");
		root.addView(tv_transparent);
		SeekBar transparency = new SeekBar(getContext());
		transparency.setMax(255);
		// The bar runs the other way from alpha: progress 0 is opaque (alpha 255) and 255 is fully
		// transparent (alpha 0).
		transparency.setProgress(255 - m_alpha);
		// Index 3 sets this bar apart from the picker's red, green and blue bars, which pass 0 to
		// 2.
		transparency.setOnSeekBarChangeListener(new AMemoController$22(this, 3, false));
		root.addView(transparency);
		mDialogFill = show(root, new AMemoController$24(this));
	}

	void dialogParagraphCreate() {
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AMemoController$8(this)));
		String[] hFaces = {"L", "C", "R"};
		LinearLayout h = new LinearLayout(getContext());
		for (int i = 0; i < 3; i++) {
			OZButton b = button(hFaces[i], 1111 + i, new AMemoController$31(this, true));
			// The button whose id equals the working alignment starts selected, e.g. m_hAlign 1112
			// marks C.
			b.setSelected(m_hAlign == 1111 + i);
			h.addView(b);
		}
		root.addView(h);
		String[] vFaces = {"T", "M", "B"};
		LinearLayout v = new LinearLayout(getContext());
		for (int i = 0; i < 3; i++) {
			OZButton b = button(vFaces[i], 1121 + i, new AMemoController$31(this, true));
			b.setSelected(m_vAlign == 1121 + i);
			v.addView(b);
		}
		root.addView(v);
		mDialogParagraph = show(root, new AMemoController$9(this));
	}

	/** Border, clipping, word wrap (ignoring blanks, not cutting words) and printing. */
	void dialogEtcCreate() {
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AMemoController$28(this)));
		root.addView(check("memo.border", m_isShowBorder, new AMemoController$25(this, 1)));
		root.addView(check("memo.clipping", m_isCliping, new AMemoController$25(this, 2)));
		root.addView(check("memo.wordwrap", m_wordWrap, new AMemoController$25(this, 3)));
		// The two word-wrap sub-options read bits 2 and 4 of m_wordWrapType and are enabled only
		// while word wrap is on.
		m_checkIgnoreBlank = check("memo.wordwrap.ignoreblank", (m_wordWrapType & 2) != 0, new AMemoController$26(this));
		m_checkIgnoreBlank.setEnabled(m_wordWrap);
		root.addView(m_checkIgnoreBlank);
		m_checkPreventWordCut = check("memo.wordwrap.preventwordcut", (m_wordWrapType & 4) != 0, new AMemoController$27(this));
		m_checkPreventWordCut.setEnabled(m_wordWrap);
		root.addView(m_checkPreventWordCut);
		root.addView(check("memo.printable", m_isPrintable, new AMemoController$25(this, 4)));
		mDialogEtc = show(root, new AMemoController$29(this));
	}

	/** Red, green and blue bars for the font colour (isFont) or the fill colour. */
	void dialogColorPickerCreate(boolean isFont) {
		// The stored value must be text that Color.parseColor accepts after '#', such as the six
		// digits hex() writes; otherwise parseColor throws IllegalArgumentException.
		int color = Color.parseColor("#" + (isFont ? m_fontColorStringValue : m_fillColorStringValue));
		LinearLayout root = column();
		root.addView(button(OZAndroidResource.getResource(60014), 0, new AMemoController$20(this)));
		tv_Color = new TextView(getContext());
		tv_Color.setText(OZAndroidResource.getResource("memo.preview"));
		// The preview shows the font colour as text colour and the fill colour as background.
		if (isFont) tv_Color.setTextColor(color);
		else tv_Color.setBackgroundColor(color);
		root.addView(tv_Color);
		int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
		// The edits are made before the rows so the fields can point at them; each row then pairs
		// a bar with its edit.
		EditText[] edits = new EditText[3];
		for (int i = 0; i < 3; i++) {
			edits[i] = new EditText(getContext());
			edits[i].setInputType(InputType.TYPE_CLASS_NUMBER);
			edits[i].setText(Integer.toString(channels[i]));
		}
		m_editRed = edits[0];
		m_editGreen = edits[1];
		m_editBlue = edits[2];
		for (int i = 0; i < 3; i++) {
			LinearLayout row = new LinearLayout(getContext());
			SeekBar bar = new SeekBar(getContext());
			bar.setMax(255);
			bar.setProgress(channels[i]);
			// Each bar's listener gets its channel index (0 red, 1 green, 2 blue) and whether it
			// edits the font or the fill colour.
			bar.setOnSeekBarChangeListener(new AMemoController$22(this, i, isFont));
			row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			row.addView(edits[i]);
			root.addView(row);
		}
		mDialogColorPicker = show(root, new AMemoController$21(this, isFont));
	}

	// ---- what the dialogs set ----

	/** Marks v chosen alone in its row (sizes, alignments); style buttons switch on and off by themselves. */
	void changeDrawable(View v, boolean selected) {
		int id = v.getId();
		// Style buttons toggle on their own and are left out of the one-choice-per-row marking.
		if (id >= BOLD && id <= DOUBLE_UNDERLINE) return;
		ViewGroup row = (ViewGroup) v.getParent();
		// Every sibling in the row is cleared first, so at most one stays selected afterwards.
		for (int i = 0; i < row.getChildCount(); i++) {
			row.getChildAt(i).setSelected(false);
			row.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
		}
		v.setSelected(selected);
		v.setBackgroundColor(selected ? Color.LTGRAY : Color.TRANSPARENT);
	}

	void setColorBtnDrawable(View selected, ViewGroup row) {
		for (int i = 0; i < row.getChildCount(); i++) {
			View cell = row.getChildAt(i);
			// Cells are the FrameLayouts from palette(), each holding one button at index 0; the
			// cell around selected turns blue and every other cell turns transparent.
			boolean isIt = cell instanceof ViewGroup && ((ViewGroup) cell).getChildAt(0) == selected;
			cell.setBackgroundColor(isIt ? Color.BLUE : Color.TRANSPARENT);
		}
	}

	private static String hex(int color) {
		// The mask drops alpha and %06X writes six uppercase digits: Color.rgb(255, 128, 0) gives
		// "FF8000", and Color.BLACK gives "000000".
		return String.format("%06X", color & 0xffffff);
	}

	void setMemoFontColor(int index) {
		// index must be 0 to 14; any other value throws ArrayIndexOutOfBoundsException.
		m_fontColorStringValue = hex(PALETTE[index]);
	}

	void setMemoFillColor(int index) {
		m_fillColorStringValue = hex(PALETTE[index]);
	}

	void setMemoFontSize(int id) {
		// Reverses the size-button id: 2020 - 2000 = 20.
		m_fontSize = id - FONT_SIZE_BUTTON_BASE;
	}

	/** Shows size as the chosen one: in the size field, whose watcher marks its button. */
	void selectFontSizeButton(int size) {
		m_fontSize = size;
		// m_et is null until the font dialog has been built; the size is still stored in that
		// case.
		if (m_et != null) m_et.setText(Integer.toString(size));
	}

	void setMemoFontStyle(View v) {
		// Any id other than BOLD is taken as italic (bit 2).
		int bit = v.getId() == BOLD ? 1 : 2;
		// Flips the button first, then sets or clears the bit to match its new state.
		v.setSelected(!v.isSelected());
		if (v.isSelected()) m_fontStyle |= bit;
		else m_fontStyle &= ~bit;
		v.setBackgroundColor(v.isSelected() ? Color.LTGRAY : Color.TRANSPARENT);
	}

	/** Underline, strikeout and double underline switch on (action 0) and off (action -1). */
	void setMemoFontStyleEx(View v, int id, int action) {
		// UNDERLINE maps to bit 1, STRIKEOUT to bit 2, and any other id to bit 4.
		int bit = id == UNDERLINE ? 1 : id == STRIKEOUT ? 2 : 4;
		// A nonzero action sets the bit and marks the button 0; action 0 clears it and marks it
		// -1, so passing the button's stored action flips it.
		boolean on = action != 0;
		if (on) m_fontStyleEx |= bit;
		else m_fontStyleEx &= ~bit;
		((OZButton) v).setAction(on ? 0 : -1);
		v.setBackgroundColor(on ? Color.LTGRAY : Color.TRANSPARENT);
	}

	/** Takes an alignment button's id: 1111 to 1113 horizontal, 1121 to 1123 vertical. */
	void setMemoParagraph(int id) {
		// Ids in neither range leave both alignments unchanged.
		if (id >= 1111 && id <= 1113) m_hAlign = id;
		else if (id >= 1121 && id <= 1125) m_vAlign = id;
	}

	/** The style bits (1 bold, 2 italic) from the font dialog's bold and italic buttons. */
	void setFontSytles() {
		// With no font dialog built yet, m_fontStyle is left as it is.
		if (mDialogFont == null) return;
		View bold = mDialogFont.findViewById(BOLD);
		View italic = mDialogFont.findViewById(ITALIC);
		// Rebuilt from the buttons' selected state: bold only gives 1, both give 3, and a missing
		// button counts as off.
		m_fontStyle = (bold != null && bold.isSelected() ? 1 : 0) | (italic != null && italic.isSelected() ? 2 : 0);
	}

	/** "RRGGBB" of the three channels. */
	String getConvert10to16(int red, int green, int blue) {
		// Each channel is cut to its low byte: (255, 128, 0) gives "FF8000", and 256 would give
		// "00".
		return String.format("%02X%02X%02X", red & 0xff, green & 0xff, blue & 0xff);
	}
}
