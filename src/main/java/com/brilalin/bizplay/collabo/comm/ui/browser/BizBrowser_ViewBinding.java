/*
 * Connects a BizBrowser's layout views to its fields and routes clicks on five navigation buttons
 * to its onViewClick method. The constructor looks up each required view in the source hierarchy,
 * casts it to the expected widget type and stores it on the target, while keeping its own handles
 * to the clickable views. unbind clears the target's fields and detaches the listeners, and it may
 * run only once after construction.
 */
package com.brilalin.bizplay.collabo.comm.ui.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class BizBrowser_ViewBinding implements Unbinder {
    /**
     * Holds the bound BizBrowser until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private BizBrowser target;

    /**
     * Kept only so unbind can remove the listeners, since the target's own fields are cleared
     * separately.
     */
    private View ivPrevView;
    private View ivNextView;
    private View ivHomeView;
    private View ivRefreshView;
    private View ivCloseView;

    @UiThread
    public BizBrowser_ViewBinding(BizBrowser target) {
        // Uses the target's window decor view as the search root, so every id below must be
        // present in the window's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BizBrowser_ViewBinding(final BizBrowser target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has another type. A layout change that drops or retypes a view
        // therefore fails here, at bind time, with earlier fields already assigned.
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);

        View ivPrevView = Utils.findRequiredView(source, R.id.ivPrev, "field 'ivPrev' and method 'onViewClick'");
        target.ivPrev = Utils.castView(ivPrevView, R.id.ivPrev, "field 'ivPrev'", ImageView.class);
        this.ivPrevView = ivPrevView;
        // DebouncingOnClickListener suppresses further clicks on every debounced view until a
        // runnable it posts to the view's queue re-enables them, so a double tap reaches
        // onViewClick once. All five buttons share onViewClick, which must tell them apart by the
        // view passed in.
        ivPrevView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View ivNextView = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClick'");
        target.ivNext = Utils.castView(ivNextView, R.id.ivNext, "field 'ivNext'", ImageView.class);
        this.ivNextView = ivNextView;
        ivNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View ivHomeView = Utils.findRequiredView(source, R.id.ivHome, "field 'ivHome' and method 'onViewClick'");
        target.ivHome = Utils.castView(ivHomeView, R.id.ivHome, "field 'ivHome'", ImageView.class);
        this.ivHomeView = ivHomeView;
        ivHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View ivRefreshView = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onViewClick'");
        target.ivRefresh = Utils.castView(ivRefreshView, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
        this.ivRefreshView = ivRefreshView;
        ivRefreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View ivCloseView = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClick'");
        target.ivClose = Utils.castView(ivCloseView, R.id.ivClose, "field 'ivClose'", ImageView.class);
        this.ivCloseView = ivCloseView;
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.llBottomWebBar = Utils.findRequiredViewAsType(source, R.id.llBottomeWebBar, "field 'llBottomWebBar'", LinearLayout.class);
        target.rlLoadingViewer = Utils.findRequiredViewAsType(source, R.id.rl_loading_viewer, "field 'rlLoadingViewer'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        BizBrowser target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching the views a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivDownload = null;
        target.ivPrev = null;
        target.ivNext = null;
        target.ivHome = null;
        target.ivRefresh = null;
        target.ivClose = null;
        target.llBottomWebBar = null;
        target.rlLoadingViewer = null;

        // Each listener captured target, so removing them releases the BizBrowser from these views
        // before the handles are dropped.
        ivPrevView.setOnClickListener(null);
        ivPrevView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        ivHomeView.setOnClickListener(null);
        ivHomeView = null;
        ivRefreshView.setOnClickListener(null);
        ivRefreshView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
