/*
 * Draws a semi-transparent black layer over its children with transparent rectangular holes cut
 * into it. Holes are collected with addHole, and the layer is rendered into a cached bitmap on the
 * first draw after each layout. onLayout drops the cache so the next draw rebuilds it at the new
 * size. Holes added after the bitmap exists appear only after the next layout, because addHole
 * neither clears the cache nor redraws.
 */
package com.brilalin.bizplay.collabo.main;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class RectangularHoleView extends LinearLayout {

    /**
     * Cached overlay; null means dispatchDraw must rebuild it before drawing.
     */
    private Bitmap holeBitmap;

    /**
     * Created on the first addHole, so it stays null for a view with no holes; createWindowFrame
     * checks for that.
     */
    private ArrayList<Rect> holes;


    public RectangularHoleView(Context context)
    {
        super(context);
    }


    public void addHole(Rect hole)
    {
        if(holes == null)
            holes = new ArrayList<>();

        holes.add(hole);
    }

    // Draws a dimmed overlay with transparent cut-outs for each hole
    protected void createWindowFrame()
    {
        PrintLog.printSingleLog("sds", "createWindowFrame getWidth() >> " + getWidth());
        PrintLog.printSingleLog("sds", "createWindowFrame etHeight() >> "  + getHeight());
        // Sized to the view's current width and height; Bitmap.createBitmap throws when either is
        // zero, so the view needs a non-zero size before it draws.
        holeBitmap = Bitmap.createBitmap(
                getWidth(),
                getHeight(),
                Bitmap.Config.ARGB_4444
        );

        Canvas osCanvas = new Canvas(holeBitmap);

        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        Paint transparentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        transparentPaint.setColor(Color.BLACK);
        // Alpha 200 of 255 leaves the black layer about 78 percent opaque.
        transparentPaint.setAlpha(200);
        osCanvas.drawRect(outerRectangle, transparentPaint);

        transparentPaint.setColor(0x00000000);
        // With SRC_OUT and a fully transparent source, every pixel a hole rectangle covers becomes
        // transparent, clearing the dark layer there.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // Hole rectangles use the view's own pixel coordinates, which match the bitmap's.
        for(int i = 0; holes != null && i < holes.size(); i++)
        {
            osCanvas.drawRect(holes.get(i), transparentPaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Children draw first so the overlay lands on top of them.
        super.dispatchDraw(canvas);

        if(holeBitmap == null)
        {
            createWindowFrame();
        }

        canvas.drawBitmap(holeBitmap, 0, 0, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        // Dropping the cache on every layout makes the next draw rebuild it at the new size.
        holeBitmap = null;
    }

    public RectangularHoleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RectangularHoleView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RectangularHoleView(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public boolean isInEditMode()
    {
        // Reports true in every context, whatever the actual one.
        return true;
    }
}
