package oz.viewer.ui.dlg;

import android.content.Context;
import android.widget.EditText;

public class OZEditText extends EditText {
	public OZEditText(Context context) {
		super(context);
	}

	/** With english, the keyboard opens in English input mode (addresses, numbers, passwords). */
	public OZEditText(Context context, boolean english) {
		super(context);
		if (english) setPrivateImeOptions("defaultInputmode=english");
	}

	/** The field's name, shown while it is empty. */
	public void setTitleText(String title) {
		setHint(title);
	}
}
