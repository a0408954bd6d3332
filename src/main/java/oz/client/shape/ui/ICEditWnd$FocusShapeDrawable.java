/*
 * ShapeDrawable that paints its shape twice for an edit window, first filled and then outlined. It
 * draws nothing while the window is hidden or lies wholly outside its parent.
 */
package oz.client.shape.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.ViewGroup;

class ICEditWnd$FocusShapeDrawable extends ShapeDrawable
{
    /**
     * Base stroke width; when scaleStrokeWidth is set, it is multiplied by the window's m_scale at
     * draw time, e.g. 2 at scale 1.5 gives 3.
     */
    float strokeWidth;
    boolean scaleStrokeWidth;
    private final Paint fillpaint;
    private final Paint strokepaint;

    protected void onDraw(Shape shape, Canvas canvas, Paint paint)
    {
        if(!editWnd.isShow)
            return;
        // The window must have a ViewGroup parent here, or these calls throw.
        int screenWidth = ((ViewGroup)editWnd.getParent()).getWidth();
        int screenHeight = ((ViewGroup)editWnd.getParent()).getHeight();
        if(editWnd.m_right < 0.0F || editWnd.m_bottom < 0.0F || editWnd.m_top > screenHeight || editWnd.m_left > screenWidth)
            return;
        if(scaleStrokeWidth)
            strokepaint.setStrokeWidth(editWnd.m_scale * strokeWidth);
        else
            strokepaint.setStrokeWidth(strokeWidth);
        shape.draw(canvas, fillpaint);
        shape.draw(canvas, strokepaint);
    }

    final ICEditWnd editWnd;

    public ICEditWnd$FocusShapeDrawable(ICEditWnd icedwnd, Shape shape, int fillColor, int strokeColor, float width, boolean scale)
    {
    	super(shape);
    	editWnd = icedwnd;
        strokeWidth = width;
        scaleStrokeWidth = scale;
        // Both paints start as copies of the drawable's own paint, and the stroke paint copies the
        // fill paint before it gets its STROKE style and color.
        fillpaint = new Paint(getPaint());
        fillpaint.setColor(fillColor);
        strokepaint = new Paint(fillpaint);
        strokepaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokepaint.setColor(strokeColor);
    }
}
