package oz.viewer.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.resource.OZAndroidResource;

public class OZHDMOptionView extends ScrollView{
	OZCheckBox indentCheckBox;
	Button browseButton;
	OZEditText userDefinedEdit = null;
	/**
	 * Each instance has its own path field, which init() creates.
	 */
	OZEditText pathEdit = null;
	OZSaveView saveView = null;
	public String m_format;
	Dialog browseDialog = null;
	
	/**
	 * separatorNames and separatorChars match by index, so "comma" at index 5 pairs with ",".
	 * "Other" is last at index 6 and has no character, so separatorChars is one entry shorter.
	 */
	String[] separatorNames =  {"tab", "space", "|", "/", "~", "comma", "Other"};
	String[] separatorChars =  {"\t", " "      , "|", "/", "~", ","};
	OZSpinner separatorSpinner;
	
	private final int i_ctlComboSeparator            =1;
	private final int i_ctlEditOther                 =2;
	private final int i_ctrlIdent                    =3;
	private final int i_ctrlPath                     =4;
	private final int i_ctlComboPageEncodingAnsi     =5;
	private final int i_ctlComboPageEncodingUnicode  =6;
	
	Context context;
	OZRadioButton ansiRadio, unicodeRadio;

	LinearLayout rootLayout; 

	/**
	 * Native methods, implemented outside Java and bound when the owning library is loaded.
	 */
	public native boolean nativeOnOK();
	public native String nativeGetFormat();
	
