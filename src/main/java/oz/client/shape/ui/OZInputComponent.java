/*
 * Tracks each input component's state as bits in one int, and keeps one static slot shared by all
 * instances for the component whose input dialog is open, so ableOpenInputComponentDialog allows a
 * dialog only when the slot is free or already held by the caller. Open sets STATUS_OPEN,
 * registers with the page view and calls nativeOnFocus, and InternalCloseInputComponentRun undoes
 * these in reverse order before calling nativeOnKillFocus. Closing and prev / next moves are
 * posted to the view's message queue rather than run inline. Dialog buttons prefer custom images
 * from the viewer's settings over bundled assets. Text is split on newlines and placed in a
 * rectangle by Android gravity bits.
 */
package oz.client.shape.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import oz.main.MainFrameView;
import oz.main.OZPageView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;
import oz.util.OZButton;
import oz.util.OZCommonDialogBuilder;

/**
 * Base of the report's input components (edit, check, radio, sign pad, image picker ...). The renderer places each
 * over its page view with setComponentBounds and keeps its value; the component shows its input dialog, tells the
 * renderer about focus, updates and prev / next moves through its native methods, and keeps its state as bit flags
 * (isStatus / addStatus / removeStatus).
 */
public class OZInputComponent extends AbsoluteLayout {
	/** Status bits. */
	public static final int STATUS_OPEN = 1, STATUS_DIALOG = 2, STATUS_UPDATED = 4, STATUS_KEYBOARD = 8,
			STATUS_CLOSING = 16, STATUS_FLUSH = 32, STATUS_FLUSH_PAGE = 64, STATUS_PENDING = 128;

	/**
	 * Shared by every instance, so at most one component is the dialog owner at a time; it is
	 * cleared only by the owner itself (closeInputComponentDialog, clearOpenDialogComponent) or by
	 * openInputComponentDialog(null).
	 */
	private static OZInputComponent openDialogComponent;

	protected Context context;
	/**
	 * Fixed at construction; the one-argument constructor passes 0.
	 */
	protected final int m_componentType;
	/**
	 * Bounds in view pixels, written by setComponentBounds and public so callers can read them
	 * directly.
	 */
	public float m_left, m_top, m_right, m_bottom;
	public float m_scale = 1f;
	/** Size in page units, and the zoom it is shown at. */
	protected float m_width, m_height;
	/**
	 * Mirrors m_scale; setComponentBounds writes both to the same value.
	 */
	protected float m_ScaleValue = 1f;
	protected Paint realDraw_paint;
	/**
	 * A pending change to commit: cleared by UpdateValue and initProp, and read by
	 * OnCloseInputCompDialog and InternalUpdateInputComponent to decide whether the value is
	 * committed.
	 */
	protected boolean isUpdateValue;
	protected OZButton initButton;
	protected boolean m_isIconType;
	protected int m_buttonAlign;
	/**
	 * Set by dispose just before removal from the parent is posted.
	 */
	protected boolean _isDispose;
	/**
	 * Delay in ms used by the one-argument onCloseInputComponent; 0 unless a subclass sets it.
	 */
	protected int _closeDelay;
	protected Dialog mInputDialog;

	/**
	 * OR of STATUS_* bits; each constant is a distinct power of two, so they combine and test
	 * independently.
	 */
	private int status;
	/**
	 * Never null (the setters turn null into ""); an empty id means there is no neighbour, which
	 * hides that button and makes showPrevNextComp do nothing.
	 */
	private String prevCompId = "";
	private String nextCompId = "";
	private boolean enablePrevNext;
	private boolean showPrevNextBtn = true;
	private boolean showPrevBtn = true;
	private boolean showNextBtn = true;
	private boolean enableInitBtn = true;
	private boolean inputRender;
	private boolean eform;
	private boolean textBold;
	/**
	 * When set, repaint does nothing at all, neither for this view nor for the page view.
	 */
	private boolean notInvalidate;
	private boolean componentEnabled = true;
	private boolean updateWithClose = true;
	private boolean autoCloseAtItemClick;
	private boolean flushInputControls;
	private boolean acceptingText;
	private int componentGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
	private int componentTextColor = Color.BLACK;
	private int componentBackGroundColor = Color.TRANSPARENT;
	/**
	 * 0 to 255; 0 makes isComponentTransparent true whatever the color is.
	 */
	private int componentBackGroundAlpha = 255;
	private int titleTextAlign = Gravity.CENTER;
	private String tooltip;
	private int previewPosition;
	/**
	 * Returned as is by getCompRect, so callers get the live rectangle that the next
	 * setComponentBounds overwrites.
	 */
	private final RectF compRect = new RectF();
	private OZPageView pageView;
	/**
	 * Created lazily and attached once by removeKeyboardByDummy.
	 */
	private DummyEditText dummyEditText;

	public OZInputComponent(Context context) {
		this(context, 0);
	}

