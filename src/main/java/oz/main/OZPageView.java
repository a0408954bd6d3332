/*
 * Shows a document page on a SurfaceView and paints it from a background thread, with a second
 * SurfaceView above it for a blinking highlight layer. surfaceCreated starts the render loop
 * (run), which keeps calling internalDraw. internalDraw takes a snapshot of scroll, offset and
 * zoom under _eventLock and asks native code to paint, either into a locked Canvas or straight
 * onto the Surface. Touch input goes through the scale and gesture detectors and onTouchEvent,
 * which move m_scrollX/m_scrollY; Animation clamps them to the content bounds when a gesture ends.
 * A TimerThread applies fling deceleration every 15 ms, and PageViewHandler fades the highlight on
 * the main looper by setting mNeedsRedraw. Taps are passed to the input components that share this
 * view's parent.
 */
package oz.main;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import oz.client.shape.ui.ICEditObjectWnd;
import oz.client.shape.ui.ICEditWnd;
import oz.client.shape.ui.ICImagePickerWnd;
import oz.client.shape.ui.ICSignPadWnd;
import oz.client.shape.ui.ICVideoPlayerWnd;
import oz.client.shape.ui.OZInputComponent;
import oz.resource.OZAndroidResource;
import oz.util.OZPrintHelper;
import oz.viewer.ui.dlg.OZAlertMsgUI;
import oz.viewer.ui.dlg.OZSaveView;
import oz.viewer.ui.dlg.OZSaveViewFlipper;
import oz.viewer.ui.main.ACommentView;

public class OZPageView extends FrameLayout implements SurfaceHolder.Callback, Runnable {
	/**
	 * Values for setGraphicType. internalDraw takes the Skia path when getGraphicType returns 1
	 * and draws straight onto the Surface; any other value locks a Canvas and goes through draw().
	 */
	public static final int OZGRAPHIC_TYPE_ANDROID = 0;
	public static final int OZGRAPHIC_TYPE_SKIA = 1;
	private PageViewHandler mHandler;
	private SurfaceView mViewerSurface;
	/**
	 * Transparent overlay surface that holds only the highlight layer; it has its own holder,
	 * callback and readiness flag, separate from the page surface.
	 */
	SurfaceView mHighlightSurface;
	private OZInputComponent _openComponent = null;
	private OZInputComponent _videoPlayingComponent = null;
	private AtomicBoolean isforce = new AtomicBoolean(false);
	/**
	 * Set only by removeAllObject. Once it is set, Animation and the native part of onEndScroll do
	 * nothing.
	 */
	private boolean flag_eventLock = false;
	private OZSaveViewFlipper svf = null;
	/**
	 * Read once in the constructor. When true the page holder uses PixelFormat.RGB_565 (4);
	 * otherwise it uses TRANSLUCENT (-2).
	 */
	public static boolean USE_RGB565 = false;
	public static boolean m_isHardwareAccelerated;
	/**
	 * Scroll position in screen pixels. Animation clamps it to 0..(m_maxScroll minus view size) on
	 * each axis; dragging and flinging may push it outside that range until then.
	 */
	private float m_scrollX = 0.0F;
	private float m_scrollY = 0.0F;
	/**
	 * Scrollable content size, set through setScrollSize, which ignores values that are not
	 * positive.
	 */
	private float m_maxScrollX = 0.0F;
	private float m_maxScrollY = 0.0F;
	/**
	 * Added to the translation in setCanvasTranslateAndScale and passed to every native draw call.
	 */
	private float m_offsetX = 10.0F;
	private float m_offsetY = 10.0F;
	/**
	 * When the two limits are equal, onTouchEvent does not feed events to the scale detector, so
	 * pinching is off.
	 */
	float m_minScale = 0.2F;
	float m_maxScale = 10.0F;
	/**
	 * Preview views keyed by preview position. While any exist, draw() skips automatic drawing,
	 * the Skia path returns early, and components that belong to other previews ignore hits.
	 */
	SparseArray mPreviewViews = new SparseArray();
	public boolean m_isPrevNextBtnClicked = false;
	int mPreviewPosition;
	int mPagePosition;
	float mScaleFactor = 1.0F;
	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;
	private static final int INVALID_POINTER_ID = -1;
	private int mActivePointerId = -1;
	protected VelocityTracker mVelocity;
	protected VelocityDecelerator mVelocityDecelerator;
	float mScreenWidth;
	float mScreenHeight;
	boolean mUnusedFlag;
	float mEventX;
	float mEventY;
	boolean mTouchMoved;
	/**
	 * Raised by invalidate and the highlight handler, and read then cleared by internalDraw; most
	 * writes hold _eventLock.
	 */
	boolean mNeedsRedraw = true;
	/**
	 * Set by isNotInvalidate; while true, internalDraw returns before it reads or clears
	 * mNeedsRedraw.
	 */
	boolean mSuspendDraw = false;
	boolean mIsDragging = false;
	boolean mIsScrolling = false;
	/**
	 * Volatile because the render thread polls it while other threads set it. init() clears it
	 * before surfaceCreated starts the thread; otherwise the loop would exit at once.
	 */
	volatile boolean mStopRequested = false;
	boolean mActive = true;
	private Thread thread;
	private OZPageView.TimerThread timer;
	private boolean isFirst = true;
	private boolean m_isFullScreenClip;
	private OZInputComponent m_fullScreenComp;
	private Rect m_fullScreenClipRect;
	private Paint mClipPaint;
	private Paint mHighlightClipPaint;
	boolean isZooming = false;
	public boolean isDeviceRotation = false;
	/**
	 * Makes setNeedsDisplay post at most one invalidate. A finished draw clears it, and so does
	 * ACTION_DOWN.
	 */
	boolean mRedrawPosted = false;
	/**
	 * Nesting counter: while it is above zero, taps, zoom flags and scroll handling are
	 * suppressed. endIgnoreScrollEvent floors it at 0, and loss of window focus or unbinding a
	 * picker or sign pad resets it to 0.
	 */
	public int _isIgnoreScrollEvent = 0;
	public boolean _isSignPadAnimation = false;
	/**
	 * OZInputComponentBitmapHolder entries, with at most one per component, because a second set
	 * for the same component replaces its bitmap.
	 */
	private ArrayList animationHolder = new ArrayList();
	private boolean _nowAnimation = false;
	private SurfaceHolder m_holder;
	private SurfaceHolder mHighlightHolder;
	boolean mSignPadPenMode = true;
	public boolean m_isPen = false;
	float mLastViewHeight = 0.0F;
	float mLastViewWidth = 0.0F;
	private float mDownTouchX;
	private float mDownTouchY;
	private float mLastTouchX;
	private float mLastTouchY;
	float mPendingTouchX;
	float mPendingTouchY;
	boolean mPendingTouchUp;
	int mUnusedCount = 0;
	private MainFrameView mMainFrame = null;
	/**
	 * Maps each component to a rectangle that setCanvasClip cuts out of the page and highlight
	 * canvases.
	 */
	private HashMap m_clipAreas = new HashMap();
	public boolean m_isInputMode = true;
	/**
	 * -1 means normal gestures; 0 or 1 makes onTouchEvent pass the finger to the native memo-label
	 * drag instead.
	 */
	public int m_nDragMode = -1;
	public boolean m_bEditMode = false;
	boolean mFlinging = false;
	private int m_old_height_diff;
	private int m_height_diff;
	/**
	 * Background colour channels for drawARGB and the Skia draw, filled in by setColor.
	 */
	int mColorBlue = -1;
	int mColorGreen = -1;
	int mColorRed = -1;
	boolean mDoubleTapped;
	public ICEditWnd findShowEdit;
	private OZPrintHelper helper;
	boolean mInAnimation = false;
	/**
	 * NaN makes the first Animation comparison false, because Math.abs(NaN - x) > 0.5 is false, so
	 * the first clamp never calls onScroll.
	 */
	float mLastScrollX = Float.NaN;
	float mLastScrollY = Float.NaN;
	/**
	 * Added to the scroll snapshot in internalDraw only on JELLY_BEAN and later.
	 */
	private int m_userOffsetX;
	private int m_userOffsetY;
	public int m_screenOldWidth;
	public int m_screenOldHeight;
	public Object _eventLock;
	/**
	 * Tracks the highlight surface's lifetime through its own callback; no highlight drawing is
	 * tried while it is false.
	 */
	boolean mHighlightSurfaceReady;
	/**
	 * True once drawHighlight has left the overlay cleared during a gesture, so later gesture
	 * frames don't lock it again.
	 */
	private boolean mHighlightSurfaceEmpty;
	private boolean isForceRepaintWhenIgnoreScroll = false;

	public OZPageView(Context context) {
		super(context);
		// The handler is bound to the main looper, so highlight timing runs on the UI thread
		// whatever thread calls showHighlight or setHighlightAnimation.
		this.mHandler = new PageViewHandler(this);
		this.mViewerSurface = new SurfaceView(this.getContext());
		this.mViewerSurface.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.mHighlightSurface = new SurfaceView(this.getContext());
		this.mHighlightSurface.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// A transparent background and media-overlay z-order let the page show through the overlay
		// wherever no highlight is drawn.
		this.mHighlightSurface.setBackgroundColor(0);
		this.mHighlightSurface.setZOrderMediaOverlay(true);
		this.mHighlightSurfaceEmpty = true;
		// Queues MSG_HIDE_HIGHLIGHT so the alpha starts at 1.0 and the highlight starts off.
		this.mHandler.hideHighlight();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			this.mViewerSurface.setZOrderMediaOverlay(true);
		}

