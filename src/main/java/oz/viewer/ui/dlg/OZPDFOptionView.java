/*
 * Builds a scrolling form of PDF export options: document-information text boxes, open and edit
 * password pairs, permission check boxes, a four-way change-permission radio group and a
 * chart-to-image check box. init() creates every control and showDialog() wraps them and appends
 * them to rootLayout. The constructor does not call init(), so init() must run before showDialog()
 * or any accessor, or the control fields are still null. The accessors address controls by the
 * integer ids 1 to 17 declared below: 1 to 9 are text boxes and 10 to 17 are check boxes or radio
 * buttons. nativeOnOK has no Java body and is bound through JNI.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

/**
 * Registered as the check-change listener of every check box and radio button that showDialog()
 * sets up.
 */
public class OZPDFOptionView extends ScrollView implements CompoundButton.OnCheckedChangeListener{
	/**
	 * Vertical container that is the ScrollView's only child; showDialog() appends all sections to
	 * it in display order.
	 */
	LinearLayout rootLayout;
	Context context;
	
	OZEditText titleEdit;
	OZEditText writerEdit;
	OZEditText subjectEdit;
	OZEditText keywordEdit;
	OZEditText creatorEdit;
	OZEditText userPasswordEdit;
	OZEditText userPasswordConfirmEdit;
	OZEditText masterPasswordEdit;	
	OZEditText masterPasswordConfirmEdit;
	OZCheckBox printableCheck;
	OZCheckBox contentsCopyCheck;
	OZCheckBox chartToImageCheck;
	OZCheckBox fontEmbedCheck;
	OZRadioButton permissionRadio1;
	OZRadioButton permissionRadio2;
	OZRadioButton permissionRadio3;
	OZRadioButton permissionRadio4;
	
	
	
	
	/**
	 * Public ids for the accessors. They are not final, so switch statements cannot use them as
	 * case labels and write the literal values instead; changing a value here does not change any
	 * switch.
	 */
	public static int i_ctrlTitle = 1;
	public static int i_ctrlAuthor = 2;
	public static int i_ctrlSubject = 3;
	public static int i_ctrlKeyWord = 4;
	public static int i_ctrlCreator = 5;
	
	public static int i_ctrlPassword1 = 6;
	public static int i_ctrlPassword2 = 7;
	public static int i_ctrlMasterPassword1 = 8;
	public static int i_ctrlMasterPassword2 = 9;
	
	
	public static int i_ctrlPrintProction = 10;
	public static int i_ctrlContentsCopy = 11;
	public static int i_ctrlChartToImage = 12;
	public static int i_ctrlFontEmbed = 13;
	
	public static int i_ctrlChangeConfirmRadioBtn1 = 14;
	public static int i_ctrlChangeConfirmRadioBtn2 = 15;
	public static int i_ctrlChangeConfirmRadioBtn3 = 16;
	public static int i_ctrlChangeConfirmRadioBtn4 = 17;
	
