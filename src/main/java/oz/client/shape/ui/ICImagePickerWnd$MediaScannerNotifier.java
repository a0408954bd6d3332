package oz.client.shape.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Tells the media scanner about a saved picture so that the gallery shows it; disconnects once it is scanned.
 */
class ICImagePickerWnd$MediaScannerNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
	private final MediaScannerConnection connection;
	private final String path;
	private final String mimeType;

	ICImagePickerWnd$MediaScannerNotifier(Context context, String path, String mimeType) {
		this.path = path;
		this.mimeType = mimeType;
		this.connection = new MediaScannerConnection(context, this);
		this.connection.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		connection.scanFile(path, mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
	}
}
