/*
 * Runs on the picker thread's looper. A seal message hands its frame bytes to the picker and then
 * re-registers this handler for the next frame, and a quit message stops processing and ends the
 * loop.
 */
package oz.client.shape.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles the seal and quit messages for ICImagePickerWnd.
 */
public class OZImagePickerHandler extends Handler {

	public static final int seal = 1;
	public static final int quit = 2;
	
	/**
	 * Once quit has been handled, every later message is dropped, even ones already queued.
	 */
	private boolean running = true;
	ICImagePickerWnd wnd;

	public OZImagePickerHandler(ICImagePickerWnd picker){
		wnd = picker;
	}
	private void decode(byte[] data) {

		wnd.onPreviewFrameInternal(data);
		
		// Posting defers re-registration until the current message finishes, so the next frame is
		// requested only after this one has been processed.
		post(new Runnable() {
			@Override
			public void run() {
				wnd.setSealHandler(wnd.pickerThread.getHandler(), seal);
			}
		});

	}
	@Override
	public void handleMessage(Message message) {
		if(!running) return;
		switch (message.what) {
		case seal:
			decode((byte[]) message.obj);
			break;
		case quit:
			running = false;
			// handleMessage runs on this handler's thread, so myLooper is this handler's own
			// looper and quitting it ends the picker thread's loop.
			Looper.myLooper().quit();
			break;
		}
	}
}
