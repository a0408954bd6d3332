/*
 * Shows a limit-reached screen in one of two forms, chosen by the IS_VIDEO_MEET intent extra. One
 * form is a video-meeting upgrade panel with an underlined help link. The other shows an image,
 * title and description from intent extras, with optional upgrade and banner views. Clicks go
 * through onViewClick. Upgrade either sends a purchase-status request or opens UpgradeActivity.
 * Close finishes the screen, and the banner and help open web pages. Both analytics helpers choose
 * the event by comparing the shown title with the UPGRADE_A string resources, so a
 * RESTRICTION_NAME that matches none of them logs nothing.
 */
package com.brilalin.bizplay.collabo.comm.ui.restriction;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.WebBrowser;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity;
import com.brilalin.sws.comm.debug.PrintLog;

public class RestrictionActivity extends BaseActivity {

    @BindView(R.id.cl_upgradeToZoom) ConstraintLayout cl_upgradeToZoom;
    @BindView(R.id.tv_help) TextView tv_help;

    @BindView(R.id.ivRestricion) ImageView ivRestricion;
    @BindView(R.id.tvRestriction) TextView tvRestriction;
    @BindView(R.id.tvRestrictionDescription) TextView tvRestrictionDescription;
    @BindView(R.id.tvUpgrade) TextView tvUpgrade;

    @BindView(R.id.ll_ProjectIntroduceBanner2) LinearLayout ll_ProjectIntroduceBanner2 ;

    /**
     * Opened with ACTION_VIEW, so whatever app handles web URLs on the device shows it.
     */
    private static final String BANNER_URL = "https://www.collab.example/goodchance.act?utm_source=app_login&utm_medium=banner&utm_campaign=&utm_content=web_app_1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.restriction_activity);

        // Binding must come after setContentView, because the lookups search the layout just set,
        // and before setupRestrictionView, which uses the bound fields.
        ButterKnife.bind(this);

