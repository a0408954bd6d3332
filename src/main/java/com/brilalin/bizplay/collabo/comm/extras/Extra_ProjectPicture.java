/*
 * Carries what a photo viewer needs through an Extras bundle: a list of photo UUID strings, the
 * current and total photo numbers and a start position as ints, and two flags encoded as strings.
 * The _Param accessors in the public param field convert those flags between booleans and strings.
 * A flag must be written with setDownload or setShowDetailView for the matching reader to give the
 * intended result.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

public class Extra_ProjectPicture extends Extras {

    private final String photoUuidListKey = "PHOTO_UUID_LIST";
    private final String photoCurrentNumKey = "PHOTO_CURRENT_NUM";
    private final String photoTotalNumKey = "PHOTO_TOTAL_NUM";
    private final String showDetailViewKey = "SHOW_DETAIL_VIEW";
    private final String isDownloadKey = "IS_DOWNLOAD";
    private final String startPositionKey = "START_POSITION";

    public Extra_ProjectPicture(Context context) {
        super(context);
    }

    public Extra_ProjectPicture(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public Extra_ProjectPicture(Context context, Intent intent) {
        super(context, intent);
    }

    public class _Param {

        public boolean isDownload() {
            // Returns false only when the stored text is exactly IS_NOT_DOWNLOAD, which is what
            // setDownload(false) writes. IS_DOWNLOAD or any other stored text returns true.
            return !getString(isDownloadKey).equals("IS_NOT_DOWNLOAD");
        }

        public int getPhotoCurrentNum() {
            return getInt(photoCurrentNumKey);
        }

        public int getPhotoTotalNum() {
            return getInt(photoTotalNumKey);
        }

        public ArrayList<String> getPhotoUuidList() {
            return getList(photoUuidListKey);
        }

        public boolean isShowDetailView() {
            // Only the text SHOW gives true. setShowDetailView(false) stores an empty string,
            // which reads as false, and so does a null, because equals is called on the literal.
            return "SHOW".equals(getString(showDetailViewKey));
        }

        public void setDownload(boolean isDownload) {
            if (isDownload)
                setString(isDownloadKey, "IS_DOWNLOAD");
            else
                setString(isDownloadKey, "IS_NOT_DOWNLOAD");
        }

        public void setPhotoCurrentNum(int photoCurrentNum) {
            setInt(photoCurrentNumKey, photoCurrentNum);
        }

        /**
         * START_POSITION is stored as an int like the photo counters, but it has no getter in this
         * class.
         */
        public void setStartPosition(int startPosition) {
            setInt(startPositionKey, startPosition);
        }

        public void setPhotoTotalNum(int photoTotalNum) {
            setInt(photoTotalNumKey, photoTotalNum);
        }

        public void setPhotoUuidList(ArrayList<String> photoUuidList) {
            setList(photoUuidListKey, photoUuidList);
        }

        public void setShowDetailView(boolean isShowDetailView) {
            if (isShowDetailView)
                setString(showDetailViewKey, "SHOW");
            else
                setString(showDetailViewKey, "");
        }
    }

    public _Param param = new _Param();

}
