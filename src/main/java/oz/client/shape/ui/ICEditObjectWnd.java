package oz.client.shape.ui;

import android.content.Context;

/**
 * An object the user can move and resize on the page in edit mode (a memo or an image label); its label view
 * draws the object's frame and corner buttons.
 */
public class ICEditObjectWnd extends OZInputComponent {
	protected OZMemoLabelView memoLabelView;

	public ICEditObjectWnd(Context context) {
		super(context);
	}
}
