/*
 * Holds one pie-chart slice: its value, label, colour, angular span, and the path and region drawn
 * for it, plus a darkened colour derived on first use.
 */
package com.brilalin.bizplay.collabo.task.chart;

import android.graphics.Path;
import android.graphics.Region;

public class PieSlice {
    private int color = 0xFF33b5e5;
    private float sweepAngle;
    private float startAngle;
    /**
     * Created once and returned by reference, so callers fill this path and the region in place.
     */
    private final Path path = new Path();
    private final Region region = new Region();
    /**
     * -1 means not yet computed; because -1 is also opaque white, a stored white shade is
     * recomputed on the next read.
     */
    private int darkenedColor = -1;
    private String label;
    private float value;

    public PieSlice()
    {
    }

    public int getColor()
    {
        return color;
    }

    public float getSweepAngle()
    {
        return sweepAngle;
    }

    public float getStartAngle()
    {
        return startAngle;
    }

    public Path getPath()
    {
        return path;
    }

    public Region getRegion()
    {
        return region;
    }

    public int getDarkenedColor()
    {
        // Derived from color and then cached, so a later setColor keeps the old darkened shade
        // until setDarkenedColor(-1) is called.
        if(-1 == darkenedColor)
            darkenedColor = Utils.darkenColor(color);
        return darkenedColor;
    }

    public String getLabel()
    {
        return label;
    }

    public float getValue()
    {
        return value;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setDarkenedColor(int darkenedColor) {
        this.darkenedColor = darkenedColor;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
