/*
 * Opens the camera when the preview surface is created and releases it when the surface is
 * destroyed. Each preview frame goes to a ZXing reader limited to the formats set by
 * setDecodeFormats. The reading flag gates the frames: found clears it and stops the preview, and
 * onClick sets it again and restarts the preview. A decoded text is written into the caller's
 * array and the result box, and the dialog is dismissed if it is showing.
 */
package oz.util.barcode.client.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oz.client.shape.ui.ICEditWnd;
import oz.util.barcode.BarcodeFormat;

/**
 * The barcode scanner of an edit component: the camera preview, decoded frame by frame for the formats asked
 * for. The first code read goes to the result box and result[0], and the scanner's dialog closes. A click
 * (rescan) starts reading again.
 */
public class OZCaptureView extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback, Camera.PreviewCallback {
	private final Dialog dialog;
	/**
	 * The caller's array; only slot 0 is written.
	 */
	private final String[] result;
	private final ICEditWnd owner;
	private final SurfaceView surface;
	private final EditText resultEdit;
	/**
	 * Shared by every frame, so the hints from setDecodeFormats apply to all of them.
	 */
	private final MultiFormatReader reader = new MultiFormatReader();
	private Camera camera;
	/**
	 * Starts true, so the first surfaceCreated starts the preview at once.
	 */
	private boolean reading = true;

	public OZCaptureView(Context context, Dialog dialog, String[] result, ICEditWnd owner) {
		super(context);
		this.dialog = dialog;
		this.result = result;
		this.owner = owner;
		surface = new SurfaceView(context);
		surface.getHolder().addCallback(this);
		addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		resultEdit = new EditText(context);
		resultEdit.setSingleLine(true);
		addView(resultEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public EditText getResultEdit() {
		return resultEdit;
	}

	public void setText(String text) {
		resultEdit.setText(text);
	}

	public void setDecodeFormats(Set<BarcodeFormat> formats) {
		List<com.google.zxing.BarcodeFormat> zxing = new ArrayList<com.google.zxing.BarcodeFormat>();
		// Each constant is matched to the ZXing format of the same name.
		for (BarcodeFormat f : formats) zxing.add(com.google.zxing.BarcodeFormat.valueOf(f.name()));
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, zxing);
		reader.setHints(hints);
	}

	/** The supported preview size nearest the screen's shape and size. */
	public Point getPreviewSize(Camera.Parameters parameters, Point screen) {
		// Long side over short side makes the ratio independent of orientation.
		float wanted = Math.max(screen.x, screen.y) / (float) Math.min(screen.x, screen.y);
		Camera.Size best = null;
		float bestScore = Float.MAX_VALUE;
		for (Camera.Size s : parameters.getSupportedPreviewSizes()) {
			float ratio = Math.max(s.width, s.height) / (float) Math.min(s.width, s.height);
			// The ratio gap weighs most. For a 1920x1080 screen, 1280x720 scores 1152 and
			// 1440x1080 scores about 4962, so 1280x720 wins.
			float score = Math.abs(ratio - wanted) * 10000 + Math.abs(s.width * s.height - screen.x * screen.y) / 1000f;
			if (score < bestScore) {
				bestScore = score;
				best = s;
			}
		}
		// A camera with no supported sizes gets a copy of the screen size.
		return best == null ? new Point(screen) : new Point(best.width, best.height);
	}

	public void stopPreview() {
		// Clearing the flag first makes any frame already on its way return without decoding.
		reading = false;
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
		}
	}

	@Override
	public void onClick(View v) {
		reading = true;
		if (camera != null) {
			camera.setPreviewCallback(this);
			camera.startPreview();
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(this);
			// After a code has been found, a recreated surface does not restart the preview until
			// a click.
			if (reading) camera.startPreview();
		} catch (Exception e) {
			// Any failure leaves camera null, so the view shows no preview and reads nothing.
			if (camera != null) camera.release();
			camera = null;
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void onPreviewFrame(byte[] data, Camera cam) {
		if (!reading) return;
		// The whole frame is decoded with no crop, using only the luminance plane at the start of
		// the data.
		Camera.Size size = cam.getParameters().getPreviewSize();
		try {
			// Any exception, including not finding a code, just skips this frame.
			Result decoded = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
					new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
			found(decoded.getText());
		} catch (Exception notFound) {
			// no code in this frame
		} finally {
			// The reader is reset after every frame, whether or not a code was decoded.
			reader.reset();
		}
	}

	private void found(String text) {
		// Stopping first keeps later frames from reporting a second code.
		stopPreview();
		result[0] = text;
		resultEdit.setText(text);
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
	}
}
