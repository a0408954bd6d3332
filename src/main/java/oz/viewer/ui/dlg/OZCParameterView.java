/*
 * Builds an editable table of key/value text rows inside a scroll view, with a title bar whose two
 * actions either cancel or ask native code to apply. Calls must come in the order init(rows),
 * which creates the EditText arrays, then setDialog, then showDialog, which adds the labels and
 * one row per index. UpdateKeyData, UpdateValueData and the getters read or write those same
 * arrays by index. Both title actions hide the soft keyboard for every row through settingInit.
 */
package oz.viewer.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZCParameterView extends ScrollView {

	Dialog dialog = null;

	Context context = null;

	EditText keyInputs[] = null;

	EditText valueInputs[] = null;

	LinearLayout rowsLayout = null;

	/**
	 * Row count set by init; every loop over the input arrays uses it as the bound.
	 */
	public int m_rows = 0;

	/**
	 * Set to true by the first title action and to false by the second, so it records which path
	 * closed or attempted to close the dialog.
	 */
	public boolean m_isCanceled = false;

	/**
	 * Implemented in native code; its boolean result decides whether the apply action closes the
	 * dialog.
	 */
	public native boolean nativeOnApply();

	public native void nativeValueInputParameter(int index, String oz);

	public native void nativeKeyInputParameter(int index, String oz);

	public OZCParameterView(Context _context) {
		super(_context);
		context = _context;

		rowsLayout = new LinearLayout(context);
		rowsLayout.setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.rgb(222, 222, 222));
		addView(rowsLayout);
	}

	/**
	 * index must lie in 0..m_rows-1 and init must already have run, otherwise the array access
	 * throws.
	 */
	public void UpdateKeyData(int index, String oz) {
		keyInputs[index].setText(oz);	
	};

	public void UpdateValueData(int index, String oz) {
		valueInputs[index].setText(oz);	
	};

	public String getKeyData(int index) {
		return keyInputs[index].getText().toString();
	}

	public String getValueData(int index) {
		return valueInputs[index].getText().toString();
	}

	/**
	 * Creates fresh EditTexts on each call, replacing any earlier arrays; rows of 0 gives empty
	 * arrays, and showDialog then adds no rows.
	 */
	public void init(int rows) {
		m_rows = rows;
		keyInputs = new EditText[rows];
		valueInputs = new EditText[rows];
		for (int i = 0; i < rows; i++) {
			keyInputs[i] = new EditText(context);
			OZUtilView.setEditTextDefaultSetting(keyInputs[i]);
			valueInputs[i] = new EditText(context);
			OZUtilView.setEditTextDefaultSetting(valueInputs[i]);
		}
	}

	/**
	 * The first listener marks the dialog canceled, dismisses it and hides keyboards. The second
	 * clears the flag and hides keyboards, then dismisses only if nativeOnApply returns true, so a
	 * false result keeps the dialog open.
	 */
	private void addTitleView(ViewGroup rootLayout, String title) {
		OZUtilView.addTitleView(rootLayout, title, new OnClickListener() {
			public void onClick(View v) {
				m_isCanceled = true;
				dialog.dismiss();
				settingInit();
			}
		}, new OnClickListener() {
			public void onClick(View v) {
				m_isCanceled = false;
				settingInit();
				if (nativeOnApply())
					dialog.dismiss();
			}
		});
	}
	
	public void setDialog(Dialog dlg) {
		dialog = dlg;
	}

	/**
	 * Fields start non-focusable in touch mode (set in showDialog), and the first touch-down turns
	 * focus on and switches to plain text input. Returning false lets the EditText still handle
	 * the touch itself.
	 */
	private void event(final EditText edit) {
		edit.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					edit.setFocusableInTouchMode(true);
					edit.setInputType(InputType.TYPE_CLASS_TEXT);

					InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					// HIDE_IMPLICIT_ONLY closes the keyboard only if it was not explicitly
					// requested.
					im.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
				}
				return false;
			}
		});

		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (edit.isEnabled()) {
					// Done or Enter on an enabled field hides the keyboard and consumes the action
					// by returning true; anything else falls through to default handling.
					if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				
						InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
						im.hideSoftInputFromWindow(v.getWindowToken(), 0);
						return true;
					}
				}
				return false;
			}
		});

	}

	public void showDialog() {
		String title = OZAndroidResource.getResource(32802);
		addTitleView(rowsLayout, title);
		// vGap is 10 dp converted by DpToPx. Half of it separates the detail label from the header
		// row and the full value pads the bottom, so 20 pixels gives gaps of 10 and 20.
		int vGap = OZStorage.DpToPx(this.getContext(), 10, true);
		TextView detailLabel = new OZTextView(context);
		detailLabel.setText(OZAndroidResource.getResource("parameter.dlg.detail.label"));
		rowsLayout.addView(detailLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		rowsLayout.addView(new TextView(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, vGap / 2));
				

		TextView tvName = new OZTextView(context);
		tvName.setText("NAME");
		TextView tvValue = new OZTextView(context);
		tvValue.setText("VALUE");
		ViewGroup titleRow = OZUtilView.getTwinLabel(context, tvName, tvValue);
		rowsLayout.addView(titleRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout tableLayout = new OZLinearLayout(context, false);
		rowsLayout.addView(tableLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	
		// Each row gets single-line input and English-preferred IME options, and starts
		// non-focusable so no keyboard appears until event's touch handler enables focus.
		for (int i = 0; i < m_rows; i++) {
			keyInputs[i].setSingleLine(true);
			keyInputs[i].setPrivateImeOptions("defaultInputmode=english");
			keyInputs[i].setFocusableInTouchMode(false);
			valueInputs[i].setSingleLine(true);
			valueInputs[i].setPrivateImeOptions("defaultInputmode=english");
			valueInputs[i].setFocusableInTouchMode(false);
			ViewGroup row = OZUtilView.getTwinEditBox(context, keyInputs[i], valueInputs[i]);
			event(keyInputs[i]);
			event(valueInputs[i]);
			tableLayout.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		LinearLayout tableLayout2 = new OZLinearLayout(context, false);
		rowsLayout.addView(tableLayout2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		tableLayout2.addView(new TextView(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, vGap));
	}

	/**
	 * Hides the soft keyboard through each row's window token; with m_rows of 0 the loop does
	 * nothing.
	 */
	public void settingInit() {
		InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		for (int i = 0; i < m_rows; i++) {
			im.hideSoftInputFromWindow(keyInputs[i].getWindowToken(), 0);
			im.hideSoftInputFromWindow(valueInputs[i].getWindowToken(), 0);
		}
	}
}