		this.addView(this.mHighlightSurface);
		this.addView(this.mViewerSurface);
		this.svf = new OZSaveViewFlipper(this.getContext());
		this.m_holder = this.mViewerSurface.getHolder();
		this.m_holder.addCallback(this);
		this.mHighlightHolder = this.mHighlightSurface.getHolder();
		this.mHighlightHolder.addCallback(new SurfaceHolder.Callback() {
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceCreated(SurfaceHolder holder) {
				OZPageView.this.mHighlightSurfaceReady = true;
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
				OZPageView.this.mHighlightSurfaceReady = false;
			}
		});
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.setClickable(true);
		this.setVerticalScrollBarEnabled(true);
		this.setHorizontalScrollBarEnabled(true);
		this.mScaleDetector = new ScaleGestureDetector(this.getContext(), this.new OZScaleListener());
		// setQuickScaleEnabled exists from KITKAT; it is called by reflection to turn off the
		// double-tap-and-drag zoom, so double taps reach the GestureDetector. Any failure leaves
		// the platform default.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				Method m = ScaleGestureDetector.class.getMethod("setQuickScaleEnabled", Boolean.TYPE);
				if(m != null) {
					m.invoke(this.mScaleDetector, new Object[]{false});
				}
			} catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				// quick scale cannot be turned off on this platform
			}
		}

		this.mGestureDetector = new GestureDetector(this.getContext(), this.new OZGestureListener());
		// Replaces any lock that invalidate made during super(context); invalidate only creates
		// one when the field is still null.
		this._eventLock = new Object();
		// PixelFormat values: 4 is RGB_565 and -2 is TRANSLUCENT. The highlight surface is always
		// translucent so it can be cleared to transparent.
		if(USE_RGB565) {
			this.m_holder.setFormat(4);
		} else {
			this.m_holder.setFormat(-2);
		}

		this.mHighlightHolder.setFormat(-2);
	}

	/**
	 * Clamps the scroll and calls onScroll when the position moved by more than half a pixel.
	 */
	final void Animation() {
		this.Animation(false);
	}

	/**
	 * With relayout true (from setOffSet) the scroll is clamped but onScroll is not called; in
	 * both cases mLastScroll is updated and a redraw is posted.
	 */
	private void Animation(boolean relayout) {
		if(this.flag_eventLock) {
			return;
		}

		// synchronized is reentrant on one thread, so mInAnimation is what stops a nested call on
		// the same thread from clamping again while this one runs.
		synchronized(this._eventLock) {
			if(this.mInAnimation) {
				return;
			}

			this.mInAnimation = true;
			float scrollX = this.m_scrollX;
			float scrollY = this.m_scrollY;

			// When the content overflows both axes, each out-of-range corner pair has its own
			// branch, so the inner chain only has to fix one axis. Example: width 1080,
			// m_maxScrollX 2000, m_scrollX 1500, m_scrollY -20 gives scrollX 920 and scrollY 0.
			if(this.m_maxScrollX > (float)this.getWidth() && this.m_maxScrollY > (float)this.getHeight()) {
				if(this.m_scrollX < 0.0F && this.m_scrollY < 0.0F) {
					scrollX = 0.0F;
					scrollY = 0.0F;
				} else if(this.m_scrollX + (float)this.getWidth() > this.m_maxScrollX && this.m_scrollY < 0.0F) {
					scrollX = this.m_maxScrollX - (float)this.getWidth();
					scrollY = 0.0F;
				} else if(this.m_scrollX + (float)this.getWidth() > this.m_maxScrollX && this.m_scrollY + (float)this.getHeight() > this.m_maxScrollY) {
					scrollX = this.m_maxScrollX - (float)this.getWidth();
					scrollY = this.m_maxScrollY - (float)this.getHeight();
				} else if(this.m_scrollX >= 0.0F || this.m_scrollY + (float)this.getHeight() <= this.m_maxScrollY) {
					if(this.m_scrollX + (float)this.getWidth() > this.m_maxScrollX) {
						scrollX = this.m_maxScrollX - (float)this.getWidth();
					} else if(this.m_scrollY + (float)this.getHeight() > this.m_maxScrollY) {
						scrollY = this.m_maxScrollY - (float)this.getHeight();
					} else if(this.m_scrollX < 0.0F) {
						scrollX = 0.0F;
					} else if(this.m_scrollY < 0.0F) {
						scrollY = 0.0F;
					}
				} else {
					scrollX = 0.0F;
					scrollY = this.m_maxScrollY - (float)this.getHeight();
				}
			} else if(this.m_maxScrollX > (float)this.getWidth()) {
				if(this.m_scrollX < 0.0F) {
					scrollX = 0.0F;
				} else if(this.m_scrollX + (float)this.getWidth() > this.m_maxScrollX) {
					scrollX = this.m_maxScrollX - (float)this.getWidth();
				}

				scrollY = 0.0F;
			} else if(this.m_maxScrollY > (float)this.getHeight()) {
				if(this.m_scrollY < 0.0F) {
					scrollX = 0.0F;
					scrollY = 0.0F;
				} else if(this.m_scrollY + (float)this.getHeight() > this.m_maxScrollY) {
					scrollY = this.m_maxScrollY - (float)this.getHeight();
				}

				scrollX = 0.0F;
			} else {
				scrollX = 0.0F;
				scrollY = 0.0F;
			}

			this.m_scrollX = scrollX;
			this.m_scrollY = scrollY;
			// A 0.5 px threshold keeps sub-pixel corrections from firing native scroll callbacks.
			if(!relayout && (Math.abs(this.mLastScrollX - scrollX) > 0.5F || Math.abs(this.mLastScrollY - scrollY) > 0.5F)) {
				this.onScroll();
			}

			this.mLastScrollX = scrollX;
			this.mLastScrollY = scrollY;
			this.setNeedsDisplay();
			this.mInAnimation = false;
		}
	}

	/**
	 * imgType 1 writes JPEG at the given quality, and 2 writes PNG, where quality has no effect.
	 * Any other type leaves an empty file and still returns true. The return is false when
	 * opening, compressing or closing throws.
	 */
	public static boolean SaveImageJpgPng(Bitmap i, int quality, String FilePath, int imgType) {
		boolean flag = true;
		// Backslashes are turned into forward slashes before the file is opened.
		FilePath = FilePath.replace("\\", "/");
		BufferedOutputStream bos = null;

		try {
			bos = new BufferedOutputStream(new FileOutputStream(FilePath));
			if(imgType == 1) {
				i.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			} else if(imgType == 2) {
				i.compress(Bitmap.CompressFormat.PNG, 100, bos);
			}
		} catch (Exception e) {
			flag = false;
		} finally {
			try {
				if(bos != null) {
					bos.close();
				}
			} catch (Exception e) {
				flag = false;
			}

		}

		return flag;
	}

	public static native void setGraphicType(int graphicType);

	public static native int getGraphicType();

	public static native boolean isGraphicVector();

	public static native void setGraphicVector(boolean isVector);

	/**
	 * Compares by Bitmap.Config declaration order: negative, zero or positive as config comes
	 * before, equals or follows the bitmap's own config.
	 */
	public static int compareTo(Bitmap.Config config, Bitmap o2) {
		return config.compareTo(o2.getConfig());
	}

	/**
	 * highlightChanged is true during a zoom or scroll. The canvas is then only cleared and marked
	 * empty; otherwise the highlight is drawn at the handler's current alpha.
	 */
	private void drawHighlight(Canvas c, float scrollX, float scrollY, float offsetX, float offsetY, float zoom, boolean highlightChanged) {
		// Clears to fully transparent, because the overlay sits above the page surface.
		c.drawColor(0, PorterDuff.Mode.CLEAR);
		this.mHighlightSurfaceEmpty = highlightChanged;
		if(!highlightChanged) {
			// The layer alpha is the handler's fade value scaled to 0..255; for example 0.3 gives
			// 76. Flag 31 is Canvas.ALL_SAVE_FLAG.
			c.saveLayerAlpha(0.0F, 0.0F, (float)c.getWidth(), (float)c.getHeight(), (int)(this.mHandler.getHighlightAlpha() * 255.0F), 31);
			c.save();
			if(this.mHighlightClipPaint == null) {
				this.mHighlightClipPaint = new Paint();
				this.mHighlightClipPaint.setAntiAlias(true);
				this.mHighlightClipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			}

			// With includeCurrent true, the open component's rectangle is also cut out, together
			// with every registered clip hole.
			this.setCanvasClip(c, this.mHighlightClipPaint, true);
			// Index -1 and page mPagePosition + 1 are passed, so preview position 0 is drawn as
			// page 1.
			this.nativeOnDrawHighlightLayer(c, -1, this.mPagePosition + 1, zoom, scrollX, scrollY, offsetX, offsetY);
			c.restore();
		}

	}

	/**
	 * Hides the single-child edit window while the page is dragged, and resets mFlinging so that
	 * onEndScroll can show the window again.
	 */
	private void findShowEdit() {
		this.mFlinging = false;
		if(this.findShowEdit != null && this.findShowEdit.getChildCount() == 1) {
			this.findShowEdit.editVisible(false);
		}

	}

	/**
	 * Shows the edit window again and invalidates when its edges pass all four tests against the
	 * current view width and height.
	 */
	private void findCloseEdit() {
		if(this.findShowEdit != null && this.findShowEdit.getChildCount() == 1) {
			boolean H = this.findShowEdit.m_left > 0.0F || this.findShowEdit.m_right > 0.0F;
			boolean H1 = (float)this.getWidth() - this.findShowEdit.m_left > 0.0F || (float)this.getWidth() - this.findShowEdit.m_right > 0.0F;
			boolean W = this.findShowEdit.m_top > 0.0F || this.findShowEdit.m_bottom > 0.0F;
			boolean W1 = (float)this.getHeight() - this.findShowEdit.m_top > 0.0F || (float)this.getHeight() - this.findShowEdit.m_bottom > 0.0F;
			if(H && H1 && W && W1) {
				this.findShowEdit.editVisible(true);
				this.invalidate();
			}
		}

	}

	/**
	 * Returns null until MainFrameView.s_context has been set.
	 */
	public static AssetManager getAssetManager() {
		return MainFrameView.s_context != null?MainFrameView.s_context.getAssets():null;
	}

	/**
	 * Type 1 loads from the app assets, and any other type loads from a file path. Failures are
	 * logged and Typeface.DEFAULT is returned.
	 */
	public static Typeface getTypeface(String fileName, int type) {
		Throwable error;
		if(type == 1) {
			try {
				return Typeface.createFromAsset(MainFrameView.s_context.getResources().getAssets(), fileName);
			} catch (Throwable e) {
				// Second try for assets: a "res/" prefix is dropped, so "res/fonts/a.ttf" becomes
				// "fonts/a.ttf". A name without that prefix returns null here, not DEFAULT.
				try {
					return fileName.startsWith("res/")
							? Typeface.createFromAsset(MainFrameView.s_context.getResources().getAssets(), fileName.substring(4))
							: null;
				} catch (Throwable e2) {
					error = e2;
				}
			}
		} else {
			try {
				return Typeface.createFromFile(fileName);
			} catch (Throwable e) {
				error = e;
			}
		}

		Log.d("OZViewer", "Font not found Error :" + fileName, error);
		return Typeface.DEFAULT;
	}

	/**
	 * Walks the parent's view tree depth-first. Each image picker is closed and each sign pad
	 * flushed, and finding either resets the ignore-scroll counter. Only other ViewGroups are
	 * searched further.
	 */
	private void unbindImagePickerAndSignPadReferences(ViewGroup v) {
		if(v != null) {
			int size = v.getChildCount();

			for(int i = 0; i < size; ++i) {
				View childView = v.getChildAt(i);
				if(childView instanceof ICImagePickerWnd) {
					((ICImagePickerWnd)childView).closeWindow(false);
					this._isIgnoreScrollEvent = 0;
				} else if(childView instanceof ICSignPadWnd) {
					((ICSignPadWnd)childView).flushInputControls();
					this._isIgnoreScrollEvent = 0;
				} else if(childView instanceof ViewGroup) {
					this.unbindImagePickerAndSignPadReferences((ViewGroup)childView);
				}
			}
		}

	}

	/**
	 * Calls nest: each begin needs a matching endIgnoreScrollEvent before scroll events are
	 * handled again.
	 */
	public void beginIgnoreScrollEvent() {
		++this._isIgnoreScrollEvent;
	}

	/**
	 * Ending also clears the sign-pad animation flag, so the render loop goes back to drawing
	 * every pass.
	 */
	public void endIgnoreScrollEvent() {
		--this._isIgnoreScrollEvent;
		if(this._isIgnoreScrollEvent < 0) {
			this._isIgnoreScrollEvent = 0;
		}

		this.setSignPadAnimation(false);
	}

	/**
	 * While scroll is ignored during a sign-pad animation, the render loop draws only when this
	 * flag is set; internalDraw clears it when it repaints.
	 */
	public void forceRepaintWhenIgnoreScroll() {
		this.invalidate();
		this.isForceRepaintWhenIgnoreScroll = true;
	}

	/**
	 * True while at least one beginIgnoreScrollEvent is still open.
	 */
	public boolean isIgnoreScrollEvent() {
		return this._isIgnoreScrollEvent > 0;
	}

	/**
	 * True while zooming, or when the horizontal scroll is strictly between its edges. With width
	 * 1080 and max 2000, scrollX 0 and 920 give false and 500 gives true.
	 */
	public boolean isScroll() {
		return this.isZooming?true:(this.m_scrollX > 0.0F && this.m_scrollX + (float)this.getWidth() < this.m_maxScrollX?true:false);
	}

	/**
	 * Linear search that matches the component by reference.
	 */
	private OZPageView.OZInputComponentBitmapHolder getNowAnimationBitmapHolder(OZInputComponent comp) {
		if(comp != null) {
			for(int i = 0; i < this.animationHolder.size(); ++i) {
				if(((OZPageView.OZInputComponentBitmapHolder)this.animationHolder.get(i)).comp == comp) {
					return (OZPageView.OZInputComponentBitmapHolder)this.animationHolder.get(i);
				}
			}
		}

		return null;
	}

	public Bitmap getNowAnimationHoldBitmap(OZInputComponent comp) {
		OZPageView.OZInputComponentBitmapHolder hold = this.getNowAnimationBitmapHolder(comp);
		return hold == null?null:hold.bitmap;
	}

	/**
	 * Does nothing when either argument is null. Replacing a component's bitmap recycles the one
	 * it held before, unless that one is already recycled.
	 */
	public void setNowAnimationHoldBitmap(OZInputComponent comp, Bitmap bitmap) {
		if(comp != null && bitmap != null) {
			OZPageView.OZInputComponentBitmapHolder hold = this.getNowAnimationBitmapHolder(comp);
			if(hold == null) {
				OZPageView.OZInputComponentBitmapHolder newHold = new OZPageView.OZInputComponentBitmapHolder();
				newHold.comp = comp;
				newHold.bitmap = bitmap;
				this.animationHolder.add(newHold);
			} else {
				if(hold.bitmap != null && !hold.bitmap.isRecycled()) {
					hold.bitmap.recycle();
				}

				hold.bitmap = bitmap;
			}
		}

	}

	public boolean isComponentZoom() {
		return this.isNowAnimation();
	}

	public boolean isNowAnimation() {
		return this._nowAnimation;
	}

	public boolean isZooming() {
		return this.isZooming;
	}

	public OZInputComponent getVideoPlayingComponent() {
		return this._videoPlayingComponent;
	}

	public void setVideoPlayingComponent(OZInputComponent comp) {
		this._videoPlayingComponent = comp;
	}

	public void closeVideoPlayingComponent() {
		if(this._videoPlayingComponent != null) {
			this._videoPlayingComponent.closeComponent();
			this._videoPlayingComponent = null;
		}

	}

	public void setSignPadAnimation(boolean anim) {
		this._isSignPadAnimation = anim;
	}

	/**
	 * Turning the animation off empties the holder list at once, so lookups return null, and
	 * recycles the old bitmaps 100 ms later on the UI thread.
	 */
	public void setNowAnimation(boolean anim) {
		this._nowAnimation = anim;
		if(!anim) {
			final ArrayList old = new ArrayList(this.animationHolder);
			this.animationHolder.clear();
			this.postDelayed(new Runnable() {
				public void run() {
					for(int i = 0; i < old.size(); ++i) {
						OZPageView.OZInputComponentBitmapHolder hold = (OZPageView.OZInputComponentBitmapHolder)old.get(i);
						if(hold.bitmap != null && !hold.bitmap.isRecycled()) {
							hold.bitmap.recycle();
							hold.bitmap = null;
						}
					}

					old.clear();
				}
			}, 100L);
		}

	}

	/**
	 * Clearing the view animation (null) also ends the component animation and releases its held
	 * bitmaps.
	 */
	@Override
	public void setAnimation(Animation animation) {
		if(animation == null) {
			this.setNowAnimation(false);
		}

		super.setAnimation(animation);
	}

	protected OZSaveView getSaveView() {
		return this.svf.getSaveView();
	}

	/**
	 * Below KITKAT only an alert is shown. Otherwise a new OZPrintHelper is built; if building
	 * fails the native error message runs, and if it succeeds native code supplies the page count
	 * and job name.
	 */
	public void CreatePrint(boolean keepAspectRatio, int top, int bottom, int scale, boolean drawWatermark, boolean isPreview) {
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			MainFrameView.AlertDialog("ERROR:", OZAndroidResource.getResource("not.supported.os.msg"));
		} else {
			if(this.helper != null) {
				this.helper = null;
			}

			try {
				this.helper = new OZPrintHelper(this.getContext());
			} catch (Throwable e) {
				this.nativeRunErrorMessage();
			}

			if(this.helper != null) {
				try {
					int totalPages = this.nativeGetPrintTotalPages();
					String jobName = this.nativeGetPrintJobName();
					this.helper.printDocument(this, jobName, totalPages, keepAspectRatio, top, bottom, scale, drawWatermark, isPreview);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}

	}

	public native void nativeRunErrorMessage();

	public native String nativeGetPrintJobName();

	public native int nativeGetPrintTotalPages();

	public native void nativeSetPrintPage(String printRange, String pageList, boolean allPages);

	public native void nativeSetPrintParam(int top, int bottom, int scale, boolean keepAspectRatio);

	public native void nativeOnPrintPage(Canvas canvas, int pageIndex, int width, int height);

	public native void nativeOnCancel();

	public native void nativeOnPrintFinish();

	public PageViewHandler getPageViewHandler() {
		return this.mHandler;
	}

	public void setEditMode(boolean mode) {
		this.m_bEditMode = mode;
	}

	public void setMemoDragMode(int dragMode) {
		this.m_nDragMode = dragMode;
	}

	public void setIsPen(boolean isPen) {
		this.m_isPen = isPen;
	}

	public void setInputMode(boolean isInputMode) {
		this.m_isInputMode = isInputMode;
	}

	public native boolean nativeIsZoomByDoubleTap();

	public native void nativeOnDragMemoLabel(int dragMode, float x, float y);

	public native void nativeOnUpdateMemoLabel(int dragMode);

	public native void nativeOnScreenChange();

	/**
	 * Resets gesture state and asks for a full redraw; surfaceChanged and surfaceCreated call it,
	 * and surfaceCreated does so before starting the render thread.
	 */
	private void init() {
		synchronized(this._eventLock) {
			this.mNeedsRedraw = true;
		}

		this.mIsDragging = false;
		this.mIsScrolling = false;
		this.mStopRequested = false;
		this.mActive = true;
		this.isZooming = false;
	}

	protected native void nativeOnLinkShow(float x, float y);

	protected native void nativeOnLinkHide();

	public native void nativeOnScrollChanged();

	protected native void nativeOnRelease();

	protected native void nativeOnZoom(float focusX, float focusY);

	protected native void nativeOnBeginZoom(boolean ignoreScroll);

	protected native void nativeOnEndZoom(boolean ignoreScroll);

	protected native void nativeOnBeginDragging(boolean directionX);

	protected native void nativeOnDoubleTap(float x, float y);

	protected native void nativeOnSingleTap(float x, float y);

	protected native void nativeOnScroll();

	protected native void nativeOnEndScroll();

	protected native String nativeOnConsole(int command);

	/**
	 * Native entry points. Draw calls from this class pass page as mPagePosition + 1.
	 */
	protected native void nativeOnDraw(Canvas canvas, int page, float zoom, float scrollX, float scrollY, float offsetX, float offsetY);

	protected native void nativeOnPreviewDrawSkia(Bitmap bitmap, int page, float zoom, float scrollX, float scrollY, float offsetX, float offsetY, int colorBlue, int colorGreen, int colorRed, Region clip);

	protected native void nativeOnPreviewMoveDrawSkia(Bitmap bitmap, int page, float zoom, float scrollX, float scrollY, float offsetX, float offsetY, int colorBlue, int colorGreen, int colorRed);

	protected native void nativeOnDrawSkia(Surface surface, int page, float zoom, float scrollX, float scrollY, float offsetX, float offsetY, int colorBlue, int colorGreen, int colorRed, Region clip);

	protected native void nativeOnDrawHighlightLayer(Canvas canvas, int index, int page, float zoom, float scrollX, float scrollY, float offsetX, float offsetY);

	protected native void nativeOnDrawCommentLayer(Canvas canvas, boolean editMode, int page, float zoom, float scrollX, float scrollY, float offsetX, float offsetY);

	protected native void nativeOnDrawInputComponentSinglePage(Canvas canvas, int page, float zoom, float scrollX, float scrollY, float offsetX, float offsetY);

	protected native boolean nativeOnDrawPage(Canvas canvas, int page);

	public native int nativeIsExistEnableInputComp(float x, float y);

	public native boolean nativeIsInputRender();

	private native int nativeGetHighlightDuration();

	private native boolean nativeHasHighlight();

	/**
	 * Pen input for sign pads in the parent FrameLayout, searched from the topmost child down.
	 * Once a pad reports a mode other than 2, mSignPadPenMode stays false and this method returns
	 * false; no code in this class sets it back to true.
	 */
	public boolean onTouchSignPadPenInside(MotionEvent event) {
		if(!this.mSignPadPenMode) {
			return false;
		} else {
			ViewParent vg = this.getParent();
			if(vg instanceof FrameLayout) {
				FrameLayout flayout = (FrameLayout)vg;
				int size = flayout.getChildCount();
				float x = event.getX();
				float y = event.getY();
				int i = size - 1;

				// For a down outside a pad, or a move while no pad holds priority, the loop goes
				// on to the next sign pad below.
				for(int index = i; index >= 0; --index) {
					View cViewF = flayout.getChildAt(index);
					if(cViewF instanceof ICSignPadWnd) {
						ICSignPadWnd c = (ICSignPadWnd)cViewF;
						// A pad with input turned off ends the search for every pad below it.
						if(!c.nativeEnableInputAll()) {
							return false;
						}

						this.mSignPadPenMode = c.getSignModeType() == 2;
						if(!this.mSignPadPenMode) {
							return false;
						}

						// Bounds are inclusive on all four edges.
						if(x >= c.m_left && y >= c.m_top && x <= c.m_right && y <= c.m_bottom) {
							// Action 0 is ACTION_DOWN: the pad that was touched gets priority and
							// every other sign pad loses it, so later moves go to that pad alone.
							if((event.getAction() & 255) == 0) {
								for(int j = i; j >= 0; --j) {
									View other = flayout.getChildAt(j);
									if(other instanceof ICSignPadWnd) {
										ICSignPadWnd pad = (ICSignPadWnd)other;
										if(pad.equals(c)) {
											pad.isPriority = true;
										} else {
											pad.isPriority = false;
										}
									}
								}
							}

							// A point inside a pad that has no priority is still reported as
							// handled, but the pad is not given the event.
							if(c.isPriority) {
								return c.onPenTouch(event, this);
							}

							return true;
						}

						// Action 1 is ACTION_UP outside the pad: each pad with priority gets the
						// lift and every priority is cleared. The result is that of the last
						// priority pad reached, or false.
						if((event.getAction() & 255) == 1) {
							boolean ret = false;

							for(int j = i; j >= 0; --j) {
								View other = flayout.getChildAt(j);
								if(other instanceof ICSignPadWnd) {
									ICSignPadWnd pad = (ICSignPadWnd)other;
									if(pad.isPriority) {
										ret = pad.onPenTouch(event, this);
									}

									pad.isPriority = false;
								}
							}

							return ret;
						}

						// Action 2 is ACTION_MOVE outside the pad: the move goes to the pad
						// holding priority so a stroke can leave the pad's bounds.
						if((event.getAction() & 255) == 2) {
							for(int j = i; j >= 0; --j) {
								View other = flayout.getChildAt(j);
								if(other instanceof ICSignPadWnd) {
									ICSignPadWnd pad = (ICSignPadWnd)other;
									if(pad.isPriority) {
										pad.onPenTouch(event, this);
										return true;
									}
								}
							}
						}
					}
				}
			}

			return false;
		}
	}

	/**
	 * Hit-tests the parent's input components from the top down; it runs only in edit mode or when
	 * native code does not render input. It returns true only when a component took the event.
	 */
	public boolean onTouchUpInside(MotionEvent event, boolean isMultiTouch, boolean pinchOut, boolean touchMoved) {
		if(this.m_bEditMode || !this.nativeIsInputRender()) {
			ViewParent vg = this.getParent();
			if(vg instanceof ViewGroup) {
				ViewGroup flayout = (ViewGroup)vg;
				int size = flayout.getChildCount();
				float x = event.getX();
				float y = event.getY();
				// For these exact actions the position recorded in onTouchEvent is used, not the
				// event's own. Pointer down and up actions keep the event coordinates.
				if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_HOVER_EXIT || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
					x = this.mEventX;
					y = this.mEventY;
				}

				for(int i = size - 1; i >= 0; --i) {
					View cViewF = flayout.getChildAt(i);
					if(cViewF instanceof OZInputComponent) {
						OZInputComponent comp = (OZInputComponent)cViewF;
						// A component with input turned off stops the whole search and returns
						// false, even if components below it would match.
						if(!comp.nativeEnableInputAll()) {
							return false;
						}

						// With previews shown, only components on the current preview position
						// count as hits.
						boolean onCurrentPreview = false;
						if(this.mPreviewViews.size() > 0 && this.mPreviewPosition != comp.getPreviewPosition()) {
							onCurrentPreview = false;
						} else {
							onCurrentPreview = true;
						}

						// In edit mode the first ICEditObjectWnd ends the search whether or not it
						// was hit, so lower components are not tested.
						if(cViewF instanceof ICEditObjectWnd && this.m_bEditMode) {
							ICEditObjectWnd wnd = (ICEditObjectWnd)cViewF;
							// Handle size is 40 times OZStorage.getDensityDPI(); a value of 2.0
							// gives 80 px squares.
							int handleSize = (int)(40.0D * OZStorage.getDensityDPI());
							// Each rectangle is the window edge moved in by padding times m_scale.
							// rectLeftDown lies past the right and bottom edges; rectLeftUpz and
							// rectLeftDownz lie past the left edge, at the top and the bottom.
							Rect rectBody = new Rect((int)((float)wnd.m_left + (float)wnd.getPaddingLeft() * wnd.m_scale), (int)((float)wnd.m_top + (float)wnd.getPaddingTop() * wnd.m_scale), (int)((float)wnd.m_right - (float)wnd.getPaddingRight() * wnd.m_scale), (int)((float)wnd.m_bottom - (float)wnd.getPaddingBottom() * wnd.m_scale));
							Rect rectLeftDown = new Rect((int)((float)wnd.m_right - (float)wnd.getPaddingRight() * wnd.m_scale), (int)((float)wnd.m_bottom - (float)wnd.getPaddingBottom() * wnd.m_scale), (int)((float)wnd.m_right - (float)wnd.getPaddingRight() * wnd.m_scale) + handleSize, (int)((float)wnd.m_bottom - (float)wnd.getPaddingBottom() * wnd.m_scale) + handleSize);
							Rect rectLeftUpz = new Rect((int)((float)wnd.m_left + (float)wnd.getPaddingLeft() * wnd.m_scale) - handleSize, (int)((float)wnd.m_top + (float)wnd.getPaddingTop() * wnd.m_scale) - handleSize, (int)((float)wnd.m_left + (float)wnd.getPaddingLeft() * wnd.m_scale), (int)((float)wnd.m_top + (float)wnd.getPaddingTop() * wnd.m_scale));
							Rect rectLeftDownz = new Rect((int)((float)wnd.m_left + (float)wnd.getPaddingLeft() * wnd.m_scale) - handleSize, (int)((float)wnd.m_bottom - (float)wnd.getPaddingBottom() * wnd.m_scale), (int)((float)wnd.m_left + (float)wnd.getPaddingLeft() * wnd.m_scale), (int)((float)wnd.m_bottom - (float)wnd.getPaddingBottom() * wnd.m_scale) + handleSize);
							// The body passes zone 0 and the right-bottom handle zone 1, and both
							// consume the event. The left handles pass zone -1 and return true
							// only for an ACTION_UP when double-tap zoom is on.
							if(rectBody.contains((int)x, (int)y)) {
								wnd.onTouch(event, this, 0);
								return true;
							}

							if(rectLeftDown.contains((int)x, (int)y)) {
								wnd.onTouch(event, this, 1);
								return true;
							}

							if(rectLeftUpz.contains((int)x, (int)y)) {
								wnd.onTouch(event, this, -1);
								if(event.getAction() == MotionEvent.ACTION_UP && !this.nativeIsZoomByDoubleTap()) {
									return false;
								}

								if(event.getAction() == MotionEvent.ACTION_UP) {
									return true;
								}
							} else if(rectLeftDownz.contains((int)x, (int)y)) {
								wnd.onTouch(event, this, -1);
								if(event.getAction() == MotionEvent.ACTION_UP && !this.nativeIsZoomByDoubleTap()) {
									return false;
								}

								if(event.getAction() == MotionEvent.ACTION_UP) {
									return true;
								}
							}

							return false;
						}

						// Example: m_left 100, paddingLeft 10 and m_scale 1.5 make the hit area
						// start at x 115. A point outside it, or on another preview, goes to the
						// next component below.
						if(x < comp.m_left + (float)comp.getPaddingLeft() * comp.m_scale || y < comp.m_top + (float)comp.getPaddingTop() * comp.m_scale || x > comp.m_right - (float)comp.getPaddingRight() * comp.m_scale || y > comp.m_bottom - (float)comp.getPaddingBottom() * comp.m_scale || !onCurrentPreview) {
							continue;
						}

						// In edit mode a hit on any other component is swallowed with false.
						if(this.m_bEditMode) {
							return false;
						}

						// A disabled component under the point does not take the event; the loop
						// goes on to the components below it.
						if(comp.getComponentEnabled()) {
							comp.onTouch(event, this, isMultiTouch, pinchOut, touchMoved);
							return true;
						}
					}
				}
			}

			return false;
		} else {
			return false;
		}
	}

	/**
	 * Passes the new surface size to sign pads and image pickers, and to comment views on
	 * GINGERBREAD_MR1 or earlier. surfaceChanged calls this before it updates
	 * mScreenWidth/mScreenHeight, so those still hold the previous size here.
	 */
	public void checkInputControl(float width, float height, View mainFrameView) {
		ViewParent vg = this.getParent();
		if(vg instanceof FrameLayout) {
			FrameLayout flayout = (FrameLayout)vg;
			int size = flayout.getChildCount();

			for(int i = 0; i < size; ++i) {
				View view = flayout.getChildAt(i);
				if(view instanceof ICSignPadWnd) {
					((ICSignPadWnd)view).onGingerbreadSizeChanged((int)width, (int)height, (int)this.mScreenWidth, (int)this.mScreenHeight);
				} else if(view instanceof ICEditWnd) {
					// edit windows keep their size
				} else if(view instanceof ACommentView) {
					if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
						((ACommentView)view).onGingerbreadSizeChanged((int)width, (int)height);
					}
				} else if(view instanceof ICImagePickerWnd) {
					((ICImagePickerWnd)view).onGingerbreadSizeChanged((int)width, (int)height, (int)this.mScreenWidth, (int)this.mScreenHeight);
				}
			}
		}

	}

	/**
	 * Returns the native result when native code renders input. Otherwise it returns the type of
	 * the topmost component whose padded bounds contain the point on the current preview, or -1
	 * when none does.
	 */
	final int getCompType(float x, float y) {
		if(this.nativeIsInputRender()) {
			return this.nativeIsExistEnableInputComp(x, y);
		} else {
			ViewParent vg = this.getParent();
			if(vg instanceof ViewGroup) {
				ViewGroup flayout = (ViewGroup)vg;
				int size = flayout.getChildCount();

				for(int i = size - 1; i >= 0; --i) {
					View cViewF = flayout.getChildAt(i);
					if(cViewF instanceof OZInputComponent) {
						OZInputComponent comp = (OZInputComponent)cViewF;
						boolean onCurrentPreview = false;
						if(this.mPreviewViews.size() > 0 && this.mPreviewPosition != comp.getPreviewPosition()) {
							onCurrentPreview = false;
						} else {
							onCurrentPreview = true;
						}

						if(x >= comp.m_left + (float)comp.getPaddingLeft() * comp.m_scale && y >= comp.m_top + (float)comp.getPaddingTop() * comp.m_scale && x <= comp.m_right - (float)comp.getPaddingRight() * comp.m_scale && y <= comp.m_bottom - (float)comp.getPaddingBottom() * comp.m_scale && onCurrentPreview) {
							return comp.getComponentType();
						}
					}
				}
			}

			return -1;
		}
	}

	private int getCompType(MotionEvent event) {
		return this.getCompType(event.getX(), event.getY());
	}

	/**
	 * Both taps are dropped while scroll events are ignored. After native handling Animation
	 * clamps the scroll, and a double tap also closes the scroll.
	 */
	public void onDoubleTap(float focusX, float focusY) {
		if(!this.isIgnoreScrollEvent()) {
			this.nativeOnDoubleTap(focusX, focusY);
			this.Animation();
			this.onEndScroll();
		}
	}

	public void onSingleTap(float focusX, float focusY) {
		if(!this.isIgnoreScrollEvent()) {
			this.nativeOnSingleTap(focusX, focusY);
			this.Animation();
		}
	}

	/**
	 * Starts the decelerator only if one exists; the first one is created on ACTION_UP in
	 * onTouchEvent.
	 */
	public void onFling(float velocityX, float velocityY) {
		if(this.mVelocityDecelerator != null) {
			this.mVelocityDecelerator.start(velocityX, velocityY);
		}

		this.mFlinging = true;
		// The timer stores the negated velocities.
		this.timer.setF(velocityX, velocityY);
	}

	/**
	 * Called by TimerThread every 15 ms. It moves the scroll by the decelerator's per-frame
	 * distance, rounded to whole pixels and multiplied by its direction.
	 */
	public void updatePosition() {
		if(this.mVelocityDecelerator != null && this.mVelocityDecelerator.isMoving()) {
			this.mVelocityDecelerator.calculateFreezeFrameData();
			this.m_scrollX -= (float)(Math.round(this.mVelocityDecelerator.getDeltaDistanceX()) * this.mVelocityDecelerator.getDirectionX());
			this.m_scrollY -= (float)(Math.round(this.mVelocityDecelerator.getDeltaDistanceY()) * this.mVelocityDecelerator.getDirectionY());
		}

	}

	/**
	 * Native failures in the zoom callbacks are logged and do not propagate to the detector.
	 */
	public void onBeginZoom() {
		try {
			this.nativeOnBeginZoom(this.isIgnoreScrollEvent());
		} catch (Throwable e) {
			Log.e("OZViewer", "onZoom error=" + e.getLocalizedMessage(), e);
		}

	}

	public void onEndZoom() {
		try {
			this.nativeOnEndZoom(this.isIgnoreScrollEvent());
			this.Animation();
		} catch (Throwable e) {
			Log.e("OZViewer", "onZoom error=" + e.getLocalizedMessage(), e);
		}

	}

	/**
	 * With ignore false this calls onEndZoom(), which reads isIgnoreScrollEvent again before
	 * passing it to native code.
	 */
	public void onEndZoom(boolean ignore) {
		if(ignore) {
			try {
				this.nativeOnEndZoom(ignore);
				this.Animation();
			} catch (Throwable e) {
				Log.e("OZViewer", "onZoom error=" + e.getLocalizedMessage(), e);
			}
		} else {
			this.onEndZoom();
		}

	}

	public void onZoom(float focusX, float focusY) {
		try {
			this.nativeOnZoom(focusX, focusY);
		} catch (Throwable e) {
			Log.e("OZViewer", "onZoom error=" + e.getLocalizedMessage(), e);
		}

	}

	public void onScroll() {
		try {
			this.nativeOnScroll();
		} catch (Throwable e) {
			Log.e("OZViewer", "nativeOnScroll error=" + e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Moves a shown edit window once for each change of the surface height, and only while no drag
	 * is running; m_height_diff is set in surfaceChanged.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(this.findShowEdit != null && this.findShowEdit.isShow && !this.mIsDragging && this.m_height_diff != this.m_old_height_diff) {
			this.findShowEdit.MoveComponent();
		}

		// Updated on every measure, so the same height change does not move the window twice.
		this.m_old_height_diff = this.m_height_diff;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Hides the edit window before native code learns that a drag began.
	 */
	public void onBeginDragging(boolean directionX) {
		try {
			this.findShowEdit();
			this.nativeOnBeginDragging(directionX);
		} catch (Throwable e) {
			Log.e("OZViewer", "onBeginDragging error=" + e.getLocalizedMessage(), e);
		}

	}

	/**
	 * The drag flags are cleared even when events are locked, so later touches do not take this as
	 * a drag still running.
	 */
	public void onEndScroll() {
		try {
			this.mIsDragging = false;
			this.mIsScrolling = false;
			if(this.flag_eventLock) {
				return;
			}

			this.nativeOnEndScroll();
			this.Animation();
			// After a fling the edit window stays hidden until a later scroll ends without one.
			if(!this.mFlinging) {
				this.findCloseEdit();
			}
		} catch (Throwable e) {
			Log.e("OZViewer", "onEndScroll error=" + e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Leaving the window closes pickers and flushes sign pads in the parent tree.
	 */
	@Override
	protected void onDetachedFromWindow() {
		this.unbindImagePickerAndSignPadReferences((ViewGroup)this.getParent());
		super.onDetachedFromWindow();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if(visibility == View.INVISIBLE || visibility == View.GONE) {
			this.unbindImagePickerAndSignPadReferences((ViewGroup)this.getParent());
		}

	}

	/**
	 * 8 is GONE and 4 is INVISIBLE; the gallery flags decide whether an image picker is kept open
	 * while the window is hidden.
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		if((visibility == 8 || visibility == 4) && (ICImagePickerWnd.isStartGallay || !ICImagePickerWnd.isStartGallayForNotClosePopup)) {
			this.unbindImagePickerAndSignPadReferences((ViewGroup)this.getParent());
		}

		super.onWindowVisibilityChanged(visibility);
	}

	/**
	 * Losing focus always resets the ignore-scroll counter. Pickers and sign pads are unbound
	 * unless an alert is open or the gallery was started.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		if(!hasWindowFocus) {
			if(!OZAlertMsgUI.alertMsgOpen && !ICImagePickerWnd.isStartGallay) {
				this.unbindImagePickerAndSignPadReferences((ViewGroup)this.getParent());
			}

			// This reset stops scroll handling from staying suppressed after focus returns.
			this._isIgnoreScrollEvent = 0;
		}

		super.onWindowFocusChanged(hasWindowFocus);
	}

	public boolean hasCompClip() {
		return !this.m_clipAreas.isEmpty();
	}

	public boolean hasCompClip(OZInputComponent c) {
		return this.m_clipAreas.containsKey(c);
	}

	/**
	 * Does nothing without full-screen mode, clip holes or an open component to exclude. Otherwise
	 * it first paints the whole canvas with paint; both callers use a CLEAR xfermode, which makes
	 * it transparent.
	 */
	private void setCanvasClip(Canvas canvas, Paint paint, boolean includeCurrent) {
		if(this.m_isFullScreenClip || this.hasCompClip() || includeCurrent && this.getOpenComponent() != null) {
			canvas.drawPaint(paint);
			// In full-screen mode the clip is the whole canvas, so no holes are cut.
			if(this.m_isFullScreenClip) {
				if(this.m_fullScreenClipRect == null) {
					this.m_fullScreenClipRect = new Rect();
				}

				this.m_fullScreenClipRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
				canvas.clipRect(this.m_fullScreenClipRect);
			} else {
				Rect clipRect = new Rect();
				OZInputComponent openComp = this.getOpenComponent();
				// The open component's rectangle is cut out only for the highlight layer
				// (includeCurrent).
				if(includeCurrent && openComp != null) {
					RectF compRect = openComp.getCompRect();
					clipRect.set((int)compRect.left, (int)compRect.top, (int)compRect.right, (int)compRect.bottom);
					if(!clipRect.isEmpty()) {
						canvas.clipRect(clipRect, Region.Op.DIFFERENCE);
					}
				}

				// Each hole is clamped to the canvas's right and bottom edges. A hole at
				// (1000,200,1300,400) on a 1080-wide canvas becomes (1000,200,1080,400); one
				// starting at x 1100 becomes empty and is skipped.
				for(Rect holeRect : (Collection<Rect>)this.m_clipAreas.values()) {
					clipRect.set(holeRect);
					if(clipRect.right > canvas.getWidth()) {
						clipRect.right = canvas.getWidth();
					}

					if(clipRect.bottom > canvas.getHeight()) {
						clipRect.bottom = canvas.getHeight();
					}

					if(!clipRect.isEmpty()) {
						canvas.clipRect(clipRect, Region.Op.DIFFERENCE);
					}
				}
			}
		}

	}

	/**
	 * Translating and then scaling maps a page point p to p*zoom - scroll + offset. With zoom 2,
	 * scrollX 100 and offsetX 10, page x 50 lands at screen x 10.
	 */
	private void setCanvasTranslateAndScale(Canvas canvas, float scrollX, float scrollY, float offsetX, float offsetY, float zoom) {
		canvas.translate(-scrollX + offsetX, -scrollY + offsetY);
		canvas.scale(zoom, zoom);
	}

	/**
	 * With autoDraw true and previews present this draws nothing, because the preview views paint
	 * the page.
	 */
	public void draw(Canvas c, float offsetX, float offsetY, float scrollX, float scrollY, float zoom, boolean autoDraw) {
		if(this.mPreviewViews.size() <= 0 || !autoDraw) {
			c.save();
			if(this.mClipPaint == null) {
				this.mClipPaint = new Paint();
				this.mClipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			}

			this.setCanvasClip(c, this.mClipPaint, false);
			// The background is drawn fully opaque after the clip, so the cut-out holes stay
			// transparent.
			c.drawARGB(255, this.mColorRed, this.mColorGreen, this.mColorBlue);
			c.save();
			this.setCanvasTranslateAndScale(c, scrollX, scrollY, offsetX, offsetY, zoom);
			this.nativeOnDraw(c, this.mPagePosition + 1, zoom, scrollX, scrollY, offsetX, offsetY);
			this.mRedrawPosted = false;
			c.restore();
		}
	}

	/**
	 * Runs on the render thread, and also on the calling thread through repaint().
	 */
	public void internalDraw() {
		float offsetX;
		float offsetY;
		float scrollX;
		float scrollY;
		float zoom;
		boolean repaint2;
		// The values are copied under _eventLock so one frame uses a single consistent set even
		// while touch handling changes them.
		synchronized(this._eventLock) {
			if(this.mSuspendDraw) {
				return;
			}

			repaint2 = this.mNeedsRedraw;
			this.mNeedsRedraw = false;
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				scrollX = this.m_scrollX;
				scrollY = this.m_scrollY;
			} else {
				scrollX = this.m_scrollX + (float)this.m_userOffsetX;
				scrollY = this.m_scrollY + (float)this.m_userOffsetY;
			}

			offsetX = this.m_offsetX;
			offsetY = this.m_offsetY;
			zoom = this.mScaleFactor;
		}

		Canvas c = null;
		Canvas highlightCanvas = null;
		Region drawRegion = null;
		// The page is painted only when a redraw was requested; otherwise only a running highlight
		// fade is refreshed (the last branch).
		if(repaint2) {
			this.isForceRepaintWhenIgnoreScroll = false;

			try {
				// Holding m_holder keeps onTouchEvent, which also locks it, from running while the
				// page is painted.
				synchronized(this.m_holder) {
					if(getGraphicType() == 1) {
						// A return inside this try still runs the finally block, so the highlight
						// and the overlay refresh go ahead even when the page is not painted.
						if(this.mPreviewViews.size() > 0) {
							return;
						}

						// The Skia draw receives only the first clip hole as its region, in the
						// map's iteration order.
						if(this.hasCompClip()) {
							Rect rectFirst = this.getCompClipFirst();
							if(rectFirst != null) {
								drawRegion = new Region(rectFirst);
							}
						}

						this.nativeOnDrawSkia(this.m_holder.getSurface(), this.mPagePosition + 1, zoom, scrollX, scrollY, offsetX, offsetY, this.mColorBlue, this.mColorGreen, this.mColorRed, drawRegion);
						this.mRedrawPosted = false;
					} else {
						// lockCanvas can return null when the surface is not ready; the frame is
						// then skipped.
						c = this.m_holder.lockCanvas();
						if(c == null) {
							return;
						}

						this.draw(c, offsetX, offsetY, scrollX, scrollY, zoom, true);
					}
				}
			} catch (Throwable e) {
				Log.e("OZViewer", "error==" + e.getLocalizedMessage(), e);
			} finally {
				// When native code reports a highlight but the overlay is not ready yet, it is
				// marked shown and another frame is requested. When the overlay is ready a fade of
				// the native duration starts. With no highlight, the overlay is hidden and any
				// fade stops.
				if(this.nativeHasHighlight()) {
					if(!this.mHighlightSurfaceReady) {
						this.mHandler.showHighlight();
						this.mNeedsRedraw = true;
					} else {
						this.mHandler.setHighlightAnimation(this.nativeGetHighlightDuration());
					}
				} else if(this.mHighlightSurfaceReady) {
					this.mHandler.hideHighlight();
					this.mHandler.setHighlightAnimation(0);
				}

				if(this.mHighlightSurfaceReady) {
					// During a gesture the overlay is locked only while it still holds content, so
					// it is cleared once. Example: the first scroll frame clears it and sets
					// mHighlightSurfaceEmpty, and later scroll frames skip it.
					boolean highlightChanged = this.isZooming || this.mIsScrolling;
					if(!highlightChanged || !this.mHighlightSurfaceEmpty) {
						try {
							highlightCanvas = this.mHighlightHolder.lockCanvas();
							if(highlightCanvas != null) {
								this.drawHighlight(highlightCanvas, scrollX, scrollY, offsetX, offsetY, zoom, highlightChanged);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				// Each canvas is posted only if it was locked.
				if(c != null) {
					this.m_holder.unlockCanvasAndPost(c);
				}

				if(highlightCanvas != null) {
					this.mHighlightHolder.unlockCanvasAndPost(highlightCanvas);
				}

				// With previews, the current preview is invalidated from this thread; otherwise
				// the parent is invalidated through a post to the UI thread.
				if(this.mPreviewViews.size() > 0) {
					if(this.mPreviewViews.get(this.mPreviewPosition) != null) {
						((OZPreviewView)this.mPreviewViews.get(this.mPreviewPosition)).postInvalidate();
					}
				} else {
					this.post(new Runnable() {
						public void run() {
							// refresh the views laid over the page
							ViewParent parent = OZPageView.this.getParent();
							if(parent instanceof View) {
								((View)parent).invalidate();
							}
						}
					});
				}

			}
		} else if(this.mHighlightSurfaceReady && this.mHandler.isHighlightAnimation()) {
			// No page redraw is needed, but a highlight fade is running, so only the overlay is
			// redrawn.
			boolean highlightChanged = this.isZooming || this.mIsScrolling;
			if(!highlightChanged || !this.mHighlightSurfaceEmpty) {
				c = null;

				try {
					c = this.mHighlightHolder.lockCanvas();
					this.drawHighlight(c, scrollX, scrollY, offsetX, offsetY, zoom, highlightChanged);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if(c != null) {
						this.mHighlightHolder.unlockCanvasAndPost(c);
					}

				}

			}
		}
	}

	@Override
	public void invalidate() {
		// may be called by the superclass constructor before the lock exists
		if(this._eventLock == null) {
			this._eventLock = new Object();
		}

		// Only raises mNeedsRedraw; the render thread repaints the surface on its next pass.
		synchronized(this._eventLock) {
			this.mNeedsRedraw = true;
		}
	}

	/**
	 * Called when the page surface changes size or format.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		this.init();
		// An unchanged size only records the screen size. A new size updates the shared OZStorage
		// sizes, resizes the input windows, rescales the scroll, and notifies native code.
		if(h == OZStorage.m_height && w == OZStorage.m_width) {
			this.mScreenWidth = (float)w;
			this.mScreenHeight = (float)h;
		} else {
			OZStorage.m_height = h;
			OZStorage.m_width = w;
			DisplayMetrics dm = OZStorage.getDisplayMetrics(this.getContext());
			OZStorage.m_screenWidth = dm.widthPixels;
			OZStorage.m_screenHeight = dm.heightPixels;
			// Counted as a rotation only when both display dimensions changed; isDeviceRotation is
			// true only while the save view and print helper are told.
			if(OZStorage.m_screenWidth != this.m_screenOldWidth && OZStorage.m_screenHeight != this.m_screenOldHeight) {
				this.isDeviceRotation = true;
				if(this.svf != null && this.svf.getSaveView() != null) {
					this.svf.getSaveView().onConfigurationChanged();
				}

				if(this.svf != null && this.helper != null) {
					this.helper.onConfigurationChanged();
				}
			}

			// Runs before mScreenWidth/mScreenHeight are updated, so the input windows can compare
			// the old size with the new one.
			this.checkInputControl((float)w, (float)h, this);
			this.mScreenWidth = (float)w;
			this.mScreenHeight = (float)h;
			this.m_height_diff = h;
			this.isDeviceRotation = false;
			this.m_screenOldWidth = OZStorage.m_screenWidth;
			this.m_screenOldHeight = OZStorage.m_screenHeight;
			// Keeps the scroll in the same proportion of the scrollable range. Example:
			// m_maxScrollY 3000, old height 1000, new height 2000 and scrollY 1000 give
			// (3000-2000)/(3000-1000)*1000 = 500.
			if(this.mLastViewHeight > 0.0F) {
				if(this.m_maxScrollY > this.mLastViewHeight) {
					if(this.m_maxScrollY <= (float)h) {
						this.m_scrollY = 0.0F;
					} else {
						this.m_scrollY = (this.m_maxScrollY - (float)h) / (this.m_maxScrollY - this.mLastViewHeight) * this.m_scrollY;
					}
				}

				if(this.m_maxScrollX > this.mLastViewWidth) {
					if(this.m_maxScrollX <= (float)w) {
						this.m_scrollX = 0.0F;
					} else {
						this.m_scrollX = (this.m_maxScrollX - (float)w) / (this.m_maxScrollX - this.mLastViewWidth) * this.m_scrollX;
					}
				}
			}

			this.nativeOnScreenChange();
			this.mLastViewHeight = (float)h;
			this.mLastViewWidth = (float)w;
		}

		// The hardware-acceleration query is only made above GINGERBREAD_MR1.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			m_isHardwareAccelerated = this.isHardwareAccelerated();
		}

		this.postInvalidate();
	}

	/**
	 * Unbinds pickers unless the gallery was opened with its popup kept.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if(!ICImagePickerWnd.isStartGallayForNotClosePopup) {
				this.unbindImagePickerAndSignPadReferences((ViewGroup)this.getParent());
			}
		} catch (Exception e) {
			;
		}

		// init() clears mStopRequested before the render thread starts, so the new loop does not
		// exit at once.
		this.init();
		this.isFirst = false;
		// A new render thread and fling timer (15 ms step) are started each time the surface is
		// created.
		this.thread = new Thread(this);
		this.thread.start();
		this.timer = new OZPageView.TimerThread(15L);
		this.timer.start();
		this.postInvalidate();
		this.post(new Runnable() {
			public void run() {
				OZPageView.this.setNeedsDisplay();
			}
		});
	}

	/**
	 * Stops the render loop and waits for it with join, so no frame is drawn into the surface
	 * after this callback returns. The timer is only flagged to stop.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		this.mHandler.hideHighlight();

		try {
			this.mStopRequested = true;
			if(this.thread != null) {
				this.thread.join();
			}
			this.isFirst = true;
			if(this.timer != null) {
				this.timer.setStop();
			}
		} catch (Exception e) {
			Log.e(this.getClass().getName(), e.getMessage());
		}

	}

	/**
	 * Render loop. While scroll is ignored during a sign-pad animation it polls every 10 ms and
	 * draws only when forceRepaintWhenIgnoreScroll is set; otherwise it draws and sleeps 5 ms.
	 */
	@Override
	public void run() {
		while(!this.mStopRequested) {
			if(this.isIgnoreScrollEvent() && this._isSignPadAnimation) {
				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					;
				}

				if(this.isForceRepaintWhenIgnoreScroll) {
					this.internalDraw();
				}
			} else {
				this.internalDraw();

				try {
					Thread.sleep(5L);
				} catch (InterruptedException e) {
					;
				}
			}
		}
	}

	/**
	 * Coalesces requests: once a postInvalidate is pending, further calls do nothing until a draw
	 * or ACTION_DOWN clears mRedrawPosted.
	 */
	public void setNeedsDisplay() {
		if(!this.mRedrawPosted) {
			this.postInvalidate();
			this.mRedrawPosted = true;
		}

	}

	/**
	 * Every event is consumed (true). In memo-drag mode the finger drives the native label drag,
	 * and otherwise the detectors, fling tracking and scroll state handle it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// mEventX/mEventY keep the last down, move or up position outside memo-drag mode;
		// onTouchUpInside and single taps use it.
		if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
			if(this.m_nDragMode != 0 && this.m_nDragMode != 1) {
				this.mEventX = event.getX();
				this.mEventY = event.getY();
			}
		}

		// The lock order m_holder then _eventLock must match any other nesting of the two locks to
		// avoid a deadlock with the render thread.
		synchronized(this.m_holder) {
			synchronized(this._eventLock) {
				if(this.mActive) {
					// While scroll is ignored, events are consumed without any gesture handling.
					if(this.isIgnoreScrollEvent()) {
						return true;
					}

					if(this.m_nDragMode != 0 && this.m_nDragMode != 1) {
						// In comment-normal mode, single-finger moves are dropped so they don't
						// scroll the page; two-finger moves still go through.
						if(this.getMainFrameView() != null && this.getMainFrameView().getOverlayLayout().getScreenToolController().isCommentNormalMode() && event.getPointerCount() != 2 && event.getAction() == MotionEvent.ACTION_MOVE) {
							return true;
						}

						if(this.m_minScale != this.m_maxScale) {
							this.mScaleDetector.onTouchEvent(event);
						}

						this.mGestureDetector.onTouchEvent(event);
						// Velocity is tracked only for one finger outside a zoom.
						// computeCurrentVelocity(1) gives pixels per millisecond, and the tracker
						// is recycled on each ACTION_UP.
						if(!this.isZooming() && event.getPointerCount() == 1) {
							if(this.mVelocity == null) {
								this.mVelocity = VelocityTracker.obtain();
							}

							if(event.getAction() == MotionEvent.ACTION_DOWN) {
								if(this.mVelocityDecelerator != null) {
									this.mVelocityDecelerator.stop();
								}

								this.mVelocity.addMovement(event);
							}

							if(event.getAction() == MotionEvent.ACTION_MOVE) {
								this.mVelocity.addMovement(event);
							}

							if(event.getAction() == MotionEvent.ACTION_UP) {
								this.mVelocity.addMovement(event);
								this.mVelocity.computeCurrentVelocity(1);
								if(this.mVelocityDecelerator == null) {
									this.mVelocityDecelerator = new VelocityDecelerator(this.mVelocity.getXVelocity(), this.mVelocity.getYVelocity());
								} else {
									this.mVelocityDecelerator.start(this.mVelocity.getXVelocity(), this.mVelocity.getYVelocity());
								}

								this.mVelocity.recycle();
								this.mVelocity = null;
							}
						}

						int action = event.getAction();
						switch(action & 255) {
							// Case 0 is ACTION_DOWN: it pauses fling stepping, stops any running
							// deceleration above, records where the drag starts, and drops a
							// pending repaint request.
							case 0:
								if(this.timer == null) {
									this.timer = new OZPageView.TimerThread(15L);
									this.timer.start();
								}

								this.timer.beginBreak();
								this.mLastTouchX = event.getX();
								this.mLastTouchY = event.getY();
								this.mDownTouchX = event.getX();
								this.mDownTouchY = event.getY();
								this.mActivePointerId = event.getPointerId(0);
								synchronized(this._eventLock) {
									this.mNeedsRedraw = false;
									this.mRedrawPosted = false;
								}
								break;
							// Case 1 is ACTION_UP: the component type is looked up only when
							// native code does not render input, and fling stepping resumes.
							case 1:
								int compType;
								if(!this.nativeIsInputRender()) {
									compType = this.getCompType(event);
								} else {
									compType = -1;
								}

								this.mActivePointerId = -1;
								this.timer.endBreak();
								// A scroll that became a fling is left running; it is not ended
								// here.
								if(this.mIsScrolling) {
									if(!this.mFlinging) {
										this.onEndScroll();
									}
								} else if((!this.nativeIsZoomByDoubleTap() || this.nativeIsZoomByDoubleTap() && this.mDoubleTapped && compType == 51) && !this.mTouchMoved && (!this.mDoubleTapped || compType == 51) && !this.isZooming() && !this.isIgnoreScrollEvent() && !this.onTouchUpInside(event, false, false, false)) {
									// This tap fires only when the finger did not move, no zoom is
									// running, scroll is not ignored and no component took the
									// lift. With double-tap zoom on, only the lift after a double
									// tap on a component of type 51 gets here. onTouchUpInside
									// runs last because of short-circuit evaluation.
									this.onSingleTap(this.mEventX, this.mEventY);
								}

								this.mTouchMoved = false;
								this.mDoubleTapped = false;
								break;
							case 2:
								float x;
								float y;

								try {
									// With no active pointer, findPointerIndex returns -1 and getX
									// throws, so the primary pointer's position is used.
									int pointerIndex = event.findPointerIndex(this.mActivePointerId);
									x = event.getX(pointerIndex);
									y = event.getY(pointerIndex);
								} catch (Exception e) {
									x = event.getX();
									y = event.getY();
								}

								// A touch counts as a drag only after it moves more than 5 dp from
								// the down point on either axis.
								if(!this.mTouchMoved && !this.isIgnoreScrollEvent() && this.isMovedBeyondDP(this.mDownTouchX, this.mDownTouchY, x, y, 5.0F, 5.0F)) {
									this.mTouchMoved = true;
								}

								if(this.mTouchMoved) {
									if(!this.mIsDragging) {
										// The first drag step begins only when the position
										// differs from the last touch.
										if(this.mLastTouchX != x || this.mLastTouchY != y) {
											this.onBeginDragging(false);
											this.mIsDragging = true;
											this.mIsScrolling = true;
											this.dragging(x, y);
										}
									} else {
										this.dragging(x, y);
									}

									// A stored lift is replayed once at its stored position with
									// pinchOut true; no code in this class sets mPendingTouchUp.
									if(this.mPendingTouchUp) {
										event.setLocation(this.mPendingTouchX, this.mPendingTouchY);
										this.mPendingTouchUp = false;
										this.onTouchUpInside(event, false, true, this.mTouchMoved);
									}
								}
								break;
							case 3:
								this.mActivePointerId = -1;
								break;
							// Case 6 is ACTION_POINTER_UP. When the active finger lifts, the other
							// finger takes over and any scroll is ended.
							case 6:
								// Bits 8 to 15 hold the pointer index: action 0x0106 gives index
								// 1, so pointer index 0 takes over.
								int actionIndex = (event.getAction() & 0xff00) >> 8;
								int pointerId = event.getPointerId(actionIndex);
								if(pointerId == this.mActivePointerId) {
									int newPointerIndex;
									if(actionIndex == 0) {
										newPointerIndex = 1;
									} else {
										newPointerIndex = 0;
									}

									this.mLastTouchX = event.getX(newPointerIndex);
									this.mLastTouchY = event.getY(newPointerIndex);
									this.mActivePointerId = event.getPointerId(newPointerIndex);
									if(this.mIsScrolling) {
										this.onEndScroll();
									}
								}
								break;
							default:
								break;
						}

						return true;
					}

					// Memo-drag mode: moves go to native code, and up or cancel commits the label,
					// turns input mode back on, and resets the drag mode to -1.
					if(event.getAction() == MotionEvent.ACTION_MOVE) {
						this.nativeOnDragMemoLabel(this.m_nDragMode, event.getX(), event.getY());
					} else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
						this.setInputMode(true);
						this.nativeOnUpdateMemoLabel(this.m_nDragMode);
						this.m_nDragMode = -1;
					}

					return true;
				}
			}

			return true;
		}
	}

	/**
	 * Moves the content against the finger: a finger moving 30 px right lowers scrollX by 30.
	 */
	public void dragging(float x, float y) {
		// No scrolling happens during a pinch, but the last touch is still updated so the next
		// drag step starts from the current finger position.
		if(!this.mScaleDetector.isInProgress()) {
			float dx = x - this.mLastTouchX;
			float dy = y - this.mLastTouchY;
			this.m_scrollX -= dx;
			this.m_scrollY -= dy;
			this.onScroll();
		}

		this.invalidate();
		this.mLastTouchX = x;
		this.mLastTouchY = y;
	}

	/**
	 * The threshold is a fixed 5 dp per axis, converted to pixels by OZStorage.DpToPx; either axis
	 * passing it counts.
	 */
	private boolean isMovedBeyondDP(float x1, float y1, float x2, float y2, float dpW, float dpH) {
		return Math.abs(x1 - x2) > (float)OZStorage.DpToPx(this.getContext(), 5.0F, true) || Math.abs(y1 - y2) > (float)OZStorage.DpToPx(this.getContext(), 5.0F, false);
	}

	/**
	 * A null view removes that preview. Removing the last one resets both positions to 0.
	 */
	public void setPreviewView(int position, OZPreviewView view) {
		if(view == null) {
			this.mPreviewViews.remove(position);
			if(this.mPreviewViews.size() == 0) {
				this.mPreviewPosition = 0;
				this.mPagePosition = 0;
			}
		} else {
			this.mPreviewViews.put(position, view);
		}

	}

	public void setPreviewPosition(int previewposition, int pageposition) {
		this.mPreviewPosition = previewposition;
		this.mPagePosition = pageposition;
	}

	/**
	 * Returns the page position only when the current preview has a fixed position, and -2
	 * otherwise.
	 */
	public int getPreviewRealPosition() {
		if(this.mPreviewViews.size() > 0 && this.mPreviewViews.get(this.mPreviewPosition) != null && ((OZPreviewView)this.mPreviewViews.get(this.mPreviewPosition)).fixedPosition) {
			return this.mPagePosition;
		} else {
			return -2;
		}
	}

	public void setUserOffSetXY(int x, int y) {
		this.m_userOffsetX = x;
		this.m_userOffsetY = y;
	}

	public int getUserOffSetX() {
		return this.m_userOffsetX;
	}

	public int getUserOffSetY() {
		return this.m_userOffsetY;
	}

	public int getScreenWidthSize() {
		return (int)this.mScreenWidth;
	}

	public int getScreenHeightSize() {
		return (int)this.mScreenHeight;
	}

	public float getOffSet(boolean x) {
		return x?this.m_offsetX:this.m_offsetY;
	}

	/**
	 * Setting the offsets re-clamps the scroll with relayout true, so no onScroll follows.
	 */
	public void setOffSet(float x, float y) {
		this.m_offsetX = x;
		this.m_offsetY = y;
		this.invalidate();
		this.Animation(true);
	}

	public float getScrollPositionX() {
		return this.m_scrollX;
	}

	/**
	 * The value is not clamped here; Animation clamps it when the next gesture ends.
	 */
	public void setScrollPositionX(float scrollX) {
		this.m_scrollX = scrollX;
		this.setNeedsDisplay();
	}

	public float getScrollPositionY() {
		return this.m_scrollY;
	}

	public void setScrollPositionY(float scrollY) {
		this.m_scrollY = scrollY;
		this.setNeedsDisplay();
	}

	public float getScrollSizeX() {
		return this.m_maxScrollX;
	}

	public float getScrollSizeY() {
		return this.m_maxScrollY;
	}

	/**
	 * Sizes that are not positive are ignored. With update true the scroll keeps its share of the
	 * scrollable range: old max 3000, screen 1000, new max 2000 and scrollY 1500 give
	 * (2000-1000)/(3000-1000)*1500 = 750.
	 */
	public void setScrollSize(boolean update, float maxScrollX, float maxScrollY) {
		if(maxScrollX > 0.0F && maxScrollY > 0.0F) {
			if(update) {
				if(this.m_maxScrollY > this.mScreenHeight) {
					if(maxScrollY <= this.mScreenHeight) {
						this.m_scrollY = 0.0F;
					} else {
						this.m_scrollY = (maxScrollY - this.mScreenHeight) / (this.m_maxScrollY - this.mScreenHeight) * this.m_scrollY;
					}
				}

				if(this.m_maxScrollX > this.mScreenWidth) {
					if(maxScrollX <= this.mScreenWidth) {
						this.m_scrollX = 0.0F;
					} else {
						this.m_scrollX = (maxScrollX - this.mScreenWidth) / (this.m_maxScrollX - this.mScreenWidth) * this.m_scrollX;
					}
				}
			}

			this.m_maxScrollX = maxScrollX;
			this.m_maxScrollY = maxScrollY;
			// The scroll is capped at the new size itself, not at size minus screen; Animation
			// tightens it later.
			if(this.m_maxScrollX < this.getScrollPositionX()) {
				this.setScrollPositionX(this.m_maxScrollX);
			}

			if(this.m_maxScrollY < this.getScrollPositionY()) {
				this.setScrollPositionY(this.m_maxScrollY);
			}

			this.invalidate();
		}
	}

	public void setScrollSize(float maxScrollX, float maxScrollY) {
		this.setScrollSize(false, maxScrollX, maxScrollY);
	}

	/**
	 * While the progress display is shown the change is always posted; otherwise it applies
	 * directly on the UI thread and is posted from other threads.
	 */
	protected void setPostVisibility(final int visibility) {
		if(MainFrameView.isProgressShow) {
			this.post(new Runnable() {
				public void run() {
					OZPageView.this.setVisibility(visibility);
				}
			});
		} else if(this.getHandler() != null && Thread.currentThread() == this.getHandler().getLooper().getThread()) {
			this.setVisibility(visibility);
		} else {
			this.post(new Runnable() {
				public void run() {
					OZPageView.this.setVisibility(visibility);
				}
			});
		}

	}

	/**
	 * The page surface follows this view's visibility; the highlight surface is not changed here.
	 */
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		this.mViewerSurface.setVisibility(visibility);
	}

	/**
	 * A null rectangle removes the component's hole.
	 */
	public void setCompClip(OZInputComponent c, Rect clipRegion) {
		if(clipRegion != null) {
			this.m_clipAreas.put(c, clipRegion);
		} else {
			this.m_clipAreas.remove(c);
		}

	}

	/**
	 * Turning full screen on for a new component first takes any other full-screen component of
	 * type 88 out of full screen. Turning it off forgets the stored component.
	 */
	public void setFullScreenComp(OZInputComponent comp, boolean toggle) {
		this.m_isFullScreenClip = toggle;
		if(toggle) {
			if(this.m_fullScreenComp != null && this.m_fullScreenComp != comp && this.m_fullScreenComp.getComponentType() == 88 && ((ICVideoPlayerWnd)this.m_fullScreenComp).isFullScreen()) {
				((ICVideoPlayerWnd)this.m_fullScreenComp).toggleFullScreen();
			}
		} else {
			comp = null;
		}

		this.m_fullScreenComp = comp;
	}

	public Rect getCompClip(OZInputComponent c) {
		return (Rect)this.m_clipAreas.get(c);
	}

	/**
	 * Order follows HashMap iteration, so getCompClipFirst returns the first in that order, not
	 * the first one added.
	 */
	public List getCompClip() {
		ArrayList list = new ArrayList();
		if(this.hasCompClip()) {
			for(Rect rect : (Collection<Rect>)this.m_clipAreas.values()) {
				if(rect != null) {
					list.add(rect);
				}
			}
		}

		return list;
	}

	public Rect getCompClipFirst() {
		List list = this.getCompClip();

		for(int i = 0; i < list.size(); ++i) {
			if(list.get(i) != null) {
				return (Rect)list.get(i);
			}
		}

		return null;
	}

	public OZInputComponent getFullScreenComp() {
		return this.m_fullScreenComp;
	}

	/**
	 * The MainFrameView ancestor is found once and cached. If none is found, the search runs again
	 * on the next call.
	 */
	public MainFrameView getMainFrameView() {
		if(this.mMainFrame == null) {
			for(ViewParent view = this.getParent(); view != null; view = view.getParent()) {
				if(view instanceof MainFrameView) {
					this.mMainFrame = (MainFrameView)view;
					return this.mMainFrame;
				}
			}
		}

		return this.mMainFrame;
	}

	public float getZoomScale() {
		return this.mScaleFactor;
	}

	public void setZoomScale(float factor) {
		synchronized(this._eventLock) {
			this.mScaleFactor = factor;
		}
	}

	public float getMinZoomSacle() {
		return this.m_minScale;
	}

	public float getMaxZoomScale() {
		return this.m_maxScale;
	}

	public void setMinMaxZoomScale(float minScaleFactor, float maxScaleFactor) {
		this.m_minScale = minScaleFactor;
		this.m_maxScale = maxScaleFactor;
	}

	/**
	 * Draws on the calling thread right away instead of waiting for the render loop.
	 */
	public void repaint() {
		this.invalidate();
		this.internalDraw();
	}

	public void setZooming(boolean toggle) {
		this.isZooming = toggle;
	}

	public void setActive(boolean toggle) {
		this.mActive = toggle;
	}

	public void setOpenComponent(OZInputComponent comp) {
		this._openComponent = comp;
	}

	public OZInputComponent getOpenComponent() {
		return this._openComponent;
	}

	public void setColor(int color) {
		this.mColorRed = Color.red(color);
		this.mColorGreen = Color.green(color);
		this.mColorBlue = Color.blue(color);
	}

	public void setShowEdit(ICEditWnd c) {
		this.findShowEdit = c;
	}

	/**
	 * Shuts down: flag_eventLock stops clamping and scroll callbacks, and both loops are flagged
	 * to stop. The render thread is not joined here.
	 */
	public void removeAllObject() {
		this.flag_eventLock = true;
		this.mStopRequested = true;
		if(this.timer != null) {
			this.timer.setStop();
		}
		this.m_holder = null;
		this.thread = null;
		this.timer = null;
		this.svf = null;
		this.helper = null;
		this.mScaleDetector = null;
		this.mGestureDetector = null;
		this.findShowEdit = null;
	}

	/**
	 * True suspends internalDraw; the lock is created first because this may run before the
	 * constructor sets it.
	 */
	public void isNotInvalidate(boolean bln) {
		if(this._eventLock == null) {
			this._eventLock = new Object();
		}

		synchronized(this._eventLock) {
			this.mSuspendDraw = bln;
		}
	}

	/**
	 * Runs the highlight fade on the main looper. Each step changes mHighlightAlpha and raises
	 * mNeedsRedraw so the render thread repaints the overlay.
	 */
	public class PageViewHandler extends Handler {
		private static final int MSG_HIGHLIGHT_REPEAT = 1;
		private static final int MSG_HIDE_HIGHLIGHT = 2;
		private float mHighlightAlpha = 1.0F;
		private int mHighlightRepeatCount;
		private int mHighlightRepeatTime;
		private boolean mHighlightOn = false;

		public PageViewHandler(OZPageView outer) {
			super(outer.getContext().getMainLooper());
		}

		/**
		 * Only the first call raises a redraw, and each call cancels a pending hide.
		 */
		public void showHighlight() {
			if(!this.mHighlightOn) {
				this.mHighlightOn = true;
				OZPageView.this.mNeedsRedraw = true;
			}

			this.removeMessages(MSG_HIDE_HIGHLIGHT);
		}

		public void hideHighlight() {
			this.sendEmptyMessage(MSG_HIDE_HIGHLIGHT);
		}

		public boolean isHighlightAnimation() {
			return this.mHighlightRepeatCount > 0;
		}

		/**
		 * A duration of zero or less stops a running fade.
		 */
		public void setHighlightAnimation(int duration) {
			if(duration <= 0) {
				if(this.isHighlightAnimation()) {
					this.removeMessages(MSG_HIGHLIGHT_REPEAT);
					this.mHighlightRepeatCount = 0;
				}

				return;
			}

			// a running blink sequence is left to finish
			if(!this.isHighlightAnimation()) {
				// one step every 30 ms, fading out and back in over the duration
				this.mHighlightRepeatTime = Math.max(1, duration / 60);
				this.mHighlightRepeatCount = this.mHighlightRepeatTime * 2;
				this.sendEmptyMessage(MSG_HIGHLIGHT_REPEAT);
			}
		}

		public float getHighlightAlpha() {
			return this.mHighlightAlpha;
		}

		/**
		 * For MSG_HIGHLIGHT_REPEAT the step is rescheduled every 30 ms until the count reaches 0,
		 * and the alpha then returns to 1.0.
		 */
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
				case MSG_HIGHLIGHT_REPEAT:
					if(this.mHighlightRepeatCount > 0) {
						// Duration 600 gives repeatTime 10 and count 20: alpha starts at
						// |20-10|/10 = 1.0, falls to 0.1 at count 11, rises to 0.9 at count 1, and
						// is 1.0 again at 0.
						this.mHighlightAlpha = (float)Math.abs(this.mHighlightRepeatCount - this.mHighlightRepeatTime) / (float)this.mHighlightRepeatTime;
						// Alpha never falls below 0.3.
						if(this.mHighlightAlpha < 0.3F) {
							this.mHighlightAlpha = 0.3F;
						}

						--this.mHighlightRepeatCount;
						OZPageView.this.mNeedsRedraw = true;
						this.sendEmptyMessageDelayed(MSG_HIGHLIGHT_REPEAT, 30L);
					} else {
						// When the count is used up, full opacity is restored and one more redraw
						// is requested.
						this.mHighlightAlpha = 1.0F;
						OZPageView.this.mNeedsRedraw = true;
					}
					break;
				case MSG_HIDE_HIGHLIGHT:
					this.mHighlightAlpha = 1.0F;
					this.mHighlightOn = false;
					OZPageView.this.mNeedsRedraw = true;
					break;
			}

		}
	}

	/**
	 * Steps fling deceleration every sleepTime ms while not paused. ACTION_DOWN pauses it and
	 * ACTION_UP resumes it, and setStop ends it. The constructor value replaces the 125 ms
	 * default.
	 */
	public class TimerThread extends Thread {
		private long sleepTime = 125L;
		private float dx;
		private float dy;
		private boolean isEnd = false;
		private volatile boolean endFlag = false;

		public TimerThread(long sleep) {
			this.sleepTime = sleep;
		}

		public void beginBreak() {
			this.isEnd = true;
		}

		public void endBreak() {
			this.isEnd = false;
		}

		public void setF(float xv, float yv) {
			this.dx = -xv;
			this.dy = -yv;
		}

		public void setStop() {
			this.endFlag = true;
		}

		@Override
		public void run() {
			while(!this.endFlag) {
				// While paused, the outer loop only sleeps and checks endFlag.
				while(!this.isEnd && !this.endFlag) {
					OZPageView.this.updatePosition();
					if(OZPageView.this.mVelocityDecelerator != null && OZPageView.this.mVelocityDecelerator.isMoving()) {
						OZPageView.this.setNeedsDisplay();
					}

					try {
						sleep(this.sleepTime);
					} catch (InterruptedException e) {
						;
					}
				}

				try {
					sleep(this.sleepTime);
				} catch (InterruptedException e) {
					;
				}
			}

		}
	}

	/**
	 * Detects double taps and flings. Scrolling itself is done in onTouchEvent, so onScroll here
	 * only consumes the event.
	 */
	public class OZGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if(OZPageView.this.nativeIsZoomByDoubleTap()) {
				// a double tap on a component of type 51 is handled as a tap when the finger lifts
				OZPageView.this.mDoubleTapped = true;
				if(OZPageView.this.getCompType(e) != 51) {
					OZPageView.this.onDoubleTap(e.getX(), e.getY());
				}
			}

			return true;
		}

		/**
		 * The velocities are negated before onFling because the scroll moves against the finger.
		 * Flings are ignored during a zoom or when native code renders input.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
			if(!OZPageView.this.isZooming() && !OZPageView.this.nativeIsInputRender()) {
				OZPageView.this.onFling(-vX, -vY);
			}

			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return true;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}
	}

	/**
	 * Pinch handling: it sets the zoom flag and forwards the focus point to native code.
	 */
	public class OZScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			OZPageView.this.setZooming(true);
			OZPageView.this.onZoom(detector.getFocusX(), detector.getFocusY());
			return true;
		}

		/**
		 * Marks the view as scrolling and ends that scroll at once, so a drag in progress is
		 * closed before zooming begins.
		 */
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			OZPageView.this.setZooming(true);
			OZPageView.this.onBeginZoom();
			OZPageView.this.mUnusedFlag = true;
			OZPageView.this.mLastTouchX = -1.0F;
			OZPageView.this.mLastTouchY = -1.0F;
			OZPageView.this.mIsScrolling = true;
			OZPageView.this.onEndScroll();
			return true;
		}

		/**
		 * Passes the ignore-scroll state to native code, and only afterwards clears the zoom flag.
		 */
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			OZPageView.this.onEndZoom(OZPageView.this.isIgnoreScrollEvent());
			OZPageView.this.setZooming(false);
			OZPageView.this.mUnusedCount = 0;
		}
	}

	/**
	 * Pairs a component with the bitmap held for it during a component animation; lookups compare
	 * the component by reference.
	 */
	class OZInputComponentBitmapHolder {
		OZInputComponent comp;
		Bitmap bitmap;

		private OZInputComponentBitmapHolder() {
		}

	}
}
