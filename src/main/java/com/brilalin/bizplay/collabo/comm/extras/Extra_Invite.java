/*
 * Gives typed access to invitation-related values kept by the Extras base class, through the
 * single _Param object in the public param field. Each accessor pairs one fixed string key with
 * getString or setString on the enclosing Extras instance. The key constants are therefore the
 * only link between the code that writes a value and the code that reads it. The three
 * constructors pass their arguments straight to Extras and add nothing of their own.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

/**
 * Unlike the other wrappers here, the Intent and Bundle constructors take an Activity rather than
 * a Context.
 */
public class Extra_Invite extends Extras {

    /**
     * Key strings are plain text keys and are not scoped to this class. COLABO_SRNO is also used
     * by Extra_Manager, Extra_Notification, Extra_ParticipantList and Extra_PostDetailView, so the
     * same text names the same slot in each.
     */
    private static final String colaboSrnoKey = "COLABO_SRNO";
    private static final String inviteKeyKey = "INVITE_KEY";
    private static final String inviteSttsKey = "INVITE_STTS";
    private static final String inRcvrUserIdKey = "IN_RCVR_USER_ID";
    private static final String joinYnKey = "JOIN_YN";
    /**
     * FLOW_STRT_NO, MBRS_PTL_ID, IS_NEW_SHOW and INVITE_MODE have setters in _Param but no
     * getters, so within this class they are only written.
     */
    private static final String flowStrtNoKey = "FLOW_STRT_NO";
    private static final String mbrsPtlIdKey = "MBRS_PTL_ID";
    private static final String isNewShowKey = "IS_NEW_SHOW";
    private static final String inviteModeKey = "INVITE_MODE";

    private static final String jnngAthzYnKey = "JNNG_ATHZ_YN";
    private static final String refreshYnKey = "REFRESH_YN";

    /**
     * These keys are instance finals rather than static, which changes nothing for lookups,
     * because _Param reads both kinds through its enclosing object.
     */
    private final String cntsCatgSrnoKey = "CNTS_CATG_SRNO";
    private final String resColaboSrnoKey = "RES_COLABO_SRNO";
    private final String resPassYnKey = "RES_PASS_YN";
    private final String resTtlKey = "RES_TTL";
    private final String resPrflPhtgKey = "RES_PRFL_PHTG";
    private final String resFlnmKey = "RES_FLNM";
    private final String resSendienceCntKey = "RES_SENDIENCE_CNT";
    private final String resJnngAthzYnKey = "RES_JNNG_ATHZ_YN";
    private final String resSttsKey = "RES_STTS";
    private final String isTourKey = "IS_TOUR";
    private final String isLinkKey = "IS_LINK";

    /**
     * _Param is a non-static inner class with no state of its own, so every getter and setter acts
     * on the Extras instance that created it.
     */
    public class _Param {
        public void setJoinYn(String joinYn) {
            setString(joinYnKey, joinYn);
        }

        public String getCntsCatgSrno(){
            return getString(cntsCatgSrnoKey);
        }

        public String getColaboSrno() {
            return getString(colaboSrnoKey);
        }

        public String getInviteStts() {
            return getString(inviteSttsKey);
        }

        public String getInRcvrUserId() {
            return getString(inRcvrUserIdKey);
        }

        public String getIsLink(){return getString(isLinkKey);}

        public String getIsTour(){return getString(isTourKey);}

        public String getInviteKey() {
            return getString(inviteKeyKey);
        }

        public String getJnngAthzYn() {
            return getString(jnngAthzYnKey);
        }

        public String getJoinYn() {
            return getString(joinYnKey);
        }

        /**
         * The RES_ keys form a second group of values, for example RES_TTL and RES_STTS. They are
         * stored and read exactly as the others: as strings, with no checking or conversion.
         */
        public String getResColaboSrno(){
            return getString(resColaboSrnoKey);
        }
        public String getResFlnm(){
            return getString(resFlnmKey);
        }
        public String getResJnngAthzYn(){
            return getString(resJnngAthzYnKey);
        }
        public String getResPassYn(){
            return getString(resPassYnKey);
        }
        public String getResPrflPhtg(){
            return getString(resPrflPhtgKey);
        }
        public String getResSendienceCnt(){
            return getString(resSendienceCntKey);
        }
        public String getResStts(){
            return getString(resSttsKey);
        }
        public String getResTtl(){
            return getString(resTtlKey);
        }

        public String getRefreshYn() {
            return getString(refreshYnKey);
        }

        public void setResColaboSrno(String resColaboSrno){
            setString(resColaboSrnoKey, resColaboSrno);
        }
        public void setResFlnm(String resFlnm){
            setString(resFlnmKey, resFlnm);
        }
        public void setResJnngAthzYn(String resJnngAthzYn){
            setString(resJnngAthzYnKey, resJnngAthzYn);
        }
        public void setResPassYn(String resPassYn){
            setString(resPassYnKey, resPassYn);
        }
        public void setResPrflPhtg(String resPrflPhtg){
            setString(resPrflPhtgKey, resPrflPhtg);
        }
        public void setResSendienceCnt(String resSendienceCnt){
            setString(resSendienceCntKey, resSendienceCnt);
        }
        public void setResStts(String resStts){
            setString(resSttsKey, resStts);
        }
        public void setResTtl(String resTtl){
            setString(resTtlKey, resTtl);
        }

        public void setRefreshYn(String refreshYn) {
            setString(refreshYnKey, refreshYn);
        }

        public void setCntsCatgSrno(String cntsCatgSrno){
            setString(cntsCatgSrnoKey, cntsCatgSrno);
        }

        public void setColaboSrno(String colaboSrno) {
            setString(colaboSrnoKey, colaboSrno);
        }

        public void setInviteStts(String inviteStts) {
            setString(inviteSttsKey, inviteStts);
        }

        public void setInRcvrUserId(String inRcvrUserId) {
            setString(inRcvrUserIdKey, inRcvrUserId);
        }

        public void setIsLink(String isLink) {
            setString(isLinkKey, isLink);
        }

        public void setIsTour(String isTour) {
            setString(isTourKey, isTour);
        }

        public void setInviteKey(String inviteKey) {
            setString(inviteKeyKey, inviteKey);
        }

        public void setJnngAthzYn(String jnngAthzYn) {
            setString(jnngAthzYnKey, jnngAthzYn);
        }

        public void setFlowStrtNo(String flowStrtNo) {
            setString(flowStrtNoKey, flowStrtNo);
        }

        public void setMbrsPtlId(String mbrsPtlId) {
            setString(mbrsPtlIdKey, mbrsPtlId);
        }

        public void setIsNewShow(String isNewShow) {
            setString(isNewShowKey, isNewShow);
        }

        public void setInviteMode(String inviteMode) {
            setString(inviteModeKey, inviteMode);
        }

    }

    public Extra_Invite(Context context) {
        super(context);
    }

    public Extra_Invite(Activity activity, Intent intent) {
        super(activity, intent);
    }

    public Extra_Invite(Activity activity, Bundle bundle) {
        super(activity, bundle);
    }

    /**
     * Java runs field initializers only after super(...) returns, so param is created once the
     * Extras constructor has finished.
     */
    public _Param param = new _Param();

}
