/*
 * Holds the look of one swipe menu item as plain fields; each setter returns this, so an item can
 * be built in one chained expression, and the getters hand the values to whatever draws the menu.
 * An unset item has a transparent background, white text, content width and the full row height.
 */
package com.brilalin.bizplay.collabo.chatting.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/**
 * One swipe menu item: background colour, icon, text and size, set in chain.
 */
public class SwipeMenuItem {
    private final Context context;
    private int backgroundColor = Color.TRANSPARENT;
    /**
     * image and text hold resource ids, and both stay 0 when never set.
     */
    private int image;
    private int text;
    private int textColor = Color.WHITE;
    /**
     * The size defaults are ViewGroup.LayoutParams constants rather than pixel counts.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        image = resId;
        return this;
    }

    public SwipeMenuItem setText(int resId) {
        text = resId;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getImage() {
        return image;
    }

    public int getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
