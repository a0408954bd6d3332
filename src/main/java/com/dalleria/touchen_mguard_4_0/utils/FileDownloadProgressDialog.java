/*
 * Shows a horizontal progress dialog while DownloadProcessor fetches a set of files, and passes
 * the final outcome to the caller's DownloadHandler. startDownload shows the dialog, starts a
 * processor with the inner mHandler and records how many items were queued. The inner handler's
 * overrides run when the processor calls them. Size and progress calls set the primary bar for the
 * current file, and each completed file advances the secondary bar by its share of the count.
 * Finish, error and cancel dismiss the dialog before being forwarded to the listener.
 */
package com.dalleria.touchen_mguard_4_0.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.dalleria.touchen_mguard_4_0.utils.DownloadProcessor.Download;
import com.dalleria.touchen_mguard_4_0.utils.DownloadProcessor.DownloadHandler;

import java.text.DecimalFormat;

public class FileDownloadProgressDialog {
    private static final String TAG = "FileDownloadProgressDialog";

    /**
     * Binary units: 1 KB is 1024 bytes, 1 MB is 1024 KB, and so on.
     */
    private static double KILO = 1024.0;
    private static double MEGA = KILO * KILO;
    private static double GIGA = MEGA * KILO;
    private static double TERA = GIGA * KILO;

    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private DownloadHandler mListener;
    private DownloadProcessor mProcessor;

    private int mTotalSize;
    private int mProgressBytes;
    private int mCompletedCount = 0;
    private int mTotalCount = 0;

    public FileDownloadProgressDialog(Activity activity, DownloadHandler listener) {
        mActivity = activity;
        mListener = listener;

        dismissDialog();

        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    /**
     * Picks the largest unit not above the size and shows at most two decimals: for example, 1536
     * gives 1.5 KB and 1048576 gives 1 MB. Grouping and decimal marks follow the default locale.
     */
    public static String formatSize(int byteCount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);

        double size = (double) byteCount;
        try {
            if (size < KILO)
                return decimalFormat.format(size) + " Byte(s)";
            else if (size < MEGA)
                return decimalFormat.format(size / KILO) + " KB";
            else if (size < GIGA)
                return decimalFormat.format(size / MEGA) + " MB";
            else if (size < TERA)
                return decimalFormat.format(size / GIGA) + " GB";

            return decimalFormat.format(size / TERA) + " TB";
        } catch (Exception e) {
            return byteCount + " Byte(s)";
        }
    }

    /**
     * Bound to the main looper, but its overrides post no messages, so each runs on the thread
     * that calls it, which is the download thread.
     */
    DownloadHandler mHandler = new DownloadHandler(Looper.getMainLooper()) {

        private static final int DIVISIONS = 50;
        private int step = 0;
        private int stepSize = 0;

        @Override
        public void notifyTotalSize(long totalSize) {
            // Called once per file, so the maximum and the progress restart for each file.
            mTotalSize = (int) totalSize;
            mProgressBytes = 0;
            if (mProgressDialog != null)
            {
                mProgressDialog.setMax(mTotalSize);
                mProgressDialog.setProgress(mProgressBytes);
                mProgressDialog.setSecondaryProgress(0);
            }

            // Example: 1,000,000 bytes gives a step of 20000, so the bar is redrawn about once
            // every ten 2048-byte chunks.
            stepSize = mTotalSize / DIVISIONS;
        }

        @Override
        public void notifyProgress(long currentSize) {
            mProgressBytes = (int) currentSize;

            if (null != mProgressDialog)
            {
                // only refresh the dialog once per step
                if (currentSize > stepSize * step)
                {
                    step++;
                    mProgressDialog.setProgress(mProgressBytes);

                    String prgString = formatSize(mProgressBytes) + "/" + formatSize(mTotalSize);
                    mProgressDialog.setProgressNumberFormat(prgString);
                }
            }
        }

        @Override
        public void notifyFinished() {
            dismissDialog();
            if (mListener != null) mListener.notifyFinished();
        }

        @Override
        public void notifyFileComplete(Download dl) {
            // Counts against mTotalCount, which getCount set to the number of items queued after
            // skipping.
            mCompletedCount++;

            if (mProgressDialog != null)
            {
                // Long arithmetic avoids int overflow: for example, a maximum of 10000 with 1 of 4
                // files done sets 2500.
                mProgressDialog.setSecondaryProgress((int) ((long) mProgressDialog.getMax() * mCompletedCount / mTotalCount));
            }
        }

        @Override
        public void notifyError(String message) {
            // The dialog closes on the first error while the processor goes on with later items.
            // Its later notifyFinished is also forwarded, so the listener can see an error
            // followed by finished.
            dismissDialog();
            if (mListener != null) mListener.notifyError(message);
        }

        @Override
        public void notifyCancelled() {
            dismissDialog();
            if (mListener != null) mListener.notifyCancelled();
        }
    };

    private void dismissDialog() {
        // Only a dialog that is showing is dismissed and dropped. After that, the null checks make
        // later progress calls no-ops.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
            mProgressDialog = null;
        }
    }

    /**
     * Lets callers close the dialog themselves. The processor keeps running.
     */
    public void dismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
            mProgressDialog = null;
        }
    }

    /**
     * Requires the dialog from the constructor to still exist, since it is used without a null
     * check. The cancel button only sets the processor's cancel flag, and the outcome then arrives
     * through notifyCancelled.
     */
    public void startDownload(int mode, String[] sourceUrls, String[] destFiles, boolean bCancelable) {
        mCompletedCount = 0;
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(bCancelable);
        mProgressDialog.setMessage("Download...");

        if(bCancelable) {
            mProgressDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "취소", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mProcessor != null)
                        mProcessor.cancel();
                }
            });
        }

        // Shown before the processor starts, because dismissDialog acts only on a showing dialog
        // and an early error would otherwise leave it open.
        mProgressDialog.show();

        mProcessor = DownloadProcessor.startDownload(mActivity, mHandler, mode, sourceUrls, destFiles);

        if(mProcessor != null)
        {
            // Set only after the thread has started. If no processor starts, the count keeps its
            // earlier value.
            mTotalCount = mProcessor.getCount();
        }
    }


}
