/*
 * Shows the project an invite token refers to: its title, inviter name, photo and a
 * participant-count line, plus a start button. onCreate reads the token from collabo. Only when
 * the token is non-empty does it send COLABO2_INVT_R001 with this activity as callback, and
 * msgTrRecv then fills the views from the reply. The start button opens Walkthroughs and finishes
 * this activity.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.Walkthroughs;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_RES;
import com.brilalin.sws.comm.tran.BizInterface;

public class LoginByInvite extends BaseActivity implements BizInterface, View.OnClickListener {

    /**
     * Created in onCreate with this activity as both context and callback.
     */
    private ComTran comTran;

    private TextView projectNameView;
    private ImageView userImageView;
    private TextView userNameView;
    private TextView projectInfoView;

    /**
     * A null or empty token after onCreate means no request is sent and the views keep their
     * laid-out content.
     */
    private String inviteToken = "";

    @Override
    public void onClick(View v) {

        // Only btn_DoStart is registered with this listener; any other id falls through.
        switch (v.getId()) {
            case R.id.btn_DoStart:
                startActivity(new Intent(this, Walkthroughs.class));

                GAUtils.logScreenEvent(this, "STARTUP_INVITATION start");

                // Finishing after starting Walkthroughs removes this screen from the back stack.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during layout, view lookup or request building is reported through
        // ErrorUtils. The activity then stays open with whatever was set up before the failure.
        try {

            setContentView(R.layout.login_by_invite);

            projectNameView = (TextView) findViewById(R.id.tv_projectTitle);
            userNameView = (TextView) findViewById(R.id.tv_projectUserName);
            userImageView = (ImageView) findViewById(R.id.iv_projectUserImg);
            projectInfoView = (TextView) findViewById(R.id.tv_projectInfo);
            findViewById(R.id.btn_DoStart).setOnClickListener(this);

            comTran = new ComTran(this, this);
            inviteToken = collabo.getInviteToken();

            if (inviteToken != null && !"".equals(inviteToken)) {
                TX_COLABO2_INVT_R001_REQ tx_colabo2_invt_r001_req = new TX_COLABO2_INVT_R001_REQ(this, "COLABO2_INVT_R001");

                BizPref.Config conf = BizPref.Config.INSTANCE;
                tx_colabo2_invt_r001_req.setUserId(conf.getUserId(this));
                tx_colabo2_invt_r001_req.setRegisteredAt(conf.getRgsnDttm(this));
                tx_colabo2_invt_r001_req.setInvitationKey(inviteToken);

                // This request carries the user id, registration time and invite key but no serial
                // number. The boolean is passed straight to sendTranWithFlag.
                comTran.sendTranWithFlag("COLABO2_INVT_R001", tx_colabo2_invt_r001_req.getSendMessage(), true);
            }

            GAUtils.logScreenEventStub(this, "STARTUP_INVITATION");
        } catch (Exception e) {
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }

    }

    /**
     * Cancellation and error callbacks take no action, so the views keep their current content.
     */
    @Override
    public void msgTrCancel(String trCode) {

    }

    @Override
    public void msgTrRecv(String trNo, Object data) {

        try {
            // Only the R001 reply is handled. The photo loads only when its URL string is
            // non-empty, and the user name is shown without any suffix.
            if (trNo.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_RES colabo2_invt_r001_res = new TX_COLABO2_INVT_R001_RES(this, data, trNo);

                if (!"".equals(colabo2_invt_r001_res.getProfilePhoto())) {
                    Glide.with(this)
                            .load(colabo2_invt_r001_res.getProfilePhoto())
                            .transform(new CircleTransform(this))
                            .placeholder(R.drawable.person_icon_circle)
                            .error(R.drawable.person_icon_circle)
                            .into(userImageView);
                }
                projectNameView.setText(colabo2_invt_r001_res.getTitle());
                userNameView.setText(colabo2_invt_r001_res.getUserName());
                // Same positional coloring as the invitation fragment: the span starts at index 2
                // and runs for the length of the count. The text is appended rather than set.
                if (!"".equals(colabo2_invt_r001_res.getParticipantCount())) {
                    String total = String.format(getString(R.string.HOME_A_088), colabo2_invt_r001_res.getParticipantCount());
                    SpannableString spannable = new SpannableString(total);
                    spannable.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor("#4c80d6")), 2, 2 + colabo2_invt_r001_res.getParticipantCount().length(), 0);
                    projectInfoView.append(spannable);
                }
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    public void msgTrError(String trCode) throws Exception {

    }

    @Override
    public void msgTrSend(String trCode) {

    }
}
