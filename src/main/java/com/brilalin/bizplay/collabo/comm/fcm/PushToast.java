/*
 * A Toast subclass that inflates the comm_push_toast layout, fills its text views, and shows
 * itself pinned to the top of the screen. Both public methods build a fresh view with the context
 * saved by the constructor and pass it to displayToast on this same instance, with either a plain
 * title and message or an HTML message.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalin.bizplay.collabo.R;

public class PushToast extends Toast
{
	/**
	 * Kept only to get the layout inflater for each message.
	 */
	private Context context = null;
	
	public PushToast(Context context)
	{
		super(context);
		
		this.context = context;
	}
	
	/**
	 * Sets top gravity with zero offsets, the duration and the custom view, then shows the toast.
	 */
	private void displayToast(Toast _toast, View _view, int _duration)
	{
		_toast.setGravity(Gravity.TOP, 0, 0);
		_toast.setDuration(_duration);
		_toast.setView(_view);
		_toast.show();
	}
	
    public void showTitledMessage(String _message, String _title, int _duration)
    {
    	final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	// Inflated with a null root because a toast view has no parent.
    	View toastLayout = inflater.inflate(R.layout.comm_push_toast,null);
    	((TextView)toastLayout.findViewById(R.id.tv_Message)).setText(_message);
        ((TextView)toastLayout.findViewById(R.id.tv_PushTitle)).setText(_title);
                
        displayToast(this, toastLayout, _duration);
    }
    
    /**
     * Html.fromHtml turns markup into styled text; the title view keeps whatever the layout gives
     * it.
     */
    public void showHtmlMessage(String _message, int _duration)
    {
    	final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	View toastLayout = inflater.inflate(R.layout.comm_push_toast,null);
        ((TextView)toastLayout.findViewById(R.id.tv_Message)).setText(Html.fromHtml(_message));
                
        displayToast(this, toastLayout, _duration);
    }
}
