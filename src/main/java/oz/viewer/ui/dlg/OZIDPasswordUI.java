/*
 * Builds an ID/password entry form inside a Dialog the caller supplies, and reports the outcome to
 * the main frame's native callback. The constructor builds everything at once: a colored title
 * bar, then two labelled rows, a separator and OK/Cancel buttons, all in one white vertical layout
 * that fills this frame. OK hides the keyboard and dismisses the dialog first, then about 100 ms
 * later sends false with the typed ID and password. Cancel dismisses and sends true with two empty
 * strings immediately.
 */
package oz.viewer.ui.dlg;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import oz.main.MainFrameView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZIDPasswordUI extends FrameLayout{
	Context context;
	Dialog dialog;
	LinearLayout contentLayout;
	MainFrameView mainFrame;
	/**
	 * Multiplied by OZStorage.getDensityDPI() for the title label's pixel width; with a factor of
	 * 2.0 the label is 800 px wide, and its 35 height becomes 70 px.
	 */
	int titleWidth = 400;
	
	EditText idEdit = null;
	EditText passwordEdit = null;
	
	public OZIDPasswordUI(Context context, Dialog dialog, MainFrameView mView) {
		super(context);
		
		this.context = context;
		this.dialog = dialog;
		this.mainFrame = mView;
		
		contentLayout = new LinearLayout(context);
		contentLayout.setBackgroundColor(Color.WHITE);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		
		addTitleView(context, contentLayout);
		ui();
		
		OZIDPasswordUI.this.addView(contentLayout, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 1.0f));
	}
	
	private void addTitleView(Context context, ViewGroup group){
		LinearLayout titleView = new LinearLayout(context);
		titleView.setBackgroundColor(Color.rgb(85, 119, 152));
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		group.addView(titleView, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		
		TextView titleLabel = new TextView(context);
		// The two leading spaces give the title text a small left indent; the form labels below
		// use the same trick.
		titleLabel.setText("  " + OZAndroidResource.getResource("security.dlg.security.label"));
		titleLabel.setTextColor(Color.rgb(245, 245, 245));
		titleLabel.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams((int) (titleWidth * OZStorage.getDensityDPI()), (int)(35 * OZStorage.getDensityDPI()));
		titleView.addView(titleLabel, labelParams);
		
		// A 1-pixel white strip, not density-scaled, set between the title bar and the form rows.
		TextView blueBackgroundLabel1 = new TextView(context);
		blueBackgroundLabel1.setBackgroundColor(Color.WHITE);
		group.addView(blueBackgroundLabel1, new LinearLayout.LayoutParams(MATCH_PARENT, 1));
	}
	
	private void ui(){
		{
			LinearLayout idLayout = new LinearLayout(context);
			idLayout.setOrientation(LinearLayout.HORIZONTAL);
			{
				TextView idText = new TextView(context);
				idText.setTextColor(Color.BLACK);
				String text = OZAndroidResource.getResource("security.dlg.user.id.label");
				idText.setText("  " + text);
				idText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				
				idEdit = new EditText(context);				
				idEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				idEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				// Passes a private hint asking the input method to start in English; input methods
				// that do not recognize the option ignore it.
				idEdit.setPrivateImeOptions("defaultInputmode=english");
				// Both widths are MATCH_PARENT, so LinearLayout splits the negative leftover space
				// by weight. The label ends up about 0.3 and the field about 0.7 of the row width,
				// not the reverse.
				idLayout.addView(idText, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, (float)0.7));
				idLayout.addView(idEdit, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, (float)0.3));
			}
			contentLayout.addView(idLayout);
			
			LinearLayout pwd = new LinearLayout(context);
			pwd.setOrientation(LinearLayout.HORIZONTAL);
			{
				TextView idText = new TextView(context);
				idText.setTextColor(Color.BLACK);
				String text = OZAndroidResource.getResource("security.dlg.user.pwd.label");
				idText.setText("  " + text);
				idText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				
				passwordEdit = new EditText(context);
				passwordEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				// The password variation makes the field mask typed characters.
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				pwd.addView(idText, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, (float)0.7));
				pwd.addView(passwordEdit, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, (float)0.3));
			}
			contentLayout.addView(pwd);

			OZUtilView.addSeperaterTopMarginZeroView(context, contentLayout);
			
			LinearLayout buttonLayout = new LinearLayout(context);
			buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
			buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
			Button okButton = new Button(context);
			// The OK and Cancel captions come from numeric resource ids, padded with a space on
			// each side.
			okButton.setText(" " + OZAndroidResource.getResource(60014) + " ");
			okButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Posted at the front of the handler queue, so the keyboard hiding and
						// dismissal run before messages already waiting, including ones queued
						// ahead of the delayed native call below.
						getHandler().postAtFrontOfQueue(new Runnable(){

							@Override
							public void run() {
								InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
								
								imm.hideSoftInputFromWindow(idEdit.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
								imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
								dialog.dismiss();
							}
							
						});
						
						
						// Runs about 100 ms after the click, after the dismissal posted above. The
						// fields are read at that moment, so their text is whatever they hold
						// then.
						getHandler().postDelayed(new Runnable(){
							public void run(){
								// The first argument is false on this path and true on the Cancel
								// path, so the native side can tell the two outcomes apart.
								mainFrame.nativOnSetIDPassword(false, idEdit.getText().toString(), passwordEdit.getText().toString());
								mainFrame.postInvalidate();
							}
						}, 100);
					}
			});
			
			Button cancelButton = new Button(context);
			cancelButton.setText(" " + OZAndroidResource.getResource(60015) + " ");
			cancelButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Cancel does everything on the spot without posting. It uses hide flag 0
					// rather than HIDE_IMPLICIT_ONLY and sends empty strings whatever was typed.
					dialog.dismiss();
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(idEdit.getWindowToken(), 0);
					imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
					mainFrame.nativOnSetIDPassword(true, "", "");
				}
			});
			// Equal 0.5 weights with MATCH_PARENT widths give each button exactly half the row.
			buttonLayout.addView(okButton, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0.5f));
			buttonLayout.addView(cancelButton, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0.5f));
			contentLayout.addView(buttonLayout);
		}
	}
}
