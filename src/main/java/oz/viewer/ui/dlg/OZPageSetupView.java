package oz.viewer.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import oz.resource.OZAndroidResource;

/**
 * The page setup dialog's panel: the renderer fills its options and applies them on OK; cancel leaves them.
 */
public class OZPageSetupView extends LinearLayout {
	public boolean m_isCanceled = false;
	private Dialog dialog;

	public native boolean nativeOnApply();

	public OZPageSetupView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		OZUtilView.addTitleView(this, OZAndroidResource.getResource("pagesetup.label"), new OnClickListener() {
			public void onClick(View v) {
				m_isCanceled = true;
				if (dialog != null) dialog.dismiss();
			}
		}, new OnClickListener() {
			public void onClick(View v) {
				m_isCanceled = false;
				if (nativeOnApply() && dialog != null) dialog.dismiss();
			}
		});
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}
}
