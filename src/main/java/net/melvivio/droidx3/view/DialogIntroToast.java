/*
 * Toast that shows a caller-supplied view centred on screen for the short duration, applying
 * duration, gravity and view on each show call.
 */
package net.melvivio.droidx3.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class DialogIntroToast extends Toast {
	private View view;

	public DialogIntroToast(Context context, View v){
		super(context);
		this.view = v;
	}

	@Override
	public void show(){
		setDuration(LENGTH_SHORT);
		setGravity(Gravity.CENTER, 0, 0);
		setView(view);
		super.show();
	}
}