	public OZPDFOptionView(Context context) {
		super(context);
		this.context = context;
		setBackgroundColor(Color.rgb(222, 222, 222));
		
		this.rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);		
		addView(rootLayout);
	}
	
	/**
	 * Returns the current text of the text box with the given id; any id outside 1 to 9, check ids
	 * included, returns an empty string.
	 */
	public String getComponentText(int id) {
		EditText edit;
		switch( id )
		{
		case 1://i_ctrlTitle:
			edit = titleEdit;
			break;
		case 2://i_ctrlAuthor:
			edit = writerEdit;
			break;
		case 3://i_ctrlSubject:
			edit = subjectEdit;
			break;
		case 4://i_ctrlKeyWord:
			edit = keywordEdit;
			break;
		case 5://i_ctrlCreator:
			edit = creatorEdit;
			break;			
		case 6://i_ctrlPassword1:
			edit = userPasswordEdit;
			break;
		case 7://i_ctrlPassword2:
			edit = userPasswordConfirmEdit;
			break;
		case 8://i_ctrlMasterPassword1:
			edit = masterPasswordEdit;
			break;
		case 9://i_ctrlMasterPassword2:
			edit = masterPasswordConfirmEdit;
			break;
		default:
			return "";
		}
		
		// Needs init() to have run first, because the chosen field is null until then.
		return edit.getText().toString();
	}

	/**
	 * Reads the check state of a check box or radio button by id; any id outside 10 to 17 returns
	 * false rather than failing.
	 */
	public boolean getComponentChecked(int id) {
		switch( id )
		{
		case 10://i_ctrlPrintProction:
			return printableCheck.isChecked();
		case 11://i_ctrlContentsCopy:
			return contentsCopyCheck.isChecked();
		case 12://i_ctrlChartToImage:
			return chartToImageCheck.isChecked();
		case 13://i_ctrlFontEmbed:
			return fontEmbedCheck.isChecked();
		case 14://i_ctrlChangeConfirmRadioBtn1:
			return permissionRadio1.isChecked();
		case 15://i_ctrlChangeConfirmRadioBtn2:
			return permissionRadio2.isChecked();
		case 16://i_ctrlChangeConfirmRadioBtn3:
			return permissionRadio3.isChecked();
		case 17://i_ctrlChangeConfirmRadioBtn4:
			return permissionRadio4.isChecked();
		}

		return false;
	}

	/**
	 * Each call creates fresh controls and overwrites the fields, so a call after showDialog()
	 * would leave the fields pointing at controls that are not on screen. Labels come from
	 * OZAndroidResource.
	 */
	public void init() {		
		titleEdit = new OZEditText(context);
		titleEdit.setTitleText(OZAndroidResource.getResource("title.text"));
		
		writerEdit = new OZEditText(context);
		writerEdit.setTitleText(OZAndroidResource.getResource("writer.text"));
		
		subjectEdit = new OZEditText(context);
		subjectEdit.setTitleText(OZAndroidResource.getResource("subject.text"));
		
		keywordEdit = new OZEditText(context);
		keywordEdit.setTitleText(OZAndroidResource.getResource("keyword.text"));
		
		creatorEdit = new OZEditText(context);
		// Unlike its neighbours, this title is looked up by a numeric key rather than a string
		// key.
		creatorEdit.setTitleText(OZAndroidResource.getResource(61116));
		
		userPasswordEdit = new OZEditText(context);
		userPasswordEdit.setTitleText(OZAndroidResource.getResource("user.password.text"));
		
		userPasswordConfirmEdit = new OZEditText(context);
		userPasswordConfirmEdit.setTitleText(OZAndroidResource.getResource("user.password.confirm.text"));
		
		masterPasswordEdit = new OZEditText(context);
		masterPasswordEdit.setTitleText(OZAndroidResource.getResource("master.password.text"));
		
		masterPasswordConfirmEdit = new OZEditText(context);
		masterPasswordConfirmEdit.setTitleText(OZAndroidResource.getResource("master.password.confirm.text"));
		
		printableCheck = new OZCheckBox(context);
		printableCheck.setText(OZAndroidResource.getResource("IDC_PDF_CHECK_PRINTABLE"));
		
		contentsCopyCheck = new OZCheckBox(context);
		contentsCopyCheck.setText(OZAndroidResource.getResource("IDC_PDF_CHECK_CONTENTSCOPY"));
		
		chartToImageCheck = new OZCheckBox(context);
		chartToImageCheck.setText(OZAndroidResource.getResource("IDC_PDF_CHECK_CHARTTOIMAGE"));
		
		fontEmbedCheck = new OZCheckBox(context);
		fontEmbedCheck.setText(OZAndroidResource.getResource("IDC_PDF_CHECK_FONTEMBED"));
		
		permissionRadio1 = new OZRadioButton(context);
		permissionRadio1.setText(OZAndroidResource.getResource("pdf.user.access.permission.change.allow.radio1"));
		
		permissionRadio2 = new OZRadioButton(context);
		permissionRadio2.setText(OZAndroidResource.getResource("pdf.user.access.permission.change.allow.radio2"));
		
		permissionRadio3 = new OZRadioButton(context);
		permissionRadio3.setText(OZAndroidResource.getResource("pdf.user.access.permission.change.allow.radio3"));
		
		permissionRadio4 = new OZRadioButton(context);
		permissionRadio4.setText(OZAndroidResource.getResource("pdf.user.access.permission.change.allow.radio4"));
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}

	public native boolean nativeOnOK();

	/**
	 * Sets a check box or radio button by id; ids outside 10 to 17 are silently ignored.
	 */
	public void setComponentChecked(int id, boolean b) {
		switch( id )
		{
		case 10://i_ctrlPrintProction:
			this.printableCheck.setChecked(b);
			break;
		case 11://i_ctrlContentsCopy:
			this.contentsCopyCheck.setChecked(b);
			break;
		case 12://i_ctrlChartToImage:
			this.chartToImageCheck.setChecked(b);
			break;
		case 13://i_ctrlFontEmbed:
			this.fontEmbedCheck.setChecked(b);
			break;
		case 14://i_ctrlChangeConfirmRadioBtn1:
			this.permissionRadio1.setChecked(b);
			break;
		case 15://i_ctrlChangeConfirmRadioBtn2:
			this.permissionRadio2.setChecked(b);
			break;
		case 16://i_ctrlChangeConfirmRadioBtn3:
			this.permissionRadio3.setChecked(b);
			break;
		case 17://i_ctrlChangeConfirmRadioBtn4:
			this.permissionRadio4.setChecked(b);
			break;
		}		
	}

	/**
	 * Enables or disables any of the 17 controls by id; unknown ids do nothing.
	 */
	public void setComponentEnable(int id, boolean b) {
		switch( id )
		{
		case 1://i_ctrlTitle:
			this.titleEdit.setEnabled(b);
			break;
		case 2://i_ctrlAuthor:
			this.writerEdit.setEnabled(b);
			break;
		case 3://i_ctrlSubject:
			this.subjectEdit.setEnabled(b);
			break;
		case 4://i_ctrlKeyWord:
			this.keywordEdit.setEnabled(b);
			break;
		case 5://i_ctrlCreator:
			this.creatorEdit.setEnabled(b);
			break;
		case 6://i_ctrlPassword1:
			this.userPasswordEdit.setEnabled(b);
			break;
		case 7://i_ctrlPassword2:
			this.userPasswordConfirmEdit.setEnabled(b);
			break;
		case 8://i_ctrlMasterPassword1:
			this.masterPasswordEdit.setEnabled(b);
			break;
		case 9://i_ctrlMasterPassword2:
			this.masterPasswordConfirmEdit.setEnabled(b);
			break;
		case 10://i_ctrlPrintProction:
			this.printableCheck.setEnabled(b);
			break;
		case 11://i_ctrlContentsCopy:
			this.contentsCopyCheck.setEnabled(b);
			break;
		case 12://i_ctrlChartToImage:
			this.chartToImageCheck.setEnabled(b);
			break;
		case 13://i_ctrlFontEmbed:
			this.fontEmbedCheck.setEnabled(b);
			break;
		case 14://i_ctrlChangeConfirmRadioBtn1:
			this.permissionRadio1.setEnabled(b);
			break;
		case 15://i_ctrlChangeConfirmRadioBtn2:
			this.permissionRadio2.setEnabled(b);
			break;
		case 16://i_ctrlChangeConfirmRadioBtn3:
			this.permissionRadio3.setEnabled(b);
			break;
		case 17://i_ctrlChangeConfirmRadioBtn4:
			this.permissionRadio4.setEnabled(b);
			break;
		}
	}

	/**
	 * Writes text into the text box with the given id; ids outside 1 to 9 return without touching
	 * any control.
	 */
	public void setComponentText(int id, String text) {
		EditText edit;
		switch( id )
		{
		case 1://i_ctrlTitle:
			edit = titleEdit;
			break;
		case 2://i_ctrlAuthor:
			edit = writerEdit;
			break;
		case 3://i_ctrlSubject:
			edit = subjectEdit;
			break;
		case 4://i_ctrlKeyWord:
			edit = keywordEdit;
			break;
		case 5://i_ctrlCreator:
			edit = creatorEdit;
			break;
		case 6://i_ctrlPassword1:
			edit = userPasswordEdit;
			break;
		case 7://i_ctrlPassword2:
			edit = userPasswordConfirmEdit;
			break;
		case 8://i_ctrlMasterPassword1:
			edit = masterPasswordEdit;
			break;
		case 9://i_ctrlMasterPassword2:
			edit = masterPasswordConfirmEdit;
			break;
		default:
			return;
		}
		
		edit.setText(text);
	}
	
	/**
	 * Appends the complete form to rootLayout, so each call adds another copy of every section;
	 * call it once per instance, after init().
	 */
	public void showDialog() {
		LinearLayout layout;
		ViewGroup view;
		
		//문서 정보
		TextView documentInfoLabel = new OZTextView(context);
		documentInfoLabel.setText(OZAndroidResource.getResource("document.information.text"));
		rootLayout.addView(documentInfoLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Each section gets its own OZLinearLayout below its heading; the same local variable is
		// reused for the next section.
		layout = new OZLinearLayout(context, true);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		{
			// The edit is wrapped by OZUtilView.getEditBox and the wrapper, not the edit itself,
			// is added to the layout.
			view = OZUtilView.getEditBox(context, titleEdit);			
			// The document-information boxes pass false to OZUtilView.event, while the four
			// password boxes below pass true.
			OZUtilView.event(titleEdit, false, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			// Separators go between boxes inside a section; addSeperaterView below goes between
			// sections on rootLayout.
			OZUtilView.addComponentSeperaterView(context, layout);
			
			view = OZUtilView.getEditBox(context, writerEdit);			
			OZUtilView.event(writerEdit, false, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
						
			OZUtilView.addComponentSeperaterView(context, layout);
			
			view = OZUtilView.getEditBox(context, subjectEdit);
			OZUtilView.event(subjectEdit, false, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			OZUtilView.addComponentSeperaterView(context, layout);
			
			view = OZUtilView.getEditBox(context, keywordEdit);			
			OZUtilView.event(keywordEdit, false, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			OZUtilView.addComponentSeperaterView(context, layout);
			
			view = OZUtilView.getEditBox(context, creatorEdit);			
			OZUtilView.event(creatorEdit, false, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		
		OZUtilView.addSeperaterView(context, rootLayout);
		
		//열기 암호 설정		
		TextView openProtectionLabel = new OZTextView(context);
		openProtectionLabel.setText(OZAndroidResource.getResource("open.protection.text"));
		rootLayout.addView(openProtectionLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		layout = new OZLinearLayout(context, true);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		{
			// Passes a private option string to the input method; it is set before the box is
			// wrapped and its events are wired.
			userPasswordEdit.setPrivateImeOptions("defaultInputmode=english");
			view = OZUtilView.getEditBox(context, userPasswordEdit);			
			OZUtilView.event(userPasswordEdit, true, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			OZUtilView.addComponentSeperaterView(context, layout);
			
			userPasswordConfirmEdit.setPrivateImeOptions("defaultInputmode=english");
			view = OZUtilView.getEditBox(context, userPasswordConfirmEdit);
			OZUtilView.event(userPasswordConfirmEdit, true, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));			
		}
		
		OZUtilView.addSeperaterView(context, rootLayout);
		
		//편집 암호 설정
		TextView editProtectionLabel = new OZTextView(context);
		editProtectionLabel.setText(OZAndroidResource.getResource("edit.protection.text"));
		rootLayout.addView(editProtectionLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		layout = new OZLinearLayout(context, true);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		{
			masterPasswordEdit.setPrivateImeOptions("defaultInputmode=english");
			view = OZUtilView.getEditBox(context, masterPasswordEdit);			
			OZUtilView.event(masterPasswordEdit, true, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			OZUtilView.addComponentSeperaterView(context, layout);
			
			masterPasswordConfirmEdit.setPrivateImeOptions("defaultInputmode=english");
			view = OZUtilView.getEditBox(context, masterPasswordConfirmEdit);
			OZUtilView.event(masterPasswordConfirmEdit, true, context);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));			
		}
		
		OZUtilView.addSeperaterView(context, rootLayout);
		
		//사용 권한
		TextView permissionLabel = new OZTextView(context);
		permissionLabel.setText(OZAndroidResource.getResource("pdf.user.access.permission.label"));
		rootLayout.addView(permissionLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		layout = new OZLinearLayout(context, true);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		{
			view = OZUtilView.getCheckBox(context, printableCheck);
			// The id set here marks the check box for the shared listener and replaces any id it
			// had before.
			printableCheck.setId(OZOnCheckedChangeListener.PDF_CHECK1);
			printableCheck.setOnCheckedChangeListener(this);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			
			OZUtilView.addComponentSeperaterView(context, layout);
			
			view = OZUtilView.getCheckBox(context, contentsCopyCheck);
			contentsCopyCheck.setId(OZOnCheckedChangeListener.PDF_CHECK2);
			contentsCopyCheck.setOnCheckedChangeListener(this);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));						
			
			OZUtilView.addComponentSeperaterView(context, layout);
			
			// Left padding in pixels is 13 × density when density is 1 or less and 9 × density
			// above it. For example, density 1.0 gives 13, 1.5 gives 13.5 truncated to 13, and 2.0
			// gives 18. The top padding below is 10 × density, which is 20 at 2.0.
			int padding = (int)(OZStorage.getDensityDPI()<=1?13*OZStorage.getDensityDPI() : 9*OZStorage.getDensityDPI());
			
			TextView changeLabel = new OZTextView(context);
			changeLabel.setPadding(padding, (int)(10*OZStorage.getDensityDPI()), 0, 0);
			changeLabel.setText(OZAndroidResource.getResource("pdf.user.access.permission.change.allow.label"));
			layout.addView(changeLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			LinearLayout radioLayout = new OZLinearLayout(context, true);
			radioLayout.setOrientation(LinearLayout.VERTICAL);
			layout.addView(radioLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			{
				// These ids must be distinct and must be set before the group listener below runs,
				// since that listener identifies the checked button by comparing checkedId with
				// getId().
				permissionRadio1.setId(OZOnCheckedChangeListener.NONE);
				permissionRadio1.setOnCheckedChangeListener(this);
				permissionRadio2.setId(OZOnCheckedChangeListener.COMMENTING_FILLING_IN_FORMFIELDS_AND_SIGNING);
				permissionRadio2.setOnCheckedChangeListener(this);
				permissionRadio3.setId(OZOnCheckedChangeListener.PAGELAYOUT_FILLING_IN_FORMFIELDS_AND_SIGNING);
				permissionRadio3.setOnCheckedChangeListener(this);
				permissionRadio4.setId(OZOnCheckedChangeListener.ANY_EXCEPT_EXTRACTING_OF_PAGES);
				permissionRadio4.setOnCheckedChangeListener(this);
				
				
				// OZUtilView.getRadioButtonFour builds the group from the four buttons; its result
				// is cast to RadioGroup, so it must return one.
				RadioGroup radioGroup = (RadioGroup) OZUtilView.getRadioButtonFour(context, permissionRadio1, permissionRadio2, permissionRadio3, permissionRadio4);
				// Unchecks the other three buttons whenever one is chosen, so only one of the four
				// stays checked.
				radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if(permissionRadio1.getId() == checkedId){
							permissionRadio2.setChecked(false);
							permissionRadio3.setChecked(false);
							permissionRadio4.setChecked(false);
						}
						else if(permissionRadio2.getId() == checkedId) {
							permissionRadio1.setChecked(false);
							permissionRadio3.setChecked(false);
							permissionRadio4.setChecked(false);
						}
						else if(permissionRadio3.getId() == checkedId) {
							permissionRadio1.setChecked(false);
							permissionRadio2.setChecked(false);
							permissionRadio4.setChecked(false);
						}
						else {
							permissionRadio1.setChecked(false);
							permissionRadio2.setChecked(false);
							permissionRadio3.setChecked(false);
						}
					}
				});

				radioLayout.addView(radioGroup, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}			
		}	
		
		OZUtilView.addSeperaterView(context, rootLayout);
		
		// The chart-to-image option sits in its own section after a separator, outside the
		// permission section.
		layout = new OZLinearLayout(context, true);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		{
			view = OZUtilView.getCheckBox(context, chartToImageCheck);
			chartToImageCheck.setId(OZOnCheckedChangeListener.PDF_CHECK3);
			chartToImageCheck.setOnCheckedChangeListener(this);
			layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));			
			
			// the font embed box is prepared but not added to the layout
			OZUtilView.getCheckBox(context, fontEmbedCheck);
			fontEmbedCheck.setId(OZOnCheckedChangeListener.PDF_CHECK4);
			fontEmbedCheck.setOnCheckedChangeListener(this);
		}
	}

	public void UpdateData(boolean b) {
		
	}	
}
