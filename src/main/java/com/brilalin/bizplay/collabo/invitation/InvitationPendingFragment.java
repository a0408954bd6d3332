/*
 * Shows a pending project invitation and lets the user either close the screen or send a
 * COLABO2_INVT_U001 status update for it. When the view is created, the screen fills itself in one
 * of two ways. It uses an OPEN_PROJECT_ITEM parcel on the host activity's intent if there is one.
 * Otherwise, when the fragment arguments hold an invite key or a project serial number, it sends
 * COLABO2_INVT_R001 through msgTrSend, and the reply arrives in msgTrRecv. That reply can also
 * redirect to the project detail view, close the host, or show a dialog. The activity and
 * extraInvite fields are assigned in onViewCreated, and the request and click paths read them
 * afterwards.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_U001_REQ;
import com.brilalin.sws.comm.tran.BizInterface;

public class InvitationPendingFragment
        extends BaseFragment
        implements BizInterface {
    private final String tag = "InvitationPendingFragment";
    /**
     * Set only when the host intent carries OPEN_PROJECT_ITEM; otherwise it stays null.
     */
    private OpenProjectItem openProjectItem;
    @BindView(R.id.tv_projectTitle)
    TextView tvProjectName;
    @BindView(R.id.iv_projectUserImg)
    ImageView ivProjectUserImg;
    @BindView(R.id.tv_projectUserName)
    TextView tvProjectUserName;
    @BindView(R.id.tv_projectInfo)
    TextView tvProjectInfo;
    @BindView(R.id.ll_Ok)
    LinearLayout llOk;
    @BindView(R.id.tv_CancelInvitation)
    TextView tvCancelInvitation;
    /**
     * Cached host activity, assigned in onViewCreated; it is null before that, so every method
     * that uses it depends on the view having been created.
     */
    private FragmentActivity activity;
    /**
     * Invitation parameters parsed from the fragment arguments in onViewCreated. msgTrSend reads
     * the invite key and serial number from it, and msgTrRecv may fill in the serial number.
     */
    private Extra_Invite extraInvite;
    private FirebaseAnalytics firebaseAnalytics;

    public InvitationPendingFragment() {
        setTagName(tag);
    }

    /**
     * Fills the header from a parcelled project item without any network request. The photo loads
     * asynchronously, is cropped to a circle, and shows the placeholder drawable while loading or
     * if loading fails.
     */
    private void showProjectItem(OpenProjectItem openProjectItem) {
        Glide.with(this)
                .load(openProjectItem.getPath())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CircleTransform(activity))
                .placeholder(R.drawable.person_icon_circle)
                .error(R.drawable.person_icon_circle)
                .into(ivProjectUserImg);

        tvProjectName.setText(openProjectItem.getProjectName());
        tvProjectUserName.setText(openProjectItem.getManagerName() + getString(R.string.LOGIN_A_026));
        // An empty writer id skips the info line entirely; otherwise the value becomes the
        // argument of the HOME_A_088 format string.
        if (!"".equals(openProjectItem.getWriterId())) {
            String total = String.format(getString(R.string.HOME_A_088), openProjectItem.getWriterId());
            SpannableString spannable = new SpannableString(total);
            // Colors the substituted value by position: the span starts at index 2 and is as long
            // as the value, so a value of "12" colors indices 2 and 3. This lines up only while
            // the formatted text places the value at index 2.
            spannable.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor("#4c80d6")), 2, 2 + openProjectItem.getWriterId().length(), 0);
            // append, not setText, so each call adds to whatever the view already shows.
            tvProjectInfo.append(spannable);
        }
    }


    /**
     * Builds the U001 request from the stored user id and registration time, the serial number
     * read again from the fragment arguments, and status "7". It uses its own inline adapter
     * rather than this fragment, so the reply never reaches msgTrRecv below.
     */
    private void cancelInvitation() {
        try {
            Extra_Invite extra_invite = new Extra_Invite(activity, getArguments());
            TX_COLABO2_INVT_U001_REQ tx_colabo2_invt_u001_req = new TX_COLABO2_INVT_U001_REQ(getActivity(), "COLABO2_INVT_U001");

            BizPref.Config config = BizPref.Config.INSTANCE;
            tx_colabo2_invt_u001_req.setUserId(config.getUserId(activity));
            tx_colabo2_invt_u001_req.setRgsnDttm(config.getRgsnDttm(activity));
            tx_colabo2_invt_u001_req.setColaboSrno(extra_invite.param.getColaboSrno());
            tx_colabo2_invt_u001_req.setStts("7");

            ComTran comTran = new ComTran(getActivity(),
                    new BizInterfaceAdapter() {
                        @Override
                        public void msgTrRecv(String trNo, Object data) {
                            super.msgTrRecv(trNo, data);

                            // On a reply, the local invite copy is marked joinYn "Y" and posted on
                            // the EventProvider bus, a list update broadcast is sent, and the host
                            // finishes. The cast requires the host to be a BaseActivity.
                            extra_invite.param.setJoinYn("Y");
                            EventProvider.getBus().post(extra_invite);

                            ((BaseActivity) getActivity()).sendListUpdateBroadcast(getActivity(), 1);
                            activity.finish();
                        }
                    });
            comTran.requestTran("COLABO2_INVT_U001", tx_colabo2_invt_u001_req.getSendMessage());
        } catch (Exception e) {
            // Any exception while building or sending the request is reported through ErrorUtils,
            // and nothing is retried.
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Cancelled transactions leave the screen as it is.
     */
    @Override
    public void msgTrCancel(String s) {

    }

    /**
     * Handles the R001 reply requested by msgTrSend; other services are ignored. Steps in order: a
     * missing serial number in extraInvite is filled from the reply. An empty title closes the
     * host. passYn "Y" posts a move-to-detail event and closes the host. Otherwise the details are
     * shown, followed by a dialog or a list update depending on status.
     */
    @Override
    public void msgTrRecv(String service, Object data) {
        try {
            if (service.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_RES responseData = new TX_COLABO2_INVT_R001_RES(activity, data, service);
                // Fills the serial number only when extraInvite has none, so a value supplied in
                // the arguments is kept even if the reply differs.
                if (TextUtils.isEmpty(extraInvite.param.getColaboSrno())) {
                    extraInvite.param.setColaboSrno(responseData.getColaboSerialNo());
                }
                // An empty title means there is nothing to show, so the host finishes before any
                // view is touched.
                if (TextUtils.isEmpty(responseData.getTitle()) || responseData.getTitle().isEmpty()) {
                    getActivity().finish();
                    return;
                }
                if ("Y".equals(responseData.getPassYn())) {
                    Intent intent = new Intent();
                    Extra_DetailView extra = new Extra_DetailView(getActivity());
                    extra.param.setColaboSrno(responseData.getColaboSerialNo());
                    extra.param.setColaboName(responseData.getTitle());
                    intent.putExtras(extra.getBundle());
                    // Navigation is handed to MainRxEventBus with the intent as payload instead of
                    // starting an activity here; the intent carries the reply's serial number and
                    // title.
                    MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createMoveDetailViewPacket(intent));
                    getActivity().finish();
                } else {

                    // An empty photo string skips loading and leaves the image the layout defines.
                    if (!"".equals(responseData.getProfilePhoto())) {
                        Glide.with(this)
                                .load(responseData.getProfilePhoto())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .transform(new CircleTransform(activity))
                                .placeholder(R.drawable.person_icon_circle)
                                .error(R.drawable.person_icon_circle)
                                .into(ivProjectUserImg);
                    }
                    tvProjectName.setText(responseData.getTitle());
                    tvProjectUserName.setText(responseData.getUserName() + getString(R.string.LOGIN_A_026));
                    // Same positional coloring as showProjectItem: the span starts at index 2 and
                    // runs for the length of the participant count.
                    if (!"".equals(responseData.getParticipantCount())) {
                        String total = String.format(getString(R.string.HOME_A_088), responseData.getParticipantCount());
                        SpannableString spannable = new SpannableString(total);
                        spannable.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor("#4c80d6")), 2, 2+responseData.getParticipantCount().length(), 0);
                        tvProjectInfo.append(spannable);
                    }


                    // Status "9" shows a dialog whose single button finishes the host. Any other
                    // status sends a list update broadcast with argument 1 and keeps the screen
                    // open.
                    if ("9".equals(responseData.getStatus())) {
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
                        ((BaseActivity) getActivity()).sendListUpdateBroadcast(getActivity(), 1);
                    }
                }
            }
        }catch (Exception e) {
            // Parsing or view errors are reported through ErrorUtils instead of propagating to the
            // caller.
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Transaction errors are not handled, so the screen keeps its current content.
     */
    @Override
    public void msgTrError(String s) throws Exception {

    }

    /**
     * Serves as the loading entry point: onViewCreated calls it directly with the service name. It
     * builds the request from the stored user id and registration time plus extraInvite's invite
     * key and serial number, then sends it with this fragment as callback, so the reply lands in
     * msgTrRecv. Any other service name does nothing.
     */
    @Override
    public void msgTrSend(String service) {
        try {
            if (service.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_REQ requestData = new TX_COLABO2_INVT_R001_REQ(activity, service);

                BizPref.Config config = BizPref.Config.INSTANCE;
                requestData.setUserId(config.getUserId(activity));
                requestData.setRegisteredAt(config.getRgsnDttm(activity));
                requestData.setInvitationKey(extraInvite.param.getInviteKey());
                requestData.setColaboSerialNo(extraInvite.param.getColaboSrno());
                ComTran comTran = new ComTran(activity, this);
                comTran.requestTran(service, requestData.getSendMessage());
            }
        }catch (Exception e) {
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; binding and loading happen in
        // onViewCreated.
        return inflater.inflate(R.layout.invitation_pending_fragment, container, false);
    }

    @OnClick({R.id.ll_Ok, R.id.tv_CancelInvitation})
    public void onViewClick(View v) {
        // Both bound views route to this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.ll_Ok:
                // finish only schedules closing, so the analytics call after it still runs.
                getActivity().finish();

                GAUtils.logScreenEvent(activity, "WAITING_INVT_ACCEPT click_confirm");
                break;
            case R.id.tv_CancelInvitation:
                // The request is asynchronous, so the event is logged as soon as the request is
                // sent, whatever its result.
                cancelInvitation();

                GAUtils.logScreenEvent(activity, "WAITING_INVT_ACCEPT cancel_join");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because showProjectItem and the reply handler write to the
        // bound views.
        ButterKnife.bind(this, view);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        setTagName(tag);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(getActivity()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.HOME_A_081));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // Assigned before showProjectItem and msgTrSend, since both use it.
        activity = getActivity();
        UIUtils.applyStyle(tvCancelInvitation);
        extraInvite = new Extra_Invite(getActivity(), getArguments());

        // The parcelled item on the host intent takes priority. Otherwise a non-empty invite key
        // or serial number triggers the same R001 request, which carries both values. With
        // neither, no content is loaded.
        if (getActivity().getIntent().hasExtra("OPEN_PROJECT_ITEM")) {
            openProjectItem = getActivity().getIntent().getParcelableExtra("OPEN_PROJECT_ITEM");
            showProjectItem(openProjectItem);
        } else if (!TextUtils.isEmpty(extraInvite.param.getInviteKey())) {
            msgTrSend("COLABO2_INVT_R001");
        } else if (!TextUtils.isEmpty(extraInvite.param.getColaboSrno())) {
            msgTrSend("COLABO2_INVT_R001");
        }

        GAUtils.logScreenEventStub(activity, "WAITING_INVT_ACCEPT");
    }
}
