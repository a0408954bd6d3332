/*
 * Shows an image crop screen inside a dialog, with a black toolbar on top and a drawing area
 * below. The drawing area fits the bitmap inside itself without changing its aspect ratio, and
 * draws a movable, resizable selection rectangle over it. Touch events only record whether the
 * body or a handle was grabbed, and how far the finger has moved since touch-down. onDraw then
 * rebuilds the selection from a snapshot taken at gesture start, clamps it to the displayed image
 * and draws it with eight handles. The toolbar turns the whole image or the selected part into a
 * bitmap, passes it to the image picker canvas or the main frame view, and dismisses the dialog.
 */
package oz.viewer.ui.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

import oz.main.MainFrameView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class AEditableImageView extends AEditableLinearLayout{
	AEditableCanvasView m_editableCanvasView;
	FrameLayout m_imageEditor_middle_Layout;
	Dialog m_dialog;
	Bitmap m_editableBitmap;
	
	/**
	 * Area of the middle layout where the bitmap is drawn, letterboxed to keep its aspect ratio.
	 * It stays null until the first draw with a non-zero layout size, and is then computed once.
	 */
	RectF m_dst_rect;
	/**
	 * Minimum movement in pixels, on either axis, away from the touch-down point before a drag
	 * starts changing the selection.
	 */
	private final float TOUCH_TOLERANCE = 4;
	/**
	 * Offset of the current touch from the touch-down point, totalled over the whole gesture.
	 * onDraw adds it to the gesture-start snapshot, not to the current rectangle.
	 */
	float mX, mY;
	PointF m_touchPoint;

	/**
	 * Handle indices into m_point, in the same order calcResizeRectPoint fills them. The same
	 * values are stored in m_changeMode to say which handle is being dragged.
	 */
	private final int TOP_LEFT = 0;
	private final int TOP_CENTER = 1;
	private final int TOP_RIGHT = 2;
	private final int CENTER_LEFT = 3;
	private final int CENTER_RIGHT = 4;
	private final int BOTTOM_LEFT = 5;
	private final int BOTTOM_CENTER = 6;
	private final int BOTTOM_RIGHT = 7;
	
	/**
	 * Index of the handle being dragged, or -1 when no resize is in progress. It is cleared on
	 * ACTION_UP or ACTION_CANCEL.
	 */
	int m_changeMode = -1;
	
	/**
	 * Used as scratch during touch-down hit testing, and afterwards holds the selection as it was
	 * when the gesture began.
	 */
	RectF mOriTrackerRect;
	/**
	 * Current selection in middle-layout coordinates. It persists between gestures because onDraw
	 * writes the dragged result back into it.
	 */
	RectF mTrackerRect;
	/**
	 * Scratch rectangles reused on every draw so that onDraw allocates no objects.
	 */
	RectF mDrawTempRect;
	Rect mDrawTempRectI;
	/**
	 * Centres of the eight resize handles, recalculated on each draw and hit-tested on touch-down.
	 */
	PointF m_point[];
	Paint mDrawPaint;
	
	/**
	 * True while the whole selection is being dragged rather than resized.
	 */
	boolean isMoveMode;
	
	public AEditableImageView(Context context, AEditableCanvasView editableCanvasView, Dialog dialog, Bitmap editableBitmap, AEditableBaseView baseView) {
		super(context, baseView);
		m_editableCanvasView = editableCanvasView;
		m_dialog = dialog;
		m_editableBitmap = editableBitmap;
		m_touchPoint = new PointF();
		mOriTrackerRect = new RectF();
		mTrackerRect = new RectF();
		mDrawTempRect = new RectF();
		mDrawTempRectI = new Rect();
		m_point = new PointF[8];
		for( int i = 0; i < m_point.length; i++ )
		{
			m_point[i] = new PointF();
		}
		mDrawPaint = new Paint();

		setBackgroundColor(Color.WHITE);
		setOrientation(LinearLayout.VERTICAL);
		
		addViewLayout();
	}
	
	/**
	 * Builds the toolbar row first, then a full-size drawing area whose anonymous subclass does
	 * all the drawing and touch handling.
	 */
	private void addViewLayout()
	{
		LinearLayout top = new LinearLayout(getContext());
		top.setBackgroundColor(Color.BLACK);
		AEditableUtil.applyPadding(top, AEditableConst$Size.spacing);
		top.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setTopLayout(top);
		addView(top);
		
		m_imageEditor_middle_Layout = new FrameLayout(getContext()) {

			@Override
			protected void onDraw (Canvas canvas)
			{
				if (m_imageEditor_middle_Layout.getWidth() != 0 && m_imageEditor_middle_Layout.getHeight() != 0 && m_editableBitmap != null) {
					// The fit is computed only once, so a later change in the layout's size does
					// not move the image or reset the selection.
					if(m_dst_rect == null)
					{
						int width = m_imageEditor_middle_Layout.getWidth();
						int height = m_imageEditor_middle_Layout.getHeight();
						
						int dstWidth = m_editableBitmap.getWidth();
						int dstHeight = m_editableBitmap.getHeight();
						
						
						m_dst_rect = new RectF(0, 0, width, height);
						
						// Compares aspect ratios by cross-multiplying, which avoids float
						// division. When the image is relatively wider than the area, it fills the
						// width and is centred vertically; otherwise it fills the height. Example:
						// a 1000x1500 area with a 2000x1000 bitmap gives 1,000,000 < 3,000,000, a
						// fitted height of 500 and an offset of 500, so the rect is
						// (0,500,1000,1000).
						if( width * dstHeight < height * dstWidth )
						{
							// The fitted size and the halving use integer division, so the offset
							// is truncated before it is converted to float.
							float offset = (height - (width * dstHeight) / dstWidth) / 2;
							m_dst_rect.top = offset;
							m_dst_rect.bottom = m_dst_rect.bottom - offset;
						}
						else
						{
							float offset = (width - (height * dstWidth) / dstHeight ) / 2;
							m_dst_rect.left = offset;
							m_dst_rect.right = m_dst_rect.right - offset;
						}
						
						// unit is a quarter of the shorter displayed side, so the first selection
						// is a square half that side, centred on the layout. In the example above,
						// unit is 125 and the selection is (375,625,625,875).
						int unit = (int)(Math.min(m_dst_rect.height(), m_dst_rect.width()) / 2) / 2;
						mTrackerRect.set(width/2 - unit, height/2 - unit, width/2 + unit, height/2 + unit);
					}
					
					mDrawPaint.reset();
					mDrawPaint.setAntiAlias(true);
					mDrawPaint.setFilterBitmap(true);
					mDrawPaint.setDither(true);
					
					mDrawTempRectI.set(0, 0, m_editableBitmap.getWidth(), m_editableBitmap.getHeight());
					canvas.drawBitmap(m_editableBitmap, mDrawTempRectI, m_dst_rect, mDrawPaint);
					
					// 出力イメージの内側を囲む線
					mDrawPaint.setStyle(Style.STROKE);
					mDrawPaint.setColor(Color.BLACK);
					mDrawPaint.setStrokeWidth(OZStorage.DpToPx(getContext(), 2, true));
					// The 2dp stroke is centred on a path 1dp outside the image, so the frame lies
					// just outside the image edge and does not cover any pixels.
					canvas.drawRect(m_dst_rect.left - OZStorage.DpToPx(getContext(), 1, true), m_dst_rect.top - OZStorage.DpToPx(getContext(), 1, true),
							m_dst_rect.right + OZStorage.DpToPx(getContext(), 1, true), m_dst_rect.bottom + OZStorage.DpToPx(getContext(), 1, true), mDrawPaint);

					// Starts each frame from the gesture-start snapshot, because mX and mY are
					// totals since touch-down; adding them to the live rectangle would compound
					// them on every redraw.
					if(isMoveMode || m_changeMode != -1)
					{
						mTrackerRect.set(mOriTrackerRect);
					}
					
					float deltaRatio = 0;
					boolean isHWidth = false;
					if(isMoveMode)
					{
						mTrackerRect.offset(mX, mY);
					}
					else if(m_changeMode != -1)
					{
						float currentTouchX = mX, currentTouchY = mY;
						// deltaRatio is the shorter side divided by the longer, so it is at most
						// 1. For corner drags, movement along the longer axis drives both edges,
						// which keeps the selection's aspect ratio.
						isHWidth = mOriTrackerRect.width() >= mOriTrackerRect.height();
						deltaRatio = isHWidth ? mOriTrackerRect.height() / mOriTrackerRect.width() : mOriTrackerRect.width() / mOriTrackerRect.height();
						
						switch(m_changeMode)
						{
						case TOP_LEFT:
							// If the rectangle is wide, the left edge follows the x movement and
							// the top follows x times the ratio. Example: for a 200x100 selection,
							// ratio 0.5, dx = 40 moves left by 40 and top by 20, giving 160x80.
							mTrackerRect.top += (isHWidth ? currentTouchX*deltaRatio : currentTouchY);
							mTrackerRect.left += (isHWidth ? currentTouchX : currentTouchY*deltaRatio);
							resizeCheckContactTopLeft(m_dst_rect, mTrackerRect, deltaRatio, isHWidth);
							break;
						case TOP_CENTER:
							mTrackerRect.top += currentTouchY;
							break;
						case TOP_RIGHT:
							// For right-hand and bottom-left corners, the sign is flipped on the
							// derived edge so that growing the selection along one axis also grows
							// it along the other.
							mTrackerRect.top += (isHWidth ? -currentTouchX*deltaRatio : currentTouchY);
							mTrackerRect.right += (isHWidth ? currentTouchX : -currentTouchY*deltaRatio);
							resizeCheckContactTopRight(m_dst_rect, mTrackerRect, deltaRatio, isHWidth);
							break;
						case CENTER_LEFT:
							mTrackerRect.left += currentTouchX;
							break;
						case CENTER_RIGHT:
							mTrackerRect.right += currentTouchX;
							break;
						case BOTTOM_LEFT:
							mTrackerRect.bottom += (isHWidth ? -currentTouchX*deltaRatio : currentTouchY);
							mTrackerRect.left += (isHWidth ? currentTouchX : -currentTouchY*deltaRatio);
							resizeCheckContactBottomLeft(m_dst_rect, mTrackerRect, deltaRatio, isHWidth);
							break;
						case BOTTOM_CENTER:
							mTrackerRect.bottom += currentTouchY;
							break;
						case BOTTOM_RIGHT:
							mTrackerRect.bottom += (isHWidth ? currentTouchX*deltaRatio : currentTouchY);
							mTrackerRect.right += (isHWidth ? currentTouchX : currentTouchY*deltaRatio);
							resizeCheckContactBottomRight(m_dst_rect, mTrackerRect, deltaRatio, isHWidth);
							break;
						}
					}
					// Corner drags are clamped by their resizeCheckContact methods, which keep the
					// ratio. This generic clamp handles moves and edge drags. Image edges are
					// truncated to int before comparing.
					if(m_changeMode != TOP_LEFT && m_changeMode != TOP_RIGHT && m_changeMode != BOTTOM_LEFT && m_changeMode != BOTTOM_RIGHT)
					{
						if( (int)(m_dst_rect.top) >= mTrackerRect.top)
						{
							if(isMoveMode)
							{
								// In move mode, pushing past an edge shifts the opposite side by
								// the overshoot, so the selection keeps its size instead of
								// shrinking. For an edge drag, only the dragged side is pinned.
								mTrackerRect.bottom += Math.abs(mTrackerRect.top - ((int)(m_dst_rect.top)));
							}
							mTrackerRect.top = (int)(m_dst_rect.top);
						}
						if( (int)(m_dst_rect.bottom) <= mTrackerRect.bottom)
						{
							if(isMoveMode)
							{
								mTrackerRect.top -= (mTrackerRect.bottom - ((int)(m_dst_rect.bottom)));
							}
							mTrackerRect.bottom = (int)(m_dst_rect.bottom);
						}
						
						if( (int)(m_dst_rect.left) >= mTrackerRect.left)
						{
							if(isMoveMode)
							{
								mTrackerRect.right += Math.abs(mTrackerRect.left - (int)(m_dst_rect.left));
							}
							mTrackerRect.left = (int)(m_dst_rect.left);
						}
						if( (int)(m_dst_rect.right) <= mTrackerRect.right)
						{
							if(isMoveMode)
							{
								mTrackerRect.left -= (mTrackerRect.right - (int)(m_dst_rect.right));
							}
							mTrackerRect.right = (int)(m_dst_rect.right);
						}
					}
					
					// Skipped in move mode, where clamping already preserves the size. With no
					// handle grabbed (-1), the switch changes nothing.
					if(!isMoveMode) resizeCheckMinimum(mTrackerRect, m_changeMode, deltaRatio, isHWidth);
					
					// ドラッグ枠で半透明で範囲を指定部分を示す
					mDrawTempRect.set(mTrackerRect);
					mDrawPaint.setStyle(Style.FILL);
					mDrawPaint.setColor(0x55000000);
					canvas.drawRect(mDrawTempRect, mDrawPaint);

					// 出力イメージを囲む枠
					getBaseView().getBorderRect().set(mTrackerRect);
					getBaseView().getBorderRect().inset(-AEditableConst$Size.borderInset, -AEditableConst$Size.borderInset);
					
					// ドラッグ枠
					mDrawTempRect.set(getBaseView().getBorderRect());
					mDrawPaint.setStyle(Style.STROKE);
					mDrawPaint.setColor(Color.GREEN);
					mDrawPaint.setStrokeWidth(AEditableConst$Size.borderStrokeWidth);
					canvas.drawRect(mDrawTempRect, mDrawPaint);
					
					// ドラッグ枠リサイズ用ボタン
					calcResizeRectPoint(mDrawTempRect);
					// A square of side 2*spacing centred on the origin. Each handle is drawn by
					// translating the canvas to the handle's centre.
					mDrawTempRectI.set(-AEditableConst$Size.spacing, -AEditableConst$Size.spacing, AEditableConst$Size.spacing, AEditableConst$Size.spacing);
					mDrawPaint.setStyle(Style.FILL);
					mDrawPaint.setColor(Color.GREEN);
					for( int c = 0; c < m_point.length; c++ )
					{
						canvas.save();
	
						canvas.translate(m_point[c].x, m_point[c].y);
						canvas.drawRect(mDrawTempRectI, mDrawPaint);
						
						canvas.restore();
					}
				}
				super.onDraw(canvas);
			}
			
			@Override
			public boolean onTouchEvent(MotionEvent event) {

				float x = event.getX();
				float y = event.getY();
				float dx, dy;

				// Always returns true, so this view keeps receiving the rest of every gesture that
				// starts on it.
				switch (event.getAction()) 
				{
					case MotionEvent.ACTION_DOWN:
						m_touchPoint.set(x, y);
						// First hit test: the selection grown by touchMargin. Touches outside it
						// start no move and no resize.
						mOriTrackerRect.set( mTrackerRect.left - AEditableConst$Size.touchMargin, mTrackerRect.top - AEditableConst$Size.touchMargin, 
								mTrackerRect.right + AEditableConst$Size.touchMargin, mTrackerRect.bottom + AEditableConst$Size.touchMargin);

						if( mOriTrackerRect.contains(x, y) )
						{
							if( mTrackerRect.contains(x, y) )
							{
								isMoveMode = true;
							}
							// The inner rectangle is shrunk by touchMargin+1. A touch outside this
							// inner band but near the edge checks the handles in index order. The
							// first handle hit switches to resize mode and overrides move mode.
							mOriTrackerRect.set( mTrackerRect.left + AEditableConst$Size.touchMargin + 1, mTrackerRect.top + AEditableConst$Size.touchMargin + 1, 
									mTrackerRect.right - AEditableConst$Size.touchMargin - 1, mTrackerRect.bottom - AEditableConst$Size.touchMargin - 1);
							if( !mOriTrackerRect.contains(x, y) )
							{
								for( int c = 0; c < m_point.length; c++ )
								{
									mOriTrackerRect.set( m_point[c].x - AEditableConst$Size.touchMargin, m_point[c].y - AEditableConst$Size.touchMargin, 
											m_point[c].x + AEditableConst$Size.touchMargin, m_point[c].y + AEditableConst$Size.touchMargin);
									if( mOriTrackerRect.contains(x, y) )
									{
										m_changeMode = c;
										isMoveMode = false;
										break;
									}
								}
							}
						}
						// After hit testing, the scratch rectangle becomes the gesture-start
						// snapshot used by onDraw.
						mOriTrackerRect.set(mTrackerRect);
						break;
					case MotionEvent.ACTION_MOVE:
						if (isMoveMode || m_changeMode != -1) {
							// Distances are measured from the touch-down point, not from the
							// previous event. Once either one reaches the tolerance, the total
							// offset is stored and a redraw applies it.
							dx = Math.abs(x - m_touchPoint.x);
							dy = Math.abs(y - m_touchPoint.y);
							if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
								mX = x - m_touchPoint.x;
								mY = y - m_touchPoint.y;
								invalidate();
							}
						}
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// Ending the gesture only clears the mode. The selection keeps the value
						// onDraw last wrote into mTrackerRect.
						isMoveMode = false;
						m_changeMode = -1;
						break;
				}
				return true;
			}
		};
		m_imageEditor_middle_Layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// A ViewGroup skips onDraw by default, so this call is needed for the custom drawing to
		// run.
		m_imageEditor_middle_Layout.setWillNotDraw(false);
		
		addView(m_imageEditor_middle_Layout);
		
		m_imageEditor_middle_Layout.invalidate();
	}

	/**
	 * Compresses the bitmap at quality 100, as JPEG or PNG according to the picker's flag. It then
	 * passes the bytes, with the base view's destination size, to the native filter. When the
	 * compressed bytes are empty, the input bitmap is kept as the result. The native buffer is
	 * cleared whenever the result is non-null. When the native call returns null, the input bitmap
	 * is returned unchanged.
	 */
	final Bitmap applyImageFilter (Bitmap bitmap)
	{
		if(bitmap != null)
		{
			ByteArrayOutputStream bs = new ByteArrayOutputStream();
	        bitmap.compress ( m_editableCanvasView.getBaseView().getICImagePickerWnd().IsEditableFormatJPEG() ? CompressFormat.JPEG : CompressFormat.PNG, 100, bs);
	        byte[] byteArray = bs.toByteArray();
	        Bitmap bitmap2;
	        if(byteArray.length > 0)
	        {
	        	bitmap2 = m_editableCanvasView.getBaseView().getICImagePickerWnd().nativeApplyImageFilter(byteArray, (int)m_editableCanvasView.getBaseView().getDstRect().width(), (int)m_editableCanvasView.getBaseView().getDstRect().height());
	        }
	        else
	        {
	        	bitmap2 = bitmap;
	        }
	        if(bitmap2 != null)
	        {
	        	m_editableCanvasView.getBaseView().getICImagePickerWnd().nativeImageFilterBitmapClear();
	        	bitmap = bitmap2;
	        }
		}
		return bitmap;
	}
	
	/**
	 * Fills the handle centres from a rectangle's corners and edge midpoints, in the order of the
	 * index constants.
	 */
	final void calcResizeRectPoint(RectF rect) {
		m_point[TOP_LEFT].set(rect.left, rect.top);
		m_point[TOP_CENTER].set(rect.centerX(), rect.top);
		m_point[TOP_RIGHT].set(rect.right, rect.top);
		m_point[CENTER_LEFT].set(rect.left, rect.centerY());
		m_point[CENTER_RIGHT].set(rect.right, rect.centerY());
		m_point[BOTTOM_LEFT].set(rect.left, rect.bottom);
		m_point[BOTTOM_CENTER].set(rect.centerX(), rect.bottom);
		m_point[BOTTOM_RIGHT].set(rect.right, rect.bottom);
	}
	
	/**
	 * Keeps a bottom-left corner drag inside the image while holding the ratio. If the bottom
	 * passes the image, it is pinned and the left edge is recomputed from the new height. If the
	 * left then passes the image, the left is pinned and the bottom is pulled up by the overshoot
	 * times the ratio.
	 */
	final void resizeCheckContactBottomLeft(RectF frect, RectF trect, float deltaRatio, boolean isHWidth)
	{
		if( frect.bottom <= trect.bottom )
		{
			trect.bottom = frect.bottom;
			trect.left = trect.right - ( isHWidth ? (trect.height()/deltaRatio) : (trect.height()*deltaRatio) );
		}
		if( frect.left >= trect.left )
		{
			trect.bottom -= ( isHWidth ? ((frect.left - trect.left)*deltaRatio) : ((frect.left - trect.left)/deltaRatio) );
			trect.left = frect.left;
		}
	}
	
	/**
	 * Same as the bottom-left check, mirrored for the right edge, which is recomputed from the
	 * fixed left edge.
	 */
	final void resizeCheckContactBottomRight(RectF frect, RectF trect, float deltaRatio, boolean isHWidth)
	{
		if( frect.bottom <= trect.bottom )
		{
			trect.bottom = frect.bottom;
			trect.right = trect.left + ( isHWidth ? (trect.height()/deltaRatio) : (trect.height()*deltaRatio) );
		}
		if( frect.right <= trect.right )
		{
			trect.bottom -= ( isHWidth ? ((trect.right - frect.right)*deltaRatio) : ((trect.right - frect.right)/deltaRatio) );
			trect.right = frect.right;
		}
	}
	
	/**
	 * For the top-left corner, pins the top to the image, derives the left edge from the height,
	 * and then trims any left overshoot by moving the top down.
	 */
	final void resizeCheckContactTopLeft(RectF frect, RectF trect, float deltaRatio, boolean isHWidth)
	{
		if( frect.top >= trect.top )
		{
			trect.top = frect.top;
			trect.left = trect.right - ( isHWidth ? (trect.height()/deltaRatio) : (trect.height()*deltaRatio) );
		}
		if( frect.left >= trect.left )
		{
			trect.top += ( isHWidth ? ((frect.left - trect.left)*deltaRatio) : ((frect.left - trect.left)/deltaRatio) );
			trect.left = frect.left;
		}
	}
	
	/**
	 * For the top-right corner, pins the top, derives the right edge from the fixed left edge, and
	 * then trims any right overshoot by moving the top down.
	 */
	final void resizeCheckContactTopRight(RectF frect, RectF trect, float deltaRatio, boolean isHWidth)
	{
		if( frect.top >= trect.top )
		{
			trect.top = frect.top;
			trect.right = trect.left + ( isHWidth ? (trect.height()/deltaRatio) : (trect.height()*deltaRatio) );
		}
		
		if( frect.right <= trect.right )
		{
			trect.top += ( isHWidth ? ((trect.right - frect.right)*deltaRatio) : ((trect.right - frect.right)/deltaRatio) );
			trect.right = frect.right;
		}
		
	}
	
	/**
	 * If either side falls below minTrackerSize, rebuilds the side or sides the dragged handle
	 * controls, measured from the opposite fixed edge. For corners, the shorter side becomes the
	 * minimum and the longer side becomes the minimum divided by deltaRatio, which keeps the
	 * ratio.
	 */
	final void resizeCheckMinimum(RectF trect, int changeMode, float deltaRatio, boolean isHWidth)
	{
		if(trect.width() < AEditableConst$Size.minTrackerSize || trect.height() < AEditableConst$Size.minTrackerSize)
		{
			switch(changeMode)
			{
			case TOP_LEFT:
				if( isHWidth ) {
					trect.top = trect.bottom - AEditableConst$Size.minTrackerSize;
					trect.left = trect.right - AEditableConst$Size.minTrackerSize / deltaRatio;
				} else {
					trect.top = trect.bottom - AEditableConst$Size.minTrackerSize / deltaRatio;
					trect.left = trect.right - AEditableConst$Size.minTrackerSize;
				}
				break;
			case TOP_CENTER:
				trect.top = trect.bottom - AEditableConst$Size.minTrackerSize;
				break;
			case TOP_RIGHT:
				if( isHWidth ) {
					trect.top = trect.bottom - AEditableConst$Size.minTrackerSize;
					trect.right = trect.left + AEditableConst$Size.minTrackerSize / deltaRatio;
				} else {
					trect.top = trect.bottom - AEditableConst$Size.minTrackerSize / deltaRatio;
					trect.right = trect.left + AEditableConst$Size.minTrackerSize;
				}
				break;
			case CENTER_LEFT:
				trect.left = trect.right - AEditableConst$Size.minTrackerSize;
				break;
			case CENTER_RIGHT:
				trect.right = trect.left + AEditableConst$Size.minTrackerSize;
				break;
			case BOTTOM_LEFT:
				if( isHWidth ) {
					trect.bottom = trect.top + AEditableConst$Size.minTrackerSize;
					trect.left = trect.right - AEditableConst$Size.minTrackerSize / deltaRatio;
				} else {
					trect.bottom = trect.top + AEditableConst$Size.minTrackerSize / deltaRatio;
					trect.left = trect.right - AEditableConst$Size.minTrackerSize;
				}
				break;
			case BOTTOM_CENTER:
				trect.bottom = trect.top + AEditableConst$Size.minTrackerSize;
				break;
			case BOTTOM_RIGHT:
				if( isHWidth ) {
					trect.bottom = trect.top + AEditableConst$Size.minTrackerSize;
					trect.right = trect.left + AEditableConst$Size.minTrackerSize / deltaRatio;
				} else {
					trect.bottom = trect.top + AEditableConst$Size.minTrackerSize / deltaRatio;
					trect.right = trect.left + AEditableConst$Size.minTrackerSize;
				}
				break;
			}
		}
	}
	
	/**
	 * Fills the toolbar left to right with use-original, crop, a weighted spacer and cancel.
	 */
	private void setTopLayout(LinearLayout layout)
	{
		TextView originalButton = new TextView(getContext());
		originalButton.setText(OZAndroidResource.getResource("image.edit.use.original"));
		originalButton.setTextColor(Color.WHITE);
		originalButton.setTextSize(20);
		originalButton.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
		originalButton.setPadding(0, 0, AEditableConst$Size.spacing, 0);
		originalButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sets the shared border rect to the displayed image area, then scales the whole
				// bitmap to the displayed size without filtering.
				getBaseView().getBorderRect().set(m_dst_rect);
				Bitmap bitmap = Bitmap.createScaledBitmap(m_editableBitmap, (int)(m_dst_rect.right - m_dst_rect.left), (int)(m_dst_rect.bottom - m_dst_rect.top), false);
				// Bitmaps coming from the image picker are filtered and added to the editing
				// canvas, which is switched to hand mode. Otherwise the result goes to the
				// activity's MainFrameView, if one is found under that id.
				if(getBaseView().getBottomBar().isFromImagePicker())
				{
					bitmap = applyImageFilter (bitmap);
					m_editableCanvasView.addEditableImageView(bitmap);
					m_editableCanvasView.getBaseView().setMode(AEditableBaseView.MODE_HAND);
					m_editableCanvasView.getBaseView().getBottomBar().setHandMode();
					m_editableCanvasView.getBaseView().getBottomBar().setModeBackground();
				}
				else
				{
					View view = ((Activity)getContext()).findViewById(52520725);
					if (view != null && view instanceof oz.main.MainFrameView)
					{
						MainFrameView mainFrameView = (MainFrameView)view;
						// The frame's PNG flag is passed with the image and then reset, so it
						// applies to one image only.
						mainFrameView.nativeAddImage(bitmap, mainFrameView.m_isPng );
						mainFrameView.m_isPng = false;
						mainFrameView.getOverlayLayout().getCommentManager().getBaseView().setMode(AEditableBaseView.MODE_HAND);
						mainFrameView.getOverlayLayout().getCommentManager().getBaseView().getBottomBar().setHandMode();
						mainFrameView.getOverlayLayout().getCommentManager().getBaseView().getBottomBar().setModeBackground();
						
						// Toasts are turned off only around this mode switch and then turned back
						// on.
						mainFrameView.getOverlayLayout().getScreenToolController().setUseModeChangeToast(false);
						mainFrameView.getOverlayLayout().getScreenToolController().setCommentMemoMode();
						mainFrameView.getOverlayLayout().getScreenToolController().setUseModeChangeToast(true);
					}
				}
				m_dialog.dismiss();
			}
		});
		layout.addView(originalButton);
		
		TextView cropButton = new TextView(getContext());
		cropButton.setText(OZAndroidResource.getResource("image.edit.crop.image"));
		cropButton.setTextColor(Color.WHITE);
		cropButton.setTextSize(20);
		cropButton.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
		AEditableUtil.applyHorizontalVerticalPadding(cropButton, AEditableConst$Size.spacing, 0);
		cropButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				float dRatio = 0;

				int ctlWidth = m_imageEditor_middle_Layout.getWidth();
				int ctlHeight = m_imageEditor_middle_Layout.getHeight();
				
				int prvWidth = m_editableBitmap.getWidth();
				int prvHeight = m_editableBitmap.getHeight();
				
				 
				// Uses the same aspect test as the fit in onDraw, so the scale is taken along the
				// axis where the image fills the area. Example: 2000 / 1000 = 2, so selection
				// (375,625,625,875) in rect (0,500,1000,1000) becomes source (750,250) to
				// (1250,750).
				if( ctlWidth * prvHeight < ctlHeight * prvWidth ) {
					dRatio = (float)prvWidth / ctlWidth;
				}
				else {
					dRatio = (float)prvHeight / ctlHeight;
				}

				float offsetX = mTrackerRect.left - m_dst_rect.left;
				float offsetY = mTrackerRect.top - m_dst_rect.top;
				
				Rect srcRect = new Rect();
				srcRect.left = (int)(offsetX*dRatio);
				srcRect.top = (int)(offsetY*dRatio);
				// The right and bottom edges are capped at the bitmap size, so rounding up to the
				// edge cannot read past the source bitmap.
				srcRect.right = Math.min( srcRect.left + (int)(mTrackerRect.width()*dRatio), m_editableBitmap.getWidth() );
				srcRect.bottom = Math.min( srcRect.top + (int)(mTrackerRect.height()*dRatio), m_editableBitmap.getHeight());
				
				Bitmap bitmap = Bitmap.createBitmap(m_editableBitmap, srcRect.left, srcRect.top, srcRect.width(), srcRect.height());
				if(getBaseView().getBottomBar().isFromImagePicker())
				{
					bitmap = applyImageFilter (bitmap);
					m_editableCanvasView.addEditableImageView(bitmap);
					m_editableCanvasView.getBaseView().setMode(AEditableBaseView.MODE_HAND);
					m_editableCanvasView.getBaseView().getBottomBar().setHandMode();
					m_editableCanvasView.getBaseView().getBottomBar().setModeBackground();
				}
				else
				{
					View view = ((Activity)getContext()).findViewById(52520725);
					if (view != null && view instanceof oz.main.MainFrameView)
					{
						MainFrameView mainFrameView = (MainFrameView)view;
						mainFrameView.nativeAddImage(bitmap, mainFrameView.m_isPng );
						mainFrameView.m_isPng = false;
						mainFrameView.getOverlayLayout().getCommentManager().getBaseView().setMode(AEditableBaseView.MODE_HAND);
						mainFrameView.getOverlayLayout().getCommentManager().getBaseView().getBottomBar().setHandMode();
						mainFrameView.getOverlayLayout().getCommentManager().getBaseView().getBottomBar().setModeBackground();
						
						mainFrameView.getOverlayLayout().getScreenToolController().setUseModeChangeToast(false);
						mainFrameView.getOverlayLayout().getScreenToolController().setCommentMemoMode();
						mainFrameView.getOverlayLayout().getScreenToolController().setUseModeChangeToast(true);
					}
				}
				m_dialog.dismiss();
			}
		});
		layout.addView(cropButton);
		// An empty view with weight 1 takes up the free space and pushes cancel to the right end.
		layout.addView(new TextView(getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		
		
		TextView cancelButton = new TextView(getContext());
		cancelButton.setText(OZAndroidResource.getResource(60015));
		cancelButton.setTextColor(Color.WHITE);
		cancelButton.setTextSize(20);
		cancelButton.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
		cancelButton.setPadding(AEditableConst$Size.spacing, 0, 0, 0);
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				m_dialog.dismiss();
			}
		});
		layout.addView(cancelButton);
	}
	
	/**
	 * Prefers the canvas view's base view, so border-rect and bottom-bar calls reach the same
	 * object the canvas uses. It falls back to the superclass only when no canvas view was
	 * supplied.
	 */
	@Override
	public AEditableBaseView getBaseView()
	{
		if( m_editableCanvasView != null )
		{
			return m_editableCanvasView.getBaseView();
		}
		else
			return super.getBaseView();
		
	}
}