	/**
	 * A ViewGroup skips its own onDraw by default; clearing the flag lets this component and its
	 * subclasses draw.
	 */
	public OZInputComponent(Context context, int componentType) {
		super(context);
		this.context = context;
		this.m_componentType = componentType;
		setWillNotDraw(false);
	}

	// ---- renderer (native) ----

	public native void nativeOnFocus(boolean focus);

	/**
	 * Called last by InternalCloseInputComponentRun, after the status bit and the page's open slot
	 * are cleared.
	 */
	public native void nativeOnKillFocus();

	/**
	 * Called through OpenPrevNext and OnShowPrevNextClick.
	 */
	public native void nativeFindPrevNextComponent();

	public native void nativePrevNextComponentClick(boolean isPrev);

	public native boolean nativeEnableInputAll();

	public native void nativeGetTooltipText();

	public native void nativeUpdateIC();

	public native void nativeUpdateThumbnail();

	public native String getCustomUIJSONString();

	public native void nativeOnClick(boolean byUser);

	public native void nativeEventEndInputComponent();

	public native String getComponentId();

	// ---- type, page and bounds ----

	public int getComponentType() {
		return m_componentType;
	}

	public OZPageView getPageView() {
		return pageView;
	}

	public void setPageView(OZPageView pageView) {
		this.pageView = pageView;
	}

	public MainFrameView getMainFrameView() {
		// Falls back to the static main frame view when no page view has been set yet, as before
		// the first tap.
		return pageView != null ? pageView.getMainFrameView() : MainFrameView.getMainFrameView();
	}

	public int getPreviewPosition() {
		return previewPosition;
	}

	public void setPreviewPosition(int position) {
		previewPosition = position;
	}

	/** Places the component on the page: its bounds in view pixels and the page's zoom. */
	public void setComponentBounds(float left, float top, float right, float bottom, float scale) {
		// Page-unit size is pixels divided by zoom: left 100, right 300 and scale 2 give m_width
		// (300 - 100) / 2 = 100.
		m_left = left;
		m_top = top;
		m_right = right;
		m_bottom = bottom;
		m_scale = scale;
		m_ScaleValue = scale;
		// A zero scale would divide by zero, so the page-unit size then keeps its previous value.
		if (scale != 0) {
			m_width = (right - left) / scale;
			m_height = (bottom - top) / scale;
		}
		compRect.set(left, top, right, bottom);
	}

	public RectF getCompRect() {
		return compRect;
	}

	public float getCompLeft() {
		return m_left;
	}

	public float getCompTop() {
		return m_top;
	}

	public float getCompRight() {
		return m_right;
	}

	public float getCompBottom() {
		return m_bottom;
	}

	public int getCompWidth() {
		// The cast truncates: m_left 10.2 and m_right 110.9 give 100.
		return (int) (m_right - m_left);
	}

	public int getCompHeight() {
		return (int) (m_bottom - m_top);
	}

	// ---- status ----

	public boolean isStatus(int bit) {
		// With a combined mask, true when any of its bits is set.
		return (status & bit) != 0;
	}

