/*
 * Shows a dialog holding the material progress bar, while the instance the caller keeps acts as
 * its controller. showProgress and showProgressWithStyle each create a new inner
 * CustomProgressDialog with the progress layout, tint its bar with the primary color and show it.
 * dismissProgress dismisses the inner dialog created last. The activity is held through a
 * WeakReference, and these methods act only when an Activity constructor without a theme set that
 * reference and the activity is not finishing; otherwise they return null.
 */
package com.brilalin.bizplay.collabo.comm.ui.customProgress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.brilalin.bizplay.collabo.R;

import java.lang.ref.WeakReference;

/**
 * - 옛날로딩 틀
 *
 */
public class CustomProgressDialog extends Dialog{

    /**
     * Set only by the constructors that take an Activity and no theme. The Context and theme
     * constructors leave it null, so those instances cannot show or dismiss through these methods.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The most recently shown inner dialog. Each show call replaces it, so an earlier inner dialog
     * can no longer be reached by dismissProgress.
     */
    private CustomProgressDialog progressDialog;
    private CustomMaterialProgressBar progressBar;

    public CustomProgressDialog(final Activity activity, final boolean cancelBtn) {
        super(activity);
        activityRef = new WeakReference<Activity>(activity);
    }

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<Activity>(activity);
    }

    public CustomProgressDialog dismissProgress(CharSequence message) {
        // Returns the inner dialog after dismissing it, or null if none was shown yet. It also
        // returns null, without dismissing anything, when no reference is held or the activity is
        // finishing.
        if(activityRef != null && !activityRef.get().isFinishing()) {
            if (progressDialog != null)
                progressDialog.dismiss();
            return this.progressDialog;
        }else
            return null;
    }

    public CustomProgressDialog(final Activity activity, int theme) {
        super(activity, theme);
    }

    /**
     * Show a cancelable progress dialog (the message is not displayed)
     * @param message
     * @return
     */
    public CustomProgressDialog showProgress(CharSequence message) {
        if(activityRef != null && !activityRef.get().isFinishing()) {
            // The inner dialog is built with the theme constructor, so it has no activity
            // reference of its own and must be controlled through this outer instance.
            progressDialog = new CustomProgressDialog(activityRef.get(),R.style.ProgressDialog);
            progressDialog.setContentView(R.layout.comm_progress_material_view);
            progressBar = (CustomMaterialProgressBar)progressDialog.findViewById(R.id.progress1);
            progressBar.setColorSchemeResources(R.color.colorPrimary);
            // The back button can cancel this dialog, but a touch outside it does not.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog != null)
                progressDialog.show();
            return progressDialog;
        }else
            return null;
    }

    /**
     * Show a non-cancelable progress dialog with the given style (the message is not displayed)
     * @param message
     * @param style
     * @return
     */
    public CustomProgressDialog showProgressWithStyle(CharSequence message, int style) {
        if(activityRef != null && !activityRef.get().isFinishing()) {
            progressDialog = new CustomProgressDialog(activityRef.get(), style);

            progressDialog.setContentView(R.layout.comm_progress_material_view);
            progressBar = (CustomMaterialProgressBar)progressDialog.findViewById(R.id.progress1);
            progressBar.setColorSchemeResources(R.color.colorPrimary);
            // Unlike showProgress, neither the back button nor an outside touch can cancel this
            // dialog, so dismissProgress must be called to close it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog != null)
                progressDialog.show();
            return progressDialog;
        }else
            return null;
    }
}
