/*
 * Builds the body of a password prompt: a coloured title bar, a masked password field and confirm
 * and cancel buttons, shown inside a Dialog that the caller creates and passes in. The constructor
 * assembles the layout once, title first and then the input and button rows. Both button handlers
 * report to the main frame through nativOnPasswordConfirm and nativOnPasswordOK and dismiss the
 * passed Dialog. Confirm first has the main frame check the typed text, and it keeps the dialog
 * open when that check fails.
 */
package oz.viewer.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import oz.main.MainFrameView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

/**
 * @requires none
 * @effects OZ viewer asks the user for a password input.
 * 
 */
public class OZPasswordUI extends FrameLayout {
	/**
	 * Vertical white panel that receives the title, input row and button rows in order; the
	 * constructor adds it to this FrameLayout last.
	 */
	LinearLayout contentLayout;
	Context context;
	MainFrameView mainFrame;
	Dialog dialog;

	/**
	 * Title width in density-independent units, turned into pixels by multiplying with
	 * OZStorage.getDensityDPI(); with a factor of 1.5 the title text box is 600 px wide and 52 px
	 * high (35 × 1.5 = 52.5, truncated by the int cast).
	 */
	int titleWidthDp = 400;
	// Input field for password
	EditText passwordField = null;


	/**
	 * @effects Create an OZPasswordUI view
	 * 
	 */
	public OZPasswordUI(Context context, Dialog dialog, MainFrameView mainFrame){
		super(context);

		this.context = context;
		this.dialog = dialog;
		this.mainFrame = mainFrame;
		contentLayout = new LinearLayout(context);
		contentLayout.setBackgroundColor(Color.WHITE);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		// The title has to be added before buildLayout() so it sits at the top of the vertical
		// contentLayout.
		addTitleView(context, contentLayout);
		buildLayout();
		addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}

	/**
	 * @effect add dialog title view to dlgView
	 * 
	 */
	private void addTitleView(Context context, ViewGroup dlgView) {
		LinearLayout titleView = new LinearLayout(context);
		titleView.setBackgroundColor(Color.rgb(0x55, 0x77, 0x98));
		titleView.setGravity(Gravity.CENTER_VERTICAL);

		TextView titleText;
		titleText = new TextView(context);		
		titleText.setText("  " + OZAndroidResource.getResource("password.confirm.label"));
		titleText.setTextColor(Color.rgb(245,245,245));
		titleText.setGravity(Gravity.CENTER_VERTICAL);
		titleView.addView(titleText,
				new LinearLayout.LayoutParams((int)(titleWidthDp * OZStorage.getDensityDPI()),
						(int)(35 * OZStorage.getDensityDPI())));


		dlgView.addView(titleView,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));
		// A white TextView one pixel high serves as a divider between the coloured title bar and
		// the content below it.
		TextView seperatorView;
		seperatorView = new TextView(context);
		seperatorView.setBackgroundColor(Color.WHITE);
		dlgView.addView(seperatorView,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						1));
	}

	private void buildLayout(){

		LinearLayout layoutPassword = new LinearLayout(context);
		layoutPassword.setOrientation(LinearLayout.HORIZONTAL);

		TextView textPassword = new TextView(context);  // label text
		textPassword.setTextColor(Color.BLACK);
		textPassword.setText("  "+OZAndroidResource.getResource("password.label"));
		textPassword.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		passwordField = new EditText(context);
		passwordField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Combining the text class with the password variation makes the field mask the characters
		// as they are typed.
		passwordField.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
		
		layoutPassword.addView(textPassword,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
						LinearLayout.LayoutParams.FILL_PARENT, (float) 0.7));
		layoutPassword.addView(passwordField,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
						LinearLayout.LayoutParams.FILL_PARENT, (float) 0.3));
		contentLayout.addView(layoutPassword);

		OZUtilView.addSeperaterTopMarginZeroView(context, contentLayout);

		// Confirm button
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
		Button okButton = new Button(context);
		okButton.setText(" " + OZAndroidResource.getResource(60014) + " ");
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Mode 1 asks the main frame to check the typed password, and its boolean answer
				// decides whether the dialog closes.
				boolean valid = mainFrame.nativOnPasswordConfirm(1, passwordField.getText().toString());
				// A rejected password only clears the field; the dialog stays open for another
				// try.
				if(valid) {
					// The dialog is dismissed first and success reported afterwards, so the prompt
					// is gone before the main frame acts on the result.
					dialog.dismiss();
					mainFrame.nativOnPasswordOK(valid);
				}
				else
					passwordField.setText("");
			}
		});
		// Cancel button
		Button cancelButton = new Button(context);
		cancelButton.setText(" " + OZAndroidResource.getResource(60015) + " ");
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Mode 0 tells the main frame the prompt was cancelled; its return value is
				// ignored, and the dialog always closes with a false result.
				mainFrame.nativOnPasswordConfirm(0, passwordField.getText().toString());
				dialog.dismiss();
				mainFrame.nativOnPasswordOK(false);
			}
		});

		buttonLayout.addView(okButton,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
						LinearLayout.LayoutParams.FILL_PARENT, (float) 0.5));
		buttonLayout.addView(cancelButton,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
						LinearLayout.LayoutParams.FILL_PARENT, (float) 0.5));
		contentLayout.addView(buttonLayout);
	}
}
