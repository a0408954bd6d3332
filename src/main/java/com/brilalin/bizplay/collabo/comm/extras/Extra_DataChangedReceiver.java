/*
 * Packs a change notice, made of string codes and serials, a reload flag and up to three
 * Parcelable item objects, into the Extras bundle so one side can fill it and the other read it.
 * Plain values go through the base class's setString and getString. The item objects go straight
 * into mBundle with putParcelable and come back with getParcelable. The reload flag is the one
 * value converted: it is written as "Y" or "N" and read back as a Boolean.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem;
import com.brilalin.sws.comm.extras.Extras;

public class Extra_DataChangedReceiver extends Extras {
    private static final String tranCd = "TRAN_CD";                                         // general
    private static final String collaboSrno = "COLLABO_SRNO";                               // general
    private static final String postSrno = "POST_SRNO";                                     // general
    private static final String commitSrno = "COMMIT_SRNO";                                 // general
    private static final String isReloadList = "IS_RELOAD_LIST";                            // general
    /**
     * Keys marked object hold Parcelable items rather than strings; the alarm count, though named
     * as an object, is a plain string entry.
     */
    private static final String objectPostItem = "OBJECT_POSTITEM";                         // object
    private static final String objectPostReplyItem = "OBJECT_POSTREPLYITEM";               // object
    private static final String objectCollaboDetailViewItem = "OBJECT_COLLABO_DETAIL_VIEW_ITEM";     // object
    private static final String objectPostAlarmCount = "OBJECT_POST_ALARM_COUNT";           // general

    public Extra_DataChangedReceiver(Context context) {
        super(context);
    }

    public Extra_DataChangedReceiver(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_DataChangedReceiver(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public _Param param = new _Param();
    public class _Param {
        public CollaboDetailViewItem getObjectCollaboDetailViewItem() {
            // The containsKey check returns null at once for a missing item; the post and reply
            // getters below use the same pattern. An entry of another Parcelable type under this
            // key would fail the cast to the return type.
            if (!mBundle.containsKey(objectCollaboDetailViewItem)) {
                return null;
            }

            return mBundle.getParcelable(objectCollaboDetailViewItem);
        }
        public String getCollaboSrno() {
            return getString(collaboSrno);
        }
        public String getCommitSrno() {
            return getString(commitSrno);
        }
        public String getObjectPostAlarmCount() {
            return getString(objectPostAlarmCount);
        }

        public String getPostSrno() {
            return getString(postSrno);
        }
        public PostViewItem getObjectPostItem() {
            if (!mBundle.containsKey(objectPostItem)) {
                return null;
            }

            return mBundle.getParcelable(objectPostItem);
        }

        public PostViewReplyItem getObjectPostReplyItem() {
            if (!mBundle.containsKey(objectPostReplyItem)) {
                return null;
            }

            return mBundle.getParcelable(objectPostReplyItem);
        }
        /**
         * "Y".equals returns false for a missing entry, so anything but an exact "Y", whether
         * null, "N" or "y", reads as false. Example: after setIsReloadList(true) this returns
         * true; with the key never set it returns false.
         */
        public Boolean getIsReloadList() {
            return "Y".equals(getString(isReloadList));
        }
        public String getTranCd() {
            return getString(tranCd);
        }

        /**
         * Writes straight into mBundle, bypassing setString. Passing null stores a null entry, so
         * containsKey still reports the key and the getter returns null through getParcelable.
         */
        public void setObjectCollaboDetailViewItem(CollaboDetailViewItem collaboDetailViewItem) {
            mBundle.putParcelable(objectCollaboDetailViewItem, collaboDetailViewItem);
        }
        public void setCollaboSrno(String collaboSrno1) {
            setString(collaboSrno, collaboSrno1);
        }
        public void setCommitSrno(String commitSrno1) {
            setString(commitSrno, commitSrno1);
        }
        public void setObjectPostAlarmCount(String postAlarmCount) {
            setString(objectPostAlarmCount, postAlarmCount);
        }

        public void setPostSrno(String postSrno1) {
            setString(postSrno, postSrno1);
        }
        public void setObjectPostItem(PostViewItem postItem) {
            mBundle.putParcelable(objectPostItem, postItem);
        }
        public void setObjectPostReplyItem(PostViewReplyItem postReplyItem) {
            mBundle.putParcelable(objectPostReplyItem, postReplyItem);
        }
        /**
         * Converts the boolean to "Y" or "N" so it is stored as a string like the other flags and
         * read back by getIsReloadList.
         */
        public void setIsReloadList(boolean isReload) {
            String strIsReload = "N";
            if (isReload) strIsReload = "Y";
            setString(isReloadList, strIsReload);
        }
        public void setTranCd(String tranCd1) {
            setString(tranCd, tranCd1);
        }
    }
}
