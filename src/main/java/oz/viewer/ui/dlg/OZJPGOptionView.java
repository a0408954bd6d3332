/*
 * Builds a scrolling, light-gray panel of two numeric text fields that callers address by id 1 or
 * 2. The constructor calls init(), so both fields exist right away. showDialog() places them under
 * headings and attaches keyboard handling. Reading a field through getComponentText clamps and
 * truncates its number, writes the result back into the field and returns it, so the visible text
 * and the returned value always match after a read.
 */
package oz.viewer.ui.dlg;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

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

import oz.resource.OZAndroidResource;

public class OZJPGOptionView extends ScrollView{
	Context context;
	LinearLayout container;

	/**
	 * The only ids the get/set switches recognize: 1 for ratioEdit, 2 for qualityEdit.
	 */
	private final int i_editPrintRatio = 1;
	private final int i_editCompressionQuality = 2;
	
	OZEditText ratioEdit;
	OZEditText qualityEdit;

	public OZJPGOptionView(Context context) {
		super(context);
		this.context = context;
		OZJPGOptionView.this.setBackgroundColor(Color.rgb(222, 222, 222));
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		OZJPGOptionView.this.addView(container);
		init();
	}
	
	public native boolean nativeOnOK();
	
	/**
	 * On touch-down, makes the field focusable in touch mode, switches it to numeric input and
	 * hides the soft keyboard using HIDE_IMPLICIT_ONLY. Returning false lets the field still
	 * handle the touch. On Done or Enter, an enabled field hides the keyboard and consumes the
	 * action; a disabled field lets the action pass through.
	 */
	private void event(final EditText editText) {
		editText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					editText.setFocusableInTouchMode(true);
					editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
				}
				return false;
			}
		});
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (!editText.isEnabled()) return false;
				if ((actionId == EditorInfo.IME_ACTION_DONE ) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
					return true;
				}
				return false;
			}
		});
	}
	
	/**
	 * Parses the text as a double and clamps it, then truncates it to an int. The ratio is clamped
	 * to 10..1000 and the quality to 0..100. For example, ratio "5.7" becomes "10", ratio "250.9"
	 * becomes "250", and quality "130" becomes "100". Unparseable text, including an empty field,
	 * yields "100". An unknown id returns "100" without touching either field.
	 */
	public String getComponentText(int id) {
		String ret = "";
		switch (id) {
		case i_editPrintRatio:
			ret = ratioEdit.getText().toString();
			// This 100 is always overwritten or unused; the fallback value actually comes from the
			// catch branch.
			double ratio = 100;
			try {
				ratio = Double.parseDouble(ret);
				if (ratio < 10) {
					ratio = 10;
				} else if (ratio > 1000) {
					ratio = 1000;
				}
				ret = Integer.toString((int)(ratio));
			} catch (Exception e) {
				ret = "100";	
			}
			// Writing the normalized string back keeps the field showing exactly what was
			// returned.
			ratioEdit.setText(ret);
			break;
		case i_editCompressionQuality:
			ret = qualityEdit.getText().toString();
			ratio = 100;
			try {
				ratio = Double.parseDouble(ret);
				if (ratio < 0) {
					ratio = 0;
				} else if (ratio > 100) {
					ratio = 100;
				}
				ret = Integer.toString((int)(ratio));
			} catch (Exception e) {
				ret = "100";	
			}
			qualityEdit.setText(ret);
			break;
		default:
			return "100";
		}
		return ret;
	}

	public void init(){
		ratioEdit = new OZEditText(context);
		ratioEdit.setTitleText(OZAndroidResource.getResource("jpg.option.dlg.ratio.label"));
		
		qualityEdit = new OZEditText(context);
		qualityEdit.setTitleText(OZAndroidResource.getResource("jpg.option.dlg.quality.label"));
	}
	
	/**
	 * Stores the text as given, with no clamping; an unknown id is ignored. Normalization happens
	 * only on the next getComponentText.
	 */
	public void setComponentText(int id, String text) {
		switch (id) {
		case i_editPrintRatio:
			ratioEdit.setText(text);
			break;
		case i_editCompressionQuality:
			qualityEdit.setText(text);
			break;
		}
	}
	
	/**
	 * Appends two headed sections with a separator between them. Each call adds the views again.
	 */
	public void showDialog(){
		TextView ratioLabel = new OZTextView(context);
		ratioLabel.setText(OZAndroidResource.getResource("jpg.option.dlg.save.tab.ratio"));
		container.addView(ratioLabel, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

		LinearLayout jpgRatio = new OZLinearLayout(context, true);
		container.addView(jpgRatio, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		{
			ViewGroup ratioEditBox = OZUtilView.getEditBox(context, ratioEdit);
			// The listeners go on the inner EditText itself, after OZUtilView wraps it for layout.
			event(ratioEdit);
			jpgRatio.addView(ratioEditBox, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		}
	
		OZUtilView.addSeperaterView(context, container);

		TextView qualityLabel = new OZTextView(context);
		qualityLabel.setText(OZAndroidResource.getResource("jpg.option.dlg.save.tab.quality"));
		container.addView(qualityLabel, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
				
		LinearLayout jpgQuality = new OZLinearLayout(context, true);
		container.addView(jpgQuality, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		{
			ViewGroup qualityEditBox = OZUtilView.getEditBox(context, qualityEdit);
			event(qualityEdit);
			jpgQuality.addView(qualityEditBox, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		}
	}
}
