/*
 * Passes a set of string values through an Extras bundle: colabo serial number, writer ID,
 * COLABO_GB, project name, CMNM_YN and an add-participant flag. The _Param accessors in the public
 * param field store and read each value unchanged under a fixed key.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_ParticipantList extends Extras {

    private static final String colaboSrnoKey = "COLABO_SRNO";
    private static final String writerIdKey = "WRITER_ID";
    private static final String colaboGbKey = "COLABO_GB";
    private static final String projectNameKey = "PROJECT_NAME";
    private static final String cmnmYnKey = "CMNM_YN";
    /**
     * Unlike the static keys above, this key is an instance final. That makes no difference to
     * _Param, because the inner class reads it through its enclosing object.
     */
    private final String addParticipantYnKey = "ADD_PARTICIPANT_YN";


    /**
     * Every key here has both a setter and a getter, so every value set through param can be read
     * back through the matching getter.
     */
    public class _Param {

        public void setColaboGb(String colaboGb) {
            setString(colaboGbKey, colaboGb);
        }

        public void setWriterId(String writerId) {
            setString(writerIdKey, writerId);
        }

        public void setColaboSrno(String colaboSrno) {
            setString(colaboSrnoKey, colaboSrno);
        }

        public void setProjectName(String projectName) {
            setString(projectNameKey, projectName);
        }

        public void setCmnmYn(String cmnmYn) {
            setString(cmnmYnKey, cmnmYn);
        }

        public String getColaboGb() {
            return getString(colaboGbKey);
        }

        public String getWriterId() {
            return getString(writerIdKey);
        }

        public String getColaboSrno() {
            return getString(colaboSrnoKey);
        }

        public String getProjectName() {
            return getString(projectNameKey);
        }

        public String getCmnmYn() {
            return getString(cmnmYnKey);
        }

        public void setAddParticipantYn(String addParticipantYn) {
            setString(addParticipantYnKey, addParticipantYn);
        }

        public String getAddParticipantYn() {
            return getString(addParticipantYnKey);
        }
    }

    public Extra_ParticipantList(Context context) {
        super(context);
    }

    public Extra_ParticipantList(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_ParticipantList(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public _Param param = new _Param();

}
