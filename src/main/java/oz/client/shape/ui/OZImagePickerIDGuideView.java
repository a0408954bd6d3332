/*
 * Draws an ID-card guide overlay for a camera picker: a colored rectangle from the picker's guide
 * coordinates, shifted by the position given to setComponentPos, plus sub-regions placed relative
 * to the guide's top-left corner. onDraw draws nothing while the progress bar is visible.
 * startPictures and stopPictures post to the UI thread to show or hide that bar, stop or restart
 * the picker's preview, and pass a flag to every picker button, so the bar's visibility decides
 * whether the overlay appears.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ProgressBar;

import oz.main.OZStorage;
import oz.util.OZButton;

public class OZImagePickerIDGuideView extends View {

    /**
     * Supplies the guide geometry, colors, buttons and preview control that this view reads.
     */
    ICImagePickerWnd 	picker;
    ProgressBar	progressBar;

    /**
     * Offset added to every guide coordinate; both stay 0 until setComponentPos is called.
     */
    float	posX, posY;
    float	componentWidth, componentHeight;
    Paint	outlinePaint;
    Paint	bluePaint;
    Paint	fillPaint;

    public OZImagePickerIDGuideView(Context context, ICImagePickerWnd picker, ProgressBar progressBar) {
        super(context);

        this.picker = picker;
        this.progressBar = progressBar;

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // Width is scaled by density, so a scaled density of 2 gives a 3 px stroke.
        outlinePaint.setStrokeWidth(1.5f * OZStorage.m_scaledDensity);

        bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePaint.setColor(Color.rgb(66, 133, 244));
        bluePaint.setStyle(Paint.Style.STROKE);
        bluePaint.setStrokeWidth(1.5f * OZStorage.m_scaledDensity);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 0x33 is 51/255, about 20% opacity, so the camera image stays visible through the
        // fill.
        fillPaint.setColor(0x3300FF00);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1.5f * OZStorage.m_scaledDensity);
    }

    /**
     * Passes the same flag to setNotTouch on each of the six buttons and skips any that are null;
     * startPictures passes true, stopPictures false.
     */
    public void btnTouchEnable(boolean isEnable) {
        if(picker.shootButton != null) picker.shootButton.setNotTouch(isEnable);
        if(picker.closeButton != null) picker.closeButton.setNotTouch(isEnable);
        if(picker.chooseButton != null) picker.chooseButton.setNotTouch(isEnable);
        if(picker.saveButton != null) picker.saveButton.setNotTouch(isEnable);
        if(picker.prevNavButton != null) picker.prevNavButton.setNotTouch(isEnable);
        if(picker.nextNavButton != null) picker.nextNavButton.setNotTouch(isEnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(picker == null) {
            return;
        }
        // The bar is shown during capture, so the guide is hidden for that time.
        if(progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Nothing is drawn unless g2 is set and gX1 is positive, so a guide whose left edge is
        // exactly 0 is skipped.
        if(picker.gX1 > 0 && picker.g2) {
            int color;
            // The color is set on every frame, so an earlier gcolor never carries over; values
            // other than 2 and 3 give white.
            if(picker.gcolor == 3) {
                color = Color.rgb(254, 100, 46);
                outlinePaint.setColor(color);
            } else if(picker.gcolor == 2) {
                color = Color.rgb(255, 178, 150);
                outlinePaint.setColor(color);
            } else {
                outlinePaint.setColor(Color.WHITE);
            }
            canvas.drawRect(posX + picker.gX1, posY + picker.gY1, posX + picker.gX2, posY + picker.gY2, outlinePaint);

            // Regions inside the guide: translucent fill, then a blue outline
            if (picker.gmX != null && picker.gmX.length > 0) {
                // Example: posX 10, gX1 50, gmX 20 and gmW 30 give left 80 and right 110.
                for (int i = 0; i < picker.gmX.length; i++) {
                    canvas.drawRect(posX + picker.gmX[i] + picker.gX1, posY + picker.gmY[i] + picker.gY1,
                            posX + picker.gmX[i] + picker.gmW[i] + picker.gX1,
                            posY + picker.gmY[i] + picker.gmH[i] + picker.gY1, fillPaint);
                    // The outline is drawn after the fill so the border stays on top.
                    canvas.drawRect(posX + picker.gmX[i] + picker.gX1, posY + picker.gmY[i] + picker.gY1,
                            posX + picker.gmX[i] + picker.gmW[i] + picker.gX1,
                            posY + picker.gmY[i] + picker.gmH[i] + picker.gY1, bluePaint);
                }
            }
        }
    }

    public void setComponentPos(float x, float y, float width, float height) {
        posX = x;
        posY = y;
        componentWidth	= width;
        componentHeight = height;
    }

    public void startPictures() {
        // post runs the body on the view's UI thread, so callers may be on another thread.
        post(new Runnable() {
            @Override
            public void run() {
                // Only camera type 7 beeps and vibrates.
                if(picker.getCameraType() == 7 && picker.beepManager != null) {
                    picker.beepManager.playBeepSoundAndVibrate();
                }
                if(progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    // Redraws so onDraw sees the bar and clears the overlay.
                    invalidate();
                    picker.stopPreview(false);
                    btnTouchEnable(true);
                }
            }
        });
    }

    public void stopPictures(final boolean keepPreviewOff) {
        post(new Runnable() {
            @Override
            public void run() {
                if(progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                    invalidate();
                    // With keepPreviewOff true the preview stays stopped after the bar is hidden.
                    if(!keepPreviewOff) {
                        picker.startPreview();
                    }
                    btnTouchEnable(false);
                }
            }
        });
    }
}
