/*
 * Captures a handwritten signature as an Android view, on top of a parent sign-pad component
 * reached through getICParent(). Each touch point is taken in view coordinates, including scroll
 * offsets, and also converted to sign coordinates by calcScaledPointer. touch_start, touch_move
 * and touch_up then build a quadratic-smoothed stroke in mPath and, in most modes, mirror it into
 * the parent's sign path, record the points through the append calls, and paint finished strokes
 * into an offscreen ARGB bitmap. onDraw draws, in this order, the background, placeholder text,
 * the guide line, that bitmap with the live stroke over it, and a zoom-mode overlay. Erase mode
 * sends normalized segments to the parent and rebuilds the drawing, and fit-to-frame mode
 * recomputes scale and bitmap size whenever the view is resized.
 */
package oz.client.shape.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import oz.client.shape.ui.data.OZSignPadGuideLineData;
import oz.client.shape.ui.view.OZSignpadScrollView;
import oz.main.OZStorage;
import oz.util.AutoSizeTextDrawHelper;
import oz.util.OZPathSkia;

/**
 * Signature View
 */
@SuppressWarnings("deprecation")
public class OZSignView extends OZSignViewBase {

    /**
     * Caps each bitmap side, in pixels, after the area-based reduction in getBitmapScale.
     */
    private static final int BITMAP_MAX_WIDTH = 15000;
    private static final int BITMAP_MAX_HEIGHT = 15000;
    /**
     * Byte budget for the ARGB_8888 bitmap at 4 bytes per pixel: 20971520 is 20 × 1024 × 1024.
     */
    private static final long BITMAP_MAX_SIZE = 20971520L;

    /** the minimum distance for touch move */
	static final float touchSlop = 4.0f;

    /**
     * When true and not in fit-to-frame mode, onDrawText always draws auto-sized text, even over
     * existing strokes.
     */
    private boolean mIsTracingOutline;
    private boolean mIsOnlyShowTracingOutline;
    /**
     * Stays null when the guide line is disabled, which makes the guide-line drawing and rect
     * updates do nothing.
     */
    private OZSignPadGuideLineData mGuideLineData;
    private Paint mGuideLinePaint;
    /**
     * Allocated only when mGuideLineData is kept, and filled by updateGuideLineRect from the view
     * size.
     */
    private RectF mGuideLineRect;

    /* draw text */
    private Paint mTextPaint;
    /** the rect value for text area */
    private Rect mTextDrawRect;
    /** the temp rect value for text drawing */
    private Rect mTextDrawTemp;
    /** the text scale factor for fixing view */
    private float mFixedTextScale;
    /** the auto-sizing text drawer */
    private AutoSizeTextDrawHelper mAutoTextDrawHelper;

	/** the last point of the current stroke */
    private PointF mTouchPoint;
    /** the start point of the current stroke */
    private PointF mTouchMove;
    /** the last point of the current stroke in sign coordinates */
    private PointF mTouchPointS;
    /** the start point of the current stroke in sign coordinates */
    private PointF mTouchMoveS;
    /**
     * Scratch objects reused for every touch event: the raw point, its sign-coordinate copy and a
     * rect for zoom calculations.
     */
    private PointF mTouchTemp;
    private PointF mTouchTempS;
    private RectF mTempRectF;
    /** true until the first move of the stroke is recorded */
	private boolean mIsSignMove;
    /**
     * True from touch_start until the first move past touchSlop, and is read in touch_up to pick
     * how the stroke is closed.
     */
    private boolean mIsSignClick;
	/** the path of the stroke being drawn */
    private OZPathSkia mPath;
    /**
     * Per-axis ratio of scaled size to original size, and mScale is the smaller of the two, so
     * strokes keep their aspect.
     */
    private PointF mScaleXY;
    private float mScale;
    private RectF mScaledSize;
    /**
     * Extra bytes captured at touch-down and attached only to the stroke's first "M" point, then
     * set to null.
     */
    private byte [] mFirstextBytes;
    /**
     * Makes the fit-to-frame update callback clear the native bitmap and register this view only
     * once.
     */
    boolean mIsUpdatePathClear;
    /**
     * Collects every finished stroke in fit-to-frame, non-pressure mode; getSignPath and
     * updatePathFirst hand it on.
     */
    private OZPathSkia mAllTempPath;
    /**
     * Touch-down time truncated to whole seconds and passed with every recorded point of the
     * stroke.
     */
    private long mSignStartTime;

    /** the touch area on the right side that requests the next scroll */
    private RectF mNextScrollTouchRect;
    /** the pen width for sign view */
    private float mStrokeWidth;

    /**
     * mPaint strokes paths and mBitmapPaint blits the offscreen bitmap; mCanvas draws into
     * mBitmap.
     */
    private Paint mPaint;
    private Paint mBitmapPaint;
    private Canvas mCanvas;
    private Bitmap mBitmap;
    /**
     * Factor by which mBitmap is smaller than the view; 1 means full size, and larger values come
     * from getBitmapScale.
     */
    private float mBitmapScale;

    /**
     * Set when a finished stroke started an automatic scroll, so the next touch-down can cancel
     * it.
     */
    private boolean mRequestScroll;
    /**
     * -1 when no gesture is active; otherwise the pointer whose coordinates drive the current
     * gesture.
     */
    private int mActivePointerId;
    /**
     * True once any ACTION_MOVE arrives after touch-down, even one below touchSlop.
     */
    private boolean mIsTouchMove;
    private boolean mIsTouchErase;
    /** set once the signature has been cleared */
    private boolean mClickEmptyButton;
    /**
     * Pressure of the latest accepted point: real stylus pressure, or 0.5 for other tools.
     */
    private float msPressure;
    /**
     * True once a fit-to-frame path exists, which lets initModePath redraw stored path data.
     */
    boolean mReadyPath;

    /**
     * Order matters: initSize sets mScale, which initPaint needs for stroke and text size, and
     * init needs the paint and the sizes to build the bitmap.
     */
    public OZSignView(Context context, ICSignPadWnd component, float originalWidth,
            float originalHeight, float viewRatioWidth, float viewRatioHeight) {
        super(context, component, originalWidth, originalHeight);
        initOS();
        initValue();
        initSize(viewRatioWidth,viewRatioHeight);
        initPaint();
        initGuideLineOptions();
        init();
    }

