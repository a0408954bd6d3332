/*
 * Scroll view bound to an ICEditWnd whose own onDraw content is painted only once the window's
 * mIsSetComponent flag is set; before that the call does nothing.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ScrollView;

class ICEditWnd$1 extends ScrollView {
    final ICEditWnd wnd;

    ICEditWnd$1(ICEditWnd icEditWnd, Context context) {
        super(context);
        wnd = icEditWnd;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (wnd.mIsSetComponent) {
            super.onDraw(canvas);
        }
    }
}
