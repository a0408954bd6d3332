/*
 * Keeps the latest account and purchase status values from one server transaction in a
 * process-wide singleton. requestUserInfo builds a COLABO2_BUY_R001 request from the stored user
 * id, registration time and device id and sends it through ComTran. When the reply arrives, the
 * adapter copies each response value into the public fields, and clearAll sets them all back to
 * null. Readers see null until a reply arrives, and after that whatever the last reply or clear
 * left.
 */
package com.brilalin.bizplay.collabo;

import android.app.Activity;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

public class UserInfoManager {

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public String buyYn;
    public String userCount;
    public String status;
    public String managerDiv;
    public String graceDt;
    public String useYn;
    public String division;
    public String compEmlYn;
    public String teamViewYn;
    public String managerSetYn;
    public String apprViewYn;
    public String prjMakeLimitYn;
    public String entYn;
    public String joinReqCount;
    public String joinStatus;
    public String logoutYn;
    public String logoutGb;
    public String tourBannerYn;

    private UserInfoManager() {

    }

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }


    /**
     * Returns right after sending; the fields change later, in msgTrRecv. Errors while building
     * the request or parsing the reply are only logged, and the previous values stay in place.
     */
    public void requestUserInfo(Activity activity) {

        try {
            String trNo = "COLABO2_BUY_R001";

            TX_COLABO2_BUY_R001_REQ tx_colabo2_buy_r001_req =
                    new TX_COLABO2_BUY_R001_REQ(activity, trNo);

            BizPref.Config configPref = BizPref.Config.instance;
            tx_colabo2_buy_r001_req.setUserId(configPref.getUserId(activity));

            tx_colabo2_buy_r001_req.setRegisterDttm(configPref.getRgsnDttm(activity));
            tx_colabo2_buy_r001_req.setDuid(BizPref.Device.instance.getDeviceId(activity));

            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {

                @Override
                public void msgTrRecv(String trNo, Object packet) {
                    super.msgTrRecv(trNo, packet);

                    try {
                        TX_COLABO2_BUY_R001_RES res =
                                new TX_COLABO2_BUY_R001_RES(activity, packet, trNo);
                        UserInfoManager.this.buyYn = res.getBuyYn();
                        UserInfoManager.this.userCount = res.getUserCount();
                        UserInfoManager.this.status = res.getStatus();
                        UserInfoManager.this.managerDiv = res.getManagerDiv();
                        UserInfoManager.this.graceDt = res.getGraceDt();
                        UserInfoManager.this.useYn = res.getUseYn();
                        // division takes the value of getDailyInitYn.
                        UserInfoManager.this.division = res.getDailyInitYn();
                        UserInfoManager.this.compEmlYn = res.getCompEmlYn();
                        UserInfoManager.this.teamViewYn = res.getTeamViewYn();
                        UserInfoManager.this.managerSetYn = res.getManagerSetYn();
                        UserInfoManager.this.apprViewYn = res.getApprViewYn();
                        UserInfoManager.this.prjMakeLimitYn = res.getPrjMakeLimitYn();
                        UserInfoManager.this.entYn = res.getEntYn();
                        UserInfoManager.this.joinReqCount = res.getJoinReqCount();
                        UserInfoManager.this.joinStatus = res.getJoinStatus();
                        UserInfoManager.this.logoutYn = res.getLogoutYn();
                        UserInfoManager.this.logoutGb = res.getLogoutGb();
                        UserInfoManager.this.tourBannerYn = res.getTourBannerYn();
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }

                }
            });
            comTran.sendRequest(trNo, tx_colabo2_buy_r001_req.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /** Forgets the last response, as on logout. */
    public void clearAll() {
        // One chained assignment sets all eighteen fields to null; a reply to an earlier request
        // that arrives afterwards fills them again.
        buyYn = userCount = status = managerDiv = graceDt = useYn = division = compEmlYn = teamViewYn = managerSetYn
                = apprViewYn = prjMakeLimitYn = entYn = joinReqCount = joinStatus = logoutYn = logoutGb = tourBannerYn = null;
    }
}
