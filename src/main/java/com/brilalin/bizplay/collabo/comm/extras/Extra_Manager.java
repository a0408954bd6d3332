/*
 * Wraps an Extras bundle with a Param accessor object in the public param field. A colabo serial
 * number, a post serial number and a detail serial number can be set, while the title and message
 * can only be read. Each value goes through a fixed string key on the enclosing Extras instance.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_Manager  extends Extras {

    private static final String colaboSrnoKey = "COLABO_SRNO";
    private static final String colaboPostSrnoKey = "COLABO_POST_SRNO";
    private static final String detailSrnoKey = "DETAIL_SRNO";
    private static final String titleKey = "TITLE";
    private static final String messageKey = "MESSAGE";

    /**
     * Param is a non-static inner class with no state. TITLE and MESSAGE have no setter here, so
     * they are only read from whatever the Extras instance already holds.
     */
    public class Param {
        public void setColaboPostSrno(String colaboPostSrno) {
            setString(colaboPostSrnoKey, colaboPostSrno);
        }

        public void setColaboSrno(String colaboSrno) {
            setString(colaboSrnoKey, colaboSrno);
        }

        public String getColaboSrno() {
            return getString(colaboSrnoKey);
        }

        public String getColaboPostSrno() {
            return getString(colaboPostSrnoKey);
        }

        public void setDetailSrno(String detailSrno) {
            setString(detailSrnoKey, detailSrno);
        }

        public String getTitle() {
            return getString(titleKey);
        }

        public String getMessage() {
            return getString(messageKey);
        }

    }

    public Extra_Manager(Context context) {
        super(context);
    }

    public Extra_Manager(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_Manager(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public Param param = new Param();
}
