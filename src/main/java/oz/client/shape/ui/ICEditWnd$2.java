/*
 * Edit text bound to an ICEditWnd that paints its own onDraw content only once mIsSetComponent is
 * set, and keeps measuring and pre-draw from throwing.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.EditText;

class ICEditWnd$2 extends EditText {
    final ICEditWnd wnd;

    ICEditWnd$2(ICEditWnd icEditWnd, Context context) {
        super(context);
        wnd = icEditWnd;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (wnd.mIsSetComponent) {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // A width spec of exactly 99999 skips normal measuring and takes the window's
            // componentWidth and componentHeight as the size.
            if (widthMeasureSpec == 99999) {
                setMeasuredDimension(wnd.componentWidth, wnd.componentHeight);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
            Log.w("OZViewer", "failed EditText onMeasure");
            setMeasuredDimension(wnd.componentWidth, wnd.componentHeight);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPreDraw() {
        try {
            return super.onPreDraw();
        } catch (Exception e) {
            Log.w("OZViewer", "failed EditText onPreDraw");
            e.printStackTrace();
            // Returning false when onPreDraw throws cancels the current drawing pass.
            return false;
        }
    }
}
