/*
 * Builds the content of an error dialog as a white vertical panel: a title bar, a header with the
 * error code, a read-only general message box, and a row with a detail toggle button and a close
 * button. Texts are stored by setComponentText and read when init builds the views, so they must
 * be set before init runs. The detail text is read again each time the detail area is opened. The
 * close button dismisses the Dialog handed to the constructor.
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

public class OZErrorMsgUI extends FrameLayout
{
	/**
	 * These three ids are the keys setComponentText switches on; being final with constant values
	 * lets them serve as case labels.
	 */
	private final int errorCodeId = 1;
	private final int generalMsgId = 2;
	private final int detailMsgId = 3;
	
	LinearLayout rootLayout;
	
	LinearLayout contentLayout = null;
	EditText generalMsgView = null;
	EditText detailEditText = null;
	TextView detailLabel = null;
	ScrollView messageScrollView = null;
	ScrollView detailScrollView = null;
	
	Context context;
	Dialog dialog;
	
	/**
	 * Scaled by OZStorage.getDensityDPI() into pixels for the message box's minimum width; a
	 * factor of 1.5 gives 600.
	 */
	int minWidthDp = 400;
	
	String errorCodeText = "";
	/**
	 * Until a general message is set, the general box shows two empty lines.
	 */
	String generalMsgText = "\n\n";
	String detailMsgText = "";
	
	public OZErrorMsgUI(Context ctx, Dialog d)
	{
		super(ctx);
		context = ctx;
		dialog = d;
		rootLayout = new LinearLayout(ctx);
		rootLayout.setBackgroundColor(Color.WHITE);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		addView(rootLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}
	
	private void addTitleView(Context context, ViewGroup rootLayout)
	{
		LinearLayout layout = new LinearLayout(context);
		layout.setBackgroundColor(Color.rgb(85, 119, 152));
		layout.setGravity(Gravity.CENTER_VERTICAL);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		TextView txtv = new TextView(context);
		txtv.setText("  "+OZAndroidResource.getResource(61036));
		
		// On versions above Honeycomb the title text is black (0), otherwise a near-white grey
		// (245).
		int colorValue = Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB ? 0 : 245;
		txtv.setTextColor(Color.rgb(colorValue, colorValue, colorValue));
		txtv.setGravity(Gravity.CENTER_VERTICAL);
		layout.addView(txtv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				(int)(OZStorage.getDensityDPI() * 35)));
		
		// thin white separator below the title bar
		txtv = new TextView(context);
		txtv.setBackgroundColor(Color.WHITE);
		rootLayout.addView(txtv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}
	
	private ViewGroup buildContentView()
	{
		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setBackgroundColor(Color.WHITE);
		
		TextView txtv = new TextView(context);
		txtv.setTextColor(Color.BLACK);
		// Builds a two-line header, e.g. code "E12" gives " <code label> E12" then " <general
		// label>"; an empty code leaves only the label.
		String tmp = " "+OZAndroidResource.getResource("IDC_STATIC_ERRORCODE");
		tmp += " "+errorCodeText;
		tmp += "\n";
		tmp += " ";
		tmp += OZAndroidResource.getResource("IDC_STATIC_GENERAL");
		String title = tmp;
		txtv.setText(title);
		contentLayout.addView(txtv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		messageScrollView = new ScrollView(context);
		generalMsgView = new EditText(context);
		// Not focusable in touch mode, so touching the box does not focus it for editing; it only
		// displays the message.
		generalMsgView.setFocusableInTouchMode(false);
		generalMsgView.setBackgroundResource(android.R.drawable.editbox_background_normal);
		generalMsgView.setText(generalMsgText);
		
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
		{
			generalMsgView.setTextColor(Color.rgb(0, 0, 0));
		}
		
		messageScrollView.addView(generalMsgView);
		messageScrollView.setMinimumWidth((int) (minWidthDp * OZStorage.getDensityDPI()));
		contentLayout.addView(messageScrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout lout = new LinearLayout(context);
		lout.setOrientation(LinearLayout.HORIZONTAL);
		
		Button btn1 = new Button(context);
		btn1.setText(" "+OZAndroidResource.getResource("IDC_MESSAGE_DETAIL")+" ");
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
		{
			btn1.setTextColor(Color.rgb(0, 0, 0));
		}
		lout.addView(btn1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
		
		// Whether the detail button works is decided once, here; a null or all-whitespace detail
		// leaves it disabled and greyed on newer versions.
		if (detailMsgText == null || "".equals(detailMsgText.trim()))
		{
			btn1.setClickable(false);
			btn1.setEnabled(false);
			
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			{
				btn1.setTextColor(Color.GRAY);
			}
		}
		else
		{
			// toggles the detail section on and off
			btn1.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// detailEditText doubles as the shown/hidden flag: null means the detail area
					// is closed, so a click builds and appends it, otherwise a click removes it.
					if (detailEditText == null)
					{
						detailLabel = new TextView(context);
						detailLabel.setTextColor(Color.BLACK);
						String detail = " "+OZAndroidResource.getResource("IDC_STATIC_DETAIL");
						detailLabel.setText(detail);
						// The button row was added to contentLayout at build time, so the label
						// and box appended here appear below the buttons.
						contentLayout.addView(detailLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT));
						
						detailScrollView = new ScrollView(context);
						detailEditText = new EditText(context);
						
						detailEditText.setFocusableInTouchMode(false);
						detailEditText.setBackgroundResource(android.R.drawable.editbox_background_normal);
						// Reads detailMsgText at click time, so a detail set after init shows on
						// the next open if the button was enabled.
						detailEditText.setText(detailMsgText);
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
						{
							detailEditText.setTextColor(Color.rgb(0, 0, 0));
						}
						
						detailScrollView.addView(detailEditText);
						contentLayout.addView(detailScrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
						
					}
					else
					{
						contentLayout.removeView(detailLabel);
						contentLayout.removeView(detailScrollView);
						// Clearing all three fields makes the next click rebuild the area from
						// scratch instead of reusing the removed views.
						detailEditText = null;
						detailScrollView = null;
						detailLabel = null;
					}
				}
			});
			
			
		}
		
		Button btn2 = new Button(context);
		btn2.setText(" "+OZAndroidResource.getResource("close.label")+" ");
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
		{
			btn2.setTextColor(Color.rgb(0, 0, 0));
		}
		lout.addView(btn2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
		
		btn2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Closes the dialog this view was built for; the field is then cleared.
				dialog.dismiss();
				dialog = null;
			}
			
		});
		// Added last, so the buttons sit under the general message until details are opened.
		contentLayout.addView(lout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		return contentLayout;
	}
	
	/**
	 * Each call appends another title bar and content panel to rootLayout, so it is meant to run
	 * once after the texts are set.
	 */
	public void init()
	{
		addTitleView(context, rootLayout);
		rootLayout.addView(buildContentView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}
	
	/**
	 * Ids other than 1, 2 and 3 are ignored. The general text gets one trailing newline; the
	 * detail text gets two unless null, e.g. "Timeout" becomes "Timeout\n\n", while null stays
	 * null and disables the detail button.
	 */
	public void setComponentText(int idc, String text)
	{
		switch (idc)
		{
			case errorCodeId:
			{
				errorCodeText = text;
			}
			break;
			
			case generalMsgId:
			{
				generalMsgText = text +"\n";
			}
			break;
			
			case detailMsgId:
			{
				detailMsgText = text == null ? null : text +"\n\n";
			}
			break;
		}
	}
}
