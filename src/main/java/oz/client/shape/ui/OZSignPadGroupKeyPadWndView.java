package oz.client.shape.ui;

import android.content.Context;

/**
 * One pad of a sign group in the key pad dialog, shown at the pad's size scaled to the dialog.
 */
public class OZSignPadGroupKeyPadWndView extends OZSignPadWndBase {
	final float scale;

	public OZSignPadGroupKeyPadWndView(Context context, ICSignPadWnd pad, float padWidth, float padHeight, float signWidth, float signHeight, float scale) {
		super(context, pad, padWidth, padHeight, signWidth, signHeight, true);
		this.scale = scale;
	}
}
