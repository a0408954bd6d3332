/*
 * Darkens a colour by scaling its HSV value to 80%; HSVToColor returns it fully opaque.
 */
package com.brilalin.bizplay.collabo.task.chart;

import android.graphics.Color;

public class Utils {

    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }
}
