/*
 * Draws one page thumbnail. It sizes itself to the page's aspect ratio at the width it is given,
 * then paints a white page box inset by 4 pixels, a blue or gray frame depending on selection, the
 * report name with the 1-based page number, and a red dot when the page is marked. Setters that
 * change what is drawn call invalidate, and a new page size calls requestLayout.
 */
package oz.viewer.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One page thumbnail of the table: a page-shaped box with the report name and page number, marked when the page
 * has a thumbnail marker; the selected one is framed.
 */
public class ATableView$ThumbnailView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String reportName = "";
	private int position;
	private int pageIndex;
	private float pageWidth = 210, pageHeight = 297;
	private boolean marker;
	private boolean selected;

	public ATableView$ThumbnailView(Context context) {
		super(context);
	}

	public void setReportName(String name) {
		reportName = name == null ? "" : name;
		invalidate();
	}

	public void setPosition(Integer position) {
		// Only stored and never drawn, so no redraw is requested.
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
		invalidate();
	}

	public void setPageLayout(Float width, Float height) {
		pageWidth = width;
		pageHeight = height;
		requestLayout();
	}

	public void setHasThumbnailMarker(Boolean marker) {
		this.marker = marker;
		invalidate();
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec);
		// Height follows the page's proportions: with the default 210 by 297 and a width of 200,
		// the height is (int)(200*297/210) = 282; a page width of zero or less yields a square.
		setMeasuredDimension(w, pageWidth > 0 ? (int) (w * pageHeight / pageWidth) : w);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawRect(4, 4, getWidth() - 4, getHeight() - 4, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(selected ? Color.BLUE : Color.GRAY);
		canvas.drawRect(4, 4, getWidth() - 4, getHeight() - 4, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		canvas.drawText(reportName + " " + (pageIndex + 1), 10, getHeight() - 10, paint);
		if (marker) {
			paint.setColor(Color.RED);
			canvas.drawCircle(getWidth() - 14, 14, 6, paint);
		}
	}
}
