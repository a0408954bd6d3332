/*
 * Shows a scrolling panel with two password boxes and three check boxes, and syncs their values
 * with native code through paired native calls. The constructor makes the empty root layout, init
 * creates the controls, and UpdateData copies values between the fields, the controls and native
 * code in the direction its flag picks. showDialog builds the rows from the fields, so the
 * controls show native values only if UpdateData(false) ran before it. The title-bar handlers
 * dismiss optionDialog, so setOptionDialog must supply the hosting Dialog before they can fire.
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
import android.widget.TextView.OnEditorActionListener;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZOZDView extends ScrollView{
	/**
	 * Values cached between native code and the controls; an empty or null password makes
	 * showDialog leave its box blank with no input type until tapped.
	 */
	String password1 = "";
	String password2 = "";

	boolean saveMemo;
	boolean saveAll;
	boolean saveImage;
	/**
	 * Read only when showDialog builds the save-image box, so isEnableSaveImage has no effect on a
	 * box already shown.
	 */
	boolean saveImageEnabled = true;
	
	EditText password1Edit = null;
	EditText password2Edit = null;
	OZCheckBox memoCheckBox = null;
	OZCheckBox saveAllCheckBox = null;
	OZCheckBox saveImageCheckBox = null;

	LinearLayout rootLayout = null;
	
	public int m_saveFileType = 0;
	Context context;
	Dialog optionDialog = null;
	
	public OZOZDView(Context c) {
		super(c);
		this.context = c;
		
		rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		
		this.setBackgroundColor(Color.rgb(222,222,222));
		this.addView(rootLayout);
	}
	
	public void setOptionDialog(Dialog dlg){
		optionDialog = dlg;
	}
	
	public void init(){
        OZUtilView.setEditTextDefaultSetting(password1Edit = new EditText(this.context));
        OZUtilView.setEditTextDefaultSetting(password2Edit = new EditText(this.context));
        
		// Text size is 16 when the scaled density is at most 1.0 and 12 otherwise; for example, a
		// density of 1.5 gives 12.
		double scaleDensity = OZStorage.m_scaledDensity;
        float edit_text_size = (scaleDensity<=1.0)?16:12;
        password1Edit.setTextSize(edit_text_size);
        password2Edit.setTextSize(edit_text_size);
        
		memoCheckBox = new OZCheckBox(this.context);
		saveAllCheckBox = new OZCheckBox(this.context);
		saveImageCheckBox = new OZCheckBox(this.context);
	}
	
	/**
	 * With false, each native accessor is called with 1 and an empty or false argument, and its
	 * result fills the matching field. With true, the fields are read from the controls and each
	 * value is sent with 0, ignoring the result. The true branch reads the controls, so init must
	 * have run.
	 */
	public void UpdateData(boolean bInitData)
	{	
		if (!bInitData)
		{
			password1 = nativePassword1(1, "");
			password2 = nativePassword2(1, "");
			saveMemo = nativeIsMemo (1, false);
			saveAll = nativeIsSaveAll(1, false);
			saveImage = nativeIsSaveImage(1, false);
		}
		else
		{
			password1 = password1Edit.getText().toString();
			password2 = password2Edit.getText().toString();

			saveMemo = memoCheckBox.isChecked();
			saveAll = saveAllCheckBox.isChecked();
			saveImage = saveImageCheckBox.isChecked();

			nativePassword1(0, password1);
			nativePassword2(0, password2);
			nativeIsMemo(0, saveMemo);
			nativeIsSaveAll(0, saveAll);
			nativeIsSaveImage(0, saveImage);
		}
	}
	
	public native String nativePassword1(int dIn, String str);
	public native String nativePassword2(int dIn, String str);
	public native boolean nativeIsMemo(int dIn, boolean f);
	public native boolean nativeIsSaveAll(int dIn, boolean f);
	public native boolean nativeIsSaveImage(int dIn, boolean f);
	/**
	 * Its result decides whether the apply handler in addTitleView closes the dialog.
	 */
	public native boolean nativeOnApply();

	/**
	 * Hands two click handlers to the shared title builder. The first dismisses the dialog and
	 * then hides the keyboard. The second hides the keyboard and dismisses only when nativeOnApply
	 * returns true, so a false result keeps the dialog open.
	 */
	private void addTitleView(ViewGroup parent, String title){
		OZUtilView.addTitleView(parent, 
				title, 
				new OnClickListener(){
					@Override
					public void onClick(View view) {
						optionDialog.dismiss();
						settingInit();
					}},
				new OnClickListener(){
					@Override
					public void onClick(View view) {
						settingInit();
 						if(nativeOnApply()){
 							optionDialog.dismiss();
 						}
					}});
	}
	
	/**
	 * Uses the edit boxes' window tokens, so init must have created them before this is called.
	 */
	public void settingInit(){
		InputMethodManager inm = (InputMethodManager)this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inm.hideSoftInputFromWindow(password1Edit.getWindowToken(), 0);
		inm.hideSoftInputFromWindow(password2Edit.getWindowToken(), 0);
	}

	public void showDialog(){
		addTitleView(rootLayout, OZAndroidResource.getResource(61079));

		OZLinearLayout passwordLayout = new OZLinearLayout(context, false);
		rootLayout.addView(passwordLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		password1Edit.setSingleLine(true);
		password1Edit.setPrivateImeOptions("defaultInputmode=english");

		// A stored password is shown masked; with none, the box is blank and has no input type, so
		// it does not take text until the touch handler below switches it.
		if(this.password1 == null || "".equals(this.password1))
        {
			password1Edit.setText("");
			password1Edit.setInputType(InputType.TYPE_NULL); 
		}
		else
		{
			password1Edit.setText(this.password1);
			password1Edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  
		}
		
		password1Edit.setHint(OZAndroidResource.getResource("password.label.text")); 
		password1Edit.setHintTextColor(Color.GRAY);
		// The box starts out not focusable in touch mode; the first ACTION_DOWN turns focus on and
		// sets password input. Returning false lets the EditText handle the same touch normally.
		password1Edit.setFocusableInTouchMode(false);
		password1Edit.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) { 
					password1Edit.setFocusableInTouchMode(true);
					password1Edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

					InputMethodManager inm = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE );
					// HIDE_IMPLICIT_ONLY hides the soft keyboard only if it was not shown
					// explicitly.
					inm.hideSoftInputFromWindow(password1Edit.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

				}
				return false;
			}
		});
		
		passwordLayout.addView(password1Edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

	    password1Edit.setOnEditorActionListener(new OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
				// The event can be null when the input method sends an action, hence the check;
				// Done or Enter hides the keyboard and returns true to consume it.
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

					InputMethodManager inm = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE );
					inm.hideSoftInputFromWindow(password1Edit.getWindowToken(), 0);
					return true;
				}
				return false;
			}
	    });
	    
		password2Edit.setSingleLine(true);
		password2Edit.setPrivateImeOptions("defaultInputmode=english");
		
        // Same rule as the first box: with no stored value it is blank and has no input type until
        // tapped.
        if(this.password2 == null || "".equals(this.password2))
        {
			password2Edit.setText(""); 
			password2Edit.setInputType(InputType.TYPE_NULL); 
        }else
        {
			password2Edit.setText(this.password2); 
			password2Edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  
		}
        
		password2Edit.setHint(OZAndroidResource.getResource("dlg.ozz.verify.password")); 
		password2Edit.setHintTextColor(Color.GRAY);
		password2Edit.setFocusableInTouchMode(false);
		password2Edit.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					password2Edit.setFocusableInTouchMode(true);
					password2Edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

					InputMethodManager inm = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE );
					inm.hideSoftInputFromWindow(password2Edit.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

				}
				return false;
			}
		});
		
		passwordLayout.addView(password2Edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

	    password2Edit.setOnEditorActionListener(new OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					InputMethodManager inm = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE );
					inm.hideSoftInputFromWindow(password2Edit.getWindowToken(), 0);
					return true;
				}
				return false;
			}
	    });

        OZUtilView.addSeperaterView(context, passwordLayout);

		OZLinearLayout checkBoxLayout = new OZLinearLayout(context, true);
		rootLayout.addView(checkBoxLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// Starting states come from the fields, so they match native values only after
		// UpdateData(false).
		memoCheckBox.setChecked(saveMemo);
		memoCheckBox.setText(OZAndroidResource.getResource("memo.add.possible.text"));
		checkBoxLayout.addView(OZUtilView.getCheckBox(this.context, memoCheckBox), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    	
    	OZUtilView.addComponentSeperaterView(context, checkBoxLayout);
		
		saveAllCheckBox.setChecked(saveAll);
		saveAllCheckBox.setText(OZAndroidResource.getResource("IDC_CHK_OZZ_OPTION_SAVEL_ALL"));
		checkBoxLayout.addView(OZUtilView.getCheckBox(this.context, saveAllCheckBox), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Uses the shared ID 102 from OZOnCheckedChangeListener as this box's view id.
		saveAllCheckBox.setId(OZOnCheckedChangeListener.OZD_CHECK2);
    	OZUtilView.addComponentSeperaterView(context, checkBoxLayout);

    	saveImageCheckBox.setChecked(saveImage);
    	saveImageCheckBox.setText(OZAndroidResource.getResource("IDC_CHK_OZZ_OPTION_SAVE_IMAGE"));	
		// Becomes disabled when isEnableSaveImage(false) ran before this call.
		saveImageCheckBox.setEnabled(saveImageEnabled);
		checkBoxLayout.addView(OZUtilView.getCheckBox(this.context, saveImageCheckBox), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		saveImageCheckBox.setId(OZOnCheckedChangeListener.OZD_CHECK3);	

        OZLinearLayout buttonLayout = new OZLinearLayout(context, false);
		rootLayout.addView(buttonLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		TextView textview = new TextView(context);
		// A blank view 30 pixels high gives the otherwise empty row its height.
		buttonLayout.addView(textview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 30));
	}
	
	/**
	 * Only stores the flag; the next showDialog applies it.
	 */
	public void isEnableSaveImage(boolean enable){
		saveImageEnabled = enable;
	}
}
