/*
 * A Spinner paired with a separate title TextView that it sizes and colours but never adds to any
 * layout; callers fetch it with getTextView() and place it themselves.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.widget.Spinner;
import android.widget.TextView;

import oz.main.OZStorage;

public class OZSpinner extends Spinner {
	TextView titleView;
	public OZSpinner(Context context){
		super(context);
		
		titleView = new TextView(context);
		if(OZStorage.m_scaledDensity <= 1 ){
			titleView.setTextSize(16);
		}
		else
			titleView.setTextSize(12);
		
		titleView.setEnabled(true);	
		titleView.setTextColor(Color.BLACK);
		
		
	}
	
	public TextView getTextView(){
		return titleView;
	}
	
	/**
	 * Disabling greys the title as well as the spinner, and enabling turns it black again.
	 */
	public void setEnabled(boolean enabled){
		super.setEnabled(enabled);
		if(enabled)
			titleView.setTextColor(Color.BLACK);
		else
			titleView.setTextColor(Color.LTGRAY);
	}
	
	
	public void setTitleText(String label){
		titleView.setText(label);
	}
}
