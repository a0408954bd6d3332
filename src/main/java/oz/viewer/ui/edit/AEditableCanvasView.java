/*
 * Draws each bitmap in its list in the order added, each centred on the centre of the editor's
 * destination rectangle and not scaled, so later images cover earlier ones. addEditableImageView
 * also marks the editor dirty and asks for a redraw; getImages returns the list itself, and
 * changes made through it show only on the next redraw.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's canvas: the image being edited, and the images added onto it, each centred in the editor's
 * destination rectangle.
 */
public class AEditableCanvasView extends View implements AEditableChildView {
	private final AEditableBaseView baseView;
	private final List<Bitmap> images = new ArrayList<Bitmap>();

	public AEditableCanvasView(Context context, AEditableBaseView baseView) {
		super(context);
		this.baseView = baseView;
	}

	@Override
	public AEditableBaseView getBaseView() {
		return baseView;
	}

	public void addEditableImageView(Bitmap bitmap) {
		images.add(bitmap);
		baseView.setDirty();
		invalidate();
	}

	public List<Bitmap> getImages() {
		return images;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		RectF dst = baseView.getDstRect();
		for (Bitmap b : images) {
			// A 200 by 100 bitmap in a rectangle centred at (150, 150) is drawn from (50, 100).
			float left = dst.centerX() - b.getWidth() / 2f;
			float top = dst.centerY() - b.getHeight() / 2f;
			canvas.drawBitmap(b, left, top, null);
		}
	}
}
