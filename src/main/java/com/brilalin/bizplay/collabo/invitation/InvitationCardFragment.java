/*
 * Shows an invitation card for a collaboration project and sends the user's answer back to the
 * server. When the view is created it picks one source for the card: an open-project item in the
 * host activity's intent, invitation data already carried in the fragment arguments, or a
 * COLABO2_INVT_R001 server lookup whose reply arrives in msgTrRecv. Each source leads to one of
 * three outcomes: post a move-to-detail event and finish, fill in the card and reveal a button
 * group, or swap in InvitationPendingFragment with the same arguments. Button clicks go through
 * respondToInvitation, which sends COLABO2_INVT_U001 with a status code and handles the reply in
 * its own callback. The invite object built from the arguments is the shared state: the lookup
 * paths may fill its project serial number, and the answer request reads it.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_U001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

/**
 * Acts as its own BizInterface for the lookup transaction and as the click listener for all five
 * buttons; the answer transaction uses a separate callback created inside respondToInvitation.
 */
public class InvitationCardFragment extends BaseFragment implements BizInterface, View.OnClickListener {
    /**
     * Host activity, cached in onViewCreated and then used for requests, dialogs and finish calls.
     */
    private Activity activity;
    /**
     * Set only when the host intent carries OPEN_PROJECT_ITEM; otherwise it stays null.
     */
    private OpenProjectItem openProjectItem;
    final private String logTag = "InvitationCardFragment";
    /**
     * Built from the fragment arguments in onViewCreated. msgTrRecv and bindInvitationCard may
     * fill its serial number, and respondToInvitation sends that serial and posts this same object
     * on the event bus.
     */
    private Extra_Invite invite;
    private FirebaseAnalytics analytics;
    public InvitationCardFragment() {
        super();
        super.setTagName("InvitationCardFragment");
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a select_content analytics event every time the view is created, with the screen
        // name as the content type.
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        params.putString("content_type", GAUtils.getActivityScreenName(getActivity()));
        params.putString("item_id", getString(R.string.HOME_A_081));
        analytics.logEvent("select_content", params);

        rootView = view;
        this.activity = getActivity();
        // Both answer button groups start hidden and the branches below reveal at most one, so a
        // lookup that fails or ends in a finish shows no buttons.
        findRootViewById(R.id.ll_GroupButtons1).setVisibility(View.GONE);
        findRootViewById(R.id.ll_GroupButtons2).setVisibility(View.GONE);
        findRootViewById(R.id.btn_DeleteInvitatioin).setOnClickListener(this);
        findRootViewById(R.id.btn_RequestOpenProjectJoin).setOnClickListener(this);
        findRootViewById(R.id.btn_RequestJoin).setOnClickListener(this);
        findRootViewById(R.id.btn_Reject).setOnClickListener(this);
        findRootViewById(R.id.btn_Accept).setOnClickListener(this);
        // Must run before the branches below, since they all read invite.param.
        invite = new Extra_Invite(getActivity(), getArguments());

        // Sources are tried in order: an open-project item wins over an invite key, which wins
        // over a bare project serial number. With none of them there is nothing to show, so the
        // activity closes.
        if (activity.getIntent().hasExtra("OPEN_PROJECT_ITEM")) {
            openProjectItem = activity.getIntent().getParcelableExtra("OPEN_PROJECT_ITEM");
            handleOpenProjectItem(openProjectItem);
        } else if (!TextUtils.isEmpty(invite.param.getInviteKey())) {
            // Tour and link invitations are fetched from the server; any other invitation already
            // carries its Res* fields in the arguments and is bound locally without a request.
            if("Y".equals(invite.param.getIsTour()) || "Y".equals(invite.param.getIsLink()) ) {
                msgTrSend("COLABO2_INVT_R001");
            } else {
                bindInvitationCard();
            }

        } else if (!TextUtils.isEmpty(invite.param.getColaboSrno())) {
            // Only a serial number is known here, so the lookup goes out with an empty invitation
            // key beside it.
            msgTrSend("COLABO2_INVT_R001");
        } else {
            getActivity().finish();
        }

        // Runs after every branch, including those that have already finished the activity.
        GAUtils.logScreenEventStub(activity, "INVITATION_COFIRM");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invitation_card_fragment, container, false);
    }

    @Override
    public void msgTrSend(String strTrcode) {
        try {
            if (strTrcode.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_REQ req = new TX_COLABO2_INVT_R001_REQ(activity, strTrcode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                req.setInvitationKey(invite.param.getInviteKey());
                req.setColaboSerialNo(invite.param.getColaboSrno());
                ComTran tran = new ComTran(activity, this);
                tran.requestTran(strTrcode, req.getSendMessage());
            }

        } catch (final Exception e) {
            // Failures while building or sending the request are shown to the user instead of
            // being rethrown.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Handles the lookup reply by its pass flag: Y opens the project detail, N binds the card, C
     * shows the pending screen, and any other value leaves the screen untouched.
     */
    @Override
    public void msgTrRecv(String strTrcode, Object object) {
        try {
            if (strTrcode.equals("COLABO2_INVT_R001")) {

                TX_COLABO2_INVT_R001_RES res = new TX_COLABO2_INVT_R001_RES(activity, object, strTrcode);

                // Keeps a serial number the caller supplied and otherwise takes the server's, so a
                // later respondToInvitation sends a project.
                if(TextUtils.isEmpty(invite.param.getColaboSrno())) {
                    invite.param.setColaboSrno(res.getColaboSerialNo());
                }

                // A null or empty title means there is nothing to display, so the activity closes
                // before any view is filled.
                if(TextUtils.isEmpty(res.getTitle() ) || res.getTitle().isEmpty() ){
                    getActivity().finish();
                    return;
                }

                if ("Y".equals(res.getPassYn())) {
                    // The move to the project detail is handed to the main screen through
                    // MainRxEventBus; finishing afterwards removes this card from the back stack.
                    Intent intent = new Intent();
                    Extra_DetailView extraData = new Extra_DetailView(getActivity());
                    extraData.param.setColaboSrno(res.getColaboSerialNo());
                    extraData.param.setColaboName(res.getTitle());
                    intent.putExtras(extraData.getBundle());
                    MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createMoveDetailViewPacket(intent));
                    getActivity().finish();
                } else if ("N".equals(res.getPassYn())) {
                    TextView tvProjectTitle = (TextView)findRootViewById(R.id.tv_projectTitle);
                    TextView tvProjectUserName = (TextView)findRootViewById(R.id.tv_projectUserName);
                    ImageView ivProjectUserImg = (ImageView)findRootViewById(R.id.iv_projectUserImg);
                    TextView tvProjectInfo = (TextView)findRootViewById(R.id.tv_projectInfo);

                    // An empty photo URL skips loading and leaves the image view as laid out.
                    // Otherwise Glide caches the source data on disk, crops the image to a circle,
                    // and shows the person icon while loading and on error.
                    if (!"".equals(res.getProfilePhoto())) {
                        Glide.with(this)
                                .load(res.getProfilePhoto())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .transform(new CircleTransform(activity))
                                .placeholder(R.drawable.person_icon_circle)
                                .error(R.drawable.person_icon_circle)
                                .into(ivProjectUserImg);
                    }

                    tvProjectTitle.setText(res.getTitle());
                    tvProjectUserName.setText(res.getUserName() + getString(R.string.LOGIN_A_026));


                    // The count is formatted into HOME_A_088 and coloured from index 2 to index 2
                    // plus the count's length, which only covers the count if it starts at offset
                    // 2 of the formatted text; for a count of "12" indices 2 and 3 are coloured. A
                    // null count throws at length() and lands in the catch below. The text is
                    // appended, so whatever the view already holds stays in front of it.
                    if (!"".equals(res.getParticipantCount())) {
                        String participantCount = String.format(getString(R.string.HOME_A_088), res.getParticipantCount());
                        SpannableString colordString = new SpannableString(participantCount);
                        colordString.setSpan(new ForegroundColorSpan(Color.parseColor("#4c80d6")), 2, res.getParticipantCount().length()+2, 0);
                        tvProjectInfo.append(colordString);
                    }

                    // The join-approval flag chooses which of the two hidden button groups becomes
                    // visible.
                    if ("Y".equals(res.getJoinApprovalYn())) {
                        findRootViewById(R.id.ll_GroupButtons1).setVisibility(View.VISIBLE);
                    } else {
                        findRootViewById(R.id.ll_GroupButtons2).setVisibility(View.VISIBLE);
                    }

                    // Status 9 shows a one-button dialog whose confirm closes the activity. Any
                    // other status calls showProgress on the host, which must be a BaseActivity;
                    // otherwise the cast throws and the catch shows the error.
                    if ("9".equals(res.getStatus())) {
                        new MaterialDialog.Builder(getActivity())
                                .content(R.string.HOME_A_080)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        getActivity().finish();
                                    }
                                })
                                .show();
                    } else {
                        ((BaseActivity) getActivity()).showProgress();
                    }
                } else if ("C".equals(res.getPassYn())){
                    // Replaces this fragment in fl_Container with the pending screen, passing the
                    // same arguments so it sees the same invitation.
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    InvitationPendingFragment invitationPendingFragment = new InvitationPendingFragment();
                    invitationPendingFragment.setArguments(getArguments());
                    fragmentTransaction.replace(R.id.fl_Container, invitationPendingFragment, invitationPendingFragment.getTagName());
                    fragmentTransaction.commit();
                }
            }
        } catch (final Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Cancelled lookups are ignored, so the screen keeps whatever it currently shows.
     */
    @Override
    public void msgTrCancel(String strTrcode) {

    }

    /**
     * Lookup errors are not handled here; the card stays with its buttons hidden.
     */
    @Override
    public void msgTrError(String strTrcode) throws Exception {

    }

    /**
     * Maps each button to a code for respondToInvitation: accept and the open-project join both
     * send 1, reject sends 2, request join sends 3, and delete sends 4 only after confirmation.
     * The open-project join logs no analytics event.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.btn_Accept:
                respondToInvitation("1");
                GAUtils.logScreenEvent(activity, "INVITATION_COFIRM click_accept");
                break;
            case R.id.btn_Reject:
                respondToInvitation("2");
                GAUtils.logScreenEvent(activity, "INVITATION_COFIRM click_reject");

                break;
            case R.id.btn_DeleteInvitatioin:

                // Delete is confirmed first: only the positive button sends code 4 and logs the
                // event, and the negative button sends nothing.
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.HOME_A_077)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                respondToInvitation("4");
                                GAUtils.logScreenEvent(activity,"INVITATION_COFIRM click_delete_invite");
                            }
                        })
                        .show();
                break;


            case R.id.btn_RequestJoin :
                respondToInvitation("3");
                GAUtils.logScreenEvent(activity, "INVITATION_COFIRM click_request_join");

                break;

            case R.id.btn_RequestOpenProjectJoin :
                respondToInvitation("1");
                break;
        }
    }

    /**
     * Maps the open-project item's status the way msgTrRecv maps the pass flag: N binds the card,
     * Y opens the detail, W shows the pending screen, and other statuses do nothing. Any exception
     * is only logged, not shown to the user.
     */
    private void handleOpenProjectItem(OpenProjectItem item) {
        try {
            if("N".equals(item.getStatus())) {
                final TextView tvProjectTitle = (TextView)findRootViewById(R.id.tv_projectTitle);
                final TextView tvProjectUserName = (TextView)findRootViewById(R.id.tv_projectUserName);
                final ImageView ivProjectUserImg = (ImageView)findRootViewById(R.id.iv_projectUserImg);
                final TextView tvProjectInfo = (TextView)findRootViewById(R.id.tv_projectInfo);
                // Parsed before any view is filled, so a writer id that is not a number throws
                // here and leaves every text unset.
                int writerCount = Integer.parseInt(item.getWriterId());

                if (!"".equals(item.getPath())) {
                    Glide.with(this)
                            .load(item.getPath())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .transform(new CircleTransform(activity))
                            .placeholder(R.drawable.person_icon_circle)
                            .error(R.drawable.person_icon_circle)
                            .into(ivProjectUserImg);
                }

                tvProjectTitle.setText(item.getProjectName());
                tvProjectUserName.setText(String.format(getString(R.string.HOME_A_086), item.getManagerName()));

                // With several writers, the single-writer line is replaced and the info line is
                // hidden. For example, a writerCount of 3 formats the admin name with "2".
                if (writerCount > 1) {
                    tvProjectUserName.setText(String.format(getString(R.string.HOME_A_087), item.getManagerName(), Integer.toString(writerCount-1)));
                    tvProjectInfo.setVisibility(View.GONE);
                }

                // Both cases show the first group without the delete button. When share type is
                // not Y, the request-join button is swapped for the open-project join button, so
                // the request sends code 1 instead of 3.
                if("Y".equals(item.getShareType())) {
                    findRootViewById(R.id.ll_GroupButtons1).setVisibility(View.VISIBLE);
                    findRootViewById(R.id.btn_DeleteInvitatioin).setVisibility(View.GONE);
                } else {
                    findRootViewById(R.id.btn_RequestOpenProjectJoin).setVisibility(View.VISIBLE);
                    findRootViewById(R.id.btn_RequestJoin).setVisibility(View.GONE);
                    findRootViewById(R.id.ll_GroupButtons1).setVisibility(View.VISIBLE);
                    findRootViewById(R.id.btn_DeleteInvitatioin).setVisibility(View.GONE);
                }

                ((BaseActivity) getActivity()).showProgress();
            } else if ("Y".equals(item.getStatus())){
                // Already a member: opens the detail with the item's project id and name, then
                // finishes the activity.
                Intent intent = new Intent();
                Extra_DetailView extraData = new Extra_DetailView(getActivity());
                extraData.param.setColaboSrno(item.getProjectId());
                extraData.param.setColaboName(item.getProjectName());
                intent.putExtras(extraData.getBundle());
                MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createMoveDetailViewPacket(intent));
                getActivity().finish();
            } else if ("W".equals(item.getStatus())) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                InvitationPendingFragment invitationPendingFragment = new InvitationPendingFragment();
                invitationPendingFragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.fl_Container, invitationPendingFragment, invitationPendingFragment.getTagName());
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    // responseCode: "1" accept, "2" reject, "3" request to join, "4" delete invitation
    private void respondToInvitation(final String responseCode) {
        // The callback captures responseCode, so each reply is handled by the action that sent it.
        // It must exist before the request below is sent, because ComTran is built with it.
        ComTran tran = new ComTran(activity, new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String trCode, Object obj) {
                super.msgTrRecv(trCode, obj);
                try {
                    // Accepting opens the project detail with only the serial number set, no name,
                    // then finishes the activity.
                    if("1".equals(responseCode)) {
                        Extra_DetailView extraData = new Extra_DetailView(activity);
                        extraData.param.setColaboSrno(invite.param.getColaboSrno());

                        Intent intent = new Intent();
                        intent.putExtras(extraData.getBundle());
                        MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createMoveDetailViewPacket(intent));
                        activity.finish();

                        ((BaseActivity) getActivity()).showProgress();
                    } else if ("3".equals(responseCode)) {
                        // The dialog cannot be cancelled, so its button, which finishes the
                        // activity, is the only way out.
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.ANOT_A_000)
                                .content(R.string.HOME_A_078)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        activity.finish();
                                    }
                                })
                                .cancelable(false)
                                .show();

                        // Marks the invite with join flag W and posts it on the EventProvider bus
                        // for its subscribers while the dialog is showing.
                        invite.param.setJoinYn("W");
                        EventProvider.getBus().post(invite);
                        ((BaseActivity) getActivity()).showProgress();
                    } else if ("4".equals(responseCode) || "2".equals(responseCode)) {
                        // Reject and delete both flag the invite for refresh, post it on the bus
                        // and close the activity.
                        invite.param.setRefreshYn("Y");
                        EventProvider.getBus().post(invite);

                        ((BaseActivity) getActivity()).showProgress();
                        activity.finish();
                    }

                } catch (Exception e) {
                    ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                }
            }
        });

        try {
            // The update request carries the same user id and registration time as the lookup, the
            // invite's serial number, and the response code as its status.
            final TX_COLABO2_INVT_U001_REQ req = new TX_COLABO2_INVT_U001_REQ(activity, "COLABO2_INVT_U001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
            req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
            req.setColaboSrno(invite.param.getColaboSrno());
            req.setStts(responseCode);
            // Sent through sendRequest rather than requestTran, so the reply goes to the adapter
            // above instead of this fragment's msgTrRecv.
            tran.sendRequest("COLABO2_INVT_U001", req.getSendMessage(), Boolean.TRUE);
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Binds the card from Res* values that arrived in the fragment arguments, with no network
     * call, using the same pass-flag branches as msgTrRecv. Exceptions here are only logged, while
     * the lookup path shows them to the user.
     */
    private void bindInvitationCard() {
        try {

            // Falls back to the response serial number so that a later answer request has a
            // project to send.
            if (TextUtils.isEmpty(invite.param.getColaboSrno())) {
                invite.param.setColaboSrno(invite.param.getResColaboSrno());
            }

            if ("Y".equals(invite.param.getResPassYn())) {
                Intent intent = new Intent();
                Extra_DetailView extraData = new Extra_DetailView(getActivity());
                extraData.param.setColaboSrno(invite.param.getResColaboSrno());
                extraData.param.setColaboName(invite.param.getResTtl());
                intent.putExtras(extraData.getBundle());
                MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createMoveDetailViewPacket(intent));
                getActivity().finish();
            } else if ("N".equals(invite.param.getResPassYn())) {
                TextView tvProjectTitle = (TextView)findRootViewById(R.id.tv_projectTitle);
                TextView tvProjectUserName = (TextView)findRootViewById(R.id.tv_projectUserName);
                ImageView ivProjectUserImg = (ImageView)findRootViewById(R.id.iv_projectUserImg);
                TextView tvProjectInfo = (TextView)findRootViewById(R.id.tv_projectInfo);


                if (!"".equals(invite.param.getResPrflPhtg())) {
                    Glide.with(this)
                            .load(invite.param.getResPrflPhtg())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .transform(new CircleTransform(activity))
                            .placeholder(R.drawable.person_icon_circle)
                            .error(R.drawable.person_icon_circle)
                            .into(ivProjectUserImg);
                }

                tvProjectTitle.setText(invite.param.getResTtl());
                tvProjectUserName.setText(invite.param.getResFlnm() + getString(R.string.LOGIN_A_026));

                // Same offset-2 colouring as the lookup path: a count of "5" colours only index 2.
                if (!"".equals(invite.param.getResSendienceCnt())) {
                    String participantCount = String.format(getString(R.string.HOME_A_088), invite.param.getResSendienceCnt());
                    SpannableString colordString = new SpannableString(participantCount);
                    colordString.setSpan(new ForegroundColorSpan(Color.parseColor("#4c80d6")), 2, invite.param.getResSendienceCnt().length()+2, 0);
                    tvProjectInfo.append(colordString);
                }

                if ("Y".equals(invite.param.getResJnngAthzYn())) {
                    findRootViewById(R.id.ll_GroupButtons1).setVisibility(View.VISIBLE);
                } else {
                    findRootViewById(R.id.ll_GroupButtons2).setVisibility(View.VISIBLE);
                }

                // Same status-9 dialog as the lookup path, except that the confirm sits on the
                // neutral button.
                if ("9".equals(invite.param.getResStts())) {
                    new MaterialDialog.Builder(getActivity())
                            .content(R.string.HOME_A_080)
                            .neutralText(R.string.ANOT_A_001)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    getActivity().finish();
                                }
                            })
                            .show();
                } else {
                    ((BaseActivity) getActivity()).showProgress();
                }
            } else if ("C".equals(invite.param.getResPassYn())){
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                InvitationPendingFragment invitationPendingFragment = new InvitationPendingFragment();
                invitationPendingFragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.fl_Container, invitationPendingFragment, invitationPendingFragment.getTagName());
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }


}
