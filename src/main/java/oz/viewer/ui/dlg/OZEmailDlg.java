/*
 * Builds an Android email compose form inside a scrolling view: fields for recipient, cc, bcc,
 * subject, attachment path and body, plus an option dialog holding the SMTP server, port, sender
 * and authentication fields. Callers construct it, call init() to create every editor, optionally
 * call setComponentShow(false), and then call showDialog() to lay the editors out. showDialog adds
 * the editors that init creates, so init must run first. Values move in and out through the
 * id-keyed set/get methods. The send button calls nativeOnOK and dismisses the dialog passed to
 * setDialog, while the option dialog closes only when nativeOnOptionOK returns true.
 */
package oz.viewer.ui.dlg;

import java.io.InputStream;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

/**
 * All rows go into contentLayout, because a ScrollView takes a single direct child.
 */
public class OZEmailDlg extends ScrollView
{

	Context context;
	LinearLayout contentLayout;
	/**
	 * Hosting dialog supplied through setDialog; while it is null the title-bar buttons run their
	 * actions but dismiss nothing.
	 */
	Dialog dialog;
	OZEditText serverAddressEdit;
	OZEditText serverPortEdit;
	OZEditText senderAddressEdit;
	OZCheckBox authCheck;
	OZEditText authIdEdit;
	OZEditText authPasswordEdit;
	EditText toAddressText;
	EditText ccAddressText;
	EditText bccAddressText;
	EditText subjectText;
	EditText attachedFileText;
	EditText bodyText; 
	/**
	 * Created on the first tap of the option row and reused afterwards, so its layout is built
	 * only once.
	 */
	Dialog optionDialog;
	
	/**
	 * Created in initOption; it keeps no background if loading the asset image fails.
	 */
	TextView optionIcon = null;
	
	/**
	 * Ids 1 to 12 serve both as view ids and as the keys that setComponentText, getComponentText
	 * and the checked accessors switch on; 10 (i_bAuth) is used only by the checked accessors.
	 */
	private final int i_strServerIP = 1;
	private final int i_nServerPort = 2;
	private final int i_strFrom =3;
	private final int i_strTo =4;
	private final int i_strCc =5;
	private final int i_strBcc =6;
	private final int i_strSubject =7;
	private final int i_strBody =8;
	private final int i_strAttachedfile =9;
	private final int i_bAuth =10;
	private final int i_strID =11;
	private final int i_strPass =12;
	
