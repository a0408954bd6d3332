/*
 * Builds a one-field form for PNG export that holds a scale ratio. Unlike the PDF view, the
 * constructor calls init() itself, so ratioEdit exists as soon as the view does, and showDialog()
 * wraps it and adds it to the screen. Reading the ratio through getComponentText clamps it to a
 * valid range and writes the cleaned value back into the box.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.resource.OZAndroidResource;

public class OZPNGOptionView extends ScrollView {
	LinearLayout rootLayout;
	Context context;

	OZEditText ratioEdit;
	
	/**
	 * Private and final, so it can serve as a switch case label.
	 */
	private final int i_editPrintRatio = 1;

	
	public OZPNGOptionView(Context context) {
		super(context);
		this.context = context;
		setBackgroundColor(Color.rgb(222, 222, 222));
		
		this.rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);		
		addView(rootLayout);
		
		init();
	}	

	/**
	 * Parses the box as a double, clamps it to 10 to 1000 and truncates it to an int. For example,
	 * "5" becomes "10", "250.7" becomes "250", "2000" becomes "1000", and unparsable text becomes
	 * "100". The result is written back into the box. Ids other than 1 return "100" and leave the
	 * box untouched.
	 */
	public String getComponentText(int id) {
		String ratio = "100";
		switch( id ) {
		case i_editPrintRatio:
			ratio =  ratioEdit.getText().toString();
			try {
				double l_ratio = Double.parseDouble(ratio);
				if(l_ratio<10)
					l_ratio = 10;
				else if(l_ratio>1000)
					l_ratio = 1000;
				ratio = Integer.toString((int)l_ratio);
			}catch(Exception e){
				ratio = "100";
			}
			ratioEdit.setText(ratio);
			return ratio;
		}

		return ratio;
	}

	protected void init() {
		ratioEdit = new OZEditText(context);
		ratioEdit.setTitleText(OZAndroidResource.getResource("jpg.option.dlg.ratio.label"));
	}

	public native boolean nativeOnOK();

	public void setComponentText(int id, String text) {
		switch( id )
		{
		case i_editPrintRatio:
			ratioEdit.setText(text);
			break;
		}
	}
	
	/**
	 * On touch-down the box becomes focusable and gets input type 2, and any keyboard that was
	 * shown implicitly is hidden; returning false lets the touch carry on as normal. The Done
	 * action or the Enter key hides the keyboard and consumes the event, while a disabled box
	 * passes the event on.
	 */
	private void event(final EditText text  )
	{
		text.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {  
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					text.setFocusableInTouchMode( true );
					text.setInputType( 2 );
					InputMethodManager imm = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE );
					imm.hideSoftInputFromWindow( v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY );
				}
				return false;
			}			
		});
		
		text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        if (!text.isEnabled())
		            return false;

		        if ((actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
		        	InputMethodManager imm = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE );
					imm.hideSoftInputFromWindow( v.getWindowToken(), 0 );
		            return true;
		        }
		            return false;		    
		     }
		});
	}
	
	
	/**
	 * Appends a heading and the wrapped ratio box to rootLayout; each call adds them again.
	 */
	public void showDialog() {
		TextView view;
		LinearLayout layout;
		
		view = new OZTextView(context);
		view.setText(OZAndroidResource.getResource("jpg.option.dlg.save.tab.ratio"));
		rootLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		layout = new OZLinearLayout(context, true);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		{
			ViewGroup editBox = OZUtilView.getEditBox(context, ratioEdit);			
			event(ratioEdit);
			layout.addView(editBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));			
		}
	}

}
