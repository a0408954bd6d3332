/*
 * SurfaceView that sizes itself to the largest box of the video's aspect ratio inside a given
 * window and fixes the surface buffer at the video's pixel size. Non-positive video dimensions
 * hide it instead.
 */
package oz.util.video;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public class ResizeSurfaceView extends SurfaceView {
	private static final int MARGIN_DP = 0;
	
	public ResizeSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public ResizeSurfaceView(Context context) {
        super(context);
    }

	public void adjustSize(int winW, int winH, int vidW, int vidH) {
		if ( vidW <=0 || vidH<= 0 ) {
			setVisibility(View.GONE);
			return;
		}
		
		ViewGroup.LayoutParams lp = getLayoutParams();
		Resources res = getContext().getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
		float vidR = vidW/(float) vidH;
		int adjMW = winW;
		int adjMH = winH;
	
		int tWidth = lp.width, tHeight = lp.height;
		// A landscape video fills the width first: 1920x1080 in 1000x1000 gives ratio 1.78, so
		// 1000x562.
		if ( vidW > vidH ) {
		  tWidth = adjMW; 
		  tHeight = (int)(adjMW/vidR); 
		  // If that height overflows the window, fit the height and shrink the width instead.
		  if ( adjMW/vidR > adjMH ) { tWidth = (int)(adjMH * vidR);  tHeight = adjMH; }
		}
		else if ( vidW <= vidH ) {
		  tHeight = adjMH; 
		  tWidth = (int)(vidR * adjMH); 
		  // A portrait video that would be too wide is fitted to the width instead.
		  if ( vidR * adjMH > adjMW ) { tWidth = adjMW;  tHeight = (int)(tWidth/vidR); }
		}
		lp.width = tWidth;
		lp.height = tHeight;
		setLayoutParams(lp);
		SurfaceHolder holder = getHolder();
		// The buffer keeps the video's size and is scaled to the view's size on display.
		holder.setFixedSize(vidW, vidH);
		setVisibility(View.VISIBLE);
		requestLayout();
	}

}
