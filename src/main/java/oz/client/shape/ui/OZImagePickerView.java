/*
 * A camera preview view built from a LinearLayout whose three children are a filler layout, a
 * SurfaceView for the preview, and a second filler layout. setCamera stores the camera and filters
 * its preview sizes. The surface callbacks then run the setup: surfaceCreated binds the surface to
 * the camera, and surfaceChanged computes the display rotation, chooses preview and picture sizes,
 * applies flash, focus and recording settings, registers the flash and facing button listeners
 * once, and may start the preview through the picker window. onMeasure and onLayout scale and
 * place the SurfaceView inside the picker window's childBound rectangle, using a scheme picked by
 * the window's numeric camera type. previewSize, parameters and camera are shared by all these
 * steps, and removeAllObject releases the camera and clears them.
 */
package oz.client.shape.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import oz.main.OZStorage;

/**
 * Registers itself as the SurfaceHolder callback, so the surface lifecycle drives camera
 * configuration; the public fields expose the computed preview geometry, rotation and
 * picture-to-preview ratios.
 */
public class OZImagePickerView extends LinearLayout implements
		SurfaceHolder.Callback {
	/**
	 * Raw list of Camera.Size; setCamera fills it with a screen-filtered copy, and removeAllObject
	 * clears it to null, so a new camera gets fresh sizes.
	 */
	List supportedPreviewSizes;
	/**
	 * previewSize is chosen lazily, by whichever of onMeasure, onLayout or surfaceChanged runs
	 * first, and kept until removeAllObject; pictureSize is set on each surfaceChanged.
	 */
	Camera.Size previewSize, pictureSize;
	Camera camera;
	ICImagePickerWnd pickerWindow;
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	/**
	 * Fetched from the camera in surfaceChanged and changed in place; the flash button listener
	 * later changes and reapplies this same object.
	 */
	Camera.Parameters parameters;
	/**
	 * In onLayout these hold the view size first and are then replaced by previewSize, turned to
	 * match the view's orientation.
	 */
	public int previewWidth, previewHeight, pictureWidth, pictureHeight;
	/**
	 * Only pictureRatioH has an initializer, so pictureRatioW starts at 0 until surfaceChanged
	 * sets both to picture size divided by preview size.
	 */
	public float pictureRatioW, pictureRatioH = 1;
	/**
	 * Minimum value both axes of calcSupportPictureSizeToDPI must reach; for camera types other
	 * than 4 and 7, surfaceChanged replaces it with the window's m_dpi.
	 */
	int dpi = 96;
	int cameraId;
	/**
	 * Size and offset of the scaled preview, computed in onLayout; in the non-zero camera types
	 * posLeft and posTop are half the overflow beyond the bound rectangle.
	 */
	public float scaledChildWidth,scaledChildHeight;
	public float posTop,posLeft;
	int cameraInfo;
	public int rotationResult = 0;
	/**
	 * Set to 1 when the type-0 layout centers the preview horizontally inside the bounds, and to 2
	 * when it centers it vertically.
	 */
	public float flagLayout = 0;
	/**
	 * True means the button listeners are not registered yet; the first surfaceChanged registers
	 * them and sets this to false, so later surface changes do not register them again.
	 */
	boolean buttonsInitialized = true;
	
	/**
	 * Child order matters: onLayout uses index 0 and index 2 as black filler bands and index 1 as
	 * the camera surface.
	 */
	public OZImagePickerView(Context context, ICImagePickerWnd ICImagePickerWnd) {
		super(context);

		pickerWindow = ICImagePickerWnd;

		surfaceView = new SurfaceView(context);
		LinearLayout l1 = new LinearLayout(context);
		LinearLayout l2 = new LinearLayout(context);
		surfaceView.bringToFront();
		addView(l1);
		addView(surfaceView);
		addView(l2);

		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		// Older platform versions required push-buffer surfaces for camera preview; newer versions
		// ignore setType.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	// 비율에 맞게 프리뷰 사이즈 선택 하기 위한 함수
	private Camera.Size getOptimalPreviewSizeDefault(List sizes, int w, int h) {
		// Works in two passes. The first considers only sizes whose aspect ratio is within 0.1 of
		// w/h and keeps the one whose height is closest to h. If none qualifies, the second pass
		// takes the closest height regardless of ratio. Example with target 1280x720 (1.778):
		// 640x480 (1.333) is skipped, 1920x1080 differs by 360 and 1280x720 by 0, so 1280x720
		// wins.
		final double ASPECT_TOLERANCE = 0.1;

		double targetRatio = (double) w / h;
		if (sizes == null)
			return null;

		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;
		// Separate minima, so the fallback pass starts from scratch rather than from the first
		// pass's best value.
		double mindDiff = Double.MAX_VALUE;

		for (Object size : sizes) {
			double ratio = (double) ((Camera.Size) size).width
					/ ((Camera.Size) size).height;
			if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
				continue;
			// Strict comparison: on equal height distance the earlier size in the list is kept.
			if (Math.abs(((Camera.Size) size).height - h) < mindDiff) {
				optimalSize = (Camera.Size) size;
				mindDiff = Math.abs(((Camera.Size) size).height - h);
			}
		}
		if (optimalSize == null) {
			for (Object size : sizes) {
				if (Math.abs(((Camera.Size) size).height - h) < minDiff) {
					optimalSize = (Camera.Size) size;
					minDiff = Math.abs(((Camera.Size) size).height - h);
				}
			}
		}
		return optimalSize;
	}
	
	/**
	 * Picks the preview size whose aspect ratio is best backed by picture sizes. Each distinct
	 * ratio is scored by how many picture sizes share it within 0.01, multiplied by 1.5
	 * (truncated) when the ratio is within 0.2 of the screen ratio. The first preview size having
	 * the top-scoring ratio is returned. Example, screen 1920x1080 (1.778): 16:9 with four picture
	 * sizes scores 6 and 4:3 with five scores 5, so 16:9 wins. sizes must be non-empty, since the
	 * result is always read from it.
	 */
	private Camera.Size getOptimalPreviewSizeDefault(List sizes) { 

        int width = OZStorage.m_screenWidth; 
        int height = OZStorage.m_screenHeight; 

        // Screen dimensions are put into landscape form so the target ratio is at least 1, like
        // camera sizes listed wider than tall.
        if(height > width) { 
            int temp = height;         
            height = width;         
            width = temp;         
        } 
        float targetRatio = (float) width / height; 
         
        float[] ratio = new float[sizes.size()]; 

        int[] matchCount = new int[sizes.size()];    
        int[] tempIndex = new int[sizes.size()]; 
        int index = 0;            
        
        // Uses the parameters cached by surfaceChanged if present, otherwise queries the picker
        // window's camera.
        Camera.Parameters par = parameters;        
        if (par == null) 
        	par = pickerWindow.camera.getParameters(); 
        
        List pictureSizes = par.getSupportedPictureSizes(); 
     
        for (int i = 0; i < sizes.size(); i++) {             
            ratio[index] = ((float) ((Camera.Size) sizes.get(i)).width / ((Camera.Size) sizes.get(i)).height);
            boolean match = false;         
            // Only ratios already recorded are compared, so each ratio is scored once, at its
            // first occurrence; index counts distinct ratios, and tempIndex maps each one back to
            // its position in sizes.
            for(int j = 0; j <index; j++) { 
            	if(Math.abs(ratio[j] - ratio[index]) < 0.01f)  { 
            		match = true; 
            		break; 
            	}                 
            } 
            if(!match) 
            {             
                float ratioDiff = Math.abs(targetRatio - ratio[index]);                
                if(ratioDiff < 0.2f) 
                	matchCount[index] = (int)(findSameRatioSize(pictureSizes, ratio[index]).size() * 1.5f);    
                else 
                	matchCount[index] = findSameRatioSize(pictureSizes, ratio[index]).size(); 
                
                tempIndex[index] = i; 
                index++;  
            } 
        } 
        // Strict comparison keeps the earliest ratio on a tie.
        int maxIndex = 0; 
        for(int i = 0; i < index; i++) { 
            if(matchCount[i] > matchCount[maxIndex]) 
            	maxIndex = i;    
        }                    
        return (Camera.Size)sizes.get(tempIndex[maxIndex]); 

    } 
	
	/**
	 * flashMode 0, 1 and 2 map to off, on and auto. A mode is applied only if the window allows it
	 * (flashOff, flashOn, flashAuto) and the camera supports it; otherwise parameters stay
	 * unchanged. Only the parameters object is changed, so the caller must still pass it to
	 * camera.setParameters.
	 */
	final void doSetTorch(Camera.Parameters parameters, int flashMode) {
		String setValue = null;
		switch (flashMode) {
		case 2:
			if (pickerWindow.flashAuto) {
				setValue = findSettableValue(parameters.getSupportedFlashModes(),
						Camera.Parameters.FLASH_MODE_AUTO);
			}
			break;
		case 1:
			if (pickerWindow.flashOn) {
					setValue = findSettableValue(parameters.getSupportedFlashModes(),
							Camera.Parameters.FLASH_MODE_ON);
			}
			break;
		case 0:
			if (pickerWindow.flashOff) {
				setValue = findSettableValue(parameters.getSupportedFlashModes(),
						Camera.Parameters.FLASH_MODE_OFF);
			}
			break;
		}

		if (setValue != null) {
			parameters.setFlashMode(setValue);
		}
	}

	/**
	 * Returns the first desired value that the supported collection contains, or null when none
	 * matches or the collection is null.
	 */
	private String findSettableValue(Collection supportedValues,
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
     * Returns a new list of the sizes whose width/height ratio is within 0.01 of targetRatio, in
     * their original order.
     */
    private List findSameRatioSize(List sizes, float targetRatio) {
        List result = new ArrayList();

        float ratio;

        for (int i = 0; i < sizes.size(); i++) {
            ratio = (float) ((Camera.Size) sizes.get(i)).width / ((Camera.Size) sizes.get(i)).height;

            if (Math.abs(targetRatio - ratio) < 0.01f) {
                result.add(sizes.get(i));
            }
        }
        return result;
    }

    private List findSameRatioSize(List sizes, Camera.Size target) {        

        float targetRatio = (float) target.width / target.height;

        return findSameRatioSize(sizes, targetRatio);
    }

    /**
     * Compares by width and then height: true only when s1 is strictly smaller, so equal sizes
     * give false.
     */
    private boolean minSize(Camera.Size s1, Camera.Size s2) {
        if (s1.width < s2.width) {
            return true;
        } else if (s1.width == s2.width) {
            if (s1.height < s2.height) {
                return true;
            }
        }
        return false;

    }

    /**
     * Sorts in place, swapping neighbours whenever the earlier one is smaller, so the list ends in
     * descending width-then-height order with the largest at index 0; the same list object is
     * returned, so the caller's list is reordered. Example: [640x480, 1920x1080] becomes
     * [1920x1080, 640x480].
     */
    private List bubble_sort(List sizes, int size) {
        for (int i = 0; i < size; i++) {
            for (int j = 1; j < size-i; j++) {
                if (minSize((Camera.Size) sizes.get(j-1), (Camera.Size) sizes.get(j))) {
                    Camera.Size temp = (Camera.Size) sizes.get(j - 1);
                    sizes.set(j - 1, sizes.get(j));
                    sizes.set(j, temp);
                }
            }
        }

        return sizes;
    }

    /**
     * For camera types 99, 4 and 7 only computeCenterSize is called and rect stays empty, so the
     * result is (0, 0). For other types rect comes from computeAllSize, and each axis is the
     * rect's pixel extent divided by the window's m_sWidth or m_sHeight over 72. Example: a
     * 1200-pixel-wide rect with m_sWidth 288 gives 1200 / 4 = 300.
     */
    private PointF calcSupportPictureSizeToDPI(Camera.Size size) {
    	Rect rect = new Rect();
    	
    	if (pickerWindow.getCameraType() == 99 || pickerWindow.getCameraType() == 4 || pickerWindow.getCameraType() == 7) {
    	
    		pickerWindow.computeCenterSize();
    		Log.e("OZViewer", "calcSupportPictureSize NOT_YET(ICImagePickerWnd.CAMERA_STYLE_CENTER, ICImagePickerWnd.CAMERA_STYLE_SEAL, ICImagePickerWnd.CAMERA_STYLE_ID)");
    		
    	} else {
    		rect.set(pickerWindow.computeAllSize(size, previewSize));
    	}
        
    	PointF result = new PointF((float)rect.width() / (pickerWindow.m_sWidth / 72f), (float)rect.height() / (pickerWindow.m_sHeight / 72f));
    	
    	return result;
    }

    private boolean isSupportPictureSize(Camera.Size size) {
    	
        PointF rect = calcSupportPictureSizeToDPI(size);
        
        // Both axes must reach dpi.
        return rect.x >= dpi && rect.y >= dpi;
    }

    /**
     * Candidates are the picture sizes with targetSize's ratio. Scanning runs from the end, which
     * after the caller's descending sort means from the smallest size up, and returns the first
     * size whose both axes reach dpi. With no same-ratio candidate, all picture sizes are scanned
     * the same way and null is returned if none qualifies. With candidates but none qualifying,
     * the one whose point lies closest to (dpi, dpi) by squared distance is returned. targetSize
     * must be non-null.
     */
    private Camera.Size getSupportPictureSize(List pictureSizes, Camera.Size targetSize) {
        List<Camera.Size> optimalSizes = findSameRatioSize(pictureSizes, targetSize);        
        if (optimalSizes.size()==0)
        {
        	for (int i = pictureSizes.size() - 1; i >= 0; i--) {
        		if(isSupportPictureSize((Camera.Size)pictureSizes.get(i))) {
        			return (Camera.Size) pictureSizes.get(i);
        		}
        	}
        	return null;
        }
        
        for (int i = optimalSizes.size() - 1; i >= 0; i--) {
        	if(isSupportPictureSize((Camera.Size)optimalSizes.get(i))) {
        		return (Camera.Size)optimalSizes.get(i);
        	}
        }
        
        // 조건을 만족하는 크기가 없으면 dpi에 가장 가까운 크기를 고른다
        float minDistance = Float.MAX_VALUE;
        int targetIndex = -1;
        // Squared Euclidean distance from (dpi, dpi); a strict comparison keeps the earlier
        // candidate on ties.
        for (int i = 0; i < optimalSizes.size(); i++) {
        	PointF rect = calcSupportPictureSizeToDPI((Camera.Size)optimalSizes.get(i));
        	float distance = (rect.x-dpi)*(rect.x-dpi) + (rect.y-dpi)*(rect.y-dpi);
        	if (distance < minDistance) {
        		minDistance = distance;
        		targetIndex = i;
        	}
        }
        return (Camera.Size)optimalSizes.get(targetIndex);
    }

    /**
     * Removes in place every size whose aspect ratio is not within 0.05 of some preview size the
     * camera reports, so the list must be modifiable. The backward loop keeps the not-yet-visited
     * indices valid after each removal.
     */
    private void checkSupportedPictureSizeAtPreviewSize(List pictureSizes) {
        List supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();

        for (int i = pictureSizes.size() - 1; i >= 0; i--) {
        	Camera.Size ps = (Camera.Size) pictureSizes.get(i);
        	double ps_ratio = (double)ps.width / ps.height;
        	
        	boolean found = false;
        	for (int j = supportedPreviewSizes.size() - 1; j >= 0; j--) {
        		Camera.Size pvs = (Camera.Size) supportedPreviewSizes.get(j);
        		double pvs_ratio = (double)pvs.width / pvs.height;
        		if (Math.abs(ps_ratio - pvs_ratio) < 0.05) {
        			found = true;
        			break;
        		}
        	}
        	
        	if (!found) {
        		pictureSizes.remove(i);
        		Log.e("OZViewer", "remove picture size : " + ps.width + ", " + ps.height);
        	}
        }
    }

    /**
     * Type 4 takes the size closest to 1280x720; type 7 sorts descending, then scans from the
     * smallest end for the first size with at least 1920*1080 pixels, falling back to index 0 (the
     * widest); other types use ratio scoring. Type 7 example: [3840x2160, 1920x1080, 1280x720]
     * gives 1280x720 (921600, too small), then 1920x1080 (2073600), which is returned. Sorting
     * reorders the list passed in.
     */
    private Camera.Size getOptimalPreviewSize(List sizes) {
        if (pickerWindow.getCameraType() == 4) {
            return getOptimalPreviewSizeDefault(sizes, 1280, 720);
        }
        else if (pickerWindow.getCameraType() == 7) {
            List sortedSizes = bubble_sort(sizes, sizes.size());
            for (int i = sortedSizes.size() -1; i >= 0; i--) {
                Camera.Size size = ((Camera.Size) sortedSizes.get(i));
                if (size.width * size.height >= 1920*1080) {
                    return size;
                }
            }
            return (Camera.Size) sortedSizes.get(0);
        }
        else {
            return getOptimalPreviewSizeDefault(sizes);
        }
    }

	// 방향이 top이 landscape 방향인지 판단
    public boolean isLandscapeTop(Context context) {
    	
    	// A per-device table in OZStorage takes precedence: the first key matching Build.DEVICE or
    	// Build.MODEL, ignoring case, decides whether the result is true, by comparing its value
    	// with CAMERA_POSITION_LANDSCAPE_TOP.
    	if (OZStorage.DEVICE_CAMERA_POSITION_PRIORITY != null && OZStorage.DEVICE_CAMERA_POSITION_PRIORITY.size() > 0) {
    		for (String model_ro : (Set<String>) OZStorage.DEVICE_CAMERA_POSITION_PRIORITY.keySet()) {
    			if (Build.DEVICE.equalsIgnoreCase(model_ro) || Build.MODEL.equalsIgnoreCase(model_ro)) {
    				return OZStorage.CAMERA_POSITION_LANDSCAPE_TOP == ((Integer) OZStorage.DEVICE_CAMERA_POSITION_PRIORITY.get(model_ro)).intValue();
    			}
    		}
    	}
    	
	    // Without a table entry, large and xlarge screen layouts count as landscape-top.
	    boolean isTable = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
	    boolean isXLarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	    
	    // The listed models return false even when their screens are large.
	    if (OZStorage.isDeviceIncludedInModels(new String[] { "SHW-M180", "SHW-M500", "NEXUS 7", "NEXUS 9", "SM-T330", "SM-T550", "SM-P550", "SM-P555", "SM-T700", "SM-T705" }))
	    	return false;
	    
	    
	    return isTable || isXLarge;
    }

	public void layoutResizeWithID(final boolean isStart) {
		
		// Only camera type 7 is affected: starting shows the surface and raises it above its
		// siblings, and stopping hides it but keeps its layout space.
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				// ID_CAMERA 일때만 제한적 적용
		    	if (pickerWindow.getCameraType() != 7) {
		    		return;
		    	}
		    	
				if (surfaceView != null) {
					if (isStart) {
						Log.d("OZViewer", "layoutResizeWithID visible");
						surfaceView.setVisibility(View.VISIBLE);
						surfaceView.bringToFront();
					}
					else {
						Log.d("OZViewer", "layoutResizeWithID invisible");
						surfaceView.setVisibility(View.INVISIBLE);
					}
				}
			}
		};
		
		// View changes must run on the UI thread, so the work runs immediately there and is posted
		// to the view otherwise.
		if (OZStorage.isUIThread()) {
			runnable.run();
		} else {
			post(runnable);
		}		
	}
	
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// Type 0 fits the whole preview inside the view and covers the leftover bound area with
		// the black filler children. The other types enlarge the preview to cover the bound
		// rectangle. Work happens only when the layout actually changed.
		if (this.pickerWindow.getCameraType() == 0) {

			if (changed && getChildCount() > 0) {
		
				final View cameraView = getChildAt(1);
				final int width = r - l, height = b - t;
				previewWidth = width;
				previewHeight = height;
				if (previewSize != null) {
					// The camera size is swapped when the view is taller than wide, so the aspect
					// ratio compared below matches the view's orientation.
					if (previewWidth < previewHeight) {
						previewWidth = previewSize.height;
						previewHeight = previewSize.width;
					} else {
						previewWidth = previewSize.width;
						previewHeight = previewSize.height;
					}
				}
				// If the view is relatively wider than the preview, the preview is scaled to the
				// full height; otherwise to the full width. Example: view 1080x2000 with preview
				// 1280x720 turned to 720x1280 gives 1382400 < 1440000, so the width branch gives
				// 1080x1920, and with bounds 0..2000 posTop becomes (2000 - 1920) / 2 = 40, with
				// black bands over 0..40 and 1960..2000.
				if (width * previewHeight > height * previewWidth) {
					
					// Integer arithmetic: the quotient is truncated before it is stored in the
					// float.
					scaledChildWidth = previewWidth * height / previewHeight; 
					scaledChildHeight = height;
					posLeft = 0;
					posTop = 0;
					
				    // left가 넘어가려는 경우
				    if (pickerWindow.childBoundLeft + scaledChildWidth > width) {
				        // When the scaled preview would overflow the right edge, it is aligned to
				        // childBoundRight if it is narrower than that value; otherwise it stays at
				        // 0.
				        if (scaledChildWidth < pickerWindow.childBoundRight)
				        	posLeft = pickerWindow.childBoundRight - scaledChildWidth;
				        cameraView.layout((int)posLeft, 0, (int)(posLeft + scaledChildWidth), height);
				    }
				    // left가 넘어가지 않는 경우
				    else {
				        if (pickerWindow.childBoundRight - pickerWindow.childBoundLeft > scaledChildWidth) {
				            posLeft = pickerWindow.childBoundLeft + (pickerWindow.childBoundRight - pickerWindow.childBoundLeft - scaledChildWidth) / 2;
				            // rec 영역빼고 픽셀을 채운다
				            getChildAt(0).layout((int)pickerWindow.childBoundLeft, (int)pickerWindow.childBoundTop, (int)posLeft, (int)pickerWindow.childBoundBottom);
				            getChildAt(0).setBackgroundColor(0xff000000);
				            getChildAt(2).layout((int)(posLeft + scaledChildWidth), (int)pickerWindow.childBoundTop, (int)pickerWindow.childBoundRight, (int)pickerWindow.childBoundBottom);
				            getChildAt(2).setBackgroundColor(0xff000000);
				        } else {
				            posLeft = pickerWindow.childBoundLeft;
				        }
				        // 최종 카메라 뷰를 만듬
				        cameraView.layout((int)posLeft, (int)posTop, (int)(posLeft + scaledChildWidth), height);
				        
				        flagLayout = 1f;
				    }
				}
				else {
					scaledChildWidth = width;
					// Integer arithmetic, so scaledChildHeight is truncated as well.
					scaledChildHeight = previewHeight * width / previewWidth;
					posLeft = 0;
					posTop = 0;
					
					// Vertical counterpart of the overflow rule above: the preview is aligned to
					// childBoundBottom when it fits under it, otherwise it stays at the top.
					if (pickerWindow.childBoundTop + scaledChildHeight > height) {
						if (scaledChildHeight < pickerWindow.childBoundBottom)
							posTop = (int)(pickerWindow.childBoundBottom - scaledChildHeight);
						cameraView.layout(0, (int)posTop, width, (int)(posTop + scaledChildHeight));
					}
					else {
						if (pickerWindow.childBoundBottom - pickerWindow.childBoundTop > scaledChildHeight) {
							posTop = pickerWindow.childBoundTop + (pickerWindow.childBoundBottom - pickerWindow.childBoundTop - scaledChildHeight) / 2;
							// rec 영역빼고 픽셀을 채운다
							getChildAt(0).layout((int)pickerWindow.childBoundLeft, (int)pickerWindow.childBoundTop, (int)pickerWindow.childBoundRight, (int)posTop);
							getChildAt(0).setBackgroundColor(0xff000000);
							getChildAt(2).layout((int)pickerWindow.childBoundLeft, (int)(posTop + scaledChildHeight), (int)pickerWindow.childBoundRight, (int)pickerWindow.childBoundBottom);
							getChildAt(2).setBackgroundColor(0xff000000);
						} else {
							posTop = pickerWindow.childBoundTop;
						}
						cameraView.layout((int)posLeft, (int)posTop, width, (int)(posTop + scaledChildHeight));
					    
					    flagLayout = 2f;
					}
				}
			}
			
		} else {
			if (changed && getChildCount() > 0) {
	            final View child = getChildAt(1);
	
	            previewWidth = r - l;
	            previewHeight = b - t;
	
	            // In these camera types onMeasure does not choose the preview size, so it is
	            // chosen here if it is still missing.
	            if (supportedPreviewSizes != null && previewSize == null) {
	                previewSize = getOptimalPreviewSize(supportedPreviewSizes);
	            }
	
	            float boundWidth = pickerWindow.childBoundRight - pickerWindow.childBoundLeft;
	            float boundHeight = pickerWindow.childBoundBottom - pickerWindow.childBoundTop;
	
	            if (previewSize != null) {
	                if (previewWidth < previewHeight) {
	                    previewWidth = previewSize.height;
	                    previewHeight = previewSize.width;
	                } else {
	                    previewWidth = previewSize.width;
	                    previewHeight = previewSize.height;
	                }
	            }
	
	            // rec 영역을 채우도록 프리뷰 비율을 유지하며 확대한다
	            if (previewHeight * boundWidth > previewWidth * boundHeight) {
	                scaledChildWidth = boundWidth;
	                scaledChildHeight = previewHeight * boundWidth / previewWidth;
	            } else {
	                scaledChildWidth = previewWidth * boundHeight / previewHeight;
	                scaledChildHeight = boundHeight;
	            }
	            posLeft = (scaledChildWidth - boundWidth) / 2;
	            posTop = (scaledChildHeight - boundHeight) / 2;
	
	            // Type 4 shrinks the surface to one pixel at the bounds' top-left corner; type 7
	            // shifts the enlarged surface so it is centered over the bounds; other types place
	            // it at the origin.
	            if (pickerWindow.getCameraType() == 4) {
	                child.layout((int) pickerWindow.childBoundLeft, (int) pickerWindow.childBoundTop,
	                        (int) pickerWindow.childBoundLeft + 1, (int) pickerWindow.childBoundTop + 1);
	            } else if (pickerWindow.getCameraType() == 7) {
	                int childLeft = (int) (pickerWindow.childBoundLeft - posLeft);
	                int childTop = (int) (pickerWindow.childBoundTop - posTop);
	                child.layout(childLeft, childTop, (int) (childLeft + scaledChildWidth), (int) (childTop + scaledChildHeight));
	            } else {
	                child.layout(0, 0, (int) scaledChildWidth, (int) scaledChildHeight);
	            }
	            // The view reports the scaled preview size as its measured size from inside
	            // onLayout.
	            setMeasuredDimension((int) scaledChildWidth, (int) scaledChildHeight);
	        }
		}
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {    	
        // Type 0 takes the picker window's fixed size and chooses previewSize early, so onLayout
        // can use it; other types use normal LinearLayout measuring.
        if (this.pickerWindow.getCameraType() == 0) {
        	setMeasuredDimension(pickerWindow.pickerWidth, pickerWindow.pickerHeight);        

	        if (supportedPreviewSizes != null && previewSize == null) {            
	            previewSize = getOptimalPreviewSize(supportedPreviewSizes);
	        }
			
		} else {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
    }

    /**
     * Detaches the surface and clears the sizes so the next camera recomputes them, then releases
     * the camera. After this the view has no surface, so it is not reusable for preview.
     */
    public void removeAllObject() {
		if (surfaceView != null) {
			removeView(surfaceView);
		}
		surfaceView = null;
		surfaceHolder = null;
		previewSize = null;
		supportedPreviewSizes = null;
		if (camera != null) {
			camera.release();
		}
		camera = null;
	}

    @SuppressWarnings("unchecked")
	public void setCamera(Camera camera) {
        this.camera = camera;
        
        if (camera != null) {
        	
        	supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();

            Point screenSize = OZStorage.getScreenSize(getContext());
            int maxScreenSize = Math.max(screenSize.x, screenSize.y);
            ArrayList<Camera.Size> sl = new ArrayList<Camera.Size>();
            for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                Camera.Size size = (Camera.Size)supportedPreviewSizes.get(i);
                if (maxScreenSize < size.width && maxScreenSize < size.height) {
                	Log.i("OZViewer", String.format("remove preview size(%d, %d)", size.width, size.height));
                	continue;
                }
                sl.add(size);
            }

            supportedPreviewSizes = sl;
            checkSupportedPictureSizeAtPreviewSize(supportedPreviewSizes);
            requestLayout();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
        if (this.camera != null) {
            parameters = this.camera.getParameters();

            // Maps the display rotation constant to degrees.
            int degrees = 0;
            int rotation = ((Activity) getContext()).getWindowManager()
                    .getDefaultDisplay().getRotation();

            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            // Sensor orientation comes from the window's CameraInfo when available; otherwise it
            // is guessed as 0 for landscape-top devices and 90 for the rest.
            int orietation = 0;
            if (pickerWindow.cameraInfo != null) {
            	orietation = pickerWindow.cameraInfo.orientation;
            }
            else {
                boolean isLandscape = isLandscapeTop(this.getContext());
                orietation = isLandscape ? 0 : 90;
            }

            // Front cameras are mirrored, so their orientation is added and then inverted. Back
            // example: sensor 90 at rotation 90 gives (90 - 90 + 360) % 360 = 0. Front example:
            // sensor 270 at rotation 0 gives 270, and then (360 - 270) % 360 = 90.
            if (pickerWindow.cameraInfo != null && pickerWindow.cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotationResult = (orietation + degrees) % 360;
                rotationResult = (360 - rotationResult) % 360;
            }
            else {
                rotationResult = (orietation - degrees + 360) % 360;
            }

            this.camera.setDisplayOrientation(rotationResult);

            // Needs supportedPreviewSizes, which setCamera provides.
            if (previewSize == null) {
                previewSize = getOptimalPreviewSize(supportedPreviewSizes);
            }

            // Picture sizes are limited to ratios some preview size can show, then sorted from
            // largest to smallest.
            List<Camera.Size> pictureSizes = camera.getParameters().getSupportedPictureSizes();
            checkSupportedPictureSizeAtPreviewSize(pictureSizes);

            pictureSizes = bubble_sort(pictureSizes, pictureSizes.size());
            Camera.Size selectPictureSize = null;
            // Types 4 and 7 take the smallest size by sort order with at least 1280*720 pixels.
            // Example: [4000x3000, 1920x1080, 640x480] skips 640x480 and picks 1920x1080. With
            // none large enough, index 0, the widest, is taken.
            if (pickerWindow.getCameraType() == 4 || pickerWindow.getCameraType() == 7) {
                for (int i = pictureSizes.size() - 1; i >= 0; i--) {
                    Camera.Size size = (Camera.Size) pictureSizes.get(i);
                    if (size.width * size.height >= 1280*720) {
                        selectPictureSize = (Camera.Size) pictureSizes.get(i);
                        break;
                    }
                }
                if (selectPictureSize == null) {
                    selectPictureSize = (Camera.Size) pictureSizes.get(0);
                }
            }
            else {
                // Other types use the window's dpi and the resolution test, falling back to the
                // widest size when no size qualifies.
                dpi = pickerWindow.m_dpi;
                selectPictureSize = getSupportPictureSize(pictureSizes, previewSize);

                if (selectPictureSize == null) {
                    selectPictureSize = (Camera.Size) pictureSizes.get(0);
                }
            }

            pictureSize = selectPictureSize;

            // set picture size
            parameters.setPictureSize(selectPictureSize.width, selectPictureSize.height);

            // set preview size and make any resize, rotate or
            // reformatting changes here
			parameters.setPreviewSize(previewSize.width, previewSize.height);

			// setRecordingHint is called through reflection for types 99, 4 and 7 on API 14 and
			// later; any failure is only printed and setup continues.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && (pickerWindow.getCameraType() == 99 || pickerWindow.getCameraType() == 4 || pickerWindow.getCameraType() == 7)) {
				if (parameters != null) {
					try {
						java.lang.reflect.Method method = this.parameters.getClass().getMethod("setRecordingHint", new Class[] {boolean.class});
						method.invoke(this.parameters, true);
						
						System.out.println("Camera parameter : setRecordingHint(true);");
					}
					catch (Throwable ex) {
						ex.printStackTrace();
					}
				}
			}

            String focusModeSetValue = findSettableValue(parameters.getSupportedFocusModes(), Camera.Parameters.FLASH_MODE_AUTO);
            if (focusModeSetValue != null) {
            	parameters.setFocusMode(focusModeSetValue);
            }

            // Listeners are installed once; they capture the parameters field and the outer camera
            // field, so they read whatever surfaceChanged and removeAllObject last left there.
            if (buttonsInitialized) {
                pickerWindow.setOZButtonOnClickListener(pickerWindow.flashButton, new OnClickListener() {
            	    
            	    @Override
            	    public void onClick(View v) {
                        // Clicks are ignored when the window allows no flash mode at all.
                        if (!pickerWindow.flashAuto && !pickerWindow.flashOff && !pickerWindow.flashOn) {
                            return;
                        }

                        // off -> auto -> on 순서로 순환
                        int[] flash = new int[] { 0, 2, 1 };
                        // Advances to the next mode in the cycle: 0 goes to 2, 2 goes to 1, and 1
                        // wraps to 0. An unknown flashMode leaves the value unchanged. A mode the
                        // window disallows is still entered; doSetTorch then leaves the camera's
                        // flash setting as it was.
                        int index = 0;
                        for (index = 0; index < 3; index++) {
                            int i = flash[index];
                            if (i == pickerWindow.flashMode) {
                                // 발견
                                if (index == 2) {
                                    index = 0;
                                }
                                else {
                                    index++;
                                }
                                pickerWindow.flashMode = flash[index];
                                break;
                            }
                        }
            			// The native side and the button image are updated before the new flash
            			// mode is applied to the camera.
            			pickerWindow.nativeSetImagePickerFlashMode(pickerWindow.flashMode);
                        pickerWindow.getOZButtonFromResouce(pickerWindow.flashButton, null, pickerWindow.getFlashBGDefalutPath(), null, false);

                        // flash button에서 사용하기 위해
            	    	doSetTorch(parameters, pickerWindow.flashMode);
            			camera.setParameters(parameters);
            	    }
            	});

                pickerWindow.setOZButtonOnClickListener(pickerWindow.facingButton, new OnClickListener() {
            	    
            	    @Override
            	    public void onClick(View v) {
                        // Switching is ignored with at most one camera, for types 4 and 7, and
                        // while the shutter is disabled. The shutter is then disabled and the
                        // window's autofocus callback is invoked directly with success.
                        if (pickerWindow.getSupportedNumberOfCameras() <= 1 || pickerWindow.getCameraType() == 4 || pickerWindow.getCameraType() == 7) {
                        	return;
                        }

                        if (!pickerWindow.shutterEnabled) {
                        	return;
                        }
                        pickerWindow.shutterEnabled = false;
                        pickerWindow.autoFocusCallback.onAutoFocus(true, camera);

                        // facingMode toggles between 0 and 1; any value of 1 or more wraps to 0.
                        if (pickerWindow.facingMode >= 1)
                        	pickerWindow.facingMode = 0;
                        else
                        	pickerWindow.facingMode++;
            			
            			pickerWindow.nativeSetImagePickerFacingMode(pickerWindow.facingMode);

                        // The current camera is released and the window closed before switchCamera
                        // opens the other camera.
                        if (camera != null) {
                        	removeAllObject();
                        	pickerWindow.closeWindowForSwitchCamera();
                        }
                    	
                    	pickerWindow.switchCamera();
                    	pickerWindow.updateFlashModes();
                    	
                        /* update flash button */
                        pickerWindow.getOZButtonFromResouce(pickerWindow.flashButton, null, pickerWindow.getFlashBGDefalutPath(), null, false);
            	    }
            	});
                
                // Marks the listeners as registered, so later surface changes skip the block
                // above.
                buttonsInitialized = false;
            }
            
            /* update facing button */
            pickerWindow.getOZButtonFromResouce(pickerWindow.facingButton, null, pickerWindow.getFacingBGDefaultPath(), null, false);

            // Reapplies the window's current flash mode on every surface change.
            doSetTorch(parameters, pickerWindow.flashMode);
            
            Log.d("OZViewer", "selectPreviewSize(" + previewSize.width + "," + previewSize.height + ")"
                    + " selectPictureSize(" + selectPictureSize.width + "," + selectPictureSize.height + ")");


            // Requests layout again so onLayout uses the preview size chosen here.
            requestLayout();

            pictureWidth = selectPictureSize.width;
            pictureHeight = selectPictureSize.height;
            // Scale from preview to picture coordinates, for example a 4000x3000 picture over a
            // 1280x960 preview gives 3.125 on both axes.
            pictureRatioW = (float)pictureWidth / (float)previewSize.width;
            pictureRatioH = (float)pictureHeight / (float)previewSize.height;
            
            // All parameter changes made above are committed together here, before the preview may
            // start.
            this.camera.setParameters(parameters);

            // When a shoot or close button has the shutter action and is not described as "shutter",
            // the preview is not started here.
            if (pickerWindow.shootButton != null && pickerWindow.shootButton.getAction() == ICImagePickerWnd.ACTION_SHUTTER) {
            	if (!"shutter".equals(pickerWindow.shootButton.getContentDescription())) {
            		return;
            	}
            } else if (pickerWindow.closeButton != null && pickerWindow.closeButton.getAction() == ICImagePickerWnd.ACTION_SHUTTER && !"shutter".equals(pickerWindow.closeButton.getContentDescription())) {
            	return;
            }

            // Reached only when neither shutter check above returned early.
            pickerWindow.startCameraPreview();
        }
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Binds the preview to this surface if a camera is already set; an IOException is only
        // logged, and the preview then has no display.
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
            }
        } catch (IOException exception) {
            Log.e("OZViewer", "IOException caused by setPreviewDisplay()", exception);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview is stopped; the camera stays held until removeAllObject.
        if (camera != null) {
        	pickerWindow.stopPreview();
        }
    }
    
}
