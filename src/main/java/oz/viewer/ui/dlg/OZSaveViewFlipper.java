/*
 * A ViewFlipper that creates one OZSaveView, passing itself in, and hands that view out after
 * bringing itself to the front.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.widget.ViewFlipper;

public class OZSaveViewFlipper extends ViewFlipper {
	OZSaveView saveView = null;
	Context context = null;

	public OZSaveViewFlipper(Context context) {
		super(context);
		this.context = context;
		saveView = new OZSaveView(context, this);
	}
		
	public OZSaveView getSaveView(){
		this.bringToFront();
		return saveView;
	}
	


}
