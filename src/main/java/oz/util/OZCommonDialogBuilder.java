/*
 * Builds one view tree of nested linear layouts once, the first time it is needed, and caches it
 * in root. Every later addView, addButton, createCustomView and create call works on that same
 * tree. Callers place views and buttons into parts by id before calling create. create then either
 * uses createCustomView, which applies the title settings and row visibility, or hands the bare
 * tree and a platform title to the AlertDialog builder. The built dialog is kept so that button
 * listeners can pass it on when clicked.
 */
package oz.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the dialogs of the input components. Its view has fixed ids that callers fill and look up:
 * 9999 root, 10000 title part, 11000 header, 11100 header row (11120 title text, 11121 header view),
 * 11200 button row (11210 left, 11220 centre, 11230 right), 12000 content, 12100 content below, 65535 bottom row.
 * setUseCustomTitle's high four bits show the header row, its low four bits the button row.
 */
public class OZCommonDialogBuilder {
	public static final int ID_ROOT = 9999, ID_TITLE = 10000, ID_HEADER = 11000, ID_HEADER_ROW = 11100,
			ID_TITLE_TEXT = 11120, ID_HEADER_VIEW = 11121, ID_BUTTONS = 11200, ID_BUTTONS_LEFT = 11210,
			ID_BUTTONS_CENTER = 11220, ID_BUTTONS_RIGHT = 11230, ID_CONTENT = 12000, ID_CONTENT_BELOW = 12100,
			ID_BOTTOM = 65535;

	private final Context context;
	private final AlertDialog.Builder builder;
	private LinearLayout root;
	private CharSequence title;
	private int titleTextColor = Color.BLACK;
	private float titleTextSize;
	private int titleTextAlign;
	/**
	 * 0xff sets both nibbles, so by default the header row and the button row both show.
	 */
	private int customTitle = 0xff;
	private boolean useCustomView;
	private int minWidth;
	private DialogInterface.OnKeyListener keyListener;
	private Dialog dialog;

	public OZCommonDialogBuilder(Context context) {
		this.context = context;
		// Without a context no builder is made, so getBuilder returns null in that case.
		this.builder = context == null ? null : new AlertDialog.Builder(context);
		this.titleTextSize = getDefaultTitleTextSize();
		this.titleTextAlign = getDefaultTitleTextAlign();
	}

	public Context getContext() {
		return context;
	}

	public AlertDialog.Builder getBuilder() {
		return builder;
	}

	public int getDefaultTitleTextAlign() {
		return Gravity.CENTER;
	}

	public float getDefaultTitleTextSize() {
		return 18f;
	}

	public void setTitle(CharSequence title) {
		this.title = title;
	}

	public void setTitleTextColor(int color) {
		titleTextColor = color;
	}

	public void setTitleTextSize(float size) {
		titleTextSize = size;
	}

	public void setTitleTextAlign(int gravity) {
		titleTextAlign = gravity;
	}

	public void setUseCustomTitle(int flags) {
		customTitle = flags;
	}

	public void setUseCustomView(boolean use) {
		useCustomView = use;
	}

	public void setMinWidth(int px) {
		minWidth = px;
	}

	public void setDialogOnKeyListener(DialogInterface.OnKeyListener listener) {
		keyListener = listener;
	}

	private LinearLayout layout(int id, int orientation) {
		LinearLayout l = new LinearLayout(context);
		l.setId(id);
		l.setOrientation(orientation);
		return l;
	}

