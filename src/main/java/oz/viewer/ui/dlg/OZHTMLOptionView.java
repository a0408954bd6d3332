/*
 * Builds a scrollable form of export options on a gray background and gives integer-keyed access
 * to their values. The constructor creates only the vertical container. init then creates every
 * widget with its label, and showDialog lays them out in titled sections and attaches the listener
 * classes. Those listeners read the package-level widget fields directly: the font checkbox
 * enables the size spinner, the save-by-page checkbox disables both spacing fields, and two radio
 * groups keep their button pairs exclusive. Callers read and write values through the get/set
 * methods, keyed by the integer constants.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import oz.resource.OZAndroidResource;

public class OZHTMLOptionView extends ScrollView
{
	/**
	 * Used to create every widget and, by the touch and editor listeners, to look up the
	 * InputMethodManager.
	 */
	Context context;
	/**
	 * The ScrollView's only direct child; showDialog appends every section row and label to it in
	 * display order.
	 */
	LinearLayout container;
	/**
	 * Both buttons share one RadioGroup in showDialog, where their ids are set to 11 and 12 so the
	 * group listener can tell them apart.
	 */
	OZRadioButton radioUtf8, radioUnicode;
	/**
	 * Share a second RadioGroup, with ids 13 and 14.
	 */
	OZRadioButton radioVersion401, radioVersionOther;
	OZCheckBox checkAllFont, checkSaveByPage;
	/**
	 * Its positions index fontSizes once showDialog has set the adapter; the font checkbox
	 * listener toggles its enabled state.
	 */
	Spinner spinnerFont;
	/**
	 * The save-by-page checkbox listener disables this field and editSpaceVertical while that box
	 * is checked.
	 */
	OZEditText editSpaceHorizontal;
	OZEditText editSpaceVertical;
	OZEditText editOffsetX;
	OZEditText editOffsetY;
	OZEditText editPassword, editPasswordConfirm, editPageTitle;

	/**
	 * Keys that the get/set methods switch on to pick a widget. Each method has cases for only
	 * some keys, and a key without a case is ignored.
	 */
	private final int i_ctrlAllFont = 1;
	private final int i_ctlComboFont = 2;
	private final int i_pSpaceHorizontal = 3;
	private final int i_pSpaceVertical = 4;
	private final int i_nStartX = 5;
	private final int i_nStartY = 6;
	private final int i_ctrlSaveByPage = 7;
	private final int i_ctlComboPageEncodingAnsi_Utf8 = 8;
	private final int i_ctlComboPageEncodingUnicode = 9;
	private final int i_sPageTitle = 10;
	private final int i_ctlcomboHTMLVersionNull = 11;
	private final int i_ctlcomboHTMLVersion = 12;
	private final int i_ctrlPassword1 = 13;
	private final int i_ctrlPassword2 = 14;

	/**
	 * Backs the spinner's adapter, so a spinner position is an index here: position 2 maps to "12"
	 * and "20" maps back to position 4.
	 */
	String[] fontSizes = new String[] { "9", "10", "12", "14", "20" };

	/**
	 * Creates only the background and container; the widget fields stay null until init runs.
	 */
	public OZHTMLOptionView(Context context)
	{
		super(context);
		this.context = context;

		this.setBackgroundColor(Color.rgb(222, 222, 222));

		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);

		// A ScrollView holds a single child, so all content goes into container rather than here.
		this.addView(container);
	}

	// Switches the keyboard type on touch and hides the keyboard on done/enter
	private void event(EditText ctrl, boolean textInput)
	{
		// Each field gets its own listener instances, which capture that EditText and its keyboard
		// mode.
		ctrl.setOnTouchListener(new OZHTMLOptionView$5(this, ctrl, textInput));

		ctrl.setOnEditorActionListener(new OZHTMLOptionView$6(this, ctrl));
	}

	public void UpdateData(boolean bSaveAndValidate)
	{

	}

	/**
	 * Reads the state of the checkbox or radio button for keys 1, 7, 8, 9, 11 and 12; any other
	 * key returns false.
	 */
	public boolean getComponentChecked(int id)
	{
		boolean flag = false;
		switch (id)
		{
		case i_ctrlAllFont:
			flag = checkAllFont.isChecked();
			return flag;
		case i_ctrlSaveByPage:
			flag = checkSaveByPage.isChecked();
			return flag;
		case i_ctlComboPageEncodingAnsi_Utf8:
			flag = radioUtf8.isChecked();
			return flag;
		case i_ctlComboPageEncodingUnicode:
			flag = radioUnicode.isChecked();
			return flag;
		case i_ctlcomboHTMLVersionNull:
			flag = radioVersionOther.isChecked();
			return flag;
		case i_ctlcomboHTMLVersion:
			flag = radioVersion401.isChecked();
			return flag;
		}
		return flag;
	}

	/**
	 * Reads the font size or an edit field's text for keys 2 to 6, 10, 13 and 14; any other key
	 * returns an empty string.
	 */
	public String getComponentText(int id)
	{
		String strValue = "";
		switch (id)
		{
		case i_ctlComboFont:
		{
			// Turns the spinner position into its size string, e.g. position 3 gives "14".
			strValue = fontSizes[spinnerFont.getSelectedItemPosition()];
			return strValue;
		}
		case i_pSpaceHorizontal:
			strValue = editSpaceHorizontal.getText().toString();
			return strValue;
		case i_pSpaceVertical:
			strValue = editSpaceVertical.getText().toString();
			return strValue;
		case i_nStartX:
			strValue = editOffsetX.getText().toString();
			return strValue;
		case i_nStartY:
			strValue = editOffsetY.getText().toString();
			return strValue;
		case i_sPageTitle:
			strValue = editPageTitle.getText().toString();
			return strValue;
		case i_ctrlPassword1:
			strValue = editPassword.getText().toString();
			return strValue;
		case i_ctrlPassword2:
			strValue = editPasswordConfirm.getText().toString();
			return strValue;
		}
		return strValue;
	}

	/**
	 * Creates every widget and sets its label from OZAndroidResource, looked up by string key or
	 * by number. It must run before showDialog and before any get/set call, since those use these
	 * fields without checks.
	 */
	public void init()
	{
		checkAllFont = new OZCheckBox(context);
		checkAllFont.setText(OZAndroidResource.getResource("IDC_HTML_ALL_FONT"));
		spinnerFont = new Spinner(context);

		editSpaceHorizontal = new OZEditText(context);
		editSpaceHorizontal.setTitleText(OZAndroidResource.getResource("IDC_RADIO_HORIZONTAL"));

		editSpaceVertical = new OZEditText(context);
		editSpaceVertical.setTitleText(OZAndroidResource.getResource("IDC_RADIO_VERTICAL"));

		editOffsetX = new OZEditText(context);
		editOffsetX.setTitleText(OZAndroidResource.getResource("html.option.dlg.offset.x"));

		editOffsetY = new OZEditText(context);
		editOffsetY.setTitleText(OZAndroidResource.getResource("html.option.dlg.offset.y"));

		checkSaveByPage = new OZCheckBox(context);
		checkSaveByPage.setText(OZAndroidResource.getResource("IDC_CHECH_SAVE_PAGE"));

		radioUtf8 = new OZRadioButton(context);
		// The UTF-8 and 4.01 labels are literals; the other labels come from resources.
		radioUtf8.setText("UTF-8");
		radioUnicode = new OZRadioButton(context);
		radioUnicode.setText(OZAndroidResource.getResource(61182));

		editPageTitle = new OZEditText(context);
		editPageTitle.setTitleText(OZAndroidResource.getResource("html.option.dlg.label.pagetitle"));

		radioVersionOther = new OZRadioButton(context);
		radioVersionOther.setText(OZAndroidResource.getResource(1312));
		radioVersion401 = new OZRadioButton(context);
		radioVersion401.setText("4.01");

		editPassword = new OZEditText(context);
		editPassword.setTitleText(OZAndroidResource.getResource("html.option.dlg.user.password"));

		editPasswordConfirm = new OZEditText(context);
		editPasswordConfirm.setTitleText(OZAndroidResource.getResource("html.option.dlg.user.password.confirm"));
	}

	/**
	 * Declared native, so its body comes from a JNI library.
	 */
	public native boolean nativeOnOK();

	/**
	 * Sets the checked state for keys 1, 7, 8, 9, 11 and 12; other keys do nothing.
	 */
	public void setComponentChecked(int id, boolean flag)
	{
		switch (id)
		{
		case i_ctrlAllFont:
			checkAllFont.setChecked(flag);
			break;
		case i_ctrlSaveByPage:
			checkSaveByPage.setChecked(flag);
			break;
		case i_ctlComboPageEncodingAnsi_Utf8:
			radioUtf8.setChecked(flag);
			break;
		case i_ctlComboPageEncodingUnicode:
			radioUnicode.setChecked(flag);
			break;
		case i_ctlcomboHTMLVersionNull:
			radioVersionOther.setChecked(flag);
			break;
		case i_ctlcomboHTMLVersion:
			radioVersion401.setChecked(flag);
			break;
		}
	}

	/**
	 * Enables or disables the widget for keys 1 to 12; any other key, 13 and 14 included, does
	 * nothing.
	 */
	public void setComponentEnable(int id, boolean flag)
	{
		switch (id)
		{
		case i_ctrlAllFont:
			checkAllFont.setEnabled(flag);
			return;
		case i_ctlComboFont:
			spinnerFont.setEnabled(flag);
			return;
		case i_pSpaceHorizontal:
			editSpaceHorizontal.setEnabled(flag);
			return;
		case i_pSpaceVertical:
			editSpaceVertical.setEnabled(flag);
			return;
		case i_nStartX:
			editOffsetX.setEnabled(flag);
			return;
		case i_nStartY:
			editOffsetY.setEnabled(flag);
			return;
		case i_ctrlSaveByPage:
			checkSaveByPage.setEnabled(flag);
			return;
		case i_ctlComboPageEncodingAnsi_Utf8:
			radioUtf8.setEnabled(flag);
			return;
		case i_ctlComboPageEncodingUnicode:
			radioUnicode.setEnabled(flag);
			return;
		case i_sPageTitle:
			editPageTitle.setEnabled(flag);
			return;
		case i_ctlcomboHTMLVersionNull:
			radioVersionOther.setEnabled(flag);
			return;
		case i_ctlcomboHTMLVersion:
			radioVersion401.setEnabled(flag);
			return;
		}
	}

	/**
	 * Writes a value for keys 2 to 6, 10, 13 and 14. For the font key it selects the exactly
	 * matching entry in fontSizes.
	 */
	public void setComponentText(int id, String strMessage)
	{
		switch (id)
		{
		case i_ctlComboFont:
			// A linear search: "14" matches index 3 and selects that position, while a string not
			// in the list leaves the selection unchanged.
			for (int i = 0; i < fontSizes.length; i++)
			{
				if (strMessage.equals(fontSizes[i]))
				{
					spinnerFont.setSelection(i);
					// Leaves only the for loop; the return below ends the method.
					break;
				}
			}
			return;

		case i_pSpaceHorizontal:
			editSpaceHorizontal.setText(strMessage);
			return;
		case i_pSpaceVertical:
			editSpaceVertical.setText(strMessage);
			return;
		case i_nStartX:
			editOffsetX.setText(strMessage);
			return;
		case i_nStartY:
			editOffsetY.setText(strMessage);
			return;
		case i_sPageTitle:
			editPageTitle.setText(strMessage);
			return;
		case i_ctrlPassword1:
			editPassword.setText(strMessage);
			return;
		case i_ctrlPassword2:
			editPasswordConfirm.setText(strMessage);
			return;
		}
	}

	/**
	 * Lays out the widgets from init into container and attaches their listeners. It adds
	 * spinnerFont directly to a new row, and a view can have only one parent, so the method is
	 * meant to run once per instance.
	 */
	public void showDialog()
	{
		// An empty text view heads the form.
		TextView textView = new OZTextView(context);
		textView.setText("");
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		ViewGroup boxOption = OZUtilView.getCheckBox(context, checkAllFont);
		checkAllFont.setId(OZOnCheckedChangeListener.HTML_CHECK1);
		// From here on, toggling checkAllFont enables or disables spinnerFont.
		checkAllFont.setOnCheckedChangeListener(new OZHTMLOptionView$1(this));

		linearLayout.addView(boxOption, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// font
		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// spinner font
		ArrayAdapter<String> adapter = OZUtilView.getArrayAdapterDefaultSetting(context, fontSizes);
		// Sets the layout used for rows of the open drop-down list.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// setAdapter moves the selection to the first entry. The earlier position is therefore
		// captured first and reapplied afterwards, if one was set.
		int iSelectedIndex = spinnerFont.getSelectedItemPosition();
		spinnerFont.setAdapter(adapter);
		if (iSelectedIndex >= 0)
			spinnerFont.setSelection(iSelectedIndex);
		linearLayout.addView(spinnerFont, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Each section after the first starts with a separator row, followed by its title and then
		// a row holding its controls.
		OZUtilView.addSeperaterView(context, linearLayout);

		textView = new OZTextView(context);
		// The title joins two resource strings with a space.
		textView.setText(OZAndroidResource.getResource("txt.dlg.sep.margin.label") + " " + OZAndroidResource.getResource("html.option.dlg.line.count"));
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// edit box horizontal
		ViewGroup editBox = OZUtilView.getEditBox(context, editSpaceHorizontal);
		// false makes the listeners switch this field to a number keyboard on touch; the vertical
		// and offset fields use the same mode.
		event(editSpaceHorizontal, false);
		linearLayout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Separates the two spacing fields within one row.
		OZUtilView.addComponentSeperaterView(context, linearLayout);

		editBox = OZUtilView.getEditBox(context, editSpaceVertical);
		event(editSpaceVertical, false);
		linearLayout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// line offset
		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);

		textView = new OZTextView(context);
		// The title joins the two resource strings with a line break.
		textView.setText(OZAndroidResource.getResource("html.option.dlg.offset.msg") + "\n" + OZAndroidResource.getResource("html.option.dlg.offset.detail.msg"));
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// edit box offset
		editBox = OZUtilView.getEditBox(context, editOffsetX);
		event(editOffsetX, false);
		linearLayout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, linearLayout);

		editBox = OZUtilView.getEditBox(context, editOffsetY);
		event(editOffsetY, false);
		linearLayout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// page
		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);

		textView = new OZTextView(context);
		textView.setText(OZAndroidResource.getResource("base.option.dlg.label1"));
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		boxOption = OZUtilView.getCheckBox(context, checkSaveByPage);
		checkSaveByPage.setId(OZOnCheckedChangeListener.HTML_CHECK2);
		// From here on, checking save-by-page disables both spacing fields, and unchecking enables
		// them.
		checkSaveByPage.setOnCheckedChangeListener(new OZHTMLOptionView$2(this));
		linearLayout.addView(boxOption, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// encoding
		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);

		textView = new OZTextView(context);
		textView.setText(OZAndroidResource.getResource("encoding.label.text"));
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// A RadioGroup lets at most one child be checked; the listener below also sets both
		// buttons explicitly.
		RadioGroup radioGroup = new RadioGroup(context);

		// radioUtf8
		radioUtf8.setTextColor(Color.BLACK);
		// The ids are set before the buttons join the group, so the listener's getId comparison
		// sees the value the group reports.
		radioUtf8.setId(11);
		radioUtf8.layout(10, 0, 0, 0);

		// radioUnicode
		radioUnicode.setTextColor(Color.BLACK);
		radioUnicode.setId(12);
		// Children are added after the listener is set, Unicode first and UTF-8 second, with a
		// separator between them.
		radioGroup.setOnCheckedChangeListener(new OZHTMLOptionView$3(this));
		radioGroup.addView(radioUnicode, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, radioGroup);
		radioGroup.addView(radioUtf8, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		linearLayout.addView(radioGroup, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);

		textView = new OZTextView(context);
		textView.setText(OZAndroidResource.getResource("html.option.dlg.group.page"));
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		editBox = OZUtilView.getEditBox(context, editPageTitle);
		// true makes the listeners switch the page title to a text keyboard on touch.
		event(editPageTitle, true);
		linearLayout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);

		textView = new OZTextView(context);
		textView.setText(OZAndroidResource.getResource("html.option.dlg.label.version"));
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		radioGroup = new RadioGroup(context);

		// radioVersionOther
		radioVersionOther.setTextColor(Color.BLACK);
		// Ids 13 and 14 identify the version buttons within their own group, in the same way as
		// the encoding pair.
		radioVersionOther.setId(13);
		radioVersionOther.layout(10, 0, 0, 0);

		radioVersion401.setTextColor(Color.BLACK);
		radioVersion401.setId(14);
		// The listener is attached before the children are added; the other-version button comes
		// first and 4.01 second.
		radioGroup.setOnCheckedChangeListener(new OZHTMLOptionView$4(this));
		radioGroup.addView(radioVersionOther, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, radioGroup);
		radioGroup.addView(radioVersion401, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		linearLayout.addView(radioGroup, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, false);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// security
		OZUtilView.addSeperaterView(context, container);
		textView = new OZTextView(context);
		textView.setText(OZAndroidResource.getResource("html.option.dlg.security"));
		container.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, true);
		container.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// The string is handed to the input method as a private option; input methods that do not
		// recognise it ignore it.
		editPassword.setPrivateImeOptions("defaultInputmode=english");
		editBox = OZUtilView.getEditBox(context, editPassword);
		// Uses OZUtilView.event instead of this class's event method.
		OZUtilView.event(editPassword, true, context);
		linearLayout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		OZUtilView.addComponentSeperaterView(context, linearLayout);

		// The confirm field gets the same input-method option as the first password field.
		editPasswordConfirm.setPrivateImeOptions("defaultInputmode=english");
		editBox = OZUtilView.getEditBox(context, editPasswordConfirm);
		OZUtilView.event(editPasswordConfirm, true, context);
		linearLayout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

}
