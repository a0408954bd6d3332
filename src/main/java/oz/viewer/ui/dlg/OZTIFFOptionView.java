/*
 * Builds a scrollable panel of TIFF save options and lets native code read and change each control
 * by an integer component id. init() must run first: it creates every control with its defaults
 * (G3 encoding, ratio sizing at 100, 72 dpi), and showDialog() and the get and set methods use
 * those fields. showDialog() then adds labels, the encoding RadioGroup, the one-file checkbox and
 * the three sizing blocks to the vertical container. It also wires listeners so that after a click
 * on any sizing checkbox only that mode is checked and only its edit fields are enabled. The get
 * and set methods switch on the same id constants and ignore ids they do not handle.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZTIFFOptionView extends ScrollView {
	Context context;	
	/**
	 * Vertical layout inside this ScrollView; showDialog() appends every row to it, so the whole
	 * panel scrolls as one.
	 */
	LinearLayout container;

	OZRadioButton encodingG3Button = null;
	OZRadioButton encodingG4Button = null;			
	OZRadioButton encodingJpgButton = null;			

	OZCheckBox saveOneFileBox = null;
	OZCheckBox ratioCheckBox = null;
	OZEditText ratioEdit = null;
	OZCheckBox sizeCheckBox = null;
	OZEditText sizeWidthEdit = null;
	OZEditText sizeHeightEdit = null;
	OZCheckBox dpiCheckBox = null;
	OZEditText dpiEdit = null;

	/**
	 * Component ids shared with callers of the get and set methods: 1, 2 and 11 name the encoding
	 * buttons, 3, 4, 6 and 9 the checkboxes, and 5, 7, 8 and 10 the edit fields, which are the
	 * only ids the text methods accept.
	 */
	private final int i_ctrlG3 = 1;
	private final int i_ctrlG4 = 2;
	private final int i_ctrlSaveMultiPage = 3;
	private final int i_ctrlSizeZoom = 4;
	private final int i_editPrintRatio = 5;
	private final int i_ctrlSizePixel = 6;
	private final int i_ctrlSizeWidth = 7;
	private final int i_ctrlSizeHeight = 8;
	private final int i_ctrlSizeDpi = 9;
	private final int i_nDpi = 10;
	private final int i_ctrlJPG = 11;

	boolean initialized = false;

	public OZTIFFOptionView(Context context) {
		super(context);
		this.context = context;
		
		this.setBackgroundColor(Color.rgb(222, 223, 222));
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container);
		
		
	}

	/**
	 * Sets up an edit field for number entry: a touch turns on touch focus and switches the input
	 * type to numbers, and Done or Enter closes the keyboard.
	 */
	private void event(final EditText edit){
		edit.setOnTouchListener(new View.OnTouchListener() {			
			public boolean onTouch(View v, MotionEvent event) {
				// Only the down event reconfigures the field; other touch actions pass through
				// unchanged.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					edit.setFocusableInTouchMode(true);
					edit.setInputType(InputType.TYPE_CLASS_NUMBER);					
					InputMethodManager keypad = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					// HIDE_IMPLICIT_ONLY hides the keyboard only when the user did not open it
					// explicitly, so a keyboard the user asked for stays up.
					keypad.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);	
				}
				// Returning false lets the EditText run its own touch handling, so focus and
				// cursor placement still happen.
				return false;
			}
		});					    	
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A disabled field never consumes the action and falls through to the false
				// return.
				if(edit.isEnabled() == true){				
					// IME actions can arrive with a null KeyEvent, so it is checked before the key
					// code of a hardware Enter is read.
					if (actionId == EditorInfo.IME_ACTION_DONE
							|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {							
						InputMethodManager keypad = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
						keypad.hideSoftInputFromWindow(v.getWindowToken(), 0);	
						// Returning true marks the action as handled once the keyboard is hidden.
						return true;
					}
				}
				return false;
			}
		});			
	}

	/**
	 * Native handler called when the dialog is confirmed.
	 */
	public native boolean nativeOnOK();

	/**
	 * @effect return whether a dialog component is checked
	 * 
	 */
	public boolean getComponentChecked(int componentId){
		boolean ret = false;		
		// There is no default case: ids without a checkable control, such as the edit ids 5, 7, 8
		// and 10, return false.
		switch (componentId) {
		case i_ctrlG3:
			ret = encodingG3Button.isChecked();
			break;

		case i_ctrlG4:
			ret = encodingG4Button.isChecked();
			break;

		case i_ctrlJPG:
			ret = encodingJpgButton.isChecked();
			break;

		case i_ctrlSaveMultiPage:
			ret = saveOneFileBox.isChecked();
			break;

		case i_ctrlSizeZoom:
			ret = ratioCheckBox.isChecked();
			break;

		case i_ctrlSizePixel:
			ret = sizeCheckBox.isChecked();
			break;

		case i_ctrlSizeDpi:
			ret = dpiCheckBox.isChecked();
			break;
		}
		return ret;
	}

	/**
	 * Create init control of dialog.
	 * 
	 */
	public void init(){
		// The check states set here (G3 on, ratio mode on, size and dpi off) are the state the
		// panel opens with; showDialog() does not reset them.
		this.encodingG3Button = new OZRadioButton(context);
		this.encodingG3Button.setTextColor(Color.BLACK);
		// G3, G4 and JPG get ids 21, 22 and 23, distinct values the RadioGroup uses to track which
		// button is checked.
		this.encodingG3Button.setId(i_ctrlG3 + 20);
		this.encodingG3Button.setChecked(true);
		this.encodingG3Button.layout(10, 0, 0, 0);
		this.encodingG3Button.setText(OZAndroidResource.getResource("tiff.save.option.encoding.G3"));

		this.encodingG4Button = new OZRadioButton(context);
		this.encodingG4Button.setTextColor(Color.BLACK);
		this.encodingG4Button.setId(i_ctrlG4 +20);
		this.encodingG4Button.setText(OZAndroidResource.getResource("tiff.save.option.encoding.G4"));
		this.encodingG4Button.setChecked(false);

		this.encodingJpgButton = new OZRadioButton(context);
		this.encodingJpgButton.setTextColor(Color.BLACK);
		this.encodingJpgButton.setId(23);
		this.encodingJpgButton.setText(OZAndroidResource.getResource("tiff.save.option.encoding.jpg"));
		this.encodingJpgButton.setChecked(false);

		this.saveOneFileBox = new OZCheckBox(context);
		this.saveOneFileBox.setText(OZAndroidResource.getResource("tiff.save.option.save.one.file"));

		this.ratioCheckBox = new OZCheckBox(context);
		this.ratioCheckBox.setId(i_ctrlSizeZoom);
		// Ratio is the default sizing mode, so its edit starts at 100 while width and height start
		// empty.
		this.ratioCheckBox.setChecked(true);
		this.ratioCheckBox.setText("  " + OZAndroidResource.getResource("chart.format.change.bar.ratio.label"));
		this.ratioEdit = new OZEditText(context);
		this.ratioEdit.setTitleText(OZAndroidResource.getResource("jpg.option.dlg.ratio.label"));	
		this.ratioEdit.setText("100");

		this.sizeCheckBox = new OZCheckBox(context);
		this.sizeCheckBox.setId(i_ctrlSizePixel);
		this.sizeCheckBox.setChecked(false);
		this.sizeCheckBox.setText("  " +OZAndroidResource.getResource("chart.format.change.bar.size.label"));
		this.sizeWidthEdit = new OZEditText(context);
		this.sizeWidthEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label23-1"));	
		this.sizeHeightEdit = new OZEditText(context);
		this.sizeHeightEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label24-1"));	

		this.dpiCheckBox = new OZCheckBox(context);
		this.dpiCheckBox.setId(i_ctrlSizeDpi);
		this.dpiCheckBox.setChecked(false);
		this.dpiCheckBox.setText("  " + OZAndroidResource.getResource("IDC_TIFF_SIZE_DPI"));
		this.dpiEdit = new OZEditText(context);
		this.dpiEdit.setTitleText(OZAndroidResource.getResource("tiff.save.option.save.resolution"));		
		this.dpiEdit.setText("72");
	}
	/**
	 * @effect check/uncheck dialog component
	 * 
	 */
	public void setComponentChecked(int componentId, boolean checked){
		// Checking a box here does not run the click listeners, so the other sizing boxes and the
		// enabled state of the edit fields are not updated; callers have to keep them consistent.
		switch (componentId) {
		case i_ctrlG3:
			encodingG3Button.setChecked(checked);
			break;

		case i_ctrlG4:
			encodingG4Button.setChecked(checked);
			break;

		case i_ctrlJPG:
			encodingJpgButton.setChecked(checked);
			break;

		case i_ctrlSaveMultiPage:
			saveOneFileBox.setChecked(checked);
			break;

		case i_ctrlSizeZoom:
			ratioCheckBox.setChecked(checked);
			break;

		case i_ctrlSizePixel:
			sizeCheckBox.setChecked(checked);
			break;

		case i_ctrlSizeDpi:
			dpiCheckBox.setChecked(checked);
			break;

		default:
			break;
		}
	}
	/**
	 * @effect enable/disable dialog component
	 * 
	 */
	public void setComponentEnable(int componentId, boolean enabled){
		// Unlike the check methods, this also accepts the edit ids 5, 7, 8 and 10, so native code
		// can enable or disable single fields.
		switch (componentId) {
		case i_ctrlG3:
			encodingG3Button.setEnabled(enabled);
			break;

		case i_ctrlG4:
			encodingG4Button.setEnabled(enabled);
			break;

		case i_ctrlJPG:
			encodingJpgButton.setEnabled(enabled);
			break;

		case i_ctrlSaveMultiPage:
			saveOneFileBox.setEnabled(enabled);
			break;

		case i_ctrlSizeZoom:
			ratioCheckBox.setEnabled(enabled);
			break;


		case i_ctrlSizePixel:
			sizeCheckBox.setEnabled(enabled);
			break;

		case i_editPrintRatio:
			ratioEdit.setEnabled(enabled);
			break;

		case i_ctrlSizeWidth:
			sizeWidthEdit.setEnabled(enabled);
			break;

		case i_ctrlSizeHeight:
			sizeHeightEdit.setEnabled(enabled);
			break;

		case i_ctrlSizeDpi:
			dpiCheckBox.setEnabled(enabled);
			break;

		case i_nDpi:
			dpiEdit.setEnabled(enabled);
			break;

		default:
			break;
		}
	}

	/**
	 * @effect show dialog
	 * 
	 */
	public void showDialog(){
		// Lays out the panel top to bottom in container; each call appends another full set, with
		// the controls from init() added either directly or through the OZUtilView wrappers.
		OZTextView staticTemp = null;
		OZLinearLayout layoutTemp;
		RadioGroup radioLayoutTemp;
		LinearLayout.LayoutParams layoutParams;
		EditText editText;

		//encoding type
		staticTemp = new OZTextView(context);
		staticTemp.setText(OZAndroidResource.getResource("tiff.save.option.encoding.type"));
		container.addView(staticTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));

		layoutTemp = new OZLinearLayout(context, true);
		container.addView(layoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));

		// Placing the three encoding buttons in one RadioGroup makes checking one uncheck the
		// others; the separator views between them do not affect this.
		radioLayoutTemp = new RadioGroup(context);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		radioLayoutTemp.addView(encodingG3Button, layoutParams);
		OZUtilView.addComponentSeperaterView(context, radioLayoutTemp);

		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		radioLayoutTemp.addView(encodingG4Button, layoutParams);
		OZUtilView.addComponentSeperaterView(context, radioLayoutTemp);	

		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		radioLayoutTemp.addView(encodingJpgButton, layoutParams);
		layoutTemp.addView(radioLayoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));

		// For separator line.
		layoutTemp = new OZLinearLayout(context, false);
		container.addView(layoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, layoutTemp);


		//Save type
		staticTemp = new OZTextView(context);
		staticTemp.setText(OZAndroidResource.getResource("tiff.save.option.save.type.title"));
		container.addView(staticTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));

		layoutTemp = new OZLinearLayout(context, true);
		container.addView(layoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		layoutTemp.addView(OZUtilView.getCheckBox(context, saveOneFileBox), layoutParams);

		OZLinearLayout imageSizeLayout = new OZLinearLayout(context, false);
		container.addView(imageSizeLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
				LayoutParams.WRAP_CONTENT));

		// Separator line before the image size options
		OZUtilView.addSeperaterView(context, imageSizeLayout);
		//ratio
		ratioCheckBox.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The checkbox has already toggled by the time onClick runs, so forcing it back to
				// true means a click can select ratio mode but never clear it; the other two modes
				// are unchecked and only the ratio edit is enabled.
				ratioCheckBox.setChecked(true);
				sizeCheckBox.setChecked(false);
				dpiCheckBox.setChecked(false);
				ratioEdit.setEnabled(true);
				sizeWidthEdit.setEnabled(false);
				sizeHeightEdit.setEnabled(false);
				dpiEdit.setEnabled(false);
			}
		});
		//ratio 체크 
		container.addView(OZUtilView.getCheckBox(context, ratioCheckBox),
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						(int)(45 * OZStorage.getDensityDPI())));
		layoutTemp = new OZLinearLayout(context, true);
		container.addView(layoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));
		//ratio edit
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT
				, LayoutParams.WRAP_CONTENT);
		// editText is reused for each field in turn: the field is wrapped by getEditBox and then
		// given the number-entry listeners from event().
		editText = ratioEdit;
		layoutTemp.addView(OZUtilView.getEditBox(context, editText), layoutParams);
		event(editText);
		OZLinearLayout ratioBottomLayout = new OZLinearLayout(context, false);
		container.addView(ratioBottomLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
				LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, ratioBottomLayout);


		//size
		sizeCheckBox.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// This follows the same pattern as the ratio listener: for example, clicking size
				// while ratio is selected leaves only size checked, enables width and height, and
				// disables the ratio and dpi edits.
				ratioCheckBox.setChecked(false);
				sizeCheckBox.setChecked(true);
				dpiCheckBox.setChecked(false);
				ratioEdit.setEnabled(false);
				sizeWidthEdit.setEnabled(true);
				sizeHeightEdit.setEnabled(true);
				dpiEdit.setEnabled(false);
			}
		});
		//size 체크 
		container.addView(OZUtilView.getCheckBox(context, sizeCheckBox),
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						(int)(45 * OZStorage.getDensityDPI())));
		layoutTemp = new OZLinearLayout(context, true);
		container.addView(layoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));
		//width
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT
				, LayoutParams.WRAP_CONTENT);
		editText = sizeWidthEdit;
		layoutTemp.addView(OZUtilView.getEditBox(context, editText), layoutParams);
		event(editText);
		OZUtilView.addComponentSeperaterView(context, layoutTemp);
		//height
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT
				, LayoutParams.WRAP_CONTENT);
		editText = sizeHeightEdit;
		layoutTemp.addView(OZUtilView.getEditBox(context, editText), layoutParams);
		event(editText);
		OZLinearLayout sizeBottomLayout = new OZLinearLayout(context, false);
		container.addView(sizeBottomLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
				LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, sizeBottomLayout);

		//DPI
		dpiCheckBox.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Selecting dpi mode unchecks ratio and size and leaves only the dpi edit enabled.
				ratioCheckBox.setChecked(false);
				sizeCheckBox.setChecked(false);
				dpiCheckBox.setChecked(true);
				ratioEdit.setEnabled(false);
				sizeWidthEdit.setEnabled(false);
				sizeHeightEdit.setEnabled(false);
				dpiEdit.setEnabled(true);
			}
		});

		//dpi 체크
		container.addView(OZUtilView.getCheckBox(context, dpiCheckBox),
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						(int)(45 * OZStorage.getDensityDPI())));

		layoutTemp = new OZLinearLayout(context, true);
		container.addView(layoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));
		//dpi
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT
				, LayoutParams.WRAP_CONTENT);
		editText = dpiEdit;
		layoutTemp.addView(OZUtilView.getEditBox(context, editText), layoutParams);
		event(editText);
	}

	/**
	 * @effect set the text of an edit component
	 * 
	 */
	public void setComponentText(int componentId, String text){
		EditText edit = null;
		// Only the four edit ids select a field; any other id returns before setText and leaves
		// every field unchanged.
		switch (componentId) {

		case i_editPrintRatio:
			edit = ratioEdit;			
			break;

		case i_ctrlSizeWidth:
			edit = sizeWidthEdit;
			break;

		case i_ctrlSizeHeight:
			edit = sizeHeightEdit;
			break;

		case i_nDpi:
			edit = dpiEdit;
			break;

		default:
			return;
		}
		edit.setText(text);
	}

	public String getComponentText(int componentId){
		EditText edit = null;
		// An unknown id returns this empty string instead of reading a field.
		String ret = "";
		switch (componentId) {

		case i_editPrintRatio:
			edit = ratioEdit;			
			break;

		case i_ctrlSizeWidth:
			edit = sizeWidthEdit;
			break;

		case i_ctrlSizeHeight:
			edit = sizeHeightEdit;
			break;

		case i_nDpi:
			edit = dpiEdit;
			break;

		default:
			return ret;
		}	
		// The text is returned as typed, with no conversion to a number here.
		ret = edit.getText().toString();
		return ret;
	}
}