	private static LinearLayout.LayoutParams wide() {
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Built once and cached, so views added before createCustomView or create stay in the tree the
	 * dialog shows.
	 */
	private LinearLayout root() {
		if (root != null) return root;
		root = layout(ID_ROOT, LinearLayout.VERTICAL);
		LinearLayout titlePart = layout(ID_TITLE, LinearLayout.VERTICAL);
		LinearLayout header = layout(ID_HEADER, LinearLayout.VERTICAL);
		LinearLayout headerRow = layout(ID_HEADER_ROW, LinearLayout.HORIZONTAL);
		TextView titleText = new TextView(context);
		titleText.setId(ID_TITLE_TEXT);
		// Weight 1 at zero width lets the title take all the row's width that the header view does
		// not use.
		headerRow.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		View headerView = new View(context);
		headerView.setId(ID_HEADER_VIEW);
		// The header view starts with zero size and stays findable by its id.
		headerRow.addView(headerView, new LinearLayout.LayoutParams(0, 0));
		header.addView(headerRow, wide());
		LinearLayout buttons = layout(ID_BUTTONS, LinearLayout.HORIZONTAL);
		buttons.addView(layout(ID_BUTTONS_LEFT, LinearLayout.HORIZONTAL), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout center = layout(ID_BUTTONS_CENTER, LinearLayout.HORIZONTAL);
		center.setGravity(Gravity.CENTER);
		// The centre part takes the width left between the left and right parts, which wrap their
		// content.
		buttons.addView(center, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(layout(ID_BUTTONS_RIGHT, LinearLayout.HORIZONTAL), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		header.addView(buttons, wide());
		titlePart.addView(header, wide());
		root.addView(titlePart, wide());
		root.addView(layout(ID_CONTENT, LinearLayout.VERTICAL), wide());
		root.addView(layout(ID_CONTENT_BELOW, LinearLayout.VERTICAL), wide());
		LinearLayout bottom = layout(ID_BOTTOM, LinearLayout.HORIZONTAL);
		bottom.setGravity(Gravity.CENTER);
		root.addView(bottom, wide());
		return root;
	}

	/** Adds view at the end of the part with the id. */
	public void addView(View view, int id) {
		addView(view, id, -1);
	}

	public void addView(View view, int id, int index) {
		// findViewById also matches the root itself, so ID_ROOT adds to the root; an id found
		// nowhere falls back to the content part.
		ViewGroup part = root().findViewById(id);
		if (part == null) part = root().findViewById(ID_CONTENT);
		// A negative or too-large index appends: with 3 children, an index of 5 or -1 becomes 3.
		part.addView(view, index < 0 || index > part.getChildCount() ? part.getChildCount() : index);
	}

	public void addButton(OZButton button, int id, View.OnClickListener listener) {
		addButton(button, id, -1, listener);
	}

	public void addButton(OZButton button, int id, int index, View.OnClickListener listener) {
		if (button == null) return;
		button.setOnClickListener(listener);
		addView(button, id, index);
	}

	/** A dialog listener as a button's click listener: it is told the dialog and the button's id. */
	protected View.OnClickListener asViewListener(final DialogInterface.OnClickListener listener, final int which) {
		// The dialog field is read at click time, so the listener gets the dialog from the latest
		// create call, or null before one.
		return listener == null ? null : new View.OnClickListener() {
			public void onClick(View v) {
				listener.onClick(dialog, which);
			}
		};
	}

	public void addButton(OZButton button, int id, DialogInterface.OnClickListener listener) {
		// which is the id of the part the button goes in: a button placed in ID_BUTTONS_RIGHT
		// reports 11230.
		addButton(button, id, -1, asViewListener(listener, id));
	}

	/** The dialog's view, its parts shown as setUseCustomTitle says. */
	public View createCustomView() {
		LinearLayout view = root();
		TextView titleText = view.findViewById(ID_TITLE_TEXT);
		titleText.setText(title);
		titleText.setTextColor(titleTextColor);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
		titleText.setGravity(titleTextAlign);
		// The header row shows only when the high nibble is set and a title exists; for example,
		// 0x0f hides it and keeps the button row.
		view.findViewById(ID_HEADER_ROW).setVisibility((customTitle & 0xf0) != 0 && title != null ? View.VISIBLE : View.GONE);
		view.findViewById(ID_BUTTONS).setVisibility((customTitle & 0x0f) != 0 ? View.VISIBLE : View.GONE);
		if (minWidth > 0) view.setMinimumWidth(minWidth);
		return view;
	}

	public Dialog create() {
		if (useCustomView) {
			// The title appears only inside the custom view here; the platform title is not set on
			// this path.
			builder.setView(createCustomView());
		} else {
			builder.setTitle(title);
			// On this path the title settings and row visibility from createCustomView are not
			// applied; the platform draws the title.
			builder.setView(root());
		}
		if (keyListener != null) builder.setOnKeyListener(keyListener);
		// Kept so that listeners wrapped by asViewListener can pass this dialog to their callers.
		dialog = builder.create();
		return dialog;
	}
}