        setupRestrictionView();
    }


    @Override
    protected void onStart(){
        super.onStart();
    }

    /**
     * The first resource whose text exactly equals the title wins, and a title matching none of
     * them logs nothing.
     */
    private void sendCloseGaEvent(String restrictionTitle) {
        if(restrictionTitle.equals(getString(R.string.UPGRADE_A_001))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_PRJCNTLIMIT.closeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_002))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_EMPLIMIT.closeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_003))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_SPACELIMIT.closeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_004))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_VOLUMELIMIT.closeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_004))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_PRJOPTLIMIT.closeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_005))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_SEARCHLIMIT.closeClickEvent);
        }
    }

    /**
     * Uses the same title-to-event mapping as sendCloseGaEvent but logs the upgrade-click variant,
     * so the two chains need the same entries.
     */
    private void sendUpgradeGaEvent(String restrictionTitle) {
        if(restrictionTitle.equals(getString(R.string.UPGRADE_A_001))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_PRJCNTLIMIT.upgradeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_002))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_EMPLIMIT.upgradeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_003))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_SPACELIMIT.upgradeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_004))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_VOLUMELIMIT.upgradeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_004))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_PRJOPTLIMIT.upgradeClickEvent);
        } else if(restrictionTitle.equals(getString(R.string.UPGRADE_A_005))) {
            GAUtils.logScreenEvent(this, GAEventsConstants.POPUP_SEARCHLIMIT.upgradeClickEvent);
        }
    }

    private void setupRestrictionView() {
        // The extra defaults to false, so callers that don't set it get the standard restriction
        // form.
        if( getIntent().getBooleanExtra("IS_VIDEO_MEET", false)) {
            cl_upgradeToZoom.setVisibility(View.VISIBLE);

            // ORs in the underline flag while keeping the existing paint flags.
            tv_help.setPaintFlags(tv_help.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }else {
            cl_upgradeToZoom.setVisibility(View.GONE);

            // Falls back to a built-in drawable when no RESTRICTION_IMAGE extra is given.
            ivRestricion.setImageResource(getIntent().getIntExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05));
            tvRestriction.setText(getIntent().getStringExtra("RESTRICTION_NAME"));
            // Uses append rather than setText, so any text the layout already holds stays in front
            // of the description.
            tvRestrictionDescription.append(getIntent().getCharSequenceExtra("RESTRICTION_DESCRIPTION"));
            // The upgrade link is only ever hidden here: in enterprise or on-premise builds, or
            // when the caller sets UPGRADE_HIDE.
            if(Conf.IS_ENTERPRISE || Conf.IS_ON_PREMISE || getIntent().getBooleanExtra("UPGRADE_HIDE", false))
                tvUpgrade.setVisibility(View.GONE);

            // The banner shows only when the deploy config has a non-empty VOUCHER_BANNER and the
            // stored business-purchase flag is exactly "N"; a missing or different flag hides it.
            if(!TextUtils.isEmpty(getFuncDeployList(BizPref.Config.INSTANCE.getFuncDeployList(this)).VOUCHER_BANNER) &&
                    "N".equals(BizPref.Config.INSTANCE.getBusinessBuyYn(this)))  // 회사의 비지니스구매여부를 등록안함.
                ll_ProjectIntroduceBanner2.setVisibility(View.VISIBLE);
            else
                ll_ProjectIntroduceBanner2.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_upgrade, R.id.tvUpgrade, R.id.rlBack, R.id.iv_cancel, R.id.ll_ProjectIntroduceBanner2, R.id.tv_help})
    public void onViewClick(View view){
        Intent intent = null;
        switch(view.getId()){
            case R.id.btn_upgrade :
            case R.id.tvUpgrade :
                // Logged before the branch, so the event is sent whichever upgrade path runs.
                sendUpgradeGaEvent(tvRestriction.getText().toString());

                // Global builds ask the server for purchase status, and other builds open
                // UpgradeActivity with ISPREMIUM set to false.
                if(Conf.IS_GLOBAL) {
                    requestUpgradePurchase();
                } else {
                    intent = new Intent(RestrictionActivity.this, UpgradeActivity.class);
                    intent.putExtra("ISPREMIUM", false);
                    startActivity(intent);
                }

                // Runs on both paths, so this screen closes as soon as the upgrade flow is
                // started.
                finish();

                break;

            case R.id.iv_cancel :
            case R.id.rlBack :
                sendCloseGaEvent(tvRestriction.getText().toString());
                finish();
                break;

            case R.id.ll_ProjectIntroduceBanner2:
                // Reachable only when setupRestrictionView made the banner visible, since a GONE
                // view receives no clicks.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BANNER_URL)));
                break;

            case R.id.tv_help:
                intent = new Intent(RestrictionActivity.this, WebBrowser.class);
                // The help page differs by build: global builds get an English article and other
                // builds a Korean one.
                if(Conf.IS_GLOBAL)
                    intent.putExtra("KEY_URL", "https://support.workspace.example/hc/en-us/articles/900004084106-Zoom-Integration");
                else
                    intent.putExtra("KEY_URL", "https://support.collab.example/hc/ko/articles/360049280851");

                startActivity(intent);
                break;
        }
    }

    /**
     * The two extras exclude each other: an existing account gets
     * IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS, otherwise IS_TEAM_JOIN_NEW_ACCOUNT, each set to
     * true.
     */
    private void startSignTypeActivity(boolean isExist) {
        Intent intent = new Intent(this, SelectSignTypeActivity.class);
        if(isExist)
            intent.putExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
        else
            intent.putExtra("IS_TEAM_JOIN_NEW_ACCOUNT", true);
        startActivity(intent);
    }

    private void requestUpgradePurchase() {
        try {
            // The request carries the user id and the value of getRgsnDttm, both read from
            // BizPref.
            TX_COLABO2_BUY_R001_REQ req = new TX_COLABO2_BUY_R001_REQ(this, "COLABO2_BUY_R001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            req.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));

            new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String objTran, Object objRecv) {
                    super.msgTrRecv(objTran, objRecv);
                    try {
                        TX_COLABO2_BUY_R001_RES res = new TX_COLABO2_BUY_R001_RES(RestrictionActivity.this, objRecv, objTran);

                        // Saved so that setupRestrictionView's banner check on later restriction
                        // screens reads the updated flag.
                        BizPref.Config.INSTANCE.setBusinessBuyYn(RestrictionActivity.this, res.getBuyYn());

                        // Any value other than "Y", including null, takes the new-account route.
                        startSignTypeActivity("Y".equals(res.getExistAccountYn()));

                    } catch (Exception e) {
                        // A malformed response is only logged, and no sign-type screen opens.
                        PrintLog.printException(e);
                    }
                }
            }).msgTrSend("COLABO2_BUY_R001", req.getSendMessage(), Boolean.FALSE);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
}
