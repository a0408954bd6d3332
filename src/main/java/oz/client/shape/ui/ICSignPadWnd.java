/*
 * Signature input component that keeps a signature either as a bitmap or as a vector path string,
 * paints it into its page rectangle, and opens a popup editor for capturing it. The editor is a
 * keyboard-height pad or full-screen dialog for the pad-like modes, or a zoom overlay;
 * createSignView picks the layout from the mode and view type. Path text lives in a StringBuffer
 * that getImagePathDataInternal wraps with a header before native methods rebuild, erase or store
 * it. Pads sharing a group name are edited together: onClick gives every member an ICSignGroup
 * whose main is the clicked pad, and the mode, view type and erase-mode getters defer to that main
 * pad until clearGroup resets the members and dismisses the popup. The popup in pw, the isShow,
 * mShownKeyboard and isChanged flags, and the group link are the state these steps share.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import oz.client.shape.ui.view.OZSignPadEraseGroupVIew;
import oz.client.shape.ui.view.OZSignpadScrollView;
import oz.main.MainFrameView;
import oz.main.OZPageView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;
import oz.util.OZButton;
import oz.util.OZCommonDialogBuilder;
import oz.util.OZPathSkia;
import oz.util.OZTypeface;

/**
 * Overrides OZInputComponent's button resource lookups, dialog open and close hooks and key
 * handlers; many geometry and group answers come from native methods declared in this class.
 */
public class ICSignPadWnd extends OZInputComponent {
	/**
	 * Text resource keys for the draw and erase button labels; getDrawButton and getEraseButton
	 * set a label only in zoom mode and only when no custom resource replaces the button.
	 */
	public static final String TEXT_RES_DRAW_BTN = "sign.pad.draw";
	public static final String TEXT_RES_ERASE_BTN = "sign.pad.erase";
	/**
	 * Label colours for the zoom-mode draw and erase buttons: the select colour is used for the
	 * enabled-state view and black for the disabled-state view.
	 */
	public static final int TEXT_RES_DRAW_BTN_ZOOM_UNSELECT_COLOR = Color.BLACK;
	public static final int TEXT_RES_DRAW_BTN_ZOOM_SELECT_COLOR = Color.rgb(244, 115, 3);
	/**
	 * Asset paths for the dialog-style buttons; the getters below return them only when the pad is
	 * pad-like fit-to-frame and not scrollable keep-ratio, and fall back to the superclass paths
	 * otherwise.
	 */
	public static final String BG_DEF_SIGN_DIALOG_CANCEL = "resource/signpad_dialog_cancel.png";
	public static final String BG_DEF_SIGN_DIALOG_INIT = "resource/signpad_dialog_reset.png";
	public static final String BG_DEF_SIGN_DIALOG_NEXT = "resource/signpad_dialog_next.png";
	public static final String BG_DEF_SIGN_DIALOG_NEXTD = "resource/signpad_dialog_nextd.png";
	public static final String BG_DEF_SIGN_DIALOG_OK = "resource/signpad_dialog_ok.png";
	public static final String BG_DEF_SIGN_DIALOG_OK_SHORT = "resource/signpad_dialog_ok_short.png";
	public static final String BG_DEF_SIGN_DIALOG_PREV = "resource/signpad_dialog_prev.png";
	public static final String BG_DEF_SIGN_DIALOG_PREVD = "resource/signpad_dialog_prevd.png";
	/**
	 * Draw and erase button backgrounds in three families: plain, fit-to-frame and zoom. The zoom
	 * draw and erase entries name the same files, so in zoom mode the two buttons differ only by
	 * their text labels when no custom resource is found.
	 */
	public static final String BG_DEF_SIGN_DRAW_SELECT = "resource/sign_btn_draw_select@2x.png";
	public static final String BG_DEF_SIGN_DRAW_SELECT_FITTOFRAME = "resource/sign_btn_draw_select_fittoframe.png";
	public static final String BG_DEF_SIGN_DRAW_SELECT_ZOOM = "resource/sign_btn_zoom_select@2x.png";
	public static final String BG_DEF_SIGN_DRAW_UNSELECT = "resource/sign_btn_draw_unselect@2x.png";
	public static final String BG_DEF_SIGN_DRAW_UNSELECT_FITTOFRAME = "resource/sign_btn_draw_unselect_fittoframe.png";
	public static final String BG_DEF_SIGN_DRAW_UNSELECT_ZOOM = "resource/sign_btn_zoom_unselect@2x.png";
	public static final String BG_DEF_SIGN_ERASE_SELECT = "resource/sign_btn_erase_select@2x.png";
	public static final String BG_DEF_SIGN_ERASE_SELECT_FITTOFRAME = "resource/sign_btn_erase_select_fittoframe.png";
	public static final String BG_DEF_SIGN_ERASE_SELECT_ZOOM = "resource/sign_btn_zoom_select@2x.png";
	public static final String BG_DEF_SIGN_ERASE_UNSELECT = "resource/sign_btn_erase_unselect@2x.png";
	public static final String BG_DEF_SIGN_ERASE_UNSELECT_FITTOFRAME = "resource/sign_btn_erase_unselect_fittoframe.png";
	public static final String BG_DEF_SIGN_ERASE_UNSELECT_ZOOM = "resource/sign_btn_zoom_unselect@2x.png";
	/**
	 * Custom resource keys. The confirm and init keys each pair a ".Resource" key with an
	 * "R.drawable" key in the custom-id arrays, and the title colour key is read with
	 * System.getProperty when the keep-ratio dialog is built.
	 */
	public static final String CUSTOM_BG_RES_SIGNPAD_CONFIRMBTN = "OZSignPadConfirmButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_CONFIRMBTNR = "R.drawable.OZSignPadConfirmButton";
	public static final String CUSTOM_BG_RES_SIGNPAD_DRAWBTN_SELECT = "OZSignPadDrawEnableButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_DRAWBTN_UNSELECT = "OZSignPadDrawDisableButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_ERASEBTN_SELECT = "OZSignPadEraseEnableButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_ERASEBTN_UNSELECT = "OZSignPadEraseDisableButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_INITBTN = "OZSignPadInitButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_INITBTNR = "R.drawable.OZSignPadInitButton";
	public static final String CUSTOM_BG_RES_SIGNPAD_NEXTBTN_DISABLE = "OZSignPadNextDisableButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_NEXTBTN_ENABLE = "OZSignPadNextButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_PREVBTN_DISABLE = "OZSignPadPrevDisableButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_PREVBTN_ENABLE = "OZSignPadPrevButton.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_TITLE = "OZSignPadTitleBackground.Resource";
	public static final String CUSTOM_BG_RES_SIGNPAD_VIEW = "OZSignPadViewBackground.Resource";
	public static final String CUSTOM_COLOR_RES_SIGNPAD_TITLE = "OZSignPadTitleTextColor.Resource";

	/**
	 * Pressure render modes; the helpers below test them by sign against PRESSURE_NONE, so any
	 * negative value counts as clear mode and any positive value as pressure mode.
	 */
	public static final int PRESSURE_CLEAR = -1;
	public static final int PRESSURE_NONE = 0;
	public static final int PRESSURE_USE = 1;

	/**
	 * Image format codes stored in m_format by setSignFormat; realDraw_Path checks for the two BMP
	 * codes to decide whether to paint a white backing under a translucent background.
	 */
	public static final int SIGN_IMG_PNG1 = 0x01;
	public static final int SIGN_IMG_PNG8 = 0x02;
	public static final int SIGN_IMG_BMP1 = 0x11;
	public static final int SIGN_IMG_BMP8 = 0x12;
	/**
	 * Default point-extension byte count; getImagePathDataInternal writes it into the path header
	 * whenever it is above zero.
	 */
	public static final int SIGN_POINT_EXTBYTES_LENGTH_DEFAULT = 68;

	/**
	 * 서명의 입력 방식을 정의한다.
	 */
	public static final int SIGNMODE_PAD = 1;
	/**
	 * showWindow has branches only for PAD, DIALOG and ZOOM; isSignModePadLike groups PAD and
	 * DIALOG so they share the keyboard-style layouts.
	 */
	public static final int SIGNMODE_DIRECT = 2;
	public static final int SIGNMODE_ZOOM = 3;
	public static final int SIGNMODE_DIALOG = 4;
	public static final int SIGNMODE_EXTERNAL = 5;

	/**
	* 서명의 입력 방식을 이미지로 처리 할 것인지 경로로 처리할 것인지 정의한다. 
	*/
	public static final int SIGNDRAW_BITMAP = 1;
	/**
	 * realDraw uses this value to choose realDraw_Bitmap or realDraw_Path, and setImageBitmap uses
	 * it to decide whether a bitmap or the path string is pushed to native; init_Type starts at
	 * SIGNDRAW_PATH.
	 */
	public static final int SIGNDRAW_PATH = 2;

	/**
	 * View types combined with the mode in createSignView; SCROLLABLE is honoured only for a
	 * one-member group and is rewritten to KEEPRATIO otherwise.
	 */
	public static final int SIGN_VIEW_TYPE_DEFAULT = 0;
	public static final int SIGN_VIEW_TYPE_KEEPRATIO = 1;
	public static final int SIGN_VIEW_TYPE_FITTOFRAME = 2;
	public static final int SIGN_VIEW_TYPE_SCROLLABLE = 3;

	// 서명 아이콘(버튼) 위치
	public static final int SIGNPADICONPOS_VIEWERTOP = 1;
	/**
	 * addSignPadIconLayout maps each of these four values to one of the four container layouts;
	 * init_Type defaults to SIGNBOTTOM.
	 */
	public static final int SIGNPADICONPOS_VIEWERBOTTOM = 2;
	public static final int SIGNPADICONPOS_SIGNTOP = 3;
	public static final int SIGNPADICONPOS_SIGNBOTTOM = 4;
	int m_SignPadIconPos;

	/**
	 * Placements for the prev and next buttons; each _LEFT value goes into the same container as
	 * its plain counterpart, and keypad_prevNextBtnLeftPos uses the _LEFT set to move both buttons
	 * to the left button group.
	 */
	public static final int SIGNPADPREVNEXTICONPOS_VIEWERTOP = 1;
	public static final int SIGNPADPREVNEXTICONPOS_VIEWERBOTTOM = 2;
	public static final int SIGNPADPREVNEXTICONPOS_SIGNTOP = 3;
	public static final int SIGNPADPREVNEXTICONPOS_SIGNBOTTOM = 4;

	public static final int SIGNPADPREVNEXTICONPOS_VIEWERTOP_LEFT = 5;
	public static final int SIGNPADPREVNEXTICONPOS_VIEWERBOTTOM_LEFT = 6;
	public static final int SIGNPADPREVNEXTICONPOS_SIGNTOP_LEFT = 7;
	public static final int SIGNPADPREVNEXTICONPOS_SIGNBOTTOM_LEFT = 8;
	int m_prevNextIconPosition;

	/**
	 * showKeyBoard toggles the soft input when the reported keyboard size is at or below this
	 * value.
	 */
	private static final int DIFF = 100;
	/**
	 * View ids used with findViewById on the popup content; the sign-area id is given to a
	 * RelativeLayout in the keep-ratio layout and to an OZSignView in the scrollable layout, so
	 * lookups check the type before casting.
	 */
	private final static int OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA = 110000;
	private final static int OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA_SCROLL = 111000;
	/**
	 * Reused by realDraw_Path to hold the sign bounds from nativeGetRealSignRect, widened by 20 on
	 * every side while the sign is marked changed.
	 */
	private RectF mRealDraw_Path_SignAreaRect;

	/**
	 * Created lazily with mTempRectF on the first realDraw call; realDraw_Bitmap and realDraw_Path
	 * overwrite them each frame instead of allocating.
	 */
	private Rect mRealDraw_SrcRect;
	private RectF mRealDraw_DstRect;
	/**
	 * setGroupPadRect stores this pad's own rectangle here for the keep-ratio layout, while
	 * getGroupSignPadZoom overwrites it with the union of all members' bounds.
	 */
	private RectF mGroupRect;
	private String m_groupName;
	private int m_pageIndex;
	private RectF mTempRectF;
	private Paint realDraw_paint1;
	boolean isRotation;
	/**
	 * Containers that addSignPadIconLayout and addPrevNextIconLayout add into; they are not
	 * created in this class and must be set before those calls.
	 */
	LinearLayout tooltipContainer;
	LinearLayout viewerTopLayout;
	LinearLayout viewerBottomLayout;
	LinearLayout signTopLayout;
	LinearLayout signBottomLayout;
	LinearLayout extraLayout;
	TextView tooltipTextView;
	int _tooltipWidth;
	private boolean isDeviceRotation;
	/**
	 * Set only in pad mode by setSignView; realDraw_Path reads its path and scale once
	 * isReadySignPath reports true, locking on the view while it does.
	 */
	OZSignView mSignView;

	/**
	 * Passes a fixed type code to the superclass, then runs init and raises this view above its
	 * siblings.
	 */
	public ICSignPadWnd(Context context) {
		super(context, 0x39);
		init();
		bringToFront();
	}

	/**
	 * init_ETC must run before any path call, because hasSignPathData, setComponentPathString and
	 * clearSignPathData lock on the buffers it creates.
	 */
	private void init() {
		init_Default();
		init_Type();
		init_Paint();
		init_ETC();
	}

	/**
	 * The -1 values mark "no neighbour" for showPrevNextComp and "height unknown" for showWindow;
	 * the tooltip height is 35 scaled through OZStorage.getPaddingInt.
	 */
	private void init_Default() {
		setSignBytesLengthDefault();
		setLastCommitTime(0);
		setCommitInterval(0);
		isBitmapClear = false;
		isChanged = false;
		m_tooltipHeight = OZStorage.getPaddingInt(35);
		_tooltipWidth=0;
		m_prevCompSignpadType = -1;
		m_nextCompSignpadType = -1;
		m_pad_height = -1;
		m_borderColor = Color.TRANSPARENT;
		m_penWidth = 1.0f;

		isShow=false;
		flag_signFrameHeight_zero=false;
		m_borderColor=Color.TRANSPARENT;
		isRotation=false;
		isFlushAnimation=false;
		mEraseMode=false;
	}

	/**
	 * The two path buffers are never reassigned in this class, so they are stable lock objects;
	 * m_path, by contrast, is replaced by setComponentPath.
	 */
	private void init_ETC() {
		m_path_buffer = new StringBuffer();
		m_path_last_buffer = new StringBuffer();
		mHandler = new ICSignPadWnd$ICSignPadHandler(this);

		m_path = new OZPathSkia();
		mGroupRect = new RectF();
		mMainFramePoint = new Point();
	}

	/**
	 * m_paint draws strokes with round joins and caps, realDraw_paint fills the background and
	 * draws the label, and realDraw_paint1 filters and dithers bitmaps scaled by realDraw_Bitmap.
	 */
	private void init_Paint() {
		m_paint = OZInputComponent.createPaintGraphicType();
		m_paint.setAntiAlias(true);
		m_paint.setDither(true);
		m_paint.setColor(Color.BLACK);
		m_paint.setStyle(Paint.Style.STROKE);
		m_paint.setStrokeJoin(Paint.Join.ROUND);
		m_paint.setStrokeCap(Paint.Cap.ROUND);

		realDraw_paint = OZInputComponent.createPaintGraphicType();
		realDraw_paint.setAntiAlias(true);
		realDraw_paint1 = OZInputComponent.createPaintGraphicType();
		realDraw_paint1.setAntiAlias(true);
		realDraw_paint1.setFilterBitmap(true);
		realDraw_paint1.setDither(true);
	}

