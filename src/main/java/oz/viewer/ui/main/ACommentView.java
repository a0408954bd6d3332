/*
 * Transparent overlay that takes pen and finger input for comments drawn over an OZPageView. When
 * user interaction is off, touches pass to the page view, its sign pad or an open edit window.
 * When it is on, touches go to native stroke routines that draw into an off-screen ARGB bitmap,
 * which onDraw copies to the screen. After input stops, a LazyInvoker waits postDelay ms, asks the
 * page view to redisplay and starts a fade-out that finally erases the bitmap. New touches and
 * gestures cancel the fade. A separate Picture can be recorded through startBitmapCanvas and
 * endBitmapCanvas and replayed onto another canvas by realDraw.
 */
package oz.viewer.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oz.client.shape.ui.ICEditWnd;
import oz.client.shape.ui.ICSignPadWnd;
import oz.main.OZPageView;
import oz.main.OZStorage;

public class ACommentView extends FrameLayout {
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    /**
     * Current fade-out; set by animation and nulled when it ends with a bitmap present or when it
     * is cancelled.
     */
    Animation fadeOutAnimation;

    /**
     * Set on every size change; fullRender calls nativeOnFullRender only while it is true, then
     * clears it.
     */
    boolean needsFullRender = true;

    /**
     * Recorded Picture used for graphic type 0; fullRender creates it lazily and realDraw replays
     * it.
     */
    private Picture mBitmap = null;
    OZPageView pageView = null;

    int viewWidth = 0;
    int viewHeight = 0;
    boolean scrolling = false;
    public boolean _userInteractionEnabled = false;
    boolean commentViewerShow = false;
    public boolean _isDragMode = false;

    /**
     * Paint alpha 0..255 applied by onDraw; 255 copies the bitmap fully opaque.
     */
    int alphaValue = (int)(255);

    /**
     * False between startBitmapCanvas and endBitmapCanvas, so realDraw skips a picture that is
     * still being recorded.
     */
    private boolean isEndable = true;
    Paint paint = new Paint(Paint.DITHER_FLAG);
    Path path = new Path();
    /**
     * Off-screen target sized to the view; native drawing and drawSelectComp write into it through
     * bitmapCanvas.
     */
    Bitmap bitmap = null;
    Canvas bitmapCanvas = null;

    ACommentView$LazyInvoker lazyInvoker = null;
    /**
     * Milliseconds between the last postSetNeedsDisplay call and the redisplay-and-fade.
     */
    long postDelay = 400;

    public ACommentView(Context context) {
        super(context);
        this.setBackgroundColor(Color.TRANSPARENT);

        this.mGestureDetector = new GestureDetector(context, new ACommentView$OZGestureListener(this), null, false);
        this.mScaleDetector = new ScaleGestureDetector(context, new ACommentView$OZScaleListener(this));

        // Turns off quick scale (double-tap then drag) through reflection, so only two-finger
        // pinches zoom; any failure is silently ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) try {
            Method setQuickScaleEnabledMethod = ScaleGestureDetector.class.getMethod("setQuickScaleEnabled", boolean.class);
            if (setQuickScaleEnabledMethod != null) {
                setQuickScaleEnabledMethod.invoke(mScaleDetector, false);
            }
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }

