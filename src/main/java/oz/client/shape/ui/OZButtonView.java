/*
 * A view that darkens the rectangle set by setRect with translucent black. The bounds start at
 * zero, so nothing is drawn until setRect has been called and the view is redrawn.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class OZButtonView extends View {
	public OZButtonView(Context context) {
		super(context);
	}
	
	public float m_left = 0;
	public float m_top = 0;
	public float m_right = 0;
	public float m_bottom = 0;

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint p = new Paint();
		canvas.save();
		p.reset();
		p.setAntiAlias(false);
		p.setColor(Color.BLACK);
		// Alpha 50 out of 255 leaves what lies underneath mostly visible, giving only a light
		// dimming.
		p.setAlpha(50);
		canvas.clipRect(new RectF(m_left, m_top, m_right, m_bottom));
		canvas.drawRect(new RectF(m_left, m_top, m_right, m_bottom), p);		
		canvas.restore();
	}

	/**
	 * Stores the bounds but does not invalidate; the caller must trigger a redraw for the new
	 * rectangle to appear.
	 */
	public void setRect(float left, float top, float right, float bottom){
		m_left = left;
		m_right = right;
		m_top = top;
		m_bottom = bottom;
		
	}

}
