/*
 * Binds the activity_news_letter_popup layout: a LinearLayout root holding four ImageViews
 * (ivClose, ivNext, ivPrev, ivRefresh), a ProgressBar and a WebView. inflate inflates the layout
 * and passes its root to bind. bind finds each child by id in field order and constructs the
 * binding only if all six exist; otherwise it throws with the resource name of the first missing
 * id.
 */
package com.brilalin.bizplay.collabo.databinding;

import com.brilalin.bizplay.collabo.R;

public final class ActivityNewsLetterPopupBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNext;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPrev;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRefresh;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressbar;

    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;

    /**
     * Private so that bind, which has already checked every lookup, is the single place that
     * assigns the non-null fields.
     */
    private ActivityNewsLetterPopupBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView ivClose,
            @androidx.annotation.NonNull android.widget.ImageView ivNext,
            @androidx.annotation.NonNull android.widget.ImageView ivPrev,
            @androidx.annotation.NonNull android.widget.ImageView ivRefresh,
            @androidx.annotation.NonNull android.widget.ProgressBar progressbar,
            @androidx.annotation.NonNull android.webkit.WebView webView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivRefresh = ivRefresh;
        this.progressbar = progressbar;
        this.webView = webView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityNewsLetterPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent the root's own layout attributes get no container to build parameters
        // for, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityNewsLetterPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so inflate returns the layout root, not the parent.
        // Attaching is done by hand below.
        android.view.View root = inflater.inflate(R.layout.activity_news_letter_popup, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityNewsLetterPopupBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is reassigned before every lookup, so after a break it names exactly the view that
        // was missing. For example, if only webView is absent, the first five lookups pass and the
        // error reports R.id.webView.
        missingId: {
            id = R.id.ivClose;
            android.widget.ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivNext;
            android.widget.ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivPrev;
            android.widget.ImageView ivPrev = rootView.findViewById(id);
            if (ivPrev == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            android.widget.ImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.progressbar;
            android.widget.ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.webView;
            android.webkit.WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout, or this cast throws ClassCastException after
            // all lookups succeeded.
            return new ActivityNewsLetterPopupBinding((android.widget.LinearLayout) rootView,
                    ivClose, ivNext, ivPrev, ivRefresh, progressbar, webView);
        }
        // The message carries the full resource name of the missing id, so a layout that lacks one
        // child fails with a readable cause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
