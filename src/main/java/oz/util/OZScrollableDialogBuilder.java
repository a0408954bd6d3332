/*
 * Reuses the parent's cached tree and moves the content part into a scroll view at the same
 * position.
 */
package oz.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A component dialog whose content part scrolls when it is taller than the screen.
 */
public class OZScrollableDialogBuilder extends OZCommonDialogBuilder {
	public OZScrollableDialogBuilder(Context context) {
		super(context);
	}

	@Override
	public View createCustomView() {
		View view = super.createCustomView();
		View content = view.findViewById(ID_CONTENT);
		ViewGroup parent = (ViewGroup) content.getParent();
		// The tree is cached, so a second call finds the scroll view already in place and wraps
		// nothing again.
		if (!(parent instanceof ScrollView)) {
			int at = parent.indexOfChild(content);
			parent.removeView(content);
			ScrollView scroll = new ScrollView(getContext());
			scroll.addView(content);
			// Reinserting at the old index keeps the content between the title part and the part
			// below it.
			parent.addView(scroll, at, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		return view;
	}
}
