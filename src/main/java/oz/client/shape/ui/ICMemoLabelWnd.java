/*
 * Edit-object window that wraps one OZMemoLabelView, created on first use by setMemoLabelOpt. It
 * forwards bounds, hit tests and touch state to that view and to native methods. On a
 * configuration change it sets a flag, and 100 ms later ICMemoLabelWnd$1 removes the edit object
 * natively and resets it. With no label view, hit tests give -1 and touches are consumed without
 * effect.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.IOException;

import oz.main.OZPageView;
import oz.main.OZStorage;

public class ICMemoLabelWnd extends ICEditObjectWnd
{
	/**
	 * Stays true from a configuration change that finds a label view until the posted
	 * ICMemoLabelWnd$1 runs.
	 */
	boolean configurationChanged;

    public ICMemoLabelWnd(Context context)
    {
        super(context);
        bringToFront();
        this.context = context;
    }

    public int getButtonSize()
    {
        // Density value times 40, truncated to int, e.g. 2 gives 80.
        return (int)((double)OZStorage.getDensityDPI() * 40D);
    }

    public int getHitInButtonType(float f, float f1)
    {
        // Coordinates are truncated to int before the label's hit test.
        if(memoLabelView != null)
            return memoLabelView.getHitInButtonType((int)f, (int)f1);
        else
            return -1;
    }

    public boolean isConfigurationChanged()
    {
        return configurationChanged;
    }

    public native void nativeCloseShowingDialog();

    public native boolean nativeIsShowDialog();

    public native void nativeOnMemoDragMode(int i);

    public native void nativeOnRemoveEditObject();

    protected void onConfigurationChanged(Configuration configuration)
    {
        if(memoLabelView != null)
        {
            // Set before posting so isConfigurationChanged reads true during the 100 ms gap;
            // nothing is posted without a label view.
            configurationChanged = true;
            postDelayed(new ICMemoLabelWnd$1(this), 100L);
        }
        super.onConfigurationChanged(configuration);
    }

    /**
     * Every path returns true, so the event is always consumed.
     */
    public boolean onTouch(MotionEvent motionevent, OZPageView ozpageview, int i)
    {
        if(memoLabelView != null)
        {
            // Drag mode is reported on down unless i is -1, on any up, and on move only when i
            // is 0.
            if(i != -1 && motionevent.getAction() == MotionEvent.ACTION_DOWN || motionevent.getAction() == MotionEvent.ACTION_UP || i == 0 && motionevent.getAction() == MotionEvent.ACTION_MOVE)
                nativeOnMemoDragMode(i);
        } else
        {
            return true;
        }
        return true;
    }

    public boolean onTouch(MotionEvent motionevent, OZPageView ozpageview, boolean flag, boolean flag1, boolean flag2)
    {
        // Consumes every event without acting on it.
        return true;
    }

    public void realDraw(float f, float f1, float f2, float f3, float f4)
    {
        // The window's bounds are updated before the label's, and the label is redrawn only if it
        // exists.
        setComponentBounds(f, f1, f2, f3, f4);
        if(memoLabelView != null)
        {
            memoLabelView.updateBounds(f, f1, f2, f3, f4);
            memoLabelView.invalidate();
        }
    }

    public void removeFromParent()
    {
        // Children are removed first, then the window detaches itself if it has a parent.
        if(getChildCount() > 0)
            removeAllViews();
        if((ViewGroup)getParent() != null)
            ((ViewGroup)getParent()).removeView(this);
    }

    public void setMemoLabelOpt(boolean flag, boolean flag1, boolean flag2, boolean flag3)
        throws IOException
    {
        // The label view is built and added once, and later calls only update its options.
        if(memoLabelView == null)
        {
            memoLabelView = new OZMemoLabelView(context);
            addView(memoLabelView);
        }
        memoLabelView.setMemoLabelOpt(flag, flag1, flag2, flag3);
    }
}
