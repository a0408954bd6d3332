/*
 * Keeps the amount as a digit string (realText) with an insertion point (caret) and edits it in
 * press from the key buttons. The amount is shown formatted in a text view above a three-column
 * grid of keys. Each press refreshes the display and passes the raw digits to the listener. Key
 * sizes come from keyboardWidth and keyboardHeight and take effect only when updateKeyboard runs.
 */
package oz.client.shape.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

import oz.main.OZStorage;

/**
 * A keypad for amounts of money: digits, 00 and 000, back space and clear, over a box that shows the amount
 * with thousands separators. Each change goes to the listener as the plain digits.
 */
public class OZBillKeyboardView extends LinearLayout {
	/** Told the amount (digits only) after each key. */
	public interface OnBillKeyListener {
		void onBillKey(String realText);
	}

	/**
	 * Filled row by row in three columns, so the last row holds only C and back space.
	 */
	private static final String[] KEYS = {"7", "8", "9", "4", "5", "6", "1", "2", "3", "00", "0", "000", "C", "<"};
	private static final int DEFAULT_WIDTH_DP = 250;

	private final TextView display;
	private final GridLayout keys;
	private OnBillKeyListener listener;
	private String realText = "";
	private int caret;
	private int keyboardWidth;
	private int keyboardHeight;
	private float keyboardScale = 1f;

	public OZBillKeyboardView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		keyboardWidth = OZStorage.DpToPx(context, DEFAULT_WIDTH_DP, true);
		keyboardHeight = keyboardWidth;
		display = new TextView(context);
		display.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		display.setBackgroundColor(Color.WHITE);
		display.setTextColor(Color.BLACK);
		display.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		display.setPadding(OZStorage.padding_5, OZStorage.padding_5, OZStorage.padding_5, OZStorage.padding_5);
		addView(display, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		keys = new GridLayout(context);
		keys.setColumnCount(3);
		for (final String key : KEYS) {
			Button b = new Button(context);
			b.setText(key);
			b.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					press(key);
				}
			});
			keys.addView(b);
		}
		addView(keys, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		updateKeyboard();
	}

	/**
	 * C empties the amount, and back space removes the digit before the caret. Any other key
	 * inserts its text at the caret, but keys starting with 0 are ignored while the amount is
	 * empty. For example, "12" with caret 1 and key "00" gives "1002" with caret 3.
	 */
	void press(String key) {
		if ("C".equals(key)) {
			realText = "";
		} else if ("<".equals(key)) {
			if (caret > 0) {
				realText = realText.substring(0, caret - 1) + realText.substring(caret);
				caret--;
			}
		} else if (!(realText.length() == 0 && key.startsWith("0"))) {
			realText = realText.substring(0, caret) + key + realText.substring(caret);
			caret += key.length();
		}
		// Brings the caret back into range after C, which empties the text without resetting the
		// caret.
		caret = Math.min(caret, realText.length());
		requestUpdateText();
		if (listener != null) listener.onBillKey(realText);
	}

	public void setBillKeyListener(OnBillKeyListener listener) {
		this.listener = listener;
	}

	public void setRealText(String text) {
		// Non-digits are stripped and the caret moves to the end; the display is not refreshed
		// here.
		realText = text == null ? "" : text.replaceAll("[^0-9]", "");
		caret = realText.length();
	}

	/** Shows the amount with thousands separators. */
	public void requestUpdateText() {
		// BigInteger keeps long digit strings from overflowing. With a comma grouping separator,
		// "1234567" shows as "1,234,567".
		display.setText(realText.length() == 0 ? "" : new DecimalFormat("#,###").format(new java.math.BigInteger(realText)));
	}

	public int getCaret() {
		return caret;
	}

	public void setCaret(int caret) {
		this.caret = Math.max(0, Math.min(caret, realText.length()));
	}

	public TextView getDisplayTextView() {
		return display;
	}

	public int getDisplayTextViewHeight() {
		// Zero specs are UNSPECIFIED, so this is the height the view wants for its text, not its
		// laid-out height.
		display.measure(0, 0);
		return display.getMeasuredHeight();
	}

	public int getKeyboardWidth() {
		return keyboardWidth;
	}

	public void setKeyboardWidth(int width) {
		keyboardWidth = width;
	}

	public void setKeyboardHeight(int height) {
		keyboardHeight = height;
	}

	public float getKeyboardScale() {
		return keyboardScale;
	}

	public void setKeyboardScale(float scale) {
		keyboardScale = scale;
	}

	/** Sizes the keys to the keyboard's size and shows the amount. */
	public void updateKeyboard() {
		int w = keyboardWidth / 3;
		// (14 + 2) / 3 rounds up to 5 rows, so a 750 by 750 keyboard gives keys 250 wide and 150
		// high.
		int h = keyboardHeight / ((KEYS.length + 2) / 3);
		for (int i = 0; i < keys.getChildCount(); i++) {
			GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
			lp.width = w;
			lp.height = h;
			keys.getChildAt(i).setLayoutParams(lp);
		}
		requestUpdateText();
	}
}
