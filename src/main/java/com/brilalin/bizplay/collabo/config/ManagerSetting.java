/*
 * Manager screen for a team: it shows the team's share address, takes e-mail addresses to invite,
 * and lists pending join requests that can be accepted or rejected. Each server call builds a
 * request object filled with the stored user ID and registration time, sends it through ComTran,
 * and updates the views in a msgTrRecv callback. On creation the screen either loads the user
 * profile first, which stores the team domain and then loads the pending requests, or goes
 * straight to the pending requests when a domain is already stored. Invite rows live in
 * emailInviteItems and pending requests in awaitingApprovalItems, each shared with its adapter.
 * The public methods addEmailInviteRow, removeEmptyEmailRow, updateInviteButtonColor and
 * updateJoinStatus change that state but are not called from inside this class.
 */
package com.brilalin.bizplay.collabo.config;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Manager;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ShareDialog;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.adapter.AwaitingApprovalAdapter;
import com.brilalin.bizplay.collabo.config.adapter.EmailInviteAdapter;
import com.brilalin.bizplay.collabo.config.adapter.item.AwaitingApprovalItem;
import com.brilalin.bizplay.collabo.config.adapter.item.EmailInviteItem;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_R001_RES_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TEAM_INVT_C001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManagerSetting extends BaseActivity {

    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rlInvite)
    RelativeLayout rlInvite;

    @BindView(R.id.tvInvite)
    TextView tvInvite;

    @BindView(R.id.tvAwaitingApprovalCount)
    TextView tvAwaitingApprovalCount;

    @BindView(R.id.tvDescription1)
    TextView tvDescription1;

    @BindView(R.id.tvShareUrl)
    TextView tvShareUrl;

    @BindView(R.id.rvEmailInvite)
    RecyclerView rvEmailInvite;

    @BindView(R.id.rvAwaitingApproval)
    RecyclerView rvAwaitingApproval;

    @BindView(R.id.rlAwaitingApprovalTitle)
    RelativeLayout rlAwaitingApprovalTitle;

    @BindView(R.id.rlDescription)
    RelativeLayout rlDescription;

    @BindView(R.id.tv_invite)
    TextView tv_invite;

    /**
     * Invite rows, each holding one typed e-mail; created in initEmailInviteList and given to the
     * adapter there, then pushed again through setItems or insertItems after each change.
     */
    private EmailInviteAdapter emailInviteAdapter;
    private ArrayList<EmailInviteItem> emailInviteItems;

    private AwaitingApprovalAdapter awaitingApprovalAdapter;
    /**
     * Pending join requests, cleared and rebuilt from every FLOW_JOIN_R001 response by
     * populateAwaitingApprovals.
     */
    private ArrayList<AwaitingApprovalItem> awaitingApprovalItems;

    /**
     * Created on the first showShareDialog call and reused for every later call.
     */
    private ShareDialog shareDialog;

    /**
     * Routes clicks on the back row, the invite row and the share link; in the back case the event
     * is still logged after finish(), because finish() only schedules the close and does not stop
     * this method.
     */
    @OnClick({ R.id.rlBack, R.id.rlInvite, R.id.tvShare })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rlBack :
                finish();
                GAUtils.logScreenEvent(this, GAEventsConstants.MANAGER_SET.backClickEvent);
                break;
            case R.id.rlInvite :
                // This text color marks the invite button as disabled (no valid e-mail entered)
                if(tvInvite.getCurrentTextColor() == Color.parseColor("#393668")) {
                    return;
                }

                // Reached when the invite text has any color other than the disabled one, such as
                // the white that updateInviteButtonColor sets once a valid address exists.
                sendTeamInvite();
                break;
            case R.id.tvShare :
                showShareDialog();
                GAUtils.logScreenEvent(this, GAEventsConstants.MANAGER_SET.forwardClickEvent);
                break;

        }
    }

    /**
     * Steps run in a fixed order: bind the views, theme the title bar, create both lists, show the
     * domain, add the first blank row, show any alert passed in the intent, start the server
     * calls, and open the share dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manager_setting_activity);

        // Binding must come before the theme and list setup below, because those use the bound
        // view fields.
        ButterKnife.bind(this);

        applyTitlebarTheme(rlTitleBar, tvTitle);
        initEmailInviteList();
        initAwaitingApprovalList();

        String teamDomain = BizPref.Config.instance.getTeamDomain(this);
        String httpStr = "https://";

        if(!teamDomain.contains(httpStr)) {
            httpStr = "http://";
        }

        tvShareUrl.setText(teamDomain.replace(httpStr,""));

        // For this build flag the invite label is replaced with the fixed text Email.
        if(Conf.boraBuild){
            tv_invite.setText("Email");
        }

        // Starts with one blank row, so the first address has a field to be typed into.
        emailInviteItems.add(new EmailInviteItem());
        emailInviteAdapter.setItems(emailInviteItems);

        Extra_Manager extra = new Extra_Manager(this, getIntent());

        // The alert is shown only when both the title and the message extras are non-empty; if
        // either one is missing, nothing is shown.
        if(!TextUtils.isEmpty(extra.param.getTitle()) && !TextUtils.isEmpty(extra.param.getMessage())) {
            UIUtils.showAlertDialog(this, extra.param.getTitle(), extra.param.getMessage());
        }

        // Without a stored domain, the profile call fetches and stores it and then loads the
        // pending requests itself, so the requests are loaded exactly once on either branch.
        if(TextUtils.isEmpty(BizPref.Config.instance.getTeamDomain(this))) {
            loadUserProfile();
        } else {
            loadAwaitingApprovals();
        }
        // Opened on every creation, without waiting for the server calls above, which answer later
        // through their callbacks.
        showShareDialog();
    }

    /**
     * The null check covers the case where onCreate never reached initEmailInviteList.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(emailInviteAdapter != null) {
            emailInviteAdapter.cancelValidation();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Adds a blank row at the top unless some row is still empty, so this method never creates a
     * second blank row. For example, one filled row plus one blank row returns early, while a
     * single filled row becomes a blank row followed by that filled row.
     */
    public void addEmailInviteRow(){
        for (EmailInviteItem emailInvite : emailInviteItems) {
            if(TextUtils.isEmpty(emailInvite.email)) {
                return;
            }
        }

        emailInviteItems.add(0, new EmailInviteItem());
        emailInviteAdapter.insertItems(emailInviteItems);
    }

    /**
     * Removes the row at pos only when at least one row in the list has an empty e-mail, and then
     * redraws the whole list and returns true. If every row is filled it returns false and changes
     * nothing. pos must be a valid index into emailInviteItems.
     */
    public boolean removeEmptyEmailRow(int pos){

        for(EmailInviteItem emailInvite : emailInviteItems) {
            if(TextUtils.isEmpty(emailInvite.email)) {
                emailInviteItems.remove(pos);
                emailInviteAdapter.notifyDataSetChanged();
                return true;
            }
        }

        return false;
    }

    /**
     * Sends accept or reject for one pending request. item.title carries the requester's user ID,
     * filled from getReceiverUserId in populateAwaitingApprovals, and item.subtitle carries the
     * full name shown in the toast.
     */
    public void updateJoinStatus(AwaitingApprovalItem item, boolean isAccept){
        try {
            TX_FLOW_JOIN_U001_REQ req = new TX_FLOW_JOIN_U001_REQ(this, "FLOW_JOIN_U001");
            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));

            // "1" accepts the join request, "2" rejects it
            String stts = isAccept ? "1" : "2";
            req.setStts(stts);
            req.setRcvrUserId(item.title);

            new ComTran(ManagerSetting.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv( String pstrTxCode, Object pDataSet) {
                    super.msgTrRecv(pstrTxCode, pDataSet);

                    if(isAccept) {
                        UIUtils.CollaboToast.makeText(ManagerSetting.this, String.format(getString(R.string.MORE_A_036), item.subtitle), Toast.LENGTH_SHORT).show();
                        GAUtils.logScreenEvent(ManagerSetting.this, GAEventsConstants.MANAGER_SET.acceptClickEvent);
                    } else {
                        UIUtils.CollaboToast.makeText(ManagerSetting.this, String.format(getString(R.string.MORE_A_037), item.subtitle), Toast.LENGTH_SHORT).show();
                        GAUtils.logScreenEvent(ManagerSetting.this, GAEventsConstants.MANAGER_SET.rejectClickEvent);
                    }

                    // Reloading after either outcome refreshes the count, the description and the
                    // list from the server.
                    loadAwaitingApprovals();
                }
            }).requestTransaction("FLOW_JOIN_U001", req.getSendMessage(), true);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Sends every address that passes validation in one FLOW_TEAM_INVT_C001 request;
     * buildEmailInviteArray skips blank and invalid rows.
     */
    private void sendTeamInvite() {
        try {
            TX_FLOW_TEAM_INVT_C001_REQ req = new TX_FLOW_TEAM_INVT_C001_REQ(this, "FLOW_TEAM_INVT_C001");
            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(this));
            req.setEmlRec(buildEmailInviteArray());

            new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv( String pstrTxCode, Object pDataSet) {
                    super.msgTrRecv(pstrTxCode, pDataSet);
                    try {
                        UIUtils.CollaboToast.makeText(ManagerSetting.this, getString(R.string.MORE_A_038), Toast.LENGTH_SHORT).show();
                        // After a successful send the rows go back to a single blank row, the same
                        // state onCreate sets up.
                        emailInviteItems.clear();
                        emailInviteItems.add(new EmailInviteItem());
                        emailInviteAdapter.setItems(emailInviteItems);

                        GAUtils.logScreenEvent(ManagerSetting.this, GAEventsConstants.MANAGER_SET.inviteClickEvent);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }).requestTransaction("FLOW_TEAM_INVT_C001", req.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Walks the record cursor with isEOR and moveNext and builds one item per record. The list is
     * cleared first, so each response replaces the previous list instead of adding to it.
     */
    private void populateAwaitingApprovals(TX_FLOW_JOIN_R001_RES_REC rec) throws Exception {
        awaitingApprovalItems.clear();
        while(!rec.isEOR()) {
            AwaitingApprovalItem awaitingApprovalItem = new AwaitingApprovalItem();
            awaitingApprovalItem.title = rec.getReceiverUserId();
            awaitingApprovalItem.subtitle = rec.getFullName();
            awaitingApprovalItem.status = rec.getRequestDateTime();
            awaitingApprovalItem.date = rec.getProfilePhoto();

            awaitingApprovalItems.add(awaitingApprovalItem);
            rec.moveNext();
        }

        // With no requests, the section header and the description are both hidden; with one or
        // more, both are shown.
        if(awaitingApprovalItems.size() == 0) {
            rlAwaitingApprovalTitle.setVisibility(View.GONE);
            rlDescription.setVisibility(View.GONE);
        } else {
            rlAwaitingApprovalTitle.setVisibility(View.VISIBLE);
            rlDescription.setVisibility(View.VISIBLE);
        }

        awaitingApprovalAdapter.setItems(awaitingApprovalItems);
    }

    /**
     * Fetches the team name, the pending count and the pending records, then fills the
     * description, the count badge and the list. It runs from onCreate, from loadUserProfile and
     * after each accept or reject.
     */
    private void loadAwaitingApprovals() {
        try {
            TX_FLOW_JOIN_R001_REQ req = new TX_FLOW_JOIN_R001_REQ(this, "FLOW_JOIN_R001");
            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRegistrationDateTime(BizPref.Config.instance.getRgsnDttm(this));

            new ComTran(ManagerSetting.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String pstrTxCode, Object pDataSet) {
                    super.msgTrRecv(pstrTxCode, pDataSet);
                    try {
                        TX_FLOW_JOIN_R001_RES res = new TX_FLOW_JOIN_R001_RES(ManagerSetting.this, pDataSet, pstrTxCode);
                        tvDescription1.setText("'" + res.getTeamName() + "' " + getString(R.string.MORE_A_033));
                        // The badge is blank when the count is empty or "0"; a count of "3" shows
                        // 3.
                        tvAwaitingApprovalCount.setText(!TextUtils.isEmpty(res.getJoinCount()) && !"0".equals(res.getJoinCount()) ? res.getJoinCount() : "");

                        // Any exception while reading the response is only logged, so the views
                        // keep whatever was already set before the failure.
                        populateAwaitingApprovals(res.getJoinRecord());
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }

                }
            }).requestTransaction("FLOW_JOIN_R001", req.getSendMessage(), true);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Saves the profile's name, photo, domain and company name to BizPref, shows the domain
     * without its scheme using the same rule as onCreate, and only then loads the pending
     * requests.
     */
    private void loadUserProfile() {
        try {
            TX_COLABO2_USER_PRFL_R002_REQ req = new TX_COLABO2_USER_PRFL_R002_REQ(this, "COLABO2_USER_PRFL_R002");

            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
            req.setSrchUserId(BizPref.Config.instance.getUserId(this));

            new ComTran(ManagerSetting.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String pstrTxCode, Object pDataSet) {
                    super.msgTrRecv(pstrTxCode, pDataSet);
                    try {
                        TX_COLABO2_USER_PRFL_R002_RES myInfoItem = new TX_COLABO2_USER_PRFL_R002_RES(ManagerSetting.this, pDataSet, pstrTxCode);
                        BizPref.Config.instance.setUserNm(ManagerSetting.this, myInfoItem.getName());
                        BizPref.Config.instance.setPrflPhoto(ManagerSetting.this, myInfoItem.getProfilePhoto());
                        BizPref.Config.instance.setTeamDomain(ManagerSetting.this, myInfoItem.getDomainUrl());
                        BizPref.Config.instance.setSubDomainName(ManagerSetting.this, myInfoItem.getCompanyName());

                        String teamDomain = myInfoItem.getDomainUrl();
                        String httpStr = "https://";

                        if(!teamDomain.contains(httpStr)) {
                            httpStr = "http://";
                        }

                        tvShareUrl.setText(teamDomain.replace(httpStr, ""));

                        loadAwaitingApprovals();
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }).requestTransaction("COLABO2_USER_PRFL_R002", req.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Every call sets the title again and shows the dialog. setTeamDomain(true) is applied only
     * once, when the dialog is created.
     */
    private void showShareDialog()
    {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, this);
            shareDialog.setTeamDomain(true);
        }

        String title = getString(R.string.MORE_A_035);
        shareDialog.showWithTitle(title);
    }

    /**
     * Builds one JSON object keyed EML for each valid address, in row order. If there are no rows,
     * or no row holds a valid address, the array is empty.
     */
    private JSONArray buildEmailInviteArray() throws Exception{
        JSONArray emailArray = new JSONArray();

        for (EmailInviteItem emailInviteItem : emailInviteItems) {
            if (UIUtils.Validation.isValidEmail(emailInviteItem.email)) {
                JSONObject jsonObject = new JSONObject().put("EML", emailInviteItem.email);
                emailArray.put(jsonObject);
            }
        }

        return emailArray;
    }

    /**
     * Turns the invite text white at the first row holding a valid address and stops there; each
     * invalid row before it sets the disabled color. For example, a blank row followed by a valid
     * row sets the dark color, then white. With no rows, the color is left unchanged.
     */
    public void updateInviteButtonColor() {

        for(int i=0;i<emailInviteItems.size();i++) {
            if(UIUtils.Validation.isValidEmail(emailInviteItems.get(i).email)){
                tvInvite.setTextColor(Color.WHITE);
                break;
            }else{
                tvInvite.setTextColor(Color.parseColor("#393668"));
            }
        }
    }

    /**
     * Must run after binding, because it attaches the adapter to rvEmailInvite; the same list
     * object is later filled by onCreate.
     */
    private void initEmailInviteList() {
        emailInviteItems = new ArrayList<>();
        emailInviteAdapter = new EmailInviteAdapter(this, emailInviteItems);
        rvEmailInvite.setLayoutManager(new LinearLayoutManager(this));
        rvEmailInvite.setAdapter(emailInviteAdapter);
    }

    private void initAwaitingApprovalList() {
        awaitingApprovalItems = new ArrayList<>();
        awaitingApprovalAdapter = new AwaitingApprovalAdapter(this, awaitingApprovalItems);
        rvAwaitingApproval.setLayoutManager(new LinearLayoutManager(this));
        rvAwaitingApproval.setAdapter(awaitingApprovalAdapter);
    }
}
