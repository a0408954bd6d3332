/*
 * Carries the parameters for a post-detail view in an Extras bundle, through the _Param accessors
 * in the public param field. Most values are strings under fixed keys, and the Yn-named ones are
 * kept as text and not interpreted here. STACK_FROM_BOTTOM and IS_PUSH_TO_POST_DETAIL are instead
 * stored with setBoolean. REMARK, REMARK_COMMENT_SRNO, IS_PUSH_TO_POST_DETAIL, PRE_SELECTED,
 * READ_ONLY and COMMENT_FOCUS_YN have setters but no getters, so within this class they are only
 * written.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_PostDetailView extends Extras {

    private static final String colaboSrnoKey = "COLABO_SRNO";
    private static final String colaboPostSrnoKey = "COLABO_POST_SRNO";
    /**
     * Here COLABO_REMARK_SRNO holds a single string, while Extra_Notification stores a list of
     * strings under the same key text. A value written through one class is therefore not in the
     * form the other class's getter reads.
     */
    private static final String colaboRemarkSrnoKey = "COLABO_REMARK_SRNO";
    private static final String showKeyboardYnKey = "SHOW_KEYBOARD_YN";
    private static final String stackFromBottomKey = "STACK_FROM_BOTTOM";
    private static final String showProjectNameKey = "SHOW_PROJECT_NAME";
    private static final String mngrDsncKey = "MNGR_DSNC";
    private static final String mngrWrYnKey = "MNGR_WR_YN";
    private static final String isFromNotificationKey = "IS_FROM_NOTIFICATION";
    private static final String officialYnKey = "OFFICIAL_YN";
    private static final String subtaskOfTaskYnKey = "SUBTASK_OF_TASK_YN";
    private static final String postModDelAuthYnKey = "POST_MOD_DEL_AUTH_YN";
    private static final String replyModDelAuthYnKey = "REPLY_MOD_DEL_AUTH_YN";
    private static final String remarkKey = "REMARK";
    private static final String remarkCommentSrnoKey = "REMARK_COMMENT_SRNO";
    private static final String isPushToPostDetailKey = "IS_PUSH_TO_POST_DETAIL";
    private static final String preSelectedKey = "PRE_SELECTED";
    private static final String readOnlyKey = "READ_ONLY";
    private static final String commentFocusYnKey = "COMMENT_FOCUS_YN";

    /**
     * _Param has no fields; each method forwards to the enclosing Extras instance, so a read of a
     * key returns whatever was last set there.
     */
    public class _Param {

        /**
         * Returns getBoolean's result for STACK_FROM_BOTTOM as a Boolean. The value is stored by
         * setStackFromBottom with setBoolean, not as a Y/N string like most other flags here.
         */
        public Boolean getStackFromBottom() {
            return getBoolean(stackFromBottomKey);
        }

        /**
         * IS_FROM_NOTIFICATION is set and read as a string, not through setBoolean, despite its is
         * prefix.
         */
        public String getIsFromNotification() {
            return getString(isFromNotificationKey);
        }

        public String getShowKeyboardYn() {
            return getString(showKeyboardYnKey);
        }

        public String getShowProjectName() {
            return getString(showProjectNameKey);
        }

        public void setSubtaskOfTaskYn(String subtaskOfTaskYn) {
            setString(subtaskOfTaskYnKey, subtaskOfTaskYn);
        }

        public void setPostModDelAuthYn(String postModDelAuthYn) {
            setString(postModDelAuthYnKey, postModDelAuthYn);
        }

        public void setReplyModDelAuthYn(String replyModDelAuthYn) {
            setString(replyModDelAuthYnKey, replyModDelAuthYn);
        }

        public void setReadOnly(String readOnly) {
            setString(readOnlyKey, readOnly);
        }

        public void setCommentFocusYn(String commentFocusYn) {
            setString(commentFocusYnKey, commentFocusYn);
        }

        public void setShowKeyboardYn(String showKeyboardYn) {
            setString(showKeyboardYnKey, showKeyboardYn);
        }

        public void setShowProjectName(String showProjectName) {
            setString(showProjectNameKey, showProjectName);
        }

        /**
         * Takes a boxed Boolean and hands it to setBoolean, so this flag and its getter share the
         * same boolean storage.
         */
        public void setStackFromBottom(Boolean stackFromBottom) {
            setBoolean(stackFromBottomKey, stackFromBottom);
        }

        public void setColaboPostSrno(String colaboPostSrno) {
            setString(colaboPostSrnoKey, colaboPostSrno);
        }

        public void setColaboRemarkSrno(String colaboRemarkSrno) {
            setString(colaboRemarkSrnoKey, colaboRemarkSrno);
        }

        public void setColaboSrno(String colaboSrno) {
            setString(colaboSrnoKey, colaboSrno);
        }

        public String getColaboPostSrno() {
            return getString(colaboPostSrnoKey);
        }

        public void setIsFromNotification(String isFromNotification) {
            setString(isFromNotificationKey, isFromNotification);
        }

        public String getColaboRemarkSrno() {
            return getString(colaboRemarkSrnoKey);
        }

        public String getColaboSrno() {
            return getString(colaboSrnoKey);
        }

        public void setMngrDsnc(String mngrDsnc) {
            setString(mngrDsncKey, mngrDsnc);
        }

        public String getMngrDsnc() {
            return getString(mngrDsncKey);
        }

        public void setMngrWrYn(String mngrWrYn) {
            setString(mngrWrYnKey, mngrWrYn);
        }

        public String getMngrWrYn() {
            return getString(mngrWrYnKey);
        }

        public String getOfficialYn() {
            return getString(officialYnKey);
        }

        public void setOfficialYn(String officalYn) {
            setString(officialYnKey, officalYn);
        }

        public String getSubtaskOfTaskYn() { return getString(subtaskOfTaskYnKey); }

        public String getPostModDelAuthYn() {
            return getString(postModDelAuthYnKey);
        }

        public String getReplyModDelAuthYn() {
            return getString(replyModDelAuthYnKey);
        }

        public void setRemark(String remark) {
            setString(remarkKey, remark);
        }

        public void setRemarkCommentSrno(String remarkCommentSrno) {
            setString(remarkCommentSrnoKey, remarkCommentSrno);
        }

        /**
         * Unlike setStackFromBottom, this takes a primitive boolean, and the key has no getter in
         * this class.
         */
        public void setIsPushToPostDetail(boolean isPushToPostDetail) {
            setBoolean(isPushToPostDetailKey, isPushToPostDetail);
        }

        public void setPreSelected(String preSelected) {
            setString(preSelectedKey, preSelected);
        }
    }

    public Extra_PostDetailView(Context context) {
        super(context);
    }

    public Extra_PostDetailView(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_PostDetailView(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Created after the Extras constructor returns, since Java runs field initializers after
     * super(...).
     */
    public _Param param = new _Param();
}
