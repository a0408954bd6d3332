package oz.client.shape.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One pad of a sign group in the zoom popup, placed where it stands in the group's area.
 */
public class OZSignPadGroupWnd extends OZSignPadWndBase {
	final boolean isMain;

	public OZSignPadGroupWnd(Context context, ICSignPadWnd pad, float width, float height, float signWidth, float signHeight,
			float groupWidth, float groupHeight, boolean isMain) {
		super(context, pad, width, height, signWidth, signHeight, isMain);
		this.isMain = isMain;
		setLayoutParams(new FrameLayout.LayoutParams(Math.round(Math.min(width, groupWidth)), Math.round(Math.min(height, groupHeight))));
	}
}
