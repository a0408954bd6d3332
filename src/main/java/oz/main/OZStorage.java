package oz.main;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * Viewer-wide settings and screen helpers. Sizes follow the display density of the system resources.
 */
public class OZStorage {
	public static final int CAMERA_POSITION_LANDSCAPE_TOP = 1;
	/** Device model prefix to its camera position (CAMERA_POSITION_*). */
	public static final HashMap<String, Integer> DEVICE_CAMERA_POSITION_PRIORITY = new HashMap<String, Integer>();

	public static float m_scaledDensity = metrics().scaledDensity;
	public static int padding_1 = getPaddingInt(1);
	public static int padding_3 = getPaddingInt(3);
	public static int padding_5 = getPaddingInt(5);
	public static int padding_10 = getPaddingInt(10);
	public static int padding_20 = getPaddingInt(20);
	public static int m_screenWidth = metrics().widthPixels;
	public static int m_screenHeight = metrics().heightPixels;
	public static int m_width = m_screenWidth;
	public static int m_height = m_screenHeight;
	public static int m_pageViewHeight = m_screenHeight;
	public static Point m_ImagePickericonMargin = new Point();
	public static Point m_ImagePickerPrevNexticonMargin = new Point();
	public static Point m_ImagePickerFlashButtonMargin = new Point();
	public static Point m_SignPadiconMargin = new Point();
	public static Point m_SignPadPrevNexticonMargin = new Point();
	public static String m_strLan = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
	public static String Language = Locale.getDefault().getLanguage();
	public static String m_helpURL = null;
	public static String tmpCacheDir = System.getProperty("java.io.tmpdir");

	private static DisplayMetrics metrics() {
		return Resources.getSystem().getDisplayMetrics();
	}

	public static DisplayMetrics getDisplayMetrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	public static float getDensityDPI() {
		return metrics().density;
	}

	public static float getPadding(float dp) {
		return dp * getDensityDPI();
	}

	public static int getPaddingInt(float dp) {
		return (int) getPadding(dp);
	}

	public static float DpPerPx(Context context, boolean scaled) {
		DisplayMetrics dm = getDisplayMetrics(context);
		return scaled ? dm.density : dm.densityDpi / 160f;
	}

	public static int DpToPx(Context context, float dp, boolean scaled) {
		return (int) (dp * DpPerPx(context, scaled));
	}

	/** dp as px, no wider than the screen's width (fitWidth) and height (fitHeight) allow. */
	public static int DpToPx(Context context, float dp, boolean scaled, boolean fitWidth, boolean fitHeight) {
		int px = DpToPx(context, dp, scaled);
		Point screen = getScreenSize(context);
		if (fitWidth) px = Math.min(px, screen.x);
		if (fitHeight) px = Math.min(px, screen.y);
		return px;
	}

	public static float PxToDp(Context context, int px, boolean scaled) {
		return px / DpPerPx(context, scaled);
	}

	public static Point getScreenSize(Context context) {
		DisplayMetrics dm = getDisplayMetrics(context);
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	public static boolean IsDisplayLandscape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/** A device whose shorter side is under 600dp. */
	public static boolean isSmallDevice(Context context) {
		return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
	}

	/** Height of the soft keyboard: the part of the screen the window's visible frame leaves out. */
	public static int getKeyBoardSize(Context context) {
		if (!(context instanceof Activity)) return 0;
		View root = ((Activity) context).getWindow().getDecorView();
		Rect r = new Rect();
		root.getWindowVisibleDisplayFrame(r);
		return Math.max(0, root.getRootView().getHeight() - r.bottom);
	}

	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/** Width of a dialog: 90% of the shorter side of the screen. */
	public static int getDialogSize(Context context) {
		Point p = getScreenSize(context);
		return (int) (Math.min(p.x, p.y) * 0.9f);
	}

	public static int getButtonSizeWithScreen(Drawable drawable) {
		return drawable.getIntrinsicHeight();
	}

	public static String getImagePath(String path) {
		return path;
	}

	public static Drawable getDrawable(InputStream is) {
		return new BitmapDrawable(Resources.getSystem(), is);
	}

	/** The drawable a background shows: the current one of a state list. */
	public static Drawable getResourceDrawable(Drawable drawable) {
		return drawable == null ? null : drawable.getCurrent();
	}

	public static Locale getViewerLocale() {
		return Locale.getDefault();
	}

	public static boolean isUIThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/** Runs r on the UI thread: now when called on it, else as soon as it is free. */
	public static void workUIThread(Runnable r) {
		workUIThread(r, 0, false);
	}

	/** Runs r on the UI thread after delay ms; with wait, a caller off the UI thread blocks until it has run. */
	public static void workUIThread(final Runnable r, int delay, boolean wait) {
		if (delay <= 0 && isUIThread()) {
			r.run();
			return;
		}
		if (!wait || isUIThread()) {
			new Handler(Looper.getMainLooper()).postDelayed(r, delay);
			return;
		}
		final Object lock = new Object();
		final boolean[] done = new boolean[1];
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				try {
					r.run();
				} finally {
					synchronized (lock) {
						done[0] = true;
						lock.notifyAll();
					}
				}
			}
		}, delay);
		synchronized (lock) {
			while (!done[0]) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	public static boolean isDeviceIncludedInModels(String[] models) {
		String model = Build.MODEL == null ? "" : Build.MODEL.toUpperCase(Locale.ROOT);
		for (String m : models) {
			if (model.startsWith(m)) return true;
		}
		return false;
	}

	/** Shrinks the text size until the text fits the view's width. */
	public static void refitTextView(TextView v) {
		int width = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
		if (width <= 0) return;
		float size = v.getTextSize();
		while (size > 1 && v.getPaint().measureText(v.getText().toString()) > width) {
			size -= 1;
			v.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	/** The orientation that keeps the screen as it is now. */
	public static int getLockScreenOrientation(Activity activity) {
		int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
		boolean landscape = IsDisplayLandscape(activity);
		switch (rotation) {
			case Surface.ROTATION_180:
				return landscape ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			case Surface.ROTATION_270:
				return landscape ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			case Surface.ROTATION_90:
				return landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			default:
				return landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}
	}

	/** Custom UI settings of the viewer: a key such as "OZImagePickerShootButton.Action" to its value. */
	public static final HashMap<String, String> CUSTOM_IDS = new HashMap<String, String>();

	/** The custom value set for key, or "-1" when none is. */
	public static String _getCustomID(String key) {
		String value = CUSTOM_IDS.get(key);
		return value == null ? "-1" : value;
	}
}
