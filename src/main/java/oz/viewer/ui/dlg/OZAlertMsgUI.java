/*
 * Builds a message dialog body: an optional title bar, a scrollable read-only message box and an
 * OK button. The OK button runs the caller's listener, dismisses the dialog and clears the static
 * alertMsgOpen flag. The constructor sets that flag, so every alert shares it, and the OK handler
 * here is the only shown code that clears it.
 */
package oz.viewer.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZAlertMsgUI extends FrameLayout {

	int width = 400;

	String title = "";

	String message = "";

	LinearLayout rootLayout = null;

	EditText messageEdit = null;

	ScrollView scrollView = null;

	public static boolean alertMsgOpen = false;

	LinearLayout layout = null;

	Dialog dialog = null;

	Context context = null;

	public OZAlertMsgUI(Context _context, Dialog _dialog, String _title, String _msg, OnClickListener listener) {
		super(_context);
		context = _context;
		dialog = _dialog;

		layout = new LinearLayout(_context);
		layout.setBackgroundColor(0xffffffff);
		layout.setOrientation(LinearLayout.VERTICAL);

		title = _title;
		message = _msg;
		alertMsgOpen = true;

		// A null or empty title skips the bar entirely, so the message box starts at the top.
		if (_title != null && !_title.isEmpty())
			addTitleView(_context, layout);

		createMessageBody(listener);

		// Minimum width is 400 multiplied by OZStorage.getDensityDPI(); for example a factor of
		// 1.5 gives 600 pixels, the same width given to the title text.
		layout.setMinimumWidth((int) (OZStorage.getDensityDPI() * width));
		addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
	}

	private void addTitleView(Context context, ViewGroup rootLayout) {
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setBackgroundColor(Color.rgb(85, 119, 152));
		buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
		rootLayout.addView(buttonLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		TextView titleText = new TextView(context);
		titleText.setText("  " + title);
		// On API levels above HONEYCOMB the title text is black, otherwise a near-white shade; the
		// message text follows the same version check.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			titleText.setTextColor(Color.rgb(0, 0, 0));
		else
			titleText.setTextColor(Color.rgb(245, 245, 245));
		titleText.setGravity(Gravity.CENTER_VERTICAL);
		buttonLayout.addView(titleText, new LinearLayout.LayoutParams((int) (OZStorage.getDensityDPI() * width), (int) (35 * OZStorage.getDensityDPI())));
		TextView lineView = new TextView(context);
		lineView.setBackgroundColor(Color.rgb(255, 255, 255));
		rootLayout.addView(lineView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
	}

	private ViewGroup createMessageBody(final OnClickListener listener) {
		scrollView = new ScrollView(context);
		messageEdit = new EditText(context);
		messageEdit.setFocusable(false);
		messageEdit.setFocusableInTouchMode(false);
		messageEdit.setBackgroundResource(android.R.drawable.editbox_background_normal);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			messageEdit.setTextColor(Color.rgb(0, 0, 0));
		messageEdit.setText(message);
		scrollView.addView(messageEdit);
		// With weight 0.8 on the scroll view and none on the button, the spare column height goes
		// to the message area.
		layout.addView(scrollView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.8f));
		Button okButton = new Button(context);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			okButton.setTextColor(Color.rgb(0, 0, 0));
		okButton.setText(" " + OZAndroidResource.getResource(60014) + " ");
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onClick(v);

				dialog.dismiss();
				alertMsgOpen = false;
			}
		});
		layout.addView(okButton);
		return rootLayout;

	}
}
