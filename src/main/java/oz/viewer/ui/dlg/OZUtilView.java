/*
 * Builds the rows that the option dialogs stack up: a title row with cancel and OK buttons, grey
 * separator lines, and horizontal rows in which every control gets an equal share of the width.
 * Edit boxes pass through setEditTextDefaultSetting first, so they stay single-line with a done
 * key, and event adds password masking and hides the keyboard on done. Smaller helpers make
 * spinner adapters, set a background from an asset image, split text on a literal separator, and
 * map file extensions to and from icon numbers through one shared table.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

/**
 * Builders for the rows of the option dialogs: titles, separators and labelled boxes.
 */
public class OZUtilView {
	/**
	 * Each pair is a number kept as a string and a lowercase extension without its dot; both
	 * lookups scan the pairs in order and stop at the first match.
	 */
	private static final String[][] ICON_EXTENSIONS = {
		{"25", "ozd"}, {"26", "pdf"}, {"27", "xls"}, {"28", "doc"}, {"29", "ppt"}, {"30", "html"}, {"31", "csv"},
		{"32", "txt"}, {"33", "jpg"}, {"34", "tif"}, {"35", "svg"}, {"36", "hwp"}, {"37", "hdm"}, {"38", "hml"},
		{"45", "mht"}, {"51", "nxl"}, {"52", "png"}, {"54", "xlsx"}};

	/** What the title row of a dialog shows: its text, a cancel and an OK button. */
	public static class TitleViewOption {
		public ViewGroup parent;
		public String title;
		public View.OnClickListener cancelListener;
		public View.OnClickListener okListener;
		/**
		 * The OK label is read once, when the option object is built; callers may overwrite it
		 * before calling addTitleView.
		 */
		public String okBtnStr = OZAndroidResource.getResource(60014);
		public boolean visibleOkBtn = true;
		/**
		 * Sizes are in dip; addTitleView uses titleTextSize_jp instead when the app language is
		 * ja_jp.
		 */
		public int titleTextSize = 18;
		public int titleTextSize_jp = 16;

		public TitleViewOption(ViewGroup parent, String title, View.OnClickListener cancelListener, View.OnClickListener okListener) {
			this.parent = parent;
			this.title = title;
			this.cancelListener = cancelListener;
			this.okListener = okListener;
		}
	}

	/**
	 * For a cancel-only title the OK button is still added but made invisible, so it keeps its
	 * slot in the row.
	 */
	public static void addTitleView(ViewGroup parent, String title, View.OnClickListener cancelListener) {
		TitleViewOption op = new TitleViewOption(parent, title, cancelListener, null);
		op.visibleOkBtn = false;
		addTitleView(op);
	}

	public static void addTitleView(ViewGroup parent, String title, View.OnClickListener cancelListener, View.OnClickListener okListener) {
		addTitleView(new TitleViewOption(parent, title, cancelListener, okListener));
	}

	public static void addTitleView(TitleViewOption op) {
		Context context = op.parent.getContext();
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(OZStorage.padding_5, OZStorage.padding_5, OZStorage.padding_5, OZStorage.padding_5);

		Button cancel = new Button(context);
		cancel.setText(OZAndroidResource.getResource(60015));
		cancel.setOnClickListener(op.cancelListener);
		row.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView titleView = new TextView(context);
		titleView.setText(op.title);
		titleView.setGravity(Gravity.CENTER);
		// The comparison ignores case, so "JA_JP" counts as well as "ja_jp".
		boolean jp = OZStorage.m_strLan.equalsIgnoreCase("ja_jp");
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, jp ? op.titleTextSize_jp : op.titleTextSize);
		// Width 0 with weight 1 lets the title take all the room left between the two buttons.
		row.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