    /**
     * From API 11 (Honeycomb) on, gives the view a software layer, so its drawing goes through
     * software rendering.
     */
    @SuppressLint("InlinedApi")
    private void initOS() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Stroke width is pen width × mScale, e.g. pen 3 at mScale 2 gives 6 px. The text colour is
     * the component colour ANDed with a mask: in zoom mode it is kept as is, otherwise alpha is
     * capped at 0x33, so 0xFF000000 becomes 0x33000000.
     */
    private void initPaint() {
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setColor(getICParent().getSignPenColor());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth * mScale);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if(getICParent().getTextTypeface() != null){
        	mTextPaint.setTypeface(getICParent().getTextTypeface().getAndroidTypeface());
        }
        applyChangedTextSize();
        mTextPaint.setColor((getICParent().isSignModeZoom() ? 0xFFFFFFFF : 0x33FFFFFF)
                & getICParent().getComponentTextColor());
        mTextPaint.setFakeBoldText(getICParent().isTextBold());
    }

    /**
     * initBitmap must run first, because it creates or wipes mCanvas before the stored signature
     * is redrawn in bitmap or path mode.
     */
    final void init() {
        initBitmap();
        if (getICParent().isSignDrawBitmapMode()) {
            initModeBitmap();
        } else {
            initModePath();
        }
    }

    /**
     * Lets the parent set up mPaint for the current pressure mode; it is called before every
     * stroke is painted.
     */
    private void initPaintStyle() {
        getICParent().initPaintStyle(getICParent().getSignPressureMode(), mPaint);
    }

    /**
     * When the parent reports no pending erase update, copies the parent's sign path into mPath
     * and scales it by mScale, or by 1 in fit-to-frame mode. Otherwise it applies the pending
     * erase path string to the component.
     */
    private void initPathScale() {
        Matrix scaleMatrix = new Matrix();
        float scale = getICParent().isSignModePadLikeFitToFrame() ? 1.0f : mScale;
        scaleMatrix.setScale(scale, scale);
        if (!getICParent().erasePathUpdate(mPath)) {
            mPath.set(getICParent().getSignPath());
            mPath.transform(scaleMatrix);
        } else {
            getICParent().setComponentPathString(getICParent().getErasePathUpdate(), true);
        }
    }

    /**
     * Example: original 200×100 and view 400×300 give mScaleXY (2, 3) and mScale 2.
     */
    private void initSize(float viewRatioWidth, float viewRatioHeight) {
        mScaledSize = new RectF(0, 0, viewRatioWidth, viewRatioHeight);
        mScaleXY = new PointF(getScaledSize().width() / getOriginalSize().width(),
                getScaledSize().height() / getOriginalSize().height());
        mScale = Math.min(mScaleXY.x, mScaleXY.y);
    }

    /**
     * Empties the parent's touched-area and pad rects, allocates the reusable points and paths,
     * and reads the pen width and tracing setting that initPaint and onDrawText use.
     */
    private void initValue() {
        mActivePointerId = -1;
        mIsTouchMove = false;
        mIsTouchErase = false;
        mBitmapScale = 1;
        getICParent().getRealSignRect().setEmpty();
        getICParent().getSignPadRect().setEmpty();

        mPath = new OZPathSkia();
        mAllTempPath = new OZPathSkia();
        mTempRectF = new RectF();
        mNextScrollTouchRect = new RectF();
        mTextDrawRect = new Rect();
        mTouchTemp = new PointF();
        mTouchTempS = new PointF();
        mTouchPoint = new PointF();
        mTouchPointS = new PointF();
        mTouchMove = new PointF();
        mTouchMoveS = new PointF();

        mStrokeWidth = getICParent().getSignPenWidth();
        mIsTracingOutline = getICParent().isTracingOutLine();
    }

    /**
     * Drops every path, then draws the stored bitmap centred with its aspect kept. Example: target
     * 400×200 and bitmap 100×100 give scaleWidth 4 and scaleHeight 2, so the inset is (400 −
     * 2×100)/2 = 100 and the bitmap fills x 100..300.
     */
    private void initModeBitmap() {
        mPath.reset();
        mAllTempPath.reset();
        getICParent().getSignPath().reset();
        getICParent().clearSignPathData();
        if (getICParent().getSignBitmap() != null && !getICParent().isBitmapClear()) {
            RectF dstRectF = new RectF(getScaledSize());
            Rect srcRect = new Rect(0, 0, getICParent().getSignBitmap().getWidth(),
                    getICParent().getSignBitmap().getHeight());
            final float scaleWidth = dstRectF.width() / getICParent().getSignBitmap().getWidth();
            final float scaleHeight = dstRectF.height() / getICParent().getSignBitmap().getHeight();
            final boolean scaleType = (scaleWidth > scaleHeight);
            if (!scaleType) {
                // The width fits more tightly, so the height is trimmed equally at top and bottom;
                // the insets assume the target starts at 0, as mScaledSize does.
                final float inset = (dstRectF.bottom - scaleWidth * srcRect.bottom) / 2;
                dstRectF.top += inset;
                dstRectF.bottom -= inset;
            } else {
                final float inset = (dstRectF.right - scaleHeight * srcRect.right) / 2;
                dstRectF.left += inset;
                dstRectF.right -= inset;
            }
            mCanvas.drawBitmap(getICParent().getSignBitmap(), srcRect, dstRectF, mBitmapPaint);
        }
    }

    /**
     * With no stored path data, resets the local and parent paths, the parent's under its own lock
     * as in clear. Otherwise it redraws the stored path into the bitmap, except in fit-to-frame
     * mode before mReadyPath is set.
     */
    private void initModePath() {
        if (!getICParent().hasSignPathData()) {
            mPath.reset();
            mAllTempPath.reset();
            synchronized (getICParent().getSignPath()) {
                getICParent().getSignPath().reset();
            }
        } else if (!getICParent().isSignModePadLikeFitToFrame() || mReadyPath) {
            mPath.reset();
            mAllTempPath.reset();
            initPathScale();
            initPaintStyle();
            // Seeds the accumulated fit-to-frame path with the replayed strokes, so later strokes
            // are added to them.
            if (!getICParent().isSignPressureMode() && getICParent().isSignModePadLikeFitToFrame())
                mAllTempPath.set(mPath);
            mCanvas.drawPath(mPath, mPaint);
        }
    }

    /**
     * An empty scaled size flushes the parent's input controls and leaves mBitmap null. An
     * existing bitmap is only wiped, not resized. Example: 3000×2000 needs 24,000,000 bytes, so
     * the scale is about 1.144 and the bitmap becomes 2621×1747.
     */
    private void initBitmap() {
        if (mBitmap == null) {
            if (getScaledSize().isEmpty()) {
                getICParent().flushInputControls();
                return;
            }
            int bmpWidth = (int) getScaledSize().width();
            int bmpHeight = (int) getScaledSize().height();
            mBitmapScale = getBitmapScale(bmpWidth, bmpHeight);
            bmpWidth /= mBitmapScale;
            bmpHeight /= Math.max(mBitmapScale, 0f);
            mBitmap = Bitmap.createBitmap(Math.max(1, bmpWidth), Math.max(1, bmpHeight),
                    Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            // The canvas shrinks by 1/scale so callers can keep drawing in view coordinates;
            // onDrawPath scales back up when blitting.
            if (mBitmapScale > 0 && mBitmapScale != 1) {
                mCanvas.scale(1f / mBitmapScale, 1f / mBitmapScale);
            }
        } else {
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
    }

    /**
     * Reads guide-line options from the custom UI JSON; a parent shape type other than 1 overrides
     * the parsed one. Only shape types above 1 with valid data get a paint, and line type 1 is
     * dashed; anything else nulls the data.
     */
    private void initGuideLineOptions() {
        mGuideLineData = new OZSignPadGuideLineData(getICParent().getCustomUIJSONString());
        final int shapeType = getICParent().getGuideLineShapeType();
        if (shapeType != 1) {
            mGuideLineData.setShapeType(shapeType);
        }
        if (mGuideLineData.getShapeType() > 1
                && mGuideLineData.isValid()) {
            mGuideLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mGuideLinePaint.setColor(mGuideLineData.getColor());
            mGuideLinePaint.setStyle(Paint.Style.STROKE);
            mGuideLinePaint.setStrokeWidth(
                    mGuideLineData.getThickness() * OZStorage.DpPerPx(getContext(), true));
            if (mGuideLineData.getLineType() == 1)
            {
                mGuideLinePaint.setPathEffect(new DashPathEffect(new float[] {
                        getGuideLineDashWidth(), getGuideLineBlankWidth() }, 0));
            }
            mGuideLineRect = new RectF();
        } else {
            mGuideLineData = null;
        }
    }

    /**
     * Dash length is 12 × the DpPerPx factor, but never shorter than the stroke width, so thick
     * lines still show dashes.
     */
    private float getGuideLineDashWidth() {
        return Math.max(12 * OZStorage.DpPerPx(getContext(), true),
                mGuideLinePaint.getStrokeWidth());
    }

    /**
     * The gap between dashes is always half a dash.
     */
    private float getGuideLineBlankWidth() {
        return getGuideLineDashWidth() * 0.5f;
    }

    /**
     * First divides by the area ratio over the byte budget, then grows the scale by 5% at a time
     * until both sides fit within 15000. Example: 2000×1000 is 8,000,000 bytes, under budget, so
     * it returns 1.
     */
    private static float getBitmapScale(int width, int height) {
        long size = width * height * 4;
        float scale = 1f;
        if (size > BITMAP_MAX_SIZE) {
            scale = (float) (size / (double) BITMAP_MAX_SIZE);
        }
        if (scale > 0) {
            while ((int) (width / scale) > BITMAP_MAX_WIDTH
                    || (int) (height / scale) > BITMAP_MAX_HEIGHT) {
                scale = scale * 1.05f;
            }
        }
        return scale;
    }

    /**
     * Returns true only when it saved the canvas, and callers must restore only in that case.
     * Scaling by mBitmapScale stretches the reduced bitmap back to view size.
     */
    private boolean setCanvasSetScaleAndRestore(Canvas canvas, boolean isRestore) {
        if (isRestore)
            canvas.restore();
        else if (mBitmapScale != 1) {
            canvas.save();
            canvas.scale(mBitmapScale, mBitmapScale);
            return true;
        }
        return false;
    }

    /**
     * In scrollable pad mode, a stroke that ends in the right 15% of the scroll view's visible
     * width advances the scroll by 0.85. The rect reaches 2000 px past the edges and is offset by
     * the current scroll; example: width 1000 and scroll x 500 cover x 1350..3500.
     */
    private void requestScroll(PointF point) {
        if (getICParent().isSignModePadLikeScrollable()) {
            OZSignpadScrollView scrollView = getICParent().getScrollableScrollView();
            if (scrollView != null) {
                mNextScrollTouchRect.set(scrollView.getWidth() * 0.85f, -2000,
                        scrollView.getWidth() + 2000, this.getHeight() + 2000);
                mNextScrollTouchRect.offset(scrollView.getHorizontalCommand().getCurrentScroll(),
                        scrollView.getVerticalCommand().getCurrentScroll());
                // Scrolls only when this view is at least as wide as its scroll view.
                if (this.getWidth() >= scrollView.getWidth()
                        && mNextScrollTouchRect.contains(point.x, point.y)) {
                    requestCancelScroll(scrollView);
                    mRequestScroll = true;
                    scrollView.nextScroll(0.85f, 1000, false);
                }
            }
        }
    }

    /**
     * Always clears mRequestScroll, even when there is no scroll view.
     */
    private void requestCancelScroll(OZSignpadScrollView scrollView) {
        if (scrollView != null)
            scrollView.cancelScroll();
        mRequestScroll = false;
    }

    /**
     * Cancels only a scroll this view started, so scrolling started by the user is left alone.
     */
    private void requestCancelScroll() {
        if (mRequestScroll && getICParent().isSignModePadLikeScrollable()) {
            requestCancelScroll(getICParent().getScrollableScrollView());
        }
    }

    /**
     * Ends the stroke in one of two ways, chosen by mIsSignMove. If the stroke moved, a closing
     * line to the last point is added. If it never passed touchSlop, a dot is drawn as a 0.01 px
     * line from the start point. In both cases the finished path goes into the bitmap, is added to
     * mAllTempPath in fit-to-frame, non-pressure mode, and appendEnd closes the record.
     */
    private void touch_up(boolean checkStylus) {
        getICParent().changed();
        boolean isSignPressureMode = getICParent().isSignPressureMode();
        if (!mIsSignMove) {
            if (!isSignPressureMode && !getICParent().isSignModePadLikeFitToFrame()) {
                getICParent().getSignPath().lineTo(mTouchPointS.x, mTouchPointS.y);
            }
            // Records the end point with the last pressure and the stroke's start second.
            appendPointWithExtra_1Byte("L", mTouchPointS,msPressure,mSignStartTime);
            // In pressure mode the stroke is handed to the parent, which gets mPath only for an
            // empty component; mPath is then rebuilt from the parent's data.
            if (isSignPressureMode) {
                if (getICParent().isEmptyComponent()) {
                    mPath.reset();
                    updatePath(mPath);
                    mCanvas.drawPath(mPath, mPaint);
                } else {
                    updatePath(null);
                }
                mPath.reset();
            }
            // A click or pressure stroke is rebuilt from the parent's stored path instead of being
            // extended locally.
            if (mIsSignClick || isSignPressureMode) {
                initPathScale();
            } else {
                mPath.lineTo(mTouchPoint.x, mTouchPoint.y);
            }
            initPaintStyle();
            mCanvas.drawPath(mPath, mPaint);
            // With a positive commit interval, a final commit is requested once path data exists.
            if (getICParent().getCommitInterval() > 0 && getICParent().hasSignPathData()) {
                getICParent().setImageBitmap(null, true);
            }
        } else {
            // In bitmap or pressure-clear mode each new stroke first wipes the old signature, and
            // clear can change the pressure mode, so it is read again.
            if (touch_clear(checkStylus)) {
                isSignPressureMode = getICParent().isSignPressureMode();
            }
            if (!isSignPressureMode) {
            	mPath.moveTo(mTouchMove.x, mTouchMove.y);
                if (!getICParent().isSignModePadLikeFitToFrame()) {
                    getICParent().getSignPath().moveTo(mTouchMoveS.x, mTouchMoveS.y);
                }
            }
            // The tap's start point carries the extra bytes captured at touch-down.
            appendPointWithExtra("M",mTouchMoveS,mFirstextBytes);
            mFirstextBytes=null;
            if (!isSignPressureMode) {
                /* Extend by a tiny offset so the segment is not zero-length */
                mPath.lineTo(mTouchPoint.x + 0.01f, mTouchPoint.y + 0.01f);
                if (!getICParent().isSignModePadLikeFitToFrame()) {
                    getICParent().getSignPath().lineTo(mTouchPointS.x + 0.01f, mTouchPointS.y + 0.01f);
                }
            }
            appendPointWithExtra_1Byte("L", mTouchPointS,msPressure,mSignStartTime);
            if (getICParent().getCommitInterval() > 0 && getICParent().hasSignPathData()) {
                getICParent().setImageBitmap(null, true);
            }
            // Pressure taps are drawn from the parent's update, either from mPath for an empty
            // component or from the rebuilt stored path.
            if (isSignPressureMode) {
                if (getICParent().isEmptyComponent()) {
                    mPath.reset();
                    updatePath(mPath);
                    mCanvas.drawPath(mPath, mPaint);
                    mPath.reset();
                } else {
                    updatePath(null);
                    mPath.reset();
                    initPathScale();
                }
            }
            initPaintStyle();
            mCanvas.drawPath(mPath, mPaint);
            invalidate();
            mIsSignMove = false;
            mFirstextBytes=null;
        }
        // Accumulates the stroke for getSignPath and updatePathFirst before mPath is reset for the
        // next stroke.
        if (!isSignPressureMode && getICParent().isSignModePadLikeFitToFrame()) {
            mReadyPath = true;
            mAllTempPath.addPath(mPath);
        }
        mPath.reset();
        appendEnd();
    }

    /**
     * Points inside touchSlop of the last accepted point are dropped. The first accepted move
     * writes the deferred moveTo and "M" record, so taps that never move are handled only in
     * touch_up. Each move then adds a quadratic segment, records an "L" point and may commit.
     */
    private void touch_move(PointF point,PointF pointS,float pressure,boolean checkStylus) {
        final float dx = Math.abs(point.x - mTouchPoint.x);
        final float dy = Math.abs(point.y - mTouchPoint.y);
        if (dx >= touchSlop || dy >= touchSlop) {
            boolean isSignPressureMode = getICParent().isSignPressureMode();
            if (mIsSignMove) {
                // As in touch_up, bitmap and pressure-clear modes wipe the old signature when a
                // new stroke really starts.
                if (touch_clear(checkStylus))
                    isSignPressureMode = getICParent().isSignPressureMode();
                if (!isSignPressureMode) {
                	mPath.moveTo(mTouchMove.x, mTouchMove.y);
                    if (!getICParent().isSignModePadLikeFitToFrame()) {
                        getICParent().getSignPath().moveTo(mTouchMoveS.x, mTouchMoveS.y);
                    }
                }
                appendPointWithExtra("M",mTouchMoveS,mFirstextBytes);
                mFirstextBytes=null;
                mIsSignMove = false;
            }
            mIsSignClick = false;
            if (!isSignPressureMode) {

            	// Smoothing: the previous sample is the control point and the midpoint is the end.
            	// Example: previous (10,10) and new (20,14) give quadTo(10,10, 15,12). The parent
            	// path gets the same curve in sign coordinates unless in fit-to-frame mode.
            	mPath.quadTo(mTouchPoint.x, mTouchPoint.y, (point.x + mTouchPoint.x) / 2,
                        (point.y + mTouchPoint.y) / 2);
                if (!getICParent().isSignModePadLikeFitToFrame()) {

                    getICParent().getSignPath().quadTo(mTouchPointS.x, mTouchPointS.y,
                            (pointS.x + mTouchPointS.x) / 2, (pointS.y + mTouchPointS.y) / 2);
                }
            }
            msPressure=pressure;
            long timeStamp = appendPointWithExtra_1Byte("L", pointS,msPressure,mSignStartTime);
            mTouchPoint.set(point);
            mTouchPointS.set(pointS);

            // Commits at most once per interval, timed by the timestamp returned from the append
            // call. Example: interval 500 and last commit 1000 mean a point at 1600 commits and
            // moves the last commit to 1600.
            if (getICParent().getCommitInterval() > 0
                    && timeStamp
                            - getICParent().getLastCommitTime() > getICParent().getCommitInterval()) {
                getICParent().setLastCommitTime(timeStamp);
                if (getICParent().hasSignPathData()) {
                    getICParent().setImageBitmap(null, true);
                }
            }
            // A new point makes any pending erase update stale, so it is dropped.
            getICParent().erasePathUpdateClear();
            // Pressure mode sends the growing stroke to the parent on every move, and a non-empty
            // component redraws from the parent's stored path.
            if (isSignPressureMode) {
                if (getICParent().isEmptyComponent()) {
                    mPath.reset();
                    updatePath();
                } else {
                    updatePath();
                    mPath.reset();
                    initPathScale();
                }
            }
            invalidate();
        }
    }

    /**
     * Returns true when it cleared, so callers know to read the pressure mode again.
     */
    private boolean touch_clear(boolean checkStylus) {
        if (getICParent().isSignDrawBitmapMode() || getICParent().isSignPressureClearMode()) {
            clear(checkStylus);
            return true;
        }
        return false;
    }

    /**
     * Only records state; no geometry is added until the first move or touch_up. Example: a down
     * at 12,345,678 ms gives a start time of 12,345,000.
     */
    private void touch_start(PointF point,PointF pointS,float pressure,boolean checkStylus) {
        if (getICParent().isSignPressureClearMode()) {
            getICParent().setSignBytesLengthDefault();
        }
        mIsSignClick = mIsSignMove = true;
        msPressure=pressure;
        final long currentTime = System.currentTimeMillis();
        mSignStartTime=(currentTime/1000)*1000;
		mFirstextBytes = getExtra_2Bytes(currentTime,msPressure,mSignStartTime);
        mTouchPoint.set(point);
        mTouchMove.set(point);
        mTouchPointS.set(pointS);
        mTouchMoveS.set(pointS);
        // A stylus touch on an empty signature switches the parent to pressure mode 1.
        if (checkStylus && !getICParent().hasSignPathData()) {
            getICParent().setSignPressureMode(1);
        }
        moveComponent();
    }

    /**
     * Dialog mode skips asking the parent to repaint.
     */
    final void repaint() {
        if (!getICParent().isSignModeDialog()) {
            getICParent().repaint();
        }
    }

    /**
     * Only for pad-like modes whose sign view does not scroll; the parent move is posted so it
     * runs after the current touch handling.
     */
    private void moveComponent() {
        if (getICParent().isSignModePadLike() && !getICParent().isSignViewScrollable()) {
            if (getICParent().isSignModePad()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        getICParent().moveComponent();
                    }
                });
            }
            if (getICParent().isSignViewKeepRatio()) {
                getICParent().invalidateSignGroupViews(this);
            }
        }
    }

    /**
     * Replaces point with the active pointer's position plus scroll. Returns false when there is
     * no active pointer or it is not in this event.
     */
    private boolean applyActivePointer(MotionEvent event, PointF point) {
    	if (mActivePointerId != -1) {
            final int pointerIndex = event.findPointerIndex(mActivePointerId);
            if (pointerIndex >= 0) {
                point.set(event.getX(pointerIndex) + this.getScrollX(),
                        event.getY(pointerIndex) + this.getScrollY());
                return true;
            }
        }
    	return false;
    }

    /**
     * Grows the parent's touched-area rect in view coordinates. The first point seeds a 1×1 rect,
     * so later points make it larger, and the result is clipped to the view bounds.
     */
    private void setNativeRealRect(PointF point, boolean is_move) {
        final RectF realRect = getICParent().getRealSignRect();
        if (realRect.isEmpty()) {
            realRect.left = point.x;
            realRect.top = point.y;
            realRect.right = realRect.left + 1;
            realRect.bottom = realRect.top + 1;
        } else {
            realRect.union(point.x, point.y);
        }
        final RectF scaled = new RectF(0,0,this.getWidth(),this.getHeight());
        if (!scaled.contains(realRect)) {
            final float left = (realRect.left < 0 ? 0 : realRect.left);
            final float top = (realRect.top < 0 ? 0 : realRect.top);
            final float right = (realRect.right > this.getWidth() ? this.getWidth()
                    : realRect.right);
            final float bottom = (realRect.bottom > this.getHeight() ? this.getHeight()
                    : realRect.bottom);
            realRect.set(left , top , right, bottom);
        }
    }

    /**
     * Keep-ratio and scrollable modes divide by the per-axis scale. Zoom mode fits the original
     * aspect into the component rect and divides by that ratio; example: rect 300×300 and original
     * 200×100 give 300×150 and a ratio of 1.5 on both axes. Other modes keep view coordinates.
     */
    private void calcScaledPointer(PointF point, PointF working) {
    	if (getICParent().isSignModePadLikeKeepRatio() || getICParent().isSignModePadLikeScrollable()) {
    		working.set(point.x / mScaleXY.x, point.y / mScaleXY.y);
    	} else if (getICParent().isSignModeZoom()){
            mTempRectF.set(getICParent().getCompRect());
            if (mTempRectF.width() * getOriginalSize().height()
                    < mTempRectF.height() * getOriginalSize().width()) {
                mTempRectF.inset(0, (mTempRectF.height()
                        - getOriginalSize().height() * mTempRectF.width() / getOriginalSize()
                                .width()) / 2);
            } else {
                mTempRectF.inset((mTempRectF.width()
                        - getOriginalSize().width() * mTempRectF.height() / getOriginalSize()
                                .height()) / 2, 0);
            }
            final float xRatio = mTempRectF.width() / getOriginalSize().width();
            final float yRatio = mTempRectF.height() / getOriginalSize().height();
            working.set(point.x / xRatio, point.y / yRatio);
        } else {
        	working.set(point);
        }
    }

    /**
     * Always returns true so the view keeps getting the whole gesture. Only an ACTION_DOWN with no
     * active pointer starts a gesture, extra pointer downs are ignored, and any pointer up or
     * cancel ends it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchTemp.set(event.getX() + this.getScrollX(),
                event.getY() + this.getScrollY());
        final boolean stylus = (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS);
        // Non-stylus input gets a fixed pressure of 0.5.
        final float pressure = stylus ? event.getPressure() : 0.5f;
        final boolean isChanged = applyActivePointer(event,mTouchTemp);
        calcScaledPointer(mTouchTemp, mTouchTempS);
        if ((mActivePointerId == -1)
                && ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)) {
            requestCancelScroll();
            if (getICParent().isSignModePad())
                getICParent().setNotInvalidate(true);
            mActivePointerId = event.getPointerId(0);
            if (getICParent().isEraseMode()) {
                mIsTouchErase = true;
                // Erase mode keeps normalized 0..1 coordinates in mTouchPoint instead of starting
                // a stroke.
                mTouchPoint.set(mTouchTemp.x / getScaledSize().width(),
                        mTouchTemp.y / getScaledSize().height());
                if (getICParent().isSignViewKeepRatio()) {
                    getICParent().invalidateSignGroupViews(this);
                }
            } else {
                touch_start(mTouchTemp,mTouchTempS,pressure,stylus);
                setNativeRealRect(mTouchTemp, true);
            }
            mIsTouchMove = false;
            getICParent().setShowThis(true);
            invalidate();
        }
        if ((mActivePointerId != -1) || isChanged) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // do nothing
                    break;
                case MotionEvent.ACTION_MOVE:
                	// Each move erases along the segment from the previous normalized point to the
                	// new one. A null result, a mode other than draw-path, or no path data skips
                	// the update.
                	if (mIsTouchErase) {
                        mTouchMove.set(mTouchPoint);
                        mTouchPoint.set(mTouchTemp.x / getScaledSize().width(),
                                mTouchTemp.y / getScaledSize().height());
                        if (!getICParent().isSignDrawPathMode() || !getICParent().hasSignPathData()) {
                            break;
                        }
                        final String newPathString = erasePath(mTouchMove, mTouchPoint);
                        if (newPathString == null) {
                            break;
                        }
                        getICParent().setComponentPathString(newPathString, true);
                        // Erasing the last stroke clears everything; otherwise the drawing is
                        // rebuilt from the new path data.
                        if (!getICParent().hasSignPathData()){
                            clear();
                        } else {
                            getICParent().changed();
                            getICParent().getRealSignRect().setEmpty();
                            updatePathFirst();
                            init();
                        }
                        if (getICParent().isSignModeZoom()) {
                            invalidate();
                            repaint();
                        }
                    } else {
                        touch_move(mTouchTemp, mTouchTempS,pressure, stylus);
                        setNativeRealRect(mTouchTemp, false);
                    }
                    mIsTouchMove = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                	if (mIsTouchErase) {
                        mIsTouchErase = false;
                        if (mIsTouchMove) {
                            moveComponent();
                            if (getICParent().isSignModeZoom()) {
                                repaint();
                            }
                        }
                    } else {
                        if (!mIsTouchMove) {
                            // A gesture with no move shifts the recorded end point by 0.01, so it
                            // differs from the start.
                            mTouchPointS.offset(0.01f, 0.01f);
                        }
                        touch_up(stylus);
                        setNativeRealRect(mTouchTemp, false);
                        requestScroll(mTouchTemp);
                    }
                    if (getICParent().isSignModePad())
                        getICParent().setNotInvalidate(false);
                    invalidate();
                    if (getICParent().isSignModePadLike())
                        repaint();

                    // Marks the gesture finished, so only a new ACTION_DOWN can start the next
                    // one.
                    mActivePointerId = -1;
                    mIsTouchMove = false;
                    break;
            }
        }
        return true;
    }

    /**
     * Passes the aspect ratio of the stored sign size, or of the view size when the component is
     * empty or in fit-to-frame mode; a height of 0 gives 1.
     */
    private String erasePath(PointF beforePoint, PointF afterPoint) {
        final boolean fitToFrameMode = getICParent().isSignModePadLikeFitToFrame();
        final float width = !getICParent().isEmptyComponent() && !fitToFrameMode ?
                getICParent().getSignOriginalWidth() : getScaledSize().width();
        final float height = !getICParent().isEmptyComponent() && !fitToFrameMode ?
                getICParent().getSignOriginalHeight() : getScaledSize().height();
        final float ratio = height > 0 ? width / height : 1;
        return getICParent().erasePath(ratio, beforePoint, afterPoint,
                fitToFrameMode);
    }


    /**
     * An empty component also gets the view size and pen width, otherwise zeros. Fit-to-frame mode
     * passes the page zoom and zoom ÷ mScale, and its callback marks the path ready and, for a
     * non-empty component, runs init now and again 100 ms later with a relayout.
     */
    private void updatePath(OZPathSkia tempPath, boolean isUpdateNative){
        float compRectWidth=0,compRectHeight=0;
        float signPenWidth=0;
        if (getICParent().isEmptyComponent()) {
        	compRectWidth = getScaledSize().width();
            compRectHeight = getScaledSize().height();
            signPenWidth = getICParent().getSignPenWidth();
        }
        if (getICParent().isSignModePadLikeFitToFrame()){
            getICParent().updatePath(
                            tempPath,
                            getICParent().getPageViewZoomScale(),
                            ((isUpdateNative) ? true : false),
                            (getICParent().getPageViewZoomScale() / mScale),
                            compRectWidth,
                            compRectHeight,
                            signPenWidth,
                            new ICSignPadWnd.updatePathCallback() {
                                @Override
                                public void OnUpdate() {
                                    mReadyPath = true;
                                    if (!mIsUpdatePathClear) {
                                        getICParent().setSignView(OZSignView.this);
                                        getICParent().clearNativeBitmap();
                                        mIsUpdatePathClear = true;
                                    }
                                    if (!getICParent().isEmptyComponent()) {
                                        init();
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                init();
                                                forceLayout();
                                                requestLayout();
                                                invalidate();
                                            }
                                        }, 100);
                                    }
                                }
                            });
            }
            else {
                getICParent().updatePath(tempPath, compRectWidth, compRectHeight, signPenWidth);
            }
    }

    /**
     * Updates the native side as well.
     */
    private void updatePath(OZPathSkia tempPath) {
        updatePath(tempPath,true);
    }

    /**
     * Sends the live stroke for an empty component, otherwise null.
     */
    private void updatePath() {
        updatePath(getICParent().isEmptyComponent() ? mPath : null, true);
    }

    /**
     * Sends every accumulated fit-to-frame stroke, without a native update, when the drawing is
     * replayed.
     */
    final void updatePathFirst() {
        updatePath(getICParent().isEmptyComponent() ? mAllTempPath : null, false);
    }

    /** Clears the signature path. */
    public void clear() {
    	clear(0);
    }

    /**
     * Maps a stylus to pressure mode 1 and anything else to 0.
     */
    public void clear(boolean isStylus)
    {
    	int mode=0;
    	if(isStylus)
    		mode= 1;
    	clear(mode);

    }
    /** Clears the signature path. */
    public void clear(int mode) {
    	
    	mClickEmptyButton=true;
    	mReadyPath = false;
        mAllTempPath.reset();
        getICParent().setSignBytesLengthDefault();
        getICParent().changed();
        getICParent().getRealSignRect().setEmpty();
        getICParent().clearSignPathData();
        getICParent().erasePathUpdateClear();
        appendEnd();
        getICParent().setSignPressureMode(mode);
        boolean isClearDraw = false;
        if (getICParent().isSignDrawBitmapMode()) {
            getICParent().bitmapClear();
            getICParent().clearNativeBitmap();
            post(new Runnable() {
                @Override
                public void run() {
                    repaint();
                }
            });
            if (mCanvas != null)
                mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // After a bitmap clear, the sign draw mode is switched to 2.
            getICParent().setSignDrawMode(2);
            isClearDraw = true;
        }
        // Locks the parent sign path, as initModePath does when resetting it.
        synchronized (getICParent().getSignPath()) {
            if (getICParent().isInputRender() && !getICParent().getSignPath().isEmpty()) {
                getICParent().clearNativeBitmap();
                init();
                post(new Runnable() {
                    @Override
                    public void run() {
                        repaint();
                    }
                });
                isClearDraw = true;
            }
        }
        init();
        invalidate();
        if(!isClearDraw)
            repaint();
    }

    /**
     * True once a fit-to-frame path has been stored or replayed; clear sets it back to false.
     */
    public boolean isReadySignPath() {
    	return this.mReadyPath;
    }
    
    /**
     * Becomes true on the first clear and is never reset here.
     */
    public boolean isClickEmptyButton() {
    	return mClickEmptyButton;
    }
    
    /**
     * View-space drawing size; fit-to-frame resizes change it in place.
     */
    public RectF getScaledSize() {
        return mScaledSize;
    }
    
    /**
     * Later layers draw over earlier ones, so strokes cover text and guide lines.
     */
    @Override
    protected void onDraw(Canvas canvas) {

    	onDrawBackgroundColor(canvas);
    	onDrawText(canvas,mTextDrawRect);
    	onDrawGuideLine(canvas);
        onDrawPath(canvas);
        onDrawBorder(canvas);
    }

    /**
     * An empty component fills with its own background colour. Otherwise the fill is opaque white,
     * unless zoom mode has a background that is not fully opaque, in which case a zero-alpha fill
     * leaves the canvas unchanged.
     */
    public void onDrawBackgroundColor(Canvas canvas) {

        if (getICParent().isEmptyComponent()) {

            canvas.drawColor(getICParent().getComponentBackGroundColor());
        } else {

            final boolean draw = !(getICParent().getComponentBackGroundAlpha() != 255
                    && getICParent().isSignModeZoom());
            canvas.drawARGB(draw ? 255 : 0, 255, 255, 255);

            // request another draw pass while the opaque background is drawn
            if (draw) invalidate();
        }
    }

    /**
     * An empty text rect uses the whole canvas; a narrower one takes canvas width minus rect width
     * as its left edge. Placeholder text shows only while there is no path data and not in bitmap
     * mode, unless tracing outline is on outside fit-to-frame mode.
     */
    public void onDrawText(Canvas canvas,Rect textDrawRect){

    	if(mTextDrawTemp==null)
    		mTextDrawTemp=new Rect();
    	if(mTextDrawRect.isEmpty()){
    		mTextDrawTemp.set(0, 0, canvas.getWidth(), canvas.getHeight());
    	}else{
    		mTextDrawTemp.set(textDrawRect);
    		if(mTextDrawTemp.width()<canvas.getWidth()){
    			mTextDrawTemp.set(canvas.getWidth()-mTextDrawTemp.width(), mTextDrawRect.top, mTextDrawRect.right, mTextDrawRect.bottom);
    		}
    	}

    	if (getICParent().isSignModePadLikeFitToFrame() || !mIsTracingOutline) {
			if(!getICParent().hasSignPathData()
					&& !getICParent().isSignDrawBitmapMode()){
				// Outline-only views and empty components auto-fit the text; otherwise the parent
				// draws it at the paint's current size with the component gravity.
				if(mIsOnlyShowTracingOutline
						|| getICParent().isEmptyComponent()) {
					if(mAutoTextDrawHelper == null) {
						mAutoTextDrawHelper = new AutoSizeTextDrawHelper();
					}
					mAutoTextDrawHelper.drawTextFullAutoSize(canvas, mTextPaint,
							getICParent().getTextTokens(), mTextDrawTemp.left, mTextDrawTemp.top,
							mTextDrawTemp.right, mTextDrawTemp.bottom);
				} else {
					getICParent().drawTextSelf(canvas, mTextPaint,
							getICParent().getTextTokens(), mTextDrawTemp.left, mTextDrawTemp.top,
							mTextDrawTemp.right, mTextDrawTemp.bottom, mTextPaint.getTextSize(),
							getICParent().getComponentGravity());
				}
			}
		} else {
			if(mAutoTextDrawHelper == null) {
				mAutoTextDrawHelper = new AutoSizeTextDrawHelper();
			}
			mAutoTextDrawHelper.drawTextFullAutoSize(canvas, mTextPaint,
					getICParent().getTextTokens(), mTextDrawTemp.left, mTextDrawTemp.top,
					mTextDrawTemp.right, mTextDrawTemp.bottom);
		}
    	
    }
    
    /**
     * Shape 2 draws a bottom line and shape 3 a box; other shapes draw nothing.
     */
    public void onDrawGuideLine(Canvas canvas){
    	
    	if (mGuideLineData != null && !mGuideLineRect.isEmpty()) {
            switch (mGuideLineData.getShapeType()) {
                case 2:
                    canvas.drawLine(mGuideLineRect.left, mGuideLineRect.bottom,
                            mGuideLineRect.right, mGuideLineRect.bottom, mGuideLinePaint);
                    break;
                case 3:
                    if (mGuideLineData.getLineType() == 1) {
                        canvas.drawLine(mGuideLineRect.left, mGuideLineRect.bottom,
                                mGuideLineRect.right, mGuideLineRect.bottom, mGuideLinePaint);
                        canvas.drawLine(mGuideLineRect.left, mGuideLineRect.top,
                                mGuideLineRect.right, mGuideLineRect.top, mGuideLinePaint);
                        // Dashed box sides are drawn so dashes line up at the corners. Example:
                        // dash 12, blank 6, stroke 3 give odw = 12 − 3 = 9 and hw 1.5, so each
                        // side runs from top+16.5 to bottom−16.5, and 9 px corner pieces are added
                        // at each end.
                        final float dw = getGuideLineDashWidth();
                        final float bw = getGuideLineBlankWidth();
                        if (mGuideLineRect.height() > (dw + bw)) {
                            final float hw = mGuideLinePaint.getStrokeWidth() / 2;
                            final float odw = dw - (mGuideLinePaint.getStrokeWidth() % (dw + bw));
                            canvas.drawLine(mGuideLineRect.left + hw, mGuideLineRect.top + hw
                                    + odw + bw, mGuideLineRect.left + hw, mGuideLineRect.bottom
                                    - hw - odw - bw, mGuideLinePaint);
                            canvas.drawLine(mGuideLineRect.right - hw, mGuideLineRect.top + hw
                                    + odw + bw, mGuideLineRect.right - hw, mGuideLineRect.bottom
                                    - hw - odw - bw, mGuideLinePaint);
                            if (odw != 0) {
                                canvas.drawLine(mGuideLineRect.left + hw, mGuideLineRect.top + hw,
                                        mGuideLineRect.left + hw, mGuideLineRect.top + hw + odw,
                                        mGuideLinePaint);
                                canvas.drawLine(mGuideLineRect.left + hw, mGuideLineRect.bottom - hw
                                        - odw, mGuideLineRect.left + hw, mGuideLineRect.bottom - hw,
                                        mGuideLinePaint);
                                canvas.drawLine(mGuideLineRect.right - hw,
                                        mGuideLineRect.top + hw, mGuideLineRect.right - hw,
                                        mGuideLineRect.top + hw + odw, mGuideLinePaint);
                                canvas.drawLine(mGuideLineRect.right - hw, mGuideLineRect.bottom
                                        - hw - odw, mGuideLineRect.right - hw, mGuideLineRect.bottom
                                        - hw, mGuideLinePaint);
                            }
                        }

                    } else {
                        canvas.drawRect(mGuideLineRect, mGuideLinePaint);
                    }
                    break;
            }
        }
    	
    }
    
    /**
     * The bitmap holds finished strokes and mPath, drawn on top in view coordinates, holds the
     * stroke in progress.
     */
    public void onDrawPath(Canvas canvas){
        final boolean oldScale = setCanvasSetScaleAndRestore(canvas, false);
        if (mBitmap != null)
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        if (oldScale)
            setCanvasSetScaleAndRestore(canvas, true);
        initPaintStyle();
        canvas.drawPath(mPath, mPaint);
    }
    
    /**
     * Only zoom mode draws the parent's native signature here, at mScale when input render is on
     * and the parent's m_scale otherwise.
     */
    public void onDrawBorder(Canvas canvas){
    	
        if (getICParent().isSignModeZoom()) {
            if (getICParent().isInputRender()) {
                getICParent().nativeRealSignDraw(canvas, 0, 0, mScale);
            } else {
                getICParent().nativeRealSignDraw(canvas, 0, 0,
                        getICParent().m_scale);
            }
        }
        
    }

    /**
     * Only recomputes the rect; callers still have to invalidate.
     */
    public void requestInvalidateGuideLine(int width, int height) {
        updateGuideLineRect(width, height);
    }

    /**
     * The box sits 5% in from each side and between 1/4 and 3/4 of the height. Dashed lines trim
     * the remainder so dashes fit evenly. Example: 400×200 with dash 12, blank 6, stroke 3 gives
     * the rect (23, 50.5, 377, 149.5).
     */
    private void updateGuideLineRect(int width, int height) {
        if (mGuideLineData != null) {
            final int lineX = (int) (width * 0.05f);
            final int lineHeight = (height / 4);
            final int lineY1 = lineHeight;
            final int lineY2 = lineHeight * 3;
            mGuideLineData.getShapeType();
            if (mGuideLineData.getLineType() == 1) {
                final float dw = getGuideLineDashWidth();
                final float space = dw + getGuideLineBlankWidth();
                final float widthSpace = (width - lineX * 2 - dw) % space;
                final float heightSpace = (lineY2 - lineY1 - dw + mGuideLinePaint
                        .getStrokeWidth()) % space;
                // When the side margin is less than two dash periods, the remainder is enlarged
                // instead of trimmed.
                final float over = lineX < (space * 2) ? -space : space;
                final float widthRemain = widthSpace > space / 2 ? widthSpace - over : widthSpace;
                final float heightRemain = heightSpace > space / 2 ? heightSpace - over : heightSpace;
                mGuideLineRect.set(lineX + widthRemain / 2,lineY1 + heightRemain / 2,
                        width - lineX - widthRemain / 2,lineY2 - heightRemain / 2);
            } else {
                mGuideLineRect.set(lineX, lineY1, width - lineX, lineY2);
            }
        }
    }
    /**
     * In fit-to-frame mode the view size becomes the original size, and scale, text size, stroke
     * width and pad rect are recomputed against the component size. A bitmap of another size is
     * replaced, and 50 ms later stored data is replayed or this view is registered before init.
     */
    @Override
    protected void onSizeChanged(final int width, final int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
        if (getICParent().isSignModePadLikeFitToFrame()) {
        	this.setOriginalSize(0,0,width,height);
        	mScaledSize.set(0, 0, width, height);
        	mScaleXY.set(getScaledSize().width() / getCompSize().width(), getScaledSize().height() / getCompSize().height());
        	mScale = Math.min(mScaleXY.x, mScaleXY.y);
            applyChangedTextSize();
            getICParent().getSignPadRect().set(getScaledSize());
            mPaint.setStrokeWidth(mStrokeWidth * mScale);
            if (mBitmap != null
                    && (mBitmap.getWidth() != getOriginalSize().width() || mBitmap
                            .getHeight() != getOriginalSize().height())) {
                mBitmap.recycle();
                mCanvas = null;
                mBitmap = null;
                int bmpWidth = (int) getOriginalSize().width();
                int bmpHeight = (int) getOriginalSize().height();
                mBitmapScale = getBitmapScale(bmpWidth, bmpHeight);
                bmpWidth /= mBitmapScale;
                bmpHeight /= mBitmapScale;
                mBitmap = Bitmap.createBitmap(Math.max(1, bmpWidth), Math.max(1, bmpHeight),
                        Bitmap.Config.ARGB_8888);
                mBitmap.eraseColor(Color.TRANSPARENT);
                mCanvas = new Canvas(mBitmap);
                if (mBitmapScale > 0 && mBitmapScale != 1) {
                mCanvas.scale(1f / mBitmapScale, 1f / mBitmapScale);
                }
            }
            postDelayed(new Runnable() {
    			@Override
				public void run() {
    				if(getICParent().hasSignPathData()){
    					updatePathFirst();
    				}else {
        				getICParent().setSignView(OZSignView.this);
    				}
					init();
				}
    		}, 50);
        }
        // Scrollable views do not get a guide line computed here.
        if (!getICParent().isSignModePadLikeScrollable()) {
            requestInvalidateGuideLine(width, height);
        }
    }
    
    /**
     * When true, placeholder text is always auto-fitted.
     */
    public void setOnlyShowTracingOutline(boolean userOnlytextView) {
    	mIsOnlyShowTracingOutline = userOnlytextView;
    }

    /**
     * A positive value replaces mScale in text sizing; 0 or less falls back to mScale.
     */
    public void setFixedTextScale(float scale) {
        mFixedTextScale = scale;
        applyChangedTextSize();
    }
    /**
     * Example: sign text size 20, page zoom 2 and mScale 1.5 give a text size of 15.
     */
    public void applyChangedTextSize() {
        mTextPaint.setTextSize(getICParent().getSignTextSize()
                / getICParent().getPageViewZoomScale()
                * (mFixedTextScale > 0 ? mFixedTextScale : mScale));
    }
    /**
     * Null empties the rect, so text falls back to the whole canvas.
     */
    public void setTextDrawRect(Rect rect) {
        if (rect != null)
            mTextDrawRect.set(rect);
        else
            mTextDrawRect.setEmpty();
    }

    /**
     * Any scroll of this view stops the scroll view's running animation and reports the horizontal
     * command's position to it.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        OZSignpadScrollView scrollView = getICParent().getScrollableScrollView();
        if (scrollView != null) {
            scrollView.cancelScroll();
            scrollView.onScrollChanged(scrollView.getHorizontalCommand());
        }
    }

	/**
	 * Returns the strokes collected locally in fit-to-frame mode, not the parent's sign path.
	 */
	public OZPathSkia getSignPath() {
		return mAllTempPath;
	}

	/**
	 * The smaller of the two axis ratios, used for stroke width and path scaling.
	 */
	public float getSignScale() {
		return mScale;
	}
}
