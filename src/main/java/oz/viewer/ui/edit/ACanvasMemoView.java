/*
 * Draws one memo on the editor's canvas: an optional filled rectangle, then the caption lines its
 * AMemoTextController has laid out, placed by the memo's horizontal and vertical alignment, and a
 * blue outline while the memo is the editor's selected object. setMemoInfo has to run whenever the
 * info changes, because it pushes the scaled font size and the rectangle to the controller that
 * onDraw reads.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A memo placed on the editor's canvas: its fill and its caption, laid out by its controller.
 */
public class ACanvasMemoView extends ACanvasObjectView {
	private final Paint fill = new Paint();
	private AMemoInfo memoInfo;

	public ACanvasMemoView(Context context, AEditableBaseView baseView, AMemoInfo memoInfo) {
		super(context, baseView, new AMemoTextController());
		setMemoInfo(memoInfo);
	}

	public AMemoTextController getMemoController() {
		return (AMemoTextController) getController();
	}

	public AMemoInfo getMemoInfo() {
		return memoInfo;
	}

	public void setMemoInfo(AMemoInfo memoInfo) {
		this.memoInfo = memoInfo;
		// The size is scaled by the editor's m_canvasW, the ratio of the canvas width to the
		// bitmap width; size 12 at a ratio of 0.5 becomes 6.
		getMemoController().setScaledFontSize(memoInfo.getFontSize() * getBaseView().m_canvasW);
		getMemoController().setProperties(getRect(), memoInfo);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		RectF r = getRect();
		if (!memoInfo.isTransparent()) {
			fill.setColor(memoInfo.getFillColor());
			fill.setAlpha(memoInfo.getFillAhpha());
			canvas.drawRect(r, fill);
		}
		Paint text = getMemoController().getPaint();
		Paint.FontMetrics fm = text.getFontMetrics();
		String[] lines = getMemoController().getLines();
		// Ascent is negative, so this is the full height of one line from its top to its bottom.
		float lineHeight = fm.descent - fm.ascent;
		float y;
		switch (memoInfo.getParagraphVerticalAlign()) {
			case AMemoInfo.ALIGN_MIDDLE:
				// Centres the whole block: three lines of height 20 in a rectangle centred at y
				// 100 start at y 70.
				y = r.centerY() - lineHeight * lines.length / 2;
				break;
			case AMemoInfo.ALIGN_BOTTOM:
				y = r.bottom - lineHeight * lines.length;
				break;
			default:
				y = r.top;
		}
		for (String line : lines) {
			float w = text.measureText(line);
			float x;
			switch (memoInfo.getParagraphHorizontalAlign()) {
				case AMemoInfo.ALIGN_CENTER:
					x = r.centerX() - w / 2;
					break;
				case AMemoInfo.ALIGN_RIGHT:
					x = r.right - w;
					break;
				default:
					x = r.left;
			}
			// drawText takes a baseline, so subtracting the negative ascent moves the baseline
			// below the line's top by the ascent's size.
			canvas.drawText(line, x, y - fm.ascent, text);
			y += lineHeight;
		}
		if (AEditableBaseView.m_selectedObject == this) {
			fill.setColor(Color.BLUE);
			// The fill paint is shared with the background, so it is switched to stroke for the
			// outline and back to fill afterwards for the next draw.
			fill.setStyle(Paint.Style.STROKE);
			canvas.drawRect(r, fill);
			fill.setStyle(Paint.Style.FILL);
		}
	}
}