	/** True when any of the bits is set. */
	public boolean isStatus(int[] bits) {
		// An empty array gives false.
		for (int bit : bits) {
			if (isStatus(bit)) return true;
		}
		return false;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Replaces every bit at once, unlike addStatus and removeStatus, which change only the bits
	 * given.
	 */
	protected void setStatus(int status) {
		this.status = status;
	}

	public void addStatus(int bit) {
		status |= bit;
	}

	public void removeStatus(int bit) {
		status &= ~bit;
	}

	// ---- properties ----

	public boolean isEform() {
		return eform;
	}

	public void setIsEform(boolean eform) {
		this.eform = eform;
	}

	public boolean isInputRender() {
		return inputRender;
	}

	public void setInputRender(boolean inputRender) {
		this.inputRender = inputRender;
	}

	public boolean isTextBold() {
		return textBold;
	}

	public void setTextBold(boolean bold) {
		textBold = bold;
	}

	public void setNotInvalidate(boolean notInvalidate) {
		this.notInvalidate = notInvalidate;
	}

	public boolean getComponentEnabled() {
		return componentEnabled;
	}

	public void setComponentEnabled(boolean enabled) {
		componentEnabled = enabled;
	}

	public int getComponentGravity() {
		return componentGravity;
	}

	public void setComponentTextGravity(int gravity) {
		componentGravity = gravity;
	}

	public int getComponentTextColor() {
		return componentTextColor;
	}

	public void setComponentTextColor(int color) {
		componentTextColor = color;
	}

	public int getComponentBackGroundColor() {
		return componentBackGroundColor;
	}

	public void setComponentBackGroundColor(int color, boolean repaint) {
		componentBackGroundColor = color;
		if (repaint) repaint();
	}

	public int getComponentBackGroundAlpha() {
		return componentBackGroundAlpha;
	}

	public void setComponentBackGroundAlpha(int alpha) {
		componentBackGroundAlpha = alpha;
	}

	public boolean isComponentTransparent() {
		// Either the transparent color constant or a zero alpha is enough.
		return componentBackGroundColor == Color.TRANSPARENT || componentBackGroundAlpha == 0;
	}

	protected void setComponentColor(int color, int textColor, int alpha, boolean forceTextColor) {
		componentBackGroundColor = color;
		componentBackGroundAlpha = alpha;
		// Text color changes only when forced or while it is still the default black, so a custom
		// text color survives unforced calls.
		if (forceTextColor || componentTextColor == Color.BLACK) componentTextColor = textColor;
	}

	protected void setComponentFocus(boolean focus) {
		if (focus) requestFocus();
		else clearFocus();
	}

	public boolean isUpdateValue() {
		return isUpdateValue;
	}

	protected boolean isUpdateWithClose() {
		return updateWithClose;
	}

	public boolean isAutoCloseAtItemClick() {
		return autoCloseAtItemClick;
	}

	public boolean IsFlushInputControls() {
		return flushInputControls;
	}

	protected void setFlushInputControls(boolean flush) {
		flushInputControls = flush;
	}

	public boolean isAcceptiongText() {
		return acceptingText;
	}

	public boolean isShow() {
		return isStatus(STATUS_OPEN);
	}

	public boolean isEmptyComponent() {
		return false;
	}

	public boolean isLanguage_US() {
		// Compares the stored language code to en_us ignoring case.
		return OZStorage.m_strLan.equalsIgnoreCase("en_us");
	}

	// ---- tooltip ----

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public boolean hasTooltip() {
		// Null and empty both count as no tooltip.
		return tooltip != null && tooltip.length() > 0;
	}

	public String getTooltip_2() {
		return tooltip;
	}

	// ---- prev / next ----

	public boolean isEnablePrevNext() {
		return enablePrevNext;
	}

	public void setEnablePrevNext(boolean enable) {
		enablePrevNext = enable;
	}

	public String getPrevCompId() {
		return prevCompId;
	}

	public String getNextCompId() {
		return nextCompId;
	}

	public void setPrevCompId(String id) {
		prevCompId = id == null ? "" : id;
	}

	public void setNextCompId(String id) {
		nextCompId = id == null ? "" : id;
	}

	public boolean isShowPrevNextBtn() {
		return showPrevNextBtn;
	}

	public void setShowPrevNextBtn(boolean show) {
		showPrevNextBtn = show;
	}

	public boolean isShowPrevBtn() {
		// Both conditions are needed: with showPrevBtn true but prevCompId empty this is false, so
		// the prev button is disabled.
		return showPrevBtn && prevCompId.length() > 0;
	}

	public boolean isShowNextBtn() {
		return showNextBtn && nextCompId.length() > 0;
	}

	/** Moves to the previous or the next component: this one closes and the renderer opens the other. */
	protected void showPrevNextComp(String compId, boolean isPrev) {
		showPrevNextComp(compId, isPrev, 0L);
	}

	/** The same, with the move delay ms after this one closes. */
	protected void showPrevNextComp(String compId, boolean isPrev, long delay) {
		// Without a neighbour id nothing happens and the dialog stays open.
		if (compId == null || compId.length() == 0) return;
		// The dialog is closed first; the move runs from the message queue after delay ms, so on
		// the UI thread and after the current event.
		closeInputComponentDialog();
		postDelayed(new OZInputComponent$6(this, isPrev), delay);
	}

	public void OpenPrevNext() {
		nativeFindPrevNextComponent();
	}

	protected void OnShowPrevNextClick() {
		OpenPrevNext();
	}

	// ---- buttons ----

	public boolean isEnableInitBtn() {
		return enableInitBtn;
	}

	public void setEnableInitBtn(boolean enable) {
		enableInitBtn = enable;
	}

	protected String getConfirmButtonDefaultBGPath() {
		return "resource/default_btn_confirm@2x.png";
	}

	protected String getCancelButtonDefaultBGPath() {
		return "resource/default_btn_cancel@2x.png";
	}

	protected String getPrevButtonDefaultBGPath(boolean disable) {
		return disable ? "resource/default_btn_prev_d@2x.png" : "resource/default_btn_prev@2x.png";
	}

	protected String getNextButtonDefaultBGPath(boolean disable) {
		return disable ? "resource/default_btn_next_d@2x.png" : "resource/default_btn_next@2x.png";
	}

	protected String[] getConfirmButtonCustomBGResourceId() {
		return null;
	}

	protected String[] getCancelButtonCustomBGResourceId() {
		return null;
	}

	protected String[] getPrevButtonCustomBGResourceId(boolean disable) {
		return null;
	}

	protected String[] getNextButtonCustomBGResourceId(boolean disable) {
		return null;
	}

	public OZButton getConfirmButton() {
		// Text comes from the resource table; a custom image, when set, replaces the default
		// asset.
		return getOZButtonFromResouce(getConfirmButtonCustomBGResourceId(), getConfirmButtonDefaultBGPath(), OZAndroidResource.getResource(60014), false);
	}

	public OZButton getCancelButton() {
		return getOZButtonFromResouce(getCancelButtonCustomBGResourceId(), getCancelButtonDefaultBGPath(), OZAndroidResource.getResource(60015), false);
	}

	public OZButton getCompleteButton() {
		return getConfirmButton();
	}

	public OZButton getPrevButton() {
		// Disabled when there is no previous id or the prev button is switched off.
		return getPrevButton(!isShowPrevBtn());
	}

	public OZButton getPrevButton(boolean disable) {
		return getOZButtonFromResouce(getPrevButtonCustomBGResourceId(disable), getPrevButtonDefaultBGPath(disable), null, false);
	}

	public OZButton getNextButton() {
		return getNextButton(!isShowNextBtn());
	}

	public OZButton getNextButton(boolean disable) {
		return getOZButtonFromResouce(getNextButtonCustomBGResourceId(disable), getNextButtonDefaultBGPath(disable), null, false);
	}

	protected OZButton getInitButton(boolean disable) {
		// The cached button is reused; each call sets its clickable state and swaps its image to
		// match disable, passing m_isIconType as isResource.
		OZButton button = getInitButton();
		button.setClickable(!disable);
		changeDrawable(button, disable ? "resource/default_btn_empty_d@2x.png" : "resource/default_btn_empty@2x.png", m_isIconType);
		return button;
	}

	protected OZButton getInitButton() {
		// Made once and kept, so every caller shares the same init button.
		if (initButton == null) {
			initButton = getOZButtonFromResouce(null, "resource/default_btn_empty@2x.png", null, false);
		}
		return initButton;
	}

	public OZButton getOZButtonFromResouce(String[] customIds, String defaultPath, String text, boolean isResource) {
		// Always a new button.
		return getOZButtonFromResouce(new OZButton(getContext()), customIds, defaultPath, text, isResource);
	}

	/** Dresses button with the first custom image found for customIds, else the default image, and the text. */
	public OZButton getOZButtonFromResouce(OZButton button, String[] customIds, String defaultPath, String text, boolean isResource) {
		// A null button is replaced with a new one, so the result is never null.
		if (button == null) button = new OZButton(getContext());
		boolean custom = false;
		if (customIds != null) {
			for (String id : customIds) {
				// The first id with a custom setting whose image loads wins; an id whose image
				// fails to load falls through to the next.
				if (id != null && isCustomID(id)) {
					custom = setCustomResource(button, id);
					if (custom) break;
				}
			}
		}
		// The default asset is used only when no custom image was applied.
		if (!custom && defaultPath != null) changeDrawable(button, defaultPath, isResource);
		if (text != null) button.setText(text);
		// Common text size and horizontal padding go on last, after the image and text.
		setOZButtonCommonInit(button);
		return button;
	}

	protected void setOZButtonCommonInit(OZButton button) {
		button.setTextSize(getOZInputComponentButtonTextSize());
		button.setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, 0);
	}