	/**
	 * Sets the grey background and adds the vertical contentLayout as the only child, ready for
	 * showDialog to fill.
	 */
	public OZEmailDlg(Context ctx) 
	{
		super(ctx);
		context = ctx;
		setBackgroundColor(Color.rgb(222, 223, 222));
		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		addView(contentLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	
	/**
	 * Creates the compose editors and then the option editors. Any setComponentText or
	 * getComponentText call made before this runs reaches null fields.
	 */
	public void init()
	{
		toAddressText = new EditText(context);
		toAddressText.setId(i_strTo);
		defaultEditText(toAddressText, true);

		ccAddressText = new EditText(context);
		ccAddressText.setId(i_strCc);
		defaultEditText(ccAddressText, true);
		
		bccAddressText = new EditText(context);
		bccAddressText.setId(i_strBcc);
    	defaultEditText(bccAddressText, true);
		
		subjectText = new EditText(context);
		subjectText.setId(i_strSubject);
		defaultEditText(subjectText, true);
		
		attachedFileText = new EditText(context);
		attachedFileText.setId(i_strAttachedfile);
		// The attachment field is disabled, so the user cannot type in it and its path arrives
		// only through setComponentText.
		attachedFileText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		attachedFileText.setEnabled(false);
		defaultEditText(attachedFileText, true);
		
		bodyText = new EditText(context);
		bodyText.setId(i_strBody);
		defaultEditText(bodyText, false);
		
		initOption();
	}
	/**
	 * Creates the option editors and the auth checkbox, but nothing is added to a layout until the
	 * option dialog is first opened. Both auth editors start enabled here, whatever the checkbox
	 * state is.
	 */
	public void initOption()
	{
		serverAddressEdit = new OZEditText(context, true);
		serverAddressEdit.setId(i_strServerIP);
		serverAddressEdit.setTitleText(OZAndroidResource.getResource("mail.server.address.text"));
		serverAddressEdit.setEnabled(true);  

		serverPortEdit = new OZEditText(context, true);
		serverPortEdit.setId(i_nServerPort);
		serverPortEdit.setTitleText(OZAndroidResource.getResource("mail.server.port.text"));
		serverPortEdit.setEnabled(true);  
		
		senderAddressEdit = new OZEditText(context, true);
		senderAddressEdit.setId(i_strFrom);
		senderAddressEdit.setTitleText(OZAndroidResource.getResource("mail.send.person.text"));
		senderAddressEdit.setEnabled(true);  

		authIdEdit = new OZEditText(context, true);
		authIdEdit.setId(i_strID);
		authIdEdit.setTitleText(OZAndroidResource.getResource("mail.auth.person.text"));
		authIdEdit.setEnabled(true);  

		authPasswordEdit = new OZEditText(context, true);
		authPasswordEdit.setId(i_strPass);
		authPasswordEdit.setTitleText(OZAndroidResource.getResource("mail.auth.password.text"));
		// Masks the typed characters of the password field.
		authPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		authPasswordEdit.setEnabled(true); 
		
		optionIcon = new TextView(context);
		InputStream is;
		// Any failure opening or decoding the asset is swallowed, so the option row simply shows
		// no icon.
		try {
			is = getResources().getAssets().open(OZStorage.getImagePath("resource/option@1.5.png"));
			Drawable bd = OZStorage.getDrawable(is);
			optionIcon.setBackgroundDrawable(bd);
		}catch(Exception e){;}
		
		authCheck = new OZCheckBox(context);
		authCheck.setLeftCheck(true);
		authCheck.setText(OZAndroidResource.getResource("IDC_AUTH_CHECK"));
		// Keeps the ID and password editors enabled only while authentication is checked; the
		// listener fires only when the checked state changes.
		authCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				authIdEdit.setEnabled(isChecked); 
				authPasswordEdit.setEnabled(isChecked); 
			}
		});

	}
	
	private void event(EditText text, int tp)
	{
		text.setInputType(tp);
	}
	
	/**
	 * Single-line fields take the shared settings from OZUtilView. The multi-line body gets a 250
	 * px minimum height and top gravity, so its text starts at the top-left instead of the
	 * vertical centre.
	 */
	private void defaultEditText(EditText text, boolean bSingleLine)
	{
		text.setSingleLine(bSingleLine);
		text.setBackgroundResource(android.R.drawable.editbox_background_normal);
		if(bSingleLine)
			OZUtilView.setEditTextDefaultSetting(text);
		else
		{
			// Both minimums are set because TextView's min height and View's minimum height are
			// separate constraints, and the larger one wins.
			text.setMinHeight(250);
			text.setMinimumHeight(250);
			text.setGravity(Gravity.TOP);
		}
		// Passes a private option string to the input method; only keyboards that recognise it act
		// on it.
		text.setPrivateImeOptions("defaultInputmode=english");
	}
	
	/**
	 * Appends the title bar and then a label, field and separator row in a fixed order: to, cc,
	 * bcc, subject, attachment, body (when bShow is true). The option link row and two spacers
	 * follow. Call it once: after the first call the editors already have parents, and Android
	 * throws when a view that has a parent is added again.
	 */
	public void showDialog()
	{
		addTitleView(contentLayout, OZAndroidResource.getResource("mail.send.text"));

		/*
		 * Recipients
		 */
		
		TextView recieveUILabel = new OZTextView(context);
		recieveUILabel.setText(OZAndroidResource.getResource("mail.recieve.person.text"));
		contentLayout.addView(recieveUILabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout recipLayout = new OZLinearLayout(context, false);  
		recipLayout.addView(toAddressText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout.addView(recipLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, recipLayout);


		TextView recieveCCLabel = new OZTextView(context);
		recieveCCLabel.setText(OZAndroidResource.getResource("mail.recieve.cc.text"));
		contentLayout.addView(recieveCCLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout recipCCLayout = new OZLinearLayout(context, false);  
		recipCCLayout.addView(ccAddressText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout.addView(recipCCLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, recipCCLayout);

		TextView recieveBCCLabel = new OZTextView(context);
		recieveBCCLabel.setText(OZAndroidResource.getResource("mail.recieve.bcc.text"));
		contentLayout.addView(recieveBCCLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout recipBCCLayout = new OZLinearLayout(context, false);  
		recipBCCLayout.addView(bccAddressText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout.addView(recipBCCLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, recipBCCLayout);		/*
		 * Title
		 */

		TextView titleLabel = new OZTextView(context);
		titleLabel.setText(OZAndroidResource.getResource("mail.title.text"));
		contentLayout.addView(titleLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout titleLayout = new OZLinearLayout(context, false);  
		titleLayout.addView(subjectText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout.addView(titleLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, titleLayout);
		
		/*
		 * Attachment
		 */
		
		TextView attachLabel = new OZTextView(context);
		attachLabel.setText(OZAndroidResource.getResource("mail.attatch.text"));
		contentLayout.addView(attachLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout attachLayout = new OZLinearLayout(context, false);
		attachLayout.addView(attachedFileText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout.addView(attachLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, attachLayout);

		// bShow defaults to true, so setComponentShow(false) must come before this call to drop
		// the body row. bodyText still exists either way, so getComponentText(i_strBody) keeps
		// working.
		if(bShow) {
			
		/*
		 * Contents
		 */
		TextView contentsLabel = new OZTextView(context);
		contentsLabel.setText(OZAndroidResource.getResource("mail.contents.text"));
		contentLayout.addView(contentsLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout bodyEditLayout = new OZLinearLayout(context, false); 
		bodyEditLayout.addView(bodyText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout.addView(bodyEditLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, bodyEditLayout);
		}
		ViewGroup optionButtonLayout = OZUtilView.getDialogLogLinkView(context, OZAndroidResource.getResource("IDC_EMAIL_OPTION"), optionIcon);
		optionButtonLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Later taps skip this block and only resize and show the existing dialog.
				if(optionDialog == null)
				{
					optionDialog = new Dialog(context);
					optionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LinearLayout dlgContentsLayout = new LinearLayout(context);
					dlgContentsLayout.setOrientation(LinearLayout.VERTICAL);
					dlgContentsLayout.setBackgroundColor(Color.rgb(222, 222, 222));
					
					addOptionTitleView(dlgContentsLayout, OZAndroidResource.getResource("IDC_EMAIL_OPTION"));
					
					/*
					 * Server
					 */
					
					TextView serverLabel = new OZTextView(context);
					serverLabel.setText(OZAndroidResource.getResource("smtp.server.information.text"));
					dlgContentsLayout.addView(serverLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					LinearLayout serverLayout = new OZLinearLayout(context, true);  
					serverLayout.addView(OZUtilView.getEditBox(context, serverAddressEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					OZUtilView.addComponentSeperaterView(context, serverLayout);
					serverLayout.addView(OZUtilView.getEditBox(context, serverPortEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					dlgContentsLayout.addView(serverLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					OZUtilView.addSeperaterView(context, dlgContentsLayout);

					/*
					 * Sender...
					 */

					LinearLayout senderLayout = new OZLinearLayout(context, false);  
					senderLayout.addView(OZUtilView.getEditBox(context, senderAddressEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					dlgContentsLayout.addView(senderLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					OZUtilView.addSeperaterView(context, dlgContentsLayout);


					
					LinearLayout authLayout = new OZLinearLayout(context, false);
					authLayout.addView(authCheck, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					dlgContentsLayout.addView(authLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				
					// Needed for the first open: if the checkbox was never toggled, the listener
					// never fired, and both editors are still enabled from initOption. For
					// example, when auth is unchecked, this disables them to match.
					if(authCheck.isChecked())
					{
						authIdEdit.setEnabled(true);
						authPasswordEdit.setEnabled(true);
					}
					else
					{
						authIdEdit.setEnabled(false);
						authPasswordEdit.setEnabled(false);
					}

					LinearLayout authInformLayout = new OZLinearLayout(context, true);
					authInformLayout.addView(OZUtilView.getEditBox(context, authIdEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					OZUtilView.addComponentSeperaterView(context, authInformLayout);
					authInformLayout.addView(OZUtilView.getEditBox(context, authPasswordEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					dlgContentsLayout.addView(authInformLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					
					optionDialog.setContentView(dlgContentsLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				}
				// The size is recomputed on every show, so a rotation between taps gives new
				// dimensions.
				dialogSizeSetting(optionDialog);
				optionDialog.show();
			}
		});
		LinearLayout optionButtonLayoutM = new OZLinearLayout(context, true);
		contentLayout.addView(optionButtonLayoutM, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The row is 55 px tall when the scaled density is at most 1.0; otherwise it is 55 times
		// getDensityDPI(). For example, a value of 2.0 gives 110 px.
		optionButtonLayoutM.addView(optionButtonLayout, OZStorage.m_scaledDensity <= 1.0 ? new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 55) : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(55.0f * OZStorage.getDensityDPI())));
		
		
		// A fixed 30 px gap, then an empty text row, leave space below the option row at the
		// bottom of the scroll.
		TextView blankView = new TextView(context);
		contentLayout.addView(blankView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 30));

		TextView blankLast = new OZTextView(context);		
		blankLast.setText("");
		contentLayout.addView(blankLast, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	
	}
	
	/**
	 * The left button only dismisses the hosting dialog. The OK button calls nativeOnOK, ignores
	 * its result, and then dismisses. okBtnStr is set before OZUtilView.addTitleView(op) so that
	 * the send label is applied when the bar is built.
	 */
	private void addTitleView(ViewGroup parent, String str)
	{
		OZUtilView.TitleViewOption op = new OZUtilView.TitleViewOption(parent, str, new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(dialog != null)
					dialog.dismiss();
			}
		}, new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				nativeOnOK();
				if(dialog != null)
					dialog.dismiss();
			}
		});
		
		op.okBtnStr = OZAndroidResource.getResource("mail.send.ok.text");
		OZUtilView.addTitleView(op);
	}

	/**
	 * The cancel button always closes the option dialog. The OK button closes it only when
	 * nativeOnOptionOK returns true and leaves it open otherwise.
	 */
	final void addOptionTitleView(ViewGroup parent, String str)
	{
		OZUtilView.addTitleView(parent, str, new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(optionDialog != null)
					optionDialog.dismiss();
			}
		}, new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				if(nativeOnOptionOK())
				{
					if(optionDialog != null)
					optionDialog.dismiss();
				}
			}
		});
	}
	
	/**
	 * Width is the shorter screen side minus 30 px, and height is the full screen height minus 100
	 * px. For example, on 1080x1920 this gives 1050x1820; on 1920x1080 it gives 1050x980. A null
	 * dialog is ignored.
	 */
	final void dialogSizeSetting(Dialog dlg)
	{
		if(dlg == null)
			return;
		final Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int screenWidth 	= metrics.widthPixels;
		int screenHeight 	= metrics.heightPixels;
		WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
		params.width = Math.min(screenWidth, screenHeight) - 30;
		params.height = screenHeight - 100;
		dlg.getWindow().setAttributes(params);
	}
	

	/**
	 * These are declared native, so their bodies come from native code. The send button ignores
	 * nativeOnOK's result, while nativeOnOptionOK's result decides whether the option dialog
	 * closes.
	 */
	public native boolean nativeOnOK();
	public native boolean nativeOnOptionOK();
	public native boolean nativeOnDismiss();
	
	/**
	 * Routes the string to the editor whose id matches. Unknown ids, including i_bAuth, are
	 * silently ignored.
	 */
	public void setComponentText(int id, String str)
	{
		switch(id)
		{
		case i_strServerIP:
			serverAddressEdit.setText(str);
			break;
		case i_nServerPort:
			serverPortEdit.setText(str);
			break;
		case i_strFrom:
			senderAddressEdit.setText(str);
			break;
		case i_strTo:
			toAddressText.setText(str);
			break;
		case i_strCc:
			ccAddressText.setText(str);
			break;
		case i_strBcc:
			bccAddressText.setText(str);
			break;
		case i_strSubject:
			subjectText.setText(str);
			break;
		case i_strBody:
			bodyText.setText(str);
			break;
		case i_strAttachedfile:
			// A null path clears the field instead of being passed to replace.
			if(str != null)
			{
				// Turns backslashes into forward slashes; for example, "C:\dir\a.pdf" becomes
				// "C:/dir/a.pdf". Moving the cursor to the end keeps the file name at the tail
				// visible in the single-line field.
				str = str.replace("\\", "/");  
				attachedFileText.setText(str);
				attachedFileText.setSelection(str.length());  
			}
			else
				attachedFileText.setText("");

			break;
		case i_strID:
			authIdEdit.setText(str);
			break;
		case i_strPass:
			authPasswordEdit.setText(str);
			break;
		}
	}
	
	/**
	 * Only i_bAuth is handled. Setting it fires the checkbox listener when the state changes,
	 * which enables or disables the auth editors.
	 */
	public void setComponentChecked(int id, boolean bCheck)
	{
		switch(id)
		{
		case i_bAuth:
			authCheck.setChecked(bCheck);
			break;
		}
	}

	public void setComponentEnable(int id, boolean bEnable)
	{
		switch(id)
		{

		}
	}

	public boolean getComponentEnable(int id)
	{
		
		return false;
	}
	
	/**
	 * Reads the current editor text by id. Any id not listed, including i_bAuth, yields an empty
	 * string instead of null.
	 */
	public String getComponentText(int id)
	{
		switch(id)
		{
		case i_strServerIP:
			return serverAddressEdit.getText().toString();
		case i_nServerPort:
			return serverPortEdit.getText().toString();
		case i_strFrom:
			return senderAddressEdit.getText().toString();
		case i_strTo:
			return toAddressText.getText().toString();
		case i_strCc:
			return ccAddressText.getText().toString();
		case i_strBcc:
			return bccAddressText.getText().toString();
		case i_strSubject:
			return subjectText.getText().toString();
		case i_strBody:
			return bodyText.getText().toString();
		case i_strAttachedfile:
			return attachedFileText.getText().toString();
		case i_strID:
			return authIdEdit.getText().toString();
		case i_strPass:
			return authPasswordEdit.getText().toString();
		}
		return "";
	}
	
	/**
	 * Only i_bAuth maps to a checkbox; every other id reports false.
	 */
	public boolean getComponentChecked(int id)
	{
		switch(id)
		{
		case i_bAuth:
			return authCheck.isChecked();
		}		
		return false;
	}

	public Dialog getDialog() {
		return this.dialog;
	}		

	/**
	 * Supplies the dialog that the title-bar buttons dismiss; it must be set before the user taps
	 * them for the buttons to close anything.
	 */
	public void setDialog(Dialog dlg) {
		this.dialog = dlg;
	}	
	
	/**
	 * Read only by showDialog, which decides there whether the body row is added.
	 */
	private boolean bShow=true;
	public void setComponentShow(boolean bShow) {
		this.bShow = bShow;
	}
}
