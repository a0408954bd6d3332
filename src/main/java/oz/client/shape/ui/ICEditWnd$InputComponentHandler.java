/*
 * Handler that runs work for an ICEditWnd on its looper's thread. Each request method wraps the
 * target window, plus a Rect for bounds, in a Message, and handleMessage unpacks it and calls the
 * matching request method on that window. Only the first-bound request replaces a pending message
 * of its kind, and every other request is queued on each call.
 */
package oz.client.shape.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

class ICEditWnd$InputComponentHandler extends Handler
{
	/**
	 * Message codes run consecutively from 69633, and handleMessage ignores any other code.
	 */
	static final int MSG_SET_BOUNDS = 69633;
	static final int MSG_TEXT_COLOR = MSG_SET_BOUNDS + 1;
	static final int MSG_TEXT_SIZE = MSG_SET_BOUNDS + 2;
	static final int MSG_FOCUS = MSG_SET_BOUNDS + 3;
	static final int MSG_FIRST_SET_BOUND = MSG_SET_BOUNDS + 4;
	final ICEditWnd editWnd;
    
    // Drops any pending message of the same kind before queueing this one
    private void sendMessageOnlyOne(Message msg, long delayMillis)
    {
    	removeMessages(msg.what);
    	sendMessageDelayed(msg, delayMillis);
    }
    
    public void handleMessage(Message msg)
    {
    	switch(msg.what)
    	{
    	case MSG_SET_BOUNDS:
    		{
	    		// obj holds the window at index 0 and the Rect at index 1, as built by
	    		// requestEditTextSetBounds.
	    		Object[] objParams = (Object[])msg.obj;
	    		ICEditWnd p = (ICEditWnd)objParams[0];
		        Rect r = (Rect)objParams[1];
	    		p.requestComponentBounds(r.left, r.top, r.right, r.bottom);
    		} break;
    	case MSG_TEXT_COLOR:
    		{
    			((ICEditWnd)msg.obj).requestTextColor();
    		} break;
    	case MSG_TEXT_SIZE:
    		{
    			((ICEditWnd)msg.obj).requestTextSize();
    		} break;
    	case MSG_FOCUS:
    		{
    			((ICEditWnd)msg.obj).requestComponentFocus();
    		} break;
    	case MSG_FIRST_SET_BOUND:
    		((ICEditWnd)msg.obj).requestFirstSetBound();
    		break;
    	}
    }
    
    public void requestEditTextFirstSetBound(ICEditWnd p)
    {
    	if(p == null)
    		return;
    	// Any first-bound message still waiting is dropped, whatever window it carries, so calls
    	// made within 20 ms collapse into one pass on the last window.
    	sendMessageOnlyOne(obtainMessage(MSG_FIRST_SET_BOUND, p), 20);
    }

    public void requestEditTextFocus(ICEditWnd p, long delayMillis)
    {
    	if(p == null)
    		return;
    	sendMessageDelayed(obtainMessage(MSG_FOCUS, p), delayMillis);
    }
    
    public void requestEditTextSetBounds(ICEditWnd p, Rect r)
    {
    	if(p == null)
    		return;
    	sendMessage(obtainMessage(MSG_SET_BOUNDS, new Object[]{p, r}));
    }

    public void requestEditTextShow(ICEditWnd p)
    {
    	if(p == null)
    		return;
    	// Posts MSG_TEXT_COLOR, so this leads to the window's requestTextColor.
    	sendMessage(obtainMessage(MSG_TEXT_COLOR, p));
    }

    public void requestEditTextTextSize(ICEditWnd p)
    {
    	if(p == null)
    		return;
    	sendMessage(obtainMessage(MSG_TEXT_SIZE, p));
    }
    
    ICEditWnd$InputComponentHandler(ICEditWnd icedwndparam)
    {
    	// The no-argument Handler constructor binds to the looper of the thread that creates it.
    	super();
    	editWnd = icedwndparam;
    }
}