	protected void setOZButtonLayout(OZButton button) {
		button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	protected void changeDrawable(OZButton button, String path, boolean isResource) {
		try {
			// The path is resolved by OZStorage.getImagePath and opened from the assets; on any
			// failure the background stays as it was and the button is marked as not a resource.
			Drawable drawable = OZStorage.getDrawable(getResources().getAssets().open(OZStorage.getImagePath(path)));
			button.setBackgroundDrawable(drawable, isResource);
		} catch (Exception e) {
			button.setResource(false);
		}
	}

	public void setOZButtonOnClickListener(OZButton button, View.OnClickListener listener, boolean enabled) {
		// A disabled button also loses its listener, so no click reaches the handler.
		button.setOnClickListener(enabled ? listener : null);
		button.setEnabled(enabled);
	}

	public void setOZButtonOnClickListener(OZButton button, View.OnClickListener listener) {
		setOZButtonOnClickListener(button, listener, true);
	}

	public void setPrevButtonOnClickListener(OZButton button, View.OnClickListener listener) {
		setOZButtonOnClickListener(button, listener, isShowPrevBtn());
	}

	public void setNextButtonOnClickListener(OZButton button, View.OnClickListener listener) {
		setOZButtonOnClickListener(button, listener, isShowNextBtn());
	}

	public void addViewbutton(LinearLayout layout, OZButton button) {
		setOZButtonLayout(button);
		layout.addView(button);
	}

	public float getOZInputComponentTitleTextSize() {
		return 18f;
	}

	public int getOZInputComponentTitleTextAlign() {
		return titleTextAlign;
	}

	public int getOZInputComponentTitleGravity() {
		return titleTextAlign;
	}

	public void setOZInputComponentTitleTextAlignDirect(int align) {
		titleTextAlign = align;
	}

	public float getOZInputComponentButtonTextSize() {
		return 15f;
	}

	// ---- custom UI (the viewer's custom settings, see OZStorage._getCustomID) ----

	public boolean isCustomID(String id) {
		// "-1" marks an id without a custom setting.
		return !"-1".equals(OZStorage._getCustomID(id));
	}

	/** Puts the custom image set for id (an app drawable's name, or a path in the assets) behind view. */
	public boolean setCustomResource(View view, String id) {
		String value = OZStorage._getCustomID(id);
		if ("-1".equals(value)) return false;
		// A drawable resource of that name in the app package is tried first; getIdentifier gives
		// 0 when there is none, and then the value is opened as an asset path.
		int res = getResources().getIdentifier(value, "drawable", getContext().getPackageName());
		try {
			view.setBackgroundDrawable(res != 0 ? getResources().getDrawable(res) : OZStorage.getDrawable(getResources().getAssets().open(value)));
			return true;
		} catch (Exception e) {
			// False lets getOZButtonFromResouce try the next id or the default image.
			return false;
		}
	}

	// ---- drawing ----

	public static Paint createPaintGraphicType() {
		return new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	public void repaint() {
		// While notInvalidate is set neither this view nor the page repaints.
		if (notInvalidate) return;
		invalidate();
		if (pageView != null) pageView.repaint();
	}

	/** Splits text into lines; reverse puts the last line first. */
	public String[] getTextToken(String text, boolean reverse) {
		// The -1 limit keeps trailing empty lines: "a\n" gives ["a", ""]; null text gives one
		// empty line.
		String[] lines = (text == null ? "" : text).split("\n", -1);
		if (reverse) {
			// Swaps in place from both ends: [a, b, c] becomes [c, b, a].
			for (int i = 0, j = lines.length - 1; i < j; i++, j--) {
				String t = lines[i];
				lines[i] = lines[j];
				lines[j] = t;
			}
		}
		return lines;
	}

	/** Draws lines of text in rect at the gravity given. */
	public void drawTextSelf(Canvas canvas, Paint paint, String[] lines, RectF rect, float textSize, int gravity) {
		if (lines == null) return;
		paint.setTextSize(textSize);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// ascent is negative, so descent - ascent is the full height: ascent -14 and descent 4
		// give 18.
		float lineHeight = fm.descent - fm.ascent;
		float total = lineHeight * lines.length;
		float y;
		// Start y of the block: top, bottom minus the total, or centered; a rect from 0 to 100
		// with 3 lines of 18 (total 54) starts at (100 - 54) / 2 = 23.
		switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
			case Gravity.TOP:
				y = rect.top;
				break;
			case Gravity.BOTTOM:
				y = rect.bottom - total;
				break;
			default:
				y = rect.top + (rect.height() - total) / 2;
		}
		for (String line : lines) {
			// Each line is measured on its own, so centered or right-aligned lines of different
			// widths line up individually.
			float w = paint.measureText(line);
			float x;
			switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
				case Gravity.RIGHT:
					x = rect.right - w;
					break;
				case Gravity.CENTER_HORIZONTAL:
					x = rect.left + (rect.width() - w) / 2;
					break;
				default:
					x = rect.left;
			}
			// drawText takes a baseline, so subtracting the negative ascent moves from the line's
			// top to its baseline: y 23 with ascent -14 draws at 37.
			canvas.drawText(line, x, y - fm.ascent, paint);
			y += lineHeight;
		}
	}

