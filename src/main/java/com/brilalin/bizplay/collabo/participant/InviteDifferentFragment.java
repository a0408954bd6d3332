/*
 * Lets the user add participants to a project or invite people from outside it. Project, employee
 * and contact tiles open picker activities, and the returned lists go to the host
 * ParticipantInviteActivity. Messenger, email and link tiles first store a category in
 * selectedInviteType and then request an invitation URL with COLABO2_INVT_C001. When the reply
 * arrives, msgTrRecv chooses a share helper by that stored category. Every invite reply, and the
 * initial setup, fetches COLABO2_INVT_R002, which rebuilds inviteDataList and the count badge. The
 * employee tile first asks COLABO2_BUY_R001 for purchase status, and that status decides between
 * the selection screen and a restriction screen.
 */
package com.brilalin.bizplay.collabo.participant;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.invite.InviteData;
import com.brilalin.bizplay.collabo.participant.invite.InviteListActivity;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R002_RES_INVT_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;
import java.util.List;

public class InviteDifferentFragment extends BaseFragment implements View.OnClickListener, BizInterface {
    public static final String FRAGMENT_TAG = "invite_different_fragment";
    /**
     * Created in onViewCreated with this fragment as the callback, so every msgTrSend request is
     * answered in msgTrRecv.
     */
    private ComTran comTran;

    /**
     * Built from the host activity's intent. Its bundle is forwarded to every picker activity, and
     * its colabo serial number is sent with both invite requests.
     */
    private Extra_DetailView detailView;

    /**
     * Request codes let onActivityResult tell the picker results apart, so the four values must
     * stay distinct.
     */
    private final int REQUEST_FLOW_SELECT = 1000;
    private final int REQUEST_INVITE_LIST = 2000;
    private final int REQUEST_EMPL_SELECT = 3000;
    private final int REQUEST_CONTACT = 4000;

    private View fragmentView;

    @BindView(R.id.rlProject)
    RelativeLayout rlProject;

    @BindView(R.id.rlEmployee)
    RelativeLayout rlEmployee;

    @BindView(R.id.ll_inviteLayout)
    LinearLayout ll_inviteLayout;

    @BindView(R.id.tvInviteTitle)
    TextView tvInviteTitle;

    @BindView(R.id.scrollLayout)
    ScrollView scrollLayout;

    private LinearLayout inviteCountLayout;
    private TextView inviteCountText;
    /**
     * Stays null until the first COLABO2_INVT_R002 reply. It is rebuilt on each such reply, can be
     * replaced by InviteListActivity's result, and is passed to that activity.
     */
    private ArrayList<InviteData> inviteDataList;
    /**
     * Set in onClick just before the COLABO2_INVT_C001 request and read when its reply arrives, so
     * if the user taps again before the reply, the reply is shared the latest way.
     */
    private String selectedInviteType;
    /**
     * Category codes sent as the request category and compared with selectedInviteType in
     * msgTrRecv.
     */
    private String kakaoType = "KI";
    private String lineType = "LI";
    private String bandType = "BI";
    private String emailType = "EI";
    private String linkType = "CI";

    private final String KAKAO_PACKAGE = "com.kakao.talk";

    private final String BAND_PACKAGE = "com.nhn.android.band";
    private final String LINE_PACKAGE = "jp.naver.line.android";
    private final String GMAIL_PACKAGE = "com.google.android.gm";
    private final String GMAIL_COMPOSE_ACTIVITY = "com.google.android.gm.ComposeActivityGmail";

    /**
     * Nothing shown here sets this back to true, so shareInviteByMail retries at most once per
     * fragment instance.
     */
    private boolean firstMailAttempt = true;

    /**
     * The Line, Band and link shares all reuse this dialog, and each one replaces the action
     * listener and contents before showing it.
     */
    private CreateProjectInviteDialog inviteDialog = null;

    /**
     * Filled from the COLABO2_BUY_R001 reply and read only by showEmployeeSelect.
     */
    private Extra_BuyingInformation buyingInfo = null;