	/**
	 * Defaults: pad mode with no pressure, path storage and keep-ratio view, with icons below the
	 * sign area.
	 */
	private void init_Type() {
		m_signPressureMode = PRESSURE_NONE;
		m_signModeType = SIGNMODE_PAD;
		m_signDrawMode = SIGNDRAW_PATH;
		m_signViewType = SIGN_VIEW_TYPE_KEEPRATIO;
		m_signViewTypeScrollable_Type = SIGN_VIEW_TYPE_KEEPRATIO;
		m_SignPadIconPos = SIGNPADICONPOS_SIGNBOTTOM;
	}

	/**
	 * Builds a list with the sign-pad key first, followed by every key the superclass returns, so
	 * the sign-pad resource sits ahead of the generic ones.
	 */
	@Override
	protected String[] getNextButtonCustomBGResourceId(boolean disable) {
		List<String> bgList = new ArrayList<String>();

		String[] superButtonIDs = super.getNextButtonCustomBGResourceId(disable);
		bgList.add(disable?CUSTOM_BG_RES_SIGNPAD_NEXTBTN_DISABLE:CUSTOM_BG_RES_SIGNPAD_NEXTBTN_ENABLE);
		for (int i = 0; i < superButtonIDs.length; i++)
			bgList.add(superButtonIDs[i]);
		return (String[]) bgList.toArray(new String[bgList.size()]);
	}
	@Override
	protected String[] getPrevButtonCustomBGResourceId(boolean disable) {
		List<String> bgList = new ArrayList<String>();

		String[] superButtonIDs = super.getPrevButtonCustomBGResourceId(disable);
		bgList.add(disable?CUSTOM_BG_RES_SIGNPAD_PREVBTN_DISABLE:CUSTOM_BG_RES_SIGNPAD_PREVBTN_ENABLE);
		for (int i = 0; i < superButtonIDs.length; i++)
			bgList.add(superButtonIDs[i]);
		return (String[]) bgList.toArray(new String[bgList.size()]);
	}
	/**
	 * In dialog-style fit-to-frame layouts the next button uses the sign-dialog assets; otherwise
	 * the superclass path is kept.
	 */
	@Override
	protected String getNextButtonDefaultBGPath(boolean disable) {
		if (isSignModePadLikeFitToFrame() && !isSignModePadLikeScrollable_Type_KeepRatio()) {
			return disable ? BG_DEF_SIGN_DIALOG_NEXTD : BG_DEF_SIGN_DIALOG_NEXT;
		}
		return super.getNextButtonDefaultBGPath(disable);
	}
	@Override
	protected String getPrevButtonDefaultBGPath(boolean disable) {
		if (isSignModePadLikeFitToFrame() && !isSignModePadLikeScrollable_Type_KeepRatio()) {
			return disable ? BG_DEF_SIGN_DIALOG_PREVD : BG_DEF_SIGN_DIALOG_PREV;
		}
		return super.getPrevButtonDefaultBGPath(disable);
	}
	private native RectF nativeGetSignPadRect();
	private native RectF nativeGetRealSignRect();
	private native int nativeGetGuideLineShapeType();
	private native boolean nativeIsTracingOutline();
	private native void nativeGetTooltipTextOnlyThis();
	private native boolean nativeShowEraseButton();
	final native void nativeOnMoveComponent();
	final native void nativeOnCancel();
	/**
	 * Native storage is updated only on the final update; intermediate updates do nothing here.
	 */
	@Override
	protected void InternalUpdateInputComponent(boolean isFinal) {
		if(isFinal) {
			nativeOnUpdateICSignPad();
		}
	}

	/**
	 * A set flag makes resetSignPad push the current value to native, and makes realDraw_Path
	 * widen the sign area and skip the sign view's scale.
	 */
	public void changed() {
		isChanged = true;
	}

	/**
	 * Custom e-form events are allowed only when the pad is ungrouped or its group has a single
	 * member, and the superclass also allows them.
	 */
	@Override
	protected boolean allowEFormCustomEvent(){
		return (m_groupName.isEmpty() || getSignGroup().length == 1) && super.allowEFormCustomEvent();
	}

	public Bitmap getSignBitmap(){
		return bitmap;
	}

	/**
	 * Previous path text; the getUpdateImagePathData variants and erasePath read it instead of
	 * m_path_buffer while the component is empty.
	 */
	private StringBuffer m_path_last_buffer;

	/**
	 * Zoom target saved by setZoomScale; animation() moves the page to it and, when animating,
	 * stores the current view here so the next call returns.
	 */
	private float m_toX;
	private float m_toY;
	private float m_toZoomScale;
	/**
	 * Original sign size from setComponentSize; getImagePathDataInternal derives the header aspect
	 * ratio from it and realDraw_Path uses it to fit the sign area.
	 */
	private float m_sWidth;
	private float m_sHeight;

	private Bitmap bitmap;
	private StringBuffer m_path_buffer;

	private OZPathSkia m_path;

	private int m_format;

	/**
	 * While an editor is open the cached group is returned, so every member sees the same array;
	 * otherwise native is asked, and a null answer becomes an empty array so callers can loop
	 * without a null check.
	 */
	public ICSignPadWnd[] getSignGroup() {
		if (mGroup != null) {
			return mGroup.groups;
		}
		ICSignPadWnd[] groups = nativeGetSignGroup();
		if (groups == null) {
			groups = new ICSignPadWnd[0];
			Log.e("OZViewer", "SignGroup Empty");
		}
		return groups;
	}

	private native String nativeErasePath(String path, float penW, float fx, float fy, float tx, float ty, boolean modifyPenWidth);
	private native ICSignPadWnd[] nativeGetSignGroup();
	private native boolean nativeIsEmptySign();
	private native String nativeGetErasePathUpdate();
	private native void nativeErasePathUpdateClear();
	private native boolean nativeErasePathUpdate(Path path, float contentPenWidth);
	
	/**
	 * Sends the whole header-plus-path string (the last data when the component is empty) with the
	 * erase segment and width to native, and returns native's result string.
	 */
	public String erasePath(final float eraseWidth, final PointF startPt, final PointF endPt, final boolean modifyPenWidth) {
		return nativeErasePath(getUpdateImagePathData(), eraseWidth, startPt.x, startPt.y, endPt.x, endPt.y, modifyPenWidth);
	}

	/**
	 * The content pen width is passed only for an empty component and is 0 otherwise; the path is
	 * locked so drawing code cannot read it while native rewrites it.
	 */
	public boolean erasePathUpdate(Path path) {
		final float contentPenWidth = isEmptyComponent() ? getSignPenWidth() : 0;
		synchronized (path) {
			return nativeErasePathUpdate(path, contentPenWidth);
		}
	}
	
	public void erasePathUpdateClear() {
		nativeErasePathUpdateClear();
	}

	public String getErasePathUpdate() {
		return nativeGetErasePathUpdate();
	}

	public float getSignPenWidth() {
		return m_penWidth;
	}

	private native void nativeSetSignPadLayoutSize(float docPageTatio_width, float docPageTatio_height);
	
	public boolean isShow;
	public boolean isPriority=false;

	private boolean flag_signFrameHeight_zero = false;

	/**
	 * Returns true unconditionally.
	 */
	public static boolean isPenModel() {
		return true;
	}

	/**
	 * Also updates the stroke width of m_paint; realDraw_Path scales that width for the sign view
	 * and then restores this value.
	 */
	protected void setComponentPenWidth(float f) {
		m_penWidth = f;
		m_paint.setStrokeWidth(m_penWidth);
	}

	public float getSignOriginalWidth() {		
		return m_sWidth;
	}
	public float getSignOriginalHeight() {
		return m_sHeight;
	}

	/**
	 * Bitmap mode notifies native only when the bitmap object actually changes, and a null bitmap
	 * clears it and sends an empty string. Path mode sends the header-wrapped path when there is
	 * path data and notification is requested; in every other case, including stored path data
	 * with notifyToNative false, it resets the drawn path and sends an empty string only if asked.
	 * Both branches then invalidate and repaint.
	 */
	public void setImageBitmap(Bitmap defaultBitmap, boolean notifyToNative) {
		if (m_signDrawMode == SIGNDRAW_BITMAP) {
			if (defaultBitmap != null) {
				if (bitmap != defaultBitmap) {
					this.bitmap = defaultBitmap;
					if (notifyToNative) {
						nativeOnImageBitmap(defaultBitmap);
					}
				}
			} else {
				this.bitmap = null;
				if (notifyToNative) {
					nativeOnImageData("");
				}
			}
		} else {
			if (hasSignPathData() && notifyToNative) {
				nativeOnImageData(getImagePathData());
			} else {
				synchronized (getSignPath()) {
					getSignPath().reset();
				}
				if (notifyToNative) {
					nativeOnImageData("");
				}
			}
		}

		postInvalidate();
		repaint();
	}

	/**
	 * Keeps the text from the first "M" onward and adds a trailing space, e.g. "x M1 2 L3 4"
	 * becomes "M1 2 L3 4 ". Text with no "M", or a call with no path object and forceAdd false,
	 * leaves the buffer empty after the clear.
	 */
	public void setComponentPathString(String pathData, boolean forceAdd) {
		synchronized (getSignPathData()) {
			clearSignPathData();
			if (getSignPath() != null || forceAdd) {
				final int idx = pathData.indexOf("M");
				if (idx >= 0) {
					pathData = pathData.substring(idx);
					if (!pathData.endsWith(" ")) {
						pathData += " ";
					}

					getSignPathData().append(pathData);
				}
			}
		}
	}

	/**
	 * Marks the value for update and hides the pad. Only the group's main pad tears the group
	 * down: with flushing on and no popup the teardown is posted after 300 ms, otherwise
	 * clearGroup runs now. Keep-ratio pad-like modes then push the value through UpdateValue.
	 */
	public void closeWindow() {
		isUpdateValue = true;
		isShow = false;
		mShownKeyboard = false;
		if (mGroup != null && mGroup.main == this) {
			if(IsFlushInputControls() && pw == null) {
				postDelayed(new ICSignPadWnd$25(this), 300);
			} else {
				clearGroup();
			}
		}
		if (isSignModePadLikeKeepRatio()) {
			UpdateValue();
		}
	}
	/**
	 * Does nothing without a popup. When this pad is the group main, it resets every member and
	 * drops their group link first, then applies the mode-specific close. When this pad is one of
	 * the members, its own link is already cleared, so the closeWindow call in the zoom branch
	 * cannot re-enter this method through the group branch. The popup is then dismissed and
	 * released.
	 */
	final void clearGroup() {
		if (pw == null) {
			return;
		}
		if (mGroup != null && mGroup.main == this) {
			ICSignPadWnd groups[] = getSignGroup();
			for (int i = 0; i < groups.length; i++) {
				groups[i].resetSignPad();
				groups[i].mGroup = null;
			}

			if (isSignModePad()) {
				isRotation=false;
				if (isShow() && !isStatus(new int[]{4, 16})) {
					closeKeyBoard();
				}
			} else if (isSignModeZoom()) {
				isFlushAnimation = !IsFlushInputControls();
				setFlushInputControls(false);
				isGroupClearing = true;
				closeWindow();
			} else {
				isSignModeDialog();
			}
		}
		pw.dismiss();
		pw = null;
	}

	private native void nativeOnImageBitmap(Bitmap defaultBitmap);
	private native void nativeOnImageData(String data);
	private native void nativeOnUpdateICSignPad();
	private native void nativeOnCloseSignPad();
	final native void nativeOnBeginZoomSignButton();
	public native void nativeRealSignDraw(Canvas c, float x, float y, float textscale);
	public native void nativeOnKeyboardEvent(boolean isShow);
	@Override
	public native void nativeOnFocus(boolean focus);
	protected native String nativeMakeFitToFrame(String imageID, int height, int width);
	final native void nativeSetComponentBounds();

	/**
	 * Any bitmap is recycled first, so a pad holds either a bitmap or a path. A new OZPathSkia
	 * replaces m_path unless p is already that object, and the swap happens under the old path's
	 * lock so a concurrent drawPath finishes first. The native handle is attached before p's
	 * geometry is copied in.
	 */
	protected void setComponentPath(Path p, long nativePath, String pathString, int pointExtBytesLength, int outLinePressure) {
		clearBitmap(true);
		isBitmapClear = false;
		if (getSignPath() != null && getSignPath() != p) {
			synchronized (getSignPath()) {
				m_path = new OZPathSkia();
			}
		} else if (getSignPath() != p) {
			m_path = new OZPathSkia();
		}

		if(getSignPath() != p){
			getSignPath().setNative(nativePath);
			getSignPath().set(p);
		}

		setSignPressureMode(outLinePressure);
		setComponentPathString(pathString, false);
		setSignBytesLength(pointExtBytesLength);
	}
	protected void setComponentSize(float width, float height) {
		m_sWidth = width;
		m_sHeight = height;
	}

	/**
	 * Setting a bitmap recycles the previous one and empties the path text, so the two storage
	 * forms do not coexist.
	 */
	protected void setComponentBitmap(Bitmap bitmap) {
		clearBitmap(true);
		isBitmapClear = false;
		this.bitmap = bitmap;
		clearSignPathData();
	}
	protected void setComponentTextSize(float textSize, float scale) {
		m_textSize = Math.abs(textSize * scale);
	}
	/**
	 * Converts origin and size into edges: (10, 20, 100, 50) becomes left 10, top 20, right 110,
	 * bottom 70.
	 */
	protected void setGroupPadRect(float x, float y, float w, float h){
		mGroupRect.set(x, y, w+x, h+y);
	}

	public void setSignDrawMode(int signDrawMode) {
		m_signDrawMode = signDrawMode;
	}
	protected void setSignPadType(int type, int type_extlane) {
		m_signModeType = type;
		m_signViewType = type_extlane;
	}

	protected void setSignFormat(int signFormat) {
		m_format = signFormat;
	}
	/**
	 * Tokens are built in reversed order when the current gravity calls for it, so
	 * setComponentGravity must re-tokenize when that flips.
	 */
	protected void setComponentText(String value) {
		this.m_text = value;
		m_text_tokens = getTextToken(m_text, isReverseTextToken(getComponentGravity()));
	}

	/**
	 * Re-tokenizes only when the change of gravity flips the reversal state, which avoids redoing
	 * the tokens for most alignment changes.
	 */
	protected void setComponentGravity(int value, boolean isIgnoreSingleRightAlign) {
		boolean isPrevReverse = isReverseTextToken(getComponentGravity());
		setComponentTextGravity(value);
		boolean isPostReverse = isReverseTextToken(getComponentGravity());
		if (isPrevReverse != isPostReverse) {
			m_text_tokens = getTextToken(m_text, isPostReverse);
		}
		setIsEform(isIgnoreSingleRightAlign);
	}
	protected void setSignPadIconPos(int iconPosition) {
		m_SignPadIconPos = iconPosition;
	}
	/**
	 * Swaps the red and blue bytes and forces full alpha: 0x00112233 gives red 0x11 and blue
	 * 0x330000, so the result is 0xFF332211. Any alpha in the input is discarded.
	 */
	protected void setSignPenColor(int color) {
		// SetARGB swap처리
		int red = (color & 0x00FF0000) >> 16;
		int blue = ((color & 0x000000FF) << 16);
		color = (color & 0x0000FF00) | red | blue;
		signPenColor = color;
		signPenColor |= 0xFF000000;
		m_paint.setColor(signPenColor);
	}
	int signPenColor;
	/**
	 * Same byte swap and forced opacity as setSignPenColor, stored as the zoom-style border colour
	 * returned by getSignPadBorderColor.
	 */
	protected void setZoomStyleBorderColor(int color) {
		int red = (color & 0x00FF0000) >> 16;
		int blue = ((color & 0x000000FF) << 16);
		color = (color & 0x0000FF00) | red | blue;
		m_borderColor = color;
		m_borderColor |= 0xFF000000;
	}

	public int getSignPenColor() {
		return signPenColor;
	}