	public void drawTextSelf(Canvas canvas, Paint paint, String[] lines, float left, float top, float right, float bottom, float textSize, int gravity) {
		drawTextSelf(canvas, paint, lines, new RectF(left, top, right, bottom), textSize, gravity);
	}

	/** Lines are taken from the last one up when the text sits at the bottom. */
	public boolean isReverseTextToken(int gravity) {
		// Pairs with getTextToken's reverse flag for bottom-aligned text.
		return (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
	}

	/** Draws a button face: a rounded box (none when transparent; highlighted while flashing) and its text. */
	public static void drawButton(OZInputComponent comp, Canvas canvas, float left, float top, float right, float bottom,
			float roundness, int align, Typeface typeface, Paint paint, boolean transparent, boolean flashing,
			String[] tokens, int textColor, boolean bold, int gravity) {
		RectF rect = new RectF(left, top, right, bottom);
		// The box is skipped only when transparent and not flashing; flashing always fills light
		// gray at full alpha.
		if (!transparent || flashing) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(flashing ? Color.LTGRAY : comp.getComponentBackGroundColor());
			paint.setAlpha(flashing ? 255 : comp.getComponentBackGroundAlpha());
			canvas.drawRoundRect(rect, roundness, roundness, paint);
		}
		// Alpha goes back to 255 so the text is opaque after a translucent fill; the caller's
		// paint keeps these changes after return.
		paint.setAlpha(255);
		paint.setColor(textColor);
		paint.setTypeface(typeface);
		paint.setFakeBoldText(bold);
		// Text size is whatever the paint already holds.
		comp.drawTextSelf(canvas, paint, tokens, rect, paint.getTextSize(), gravity);
	}