	public OZHDMOptionView(Context context, OZSaveView saveView) {
		super(context);
		this.context = context;
		setBackgroundColor(Color.rgb(222, 222, 222));
		this.saveView = saveView;
		rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		addView(rootLayout);
	}
	/**
	 * Sizes a dialog from the screen metrics: width is the shorter side minus 30 and height is the
	 * full height minus 100. For example, 1080x1920 gives 1050x1820. A null dialog is ignored.
	 */
	final void dialogSizeSetting(Dialog dialog){
	    if(dialog==null)
	        return;
	    WindowManager  wm = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE));
	    Display display = wm.getDefaultDisplay();    
	    DisplayMetrics metrics = new DisplayMetrics();
	    display.getMetrics(metrics);
	   
	    int width=metrics.widthPixels;
	    int height=metrics.heightPixels;
	    WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
	    lp.width= Math.min(width, height)-30;
	    lp.height= height-100;
	    dialog.getWindow().setAttributes(lp);
	}
	/**
	 * On a touch-down, makes the field focusable in touch mode, applies inputType and hides a
	 * keyboard that was shown implicitly. It returns false so the normal touch handling still
	 * places the cursor. Done or Enter on an enabled field hides the keyboard and consumes the
	 * action.
	 */
	private void event(final EditText afind, final int inputType){
	    afind.setOnTouchListener(new OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    afind.setFocusableInTouchMode(true);    
                    afind.setInputType(inputType);
                    InputMethodManager imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

                }
                return false;
            }
        });
	    afind.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null KeyEvent, so the key code is read only after
                // the null check.
                if (afind.isEnabled() &&
                     (actionId==EditorInfo.IME_ACTION_DONE || 
                     (event!= null  && event.getKeyCode()==KeyEvent.KEYCODE_ENTER))) {
                    InputMethodManager imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
	}
	/**
	 * Only the indent checkbox and the two encoding radios have a checked state; any other ID
	 * returns false.
	 */
	public boolean getComponentChecked(int componentID)
	{
		switch (componentID) {
		case i_ctrlIdent:
			return indentCheckBox.isChecked();	
		case  i_ctlComboPageEncodingAnsi:
			return ansiRadio.isChecked();
		case  i_ctlComboPageEncodingUnicode:
			return unicodeRadio.isChecked();
		default:
			 return false;
		}	
	}
	public boolean getComponentEnable(int componentID)
	{
		switch (componentID) {
		case i_ctlComboSeparator :
			return separatorSpinner.isEnabled();
		case i_ctlEditOther : 
			return userDefinedEdit.isEnabled();
		case i_ctrlIdent :
			return indentCheckBox.isEnabled();
		case i_ctrlPath :
			return pathEdit.isEnabled();
		case  i_ctlComboPageEncodingAnsi:
			return ansiRadio.isEnabled();
		case  i_ctlComboPageEncodingUnicode:
			return unicodeRadio.isEnabled();
		default :
			return false;		
		}
		
	}
	/**
	 * Unknown IDs, including the radio IDs, return "". The separator case returns the display
	 * name, so a "," selection gives "comma". The path comes back with backslashes turned into
	 * forward slashes.
	 */
	public String getComponentText(int componentID)
	{
		String ret ="";
		switch (componentID) {
		case i_ctlComboSeparator :
			ret =separatorNames[separatorSpinner.getSelectedItemPosition()];
			break;
		case i_ctlEditOther : 
			ret = userDefinedEdit.getText().toString();			
			break;
		case i_ctrlIdent :
			ret = indentCheckBox.getText().toString();
			break;
		case i_ctrlPath :
			ret = pathEdit.getText().toString().replace("\\", "/");
			break;
		}
		return ret;
	}
	/**
	 * Creates the controls without placing them; showDialog() attaches them to the layout. ANSI
	 * starts checked and Unicode unchecked.
	 */
	public void init()
	{
		separatorSpinner  = new OZSpinner(context);
		separatorSpinner.setTitleText(OZAndroidResource.getResource("txt.dlg.seperator.label"));
		ArrayAdapter<String> typeAdapter = OZUtilView.getArrayAdapterDefaultSetting(context, separatorNames);
		typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		separatorSpinner.setAdapter(typeAdapter);
		
		userDefinedEdit  = new OZEditText(context);
		userDefinedEdit.setTitleText(OZAndroidResource.getResource("txt.dlg.userdefined.label"));
		indentCheckBox  = new OZCheckBox(context);
		indentCheckBox.setText(OZAndroidResource.getResource("IDC_CHECK_INDENT"));
		pathEdit  = new OZEditText(context);
		browseButton = new Button(context);
		browseButton.setText("...");
		ansiRadio = new OZRadioButton(context);
		ansiRadio.setTextColor(Color.BLACK);
		// The radios get distinct ids 11 and 12, which the RadioGroup in showDialog() uses to
		// track the checked button.
		ansiRadio.setId(11);
		ansiRadio.setChecked(true);
		ansiRadio.layout(10, 0, 0, 0);
		ansiRadio.setText(OZAndroidResource.getResource(61181));
		unicodeRadio = new OZRadioButton(context);
		unicodeRadio.setTextColor(Color.BLACK);
		unicodeRadio.setId(12);
		unicodeRadio.setText(OZAndroidResource.getResource(61182));
		unicodeRadio.setChecked(false);
	}
	public void setComponentChecked(int componentID, boolean checkStatus)
	{
		switch (componentID) {
		case i_ctrlIdent :
			indentCheckBox.setChecked(checkStatus);
			break;
		case i_ctlComboPageEncodingAnsi : 
			ansiRadio.setChecked(checkStatus);
			break;
		case i_ctlComboPageEncodingUnicode : 
			unicodeRadio.setChecked(checkStatus);
			break;
			
		default:
			break;
		}
	}
	/**
	 * The path ID enables or disables the browse button together with the path field.
	 */
	public void setComponentEnable(int componentID, boolean bEnable)
	{
		switch (componentID) {
		case i_ctlComboSeparator :
			separatorSpinner.setEnabled(bEnable);
			break;
		case i_ctlEditOther : 
			userDefinedEdit.setEnabled(bEnable);
			break;
		case i_ctrlIdent :
			indentCheckBox.setEnabled(bEnable);
			break;
		case i_ctrlPath :
			pathEdit.setEnabled(bEnable);
			browseButton.setEnabled(bEnable);
			break;
		case i_ctlComboPageEncodingAnsi : 
			ansiRadio.setEnabled(bEnable);
			break;
		case i_ctlComboPageEncodingUnicode : 
			unicodeRadio.setEnabled(bEnable);
			break;
		}
	}
	
	/**
	 * For the separator, display names are matched first and then raw characters, both ignoring
	 * case. "TAB" selects index 0, and "\t" matches separatorChars[0]. A value such as ";" matches
	 * neither list and falls through to "Other".
	 */
	public void setComponentText(int componentID, String checkString)
	{
		// Unknown IDs are ignored.
		switch (componentID) {
		case i_ctlComboSeparator: 
			for(int i=0;i<separatorNames.length;i++)
			{
				if(checkString.equalsIgnoreCase(separatorNames[i]))
				{
					separatorSpinner.setSelection(i);
					return;
				}
			}
			for(int i=0;i<separatorChars.length;i++)
			{
				if(checkString.equalsIgnoreCase(separatorChars[i]))
				{
					separatorSpinner.setSelection(i);
					return;
				}
			}
			// unknown separator: select "Other" and show it in the user-defined field
			separatorSpinner.setSelection(separatorNames.length-1);
			userDefinedEdit.setText(checkString);
			userDefinedEdit.setEnabled(true);
			break;
		case i_ctlEditOther : 
			userDefinedEdit.setText(checkString);
			break;
		case i_ctrlIdent : 
			indentCheckBox.setText(checkString);
			break;
		case i_ctrlPath : {
			String setString = checkString.replace("\\", "/"); 
			// The extension is kept with its dot, so "C:\out\a.hdm" stores ".hdm". Without a dot,
			// m_format keeps its previous value. Only a dot in the file name itself counts.
			int l_separate = setString.lastIndexOf(".");
			if(l_separate != -1 && l_separate > setString.lastIndexOf("/"))
				m_format = setString.substring(l_separate);
			pathEdit.setText(setString);
			break;
		}
		}
	}
	
	public void showDialog()
	{
		OZTextView saveTypeTitle = new OZTextView(context);
		saveTypeTitle.setText(OZAndroidResource.getResource("save.type.label"));
		rootLayout.addView(saveTypeTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout saveTypeLayout = new OZLinearLayout(context,true);
		rootLayout.addView(saveTypeLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	
		saveTypeLayout.addView(OZUtilView.getSpinner(context, separatorSpinner), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		saveTypeLayout.addView(OZUtilView.getEditBox(context, userDefinedEdit), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		event(userDefinedEdit, InputType.TYPE_CLASS_TEXT);
		
		saveTypeLayout.addView(OZUtilView.getCheckBox(context, indentCheckBox), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// Enables the user-defined field only while "Other" is selected and disables it for every
		// other entry, so the field follows the spinner selection.
		separatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view,
                    int position, long id) {
                boolean check = false;
                if("Other".equals(separatorNames[position]))
                {
                    check = true;
                }
                setComponentEnable(i_ctlEditOther, check);
            }
           @Override
            public void onNothingSelected(AdapterView arg0) { }
        });
		
		OZLinearLayout divider =  new OZLinearLayout(context, false);
        rootLayout.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        OZUtilView.addSeperaterView(context, divider);
		
		
		OZTextView pathTitle = new OZTextView(context);
		pathTitle.setText(OZAndroidResource.getResource("save.path.label"));
		rootLayout.addView(pathTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout pathLayout = new OZLinearLayout(context, false);
		rootLayout.addView(pathLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.addView(pathEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.15f));
		layout.addView(browseButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.85f));
		pathLayout.addView(layout);
		
		// A touch-down on browse opens a file-browser dialog. The filter comes from m_format if it
		// is non-empty, otherwise "." plus nativeGetFormat() if that is non-empty, otherwise
		// ".txt". For example, a null m_format and a format of "csv" give ".csv". The result is
		// written back to m_format so later browses reuse it.
		browseButton.setOnTouchListener(new OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motion) {
                if(motion.getAction()==MotionEvent.ACTION_DOWN)
                {
                    browseDialog = new Dialog(context);
                    browseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    String sp = ".txt";
                    if(nativeGetFormat() != null && !nativeGetFormat().equals(""))
                        sp = "."+nativeGetFormat();
                    String textFilter = m_format;
                    if(textFilter == null || textFilter.equals(""))
                        textFilter = sp;
                    m_format = textFilter;
                    
                    OZFileBrowserView fileBrowserView = new OZFileBrowserView(context, browseDialog, pathEdit, textFilter, false,true, saveView, false);
                    browseDialog.setContentView(fileBrowserView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1));
                    // Sizing runs after setContentView and before show() so the window opens at
                    // the computed size.
                    dialogSizeSetting(browseDialog);
                    browseDialog.show();
                }
                return false;
             }
       });
		// The path field gets the same touch and Done-key handling as the user-defined field.
		event(pathEdit, InputType.TYPE_CLASS_TEXT);
		
        divider =  new OZLinearLayout(context, false);
        rootLayout.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        OZUtilView.addSeperaterView(context, divider);
		
		OZTextView encodingTitle = new OZTextView(context);
		encodingTitle.setText(OZAndroidResource.getResource("encoding.label.text"));
		rootLayout.addView(encodingTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout encodingLayout = new OZLinearLayout(context,true);
		rootLayout.addView(encodingLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// The RadioGroup makes ANSI and Unicode mutually exclusive; a spacer view is added between
		// the two buttons.
		RadioGroup radios = new RadioGroup(context);
		radios.addView(ansiRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, radios);
		radios.addView(unicodeRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		encodingLayout.addView(radios, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}
}
