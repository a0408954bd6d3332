/*
 * Holds the editable state of one canvas object on top of UIViewLayout: a display rectangle and a
 * separate real rectangle, a size, a current and a previous position, a current and a previous
 * change mode, and move/up flags, plus its controller. Getters hand out the live PointF and RectF
 * instances, and setters write into those same instances, so a reference obtained once keeps
 * tracking later updates. The bitmaps, points, icon sizes and gesture detector are protected
 * fields for subclasses to fill; this class never assigns them.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;

public class ACanvasObjectView extends UIViewLayout {

	protected Bitmap m_bitmapBackground;
	protected Bitmap m_bitmapForeground;
	protected Bitmap m_bitmapDeleteImamge;
	protected Bitmap m_bitmapRotate;
	protected Bitmap m_bitmapSize;
	protected Bitmap m_bitmapSizeWidth;
	protected Bitmap m_bitmapSizeHeight;

	protected Point[] mPoints;

	protected float m_icon_size;
	protected float m_icon_size3_4;

	protected final float TOUCH_TOLERANCE = 4;

	/**
	 * 0. Top Left Memo, 1. Bottom Left Memo, 2. Bottom Right Memo
	 */
	public final int TOP_LEFT_MEMO = 0, BOTTOM_LEFT_MEMO = 1, BOTTOM_RIGHT_MEMO = 2;
	/**
	 * Each constant group restarts at 0, so a value only has meaning within its own group.
	 */
	public final int BOTTOM_LEFT_IMAGE = 0, BOTTOM_RIGHT_IMAGE = 1, BOTTOM_CENTER_IMAGE = 2, CENTER_RIGHT_IMAGE = 3;
	public final int CONTACT_LEFT = 0, CONTACT_TOP = 1, CONTACT_RIGHT = 2, CONTACT_BOTTOM = 3;

	private boolean m_isMoveMode;
	private boolean m_isUp;
	private boolean m_isMove;

	/**
	 * Allocated once in the constructor and never replaced; the setters below copy values into
	 * them.
	 */
	private RectF mRect, mRealRect;
	private PointF mSize, mXY, mOldXY;

	private int m_changeMode;
	private int m_changeOldMode;
	protected GestureDetector mGestureDetector;

	private AControllerObject mController;

	public ACanvasObjectView(Context context, AEditableBaseView baseView, AControllerObject controller) {
		super(context, baseView);
		mController = controller;

		mRect = new RectF();
		mRealRect = new RectF();
		mSize = new PointF();
		mXY = new PointF();
		mOldXY = new PointF();
		// Both modes start at -1 and stay there until setChangeMode or setChangeModeChanged runs.
		m_changeMode = -1;
		m_changeOldMode = -1;
	}

	public int getChangeMode() {
		return m_changeMode;
	}

	public AControllerObject getController() {
		return mController;
	}

	public float getItemOldX() {
		return getItemOldXY().x;
	}

	/**
	 * Returns the stored object itself, so writing to it changes this view's old position.
	 */
	public PointF getItemOldXY() {
		return mOldXY;
	}

	public float getItemOldY() {
		return getItemOldXY().y;
	}

	public PointF getItemSize() {
		return mSize;
	}

	public float getItemSizeHeight() {
		return getItemSize().y;
	}

	public float getItemSizeWidth() {
		return getItemSize().x;
	}

	public float getItemX() {
		return getItemXY().x;
	}

	public PointF getItemXY() {
		return mXY;
	}

	public float getItemY() {
		return getItemXY().y;
	}

	public int getOldChangeMode() {
		return m_changeOldMode;
	}

	public RectF getRealRect() {
		return mRealRect;
	}

	public RectF getRect() {
		return mRect;
	}

	public boolean isMove() {
		return m_isMove;
	}

	public boolean isMoveMode() {
		return m_isMoveMode;
	}

	public boolean isUp() {
		return m_isUp;
	}

	public void setChangeMode(int m_changeMode) {
		this.m_changeMode = m_changeMode;
	}

	public void setChangeModeChanged(int changeMode) {
		// Saves the current mode before overwriting it; with mode 2, calling this with 5 leaves
		// old mode 2 and current mode 5, whereas swapping the two lines would store 5 in both.
		setOldChangeMode(getChangeMode());
		setChangeMode(changeMode);
	}

	public void setIsMove(boolean m_isMove) {
		this.m_isMove = m_isMove;
	}

	public void setIsMoveMode(boolean m_isMoveMode) {
		this.m_isMoveMode = m_isMoveMode;
	}

	public void setIsUp(boolean m_isUp) {
		this.m_isUp = m_isUp;
	}

	public void setItemOldX(float x) {
		getItemOldXY().x = x;
	}

	public void setItemOldXY(float x, float y) {
		getItemOldXY().set(x, y);
	}

	public void setItemOldY(float y) {
		getItemOldXY().y = y;
	}

	public void setItemSize(float width, float height) {
		getItemSize().set(width, height);
	}

	public void setItemSizeHeight(float height) {
		getItemSize().y = height;
	}

	public void setItemSizeWidth(float width) {
		getItemSize().x = width;
	}

	public void setItemX(float x) {
		getItemXY().x = x;
	}

	public void setItemXY(float x, float y) {
		getItemXY().set(x, y);
	}

	public void setItemY(float y) {
		getItemXY().y = y;
	}

	public void setOldChangeMode(int m_changeOldMode) {
		this.m_changeOldMode = m_changeOldMode;
	}

	public void setRealRect(float left, float top, float right, float bottom) {
		getRealRect().set(left, top, right, bottom);
	}

	/**
	 * RectF.set(Rect) converts the integer edges to floats while keeping the stored instance.
	 */
	public void setRealRect(Rect rect) {
		getRealRect().set(rect);
	}

	public void setRealRect(RectF rect) {
		getRealRect().set(rect);
	}

	public void setRect(float left, float top, float right, float bottom) {
		getRect().set(left, top, right, bottom);
	}

	public void setRect(Rect rect) {
		getRect().set(rect);
	}

	public void setRect(RectF rect) {
		getRect().set(rect);
	}

}
