/*
 * Wraps an Extras bundle for a notification target through the _Param accessors in the public
 * param field. It holds colabo and post serial numbers as strings, a list of remark serial
 * numbers, and an all-read flag encoded as a Y or N string.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

public class Extra_Notification extends Extras {

    private static final String colaboSrnoKey = "COLABO_SRNO";
    private static final String colaboPostSrnoKey = "COLABO_POST_SRNO";
    private static final String colaboRemarkSrnoKey = "COLABO_REMARK_SRNO";
    private static final String colaboRemarkSrnoCopyKey = "COLABO_REMARK_SRNO";
    private static final String isPostAllReadKey = "IS_POST_ALL_READ";

    public class _Param {

        /**
         * Stores the flag as the string Y or N rather than as a boolean, so it sits alongside the
         * string values; isPostAllRead turns it back into a boolean.
         */
        public void setPostAllRead(boolean isPostAllRead) {
            if (isPostAllRead) {
                setString(isPostAllReadKey, "Y");
            } else {
                setString(isPostAllReadKey, "N");
            }

        }

        public boolean isPostAllRead() {
            // Only an exact Y gives true; N, a lowercase y or any other value gives false. Because
            // equals is called on the literal, a null from getString also gives false instead of
            // throwing.
            return "Y".equals(getString(isPostAllReadKey)) ? true : false;
        }

        public void setColaboPostSrno(String colaboPostSrno) {
            setString(colaboPostSrnoKey, colaboPostSrno);
        }

        public void setColaboRemarkSrno(ArrayList<String> colaboRemarkSrno) {
            setList(colaboRemarkSrnoKey, colaboRemarkSrno);
        }

        public void setColaboSrno(String colaboSrno) {
            setString(colaboSrnoKey, colaboSrno);
        }

        public String getColaboPostSrno() {
            return getString(colaboPostSrnoKey);
        }

        public ArrayList<String> getColaboRemarkSrno() {
            return getList(colaboRemarkSrnoKey);
        }

        public String getColaboSrno() {
            return getString(colaboSrnoKey);
        }
    }

    public Extra_Notification(Context context) {
        super(context);
    }

    public Extra_Notification(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_Notification(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public _Param param = new _Param();
}
