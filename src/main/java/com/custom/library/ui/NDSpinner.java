/*
 * Spinner that also calls its OnItemSelectedListener when the selection is set to the position
 * already selected. Each setSelection overload compares the position before calling super, then
 * calls the listener itself only on a match, leaving changes to the base spinner's own
 * notification.
 */
package com.custom.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class NDSpinner extends AppCompatSpinner {

    public NDSpinner(Context context) {
        super(context);
    }

    public NDSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {

        // Read before super, which would change the selected position.
        boolean sameSelected = position == getSelectedItemPosition();

        super.setSelection(position, animate);

        if (sameSelected) {
            OnItemSelectedListener listener = getOnItemSelectedListener();
            if (listener != null) {
                listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }
        }
    }

    @Override
    public void setSelection(int position) {

        boolean sameSelected = position == getSelectedItemPosition();

        super.setSelection(position);

        if (sameSelected) {
            OnItemSelectedListener listener = getOnItemSelectedListener();
            if (listener != null) {
                listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }
        }
    }
}
