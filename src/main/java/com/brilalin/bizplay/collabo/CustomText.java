/*
 * Text view that, when attached to a window while text-selectable and enabled, switches its
 * enabled state off and back on; everything else is inherited from AppCompatTextView.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilalin.sws.comm.debug.PrintLog;

public class CustomText extends AppCompatTextView {

    private boolean selectable;

    public CustomText(Context context) {
        super(context);
    }

    /**
     * 텍스트 선택이 가능한 경우 enabled 상태를 다시 설정한다.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            // The toggle ends with the view enabled, as it was before. Any exception is only
            // logged, so the attach itself still completes.
            if ( isTextSelectable() && isEnabled() ) {
                setEnabled(false);
                setEnabled(true);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public CustomText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