        try {
            Method mSetLayerType = null;
            // A software layer forces this view to draw in software.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Called through reflection; if the lookup or the call fails, the view keeps its
                // default layer and only a debug line is logged.
                mSetLayerType = getClass().getMethod("setLayerType", int.class, Paint.class);
                mSetLayerType.invoke(this, new Object[]{Integer.valueOf(View.LAYER_TYPE_SOFTWARE), null});
            }
        } catch (Exception e) {
            Log.d("OZViewer", "Not supported layout type.");
        }
        setNeedsFullRender();
    }

    /**
     * After this call, onDraw draws nothing because paint and bitmap are null.
     */
    public void dispose() {
        mBitmap = null;
        pageView = null;
        paint = null;
        path = null;
        if(bitmap != null) bitmap.recycle();
        bitmap = null;
        bitmapCanvas = null;
    }

    public void setCommentViewerShow(boolean show) {
        commentViewerShow = show;
        if (show) {
            // Uses the last size recorded by onSizeChanged or onGingerbreadSizeChanged; both
            // values stay 0 until one of those has run.
            this.layout(0, 0, viewWidth, viewHeight);
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }

    /**
     * Builds a 600 ms fade from opaque to transparent. When the fade ends, the bitmap is erased to
     * transparent, so the strokes disappear after fading.
     */
    public void animation() {
        synchronized (ACommentView.this) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(600);
            fadeOutAnimation.setStartOffset(0);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (bitmap != null) {
                        bitmap.eraseColor(0);
                        invalidate();
                        fadeOutAnimation = null;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Starting is deferred to a later UI pass and skipped if fadeOutAnimation was cleared
            // before then.
            post(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        if (fadeOutAnimation != null) {
                            startAnimation(fadeOutAnimation);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void bringToFront() {
        if (getParent() != null) {
            OZStorage.workUIThread(new Runnable() {
                @Override
                public void run() {
                    ACommentView.super.bringToFront();
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                        if (bitmap == null) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup parent = (ViewGroup) getParent();
                                    if (parent != null) {
                                        if (bitmap == null) {
                                            onGingerbreadSizeChanged(parent.getWidth(), parent.getHeight());
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * setAlpha(float) is missing below API 11, so nothing happens there; this is separate from
     * setAlpha(int), which only sets alphaValue.
     */
    public void setViewAlpha(float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setAlpha(alpha);
        }
    }

    /**
     * With isClear true the strokes are erased at once; with false they stay and only the fade
     * stops. In both cases the pending delayed redisplay is cancelled.
     */
    public void cancelFadeOutAnimation(boolean isClear) {
        synchronized (ACommentView.this) {
            if (isClear) {
                if (bitmap != null) {
                    bitmap.eraseColor(0);
                }
                invalidate();
            }

            Animation aniPage = fadeOutAnimation;
            if (aniPage != null) {
                aniPage.cancel();
                fadeOutAnimation = null;
            }
        }
        invalidateSetNeedsDisplay();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero sizes and pre-API 11 devices are skipped. A new bitmap is made only on a real size
        // change, after recycling the old one; e.g. a repeat 800x600 keeps the existing bitmap and
        // its strokes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && w > 0 && h > 0) {
            if (viewHeight != h || viewWidth != w) {
                if (bitmap != null) bitmap.recycle();
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);
            }

            viewWidth = w;
            viewHeight = h;

            setMeasuredDimension(w, h);
            setNeedsFullRender();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Pre-API 11 counterpart of onSizeChanged, reached from bringToFront's posted task; it lays
     * the view out itself because it runs outside a layout pass.
     */
    public void onGingerbreadSizeChanged(int w, int h) {
        if (w > 0 && h > 0) {
            if (viewHeight != h || viewWidth != w) {
                if (bitmap != null) bitmap.recycle();
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);
            }

            viewWidth = w;
            viewHeight = h;
            layout(0, 0, viewWidth, viewHeight);
            setMeasuredDimension(viewWidth, viewHeight);
            setNeedsFullRender();
        }
    }

    public void setNeedsFullRender() {
        needsFullRender = true;
    }

    public void setMemoDragMode(boolean mode) {
        _isDragMode = mode;
    }

    /**
     * Returns the Picture's recording canvas at the view size, or null before fullRender has
     * created the Picture; realDraw draws nothing until endBitmapCanvas is called.
     */
    public Canvas startBitmapCanvas() {
        isEndable = false;
        if(mBitmap != null) return mBitmap.beginRecording(viewWidth, viewHeight);
        return null;
    }

    public void endBitmapCanvas(Canvas canvas) {
        if(mBitmap != null) mBitmap.endRecording();
        isEndable = true;
    }

    /**
     * Replays the picture at its recorded size, offset by posX and posY; scale is not applied.
     */
    public void realDraw(Canvas canvas, float scale, float posX, float posY) {
        if (mBitmap != null && isEndable) {
            RectF destRect = new RectF(0 + posX, 0 + posY, mBitmap.getWidth() + posX, mBitmap.getHeight() + posY);
            canvas.drawPicture(mBitmap, destRect);
        }
    }

    public void setPageView(OZPageView pageView) {
        this.pageView = pageView;
    }

    public native void nativeOnDraw(Canvas canvas);

    public native boolean nativeTouchStart(long time, int fingerCnt, float x, float y);

    public native boolean nativeTouchEnd(long time, int fingerCnt, float x, float y);

    public native boolean nativeTouchMove(long time, int fingerCnt, float x, float y, int preDrawIndex);

    public native boolean nativeExistSkiaPicture();

    public native void nativeOnFullRender();

    /**
     * Does work only while the comment viewer is shown. For graphic type 0 a missing Picture is
     * created, and for type 1 a missing native picture is detected. Either case forces one native
     * full render.
     */
    public void fullRender() {
        if (commentViewerShow) {
            if (OZPageView.getGraphicType() == 0) {
                if (mBitmap == null) {
                    mBitmap = new Picture();
                    needsFullRender = true;
                }
            } else if (OZPageView.getGraphicType() == 1) {
                if (!nativeExistSkiaPicture()) {
                    needsFullRender = true;
                }
            }
            if (needsFullRender) {
                nativeOnFullRender();
            }
            needsFullRender = false;
        }
    }

    /**
     * Overload taking int, unlike View.setAlpha(float): it changes only the paint alpha used in
     * onDraw, not the view's own alpha.
     */
    public void setAlpha(int alpha) {
        alphaValue = alpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a bitmap exists.
        if (paint != null && bitmap != null) {
            paint.setAlpha(alphaValue);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    // Draws the selection rectangle of a component onto the comment bitmap, in page coordinates
    public void drawSelectComp(int alpha, int red, int green, int blue, float strokeWidth, float scale, float scrollX,
            float scrollY, float offsetX, float offsetY, float left, float top, float right, float bottom, boolean fill) {
        if (bitmapCanvas != null) {
            Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            selectPaint.setColor(Color.argb(alpha, red, green, blue));
            if (!fill) {
                selectPaint.setStyle(Paint.Style.STROKE);
                selectPaint.setStrokeWidth(strokeWidth);
                selectPaint.setStrokeCap(Paint.Cap.ROUND);
                selectPaint.setStrokeJoin(Paint.Join.ROUND);
            } else {
                selectPaint.setStyle(Paint.Style.FILL);
            }
            // Scroll is in screen pixels, so it is divided by scale before the scaled translate;
            // e.g. scale 2 and scrollX 100 shift by -50 page units, which is -100 pixels, and the
            // offset is then added in page units.
            bitmapCanvas.save();
            bitmapCanvas.scale(scale, scale);
            bitmapCanvas.translate(-scrollX / scale, -scrollY / scale);
            bitmapCanvas.translate(offsetX, offsetY);
            bitmapCanvas.drawRect(new RectF(left, top, right, bottom), selectPaint);
            bitmapCanvas.restore();
            // Restarts the delayed redisplay-and-fade, so the selection also fades after
            // postDelay.
            postSetNeedsDisplay();
        }
    }

    //------------------------------------------------------------------------------/
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // With no page view, finger mode is assumed.
        return touchEvent(event, pageView != null ? pageView.m_isPen : false);
    }

    public boolean touchEvent(final MotionEvent event, boolean m_isPen) {
        // Drag mode turns interaction off for this and later events, so they take the pass-through
        // path.
        if (_isDragMode == true) {
            setUserInteractionEnabled(false);
        }

        if (_userInteractionEnabled == false) {
            if (m_isPen) {
                // In pen mode, a touch the sign pad does not consume falls through to the page
                // view.
                if (pageView.onTouchSignPadPenInside(event)) {
                    return true;
                }
            } else {
                ICEditWnd editWnd = pageView.findShowEdit;
                if (editWnd != null && editWnd.mShownKeyboard == true) {
                    float nX = event.getX();
                    float nY = event.getY();
                    // The edit box is shrunk by its padding times m_scale. A touch inside it
                    // returns false, leaving the event unhandled here; a touch outside it goes to
                    // the page view.
                    if(nX < pageView.findShowEdit.m_left + pageView.findShowEdit.getPaddingLeft() * pageView.findShowEdit.m_scale ||
                       nY < pageView.findShowEdit.m_top + pageView.findShowEdit.getPaddingTop() * pageView.findShowEdit.m_scale ||
                       nX > pageView.findShowEdit.m_right - pageView.findShowEdit.getPaddingRight() * pageView.findShowEdit.m_scale ||
                       nY > pageView.findShowEdit.m_bottom - pageView.findShowEdit.getPaddingBottom() * pageView.findShowEdit.m_scale) {
                    } else {
                        return false;
                    }
                }
                else {
                    return pageView.onTouchEvent(event);
                }
            }
            return pageView.onTouchEvent(event);
        }

        // Gesture detection
        boolean res = false;

        // Both detectors see every event, so pans and pinches are recognised while native drawing
        // also gets the event.
        mGestureDetector.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);

        int fingerCnt = event.getPointerCount();
        float nX = event.getX();
        float nY = event.getY();

        long st = System.currentTimeMillis();
        // The action is not masked, so a second finger's pointer-down or pointer-up carries index
        // bits, matches no case and draws nothing.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke stops the fade but keeps earlier strokes, and restores full opacity
                // after a gesture has set it to 0.
                cancelFadeOutAnimation(false);
                setViewAlpha(1.0f);
                res = nativeTouchStart(st, fingerCnt, nX, nY);
                nativeOnDraw(bitmapCanvas);
                break;
            case MotionEvent.ACTION_MOVE:
                res = nativeTouchMove(st, fingerCnt, nX, nY, pageView.getPreviewRealPosition() + 1);
                nativeOnDraw(bitmapCanvas);
                break;
            case MotionEvent.ACTION_UP:
                // The final point goes through nativeTouchMove and is drawn into the bitmap before
                // nativeTouchEnd closes the stroke.
                res = nativeTouchMove(st, fingerCnt, nX, nY, pageView.getPreviewRealPosition() + 1);
                nativeOnDraw(bitmapCanvas);
                nativeTouchEnd(st, fingerCnt, nX, nY);
                if(scrolling){
                    pageView.onEndScroll();
                    scrolling = false;
                    invalidate();
                }
                // Schedules the redisplay-and-fade postDelay ms later; a touch-down before then
                // cancels it through cancelFadeOutAnimation.
                postSetNeedsDisplay();
                break;
        }

        // Events the native code did not consume get FrameLayout's default handling.
        if (!res) {
            return super.onTouchEvent(event);
        } else {
            return true;
        }
    }

    // ---------------------------------------------------------------------------------------
    // UI
    public void setUserInteractionEnabled(boolean interactionEnabled) {
        if (_userInteractionEnabled != interactionEnabled) {
            _userInteractionEnabled = interactionEnabled;
            if (_userInteractionEnabled && _userInteractionEnabled == true) {
                ViewGroup vgParent = (ViewGroup) getParent();
                if (vgParent != null && vgParent instanceof FrameLayout) {
                    FrameLayout flContainer = (FrameLayout) vgParent;
                    int nCount = flContainer.getChildCount();
                    for (int i = 0; i < nCount; i++) {
                        View child = flContainer.getChildAt(i);
                        if (child instanceof ICEditWnd) {
                            ICEditWnd edit = (ICEditWnd) child;
                            if (edit.isShow) {
                                edit.keyboardClose();
                                edit.mShownKeyboard = false;
                                edit.isShow = false;
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(edit.editText.getWindowToken(), 0);
                            }
                        } else if (child instanceof ICSignPadWnd) {
                            ICSignPadWnd sign = (ICSignPadWnd) child;
                            if (sign.isShow) {
                                sign.flushInputControls();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the pending delayed redisplay, if any, without running it.
     */
    public synchronized void invalidateSetNeedsDisplay() {
        if (lazyInvoker != null) {
            lazyInvoker.invalidate();
        }
    }

    public synchronized void postSetNeedsDisplay() {
        // Created lazily because getHandler is null until the view is attached; until then calls
        // do nothing. Each call restarts the delay, so calls at 0 and 300 ms make one run at 700
        // ms.
        if (lazyInvoker == null) {
            Handler handler = getHandler();
            if (handler != null) {
                lazyInvoker = new ACommentView$LazyInvoker(this, handler, new Runnable() {
                    @Override
                    public void run() {
                        if (pageView != null) {
                            pageView.setNeedsDisplay();
                            animation();
                        }
                    }
                });
            }
        }
        if (lazyInvoker != null) {
            lazyInvoker.post(postDelay);
        }
    }

    /**
     * Runs a pending redisplay at once; when none is pending, the complete flag makes the call a
     * no-op.
     */
    public synchronized void postSetNeedsDisplayNow() {
        if (lazyInvoker != null) {
            lazyInvoker.run();
        }
    }
}