	/** Whether text needs more than one line at width. */
	public boolean isCheckMultiLine(TextView view, String text, int width) {
		// False for null text or a non-positive width; otherwise true on a newline or when the
		// measured text is wider than width.
		return text != null && width > 0 && (text.indexOf('\n') >= 0 || view.getPaint().measureText(text) > width);
	}

	protected void realDraw(Canvas canvas, float left, float top, float right, float bottom, float zoom, int color, Typeface typeface) {
		// The base draw only records the bounds and zoom; drawing itself is left to subclasses.
		setComponentBounds(left, top, right, bottom, zoom);
	}

	// ---- scroll events of the page while a dialog is up ----

	public void beginIgnoreScrollEvent() {
		// Does nothing when no page view is set.
		if (pageView != null) pageView.beginIgnoreScrollEvent();
	}

	public void endIgnoreScrollEvent() {
		if (pageView != null) pageView.endIgnoreScrollEvent();
	}

	public void cancelIgnoreEvent() {
		// Calls end until the page reports it is no longer ignoring, so nested begin calls are all
		// undone.
		if (pageView != null) {
			while (pageView.isIgnoreScrollEvent()) pageView.endIgnoreScrollEvent();
		}
	}

	// ---- keyboard ----

	protected boolean isOpenKeyboard() {
		// The keyboard counts as open when the stored keyboard size is positive.
		return OZStorage.getKeyBoardSize(getContext()) > 0;
	}

	/** Hides the soft keyboard by focusing an invisible edit box and dropping the input from it. */
	public void removeKeyboardByDummy() {
		// Created once and attached once as a 1x1 child at 0,0; the focus listener is set only on
		// that first attach.
		if (dummyEditText == null) dummyEditText = new DummyEditText(this, getContext());
		if (dummyEditText.getParent() == null) {
			addView(dummyEditText, new AbsoluteLayout.LayoutParams(1, 1, 0, 0));
			dummyEditText.setOnFocusChangeListener(new OZInputComponent$7(this));
		}
		// Focusing the dummy draws focus away from any real edit field, its window token is used
		// to hide the keyboard, and then its focus is cleared again.
		dummyEditText.requestFocus();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(dummyEditText.getWindowToken(), 0);
		dummyEditText.clearFocus();
	}