    /**
     * Paired ids (flow_layout with rlProject, empl_layout with rlEmployee, link_layout with
     * link_layout2) share a branch. Invite tiles only record the category and start the request,
     * and the actual sharing waits for the server reply.
     */
    @Override
    @OnClick({R.id.rlEmployee, R.id.rlProject})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flow_layout:
            case R.id.rlProject:
                // The picker gets the project bundle, and its result comes back under
                // REQUEST_FLOW_SELECT.
                Intent intent = new Intent(getActivity(), ParticipantFlowSelectActivity.class);
                intent.putExtras(detailView.getBundle());
                startActivityForResult(intent, REQUEST_FLOW_SELECT);

                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickAddFlowEvent);
                break;
            case R.id.empl_layout:
            case R.id.rlEmployee:
                // Employee selection does not open here, because purchase status must come back
                // first and showEmployeeSelect runs from msgTrRecv.
                msgTrSend("COLABO2_BUY_R001");
                break;

            case R.id.kakao_layout:
                selectedInviteType = kakaoType;
                msgTrSend("COLABO2_INVT_C001");
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickKakaoEvent);
                break;
            case R.id.line_layout:
                selectedInviteType = lineType;
                msgTrSend("COLABO2_INVT_C001");

                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickLineEvent);
                break;
            case R.id.band_layout:
                selectedInviteType = bandType;
                msgTrSend("COLABO2_INVT_C001");
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickBandEvent);
                break;
            case R.id.email_layout:
                selectedInviteType = emailType;
                msgTrSend("COLABO2_INVT_C001");
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickEmailEvent);
                break;
            case R.id.link_layout:
            case R.id.link_layout2:
                selectedInviteType = linkType;
                msgTrSend("COLABO2_INVT_C001");

                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickInviteLinkEvent);
                break;
            case R.id.sms_layout:
                // The contact picker's chosen list returns under REQUEST_CONTACT and is forwarded
                // like the other participant lists.
                intent = new Intent(getActivity(), InviteContactActivity.class);
                intent.putExtras(detailView.getBundle());
                startActivityForResult(intent, REQUEST_CONTACT);

                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickSmsEvent);

                break;
            case R.id.tv_use_invite_address:
                intent = new Intent(getActivity(), InviteListActivity.class);
                intent.putExtras(detailView.getBundle());
                // inviteDataList is passed as it is, which is still null before the first
                // COLABO2_INVT_R002 reply.
                intent.putParcelableArrayListExtra("INVITE_DATA_LIST", inviteDataList);
                startActivityForResult(intent, REQUEST_INVITE_LIST);

                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.PARTICIPANT_SELECT.clickUsedLinkEvent);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so onViewCreated can look up the views that ButterKnife does not bind.
        fragmentView = inflater.inflate(R.layout.invite_different_fragment,container,false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before scrollLayout is used below.
        ButterKnife.bind(this, view);
        try {

            // These tiles are not in the @OnClick list, so they are registered by hand and routed
            // to the same onClick.
            fragmentView.findViewById(R.id.flow_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.empl_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.kakao_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.line_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.band_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.sms_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.email_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.link_layout).setOnClickListener(this);
            fragmentView.findViewById(R.id.link_layout2).setOnClickListener(this);

            inviteCountLayout = (LinearLayout) fragmentView.findViewById(R.id.use_invite_layout);
            fragmentView.findViewById(R.id.tv_use_invite_address).setOnClickListener(this);
            inviteCountText = (TextView) fragmentView.findViewById(R.id.iv_use_invite_address_count);
            // comTran and detailView must exist before the COLABO2_INVT_R002 request at the end,
            // since msgTrSend reads both.
            comTran = new ComTran(getActivity(), this);
            detailView = new Extra_DetailView(getActivity(), getActivity().getIntent());

            inviteDialog = new CreateProjectInviteDialog(getActivity());
            buyingInfo = new Extra_BuyingInformation(getActivity());


            scrollLayout.setVisibility(View.VISIBLE);
            // When the business purchase flag makes isDvsnTreeDisabled true, the first link tile
            // keeps its space but is hidden (INVISIBLE), the alternate link tile appears, and the
            // employee tile is removed from layout.
            if(CommonUtil.isDvsnTreeDisabled(BizPref.Config.INSTANCE.getBusinessBuyYn(getActivity()))) {
                fragmentView.findViewById(R.id.link_layout).setVisibility(View.INVISIBLE);
                fragmentView.findViewById(R.id.link_layout2).setVisibility(View.VISIBLE);
                fragmentView.findViewById(R.id.empl_layout).setVisibility(View.GONE);

            }

            // Initial load of earlier invitations for the count badge.
            msgTrSend("COLABO2_INVT_R002");

        } catch (Exception e) {
            // A failure at any setup step skips the rest, so the initial invite-list request may
            // never be sent.
            PrintLog.printException(e);
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Scans every installed package and returns true at the first name match. It returns false
     * when nothing matches, and also when listing fails, after an error dialog. The outer
     * Throwable catch also turns any error thrown from that handler into a plain false.
     */
    private boolean isPackageInstalled(Context context, String pkgName) {
        try {
            try {
                boolean app_installed = false;
                List<PackageInfo> list = context.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
                for (PackageInfo packageInfo : list) {
                    if ( packageInfo != null && packageInfo.packageName != null
                            && packageInfo.packageName.equals(pkgName) ) {
                        app_installed = true;
                        return app_installed;
                    }
                }
            } catch (Exception e) {
                PrintLog.printException(e);
                ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                return false;
            }
        } catch (Throwable throwable) {
        }

        return false;
    }

    /**
     * A null launch intent means the package is absent or has no launcher entry. In that case a
     * dialog titled with missingMessage is shown, and its only neutral button cancels it.
     */
    private void openAppOrShowMissing(String pkgName, String missingMessage) {
        try {
            PackageManager manager = getActivity().getPackageManager();
            Intent i = manager.getLaunchIntentForPackage(pkgName);
            if (i == null) {
                new MaterialDialog.Builder(getActivity())
                        .title(missingMessage)
                        .neutralText(R.string.ANOT_A_001)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            } else {
                startActivity(i);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Opens the messaging app through a view intent typed for SMS/MMS with the text in sms_body. A
     * failure such as no matching handler is logged and shown.
     */
    private void openSmsComposer(String message) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", message);
            intent.setType("vnd.android-dir/mms-sms");
            startActivity(intent);
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    // Kakao invites are not shared from this screen.
    public void handleKakaoInvite(String linkInfo) {
    }

    /**
     * The link goes to the clipboard before the dialog appears so the user can paste it in Band.
     * The dialog's action button tries to launch Band, or explains it is missing, and then closes
     * the dialog.
     */
    public void shareBandInvite(String linkInfo) {
        copyToClipboard(linkInfo);
        inviteDialog.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrShowMissing(BAND_PACKAGE, getString(R.string.text_not_install_band));
                inviteDialog.dismissDialog();
            }
        });
        inviteDialog.setContents(linkInfo, getString(R.string.text_invite_link_copy),
                getString(R.string.PRJDETAIL_A_030), getString(R.string.text_invite_link_comment2), getString(R.string.text_excute_band));

        inviteDialog.showDialog();
    }

    /**
     * Puts the link on the primary clip as plain text under the label "label", replacing whatever
     * was there.
     */
    public void copyToClipboard(String linkInfo) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", linkInfo);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * The subject uses the user ID or the user name depending on Conf.useJoinUserIdTitle. The body
     * fills its format with name, app name, user ID and link, in that order. If this throws and
     * Gmail is installed, the error is shown at once; otherwise it retries once, guarded by
     * firstMailAttempt, and reports the error only on the second failure.
     */
    public void shareInviteByMail(String result) {
        try {
            String userName = BizPref.Config.INSTANCE.getUserNm(getActivity());
            String joinUserId = BizPref.Config.INSTANCE.getUserId(getActivity());
            String title = Conf.useJoinUserIdTitle ? String.format(getString(R.string.PRJDETAIL_A_026), joinUserId, getString(Conf.getAppNameResId()))
                    : String.format(getString(R.string.PRJDETAIL_A_026), userName, getString(Conf.getAppNameResId()));

            String message = String.format(getString(R.string.PRJDETAIL_A_027),
                    userName, getString(Conf.getAppNameResId()), joinUserId, result);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            shareViaMailApps(intent, title, message);
        } catch (Exception e) {
            PrintLog.printException(e);
            if (isPackageInstalled(getActivity(), GMAIL_PACKAGE)) {
                ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
            } else {
                // Retry once before reporting the error.
                if (firstMailAttempt) {
                    firstMailAttempt = false;
                    shareInviteByMail(result);
                } else {
                    ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                }
            }
        }
    }

    /**
     * Fallback path that puts the subject and body on the given intent and opens the system
     * chooser over all matching apps.
     */
    private void startShareChooser(Intent intent, String title, String message) {
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, getString(R.string.PRJDETAIL_A_028)));
    }

    /**
     * Finds the ACTION_SEND text/plain handlers and keeps those from the stock email package,
     * Gmail, or any package whose name contains "mail", one intent per package. Example: handlers
     * gm/A, gm/B, x.mail/C and chat/D keep gm/A and x.mail/C, and the chooser is built on gm/A
     * with x.mail/C as an extra initial intent.
     */
    private void shareViaMailApps(Intent emailIntent, String title, String message) {

        PackageManager pm = getActivity().getPackageManager();

        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(emailIntent, 0);
        // With no handlers at all, the generic chooser is used so the user still sees a system
        // response.
        if (resolveInfoList.isEmpty()) {
            startShareChooser(emailIntent, title, message);
            return ;
        }

        List<Intent> mailIntentList = new ArrayList<Intent>();

        // One intent per mail app package.
        for (ResolveInfo resolveInfo : resolveInfoList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            final String packageName = activityInfo.packageName;
            final String name = activityInfo.name;

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");


            if (packageName.equals("com.android.email") || packageName.equals(GMAIL_PACKAGE) ||
                    packageName.contains("mail")) {

                boolean containFlag = false;

                // Every intent already in the list had setPackage called on it, so getPackage here
                // is non-null. Only the first activity found for each package is kept.
                for (Intent addedIntent : mailIntentList) {
                    if (addedIntent.getPackage().equals(packageName)) {
                        containFlag = true;
                    }
                }

                if (!containFlag) {
                    ComponentName componentName = new ComponentName(packageName, name);

                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    intent.setComponent(componentName);
                    intent.setPackage(packageName);
                    mailIntentList.add(intent);
                }
            }
        }

        // Handlers exist, but none of them looked like mail, so fall back to the generic chooser.
        if (mailIntentList.isEmpty()) {
            startShareChooser(emailIntent, title, message);
            return ;
        }

        // Removing the first intent makes it the chooser target and keeps it out of
        // EXTRA_INITIAL_INTENTS, so no app appears twice.
        Intent chooserIntent = Intent.createChooser(mailIntentList.remove(0), getString(R.string.PRJDETAIL_A_029));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, mailIntentList.toArray(new Parcelable[mailIntentList.size()]));
        startActivity(chooserIntent);
    }

    /**
     * Same flow as the Band share, but the action button launches LINE and the text strings are
     * for LINE.
     */
    public void shareLineInvite(String linkInfo) {
        copyToClipboard(linkInfo);
        inviteDialog.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrShowMissing(LINE_PACKAGE, getString(R.string.text_not_install_line));
                inviteDialog.dismissDialog();
            }
        });
        inviteDialog.setContents(linkInfo, getString(R.string.text_invite_link_copy),
                getString(R.string.PRJDETAIL_A_030), getString(R.string.text_invite_link_comment2), getString(R.string.text_excute_line));
        inviteDialog.showDialog();
    }

    /**
     * Unlike the Line and Band shares, the copy to the clipboard happens only when the action
     * button is tapped. A plain-text send intent is then started from the activity without a
     * chooser, and the dialog's second and fourth contents are left null.
     */
    public void shareLinkInvite(String linkInfo) {

        inviteDialog.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(linkInfo);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, linkInfo);
                intent.setType("text/plain");
                getActivity().startActivity(intent);

                inviteDialog.dismissDialog();
            }
        });
        inviteDialog.setContents(linkInfo, null, getString(R.string.PRJDETAIL_A_030), null,
                getString(R.string.PRJDETAIL_A_031));
        inviteDialog.showDialog();
    }

    /**
     * Only a purchase flag exactly "Y" opens employee selection. Any other value shows the
     * restriction screen with an image, a name and a description whose highlighted part is drawn
     * in blue.
     */
    public void showEmployeeSelect() {
        if(buyingInfo.param.getBuyYn().equals("Y")) {
            Intent intent = new Intent(getActivity(), ParticipantEmplSelectActivity.class);
            intent.putExtras(detailView.getBundle());
            startActivityForResult(intent, REQUEST_EMPL_SELECT);
        } else {
            Intent intent = new Intent(getActivity(), RestrictionActivity.class);
            intent.putExtra("RESTRICTION_IMAGE",R.drawable.img_floky_05);
            intent.putExtra("RESTRICTION_NAME",getString(R.string.UPGRADE_A_002));

            intent.putExtra("RESTRICTION_DESCRIPTION", UIUtils.highlightText(getString(R.string.PRJDETAIL_A_022), getString(R.string.PRJDETAIL_A_023), "#216DD9"));
            startActivity(intent);
        }
    }

    /**
     * Only RESULT_OK results are used. Participant lists are read under the simple class name of
     * the picker that returned them and passed to the host, which must be a
     * ParticipantInviteActivity for the cast to work. Any exception while reading a result is
     * reported through ErrorUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case REQUEST_FLOW_SELECT:
                    if (resultCode == getActivity().RESULT_OK) {
                        ArrayList _list = data.getParcelableArrayListExtra(ParticipantFlowSelectActivity.class.getSimpleName());
                        ((ParticipantInviteActivity) getActivity()).acceptParticipants(_list);
                    }
                    break;
                case REQUEST_INVITE_LIST:
                    if (resultCode == getActivity().RESULT_OK) {
                        // The list screen may return without a list. The current list is then
                        // kept, but the badge is still refreshed.
                        if(data.hasExtra("INVITE_DATA_LIST"))
                            inviteDataList = data.getParcelableArrayListExtra("INVITE_DATA_LIST");
                        updateInviteCount();
                    }
                    break;
                case REQUEST_EMPL_SELECT:
                    if (resultCode == getActivity().RESULT_OK) {
                        // If the employee picker returns OK without its list extra, nothing is
                        // forwarded.
                        if(data == null || !data.hasExtra(ParticipantEmplSelectActivity.class.getSimpleName())) return;
                        ArrayList _list2 = data.getParcelableArrayListExtra(ParticipantEmplSelectActivity.class.getSimpleName());
                        ((ParticipantInviteActivity) getActivity()).acceptParticipants(_list2);
                    }
                    break;
                case REQUEST_CONTACT:
                    if (resultCode == getActivity().RESULT_OK) {
                        ArrayList _list2 = data.getParcelableArrayListExtra(InviteContactActivity.class.getSimpleName());
                        ((ParticipantInviteActivity) getActivity()).acceptParticipants(_list2);
                    }
                    break;
            }
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Each of the three service codes builds its own request with the user ID and registration
     * timestamp from BizPref. Both invite codes add the project serial number, and
     * COLABO2_INVT_C001 also adds the category. Other codes send nothing, and failures are only
     * logged.
     */
    @Override
    public void msgTrSend(String serviceCode) {
        try {
            if (serviceCode.equals("COLABO2_INVT_C001")) {
                TX_COLABO2_INVT_C001_REQ req = new TX_COLABO2_INVT_C001_REQ(getActivity(), serviceCode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                req.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
                req.setColaboSerialNo(detailView.param.getColaboSrno());
                // The category comes from selectedInviteType, so onClick must set it before
                // calling this.
                req.setCategory(selectedInviteType);

                comTran.requestTran(serviceCode, req.getSendMessage(), true);
            } else if (serviceCode.equals("COLABO2_INVT_R002")) {
                TX_COLABO2_INVT_R002_REQ req = new TX_COLABO2_INVT_R002_REQ(getActivity(), serviceCode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
                req.setColaboSrno(detailView.param.getColaboSrno());

                comTran.requestTran(serviceCode, req.getSendMessage(), true);
            } else if (serviceCode.equals("COLABO2_BUY_R001")) {
                TX_COLABO2_BUY_R001_REQ req = new TX_COLABO2_BUY_R001_REQ(getActivity(), serviceCode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                req.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));

                comTran.requestTran(serviceCode, req.getSendMessage(), true);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * A cancelled exchange leaves all fields unchanged and shows nothing.
     */
    @Override
    public void msgTrCancel(String serviceCode) {

    }

    /**
     * Errors reported by ComTran get no handling here, so a failed invite request shares nothing
     * and does not refresh the list.
     */
    @Override
    public void msgTrError(String serviceCode) throws Exception {

    }

    /**
     * Turns each reply into its response type and continues the flow its request began. Exceptions
     * are only logged, so a bad reply shows the user nothing.
     */
    @Override
    public void msgTrRecv(String serviceCode, Object object) {
        try {
            if (serviceCode.equals("COLABO2_INVT_C001")) {
                TX_COLABO2_INVT_C001_RES res = new TX_COLABO2_INVT_C001_RES(getActivity(), object, serviceCode);
                String linkInfo = res.getInvitationUrl();
                // Kakao goes to the empty handler. A category matching no branch shares nothing,
                // but the list is still refreshed below.
                if (kakaoType.equals(selectedInviteType)) {
                    handleKakaoInvite(linkInfo);
                } else if(lineType.equals(selectedInviteType)) {
                    shareLineInvite(linkInfo);
                } else if(bandType.equals(selectedInviteType)) {
                    shareBandInvite(linkInfo);
                } else if(emailType.equals(selectedInviteType)) {
                    shareInviteByMail(linkInfo);
                } else if(linkType.equals(selectedInviteType)){
                    shareLinkInvite(linkInfo);
                }
                // Each newly created invitation is followed by a fresh list fetch, so the count
                // badge includes it.
                msgTrSend("COLABO2_INVT_R002");
            } else if (serviceCode.equals("COLABO2_INVT_R002")) {
                TX_COLABO2_INVT_R002_RES res = new TX_COLABO2_INVT_R002_RES(getActivity(), object, serviceCode);
                res.getInvtRec();
                TX_COLABO2_INVT_R002_RES_INVT_REC rec = res.getInvtRec();
                // Only the second getInvtRec result is used to rebuild the list.
                loadInviteRecords(rec);
            } else if (serviceCode.equals("COLABO2_BUY_R001")) {
                TX_COLABO2_BUY_R001_RES res = new TX_COLABO2_BUY_R001_RES(getActivity(), object, serviceCode);
                // Must be filled before showEmployeeSelect reads the purchase flag.
                buyingInfo.loadFromResponse(res);

                showEmployeeSelect();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Replaces the whole list by walking the record cursor from moveFirst until isEOR, copying
     * URL, connection time, title and key, and passing the deletion flag to setOwner. Example:
     * three records give a badge reading "3". If an exception occurs partway, the list may be
     * partially filled and the badge is not updated.
     */
    public void loadInviteRecords(TX_COLABO2_INVT_R002_RES_INVT_REC rec) {
        try {
            inviteDataList = new ArrayList<InviteData>();
            rec.moveFirst();
            while (!rec.isEOR()) {
                InviteData inviteData = new InviteData();
                inviteData.setUrl(rec.getInvtUrl());
                inviteData.setConnTime(rec.getConnTime());
                inviteData.setTitle(rec.getInvtTtl());
                inviteData.setInviteId(rec.getInvtKey());
                inviteData.setOwner(rec.getDelYn());
                inviteDataList.add(inviteData);
                rec.moveNext();
            }

            updateInviteCount();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }



    /**
     * Shows the layout with the list size as its text when the list is non-empty, and removes the
     * layout (GONE) when it is empty. It expects inviteDataList to be non-null, which holds after
     * loadInviteRecords or a list result.
     */
    public void updateInviteCount() {
        if (inviteDataList.size() > 0) {
            inviteCountLayout.setVisibility(View.VISIBLE);
            inviteCountText.setText(Integer.toString(inviteDataList.size()));
        } else {
            inviteCountLayout.setVisibility(View.GONE);
        }
    }



}
