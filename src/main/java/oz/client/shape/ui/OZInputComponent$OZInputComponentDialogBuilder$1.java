package oz.client.shape.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class OZInputComponent$OZInputComponentDialogBuilder$1 implements
		DialogInterface.OnKeyListener {
	final OZInputComponent$OZInputComponentDialogBuilder builder;
	final OZInputComponent component;

	OZInputComponent$OZInputComponentDialogBuilder$1(
			OZInputComponent$OZInputComponentDialogBuilder builder,
			OZInputComponent component) {
		this.builder = builder;
		this.component = component;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent e) {
		// Every dialog key event goes to the component's onKeyPress; its result tells the dialog
		// whether the key was consumed.
		return builder.component.onKeyPress(keyCode, e);
	}
}
