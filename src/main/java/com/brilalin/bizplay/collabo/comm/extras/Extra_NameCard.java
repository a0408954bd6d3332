/*
 * Carries the values for a name card through an Extras bundle: five TARGET_ values, plus email,
 * cell phone, department code and a chat flag. All of them are strings stored under fixed keys.
 * The _Param accessors in the public param field call getString and setString on the enclosing
 * Extras instance, and the three constructors only forward their arguments to Extras.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_NameCard extends Extras {

    private static final String targetUserIdKey = "TARGET_USER_ID";
    private static final String targetRgsnDttmKey = "TARGET_RGSN_DTTM";
    private static final String targetCnplSrnoKey = "TARGET_CNPL_SRNO";
    private static final String targetEmplSrnoKey = "TARGET_EMPL_SRNO";
    private static final String targetFlowUserYnKey = "TARGET_FLOW_USER_YN";
    private static final String emailKey = "EMAIL";
    private static final String cellPhoneKey = "CELL_PHONE";
    /**
     * Within this class DEPT_CODE is only written and CHAT_YN is only read through _Param, so each
     * key is used in one direction only.
     */
    private static final String deptCodeKey = "DEPT_CODE";
    private static final String chatYnKey = "CHAT_YN";

    /**
     * _Param keeps no state of its own. Each method is a single getString or setString call on the
     * enclosing Extras, and it passes along whatever the caller gives without checks.
     */
    public class _Param {

        public void setTargetRgsnDttm(String targetRgsnDttm) {
            setString(targetRgsnDttmKey, targetRgsnDttm);
        }

        public void setTargetCnplSrno(String targetCnplSrno) {
            setString(targetCnplSrnoKey, targetCnplSrno);
        }

        public void setTargetEmplSrno(String targetEmplSrno) {
            setString(targetEmplSrnoKey, targetEmplSrno);
        }

        public void setTargetUserId(String targetUserId) {
            setString(targetUserIdKey, targetUserId);
        }

        /**
         * The Yn value is kept as a string and is not interpreted here.
         */
        public void setTargetFlowUserYn(String targetFlowUserYn) {
            setString(targetFlowUserYnKey, targetFlowUserYn);
        }

        public String getTargetCnplSrno() {
            return getString(targetCnplSrnoKey);
        }

        public String getTargetEmplSrno() {
            return getString(targetEmplSrnoKey);
        }

        public String getTargetRgsnDttm() {
            return getString(targetRgsnDttmKey);
        }

        public String getTargetUserId() {
            return getString(targetUserIdKey);
        }

        public String getTargetFlowUserYn() {
            return getString(targetFlowUserYnKey);
        }

        public void setEmail(String email) {
            setString(emailKey, email);
        }

        public String getEmail() {
            return getString(emailKey);
        }

        public void setCellPhone(String cellPhone) {
            setString(cellPhoneKey, cellPhone);
        }

        public String getCellPhone() {
            return getString(cellPhoneKey);
        }

        public void setDeptCode(String deptCode) {
            setString(deptCodeKey, deptCode);
        }

        public String getChatYn() {
            return getString(chatYnKey);
        }
    }

    public Extra_NameCard(Context context) {
        super(context);
    }

    public Extra_NameCard(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_NameCard(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public _Param param = new _Param();

}
