/*
 * Builds a fixed editing layout on a white content area: a 70 dp red bar at the top, a canvas view
 * in the center and a 70 dp blue bar at the bottom. All parts are stacked in one FrameLayout and
 * placed only by gravity, so the center part overlaps the bars when the screen is shorter than the
 * combined heights.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import oz.main.OZStorage;

public class OZImageEditWnd extends FrameLayout{
	
	int pixelSize;
	int extraSize;
	Context context;

	public OZImageEditWnd(Context context, int pixelSize, int extraSize) {
		super(context);
		this.pixelSize = pixelSize;
		this.extraSize = extraSize;
		this.context = context;
		init();
	}
	
	FrameLayout contentLayout;
	
	private void init(){
		contentLayout = new FrameLayout(context);
		contentLayout.setBackgroundColor(Color.WHITE);
		addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		
		FrameLayout top = new FrameLayout(context);
		top.setBackgroundColor(Color.RED);
		LayoutParams params = new LayoutParams(
				LayoutParams.FILL_PARENT,
				OZStorage.DpToPx(context, 70, true), Gravity.TOP);
		
		top.setLayoutParams(params);
		contentLayout.addView(top);
		
		OZCanvasView canvasView = new OZCanvasView(context);
		canvasView.setBackgroundColor(Color.YELLOW);
		// The center part is given a fixed 500 dp height and a yellow background.
		params = new LayoutParams(
				LayoutParams.FILL_PARENT,
				OZStorage.DpToPx(context, 500, true), Gravity.CENTER);
		
		canvasView.setLayoutParams(params);
		contentLayout.addView(canvasView.getCanvasView());
		
		FrameLayout bottom = new FrameLayout(context);
		bottom.setBackgroundColor(Color.BLUE);
		params = new LayoutParams(
				LayoutParams.FILL_PARENT,
				OZStorage.DpToPx(context, 70, true), Gravity.BOTTOM);
		
		bottom.setLayoutParams(params);
		contentLayout.addView(bottom);
	}
	
	/**
	 * Returns this instance itself, already populated by init in the constructor.
	 */
	public FrameLayout getImageEdit(){
		return this;
	}

}