	public boolean onKeyPress(int keyCode, KeyEvent event) {
		// Only key-down is handled; key-up returns false so the dialog processes it normally.
		if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_DEL:
				return OnDelKeyPress(event);
			case KeyEvent.KEYCODE_ESCAPE:
			case KeyEvent.KEYCODE_BACK:
				// Back and Escape both close the dialog.
				return OnESCKeyPress(event);
			case KeyEvent.KEYCODE_ENTER:
				return OnEnterKeyPress(event);
			case KeyEvent.KEYCODE_TAB:
				return OnTabKeyPress(event);
			default:
				return false;
		}
	}

	/**
	 * Not consumed by default; subclasses override to handle the key.
	 */
	protected boolean OnDelKeyPress(KeyEvent event) {
		return false;
	}

	protected boolean OnESCKeyPress(KeyEvent event) {
		closeInputComponentDialog();
		return true;
	}

	protected boolean OnEnterKeyPress(KeyEvent event) {
		return false;
	}

	protected boolean OnTabKeyPress(KeyEvent event) {
		// Shift+Tab moves back, Tab forward; the key is consumed even when there is no neighbour
		// and nothing happens.
		boolean back = event.isShiftPressed();
		showPrevNextComp(back ? getPrevCompId() : getNextCompId(), back);
		return true;
	}

	// ---- opening and closing ----

	public boolean onTouch(MotionEvent event, OZPageView pageView, boolean isMultiTouch, boolean pinchOut, boolean touchMoved) {
		// Opens only on a one-finger tap that did not move; the page view is stored first so Open
		// can register with it. The event is always consumed.
		if (event.getAction() == MotionEvent.ACTION_UP && !isMultiTouch && !touchMoved) {
			setPageView(pageView);
			Open();
		}
		return true;
	}

	public boolean onTouch(MotionEvent event, OZPageView pageView, int region) {
		// The region form does not handle the touch here.
		return false;
	}

	protected void Open() {
		addStatus(STATUS_OPEN);
		// The page view learns which component is open before the renderer is told of the focus.
		if (pageView != null) pageView.setOpenComponent(this);
		nativeOnFocus(true);
	}

	/** Opens the input of the component compId again when it is this one. */
	protected void openIconPositionDialog(String compId) {
		// Opens only when compId matches this component's id.
		if (compId != null && compId.equals(getComponentId())) Open();
	}

	/** A component that stays open (no dialog to close). */
	public boolean isAlwaysOpen() {
		return false;
	}

	public void clearOpenDialogComponent() {
		// Clears only when this component holds the slot, so another component's dialog is
		// untouched.
		if (openDialogComponent == this) openDialogComponent = null;
	}

	/** Ends text input: with hideKeyboard, the soft keyboard goes away. */
	public void processEndEditText(boolean hideKeyboard) {
		if (hideKeyboard && isOpenKeyboard()) removeKeyboardByDummy();
	}

	/** After the dialog has closed: the component closes, committing its value if it changed. */
	public void OnCloseInputCompDialog() {
		// Whether the value is committed is decided by isUpdateValue at the time of this call.
		onCloseInputComponent(isUpdateValue);
	}

	public boolean ableOpenInputComponentDialog() {
		// True when the slot is free or already held by this component.
		return openDialogComponent == null || openDialogComponent == this;
	}

	public static OZInputComponent getOpenDialogComponent() {
		return openDialogComponent;
	}

	public boolean isShowingMyDialog() {
		return openDialogComponent == this && mInputDialog != null && mInputDialog.isShowing();
	}

	/** Marks comp's dialog as the one open (null: none). */
	public void openInputComponentDialog(OZInputComponent comp) {
		// Overwrites the slot even if another component holds it; null empties it and sets no bit.
		openDialogComponent = comp;
		if (comp != null) comp.addStatus(STATUS_DIALOG);
	}

	protected void closeInputComponentDialog() {
		// The slot is released only if this component holds it; the dialog is dismissed only if it
		// is showing.
		removeStatus(STATUS_DIALOG);
		if (openDialogComponent == this) openDialogComponent = null;
		if (mInputDialog != null && mInputDialog.isShowing()) mInputDialog.dismiss();
	}

	public void onCloseInputComponent(boolean updated) {
		onCloseInputComponent(updated, _closeDelay);
	}

	/** Closes after delay ms, committing the value first when updated. */
	public void onCloseInputComponent(boolean updated, int delay) {
		// postDelayed defers even with delay 0, so the close runs after the current message
		// finishes.
		postDelayed(new OZInputComponent$2(this, updated), delay);
	}

	protected void InternalUpdateInputComponent(boolean isFinal) {
		// Commits only while a change is pending: UpdateValue clears the flag and repaints, then
		// nativeUpdateIC tells the renderer.
		if (isUpdateValue) {
			UpdateValue();
			nativeUpdateIC();
		}
	}

	protected void InternalCloseInputComponentRun() {
		// Reverse of Open: dialog, status bit, the page's open slot, then the renderer's focus.
		closeInputComponentDialog();
		removeStatus(STATUS_OPEN);
		if (pageView != null && pageView.getOpenComponent() == this) pageView.setOpenComponent(null);
		nativeOnKillFocus();
	}

	public void UpdateValue() {
		// The flag is cleared before the repaint.
		isUpdateValue = false;
		repaint();
	}

	public void closeComponent() {
		// Closes at once without committing the value.
		onCloseInputComponent(false, 0);
	}

	public void removeFromParent() {
		// Removal is posted rather than done inline.
		post(new OZInputComponent$1(this));
	}

	public void dispose() {
		_isDispose = true;
		removeFromParent();
	}

	protected void createEmptyComponent() {
	}

	protected void disposeEmptyComponent() {
	}

	public void callEFormCustomEventFocus() {
	}

	protected void callEFormCustomEventDone() {
	}

	/**
	 * Custom events are allowed only in eform mode unless a subclass overrides this.
	 */
	protected boolean allowEFormCustomEvent() {
		return eform;
	}

	public void initProp() {
		// Only the status bits and the pending-update flag are reset; other properties keep their
		// values.
		status = 0;
		isUpdateValue = false;
	}

	protected void onChangeOrientation(View layout) {
	}

	/** Lays the dialog's parts out again after the screen turned. */
	public void onDialogChangeOrientation(Dialog dialog) {
		View title = dialog.findViewById(OZCommonDialogBuilder.ID_TITLE_TEXT);
		View buttons = dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS);
		View content = dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT);
		// The listener is attached only when all three parts exist with the expected view types.
		if (title instanceof TextView && buttons instanceof LinearLayout && content instanceof LinearLayout) {
			TextView t = (TextView) title;
			t.getViewTreeObserver().addOnGlobalLayoutListener(new OZInputComponent$5(this, t, dialog.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW), buttons, content));
		}
	}

	/** A title that needs several lines stands above the buttons; otherwise beside them. */
	public void onDialogChangeOrientationResult(boolean multiLine, View titleRow, View buttons, View content) {
		// Only the buttons' orientation changes here: vertical for a multi-line title, horizontal
		// otherwise.
		if (buttons instanceof LinearLayout) {
			((LinearLayout) buttons).setOrientation(multiLine ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
		}
	}

	public RadioButton getCheckedRadioBtn(ListView listView) {
		// Scans the list view's current child views.
		for (int i = 0; i < listView.getChildCount(); i++) {
			RadioButton rb = findChecked(listView.getChildAt(i));
			if (rb != null) return rb;
		}
		return null;
	}

	private static RadioButton findChecked(View view) {
		// Depth-first; the first checked radio button found is returned.
		if (view instanceof RadioButton) return ((RadioButton) view).isChecked() ? (RadioButton) view : null;
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) {
				RadioButton rb = findChecked(g.getChildAt(i));
				if (rb != null) return rb;
			}
		}
		return null;
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lays the dialog out again only while this component's dialog is showing.
		if (mInputDialog != null && mInputDialog.isShowing()) onDialogChangeOrientation(mInputDialog);
	}

	/**
	 * An EditText that never paints: it is transparent, has no cursor, and onDraw is empty.
	 */
	public static class DummyEditText extends EditText {
		final OZInputComponent component;

		public DummyEditText(OZInputComponent component, Context context) {
			super(context);
			this.component = component;
			// With no cursor, a transparent background and an empty onDraw, the box can hold focus
			// without being seen.
			setCursorVisible(false);
			setBackgroundColor(Color.TRANSPARENT);
			// setAlpha exists only from API 11.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
				setAlpha(0.0F);
			}
		}

		protected void onDraw(Canvas canvas) {
		}
	}

	public static class OZInputComponentDialogBuilder extends OZCommonDialogBuilder {
		final OZInputComponent component;

		/**
		 * Same as the full overload, with zero right padding on both buttons.
		 */
		public void addPrevNextButton(OZButton prevButton, OZButton nextButton,
				int prevPaddingLeft, int nextPaddingLeft, View.OnClickListener prevListener,
				View.OnClickListener nextListener) {
			addPrevNextButton(prevButton, nextButton, prevPaddingLeft, nextPaddingLeft, 0, 0, prevListener,
					nextListener);
		}

		public void addPrevNextButton(OZButton prevButton, OZButton nextButton,
				int prevPaddingLeft, int nextPaddingLeft, int prevPaddingRight,
				int nextPaddingRight, View.OnClickListener prevListener,
				View.OnClickListener nextListener) {
			// A null button is skipped and the other is still added; each gets the component's show
			// flag with its listener.
			if (prevButton != null) {
				component.setOZButtonOnClickListener(prevButton, prevListener,
						component.isShowPrevBtn());
				addView(prevButton, prevPaddingLeft, prevPaddingRight);
			}
			if (nextButton != null) {
				component.setOZButtonOnClickListener(nextButton, nextListener,
						component.isShowNextBtn());
				addView(nextButton, nextPaddingLeft, nextPaddingRight);
			}
		}

		public void addViewbutton(LinearLayout containerTableView,
				OZButton ozButton) {
			// Delegates so the component's button layout params are applied.
			component.addViewbutton(containerTableView, ozButton);
		}

		public void addPrevNextButton(OZButton prevButton, OZButton nextButton, int prevId, int nextId,
				DialogInterface.OnClickListener prevListener, DialogInterface.OnClickListener nextListener) {
			addPrevNextButton(prevButton, nextButton, prevId, nextId, asViewListener(prevListener, prevId), asViewListener(nextListener, nextId));
		}

		public OZInputComponentDialogBuilder(OZInputComponent component,
				Context context) {
			super(context);
			// The field is set only after the base constructor returns, so an overridden getter
			// called during it sees null; the title getters fall back to the base defaults in that
			// case.
			this.component = component;
			// The key listener is installed only when the base builder has a context.
			if (getContext() != null) {
				setDialogOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent e) {
						// Every dialog key event goes to the component's onKeyPress; its result tells the dialog
						// whether the key was consumed.
						return OZInputComponentDialogBuilder.this.component.onKeyPress(keyCode, e);
					}
				});
			}
		}

		/**
		 * Title defaults come from the owning component.
		 */
		public int getDefaultTitleTextAlign() {
			// The component's title align, which is Gravity.CENTER until changed with
			// setOZInputComponentTitleTextAlignDirect.
			return component == null ? super.getDefaultTitleTextAlign() : component.getOZInputComponentTitleTextAlign();
		}

		public float getDefaultTitleTextSize() {
			// The component's title size, 18 unless a subclass overrides it.
			return component == null ? super.getDefaultTitleTextSize() : component.getOZInputComponentTitleTextSize();
		}
	}
}
