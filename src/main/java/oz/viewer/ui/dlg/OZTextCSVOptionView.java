/*
 * Builds and manages a scrollable option panel for text/CSV export settings: separator choice,
 * page marker layout, line margin, line-removal range, separator-character handling, table saving
 * and ANSI/Unicode encoding. Callers must call init() to create the widgets, then showDialog() to
 * place them into the single vertical container. Only after init() may they use the id-keyed
 * accessors, since every widget field is null until then. The i_ct* constants are the shared keys:
 * setComponentText, getComponentText, the enable accessors and the checked accessors each switch
 * on them to reach one widget, ignoring ids they do not handle. Spinner and check-box listeners
 * keep dependent fields enabled only while the choice that drives them allows it.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.resource.OZAndroidResource;

public class OZTextCSVOptionView extends ScrollView
{
	/**
	 * ScrollView accepts only one direct child, so every section goes into the vertical container
	 * added here; the widgets themselves come later from init() and showDialog().
	 */
	public OZTextCSVOptionView(Context context) {
		super(context);	
		this.context = context;
		this.setBackgroundColor(Color.rgb(0xDE, 0xDE, 0xDE));
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container);
		
	}
	/**
	 * Ids used as switch keys by the accessor methods; a caller passes one of these values to
	 * reach the matching widget. Values 1 through 14 are all distinct.
	 */
	private final int i_ctlComboSeparator = 1;
	private final int i_ctlEditOther = 2;
	private final int i_ctlComboPageDisp = 3;
	private final int i_ctlEditPage = 4;
	private final int i_ctlEditLine = 5;
	private final int i_ctrlRemoveLine = 6;
	private final int i_ctrlRemoveFrom = 7;
	private final int i_ctrlRemoveTo = 8;
	private final int i_ctrlExceptPage = 9;
	private final int i_ctrlSaveToInt = 10;
	private final int i_ctrlRemoveSeparator = 11;
	private final int i_ctrlCheckSaveAsTable = 12;
	private final int i_ctlComboPageEncodingAnsi = 13;
	private final int i_ctlComboPageEncodingUnicode = 14;
	Context context;
	LinearLayout container;
	/**
	 * Display names for the separator spinner; index 7, "Other", has no entry in separatorValues
	 * and stands for the user-typed separator held in separatorOtherEdit.
	 */
	String[] separatorNames = new String[]{"tab", "space", "|", "/", "~", "comma", "empty", "Other"};
	/**
	 * Separator characters aligned by index with separatorNames, so separatorValues[5] "," pairs
	 * with "comma"; the array is one entry shorter, having nothing for "Other".
	 */
	String[] separatorValues = new String[]{"\t", " ", "|", "/", "~", ",", ""};
	/**
	 * Page marker layouts; index 0 "None" disables pageEdit through the spinner listener, and
	 * every other entry enables it.
	 */
	String[] pageDispNames = new String[]{"None", "n <PAGE>", "n <PAGE> ---", "--- n <PAGE>", "<PAGE> n", "<PAGE> n ---", "--- <PAGE> n"};
	OZCheckBox excludeFirstPageCheck, addSeparatorCharCheck, removeSeparatorCharCheck, saveAsTableCheck;
	OZSpinner separatorSpinner, pageDispSpinner;
	OZEditText separatorOtherEdit, pageEdit, lineEdit, removeFromEdit, removeToEdit;
	OZCheckBox removeLineCheck;
	OZRadioButton encodingAnsiRadio, encodingUnicodeRadio;
	/**
	 * Creates every widget and sets its title or label from OZAndroidResource, but adds nothing to
	 * the view tree. Must run before showDialog() and before any accessor, which dereference these
	 * fields without null checks.
	 */
	public void init()
	{
		separatorSpinner = new OZSpinner(context);
		separatorSpinner.setTitleText(OZAndroidResource.getResource("txt.dlg.seperator.label"));
		ArrayAdapter adapter = OZUtilView.getArrayAdapterDefaultSetting(context, separatorNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		separatorSpinner.setAdapter(adapter);	
		separatorOtherEdit = new OZEditText(context);
		separatorOtherEdit.setTitleText(OZAndroidResource.getResource("txt.dlg.userdefined.label"));
		
		pageDispSpinner = new OZSpinner(context);
		pageDispSpinner.setTitleText(OZAndroidResource.getResource("txt.dlg.sep.type.label"));
		adapter = OZUtilView.getArrayAdapterDefaultSetting(context, pageDispNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pageDispSpinner.setAdapter(adapter);
		
		pageEdit = new OZEditText(context);
		pageEdit.setTitleText("<PAGE>");
		
		lineEdit = new OZEditText(context);
		lineEdit.setTitleText(OZAndroidResource.getResource("txt.dlg.page.line"));
		
		removeLineCheck = new OZCheckBox(context);
		removeLineCheck.setText(OZAndroidResource.getResource("txt.dlg.remove.line.label"));
		
		removeFromEdit = new OZEditText(context);
		removeFromEdit.setTitleText(OZAndroidResource.getResource("txt.dlg.remove.line.from"));
		
		removeToEdit = new OZEditText(context);
		removeToEdit.setTitleText(OZAndroidResource.getResource("txt.dlg.remove.line.to"));
		
		excludeFirstPageCheck = new OZCheckBox(context);
		excludeFirstPageCheck.setText(OZAndroidResource.getResource("txt.dlg.execlude.first.page.label"));
		
		addSeparatorCharCheck = new OZCheckBox(context);
		addSeparatorCharCheck.setText(OZAndroidResource.getResource("txt.dlg.sep.add.sep.char.label"));
		
		removeSeparatorCharCheck = new OZCheckBox(context);
		removeSeparatorCharCheck.setText(OZAndroidResource.getResource("txt.dlg.sep.remove.sep.char.label"));
		
		saveAsTableCheck = new OZCheckBox(context);
		saveAsTableCheck.setText(OZAndroidResource.getResource("txt.dlg.save.table.type.label"));
		
		//for encoding type
		encodingAnsiRadio = new OZRadioButton(context);
		encodingAnsiRadio.setTextColor(Color.BLACK);
		encodingAnsiRadio.setId(i_ctrlRemoveSeparator);
		// ANSI starts checked and Unicode unchecked, so the encoding group opens with one choice
		// selected; once both are in the RadioGroup, checking one clears the other.
		encodingAnsiRadio.setChecked(true);
		encodingAnsiRadio.layout(10, 0, 0, 0);
		encodingAnsiRadio.setText(OZAndroidResource.getResource(61181));

		encodingUnicodeRadio = new OZRadioButton(context);
		encodingUnicodeRadio.setTextColor(Color.BLACK);
		encodingUnicodeRadio.setId(i_ctrlCheckSaveAsTable);
		encodingUnicodeRadio.setText(OZAndroidResource.getResource(61182));
		encodingUnicodeRadio.setChecked(false);
	}
	/**
	 * Appends the sections to container in display order: each is a label, a contents row holding
	 * its widgets, then a divider row before the next label. Must follow init(), because it adds
	 * the widgets that init() created.
	 */
	public void showDialog()
	{
		TextView label;
		OZLinearLayout childLayout;
		LinearLayout contents;
		//dialoge title and seperator defined by user 
		label = new OZTextView(context);
		label.setText(OZAndroidResource.getResource("txt.dlg.sep.label"));
		container.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents = new OZLinearLayout(context, true);
		container.addView(contents, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		contents.addView(OZUtilView.getSpinner(context, separatorSpinner), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents.addView(OZUtilView.getEditBox(context, separatorOtherEdit), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Separator text is free text, so this box uses a plain text keyboard.
		event(separatorOtherEdit, InputType.TYPE_CLASS_TEXT);
		separatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Enables the custom separator box only while "Other" is chosen, and any other
				// choice disables it again: position 7 enables it, position 5 "comma" disables it.
				setComponentEnable(i_ctlEditOther, "Other".equals(separatorNames[position]));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		//line of dialog
		childLayout = new OZLinearLayout(context, false);
		container.addView(childLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, childLayout);
		label = new OZTextView(context);
		label.setText(OZAndroidResource.getResource("txt.dlg.page.sep.label"));
		container.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents = new OZLinearLayout(context, true);
		container.addView(contents, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		contents.addView(OZUtilView.getSpinner(context, pageDispSpinner), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		pageDispSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Marker text is needed only when a marker layout is chosen, so position 0 "None"
				// disables pageEdit and positions 1 to 6 enable it.
				setComponentEnable(i_ctlEditPage, !"None".equals(pageDispNames[position]));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		contents.addView(OZUtilView.getEditBox(context, pageEdit), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		event(pageEdit, InputType.TYPE_CLASS_TEXT);
		
		//line of dialog
		childLayout = new OZLinearLayout(context, false);
		container.addView(childLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, childLayout);
		
		
		label = new OZTextView(context);
		label.setText(OZAndroidResource.getResource("txt.dlg.sep.margin.label"));
		container.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents = new OZLinearLayout(context, true);
		container.addView(contents, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		contents.addView(OZUtilView.getEditBox(context, lineEdit), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The line margin is a count, so this box switches to a numeric keyboard on touch.
		event(lineEdit, InputType.TYPE_CLASS_NUMBER);
		
		
		//line of dialog
		childLayout = new OZLinearLayout(context, false);
		container.addView(childLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, childLayout);
		
		label = new OZTextView(context);
		label.setText(OZAndroidResource.getResource("txt.dlg.remove.line.label"));
		container.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents = new OZLinearLayout(context, true);
		container.addView(contents, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		contents.addView(OZUtilView.getCheckBox(context, removeLineCheck), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents.addView(OZUtilView.getEditBox(context, removeFromEdit), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents.addView(OZUtilView.getEditBox(context, removeToEdit), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		contents.addView(OZUtilView.getCheckBox(context, excludeFirstPageCheck), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// The range fields and the first-page exclusion matter only when line removal is on, so
		// their enabled state follows the check box each time it changes.
		removeLineCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean checked) {
				removeFromEdit.setEnabled(checked);
				removeToEdit.setEnabled(checked);	
				excludeFirstPageCheck.setEnabled(checked);
			}
		});
		// From and to are line numbers; event() applies the numeric input type when the box is
		// touched.
		event(removeFromEdit, InputType.TYPE_CLASS_NUMBER);
		event(removeToEdit, InputType.TYPE_CLASS_NUMBER);
		
		//line of dialog
		childLayout = new OZLinearLayout(context, false);
		container.addView(childLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, childLayout);
		
		label = new OZTextView(context);
		label.setText(OZAndroidResource.getResource("txt.dlg.digit.char.label"));
		container.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents = new OZLinearLayout(context, true);
		container.addView(contents, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		contents.addView(OZUtilView.getCheckBox(context, addSeparatorCharCheck), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents.addView(OZUtilView.getCheckBox(context, removeSeparatorCharCheck), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
	
		//line of dialog
		childLayout = new OZLinearLayout(context, false);
		container.addView(childLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, childLayout);
	
		
		label = new OZTextView(context);
		label.setText(OZAndroidResource.getResource("txt.dlg.save.type.label"));
		container.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents = new OZLinearLayout(context, true);
		container.addView(contents, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		contents.addView(OZUtilView.getCheckBox(context, saveAsTableCheck), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
	
		//line of dialog
		childLayout = new OZLinearLayout(context, false);
		container.addView(childLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, childLayout);
		
		//for encoding for dialog
		label = new OZTextView(context);
		label.setText(OZAndroidResource.getResource("encoding.label.text"));
		container.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents = new OZLinearLayout(context, true);
		container.addView(contents, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The RadioGroup keeps the two encoding buttons mutually exclusive; the divider from
		// addComponentSeperaterView sits between them.
		RadioGroup radioGroup = new RadioGroup(context);
		radioGroup.addView(encodingAnsiRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, radioGroup);
		radioGroup.addView(encodingUnicodeRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contents.addView(radioGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}
	/**
	 * Wires an edit box so that its input type is applied on touch and the soft keyboard is
	 * dismissed when the user finishes. Both listeners capture inputType, so each box keeps the
	 * type it was registered with.
	 */
	private void event(final EditText ctr, final int inputType)
	{
		ctr.setOnTouchListener(new OnTouchListener() {		
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// On each press this enables focus on touch and sets the input type. It then
					// hides the keyboard only if it was shown implicitly; a keyboard opened
					// explicitly stays up.
					ctr.setFocusableInTouchMode(true);
					ctr.setInputType(inputType);
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
				}		
				// Returning false leaves the event unconsumed, so the EditText still places the
				// cursor and takes focus.
				return false;
			}
		});
		ctr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        // Reacts to the Done action or a hardware Enter key; event is null for plain IME
		        // actions, hence the null check. Disabled boxes fall through to default handling.
		        if (ctr.isEnabled() && (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
		        {
		            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					// Consuming the action after hiding the keyboard stops the default editor
					// action from also running.
					return true;
		        }
		        return false;
		    }
		});
	}
	
	/**
	 * Pushes a stored setting into the widget for id; ids without a case, such as i_ctrlRemoveLine
	 * or the encoding ids, are ignored. For the two spinner ids value must not be null, because it
	 * is compared with equalsIgnoreCase.
	 */
	public void setComponentText(int id, String value)
	{
		switch (id) {
		case i_ctlComboSeparator:
			// Matches value case-insensitively, first against the display names, then against the
			// raw characters. "COMMA" hits name index 5; "," misses the names but hits value index
			// 5; ";" misses both and falls through to index 7.
			int i=0;
			for(;i<separatorNames.length;) {
				if (value.equalsIgnoreCase(separatorNames[i]))
				{
					separatorSpinner.setSelection(i);
					break;
				}
				i++;
			}
			// i equals the length only when the name loop found no match, because break leaves i
			// at the index of the hit.
			if (i == separatorNames.length)
			{
				for(i=0;i<separatorValues.length;) {
					if (value.equalsIgnoreCase(separatorValues[i])) {
						separatorSpinner.setSelection(i);
						break;
					}
					i++;
				}
				if (i==separatorValues.length) {
					// Index 7 is "Other". The unmatched value becomes the custom separator, and
					// its edit box is enabled directly rather than waiting for the spinner
					// listener.
					separatorSpinner.setSelection(7);
					separatorOtherEdit.setText(value);
					setComponentEnable(i_ctlEditOther, true);
				}
			}	
			break;
		case i_ctlEditOther:
			separatorOtherEdit.setText(value);
			break;
		case i_ctlComboPageDisp:
			int i2=0;
			for(;i2<pageDispNames.length;) {
				if (value.equalsIgnoreCase(pageDispNames[i2])) {
					pageDispSpinner.setSelection(i2);
					// Index 0 is "None", which needs no marker text, so only the other entries
					// enable pageEdit here.
					if (i2 != 0) {
						setComponentEnable(i_ctlEditPage, true);	
					}
					break;
				}
				i2++;
			}
			// An unknown layout name falls back to "None".
			if (i2 == pageDispNames.length)
						pageDispSpinner.setSelection(0);
			
			break;
		case i_ctlEditPage:
			pageEdit.setText(value);
			break;
		case i_ctlEditLine:
			lineEdit.setText(value);
			break;
		case i_ctrlRemoveFrom:
			removeFromEdit.setText(value);
			break;
		case i_ctrlRemoveTo:
			removeToEdit.setText(value);
			break;
		case i_ctrlExceptPage:
			excludeFirstPageCheck.setText(value);
			break;
		}	
	}
	
	/**
	 * For the separator spinner this returns the display name, not its character, so a custom
	 * separator reads back as "Other" and its text must be fetched with i_ctlEditOther. Unhandled
	 * ids, including the check-box ids, give an empty string.
	 */
	public String getComponentText(int id)
	{
		switch (id) {
		case i_ctlComboSeparator:
			return separatorNames[separatorSpinner.getSelectedItemPosition()];
		case i_ctlEditOther:
			return separatorOtherEdit.getText().toString();
		case i_ctlComboPageDisp:
			return pageDispNames[pageDispSpinner.getSelectedItemPosition()];
		case i_ctlEditPage:
			return pageEdit.getText().toString();
		case i_ctlEditLine:
			return lineEdit.getText().toString();
		case i_ctrlRemoveFrom:
			return removeFromEdit.getText().toString();
		case i_ctrlRemoveTo:
			return removeToEdit.getText().toString();
		}	
		return "";
	}
	/**
	 * Reports the enabled state of the widget for id. Unknown ids report false, which cannot be
	 * told apart from a disabled widget.
	 */
	public boolean getComponentEnable(int id)
	{
		switch (id) {
		case i_ctlComboSeparator:
			return separatorSpinner.isEnabled();
		case i_ctlEditOther:
			return separatorOtherEdit.isEnabled();
		case i_ctlComboPageDisp:
			return pageDispSpinner.isEnabled();
		case i_ctlEditPage:
			return pageEdit.isEnabled();
		case i_ctlEditLine:
			return lineEdit.isEnabled();
		case i_ctrlRemoveLine:
			return removeLineCheck.isEnabled();
		case i_ctrlRemoveFrom:
			return removeFromEdit.isEnabled();
		case i_ctrlRemoveTo:
			return removeToEdit.isEnabled();
		case i_ctrlExceptPage:
			return excludeFirstPageCheck.isEnabled();
		case i_ctrlSaveToInt:
			return addSeparatorCharCheck.isEnabled();
		case i_ctrlRemoveSeparator:
			return removeSeparatorCharCheck.isEnabled();
		case i_ctrlCheckSaveAsTable:
			return saveAsTableCheck.isEnabled();
		case i_ctlComboPageEncodingAnsi:
			return encodingAnsiRadio.isEnabled();
		case i_ctlComboPageEncodingUnicode:
			return encodingUnicodeRadio.isEnabled();
		}	
		return false;
	}
	/**
	 * Enables or disables one widget by id, and unknown ids do nothing. Changing enabled state
	 * leaves the widget's current selection or checked state as it was.
	 */
	public void setComponentEnable(int id, boolean bool)
	{
		switch (id) {
		case i_ctlComboSeparator:
			separatorSpinner.setEnabled(bool);
			break;
		case i_ctlEditOther:
			separatorOtherEdit.setEnabled(bool);
			break;
		case i_ctlComboPageDisp:
			pageDispSpinner.setEnabled(bool);
			break;
		case i_ctlEditPage:
			pageEdit.setEnabled(bool);
			break;
		case i_ctlEditLine:
			lineEdit.setEnabled(bool);
			break;
		case i_ctrlRemoveLine:
			removeLineCheck.setEnabled(bool);
			break;
		case i_ctrlRemoveFrom:
			removeFromEdit.setEnabled(bool);
			break;
		case i_ctrlRemoveTo:
			removeToEdit.setEnabled(bool);
			break;
		case i_ctrlExceptPage:
			excludeFirstPageCheck.setEnabled(bool);
			break;
		case i_ctrlSaveToInt:
			addSeparatorCharCheck.setEnabled(bool);
			break;
		case i_ctrlRemoveSeparator:
			removeSeparatorCharCheck.setEnabled(bool);
			break;
		case i_ctrlCheckSaveAsTable:
			saveAsTableCheck.setEnabled(bool);
			break;
		case i_ctlComboPageEncodingAnsi:
			encodingAnsiRadio.setEnabled(bool);
			break;
		case i_ctlComboPageEncodingUnicode:
			encodingUnicodeRadio.setEnabled(bool);
			break;
		}	
	}
	/**
	 * Only the check boxes and the encoding radios have a checked state, so other ids are ignored.
	 */
	public void setComponentChecked(int id, boolean bool)
	{
		switch (id) {
		case i_ctrlRemoveLine:
			removeLineCheck.setChecked(bool);
			break;
		case i_ctrlExceptPage:
			excludeFirstPageCheck.setChecked(bool);
			break;
		case i_ctrlSaveToInt:
			addSeparatorCharCheck.setChecked(bool);
			break;
		case i_ctrlRemoveSeparator:
			removeSeparatorCharCheck.setChecked(bool);
			break;
		case i_ctrlCheckSaveAsTable:
			saveAsTableCheck.setChecked(bool);
			break;
		case i_ctlComboPageEncodingAnsi:
			encodingAnsiRadio.setChecked(bool);
			break;
		case i_ctlComboPageEncodingUnicode:
			encodingUnicodeRadio.setChecked(bool);
			break;
		}	
	}
	/**
	 * Unknown ids return false, the same result as an unchecked box.
	 */
	public boolean getComponentChecked(int id)
	{
		switch (id) {
		case i_ctrlRemoveLine:
			return removeLineCheck.isChecked();
		case i_ctrlExceptPage:
			return excludeFirstPageCheck.isChecked();
		case i_ctrlSaveToInt:
			return addSeparatorCharCheck.isChecked();
		case i_ctrlRemoveSeparator:
			return removeSeparatorCharCheck.isChecked();
		case i_ctrlCheckSaveAsTable:
			return saveAsTableCheck.isChecked();
		case i_ctlComboPageEncodingAnsi:
			return encodingAnsiRadio.isChecked();
		case i_ctlComboPageEncodingUnicode:
			return encodingUnicodeRadio.isChecked();
		}	
		return false;
	}
	/**
	 * Declared native, so its body is bound through JNI at run time; nothing in this class calls
	 * it.
	 */
	public native boolean nativeOnOK();
}
