/*
 * Shows a live camera preview inside a frame layout, takes one picture and passes the resulting
 * bitmap to the base view. The constructor opens the camera and adds a SurfaceView. The surface
 * callbacks then attach the display, compute the rotation, choose preview and picture sizes, set
 * focus and flash, and start the preview. onLayout sizes the SurfaceView to cover the frame using
 * the chosen preview size. The shoot button alternates between capturing, which fills
 * capturedBitmap through mPictureListener, and discarding the capture to preview again; the
 * confirm button passes capturedBitmap on.
 */
package oz.viewer.ui.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import oz.main.OZStorage;
import oz.util.BeepManager;
import oz.util.OZButton;
import oz.util.camera.DefaultOZCamera;
import oz.util.camera.GingerbreadOZCamera;
import oz.util.camera.OZCamera;

public class AEditableCameraView extends AEditableFrameLayout
	implements
		SurfaceHolder.Callback {

	/**
	 * Sorts the first nElem entries in place so larger sizes come first: minSize compares width,
	 * then height, and a pair is swapped when the earlier one is smaller. Widths 640, 1920, 1280
	 * end as 1920, 1280, 640. The same list object is returned.
	 */
	@SuppressWarnings("unchecked")
	private List bubble_sort(List<Camera.Size> array, int nElem) {     
		for(int i = 0; i < nElem; i++) { 
			for(int j = 1; j < nElem-i; j++) {          
				if(minSize(array.get(j-1), array.get(j))) { 
					Camera.Size temp = array.get(j-1);
					array.set(j-1, array.get(j));
					array.set(j, temp);				
				}
			}
		}

		return array;
	}


	/**
	 * Removes, in place, every size whose width/height ratio is not within 0.05 of some supported
	 * preview ratio, so a picture is only kept at an aspect the preview can show. Iterating from
	 * the end keeps indices valid while removing. For example, 4000x3000 (1.333) stays if 640x480
	 * (1.333) is a preview size.
	 */
	@SuppressWarnings("unchecked")
	private void checkSupportedPictureSizeAtPreviewSize(List<Camera.Size> sizes) {

		List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
		for(int i = sizes.size() - 1; i >= 0; i--) {
			Camera.Size pictureSize = sizes.get(i);
			double dPs = (double)pictureSize.width / pictureSize.height;
			boolean bRemove = true;
			for(int j = previewSizes.size() - 1; j >= 0; j--) {
				Camera.Size previewSize = previewSizes.get(j);
				double dPp = (double)previewSize.width / previewSize.height;
				if(Math.abs(dPs - dPp) < 0.05) {	// 비율이 같다면 삭제하지 않는다.
					bRemove = false;
					break;
				}
			}

			if(bRemove) {	// 같은 비율이 없다면 삭제한다.
				sizes.remove(i);
				Log.e("OZViewer", "remove picture size : " + pictureSize.width + ", " + pictureSize.height);
			}
		}
	}

	/**
	 * Opens the camera before building the surface so the preview sizes can be read. If opening
	 * failed, camera is null, no sizes are stored and the surface callbacks return early.
	 */
	public AEditableCameraView(Context context, AEditableBaseView baseView) {
		super(context, baseView);

		createCamera();

		previewSurface = new SurfaceView(context);
		previewSurface.bringToFront();
		addView(previewSurface);

		if(camera != null) {
			List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
			supportedPreviewSizes = sizes;
			checkSupportedPictureSizeAtPreviewSize(sizes);	// sizes에서 미리보기와 다른 비율인 항목 삭제
		}

		requestLayout();

		// Registering this view as the holder callback is what drives the later configuration in
		// surfaceCreated and surfaceChanged.
		surfaceHolder = previewSurface.getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		setBackgroundColor(Color.YELLOW);

		addBtnLayout();
	}

	private void addBtnLayout() {

	}

	/**
	 * Stores the picture dimensions as they appear after rotation. It reads pictureSize, which
	 * surfaceChanged assigns, so it must run after the surface is configured. At rotation 90, a
	 * 4000x3000 picture becomes 3000 wide by 4000 high.
	 */
	final void computeAllSize() {

		if(m_rotationResult == 90 || m_rotationResult == 270) {
			rotatedPictureWidth = pictureSize.height;
			rotatedPictureHeight = pictureSize.width;
		}
		else {
			rotatedPictureWidth = pictureSize.width;
			rotatedPictureHeight = pictureSize.height;
		}
	}

	/**
	 * Clockwise degrees applied to the preview for display. It is computed in createCamera and
	 * recomputed in surfaceChanged; a value of 90 or 270 swaps width and height in the size
	 * calculations.
	 */
	public int m_rotationResult = 0;

	public float flagLayout = 0;
	public float pictureRatioW;
	public float pictureRatioH = 1;
	// 사진이 화면에 표시되는 크기와 사진의 크기 비율을 확인한다.
	public int pictureWidth;
	public int pictureHeight;

	public int previewWidth;
	public int previewHeight;

	public float posLeft;
	public float posTop;
	protected BeepManager m_beepManager;
	int defaultPadding = 96;
	/**
	 * m_mode toggles between these two values: shooting takes a picture, reshooting discards the
	 * captured bitmap and resumes the preview.
	 */
	private final int MODE_SHOOT = 1001;
	private final int MODE_RESHOOT = 1002;
	int m_mode = MODE_SHOOT;
	boolean enabled = true;
	/**
	 * Chooses the back or front camera when opening; the picture callback mirrors images only when
	 * this holds the front value.
	 */
	int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

	int layoutLeft;
	int layoutTop;
	int layoutRight;
	int layoutBottom;

	/**
	 * Opens the camera through a builder chosen by platform level, then derives m_rotationResult
	 * from the sensor orientation and the display rotation. For a back camera with sensor 90 and
	 * display at 0, (90 - 0 + 360) % 360 = 90. For a front camera with sensor 270 and display at
	 * 90, (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0; the subtraction compensates for the
	 * mirrored front preview.
	 */
	public void createCamera() {

		int actualDisplayRotation = 0;
		cameraInfo = null;
		try {
			OZCamera builder;
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
				builder = new DefaultOZCamera();
			}
			else {
				builder = new GingerbreadOZCamera();
			}
			camera = builder.open(cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK);
			cameraInfo = builder.getCameraInfo();
			
			final int defaultDisplayRotation
									= ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation();
			switch(defaultDisplayRotation) {
			case Surface.ROTATION_0: actualDisplayRotation = 0; break;
			case Surface.ROTATION_90: actualDisplayRotation = 90; break;
			case Surface.ROTATION_180: actualDisplayRotation = 180; break;
			case Surface.ROTATION_270: actualDisplayRotation = 270; break;
			}
			
			// Without camera info the sensor orientation is guessed: 0 on devices judged
			// landscape-top, otherwise 90.
			final int cameraSensorOrientation = (cameraInfo != null) ?
													cameraInfo.orientation :
													(isLandscapeTop(getContext()) ? 0 : 90);
			
			if(cameraInfo != null &&
				cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				
				m_rotationResult = (cameraSensorOrientation + actualDisplayRotation) % 360;
				m_rotationResult = (360 - m_rotationResult) % 360;
			}
			else {
				m_rotationResult = (cameraSensorOrientation - actualDisplayRotation + 360) % 360;
			}
			
			m_beepManager = new BeepManager((Activity) getContext());
			
			
		}
		catch (Throwable e) {
			// On any failure the previous camera is released and the default camera is opened
			// again after 100 ms; if that also fails, camera stays null. Camera info is cleared in
			// every failure path, so later rotation falls back to isLandscapeTop.
			Log.d("OZViewer", "Camera open retry.");
			try {
				if(camera != null)
					camera.release();
				Thread.sleep(100);
				
				camera = Camera.open();
				
			}
			catch (Throwable e2) {
				
				try {
					Log.d("OZViewer", "Camera open error:" + e.getLocalizedMessage(), e);
					camera = null;
				}
				finally {
					
					cameraInfo = null;
				}
			}
			
			cameraInfo = null;
		}
		
	}
	
	final void stopPreview() {
		if(camera != null)
			camera.stopPreview();
	}

	final void postCameraPicture() {
		post(new Runnable() {

			@Override
			public void run() {

			}
		});
	}

	Bitmap capturedBitmap;
	int cameraId;
	int cameraCount;
	Camera.CameraInfo cameraInfo;

	/**
	 * Receives the JPEG bytes after takePicture. It stops the preview, mirrors front-camera images
	 * horizontally, decodes the bytes into capturedBitmap and switches to reshoot mode. With null
	 * bytes only the preview stop happens, and the mode stays on shoot.
	 */
	public Camera.PictureCallback mPictureListener = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] bytes, Camera camera) {

			stopPreview();

			if(bytes == null) {

			}
			else {
				// Refreshes rotatedPictureWidth and rotatedPictureHeight from pictureSize before
				// the image is handled.
				computeAllSize();

				if(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					Matrix flipMat = new Matrix();
					Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

					int w = bmp.getWidth();
					int h = bmp.getHeight();

					// 좌우 반전
					Matrix cvt_mat = new Matrix();

					// A scale of -1 on x mirrors the image left to right; createBitmap places the
					// transformed image within its output bounds. The flipped image is re-encoded
					// as JPEG at quality 100, so the decode below reads bytes for both camera
					// directions.
					cvt_mat.setValues(
							new float[]{	-1,	0,	0,
											0,	1,	0,
											0,	0,	1});
					flipMat.postConcat(cvt_mat);

					Bitmap flippedBmp = Bitmap.createBitmap(bmp, 0, 0, w, h, flipMat, true);
					bmp.recycle();

					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					flippedBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
					bytes = bos.toByteArray();
				}
				Log.e("data", bytes.toString());

				m_mode = MODE_RESHOOT;
				if(m_beepManager != null)
					m_beepManager.playBeepSoundAndVibrate();
				capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

				
			}

			
			postCameraPicture();
		}
	};

	
	
	/**
	 * Decides whether the device's landscape edge is at the top; this is only used to guess sensor
	 * orientation when camera info is missing. A matching entry in OZStorage's per-device map,
	 * keyed by device or model name and compared ignoring case, decides first. Otherwise the
	 * listed model prefixes answer false, and any other device answers true only for large or
	 * extra-large screens.
	 */
	@SuppressWarnings("unchecked")
	public boolean isLandscapeTop(Context context) {

		if(OZStorage.DEVICE_CAMERA_POSITION_PRIORITY != null && 
			OZStorage.DEVICE_CAMERA_POSITION_PRIORITY.size() > 0) {
			
			for(String name : (Set<String>) OZStorage.DEVICE_CAMERA_POSITION_PRIORITY.keySet()) {
				if(Build.DEVICE.equalsIgnoreCase(name) ||
					Build.MODEL.equalsIgnoreCase(name)) {
					
					return OZStorage.CAMERA_POSITION_LANDSCAPE_TOP ==
								((Integer) OZStorage.DEVICE_CAMERA_POSITION_PRIORITY.get(name)).intValue();
				}
			}
		}
		
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);	// 패드라면 3

		// 일부 기종의 패드는 landscape 가 윗쪽으로 올라오지 않는다.
		return 	Build.DEVICE.toUpperCase().startsWith("SHW-M180") ||
					Build.MODEL.toUpperCase().startsWith("SHW-M180") ||
					Build.DEVICE.toUpperCase().startsWith("SHW-M500") ||
					Build.MODEL.toUpperCase().startsWith("SHW-M500") ||
					Build.DEVICE.toUpperCase().startsWith("NEXUS 7") ||
					Build.MODEL.toUpperCase().startsWith("NEXUS 7") ||
					Build.DEVICE.toUpperCase().startsWith("NEXUS 9") ||
					Build.MODEL.toUpperCase().startsWith("NEXUS 9") ||
					Build.DEVICE.toUpperCase().startsWith("SM-T330") ||
					Build.MODEL.toUpperCase().startsWith("SM-T330") ||
					Build.DEVICE.toUpperCase().startsWith("SM-T330K") ||
					Build.MODEL.toUpperCase().startsWith("SM-T330K") ||
					Build.DEVICE.toUpperCase().startsWith("SM-T330L") ||
					Build.MODEL.toUpperCase().startsWith("SM-T330L") ||
					Build.DEVICE.toUpperCase().startsWith("SM-T550") ||
					Build.MODEL.toUpperCase().startsWith("SM-T550") ||
					Build.DEVICE.toUpperCase().startsWith("SM-P550") ||
					Build.MODEL.toUpperCase().startsWith("SM-P550") ||
					Build.DEVICE.toUpperCase().startsWith("SM-P555") ||
					Build.MODEL.toUpperCase().startsWith("SM-P555") ||
					Build.DEVICE.toUpperCase().startsWith("SM-T700") ||
					Build.MODEL.toUpperCase().startsWith("SM-T700") ||
					Build.DEVICE.toUpperCase().startsWith("SM-T705") ||
					Build.MODEL.toUpperCase().startsWith("SM-T705") ? false :
																										(xlarge || large);
	}

	/**
	 * Returns the rectangle, in preview coordinates, where the whole picture fits centered at the
	 * largest scale that fits both dimensions. Width and height are swapped when rotation is 90 or
	 * 270. For a 1280x720 preview and a 4000x3000 picture at rotation 0, the scale is min(0.32,
	 * 0.24) = 0.24, so the picture becomes 960x720 and the result is Rect(160, 0, 1120, 720).
	 */
	protected Rect computeAllSize(final Camera.Size previewSize, final Camera.Size pictureSize) {
		
		float widthScaleFactor = (float) previewSize.width;
		float heightScaleFactor = (float) previewSize.height;

		float detailPictureWidth = (float) pictureSize.width;
		float detailPictureHeight = (float) pictureSize.height;

		if(m_rotationResult == 90 || m_rotationResult == 270) {
			widthScaleFactor = (float) previewSize.height;
			heightScaleFactor = (float) previewSize.width;
			
			detailPictureWidth = (float) pictureSize.height;
			detailPictureHeight = (float) pictureSize.width;
		}
			
			
		float min_scale_factor = Math.min(widthScaleFactor / detailPictureWidth, heightScaleFactor / detailPictureHeight);

		int min_picture_size = 300;
		float min_scale_factor2 = Math.min(500.0f, (float) min_picture_size);

		float min_scale_factor3 = 2.0f;
		float left = (widthScaleFactor - detailPictureWidth * min_scale_factor) / min_scale_factor3;
		float right = widthScaleFactor - left;
		float top = (heightScaleFactor - detailPictureHeight * min_scale_factor) / min_scale_factor3;
		float bottom = heightScaleFactor - top;

		// A negative margin is clamped to 0 and the opposite edge moves by the same amount; the
		// width and height below are then capped to the preview area.
		if(left < 0) {
			right += left;
			left = 0;
		}
		if(top < 0) {
			bottom += top;
			top = 0;
		}

		int l = ((int) left);
		int t = ((int) top);
		int r = ((int) right);
		int b = ((int) bottom);

		
		int areaWidth = (int) widthScaleFactor;
		int resultWidth = r > areaWidth ? areaWidth - l : r - l;
		int areaHeight = (int) heightScaleFactor;
		int resultHeight = b > areaHeight ? areaHeight - t : b - t;
	
		r = l + resultWidth;
		b = t + resultHeight;
	
		
		return new Rect(l, t, r, b);
	}
	
	
	Camera.Parameters cameraParameters;
	Camera.Size pictureSize;
	Camera camera;
	SurfaceView previewSurface;
	SurfaceHolder surfaceHolder;
	Camera.Size previewSize;
	List supportedPreviewSizes;
	
	float rotatedPictureHeight;
	float rotatedPictureWidth;

	public float scaledChildWidth;
	public float scaledChildHeight;

	/**
	 * Stores the bounds, then on a change sizes the first child, the preview surface, to cover the
	 * frame at the preview aspect. Preview dimensions follow the frame's orientation, so a
	 * 1080x1920 frame with a 1280x720 preview size uses 720x1280. One child dimension matches the
	 * frame and the other may exceed it; a 1000x1000 frame with 1280x720 gives a 1777x1000 child.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutLeft = l;
		layoutTop = t;
		layoutRight = r;
		layoutBottom = b;
		
		if(changed && getChildCount() > 0) {

			View child = getChildAt(0);

			float width = r - l;
			float height = b - t;

			previewWidth = (int) width;
			previewHeight = (int) height;

			// Picks the preview size here if layout runs before surfaceChanged, so both paths
			// share the same choice.
			if(supportedPreviewSizes != null && previewSize == null) {
				previewSize = getOptimalPreviewSize(supportedPreviewSizes);
			}
				
			if(previewSize != null) {
				if(previewWidth < previewHeight) {
					previewWidth = previewSize.height;
					previewHeight = previewSize.width;
				}
				else {
					previewWidth = previewSize.width;
					previewHeight = previewSize.height;

				}

			}

			float childWidth;
			float childHeight;

			// Compares aspects by cross-multiplying. If the preview is relatively taller than the
			// frame, the width is matched and the height extended; otherwise the height is
			// matched.
			if(previewHeight * width > previewWidth * height) {
				childHeight = width * previewHeight / previewWidth;
				childWidth = width;
			}
			else {
				childWidth = height * previewWidth / previewHeight;
				childHeight = height;
			}

			scaledChildWidth = childWidth;
			scaledChildHeight = childHeight;

			child.layout(0, 0, (int) childWidth, (int) childHeight);
			// The measured size becomes the child's scaled size, not the frame's bounds.
			setMeasuredDimension((int) scaledChildWidth, (int) scaledChildHeight);

		}
	}

	private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes) {

		return getOptimalPreviewSizeDefault(sizes);
	}

	/**
	 * Collects the sizes whose width/height ratio is within 0.01 of dRatio; returns an empty list
	 * when none match.
	 */
	private List findSameRatioSize(List<Camera.Size> sizes, float dRatio) {
		List<Camera.Size> sameList = new ArrayList();

		final float RATIO_VARIANCE = 0.01f;

		for(int i = 0;  i < sizes.size(); i++) {
			if(Math.abs(dRatio - (float)sizes.get(i).width/sizes.get(i).height) < RATIO_VARIANCE) {
				sameList.add(sizes.get(i));
			}
		}

		return sameList;
	}


	/**
	 * Scores each distinct preview aspect by how many supported picture sizes share it. The count
	 * is multiplied by 1.5 (truncated to int) when the aspect is within 0.2 of the screen's
	 * landscape aspect. Returns the first preview size of the best aspect, with ties keeping the
	 * earlier one. On a 1920x1080 screen (1.778), a 4:3 aspect with 6 picture sizes loses to a
	 * 16:9 aspect with 5, since 5 * 1.5 = 7. The list must be non-empty.
	 */
	private Camera.Size getOptimalPreviewSizeDefault(List<Camera.Size> sizes) {

		final float RATIO_VARIANCE = 0.01f;
		int nScreenWidth = OZStorage.m_screenWidth;
		int nScreenHeight = OZStorage.m_screenHeight;

		// Screen dimensions are put into landscape so the screen ratio is at least 1.
		if(nScreenHeight > nScreenWidth) {
			int nTmp = nScreenWidth;
			nScreenWidth = nScreenHeight;
			nScreenHeight = nTmp;
		}

		float dScreenRatio = (float)nScreenWidth/nScreenHeight;	// 화면의 가로/세로 비율
		List<Camera.Size> pictureSizes = (cameraParameters == null ? camera.getParameters() : cameraParameters)
				.getSupportedPictureSizes();

		float[] ratio_array = new float[sizes.size()];
		int[] sameRatioCounts = new int[sizes.size()];
		int[] previewArray = new int[sizes.size()];
		int bestIndex = 0;
		d_outter_loop:
		for(int i = 0, j = 0; i < sizes.size(); i++) {
			// j counts distinct ratios only. A ratio already seen skips to the next size without
			// advancing j, so previewArray maps each distinct ratio to the index of its first
			// preview size.
			ratio_array[j] = (float)sizes.get(i).width / sizes.get(i).height;

			for(int k = 0;k < j; k++) {
				// 같은 비율의 사이즈가 이미 있다면 넘어간다.
				if(Math.abs(ratio_array[k] - ratio_array[j]) < RATIO_VARIANCE)
					continue d_outter_loop;
			}

			sameRatioCounts[j] = findSameRatioSize(pictureSizes, ratio_array[j]).size();
			if(Math.abs(dScreenRatio - ratio_array[j]) < 0.2f)
				sameRatioCounts[j] *= 1.5f;
			previewArray[j] = i;

			if(sameRatioCounts[j] > sameRatioCounts[bestIndex])
				bestIndex = j;

			j++;
		}

		return sizes.get(previewArray[bestIndex]);
	}

	/**
	 * True when firstSize is narrower, or equally wide and shorter; equal sizes give false, so
	 * bubble_sort leaves them in place.
	 */
	private boolean minSize(Camera.Size firstSize, Camera.Size secondSize) {

		if(firstSize.width < secondSize.width) {
			return true;
		}
		else if(firstSize.width == secondSize.width) {

			if(firstSize.height < secondSize.height) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Detaches the preview surface and releases the camera. Afterwards camera is null, so
	 * startCameraPreview and the surface callbacks return without touching a camera.
	 */
	public void removeAllObject() {

		if(previewSurface != null)
			removeView(previewSurface);
		previewSurface = null;
		surfaceHolder = null;
		previewSize = null;
		supportedPreviewSizes = null;
		if(camera != null)
			camera.release();
		camera = null;
	}

	/**
	 * Hands capturedBitmap to the base view and dismisses the dialog 500 ms later; capturedBitmap
	 * is null if no picture was taken.
	 */
	public void setConfirmBtnOnClickListener(OZButton btn, final Dialog dialog) {
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				getBaseView().showEditableImageView(capturedBitmap);
				postDelayed(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
					}
				}, 500);
			}
		});
	}

	/**
	 * In shoot mode the click starts a capture whose result arrives in mPictureListener, which
	 * switches to reshoot mode. In reshoot mode the click recycles the captured bitmap and resumes
	 * the preview.
	 */
	public void setShooBtnOnClickListener(OZButton btn) {
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m_mode == MODE_SHOOT) {
					if(camera != null)
						camera.takePicture(null, null, null, mPictureListener);
				}
				else {
					if(capturedBitmap != null) {
						capturedBitmap.recycle();
					}
					capturedBitmap = null;
					startPreview(camera);
					m_mode = MODE_SHOOT;
				}
			}
		});
	}

	public void startCameraPreview() {
		if(camera == null)
			return;

		if(camera != null) {
			startPreview(camera);
		}
	}

	/**
	 * Tries to start the preview twice, logging each failure instead of throwing.
	 */
	protected void startPreview(Camera targetCamera) {
		try {
			targetCamera.startPreview();
		}
		catch (Throwable e) {
			Log.d("OZViewer", "Camera is start preview error. one more retry :" + e.getLocalizedMessage());
			try {
				targetCamera.startPreview();
			}
			catch (Throwable e2) {
				Log.e("OZViewer", "Camera is start preview error : :" + e2.getLocalizedMessage());
			}
		}
	}

	/**
	 * Configures the camera whenever the surface changes. The order is rotation, then preview
	 * size, then picture size, focus and flash, all set on one parameters object that
	 * setParameters applies before the preview starts.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder sh, int format, int width, int height) {

		if(camera == null)
			return;

		cameraParameters = camera.getParameters();
			
		int rotation = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}
		
		final int cameraRotation = cameraInfo != null ?
				cameraInfo.orientation :
				(isLandscapeTop(getContext()) ? 0 : 90);
		
		if(cameraInfo != null &&
			cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			m_rotationResult = (cameraRotation + degrees) % 360;
			m_rotationResult = (360 - m_rotationResult) % 360;
		}
		else {
			m_rotationResult = ((cameraRotation - degrees) + 360) % 360;
		}
		
		camera.setDisplayOrientation(m_rotationResult);

		if(previewSize == null) {
			previewSize = getOptimalPreviewSize(supportedPreviewSizes);
		}
			

		List<Camera.Size> supportedPictureSizes = this.camera.getParameters().getSupportedPictureSizes();

		checkSupportedPictureSizeAtPreviewSize(supportedPictureSizes);	// supportedPictureSizes에서 미리보기와 다른 비율인 항목 삭제

		// After filtering by preview aspect, the list is sorted widest first. Scanning from the
		// end finds the narrowest size with at least 1280x720 = 921600 pixels; if none qualifies,
		// index 0, the widest, is used. From 4000x3000, 1600x1200 and 640x480, the choice is
		// 1600x1200.
		List sizeList = bubble_sort(supportedPictureSizes, supportedPictureSizes.size());

		Camera.Size selectPictureSize = null;
		for(int i =  sizeList.size() - 1; i >= 0; i-- ) {
			Camera.Size sizeItem = (Camera.Size)sizeList.get(i);

			if(sizeItem.width * sizeItem.height >= 1280 * 720) {
				selectPictureSize = sizeItem;
				break;
			}

		}
		if(selectPictureSize == null)
			selectPictureSize = (Camera.Size) sizeList.get(0);
		pictureSize = selectPictureSize;

		cameraParameters.setPictureSize(selectPictureSize.width, selectPictureSize.height);
		cameraParameters.setPreviewSize(previewSize.width, previewSize.height);

		String focusMode = findSettableValue(cameraParameters.getSupportedFocusModes(),
				"auto"
		);
		if (focusMode != null) {
			cameraParameters.setFocusMode(focusMode);
		}

		// Mode 2 selects auto flash when the camera supports it.
		doSetTorch(cameraParameters, 2);

		Log.d("OZViewer", "selectPreviewSize(" + previewSize.width + "," + previewSize.height + ")"
				+ " selectPictureSize(" + selectPictureSize.width + "," + selectPictureSize.height + ")"
		);

		requestLayout();
		pictureWidth = selectPictureSize.width;
		pictureHeight = selectPictureSize.height;

		// Ratio of picture to preview dimensions per axis; 4000x3000 over 1280x720 gives 3.125 and
		// about 4.167.
		pictureRatioW = (float) pictureWidth / previewSize.width;
		pictureRatioH = (float) pictureHeight / previewSize.height;

		camera.setParameters(cameraParameters);

		startCameraPreview();
	}

	/**
	 * Maps 0, 1 and 2 to flash off, on and auto; an unsupported mode or any other number leaves
	 * the flash setting unchanged.
	 */
	private void doSetTorch(Camera.Parameters parameters, int nFlashMode) {

		String flashMode;

		switch(nFlashMode) {
			case 0: flashMode = findSettableValue(parameters.getSupportedFlashModes(),
					Camera.Parameters.FLASH_MODE_OFF);
				break;
			case 1: flashMode = findSettableValue(parameters.getSupportedFlashModes(),
					Camera.Parameters.FLASH_MODE_ON);
				break;
			case 2: flashMode = findSettableValue(parameters.getSupportedFlashModes(),
					Camera.Parameters.FLASH_MODE_AUTO);
				break;
			default: flashMode = null;
		}
		if (flashMode != null) {
			parameters.setFlashMode(flashMode);
		}
	}

	/**
	 * Returns the first desired value the camera supports, in the order given, or null when the
	 * supported list is null or contains none of them.
	 */
	private String findSettableValue(Collection<String> supportedValues,
									 String... desiredValues) {
		Log.i("OZViewer", "Supported values: " + supportedValues);
		String result = null;
		if (supportedValues != null) {
			for (String desiredValue : desiredValues) {
				if (supportedValues.contains(desiredValue)) {
					result = desiredValue;
					break;
				}
			}
		}
		Log.i("OZViewer", "Settable value: " + result);
		return result;
	}

	/**
	 * Attaches the preview display as soon as the surface exists; the preview itself starts only
	 * in surfaceChanged.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if(camera != null)
				camera.setPreviewDisplay(holder);
		}
		catch (IOException e) {
			Log.e("OZViewer", "IOException caused by setPreviewDisplay()", e);
		}
	}

	/**
	 * Stops the preview when the surface goes away; only removeAllObject releases the camera.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if(camera != null)
			camera.stopPreview();
	}
}