	protected void setShowPrevNextBtnAndPrevNextIconPosition(
			boolean showPrevNextBtn, int iconPosition) {
		setShowPrevNextBtn(showPrevNextBtn);
		m_prevNextIconPosition = iconPosition;
	}
	protected void setComponentGroupName(String groupName, int index) {
		m_groupName = groupName;
		m_pageIndex = index;
	}

	/**
	 * Records the sign pad type of the previous or next component; showPrevNextComp treats a value
	 * above -1 as "that neighbour exists".
	 */
	private void setPrevNextSignpadType(boolean isPrev, int signpadType) {
		if (isPrev) {
			m_prevCompSignpadType = signpadType;
		} else {
			m_nextCompSignpadType = signpadType;
		}
	}

	public void setSignBytesLengthDefault() {
		setSignBytesLength(SIGN_POINT_EXTBYTES_LENGTH_DEFAULT);
	}

	public void setSignBytesLength(int bytes){
		m_pointExtBytesLength = bytes;
	}

	public int getSignBytesLength(){
		return m_pointExtBytesLength;
	}
	/**
	 * True only for a non-null, non-empty group name.
	 */
	public boolean hasGroup() {
		return (!(m_groupName == null) && !("").equals(m_groupName));
	}

	/**
	 * Flag that hides the bitmap in realDraw_Bitmap and makes resetSignPad recycle it and send an
	 * empty value; setComponentPath and setComponentBitmap reset it to false.
	 */
	private boolean isBitmapClear;
	public void bitmapClear(){
		isBitmapClear = true;
	}
	public boolean isBitmapClear() {
		return isBitmapClear;
	}

	private boolean isChanged;
	/**
	 * Returns false here, so getImagePathDataInternal never writes the keepratio key unless a
	 * subclass overrides this.
	 */
	public boolean isKeepRatioSign() {
		return false;
	}

	/**
	 * Removal from the parent is posted after 200 ms; any open dialog is closed now and the path
	 * text is emptied.
	 */
	@Override
	public void removeFromParent() {
		isShow = false;

		if (getParent() != null)
			postDelayed(new ICSignPadWnd$1(this), 200);
		if(pw != null){
			closeInputComponentDialog();
		}
		clearSignPathData();
	}

	public float getPageViewZoomScale() {
		return getPageView().getZoomScale();
	}

	/**
	 * Stores the zoom scale and unscaled scroll position that animation() later moves the page to.
	 */
	protected void setZoomScale(float scale, float x, float y) {
		m_toZoomScale = scale;
		m_toX = x;
		m_toY = y;
	}

	public boolean hasSignPathData() {
		synchronized (getSignPathData()) {
			return getSignPathData().length() > 0; 
		}
	}

	/**
	 * These helpers classify by sign: for example, -1 is clear mode, 0 is none and 1 or any larger
	 * value is pressure mode.
	 */
	public boolean isSignPressureMode(int signPressureMode) {
		return signPressureMode > ICSignPadWnd.PRESSURE_NONE;
	}
	public boolean isSignPressureMode() {
		return isSignPressureMode(getSignPressureMode());
	}
	public boolean isSignPressureNoneMode(int signPressureMode) {
		return signPressureMode == ICSignPadWnd.PRESSURE_NONE;
	}
	public boolean isSignPressureNoneMode() {
		return isSignPressureNoneMode(getSignPressureMode());
	}
	public boolean isSignPressureClearMode(int signPressureMode) {
		return signPressureMode < ICSignPadWnd.PRESSURE_NONE;
	}
	public boolean isSignPressureClearMode() {
		return isSignPressureClearMode(getSignPressureMode());
	}
	/**
	 * Only PRESSURE_NONE draws as a stroke; pressure and clear modes fill the path, which then
	 * holds stroke outlines rather than centre lines.
	 */
	public void initPaintStyle(int signPressureMode, Paint paint) {
		paint.setStyle(!isSignPressureNoneMode(signPressureMode) ? Paint.Style.FILL : Paint.Style.STROKE);
	}

	public int getSignPressureMode() {
		return m_signPressureMode;
	}
	public void setSignPressureMode(int signPressureMode) {
		m_signPressureMode = signPressureMode;
	}
	/**
	 * Falls back to the pad's own path and returns if there is none; native rebuilds the path from
	 * the header-wrapped text at unit x and y scale with click-update on, under the path's lock.
	 */
	public void updatePath(OZPathSkia path, float docScale, float remainDistance, float zoomScale) {
		if (path == null) {
			path = getSignPath();
		}
		if (path == null) {
			return;
		}
		synchronized (path) {
			nativeUpdatePath(getUpdateImagePathData(), path, true, 1f, 1f, docScale, remainDistance, zoomScale);
		}

	}
	
	/**
	 * Same rebuild with explicit scales and flags; the callback runs after the lock is released,
	 * so it may use the path freely.
	 */
	public void updatePath(OZPathSkia path, float scaleX, boolean isClickUpdate, float scaleY, float docScale, float remainDistance, float zoomScale, updatePathCallback cb) {
		if (path == null) {
			path = getSignPath();
		}
		if (path == null) {
			return;
		}
		synchronized (path) {
			nativeUpdatePath(getUpdateImagePathData(), path, isClickUpdate, scaleX, scaleY, docScale, remainDistance, zoomScale);
		}
		if (cb != null) {
			cb.OnUpdate();
		}
	}
	
	private native void nativeUpdatePath(String pathData, OZPathSkia path, boolean isClickUpdate, float x, float y, float docScale, float remainDistance, float zoomScale);
	private native void nativeUpdatePathKeyPadPressureStrokeWidth(String pathData, OZPathSkia path, float outlineScale);

	/**
	 * In keep-ratio pad-like modes the group is committed and closed before moving; in other modes
	 * invalidation is suppressed so the old sign is not redrawn, and any popup is cleared. The
	 * move is immediate in input-render mode and delayed 500 ms otherwise.
	 */
	@Override
	protected void showPrevNextComp(String id, boolean isPrev) {
		addStatus(4);
		int signpadType = isPrev?m_prevCompSignpadType:m_nextCompSignpadType;
		if (isSignModePadLikeKeepRatio()) {
			mShownKeyboard = false;

			signGroupKeyPadConfirmButtonClick();

			if(pw != null) {
				boolean visible = signpadType > -1 ? true : false;
				if (!visible && isSignModePad()) {
					closeKeyBoard();
				}
				clearGroup();
			}
		} else {
			setNotInvalidate(true);// 전에 입력된 서명불러오기를 방지한다.
			if (pw != null) clearGroup();
		}
		super.showPrevNextComp(id, isPrev, isInputRender()?0:500);
	}

	/**
	 * Dialog and zoom modes suppress invalidation before the superclass moves to the neighbouring
	 * component.
	 */
	@Override
	protected void OnShowPrevNextClick() {
		if (isSignModeDialog() || isSignModeZoom()) {
			setNotInvalidate(true);
		}
		super.OnShowPrevNextClick();
	}

	/**
	 * The open editor popup; clearGroup dismisses it and sets it back to null, and many methods
	 * use null here to mean no editor is open.
	 */
	public PopupWindow pw = null;

	private Point mMainFramePoint;

	/**
	 * Screen origin used by showWindow to place the zoom popup at the top left.
	 */
	public void setMainFrameLeftTop(int left, int top) {
		mMainFramePoint.set(left, top);
	}

	public native void nativeSetTouch(boolean touched);

	public void setButtonLayerWidth(float parentLayoutPariWidth){
		m_buttonLayerWidth = parentLayoutPariWidth;
	}

	RectF getGroupRect(){
		return mGroupRect;
	}
	private RectF mDummySignPadRect;

	/**
	 * Uses the native rectangle when there is one; otherwise a single empty rectangle is created
	 * once, logged and reused so callers never get null.
	 */
	public RectF getSignPadRect() {
		final RectF rect = nativeGetSignPadRect();
		if (rect != null) {
			return rect;
		}
		if (mDummySignPadRect == null) {
			mDummySignPadRect = new RectF();
			Log.e("OZViewer", "make dummy pad rect. something wrong must have happened.");
		}
		return mDummySignPadRect;
	}
	private RectF mDummyRealSignRect;

	/**
	 * Same fallback as getSignPadRect, with its own reusable empty rectangle.
	 */
	public RectF getRealSignRect() {
		final RectF rect = nativeGetRealSignRect();
		if (rect != null) {
			return rect;
		}
		if (mDummyRealSignRect == null) {
			mDummyRealSignRect = new RectF();
			Log.e("OZViewer", "make dummy sign rect. something wrong must have happened.");
		}
		return mDummyRealSignRect;
	}

	float m_buttonLayerWidth;
	float m_pad_height;
	/**
	 * RectF.set takes left, top, right, bottom, so w and h serve as the right and bottom edges
	 * here. The text size is taken from the visibility argument scaled by textscale. Drawing is
	 * clipped to the rectangle, and the background and label are painted only when the bitmap or
	 * path step reports that it drew no sign.
	 */
	@Override
	protected void realDraw(Canvas c, float x, float y, float w, float h, float textscale, int visibility, Typeface originFace) {
		OZTypeface origin = new OZTypeface(c, originFace);
		setComponentBounds(x, y, w, h, textscale);

		if (mTempRectF == null) {
			mTempRectF = new RectF();
			mRealDraw_DstRect = new RectF();
			mRealDraw_SrcRect = new Rect();
		}

		mTempRectF.set(x, y, w, h);

		m_textSize = Math.abs(visibility * textscale);
		m_typeface = origin;
		
		c.save();
		{
			c.clipRect(mTempRectF);
			boolean isExecuteDraw = true;
			if (m_signDrawMode == SIGNDRAW_BITMAP) {
				isExecuteDraw = realDraw_Bitmap(c, mTempRectF);
			} else {
				isExecuteDraw = realDraw_Path(c, mTempRectF, textscale);
			}

			if (isExecuteDraw) {
				drawButton(c, mTempRectF);
			}
		}
		c.restore();
	}
	
