/*
 * Shows the download progress of a file's image load. bindFileProgress registers a listener for
 * the file's URL with ProgressAppGlideModule, and each progress report updates a size label, a
 * percent label and a progress bar.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.widget.TextView;

import com.custom.library.ui.DownloadProgressBar;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;

public class GlideImageLoader {

    private DownloadProgressBar progressBar;
    private TextView sizeText;
    private TextView percentText;

    public GlideImageLoader(DownloadProgressBar progressBar, TextView sizeText, TextView percentText) {
        this.progressBar = progressBar;
        this.sizeText = sizeText;
        this.percentText = percentText;
    }

    public void bindFileProgress(ProjectFileData data) {

        if (data==null)
            return;

        String url = data.getFileUrl();
        // The percent is computed against this size from the data, not against the total passed to
        // onProgress.
        long fileSize = Integer.valueOf(data.getFileSize());

        ProgressAppGlideModule.registerListener(url, new ProgressAppGlideModule.UIonProgressListener() {

            @Override
            public float getGranularity() {
                return 1.f;
            }

            //여기서 UI Update Logic을 넣어줌.
            @Override
            public void onProgress(long bytesRead, long total) {

                if (progressBar != null) {

                    // E.g. 512 bytes read of 2048 gives (100*512)/2048 = 25; multiplying first
                    // keeps integer division from rounding small fractions to 0.
                    long progress = (100 * bytesRead) / fileSize;

                    // Below 1% nothing is updated, so the labels keep their earlier text until the
                    // first whole percent arrives.
                    if (progress == 0) {
                        return;
                    }

                    sizeText.setText(FormatUtil.formatFileSize(bytesRead) + "/" + FormatUtil.formatFileSize(fileSize));
                    percentText.setText((int)progress + "%");
                    progressBar.setProgress((int) progress);
                }
            }
        });
    }
}
