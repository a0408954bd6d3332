package oz.client.shape.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * The worker of the image picker: a looper thread whose handler (OZImagePickerHandler) reads preview frames off
 * the UI thread until it is told to quit.
 */
public class OZImagePickerThread extends Thread {
	private final ICImagePickerWnd wnd;
	private Handler handler;

	public OZImagePickerThread(ICImagePickerWnd wnd) {
		this.wnd = wnd;
	}

	/** The worker's handler; waits until the thread has made it. */
	public synchronized Handler getHandler() {
		while (handler == null && isAlive()) {
			try {
				wait(50L);
			} catch (InterruptedException e) {
				break;
			}
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		synchronized (this) {
			handler = new OZImagePickerHandler(wnd);
			notifyAll();
		}
		Looper.loop();
	}
}