	/**
	 * Returns true (draw the label) when there is no bitmap or it is marked cleared, and false for
	 * a zero-size bitmap, which draws nothing. Otherwise the bitmap is letterboxed: a 200x100
	 * target with a 100x100 bitmap takes the else branch, diffX is (200 - 100) / 2 = 50, and the
	 * image lands centred at 100x100.
	 */
	private boolean realDraw_Bitmap(Canvas c, RectF mRealDraw_Rect) {
		if (bitmap == null || isBitmapClear) {
			return true;
		}

		if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0)
			return false;

		
		mRealDraw_DstRect.set(mRealDraw_Rect);
		// src
		mRealDraw_SrcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// sign keep ratio
		if (mRealDraw_DstRect.width() * bitmap.getHeight() < mRealDraw_DstRect.height() * bitmap.getWidth()) {
			float diffY = (mRealDraw_DstRect.height() - mRealDraw_DstRect.width() * bitmap.getHeight() / bitmap.getWidth()) / 2.f;
			mRealDraw_DstRect.inset(0, diffY);
		} else {
			float diffX = (mRealDraw_DstRect.width() - mRealDraw_DstRect.height() * bitmap.getWidth() / bitmap.getHeight()) / 2.f;
			mRealDraw_DstRect.inset(diffX, 0);
		}
		c.drawBitmap(bitmap, mRealDraw_SrcRect, mRealDraw_DstRect, realDraw_paint1);
		return false;
	}
	/**
	 * 경로로 저장되었기 때문에 drawPath로직이 수행되어야 함.
	 * @param c
	 * @param mRealDraw_Rect
	 */
	private boolean realDraw_Path(Canvas c, RectF mRealDraw_Rect, float textscale) {
		// With no path data and the pad not open in pad mode: pad mode still shows the label, an
		// open non-pad editor hides it, and a closed non-pad component shows it.
		boolean isExecuteDraw = true;
		if (!hasSignPathData() && !(isSignModePad() && isShow)) {
			if (isSignModePad()) isExecuteDraw = true;
			else if (isShow) isExecuteDraw = false;
			return isExecuteDraw;
		}
		c.save();
		{
			// In pad mode a white backing is painted when the background is opaque, or when it is
			// translucent and the format is one of the BMP codes.
			if (isSignModePad()) {
				if (getComponentBackGroundAlpha() != 255) {
					if (m_format == SIGN_IMG_BMP1 || m_format == SIGN_IMG_BMP8) {
						c.drawARGB(255, 255, 255, 255);
					}
				} else {
					c.drawARGB(255, 255, 255, 255);
				}
			}

			if (hasSignPathData()) {
				ICSignPadWnd parent = this;
				int signPressureMode = parent.getSignPressureMode();

				parent.initPaintStyle(signPressureMode, m_paint);
				m_paint.setStrokeWidth(m_penWidth);
				OZPathSkia signPath = getSignPath();

				// With a sign view or in fit-to-frame mode, the transform is applied only once the
				// sign view is ready; otherwise the path is drawn in page units scaled by
				// textscale.
				if (mSignView != null || isSignModePadLikeFitToFrame()) {
					if (mSignView != null && mSignView.isReadySignPath()) {
						synchronized (mSignView) {
							if (isSignPressureMode(signPressureMode)) {
								signPath = mSignView.getSignPath();
							}
							synchronized (signPath) {
								if (mRealDraw_Path_SignAreaRect == null) {
									mRealDraw_Path_SignAreaRect = new RectF();
								}
								mRealDraw_DstRect.set(mRealDraw_Rect);
								mRealDraw_Path_SignAreaRect.set(getRealSignRect());
								if (isChanged) {
									mRealDraw_Path_SignAreaRect.inset(-20, -20);
								}
								// Fits the sign area into the original sign size and centres it.
								// For example, with a 400x200 sign and a 100x100 area the ratio is
								// min(4, 2) = 2, so the doc size is 200x100, x = (200 - 100) * 2 *
								// textscale / 2 = 100 * textscale and y = 0.
								float sign_aspect_rate = Math.min((m_sWidth / mRealDraw_Path_SignAreaRect.width()) , (m_sHeight / mRealDraw_Path_SignAreaRect.height()));
								float mDocWidth = (m_sWidth / sign_aspect_rate);
								float mDocHeight = (m_sHeight / sign_aspect_rate);
								float x = (mDocWidth - mRealDraw_Path_SignAreaRect.width()) * sign_aspect_rate * textscale / 2;
								float y = (mDocHeight - mRealDraw_Path_SignAreaRect.height()) * sign_aspect_rate * textscale / 2;
								c.translate(mRealDraw_DstRect.left + x, mRealDraw_DstRect.top + y);
								c.translate(-mRealDraw_Path_SignAreaRect.left * textscale * sign_aspect_rate, -mRealDraw_Path_SignAreaRect.top * textscale * sign_aspect_rate);
								c.scale(textscale * sign_aspect_rate, textscale * sign_aspect_rate);

								// Stroke scale is the sign view's scale for an untouched,
								// non-empty sign, and 1 / ratio otherwise (0.5 for a ratio of 2).
								// Pressure mode asks native to rebuild the outline widths on a
								// copy of the path; stroke mode scales the paint width instead.
								if (isSignPressureMode(signPressureMode)) {
									OZPathSkia temporaryPath = new OZPathSkia();
									temporaryPath.set(signPath);
									float tickness = 1.f; 
									if (!nativeIsEmptySign() && !mSignView.isClickEmptyButton() && !isChanged) {
										tickness = mSignView.getSignScale();
									} else {
										tickness = 1f / sign_aspect_rate;
									}
									nativeUpdatePathKeyPadPressureStrokeWidth(getImagePathData(), temporaryPath, tickness);
									signPath = temporaryPath;
								} else {
									signPath = mSignView.getSignPath();
									float tickness = 1.f;
									if (!nativeIsEmptySign() && !mSignView.isClickEmptyButton() && !isChanged) {
										tickness = mSignView.getSignScale();
									} else {
										tickness = 1f / sign_aspect_rate;
									}
									m_paint.setStrokeWidth(m_penWidth * tickness);
								}
								parent.initPaintStyle(signPressureMode, m_paint);
							}
						}
					}
				} else {
					c.translate(mRealDraw_Rect.left, mRealDraw_Rect.top);
					c.scale(textscale, textscale);
				}

				OZPathSkia path = signPath;
				synchronized (path) {
					c.drawPath(path, m_paint);
				}

				// Restores the unscaled pen width so the next draw starts from the configured
				// value.
				m_paint.setStrokeWidth(m_penWidth);
				isExecuteDraw = false;
			} else {
				if (!isSignModePad() || !isShow) {
					isExecuteDraw = false;
				}
			}
		}
		c.restore();
		return isExecuteDraw;
	}
	/**
	 * The background is white when the white-default flag is set or the pad is open in pad mode;
	 * otherwise the component's background colour is used with its alpha. A translucent background
	 * in input-render mode stops before the text, and disabled components draw grey text.
	 */
	private void drawButton(Canvas c, RectF mRealDraw_Rect) {
		realDraw_paint.setColor(!isDefaultColorWhite && (!isSignModePad() || !isShow) ? getComponentBackGroundColor() : Color.WHITE);
		realDraw_paint.setAlpha(getComponentBackGroundAlpha());
		realDraw_paint.setStyle(Paint.Style.FILL);
		c.drawRect(mRealDraw_Rect, realDraw_paint);
		if (isInputRender() && getComponentBackGroundAlpha() != 255) return;
		//글자
		realDraw_paint.reset();
		realDraw_paint.setAntiAlias(true);
		realDraw_paint.setTextSize(m_textSize);
		realDraw_paint.setFakeBoldText(isTextBold());
		realDraw_paint.setColor(isEnabled() ? (isDefaultColorWhite ? Color.WHITE : getComponentTextColor()) : Color.GRAY);
		m_typeface.setTypefaceToPaint(realDraw_paint);
		drawTextSelf(c, realDraw_paint, m_text_tokens, mRealDraw_Rect, realDraw_paint.getTextSize(), getComponentGravity());
	}

	/**
	 * Key handling and any pending erase update are cleared before the window is closed, and the
	 * status is reset only when a popup existed; the superclass close runs last.
	 */
	@Override
	protected void closeInputComponentDialog() {
		setDisableKeyEvent();
		erasePathUpdateClear();
		if (pw != null) {
			if (mShownKeyboard) {
				closeKeyBoard();
			}
			closeWindow();
			setStatus(0);
		}
		if (isShow()) isShow = false;
		super.closeInputComponentDialog();
	}

	/**
	 * Removes this view's key listener, moves focus to the page view only when already on the UI
	 * thread, and hands the rest of the work to a UI-thread task.
	 */
	private void setDisableKeyEvent() {
		setOnKeyListener(null);	
		if(OZStorage.isUIThread()) getPageView().requestFocus();
		OZStorage.workUIThread(new ICSignPadWnd$36(this), 0, false);
	}
	/**
	 * The view must be focusable in touch mode and hold focus for its key listener to receive
	 * events.
	 */
	private void setEnableKeyEvent(View v) {
		v.setFocusable(true); 
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.setOnKeyListener(new ICSignPadWnd$35(this));
	}

	/**
	 * In pad-like modes the popup is dismissed with its listener removed first, so the usual
	 * dismiss handling does not run. If this pad is shown and focused, it is marked rotated and,
	 * for portrait or landscape orientation, a task is posted after 1000 ms.
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		if (isSignModePadLike() && pw != null && pw.isShowing()) {
			pw.setOnDismissListener(null);
			pw.dismiss();
		}
		if (isShow && isShowThis()) {
			isRotation = true;
			if(isSignModePadLike()){
				int orientation = newConfig.orientation;
				if(orientation == 2 || orientation == 1){
					postDelayed(new ICSignPadWnd$2(this), 1000);
				}
			}
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Last size seen by onGingerbreadSizeChanged; the zoom popup is sized from it, and a zero
	 * value in onClick means no size has arrived yet.
	 */
	int padWidth=0,padHeight=0;
	/**
	 * Size handling runs only on API 11 and later.
	 */
	@Override
	protected void onSizeChanged(int width, int height, int oldw, int oldh) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			onGingerbreadSizeChanged(width, height, oldw, oldh);
		}
		super.onSizeChanged(width, height, oldw, oldh);
	}
	/**
	 * Repeated reports of the same size are ignored. Pad mode asks the handler for a size update
	 * after 300 ms; zoom mode closes an open popup and, if the page reports a device rotation,
	 * marks the pad rotated.
	 */
	public void onGingerbreadSizeChanged(int width, int height, int oldw,
			int oldh) {
		if (padWidth == width && padHeight == height) {
			return;
		}
		padWidth=width;
		padHeight=height;
		if (isSignModePad()){
			mHandler.requestSizeChanged(300);
		} else if (isSignModeZoom()) {
			if (pw != null && pw.isShowing()) {
				closeWindow();

				if (getPageView() != null) {
					isDeviceRotation = getPageView().isDeviceRotation;
				}

				if (isDeviceRotation) {
					isRotation=true;
				}
			}
		}
	}

	/**
	 * The pen touch is consumed, and the page repainted, only when a pen view is attached; the
	 * returned value tells the caller whether that happened.
	 */
	public boolean onPenTouch(MotionEvent event, OZPageView pageView) {
		final boolean result;
		if (result = (signPenView != null)) {
			signPenView.onTouchPen(event);
			pageView.repaint();
		}
		return result;
	}

	OZSignPenView signPenView = null;

	public StringBuffer getSignPathLastData() {
		return m_path_last_buffer;
	}
	/**
	 * While grouped, every member reports the main pad's view type, so a group behaves as one
	 * editor.
	 */
	public int getSignViewType() {
		return mGroup!=null?mGroup.main.m_signViewType:m_signViewType;
	}

	public int getSignPadBorderColor() {
		return m_borderColor;
	}

	/**
	 * Empty components always report shape type 0 without asking native.
	 */
	public int getGuideLineShapeType() {
		if (!isEmptyComponent()) {
			return nativeGetGuideLineShapeType();
		} 
		return 0;
	}

	public int getSignDrawMode() {
		return m_signDrawMode;
	}

	public int getSignPadIconPos() {
		return this.m_SignPadIconPos;
	}

	public int getSignPadPrevNextIconPos() {
		return this.m_prevNextIconPosition;
	}

	/**
	 * Toggles the soft input only when a keyboard height is reported, so a call with no keyboard
	 * showing has no effect.
	 */
	public void closeKeyBoard() {
		if (OZStorage.getKeyBoardSize(getContext()) > 0) {
			((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
		}
	}

	private float m_penWidth;

	public float getSignTextSize() {
		return this.m_textSize;
	}

	public String[] getTextTokens() {
		return m_text_tokens;
	}

	public OZTypeface getTextTypeface() {
		return m_typeface;
	}
	
	/**
	 * Non-main group members report the main pad's erase mode, so the erase toggle applies to the
	 * whole group.
	 */
	public boolean isEraseMode() {
		if (mGroup != null && mGroup.main != this) {
			return mGroup.main.isEraseMode();
		} else {
			return mEraseMode;
		}
	}

	final void setEraseMode(boolean eraseMode) {
		this.mEraseMode = eraseMode;
	}

	/**
	 * A positive interval makes the init-button handlers push an empty image to native as soon as
	 * a sign view is cleared.
	 */
	public void setCommitInterval(int interval) {
		commitInterval = interval;

	}

	public void setLastCommitTime(long lastCommitTime) {
		this.lastCommitTime = lastCommitTime;

	}
	public int getCommitInterval() {
		return commitInterval;
	}
	public long getLastCommitTime() {
		return lastCommitTime;
	}

	protected void setTriggerEventInterval(int interval) {
		setCommitInterval(interval);
	}

	private long lastCommitTime;
	private int commitInterval;
	/**
	 * Set for every member in onClick and cleared in clearGroup; while set, the mode and erase
	 * getters read from the main pad.
	 */
	private ICSignPadWnd$ICSignGroup mGroup;
	private ICSignPadWnd$ICSignPadHandler mHandler;
	private boolean mEraseMode;
	private boolean isDefaultColorWhite;

	public OZSignPadEraseGroupVIew getEraseGroup() {
		return getEraseGroup(false);
	}

	public OZPathSkia getSignPath() {
		return m_path;
	}
	/**
	 * Closing hands control to native.
	 */
	@Override
	protected void InternalCloseInputComponentRun() {
		nativeOnCloseSignPad();
	}
	public void clearNativeBitmap(){
		nativeClearBitmap();
	}
	private native void nativeClearBitmap();
	/**
	 * The superclass runs first on both dispose and create, then native mirrors the change.
	 */
	@Override
	protected void disposeEmptyComponent() {
		super.disposeEmptyComponent();
		nativeDisposeEmptyComponent();
	}
	@Override
	protected void createEmptyComponent() {
		super.createEmptyComponent();
		nativeCreateEmptyComponent();
	}

	/**
	 * Marks the group member currently focused in the editor; invalidateSignGroupViews clears the
	 * flag on the other members.
	 */
	private boolean showThis;

	public StringBuffer getSignPathData(){
		return m_path_buffer;
	}

	/**
	 * Like getSignViewType, this defers to the main pad while grouped, and every isSignMode
	 * predicate goes through it.
	 */
	public int getSignModeType() {
		return mGroup!=null?mGroup.main.m_signModeType:m_signModeType;
	}

	public void setShowThis(boolean showThis) {
		this.showThis = showThis;
	}

	public boolean isShowThis() {
		return showThis;
	}

	/**
	 * Shift+Tab moves to the previous component and Tab to the next; the key is always consumed.
	 */
	@Override
	protected boolean OnTabKeyPress(KeyEvent event) {
		final boolean isShiftPressed = event.isShiftPressed();
		String id = isShiftPressed ? getPrevCompId():getNextCompId();
		showPrevNextComp(id, isShiftPressed);
		postInvalidate();
		return true;
	}
	/**
	 * In zoom mode Enter acts as the confirm button; otherwise it flushes and closes the editor.
	 * Scroll events are re-enabled in both cases.
	 */
	@Override
	protected boolean OnEnterKeyPress(KeyEvent event){
		if (isSignModeZoom()) {
			zoomConfirmButton.performClick();
		} else {
			flushInputControls();
		}
		endIgnoreScrollEvent();
		return true;
	}
	/**
	 * Consumes Escape without any action.
	 */
	@Override
	protected boolean OnESCKeyPress(KeyEvent event){
		return true;
	}
	/**
	 * In zoom mode Delete acts as the init button; otherwise it clears every sign view in the
	 * keypad container, if one is found.
	 */
	@Override
	protected boolean OnDelKeyPress(KeyEvent event){
		if (isSignModeZoom()) {
			zoomInitButton.performClick();
		} else {
			ViewGroup view = getKeyPadGroupView();
			if (view != null) {
				signGroupPadKeyPadInitButtonClick(view);
			}
		}
		return true;
	}

	/**
	 * Looks up the sign-area container in the current popup, or returns null when there is no
	 * popup.
	 */
	ViewGroup getKeyPadGroupView() {
		return findSignGroupContainer(null);
	}

	/**
	 * Passing 0 makes the aspect ratio come from the original sign size.
	 */
	protected String getImagePathData() {
		return getImagePathData(0);
	}
	
	protected String getImagePathData(float aspectRatio) {
		return getImagePathDataInternal(getSignPathData(), aspectRatio);
	}
	
	/**
	 * Builds "data:image/ozvp;#100:" + JSON byte length + ":" + JSON + ratio + ":" + byte count +
	 * " " + path. With pressure 0, a 400x200 sign and 68 bytes this is
	 * "data:image/ozvp;#100:16:{"rendertype":0}2.0000:68 " followed by the path. The ratio is
	 * omitted when none is given and no size is known, and the byte count with its space is
	 * omitted when it is 0 or less.
	 */
	private String getImagePathDataInternal(StringBuffer path, float aspectRatio) {
		final StringBuffer strm = new StringBuffer();
		strm.append("data:image/ozvp;");
		JSONObject jsonObject=null;
		try {
			jsonObject = new JSONObject();
			strm.append("#100:");

			jsonObject.put("rendertype", m_signPressureMode);
			if (isKeepRatioSign()) {
				jsonObject.put("keepratio", true);
			}

			String jsonString = jsonObject.toString();
			strm.append(jsonString.getBytes().length);
			strm.append(":");
			strm.append(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (aspectRatio <= 0 && m_sWidth > 0 && m_sHeight > 0) {
			aspectRatio = m_sWidth / m_sHeight;
		}
		if (aspectRatio > 0) {
			strm.append(String.format(Locale.US, "%.4f", aspectRatio));
		}

		strm.append(":");	
		final int bytes = m_pointExtBytesLength;
		if (bytes > 0) {
			strm.append(String.format("%d", bytes));
			strm.append(' ');
		}
		strm.append(path);
		String data = strm.toString();
		return data;
	}
	/**
	 * The e-form done event fires only after a confirm click, and the flag is reset so one click
	 * yields one event.
	 */
	@Override
	protected void callEFormCustomEventDone(){
		if (mIsConfirmClick) {
			super.callEFormCustomEventDone();
			mIsConfirmClick = false;
		}
	}
	boolean mIsConfirmClick;

	/**
	 * Empty components use the last stored path text, others the current text.
	 */
	private String getUpdateImagePathData() {
		String path = isEmptyComponent()?getLastImagePathData(0):getImagePathData(0);
		return path;
	}
	private String getUpdateImagePathData(float aspectRatio) {
		String path = isEmptyComponent()?getLastImagePathData(aspectRatio):getImagePathData(aspectRatio);
		return path;
	}

	private String getLastImagePathData(float aspectRatio) {
		String returnPath =  getImagePathDataInternal(getSignPathLastData(), aspectRatio);
		return returnPath;
	}

	/**
	 * When a keyboard is already up it is dismissed and the opening is retried after 50 ms;
	 * otherwise the pad opens at once.
	 */
	@Override
	protected void Open(){
		super.Open();
		if(isOpenKeyboard()){
			removeKeyboardByDummy();
			if(isStatus(1)) {
				beginIgnoreScrollEvent();
			}
			OpenReTry(1);
		} else {
			onClick();
		}
	}
	final void OpenReTry(int reTrySign) {
		postDelayed(new ICSignPadWnd$34(this, reTrySign), 50);
	}
	/**
	 * True when a keyboard, accepted text input or the viewer's prev/next edit bar is present, and
	 * no dialog component is open or this pad is not shown.
	 */
	@Override
	protected boolean isOpenKeyboard(){
		return (((OZStorage.getKeyBoardSize(getContext()) > 0) || isAcceptiongText()
				|| (MainFrameView.editTextPrevNextLayout!=null&&MainFrameView.editTextPrevNextLayout.getHeight()>0))
				&&
				(getOpenDialogComponent() == null || !isShow));
	}
	/**
	 * Returns true unconditionally.
	 */
	@Override
	protected boolean isUpdateWithClose(){
		return true;
	}
	/**
	 * Keep-ratio (useHFill) sizing adds 9 * padding_1 to the height on API 16 and later; the other
	 * type subtracts room for header and buttons. The width follows the sign aspect. For example,
	 * height 300 with padding_1 = 2 gives 318, width 636 at aspect 2; if the view is only 504
	 * wide, the sign view is cut to 504 and scrolls horizontally.
	 */
	private void setGroupSignPadScrollable(int width, int height, ViewGroup dialogContainer, boolean isSmallType, int signViewTypeScrollable_Type) {
		boolean useHFill = signViewTypeScrollable_Type == SIGN_VIEW_TYPE_KEEPRATIO;
		float signAspect = m_sWidth / m_sHeight;

		int signHeight = useHFill ? height + (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ? (int) (OZStorage.padding_1 * 9) : 0) : height - (OZStorage.padding_20 * 6 + OZStorage.padding_10 - (int)OZStorage.padding_1);
		int signWidth = (int) (signHeight * signAspect);
		int dialogPadding = isSignModeDialog() ? OZStorage.padding_5 : 0;
		int viewWidth = useHFill ? width + (int) (OZStorage.padding_1 * 2) + dialogPadding : width - (OZStorage.padding_20 * 2);
		boolean willCutViewWidth = signWidth > viewWidth ? true : false;

		int paddedSignWidth = signWidth + dialogPadding;
		signHeight = signHeight + dialogPadding;
		final OZSignView signView = new OZSignView(getContext(), this, m_sWidth, m_sHeight, paddedSignWidth, signHeight);
		signView.setId(OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA);
		OZButton initButton = getInitButton();
		OZSignpadScrollView signScrollView = new OZSignpadScrollView(getContext());
		final View initContentView;
		signScrollView.setId(OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA_SCROLL);
		signScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		if (useHFill) {
			initContentView = signScrollView;
		} else  {
			initContentView = getSignPadFitToFrameStyleSubView(this, signScrollView, signView, initButton, isSmallType);
		}

		signView.setLayoutParams(new LinearLayout.LayoutParams(willCutViewWidth ? viewWidth : signWidth, signHeight));
		signScrollView.addContent(signView);
		signScrollView.setCustomScrollCommandHorizontal(new ICSignPadWnd$23(this, signView));
		LinearLayout.LayoutParams viewLayout;
		if (willCutViewWidth)
			viewLayout = new LinearLayout.LayoutParams(viewWidth, LinearLayout.LayoutParams.FILL_PARENT);
		else
			viewLayout = new LinearLayout.LayoutParams(useHFill ? signWidth : signWidth + OZStorage.padding_10, LinearLayout.LayoutParams.FILL_PARENT);
		dialogContainer.addView(initContentView, viewLayout);
		int signAreaPaddingWidth = !isTracingOutLine() && willCutViewWidth ? viewWidth - OZStorage.padding_10 : paddedSignWidth;
		Rect drawSignArea = new Rect(0, 0, signAreaPaddingWidth, signHeight);
		signView.setTextDrawRect(drawSignArea);
		boolean isTracingOutLne = isTracingOutLine();
		signView.setOnlyShowTracingOutline(!isTracingOutLne);
		signView.requestInvalidateGuideLine(drawSignArea.width(), drawSignArea.height());
	}
	/**
	 * 서명 다이얼로그 형태의 초기화 버튼을 얻는다.	
	 * @return
	 */
	@Override
	protected OZButton getInitButton() {
		// Dialog-style layouts build a reset button from the custom init keys and sign-dialog
		// asset, with a black reset label when no resource or icon is used; other layouts keep the
		// superclass button.
		if (isSignModePadLikeFitToFrame() && !isSignModePadLikeScrollable_Type_KeepRatio()) {
			OZButton initButton = getOZButtonFromResouce(getCancelButtonCustomBGResourceId(), BG_DEF_SIGN_DIALOG_INIT, null, m_isIconType);
			if (!initButton.isResource() && !m_isIconType) {
				initButton.setText(OZAndroidResource.getResource("sign.pad.reset"));
				initButton.setTextColor(Color.BLACK);
			}
			setOZButtonCommonInit(initButton);
			return initButton;
		} else {
			return super.getInitButton();
		}
	}

	/**
	 * Zoom-mode buttons use the confirm and cancel custom keys with default assets, white text on
	 * complete and black on reset when no custom resource is found.
	 */
	protected OZButton getCompleteButton_signpadZoom() {
		String desc = "sign.pad.complete";
		OZButton completeButton = getOZButtonFromResouce(getConfirmButtonCustomBGResourceId(), "resource/default_btn_confirm@2x.png", desc, false);
		if (!completeButton.isResource()) completeButton.setTextColor(Color.WHITE);
		setOZButtonCommonInit(completeButton);
		return completeButton;
	}
	protected OZButton getInitButton_signpadZoom() {
		String desc = "sign.pad.reset";
		OZButton initButton = getOZButtonFromResouce(getCancelButtonCustomBGResourceId(), "resource/default_btn_init@2x.png", desc, m_isIconType);
		if (!initButton.isResource()) initButton.setTextColor(Color.BLACK);
		setOZButtonCommonInit(initButton);
		return initButton;
	}

	/**
	 * Slot 0 holds the draw button and slot 1 the erase button, each as an enabled and a disabled
	 * view built for the current mode and view type.
	 */
	public OZSignPadEraseGroupVIew getEraseGroup(boolean isSmallType) {
		OZSignPadEraseGroupVIew view = new OZSignPadEraseGroupVIew(getContext());
		view.setListener(new ICSignPadWnd$37(this));
		view.setButton(0, getDrawButton(getSignModeType(), getSignViewType(), true, isSmallType), getDrawButton(getSignModeType(), getSignViewType(), false, isSmallType));
		view.setButton(1, getEraseButton(getSignModeType(), getSignViewType(), true, isSmallType), getEraseButton(getSignModeType(), getSignViewType(), false, isSmallType));
		view.forceUpdate();
		return view;
	}
	private View getDrawButton(int mainSignMode, int signViewType, final boolean enable) {
		return getDrawButton(mainSignMode, signViewType, enable, false);
	}
	/**
	 * Zoom mode takes the zoom assets and a text label, and fit-to-frame takes dialog-sized assets
	 * that are shrunk by setDialogIconSize; a custom resource, when found, replaces the default
	 * asset and suppresses the label.
	 */
	private View getDrawButton(int mainSignMode, int signViewType, final boolean enable, boolean isSmallType) {
		String desc = null;
		boolean useDialogIconSize = false;
		String resource = enable ? BG_DEF_SIGN_DRAW_SELECT : BG_DEF_SIGN_DRAW_UNSELECT;
		if (mainSignMode == SIGNMODE_ZOOM) {
			resource = enable ? BG_DEF_SIGN_DRAW_SELECT_ZOOM : BG_DEF_SIGN_DRAW_UNSELECT_ZOOM;
			desc = TEXT_RES_DRAW_BTN;
		} else {
			if (signViewType == SIGN_VIEW_TYPE_FITTOFRAME) {
				resource = enable ? BG_DEF_SIGN_DRAW_SELECT_FITTOFRAME : BG_DEF_SIGN_DRAW_UNSELECT_FITTOFRAME;
				useDialogIconSize = true;
			}
		}
		String[] resID = new String[] {enable?CUSTOM_BG_RES_SIGNPAD_DRAWBTN_SELECT:CUSTOM_BG_RES_SIGNPAD_DRAWBTN_UNSELECT};
		OZButton button = getOZButtonFromResouce(resID, resource, desc, true);
		if(!button.isResource()){
			if (desc != null) {
				button.setText(OZAndroidResource.getResource(desc));
				button.setTextColor(enable?TEXT_RES_DRAW_BTN_ZOOM_SELECT_COLOR:TEXT_RES_DRAW_BTN_ZOOM_UNSELECT_COLOR);
				button.setTextSize(getOZInputComponentButtonTextSize());
			}
		}
		setOZButtonCommonInit(button);
		if (useDialogIconSize) setDialogIconSize(button, isSmallType, true);
		return button;
	}
	/**
	 * Mirrors getDrawButton with erase assets and the erase label.
	 */
	private View getEraseButton(int mainSignMode, int signViewType, final boolean enable, boolean isSmallType) {
		String desc = null;
		boolean useDialogIconSize = false;
		String resource = enable ? BG_DEF_SIGN_ERASE_SELECT : BG_DEF_SIGN_ERASE_UNSELECT;
		if (mainSignMode == SIGNMODE_ZOOM) {
			resource = enable ? BG_DEF_SIGN_ERASE_SELECT_ZOOM : BG_DEF_SIGN_ERASE_UNSELECT_ZOOM;
			desc = TEXT_RES_ERASE_BTN;
		} else {
			if (signViewType == SIGN_VIEW_TYPE_FITTOFRAME) {
				resource = enable ? BG_DEF_SIGN_ERASE_SELECT_FITTOFRAME : BG_DEF_SIGN_ERASE_UNSELECT_FITTOFRAME;
				useDialogIconSize = true;
			}
		}

	  String[] resID = new String[] {enable?CUSTOM_BG_RES_SIGNPAD_ERASEBTN_SELECT:CUSTOM_BG_RES_SIGNPAD_ERASEBTN_UNSELECT};
	  OZButton button = getOZButtonFromResouce(resID, resource, desc, true);
	  if(!button.isResource()){
		  if (desc != null) {
			  button.setText(OZAndroidResource.getResource(desc));
			  button.setTextColor(enable?TEXT_RES_DRAW_BTN_ZOOM_SELECT_COLOR:TEXT_RES_DRAW_BTN_ZOOM_UNSELECT_COLOR);
			  button.setTextSize(getOZInputComponentButtonTextSize());
		  }
	  }
	  setOZButtonCommonInit(button);
		 if (useDialogIconSize) setDialogIconSize(button, isSmallType, true);
		return button;
	}

	/**
	 * Scales the button's layout width and height by 0.5 on small devices and 0.7 otherwise, and
	 * halves them again when padding_1 is below 2: 100x60 becomes 70x42 and then 35x21. With
	 * skipResource, custom-resource buttons keep their size. The button needs layout params set.
	 */
	private OZButton setDialogIconSize(OZButton button, boolean isSmallType, boolean skipResource) {
		if (!skipResource || !button.isResource()) {
			ViewGroup.LayoutParams lp = button.getLayoutParams();
			lp.width = (int) (lp.width * (isSmallType ? 0.5f : 0.7f));
			lp = button.getLayoutParams();
			lp.height = (int) (lp.height * (isSmallType ? 0.5f : 0.7f));
			// 저해상도 기기에서는 한번 더 축소
			if (OZStorage.padding_1 < 2.0f) {
				lp = button.getLayoutParams();
				lp.width = (int) (lp.width * 0.5f);
				lp = button.getLayoutParams();
				lp.height = (int) (lp.height * 0.5f);
			}
		}
		return button;
	}

	/**
	 * Dialog-style layouts use the sign-dialog cancel asset; others keep the superclass path.
	 */
	@Override
	protected String getCancelButtonDefaultBGPath() {
		if(isSignModePadLikeFitToFrame() && !isSignModePadLikeScrollable_Type_KeepRatio()){
			return BG_DEF_SIGN_DIALOG_CANCEL;
		}else {
			return super.getCancelButtonDefaultBGPath();
		}
	}

	/**
	 * The sign-pad init keys serve as the cancel button's custom resource ids.
	 */
	@Override
	protected String[] getCancelButtonCustomBGResourceId() {
		return new String[] {CUSTOM_BG_RES_SIGNPAD_INITBTN, CUSTOM_BG_RES_SIGNPAD_INITBTNR};
	}

	/**
	 * The short OK asset is used when the prev/next and erase buttons both take up room in the
	 * dialog.
	 */
	@Override
	protected String getConfirmButtonDefaultBGPath() {
		if(isSignModePadLikeFitToFrame() && !isSignModePadLikeScrollable_Type_KeepRatio()){
			return isShowPrevNextBtn() && isShowEraseButton()?BG_DEF_SIGN_DIALOG_OK_SHORT:BG_DEF_SIGN_DIALOG_OK;
		}else {
			return super.getConfirmButtonDefaultBGPath();
		}
	}

	@Override
	protected String[] getConfirmButtonCustomBGResourceId() {
		return new String[] {CUSTOM_BG_RES_SIGNPAD_CONFIRMBTN, CUSTOM_BG_RES_SIGNPAD_CONFIRMBTNR};
	}

	/**
	 * 서명이 변경되어 다이얼로그창을 닫고 정보가 초기화 되어야 됨.
	 */
	void resetSignPad() {
		// In path mode a changed sign is sent to native through setImageBitmap. In bitmap mode a
		// cleared bitmap is recycled and an empty value sent; otherwise the current bitmap is
		// passed back. With no popup left, the show, keyboard and status state is reset as well.
		removeSignView();
		if (isChanged){
			if(isSignDrawPathMode()){
				setImageBitmap(null, true);
			} else if(isSignDrawBitmapMode()){
				if(!isBitmapClear){
					setImageBitmap(bitmap, true);
				} else {
					clearBitmap(true);
					setImageBitmap(null, true);
				}
			}
			isChanged = false;
		}
		if (pw==null) {
			isShow = false;
			mShownKeyboard=false;
			setStatus(0);
		}
	}
	/**
	 * Removal of the sign view is posted after 50 ms rather than done inline.
	 */
	private void removeSignView() {
		OZSignView signView = mSignView;
		if (signView != null) {
			postDelayed(new ICSignPadWnd$31(this, signView), 50);
		}
	}

	/**
	 * Other modes ignore the view, so realDraw_Path never reads a sign view outside pad mode.
	 */
	public void setSignView(OZSignView signView) {
		if (isSignModePad()) {
			this.mSignView = signView;
		}
	}
	
	/**
	 * Only when another member was focused are the keypad views in the container repainted, so
	 * that member's highlight disappears.
	 */
	void invalidateSignGroupViews(View currentView) {
		boolean found = false;
		ICSignPadWnd[] groups = getSignGroup();
		for (int i = 0; i < groups.length; i++) {
			if (this != groups[i]) {
				if (groups[i].isShowThis()) {
					found = true;
					groups[i].setShowThis(false);
				}
			}
		}

		if (found) {
			ViewGroup container = findSignGroupContainer(currentView);
			if (container != null) {
				for (int i=0; i < container.getChildCount(); i++) {
					if (container.getChildAt(i) instanceof OZSignPadGroupKeyPadWndView) {
						OZSignPadGroupKeyPadWndView pad = (OZSignPadGroupKeyPadWndView) container.getChildAt(i);
						pad.getBackgroundView().postInvalidate();
					}
				}
			}
		}
	}

	/**
	 * Searches from the given view's root, or from the popup content when no view is given;
	 * returns null without a popup.
	 */
	ViewGroup findSignGroupContainer(View view) {
		View rootView;
		if (view != null) {
			rootView = view.getRootView();
		} else {
			if (pw == null) {
				return null;
			}
			rootView = pw.getContentView();
		}
		return (ViewGroup) rootView.findViewById(OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA);
	}

	/**
	 * 현재의 signpadType이 Dialog인지 반환
	 * @return
	 */
	public boolean isSignModeDialog(){
		// Every mode predicate goes through getSignModeType, so group members answer with the main
		// pad's mode.
		return getSignModeType() == ICSignPadWnd.SIGNMODE_DIALOG;
	}
	public boolean isSignModePad(){
		return getSignModeType() == ICSignPadWnd.SIGNMODE_PAD;
	}
	public boolean isSignModePadLike(){
		return isSignModePad() || isSignModeDialog();
	}
	public boolean isSignModePadLikeFitToFrame(){
		return isSignModePadLike() && isSignViewFitToFrame();
	}
	public boolean isSignModePadLikeKeepRatio(){
		return isSignModePadLike() && isSignViewKeepRatio();
	}
	public boolean isSignModeZoom(){
		return getSignModeType() == ICSignPadWnd.SIGNMODE_ZOOM;
	}
	public boolean isSignModePadLikeScrollable(){
		return isSignModePadLike() && isSignViewScrollable();
	}
	/**
	 * Scrollable keep-ratio requires both the scrollable view type and a KEEPRATIO sub-type; the
	 * dialog-style button choices are skipped in this case.
	 */
	public boolean isSignModePadLikeScrollable_Type_KeepRatio() {
		return isSignModePadLikeScrollable() && m_signViewTypeScrollable_Type ==  SIGN_VIEW_TYPE_KEEPRATIO;
	}
	public boolean isSignViewFitToFrame(){
		return getSignViewType() == SIGN_VIEW_TYPE_FITTOFRAME;
	}
	public boolean isSignViewScrollable() {
		return getSignViewType() == SIGN_VIEW_TYPE_SCROLLABLE;
	}
	public boolean isSignViewKeepRatio() {
		return getSignViewType() == SIGN_VIEW_TYPE_KEEPRATIO;
	}

	/**
	 * Applies to every group member: a true argument marks them shown and turns off white-default
	 * colouring; false does the reverse.
	 */
	public void setColorWhite(boolean b) {
		ICSignPadWnd[] groups = getSignGroup();
		if(groups!=null){
			for (int i = 0; i < groups.length; i++) {
				groups[i].isDefaultColorWhite = !b;
				groups[i].isShow = b;
			}
		}

	}
	private float m_pageViewHeight;
	OZButton zoomInitButton, zoomConfirmButton;
	OZButton zoomPrevButton, zoomNextButton;
	boolean isGroupClearing = false;
	ICSignPadWnd otherSignPad;
	boolean __isCalledKillFocus;
	public boolean mShownKeyboard = false;
	private int m_borderColor;
	private String m_text;
	private float m_textSize;
	private String[] m_text_tokens;
	private OZTypeface m_typeface;
	private int m_tooltipHeight;
	private int m_prevCompSignpadType;
	private int m_nextCompSignpadType;
	private int m_pointExtBytesLength;

	/**
	 * Clears under the buffer's lock so concurrent readers of hasSignPathData see either old or
	 * empty text.
	 */
	public void clearSignPathData() {
		synchronized (getSignPathData()) {
			getSignPathData().setLength(0);
		}
	}

	public boolean isSignDrawPathMode(){
		return getSignDrawMode() == ICSignPadWnd.SIGNDRAW_PATH;
	}
	public boolean isSignDrawBitmapMode(){
		return getSignDrawMode() == ICSignPadWnd.SIGNDRAW_BITMAP;
	}
	/**
	 * Recycles and drops the bitmap only when asked and one exists.
	 */
	private void clearBitmap(boolean clear) {
		if (clear && bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}
	/**
	 * Back and Escape are routed to onKeyPress before the input method sees them, but only while
	 * this view is focusable.
	 */
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		if(isFocusable()){
			int key = event.getKeyCode();
			if(key == KeyEvent.KEYCODE_BACK || key == KeyEvent.KEYCODE_ESCAPE){
				return onKeyPress(event.getKeyCode(), event);
			}
		}
		return super.dispatchKeyEventPreIme(event);
	}

	/**
	 * Empty components never show the erase button; otherwise native decides.
	 */
	public boolean isShowEraseButton() {
		if (isEmptyComponent()) {
			return false;
		}
		return nativeShowEraseButton();
	}

	public boolean isTracingOutLine() {
		return nativeIsTracingOutline();
	}

	public void moveComponent() {
		nativeOnMoveComponent();
	}

	@Override
	public boolean isShow() {
		return isShow;
	}

	/**
	 * In dialog and zoom modes, turning flushing on re-enables scroll events and posts a task
	 * after 300 ms.
	 */
	@Override
	protected void setFlushInputControls(boolean flush) {
		super.setFlushInputControls(flush);
		if ((isSignModeDialog() || isSignModeZoom()) && flush) {
			endIgnoreScrollEvent();
			postDelayed(new ICSignPadWnd$33(this), 300);
		}
	}

	/**
	 * Margins computed by getSignPadIconMargin and getSignPadPrevNextIconMargin and stored in
	 * OZStorage when the zoom editor opens.
	 */
	protected int getIconMargin() {
		return OZStorage.m_SignPadiconMargin.y;
	}

	protected int getIconPrevNextMargin() {
		return OZStorage.m_SignPadPrevNexticonMargin.y;
	}

	protected int getIconPrevNextWidthMargin() {
		return OZStorage.m_SignPadPrevNexticonMargin.x;
	}

	protected int getIconWidthMargin() {
		return OZStorage.m_SignPadiconMargin.x;
	}

	/**
	 * Returns 0 when there is no tooltip, so tooltip layouts collapse.
	 */
	public int getTooltipHeight() {
		return hasTooltip() ? m_tooltipHeight : 0;
	}

	LinearLayout getTooltipLayout() {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setGravity(Gravity.CENTER);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, getTooltipHeight()));
		return layout;
	}

	protected int getTooltipLayoutHeightMargin() {
		return getTooltipHeight();
	}

	/**
	 * A single-line black label for the tooltip text, sized and aligned like the component title.
	 */
	TextView getTooltipTextView() {
		TextView view = new TextView(getContext());
		view.setText(getTooltip_2());
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getOZInputComponentTitleTextSize());
		view.setSingleLine();
		view.setGravity(getOZInputComponentTitleTextAlign());
		view.setPadding(0, 0, 0, 0);
		view.setTextColor(Color.BLACK);
		return view;
	}

	/**
	 * Zoom mode puts a white background behind the tooltip; the text view fills the padded layout.
	 */
	LinearLayout createTooltipLayout(TextView view) {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setGravity(Gravity.CENTER);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, getTooltipHeight()));
		layout.setPadding(OZStorage.padding_10, OZStorage.padding_5, OZStorage.padding_10, OZStorage.padding_5);
		if (isSignModeZoom()) {
			layout.setBackgroundColor(Color.WHITE);
		}
		layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		return layout;
	}

	/**
	 * Keeps the text view in tooltipTextView for the posted task; the view is added to the
	 * container only when one exists.
	 */
	void addTooltipTextView() {
		TextView view = tooltipTextView = getTooltipTextView();
		if (tooltipContainer != null) {
			tooltipContainer.addView(view);
		}
		tooltipTextView.post(new ICSignPadWnd$32(this));
	}

	/**
	 * Top and bottom sign containers get vertical padding and gravity pointing toward the sign;
	 * any other value adds the layout nowhere.
	 */
	void addSignPadIconLayout(LinearLayout layout) {
		if (m_SignPadIconPos == SIGNPADICONPOS_VIEWERTOP) {
			viewerTopLayout.addView(layout);
		} else if (m_SignPadIconPos == SIGNPADICONPOS_VIEWERBOTTOM) {
			viewerBottomLayout.addView(layout);
		} else if (m_SignPadIconPos == SIGNPADICONPOS_SIGNTOP) {
			signTopLayout.addView(layout);
			signTopLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
			signTopLayout.setGravity(Gravity.BOTTOM);
		} else if (m_SignPadIconPos == SIGNPADICONPOS_SIGNBOTTOM) {
			signBottomLayout.addView(layout);
			signBottomLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
			signBottomLayout.setGravity(Gravity.TOP);
		}
	}

	/**
	 * The _LEFT variants share containers with the plain ones; sign-top padding is added only when
	 * the prev/next buttons are shown.
	 */
	void addPrevNextIconLayout(LinearLayout layout) {
		int position = m_prevNextIconPosition;
		if (position == SIGNPADPREVNEXTICONPOS_VIEWERTOP || position == SIGNPADPREVNEXTICONPOS_VIEWERTOP_LEFT) {
			viewerTopLayout.addView(layout);
		} else if (position == SIGNPADPREVNEXTICONPOS_VIEWERBOTTOM || position == SIGNPADPREVNEXTICONPOS_VIEWERBOTTOM_LEFT) {
			viewerBottomLayout.addView(layout);
		} else if (position == SIGNPADPREVNEXTICONPOS_SIGNTOP || position == SIGNPADPREVNEXTICONPOS_SIGNTOP_LEFT) {
			signTopLayout.addView(layout);
			if (isShowPrevNextBtn()) {
				signTopLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
			}
			signTopLayout.setGravity(Gravity.BOTTOM);
		} else if (position == SIGNPADPREVNEXTICONPOS_SIGNBOTTOM || position == SIGNPADPREVNEXTICONPOS_SIGNBOTTOM_LEFT) {
			signBottomLayout.addView(layout);
			signBottomLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
			signBottomLayout.setGravity(Gravity.TOP);
		}
	}

	private boolean keypad_prevNextBtnLeftPos() {
		int position = m_prevNextIconPosition;
		return position == SIGNPADPREVNEXTICONPOS_VIEWERTOP_LEFT || position == SIGNPADPREVNEXTICONPOS_VIEWERBOTTOM_LEFT
				|| position == SIGNPADPREVNEXTICONPOS_SIGNTOP_LEFT || position == SIGNPADPREVNEXTICONPOS_SIGNBOTTOM_LEFT;
	}

	/**
	 * Returns null when there is no popup, the id is missing, the view is another type, or the
	 * lookup throws.
	 */
	public OZSignpadScrollView getScrollableScrollView() {
		View view;
		try {
			if (pw != null) {
				view = pw.getContentView().findViewById(OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA_SCROLL);
			} else {
				view = null;
			}
		} catch (Exception e) {
			view = null;
		}
		if (view != null && view instanceof OZSignpadScrollView) {
			return (OZSignpadScrollView) view;
		}
		return null;
	}

	/**
	 * Requires an open popup; returns null when the id is missing or names another view type.
	 */
	public OZSignView getScrollableSignView() {
		View view = pw.getContentView().findViewById(OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA);
		if (view != null && view instanceof OZSignView) {
			return (OZSignView) view;
		}
		return null;
	}

	boolean isFlushAnimation;

	/**
	 * Positions are stored divided by zoom, so they survive scale changes. Animating swaps the
	 * target with the current view: moving from 1.0 to a stored 2.0 stores 1.0 for the next call.
	 * Without animation the page jumps, and the scroll size is scaled by target over current, so
	 * 1000 at 1.0 becomes 2000 at 2.0.
	 */
	public void animation(boolean ani, boolean signHide, boolean offset) {
		if (getPageView() == null) {
			return;
		}
		OZPageView pageView = getPageView();
		float currentScale = pageView.getZoomScale();
		float toX = pageView.getScrollPositionX() / currentScale;
		float toY = pageView.getScrollPositionY() / currentScale;
		if (ani) {
			ICSignPadWnd$ViewAnimation animation = new ICSignPadWnd$ViewAnimation(this, signHide, offset, currentScale, m_toZoomScale, toX, toY, m_toX, m_toY);
			animation.setAnimationListener(new ICSignPadWnd$29(this));
			m_toZoomScale = currentScale;
			m_toX = toX;
			m_toY = toY;
			// In these statuses the final frame is applied at once with no visible animation;
			// pre-Honeycomb devices apply the animation through a posted task instead of
			// startAnimation.
			if (isStatus(new int[]{16, 4})) {
				animation.initialize(pageView.getWidth(), pageView.getHeight(), pageView.getWidth(), pageView.getHeight());
				animation.applyTransformation(1, null);
			} else {
				getPageView().setNowAnimation(true);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					pageView.startAnimation(animation);
				} else {
					animation.initialize(pageView.getWidth(), pageView.getHeight(), pageView.getWidth(), pageView.getHeight());
					post(new ICSignPadWnd$30(this, animation));
				}
			}
		} else {
			pageView.setScrollSize(true, pageView.getScrollSizeX() * m_toZoomScale/pageView.getZoomScale(), pageView.getScrollSizeY() * m_toZoomScale/pageView.getZoomScale());
			pageView.setZoomScale(m_toZoomScale);
			pageView.setScrollPositionX(m_toX * m_toZoomScale);
			pageView.setScrollPositionY(m_toY * m_toZoomScale);
			pageView.onEndZoom(true);
			if (!isStatus(new int[]{2, 8})) pageView.endIgnoreScrollEvent();
			pageView.invalidate();
		}
	}

	private native void nativeDisposeEmptyComponent();
	private native void nativeCreateEmptyComponent();

	private int m_signModeType;
	private Paint m_paint;
	private int m_signPressureMode;
	private int m_signDrawMode;
	private int m_signViewType;
	private int m_signViewTypeScrollable_Type;

	/**
	 * A disabled or non-e-form component only resets status. The steps then run in order:
	 * permission, already-open check, custom event, native click, dialog open and focus, then
	 * building the group and opening the mode-specific editor.
	 */
	public void onClick() {
		if (getComponentEnabled() && isEform()) {
			if (!ableOpenInputComponentDialog()) {
				if (pw == null) {
					setStatus(0);
				}
				if (isInputRender() && getOpenDialogComponent() != this && !isShow) {
					onCloseInputComponent(false);
				}
				return;
			}
			// A keep-ratio pad-like editor already shown is not opened a second time.
			if (isSignModePadLikeKeepRatio() && isShow) {
				return;
			}
			if (!isStatus(256) && allowEFormCustomEvent()) {
				callEFormCustomEventFocus();
				onCloseInputComponent(true, 0);
				return;
			}
			nativeOnClick(!isStatus(1));
			openInputComponentDialog(this);
			nativeOnFocus(true);
			// If the status changed to one of these values during opening, focus is dropped and
			// the dialog closed again.
			if (isStatus(new int[]{64, 32})) {
				nativeOnFocus(false);
				closeInputComponentDialog();
				return;
			}
			cancelIgnoreEvent();
			__isCalledKillFocus = false;
			if (isEnablePrevNext()) {
				nativeFindPrevNextComponent();
			}
			setEraseMode(false);
			ViewParent parent = getParent();
			// Every member gets a group record naming this pad as main; other members copy this
			// pad's prev/next ids and lose focus, so navigation is shared.
			ICSignPadWnd[] signGroup = getSignGroup();
			for (int i = 0; i < signGroup.length; i++) {
				signGroup[i].mGroup = new ICSignPadWnd$ICSignGroup(this, signGroup[i], signGroup);
				if (this != signGroup[i]) {
					signGroup[i].setShowThis(false);
					signGroup[i].setPrevCompId(getPrevCompId());
					signGroup[i].setNextCompId(getNextCompId());
				} else {
					setShowThis(true);
				}
			}
			if (isSignModePad()) {
				// 다른 입력 컴포넌트가 키보드를 띄우고 있는지 확인
				boolean otherKeyboardShown = false;
				// Scans siblings for a keyboard already up. A sign pad whose toString equals this
				// one's is treated as this pad; an open edit field is flushed; the page view
				// records its height and is checked for input controls before this pad has a size.
				if (parent instanceof FrameLayout) {
					FrameLayout layout = (FrameLayout) parent;
					int childCount = layout.getChildCount();
					for (int i = 0; i < childCount; i++) {
						View child = layout.getChildAt(i);
						if (child instanceof ICSignPadWnd) {
							ICSignPadWnd pad = (ICSignPadWnd) child;
							if (toString().equals(pad.toString()) || !pad.mShownKeyboard) {
								continue;
							}
							otherSignPad = pad;
							otherKeyboardShown = true;
						} else if (child instanceof ICEditWnd) {
							ICEditWnd edit = (ICEditWnd) child;
							if (!edit.mShownKeyboard) {
								continue;
							}
							edit.flushInputControls();
							otherKeyboardShown = true;
						} else if (child instanceof OZPageView) {
							OZPageView pageView = (OZPageView) child;
							if (!isStatus(new int[]{2, 8})) {
								OZStorage.m_pageViewHeight = pageView.getHeight();
							}
							if (padWidth == 0 || padHeight == 0) {
								pageView.checkInputControl(pageView.getWidth(), pageView.getHeight(), this);
							}
						}
					}
				}
				// With no keyboard up, one is requested; if the input method is not taking text
				// yet, the popup opens immediately at screen width.
				if (!otherKeyboardShown) {
					showKeyBoard();
					if (!((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()) {
						showWindow(OZStorage.getScreenSize(getContext()).x);
					}
				} else if (getParent() != null) {
					mShownKeyboard = true;
					m_pad_height = OZStorage.getKeyBoardSize(getContext());
					showWindow(OZStorage.getScreenSize(getContext()).x);
					post(new ICSignPadWnd$26(this));
				}
				isShow = true;
			} else if (isSignModeDialog()) {
				repaint();
				showWindow(OZStorage.getScreenSize(getContext()).x);
			} else if (isSignModeZoom()) {
				OZStorage.m_SignPadiconMargin = getSignPadIconMargin(getContext());
				OZStorage.m_SignPadPrevNexticonMargin = getSignPadPrevNextIconMargin(getContext());
				long delay = 0;
				boolean isIgnoreScroll = false;
				if (parent instanceof FrameLayout) {
					FrameLayout layout = (FrameLayout) parent;
					int childCount = layout.getChildCount();
					for (int i = 0; i < childCount; i++) {
						View child = layout.getChildAt(i);
						if (child instanceof ICEditWnd) {
							ICEditWnd edit = (ICEditWnd) child;
							if (edit.isShow) {
								edit.keyboardClose();
								edit.keyboardHide();
								edit.mShownKeyboard = false;
								delay = 300;
							}
						} else if (child instanceof OZPageView) {
							OZPageView pageView = (OZPageView) child;
							if (padWidth == 0 || padHeight == 0) {
								pageView.checkInputControl(pageView.getWidth(), pageView.getHeight(), this);
							}
							if (pageView.isIgnoreScrollEvent()) {
								isIgnoreScroll = true;
							}
						} else if (child instanceof ICSignPadWnd) {
							ICSignPadWnd pad = (ICSignPadWnd) child;
							if (!toString().equals(pad.toString()) && pad.mShownKeyboard) {
								pad.closeKeyBoard();
								if (isStatus(new int[]{2, 8})) {
									postDelayed(new ICSignPadWnd$27(this), 300);
									return;
								}
							}
						}
					}
				}
				if (isIgnoreScroll && !isStatus(2)) {
					return;
				}
				postDelayed(new ICSignPadWnd$28(this), delay);
			}
		} else {
			setStatus(0);
		}
	}

	/**
	 * Height is the taller button background times a density factor plus 30 padding, with 40
	 * padding used when neither reports a height. The factor is the DPI value when that is 1.5 or
	 * less, otherwise 1. The erase group widens the margin and may raise its height.
	 */
	private Point getSignPadIconMargin(Context context) {
		Button initButton = getInitButton_signpadZoom();
		Button completeButton = getCompleteButton_signpadZoom();
		int buttonHeight = Math.max(completeButton.getBackground().getIntrinsicHeight(), initButton.getBackground().getIntrinsicHeight());
		if (buttonHeight <= 0) {
			buttonHeight = OZStorage.getPaddingInt(40);
		}
		float density = 1.0f;
		if (OZStorage.getDensityDPI() <= 1.5f) {
			density = OZStorage.getDensityDPI();
		}
		int marginHeight = (int) (buttonHeight * density) + OZStorage.getPaddingInt(30);
		int marginWidth = (int) (completeButton.getBackground().getIntrinsicWidth() * density
				+ initButton.getBackground().getIntrinsicWidth() * density) + OZStorage.padding_20;
		if (isShowEraseButton()) {
			View eraseGroup = getEraseGroup();
			eraseGroup.measure(0, 0);
			marginWidth += OZStorage.padding_10 + eraseGroup.getMeasuredWidth();
			marginHeight = Math.max(marginHeight, OZStorage.padding_10 + eraseGroup.getMeasuredHeight());
		}
		return new Point(marginWidth, marginHeight);
	}

	/**
	 * Returns zero width and height when prev/next buttons are hidden; otherwise it sizes them
	 * like getSignPadIconMargin, with 5 + 5 padding.
	 */
	private Point getSignPadPrevNextIconMargin(Context context) {
		int marginWidth = 0;
		int marginHeight;
		if (isShowPrevNextBtn()) {
			Button prevButton = getPrevButton();
			Button nextButton = getNextButton();
			int buttonHeight = Math.max(prevButton.getBackground().getIntrinsicHeight(), nextButton.getBackground().getIntrinsicHeight());
			if (buttonHeight <= 0) {
				buttonHeight = OZStorage.getPaddingInt(40);
			}
			float density = 1.0f;
			if (OZStorage.getDensityDPI() <= 1.5f) {
				density = OZStorage.getDensityDPI();
			}
			marginHeight = (int) (buttonHeight * density) + OZStorage.padding_5 + OZStorage.padding_5;
			int buttonsWidth = (int) (prevButton.getBackground().getIntrinsicWidth() * density
					+ nextButton.getBackground().getIntrinsicWidth() * density);
			marginWidth = OZStorage.padding_20 + buttonsWidth;
		} else {
			marginHeight = 0;
		}
		return new Point(marginWidth, marginHeight);
	}

	/**
	 * A third of the longer screen side, e.g. 640 on a 1080x1920 screen.
	 */
	private int getDefaultPadSize() {
		Point screenSize = OZStorage.getScreenSize(getContext());
		return Math.max(screenSize.x, screenSize.y) / 3;
	}

	/**
	 * Pad mode recreates the popup when the width changes, except in these statuses or bitmap
	 * mode. A negative pad height means the keyboard height is not yet known, so the method
	 * returns and, when no keyboard is reported, retries after 500 ms. Dialog mode shows a
	 * full-screen translucent grey overlay with the pad at the bottom; zoom mode places a popup of
	 * the last view size at the main frame origin.
	 */
	public void showWindow(float width) {
		boolean isDIalogShowing = isDialogShowing();
		if (isSignModePad()) {
			ViewGroup dialog = null;
			if (pw != null) {
				if (pw.getWidth() != width && !isStatus(new int[]{2, 8}) && m_signDrawMode != SIGNDRAW_BITMAP) {
					pw.setOnDismissListener(null);
					pw.dismiss();
				}
				isDIalogShowing = pw.isShowing();
			}

			if (!isDIalogShowing) {
				if (m_pad_height < 0) {
					flag_signFrameHeight_zero = true;
				} else {
					dialog = createSignView((int) width, (int) (m_pad_height));
				}

				if (getParent() != null) {
					if(flag_signFrameHeight_zero || dialog==null){
						flag_signFrameHeight_zero = false;
						if(OZStorage.getKeyBoardSize(getContext())==0){
							postDelayed(new ICSignPadWnd$3(this), 500);
						}
						return;
					}
					pw = new PopupWindow(getContext());
					pw.setOnDismissListener(new ICSignPadWnd$4(this));
					pw.setContentView(dialog);
					pw.setWidth((int) width);
					pw.setHeight((int) m_pad_height);
					pw.showAtLocation(this, Gravity.BOTTOM, 0, 0);
					setEnableKeyEvent(this);
					nativeOnKeyboardEvent(true);
				}
			}
		} else if (isDIalogShowing) {
			Log.i("OZViewer", "Already dialog showing");
		} else if (isSignModeDialog()) {

			FrameLayout globalLayout = new FrameLayout(getContext());
			globalLayout.setBackgroundColor(Color.argb(128, 128, 128, 128));
			globalLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			globalLayout.setOnTouchListener(new ICSignPadWnd$5(this));
			globalLayout.addView(createSignView((int) width, getDefaultPadSize()),
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, getDefaultPadSize(), Gravity.BOTTOM));
			pw = new PopupWindow(getContext());
			pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			postDelayed(new ICSignPadWnd$6(this), 50);
			pw.setOnDismissListener(new ICSignPadWnd$7(this));
			pw.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
			pw.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
			pw.setContentView(globalLayout);
			pw.showAtLocation(this, Gravity.BOTTOM, 0, 0);
			setEnableKeyEvent(globalLayout);
		} 
		else if (isSignModeZoom()) {
			pw = new PopupWindow(getContext());
			pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			pw.setOnDismissListener(new ICSignPadWnd$8(this));
			pw.setOutsideTouchable(false);
			pw.setTouchInterceptor(new ICSignPadWnd$9(this));
			pw.setContentView(createSignView((int) width, (int) m_pad_height));
			pw.setWidth(padWidth);
			pw.setHeight(padHeight);
			Point p = mMainFramePoint;
			pw.showAtLocation(this, Gravity.TOP | Gravity.LEFT, p.x, p.y);
			setEnableKeyEvent(this);
		}
	}

	/**
	 * Fit-to-frame and zoom get their own layouts, keep-ratio gets the keypad dialog, and
	 * scrollable gets the scroll layout. A scrollable type in a group of other than one member is
	 * permanently rewritten to KEEPRATIO first. A non-positive height sends keep-ratio and
	 * scrollable modes to the first branch, where they yield null.
	 */
	private ViewGroup createSignView(final int contentWidth, final int contentHeight) {
		boolean isKeepRatio = isSignModePadLikeKeepRatio();
		ViewGroup signView = null;
		if ((!isKeepRatio && !isSignModePadLikeScrollable()) || contentHeight <= 0) {
			if (isSignModePadLikeFitToFrame()) {
				signView = getGroupSignPadKeyPadFitToFrame(contentWidth, contentHeight);
			} else if (isSignModeZoom()) {
				signView = getGroupSignPadZoom();
			}
		} else {
			boolean isScrollable = isSignModePadLikeScrollable();
			// 스크롤 형태는 단일 서명에서만 지원
			if (isScrollable && nativeGetSignGroup().length != 1) {
				setSignPadType(m_signModeType, SIGN_VIEW_TYPE_KEEPRATIO);
				isScrollable = false;
			}
			if (!isScrollable) {
				signView = getGroupSignPadKeyPadKeepRatio(contentWidth, contentHeight, isScrollable);
			} else {
				signView = getGroupSignPadKeyPadScrollable(contentWidth, contentHeight, SIGN_VIEW_TYPE_KEEPRATIO);
			}
		}
		return signView;
	}

	/**
	 * Each member gets an equal-weight column. Columns are hidden once the running sum of
	 * init-button widths plus 2 * padding_20 exceeds the width: at 600 wide with 100 + 40 per
	 * column, the fifth column (700) is hidden.
	 */
	public ViewGroup getGroupSignPadKeyPadFitToFrame(int width, int height) {
		boolean isSmallType = OZStorage.isSmallDevice(getContext());
		ViewGroup dialog = getSignPadFitToFrameStyleView(width, height, isSmallType);
		LinearLayout contentLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT);
		nativeSetSignPadLayoutSize(width, height);
		ICSignPadWnd[] signGroup = getSignGroup();
		int usedWidth = 0;
		for (int i = 0; i < signGroup.length; i++) {
			ICSignPadWnd pad = signGroup[i];
			OZSignView signView = new OZSignView(getContext(), pad, pad.m_sWidth, pad.m_sHeight, pad.getCompWidth(), pad.getCompHeight());
			OZButton initButton = getInitButton();
			View subView = getSignPadFitToFrameStyleSubView(pad, signView, signView, initButton, isSmallType);
			contentLayout.addView(subView, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.FILL_PARENT, 1.0f));
			usedWidth += initButton.getLayoutParams().width + OZStorage.padding_20 * 2;
			// 화면 폭을 넘는 서명영역은 숨긴다.
			if (usedWidth > width) {
				subView.setVisibility(View.GONE);
			}
		}
		return dialog;
	}

	/**
	 * An unparseable title colour property falls back to black. The sign height is what remains
	 * after paddings and either the button row or the header; a non-positive result is set to 0
	 * and flagged so showWindow gives up. Every member is marked shown before its view is added.
	 */
	public ViewGroup getGroupSignPadKeyPadKeepRatio(float width, float height, boolean isScrollable) {
		flag_signFrameHeight_zero = false;
		boolean showEraseButton = isShowEraseButton();
		OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
		builder.setTitle(getTooltip_2());
		String titleColor = System.getProperty(CUSTOM_COLOR_RES_SIGNPAD_TITLE);
		int parseColor;
		if (titleColor != null) {
			try {
				parseColor = Color.parseColor(titleColor);
			} catch (Exception e) {
				e.printStackTrace();
				parseColor = Color.BLACK;
			}
		} else {
			parseColor = Color.BLACK;
		}
		builder.setTitleTextColor(parseColor);
		// {레이아웃 ID, 순서} : 이전, 다음, 초기화, 완료
		int[][] buttonPositions;
		// Rows are prev, next, init, complete as {container, order}: the left setting keeps prev
		// and next together on the left, otherwise prev goes left and next right. A button
		// alignment of 0 or 1 then forces every row to the left or right.
		if (keypad_prevNextBtnLeftPos()) {
			buttonPositions = new int[][]{{OZCommonDialogBuilder.ID_BUTTONS_LEFT, 1}, {OZCommonDialogBuilder.ID_BUTTONS_LEFT, 2}, {OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 3}, {OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 4}};
		} else {
			buttonPositions = new int[][]{{OZCommonDialogBuilder.ID_BUTTONS_LEFT, 1}, {OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 4}, {OZCommonDialogBuilder.ID_BUTTONS_LEFT, 2}, {OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 3}};
		}
		if (m_buttonAlign == 0) {
			for (int i = 0; i < buttonPositions.length; i++) {
				buttonPositions[i][0] = OZCommonDialogBuilder.ID_BUTTONS_LEFT;
			}
		} else if (m_buttonAlign == 1) {
			for (int i = 0; i < buttonPositions.length; i++) {
				buttonPositions[i][0] = OZCommonDialogBuilder.ID_BUTTONS_RIGHT;
			}
		}
		if (isShowPrevNextBtn()) {
			builder.addPrevNextButton(getPrevButton(), getNextButton(), buttonPositions[0][0], buttonPositions[1][0], buttonPositions[0][1], buttonPositions[1][1],
					new ICSignPadWnd$14(this), new ICSignPadWnd$15(this));
		}
		builder.addButton(getInitButton(), buttonPositions[2][0], buttonPositions[2][1], new ICSignPadWnd$16(this));
		builder.addButton(getCompleteButton(), buttonPositions[3][0], buttonPositions[3][1], new ICSignPadWnd$17(this));
		RelativeLayout signArea = new RelativeLayout(getContext());
		signArea.setId(OZ_SIGNPAD_LAYOUT_KEYPAD_SIGNAREA);
		signArea.setPadding(0, 0, 0, 0);
		signArea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		if (!isScrollable) {
			builder.addView(signArea, OZCommonDialogBuilder.ID_CONTENT);
		}
		if (showEraseButton) {
			builder.addView(getEraseGroup(), buttonPositions[2][0], buttonPositions[2][1]);
		}
		ViewGroup dialog = (ViewGroup) builder.createCustomView();
		dialog.setPadding(0, 0, 0, 0);
		LinearLayout headerLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_HEADER);
		LinearLayout headerInnerLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW);
		LinearLayout buttonCenterLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_CENTER);
		LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS);
		LinearLayout rootLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_ROOT);
		LinearLayout titleLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_TITLE);
		LinearLayout contentLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT);
		View headerView = dialog.findViewById(OZCommonDialogBuilder.ID_HEADER_VIEW);
		boolean isCustomTitle = isCustomID(CUSTOM_BG_RES_SIGNPAD_TITLE);
		boolean isCustomView = isCustomID(CUSTOM_BG_RES_SIGNPAD_VIEW);
		if (isCustomTitle && !setCustomResource(titleLayout, CUSTOM_BG_RES_SIGNPAD_TITLE)) {
			isCustomTitle = false;
		}
		if (isCustomView && !setCustomResource(contentLayout, CUSTOM_BG_RES_SIGNPAD_VIEW)) {
			isCustomView = false;
		}
		if (isCustomTitle || isCustomView) {
			rootLayout.setBackgroundColor(Color.WHITE);
		}
		try {
			if (!isCustomTitle) {
				titleLayout.setBackgroundDrawable(OZStorage.getDrawable(getResources().getAssets()
						.open(OZStorage.getImagePath("resource/default_sign_bg_top.png"))));
			}
			if (!isCustomView) {
				contentLayout.setBackgroundDrawable(OZStorage.getDrawable(getResources().getAssets()
						.open(OZStorage.getImagePath("resource/default_sign_bg_bottom.png"))));
			}
		} catch (IOException e) {
			Log.e("OZViewer", "resource/default_sign_bg.png is null : " + e.getMessage());
		}
		titleLayout.setPadding(OZStorage.padding_10, 0, OZStorage.padding_10, 0);
		int contentPaddingTop;
		int contentPaddingBottom;
		if (!isScrollable) {
			contentPaddingTop = OZStorage.padding_5;
			contentPaddingBottom = OZStorage.padding_5;
		} else {
			contentPaddingTop = OZStorage.padding_20;
			contentPaddingBottom = OZStorage.padding_20;
		}
		contentLayout.setPadding(OZStorage.padding_10, contentPaddingTop, OZStorage.padding_10, contentPaddingBottom);
		headerInnerLayout.setPadding(0, OZStorage.padding_5, 0, 0);
		headerLayout.measure(0, 0);
		headerView.measure(0, 0);
		buttonLayout.measure(0, 0);
		buttonLayout.setPadding(0, OZStorage.padding_5, 0, OZStorage.padding_5);
		onDialogChangeOrientationResult(buttonLayout.getMeasuredWidth() > width - OZStorage.padding_5, dialog, headerInnerLayout, buttonCenterLayout);
		float signPadWidth = width - OZStorage.padding_20 - OZStorage.getPadding(8);
		float signPadHeight = height - contentLayout.getPaddingTop() * 2 - headerInnerLayout.getPaddingTop() - buttonLayout.getPaddingTop() * 2
				- (buttonCenterLayout.getVisibility() == View.VISIBLE ? buttonLayout.getMeasuredHeight() : headerLayout.getMeasuredHeight());
		if (signPadHeight <= 0) {
			flag_signFrameHeight_zero = true;
			Log.e("OZViewer", "signpad keypad size(Height) is 0");
			signPadHeight = 0;
		}
		int signHeight = (int) signPadHeight;
		contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, OZStorage.padding_5 * 3 + signHeight, 1.0f));
		ICSignPadWnd[] signGroup = getSignGroup();
		float paddingScale = Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ? 4.0f : 10.0f;
		nativeSetSignPadLayoutSize(signPadWidth, signPadHeight - (int) (OZStorage.padding_1 * paddingScale));
		for (int i = 0; i < signGroup.length; i++) {
			signGroup[i].isShow = true;
		}
		if (!isScrollable) {
			for (int i = 0; i < signGroup.length; i++) {
				ICSignPadWnd pad = signGroup[i];
				float signWidth = pad.m_sWidth;
				float signOriginHeight = pad.m_sHeight;
				float padWidth = pad.getGroupRect().width();
				float padHeight = pad.getGroupRect().height();
				float widthRatio = padWidth / signWidth;
				float heightRatio = padHeight / signOriginHeight;
				// 서명 비율에 맞춘다.
				if (widthRatio != heightRatio) {
					// Shrinks the larger side to the sign's aspect: a 300x100 pad rect with a
					// 200x100 sign has width ratio 1.5 over height ratio 1, so padWidth becomes
					// 100 * 200 / 100 = 200.
					if (widthRatio > heightRatio) {
						padWidth = padHeight * signWidth / signOriginHeight;
					} else {
						padHeight = padWidth * signOriginHeight / signWidth;
					}
				}
				float scale = padHeight / (pad.m_scale * signOriginHeight);
				signArea.addView(new OZSignPadGroupKeyPadWndView(getContext(), pad, padWidth, padHeight, signWidth, signOriginHeight, scale));
			}
		} else {
			boolean isSmallType = OZStorage.isSmallDevice(getContext());
			setGroupSignPadScrollable((int) signPadWidth - OZStorage.padding_20, signHeight - OZStorage.padding_20 * 2, contentLayout, isSmallType, SIGN_VIEW_TYPE_KEEPRATIO);
		}
		return dialog;
	}

	/**
	 * Sub-type 1 (KEEPRATIO) reuses the keep-ratio dialog with scrolling, sub-type 2 (FITTOFRAME)
	 * builds the dialog-style frame around the scroll view, and any other value returns null.
	 */
	public ViewGroup getGroupSignPadKeyPadScrollable(int width, int height, int signViewTypeScrollable_Type) {
		ViewGroup dialog;
		if (signViewTypeScrollable_Type == 1) {
			dialog = getGroupSignPadKeyPadKeepRatio(width, height, true);
		} else if (signViewTypeScrollable_Type == 2) {
			boolean isSmallType = OZStorage.isSmallDevice(getContext());
			nativeSetSignPadLayoutSize(width, height);
			isShow = true;
			dialog = getSignPadFitToFrameStyleView(width, height, isSmallType);
			setGroupSignPadScrollable(width, height, (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT), isSmallType, signViewTypeScrollable_Type);
		} else {
			dialog = null;
		}
		return dialog;
	}

	/**
	 * The group rectangle starts at extreme values and grows to the union of member bounds; every
	 * member view gets that union size, and only this pad's view is flagged as the current one.
	 */
	public ViewGroup getGroupSignPadZoom() {
		FrameLayout layout = new FrameLayout(getContext());
		ICSignPadWnd[] signGroup = getSignGroup();
		mGroupRect.set(Float.MAX_VALUE, Float.MAX_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
		for (int i = 0; i < signGroup.length; i++) {
			mGroupRect.set(Math.min(mGroupRect.left, signGroup[i].getCompLeft()),
					Math.min(mGroupRect.top, signGroup[i].getCompTop()),
					Math.max(mGroupRect.right, signGroup[i].getCompRight()),
					Math.max(mGroupRect.bottom, signGroup[i].getCompBottom()));
		}
		for (int i = 0; i < signGroup.length; i++) {
			ICSignPadWnd pad = signGroup[i];
			OZSignPadGroupWnd groupWnd = new OZSignPadGroupWnd(getContext(), pad, pad.getCompWidth(), pad.getCompHeight(), pad.m_sWidth,
					pad.m_sHeight, mGroupRect.width(), mGroupRect.height(), this == pad);
			layout.addView(groupWnd);
		}
		setOZButtonOnClickListener(zoomInitButton, new ICSignPadWnd$10(this));
		setOZButtonOnClickListener(zoomConfirmButton, new ICSignPadWnd$11(this));
		setPrevButtonOnClickListener(zoomPrevButton, new ICSignPadWnd$12(this));
		setNextButtonOnClickListener(zoomNextButton, new ICSignPadWnd$13(this));
		return layout;
	}

	/**
	 * Marks the pad shown and unchanged and refreshes its tooltip from native before the builder
	 * reads it; the content view fills a frame, and the shrunken init button sits on the right.
	 */
	public View getSignPadFitToFrameStyleSubView(ICSignPadWnd pad, View contentView, OZSignView signView, OZButton initButton,
			boolean isSmallType) {
		pad.isShow = true;
		pad.isChanged = false;
		pad.nativeGetTooltipTextOnlyThis();
		OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
		builder.setUseCustomTitle(15);
		builder.setTitle(pad.getTooltip_2());
		builder.setTitleTextColor(Color.rgb(51, 51, 51));
		builder.setTitleTextSize(builder.getDefaultTitleTextSize() * 0.8f);
		builder.setTitleTextAlign(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		FrameLayout layout = new FrameLayout(getContext());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		contentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		layout.addView(contentView);
		builder.addButton(setDialogIconSize(initButton, isSmallType, true), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new ICSignPadWnd$22(this, signView));
		builder.addView(layout, OZCommonDialogBuilder.ID_CONTENT);
		View dialog = builder.createCustomView();
		dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT).setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, OZStorage.padding_5);
		dialog.findViewById(OZCommonDialogBuilder.ID_TITLE).setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, 0);
		dialog.findViewById(OZCommonDialogBuilder.ID_HEADER).setBackgroundColor(Color.rgb(217, 217, 217));
		dialog.findViewById(OZCommonDialogBuilder.ID_HEADER).setPadding(OZStorage.padding_20, OZStorage.padding_5, OZStorage.padding_5, OZStorage.padding_5);
		((LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS)).setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		dialog.findViewById(11221).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
		return dialog;
	}

	public ViewGroup getSignPadFitToFrameStyleView(int width, int height, boolean isSmallType) {
		OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
		builder.setUseCustomTitle(7);
		// {레이아웃 ID, 순서} : 이전, 다음, 완료, 초기화
		int[][] buttonPositions = {{OZCommonDialogBuilder.ID_BUTTONS_LEFT, 1}, {OZCommonDialogBuilder.ID_BUTTONS_LEFT, 3}, {OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 5}, {OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 4}};
		// Rows are prev, next, confirm, cancel as {container, order}.
		boolean showPrevNextBtn = isShowPrevNextBtn();
		OZButton prevButton = null;
		OZButton nextButton;
		if (showPrevNextBtn) {
			prevButton = setDialogIconSize(getPrevButton(), isSmallType, true);
			nextButton = setDialogIconSize(getNextButton(), isSmallType, true);
			builder.addPrevNextButton(prevButton, nextButton, buttonPositions[0][0], buttonPositions[1][0], buttonPositions[0][1], buttonPositions[1][1],
					new ICSignPadWnd$18(this), new ICSignPadWnd$19(this));
		} else {
			nextButton = null;
		}
		OZButton confirmButton = setDialogIconSize(getConfirmButton(), isSmallType, true);
		OZButton cancelButton = setDialogIconSize(getCancelButton(), isSmallType, true);
		builder.addButton(confirmButton, buttonPositions[2][0], buttonPositions[2][1], new ICSignPadWnd$20(this));
		builder.addButton(cancelButton, buttonPositions[3][0], buttonPositions[3][1], new ICSignPadWnd$21(this));
		if (isShowEraseButton()) {
			OZSignPadEraseGroupVIew eraseGroup = getEraseGroup(isSmallType);
			// 버튼들의 폭 합이 화면 폭 이내일 때만 지우개 버튼을 붙인다.
			int totalWidth = OZStorage.padding_10 * 5;
			// Widths come from layout params when set, otherwise from measuring; the erase group
			// is added only if the sum, plus 5 * padding_10, fits the width, and goes in the
			// centre group when prev/next are shown.
			View[] views = {prevButton, nextButton, cancelButton, confirmButton, eraseGroup};
			for (int i = 0; i < 5; i++) {
				if (views[i] != null) {
					int viewWidth;
					if (views[i].getLayoutParams() != null && views[i].getLayoutParams().width > 0) {
						viewWidth = views[i].getLayoutParams().width;
					} else {
						views[i].measure(0, 0);
						viewWidth = views[i].getMeasuredWidth();
					}
					totalWidth += viewWidth;
				}
			}
			if (totalWidth <= width) {
				builder.addView(eraseGroup, showPrevNextBtn ? OZCommonDialogBuilder.ID_BUTTONS_CENTER : OZCommonDialogBuilder.ID_BUTTONS_LEFT);
			}
		}
		ViewGroup dialog = (ViewGroup) builder.createCustomView();
		dialog.setBackgroundColor(Color.rgb(69, 68, 78));
		LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS);
		LinearLayout titleLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_TITLE);
		LinearLayout contentLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT);
		titleLayout.setPadding(OZStorage.padding_10, 0, OZStorage.padding_10, 0);
		contentLayout.setPadding(OZStorage.padding_10, 0, OZStorage.padding_10, OZStorage.padding_10);
		buttonLayout.setPadding(OZStorage.padding_5, OZStorage.padding_10, OZStorage.padding_5, OZStorage.padding_10);
		contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		return dialog;
	}

	/**
	 * Toggles the soft input when the input method takes text or the keyboard height is at most
	 * DIFF, and marks the keyboard shown whether or not it toggled.
	 */
	public void showKeyBoard() {
		InputMethodManager imm = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if ((imm.isAcceptingText()) ||
				(OZStorage.getKeyBoardSize(getContext()) <= DIFF)) {
			imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
		mShownKeyboard = true;
	}
	private boolean isDialogShowing(){
		if (pw!=null) {
			return pw.isShowing();
		}
		return false;
	}

	/**
	 * Hides the pad keyboard if this pad showed it, then closes the other members' windows:
	 * keep-ratio reaches them through the keypad views, fit-to-frame and scrollable through the
	 * group list. This pad's window is closed last.
	 */
	public void flushInputControls() {
		if(mShownKeyboard&&isSignModePad()){
			isShow = false;
			if (isSignModePad()) {
				closeKeyBoard();
			}
			mShownKeyboard = false;
		}
		if (isSignModePadLikeKeepRatio()) {
			if (pw != null && pw.getContentView() != null) {
				ViewGroup container = getKeyPadGroupView();
				if (container != null) {
					for (int i=0; i < container.getChildCount(); i++) {
						if (container.getChildAt(i) instanceof OZSignPadGroupKeyPadWndView) {
							OZSignPadWndBase pad = (OZSignPadGroupKeyPadWndView) container.getChildAt(i);
							if (pad.getICParent() != null && pad.getICParent() != this) pad.getICParent().closeWindow();
						}
					}
				}
			}
		} else if (isSignModePadLikeFitToFrame() || isSignModePadLikeScrollable()) {
			if (pw != null) {
				ICSignPadWnd[] signGroups = getSignGroup();
				for (int i = 0; i < signGroups.length; i++) {
					signGroups[i].closeWindow();
				}
			}
		}
		closeWindow();
	}

	/**
	 * The zoom and keypad confirm paths both reduce to clearGroup when a popup is open.
	 */
	public void signGroupConfirmButtonClick() {
		if (pw != null) {
			clearGroup();
		}
	}

	public void signGroupKeyPadConfirmButtonClick() {
		if (pw != null) {
			clearGroup();
		}
	}

	/**
	 * Applies only when the popup content is a frame whose first child is a zoom group view; each
	 * view is cleared, pushed empty to native when a commit interval is set, and a task follows
	 * after 150 ms.
	 */
	public void signGroupPadInitButtonClick() {
		if (pw != null) {
			View contentView = pw.getContentView();
			if (contentView instanceof FrameLayout) {
				FrameLayout layout = (FrameLayout) contentView;
				int childCount = layout.getChildCount();
				if (childCount > 0) {
					if (layout.getChildAt(0) instanceof OZSignPadGroupWnd) {
						for (int i = 0; i < childCount; i++) {
							OZSignPadWndBase pad = (OZSignPadGroupWnd) layout.getChildAt(i);
							pad.getSignView().clear();
							if (getCommitInterval() > 0) {
								pad.getICParent().setImageBitmap(null, true);
							}
						}
					}
				}
				postDelayed(new ICSignPadWnd$24(this), 150);
			}
		}
	}

	/**
	 * Keypad variant: clears each keypad view in the container when the first child has that type,
	 * then repaints this pad.
	 */
	public void signGroupPadKeyPadInitButtonClick(ViewGroup container) {
		if (container != null) {
			int childCount = container.getChildCount();
			if (childCount > 0) {
				if (container.getChildAt(0) instanceof OZSignPadGroupKeyPadWndView) {
					for (int i = 0; i < childCount; i++) {
						OZSignPadWndBase pad = (OZSignPadGroupKeyPadWndView) container.getChildAt(i);
						pad.getSignView().clear();
						if (getCommitInterval() > 0) {
							pad.getICParent().setImageBitmap(null, true);
						}
					}
					repaint();
				}
			}
		}
	}


	/** Told when the renderer has taken an updated sign path. */
	public interface updatePathCallback {
		/**
		 * Called by the eight-argument updatePath after native has rebuilt the path and the path
		 * lock is released.
		 */
		void OnUpdate();
	}
}
