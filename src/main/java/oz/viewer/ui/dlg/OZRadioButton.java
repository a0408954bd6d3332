/*
 * A black-text radio button that picks a larger text size on low-density screens, greys itself out
 * when disabled and can carry a caller-supplied user id string.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.widget.RadioButton;

import oz.main.OZStorage;

public class OZRadioButton extends RadioButton {	
	String userId;
	public OZRadioButton(Context context){
		super(context);
		this.setTextColor(Color.BLACK);
		
		// A scaled density of 1 or below gets text size 16; any higher density gets 12.
		if(OZStorage.m_scaledDensity <= 1)
			this.setTextSize(16);
		else
			this.setTextSize(12);
	}
 
	public String getUserId(){
		return userId;
	}
	
	public void setEnabled(boolean enabled){
		super.setEnabled(enabled);
		if(enabled){
			setTextColor(Color.BLACK);
		}
		else{
			setTextColor(Color.LTGRAY);
			setHighlightColor(Color.DKGRAY);
		}
	}
	
	public void setUserId(String userId){
		this.userId = userId;
	}
	
	
}
