package com.brilalin.bizplay.collabo.comm.ui.customProgress;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The spinning ring (with an optional arrow) that CustomMaterialProgressBar draws, sized in pixels
 * by setSizeParameters.
 */
public class MaterialProgressDrawable extends CircularProgressDrawable {

    private final View parent;

    public MaterialProgressDrawable(Context context, View parent) {
        super(context);
        this.parent = parent;
    }

    /**
     * width and height are the outer size; the ring is drawn at diameter innerDiameter with
     * strokeWidth, and the arrow is arrowWidth by arrowHeight.
     */
    public void setSizeParameters(double width, double height, double innerDiameter, double strokeWidth,
                                  double arrowWidth, double arrowHeight) {
        setCenterRadius((float) (innerDiameter / 2));
        setStrokeWidth((float) strokeWidth);
        setArrowDimensions((float) arrowWidth, (float) arrowHeight);
        setBounds(0, 0, (int) width, (int) height);
    }

    public void showArrow(boolean show) {
        setArrowEnabled(show);
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        // CircularProgressDrawable's constructor invalidates before parent is set
        if (parent != null) parent.invalidate();
    }
}
