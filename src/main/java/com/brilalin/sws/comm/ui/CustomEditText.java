/*
 * Subclasses AppCompatEditText without adding behaviour; the three constructors pass their
 * arguments straight to the parent so the view can be built from code, an XML layout or a style
 * attribute.
 */
package com.brilalin.sws.comm.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The library's EditText used in layouts.
 */
public class CustomEditText extends AppCompatEditText
{
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