		Button ok = new Button(context);
		ok.setText(op.okBtnStr);
		ok.setOnClickListener(op.okListener);
		// INVISIBLE rather than GONE keeps the button's space, so the title sits in the same place
		// either way; OK shows only when visibleOkBtn is set and an okListener was given.
		ok.setVisibility(op.visibleOkBtn && op.okListener != null ? View.VISIBLE : View.INVISIBLE);
		row.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Index 0 puts the title row first in parent, even when the dialog's content was added
		// before it.
		op.parent.addView(row, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Adds a full-width light grey bar of the given height, held topMargin below the previous
	 * child.
	 */
	private static void addLine(Context context, ViewGroup parent, int height, int topMargin) {
		View line = new View(context);
		line.setBackgroundColor(Color.LTGRAY);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		lp.topMargin = topMargin;
		parent.addView(line, lp);
	}

	public static void addSeperaterView(Context context, ViewGroup parent) {
		// Math.max keeps the line at least one pixel tall when padding_1 is 0.
		addLine(context, parent, Math.max(1, OZStorage.padding_1), OZStorage.padding_10);
	}

	public static void addSeperaterTopMarginZeroView(Context context, ViewGroup parent) {
		addLine(context, parent, Math.max(1, OZStorage.padding_1), 0);
	}

	/** The thin line between two components of one group. */
	public static void addComponentSeperaterView(Context context, ViewGroup parent) {
		// A fixed single pixel, unlike the two separators above, which follow padding_1.
		addLine(context, parent, 1, OZStorage.padding_5);
	}

	/**
	 * Every view gets width 0 and weight 1, so n views split the row into n equal parts; two edit
	 * boxes get half the width each.
	 */
	private static LinearLayout row(Context context, View... views) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		for (View v : views) {
			layout.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		return layout;
	}

	public static ViewGroup getEditBox(Context context, EditText edit) {
		// Applied before the row is built, so every box made here is single-line and shows a done
		// key.
		setEditTextDefaultSetting(edit);
		return row(context, edit);
	}

	/** With indent, the box stands indented under the option above it. */
	public static ViewGroup getEditBox(Context context, EditText edit, boolean indent) {
		ViewGroup box = getEditBox(context, edit);
		// Only the left padding changes; the edit text keeps the settings getEditBox gave it.
		if (indent) box.setPadding(OZStorage.padding_20, 0, 0, 0);
		return box;
	}

	public static ViewGroup getTwinEditBox(Context context, EditText first, EditText second) {
		setEditTextDefaultSetting(first);
		setEditTextDefaultSetting(second);
		return row(context, first, second);
	}

	public static ViewGroup getTwinLabel(Context context, TextView first, TextView second) {
		return row(context, first, second);
	}

	public static ViewGroup getCheckBox(Context context, CheckBox check) {
		return row(context, check);
	}

	public static ViewGroup getTwinCheckBox(Context context, CheckBox first, CheckBox second) {
		return row(context, first, second);
	}

	public static ViewGroup getSpinner(Context context, Spinner spinner) {
		return row(context, spinner);
	}

	/**
	 * A RadioGroup makes its buttons exclusive, so checking one unchecks the other; the
	 * four-button variant below stacks them vertically instead.
	 */
	public static ViewGroup getRadioButton(Context context, RadioButton first, RadioButton second) {
		RadioGroup group = new RadioGroup(context);
		group.setOrientation(LinearLayout.HORIZONTAL);
		group.addView(first);
		group.addView(second);
		return group;
	}

	public static ViewGroup getRadioButtonFour(Context context, RadioButton first, RadioButton second, RadioButton third, RadioButton fourth) {
		RadioGroup group = new RadioGroup(context);
		group.setOrientation(LinearLayout.VERTICAL);
		group.addView(first);
		group.addView(second);
		group.addView(third);
		group.addView(fourth);
		return group;
	}

	/** A row with a link text and an icon that opens more options. */
	public static ViewGroup getDialogLogLinkView(Context context, String text, View icon) {
		TextView label = new TextView(context);
		label.setText(text);
		LinearLayout layout = row(context, label);
		layout.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The whole row, label and icon together, is marked clickable; the click listener is left
		// to the caller.
		layout.setClickable(true);
		return layout;
	}

	public static ArrayAdapter<String> getArrayAdapterDefaultSetting(Context context, String[] items) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items);
		// The closed spinner uses simple_spinner_item, and its open list uses the dropdown layout.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}

	public static ArrayAdapter<String> getArrayAdapterDefaultSetting(Context context, java.util.List<String> items) {
		// toArray copies the list, so later changes to items do not reach the adapter.
		return getArrayAdapterDefaultSetting(context, items.toArray(new String[0]));
	}

	public static void setEditTextDefaultSetting(EditText edit) {
		edit.setSingleLine(true);
		// A single line together with IME_ACTION_DONE gives the keyboard a done key instead of a
		// new-line key; event reacts to that action.
		edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
	}

	/** Password fields hide their text; done on the keyboard hides it. */
	public static void event(final EditText edit, boolean password, final Context context) {
		if (password) {
			// This replaces the whole input type, so any input-type flags set on edit earlier are
			// dropped.
			edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
				}
				// Returning false still lets the default handling of the action run after the
				// keyboard is hidden.
				return false;
			}
		});
	}

	public static void setBackGround(View view, String imagePath) {
		try {
			// The name is mapped by OZStorage.getImagePath and opened from the app's assets; any
			// exception along the way leaves a light grey background instead.
			view.setBackgroundDrawable(OZStorage.getDrawable(view.getResources().getAssets().open(OZStorage.getImagePath(imagePath))));
		} catch (Exception e) {
			view.setBackgroundColor(Color.LTGRAY);
		}
	}

	/**
	 * Splits on the separator as literal text, not as a regex, and keeps empty parts: "a,,b" with
	 * "," gives "a", "", "b", and "a," gives "a", "".
	 */
	public static String[] split(String text, String separator) {
		ArrayList<String> parts = new ArrayList<String>();
		int from = 0;
		int at;
		while ((at = text.indexOf(separator, from)) >= 0) {
			parts.add(text.substring(from, at));
			from = at + separator.length();
		}
		parts.add(text.substring(from));
		return parts.toArray(new String[0]);
	}

	public static int getIconNumberFromExtention(String extension) {
		// Lowercasing with Locale.ROOT keeps the result independent of the device language, and
		// one leading dot is dropped, so ".PDF", "PDF" and "pdf" all give 26; no match gives -1.
		String ext = extension.toLowerCase(Locale.ROOT);
		if (ext.startsWith(".")) ext = ext.substring(1);
		for (String[] e : ICON_EXTENSIONS) {
			if (e[1].equals(ext)) return Integer.parseInt(e[0]);
		}
		return -1;
	}

	/** ".pdf" for 26; "" for a number with no extension. */
	public static String getExtensionFromIconNumber(int number) {
		for (String[] e : ICON_EXTENSIONS) {
			// The dot is added back, so the result can be appended straight to a file name.
			if (Integer.parseInt(e[0]) == number) return "." + e[1];
		}
		return "";
	}
}
