/*
 * Carries three string values, keyed COLABO_SRNO, USER_ID and COLABO_COMMT_SRNO, between screens
 * as entries of the Extras base class, set and read through the param object.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_ContentRead extends Extras {
    /**
     * The "COLABO_SRNO" key matches the one in Extra_Chat and Extra_DetailView, so a Bundle filled
     * through either of those yields the same value here.
     */
    private static String colaboSrno = "COLABO_SRNO";
    private static String userId = "USER_ID";
    private static String colaboCommtSrno = "COLABO_COMMT_SRNO";
    public Extra_ContentRead(Context context) {
        super(context);
    }

    public Extra_ContentRead(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_ContentRead(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public _Param param = new _Param();
    public class _Param {
        public String getColaboCommtSrno() {
            return getString(colaboCommtSrno);
        }

        public String getColaboSrno() {
            return getString(colaboSrno);
        }

        public String getUserId() {
            return getString(userId);
        }

        public void setColaboCommtSrno(String value) {
            setString(colaboCommtSrno, value);
        }

        public void setColaboSrno(String value) {
            setString(colaboSrno, value);
        }

        public void setUserId(String value) {
            setString(userId, value);
        }
    }
}
