/*
 * Runnable that builds the component's dialog content and places it in MainFrameView's shared
 * prev/next bar, then refreshes that bar for the current orientation. The bar's layout is removed
 * again when the window uses none of prev/next, a tooltip or icon type. Last, the native component
 * is updated unless the window is disposed or detached.
 */
package oz.client.shape.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import oz.main.MainFrameView;
import oz.util.OZCommonDialogBuilder;

class ICEditWnd$34 implements Runnable {
    final OZInputComponent.OZInputComponentDialogBuilder builder;
    final ICEditWnd wnd;

    ICEditWnd$34(ICEditWnd icEditWnd, OZInputComponent.OZInputComponentDialogBuilder builder) {
        wnd = icEditWnd;
        this.builder = builder;
    }

    @Override
    public void run() {
        View view = builder.createCustomView();
        // Icon-type or prev/next windows hide the header row.
        if (wnd.m_isIconType || wnd.isEnablePrevNext()) {
            View btn = view.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW);
            if (btn != null) {
                btn.setVisibility(View.GONE);
            }
        }
        // A one-pixel, full-width separator is added above the custom view.
        TextView line = new TextView(wnd.getContext());
        line.setBackgroundColor(-10132123);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The line is added before the view, which is what places it on top.
        MainFrameView.editTextPrevNextLayout.addView(line);
        MainFrameView.editTextPrevNextLayout.addView(view);
        // update runs before onChangeOrientation reads the bar's layout.
        MainFrameView.editTextPrevNextLayout.update();
        wnd.onChangeOrientation(MainFrameView.editTextPrevNextLayout.getLayout());
        if (!wnd.isEnablePrevNext() && !wnd.hasTooltip() && !wnd.m_isIconType && MainFrameView.editTextPrevNextLayout != null) {
            MainFrameView.editTextPrevNextLayout.removeLayout();
        }
        // Skipped once the window is disposed or has no parent, so no native update goes to a
        // window that is gone.
        if (!wnd._isDispose && wnd.getParent() != null) {
            wnd.nativeUpdateIC();
        }
    }
}
